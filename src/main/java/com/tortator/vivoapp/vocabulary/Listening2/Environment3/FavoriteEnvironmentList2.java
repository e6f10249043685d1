/*
 * Runs a listening quiz over the words the user marked as favorite in eleven environment word
 * sets: each question plays a word's sound and shows six picture cards, one of which is correct.
 * onCreate binds the views and calls setData, which loads favorite flags from per-set preferences
 * into parallel image, sound, translation and name lists, then calls setQuestionView to lay out
 * the first question. Card taps go to getAnswer, which scores the choice and either builds the
 * next question after a short fade or, once qid reaches qNum, swaps to the result layout, where
 * animation picks a verdict from score bands. Fewer than six favorites leads to the atLeast
 * dialog, and the one MediaPlayer field is released before each new sound and on destroy.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Environment3;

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
 * All quiz state lives in instance fields of a single activity instance; Test Again starts a new
 * instance rather than resetting these fields.
 */
public class FavoriteEnvironmentList2 extends Activity{

    /**
     * The six card images; setQuestionView puts the ids held in but1 to but6 on them, in the same
     * order.
     */
    ImageView image1,image2,image3,image4,image5,image6;
    ImageView correctround, falseround;
    TextView correct, wrong;
    CardView button1,button2,button3,button4,button5,button6;
    Button play, again;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button toTopics;
    /**
     * Count of correct answers, shown as ": n" in correct and used by animation to choose the
     * verdict band.
     */
    int score = 0;
    /**
     * Index into image of the next question to build; setQuestionView increments it after laying
     * out a question, so while the user answers it equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown as ": n" in wrong and on the result screen.
     */
    int fals = 0;
    /**
     * Image resource ids currently on the six cards; the click listeners read these fields at tap
     * time, so a card always reports the image setQuestionView last put on it.
     */
    int but1, but2, but3, but4, but5, but6;
    /**
     * Image id of the current question's correct answer; getAnswer compares the tapped card's id
     * with it.
     */
    int now;
    /**
     * Raw sound resource of the current question, used both by the delayed auto-play and by the
     * play button.
     */
    int sound;
    /**
     * Single player shared by word sounds and feedback sounds; every path resets and releases the
     * old one before creating a new one, so at most one is held at a time.
     */
    MediaPlayer player;
    int[] pizzaImages;
    /**
     * Number of favorite words found by setData, which is also the number of questions in one run.
     */
    int qNum;
    /**
     * One fifth of qNum, rounded down by integer division; the five verdict bands on the result
     * screen are multiples of it.
     */
    int frL;
    /**
     * Section name inserted into the atLeast message.
     */
    String topic = "Environment";

    public String[] answerButton;
    /**
     * Question order: the favorite image ids after shuffling, where image[qid] is the answer to
     * question qid.
     */
    public int[] image;
    /**
     * setData fills these four lists in the same order, so index i in each refers to the same word
     * until imageList is shuffled at the end of setData.
     */
    public List<Integer> imageList;
    public List<String> tranList;
    public List<Integer> soundList;
    public List<String> engList;

    /**
     * Array copies taken before imageList is shuffled, so answerImage[i] and answerSound[i] still
     * belong to the same word; setQuestionView relies on this to find a question's sound.
     */
    public int[] answerSound;
    public int[] answerImage;
    public String[] answerTran;
    public String answer;

