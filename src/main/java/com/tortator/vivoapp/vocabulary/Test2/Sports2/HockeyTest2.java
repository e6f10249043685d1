/*
 * Runs a picture quiz over the hockey topics in BuildHockey: each round shows one topic name and
 * four images, and the player taps the matching image. setData shuffles every topic image once
 * into the array image, and setQuestionView takes the next entry as the right answer, adds three
 * other random topic images and shuffles the four onto the cards. Each tap goes to getAnswer,
 * which updates the counters and either schedules the next round or, after qNum answers, calls
 * result. result swaps in the result layout, stores the percentage in shared preferences and has
 * animation pick a looping face by score.
 */
package com.tortator.vivoapp.vocabulary.Test2.Sports2;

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
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildHockey;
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
 * All quiz progress lives in instance fields, so one activity instance runs exactly one pass; the
 * result screen starts a fresh instance to play again.
 */
public class HockeyTest2 extends Activity  {

    Button again, toTopics;
    TextView textResult, wrong, correct, info, scoreResult,scoreResultwrong;
    ImageView imageResult, correctround, falseround;
    MediaPlayer player;
    /**
     * now is the image id of the current right answer, and but1 to but4 are the image ids shown on
     * the four cards; getAnswer compares the tapped card's id against now.
     */
    int now,
            but1, but2, but3, but4;
    int score = 0;
    /**
     * Index into image of the next question; setQuestionView increments it after showing a
     * question, so during a round it equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers; with score it always adds up to the number of answers given.
     */
    int fals = 0;
    /**
     * Answers per run; image must hold at least this many entries, since setQuestionView reads
     * image[qid] for qid from 0 to qNum - 1.
     */
    int qNum=23;
    /**
     * Preference file and key under which result stores the latest percentage.
     */
    String mainkey="sport5";
    String key ="hock_score";
    CardView qCard, button1, button2, button3, button4;
    ImageView txtQuestion, image1, image2, image3, image4;
    /**
     * Allocated only so its length, the topic count, can bound the loop in setQuestionView.
     */
    int[] pizzaImages;
    public int[] image;
    public List<Integer> imageList;
    public String answer;

    /**
     * Builds the question order: one image id per topic, shuffled, then copied into the int array
     * image that setQuestionView reads by qid.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildHockey.topics.length; i++) {
            imageList.add(BuildHockey.topics[i].getImageResourceId());
        }
        // Every topic appears once, so no image is asked twice within a run and the order differs
        // on each run.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the question at index qid: the right image's topic name goes into info and four
     * candidate images go onto the cards, then qid advances.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildHockey.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildHockey.topics[i].getImageResourceId();
            // The matching topic supplies the name; every other topic's image joins the distractor
            // pool, so the right image is not offered twice unless two topics share one image id.
            if(image[qid]==imageD){
                answer = BuildHockey.topics[i].getName();
            }else{
                imageId.add(BuildHockey.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is a view backed by posNum, so shuffling the list reorders posNum itself
        // and its first three entries become three random distractors; this needs at least four
        // topics.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[]buttonInt={image[qid],posNum[0],posNum[1],posNum[2]};
        // The second shuffle puts the right image on a random card instead of always the first.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1=buttonInt[0];
        but2=buttonInt[1];
        but3=buttonInt[2];
        but4=buttonInt[3];
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        // Incremented only after the cards are filled, so getAnswer sees qid as the count of
        // questions already shown.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen in the same activity, saves the percentage
     * and wires the two navigation buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // setContentView created new views, so the custom font has to be applied again to the new
        // hierarchy.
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
        // Integer division truncates: with 17 correct out of 23, 1700 / 23 gives 73, not 74.
        int percent=(score*100)/qNum;
        // The same key is overwritten on every finished run, so only the
        // latest result is kept.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes to disk synchronously before the buttons are wired, so the stored score is
        // in place when another screen reads it.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starting a new instance resets score, fals and qid to their initial values and
                // reshuffles; finish drops this instance so back does not return to the finished
                // quiz.
                Intent intent = new Intent(HockeyTest2.this, HockeyTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Leaves for the sports test list, again finishing this instance so it is not left
                // on the back stack.
                Intent intent = new Intent(HockeyTest2.this, ActivitySportsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks the message and face by score: 0 to 5, 6 to 10, 11 to 15, 16 to 18, and above 18. The
     * ranges don't overlap and score is never negative, so exactly one branch runs. For example,
     * 16 correct falls into the 15 to 18 band and shows the thumbs-up frames.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each make one 770 ms cycle.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.crying0010), 70);

            // Not one-shot, so the frames loop for as long as the result screen stays open.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0010), 70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (10 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0010), 70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (15 < score && score <= 18) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.thumbup_1_00010), 70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // No upper bound here, so any score above 18, up to qNum, lands in this band.
        if (18 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0010), 70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Quiz layout; its ids are looked up below, and result later replaces it with a different
        // layout.
        setContentView(R.layout.image_test_sport);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Preference file and key read here are written elsewhere; this screen only reads them.
        SharedPreferences reklama = getSharedPreferences("request", 0);
        int mRek = reklama.getInt("pref", 0);
        // a stored value of 77 hides the ad banner
        if ((mRek) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {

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

        // setData must run first, because setQuestionView reads image[qid] and would fail on a
        // null array.
        setData();
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // but1 is read when the card is tapped, not when the listener is created, so the
                // listener always sees the current round's image id.
                getAnswer(but1);

            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2);

            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3);

            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);

            }
        });


    }

    /**
     * Scores one tap: the tapped card's image id is compared with now, the matching counter and
     * label are updated, a sound plays and a round marker pulses. Since qid already counts the
     * shown question, the first tap sees qid 1 and the 23rd tap sees qid 23, which equals qNum and
     * ends the run.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // The previous clip's player is reset and released before a new one is created, so
            // rapid answers don't keep several players alive.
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
        // At qid == qNum result() runs and the next check is false, so no further question is
        // scheduled on the result screen.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {

            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // Cards stay disabled until the next question is set; a tap in this gap would score
            // against the old now and advance the run twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms the next question is filled in while the view is still faded out, then
            // the cards are re-enabled and the view animates back in.
            anim2.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back only opens a confirmation dialog and the quiz
        // continues unless the player confirms.
        LayoutInflater inflater = LayoutInflater.from(HockeyTest2.this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(HockeyTest2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from full size to 1.2 times around its center, 500 ms each way,
        // reversing endlessly while the dialog is shown.
        ScaleAnimation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2, ScaleAnimation.RELATIVE_TO_SELF, (float) 0.5, ScaleAnimation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        Interpolator interpolator = new AccelerateDecelerateInterpolator();
        scale.setInterpolator(interpolator);
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Confirming finishes the activity without saving, since only result writes the score.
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
        // The window is adjusted after show(): the transparent background lets the layout's own
        // shape show and the dialog spans the full width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
