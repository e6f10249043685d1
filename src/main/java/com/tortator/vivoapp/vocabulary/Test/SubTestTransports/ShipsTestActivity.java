/*
 * Runs a 21-question picture quiz on ships. Each question shows one image from BuildShips.topics
 * with four name buttons: the correct name and three random wrong names. onCreate shuffles the
 * images through setData, shows the first question and wires every button to getAnswer. getAnswer
 * scores the first tap on a question, then after 800 ms shows either the next question or the
 * result screen. The "num" flag in the "test_num" preferences limits scoring to one tap per
 * question: setQuestionView clears it and getAnswer sets it. result swaps in the result layout,
 * lets animation pick a looping animation by score band, and saves the score as a percentage.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestTransports;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildShips;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShipsTestActivity extends Activity {

    /**
     * Shows the picture for the current question; setQuestionView sets it from image[qid] before
     * qid is advanced.
     */
    ImageView txtQuestion;

    /**
     * These two images play the scale animation when a scored answer is right or wrong.
     */
    ImageView correctround;
    ImageView falseround;

    Button button1;
    Button button2;
    Button button3;
    Button button4;
    TextView correct;
    TextView wrong;
    MediaPlayer player;

    /**
     * Name of the topic whose picture is on screen, set by setQuestionView; the button listeners
     * and getAnswer compare button text against it.
     */
    public String answer;
    public List<Integer> imageList;
    /**
     * Image resource ids in shuffled order, read in sequence through qid, so each round shows the
     * pictures in a new order.
     */
    public int[] image;

    /**
     * Count of correct scored answers; fals counts wrong ones, so together they never exceed the
     * number of questions answered.
     */
    int score = 0;
    /**
     * Index of the next image to show: setQuestionView increments it after showing a question, so
     * while a question is on screen qid equals the number of questions shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per round and divisor of the saved percentage; image needs at least this many
     * entries or image[qid] goes out of bounds.
     */
    int qNum = 21;

    public String[] buttonTx;


    // RESULT TEXTS

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;


    // RESULT IMAGE

    ImageView imageResult;
    Button again;
    Button toTopics;

    // Preferences file and key where the score percentage is stored
    String mainkey = "trans";
    String key = "ship_score";

    /**
     * Collects one image id per topic, shuffles them, then copies them into the int array that
     * setQuestionView indexes with qid.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildShips.topics.length; i++) {
            imageList.add(BuildShips.topics[i].getImageResourceId());
        }

        // "Shuffle" images
        Collections.shuffle(imageList);

        // Convert arraylist to int array of images
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows question qid and advances qid; it needs at least four topics, since three wrong names
     * are taken from the others.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<String>();


        // 	Get button text entries
        for (int i = 0; i < BuildShips.topics.length; i++) {
            // Matching is by image resource id: the matching topic supplies the answer and every
            // other topic becomes a candidate wrong name.
            if (image[qid] == BuildShips.topics[i].getImageResourceId()) {
                answer = BuildShips.topics[i].getName();

            } else {
                engList.add(BuildShips.topics[i].getName());
            }
        }

        // Shuffle them
        Collections.shuffle(engList);
        // The array is sized exactly, so toArray fills it in place; after the shuffle, eng[0..2]
        // are three random wrong names.
        String eng[] = new String[engList.size()];

        eng = engList.toArray(eng);
        // This local array hides the field of the same name; with fewer than three other topics,
        // eng[2] throws.
        String buttonTx[] = {answer, eng[0], eng[1], eng[2]};

        // Shuffle them also
        List<String> ansList = Arrays.asList(buttonTx);
        // Arrays.asList gives a fixed-size list backed by buttonTx, so shuffling it reorders
        // buttonTx itself, and the buttons below read the shuffled order. For example, {answer, a,
        // b, c} may become {b, answer, c, a}, which puts the answer on button2.
        Collections.shuffle(ansList);


        // Set image and 4 button texts
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Resetting each background clears the green or red left from the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        // Clearing the flag lets the first tap on this question be scored; commit writes
        // synchronously, so getAnswer then reads 0.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Advance to the next question
        qid++;
    }

    /**
     * Replaces the quiz screen with the result screen, shows a verdict and animation, stores the
     * percentage and wires the two navigation buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // The font is applied again because the new layout has fresh views that the call in
        // onCreate never reached.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // animation writes into the views found just above, so it must run after those lookups.
        animation();

        // Integer division truncates: 15 correct gives 1500 / 21 = 71, 21 gives 100, and 0 gives
        // 0.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier score under this key, whether it was higher or lower.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh instance starts with score, fals and qid at zero and a new shuffle;
                // finishing this one keeps back from returning to the old result.
                Intent intent = new Intent(ShipsTestActivity.this, ShipsTestActivity.class);
                startActivity(intent);
                ShipsTestActivity.this.finish();
                ShipsTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes back to the transport test menu and closes this screen.
                Intent intent = new Intent(ShipsTestActivity.this, ActivityTransportTest.class);
                startActivity(intent);
                ShipsTestActivity.this.finish();
                ShipsTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * The five score bands are disjoint: 0–5, 6–10, 11–14, 15–17 and 18 or more, so any score from
     * 0 up gets exactly one message and animation. For example, a score of 12 shows "Fairly good."
     * with the smile frames.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each make one 770 ms cycle; setOneShot(false) repeats it for
            // as long as the screen is shown.
            AnimationDrawable frameAnimation = new AnimationDrawable();


            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010), 70);

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // The lower bound is exclusive, so a score of 5 stays in the first band.
        if (5 < score && score <= 10) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();


            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010), 70);

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // A score of 14 lands here and 15 goes to the next band.
        if (10 < score && score <= 14) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010), 70);

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (14 < score && score <= 17) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010), 70);

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // This band has no upper bound; the highest score reachable is qNum, which is 21.
        if (17 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010), 70);

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }


    }

    /**
     * Sets up fonts and the banner ad, then prepares data, views and the first question in that
     * order, and wires the answer buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //	Assign View
        setContentView(R.layout.t_transport);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        // The Mobile Ads SDK is initialized before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        final AdView mAdview = (AdView) findViewById(R.id.adView);


        final AdRequest adRequest = new AdRequest.Builder().build();

        // If the stored int under "pref" equals 77, the banner is hidden and no ad is requested;
        // any other value, including the default 0, loads an ad.
        SharedPreferences sp1 = getSharedPreferences("request", 0);
        int first = sp1.getInt("pref", 0);

        if (first == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        //	Set data
        setData();

        //	Get ids
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        // Views must be found before setQuestionView writes to them; setData has already filled
        // image, which setQuestionView reads.
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        //	Set question view
        setQuestionView();


        // The tapped button is colored before getAnswer runs, so a later tap on the same question
        // still recolors it even though the tap is not scored.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The check compares displayed text, so a wrong topic with the same name as the
                // answer would show as correct.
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

    //Check If Answer is Correct
    public void getAnswer(String AnswerString) {


        // The flag is 0 only for the first tap since setQuestionView ran; only that tap changes a
        // count, plays a sound and moves the quiz on.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);


        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);

                // Any earlier player is released before a new one is created, so only one clip
                // plays and its native resources are freed.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(ShipsTestActivity.this, R.anim.scale);
                correctround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                // Setting the flag makes later taps on this question neither score nor queue
                // another question.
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

                Animation SCALE = AnimationUtils.loadAnimation(ShipsTestActivity.this, R.anim.scale);
                falseround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();

            }
            // After a wrong tap, the button holding the right name turns green so the answer is
            // shown; this runs on every wrong tap, scored or not.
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

        //	Check if is there any questions left
        if (qid < qNum) {

            // The 800 ms delay keeps the colors and feedback visible before the next question.
            // After question 20, qid is 20, which is below 21, so question 21 follows; after
            // question 21, qid is 21, so the else branch shows the result.
            if (first == 0) {

                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        setQuestionView();

                    }

                }, 800);

            }
        } else {
            // On the last question the result screen is posted after the same 800 ms pause.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    result();
                }

            }, 800);

        }

    }

    /**
     * super is not called, so back opens a confirmation dialog instead of leaving the quiz.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(ShipsTestActivity.this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(ShipsTestActivity.this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales from 1 to 1.2 around the image center for 500 ms, then reverses without end, so
        // the icon pulses once per second.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView dy = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dy.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving here saves nothing, because only result writes the score.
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

        // The window is styled after show(): a transparent background so only the layout's own
        // drawing shows, and full screen width with height fitted to the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
