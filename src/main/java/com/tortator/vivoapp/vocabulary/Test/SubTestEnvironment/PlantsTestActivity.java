/*
 * Runs a 40-question picture quiz. setData shuffles the image ids from BuildPlants.topics.
 * setQuestionView shows the next image, with its name and three other shuffled names, on four
 * buttons. Each button click goes through getAnswer, which counts only the first click per
 * question. A flag stored in the "test_num" preferences links setQuestionView and getAnswer: it is
 * reset to 0 for each question and set to 1 on the first answer. After the last question, result
 * swaps in the result layout, picks a message and animation by score band, and stores the
 * percentage under "plants_score" in the "environment" preferences.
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildPlants;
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
 * Quiz counters live in instance fields. "Try again" starts a new instance, so they start at zero
 * on each pass.
 */
public class PlantsTestActivity extends AppCompatActivity {
    /**
     * Name of the topic whose image is on screen. The click listeners and getAnswer compare button
     * text to it, so setQuestionView must set it before any click is handled.
     */
    public String answer;
    public String[] buttonTx;
    /**
     * Shuffled image resource ids. The list is used only so Collections.shuffle can reorder them
     * before they are copied into image.
     */
    public List<Integer> imageList;
    /**
     * Question order for the whole test. Index qid picks the image, so its length must be at least
     * qNum.
     */
    public int[] image;
    /**
     * Holds at most one sound player. getAnswer resets and releases the old one before it creates
     * the next.
     */
    MediaPlayer player;
    Button again;
    Button toTopics;
    ImageView imageResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;
    ImageView txtQuestion;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;

    /**
     * Number of questions whose first click was correct. It drives the result band and the stored
     * percentage.
     */
    int score = 0;
    /**
     * Index of the next question to show. setQuestionView increments it after displaying
     * image[qid], so while question n is on screen it equals n.
     */
    int qid = 0;
    /**
     * Number of questions whose first click was wrong.
     */
    int fals = 0;
    /**
     * Questions per test. It is also the divisor for the stored percentage and the limit checked
     * in getAnswer.
     */
    int qNum = 40;

    /**
     * Preference file and key that result writes the percentage to. Each finished test overwrites
     * the previous value.
     */
    String mainkey = "environment";
    String key = "plants_score";


