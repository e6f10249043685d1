/*
 * Runs a picture quiz in which a topic name is shown and the user taps the matching picture among
 * four cards. setData fixes a shuffled order of topic images once, and setQuestionView then reads
 * one entry per question, picks three wrong images and fills the cards. Each tap goes to
 * getAnswer, which updates the counters, plays a sound and either schedules the next question or
 * calls result. result swaps in the result layout, stores the percentage in shared preferences and
 * picks one of five looping frame animations by score. Back presses open a confirmation dialog
 * instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test2.Leisure2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildGames;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GamesTest2 extends Activity {

    /**
     * Count of correct taps; with fals it always adds up to the number of answered questions, so
     * at the result screen score + fals equals qNum.
     */
    int score = 0;
    /**
     * Index of the next question in image. setQuestionView reads image[qid] and then increments,
     * so after the first question is shown qid is 1, and it equals qNum exactly when the last
     * question has been answered.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per run. Because image[qNum - 1] is read, BuildGames.topics must hold at least
     * this many entries.
     */
    int qNum = 13;
    TextView scoreResult, scoreResultwrong, textResult;
    ImageView imageResult, falseround, correctround, image1, image2, image3, image4, txtQuestion;
    Button again, toTopics;
    TextView info, correct, wrong;
    public List<Integer> imageList;
    public int[] image;
    /**
     * Only its length is used, which is always the topic count.
     */
    int[] pizzaImages;
    public String answer;
    /**
     * Preferences file and key under which result stores the percentage score.
     */
    String mainkey = "leisure5";
    String key = "gam_score";
    CardView button1, button2, button3, button4;
    /**
     * Resource IDs currently on the four cards; the click handlers read these at tap time, so they
     * must change together with the card images.
     */
    int but1, but2, but3, but4;
    CardView qCard;
    /**
     * Resource ID of the correct image for the question on screen; getAnswer compares taps against
     * it.
     */
    int now;
    /**
     * Holds at most one player; getAnswer releases the previous one before creating the next.
     */
    MediaPlayer player;

    /**
     * Builds the question order from every topic's image ID, shuffled so each launch asks in a
     * different order. Must run before the first setQuestionView, which indexes image.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for(int i=0; i<BuildGames.topics.length; i++){
            imageList.add(BuildGames.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i =0; i<image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Sets up the question at qid: remembers the correct image in now, finds the topic name for
     * it, draws three distractors from all other topics and places the four images on the cards in
     * random order.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildGames.topics.length ];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {

            // The topic whose image matches gives the answer name; every other topic becomes a
            // possible wrong option, so at least four topics are needed or posNum[2] is out of
            // range.
            int imageD = BuildGames.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                answer = BuildGames.topics[i].getName();
            } else {
                imageId.add(BuildGames.topics[i].getImageResourceId());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by the array, so this shuffle reorders posNum itself and its
        // first three entries are random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        // Shuffling the backed list moves the correct image to a random card; for example it may
        // end up in buttonInt[2] and so be shown on the third card.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];


        // The name is the prompt; the user must pick the picture that matches it.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Incremented only after the views are filled, so getAnswer can test qid == qNum to know
        // the last question was just answered.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the views found in onCreate are no
     * longer shown and the result views are looked up here.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        // Must follow the findViewById calls above, since animation writes into those views.
        animation();

        // Integer division truncates: 10 correct gives 10 * 100 / 13 = 76.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites any earlier score stored under the same key.
        editor.commit();

        again.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so all counters and the question
                // order start over.
                Intent intent = new Intent(GamesTest2.this, GamesTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list activity and finishes this quiz.
                Intent intent = new Intent(GamesTest2.this, ActivityLeisureTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }


    /**
     * Shows the verdict text and counts and starts a looping 11-frame animation chosen by score.
     * The bands are contiguous and do not overlap: 0-4, 5-6, 7-9, 10-11 and 12 or more, so exactly
     * one branch runs for any score from 0 to qNum.
     */
    private void animation() {
        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010), 70);


            // Not one-shot, so the 11 frames of 70 ms each repeat, one cycle lasting 770 ms.
            frameAnimation.setOneShot(false);

            // The animation is set as the view's background and started after it is attached.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (4 < score && score <= 6) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), 70);


            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (6 < score && score <= 9) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010), 70);


            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (9 < score && score <= 11) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // With qNum at 13 only scores of 12 and 13 reach this branch.
        if (score > 11) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010), 70);

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_leisure);


        // Applies the bundled font to every text view in the window's view tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // Initialize the Mobile Ads SDK with an App ID.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview;
        mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the stored "pref" value is 77 the ad view is removed from layout and no request is
        // sent; any other value, including the default 0 when nothing is stored, loads the ad.
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        if (sp.getInt("pref", 0) == 77) {

            mAdview.setVisibility(View.GONE);
        } else {

            mAdview.loadAd(adRequest);

        }



        // The question image view is looked up but never changed by this class; the prompt is
        // shown as text in info.
        txtQuestion = findViewById(R.id.ImageView0);
        image1 = findViewById(R.id.ImageView1);
        image2 = findViewById(R.id.ImageView2);
        image3 = findViewById(R.id.ImageView3);
        image4 = findViewById(R.id.ImageView4);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        qCard = findViewById(R.id.question_card);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        info = findViewById(R.id.info_text);

        // Order matters: setData fills image before setQuestionView reads image[0], and the first
        // question is ready before any card can be tapped.
        setData();
        setQuestionView();

        button1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever but1 holds at the moment of the tap, so after setQuestionView
                // reshuffles, the same card reports its new image.
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });
    }

    /**
     * Scores one tap by comparing the tapped card's resource ID with now, then plays a sound and
     * pulses the matching indicator. It either shows the result screen or schedules the next
     * question.
     */
    public void getAnswer(Integer AnswerString) {

        // The Integer argument is unboxed for the comparison, so values are compared, not object
        // identity.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);


            // Frees the previous sound before creating a new one, so rapid answers never leave
            // more than one player alive.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // animations

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            fals++;
            wrong.setText(": " + fals);


            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            // animations

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);


        }
        // qid was already incremented when the question was shown, so equality here means the
        // question just answered was the last one.
        if (qid == qNum) {


            result();
        }
        if (qid < qNum) {

            // Declared final so the delayed runnable can animate the same view.
            final View qView = (View) findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Waits 200 ms so the outgoing flash can play before the content is swapped and the
            // incoming flash starts on the same view. The cards are disabled during this window.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {

                public void run() {


                    // Runs only after the delay, so now and but1-but4 still describe the answered
                    // question until here; keeping the cards disabled until this point stops a
                    // second tap from being scored against the old question.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);

                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);

        }

    }

    /**
     * Replaces the default back behaviour with a confirmation dialog; the activity finishes only
     * if the user confirms.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);

        // Grows the question icon from full size to 1.2 times, scaling about its own center.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        // The repeat mode is REVERSE, so each repeat shrinks back before growing again. The repeat
        // count is INFINITE.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // Attached with setAnimation rather than started, so it runs once the dialog draws the
        // icon.
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");

        TextView yourPrimaryTextViewVId = ExitDialogView.findViewById(R.id.doyou);

        yourPrimaryTextViewVId.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);

        yes.setTypeface(bariol);

        Button no = ExitDialogView.findViewById(R.id.btn_no);

        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leaves without calling result, so no score is stored for an abandoned quiz.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();


            }

        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                exitDialog.dismiss();


            }

        });

        exitDialog.show();
        // The window is read after show; its background is made transparent so only the layout's
        // own drawing shows, and it spans the full screen width with height fitted to content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
