/*
 * Runs a 34-question multiple-choice quiz: a bird image is shown and the user picks its name from
 * four buttons, then a graded result screen appears and the percentage score is saved. onCreate
 * fills and shuffles the image order with setData, binds the views and calls setQuestionView.
 * setQuestionView sets the image and four shuffled labels, and clears a "num" flag in the
 * "test_num" preferences. Each button click goes to getAnswer, which counts only the first answer
 * per question while that flag is 0, then sets it to 1. After 800 ms getAnswer shows the next
 * question or, once qid reaches qNum, calls result. result swaps in the result layout, lets
 * animation pick a text and looping frame animation by score band, and writes the percentage.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildBirds;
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
 * Test for environment: BIRDS
 */
public class BirdsTestActivity extends AppCompatActivity {
    TextView correct;
    TextView wrong;
    ImageView correctround;
    ImageView falseround;
    public String[] buttonTx;
    ImageView txtQuestion;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    /**
     * Shuffled image resource ids, one per BuildBirds topic; image holds the same order as an int
     * array indexed by qid.
     */
    public List<Integer> imageList;
    public int[] image;
    /**
     * Number of questions whose first answer matched answer; fals counts those whose first answer
     * did not.
     */
    int score = 0;
    /**
     * Index of the next question to show in image; setQuestionView increments it after each
     * question, so after showing the first question it is 1.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per test, and the divisor for the saved percentage; image must hold at least this
     * many ids, since setQuestionView reads image[qid] for qid up to qNum - 1.
     */
    int qNum = 34;
    MediaPlayer player;
    public String answer;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Preference file and key under which result() writes the percentage score.
     */
    String mainkey = "environment";
    String key = "birds_score";

