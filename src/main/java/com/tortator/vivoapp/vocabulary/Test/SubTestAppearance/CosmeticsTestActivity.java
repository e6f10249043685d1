/*
 * Runs a picture quiz on the cosmetics vocabulary: each question shows one topic image and four
 * name buttons, the correct name plus three other names. setData shuffles the image order once,
 * and setQuestionView then shows the image at index qid and advances qid. Each button tap goes
 * through getAnswer, which scores only the first tap per question and then schedules the next
 * question, or the result screen once qid reaches qNum. The first-tap rule relies on an int stored
 * under "num" in the "test_num" preferences: setQuestionView writes 0 and getAnswer writes 1.
 * result stores the percentage under key in the mainkey preferences.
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildCosmetics;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CosmeticsTestActivity extends AppCompatActivity {
    /**
     * Shows the image of the current question; the user must pick the name that belongs to it.
     */
    ImageView txtQuestion;
    ImageView imageResult;
    Button button1, button2, button3, button4, again, toTopics;
    TextView textResult, scoreResult, wrong, correct, scoreResultwrong;
    public String buttonTx[];
    public String answer;
    /**
     * Image resource ids of all topics in shuffled order; image[qid] is the picture of the
     * question being set up, so the first qNum entries are the questions of one run.
     */
    public int[] image;
    ImageView correctround;
    ImageView falseround;
    public MediaPlayer player;
    /**
     * Count of questions whose first tap was correct; it drives both the stored percentage and the
     * band chosen in animation.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView increments it after filling
     * the views, so after the last question it equals qNum.
     */
    int qid = 0;
    /**
     * Count of questions whose first tap was wrong.
     */
    int fals = 0;
    /**
     * Number of questions per run and the divisor of the percentage; setQuestionView reads
     * image[qid] for qid from 0 to qNum - 1, so BuildCosmetics.topics must hold at least this many
     * entries.
     */
    int qNum = 40;
    /**
     * Preferences file and key under which result writes the percentage, overwriting the value
     * from any earlier run.
     */
    String mainkey = "appear";
    String key = "cosmetics_score";
    public List<Integer> imageList;

    /**
     * Collects the image id of every topic, shuffles them, and unboxes them into image, so each
     * run asks the pictures in a new random order and no picture repeats within a run unless two
     * topics share an id.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildCosmetics.topics.length; i++) {
            imageList.add(BuildCosmetics.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();
        }
    }

    /**
     * Builds one question: the topic whose image id equals image[qid] supplies answer, every other
     * topic's name becomes a distractor candidate, and three shuffled candidates fill the
     * remaining buttons.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<>();
        // If more than one topic carried the same image id, answer would end up as the last
        // matching name and the earlier matches would be excluded from the distractors.
        for (int i = 0; i < BuildCosmetics.topics.length; i++)
            if (image[qid] == BuildCosmetics.topics[i].getImageResourceId()) {
                answer = BuildCosmetics.topics[i].getName();
            } else {
                engList.add(BuildCosmetics.topics[i].getName());
            }
        Collections.shuffle(engList);
        // eng[0] to eng[2] require at least three non-matching topics, so the topic array needs
        // four or more entries.
        String[] eng = (String[]) engList.toArray(new String[engList.size()]);
        // This local array shadows the buttonTx field, which is left untouched here.
        String buttonTx[] = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is a view backed by the array, so shuffling the list reorders buttonTx
        // itself and the correct name lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));
            //default view
            txtQuestion.setImageResource(image[qid]);
            // Each button also gets its neutral background back, clearing the correct and wrong
            // colours left from the previous question.
            button1.setText(buttonTx[0]);
            button1.setBackgroundResource(R.drawable.testbutton);
            button2.setText(buttonTx[1]);
            button2.setBackgroundResource(R.drawable.testbutton);
            button3.setText(buttonTx[2]);
            button3.setBackgroundResource(R.drawable.testbutton);
            button4.setText(buttonTx[3]);
            button4.setBackgroundResource(R.drawable.testbutton);
            //writing 0 after getting one click to button
            SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("num", 0);
            editor.commit();
        // Incremented only after image[qid] has been read, so qid now counts questions already
        // shown.
        qid++;
    }
    /**
     * Swaps in the result layout, looks up its views again, fills them through animation, and
     * saves the percentage score.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // The new layout has fresh views, so the custom font must be applied again to the whole
        // view tree.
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

        // Integer division truncates: 30 correct of 40 gives 3000 / 40 = 75, and 33 correct gives
        // 3300 / 40 = 82, not 82.5.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        // Starting a new instance and finishing this one begins a new run with score, qid and fals
        // back at zero and a fresh shuffle.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CosmeticsTestActivity.this, CosmeticsTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Leaves the quiz for ActivityAppearanceTest and finishes this activity so back does not
        // return to the finished quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CosmeticsTestActivity.this, ActivityAppearanceTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }
    /**
     * Picks a message and a looping character animation by raw correct count: 0 to 8, 9 to 16, 17
     * to 24, 25 to 32, and 33 or more; the bands do not overlap, so exactly one branch runs for
     * any non-negative score.
     */
    private void animation() {
        if (score >= 0 && score <= 8) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each give a 770 ms cycle, repeated endlessly because one-shot
            // is turned off.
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
        // For example a score of 12 falls here, because 8 < 12 and 12 <= 16.
        if (8 < score && score <= 16) {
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
        if (16 < score && score <= 24) {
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
        if (24 < score && score <= 32) {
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
        if (32 < score) {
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
        setContentView(R.layout.t_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // An int of 77 stored under "pref" in the "request" preferences hides the banner; any
        // other value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences prefs1 = getSharedPreferences("request", MODE_PRIVATE);
        int restoredPref = prefs1.getInt("pref", 0);
        if (restoredPref == 77)
            mAdview.setVisibility(View.GONE);
        else{
            mAdview.loadAd(adRequest);}

        // setData must fill image before setQuestionView reads image[qid], and the views below
        // must be found before setQuestionView writes to them.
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

        // Each of the four listeners colours its own button green or red by comparing its text
        // with answer, then hands the text to getAnswer for scoring and advancing.
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(button1.getText().toString().equals(answer)){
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
                if(button2.getText().toString().equals(answer)){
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
                if(button3.getText().toString().equals(answer)){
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
                if(button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });

    }

    /**
     * Scores a tap, plays feedback, and decides what comes next; the flag read from preferences
     * makes only the first tap on a question change score or fals and schedule the next question.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
        // 0 means no tap has been scored for the current question yet; setQuestionView resets it
        // to 0 for every new question.
        int first = sp.getInt("num",0);

        if (answer.equals(AnswerString)) {
            //if user didn't click button before
            if(first == 0) {
                score++;
                correct.setText(": " + score);
                // The previous player is reset and released before creating a new one, so rapid
                // answers do not pile up MediaPlayer instances.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                // Pulses the correct counter icon using the scale animation resource.
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                //user clicked button, put 1 for second click
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num",1);
                editor.commit();
            }
        } else {
            //if user didn't click button before
            if(first == 0) {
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
                //user clicked button, put 1 for second click
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num",1);
                editor.commit();
            }


            // On a wrong answer the button holding the correct name is also coloured green so the
            // user sees the right choice during the 800 ms delay.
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
        // While questions remain, only the first tap schedules setQuestionView after 800 ms,
        // leaving time to see the coloured buttons and hear the sound.
        if (qid < qNum) {
            if(first==0) {
                //making delay before question will change
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // Once qid equals qNum the last question has been shown, so result is scheduled after
            // the same 800 ms; this branch does not check the first-tap flag.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);
        }
    }
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 about its own centre, 500 ms each way, reversing
        // forever to give a pulsing effect.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        final Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        final Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity with the slide transition and discards the current run's
        // score, since result is never reached; no only closes the dialog and the quiz continues.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }

        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        // The transparent background and full-width layout are applied after show, once the
        // dialog's window exists with its content set.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
