/*
 * Runs a picture quiz over the footwear topics: each question shows one topic image and four name
 * buttons. One button holds that topic's own name and the other three hold names drawn from the
 * other topics. onCreate builds a shuffled image order with setData, finds the views and shows the
 * first question through setQuestionView. Each button tap goes to getAnswer, which scores only the
 * first tap per question and, 800 ms later, shows the next question or, once qNum questions have
 * been shown, calls result. The fields score, fals, qid and answer, plus a "num" flag in the
 * "test_num" preferences, carry the state between these calls; result swaps in a score screen,
 * picks a face animation by score band and saves the percentage under the "appear" preferences.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestAppearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildFootwear;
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
 * Quiz state lives in instance fields, so a fresh run needs a new instance; the again button on
 * the result screen starts one instead of resetting these fields.
 */
public class FootwearTestActivity extends AppCompatActivity{

    public String[] buttonTx;
    Button button1, button2, button3, button4, again, toTopics;
    /**
     * Name of the topic whose image is on screen; setQuestionView sets it, and every button check
     * compares button text against it with equals.
     */
    public String answer;
    ImageView  correctround, falseround, txtQuestion, imageResult;
    TextView correct, wrong, textResult,scoreResult, scoreResultwrong;
    /**
     * Shuffled image resource ids of every topic; only setData fills it, and the ids are then
     * copied into image.
     */
    public List<Integer> imageList;
    /**
     * Question order: image[qid] is the next picture to show, so the array needs at least qNum
     * entries for setQuestionView to reach the last question.
     */
    public int[] image;
    /**
     * score and fals count first taps that were right and wrong. qid is the index of the next
     * question and, after setQuestionView runs, also the count of questions shown so far. qNum is
     * the number of questions per run and the divisor for the saved percentage.
     */
    int score = 0, qid = 0, fals = 0, qNum = 40;

    /**
     * Preferences file and key under which result stores the latest percentage, replacing any
     * earlier value.
     */
    String mainkey = "appear", key = "foot_score";

    /**
     * One sound player shared by both answer sounds; getAnswer releases the old one before
     * creating the next, so at most one is held.
     */
    MediaPlayer player;

    /**
     * Collects each topic's image id, shuffles the list and copies it into the int array, so each
     * run asks the questions in a new order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildFootwear.topics.length; i++) {
            imageList.add(BuildFootwear.topics[i].getImageResourceId());

        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the picture at image[qid] with four choices and then advances qid. The correct name is
     * found by matching the image id against every topic, and all other names become candidate
     * distractors, so the topic list needs at least four entries for eng[2] to exist.
     */
    private void setQuestionView()
    {
        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildFootwear.topics.length; i++){
            if (image[qid] == BuildFootwear.topics[i].getImageResourceId()){
                answer = BuildFootwear.topics[i].getName();
            } else {
                engList.add(BuildFootwear.topics[i].getName());
            }
        }