    //Shuffle the image list randomly
    private void setData() {
        // One id per topic, so the question order is a random permutation of all topics and no
        // image repeats as long as the topics' ids are distinct.
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildBirds.topics.length; i++) {
            imageList.add(BuildBirds.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        // Copied into an int array so setQuestionView can index the current image by qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    //textleri bulunduğu listeden rastgele çekip questionview a göndermek
    private void setQuestionView() {
        // Splits the topics into the one whose image id equals the current image, whose name
        // becomes answer, and all others, whose names are the distractor pool.
        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildBirds.topics.length; i++) {
            if (image[qid] == BuildBirds.topics[i].getImageResourceId()) {
                answer = BuildBirds.topics[i].getName();
            } else {
                engList.add(BuildBirds.topics[i].getName());
            }
        }
        // Shuffling before taking eng[0..2] picks three random distractors; the pool needs at
        // least three names or the indexing below throws.
        Collections.shuffle(engList);
        String[] eng = (String[]) engList.toArray(new String[engList.size()]);
        // Local array with the correct name first and three distractors after it.
        String[] buttonTx = new String[]{answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // puts the answer on a random button, e.g. [answer, a, b, c] may become [b, answer, c, a].
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button background is reset because getAnswer and the click listeners painted the
        // previous question's buttons correct or wrong.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Setting "num" back to 0 re-enables scoring for the new question; getAnswer reads this
        // flag to ignore extra taps.
        SharedPreferences sp = getSharedPreferences(
                "test_num", MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // Incremented after the image is shown, so when question k (0-based) is answered qid
        // equals k + 1, which getAnswer compares with qNum.
        qid++;
    }

    private void result() {
        // Replaces the quiz layout; the view fields below are looked up in the result layout.
        setContentView(R.layout.activity_result);
        //screen font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must run after the findViewById calls above, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();
        //save the score percentage
        int per = (score * 100) / qNum;
        SharedPreferences sp0 = getSharedPreferences(mainkey, MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor0 = sp0.edit();
        // Overwrites any earlier stored value, so only the latest attempt's percentage is kept.
        editor0.putInt(key, per);
        editor0.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting a new instance and finishing this one restarts the test with score, qid
                // and fals at 0 and a fresh shuffle.
                Intent i = new Intent(BirdsTestActivity.this, BirdsTestActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the environment test list and closes this test.
                Intent i2 = new Intent(BirdsTestActivity.this, ActivityEnvironmentTest.class);
                startActivity(i2);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    //scorea göre animasyon başlatan yer
    private void animation() {
        // Five score bands: 0–7, 8–14, 15–21, 22–28 and above 28. The conditions do not overlap,
        // so exactly one branch runs for any non-negative score; with qNum 34 the top band covers
        // 29–34.
        if (0 <= score && score <= 7) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each make a 770 ms cycle that repeats, because
            // setOneShot(false) makes it loop.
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

            // The animation is set as the image's background and started right away; the other
            // bands do the same with their own frames.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (7 < score && score <= 14) {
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
        if (14 < score && score <= 21) {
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
        if (21 < score && score <= 28) {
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
        if (28 < score) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before any findViewById below.
        setContentView(R.layout.t_environment);

        //screen font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //Adview
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Reads an int from the "request" preferences, defaulting to 0; when it equals 77 the
        // banner is hidden and no ad request is made, and any other value loads the ad.
        SharedPreferences sp_press = getSharedPreferences("request", MODE_PRIVATE);
        int pref = 0;
        pref = sp_press.getInt("pref", 0);

        switch (pref) {
            case 77:
                mAdview.setVisibility(View.GONE);
                break;
            default:
                mAdview.loadAd(adRequest);
                break;
        }

        // Must run before setQuestionView, which reads image[qid].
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

        // Views must be bound before this first call, since it writes the image and the four
        // button labels.
        setQuestionView();

        // Each of the four listeners paints its own button correct or wrong by comparing its label
        // with answer, then passes the label to getAnswer. The painting happens on every tap, even
        // after the question was already scored.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
     * Handles one tap. The flag read from "test_num" tells whether this question was already
     * answered: 0 means not yet.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp_something = getSharedPreferences(
                "test_num", MODE_PRIVATE);
        int second;
        second = sp_something.getInt("num", 0);
        // answer is the name setQuestionView matched to the current image, so this compares the
        // tapped label with it.
        if (answer.equals(AnswerString)) {
            if (second == 0) {
                // Score and sound change only on the first tap of a question; later taps on the
                // same question leave the counters alone.
                score++;
                correct.setText(": " + score);
                // The previous player is reset and released before a new one is created, so only
                // one sound plays and the old player's resources are freed.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Committing 1 makes later taps on this question skip scoring and skip scheduling
                // another setQuestionView.
                android.content.SharedPreferences.Editor editor = sp_something.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {
            if (second == 0) {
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

                android.content.SharedPreferences.Editor editor2 = sp_something.edit();
                editor2.putInt("num", 1);
                editor2.commit();
            }
            // On a wrong answer, whichever button holds the correct name is painted correct, so
            // the user sees the right choice.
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

        // E.g. with qNum 34, answering the 34th question finds qid at 34 and goes to the else
        // branch, which schedules result instead of another question.
        if (qid < qNum) {
            if (second == 0) {
                // The 800 ms delay leaves the sound, the button colors and the scale animation
                // visible before the next question replaces them.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // This branch does not check second, so each tap once qid has reached qNum posts
            // another result() call after 800 ms.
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
        // custom back button here
        // Create a new Dialog from the layout named exit_quiz
        final View ExitDialogView = LayoutInflater.from(BirdsTestActivity.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(BirdsTestActivity.this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question icon from 1.0 to 1.2 around its centre, 500 ms each way, reversing
        // forever while the dialog is shown.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        //font screen
        Typeface bariol = Typeface.createFromAsset(BirdsTestActivity.this.getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Finishing ends the test without calling result, so no score is saved for this
                // attempt.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the dialog leaves the quiz state unchanged, so the test continues where
                // it was.
                exitDialog.dismiss();
            }
        });


        exitDialog.show();

        // These window settings are applied after show(): a transparent window background and full
        // width with height fitted to the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
