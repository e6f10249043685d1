/*
 * Runs a 20-question picture quiz over the topics of BuildEducationVerbs2. Each round shows one
 * topic's name and four images, and one of those images belongs to that topic. onCreate builds a
 * shuffled order of topic images with setData and shows the first round with setQuestionView. Each
 * card tap goes through getAnswer, which scores it, plays a sound, and then either schedules the
 * next round or, once qid reaches qNum, calls result. result swaps in the result layout, picks a
 * feedback animation by score band and stores the percentage in shared preferences. The fields
 * score, fals, qid and now carry the state between these steps, and setData must run before the
 * first setQuestionView.
 */
package com.tortator.vivoapp.vocabulary.Test2.Education2;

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
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs2;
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
 * All quiz state lives in instance fields, so the restart from the result screen, which creates a
 * new instance, begins again with zeroed counters and a new shuffle.
 */
public class EducationVerbs2Test2 extends Activity {

    /**
     * Each card's click listener passes that card's current butN value to getAnswer.
     */
    CardView button1, button2, button3, button4;
    TextView correct, wrong, info;
    /**
     * image1 to image4 show but1 to but4; correctround and falseround are the marks pulsed after a
     * right or wrong tap.
     */
    ImageView image1, image2, image3, image4, txtQuestion, correctround, falseround, imageResult;
    Button again, toTopics;

    /**
     * score counts correct taps and fals counts wrong ones; each getAnswer call increments exactly
     * one of them.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView increments it after showing,
     * so while question k (counting from 1) is on screen, qid equals k.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per run and the divisor of the stored percentage; image must hold at least qNum
     * entries, because setQuestionView reads image[qid] for qid up to qNum - 1.
     */
    int qNum = 20;
    /**
     * Image resource ids currently on the four cards, in shuffled order; exactly one of them
     * equals now.
     */
    int but1, but2, but3, but4;
    TextView textResult, scoreResult, scoreResultwrong;
    /**
     * Name of the topic whose image is being asked for, shown in info.
     */
    public String answer;
    /**
     * Image resource id of the correct card for the question on screen; getAnswer compares the
     * tapped card's id with it.
     */
    int now;
    /**
     * Preferences file and key under which result writes the percentage; each finished run
     * overwrites the previous value.
     */
    String mainkey = "education5";
    String key = "EV2_score";


    /**
     * image holds the shuffled image ids in question order; imageList is the list used to shuffle
     * them.
     */
    public int[] image;
    public List<Integer> imageList;

    /**
     * Rebuilt for every question; only its length, the topic count, is used, as the loop bound in
     * setQuestionView.
     */
    int[] pizzaImages;

    CardView qCard;
    /**
     * The single player for answer sounds; it is released before each new sound is created.
     */
    MediaPlayer player;


