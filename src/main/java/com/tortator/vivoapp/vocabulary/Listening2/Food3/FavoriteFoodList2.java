/*
 * Runs a listening quiz over the food words marked as favorites. setData reads the favorite flags
 * of ten food word groups from shared preferences and builds parallel arrays of image, sound, name
 * and translation, plus a shuffled question order. For each question, setQuestionView plays one
 * word's sound after a second and shows its image on one of six cards, next to five other favorite
 * images. getAnswer scores each tap, and qid, advanced by setQuestionView, drives the loop until
 * every favorite has been asked. The screen then switches to a result layout whose message and
 * looping face animation depend on the score, in bands of one fifth of the question count.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Food3;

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
import android.view.View.OnClickListener;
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
 * State lives in fields shared by the callbacks. setData must run before setQuestionView, which
 * sets now, sound and but1 to but6; the card click handlers and getAnswer then read those fields.
 */
public class FavoriteFoodList2 extends Activity {

    public String answer;
    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround;
    TextView textResult, scoreResultwrong, correct, wrong;
    public List<String> engList;
    public String[] answerTran, answerButton;
    public List<String> tranList;
    /**
     * imageList starts in the same order as the other lists, but setData shuffles it after
     * copying, so only the arrays keep index i pointing at one word.
     */
    public List<Integer> imageList, soundList;
    /**
     * answerSound and answerImage are parallel to answerTran and answerButton: index i across all
     * four describes one favorite word, in group order.
     */
    public int[] answerSound, answerImage;
    /**
     * image holds the shuffled question order; image[qid] is the word asked next.
     */
    public int[] image;
    int[] pizzaImages;
    Button play, again, toTopics;
    MediaPlayer player;
    TextView scoreResult;
    ImageView imageResult;
    /**
     * qNum is the number of favorites, which is also the number of questions. now is the image id
     * of the current correct answer, and frL is qNum divided by five, the width of one score band.
     * but1 to but6 are the image ids on the six cards, and sound is the raw resource of the
     * current word.
     */
    int qNum, now, frL, but1, but2, but3, but4, but5, but6, sound;
    CardView button1, button2, button3, button4, button5, button6;
    /**
     * score and fals count right and wrong taps; qid counts questions already shown and indexes
     * image.
     */
    int score = 0, qid = 0, fals = 0;
    String topic = "Food";

