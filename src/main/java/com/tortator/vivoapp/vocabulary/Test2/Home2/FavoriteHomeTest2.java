/*
 * Runs a picture quiz over the words the user marked as favorites across eleven home-related
 * vocabulary topics. setData reads each topic's favorite flags from its own preferences file,
 * gathers the picture and name of every favorite into parallel arrays, and shuffles the pictures
 * into the question order. setQuestionView shows one word's name with four pictures, the right one
 * plus three random others, and advances qid. Each card click goes through getAnswer, which scores
 * the pick and either schedules the next question or, after the last one, swaps to the result
 * layout, where animation picks a verdict from the score measured against fifths of the question
 * count. With fewer than five favorites a blocking dialog offers only to close the screen.
 */
package com.tortator.vivoapp.vocabulary.Test2.Home2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBabysroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBathroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBedroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildDiningroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs2;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildKitchen;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildLivingroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildTools;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildUtility;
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
 * All quiz state lives in fields that are filled in a fixed order: onCreate binds the views,
 * setData builds the word pool, the first setQuestionView fills the cards, and each later question
 * comes from getAnswer.
 */
public class FavoriteHomeTest2 extends Activity {

    /**
     * Index into image of the next question to show. setQuestionView reads it and then increments
     * it, so after the k-th question is on screen it equals k, which getAnswer compares with qNum.
     */
    int qid = 0;
    /**
     * Resource id of the correct picture for the question on screen, compared with the id behind
     * the clicked card.
     */
    int now;
    /**
     * Favorite pictures in shuffled order, one entry per question, so each favorite is asked
     * exactly once.
     */
    public int[] image;

    /**
     * answerButton and answerImage are parallel arrays in collection order: answerButton[i] names
     * the picture answerImage[i]. They are copied before imageList is shuffled, so the pairing
     * holds.
     */
    public String[] answerButton;
    public int[] answerImage;
    public String answer;
    public String[] buttonTx;
    /**
     * Working lists filled by setData. imageList is shuffled afterwards, while engList keeps
     * collection order.
     */
    public List<Integer> imageList;
    public List<String> engList;
    /**
     * One fifth of the question count, rounded down by integer division. It is the width of each
     * score band in animation.
     */
    int frL;
    /**
     * Picture resource ids shown on the four cards for the current question. The click listeners
     * pass them to getAnswer.
     */
    int but1, but2, but3, but4;
    int[] pizzaImages;
    ImageView image1, image2, image3, image4, falseround, correctround, txtQuestion, imageResult;
    TextView correct, wrong,scoreResultwrong, info, textResult, scoreResult;
    Button again, toTopics;
    CardView button1, button2, button3, button4, qCard;
    /**
     * Number of favorites gathered, which is also the number of questions in one run.
     */
    int qNum;
    /**
     * Count of correct answers. fals holds the wrong ones, and both are shown live and on the
     * result screen.
     */
    int score = 0;
    /**
     * Topic name inserted into the too-few-favorites message.
     */
    String topic = "Home";
    /**
     * One player is reused across answers and released before each new sound, so at most one is
     * held at a time.
     */
    MediaPlayer player;
    int fals = 0;

