/*
 * Runs a fixed-length picture quiz over the beach topics: each round shows one topic image and
 * four names, one of them right and three taken from other topics. onCreate shuffles the image ids
 * in setData, binds the views, shows the first round through setQuestionView and routes each of
 * the four buttons to getAnswer. getAnswer scores only the first tap of a round, using a "num"
 * flag in the "test_num" preferences that setQuestionView resets to 0. After 800 ms it shows the
 * next round, or, once qid reaches qNum, calls result. result swaps in the results layout, picks a
 * message and a looping animation by score band, and saves the percentage under "bea_score" in the
 * "leisure" preferences.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestLeisure;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildBeach;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BeachTestActivity extends Activity {

    Button again;

    /**
     * The four answer buttons; their texts are compared with answer to color them and to score.
     */
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    /**
     * Holds at most one sound player; getAnswer releases the previous one before creating the
     * next.
     */
    MediaPlayer player;
    public List<Integer> imageList;
    /**
     * Shuffled topic image ids; entry qid is the image for the next round, so topics must hold at
     * least qNum entries.
     */
    public int[] image;
    /**
     * Name of the topic whose image is on screen; set by setQuestionView and read by getAnswer and
     * all four button listeners.
     */
    public String answer;
    public String[] buttonTx;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button toTopics;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;
    /**
     * score counts first taps that were right and fals first taps that were wrong, so their sum is
     * the number of rounds scored.
     */
    int score = 0;
    /**
     * Index of the next round to show; setQuestionView raises it after drawing, so while round k
     * (counting from 0) is on screen qid is k+1.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Number of rounds per run; getAnswer compares qid with it and result divides by it.
     */
    int qNum = 26;
    /**
     * Preference file name; key below is the entry in it that receives the percentage.
     */
    String mainkey = "leisure";
    String key = "bea_score";

    /**
     * Fills image with every topic's image id in random order, so each run asks the topics in a
     * new sequence.
     */
    private void setData() {
        // collect the topic image ids
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildBeach.topics.length; i++) {
            imageList.add(BuildBeach.topics[i].getImageResourceId());
        }

        //shuffle question order
        Collections.shuffle(imageList);

        //convert to array
        image = new int[imageList.size()];
        // Copies the shuffled list into the int array that setQuestionView indexes by qid.
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Builds one round: finds the name for image[qid], picks three other names as wrong choices,
     * shuffles the four onto the buttons, resets the answered flag and advances qid.
     */
    private void setQuestionView() {
        //generate alternative
        List<String> engList = new ArrayList<String>();

        // Each topic goes one of two ways: the one whose image id matches the current image gives
        // answer, every other name goes into the pool of wrong choices.
        for (int i = 0; i < BuildBeach.topics.length; i++) {
            if (image[qid] == BuildBeach.topics[i].getImageResourceId()) {
                answer = BuildBeach.topics[i].getName();
            } else {
                engList.add(BuildBeach.topics[i].getName());
            }
        }
        Collections.shuffle(engList);

        // The first three names of the shuffled pool become the wrong choices, so at least four
        // topics are needed.
        String[] eng = engList.toArray(new String[engList.size()]);

        // This local array hides the field of the same name; Arrays.asList is backed by the array,
        // so shuffling the list reorders buttonTx itself.
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        //shuffle button text
        Collections.shuffle(Arrays.asList(buttonTx));

        //set question image and button text
        //question image
        txtQuestion.setImageResource(image[qid]);
        //button
        button1.setText(buttonTx[0]);
        // Resetting each background clears the green or red state left from the previous round.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        //reseting the answered flag
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // Writing 0 marks the new round as unanswered, so its first tap is scored; commit writes
        // before returning, so getAnswer reads the new value.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Raised after drawing, so the next call shows the following image and getAnswer can tell
        // when the last round has been shown.
        qid++;

    }

    /**
     * Replaces the quiz screen with the results screen, shows the band message and animation,
     * stores the percentage, and wires the retry and back buttons.
     */
    private void result() {
        // setContentView replaces the quiz views, so the font is applied again and the result
        // views are looked up in the new layout.
        setContentView(R.layout.activity_result);

        //------------- Font Loading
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

        // Integer division truncates: 20 right out of 26 gives 2000 / 26 = 76.
        int percent = score * 100 / qNum;

        // Each finished run overwrites the previous percentage for this topic.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this screen and finishes the current one, so the retry
                // reshuffles and begins from zero counts.
                Intent intent = new Intent(BeachTestActivity.this, BeachTestActivity.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the leisure test list and closes this screen.
                Intent intent = new Intent(BeachTestActivity.this, ActivityLeisureTest.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses exactly one of five bands by score, 0–5, 6–12, 13–17, 18–22 and above 22, and shows
     * its message, the counts of right and wrong, and an eleven-frame animation.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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

            // Eleven frames at 70 ms each make a 770 ms cycle that repeats because one-shot is
            // off.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (5 < score && score <= 12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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

        if (12 < score && score <= 17) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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


        if (17 < score && score <= 22) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
        if (22 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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

    /**
     * Binds the quiz layout, loads or hides the banner ad, prepares the question order and the
     * first round, then sets the four answer listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_leisure);

        //------------- Font Loading
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //-------------------------- Admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored value of 77 hides the banner without requesting an ad; any other value,
        // including the default 0, loads one.
        SharedPreferences spRequest = getSharedPreferences("request", 0);
        int ReQuest = spRequest.getInt("pref", 0);

        if (ReQuest == 77) {
            mAdview.setVisibility(View.GONE);

        } else {
            mAdview.loadAd(adRequest);

        }

        // setData must run before setQuestionView, which reads image[qid]; the views below must be
        // bound first for the same reason.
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

        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tapped button turns green or red at once; getAnswer then scores the tap and,
                // on a wrong one, also marks the right button green.
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);

                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);

                }
                getAnswer(button1.getText().toString());
            }

        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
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
            @Override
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
            @Override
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
     * Scores a tap by comparing its text with answer, counting only the round's first tap, then
     * schedules the next round or the results.
     */
    public void getAnswer(String AnswerString) {

        // "num" is 0 until the current question has been answered once
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // Reads the flag setQuestionView set to 0; once a tap has been scored it reads 1 until the
        // next round is drawn.
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {

            if (first == 0) {
                // The running count is shown next to the correct marker.
                score++;
                correct.setText(": " + score);

                // Releasing the earlier player first keeps only one sound player alive when taps
                // come quickly.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                // Setting the flag means later taps on this round change colors but do not count
                // again.
                editor.putInt("num", 1);
                editor.commit();

            }

        } else {

            if (first == 0) {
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

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();

            }

            // highlight the correct button
            if (button1.getText().toString().equals(answer)) {
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button2.getText().toString().equals(answer)) {
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button3.getText().toString().equals(answer)) {
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button4.getText().toString().equals(answer)) {
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }
        }


        // While rounds remain, the next one is drawn after 800 ms so the colors and sound of this
        // tap stay visible.
        if (qid < qNum) {

            // Only the first tap schedules a new round; each setQuestionView call raises qid, so
            // extra calls would skip rounds.
            if (first == 0) {
                final Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }

        } else {

            // Reached once qid equals qNum, that is after the last round has been drawn; the
            // results screen follows after the same 800 ms pause.
            final Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);

        }

    }

    /**
     * Shows a confirmation dialog instead of leaving at once; only the yes button finishes the
     * quiz.
     */
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Grows the question mark image from 1.0 to 1.2 around its center over 500 ms and reverses
        // without end, so it pulses while the dialog is open.
        Animation scale = new ScaleAnimation(1.00f,
                1.20f,
                1.00f,
                1.20f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView dy = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dy.setTypeface(bariol);
        // trying to get button reference
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // trying to get button reference and listener
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing closes the quiz without saving a result; the dialog is dismissed after
                // the transition is set.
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

        // The window is set up after show, with a clear background and full width, so only the
        // inflated layout is drawn.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

}
