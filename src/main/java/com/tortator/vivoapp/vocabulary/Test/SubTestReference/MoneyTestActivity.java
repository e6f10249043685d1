/*
 * Runs a 20-question picture quiz: each question shows one image from BuildMoney.topics and four
 * name buttons, the correct name plus three other names drawn at random. setData shuffles the
 * image ids once, and setQuestionView walks through them using qid as the index of the next image.
 * Button taps go to getAnswer, which scores only the first tap on each question, using the "num"
 * flag in the "test_num" preferences that setQuestionView clears. After 800 ms getAnswer shows the
 * next question, or the results screen once qNum questions have been shown. result() swaps in the
 * results layout, saves the percentage and picks a looping animation by score band.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestReference;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildMoney;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MoneyTestActivity extends Activity {

    /**
     * txtQuestion shows the image being asked about; correctround and falseround are the views
     * that pulse on a right or wrong first answer.
     */
    ImageView txtQuestion, correctround, falseround;
    Button button1, button2, button3, button4;
    public int[] image;
    /**
     * Name of the topic whose image is shown now, set by setQuestionView and compared against
     * button text in getAnswer and the click listeners.
     */
    public String answer;
    public String[] buttonTx;
    /**
     * score counts correct first answers and fals counts wrong ones; result() and animation() read
     * both.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView increments it after display,
     * so during a question it is one past the image on screen.
     */
    int qid = 0;
    int fals = 0;
    TextView correct, wrong;
    /**
     * Number of questions per run; image must hold at least this many entries or setQuestionView
     * runs past its end.
     */
    int qNum = 20;
    public List<Integer> imageList;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;
    /**
     * Preference file and key under which result() stores the percentage score.
     */
    String mainkey = "refer";
    String key = "mon_score";
    /**
     * Only one player is held: getAnswer resets and releases the old one before creating the next.
     */
    MediaPlayer player;

    /**
     * Copies every topic's image id into imageList, shuffles it, and copies it into image, so each
     * run asks the topics in a new random order with no repeats.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildMoney.topics.length; i++) {
            imageList.add(BuildMoney.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Chooses the answer and three wrong names for image[qid]. Each topic either matches the image
     * (its name becomes answer) or goes into engList, so BuildMoney.topics needs at least four
     * entries for eng[0..2] to exist.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<String>();
        for (int i = 0; i < BuildMoney.topics.length; i++) {
            if (image[qid] == BuildMoney.topics[i].getImageResourceId()) {
                answer = BuildMoney.topics[i].getName();
            } else {
                engList.add(BuildMoney.topics[i].getName());
            }
        }
        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);
        // This local array hides the field of the same name; the field is left unchanged here.
        String[] buttonTx = new String[]{answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by buttonTx, so shuffling the list reorders the array itself,
        // which moves the correct answer to a random button.
        List<String> list = Arrays.asList(buttonTx);
        Collections.shuffle(list);

        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Each background is reset to the neutral drawable because the previous question left the
        // tapped button green or red.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clears the "num" flag so the first tap on this new question is scored; getAnswer sets it
        // to 1 after scoring.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Advanced only after the image is set, so getAnswer compares qid against qNum to know
        // whether another question remains.
        qid++;
    }

    /**
     * Replaces the quiz layout with the results layout, so every view field must be looked up
     * again before animation() uses them.
     */
    private void result() {
        //From XML
        this.setContentView(R.layout.activity_result);
        final ViewGroup mContaner = (ViewGroup)  findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must run after the lookups above, since it writes into textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();

        // Integer percentage of qNum, rounded down; for example 13 correct gives 13*100/20 = 65.
        int percent = score*100/qNum;
        SharedPreferences sp1 = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sp1.edit();
        editor1.putInt(key, percent);
        editor1.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Restarts the quiz by launching a fresh instance and finishing this one, so
                // setData reshuffles and the counters start at zero.
                Intent intent = new Intent(MoneyTestActivity.this, MoneyTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent intent = new Intent(MoneyTestActivity.this, ActivityReferenceTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses a message and an 11-frame looping animation by score band: 0–4, 5–8, 9–12, 13–16 and
     * 17 or more. The bands do not overlap, so exactly one branch runs for any non-negative score.
     * At 70 ms a frame, one loop lasts 770 ms, and setOneShot(false) keeps it repeating.
     */
    private void animation() {
        if (score >= 0 && score <= 4) {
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, a score of 7 fails the first test (7 > 4) and lands here.
        if (4 < score && score <= 8) {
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
        if (8 < score && score <= 12) {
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
        if (12 < score && score <= 16) {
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
        // No upper bound is needed, since score cannot exceed qNum (20).
        if (16 < score) {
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
        // The quiz layout must be set before the findViewById calls below, which return views from
        // it.
        setContentView(R.layout.t_reference);

        // Passes the root view and the bariol typeface loaded from the assets to
        // Parameters.setAppFont.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad view is hidden when the stored "pref" value in the "request" preferences equals
        // 77; for any other value, including the default 0, an ad is requested.
        SharedPreferences pref1 = getSharedPreferences("request", 0);
        int qA = pref1.getInt("pref", 0);
        if(qA == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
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

        // Shows the first question; qid becomes 1 afterwards.
        setQuestionView();

        // Each of the four listeners colours its own button green or red and then passes its text
        // to getAnswer. The colouring happens on every tap, but scoring and moving on happen only
        // for the first tap on a question.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (button1.getText().toString().equals(answer))
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                else button1.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (button2.getText().toString().equals(answer))
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                else button2.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (button3.getText().toString().equals(answer))
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                else button3.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button3.getText().toString());
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (button4.getText().toString().equals(answer))
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                else button4.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button4.getText().toString());
            }
        });
    }

    /**
     * Scores a tap and schedules what comes next. It reads the "num" flag: 0 means this question
     * has not been answered yet, so the tap changes score or fals, plays a sound, pulses the
     * matching marker and sets the flag to 1. Later taps on the same question only change button
     * colours.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);

                // Releasing the previous player first stops sounds from overlapping and frees its
                // resources before a new one is created.
                if (this.player != null) {
                    this.player.reset();
                    this.player.release();
                    this.player = null;
                }
                this.player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                this.player.start();

                Animation SCALE;
                SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // commit() writes the flag at once, so a second tap that arrives before the next
                // question appears already sees 1.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {
            if (first == 0) {
                fals++;
                wrong.setText(": " + fals);

                if (this.player != null) {
                    this.player.reset();
                    this.player.release();
                    this.player = null;
                }
                this.player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                this.player.start();

                Animation SCALE;
                SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
            // On a wrong tap the correct button is also turned green, so the player sees the right
            // answer during the 800 ms pause.
            if (button1.getText().toString().equals(answer))
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            if (button2.getText().toString().equals(answer))
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            if (button3.getText().toString().equals(answer))
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            if (button4.getText().toString().equals(answer))
                button4.setBackgroundResource(R.drawable.testbutton_correct);
        }
        // With qNum 20, qid is below 20 after questions 1 to 19 have been shown, so only a first
        // tap on those moves to the next question. The delay leaves the coloured buttons visible
        // for a moment.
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
            // Reached once qid equals qNum, that is, while the 20th question is shown; this branch
            // does not check the flag.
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
     * Back does not leave at once: it opens an exit dialog whose yes button finishes the activity
     * and whose no button just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark image from 1.0 to 1.2 about its centre. Reverse mode with
        // infinite repeats makes it grow and shrink every 500 ms for as long as the dialog is
        // open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed after finish(), and the activity closes with the same
                // slide transition used on the results screen.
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

        // The window is adjusted after show(), so the transparent background and full-width layout
        // apply to the dialog being displayed.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

}
