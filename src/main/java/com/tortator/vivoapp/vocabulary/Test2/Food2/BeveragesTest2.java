/*
 * Runs a picture-choice vocabulary quiz over the beverage topics: the learner sees a beverage name
 * and taps whichever of four cards shows its picture. setData shuffles every topic image once into
 * the image array. setQuestionView takes the entry at qid as the question, adds three other topic
 * images as distractors, shuffles the four onto the cards and advances qid. getAnswer scores each
 * tap against now and plays a sound, then either schedules the next setQuestionView or, after qNum
 * questions, calls result. result swaps in the result layout in the same activity, stores the
 * percentage in shared preferences and offers a retry or a return to the topic list, while
 * onBackPressed asks for confirmation before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test2.Food2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildBeverages;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BeveragesTest2 extends Activity {

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView qCard;
    ImageView txtQuestion;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;
    TextView info;

    /**
     * Topic image ids in shuffled order, filled by setData and then copied into image, whose order
     * fixes the question sequence for the whole round.
     */
    public List<Integer> imageList;
    public int[] image;
    /**
     * Name of the topic whose picture is the current correct card; setQuestionView shows it in
     * info.
     */
    public String answer;
    int[] pizzaImages;

    int score = 0;
    /**
     * Index into image of the next question to load. Once setQuestionView has run, it equals the
     * number of questions shown so far, which getAnswer compares with qNum.
     */
    int qid = 0;
    /**
     * Resource id of the correct picture for the question on screen. It is set before qid is
     * advanced, so it stays valid for getAnswer until the next question loads.
     */
    int now;
    int fals = 0;
    /**
     * Image resource ids currently on cards one to four; the click listeners read them at tap time
     * and pass them to getAnswer.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    /**
     * Questions per round and divisor of the stored percentage. image must hold at least this many
     * entries, because setQuestionView reads image[qid] for qid 0 up to qNum - 1.
     */
    int qNum = 19;

    /**
     * Preference file name and key under which result stores the round's percentage.
     */
    String mainkey = "FruitsListen5";
    String key = "bev_score5";

    /**
     * At most one player is kept; each answer releases the previous one before creating the next.
     */
    MediaPlayer player;


    /**
     * Builds the question order by listing each topic's image id once and shuffling the list. A
     * round therefore shows no picture twice unless two topics share an id.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildBeverages.topics.length; i++) {
            imageList.add(BuildBeverages.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }


    }

    /**
     * Loads question qid. The topic whose image id matches image[qid] supplies the name, and every
     * other topic becomes a distractor candidate. Needs at least four topics, since three
     * distractors are read from posNum. Example: with 10 topics, 9 candidates are shuffled and the
     * first three join the correct id.
     */
    private void setQuestionView() {

        now = image[qid];

        pizzaImages = new int[BuildBeverages.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildBeverages.topics[i].getImageResourceId();

            // If several topics share the id, the last match sets answer, and none of them becomes
            // a distractor, so the correct picture never appears on two cards.
            if (image[qid] == imageD) {

                answer = BuildBeverages.topics[i].getName();


            } else {

                imageId.add(BuildBeverages.topics[i].getImageResourceId());

            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0..2] become three random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        // The correct id always sits first here; the shuffle below decides which card receives it.
        Integer[] buttonInt = {

                image[qid], posNum[0], posNum[1], posNum[2],
        };

        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advanced only after the cards are filled; now keeps this question's answer until the
        // next call.
        qid++;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the quiz layout, then passes its root view and the bold asset font to
        // Parameters.setAppFont.
        setContentView(R.layout.image_test_food);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //Set Ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefs = getSharedPreferences("request", MODE_PRIVATE);
        // When the "request" preferences hold 77 under "pref", the banner is hidden. Any other
        // value, including the default 0 when the key is absent, loads an ad.
        if (prefs.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);

        } else {

            mAdview.loadAd(adRequest);

        }

        //Images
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

        // Order matters: setData must fill image before setQuestionView reads image[0], and info
        // and the four card ImageViews must already be looked up.
        setData();
        setQuestionView();

        // The listeners read but1 to but4 when clicked, not when registered, so each always
        // reports the picture placed by the latest setQuestionView.
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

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
     * Scores one tap, then either shows the result screen or moves to the next question. The
     * cards are disabled during the 200 ms transition, so further taps are ignored.
     */
    public void getAnswer(Integer AnswerString) {

        // The tapped resource id is unboxed and compared with now. A match adds to score and plays
        // the right-answer sound; anything else adds to fals.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            // Releasing the previous player first keeps a single MediaPlayer alive even when
            // answers come quickly one after another.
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

        // qid already counts the question just answered, so equality means the last question. With
        // qNum 19, the tap made while qid is 19 ends the round, and the branch below is then
        // skipped.
        if (qid == qNum) {
            result();
        }

        // Plays flash_next_1 to hide the question, swaps in the next one after 200 ms, then plays
        // flash_next_2 to reveal it. qView is final so the Runnable can use it.
        if (qid < qNum) {

            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // A Handler built with no arguments posts to the current thread's looper, here the
            // main thread, so the Runnable may update views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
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

    /**
     * Replaces the quiz layout with the result layout inside the same activity, so every result
     * view must be looked up again. animation needs textResult, scoreResult, scoreResultwrong and
     * imageResult assigned before it runs.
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


        animation();

        // Integer division rounds down: 14 correct gives 1400 / 19 = 73, and 19 correct gives 100.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously and overwrites any earlier value under the key, so the
        // stored figure is always the latest round, not the best one.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this quiz, whose onCreate reshuffles through setData,
                // and finishes the current one.
                Intent intent = new Intent(BeveragesTest2.this, BeveragesTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the food topic list and finishes this activity, so back from there
                // does not reopen the finished quiz.
                Intent intent = new Intent(BeveragesTest2.this, ActivityFoodTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Chooses the message and looping face animation by correct count: 0–5, 6–9, 10–12, 13–15, and
     * 16 or more. score never goes below zero and the ranges do not overlap, so exactly one branch
     * runs. Example: 12 correct shows "Fairly good." with the smile frames.
     */
    private void animation() {
        //Set animations and text for result dialog

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Every branch shows the same line of both counts; with qNum 19 they always add up to
            // 19.
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            // Eleven frames at 70 ms each make a cycle of about 770 ms; setOneShot(false) makes it
            // repeat.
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
            // The animation is set as the view's background, not its image, and started only after
            // it is attached.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

        if (9 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

        if (12 < score && score <= 15) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

        // There is no upper bound; with qNum 19 this branch covers 16 to 19 correct.
        if (15 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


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
     * Replaces the default back action with a confirmation dialog. Only the yes button finishes
     * the activity; no just closes the dialog and the quiz goes on.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        //Set animations and custom font
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        AccelerateDecelerateInterpolator
        anim = new AccelerateDecelerateInterpolator();
        scale.setInterpolator(anim);
        qm.setAnimation(scale);
        final Typeface bariol = Typeface.createFromAsset(
                getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit transition is set right after finish so it applies to this activity
                // closing; the dialog is then dismissed.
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
        // Window changes follow show(). The transparent drawable removes the default dialog
        // background, and the layout fills the screen width while wrapping its height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
