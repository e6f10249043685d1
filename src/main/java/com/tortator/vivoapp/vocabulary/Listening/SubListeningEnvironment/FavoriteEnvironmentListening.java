/*
 * Runs a listening quiz over the words the user has marked as favorites across eleven environment
 * topic groups, asking for each picture whether the sound played belongs to it. setData gathers
 * the favorites and fixes a shuffled picture order. setQuestionView then shows one picture per
 * call and, after a delay, plays either that word's sound or another favorite's sound. The two
 * answer buttons score the guess and either slide in the next question or call result, which swaps
 * in a score screen. Shared fields (qid, score, fals, sound, random, player) carry state between
 * these steps, and the MediaPlayer is released before each new clip so that only one plays at a
 * time.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEnvironment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildAnimParts;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildBirds;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildDomesticAnimals;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildEarth;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildInsects;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildPlants;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildReptiles;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSeaAnimals;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSpace;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWeather;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWildAnimals;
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
 * The activity holds the whole quiz state in fields, so a new quiz (the "again" button) starts a
 * fresh instance rather than resetting them.
 */
public class FavoriteEnvironmentListening extends Activity {

    /**
     * The single MediaPlayer in use; every play path resets and releases it before creating the
     * next one, and onDestroy releases whatever is left.
     */
    MediaPlayer player;

    /**
     * Picture resource ids in the shuffled order the questions are asked; image[qid] is the
     * picture for the next question.
     */
    public  int[] image;
    /**
     * answerImage, answerSound, answerButton and answerTran are parallel arrays in the unshuffled
     * order of collection, so index i describes one word in all four; setQuestionView finds a
     * word's sound by matching its picture in answerImage.
     */
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerButton;
    public String[] answerTran;

    /**
     * Working lists filled by setData; imageList is later shuffled in place to build image, so
     * only the other three keep the collection order.
     */
    public List<Integer> imageList;
    public List<String> engList;
    public List<Integer> soundList;
    public List<String> tranList;

    public String answer;


    /**
     * Correct and wrong answer counts, shown live in the correct and wrong views and used by
     * animation() to pick the result band.
     */
    int score = 0;
    /**
     * Counts the questions already shown: setQuestionView reads image[qid] and then increments it,
     * so after the n-th question is on screen qid equals n.
     */
    int qid = 0;
    int fals = 0;
    /**
     * True while the card slides to the next question, so answer taps are ignored until it shows.
     */
    private boolean waiting = false;

    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    TextView textL;
    Button button1;
    Button button2;
    TextView correct;
    TextView wrong;
    CardView card;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Total number of questions, equal to the number of favorites collected by setData.
     */
    int qNum;
    /**
     * One fifth of qNum, rounded down by integer division; it is the width of each result band in
     * animation().
     */
    int frL;
    String topic = "Environment";

