/*
 * Runs a picture quiz over the vegetable topics. setData shuffles the topic image IDs once. Each
 * setQuestionView call then shows the next image with its name and three other topic names in
 * random button order. A button tap colours that button, and getAnswer counts only the first tap
 * on each question, using the "num" flag in the "test_num" preferences that setQuestionView
 * clears. After qNum questions, result() replaces the quiz layout with a result layout, picks a
 * message and looping animation by score band through animation(), and stores the percentage.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestFood;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildVegetables;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VegetablesTestActivity extends Activity {


    /**
     * Topic image resource IDs in shuffled order, filled once by setData; question n shows
     * image[n], so it must hold at least qNum entries.
     */
    public int[] image;

    public String[] buttonTx;

    /**
     * Count of questions whose first tap was right; it only ever grows, so it stays between 0 and
     * qNum.
     */
    int score = 0;

    /**
     * Index of the next question to show; setQuestionView increments it after displaying
     * image[qid], so while a question is on screen qid equals the number of questions shown so
     * far.
     */
    int qid = 0;

    /**
     * Count of questions whose first tap was wrong, shown next to score on the quiz and result
     * screens.
     */
    int fals = 0;

    /**
     * Questions per round and the divisor for the stored percentage.
     */
    int qNum = 32;

    TextView textResult;

    TextView scoreResult, scoreResultwrong, wrong, correct;

    ImageView imageResult, correctround, falseround;

    Button again, toTopics, button1,button2,button3,button4;

    /**
     * Preference file and key under which result() stores the percentage score.
     */
    String mainkey = "your_prefs";

    String key = "veg_score";

    /**
     * Holds the clip that is currently playing; getAnswer releases it before creating the next so
     * only one player is kept.
     */
    MediaPlayer player;

    ImageView txtQuestion;

    /**
     * Name of the topic whose image is on screen; button texts are compared to it by plain string
     * equality.
     */
    public String answer;

    public List<Integer> imageList;

    /**
     * Copies every topic's image ID into a list, shuffles it, then unboxes it into image, so each
     * round asks about the topics in a new order without repeats.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildVegetables.topics.length; i++) {
            imageList.add(BuildVegetables.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Fills the four buttons for image[qid]: the matching topic's name plus three other names,
     * placed in random order.
     */
    private void setQuestionView() {
        List <String> engList = new ArrayList<String>();

        // A topic whose image ID matches becomes the answer; every other topic is a candidate
        // distractor, so at least four topics are needed for eng[0..2] to exist.
        for (int i = 0; i < BuildVegetables.topics.length; i++) {
            if(image[qid] == BuildVegetables.topics[i].getImageResourceId()) {
                answer = BuildVegetables.topics[i].getName();
            } else {

                engList.add(BuildVegetables.topics[i].getName());


            }

        }

        // Shuffling before taking the first three picks three random distractors from the whole
        // list, e.g. 3 out of 31 when there are 32 topics.
        Collections.shuffle(engList);

        String[] eng = engList.toArray(new String[engList.size()]);

        // This local array is the one shown on the buttons; it hides the field of the same name.
        String [] buttonTx = new String [4];


        buttonTx[0] = answer;

        buttonTx[1] = eng[0];

        buttonTx[2] = eng[1];

        buttonTx[3] = eng[2];

        // Arrays.asList is a fixed view over buttonTx, so shuffling the list reorders the array
        // itself and moves the answer away from the first button.
        Collections.shuffle( Arrays.asList(buttonTx) );


        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Setting "num" to 0 marks the new question as not yet answered; getAnswer reads this flag
        // to decide whether a tap scores.
        SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // Incremented after display, so getAnswer sees qid == qNum on the last question and routes
        // to result() instead of another question.
        qid++;

    }

    /**
     * Shows the end screen. It is reached from getAnswer's delayed callback after the last
     * question, and the quiz views are no longer on screen after setContentView.
     */
    private void result(){
        // The font is applied again because setContentView builds a new view tree without the
        // earlier typeface.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();


        // Integer division truncates, e.g. 20 correct gives 20*100/32 = 2000/32 = 62, not 62.5.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();

        // Each finished round overwrites the stored value, so only the latest percentage is kept,
        // not the best.
        editor.putInt(key, percent);

        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so setData reshuffles and all
                // counters start again from zero.
                Intent intent = new Intent(VegetablesTestActivity.this, VegetablesTestActivity.class);
                startActivity(intent);
                VegetablesTestActivity.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the food topic list and finishes this activity, so back from there
                // does not return to the result screen.
                Intent intent = new Intent(VegetablesTestActivity.this, ActivityFoodTest.class);
                startActivity(intent);
                VegetablesTestActivity.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five bands from score and sets the message, the correct/wrong tally and an
     * eleven-frame looping animation on imageResult. The bands do not overlap, so exactly one
     * branch runs.
     */
    private void animation(){

        // Band one covers 0 to 5 correct; score never goes below 0.
        if ((score >= 0) && (score <= 5)) {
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
            // Looping with 70 ms per frame makes one cycle last 11 × 70 = 770 ms.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Band two covers 6 to 10 correct, e.g. a score of 8 shows "Poor, below the average."
        if (((5) < score && (score <= 10))) {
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
        // Band three covers 11 to 15 correct.
        if (((10) < score && (score <= 15))) {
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
        // Band four spans ten scores, 16 to 25, wider than the bands below it.
        if (((15) < score && (score <= 25))) {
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
        // Top band, 26 to qNum correct; with qNum 32 that is at least 26*100/32 = 81 percent
        // stored.
        if ((25) < score) {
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
     * Sets up the quiz screen and the ad, then shows the first question and attaches the answer
     * listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_food);//layout of quiz

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // AdMob part
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        /*Hide the ad instead of loading it when the "request" pref is 77*/
        SharedPreferences sPrefer = getSharedPreferences("request", Activity.MODE_PRIVATE);
        // The default 0 applies when the preference was never written, so the ad loads in that
        // case.
        int mLoad = sPrefer.getInt("pref", 0);
        if ( mLoad == 77 )
        {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // setData must run before setQuestionView, which reads image[qid].
        setData();
        // find
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Called only after the views are looked up, because it writes to the image view and the
        // four buttons.
        setQuestionView();

        // Each of the four listeners colours its own button green or red by comparing its text
        // with answer, then hands the text to getAnswer, which does the scoring and advancing.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                };

                getAnswer(button1.getText().toString());

            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                };
                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                };
                getAnswer(button3.getText().toString());
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                };
                getAnswer(button4.getText().toString());
            }
        });

    }

    /**
     * Scores a tap, plays feedback and schedules what comes next. The "num" flag read from
     * preferences is 0 only for the first tap after setQuestionView, so later taps on the same
     * question neither score nor queue another question.
     */
    public void getAnswer(String AnswerString) {
        Animation SCALE;

        SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
        // The flag is read once here, before this call may set it to 1, so the checks further down
        // still see the value from the start of the tap.
        final int first = sp.getInt("num", 0);

        // A duplicate name among the topics would make a distractor button equal the answer and
        // also count as correct.
        if (answer.equals(AnswerString)) {

            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // Sound for the right answer
                if (player != null){
                    // The previous clip may still be playing when taps come quickly, so it is
                    // reset and released before a new player is created.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                // Setting the flag to 1 locks this question until setQuestionView clears it, so
                // taps during the 800 ms delay change nothing.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {

            // A wrong first tap counts once; later wrong taps skip this block but still highlight
            // the right button below.
            if (first == 0) {
                fals++;
                wrong.setText(": " + fals);

                if (player != null){
                    player.reset();
                    player.release();
                    player = null;
                }


                // Sound for the wrong answer
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();
                SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);

                editor.commit();
            }

            // Every button whose text equals answer is turned green, so the player sees the right
            // choice next to the red one they picked.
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

        // With qid already counting the shown question, e.g. a tap on question 32 sees qid 32, not
        // below 32, and goes to the result branch.
        if (qid < qNum) {
            // Only the first tap queues the next question; the 800 ms delay leaves the green or
            // red colouring visible before the buttons are reset.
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
            // This branch does not check first, so on the last question every tap posts result()
            // again after 800 ms.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    /*
     * Dialog for exit requisition
     * */
    @Override
    public void onBackPressed() {
        // Replaces the default back action with a confirmation dialog; super is not called, so
        // back alone never closes the quiz.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark grows to 120% around its centre over 500 ms, then reverses, repeating
        // for as long as the dialog is shown.
        ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doYou = ((TextView) ExitDialogView.findViewById(R.id.doyou));
        doYou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity without saving a score, then dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VegetablesTestActivity.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // No only closes the dialog; the quiz state and the current question are unchanged.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // The window is changed after show(): a transparent background so the layout's own shape
        // shows, and full width with height fitted to the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
