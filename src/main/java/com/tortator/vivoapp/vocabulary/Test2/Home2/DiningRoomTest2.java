/*
 * Runs a picture quiz of qNum rounds over the entries in BuildDiningroom.topics. Each round shows
 * one word and four pictures, and the player taps the picture that matches the word. setData
 * shuffles the picture ids once into a question order, setQuestionView fills the next round and
 * advances qid, and getAnswer scores a tap and then either schedules the next round or calls
 * result. result swaps in the result layout, picks a graded face animation through animation and
 * stores the percentage in shared preferences. The fields score, fals, qid, now and but1 to but4
 * carry the quiz state between these calls, and setData must run before the first setQuestionView.
 */
package com.tortator.vivoapp.vocabulary.Test2.Home2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildDiningroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DiningRoomTest2 extends Activity {
    /**
     * Scratch list used only to shuffle the picture ids; image keeps the shuffled copy that the
     * rounds read.
     */
    public List<Integer> imageList;
    /**
     * Shuffled question order: image[qid] is the picture resource id of the next round to show.
     */
    public int[] image;
    /**
     * Name of the topic whose picture is the current round's answer; it is shown in info as the
     * word to match.
     */
    public String answer;
    TextView correct, wrong, info;
    ImageView falseround, correctround, txtQuestion, image1, image2, image3, image4;
    CardView button1, button2, button3, button4;
    CardView qCard;
    /**
     * Picture resource ids currently on the four cards; the click listeners read these at tap time
     * and pass them to getAnswer.
     */
    int but1, but2, but3, but4;
    /**
     * score and fals count right and wrong taps, qid counts rounds shown so far, and now is the
     * current round's picture id; qNum is both the round count and the divisor for the stored
     * percentage.
     */
    int score = 0, qid = 0, now, fals = 0, qNum = 28;
    /**
     * Preference file and key under which result stores the percentage; each finished quiz
     * overwrites the previous value.
     */
    String mainkey = "home5", key = "din_score";
    /**
     * At most one live player: getAnswer releases the previous one before creating the next.
     */
    MediaPlayer player;
    ImageView imageResult;
    TextView textResult, scoreResult, scoreResultwrong;
    Button again, toTopics;
    /**
     * Only sized to the topic count and used as the loop bound in setQuestionView.
     */
    int[] pizzaImages;

    /**
     * Collects every topic's picture id, shuffles the list and copies it into image, so each topic
     * appears at most once per quiz in a random order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildDiningroom.topics.length; i++) {
            imageList.add(BuildDiningroom.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds one round from image[qid]: it finds the answer name, picks three random other
     * pictures, shuffles all four onto the cards, then advances qid.
     */
    private void setQuestionView() {
        now = image[qid];
        int imageD;
        pizzaImages = new int[BuildDiningroom.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            imageD = BuildDiningroom.topics[i].getImageResourceId();
            // The topic whose id equals the current picture supplies the answer name; every other
            // topic becomes a distractor candidate, so at least four topics are needed for
            // posNum[2] to exist.
            if (image[qid] == imageD) {
                answer = BuildDiningroom.topics[i].getName();
            } else {
                imageId.add(BuildDiningroom.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so the shuffle reorders posNum itself and its first
        // three entries are three distinct random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        // Same backed-list shuffle puts the correct picture on a random card; for example, if
        // buttonInt ends as {d1, correct, d2, d3}, card 2 holds the answer and but2 equals now.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];


        info.setText(answer);


        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // qid is advanced after the round is displayed, so it counts rounds shown; image needs at
        // least qNum entries or image[qid] runs past its end.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, fills it through animation, saves the
     * percentage and wires the two exit buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();


        // Integer division truncates: 20 correct out of 28 gives 2000 / 28 = 71.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and replaces any earlier value under this key, even a higher
        // one.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one resets score, qid and the
                // shuffled order for a fresh quiz.
                Intent intent = new Intent(DiningRoomTest2.this, DiningRoomTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to ActivityHomeTest2 and finishes this activity, so back does not return to
                // the result screen.
                Intent intent = new Intent(DiningRoomTest2.this, ActivityHomeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * Picks one of five bands from score (0 to 6, 7 to 11, 12 to 16, 17 to 23, above 23), sets the
     * verdict and the counts text, and plays that band's looping face animation.
     */
    private void animation() {


        if (score >= 0 && score <= 6) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score + " CORRECT" + "  " + fals + " WRONG"));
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
            // Eleven frames at 70 ms each loop endlessly, about 770 ms per cycle, as the
            // background of imageResult.
            frameAnimation.setOneShot(false);


            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (6 < score && score <= 11) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score + " CORRECT" + "  " + fals + " WRONG"));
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
        if (11 < score && score <= 16) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        if (16 < score && score <= 23) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        // Covers the remaining scores; with 28 rounds that is 24 to 28 correct.
        if (23 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        setContentView(R.layout.image_test_home);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefs = getSharedPreferences("request", 0);
        int restoredText = prefs.getInt("pref", 0);
        // A stored value of 77 hides the ad instead of loading it
        if (restoredText == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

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


        // setData must fill image before setQuestionView reads image[qid] for the first round.
        setData();
        setQuestionView();

        // Each listener reads but1 to but4 at tap time, so after setQuestionView changes the
        // fields the same listener reports the new card's picture.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });


    }

    /**
     * Scores a tap by comparing the tapped picture id with now, plays feedback, then ends the quiz
     * or moves to the next round.
     */
    public void getAnswer(Integer AnswerString) {
        // The match compares picture resource ids, not names; the Integer argument is unboxed for
        // the comparison.
        if (now == AnswerString) {
            score++;

            correct.setText(": " + score);
            // The previous player is reset and released before a new one is created, so repeated
            // taps do not pile up native players.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            // The scale animation on correctround or falseround flashes the indicator that matches
            // the outcome.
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
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }


        // Trace with qNum 28: qid is 1 after the first round, and after the 28th round is shown
        // qid is 28, so the 28th tap calls result and the next check fails.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // Disabling the cards for the 200 ms gap keeps a second tap from being scored against
            // the old round before setQuestionView replaces it.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After the outgoing flash_next_1 animation starts and the delay passes, the
                    // next round is filled, the cards re-enabled and the view animated back in
                    // with flash_next_2.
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

    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% about its centre, 500 ms each way,
        // reversing forever.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView exitText = ExitDialogView.findViewById(R.id.doyou);
        exitText.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes finishes without going through result, so an abandoned quiz stores no
                // percentage.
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


        // The window is styled after show(): a transparent background and full width with content
        // height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
