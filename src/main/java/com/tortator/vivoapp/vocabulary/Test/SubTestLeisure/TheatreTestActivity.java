/*
 * Runs a fourteen-question picture quiz in which each question shows one image from
 * BuildTheater.topics and four name buttons: the matching name plus three other names chosen at
 * random. onCreate shuffles the images with setData, then setQuestionView shows a question and
 * advances qid. Each button tap passes the button's text to getAnswer, which scores only the first
 * tap on a question, using a flag kept in SharedPreferences, and after 800 ms shows either the
 * next question or the result screen. result swaps the layout, picks a looping face animation by
 * score band and stores the percentage under the "leisure" preferences. The back key opens a
 * confirmation dialog instead of leaving at once.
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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildTheater;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TheatreTestActivity extends Activity
{

    /**
     * Shows the picture for the current question.
     */
    ImageView txtQuestion;
    Button button1, button2, button3, button4;
    /**
     * Resource ids of all topic images in shuffled order; question n shows image[n], so this fixes
     * the question order for one run.
     */
    public int[] image;
    /**
     * Name of the topic whose image is on screen, compared by string equality with the tapped
     * button's text.
     */
    public String answer;
    TextView correct,wrong,textResult;
    TextView scoreResult,scoreResultwrong;
    ImageView imageResult;
    ImageView falseround;
    ImageView correctround;
    Button again,toTopics;
    public List<Integer> imageList;
    /**
     * At most one player is held; getAnswer resets and releases the old one before creating the
     * next.
     */
    MediaPlayer player;
    /**
     * Counts questions whose first tap was correct; it is never decremented, so it stays between 0
     * and qNum.
     */
    int score = 0;
    /**
     * Index of the next image to show; setQuestionView increments it after use, so it always
     * equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Counts questions whose first tap was wrong.
     */
    int fals = 0;
    /**
     * Number of questions before the result screen, and the divisor of the stored percentage;
     * image must hold at least this many ids, since indexes up to qNum - 1 are read.
     */
    int qNum = 14;
    /**
     * Preferences file and key under which result() stores the percentage.
     */
    String mainkey = "leisure";
    String key = "the_score";

    public String buttonTx[];


    /**
     * Copies every topic's image id into a list, shuffles it and moves it into the image array
     * that setQuestionView walks through by qid.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        int i;


        for (i = 0; i < BuildTheater.topics.length; i++) {
            imageList.add(BuildTheater.topics[i].getImageResourceId());
        }

        // Shuffling here gives each run a different question order; qid then steps through the
        // array, so no array slot is shown twice.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }


    }

    /**
     * Builds the current question from image[qid]: finds the topic with that image id to set
     * answer, draws three distractor names from the other topics, shuffles the four onto the
     * buttons and then advances qid.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<String>();

        // Splits the topics into the answer and the candidates for wrong choices; at least four
        // topics are needed, or eng[2] below goes out of bounds.
        for (int i = 0; i < BuildTheater.topics.length; i++) {

            if (image[qid] == BuildTheater.topics[i].getImageResourceId()) {
                answer = BuildTheater.topics[i].getName();
            } else {
                engList.add(BuildTheater.topics[i].getName());
            }
        }

        // After shuffling, the first three names are a random pick of distractors.
        Collections.shuffle(engList);

        String[] eng = engList.toArray(new String[engList.size()]);

        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};


        // Arrays.asList is backed by the array, so this shuffle reorders buttonTx itself and puts
        // the answer on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Resetting each background clears the green or red left by the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Reset the "already answered" flag for the new question
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // Advancing after reading image[qid] means the first call shows image[0] and leaves qid at
        // 1.
        qid++;
    }


    /**
     * Replaces the quiz layout with the result layout, fills it in, saves the percentage and wires
     * the two navigation buttons.
     */
    private void result() {

        // The new layout brings new views, so the font is applied again and every field used below
        // is looked up afresh.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont( mContaner, bariol );

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // Must run after the lookups above, because it writes into textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();

        // Integer division truncates: a score of 10 gives 1000 / 14 = 71, and 14 correct gives
        // exactly 100.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Each finished run overwrites the stored value, so it holds the latest percentage rather
        // than the best one.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starting a new instance and finishing this one resets score, fals, qid and the
                // shuffle for a fresh run.
                Intent intent = new Intent(TheatreTestActivity.this , TheatreTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves to the leisure test list and closes this quiz.
                Intent open = new Intent(TheatreTestActivity.this, ActivityLeisureTest.class);
                startActivity(open);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }

    /**
     * Picks a message and a looping face animation by score band: 0–4, 5–7, 8–10, 11–12 and 13 or
     * more. The bands do not overlap and score is never negative, so exactly one branch runs.
     */
    private void animation() {

        if (score>= 0 && score <= 4 ){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  "+fals +" WRONG");

            // Each band builds 11 frames of 70 ms, about 770 ms per cycle, repeated forever
            // because setOneShot is false.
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
            frameAnimation.setOneShot(false);

            // The animation is the view's background, and start() is called only after it is
            // attached.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // For example, a score of 6 lands here and shows "6 CORRECT  8 WRONG" if every question
        // got exactly one counted tap.
        if (4<score && score <= 7 ){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  "+fals +" WRONG");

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

        if ( 7<score && score <= 10 ){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  "+fals +" WRONG");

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

        if (10<score && score <= 12 ){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  "+fals +" WRONG");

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

        // Only scores of 13 and 14 reach this branch, since score cannot exceed qNum.
        if (12<score ){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  "+fals +" WRONG");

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
     * Sets up the quiz screen, the ad banner, the shuffled images, the first question and the four
     * answer listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_leisure);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont( mContaner, bariol );

        // The ads SDK is initialised before the banner's request is loaded below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        // A stored value of 77 hides the banner instead of loading an ad
        SharedPreferences shared_data = getSharedPreferences("request", MODE_PRIVATE);
        int check_request = shared_data.getInt("pref", 0);
        if (check_request==77) {
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }


        // setData must run before setQuestionView, which reads image, and all views must be looked
        // up before setQuestionView writes into them.
        setData();
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);

        setQuestionView();

        // Each listener colours the tapped button green or red, then leaves scoring and advancing
        // to getAnswer; the colouring happens on every tap, even after the question has been
        // answered.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else {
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
                }
                else {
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
                }
                else {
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

                }

                else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());

            }
        });
    }

    /**
     * Scores a tapped answer and schedules what comes next. Only the first tap per question, while
     * "num" is 0, changes a counter, plays a sound and schedules the next question; later taps
     * only recolour buttons.
     */
    public void getAnswer(String AnswerString) {

        // "num" is 0 until the current question has been answered once
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        // A match is decided by text alone, so two topics with the same name would both count as
        // correct.
        if (answer.equals(AnswerString)) {
            if (first==0) {
                score++;
                correct.setText(": " + score);

                // Releasing the previous player first keeps only one MediaPlayer alive, even when
                // answers come quickly.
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
                // Setting the flag to 1 stops later taps on the same question from scoring again
                // or scheduling another advance; setQuestionView sets it back to 0.
                editor.putInt("num", 1);
                editor.commit();

            }
        } else {
            if (first==0) {

                    fals++;
                    wrong.setText(": " + fals );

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

            // On a wrong tap the button holding the answer is turned green so the player sees the
            // right name; this runs on repeat taps too.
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

        // qid already counts the questions shown, so while fewer than qNum have been shown the
        // next one appears 800 ms after the first tap, leaving time for the colours and sound.
        if (qid < qNum) {
            if (first==0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);

            }
        } else {
            // Once qid reaches qNum, which happens after the fourteenth question is shown, the
            // result screen follows after 800 ms; this branch does not check first.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);

        }
    }

    /**
     * Replaces the default back behaviour, so the quiz closes only through the dialog's yes
     * button.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);

        // Scales the question mark from 1 to 1.2 about its centre over 500 ms, then back,
        // repeating without end so it pulses.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView exit_q = (TextView) ExitDialogView.findViewById(R.id.doyou);
        exit_q.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing the activity and setting the exit transition come before the dialog is
                // dismissed.
                TheatreTestActivity.this.finish();
                TheatreTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog, so the quiz carries on where it was.
                exitDialog.dismiss();

            }
        });

        exitDialog.show();
        // The window is resized after show(); the transparent background leaves only the inflated
        // layout's own drawing visible, at full width and content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
