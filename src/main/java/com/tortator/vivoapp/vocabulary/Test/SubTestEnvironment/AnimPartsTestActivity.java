/*
 * Runs a multiple-choice picture quiz: each round shows one picture from BuildAnimParts.topics and
 * four name buttons, one correct and three random others, and after qNum rounds the screen is
 * replaced by a result layout. onCreate shuffles the pictures with setData, binds the views, shows
 * the first round with setQuestionView and wires each button to color itself and then call
 * getAnswer. getAnswer counts only the first tap of a round, using the "num" flag in the
 * "test_num" preferences that setQuestionView clears. After 800 ms it shows either the next round
 * or result, which stores the percentage score. animation then picks a feedback text and a looping
 * frame animation by score band.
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildAnimParts;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AnimPartsTestActivity extends AppCompatActivity {
    /**
     * The question picture and the two counter icons that pulse when a tap is counted right or
     * wrong.
     */
    ImageView txtQuestion, correctround, falseround;
    /**
     * The four answer buttons, plus the two buttons of the result layout, which exist only after
     * result() has run.
     */
    Button button1, button2, button3, button4, again, toTopics;
    /**
     * Running counters of right and wrong answers shown during the quiz, formatted as ": n".
     */
    TextView correct, wrong;
    /**
     * Result-layout views; they stay null until result() binds them, so animation() must run after
     * that binding.
     */
    TextView textResult, scoreResultwrong;
    TextView scoreResult;
    ImageView imageResult;

    /**
     * Image resource ids of every topic in shuffled order; image holds the same order as a plain
     * array indexed by qid.
     */
    public List<Integer> imageList;
    public int [] image;
    public String [] buttonTx;
    /**
     * Name of the topic whose picture is on screen; button text is compared against it with
     * equals.
     */
    public String answer;

    /**
     * Only one sound plays at a time: getAnswer releases the previous player before creating a new
     * one.
     */
    MediaPlayer player;

    /**
     * score and fals count first taps only; qid is the number of rounds already shown, since
     * setQuestionView increments it after displaying image[qid].
     */
    int score = 0;
    int qid = 0;
    int fals=0;
    /**
     * Number of rounds in one quiz and the divisor of the stored percentage; image must hold at
     * least this many entries, because setQuestionView reads image[qid] up to qid = qNum - 1.
     */
    int qNum = 20;
    /**
     * Preferences file and key under which result() stores the percentage.
     */
    String mainkey = "environment";
    String key = "AP_score";

    /**
     * Collects the image id of each topic into a list and shuffles it so the question order
     * differs on each run. It then copies the list into the int array that setQuestionView
     * indexes. Each topic contributes one entry, so a picture repeats within a quiz only if two
     * topics share an image.
     */
    private void setData(){
        imageList = new ArrayList<>();
        for (int i=0; i < BuildAnimParts.topics.length; i++){
            imageList.add(BuildAnimParts.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i=0;i < image.length; i++){
            image[i]=imageList.get(i);
        }
    }

    private void setQuestionView(){
        List<String> engList = new ArrayList<>();


        // Splits the topics into the one whose image matches the current picture, whose name
        // becomes answer, and all others, which become candidate wrong choices.
        for(int i=0; i < BuildAnimParts.topics.length; i++){
            if (image[qid]==BuildAnimParts.topics[i].getImageResourceId()) {
                answer = BuildAnimParts.topics[i].getName();
            } else {engList.add(BuildAnimParts.topics[i].getName());}
        }
        // Shuffling the others and taking the first three gives random distractors; this needs at
        // least three non-matching topics, or eng[2] is out of range.
        Collections.shuffle(engList);

        String [] eng = engList.toArray(new String[engList.size()]);

        // The shuffle works on this local array in place because Arrays.asList returns a
        // fixed-size list backed by it, so the correct name lands on a random button. For example,
        // {answer, a, b, c} may become {b, answer, c, a}, which puts the answer on button2.
        String [] buttonTx = {answer, eng[0], eng[1], eng[2]};
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button is reset to the neutral background, since the previous round left one or two
        // of them green or red.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // "num" marks whether the current question has already been answered
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Clearing the flag lets getAnswer count the first tap of this new round; commit writes it
        // synchronously, before any tap can read it.
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after display, so once the last round is shown qid equals qNum and the next
        // tap in getAnswer leads to result().
        qid++;
    }

    /**
     * Swaps the quiz layout for the result layout within the same activity, so the quiz views are
     * no longer on screen. The percentage uses integer division: 13 correct of 20 gives 1300 / 20
     * = 65, and 7 correct gives 35. The stored value overwrites any earlier one under the same
     * key.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        // The font is applied again because setContentView created a new view tree.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must follow the findViewById calls above, since animation() writes to those views.
        animation();


        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key , percent);
        editor.commit();

        // Starts a fresh instance of this activity and finishes this one, so score, qid and the
        // shuffle all start over.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (AnimPartsTestActivity.this, AnimPartsTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Leaves the quiz for ActivityEnvironmentTest and finishes this activity, so it is removed
        // from the back stack.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (AnimPartsTestActivity.this, ActivityEnvironmentTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses feedback by score band: 0–4, 5–8, 9–12, 13–16 and 17 or more. The conditions do not
     * overlap, so exactly one block runs for any non-negative score. Each block builds an
     * eleven-frame animation at 70 ms per frame, about 770 ms per cycle, and uses it as the
     * background of imageResult.
     */
    private void animation(){
        if (score >= 0 && score <= 4){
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
            // false makes the animation loop instead of stopping on its last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, a score of 8 falls in this band, while 9 moves to the next.
        if (4 < score && score <= 8){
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
        if (8 < score && score <= 12){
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
        if (12 < score && score <= 16){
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
        // With qNum at 20, this band covers scores 17 to 20.
        if (16 < score){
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
     * Sets up the quiz screen. The views must be bound before setQuestionView runs, because it
     * writes to them; setData needs only BuildAnimParts.topics, so it can run earlier.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_environment);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden when the int stored under "pref" in "request" is 77; any other
        // value, including the default 0, loads an ad.
        SharedPreferences rq = getSharedPreferences("request", MODE_PRIVATE);
        int premium = rq.getInt("pref", 0);
        if (premium==77){
            mAdview.setVisibility(View.GONE);
        }else {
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

        // Each listener colors its own button green or red first; getAnswer then decides whether
        // the tap counts and, on a wrong tap, also marks the correct button.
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
     * Handles a tap, given the text of the tapped button. first is the "num" flag from "test_num",
     * and 0 means this round has not been answered yet. Only in that case are the counters, sound
     * and pulse animation updated and the flag set to 1, so later taps on the same round change
     * nothing but button colors.
     */
    public void getAnswer(String AnswerString){
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)){
            if (first==0){
                score++;
                correct.setText(": " + score);
                // Releases any previous sound before creating a new one, so taps across rounds do
                // not leave players open.
                if (player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        }else{
            if (first==0){
                fals++;
                wrong.setText(": " + fals);
                if (player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
            // On a wrong tap the correct button is also turned green, so the player sees the
            // answer during the 800 ms pause.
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
        // Before the last round, only the first tap schedules the next question, so a second tap
        // cannot skip a round. When qid has reached qNum, the last round is on screen and the tap
        // schedules result() instead.
        if (qid < qNum){
            if (first==0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        }else{
            // The 800 ms delay keeps the colored buttons visible and lets the sound start before
            // the result layout replaces them.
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
     * Replaces the default back action with a confirmation dialog; super is not called, so back
     * finishes the activity only through the Yes button. The question-mark icon pulses between
     * 100% and 120% around its center, 500 ms each way, without end.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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


        // Yes ends the quiz without saving a score, because result() is the only place that writes
        // one.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // The transparent window background and the full-width, content-height layout let the
        // inflated layout decide how the dialog looks.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
