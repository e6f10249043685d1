/*
 * Runs a 29-question picture quiz over the bathroom vocabulary topics, then shows a graded result
 * screen and saves the percentage score. onCreate loads ads, shuffles the topic images through
 * setData, and shows the first question. Each button tap goes to getAnswer, which scores only the
 * first tap per question and, after an 800 ms delay, calls either setQuestionView for the next
 * image or result for the summary. The fields qid, score, fals and answer carry the quiz state
 * between these calls, and a "num" flag in the "test_num" preferences records whether the current
 * question has already been answered.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHome;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBathroom;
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
 * The question layout and the result layout are swapped into the same instance with
 * setContentView, so the result-screen view fields are only set once result has run.
 */
public class BathroomTestActivity extends Activity {

    Button button1, button2, button3, button4, again, toTopics;
    public String answer;
    /**
     * Topic image resource ids in shuffled order; image[qid] is the picture for the next question,
     * so the array must hold at least qNum entries.
     */
    public int[] image;
    /**
     * Used only to shuffle the ids before they are copied into image.
     */
    public List<Integer> imageList;
    MediaPlayer player;
    public String[] buttonTx;
    ImageView correctround, falseround, txtQuestion, imageResult;
    TextView correct, wrong, textResult,scoreResult,scoreResultwrong;
    /**
     * score and fals count first-tap right and wrong answers; qid is the index of the next image
     * to show and also the number of questions shown so far; qNum is how many questions are asked
     * and the divisor for the saved percentage.
     */
    int score = 0, qid = 0, fals = 0, qNum = 29;

    /**
     * Preferences file and key under which result stores the percentage.
     */
    String mainkey = "home";
    String key = "bath_score";

    /**
     * Shows image[qid], puts its name and three other topic names on the four buttons, then
     * advances qid. It needs at least four topics, since eng[0] to eng[2] must exist.
     */
    private void setQuestionView() {


        final List<String> engList = new ArrayList<>();
        for (int i=0;i< BuildBathroom.topics.length;i++){
            // The name whose image id matches the current picture becomes the answer, and every
            // other name is a possible distractor; if two topics shared an image id, the later one
            // would win and the earlier would be offered as a wrong choice.
            if (image[qid] == BuildBathroom.topics[i].getImageResourceId())
            {
                answer = BuildBathroom.topics[i].getName();
            }
            else {
                engList.add(BuildBathroom.topics[i].getName());
            }
        }

        // Shuffling before taking the first three gives different distractors on each question.
        Collections.shuffle(engList);

        // correct answer plus three random wrong ones, in random order
        String[] eng = engList.toArray(new String[engList.size()]);
        // Local array that shadows the buttonTx field; the field itself is left untouched.
        String[] buttonTx = new String[]{
                answer,
                eng[0],
                eng[1],
                eng[2],
        };

        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // puts the correct answer on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Resetting the background clears the green or red highlight left from the previous
        // question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Writing 0 to "num" marks the new question as unanswered so getAnswer scores only its
        // first tap; commit writes synchronously, so the flag is in place before any tap is
        // handled.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after display, so after the first question qid is 1 and after the 29th it
        // equals qNum, which getAnswer uses to end the quiz.
        qid++;
    }

    /**
     * Builds the shuffled image order for one run; it is called once in onCreate, so every new
     * instance, including the one started by the again button, gets a fresh order.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildBathroom.topics.length; i++) {
            imageList.add(BuildBathroom.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Replaces the quiz layout with the result layout, reapplies the font, shows the grade through
     * animation, saves the score and wires the two navigation buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after these lookups.
        animation();

        // Integer division truncates: 20 correct gives 2000 / 29 = 68. Because each question is
        // scored at most once, score is at most 29 and the value stays within 0 to 100.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value, so the latest run's percentage is kept, not the best.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes this one, so score, qid and
                // the image order all start over.
                Intent intent = new Intent(BathroomTestActivity.this, BathroomTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Goes back to the home test topics screen and closes this quiz.
                Intent intent = new Intent(BathroomTestActivity.this, ActivityHomeTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_home);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden and no ad is requested when "pref" in "request" equals 77; when the
        // key is unset the default 0 leads to an ad load.
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        if(sp.getInt("pref", 0x000) == 77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }

        // setData must run before setQuestionView, which reads image; the view lookups below must
        // also come first because setQuestionView writes to txtQuestion and the buttons.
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

        // Each listener colors the tapped button green or red first, then passes its text to
        // getAnswer; the coloring happens on every tap, even after the question has been scored.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }else{
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }else{
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(button3.getText().toString().equals(answer)){
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                }else{
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                }else{
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });
    }

    /**
     * Compares the chosen text with answer and moves the quiz on. Only the first tap on a
     * question, seen as "num" still 0, changes the counters, plays a sound and animates the
     * counter icon; later taps leave score and fals alone.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);
        if (answer.equals(AnswerString)) {
            if (first == 0){
                score++;
                correct.setText(": " + score);
                // Any earlier player is reset and released before a new one is created, so quick
                // successive answers do not keep several players holding audio resources.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                // Setting "num" to 1 stops further scoring for this question until setQuestionView
                // resets it.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {
            if (first == 0){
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

            // On a wrong pick the correct button is also highlighted so the user sees the right
            // word; this runs on every wrong tap, not only the first.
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

        // While qid is below qNum another question remains; once the 29th question has been shown
        // qid equals qNum and its answer leads to result. The first == 0 check means only the
        // first tap schedules the next question, so extra taps during the 800 ms pause do not skip
        // questions.
        if (qid < qNum) {
            if (first == 0){
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                }
            }, 800);
            }

        } else {
            // The 800 ms delay keeps the colored buttons and answer sound on screen before the
            // result layout replaces the quiz.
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
     * Picks a message and an 11-frame looping face animation by score band: 0 to 6, 7 to 11, 12 to
     * 16, 17 to 23, and 24 or more. For example, a score of 15 fails the first two tests, passes
     * 11 < 15 <= 16, and shows "Fairly good." Each frame lasts 70 ms, so one loop takes 770 ms.
     */
    private void animation() {

        if (0 <= score && score <= 6) {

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

            // setOneShot(false) makes the frames repeat until the screen is left.
            frameAnimation.setOneShot(false);

            // The drawable is attached as the view background before start is called on it.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Each band starts just above where the previous one ended (6, 11, 16, 23), so with these
        // strict lower bounds any non-negative score matches exactly one branch.
        if (6 < score && score <= 11) {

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
        if (11 < score && score <= 16) {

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
        if (16 < score && score <= 23) {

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
        // No upper bound: any score above 23, up to all 29 correct, gets the top grade.
        if (23 < score) {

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
     * Replaces the default back behavior with a confirmation dialog; because super.onBackPressed
     * is not called, the back key alone never closes the quiz.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(BathroomTestActivity.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Scales the question mark between 100% and 120% around its center, 500 ms each way,
        // reversing forever.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView intro = (TextView) (ExitDialogView.findViewById(R.id.doyou));
        intro.setTypeface(bariol);
        Button yes = (Button)(ExitDialogView.findViewById(R.id.btn_yes));
        yes.setTypeface(bariol);
        Button no = (Button)(ExitDialogView.findViewById(R.id.btn_no));
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Yes finishes the activity without going through result, so an abandoned quiz
                // saves no score.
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
        // After show, the dialog window gets a transparent background so only the inflated layout
        // is visible, and is sized to full width with its height wrapped to the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
