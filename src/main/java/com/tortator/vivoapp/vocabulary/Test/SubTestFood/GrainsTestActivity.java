/*
 * Runs a 22-question picture quiz over the grain topics. Each round shows one topic image and four
 * names: the matching name and three random others. setData shuffles the image IDs once.
 * setQuestionView draws image[qid] and then advances qid. Each button listener passes the tap to
 * getAnswer, which scores it and posts the next question or the result screen after 800 ms. A
 * "num" flag in the "test_num" preferences is cleared for each question and set on the first tap,
 * so only that tap counts.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestFood;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildGrains;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields, so starting a new instance of this activity begins with
 * fresh counters and a new shuffle.
 */
public class GrainsTestActivity extends Activity {
    TextView correct, wrong;
    ImageView correctround, falseround;
    Button button1, button2, button3, button4, again, toTopics;

    public String[] buttonTx;
    /**
     * Shuffled list of every topic's image resource ID; image copies it into an int array indexed
     * by qid.
     */
    public List<Integer> imageList;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;

    /**
     * Number of questions whose first tap was right; it also picks the result band in animation().
     */
    int score = 0;
    /**
     * Index of the next question to show: setQuestionView reads image[qid] and then increments it,
     * so qid is 1 once the first question is drawn.
     */
    int qid = 0;
    /**
     * Number of questions whose first tap was wrong.
     */
    int fals = 0;
    /**
     * Questions per run and the divisor for the saved percentage; image must hold at least this
     * many entries, so BuildGrains.topics needs 22 or more items.
     */
    int qNum = 22;

    ImageView txtQuestion;
    public int[] image;
    /**
     * Preferences file and key under which result() saves the percentage score.
     */
    String mainkey = "your_prefs";
    String key = "gra_score";

    /**
     * At most one sound player exists at a time; getAnswer releases the previous one before
     * creating the next.
     */
    MediaPlayer player;

    /**
     * Name of the topic whose image is on screen; setQuestionView sets it and every tap is
     * compared against it.
     */
    public String answer;


    /**
     * Fills image with every topic's image ID in random order, so each run asks in a different
     * sequence, with no repeats as long as the topic image IDs differ; it must run before the
     * first setQuestionView.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildGrains.topics.length; i++) {
            imageList.add(BuildGrains.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList); // for random questions selaction
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView() {

        // The topic whose image matches image[qid] sets answer, and every other topic's name
        // becomes a candidate wrong choice; with 22 topics engList holds 21 names, and at least
        // four topics are needed for eng[2] to exist.
        List<String> engList = new ArrayList<String>();
        for (int i = 0; i < BuildGrains.topics.length; i++) {
            if (image[qid] == BuildGrains.topics[i].getImageResourceId()) {
                answer = BuildGrains.topics[i].getName();
            } else {
                engList.add(BuildGrains.topics[i].getName());
            }
        }
        // Shuffling before taking the first three names gives different wrong choices each time
        // the same image appears.
        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);

        String[] buttonTx = new String[]{answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx in place
        // and the correct name lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));


        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Resetting each background clears the green or red marking left from the previous
        // question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clears the answered flag so the first tap on this question is scored; getAnswer sets it
        // back to 1 after that tap.
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Advancing after drawing means getAnswer sees qid as the number of questions already
        // shown.
        qid++;
    }

    // result and return
    private void result() {
        // Swaps the layout inside the same activity, so the quiz views are gone and the result
        // views must be looked up afresh below.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (android.view.ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // Must follow the findViewById calls above, because animation() writes into these views.
        animation();

        int percent = 0;
        // Integer division rounds down, for example 17 correct gives 1700 / 22 = 77.
        percent = (score * 100) / qNum;



        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier score saved under this key with this run's result.
        editor.putInt(key, percent);
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new instance and finishes this one, so score, qid and fals restart at
                // zero with a new question order.
                Intent intent = new Intent(GrainsTestActivity.this, GrainsTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to the food test activity and closes this quiz.
                Intent intent = new Intent(GrainsTestActivity.this, ActivityFoodTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Picks one of five bands from score, which only ever increases from zero: 0–5, 6–10, 11–14,
     * 15–18, and 19 or more. The ranges don't overlap, so exactly one block runs. Each block sets
     * the verdict text, the right and wrong counts, and an eleven-frame animation at 70 ms per
     * frame, about 770 ms per loop.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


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
            // Not one-shot, so the frames keep looping while the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, 8 correct fails the first test (8 > 5) and passes this one, so the sad
        // frames are used.
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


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
        if (10 < score && score <= 14) {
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

        if (14 < score && score <= 18) {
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


        // With qNum at 22, this band covers 19 to 22 correct answers.
        if (18 < score) {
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
        setContentView(R.layout.t_food);

        // parameters of font

        ViewGroup mContaner = (android.view.ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Sets up the ads library before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        SharedPreferences adsPref = getSharedPreferences("request", 0);
        int result = adsPref.getInt("pref",0);

        // If the stored value is 77, the banner is hidden and no ad is requested; any other value,
        // including the default 0 when nothing is stored, loads an ad.
        if (result == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        // Must come before setQuestionView, which reads image.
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


        // Shows the first question once the image view and buttons are bound; afterwards qid is 1.
        setQuestionView();

        // Each of the four listeners colours its own button green or red by comparing its text
        // with answer, then hands that text to getAnswer, which does the scoring.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (button1.getText().toString().equals(answer))
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (button2.getText().toString().equals(answer))
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (button3.getText().toString().equals(answer))
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (button4.getText().toString().equals(answer))
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });
    }

    /**
     * Scores a tap by comparing the chosen text with answer. Only while the test_num flag is 0
     * does it bump a counter, play a sound, pulse the matching badge and set the flag to 1. After
     * that, more taps on the same question only recolour buttons.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // Resets and releases the previous clip's player before creating a new one, so
                // players don't pile up across questions.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                // Pulses the correct-count badge with the scale animation resource to confirm the
                // point.
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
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
            // On a wrong choice, whichever button holds the right name is also turned green so the
            // learner sees it.
            if (button1.getText().toString().equals(answer))
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            if (button2.getText().toString().equals(answer))
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            if (button3.getText().toString().equals(answer))
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            if (button4.getText().toString().equals(answer))
                button4.setBackgroundResource(R.drawable.testbutton_correct);


        }

        // For example, after the 5th question is shown qid is 5, so a first tap schedules question
        // 6. After the 22nd, qid equals qNum and the result screen follows instead.
        if (qid < qNum) {
            // Only the first tap schedules the next question, so repeated taps cannot skip
            // questions.
            if (first == 0) {
                // The 800 ms delay keeps the coloured buttons on screen while the sound plays
                // before the view changes.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // Same 800 ms pause, then the result screen replaces the quiz layout.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation instead of closing at once, so a stray back press doesn't end the
        // quiz.
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question-mark image between 100% and 120% of its size around its centre, 500
        // ms each way, reversing forever.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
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
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Leaving here finishes the activity without reaching result(), so no score is saved for
        // this run.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // Dismisses only the dialog; the quiz keeps its current question and counts.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // Window settings are applied after show(): a transparent background, full width and
        // height that wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