    /**
     * Builds the quiz data from stored favorites. Each group is first refreshed from its
     * preferences, where key array_i holds the flag of the group's word i and a missing key reads
     * as 0. Then every word whose flag is 1 is appended to all four lists at once, so the lists
     * stay in step.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();
        // The bakery group is read from the file named bakery, while the other groups use files
        // named after their classes.
        SharedPreferences sps = getSharedPreferences("bakery", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildBkery.topics.length; i < size; i++) {
            // The flags are set on the group's static topics entries, replacing whatever flags
            // those entries held before this screen opened.
            BuildBkery.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    {
            for (int i = 0; i < BuildBkery.topics.length; i++) {
                // Only a flag of exactly 1 counts as a favorite; any other stored value skips the
                // word.
                if (BuildBkery.topics[i].getFav() == 1) {
                    imageList.add(BuildBkery.topics[i].getImageResourceId());
                    soundList.add(BuildBkery.topics[i].getSound());
                    tranList.add(BuildBkery.topics[i].getTrans());
                    engList.add(BuildBkery.topics[i].getName());
                }
            }

            SharedPreferences sps2 = getSharedPreferences("BuildBeverages", Context.MODE_PRIVATE);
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
        }
        SharedPreferences sps3 = getSharedPreferences("BuildCommonFoods", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildCommonFoods.topics.length; i < size; i++) {
            BuildCommonFoods.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        {
            for (int i = 0; i < BuildCommonFoods.topics.length; i++) {
                if (BuildCommonFoods.topics[i].getFav() == 1) {
                    imageList.add(BuildCommonFoods.topics[i].getImageResourceId());
                    soundList.add(BuildCommonFoods.topics[i].getSound());
                    tranList.add(BuildCommonFoods.topics[i].getTrans());
                    engList.add(BuildCommonFoods.topics[i].getName());
                }
            }
            SharedPreferences sps4 = getSharedPreferences("BuildDairy", Context.MODE_PRIVATE);
            for (int i = 0, size = BuildDairy.topics.length; i < size; i++) {
                BuildDairy.topics[i].setFav(sps4.getInt("array_" + i, 0));
            }
        }
        {
            for (int i = 0; i < BuildDairy.topics.length; i++) {
                if (BuildDairy.topics[i].getFav() == 1) {
                    imageList.add(BuildDairy.topics[i].getImageResourceId());
                    soundList.add(BuildDairy.topics[i].getSound());
                    tranList.add(BuildDairy.topics[i].getTrans());
                    engList.add(BuildDairy.topics[i].getName());
                }
            }
            SharedPreferences sps5 = getSharedPreferences("BuildDessert", Context.MODE_PRIVATE);
            for (int i = 0, size = BuildDessert.topics.length; i < size; i++) {
                BuildDessert.topics[i].setFav(sps5.getInt("array_" + i, 0));
            }
        }
        {
            for (int i = 0; i < BuildDessert.topics.length; i++) {
                if (BuildDessert.topics[i].getFav() == 1) {
                    imageList.add(BuildDessert.topics[i].getImageResourceId());
                    soundList.add(BuildDessert.topics[i].getSound());
                    tranList.add(BuildDessert.topics[i].getTrans());
                    engList.add(BuildDessert.topics[i].getName());
                }
            }
            SharedPreferences sps6 = getSharedPreferences("BuildFruits", Context.MODE_PRIVATE);
            for (int i = 0, size = BuildFruits.topics.length; i < size; i++) {
                BuildFruits.topics[i].setFav(sps6.getInt("array_" + i, 0));
            }
        }
        {
            for (int i = 0; i < BuildFruits.topics.length; i++) {
                if (BuildFruits.topics[i].getFav() == 1) {
                    imageList.add(BuildFruits.topics[i].getImageResourceId());
                    soundList.add(BuildFruits.topics[i].getSound());
                    tranList.add(BuildFruits.topics[i].getTrans());
                    engList.add(BuildFruits.topics[i].getName());
                }
            }
            SharedPreferences sps7 = getSharedPreferences("BuildGrains", Context.MODE_PRIVATE);
            for (int i = 0, size = BuildGrains.topics.length; i < size; i++) {
                BuildGrains.topics[i].setFav(sps7.getInt("array_" + i, 0));
            }
        }
        {
            for (int i = 0; i < BuildGrains.topics.length; i++) {
                if (BuildGrains.topics[i].getFav() == 1) {
                    imageList.add(BuildGrains.topics[i].getImageResourceId());
                    soundList.add(BuildGrains.topics[i].getSound());
                    tranList.add(BuildGrains.topics[i].getTrans());
                    engList.add(BuildGrains.topics[i].getName());
                }
            }
            SharedPreferences sps8 = getSharedPreferences("BuildKitchenVerbs", Context.MODE_PRIVATE);
            for (int i = 0, size = BuildKitchenVerbs.topics.length; i < size; i++) {
                BuildKitchenVerbs.topics[i].setFav(sps8.getInt("array_" + i, 0));
            }
        }
        {
            for (int i = 0; i < BuildKitchenVerbs.topics.length; i++) {
                if (BuildKitchenVerbs.topics[i].getFav() == 1) {
                    imageList.add(BuildKitchenVerbs.topics[i].getImageResourceId());
                    soundList.add(BuildKitchenVerbs.topics[i].getSound());
                    tranList.add(BuildKitchenVerbs.topics[i].getTrans());
                    engList.add(BuildKitchenVerbs.topics[i].getName());
                }
            }
            SharedPreferences sps9 = getSharedPreferences("BuildMeat", Context.MODE_PRIVATE);
            for (int i = 0, size = BuildMeat.topics.length; i < size; i++) {
                BuildMeat.topics[i].setFav(sps9.getInt("array_" + i, 0));
            }
        }
        {
            for (int i = 0; i < BuildMeat.topics.length; i++) {
                if (BuildMeat.topics[i].getFav() == 1) {
                    imageList.add(BuildMeat.topics[i].getImageResourceId());
                    soundList.add(BuildMeat.topics[i].getSound());
                    tranList.add(BuildMeat.topics[i].getTrans());
                    engList.add(BuildMeat.topics[i].getName());
                }
            }
            SharedPreferences sps10 = getSharedPreferences("BuildVegetables", Context.MODE_PRIVATE);
            for (int i = 0, size = BuildVegetables.topics.length; i < size; i++) {
                BuildVegetables.topics[i].setFav(sps10.getInt("array_" + i, 0));
            }
        }
        {
            for (int i = 0; i < BuildVegetables.topics.length; i++) {
                if (BuildVegetables.topics[i].getFav() == 1) {
                    imageList.add(BuildVegetables.topics[i].getImageResourceId());
                    soundList.add(BuildVegetables.topics[i].getSound());
                    tranList.add(BuildVegetables.topics[i].getTrans());
                    engList.add(BuildVegetables.topics[i].getName());
                }
            }
            // frL is the score band width: for 12 favorites it is 2, for 7 it is 1, and below 5 it
            // is 0.
            qNum = imageList.size();
            frL = qNum / 5;
            // Six favorites are needed because each question shows the answer plus five other
            // images. With fewer, the dialog's only button closes the activity, though building
            // the arrays below still runs.
            if (qNum < 6) atLeast();
            // The arrays are sized from the lists, which all have qNum entries because each
            // favorite was added to all four.
            answerTran = new String[tranList.size()];
            answerSound = new int[soundList.size()];
            answerImage = new int[imageList.size()];
            answerButton = new String[engList.size()];
            // Copying happens before the shuffle, so the arrays keep group order and index i still
            // ties an image to its sound, name and translation.
            for (int i = 0; i < answerImage.length; i++) {
                answerImage[i] = imageList.get(i);
                answerButton[i] = engList.get(i);
                answerSound[i] = soundList.get(i);
                answerTran[i] = tranList.get(i);
            }
            // Shuffling imageList only randomizes the question order; answers are matched later by
            // image id against answerImage, not by position.
            Collections.shuffle(imageList);
            image = new int[imageList.size()];
            for (int i = 0; i < image.length; i++) {
                image[i] = imageList.get(i);
            }
        }
    }


    /**
     * Shows the question at index qid and then advances qid. It needs at least six favorites. With
     * five or fewer there are fewer than five distractors and posNum[4] throws
     * ArrayIndexOutOfBoundsException; with none, image[qid] throws. Both cases are caught by the
     * try in onCreate.
     */
    private void setQuestionView() {

        // now is what getAnswer compares the tapped card against.
        now = image[qid];

        pizzaImages = new int[imageList.size()];

        List<Integer> imageId = new ArrayList<Integer>();
        // Walks the favorites in group order: the entry whose image id equals the asked one
        // supplies the sound, and all others become distractors. Matching is by resource id, so
        // two favorites sharing an image would both drop out and the later one's sound would be
        // kept.
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
            } else
                imageId.add(answerImage[i]);
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself, and
        // its first five entries become a random pick of distractors.
        Collections.shuffle(Arrays.asList(posNum));

