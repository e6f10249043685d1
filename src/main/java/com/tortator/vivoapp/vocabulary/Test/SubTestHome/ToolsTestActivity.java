/*
 * Runs a 37-question picture quiz over the tool topics held by BuildTools. onCreate shuffles all
 * topic images with setData, wires four option buttons and shows the first question with
 * setQuestionView. Each button click colours the chosen button and passes its text to getAnswer,
 * which scores only the first click per question, plays a sound and a pulse, and schedules the
 * next question or the result screen 800 ms later. The "num" flag in the "test_num" preferences is
 * the shared per-question lock: setQuestionView clears it and the first answer sets it. result
 * swaps in the result layout, stores the percentage and lets the player retry or return to the
 * test home.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHome;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildTools;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ToolsTestActivity extends AppCompatActivity {

    public String[] buttonTx;
    //number of correct answers
    int score = 0;
    //index of the next question
    int qid = 0;
    /**
     * Count of questions whose first answer was wrong; it is shown in the wrong counter and on the
     * result screen.
     */
    int fals = 0;
    /**
     * Number of questions asked before the result screen, and also the divisor for the saved
     * percentage, so BuildTools.topics must hold at least this many images or image[qid] runs past
     * the end of the array.
     */
    int qNum = 37;

    /**
     * Preference file and key under which result() stores the percentage score.
     */
    String mainkey = "home";
    String key = "tools_score";
    ImageView txtQuestion;
    ImageView correctround,falseround;


    Button button1, button2, button3, button4, again, toTopics;
    /**
     * Name of the topic whose image is on screen; every click is judged by comparing button text
     * with it.
     */
    public String answer;


    TextView correct, wrong, scoreResult, scoreResultwrong;
    TextView textResult;
    ImageView imageResult;

    public List<Integer> imageList;
    /**
     * Shuffled image resource ids; image[qid] is the picture for the next question to show.
     */
    public int[] image;
    /**
     * Current sound player, kept so the previous clip can be released before a new one is created.
     */
    MediaPlayer player;

    /**
     * Builds the question at index qid. The topic whose image id equals image[qid] supplies the
     * answer, and every other topic name goes into the distractor pool. After the pool is
     * shuffled, its first three names join the answer, so at least four topics are needed.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildTools.topics.length; i++) {
            if (image[qid] == BuildTools.topics[i].getImageResourceId()) {
                answer = BuildTools.topics[i].getName();

            } else {
                engList.add(BuildTools.topics[i].getName());
            }
        }
        Collections.shuffle(engList);
        String[] eng = (String[])(engList.toArray(new String[engList.size()]));

        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // the correct answer lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        // Question and options

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each background is reset because the clicks on the previous question left one or more
        // buttons coloured correct or wrong.
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        // Setting the flag to 0 opens this question for scoring; getAnswer sets it to 1 on the
        // first click, so later clicks neither count nor schedule another question.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // qid now counts the questions shown so far; getAnswer compares it with qNum, so once the
        // 37th question is shown qid is 37 and its answer leads to result().
        qid++;

    }
    /**
     * Collects every topic's image id and shuffles the order once per activity instance, so each
     * run asks the questions in a new order and no image repeats.
     */
    private void setData() {
        // List of images
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildTools.topics.length; i++) {
            imageList.add(BuildTools.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        // Setting images
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }
    }
    /**
     * Replaces the quiz layout with the result layout, so the quiz buttons and counters leave the
     * screen. The result views are looked up here, and that must happen before animation() writes
     * to them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // initialize Text view
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        // initialize Button
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();
        // Integer division truncates: 30 correct gives 3000 / 37 = 81, and a full 37 gives 100.
        int percent = (score * 100) / qNum;

        // commit writes synchronously, so the stored score is in place before the user can leave
        // this screen.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starting a new instance of this activity and finishing the current one resets
                // score, fals, qid and the image order instead of reusing the old state.
                Intent intent = new Intent(ToolsTestActivity.this, ToolsTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the test home screen and closes the quiz.
                Intent intent = new Intent(ToolsTestActivity.this, ActivityHomeTest.class);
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
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        // Applies the bundled font to every view under the root of the quiz layout.
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences spe = getSharedPreferences("request", MODE_PRIVATE);
        // When the stored value equals 77 the banner is hidden and no ad is requested; any other
        // value, including the default 0 when nothing is stored, loads an ad.
        int first = spe.getInt("pref", 0);
        if(first == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        // setData must run before setQuestionView, which reads image[qid].
        setData();
        // initialize Image views
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);

        // initialize Button
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);


        // Shows the first question, which leaves qid at 1.
        setQuestionView();

        // Each of the four listeners first colours its own button green or red by comparing its
        // text with answer. It then hands the same text to getAnswer, which does the scoring and,
        // on a wrong pick, also marks the correct button.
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
     * Judges a click by comparing the clicked text with answer, and reads the "num" flag to learn
     * whether this question was already answered. Only the first click (flag 0) changes score or
     * fals, plays a sound, pulses a marker and sets the flag. Later clicks on the same question
     * still recolour buttons but do nothing else.
     */
    public void getAnswer(String AnswerString){
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);
        if (answer.equals(AnswerString)) {
            if(first == 0) {
                score++;
                correct.setText(": " + score);
                // The previous MediaPlayer is released before a new one is created, so this
                // activity holds at most one player between answers.
                if(player != null){
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                // The same scale animation pulses the correct marker here and the wrong marker in
                // the other branch, giving each first answer a visual cue next to its counter.
                Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
                correctround.startAnimation(SCALE);
                SharedPreferences.Editor editor1 = sp.edit();
                editor1.putInt("num", 1);
                editor1.commit();
            }
        } else {
            if(first == 0) {
                fals++;
                wrong.setText(": " + fals);
                if(player != null){
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
                falseround.startAnimation(SCALE);
                SharedPreferences.Editor editor1 = sp.edit();
                editor1.putInt("num", 1);
                editor1.commit();
            }

            // On a wrong pick, every button whose text equals answer is also coloured correct, so
            // the player sees the right option before the next question appears.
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
        // While questions remain, the next one is posted 800 ms later so the coloured buttons and
        // the sound stay in view. The check on first stops repeat clicks from queuing extra
        // questions and skipping ahead.
        if (qid < qNum) {

            if(first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }

        } else {
            // Once qid has reached qNum, the answer to the last question is followed 800 ms later
            // by the result screen.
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
     * Chooses one of five bands by score: 0–8, 9–16, 17–24, 25–32, and 33 or more. The ranges
     * don't overlap and cover every non-negative score, so exactly one block runs. Each block sets
     * the feedback text and counts, then loops an 11-frame animation at 70 ms per frame, a 770 ms
     * cycle.
     */
    private void animation() {
        if (score >= 0 && score <= 8) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // For example, 5 correct and 32 wrong falls in this band and shows "5 CORRECT  32
            // WRONG".
            scoreResultwrong.setText(score +" CORRECT  " +fals+" WRONG");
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
            // setOneShot(false) makes the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        if (8 < score && score <= 16) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " +fals+" WRONG");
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

        if (16 < score && score <= 24) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            // For example, 20 correct and 17 wrong falls in this band, since 16 < 20 <= 24.
            scoreResultwrong.setText(score +" CORRECT  " +fals+" WRONG");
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

        if (24 < score && score <= 32) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " +fals+" WRONG");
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

        if (32 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " +fals+" WRONG");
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
     * Replaces the default back behaviour. super is not called, so back only opens a confirmation
     * dialog, and the quiz stays open unless Yes is pressed.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pivots at 0.5 relative to the view itself, so the icon scales around its centre. With
        // REVERSE and INFINITE it grows to 1.2 over 500 ms and shrinks back, pulsing until the
        // dialog closes.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView gridText = ExitDialogView.findViewById(R.id.doyou);
        gridText.setTypeface(bariol);
        Button gridYes = ExitDialogView.findViewById(R.id.btn_yes);
        gridYes.setTypeface(bariol);
        Button gridNo = ExitDialogView.findViewById(R.id.btn_no);
        gridNo.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Yes finishes the activity without storing a score, because result() is the only
                // place that saves one.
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
        // The window is adjusted after show(). The transparent background lets the layout's own
        // shape show, and MATCH_PARENT stretches the dialog to the screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

}