    /**
     * Collects every topic's image id, shuffles the list and copies it into image, so each index
     * is asked at most once per run, in random order. Example: with 30 topics image has 30
     * entries, and only the first qNum = 20 are ever asked.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildEducationVerbs2.topics.length; i++) {
            imageList.add(BuildEducationVerbs2.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the question at index qid, then advances qid. The scan over all topics gives answer
     * from the topic whose image equals image[qid], and every other topic's image becomes a
     * candidate wrong choice. If two topics shared an image id, both would be left out of the
     * candidates and answer would take the later name. At least four topics are needed so that
     * posNum has three entries.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildEducationVerbs2.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildEducationVerbs2.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                answer = BuildEducationVerbs2.topics[i].getName();
            } else {
                imageId.add(BuildEducationVerbs2.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; its
        // first three entries then serve as three random wrong choices.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // The correct image plus the three wrong ones, shuffled in place the same way so the
        // correct card's position is random; for example, it may end as buttonInt[2] and so appear
        // on card 3.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The question is the topic name in text; the four choices are images.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        // Incremented after display so qid counts the questions shown so far; getAnswer relies on
        // this to detect the last question.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result screen, so the quiz views held in fields leave the
     * screen; the lookups below must follow setContentView to find the new views.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because the result layout's views are newly inflated.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must come after the lookups, since animation writes to textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();

        // Integer division truncates: 13 correct of 20 gives 1300 / 20 = 65, while 0 gives 0 and
        // 20 gives 100.
        int percent = (score * 100) / qNum;
        final SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, and the value replaces any earlier score stored under the
        // same key.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes this one, so the new run
                // starts from zero with a fresh shuffle.
                Intent intent = new Intent(EducationVerbs2Test2.this, EducationVerbs2Test2.class);
                startActivity(intent);
                EducationVerbs2Test2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to ActivityEducationTest2 and finishes this screen.
                Intent intent1 = new Intent(EducationVerbs2Test2.this, ActivityEducationTest2.class);
                startActivity(intent1);
                EducationVerbs2Test2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five bands by score: 0–4, 5–8, 9–12, 13–16, and 17 or more. The ranges do not
     * overlap, and since score never drops below zero, exactly one branch runs. Each branch sets
     * the verdict text and the "x CORRECT y WRONG" line, then loops an 11-frame animation at 70 ms
     * per frame, about 770 ms per cycle. Example: score 13 with fals 7 lands in the fourth band.
     */
    private void animation() {

        if (score >= 0 && score <= 4) {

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
            // setOneShot(false) makes the frames loop until the screen goes away.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // Upper bounds are inclusive: score 8 lands here, and 9 lands in the next band.
        if (4 < score && score <= 8) {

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


        if (8 < score && score <= 12) {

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

        if (12 < score && score <= 16) {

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

        // Open-ended band, covering 17 up to qNum.
        if (16 < score) {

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
     * The view lookups must come before setData and setQuestionView, because setQuestionView
     * writes into info and the four image views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_education);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Create an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is loaded unless the "request" preferences hold 77 under "pref"; in that case the
        // ad view is hidden and no request is made.
        SharedPreferences pre = getSharedPreferences("request", MODE_PRIVATE);
        if (pre.getInt("pref", 0) == 77) {
            // hide the ad
            mAdview.setVisibility(View.GONE);
        } else {
            // show the ad
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);


        // setData must run first, because setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // but1 is read when the card is clicked, not when the listener is registered, so the
        // listener always passes whichever image setQuestionView last put on card 1.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but4);
            }
        });
    }

    /**
     * AnswerString is unboxed to compare with the int now, so ids are compared by value. The
     * method scores the tap, plays the matching sound, pulses the matching mark, then ends the
     * quiz or moves on. Trace: while the 20th question is shown qid is already 20, so qid == qNum
     * and result runs; for earlier questions qid < qNum and the next question is scheduled. The
     * two checks never both hold.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {

            score++;

            correct.setText(": " + score);

            // Releasing the previous player before creating another keeps at most one MediaPlayer
            // alive when taps come faster than a sound lasts.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();


            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {

            // Same steps as the correct branch, but with the wrong counter, sound and mark.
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


        }

        // qid was advanced when the current question was shown, so equality means the question
        // just answered was the last one.
        if (qid == qNum) {

            result();

        }

        // The next question is swapped in 200 ms later, while the flash-out animation plays, and
        // then flashed back in. The cards are disabled during that delay, so no tap is scored
        // against the old value of now.
        if (qid < qNum) {

            // Final so that the delayed Runnable can start the second animation on the same view.
            final View qView = (View) findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // The Handler is created on the main thread, so run executes there and may touch
            // views; setQuestionView inside it advances qid for the next tap.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    // Plays only after the new images and name are set, so it reveals the next
                    // question.
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }

    }

    /**
     * Does not call super, so Back never leaves directly; it opens a confirm dialog instead.
     * Nothing is saved when leaving early, because only result writes the score.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales from 1.0 to 1.2 about the view's center, 500 ms each way, reversing forever, so
        // the question mark pulses while the dialog is open.
        Animation scale = new ScaleAnimation((float) 1, (float) 1.2, (float) 1, (float) 1.2, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView text = (TextView) ExitDialogView.findViewById(R.id.doyou);
        text.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity, sets the slide transition for that exit, and dismisses the
        // dialog; No only dismisses it.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // These window settings are applied after show(): a transparent background so only the
        // inflated layout is visible, full width, and height wrapped to the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
