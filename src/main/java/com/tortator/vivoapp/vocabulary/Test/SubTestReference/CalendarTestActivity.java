/*
 * Runs a 23-question picture quiz over the calendar topics from BuildCalendar, where each question
 * shows one topic image and four name buttons. onCreate shuffles the images once with setData,
 * then setQuestionView shows them one at a time and advances qid. Each button click passes its
 * text to getAnswer, which scores the pick, gives sound and animation feedback, and schedules the
 * next question or the result screen 800 ms later. A "num" flag in the "test_num" preferences is
 * reset for each question, so only the first click per question changes the counters. result()
 * replaces the quiz layout, shows a band-based message and stores the percentage score.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestReference;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildCalendar;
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
 * Single activity that holds both the quiz screen and, after result() swaps the layout, the result
 * screen.
 */
public class CalendarTestActivity extends Activity {
    /**
     * Result-screen views are bound only in result(); correct and wrong are the quiz screen's
     * running-count labels.
     */
    TextView textResult, scoreResult, scoreResultwrong, correct, wrong;
    ImageView imageResult, correctround, falseround;
    Button again, toTopics, button1, button2, button3, button4;
    ImageView txtQuestion;
     MediaPlayer player;
    /**
     * Image resource ids of every BuildCalendar topic, in shuffled order; used only to fill image.
     */
    public List<Integer> imageList;
    /**
     * Question order: image[qid] is the picture of the current question, so the array needs at
     * least qNum entries.
     */
    public int[] image;
    public String[] buttonTx;
    /**
     * Name of the topic whose image is on screen now; clicked button text is compared to it by
     * equals.
     */
    public String answer;

    /**
     * score and fals count first answers that were right or wrong; qid is how many questions have
     * been shown; qNum is the quiz length and the divisor of the percentage.
     */
    int score = 0,
            qid = 0, fals = 0,
            qNum = 23;
    /**
     * Preferences file and key where result() saves this test's percentage.
     */
    String mainkey = "refer",
            key = "cal_score";


    /**
     * Builds a random question order from all topics' image ids, so each topic image appears at
     * most once in a run.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildCalendar.topics.length; i++) {
            imageList.add((BuildCalendar.topics[i]).getImageResourceId());

        }
        // Shuffle the collection then insert them in the question array
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows question number qid: sets the image, makes the matching topic name the answer, and
     * fills the four buttons with it plus three other random names.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<String>();
        // Every topic whose image id matches the current image overwrites answer, and each other
        // topic becomes a distractor, so BuildCalendar needs at least four topics or eng[2] is out
        // of range.
        for (int i = 0; i < BuildCalendar.topics.length; i++) {
            if (image[qid] == (BuildCalendar.topics[i]).getImageResourceId()) {
                answer = (BuildCalendar.topics[i]).getName();
            } else {
                engList.add((BuildCalendar.topics[i]).getName());
            }
        }

        // After shuffling, the first three entries are the wrong options, so they change from
        // question to question.
        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);
        String buttonTx[] = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so this shuffle reorders buttonTx itself and moves
        // the answer to a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Each button's background is reset because getAnswer colours buttons green or red for the
        // previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clears the answered flag for the new question; getAnswer scores and advances only while
        // it reads 0.
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after the question is shown, so qid equals the number of questions shown;
        // after the 23rd, qid is 23 and getAnswer goes to the result screen.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, binds its views, shows the score band and
     * stores the percentage.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        // The font is reapplied because setContentView has just replaced every view that onCreate
        // styled.
        ViewGroup mContaner2 = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol2 = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner2, bariol2);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // Integer division truncates: 17 right out of 23 gives 1700 / 23 = 73, not 74.
        int percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();
        // Starts a fresh instance of this activity, so a retry reshuffles and starts from zero,
        // and finishes the current one.
        again.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(CalendarTestActivity.this, CalendarTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        // Leaves the test for ActivityReferenceTest and finishes this activity so Back does not
        // return to the result screen.
        toTopics.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(CalendarTestActivity.this, ActivityReferenceTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands and shows its message, the right and wrong counts, and a
     * looping 11-frame animation at 70 ms a frame, which is 770 ms per loop.
     */
    private void animation() {
        // Bands are 0 to 5, 6 to 9, 10 to 14, 15 to 19 and 20 or more; their bounds do not
        // overlap, so exactly one branch runs for any non-negative score.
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
            // setOneShot(false) makes the frames loop until the screen goes away instead of
            // stopping on the last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5 < score && score <= 9) {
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
        if (9 < score && score <= 14) {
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
        if (14 < score && score <= 19) {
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
        // With qNum of 23, this top band covers 20 to 23 correct answers.
        if (19 < score) {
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
     * Sets up the quiz screen and ads, builds the question order and the first question, and wires
     * the four answer buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.t_reference);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden when the stored "pref" value in "request" equals 77; otherwise,
        // including when nothing is stored (default 0), an ad is loaded.
        SharedPreferences sp2 = getSharedPreferences("request", Context.MODE_PRIVATE);
        if (sp2.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // setData must run before setQuestionView, which reads image[qid].
        setData();

        // The views are bound before setQuestionView because it writes to the image view and all
        // four buttons.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Shows the first question and sets qid to 1.
        setQuestionView();

        // The four listeners are the same: colour the clicked button green if its text equals
        // answer, red otherwise, then let getAnswer do scoring and navigation.
        button1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                if (button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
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
     * Scores a clicked option and moves the quiz on. The "num" flag decides whether this is the
     * first click on the question, and only a first click changes counters, plays a sound,
     * animates and schedules the next question.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        // first is 0 until a click on this question has been scored; setQuestionView sets it back
        // to 0 for each new question.
        int first = sp.getInt("num", 0);
        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // The previous MediaPlayer is reset and released before a new one is created, so
                // at most one player is held at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(this.getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                // Setting the flag to 1 stops later clicks on the same question from adding to
                // score or fals again.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else
        {if (first == 0){
            // A wrong first pick increases the wrong count and plays the wrong sound and the
            // red-circle animation.
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(this.getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("num", 1);
            editor.commit();
        }
                // On any wrong click, first or not, every button showing the answer text turns
                // green, so the right option is revealed next to the red one.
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
        // While fewer than qNum questions have been shown, the next one appears 800 ms after a
        // first click, leaving time for the colours and animation; later clicks schedule nothing.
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
            // Once qid reaches qNum, the flag is not checked and result() is scheduled 800 ms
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
     * Back opens a confirmation dialog instead of leaving the quiz right away.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question-mark image between 100% and 120% around its centre, 500 ms each way,
        // repeating forever.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity with the slide transition and closes the dialog; No only
        // closes the dialog and the quiz goes on.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        exitDialog.dismiss();

                    }
                });
        exitDialog.show();
        // After show(), the window gets a transparent background so only the inflated layout is
        // visible, and full width with content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        window.setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
    }
}