        // the correct image plus five shuffled distractors
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // A second shuffle puts the correct image on a random card. For example, with 8 favorites
        // there are 7 distractors, of which five appear, one card each.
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

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Any player still held, from the answer click sound or the previous word, is
                // released first so only one sound plays at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // The sound captured here is the one setQuestionView set, read when the runnable
                // fires one second later.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }

        }, 1000);

        // qid moves on only after the images are set, so when getAnswer sees qid equal to qNum,
        // the last question has just been answered.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, so the quiz views held
     * in fields are no longer on screen. The testAgain button bound here is what the delayed
     * playback checks to skip the sound.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because setContentView replaced the whole view tree.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation needs textResult, scoreResult, scoreResultwrong and imageResult bound first,
        // which the lines above do.
        animation();

        again.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Again starts a fresh instance of this activity, so score, qid and fals restart
                // from zero and the favorites are read again; finish drops the current one.
                Intent intent = new Intent(FavoriteFoodList2.this, FavoriteFoodList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The other button leaves for the listening topics screen with the same
                // transition.
                Intent intent = new Intent(FavoriteFoodList2.this, ActivityFoodListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Binds the views and wires the handlers once; setQuestionView writes to the image views, so
     * binding must come before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_food);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences settings = getSharedPreferences("request", Context.MODE_PRIVATE);
        // A stored value of 77 under pref in the request file hides the banner and skips loading
        // an ad; any other value, including the default 0, loads one.
        if (settings.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else
            mAdview.loadAd(adRequest);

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

        // setData must run before setQuestionView, which reads image, answerImage and answerSound.
        setData();

        // If the first question cannot be built, which happens with fewer than six favorites, the
        // same dialog is shown.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }
        {
            // Replays the current word on demand, releasing any player first; it plays whatever
            // sound setQuestionView last set.
            play.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();

                }
            });
        }

        {
            // Each card passes the image id it currently shows. Every setQuestionView call
            // rewrites these fields, so a tap always refers to the question on screen.
            button1.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    getAnswer(but1);
                }
            });

            button2.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    getAnswer(but2);
                }
            });

            button3.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    getAnswer(but3);
                }
            });

            button4.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    getAnswer(but4);
                }
            });

            button5.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    getAnswer(but5);
                }
            });

            button6.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    getAnswer(but6);
                }
            });
        }
    }

    /**
     * Scores one tap and moves on. The Integer argument is unboxed for the comparison with now, so
     * values are compared, not references. Because setQuestionView already advanced qid, qid equal
     * to qNum means the last question was just answered and the result screen follows. Otherwise
     * the next question is built after a short flash.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            // The counter text shows only the running total after a colon, for example ": 3".
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The click sound takes over the shared player; the delayed word of the next question
            // later releases it.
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
        // With 7 favorites, the seventh answer arrives when qid is 7, so result runs and the
        // branch below is skipped because qid is no longer below qNum.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            // The cards stay disabled for the 200 ms gap, so a second tap cannot score the same
            // question twice or read button ids that are about to change.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // qView is the question area that both halves of the flash animate.
            final View qView = (View) findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            // After 200 ms the next question replaces the images, the cards are enabled again and
            // the second half of the flash plays on the same view.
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

                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);

        }
    }

    /**
     * Picks the result message and face from score in five bands of width frL. With 12 questions
     * frL is 2: 0 to 2 correct is the first band, 3 to 4 the second, 5 to 6 the third, 7 to 8 the
     * fourth, and 9 to 12 the last. The conditions do not overlap and cover every score from 0 up,
     * so exactly one band applies. When frL is 0, any score above 0 falls in the last band.
     */
    private void animation() {
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Each face has eleven frames at 70 ms each, about 0.77 s per loop, repeated for as
            // long as the screen shows because setOneShot is false.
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
            // The animation is set as the background of imageResult and started at once; the other
            // bands repeat this pattern with their own frames.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        if (frL < score && score <= frL * 2) {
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
        if (frL * 2 < score && score <= frL * 3) {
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
        if (frL * 3 < score && score <= frL * 4) {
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
        if (frL * 4 < score) {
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
     * Shows a modal dialog that back and outside taps cannot dismiss. Its only button finishes the
     * activity, so the quiz cannot go on with too few favorites. The message includes the topic
     * field.
     */
    private void atLeast() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 6 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });
        // The shown dialog's window gets a transparent background, so only the inflated layout is
        // drawn, a full-screen width and a height that wraps its content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Back does not call the superclass, so it leaves the quiz only through this dialog's yes
     * button; no just closes the dialog and the quiz continues.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 100% and 120% of its size around its center, each half
        // taking 500 ms and reversing without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // finish is followed by the same exit transition as the result screen's buttons.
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
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
