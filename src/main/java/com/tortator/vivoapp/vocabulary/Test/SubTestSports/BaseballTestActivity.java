/*
 * Runs a four-choice picture quiz built from BuildBaseball.topics: setData shuffles the topic
 * image ids, setQuestionView shows the next image with its name and three other names on the
 * buttons, and getAnswer scores the first tap on each question. A "num" flag in the "test_num"
 * preferences is the state shared between them: setQuestionView clears it and getAnswer sets it
 * after scoring. After qNum questions, result switches to the result layout, animation picks a
 * message and looping frame animation by score, and the percentage is saved. onCreate must run
 * setData and bind the views before the first setQuestionView, because that method reads image and
 * writes to the buttons.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestSports;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildBaseball;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BaseballTestActivity extends Activity {
    TextView correct, wrong ;
    Button button1,button2, button3, button4, again, toTopics ;
    ImageView txtQuestion, correctround, falseround, imageResult ;
    TextView textResult, scoreResult, scoreResultwrong ;
    /**
     * Name of the topic whose image is on screen; each button's text is compared with it.
     */
    public String answer ;
    /**
     * Shuffled image resource ids indexed by qid; BuildBaseball.topics needs at least qNum entries
     * or image[qid] throws ArrayIndexOutOfBoundsException.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * Count of questions whose first tap was right; fals counts those whose first tap was wrong.
     */
    int score = 0;
    /**
     * Index of the next question to show; after setQuestionView runs it equals the number of
     * questions shown so far.
     */
    int qid = 0;
    int fals = 0 ;
    /**
     * Questions per run, and also the denominator of the saved percentage.
     */
    int qNum = 15;
    public String[] buttonTx ;
    /**
     * Preferences file (mainkey) and key under which result stores the percentage.
     */
    String mainkey = "sport" ;
    String key = "base_score" ;
    /**
     * Keeps the last sound so it can be reset and released before another one is created.
     */
    MediaPlayer player;

    //Get Questions
    private void setData() {
        // Collects every topic's image id, then shuffles so each run asks in a different order.
        imageList = new ArrayList<>();
        for (int i=0; i<BuildBaseball.topics.length; i++){
            imageList.add(BuildBaseball.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList) ;
        // Unboxes the shuffled list into an int array so it can be indexed by qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = (Integer) imageList.get(i);
        }
    }

    //Show detail questions on screen
    private void setQuestionView() {
        // Splits the topics into the one whose image id equals image[qid], whose name becomes
        // answer, and all the others, whose names become distractors.
        List<String> engList = new ArrayList<String>();
        for (int i = 0; i<BuildBaseball.topics.length; i++){
            if (image[qid] == BuildBaseball.topics[i].getImageResourceId()){
                answer = BuildBaseball.topics[i].getName();
            } else {
                engList.add(BuildBaseball.topics[i].getName());
            }
        }
        Collections.shuffle(engList);
        // Taking eng[0..2] needs at least three other topics, so topics must have at least four
        // entries.
        String eng[] = engList.toArray(new String[engList.size()]);
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by buttonTx, so shuffling the list reorders the local array
        // itself, e.g. {answer, a, b, c} may become {b, answer, c, a}, and the answer lands on a
        // random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each background is reset because getAnswer recolors buttons for the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clearing "num" to 0 marks the new question as unanswered, so getAnswer will score its
        // first tap.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit() ;
        editor.putInt("num", 0);
        editor.commit();

        // Incremented last, so getAnswer sees how many questions have been shown; with qNum 15,
        // the 15th call leaves qid at 15.
        qid++;
    }

    //If users answer finished, screen will show result like that
    private void result() {
        // Replaces the quiz layout; the button and counter fields still point at views of the old
        // layout, which are no longer shown.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the custom font to every view in the new result layout.
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must follow the findViewById calls, since animation writes to textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation(); //Set animation from score

        // Integer division truncates, e.g. score 11: 1100 / 15 = 73.
        int percent = score * 100 / qNum ;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit() ;
        // Overwrites any earlier percentage for this quiz, whether higher or lower.
        editor.putInt(key, percent);
        editor.commit();

        // Starts a new instance of this activity and finishes this one, so score, fals and qid
        // begin again at 0 with a fresh shuffle.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseballTestActivity.this, BaseballTestActivity.class);
                startActivity(intent) ;
                BaseballTestActivity.this.finish(); //Finish this activity
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Returns to ActivitySportsTest and finishes this quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseballTestActivity.this, ActivitySportsTest.class);
                startActivity(intent) ;
                BaseballTestActivity.this.finish(); //Finish this activity
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    //Animation effect when score was showing
    private void animation() {
        // Score bands are 0–5, 6–8, 9–10, 11–13 and above 13; they do not overlap, so one branch
        // runs for any score of 0 or more, and each builds an 11-frame animation at 70 ms per
        // frame, about 770 ms per cycle.
        if (score >= 0 && score <= 5){
            textResult.setText("Not good at all.") ;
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
            // Not one-shot, so the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Band for 6 to 8 correct.
        if (5 < score && score <= 8){
            textResult.setText("Poor, below the average.") ;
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
        // Band for 9 or 10 correct.
        if (8 < score && score <= 10){
            textResult.setText("Fairly good.") ;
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

        // Band for 11 to 13 correct.
        if (10 < score && score <= 13 ){
            textResult.setText("Good, above the average.") ;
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

        // Band for 14 or 15 correct, the top possible score with qNum 15.
        if (13 < score){
            textResult.setText("Excellent score!") ;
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
        // Quiz layout holding the image, four answer buttons, counters and ad view.
        setContentView(R.layout.t_sport);

        //Set font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the Mobile Ads SDK with the app id before any ad request is made.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When "pref" in the "request" preferences is 77 the banner is hidden and no ad is
        // requested; any other value, including the default 0, loads an ad.
        SharedPreferences pref = getSharedPreferences("request", MODE_PRIVATE);
        int val = pref.getInt("pref", 0);
        if (val == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // Must come before setQuestionView, which reads image[qid].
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
        // Shows the first question only after all views it touches are bound.
        setQuestionView();

        // Each button first colors its own background with the correct or wrong drawable, then
        // hands its text to getAnswer for scoring and advancing.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
            }
        });

        // Same handling for the second button.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });

        // Same handling for the third button.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button3.getText().toString().equals(answer)){
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });

        // Same handling for the fourth button.
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });
    }

    /**
     * Scores a tap, plays feedback and schedules the next question or the result; the "num" flag
     * decides whether this is the first tap on the current question.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // 0 means the question has not been answered yet; 1 means a tap was already scored.
        int first = sp.getInt("num", 0) ;
        if (answer.equals(AnswerString)) {
            // Only the first tap counts; later taps on the same question change neither counter
            // nor play a sound.
            if (first == 0){
                score++;
                correct.setText(": " + score);
                // Releasing the previous MediaPlayer before creating a new one keeps only one
                // player alive.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                // Setting "num" to 1 blocks further scoring until setQuestionView clears it.
                SharedPreferences.Editor editor = sp.edit() ;
                editor.putInt("num", 1) ;
                editor.commit();
            }
        } else {
            // Same first-tap rule for a wrong pick: count it, play the wrong sound and pulse the
            // false counter icon.
            if (first == 0){
                fals++ ;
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
                SharedPreferences.Editor editor = sp.edit() ;
                editor.putInt("num", 1) ;
                editor.commit();
            }
            // After a wrong pick, whichever button holds the answer is also marked correct so the
            // user sees the right name; this runs on every wrong tap, not only the first.
            if (button1.getText().toString().equals(answer)){
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button2.getText().toString().equals(answer)){
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button3.getText().toString().equals(answer)){
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button4.getText().toString().equals(answer)){
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }
        }
        // While fewer than qNum questions have been shown, the next one appears 800 ms later,
        // giving time for the colors and sound; the first check stops repeated taps from skipping
        // questions.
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
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    //Show dialog if user press 'back' button
    @Override
    public void onBackPressed()
    {
        // Builds a confirm dialog so a back press does not leave the quiz at once.
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 about its center over 500 ms, reversing and
        // repeating forever, so it pulses.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou) ;
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes) ;
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no) ;
        no.setTypeface(bariol);

        // Yes finishes the quiz without calling result, so no score is saved for this run.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        BaseballTestActivity.this.finish();
                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        // No only closes the dialog; the quiz keeps its current question and counters.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();

        // The window is adjusted after show(); the transparent background lets the layout's own
        // shape show, and the dialog spans the full screen width with height fitting its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
