/*
 * Runs a 24-question picture quiz: each question shows a topic image from
 * BuildDescribingThings.topics and offers four names on buttons, one of them correct. onCreate
 * builds the screen, setData fixes a shuffled image order, and setQuestionView shows image[qid]
 * and advances qid. Each button colours itself and passes its text to getAnswer, which scores only
 * the first click per question using the "num" flag in the "test_num" preferences, then after 800
 * ms shows the next question or the result screen. result swaps in a result layout, stores the
 * percentage under "DT_score" in the "appear" preferences, and offers a restart or a return. Back
 * opens a confirm-exit dialog.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestAppearance;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingThings;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DescribingThingsTestActivity extends AppCompatActivity {

    /**
     * Name of the topic whose image is on screen; set by setQuestionView and compared against
     * button text by the click handlers and getAnswer.
     */
    public String answer;

    public List<Integer> imageList;
    /**
     * Shuffled image resource ids, one per topic; image[qid] is the picture for the question being
     * built.
     */
    public int[] image;
    /**
     * Held so the previous sound can be reset and released before a new MediaPlayer is created for
     * the next answer.
     */
    public MediaPlayer player;

    // UI
    ImageView txtQuestion;
    ImageView correctround, falseround;

    Button button1;
    Button button2;
    Button button3;
    Button button4;

    int score = 0;
    /**
     * Index of the next question to show; setQuestionView increments it after display, so while a
     * question is answered it is one past that question's index.
     */
    int qid = 0;
    /**
     * Count of wrong first answers, shown in the wrong text view.
     */
    int fals = 0;

    public String[] buttonTx;

    Button again, toTopics;

    ImageView imageResult;

    // Questions Length
    int qNum = 24;

    TextView textResult, scoreResult, scoreResultwrong;
    TextView correct, wrong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.t_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled font to every view under the root, so it must run after
        // setContentView has inflated the layout.
        Parameters.setAppFont(mContaner, bariol);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The "pref" value in the "request" preferences, read with default 0, decides below
        // whether the banner is hidden or an ad is requested.
        SharedPreferences request_per = getSharedPreferences("request", Context.MODE_PRIVATE);
        int p = request_per.getInt("pref", 0);
        // means No Add-ads
        if (p == 77)
        {
            mAdview.setVisibility(View.GONE);
        }
        else {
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

        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);

        // The views are looked up first because setQuestionView writes the image and all four
        // button labels.
        setQuestionView();

        // button click event
        button1.setOnClickListener(new View.OnClickListener() {

            // Each of the four handlers works alike: it colours its own button with the correct or
            // wrong drawable, then lets getAnswer do the scoring, sound and advance.
            @Override
            public void onClick(View v) {
                if(button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }

                else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }

                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }

                else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }

                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                }

                else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }

                getAnswer(button3.getText().toString());
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                }

                else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }

        });


    }

    // Shuffled image order for the questions
    private void setData() {

        // Collects every topic's image id, shuffles once, then copies into an int array, so each
        // topic appears at most once per run and the order differs each time the activity starts.
        imageList = new ArrayList<Integer>();

        for(int i = 0; i< BuildDescribingThings.topics.length; i++ ) {
            imageList.add(BuildDescribingThings.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for(int i=0; i<image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    String key = "DT_score"; // general key words for score
    String mainkey = "appear"; // the main key

    /**
     * Builds one question from image[qid]: finds the matching topic's name as the answer, picks
     * three other names as distractors, shuffles the four onto the buttons and resets per-question
     * state.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<String>();
        // Every topic whose image id matches becomes the answer; all others go into engList, so
        // topics needs at least four entries to leave three distractors for eng[0..2].
        for(int i = 0; i < BuildDescribingThings.topics.length; i++ ) {
            if(image[qid] == BuildDescribingThings.topics[i].getImageResourceId()) {
                answer = BuildDescribingThings.topics[i].getName();
            }
            else engList.add(BuildDescribingThings.topics[i].getName());
        }

        // Shuffling the whole distractor list makes the three taken below a random pick rather
        // than the first three topics.
        Collections.shuffle(engList);

        String[] eng = engList.toArray(new String[engList.size()]);

        // A local array; the four entries start as answer then three distractors.
        String[] buttonTx = new String[] {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is a fixed-size view over the array, so shuffling it reorders buttonTx
        // itself; the correct name can land on any button.
        Collections.shuffle(Arrays.asList(buttonTx));
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button is reset to the plain drawable because the last question's click left a
        // correct or wrong colour on it.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        SharedPreferences you = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        SharedPreferences.Editor yournumEditor = you.edit();
        // Clearing the flag to 0 makes the first click on this new question count toward score or
        // fals.
        yournumEditor.putInt("num", 0);
        yournumEditor.commit();

        // Advanced only after the image and labels are set, so getAnswer's check qid < qNum sees
        // how many questions have been shown.
        qid++;

    }

    /**
     * Scores a click against answer, plays a sound and animation on the first click only, reveals
     * the right button on a wrong click, then schedules the next question or the result.
     */
    public void getAnswer(String AnswerString) {

        Animation SCALE;

        SharedPreferences you = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        // 0 means this question has not been answered yet; any first click sets it to 1 below.
        int first = you.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            if (first == 0) {
                // For example a correct first click with score 4 makes score 5 and the counter
                // reads ": 5"; later clicks on the same question leave it alone.
                score++;
                correct.setText(": " + score);

                // The previous player is released before creating another, so at most one
                // MediaPlayer is held by this field.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                SharedPreferences.Editor editor = you.edit();
                // Marks the question answered so further clicks neither score nor schedule another
                // question.
                editor.putInt("num", 1);
                editor.commit();
            }
        }

        else {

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

                SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = you.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // On a wrong click the button holding the right name is also coloured correct, so the
            // user sees the answer before the next question loads.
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

        // With qNum 24, after the 24th question is shown qid is 24, so the check fails and the
        // result screen is scheduled instead.
        if (qid < qNum) {

            // Only the first click schedules the next question; without this check repeated clicks
            // would each queue a setQuestionView call and skip questions.
            if (first == 0) {
                Handler anim = new Handler();
                anim.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The 800 ms delay leaves the button colours and scale animation visible
                        // before the next question replaces them.
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    /**
     * Replaces the quiz layout with the result layout, rebinds views and fills them via
     * animation(), saves the percentage and wires the two navigation buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // The font is applied again because setContentView inflated a new view tree.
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

        // Integer division truncates: 17 correct gives 1700 / 24 = 70, and 24 correct gives 100.
        int percent = score * 100 / qNum;
        // write data in prefs

        // initializing main key
        SharedPreferences HomeScore = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = HomeScore.edit();
        // Overwrites any earlier percentage under this key with the latest run's value.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restarts this same activity, which reshuffles the images and starts score, fals
                // and qid from zero, while finish removes the current instance.
                Intent intent = new Intent(DescribingThingsTestActivity.this, DescribingThingsTestActivity.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });



        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DescribingThingsTestActivity.this, ActivityAppearanceTest.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Chooses text and a looping face animation by score band: 0 to 5, 6 to 10, 11 to 15, 16 to
     * 20, and above 20; the bands do not overlap, so exactly one branch runs for any score of 0 or
     * more.
     */
    private void animation() {

        if(score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // Eleven frames at 70 ms each give a 770 ms cycle.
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


            // false makes the frames loop until the view goes away instead of stopping on the last
            // frame.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // For example score 8 falls here and shows "8 CORRECT".
        if(5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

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

        if(10 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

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

        if(15 < score && score <= 20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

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

        // With qNum 24, scores 21 to 24 reach this band.
        if(20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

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
     * Instead of leaving at once, back shows a dialog asking to confirm; the quiz continues
     * underneath if the user declines.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(DescribingThingsTestActivity.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(DescribingThingsTestActivity.this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        // making question mark blink
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question mark from 1.0 to 1.2 about its centre; with REVERSE and INFINITE
        // repeat it grows and shrinks every 500 ms for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2,
                Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);

        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        // Setting bariol font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView TV = (TextView) ExitDialogView.findViewById(R.id.doyou);
        TV.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity ends the quiz without saving a percentage, since only
                // result() writes the score.
                DescribingThingsTestActivity.this.finish();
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

        // The window is adjusted after show(): its background is made transparent so the layout's
        // own shape shows, and it spans the full width with height fitted to content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

}
