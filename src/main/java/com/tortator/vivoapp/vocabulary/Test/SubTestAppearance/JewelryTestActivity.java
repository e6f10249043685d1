/*
 * Runs a picture quiz in which each question shows one jewellery image from BuildJewellery.topics
 * and four name buttons, one of which holds that image's own name. onCreate binds the quiz layout,
 * shuffles the images through setData and shows the first question. Each button tap goes to
 * getAnswer, which counts only the first tap per question, using an int flag in the "test_num"
 * preferences that setQuestionView clears. After a short delay getAnswer either shows the next
 * question or, once qNum questions have been shown, calls result, which swaps in the result
 * layout, stores the percentage score in preferences and offers a retry or a return to the topic
 * list.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestAppearance;

import android.app.Dialog;
import android.content.Context;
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildJewellery;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JewelryTestActivity extends AppCompatActivity {

    TextView scoreResult, scoreResultwrong;
    ImageView imageResult;
    ImageView txtQuestion, correctround, falseround;
    Button button1, button2, button3, button4, again, toTopics;
    TextView correct, wrong, textResult;

    /**
     * Correct first taps in this run; it also picks the result band in animation and feeds the
     * stored percentage.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView reads image[qid] and then
     * increments it, so after the k-th question (counting from 1) it equals k.
     */
    int qid = 0;
    /**
     * Wrong first taps in this run, shown on the quiz and result screens.
     */
    int fals = 0;
    /**
     * Questions per run: getAnswer stops asking once qid reaches it, and result divides by it.
     * setQuestionView reads image up to index qNum - 1, so the topic list needs at least this many
     * entries.
     */
    int qNum = 33;

    /**
     * Topic image resource ids in a random order, filled by setData; questions take them from the
     * front, one per question.
     */
    public int[] image;
    /**
     * Name of the topic whose image is shown now; button texts are compared with it to judge a
     * tap.
     */
    public String answer;
    public String[] buttonTx;
    public List<Integer> imageList;

    MediaPlayer player;

    /**
     * Preferences file and entry under which result stores the percentage score for this test.
     */
    String mainkey = "appear";
    String key = "jewelry_score";

    /**
     * Copies each topic's image resource id, shuffles the list and unboxes it into image, so every
     * run asks in a fresh order and no image repeats as long as the ids are distinct.
     */
    private void setData(){

        imageList = new ArrayList<>();
        for (int i = 0; i < BuildJewellery.topics.length; i++) {
            imageList.add(BuildJewellery.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i=0;i < image.length ; i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid] and fills the buttons with its name plus three other topic names picked at
     * random, then re-arms the one-answer flag and advances qid. The answer is found by matching
     * resource ids, so every other topic is a candidate wrong choice; at least four topics are
     * needed or eng[2] is out of range.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildJewellery.topics.length; i++) {
            if(image[qid] == BuildJewellery.topics[i].getImageResourceId()){
                answer = BuildJewellery.topics[i].getName();
            }
            else {
                engList.add(BuildJewellery.topics[i].getName());
            }
        }

        // Shuffling and then taking the first three gives three distinct random wrong names; with
        // 20 topics, for example, 19 names are shuffled and 3 kept.
        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);

        String[] buttonTx=new String[]{answer,eng[0],eng[1],eng[2]};
        // Arrays.asList is a view over the array, so shuffling it reorders buttonTx itself and
        // puts the correct name on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));
        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Backgrounds are reset here because getAnswer turns buttons green or red for the previous
        // question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Writing 0 to "num" marks the new question as unanswered; getAnswer counts a tap only
        // while it reads 0.
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incrementing after display means qid counts the questions shown so far, which getAnswer
        // compares with qNum.
        qid++;
    }

    /**
     * Replaces the quiz screen with the result layout, so every view used here is looked up again
     * on the new layout before animation writes into it.
     */
    private void result() {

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

        // animation writes into the views bound just above, so this call must stay after those
        // lookups.
        animation();

        // Integer division rounds down: 20 correct out of 33 gives 2000 / 33 = 60.
        int percent = (score * 100) / qNum;

        // Each finished run overwrites the previous percentage stored for this test.
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one restarts the quiz with score,
                // fals and qid at zero and a new shuffle.
                Intent intent = new Intent(JewelryTestActivity.this, JewelryTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the appearance test list and finishes this screen, so back does not
                // return to the result.
                Intent intent = new Intent(JewelryTestActivity.this, ActivityAppearanceTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks a message and a looping face animation from the score bands 0–8, 9–15, 16–21, 22–27
     * and 28 or more. The bands do not overlap, so exactly one branch runs for any score of zero
     * or more. Each animation has eleven frames of 70 ms, a 770 ms loop.
     */
    private void animation() {

        if (score >= 0 && score <= 8) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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

            // setOneShot(false) makes the frames repeat for as long as the screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, 12 correct lands in this band and shows the sad frames.
        if (8 < score && score <= 15) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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
        if (15 < score && score <= 21) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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
        if (21 < score && score <= 27) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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
        // With qNum at 33, this band covers 28 to 33 correct.
        if (27 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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
     * Binds the quiz layout, applies the app font, loads or hides the banner ad, builds the
     * question order and shows the first question before any button can be tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.t_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Banner reklama integrasyonu
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored "pref" of 77 hides the banner; any other value, including the default 0,
        // requests an ad.
        SharedPreferences sp_request = getSharedPreferences("request", Context.MODE_PRIVATE);
        int pref = sp_request.getInt("pref", 0);

        if (pref == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }

        // setData must run before setQuestionView, which reads image.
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

        // The buttons and counters are bound just above; setQuestionView writes into the buttons,
        // so it has to come after.
        setQuestionView();

        // Each listener turns its own button green or red by comparing its text with answer, then
        // hands the text to getAnswer; the four listeners differ only in the button they use.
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
                if(button2.getText().toString().equals(answer))
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(button3.getText().toString().equals(answer))
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (button4.getText().toString().equals(answer))
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });
    }

    /**
     * Counts the tap, plays a sound, pulses the matching counter icon and schedules the next step
     * 800 ms later so the colours show first. The "num" flag read here is 0 until the first tap on
     * the current question and 1 after it, so later taps still colour buttons but change no counts
     * and, before the last question, schedule nothing.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        int n = sp.getInt("num",0);

        if (answer.equals(AnswerString)) {

            if(n == 0) {
                score++;
                correct.setText(": " + score);
                // The previous player is released before a new one is created, so only one
                // MediaPlayer is held at a time.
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
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {

            if(n == 0) {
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
            // After a wrong tap the button with the right name is also turned green, so both the
            // chosen and the correct choice are marked.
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
        // Before the last question only a first tap advances; once qid has reached qNum the result
        // screen is scheduled without checking the flag.
        if (qid < qNum) {
            if(n==0) {
                // The 800 ms delay keeps the coloured buttons on screen before setQuestionView
                // resets them for the next image.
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
     * Shows a confirmation dialog in place of the default back action; yes finishes the activity
     * with the slide transition, and no only closes the dialog so the quiz goes on.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark icon between 100% and 120% about its centre, reversing every
        // 500 ms without end, so it grows and shrinks once per second.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView Message = (TextView) ExitDialogView.findViewById(R.id.doyou);
        Message.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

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
        // The window is set up after show(), to full width, content height and a transparent
        // background.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
