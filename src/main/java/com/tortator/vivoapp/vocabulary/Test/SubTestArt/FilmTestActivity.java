/*
 * Runs a multiple-choice quiz in which each round shows a film picture and four name buttons, one
 * of which holds the matching name from BuildFilm.topics. onCreate applies the font and sets up
 * the ad banner, builds a shuffled deck of image ids with setData, then shows the first round with
 * setQuestionView. Each button tap goes to getAnswer, which counts only the first tap of a round,
 * plays a sound, and after 800 ms shows either the next round or the result screen. An int stored
 * under "num" in the "test_num" preferences acts as a round flag: setQuestionView clears it and
 * getAnswer sets it, so extra taps in one round change no count. The result screen saves the
 * percentage of correct answers under "film_score" in the "art" preferences and offers a retry or
 * a way back to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestArt;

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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildFilm;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FilmTestActivity extends Activity {
    /**
     * Name of the topic whose picture is on screen; set by setQuestionView and compared with
     * button text by the click handlers and getAnswer.
     */
    public String answer;
    /**
     * Shuffled image resource ids in the order the rounds show them; indexed by qid and fixed for
     * the whole run.
     */
    public int[] image;
    /**
     * List form of the deck, used only so Collections.shuffle can reorder it before it is copied
     * into image.
     */
    public List<Integer> imageList;
    public String[] buttonTx;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    Button button1, button2, button3, button4;
    TextView correct, wrong;
    /**
     * Rounds whose first tap was correct; it picks the result band and feeds the percentage.
     */
    int score = 0;
    /**
     * Index of the next picture to show; setQuestionView raises it after showing one, so it also
     * equals the number of rounds shown so far.
     */
    int qid = 0;
    /**
     * Rounds whose first tap was wrong; shown on the counter and on the result screen.
     */
    int fals = 0;
    /**
     * Number of rounds before the result screen and the divisor of the percentage; image must hold
     * at least this many entries.
     */
    int qNum = 28;
    /**
     * Single player reused for feedback sounds; the previous one is released before a new one is
     * created.
     */
    MediaPlayer player;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Preference file and key (next line) under which the result percentage is written.
     */
    String mainkey = "art";
    String key = "film_score";

    /**
     * Collects one image id per topic, shuffles them, and copies them into image, so the deck has
     * as many entries as BuildFilm.topics and a run walks it in one fixed random order.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildFilm.topics.length; i++) {
            imageList.add(BuildFilm.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        // A plain int array lets setQuestionView index the deck directly by qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Splits the topics into the one whose image id equals image[qid], whose name becomes answer,
     * and all others, whose names become wrong options; three of those plus answer fill the four
     * buttons.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildFilm.topics.length; i++) {

            // Matching is by drawable resource id, so the picture shown decides which name counts
            // as correct.
            if (image[qid] == BuildFilm.topics[i].getImageResourceId()) {

                answer = BuildFilm.topics[i].getName();
            } else {
                engList.add(BuildFilm.topics[i].getName());
            }
        }

        Collections.shuffle(engList);

        String[] eng = engList.toArray(new String[engList.size()]);

        // Needs at least four topics in all; with fewer, eng has no index 2 and an
        // ArrayIndexOutOfBoundsException follows.
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};

        // Arrays.asList wraps the array itself, so shuffling the list reorders buttonTx in place;
        // for example {answer, A, B, C} may become {B, answer, C, A}, putting the answer on
        // button2.
        List<String> buttonTxList = Arrays.asList(buttonTx);//random - buttons

        Collections.shuffle(buttonTxList);

        txtQuestion.setImageResource(image[qid]);

        // Each background is reset because the previous round's tap left buttons green or red.
        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clearing the round flag to 0 lets getAnswer count the first tap of this new round.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();


        // Raised only after the picture is set, so after the first round qid is 1; getAnswer
        // compares this count with qNum to decide whether to finish.
        qid++;

    }

    /**
     * Swaps the quiz layout for the result layout, then looks up that layout's views, since the
     * quiz views are no longer shown.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();//setting font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the result views are looked up, because it writes to them.
        animation();

        // Integer division truncates: 14 of 28 gives 1400 / 28 = 50, and 27 of 28 gives 2700 / 28
        // = 96.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // putInt replaces any earlier value, so only the latest run's percentage is kept under
        // this key.
        editor.putInt(key, percent);
        editor.commit();

        // Starting a new instance and finishing this one gives a fresh deck and zeroes score, fals
        // and qid.
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FilmTestActivity.this, FilmTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Leaves the quiz for the art topic list; finish removes this activity so back does not
        // return to the finished result.
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FilmTestActivity.this, ActivityArtTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses a message and a looping animation from the score band: 0–5, 6–11, 12–16, 17–23 and
     * 24 or more. The bands do not overlap, so for any non-negative score just one branch runs;
     * each has 11 frames of 70 ms, a 770 ms cycle repeated because one-shot is off.
     */
    private void animation(){

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example a score of 9 lands here, since 5 < 9 and 9 <= 11.
        if (5 < score && score <= 11) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " +fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Scores of 12 to 16, e.g. 14 of 28, which is stored as 50 percent.
        if (11 < score && score <= 16) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Scores of 17 to 23; 23 is the last value before the top band.
        if (16 < score && score <= 23) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Any score of 24 or more, up to qNum, lands here.
        if (23 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " +fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * Order matters: the layout must be set before any findViewById, setData must fill image
     * before setQuestionView reads it, and the views must be looked up before setQuestionView
     * writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_art);

        // Starts from the root view so Parameters.setAppFont can apply the font across the whole
        // layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();//setting font

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        //Ad show
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView)findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Reads a stored int from the "request" preferences; when nothing is stored the default 0
        // applies.
        SharedPreferences preftest = getSharedPreferences("request",MODE_PRIVATE);

        int pref = preftest.getInt("pref", 0);

        // Only the exact value 77 hides the banner; any other value, including the default 0,
        // loads an ad.
        if(pref != 77) {
            mAdview.loadAd(adRequest);

        }else{

            mAdview.setVisibility(View.GONE);
        }

        // Must run before setQuestionView, which indexes the image array this fills.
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

        // Shows the first round and clears the round flag, so the first tap is counted.
        setQuestionView();


        // Each handler colors its own button green or red before calling getAnswer, so a tap after
        // the first in a round still recolors that button even though it counts for nothing.
        button1.setOnClickListener(new View.OnClickListener() {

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
     * Reads the round flag; on the first tap of a round it raises score or fals, updates the
     * counter, plays the matching sound and scale animation, and sets the flag to 1 so later taps
     * in the same round change no count. On a wrong tap the correct button is also marked green,
     * on every tap, so the user sees the right name.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int frst = sp.getInt("num",0);

        if (answer.equals(AnswerString)) {
            if(frst == 0) {
                score = score + 1;
                correct.setText(": " + score);
                // The old player is reset and released before a new one is made, so at most one
                // MediaPlayer is held.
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
                editor.putInt("num",1);
                editor.commit();
            }
        } else {


            if(frst == 0) {
                fals = fals + 1;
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
                editor.putInt("num",1);
                editor.commit();

            }

            // Finds the button whose text equals answer and marks it green to reveal the correct
            // name after a wrong tap.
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


        // While qid is below qNum and this is the first tap, the next round follows 800 ms later,
        // long enough to see the colored buttons; the frst check keeps later taps from scheduling
        // extra rounds. Once qid reaches qNum, the result branch posts result after the same delay
        // and has no frst check.
        if (qid < qNum) {

            if (frst == 0) {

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

    /**
     * Replaces the default back action with a confirmation dialog; super is not called, so
     * pressing back alone never leaves the quiz.
     */
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        // pulsing question mark image

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);

        // Scales from 100% to 120% around the image center; with reverse mode and infinite
        // repeats, each 500 ms run grows or shrinks it, so it pulses.
        Animation scale = new ScaleAnimation(
                1f,1.2f,1f,1.2f,
                ScaleAnimation.RELATIVE_TO_SELF,0.5f,
                ScaleAnimation.RELATIVE_TO_SELF,0.5f);

        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView returnDialog = (TextView)ExitDialogView.findViewById(R.id.doyou);
        returnDialog.setTypeface(bariol);

        Button textYes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        textYes.setTypeface(bariol);

        Button textNo = (Button)ExitDialogView.findViewById(R.id.btn_no);
        textNo.setTypeface(bariol);


        // Yes closes the quiz with the same slide transition used elsewhere, then dismisses the
        // dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });
        // No only closes the dialog, leaving the quiz state untouched so the current round
        // continues.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                exitDialog.dismiss();

            }
        });

        exitDialog.show();

        // A transparent window background lets the dialog layout's own shape show, and the width
        // is stretched to fill the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
