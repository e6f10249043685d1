/*
 * Runs a picture-naming soccer vocabulary test: each round shows one image from the shuffled topic
 * set and four name choices, then ends on a result screen. onCreate calls setData to build the
 * shuffled image order, binds views, and shows the first question via setQuestionView; each choice
 * tap goes through getAnswer, which scores only the first tap per question and schedules the next
 * question or result() after 800 ms. A "num" flag in the "test_num" preferences, reset by
 * setQuestionView and set by getAnswer, is what blocks repeated scoring. result() saves the
 * percentage and animation() picks a feedback animation from the score.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestSports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSoccer;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SoccerTestActivity extends Activity {


    /**
     * Image resource ids of every topic, in shuffled order; setData copies them into the image
     * array.
     */
    public List<Integer> imageList;
    /**
     * Name of the topic whose image is currently shown; button labels are compared against it by
     * equals.
     */
    public String answer;
    /**
     * score, qid and fals count correct answers, questions already shown, and wrong answers; they
     * start at zero for each new instance, which is why "again" restarts the activity instead of
     * resetting them.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    /**
     * Number of questions per test; setQuestionView reads image[qid] for qid up to qNum - 1, so
     * BuildSoccer.topics must hold at least qNum entries.
     */
    int qNum = 23;
    /**
     * Preference file and key under which result() stores the percentage score.
     */
    String mainkey = "sport";
    String key = "socc_score";

    /**
     * Holds the sound currently playing so getAnswer can reset and release it before creating the
     * next one.
     */
    MediaPlayer player;

    /**
     * Question order: image[i] is the image shown as question i.
     */
    public int[] image;

    ImageView txtQuestion;
    Button button1, button2, button3, button4;
    public String[] buttonTx;
    TextView correct, wrong;
    ImageView correctround, falseround;


    /**
     * Collects the image id of every topic, shuffles it, and unboxes it into image; it must run
     * before setQuestionView, which reads image[qid].
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildSoccer.topics.length; i++) {
            imageList.add(BuildSoccer.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();
        }
    }

    //NewQuestion
    private void setQuestionView() {
        // Splits the topics into the one whose image matches image[qid], kept in answer, and all
        // others as wrong choices.
        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildSoccer.topics.length; i++) {
            if (image[qid] == BuildSoccer.topics[i].getImageResourceId()) {
                answer = BuildSoccer.topics[i].getName();
            } else {
                engList.add(BuildSoccer.topics[i].getName());
            }
        }

        // Shuffling the other names and taking the first three gives random distractors; eng[2]
        // requires at least three other topics, so at least four topics in all.
        Collections.shuffle(engList);

        String[] eng = engList.toArray(new String[engList.size()]);
        // This local array is the one the buttons use; the field of the same name is not assigned
        // here.
        String[] buttonTx = new String[]{answer, eng[0], eng[1], eng[2]};

        //random arrayList
        Collections.shuffle(Arrays.asList(buttonTx));
        //set new question
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button's background is restored to the neutral style, clearing the correct/wrong
        // colouring from the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        // Writing 0 to "num" marks the new question as not yet answered; getAnswer scores only
        // while this flag is 0.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt("num", 0);
        editor.commit();

        // qid is advanced after the question is drawn, so it equals the number of questions shown
        // so far when getAnswer compares it with qNum.
        qid++;
    }

    TextView textResult;
    TextView scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;

    /**
     * Replaces the quiz layout with the result layout, so the result views can only be looked up
     * after this setContentView call.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // Applies the bold font to every view of the new layout, as onCreate does for the quiz
        // layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation() needs the four result views assigned above, since it writes text to them.
        animation();

        // Integer division truncates: for example, 17 correct out of 23 gives 1700 / 23 = 73, not
        // 74.
        int percent = (100 * score) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // commit writes synchronously, so the saved percentage is in place before either button
        // leaves this screen.
        editor.putInt(key, percent);
        editor.commit();

//  Again Button
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one gives a fresh test with all
                // counters back at zero and a new shuffle.
                Intent intent = new Intent(SoccerTestActivity.this, SoccerTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
//  Back button
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to the sports test menu and closes this test.
                Intent intent = new Intent(SoccerTestActivity.this, ActivitySportsTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses text and a looping frame animation from the raw count of correct answers: 0-5, 6-10,
     * 11-15, 16-18, or 19 and above; the ranges do not overlap, so exactly one branch runs for any
     * non-negative score.
     */
    private void animation() {
        // Animation Crying
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Shows the correct and wrong counts; questions tapped only after the first answer are
            // not counted in either.
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
            // Eleven frames at 70 ms each make one cycle of about 770 ms, repeated because
            // setOneShot is false.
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
            // The animation is set as the background, and start is called explicitly because an
            // AnimationDrawable does not run on its own.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Animation Sadness
        if (5 < score && score <= 10) {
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

        // Animation Smiley
        if (10 < score && score <= 15) {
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

        //Animation Thumbs Up
        if (15 < score && score <= 18) {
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

        //Animation Happy
        if (18 < score) {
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
        // Shows the quiz layout; result() later swaps it for the result layout within the same
        // activity.
        setContentView(R.layout.t_sport);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        //Admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The ad is requested only when the "pref" value in the "request" preferences is not 77;
        // with 77 stored the view is removed from layout with GONE.
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sp0 = getSharedPreferences("request", MODE_PRIVATE);
        int x0 = sp0.getInt("pref", 0);

        if (x0 == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        //Admob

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
//----------- Button 1
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The tapped button is coloured immediately; getAnswer then handles scoring, sound
                // and, on a wrong choice, colouring the right button.
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
            }
        });
//----------- Button 2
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
//----------- Button 3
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
//----------- Button 4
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

    } // Oncreate

    /**
     * Handles a choice: on the first tap of a question ("num" is 0) it updates the score, plays a
     * sound, pulses the matching indicator and sets "num" to 1; later taps on the same question
     * change no counters.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // first is 0 for the first tap after setQuestionView and 1 for any later tap on the same
        // question.
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            //Right
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // The previous MediaPlayer is reset and released before a new one is created, so a
                // fast sequence of answers keeps only one player alive.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                //Animation
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Setting the flag to 1 locks this question so further taps cannot add to score or
                // fals.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {
            //Wrong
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

            // Always runs on a wrong choice, even on later taps, so the correct button is shown in
            // green next to the wrongly chosen one.
            if (button1.getText().toString().equals(answer))
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            if (button2.getText().toString().equals(answer))
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            if (button3.getText().toString().equals(answer))
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            if (button4.getText().toString().equals(answer))
                button4.setBackgroundResource(R.drawable.testbutton_correct);
        }

        // While questions remain, only the first tap schedules the next one, so repeated taps
        // cannot skip questions; the 800 ms delay leaves the button colours and animation visible.
        if (qid < qNum) {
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

    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,
                null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark image between 100% and 120% around its centre, reversing every
        // 500 ms forever, for a pulsing effect.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        ((TextView)ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes the test without calling result(), so no score is saved for an
                        // abandoned test.
                        finish();
                        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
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
        // Window changes are applied after show(): the transparent background lets the layout's
        // own shape show, and the dialog spans the full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
