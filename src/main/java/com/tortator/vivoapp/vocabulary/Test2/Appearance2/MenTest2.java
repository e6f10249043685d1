/*
 * Runs a picture quiz over the topics in BuildMensCloth. Each question shows one topic's name and
 * four images, and the player taps the card whose image matches. setData shuffles every topic
 * image once into image, and setQuestionView takes the next entry in that order, mixes it with
 * three other random images and advances qid. getAnswer scores the tap against now, plays a sound,
 * and then either fades in the next question or, once qNum answers are in, calls result. result
 * swaps in the result layout, shows a band message with an animation, and saves the percentage.
 */
package com.tortator.vivoapp.vocabulary.Test2.Appearance2;

import android.app.Activity;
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
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildMensCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MenTest2 extends Activity {

    ImageView image1,image2,image3,image4,txtQuestion;
    ImageView correctround,falseround;
    CardView button1,button2,button3,button4;
    TextView correct,wrong,info;
    CardView qCard;
    ImageView imageResult;
    TextView textResult,scoreResult,scoreResultwrong;
    Button again,toTopics;
    /**
     * score counts correct taps and fals counts wrong ones. qid is the index in image of the next
     * question to show. qNum is how many questions one run asks, so image must hold at least 38
     * entries or image[qid] throws.
     */
    int score = 0, qid = 0,fals=0,qNum=38;
    /**
     * Holds at most one sound at a time, because getAnswer releases the previous player before it
     * creates the next one.
     */
    MediaPlayer player;
    /**
     * Preferences file and key under which result stores the percentage. Each finished run
     * overwrites the earlier value.
     */
    String mainkey = "appear5";
    String key = "men_score";
    /**
     * Boxed list used only to shuffle the ids. image then keeps the shuffled order as plain ints.
     */
    public List<Integer> imageList;
    public int[] image;
    /**
     * Only its length is read: it makes the loop in setQuestionView run once per topic.
     */
    int[] pizzaImages;
    /**
     * Name of the topic whose image is the current correct one, shown in info.
     */
    public String answer;
    /**
     * Resource ids currently shown on the four cards. The click listeners read these fields at tap
     * time, so they always test against the question on screen.
     */
    int but1,but2,but3,but4;
    /**
     * Resource id of the correct image for the question on screen. getAnswer compares the tapped
     * card's id with it.
     */
    int now;

    /**
     * Fixes the question order: one entry per topic, shuffled once for each activity instance. The
     * again button on the result screen starts a new instance, so every run gets a fresh order.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        // adding topics to the test, which are linked to image
        for (int i = 0; i < BuildMensCloth.topics.length; i++)
            imageList.add(BuildMensCloth.topics[i].getImageResourceId());

        // shuffling items in imageList
        Collections.shuffle(imageList);

        // converting imageList to image (array for image) - in order to avoid using Integer objects
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds the question at index qid. It finds the matching topic name, draws three random
     * distractors and places the four ids on random cards. The last step advances qid, so each
     * call consumes exactly one entry of image.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildMensCloth.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        // the loop below filters the array in order to avoid an "image[qid]" element which is used in the current question
        for (int i=0; i<pizzaImages.length; i++) {
            int imageD = BuildMensCloth.topics[i].getImageResourceId();
            // Matching is by resource id. If two topics shared an id, both would be left out of
            // the distractors, and answer would take the name of the later one.
            if (image[qid] == imageD)
                answer = BuildMensCloth.topics[i].getName();
            else
                imageId.add(BuildMensCloth.topics[i].getImageResourceId());

        }
        // replacing the filtered elements of the array with an element, that corresponds to the current question
        // number of questions should be less than the number of all test's elements! Else Exception is thrown by the program
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling numList reorders posNum itself.
        // posNum[0], posNum[1] and posNum[2] below are therefore three random other topics. Fewer
        // than three other topics would make that indexing throw.
        List<Integer> numList = Arrays.asList(posNum);
        Collections.shuffle(numList);
        // The correct id always starts in slot 0 and the three distractors follow it, before the
        // shuffle below mixes them.
        Integer[] buttonInt = {image[qid],posNum[0], posNum[1], posNum[2]};
        List<Integer> buttonInteger = Arrays.asList(buttonInt);
        // Same backing trick: shuffling buttonInteger reorders buttonInt in place. For example,
        // {A, B, C, D} with A correct might become {C, A, D, B}, which puts the answer on the
        // second card.
        Collections.shuffle(buttonInteger);


        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);


        // After this, qid equals the number of questions shown so far. When the last question has
        // been answered, qid equals qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen. Fields bound to quiz views still point at
     * the old views.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // The font is applied from the root view down, so every text view in the new layout gets
        // it.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        // Must run after the result views are looked up, because it writes to textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        //Calculates the percents on the testing part
        int percent = (score*100)/ qNum;
        // Integer division truncates the percentage: 30 correct of 38 gives 3000 / 38 = 78. commit
        // writes the value synchronously before the listeners are set.
        SharedPreferences sp=getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putInt(key, percent); //value to store
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Starts a fresh instance of this activity and finishes this one. score, qid and
                // the shuffled order therefore all start over.
                Intent intent = new Intent(MenTest2.this, MenTest2.class);
                startActivity(intent);
                finish();

                // Called after finish so that the custom slide replaces the default exit
                // transition.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });
        // Leaves the quiz for ActivityAppearanceTest2, closing this screen so it is not left on
        // the back stack.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(MenTest2.this, ActivityAppearanceTest2.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }

        });
    }

    /**
     * Picks one of five disjoint bands by correct count: 0 to 8, 9 to 16, 17 to 24, 25 to 32, and
     * over 32. Exactly one branch runs for any score from zero up, and score only ever grows from
     * 0.
     */
    private void animation(){
        if (score >= 0 && score <= 8)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            // Eleven frames of 70 ms each make one loop of 770 ms.
            AnimationDrawable    frameAnimation = new AnimationDrawable();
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
            // The animation goes on the background, so it sits behind any image source set on
            // imageResult.
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation (looped playback by default).
            frameAnimation.start();
        }
        // With 38 questions, for example, 12 correct and 26 wrong lands in this band.
        if (8 < score && score <= 16)
        {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable    frameAnimation = new AnimationDrawable();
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
            // Start the animation (looped playback by default).
            frameAnimation.start();
        }
        // With 38 questions, for example, 20 correct lands in this band.
        if (16 < score && score <= 24)
        {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable    frameAnimation = new AnimationDrawable();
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
        // With 38 questions, for example, 30 correct lands here, which result stores as 78
        // percent.
        if (24 < score && score <= 32)
        {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable    frameAnimation = new AnimationDrawable();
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
        // Open-ended band: with 38 questions, any count from 33 to 38 lands here.
        if (32 < score )
        {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable    frameAnimation = new AnimationDrawable();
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
            // Start the animation (looped playback by default).
            frameAnimation.start();
        }

    }

    /**
     * Sets up the quiz screen and shows the first question. setData has to run before
     * setQuestionView, because the latter reads image and qid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled font to every view under the root before the ad and question views
        // are looked up.
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is hidden only when the int stored under pref in the request preferences equals
        // 77. A missing value reads as 0, so the ad loads.
        SharedPreferences request = getSharedPreferences("request", Context.MODE_PRIVATE);
        int checkRequest = request.getInt("pref", 0);
        if (checkRequest==77) {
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

        qCard = (CardView)findViewById(R.id.question_card);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        info = (TextView)findViewById(R.id.info_text);

        // Fills image and then fills in question 0, which leaves qid at 1.
        setData();
        setQuestionView();

        // Each listener passes the id currently on its card. Those ids change with every
        // setQuestionView call, while the listeners themselves are set only once.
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
     * Handles one tap: it updates the counters, sound and flash, then either moves to the next
     * question or ends the quiz.
     */
    public void getAnswer(Integer AnswerString) {

        // AnswerString is unboxed for this test, so ids are compared by value. A correct tap
        // increments score, and any other tap increments fals.
        if(now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // Frees the previous sound's player before a new one is created, so rapid answers do
            // not stack up players.
            if(player!=null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        }
        else {
            fals++;
            wrong.setText(": " + fals);
            if(player!=null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        //Close question for next one's sake
        if(qid==qNum) {
            // When qid equals qNum, every question has been shown and answered, so the result
            // screen replaces the quiz.
            result();
        }

        // When qid equals qNum, result has already run, so this branch only runs while questions
        // remain. If qid ever exceeded qNum, neither branch would run.
        if (qid < qNum) {
            // Declared final so that the delayed runnable can restart the animation on the same
            // view.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // Second animation part
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms, while the first half of the fade runs, the next question is set and
            // the second half brings it in. The cards are disabled in that gap, so a second tap
            // does not score against the same now.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fills in the next question and advances qid while the view is faded. The
                    // cards are then enabled again and the second half of the animation runs.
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
     * Does not call the superclass method, so Back never leaves at once. It opens a dialog, and
     * only its yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);

// Build dialog
        final Dialog exitDialog= new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Scales the question image between 100 and 120 percent around its centre. Each half takes
        // 500 ms and repeats in reverse for as long as the dialog is shown.
        Animation scale =  new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        // Set user's action
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    // Action for "Yes" button click
                    public void onClick(View v) {
                        // Finishes the quiz without calling result, so no percentage is stored for
                        // this run.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        // Close Alert Dialog
                        exitDialog.dismiss();
                    }
                }
        );

        // Only closes the dialog, leaving the quiz and its counters as they were.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    // Action for "No" button click
                    public void onClick(View v) {
                        // Close Alert Dialog
                        exitDialog.dismiss();
                    }
                }
        );


        exitDialog.show();
        // The window settings are made after show. The transparent background lets the layout's
        // own shape show through, and the width fills the screen while the height wraps the
        // content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

    }


}