    /**
     * Sound resource id of the word whose picture is currently shown.
     */
    int sound;
    /**
     * Sound resource id actually played for the current question (the correct sound or one other
     * favorite's sound); the card tap replays it, and the buttons compare it with sound.
     */
    int random;
    String info;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_environment);

        // The font is applied to the whole view tree starting at the root, so every text view in
        // the layout gets it.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, myTypeface); //To change font style

        //Google Ad
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sharedpreferences3;
        sharedpreferences3 =getSharedPreferences("request",MODE_PRIVATE);
        // The ad is hidden only when this stored int equals the one value checked below; any other
        // value, including the default 0 when nothing is stored, loads an ad.
        int months = sharedpreferences3.getInt("pref",0);
        if(months==77)
        {
            mAdview.setVisibility(View.GONE);
        }
        else
        {
            mAdview.loadAd(adRequest);
        }


        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround= (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL= (TextView) findViewById(R.id.textListen);
        button1= (Button) findViewById(R.id.button1);
        button2= (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong= (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);

        // setData must run first because setQuestionView reads image, answerImage and answerSound,
        // which it fills.
        setData();
        // With fewer than two favorites there is no other sound to use, so posNum[0] in
        // setQuestionView throws an index exception; the catch turns that into the "mark at least
        // 5 words" dialog instead of a crash.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // The first button means "the sound matches the picture": it scores as correct exactly
        // when the played clip is the word's own sound.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (waiting) {
                    return;
                }

                // random and sound are both raw resource ids, so equal ids mean the correct clip
                // was played.
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);

                    // The previous player is reset and released before a new one is created, so
                    // feedback clips never overlap the word clip or leak players.
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation  SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                } else{
                    fals++;
                    wrong.setText(": " + fals);

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation  SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                // qid already counts the question on screen, so qid < qNum means more remain. For
                // example with qNum = 5, answering the fifth question finds qid = 5 and goes to
                // result().
                if (qid < qNum) {
                    //animation
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator()); // for the increasing effect
                    card.startAnimation(FdSc);
                    // waiting is set before the 200 ms delay so that taps during the slide-out are
                    // ignored; otherwise a second tap could score the same question twice and skip
                    // one.
                    final Handler anim = new Handler();
                    waiting = true;
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            waiting = false;
                            // The next picture is swapped in only after the slide-out finishes,
                            // then the card slides in from the right with a decelerating curve.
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

        // The second button means "the sound does not match": the scoring is the mirror of the
        // first button, correct exactly when random differs from sound.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (waiting) {
                    return;
                }
                // Here a matching clip means the user wrongly rejected the correct sound, so it
                // counts as wrong.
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

                    Animation  SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                } else{
                    score++;
                    correct.setText(": " + score);

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation  SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }

                if (qid < qNum) {
                    //animation
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator()); // for the increasing effect
                    card.startAnimation(FdSc);
                    final Handler anim = new Handler();
                    waiting = true;
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            waiting = false;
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

        // Tapping the card replays the current clip (random), not necessarily the word's own
        // sound, so the user hears the same thing the answer is judged on.
        card.setOnClickListener(new View.OnClickListener() {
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

    private void setQuestionView()
    {

        // One pass over all favorites: the entry whose picture equals the current question's
        // picture gives the correct sound and English name, and every other entry's sound becomes
        // a possible wrong clip.
        int imageNum = imageList.size();
        int mapping[] = new int[imageNum];
        List<Integer> miniList = new ArrayList<Integer>();

        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            // The match is by picture resource id; if two favorites share a picture, the later
            // one's sound and name are kept and both are left out of the other sounds.
            if (image[qid] == imageD) {
                sound = answerSound[i];
                info = answerButton[i]; //English

            } else { //sounds of the other words:
                miniList.add(answerSound[i]);
            }
        }

        //randomize the other sounds:
        Integer[] posNum= miniList.toArray(new Integer[miniList.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        //Shuffle
        Integer[] shuf = {posNum[0],sound};
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        // The clip to play is chosen here, before the delayed play runs, so the card tap and the
        // answer buttons already see the same value.
        random = shuf[0];

        Handler handler = new Handler();
        // The clip plays one second after the picture appears, by which time the slide-in started
        // by the buttons (posted 200 ms after the tap) is underway.
        handler.postDelayed(new Runnable() {
            public void run() {
                // The delayed play is skipped if the activity is destroyed or if result() has
                // already replaced the layout, which is detected by the result screen's testAgain
                // button being present.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // qid advances only after image[qid] has been read, so it ends up equal to the count of
        // questions shown.
        qid++;
    }

    private void setData()

    {
        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();

        SharedPreferences sps;
        // Each topic's flags live in their own preferences file, one int per word under "array_"
        // plus the word's index, with 0 meaning not a favorite when nothing is stored.
        sps =getSharedPreferences("anim_parts",MODE_PRIVATE);
        int LGID11 = BuildAnimParts.topics.length;
        for(int i =0;i<LGID11;i++){
            // The loaded flag is written into the static topic array itself, so the objects keep
            // the stored value after this screen as well.
            BuildAnimParts.topics[i].setFav(sps.getInt("array_"+i ,0));
        }

        for (int i = 0; i < BuildAnimParts.topics.length; i++)
        {
            // Only entries whose flag is exactly 1 are collected; the same four lists get one
            // element each, which keeps them index-aligned.
            if (BuildAnimParts.topics[i].getFav()==1){
                imageList.add(BuildAnimParts.topics[i].getImageResourceId());
                soundList.add(BuildAnimParts.topics[i].getSound());
                tranList.add(BuildAnimParts.topics[i].getTrans());
                engList.add(BuildAnimParts.topics[i].getName());
            }
        }

        SharedPreferences sps1;
        sps1 =getSharedPreferences("birds",MODE_PRIVATE);
        int LGID1 = BuildBirds.topics.length;
        for(int i =0;i<LGID1;i++){
            BuildBirds.topics[i].setFav(sps1.getInt("array_"+i ,0));
        }

        for (int i = 0; i < BuildBirds.topics.length; i++)
        {
            if (BuildBirds.topics[i].getFav()==1){
                imageList.add(BuildBirds.topics[i].getImageResourceId());
                soundList.add(BuildBirds.topics[i].getSound());
                tranList.add(BuildBirds.topics[i].getTrans());
                engList.add(BuildBirds.topics[i].getName());
            }
        }

        SharedPreferences sps2;
        sps2 =getSharedPreferences("domestic_animals",MODE_PRIVATE);
        int LGID2 = BuildDomesticAnimals.topics.length;
        for(int i =0;i<LGID2;i++){
            BuildDomesticAnimals.topics[i].setFav(sps2.getInt("array_"+i ,0));
        }

        for (int i = 0; i < BuildDomesticAnimals.topics.length; i++)
        {
            if (BuildDomesticAnimals.topics[i].getFav()==1){
                imageList.add(BuildDomesticAnimals.topics[i].getImageResourceId());
                soundList.add(BuildDomesticAnimals.topics[i].getSound());
                tranList.add(BuildDomesticAnimals.topics[i].getTrans());
                engList.add(BuildDomesticAnimals.topics[i].getName());
            }
        }

        SharedPreferences sps3;
        sps3 =getSharedPreferences("earth",MODE_PRIVATE);
        int LGID3 = BuildEarth.topics.length;
        for(int i =0;i<LGID3;i++){
            BuildEarth.topics[i].setFav(sps3.getInt("array_"+i ,0));
        }

        for (int i = 0; i < BuildEarth.topics.length; i++)
        {
            if (BuildEarth.topics[i].getFav()==1){
                imageList.add(BuildEarth.topics[i].getImageResourceId());
                soundList.add(BuildEarth.topics[i].getSound());
                tranList.add(BuildEarth.topics[i].getTrans());
                engList.add(BuildEarth.topics[i].getName());
            }
        }

        SharedPreferences sps4;
        sps4 =getSharedPreferences("insects",MODE_PRIVATE);
        int LGID4 = BuildInsects.topics.length;
        for(int i =0;i<LGID4;i++){
            BuildInsects.topics[i].setFav(sps4.getInt("array_"+i ,0));
        }

        for (int i = 0; i < BuildInsects.topics.length; i++)
        {
            if (BuildInsects.topics[i].getFav()==1){
                imageList.add(BuildInsects.topics[i].getImageResourceId());
                soundList.add(BuildInsects.topics[i].getSound());
                tranList.add(BuildInsects.topics[i].getTrans());
                engList.add(BuildInsects.topics[i].getName());
            }
        }

        SharedPreferences sps5;
        sps5 =getSharedPreferences("plants",MODE_PRIVATE);
        int LGID5 = BuildPlants.topics.length;
        for(int i =0;i<LGID5;i++){
            BuildPlants.topics[i].setFav(sps5.getInt("array_"+i ,0));
        }

        for (int i = 0; i < BuildPlants.topics.length; i++)
        {
            if (BuildPlants.topics[i].getFav()==1){
                imageList.add(BuildPlants.topics[i].getImageResourceId());
                soundList.add(BuildPlants.topics[i].getSound());
                tranList.add(BuildPlants.topics[i].getTrans());
                engList.add(BuildPlants.topics[i].getName());
            }
        }

        SharedPreferences sps6;
        sps6 =getSharedPreferences("reptiles",MODE_PRIVATE);
        int LGID6 = BuildReptiles.topics.length;
        for(int i =0;i<LGID6;i++){
            BuildReptiles.topics[i].setFav(sps6.getInt("array_"+i ,0));
        }

        for (int i = 0; i < BuildReptiles.topics.length; i++)
        {
            if (BuildReptiles.topics[i].getFav()==1){
                imageList.add(BuildReptiles.topics[i].getImageResourceId());
                soundList.add(BuildReptiles.topics[i].getSound());
                tranList.add(BuildReptiles.topics[i].getTrans());
                engList.add(BuildReptiles.topics[i].getName());
            }
        }

        SharedPreferences sps7;
        sps7 =getSharedPreferences("sea_animal",MODE_PRIVATE);
        int LGID7 = BuildSeaAnimals.topics.length;
        for(int i =0;i<LGID7;i++){
            BuildSeaAnimals.topics[i].setFav(sps7.getInt("array_"+i ,0));
        }

        for (int i = 0; i < BuildSeaAnimals.topics.length; i++)
        {
            if (BuildSeaAnimals.topics[i].getFav()==1){
                imageList.add(BuildSeaAnimals.topics[i].getImageResourceId());
                soundList.add(BuildSeaAnimals.topics[i].getSound());
                tranList.add(BuildSeaAnimals.topics[i].getTrans());
                engList.add(BuildSeaAnimals.topics[i].getName());
            }
        }

        SharedPreferences sps8;
        sps8 =getSharedPreferences("space",MODE_PRIVATE);
        int LGID8 = BuildSpace.topics.length;
        for(int i =0;i<LGID8;i++){
            BuildSpace.topics[i].setFav(sps8.getInt("array_"+i ,0));
        }

        for (int i = 0; i < BuildSpace.topics.length; i++)
        {
            if (BuildSpace.topics[i].getFav()==1){
                imageList.add(BuildSpace.topics[i].getImageResourceId());
                soundList.add(BuildSpace.topics[i].getSound());
                tranList.add(BuildSpace.topics[i].getTrans());
                engList.add(BuildSpace.topics[i].getName());
            }
        }

        SharedPreferences sps9;
        // The preferences file names are used exactly as written, and a flag is found only if it
        // was stored under the same file name and key.
        sps9 =getSharedPreferences("BuildWeather",MODE_PRIVATE);
        int LGID9 = BuildWeather.topics.length;
        for(int i =0;i<LGID9;i++){
            BuildWeather.topics[i].setFav(sps9.getInt("array_"+i ,0));
        }

        for (int i = 0; i < BuildWeather.topics.length; i++)
        {
            if (BuildWeather.topics[i].getFav()==1){
                imageList.add(BuildWeather.topics[i].getImageResourceId());
                soundList.add(BuildWeather.topics[i].getSound());
                tranList.add(BuildWeather.topics[i].getTrans());
                engList.add(BuildWeather.topics[i].getName());
            }
        }

        SharedPreferences sps10;
        sps10 =getSharedPreferences("BuildWildAnimals",MODE_PRIVATE);
        int LGID10 = BuildWildAnimals.topics.length;
        for(int i =0;i<LGID10;i++){
            BuildWildAnimals.topics[i].setFav(sps10.getInt("array_"+i ,0));
        }

        for (int i = 0; i < BuildWildAnimals.topics.length; i++)
        {
            if (BuildWildAnimals.topics[i].getFav()==1){
                imageList.add(BuildWildAnimals.topics[i].getImageResourceId());
                soundList.add(BuildWildAnimals.topics[i].getSound());
                tranList.add(BuildWildAnimals.topics[i].getTrans());
                engList.add(BuildWildAnimals.topics[i].getName());
            }
        }

        // The question count is the total number of favorites over all eleven groups.
        qNum = imageList.size();
        // For example 12 favorites give frL = 2, so the result bands are 0-2, 3-4, 5-6, 7-8 and
        // 9-12 correct.
        frL = qNum/5;

        // Below five favorites the blocking dialog is shown, but setData still goes on to build
        // the arrays from what was found.
        if (qNum < 5){
            atLeast();
        }

        answerTran = new String [tranList.size()];
        answerSound = new int [soundList.size()];
        answerImage = new int [imageList.size()];
        answerButton = new String [engList.size()];

        // The copy into the answer arrays must happen before imageList is shuffled, because the
        // shuffle would break the index link between pictures and the other lists.
        for(int i=0; i<answerImage.length; i++)
        {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i); //English
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Only the picture order is randomized; sounds are later found by matching the picture, so
        // the parallel arrays do not need to follow this order.
        Collections.shuffle(imageList);

        image = new int [imageList.size()];
        for (int i = 0; i < image.length; i++)
        {
            image[i] = imageList.get(i);
        }

    }

    private void result()
    {
        // Replacing the content view removes the question layout, so the earlier view fields point
        // to views no longer shown and the delayed play in setQuestionView sees testAgain and
        // stops.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, myTypeface); //To change font style

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();
        // Starting a new instance of this activity and finishing the current one resets all
        // counters and reloads the favorites.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteEnvironmentListening.this, FavoriteEnvironmentListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Leaves the quiz for the topic screen of this section, finishing this activity so back
        // does not return to the finished quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteEnvironmentListening.this, ActivityEnvironmentListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    private void animation(){
        // The bands are checked as separate ifs, but their ranges do not overlap, so for frL of 1
        // or more only one band matches and the last one takes every score above 4*frL.
        if (score >= 0 && score <= frL){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            // Eleven frames of 70 ms each make a loop of about 770 ms that repeats until the
            // screen goes away, because setOneShot(false) keeps it cycling.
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
        // With frL = 2, a score of 3 or 4 lands in this band.
        if (frL < score && score <= frL*2){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
        if (frL*2 < score && score <= frL*3){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
        if (frL*3 < score && score <= frL*4){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
        // Scores above four fifths of the rounded-down band width land here, so when qNum is not a
        // multiple of five this band also takes the leftover top scores.
        if (frL*4 < score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
     * Shows a blocking dialog telling the user to mark at least five favorites in this section;
     * its only button finishes the activity.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Not cancelable, so back or an outside tap cannot dismiss it and leave an unusable quiz
        // on screen.
        exitDialog.setCancelable(false);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar =(TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
        bar.setTypeface(myTypeface);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(myTypeface);

        // finish() comes before dismiss(); the dialog is closed by hand so its window goes away
        // together with the activity.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Back does not call the superclass, so it never leaves directly; it opens a confirm dialog,
     * and only its yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1.0 to 1.2 around its own center for 500 ms and then back,
        // forever, giving a steady pulse while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(myTypeface);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(myTypeface);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(myTypeface);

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

        // The window settings are applied after show(); the transparent background lets the
        // layout's own shape show, and the width spans the screen while the height wraps the
        // content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
