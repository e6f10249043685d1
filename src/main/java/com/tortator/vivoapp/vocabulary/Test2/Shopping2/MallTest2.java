/*
 * A picture quiz: each round shows a topic name from BuildMall.topics and four images, and the
 * player taps the image that matches the name. setData fixes a shuffled order of every topic image
 * once. setQuestionView takes the next image in that order as the target, looks up its name, adds
 * three other random images, and deals the four onto the cards. getAnswer checks a tap against the
 * target, updates the counters and plays feedback, then either moves to the next round after a
 * short delay or, after qNum rounds, calls result. result switches to the result layout, shows a
 * tiered message and animation, and stores a percentage in SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Test2.Shopping2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MallTest2 extends Activity {

    /**
     * Counter labels for right and wrong answers, plus the label that shows the name to be
     * matched.
     */
    TextView correct, wrong, info;
    /**
     * txtQuestion, correctround and falseround are image views; the last two pulse when a tap is
     * right or wrong.
     */
    ImageView image1, image2, image3, image4, txtQuestion, correctround, falseround;
    /**
     * The four tappable cards, each wrapping one of image1 to image4.
     */
    CardView button1, button2, button3, button4;
    CardView qCard;

     /*
        score = your score
        qid = question id
        fals = the wrong number
        qNum = Question number
     */
    int score = 0, qid = 0, fals = 0, qNum = 24;
    //MediaPlayer
    MediaPlayer player;

    /**
     * Name of the topic whose image is the current target, found by matching resource ids in
     * setQuestionView.
     */
    public String answer;
    int[] pizzaImages;
    /**
     * now holds the resource id of the current target image, and but1 to but4 hold the ids
     * currently drawn on cards 1 to 4, so a tap compares ids rather than positions.
     */
    int now, but1, but2, but3, but4;

    /**
     * Scratch list used only by setData to shuffle the topic image ids.
     */
    public List<Integer> imageList;
    /**
     * Shuffled image ids indexed by qid; entry qid is the target of round qid plus one, so the
     * topic list needs at least qNum entries or the reads past its end will throw.
     */
    public int[] image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_shopping);

        // Takes the root of the whole view tree so that Parameters.setAppFont receives every view
        // of this layout along with the bundled bold typeface.
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner , bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences preferences = getSharedPreferences("request", MODE_PRIVATE);
        // Reads an int flag from the "request" preferences, defaulting to 0 when it has never been
        // written.
        int code = preferences.getInt("pref", 0);

        // Only a stored value of 77 hides the banner, and in that case no ad request is sent; any
        // other value, including the default 0, loads an ad.
        if (code == 77) {
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);

        qCard = (CardView) findViewById(R.id.question_card);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        info = (TextView) findViewById(R.id.info_text);

        // setData has to run before setQuestionView, because the latter indexes the image array
        // that setData builds.
        setData();
        setQuestionView();

        // Each listener reads but1 to but4 when the tap happens, not when the listener is set, so
        // it always checks the id that setQuestionView most recently drew on that card.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);
            }
        });
    }

    /**
     * Copies every topic's image id into a list, shuffles it, and unboxes it into the image array,
     * which fixes the target order for the whole run; a topic list with duplicate image ids would
     * repeat a target.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildMall.topics.length; i++) {
            imageList.add(BuildMall.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds one round from image[qid] and advances qid, so every call consumes one target in the
     * shuffled order.
     */
    private void setQuestionView() {
        now = image[qid];

        pizzaImages = new int[BuildMall.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        // Walks every topic: the one whose image id equals the target supplies the answer name,
        // and all the others become candidate distractors, so the target can never also appear as
        // a distractor.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildMall.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                answer = BuildMall.topics[i].getName();
            } else {
                imageId.add(BuildMall.topics[i].getImageResourceId());
            }

        }

        // Arrays.asList is backed by the array, so shuffling that list reorders posNum itself; at
        // least three distractors are needed, which means at least four topics.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // The target plus the first three shuffled distractors, shuffled again so the correct card
        // lands at a random position. For example, with 30 topics there are 29 candidates, three
        // of them are shown, and the target is equally likely on any of the four cards.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The player sees the name as text and has to pick the image that matches it.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        // The increment comes after the reads, so qid now counts rounds already shown; after the
        // 24th round it equals qNum, and getAnswer tests that value.
        qid++;
    }

    /*
    This private method to show result on the result layout...
     */
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;

    /**
     * Replaces the quiz layout with the result layout, so the font is applied again to the new
     * views and every result widget is looked up afresh before animation uses them.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner , bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates toward zero; for example, 17 correct gives 1700 / 24 = 70.
        int percent = ((score * 100 / qNum));
        // Saves the percentage under key in the mainkey file, overwriting any earlier value, so
        // only the latest run is kept; commit writes synchronously on the UI thread.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Starts a new instance of this activity and finishes the current one, so the new run gets
        // a fresh shuffle and zeroed counters.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MallTest2.this, MallTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to ActivityShoppingTest2 and finishes this screen; both buttons play the
                // same transition.
                Intent intent = new Intent(MallTest2.this, ActivityShoppingTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });

    }

    /**
     * Picks one of five tiers from score: 0 to 5, 6 to 10, 11 to 15, 16 to 20, and above 20. The
     * ranges do not overlap, so exactly one branch runs for any non-negative score. For example,
     * 12 correct with 12 wrong shows "Fairly good." with the smile frames.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            // Eleven frames at 70 ms each make one loop of about 770 ms; setOneShot(false) repeats
            // it until the view goes away.
            AnimationDrawable R_frameAnimation = new AnimationDrawable();
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010), 70);
            R_frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(R_frameAnimation);
            R_frameAnimation.start();
        }
        // Same layout as the first tier, but with the sad frame set.
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable R_frameAnimation = new AnimationDrawable();
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), 70);

            R_frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(R_frameAnimation);
            R_frameAnimation.start();
        }
        // Same layout again, using the smile frame set.
        if (10 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable R_frameAnimation = new AnimationDrawable();
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010), 70);
            R_frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(R_frameAnimation);
            R_frameAnimation.start();
        }
        // Same layout again, using the thumbs-up frame set.
        if (15 < score && score <= 20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable R_frameAnimation = new AnimationDrawable();
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            R_frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(R_frameAnimation);
            R_frameAnimation.start();
        }
        // Covers every score above 20, up to the maximum of qNum.
        if (20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable R_frameAnimation = new AnimationDrawable();
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009), 70);
            R_frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010), 70);

            R_frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(R_frameAnimation);
            R_frameAnimation.start();
        }
    }

    /**
     * The int but value is boxed on the call and unboxed for the == test, so the comparison is by
     * value. Every tap counts as exactly one right or one wrong answer, so score plus fals always
     * equals the number of rounds answered.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // Releases any player from an earlier tap before creating a new one, so at most one
            // MediaPlayer is held and rapid taps do not pile up native players.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            final Animation SCALE;
            SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            // The wrong branch mirrors the right one: it updates the counter, plays the
            // wrong-answer sound and pulses the red marker.
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            final Animation SCALE;
            SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // qid was already advanced when this round was shown, so this is true only while answering
        // the last round; result then replaces the layout, and the check below fails, so no
        // further round is scheduled.
        if (qid == qNum) {
            result();
        }

        // Fades the question area out and disables all four cards, so a second tap during the 200
        // ms gap cannot score the same round twice or trigger a second setQuestionView.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation fadeScale  = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            fadeScale.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(fadeScale);

            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // The Handler is created on the UI thread, so the runnable runs on that thread after
            // 200 ms. There it deals the next round, enables the cards again and fades the view
            // back in using the qView captured above.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);

                    Animation fadeScale2  = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    fadeScale2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(fadeScale2);
                }
            }, 200);

        }
    }

    /**
     * Does not call super, so Back never closes the quiz directly; it only opens this confirmation
     * dialog, and the activity finishes only when the player taps yes.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final  Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question mark from 1 to 1.2 around its centre over 500 ms, then reverses
        // back, repeating without end for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);

        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no  = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity with the slide transition and then dismisses the dialog; no
        // only dismisses it, and the quiz state is left untouched.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // Window settings are applied after show: a transparent background lets the inflated
        // layout supply its own shape, and the width fills the screen while the height wraps the
        // content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(android.app.ActionBar.LayoutParams.MATCH_PARENT,
                android.app.ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Preference file name and key under which result stores the percentage score of the latest
     * run.
     */
    String mainkey = "shopping5";
    String key = "mall_score";

}