    /**
     * Rebuilds all four lists from scratch. For each word set, the fav flag of every entry is
     * first overwritten from that set's preferences file, then entries whose flag is exactly 1 are
     * appended to the lists. The sets are read in a fixed order, so before shuffling the lists are
     * grouped by set.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();

        // Key array_0 holds the flag of topics[0], array_1 that of topics[1], and so on; a missing
        // key reads as 0, so the word is left out.
        SharedPreferences sps = this.getSharedPreferences("anim_parts", MODE_PRIVATE);
        int size = BuildAnimParts.topics.length;
        for (int i=0; i< size; i++){
            // The flag is written onto the static topics entry itself, not onto a local copy, so
            // it stays set after this activity ends.
            BuildAnimParts.topics[i].setFav(sps.getInt("array_" +i, 0));
        }

        for (int i = 0; i < BuildAnimParts.topics.length; i++){
            // Only the value 1 counts as a favorite; any other stored number leaves the word out.
            if (BuildAnimParts.topics[i].getFav() == 1){
                imageList.add(BuildAnimParts.topics[i].getImageResourceId());
                soundList.add(BuildAnimParts.topics[i].getSound());
                tranList.add(BuildAnimParts.topics[i].getTrans());
                engList.add(BuildAnimParts.topics[i].getName());
            }
        }
        SharedPreferences sps2 = this.getSharedPreferences("birds", MODE_PRIVATE);

        int size2 = BuildBirds.topics.length;
        for (int i=0; i< size2; i++){
            BuildBirds.topics[i].setFav(sps2.getInt("array_"+ i, 0));
        }

        for (int i = 0; i < BuildBirds.topics.length; i++){
            if (BuildBirds.topics[i].getFav() == 1){
                imageList.add(BuildBirds.topics[i].getImageResourceId());
                soundList.add(BuildBirds.topics[i].getSound());
                tranList.add(BuildBirds.topics[i].getTrans());
                engList.add(BuildBirds.topics[i].getName());
            }
        }
        SharedPreferences sps3 = this.getSharedPreferences("domestic_animals", MODE_PRIVATE);

        int size3 = BuildDomesticAnimals.topics.length;
        for (int i=0; i< size3; i++){
            BuildDomesticAnimals.topics[i].setFav(sps3.getInt("array_"+ i, 0));
        }

        for (int i = 0; i < BuildDomesticAnimals.topics.length; i++){
            if (BuildDomesticAnimals.topics[i].getFav() == 1){
                imageList.add(BuildDomesticAnimals.topics[i].getImageResourceId());
                soundList.add(BuildDomesticAnimals.topics[i].getSound());
                tranList.add(BuildDomesticAnimals.topics[i].getTrans());
                engList.add(BuildDomesticAnimals.topics[i].getName());
            }
        }
        SharedPreferences sps4 = this.getSharedPreferences("earth", MODE_PRIVATE);

        int size4 = BuildEarth.topics.length;
        for (int i=0; i< size4; i++){
            BuildEarth.topics[i].setFav(sps4.getInt("array_"+ i, 0));
        }

        for (int i = 0; i < BuildEarth.topics.length; i++){
            if (BuildEarth.topics[i].getFav() == 1){
                imageList.add(BuildEarth.topics[i].getImageResourceId());
                soundList.add(BuildEarth.topics[i].getSound());
                tranList.add(BuildEarth.topics[i].getTrans());
                engList.add(BuildEarth.topics[i].getName());
            }
        }
        SharedPreferences sps5 = this.getSharedPreferences("insects", MODE_PRIVATE);

        int size5 = BuildInsects.topics.length;
        for (int i=0; i< size5; i++){
            BuildInsects.topics[i].setFav(sps5.getInt("array_"+ i, 0));
        }

        for (int i = 0; i < BuildInsects.topics.length; i++){
            if (BuildInsects.topics[i].getFav() == 1){
                imageList.add(BuildInsects.topics[i].getImageResourceId());
                soundList.add(BuildInsects.topics[i].getSound());
                tranList.add(BuildInsects.topics[i].getTrans());
                engList.add(BuildInsects.topics[i].getName());
            }
        }
        SharedPreferences sps6 = this.getSharedPreferences("plants", MODE_PRIVATE);

        int size6 = BuildPlants.topics.length;
        for (int i=0; i< size6; i++){
            BuildPlants.topics[i].setFav(sps6.getInt("array_"+ i, 0));
        }

        for (int i = 0; i < BuildPlants.topics.length; i++){
            if (BuildPlants.topics[i].getFav() == 1){
                imageList.add(BuildPlants.topics[i].getImageResourceId());
                soundList.add(BuildPlants.topics[i].getSound());
                tranList.add(BuildPlants.topics[i].getTrans());
                engList.add(BuildPlants.topics[i].getName());
            }
        }
        SharedPreferences sps7 = this.getSharedPreferences("reptiles", MODE_PRIVATE);

        int size7 = BuildReptiles.topics.length;
        for (int i=0; i< size7; i++){
            BuildReptiles.topics[i].setFav(sps7.getInt("array_"+ i, 0));
        }

        for (int i = 0; i < BuildReptiles.topics.length; i++){
            if (BuildReptiles.topics[i].getFav() == 1){
                imageList.add(BuildReptiles.topics[i].getImageResourceId());
                soundList.add(BuildReptiles.topics[i].getSound());
                tranList.add(BuildReptiles.topics[i].getTrans());
                engList.add(BuildReptiles.topics[i].getName());
            }
        }
        SharedPreferences sps8 = this.getSharedPreferences("sea_animal", MODE_PRIVATE);

        int size8 = BuildSeaAnimals.topics.length;
        for (int i=0; i< size8; i++){
            BuildSeaAnimals.topics[i].setFav(sps8.getInt("array_"+ i, 0));
        }

        for (int i = 0; i < BuildSeaAnimals.topics.length; i++){
            if (BuildSeaAnimals.topics[i].getFav() == 1){
                imageList.add(BuildSeaAnimals.topics[i].getImageResourceId());
                soundList.add(BuildSeaAnimals.topics[i].getSound());
                tranList.add(BuildSeaAnimals.topics[i].getTrans());
                engList.add(BuildSeaAnimals.topics[i].getName());
            }
        }
        SharedPreferences sps9 = this.getSharedPreferences("space", MODE_PRIVATE);

        int size9 = BuildSpace.topics.length;
        for (int i=0; i< size9; i++){
            BuildSpace.topics[i].setFav(sps9.getInt("array_"+ i, 0));
        }

        for (int i = 0; i < BuildSpace.topics.length; i++){
            if (BuildSpace.topics[i].getFav() == 1){
                imageList.add(BuildSpace.topics[i].getImageResourceId());
                soundList.add(BuildSpace.topics[i].getSound());
                tranList.add(BuildSpace.topics[i].getTrans());
                engList.add(BuildSpace.topics[i].getName());
            }
        }
        // File names are used exactly as given, even though their style differs from the earlier
        // sets.
        SharedPreferences sps10 = this.getSharedPreferences("BuildWeather", MODE_PRIVATE);

        int size10 = BuildWeather.topics.length;
        for (int i=0; i< size10; i++){
            BuildWeather.topics[i].setFav(sps10.getInt("array_"+ i, 0));
        }

        for (int i = 0; i < BuildWeather.topics.length; i++){
            if (BuildWeather.topics[i].getFav() == 1){
                imageList.add(BuildWeather.topics[i].getImageResourceId());
                soundList.add(BuildWeather.topics[i].getSound());
                tranList.add(BuildWeather.topics[i].getTrans());
                engList.add(BuildWeather.topics[i].getName());
            }
        }
        SharedPreferences sps11 = this.getSharedPreferences("BuildWildAnimals", MODE_PRIVATE);

        int size11 = BuildWildAnimals.topics.length;
        for (int i=0; i< size11; i++){
            BuildWildAnimals.topics[i].setFav(sps11.getInt("array_"+ i, 0));
        }

        for (int i = 0; i < BuildWildAnimals.topics.length; i++){
            if (BuildWildAnimals.topics[i].getFav() == 1){
                imageList.add(BuildWildAnimals.topics[i].getImageResourceId());
                soundList.add(BuildWildAnimals.topics[i].getSound());
                tranList.add(BuildWildAnimals.topics[i].getTrans());
                engList.add(BuildWildAnimals.topics[i].getName());
            }
        }
        
        // With 12 favorites, qNum is 12 and frL is 2; with 9, frL is 1, because integer division
        // drops the remainder.
        qNum = imageList.size();
        frL = (int) (qNum / 5);

        // A question needs its answer plus five other favorites, so fewer than six shows the
        // blocking dialog; setData still goes on and builds the arrays.
        if (qNum<6){
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        // The copy must happen before the shuffle below, which is what keeps answerImage aligned
        // with answerSound.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Only imageList is shuffled, giving a random question order in which each list entry
        // becomes exactly one question.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i=0; i < image.length ; i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds question qid. The answer is image[qid]; its sound is found by scanning answerImage
     * for the same id, and every other favorite becomes a distractor candidate. Five random
     * candidates plus the answer are shuffled onto the six cards. With fewer than five candidates,
     * reading posNum[4] throws an ArrayIndexOutOfBoundsException, which onCreate catches for the
     * first question.
     */
    private void setQuestionView(){
        now = image[qid];
        pizzaImages = new int[imageList.size()];
        List<Integer> imageId = new ArrayList<Integer>();
        // Matching is by resource id, so two favorites with the same image are both excluded from
        // the candidates and the sound of the later one is kept.
        for ( int i = 0; i < imageList.size(); i++){
            int imageD = answerImage[i];
            if ( image[qid] == imageD) {
                sound = answerSound[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }
        Integer[] posNum =
                imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum in place;
        // buttonInt below is shuffled the same way.
        Collections.shuffle(Arrays.asList(posNum));
        // With 8 favorites there are 7 candidates; after the shuffle the first five join the
        // answer and the other two are not shown this round.
        Integer[] buttonInt = {image[qid] , posNum[0], posNum[1], posNum[2], posNum[3], posNum[4] };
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

        // Plays the word one second after the cards appear. sound is a field read when the
        // Runnable runs, so it plays whichever question is current at that moment.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run(){
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {

                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create returns an already prepared player, which is why start
                // follows directly.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // Incremented last, so getAnswer sees qid as the count of questions already built.
        qid++;
    }

    /**
     * Replaces the whole quiz layout with the result screen in the same activity, so the card
     * views are no longer shown. The testAgain button existing in this layout is what the pending
     * auto-play checks before it plays.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it has
        // to run after they are found above.
        animation();
        again.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Starts a fresh instance and finishes this one, so setData runs again and a new
                // question order is drawn.
                Intent intent = new Intent(FavoriteEnvironmentList2.this, FavoriteEnvironmentList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Returns to the listening topics screen; this activity is finished, so Back will
                // not come back to the result.
                Intent intent = new Intent(FavoriteEnvironmentList2.this, ActivityEnvironmentListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * The card views must be found before setQuestionView, which sets their images, and the card
     * listeners are attached only after the first question has filled but1 to but6.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_environment);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // Initializes the ads SDK before the banner in the layout is asked to load.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences islam = getSharedPreferences("request", 0);
        // A stored pref of 77 in the request preferences hides the banner; any other value,
        // including the default 0, loads an ad.
        if (islam.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else{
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

        setData();

        // Catches the out-of-range indexing that setQuestionView hits with fewer than six
        // favorites, including the empty case where image[0] itself fails.
        try {
            setQuestionView();
        }catch (IndexOutOfBoundsException e){atLeast();}

        // Replays the current word from the start, stopping any word or feedback sound already
        // playing.
        play.setOnClickListener(new View.OnClickListener(){
            @Override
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

        // Each listener reads its but field when tapped rather than when it is created, so it
        // always passes the image currently on that card.
        button1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {getAnswer(but1);}
        });
        button2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {getAnswer(but2);}
        });
        button3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {getAnswer(but3);}
        });
        button4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {getAnswer(but4);}
        });
        button5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {getAnswer(but5);}
        });
        button6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {getAnswer(but6);}
        });
    }

    /**
     * Scores one tap. A match with now increments score, otherwise fals, and the matching feedback
     * sound and scale pulse play on correctround or falseround. chosen is unboxed for the
     * comparison, so ids are compared by value. Because setQuestionView has already advanced qid,
     * the next step is either the result screen or the next question.
     */
    public void getAnswer(Integer chosen){

        if (now == chosen){
            score++;
            correct.setText(": " + score);
            // The feedback sound replaces any word still playing.
            if (player != null) {

                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(SCALE);
        }else {
            fals++;
            wrong.setText( ": " + fals);
            if (player != null) {

                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(SCALE);}

        // With 6 favorites, qid is 6 once the sixth question has been built, so answering it calls
        // result and the qid < qNum branch below is skipped.
        if(qid == qNum) {
            result();
        }
        // The old question fades out, and 200 ms later the next one is built and faded in. The
        // buttons are disabled during the transition, while but1-but6 still hold the old values.
        if(qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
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
     * Picks one of five verdicts by where score falls among the multiples of frL, each shown with
     * its own looping eleven-frame animation at 70 ms per frame. The bands do not overlap and
     * together cover every non-negative score. With qNum 12 and frL 2: scores 0 to 2 give Not
     * good, 3 to 4 Poor, 5 to 6 Fairly good, 7 to 8 Good, and 9 to 12 Excellent.
     */
    private void animation(){

        if (score >=0 && score <= frL){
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
            // setOneShot(false) repeats the frames until the view is gone, about 770 ms per loop.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Lower bounds are exclusive and upper bounds inclusive, so a score exactly on a multiple
        // of frL falls in the lower band.
        if (frL < score && score <= frL*2){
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
        if ((frL*2) < score && score <= frL*3){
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
        if ((frL*3) < score && score <=(frL*4)){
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
        // Open-ended above, so every score up to qNum that passes frL times 4 lands here; with frL
        // 1 and qNum 9, scores 5 to 9 are Excellent.
        if ((frL*4) < score){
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
     * Shows a dialog explaining the minimum of six favorites. Its only button finishes the
     * activity, so the only way out of the dialog ends the quiz.
     */
    private void atLeast(){

        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.favorite_at_least, null);


        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        // Back cannot dismiss it, which leaves Yes as the only way out.
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // topic supplies the section name shown in the message.
        bar.setText("To take this test mark at least 6 favorite words in "+ topic +  " section.");
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);



        (ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        exitDialog.dismiss();
                    }
                });


        exitDialog.show();

        // The window is adjusted after show(); a transparent background lets the layout draw its
        // own shape, and the width fills the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Replaces the default Back behaviour with a confirmation dialog; super is not called, so Back
     * alone never closes the activity and only Yes does.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);


        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% size around its centre, 500 ms each way,
        // repeating until the dialog closes.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f,
                1.2f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        (ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // overridePendingTransition is called right after finish so that the exit
                        // uses the custom slide animations.
                        finish();
                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        (ExitDialogView.findViewById(R.id.btn_no)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // No only closes the dialog; the quiz stays where it was, with its score
                        // and current question.
                        exitDialog.dismiss();

                    }
                });

        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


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
