/*
 * Runs a 25-question picture quiz in which each question shows one image from BuildEarth.topics
 * and four name buttons: the topic's own name plus three other names drawn at random. setData
 * fixes a shuffled image order once, and setQuestionView draws the question at qid and then
 * advances qid. The button listeners colour the pressed button and pass its text to getAnswer,
 * which scores only the first tap on each question and then schedules either the next question or
 * result after 800 ms. Whether the current question has been answered is shared through the
 * "test_num" preference "num" rather than through a field. result swaps in a summary layout, picks
 * a looping face animation from the score and saves the percentage under
 * "environment"/"earth_score".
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildEarth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EarthTestActivity extends AppCompatActivity {

    /**
     * Sound currently playing; getAnswer resets and releases it before creating the next one, so
     * at most one MediaPlayer is held at a time.
     */
    MediaPlayer player;
    Button button1, button2, button3, button4;
    ImageView falseround, correctround, txtQuestion;
    TextView correct, wrong,
            textResult, scoreResult, scoreResultwrong;
    Button again, toTopics;
    ImageView imageResult;

    /**
     * Count of correct first answers; only getAnswer increments it, so it runs from 0 to qNum and
     * selects the result band in animation.
     */
    int score = 0;
    /**
     * Index into image of the next question to draw; setQuestionView reads image[qid] and then
     * increments it, so while a question is on screen qid equals the number of questions shown so
     * far.
     */
    int qid = 0;
    /**
     * Count of wrong first answers; together with score it equals the number of questions
     * answered.
     */
    int fals = 0;
    /**
     * Questions per run and the divisor of the saved percentage; the quiz ends when qid reaches
     * it, so image needs at least this many entries.
     */
    int qNum = 25;
    /**
     * Shuffled copy of imageList, used as the order in which questions are asked.
     */
    public int[] image;
    public List<Integer> imageList;

    public String[] buttonTx;
    /**
     * Name of the topic whose image is on screen; buttons are judged by plain string equality
     * against it.
     */
    public String answer;

    /**
     * Preferences file and key that receive the percentage written by result.
     */
    String mainkey = "environment";
    String key = "earth_score";

    /**
     * Builds the question order from each topic's image resource id and shuffles it once per
     * activity instance, so every run asks in a new order and shows each topic's image once.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildEarth.topics.length; i++) {
            imageList.add(BuildEarth.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Draws question qid by scanning every topic: the topic whose image id matches image[qid]
     * supplies answer, and every other topic goes into engList as a wrong choice. After a shuffle,
     * the first three wrong names join the answer, and those four are shuffled again so the
     * answer's button position varies. There must be at least four topics so that eng[2] exists.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<>();

        for (int i = 0; i < BuildEarth.topics.length; i++) {

            if (image[qid] == BuildEarth.topics[i].getImageResourceId()) {
                answer = BuildEarth.topics[i].getName();
            } else {
                engList.add(BuildEarth.topics[i].getName());
            }

        }

        Collections.shuffle(engList);

        String[] eng = engList.toArray(new String[engList.size()]);

        String[] buttonTx = new String[]{answer, eng[0], eng[1], eng[2]};

        // Arrays.asList is a view backed by the array, so shuffling the list reorders buttonTx
        // itself; for example {answer, a, b, c} might become {b, answer, c, a}, which puts the
        // answer on button2.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each background is reset to the neutral drawable because the listeners and getAnswer
        // leave the previous question's green and red colours on the buttons.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Mark the new question as not yet answered
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // getAnswer scores a tap only while this value is 0; commit writes synchronously, so the
        // value is stored before any tap on the new question can read it.
        editor.putInt("num", 0);
        editor.commit();

        // qid is incremented after the question is drawn, so once the 25th question is on screen
        // qid is 25 and getAnswer moves to result instead of drawing another question.
        qid++;

    }

    /**
     * Replaces the quiz screen with the summary layout inside this same activity, then looks up
     * the new views.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        // The font is applied again because setContentView inflated fresh views that do not have
        // it yet.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);

        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after these lookups.
        animation();

        // Whole-number percentage of qNum, truncated by integer division: 18 correct gives 18 *
        // 100 / 25 = 72, and with 25 questions every result is a multiple of 4.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Overwrites the previously stored value for this topic rather than keeping the best one.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a fresh instance of this activity, whose setData reshuffles the order and
                // whose counters start at zero, then finishes this one so Back does not return to
                // the summary.
                Intent intent = new Intent(EarthTestActivity.this, EarthTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes back to the environment test list and finishes this activity.
                Intent intent = new Intent(EarthTestActivity.this, ActivityEnvironmentTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Chooses one of five bands from score: 0–5, 6–10, 11–15, 16–20 and above 20. The ranges do
     * not overlap, so exactly one branch runs for any score from 0 up. Each branch sets the
     * verdict and the "n CORRECT m WRONG" line, then plays an 11-frame looping animation.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            // Eleven frames at 70 ms each give a 770 ms cycle; setOneShot(false) below makes the
            // cycle repeat for as long as the view is shown.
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

            // The animation is installed as the view's background rather than its image, and start
            // is called only after it is attached.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // For example, a score of 8 lands here (5 < 8 ≤ 10) and shows the sad frames.
        if (5 < score && score <= 10) {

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
        if (10 < score && score <= 15) {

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
        // For example, a score of 18 falls in this thumbs-up band, and result stores 72 percent
        // for it.
        if (15 < score && score <= 20) {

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
        // Reachable only with 21 to 25 correct, because score cannot exceed qNum.
        if (20 < score) {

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
     * Builds the quiz screen and ads, then prepares the data and the first question. setData must
     * run before setQuestionView because setQuestionView reads image, and the views must be found
     * before it because it writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.t_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences req = getSharedPreferences("request", MODE_PRIVATE);

        // A stored value of 77 under "request"/"pref" hides the banner and skips the ad request;
        // any other value, including the default 0 when nothing is stored, loads an ad.
        if (req.getInt("pref", 0) == 77) {

            mAdview.setVisibility(View.GONE);

        } else {

            mAdview.loadAd(adRequest);

        }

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

        // Each button first colours itself green or red and then passes its text to getAnswer. The
        // colouring is not gated, so a repeated tap after answering still recolours the button,
        // but getAnswer no longer changes the counts.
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
     * Scores a tap and decides what comes next. first, read from preferences, is 0 only for the
     * first tap on the current question; that tap alone updates score or fals, plays a sound,
     * pulses an icon and sets the flag to 1.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {

            if (first == 0) {
                score++;
                correct.setText(": " + score);

                // The previous sound is released before a new one is created, so quick successive
                // taps do not leave several players alive.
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

            // On a wrong tap, all four buttons are checked and the one holding answer turns green,
            // so the right choice appears next to the red one. These are separate if statements,
            // so every button whose text matches is coloured.
            if (button1.getText().toString().equals(answer)) {

                button1.setBackgroundResource(R.drawable.testbutton_correct);

            } if (button2.getText().toString().equals(answer)) {

                button2.setBackgroundResource(R.drawable.testbutton_correct);

            } if (button3.getText().toString().equals(answer)) {

                button3.setBackgroundResource(R.drawable.testbutton_correct);

            } if (button4.getText().toString().equals(answer)) {

                button4.setBackgroundResource(R.drawable.testbutton_correct);

            }

        }

        // qid already counts the question on screen. While fewer than qNum questions have been
        // shown, the next one is drawn 800 ms later so the colours stay visible; only the first
        // tap schedules it, so extra taps do not skip questions.
        if (qid < qNum) {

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

            // After the last question, result runs 800 ms later and switches to the summary.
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
     * Replaces the default Back action with a confirmation dialog, so the quiz is left only
     * through its Yes button.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question-mark image between 100% and 120% of its size around its centre. With
        // REVERSE and an infinite repeat count it grows and shrinks every 500 ms for as long as
        // the dialog is shown.
        Animation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2,
                Animation.RELATIVE_TO_SELF,
                (float) 0.5,
                Animation.RELATIVE_TO_SELF,
                (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog's views are inflated apart from the activity content, which is why the font
        // is set here on each one.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ends the quiz without saving anything, since only result writes the score.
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

        // These window settings are applied after show: a transparent background so only the
        // layout's own shape shows, full width, and height that wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