    /**
     * Builds the word pool from every topic's saved favorites, then fixes qNum, frL, the parallel
     * answer arrays and the shuffled question order.
     */
    private void setData() {

        // Each topic follows the same two passes. First, every stored flag (key "array_" plus the
        // word's index, default 0 when absent) is copied onto that topic's static array. Then the
        // picture and name of each word whose flag is exactly 1 are collected. So index i in the
        // file must match index i in the array.
        SharedPreferences sps0 = getSharedPreferences("babyroom", Context.MODE_PRIVATE); //shared preferences
        for (int i = 0; i < BuildBabysroom.topics.length; i++) {
            BuildBabysroom.topics[i].setFav(sps0.getInt("array_" + i, 0));
        }
        // The lists are created once, before the first topic, so every later topic appends to the
        // same pool in topic order.
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for (int i = 0; i < BuildBabysroom.topics.length; i++) {
            if (BuildBabysroom.topics[i].getFav() == 1) {
                imageList.add(BuildBabysroom.topics[i].getImageResourceId());
                engList.add(BuildBabysroom.topics[i].getName());
            }
        }

        // Only the preferences file name changes from topic to topic. The key scheme and the flag
        // value 1 are shared.
        SharedPreferences sps1 = getSharedPreferences("bathroom", Context.MODE_PRIVATE); //shared preferences
        for (int i = 0; i < BuildBathroom.topics.length; i++) {
            BuildBathroom.topics[i].setFav(sps1.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBathroom.topics.length; i++) {
            if (BuildBathroom.topics[i].getFav() == 1) {
                imageList.add(BuildBathroom.topics[i].getImageResourceId());
                engList.add(BuildBathroom.topics[i].getName());
            }
        }
        SharedPreferences sps2 = getSharedPreferences("bedroom", Context.MODE_PRIVATE); //shared preferences
        for (int i = 0; i < BuildBedroom.topics.length; i++) {
            BuildBedroom.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBedroom.topics.length; i++) {
            if (BuildBedroom.topics[i].getFav() == 1) {
                imageList.add(BuildBedroom.topics[i].getImageResourceId());
                engList.add(BuildBedroom.topics[i].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("diningroom", Context.MODE_PRIVATE); //shared preferences
        for (int i = 0; i < BuildDiningroom.topics.length; i++) {
            BuildDiningroom.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildDiningroom.topics.length; i++) {
            if (BuildDiningroom.topics[i].getFav() == 1) {
                imageList.add(BuildDiningroom.topics[i].getImageResourceId());
                engList.add(BuildDiningroom.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("houses", Context.MODE_PRIVATE); //shared preferences
        for (int i = 0; i < BuildHouses.topics.length; i++) {
            BuildHouses.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHouses.topics.length; i++) {
            if (BuildHouses.topics[i].getFav() == 1) {
                imageList.add(BuildHouses.topics[i].getImageResourceId());
                engList.add(BuildHouses.topics[i].getName());
            }
        }
        SharedPreferences sps5 = getSharedPreferences("house_verbs2", Context.MODE_PRIVATE); //shared preferences
        for (int i = 0; i < BuildHouseVerbs2.topics.length; i++) {
            BuildHouseVerbs2.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHouseVerbs2.topics.length; i++) {
            if (BuildHouseVerbs2.topics[i].getFav() == 1) {
                imageList.add(BuildHouseVerbs2.topics[i].getImageResourceId());
                engList.add(BuildHouseVerbs2.topics[i].getName());
            }
        }
        SharedPreferences sps6 = getSharedPreferences("houseVerbs", Context.MODE_PRIVATE); //shared preferences
        for (int i = 0; i < BuildHouseVerbs.topics.length; i++) {
            BuildHouseVerbs.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHouseVerbs.topics.length; i++) {
            if (BuildHouseVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildHouseVerbs.topics[i].getImageResourceId());
                engList.add(BuildHouseVerbs.topics[i].getName());
            }
        }
        SharedPreferences sps7 = getSharedPreferences("kitchen", Context.MODE_PRIVATE); //shared preferences
        for (int i = 0; i < BuildKitchen.topics.length; i++) {
            BuildKitchen.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildKitchen.topics.length; i++) {
            if (BuildKitchen.topics[i].getFav() == 1) {
                imageList.add(BuildKitchen.topics[i].getImageResourceId());
                engList.add(BuildKitchen.topics[i].getName());
            }
        }
        SharedPreferences sps8 = getSharedPreferences("livinRoom", Context.MODE_PRIVATE); //shared preferences
        for (int i = 0; i < BuildLivingroom.topics.length; i++) {
            BuildLivingroom.topics[i].setFav(sps8.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildLivingroom.topics.length; i++) {
            if (BuildLivingroom.topics[i].getFav() == 1) {
                imageList.add(BuildLivingroom.topics[i].getImageResourceId());
                engList.add(BuildLivingroom.topics[i].getName());
            }
        }
        SharedPreferences sps9 = getSharedPreferences("Tools", Context.MODE_PRIVATE); //shared preferences
        for (int i = 0; i < BuildTools.topics.length; i++) {
            BuildTools.topics[i].setFav(sps9.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildTools.topics.length; i++) {
            if (BuildTools.topics[i].getFav() == 1) {
                imageList.add(BuildTools.topics[i].getImageResourceId());
                engList.add(BuildTools.topics[i].getName());
            }
        }
        SharedPreferences sps10 = getSharedPreferences("utilityRoom", Context.MODE_PRIVATE); //shared preferences
        for (int i = 0; i < BuildUtility.topics.length; i++) {
            BuildUtility.topics[i].setFav(sps10.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildUtility.topics.length; i++) {
            if (BuildUtility.topics[i].getFav() == 1) {
                imageList.add(BuildUtility.topics[i].getImageResourceId());
                engList.add(BuildUtility.topics[i].getName());
            }
        }
        // For example, 12 favorites give qNum 12 and frL 2; 3 favorites give frL 0.
        qNum = imageList.size();
        frL = qNum / 5;
        // The dialog is shown but setData carries on. With exactly four favorites the questions
        // can still be built behind it, and its only button closes the activity.
        if (qNum < 5) {
            atLeast();
        }
        // The copy is made in collection order, before the shuffle below, so answerImage[i] and
        // answerButton[i] still belong to the same word.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }

            // Only imageList is shuffled after the copy. This randomizes the question order
            // without breaking the name and picture pairing.
            Collections.shuffle(imageList);
            image = new int[imageList.size()];
            for (int i = 0; i < image.length; i++) {
                image[i] = imageList.get(i);
            }

    }

    /**
     * Fills the four cards for question qid: the name of the word goes in the prompt, and its
     * picture hides among three others drawn from the rest of the pool.
     */
    private void setQuestionView() {

        // With no favorites, image is empty and this index throws. onCreate catches that for the
        // first question.
        now = image[qid];
        pizzaImages = new int[answerImage.length];
        //getting right answer and it`s image to compare with others
        List<Integer> imageId = new ArrayList<>();
        // Every entry whose id equals the question's picture is kept out of the distractors. If
        // two favorites share one picture id, answer ends up as the later name.
        for (int i = 0; i < answerImage.length; i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                answer = answerButton[i];
            } else {
                imageId.add(answerImage[i]);

            }
        }
        // Arrays.asList wraps the array without copying, so shuffling the list reorders posNum
        // itself, and its first three entries become random distractors. With fewer than three
        // other words, the index throws ArrayIndexOutOfBoundsException, a subclass of the
        // IndexOutOfBoundsException caught in onCreate.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // The correct id starts in slot 0 and is then shuffled in place the same way, so it can
        // land on any of the four cards.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The prompt is the word's name, and the user answers by picking its picture.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advancing only after the cards are filled makes qid count the questions shown so far.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity. The result views
     * therefore have to be looked up again after setContentView.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
        // has to run after they are bound.
        animation();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this screen, which reloads the favorites and
                // reshuffles. finish drops the current one.
                Intent intent = new Intent(FavoriteHomeTest2.this, FavoriteHomeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic test screen and closes this one.
                Intent intent = new Intent(FavoriteHomeTest2.this, ActivityHomeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the font pass and before any findViewById below.
        setContentView(R.layout.image_test_home);
        //sets bariol bold font for activity
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        SharedPreferences pref;
        pref = getSharedPreferences("request", Context.MODE_PRIVATE);
        // A stored value of 77 hides the banner and sends no ad request. Any other value,
        // including the default 0 when the key is missing, loads an ad.
        int zero = pref.getInt("pref", 0);
        if (zero == 77) {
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

        // setData must run before setQuestionView, which reads image, answerImage and
        // answerButton. The views setQuestionView writes into are bound just above.
        setData();
        // Only the first question is guarded here. Later calls come from getAnswer without a
        // catch.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
             //too few favorite words to build a question
            atLeast();
        }
        // Each listener reads but1 to but4 at click time, so it always passes the picture
        // currently shown on that card.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);
            }
        });
    }

    /**
     * Scores one pick by comparing the clicked card's id with now, gives sound and animation
     * feedback, then either ends the quiz or loads the next question after a short transition.
     */
    public void getAnswer(final Integer AnswerString) {
        // The Integer argument is unboxed for this comparison, so ids are compared by value.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // The previous player is reset and released before a new one is created, so quick
            // answers do not pile up players.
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
        // qid equals qNum only after the last question has been shown, so this pick was the final
        // one. For example, with 5 questions qid is 5 right after the fifth one is displayed.
        if (qid == qNum) {
            result();
        }
        // After result() qid still equals qNum, so this branch is skipped. Both checks together
        // act as an either-or.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The cards stay disabled during the 200 ms transition, so a second tap cannot score
            // the same question twice or skip a question.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms the next question is loaded, the cards are re-enabled, and the fade-in
            // plays on the same question view.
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
     * Chooses a verdict and a looping face animation from score in five bands, each frL wide. For
     * example, with 12 questions (frL 2): 0–2 crying, 3–4 sad, 5–6 smile, 7–8 thumbs up, 9–12
     * happy. The bands are contiguous, so exactly one applies.
     */
    private void animation() {
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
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
            // Set to loop: 11 frames at 70 ms each give a 770 ms cycle that repeats until the
            // screen changes.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For the sad band: when frL is 0, no score can satisfy 0 < score <= 0, so this and the
        // next two bands stay empty.
        if (frL < score && score <= frL * 2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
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
        if (frL * 2 < score && score <= frL * 3) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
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
        if (frL * 3 < score && score <= frL * 4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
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
        // When frL is 0 (fewer than five questions), a score of 0 shows crying and any positive
        // score lands here.
        if (frL * 4 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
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
     * Shows a blocking notice that at least five favorites are needed. Its single button closes
     * the activity.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Not cancelable, so back and outside taps do not close it, and the button is the only way
        // out.
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // The required count shown here is fixed text, separate from the qNum check in setData.
        bar.setText("To take this test mark at least " + "5" + " favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish ends the activity and dismiss closes the dialog that belongs to it.
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The transparent background and full-width layout are applied to the dialog's window
        // after show.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Does not call super, so back never closes the quiz directly. It opens a confirmation dialog,
     * and only its Yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 around its center over 500 ms and reverses
        // forever, giving a one-second pulse.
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

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // The transition is applied right after finish, so the exit uses these animations.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No only closes the dialog, and the quiz continues where it was.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
