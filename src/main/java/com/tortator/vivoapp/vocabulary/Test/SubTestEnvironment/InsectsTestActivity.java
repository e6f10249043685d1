/*
 * Runs a timed multiple-choice picture quiz on the insect topics from BuildInsects and then shows
 * a graded result screen. setData shuffles every topic's image id once into the image array, and
 * setQuestionView shows image[qid] with the matching name and three random other names on four
 * buttons. A click handler colours the chosen button and calls getAnswer. getAnswer scores only
 * the first click per question, using the "num" flag in the "test_num" preferences, and after 800
 * ms shows the next question or, once qid reaches qNum, the result layout. The result percentage
 * is saved under "insect_score" in the "environment" preferences, and the back key asks for
 * confirmation before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEnvironment;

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
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildInsects;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InsectsTestActivity extends AppCompatActivity {


    public String[] buttonTx;
    /**
     * Image resource ids of all topics, gathered in topic order and then shuffled; it only feeds
     * the image array.
     */
    public List<Integer> imageList;
    /**
     * Question order for the whole run: image[k] is the picture of question k, so the number of
     * topics limits how many distinct questions qid can reach.
     */
    public int[] image;
    /**
     * Name of the topic whose image is on screen; each click handler and getAnswer compare button
     * text against it.
     */
    public String answer;
    /**
     * Count of questions answered right on the first click; it picks the result band and the
     * stored percentage.
     */
    int score = 0;
    /**
     * Index of the next question to show: setQuestionView reads image[qid] and then increments it,
     * so while a question is on screen qid equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Count of questions whose first click was wrong, shown beside the score on the result screen.
     */
    int fals = 0;

    Button button1, button2, button3, button4, again;
    ImageView txtQuestion, falseround, correctround;
    TextView correct, wrong, scoreResultwrong;

    android.widget.Button toTopics;


    ImageView imageResult;
    TextView textResult, scoreResult;
    /**
     * Length of the quiz and divisor of the percentage; getAnswer switches to the result screen
     * once qid reaches this value.
     */
    int qNum = 25;
    /**
     * Only one sound plays at a time: getAnswer resets and releases the previous player before
     * creating a new one.
     */
    MediaPlayer player;

    /**
     * Preferences file and key under which result() stores the percentage for this topic.
     */
    String mainkey = "environment";
    String key = "insect_score";

    /**
     * Builds the shuffled question order. Collections.shuffle works on the list, and the ids are
     * then copied into a plain int array for indexed access.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildInsects.topics.length; i++) {
            imageList.add(BuildInsects.topics[i].getImageResourceId());

        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = (imageList.get(i));

        }
    }

    /**
     * Fills the screen for question qid. One pass over the topics picks the answer and collects
     * every other name as a distractor, so at least four topics are needed for eng[0..2] to exist.
     * If two topics shared one image id, the later topic's name would become the answer.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildInsects.topics.length; i++) {
            if (image[qid] == BuildInsects.topics[i].getImageResourceId()) {
                answer = BuildInsects.topics[i].getName();
            } else {
                engList.add(BuildInsects.topics[i].getName());
            }
        }
        // Shuffling the distractor list before taking its first three picks a different random
        // trio for every question.
        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by buttonTx itself, so shuffling this list reorders the array
        // that the four setText calls read below. That is how the correct name lands on a random
        // button.
        List<String> buttons = Arrays.asList(buttonTx);
        Collections.shuffle(buttons);
        // Each button's background is reset here as well, so colours from the previous answer do
        // not carry over to the new question.
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clearing the "num" flag opens the new question for scoring. getAnswer sets it to 1 after
        // the first click, and later clicks are then neither scored nor able to advance the quiz.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after display, so a quiz of qNum = 25 shows image[0] through image[24], and
        // qid is 25 when the last one is answered.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout inside this same activity. Every view is
     * looked up again because the quiz views are no longer on screen.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();
        // Integer division truncates, e.g. score 18 gives 18 * 100 / 25 = 72 and score 7 gives 700
        // / 25 = 28; commit writes the value synchronously before the buttons are wired.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        // Starts a fresh instance of this activity, so setData and the counters begin again. It
        // then finishes the current one so the old result is not left on the back stack.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent intent = new Intent(InsectsTestActivity.this, InsectsTestActivity.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }


        });

        // Returns to the environment test menu and finishes this activity.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent intent = new Intent(InsectsTestActivity.this, ActivityEnvironmentTest.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }


        });


    }

    /**
     * Picks one of five score bands, from 0–5 through 16–20 to above 20. It sets the verdict and
     * counts text, then attaches a looping frame animation to the result image. The ranges do not
     * overlap, so exactly one branch runs for any score of zero or more.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Each band uses eleven frames of 70 ms, so one loop of the animation lasts 770 ms.
            AnimationDrawable frameAnimation = new AnimationDrawable();


            //add each frame to the animation drawable.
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

            // Loop the animation.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // The animation has been associated with the view, but we won't have
            // visible animation until an explicit call to start() is made.
            frameAnimation.start();


        }


        // Scores 6 to 10, for example 8 correct with 17 wrong in a 25-question run.
        if (5 < score && score <= 10) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


            AnimationDrawable frameAnimation = new AnimationDrawable();


            //add each frame to the animation drawable.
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

            // Loop the animation.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // The animation has been associated with the view, but we won't have
            // visible animation until an explicit call to start() is made.
            frameAnimation.start();


        }


        // Scores 11 to 15.
        if (10 < score && score <= 15) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


            AnimationDrawable frameAnimation = new AnimationDrawable();


            //add each frame to the animation drawable.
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

            // Loop the animation.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // The animation has been associated with the view, but we won't have
            // visible animation until an explicit call to start() is made.
            frameAnimation.start();


        }

        // Scores 16 to 20.
        if (15 < score && score <= 20) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


            AnimationDrawable frameAnimation = new AnimationDrawable();


            //add each frame to the animation drawable.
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

            // Loop the animation.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // The animation has been associated with the view, but we won't have
            // visible animation until an explicit call to start() is made.
            frameAnimation.start();


        }

        // Scores from 21 up to qNum.
        if (20 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


            AnimationDrawable frameAnimation = new AnimationDrawable();


            //add each frame to the animation drawable.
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

            // Loop the animation.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // The animation has been associated with the view, but we won't have
            // visible animation until an explicit call to start() is made.
            frameAnimation.start();


        }


    }

    /**
     * Sets up the quiz screen, loads or hides the banner ad, builds the question order and shows
     * the first question. setData must run before setQuestionView because the latter reads
     * image[qid].
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_environment);
        // The root view and the typeface loaded from assets are handed to Parameters.setAppFont;
        // result() repeats this after swapping layouts.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // Initializes the Mobile Ads SDK before the ad request built below is loaded into the
        // banner.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        SharedPreferences sharedPref = getSharedPreferences("request", MODE_PRIVATE);
        int gainedRate = sharedPref.getInt("pref", 0);

        // The banner is hidden only when the stored "pref" value equals 77. Any other value,
        // including the default 0 when the key is absent, loads the ad.
        if (gainedRate == 77)
            mAdview.setVisibility(View.GONE);

        else
            mAdview.loadAd(adRequest);


        setData();
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Shows question 0 and leaves qid at 1.
        setQuestionView();
        // Each of the four handlers colours its own button green or red at once, then passes its
        // text to getAnswer. Red is applied even on a repeat click after the question was already
        // scored.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }

                getAnswer(button1.getText().toString());

            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });
    }

    /**
     * Scores a click and schedules what follows. The outcome depends on the button text, on the
     * "num" flag for this question and on whether qid has reached qNum. Only the first click
     * changes score or fals, plays a sound and runs the tick or cross animation.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // 0 means this question has not been answered yet; 1 means a click was already counted.
        int first = sp.getInt("num", 0);


        if (answer.equals(AnswerString)) {
            // Example: the first right click raises score, for example from 3 to 4, and sets "num"
            // to 1. A second click on the same button finds first == 1 and skips this block.
            if (first == 0) {
                score++;
                correct.setText(": " + Integer.toString(score));

                // Releasing the previous MediaPlayer before creating the next avoids keeping
                // several native players alive when answers come quickly.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Committed synchronously, so a click handled straight after this one already
                // reads 1.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {
            // A wrong first click is counted in fals and plays the wrong-answer sound. Later
            // clicks only redo the highlighting below.
            if (first == 0) {
                fals++;
                wrong.setText(": " + Integer.toString(fals));

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);


                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();

            }

            // After any wrong click, the button holding the right name is also turned green, so
            // the user sees the answer during the 800 ms pause.
            if (button1.getText().toString().equals(answer))
                button1.setBackgroundResource(R.drawable.testbutton_correct);

            if (button2.getText().toString().equals(answer))
                button2.setBackgroundResource(R.drawable.testbutton_correct);

            if (button3.getText().toString().equals(answer))
                button3.setBackgroundResource(R.drawable.testbutton_correct);

            if (button4.getText().toString().equals(answer))
                button4.setBackgroundResource(R.drawable.testbutton_correct);


        }
        // While qid is below qNum, a new question is posted only on the first click, so repeat
        // clicks cannot skip questions. Once qid equals qNum, result() is posted on every click,
        // whether or not it was the first.
        if (qid < qNum) {

            // The 800 ms delay keeps the green and red colouring visible before setQuestionView
            // resets the buttons.
            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);

            }

        } else {

            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);


        }
    }

    /**
     * Replaces the default back action with a confirmation dialog; super is not called, so the
     * quiz stays open unless Yes is pressed.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark icon between 100% and 120% around its centre: 500 ms each way,
        // reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // Yes finishes the activity with the slide transition and then dismisses the dialog; No
        // only dismisses it.
        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        InsectsTestActivity.this.finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();


                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();

                    }
                });

        exitDialog.show();

        // The window is adjusted after show(): a transparent background lets the inflated layout
        // supply its own shape, and it spans the full screen width at its natural height.
        Window window = exitDialog.getWindow();


        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
