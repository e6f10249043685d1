/*
 * Runs a picture quiz over the transport words the user has marked as favorites: each round shows
 * one word and four images, and the user taps the image that matches the word. setData gathers the
 * favorites from five per-category preference files into index-aligned image and name arrays plus
 * a shuffled question order. setQuestionView then draws each round from that shared state and
 * advances qid. Taps go to getAnswer, which scores the tap, plays a sound, and either schedules
 * the next round after 200 ms or, once qid reaches qNum, switches to the result layout, where
 * animation picks one of five score bands. setData must run before the first setQuestionView, and
 * fewer than five favorites leads to a non-cancelable dialog whose only button closes the
 * activity.
 */
package com.tortator.vivoapp.vocabulary.Test2.Transports2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildAir;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildBike;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildCar;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildShips;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildTrucks;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteTransportsTest2 extends Activity{

    /**
     * Image resource ids placed on the four cards for the current round. The click listeners read
     * these fields at tap time, so they always match the round that setQuestionView drew last.
     */
    int but1,but2,but3,but4;

    CardView button1,button2,button3,button4;

    int[] pizzaImages;

    /**
     * Number of correct taps in this run, compared against multiples of frL in animation.
     */
    int score = 0;

    /**
     * Index into image of the next question. setQuestionView increments it after drawing, so while
     * a round is on screen it equals the number of rounds shown so far; getAnswer compares it with
     * qNum to detect the last round.
     */
    int qid = 0;

    /**
     * Round order: the favorite image ids after shuffling, one entry per round.
     */
    public int[] image;

    /**
     * Image id of the correct card in the current round, compared with the tapped card's id in
     * getAnswer.
     */
    int now;

    /**
     * Number of favorites found by setData, which is also the number of rounds in one run.
     */
    int qNum;

    /**
     * Width of each score band, qNum/5 with integer division; for example, 12 favorites give 2.
     */
    int frL;

    /**
     * Number of wrong taps in this run, shown next to the score on the result screen.
     */
    int fals = 0;

    ImageView image1,image2,image3,image4;

    public String answer;

    /**
     * Favorite names in collection order (air, bike, car, ships, trucks). Index i here matches
     * index i in answerImage, which is how setQuestionView finds the word for an image.
     */
    public String[] answerButton;

    public int[] answerImage;

    /**
     * Built in step with engList; only this list is shuffled later, and only after answerImage has
     * copied it.
     */
    public List<Integer> imageList;

    public List<String> engList;

    CardView qCard;

    ImageView txtQuestion;

    ImageView correctround;

    ImageView falseround;

    TextView correct,wrong,info;

    Button again,toTopics;

    ImageView imageResult;

    TextView textResult,scoreResult,scoreResultwrong;

    /**
     * The single sound player. getAnswer releases any previous player before creating the next, so
     * only one native player is held at a time.
     */
    MediaPlayer player;

    /**
     * Section name inserted into the text of the at-least-five dialog.
     */
    String topic = "Transport";

    /**
     * Reads favorite flags for all five transport categories and builds the quiz data. The image
     * and name lists grow together, so position i in both always refers to the same word.
     */
    private void setData() {
        // Each category has its own preference file. The flag for entry i is stored under
        // "array_"+i with a default of 0, and it is written onto the shared static topics entry
        // before filtering.
        SharedPreferences sps1 = getSharedPreferences("air", MODE_PRIVATE);
        for (int i = 0; i < BuildAir.topics.length; i++) BuildAir.topics[i].setFav(sps1.getInt("array_" + i, 0));

        imageList = new ArrayList<>();
        engList = new ArrayList<>();


        for (int i = 0; i < BuildAir.topics.length; i++) {
            // Only entries whose flag is exactly 1 are collected; image and name are appended in
            // the same step to keep the two lists aligned.
            if (BuildAir.topics[i].getFav() == 1) {
                imageList.add(BuildAir.topics[i].getImageResourceId());
                engList.add(BuildAir.topics[i].getName());
            }
        }

        SharedPreferences sps2 = getSharedPreferences("bike", MODE_PRIVATE);
        for (int i = 0; i < BuildBike.topics.length; i++) BuildBike.topics[i].setFav(sps2.getInt("array_" + i, 0));

        for (int i = 0; i < BuildBike.topics.length; i++) {
            if (BuildBike.topics[i].getFav() == 1) {
                imageList.add(BuildBike.topics[i].getImageResourceId());
                engList.add(BuildBike.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("car", MODE_PRIVATE);
        for (int i = 0; i < BuildCar.topics.length; i++) BuildCar.topics[i].setFav(sps3.getInt("array_" + i, 0));

        for (int i = 0; i < BuildCar.topics.length; i++) {
            if (BuildCar.topics[i].getFav() == 1) {
                imageList.add(BuildCar.topics[i].getImageResourceId());
                engList.add(BuildCar.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("ships", MODE_PRIVATE);
        for (int i = 0; i < BuildShips.topics.length; i++) BuildShips.topics[i].setFav(sps4.getInt("array_" + i, 0));

        for (int i = 0; i < BuildShips.topics.length; i++) {
            if (BuildShips.topics[i].getFav() == 1) {
                imageList.add(BuildShips.topics[i].getImageResourceId());
                engList.add(BuildShips.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("trucks", MODE_PRIVATE);
        for (int i = 0; i < BuildTrucks.topics.length; i++) BuildTrucks.topics[i].setFav(sps5.getInt("array_" + i, 0));

        for (int i = 0; i < BuildTrucks.topics.length; i++) {
            if (BuildTrucks.topics[i].getFav() == 1) {
                imageList.add(BuildTrucks.topics[i].getImageResourceId());
                engList.add(BuildTrucks.topics[i].getName());
            }
        }

        // Counts favorites across all five categories, in the order they were appended.
        qNum = imageList.size();
        // Integer division: 7 favorites give 1 and 4 give 0, so band width grows only every five
        // favorites.
        frL = qNum/5;

        // The dialog is shown, but setData carries on and builds the arrays anyway; the dialog's
        // only button then finishes the activity.
        if (qNum<5) {
            atLeast();}

        // These copies are taken before the shuffle, so answerImage[i] and answerButton[i] keep
        // describing the same word.
        answerImage = new int [imageList.size()];
        answerButton = new String [engList.size()];
        for(int i=0;i<answerImage.length;i++){
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }

        // Shuffling only imageList randomizes the round order without breaking the pairing held in
        // answerImage and answerButton.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for(int i=0;i<image.length;i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Draws one round for image[qid]: it finds that image's word, picks three other favorites as
     * wrong choices, and spreads the four images over the cards in random order.
     */
    private void setQuestionView() {

        now = image[qid];
        pizzaImages =  new int[answerImage.length];
        List<Integer> imageId = new ArrayList<>();
        // One pass over all favorites: the entry equal to the current image supplies the word, and
        // every other entry becomes a candidate wrong card.
        for(int i=0; i<answerImage.length ; i++){

            int imageD = answerImage[i];

            if (image[qid] == imageD){
                answer = answerButton [i];
            } else {

                imageId.add(answerImage[i]);

            }
        }

        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself, and
        // its first three slots become random wrong images.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] buttonInt = new Integer[4];
        buttonInt[0]  = image[qid];
        // This needs at least three wrong candidates, which means at least four favorites. With
        // fewer, indexing throws ArrayIndexOutOfBoundsException, and onCreate catches it on the
        // first call.
        buttonInt[1]  = posNum[0];
        buttonInt[2]  = posNum[1];
        buttonInt[3]  = posNum[2];

        // A second shuffle places the correct image on a random card; for example, the correct
        // image may end up in but3.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];


        // The prompt is the word itself; the user answers by picking its image.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advancing after drawing makes qid equal to the count of rounds shown, which getAnswer
        // relies on.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout inside the same activity. The result views
     * exist only after this setContentView, so animation must run after the lookups below.
     */
    private void result(){
        setContentView(R.layout.activity_result);

        // The root view is passed so setAppFont can apply the font to every view in the new
        // layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);


        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        animation();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Starts a fresh instance of this activity, which re-reads favorites and
                // reshuffles the rounds, then finishes the current one so the completed quiz is
                // not left on the back stack.
                Intent intent = new Intent(FavoriteTransportsTest2.this, FavoriteTransportsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }

        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Leaves for the transport test list screen with the same slide transition, again
                // finishing this quiz.
                Intent intent = new Intent(FavoriteTransportsTest2.this, ActivityTransportTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }

        });
    }

    /**
     * Sets up the quiz screen, loads the ad, builds the data and draws the first round. The card
     * listeners are attached only after that first round is set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_transport);


        // Taking the root view lets setAppFont cover every view in the quiz layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);


        //Ads
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad view is hidden when this stored value is 77; otherwise an ad request is loaded.
        SharedPreferences sh = getSharedPreferences("request", 0);
        int add = sh.getInt("pref",0);
        if (add==77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        txtQuestion = (ImageView)findViewById(R.id.ImageView0);
        image1 = (ImageView)findViewById(R.id.ImageView1);
        image2 = (ImageView)findViewById(R.id.ImageView2);
        image3 = (ImageView)findViewById(R.id.ImageView3);
        image4 = (ImageView)findViewById(R.id.ImageView4);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        button1 = (CardView)findViewById(R.id.button1);
        button2 = (CardView)findViewById(R.id.button2);
        button3 = (CardView)findViewById(R.id.button3);
        button4 = (CardView)findViewById(R.id.button4);
        qCard = (CardView)findViewById(R.id.question_card);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        info = (TextView)findViewById(R.id.info_text);

        // Must run before setQuestionView, which reads image, answerImage and answerButton.
        setData();



        // An empty favorites list fails at image[0], and a list of one to three favorites fails
        // when picking wrong cards; both cases end in the same dialog.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }


        // Each listener passes the field value at tap time, so it uses whatever image
        // setQuestionView last placed on that card.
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
     * Scores one tap, gives sound and animation feedback, then either ends the quiz or moves to
     * the next round.
     */
    public void getAnswer(final Integer AnswerString) {

        // The Integer argument is unboxed and compared by value with the current correct image id.
        if(now == AnswerString) {
            score++;

            correct.setText(": "+score);

            // The previous player is reset and released before a new one is created, so rapid taps
            // do not leave earlier players holding resources.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            fals++;
            wrong.setText (": "+fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

        }
        // setQuestionView has already advanced qid, so qid == qNum here means the round just
        // answered was the last; with 5 favorites, the fifth tap sees qid 5.
        if(qid == qNum) {
            result();
        }
        // After result() qid still equals qNum, so this branch is skipped and the two outcomes
        // never both run.
        if( qid < qNum) {
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The cards stay disabled during the 200 ms gap, so an extra tap cannot be scored
            // against the round just answered.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms it draws the next round, re-enables the cards, and plays the second
            // half of the transition on the same view.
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
     * Picks one of five messages and animations from the score. The ranges are contiguous and
     * disjoint, so exactly one branch runs whenever frL is at least 1. For example, qNum 12 gives
     * frL 2 and bands of 0–2, 3–4, 5–6, 7–8 and 9–12, with the remainder of qNum/5 falling into
     * the top band.
     */
    private void animation() {
        if (score >=0 && score <= frL){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            // Each band builds eleven frames of 70 ms each, so one cycle lasts 770 ms;
            // setOneShot(false) makes it loop until the screen is left.
            AnimationDrawable frameAnimation= new AnimationDrawable();
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Second band: more than one band width and at most two.
        if (frL<score && score <= frL*2){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation=new AnimationDrawable();
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Third band: more than two band widths and at most three.
        if (frL*2<score && score <= frL*3){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation=new AnimationDrawable();
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Fourth band: more than three band widths and at most four.
        if (frL*3<score && score <= frL*4){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation=new AnimationDrawable();
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // The top band has no upper bound, so it also takes the scores left over when qNum is not
        // a multiple of five.
        if (frL*4<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation=new AnimationDrawable();
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * Shows a modal dialog asking for at least five favorites in the section. Its button ends the
     * activity, so the quiz does not run on a list that is too short.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(FavoriteTransportsTest2.this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(FavoriteTransportsTest2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Without cancel, neither back nor an outside tap can close the dialog.
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " +
                topic
                +" section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener(){

                    // Finishing also happens when the dialog is dismissed this way. The dialog is
                    // not cancelable, so this button is the only way to close it and the activity
                    // never stays open behind it.
                    public void onClick(View v){
                        FavoriteTransportsTest2.this.finish();
                        exitDialog.dismiss();

                    }
                });

        exitDialog.show();
        // The window exists only after show(); a transparent background and full-width layout let
        // the inflated layout supply its own shape.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Overrides back without calling super, so pressing back only opens a confirmation dialog, and
     * the quiz ends only through its Yes button.
     */
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(FavoriteTransportsTest2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FavoriteTransportsTest2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Scales from 1 to 1.2 on both axes, pivoting on the icon's centre (0.5 relative to
        // itself), over 500 ms per pass.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        // The repeat mode is REVERSE, so the icon grows to 1.2x and shrinks back continuously
        // around its centre.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener(){

                    public void onClick(View v){
                        // Yes finishes the quiz with the same slide transition used by the result
                        // screen's buttons.
                        FavoriteTransportsTest2.this.finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();

                    }
                });
        ExitDialogView.findViewById(R.id.btn_no)
                .setOnClickListener(new View.OnClickListener(){

                    public void onClick(View v){
                        // No only closes the dialog, so the score and the current round are kept.
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
