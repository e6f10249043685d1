/*
 * Runs a two-choice listening quiz over the food words the user has marked as favourites in ten
 * topic lists. onCreate binds the views, then setData reads each list's stored flags, gathers the
 * favourite words into parallel picture, sound, name and translation arrays and shuffles the
 * question order. setQuestionView shows one picture and, a second later, plays either that
 * picture's word or another favourite's word. button1 scores when the played sound belongs to the
 * picture and button2 when it does not; each answer advances the shared qid counter until all qNum
 * pictures have been asked, and then result swaps in the score screen. A pool under five words
 * brings up a blocking dialog whose only button closes the screen.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningFood;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildBeverages;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildBkery;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildCommonFoods;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDairy;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDessert;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildFruits;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildGrains;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildKitchenVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildMeat;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildVegetables;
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
 * State lives in fields shared by setData, setQuestionView, the click handlers and the result
 * screen. Every place that creates a MediaPlayer first releases the one held in player, so the
 * field holds at most one clip at a time.
 */
public class FavoriteFoodListening extends Activity {

    /**
     * Holds the picture of the current question, set from image[qid] in setQuestionView.
     */
    ImageView txtQuestion;
    /**
     * Round markers that play the scale animation after a right or a wrong answer respectively.
     */
    ImageView correctround;
    ImageView falseround;
    TextView textL;
    /**
     * Answers that the played word matches the picture, so it scores when random equals sound.
     */
    Button button1;
    /**
     * Answers that the played word does not match the picture, so it scores when random differs
     * from sound.
     */
    Button button2;
    /**
     * Counters shown as ": n"; correct shows score and wrong shows fals.
     */
    TextView correct;
    TextView wrong;
    Button toTopics;
    Button again;
    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    MediaPlayer player;


    /**
     * Raw resource id of the clip actually played for the current question, either sound or a
     * distractor; it is replayed when the card is tapped.
     */
    int random;
    public String answer;
    String info;
    CardView card;


    /**
     * Number of favourite words found, which is also the number of questions asked in one run.
     */
    int qNum;
    /**
     * One fifth of qNum, rounded down, used as the width of each grade band in animation; 12
     * favourites give 2.
     */
    int frL;
    /**
     * Picture ids in shuffled order; entry qid is the picture of the next question.
     */
    public int[] image;
    /**
     * answerImage, answerButton, answerSound and answerTran are parallel: index i describes the
     * same word, in the order the topic lists were read.
     */
    public int[] answerImage;           // Image
    public String[] answerButton;       // button name
    public int[] answerSound;           // sound
    public String[] answerTran;         // translate
    /**
     * Filled together by setData; afterwards only imageList is reshuffled, so it no longer lines
     * up with the other three lists.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;
    /**
     * Sound of the word that belongs to the picture now shown; each answer is judged by comparing
     * it with random.
     */
    int sound;
    /**
     * score and fals count right and wrong answers; qid counts pictures already shown and grows at
     * the end of setQuestionView.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    /**
     * Inserted into the dialog text of atLeast.
     */
    String topic = "Food";