    /**
     * Builds the question order from every topic's image id. Because each id is added once, an
     * image repeats within a test only if two topics share the same id.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildPlants.topics.length; i++) {
            imageList.add(BuildPlants.topics[i].getImageResourceId());
        }
        // Shuffling once here fixes the order for the whole test. setQuestionView then just walks
        // the array by qid.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid] and four name choices, resets the per-question answer flag, then advances
     * qid.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildPlants.topics.length; i++) {
            // The correct name is found by matching image resource ids. Every other topic's name
            // becomes a possible distractor, so ids need to be unique for answer to be the only
            // match.
            if (image[qid] == BuildPlants.topics[i].getImageResourceId()) {
                answer = BuildPlants.topics[i].getName();
            } else {engList.add(BuildPlants.topics[i].getName());
            }
        }
        // After shuffling, the first three names are the distractors. BuildPlants.topics must
        // therefore hold at least four entries, or eng[2] is out of range.
        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);

        // A local array holding the answer and three distractors.
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself.
        // The answer can land on any of the four buttons.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Resetting each background clears the correct and wrong colours left from the previous
        // question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Setting "num" back to 0 marks that no answer has been counted yet for this question.
        // getAnswer reads this before scoring, and commit writes it synchronously.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // Example: the first call shows image[0] and leaves qid at 1. After the 40th question qid
        // is 40, so getAnswer takes its result branch.
        qid++;
    }


    /**
     * Replaces the quiz screen with the result layout, shows the score band, stores the
     * percentage, and wires the two exit buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // setContentView created new views, so the font has to be applied again to the new
        // hierarchy.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation writes to the result views, so it must run after they are looked up above.
        animation();

        // Integer division truncates the percentage. For example, 30 correct gives 3000 / 40 = 75,
        // and 39 correct gives 3900 / 40 = 97.
        final int percent = (score*100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


       // Starts a fresh instance of this activity, with a new order and zeroed counters, and
       // finishes this one.
       again.setOnClickListener(new View.OnClickListener() { //Try again
            public void onClick(View v) {

                Intent in = new Intent(PlantsTestActivity.this, PlantsTestActivity.class);
                startActivity(in);
                finish();
                // The custom transition is applied right after finish so it replaces the default
                // exit animation.
                PlantsTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

     // Returns to the environment test list and closes this activity.
     toTopics.setOnClickListener(new View.OnClickListener() { //Back to Topics
          public void onClick(View v) {

              Intent in = new Intent(PlantsTestActivity.this, ActivityEnvironmentTest.class);
              startActivity(in);
              finish();
              PlantsTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
          }
      });
    }


    /**
     * Chooses one of five bands by the count of correct answers: 0–8, 9–16, 17–24, 25–32, and
     * above 32. The ranges don't overlap, so exactly one block runs for any non-negative score.
     * The limits are fixed counts and do not change with qNum.
     */
    private void animation() {
                if (score >= 0 && score <= 8) {
                    textResult.setText("Not good at all.");
                    scoreResult.setText("YOUR SCORE IS:");
                    scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
                    // Eleven frames at 70 ms each make one cycle last about 770 ms.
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
                    // Looping continues as long as the drawable stays on the view.
                    frameAnimation.setOneShot(false);
                    imageResult.setBackgroundDrawable(frameAnimation);
                    frameAnimation.start();
                }
                // For example, 12 correct and 28 wrong fall in this band.
                if (8 < score && score <= 16) {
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
                // For example, 20 correct falls here, which is stored as 50 percent.
                if (16 < score && score <= 24) {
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
                // For example, 30 correct falls here, which is stored as 75 percent.
                if (24 < score && score <= 32) {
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
                // For example, 33 to 40 correct lands here, stored as 82 to 100 percent.
                if (32 < score) {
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
        // Shows the quiz layout and applies the same font to every view under the root.
        setContentView(R.layout.t_environment);


        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);



        ////ADS
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored value of 77 under "request"/"pref" hides the banner. Any other value, including
        // the default 0, loads an ad.
        SharedPreferences sp2 = getSharedPreferences("request", MODE_PRIVATE);
        int request = sp2.getInt("pref", 0);
        if (request == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }



        // Must run before setQuestionView, which reads image[qid].
        setData();

        // These views must be bound before setQuestionView, which writes the image, button text,
        // and backgrounds.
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

        // Each of the four listeners colours the clicked button right or wrong, then passes its
        // text to getAnswer. The colour changes on every click, even after the question has been
        // counted.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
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
     * Scores the chosen name against answer, gives sound and animation feedback, and schedules
     * either the next question or the result 800 ms later.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // 0 means this question has not been counted yet. Any later click finds 1 and is neither
        // scored nor moves the quiz forward.
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // The previous sound is released before a new player is created, so overlapping
                // clicks don't keep several players alive.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                // Pulses the correct-count icon using the scale animation resource.
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Setting the flag to 1 stops further clicks on this question from adding to score
                // or scheduling another question.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

        } else {
            // A wrong first click raises fals, plays the wrong sound, and pulses its own counter
            // icon.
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

            // After any wrong pick, the button holding the correct name is turned green so the
            // answer is shown.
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

        // While qid is below qNum, only the first click schedules the next question. The 800 ms
        // delay leaves the colours and sound visible before the buttons are reset.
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
            // Once qid equals qNum, the last question was on screen, and result is run 800 ms
            // after the click.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }
    }


    /**
     * Instead of leaving at once, shows a confirmation dialog. Leaving through it finishes the
     * activity without calling result, so no score is stored.
     */
    @Override
    public void onBackPressed() {

        // Inflated with no parent, so the dialog's setContentView gives the view its container.
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this,R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 around its own centre over 500 ms, then reverses.
        // It repeats forever, giving a one-second pulse.
        ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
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

        // "Yes" closes the quiz with the same slide transition used elsewhere, then dismisses the
        // dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {           //YES DIALOG

                finish();
                PlantsTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // "No" only closes the dialog, so the quiz and its counters carry on unchanged.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();              //NO DIALOG
            }
        });
        exitDialog.show();
        // The window background is made transparent so only the inflated layout's own drawing
        // shows. The window spans the full width with height fitted to its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
