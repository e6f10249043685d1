/*
 * Runs a listening quiz over the words the user has marked as favorites in six leisure word
 * groups: each round plays one word's sound and shows six pictures, one of which matches. setData
 * reads the favorite flags from each group's SharedPreferences and copies the marked entries into
 * parallel arrays and a shuffled question order. setQuestionView then builds each round from
 * image[qid], using five other favorites as wrong choices. Card taps go to getAnswer, which counts
 * right and wrong answers and then either schedules the next round or swaps in the result layout,
 * where animation grades the score in fifths of the question count. Fewer than six favorites shows
 * a blocking dialog instead of a quiz, and a single MediaPlayer field is released and recreated
 * for every sound.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Leisure3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildBeach;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildCamping;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildGames;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildLeisureVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildOutdooractivities;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildTheater;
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
 * Each quiz run lives in one instance: the counters, question order and player are plain fields,
 * and taking the test again starts a new instance rather than resetting them.
 */
public class FavoriteLeisureList2 extends Activity {

    /**
     * The six answer cards; their click handlers report the resource id stored in the matching
     * butN field, not which card was tapped.
     */
    CardView button1, button2, button3, button4, button5, button6;
    /**
     * butN holds the image resource id shown on card N in the current round; frL is the number of
     * favorites divided by five with integer division, used as the width of each score band in
     * animation, e.g. 12 favorites give 2.
     */
    int but1, but2, but3, but4, but5, but6, frL;
    /**
     * Image resource ids of the favorites in shuffled order; entry qid is the picture of the word
     * asked in the next round to be built.
     */
    public int[] image;
    ImageView falseround, imageResult, correctround;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    /**
     * score counts correct answers; qNum is the number of favorites and so the number of rounds.
     */
    int score = 0, qNum;
    /**
     * Index into image of the next round to build; setQuestionView increments it after building a
     * round, so while the user answers round n it already equals n.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown live and on the result screen.
     */
    int fals = 0;
    /**
     * Raw resource id of the current word's sound, set in setQuestionView and replayed by the play
     * button and by the delayed autoplay.
     */
    int sound;
    /**
     * Image resource id of the correct picture for the current round; getAnswer compares every tap
     * against it.
     */
    int now;
    /**
     * Only used in the text of the not-enough-favorites dialog.
     */
    String topic = "Leisure";
    ImageView image1, image2, image3, image4, image5, image6;
    int[] pizzaImages;
    /**
     * Favorite image ids, collected in group order and then shuffled in place in setData; after
     * that only its size is read.
     */
    public List<Integer> imageList;
    /**
     * Before the shuffle these lists are parallel to imageList: index i of each describes the same
     * word.
     */
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;
    /**
     * Copies of the four lists taken before the shuffle, so answerImage[i], answerSound[i],
     * answerButton[i] and answerTran[i] still describe one word even though image is reordered.
     */
    public String[] answerButton;
    public int[] answerImage;
    public int[] answerSound;
    Button again, play, toTopics;
    public String answer;
    public String[] answerTran;
    /**
     * One player shared by the question sound, the play button and the feedback sounds; every use
     * releases the previous instance before creating a new one, so at most one is held at a time.
     */
    MediaPlayer player;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_leisure);

        // Applies the bundled font to every view of the quiz layout; result repeats this because
        // it replaces the content view.
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface myType = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont((ViewGroup) mContaner, myType);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        // A stored int of 77 under the key pref hides the banner and skips the ad request; any
        // other value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences prefs3 = getSharedPreferences("request", Context.MODE_PRIVATE);
        int requesti = prefs3.getInt("pref", 0);
        if (requesti == 77) {
            mAdview.setVisibility(View.GONE);
        } else {

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdview.loadAd(adRequest);
        }

        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);
        play = (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // setData must run first, because setQuestionView indexes the arrays it fills.
        setData();
        // With too few favorites setQuestionView indexes past an array's end: with none, image[0]
        // fails, and with one to five, posNum has fewer than five entries.
        // ArrayIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException, so this catch
        // shows the not-enough-favorites dialog instead.
        try {

            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replays the current word on demand. The old player is reset and released first,
                // so repeated taps never leave an earlier player holding resources; create returns
                // a prepared player, so start can follow directly.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card passes the image id it shows at tap time, which setQuestionView refreshes
        // every round.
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
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but5);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but6);
            }
        });


    }

    /**
     * Builds the question pool from six word groups in the same pattern. Favorite flags stored as
     * ints under the keys array_0, array_1, and so on in each group's preferences file are written
     * onto that group's static topics array. Every entry whose flag is exactly 1 is then appended
     * to the four lists, so a missing key, which reads as 0, leaves the word out.
     */
    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();
        //beach
        SharedPreferences sps = this.getSharedPreferences("BuildBeach", Context.MODE_PRIVATE);
        // This writes into the static topics objects themselves, so the loaded flags stay on them
        // after this activity ends.
        for (int i = 0, len = BuildBeach.topics.length; i < len; i++) {
            int fav = sps.getInt("array_" + i, 0);
            BuildBeach.topics[i].setFav(fav);
        }
        for (int i = 0; i < BuildBeach.topics.length; i++) {
            if (BuildBeach.topics[i].getFav() == 1) {
                imageList.add(BuildBeach.topics[i].getImageResourceId());
                soundList.add(BuildBeach.topics[i].getSound());
                tranList.add(BuildBeach.topics[i].getTrans());
                engList.add(BuildBeach.topics[i].getName());
            }
        }
     //camping
        SharedPreferences sps2 = this.getSharedPreferences("BuildCamping", Context.MODE_PRIVATE);
        for (int i = 0, len = BuildCamping.topics.length; i < len; i++) {
            int fav = sps2.getInt("array_" + i, 0);
            BuildCamping.topics[i].setFav(fav);
        }
        for (int i = 0; i < BuildCamping.topics.length; i++) {
            if (BuildCamping.topics[i].getFav() == 1) {
                imageList.add(BuildCamping.topics[i].getImageResourceId());
                soundList.add(BuildCamping.topics[i].getSound());
                tranList.add(BuildCamping.topics[i].getTrans());
                engList.add(BuildCamping.topics[i].getName());
            }
        }

        //games
        SharedPreferences sps3 = this.getSharedPreferences("BuildGames", Context.MODE_PRIVATE);
        for (int i = 0, len = BuildGames.topics.length; i < len; i++) {
            int fav = sps3.getInt("array_" + i, 0);
            BuildGames.topics[i].setFav(fav);
        }
        for (int i = 0; i < BuildGames.topics.length; i++) {
            if (BuildGames.topics[i].getFav() == 1) {
                imageList.add(BuildGames.topics[i].getImageResourceId());
                soundList.add(BuildGames.topics[i].getSound());
                tranList.add(BuildGames.topics[i].getTrans());
                engList.add(BuildGames.topics[i].getName());
            }
        }

        //verbs
        SharedPreferences sps4 = this.getSharedPreferences("leisure_verbs", Context.MODE_PRIVATE);
        // This group's preferences file is named leisure_verbs rather than after its class; the
        // key pattern is the same as for the other groups.
        for (int i = 0, len = BuildLeisureVerbs.topics.length; i < len; i++) {
            int fav = sps4.getInt("array_" + i, 0);
            BuildLeisureVerbs.topics[i].setFav(fav);
        }
        for (int i = 0; i < BuildLeisureVerbs.topics.length; i++) {
            if (BuildLeisureVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildLeisureVerbs.topics[i].getImageResourceId());
                soundList.add(BuildLeisureVerbs.topics[i].getSound());
                tranList.add(BuildLeisureVerbs.topics[i].getTrans());
                engList.add(BuildLeisureVerbs.topics[i].getName());
            }
        }

        //outdooractivities
        SharedPreferences sps5 = this.getSharedPreferences("BuildOutdooractivities", Context.MODE_PRIVATE);
        for (int i = 0, len = BuildOutdooractivities.topics.length; i < len; i++) {
            int fav = sps5.getInt("array_" + i, 0);
            BuildOutdooractivities.topics[i].setFav(fav);
        }
        for (int i = 0; i < BuildOutdooractivities.topics.length; i++) {
            if (BuildOutdooractivities.topics[i].getFav() == 1) {
                imageList.add(BuildOutdooractivities.topics[i].getImageResourceId());
                soundList.add(BuildOutdooractivities.topics[i].getSound());
                tranList.add(BuildOutdooractivities.topics[i].getTrans());
                engList.add(BuildOutdooractivities.topics[i].getName());
            }
        }
        //theater
        SharedPreferences sps6 = this.getSharedPreferences("BuildTheater", Context.MODE_PRIVATE);
        for (int i = 0, len = BuildTheater.topics.length; i < len; i++) {
            int fav = sps6.getInt("array_" + i, 0);
            BuildTheater.topics[i].setFav(fav);
        }
        for (int i = 0; i < BuildTheater.topics.length; i++) {
            if (BuildTheater.topics[i].getFav() == 1) {
                imageList.add(BuildTheater.topics[i].getImageResourceId());
                soundList.add(BuildTheater.topics[i].getSound());
                tranList.add(BuildTheater.topics[i].getTrans());
                engList.add(BuildTheater.topics[i].getName());
            }
        }

        // Example: 13 favorites give qNum 13 and frL 2.
        qNum = imageList.size();
        frL = qNum / 5;
        // Six cards need one correct word and five other distinct favorites, so any smaller pool
        // gets the dialog instead of a quiz.
        if (qNum < 6) {
            atLeast();
        }

        // Copies are taken before the shuffle below, so the four arrays keep the lists' common
        // order.
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }
        // Only imageList is shuffled, so image gives a random question order while answerImage
        // still lines up with answerSound; each favorite appears once in image.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Builds round qid. It finds the sound of the word whose picture is image[qid], draws five
     * other favorites at random as wrong choices, shuffles the six onto the cards and plays the
     * sound after one second. Words are matched by image resource id only.
     */
    private void setQuestionView() {

        now = image[qid];

        pizzaImages = new int[imageList.size()];

        List<Integer> imageId = new ArrayList<>();

        // Scans the pre-shuffle arrays: the entry whose image equals the asked one supplies the
        // sound, and every other entry becomes a candidate distractor. Example: with 8 favorites,
        // 7 candidates remain and five of them are used below.
        for (int i = 0; i < imageList.size(); i++) {
            int id = answerImage[i];
            if (image[qid] == id) {
                sound = answerSound[i];
            } else imageId.add(answerImage[i]);

        }


        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself; its
        // first five entries are then a random pick of distinct distractors.
        Collections.shuffle(Arrays.asList(posNum));

        // The correct picture plus five distractors, shuffled the same way so the correct card's
        // position changes each round.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // Autoplays the word 1000 ms after the cards are set; since getAnswer builds the next
        // round 200 ms after a tap, the new sound starts about 1.2 s after each answer.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        // Advanced after the round is built, so getAnswer's check qid == qNum is true while the
        // last round is on screen.
        qid++;

    }

    /**
     * Swaps the whole content view for the result screen, so the quiz views held in fields are no
     * longer shown. The font must be applied again to the new views before animation fills in the
     * texts.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface myType = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont((ViewGroup) mContaner, myType);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Restarting launches a fresh instance and finishes this one, which reloads the favorites
        // and resets every counter.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteLeisureList2.this, FavoriteLeisureList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Leaves for the leisure listening topics screen and finishes this quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteLeisureList2.this, ActivityLeisureListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }


    /**
     * Handles a card tap. selected is unboxed and compared with the int field now by value. A
     * match counts as correct and plays the right-answer sound with a pulse on the correct marker;
     * anything else counts as wrong with its own sound and marker. After that, either the result
     * screen is shown or the next round is scheduled.
     */
    public void getAnswer(Integer selected) {


        if (now == selected) {
            score++;
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound cuts off any word still playing, because the shared player is
            // released just before.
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
        // qid already points past the round just answered, so equality means the last favorite has
        // been asked; with qNum 6, the sixth tap sees qid 6.
        if (qid == qNum) {
            result();
        }
        // The cards are disabled during the 200 ms transition, so a second tap cannot score the
        // same round twice or land on cards whose pictures are about to change.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = (View) findViewById(R.id.question_view);
            Animation FdSc1;
            FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            Interpolator mInterpolator;
            mInterpolator = new AccelerateInterpolator();

            FdSc1.setInterpolator(mInterpolator);

            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            // Runs 200 ms after the exit animation starts: it builds the next round, re-enables
            // the cards and animates the question view back in.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);

                    Animation FdSc2;
                    FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    Interpolator mInterpolator2;
                    mInterpolator2 = new DecelerateInterpolator();
                    FdSc2.setInterpolator(mInterpolator2);
                    qView.startAnimation(FdSc2);
                }
            }, 200);

        }
    }

    /**
     * Picks one of five verdicts and a looping 11-frame face animation at 70 ms per frame by
     * comparing score with multiples of frL: up to frL, up to 2·frL, up to 3·frL, up to 4·frL, or
     * above 4·frL. The ranges do not overlap and together cover every score from 0, so exactly one
     * branch runs. Example: 12 favorites give frL 2, so scores 0–2, 3–4, 5–6, 7–8 and 9–12 fall
     * into the five bands; with 6 favorites frL is 1 and only 5 or 6 reach the top band.
     */
    private void animation() {

        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
            // setOneShot(false) keeps the faces looping for as long as the result screen is open.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (frL < score && score <= (frL * 2)) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
        if ((frL * 2) < score && score <= (frL * 3)) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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


        if (((frL * 3) < score) && (score <= (frL * 4))) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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


        if (((frL * 4) < score)) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
     * Shows a dialog that cannot be cancelled, so back presses and outside taps do not close it;
     * its only button finishes the activity rather than returning to a quiz that cannot run.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);
        Typeface myType = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 6 favorite words in " + topic + " section.");
        bar.setTypeface(myType);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(myType);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is adjusted after show(); the transparent background lets the layout's own
        // shape show, and the width fills the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default back behaviour, which is never invoked, with a confirmation dialog;
     * only its yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //animation
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full and 120% size around its centre, 500 ms each way,
        // reversing without end while the dialog is open.
        Animation scale = new ScaleAnimation(
                1.0f, 1.2f,
                1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface myType = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(myType);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(myType);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(myType);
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
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