    /**
     * Builds the question pool. For each topic list it loads the saved flags, keeps the words
     * flagged 1, copies the four lists into the answer arrays, and then shuffles only the picture
     * list to set the question order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        // A word's flag is read from key array_i, where i is its position in that list's topics
        // array, and defaults to 0 (not a favourite). The value is written into the static array
        // with setFav before the next loop reads it back.
        SharedPreferences sps = getSharedPreferences("bakery", MODE_PRIVATE);
        for (int i = 0, size = BuildBkery.topics.length; i < size; i++) {
            BuildBkery.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // Only a flag of exactly 1 adds a word; the four lists grow together, so index k in each
        // refers to the same word.
        for (int i = 0; i < BuildBkery.topics.length; i++) {
            if (BuildBkery.topics[i].getFav() == 1) {
                imageList.add(BuildBkery.topics[i].getImageResourceId());
                soundList.add(BuildBkery.topics[i].getSound());
                tranList.add(BuildBkery.topics[i].getTrans());
                engList.add(BuildBkery.topics[i].getName());
            }
        }

        // The other nine lists repeat the same two loops, each with its own preference file and
        // topics array; these files are named after their classes, while the first one is named
        // bakery.
        SharedPreferences sps2 = getSharedPreferences("BuildBeverages", MODE_PRIVATE);
        for (int i = 0, size = BuildBeverages.topics.length; i < size; i++) {
            BuildBeverages.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBeverages.topics.length; i++) {
            if (BuildBeverages.topics[i].getFav() == 1) {
                imageList.add(BuildBeverages.topics[i].getImageResourceId());
                soundList.add(BuildBeverages.topics[i].getSound());
                tranList.add(BuildBeverages.topics[i].getTrans());
                engList.add(BuildBeverages.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("BuildCommonFoods", MODE_PRIVATE);
        for (int i = 0, size = BuildCommonFoods.topics.length; i < size; i++) {
            BuildCommonFoods.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildCommonFoods.topics.length; i++) {
            if (BuildCommonFoods.topics[i].getFav() == 1) {
                imageList.add(BuildCommonFoods.topics[i].getImageResourceId());
                soundList.add(BuildCommonFoods.topics[i].getSound());
                tranList.add(BuildCommonFoods.topics[i].getTrans());
                engList.add(BuildCommonFoods.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("BuildDairy", MODE_PRIVATE);
        for (int i = 0, size = BuildDairy.topics.length; i < size; i++) {
            BuildDairy.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildDairy.topics.length; i++) {
            if (BuildDairy.topics[i].getFav() == 1) {
                imageList.add(BuildDairy.topics[i].getImageResourceId());
                soundList.add(BuildDairy.topics[i].getSound());
                tranList.add(BuildDairy.topics[i].getTrans());
                engList.add(BuildDairy.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("BuildDessert", MODE_PRIVATE);
        for (int i = 0, size = BuildDessert.topics.length; i < size; i++) {
            BuildDessert.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildDessert.topics.length; i++) {
            if (BuildDessert.topics[i].getFav() == 1) {
                imageList.add(BuildDessert.topics[i].getImageResourceId());
                soundList.add(BuildDessert.topics[i].getSound());
                tranList.add(BuildDessert.topics[i].getTrans());
                engList.add(BuildDessert.topics[i].getName());
            }
        }

        SharedPreferences sps6 = getSharedPreferences("BuildFruits", MODE_PRIVATE);
        for (int i = 0, size = BuildFruits.topics.length; i < size; i++) {
            BuildFruits.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildFruits.topics.length; i++) {
            if (BuildFruits.topics[i].getFav() == 1) {
                imageList.add(BuildFruits.topics[i].getImageResourceId());
                soundList.add(BuildFruits.topics[i].getSound());
                tranList.add(BuildFruits.topics[i].getTrans());
                engList.add(BuildFruits.topics[i].getName());
            }
        }

        SharedPreferences sps7 = getSharedPreferences("BuildGrains", MODE_PRIVATE);
        for (int i = 0, size = BuildGrains.topics.length; i < size; i++) {
            BuildGrains.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildGrains.topics.length; i++) {
            if (BuildGrains.topics[i].getFav() == 1) {
                imageList.add(BuildGrains.topics[i].getImageResourceId());
                soundList.add(BuildGrains.topics[i].getSound());
                tranList.add(BuildGrains.topics[i].getTrans());
                engList.add(BuildGrains.topics[i].getName());
            }
        }

        SharedPreferences sps8 = getSharedPreferences("BuildKitchenVerbs", MODE_PRIVATE);
        for (int i = 0, size = BuildKitchenVerbs.topics.length; i < size; i++) {
            BuildKitchenVerbs.topics[i].setFav(sps8.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildKitchenVerbs.topics.length; i++) {
            if (BuildKitchenVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildKitchenVerbs.topics[i].getImageResourceId());
                soundList.add(BuildKitchenVerbs.topics[i].getSound());
                tranList.add(BuildKitchenVerbs.topics[i].getTrans());
                engList.add(BuildKitchenVerbs.topics[i].getName());
            }
        }

        SharedPreferences sps9 = getSharedPreferences("BuildMeat", MODE_PRIVATE);
        for (int i = 0, size = BuildMeat.topics.length; i < size; i++) {
            BuildMeat.topics[i].setFav(sps9.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildMeat.topics.length; i++) {
            if (BuildMeat.topics[i].getFav() == 1) {
                imageList.add(BuildMeat.topics[i].getImageResourceId());
                soundList.add(BuildMeat.topics[i].getSound());
                tranList.add(BuildMeat.topics[i].getTrans());
                engList.add(BuildMeat.topics[i].getName());
            }
        }

        SharedPreferences sps10 = getSharedPreferences("BuildVegetables", MODE_PRIVATE);
        for (int i = 0, size = BuildVegetables.topics.length; i < size; i++) {
            BuildVegetables.topics[i].setFav(sps10.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildVegetables.topics.length; i++) {
            if (BuildVegetables.topics[i].getFav() == 1) {
                imageList.add(BuildVegetables.topics[i].getImageResourceId());
                soundList.add(BuildVegetables.topics[i].getSound());
                tranList.add(BuildVegetables.topics[i].getTrans());
                engList.add(BuildVegetables.topics[i].getName());
            }
        }

        // Counts favourites from all lists together; for example, 3 bakery words plus 4 fruit
        // words give 7 questions.
        qNum = imageList.size();
        // Integer division: 7 favourites give frL 1, and 4 favourites give 0.
        frL = qNum / 5;

        // The dialog is shown but setData carries on, so the arrays below are still built for the
        // small pool.
        if (qNum < 5) {
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];


        // Copied in list order before the shuffle below, so the answer arrays keep each word's
        // picture, name, sound and translation together.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Shuffling only the picture list randomises the question order; setQuestionView finds
        // each picture's sound by searching answerImage for it rather than by shared index.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Prepares question qid. It finds the word whose picture is image[qid], picks another
     * favourite's sound as a distractor, lets a shuffle choose which of the two to play, and
     * schedules the playback. With an empty pool the image[qid] lookup runs out of entries, and
     * with a one-word pool posNum[0] does; onCreate catches that on the first question.
     */
    private void setQuestionView() {
        int[] cloneImage = new int[imageList.size()];
        List<Integer> imageId = new ArrayList<>();

        // Each word whose picture differs from image[qid] adds its sound to imageId as a candidate
        // distractor; the matching word sets sound and info (its English name).
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
                info = answerButton[i];
            } else
                imageId.add(answerSound[i]);
        }

        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random distractor.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // Holds the distractor and the right sound. After the shuffle, shuf[0] is the right one
        // about half the time, which decides whether button1 or button2 is the correct answer.
        Integer[] shuf = {posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);

        // random keeps the chosen clip for the delayed playback, the card tap and the answer
        // check.
        random = shuf[0];

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The clip starts a second later, so playback is skipped if the screen has been
                // destroyed or the result layout (the one with testAgain) has replaced the quiz by
                // then.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Plays random, not sound, so the user hears either the pictured word or the
                // distractor.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);


        // Incremented after scheduling, so from here qid is the number of questions shown; the
        // click handlers compare it with qNum to decide whether another question exists.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout inside the same activity, applies the font
     * again, grades through animation and wires the two buttons.
     */
    private void result() {
        // From this point findViewById(R.id.testAgain) returns a view, and that is what the
        // delayed playback in setQuestionView checks.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol;
        bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();

        // Starts a new instance of this activity and finishes this one, so setData reloads the
        // favourites and every counter starts again at zero.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteFoodListening.this, FavoriteFoodListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to ActivityFoodListening and closes the quiz.
                Intent intent = new Intent(FavoriteFoodListening.this, ActivityFoodListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
    }


    /**
     * Sets up the quiz screen in this order: layout, font, ad banner, view bindings, question
     * pool, first question, and then the three click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_food);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // Set font to TextView
        Typeface bariol;
        bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad banner is hidden when the int pref in the request preferences equals 77, and
        // loaded otherwise.
        SharedPreferences bbb = getSharedPreferences("request", 0);
        if (bbb.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else
            mAdview.loadAd(adRequest);
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);


        // setData must run before setQuestionView, which reads image, answerImage and answerSound.
        setData();
        // The catch covers only the first question. It fires for a pool of zero or one word and
        // shows the same dialog as a pool under five.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // Judges the current question, where random equal to sound is a right answer, gives sound
        // and animation feedback, and then either moves to the next question or shows the result.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    // Any clip still held is released before the feedback sound is created.
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE;
                    SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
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
                    Animation SCALE;
                    SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                }

                // qid already points past the question just answered. With qNum 6, answering the
                // sixth question leaves qid at 6, so result runs instead of a seventh question.
                if (qid < qNum) {
                    // Both buttons stay disabled during the 200 ms slide, so a second tap cannot
                    // score the same question twice or advance qid again.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    final Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            // The next question is set up after the card has slid out to the left,
                            // and the card then slides back in from the right with the new
                            // picture.
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);

                } else {
                    result();
                }


            }
        });

        // Mirrors button1 with the judgement inverted: here a mismatch between random and sound is
        // the right answer.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE;
                    SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                } else {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE;
                    SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }


                // Uses the same transition and the same end test as button1.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    final Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);

                } else {
                    result();
                }


            }
        });

        // Tapping the card replays the clip chosen for the current question, releasing any clip
        // still held.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        });
    }

    /**
     * Sets the result text and a looping eleven-frame face animation chosen by the band of width
     * frL the score falls in. The bands [0,frL], (frL,2frL], (2frL,3frL], (3frL,4frL] and above
     * 4frL do not overlap and together cover every score from 0 up, so exactly one branch runs.
     * With 12 questions frL is 2, and scores 0–2, 3–4, 5–6, 7–8 and 9–12 pick the five faces.
     */
    private void animation() {
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Each frame lasts 70 ms, so one cycle of eleven frames takes 770 ms;
            // setOneShot(false) makes it loop.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Second band, from one above frL up to twice frL. When frL is 0 this range is empty.
        if (frL < score && score <= frL * 2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Third band, from one above twice frL up to three times frL.
        if (frL * 2 < score && score <= frL * 3) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Fourth band, from one above three times frL up to four times frL.
        if (frL * 3 < score && score <= frL * 4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Open-ended top band that also takes the remainder of qNum/5. With frL 0, any score above
        // 0 lands here.
        if (frL * 4 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * Shows a dialog asking for at least five favourite words, and its button finishes the
     * activity, so the quiz cannot go on from here.
     */
    private void atLeast() {
        LayoutInflater ExitDialogLayoutInflater;
        ExitDialogLayoutInflater = LayoutInflater.from(this);
        View ExitDialogView;
        ExitDialogView = ExitDialogLayoutInflater.inflate(
                R.layout.favorite_at_least, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Not cancelable, so the back key and taps outside do not dismiss it, and btn_yes is the
        // only way out.
        exitDialog.setCancelable(false);

        Typeface bariol;
        bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // Gives the dialog window a transparent background and a full-width, content-height
        // layout.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Replaces the default back behaviour with a confirmation dialog; super is not called, so the
     * back key alone does not close the quiz.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater ExitDialogLayoutInflater;
        ExitDialogLayoutInflater = LayoutInflater.from(this);
        View ExitDialogView;
        ExitDialogView = ExitDialogLayoutInflater.inflate(
                R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, repeating forever.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol;
        bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // Yes closes the quiz with the same slide transition used elsewhere, while no only
        // dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        //If press NO Button
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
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