        // Shuffling before taking the first three picks a random set of three wrong names for each
        // question.
        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);

        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // moves the answer to a random button; this local array hides the field of the same name.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button gets its neutral background back, undoing the correct or wrong colour left
        // from the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // "num" flags whether the current question has already been answered
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Resetting the flag here lets getAnswer count the first tap on the new question; commit
        // writes synchronously, so the value is stored before this method returns.
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after the question is shown, so qid now equals the number of questions
        // shown; getAnswer uses this to tell the last question, where qid equals qNum, from the
        // others.
        qid++;
    }

    /**
     * Switches to the result layout and looks up its views, because setContentView replaces the
     * quiz views; these lookups must come before animation, which writes into them.
     */
    private void result()
    {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        animation();

        // Integer percentage of qNum, truncated: 30 correct gives 3000 / 40 = 75, and 39 correct
        // gives 3900 / 40 = 97.
        int percent = ((score*100)/qNum);
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Written with commit, so the percentage is stored synchronously before the buttons below
        // are wired.
        editor.putInt(key, percent);
        editor.commit();

        // Restarts by launching a new instance of this activity and finishing this one, so every
        // counter and the shuffled order start over.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FootwearTestActivity.this, FootwearTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        // Goes back to the appearance test screen and finishes this activity, so it does not stay
        // on the back stack.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FootwearTestActivity.this, ActivityAppearanceTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    /**
     * Fills the result texts and starts a looping face animation chosen by score band: 0–8, 9–16,
     * 17–24, 25–32, and 33 or more. The bands do not overlap and score is only ever incremented
     * from 0, so exactly one branch runs.
     */
    private void animation() {
        if (score >= 0 && score <= 8){

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable animDrawable;

            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Eleven frames at 70 ms each give one 770 ms cycle, which repeats because one-shot is
            // turned off.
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
            // The drawable is read back from the view's background and started once it is attached
            // there.
            animDrawable = (AnimationDrawable) imageResult.getBackground();
            animDrawable.start();
        }
        // Bands are inclusive at the top, so a score of 16 still falls here, while 17 moves to the
        // next band.
        if (8 < score && score <= 16){

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable animDrawable;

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
            animDrawable = (AnimationDrawable) imageResult.getBackground();
            animDrawable.start();
        }
        if (16 < score && score <= 24) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable animDrawable;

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
            animDrawable = (AnimationDrawable) imageResult.getBackground();
            animDrawable.start();
        }

        if (24 < score && score <= 32) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable animDrawable;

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
            animDrawable = (AnimationDrawable) imageResult.getBackground();
            animDrawable.start();
        }
        // With qNum at 40, this band covers 33 to 40 correct answers.
        if (32 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable animDrawable;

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
            animDrawable = (AnimationDrawable) imageResult.getBackground();
            animDrawable.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initialises the ads SDK before the banner below is loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences s = getSharedPreferences("request", MODE_PRIVATE);
        int c = s.getInt("pref", 0);
        // When the stored value under "pref" is 77, the banner is hidden and no ad is requested;
        // any other value, including the default 0 when nothing is stored, loads an ad.
        if (c == 77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        setData();

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 =  (Button)findViewById(R.id.button1);
        button2 =  (Button) findViewById(R.id.button2);
        button3 =  (Button) findViewById(R.id.button3);
        button4 =  (Button) findViewById(R.id.button4);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);

        setQuestionView();

        // Each of the four listeners colours its own button green or red by comparing its text
        // with answer, then hands the text to getAnswer, which decides whether the tap counts. The
        // colour changes on every tap, even after the question has been answered.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
     * Scores a tap and moves the quiz on. Only the first tap on a question, seen as "num" equal to
     * 0, changes the counters, plays a sound, pulses the right or wrong marker and sets the flag
     * to 1; later taps only recolour buttons and, on the last question, schedule result.
     */
    public void getAnswer(String AnswerString)
    {
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)){
            if (first == 0){
                score++;
                correct.setText((": ") + score);

                // Releasing the previous player first keeps a single MediaPlayer alive at a time,
                // even with fast taps.
                if( player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE  = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                sp = getSharedPreferences("test_num", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {
            if (first == 0){
                fals ++;
                wrong.setText(": " + fals);

                if( player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                Animation SCALE  = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                sp = getSharedPreferences("test_num", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
            // On any wrong tap, the button holding the correct name is also turned green so the
            // user sees the answer. These checks are independent ifs, so every button whose text
            // equals answer is coloured.
            if (button1.getText().toString().equals(answer)){
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            } if (button2.getText().toString().equals(answer)){
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            } if (button3.getText().toString().equals(answer)){
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            } if (button4.getText().toString().equals(answer)){
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }
        }

        // While questions remain, only a first tap schedules the next question, so repeated taps
        // cannot skip ahead; the 800 ms delay leaves the colours and marker animation visible.
        // Example: once the 40th question is shown qid is 40, so its tap takes the else branch.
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
            // Here the flag is not checked, so every tap on the last question schedules a call to
            // result after 800 ms.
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
     * Asks before leaving instead of closing at once. The dialog's Yes button finishes the
     * activity, so the run ends without result storing a score. The No button only closes the
     * dialog and keeps the quiz where it was.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from normal size to 1.2 times, about its centre. With REVERSE
        // and INFINITE, each 500 ms grow is followed by a 500 ms shrink, so one pulse takes a
        // second and repeats while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView dy = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dy.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Finishes the activity with the same slide transition as the result screen's buttons,
        // then dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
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

        Window window = exitDialog.getWindow();
        // The background is fully transparent, so only the inflated layout is drawn. The layout
        // then spans the full screen width at its natural height.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
