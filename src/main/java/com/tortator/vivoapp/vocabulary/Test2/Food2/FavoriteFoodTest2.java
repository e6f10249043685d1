/*
 * Runs a picture quiz over the food words the user has marked as favorites. setData reads the
 * favorite flags of ten food word lists from their preference files and collects the marked words'
 * images and names, and onCreate then shows the first question through setQuestionView. Each card
 * tap goes to getAnswer, which scores it and, after a short delay, asks setQuestionView for the
 * next question; qid, score and fals are the counters these calls share. Once qid reaches qNum, an
 * answer switches to the result layout, where animation picks a verdict and a looping face from
 * the score. atLeast closes the activity through a dialog when too few favorites exist, and
 * onBackPressed asks before leaving.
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
 * All quiz state lives in instance fields, so a new instance starts with score, qid and fals at
 * zero and gets a fresh shuffle.
 */
public class FavoriteFoodTest2 extends Activity {



    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView qCard;
    ImageView falseround;
    ImageView correctround;
    ImageView txtQuestion;
    /**
     * Number of favorites collected, which is also the number of questions: each favorite is asked
     * once, in the shuffled order held in image.
     */
    int qNum;
    /**
     * Width of each score band in animation, one fifth of qNum rounded down; for example, 12
     * favorites give 2 and 4 favorites give 0.
     */
    int frL;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    TextView correct;
    TextView wrong;
    TextView info;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    int score = 0;
    /**
     * Index into image of the next question to show. setQuestionView advances it after filling the
     * screen, so while a question is visible qid is one past that question's index.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Image id of the question now on screen; getAnswer compares the tapped card's id against it.
     */
    int now;
    MediaPlayer player;
    /**
     * Parallel lists filled by setData, with one entry per favorite in collection order. imageList
     * is shuffled at the end of setData, so only answerImage and answerButton keep the
     * image-to-name pairing.
     */
    public List<Integer> imageList;
    public List<String> engList;
    /**
     * Name of the current question's word, shown in info as the prompt.
     */
    public String answer;
    /**
     * but1 to but4 hold the image ids on button1 to button4 for the current question, read when a
     * card is tapped.
     */
    int but1;
    public String[] answerButton;
    public String[] buttonTx;
    /**
     * Question order: the favorite image ids after shuffling, indexed by qid.
     */
    public int[] image;
    int but2;
    int but3;
    int[] pizzaImages;
    int but4;
    /**
     * Unshuffled copy of the image ids; index i here matches the name at index i in answerButton.
     */
    public int[] answerImage;
    /**
     * Inserted into the message of the too-few-favorites dialog.
     */
    String topic = "Food";

    /**
     * Builds the question pool. For each of the ten collections it loads the stored flags into the
     * topics array, then appends the image and name of every entry whose flag is 1. It ends by
     * deriving qNum and frL and the arrays that setQuestionView reads.
     */
    private void setData() {
        // Key "array_" + i belongs to position i of the topics array; a missing key reads as 0, so
        // the entry is not counted. topics is reached through the class, so setFav updates the
        // array that other users of that class also see.
        SharedPreferences sps = getSharedPreferences("bakery" , MODE_PRIVATE);
        for (int i=0; i < BuildBkery.topics.length; i++){
            BuildBkery.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // Both lists are created once and then appended to by all ten blocks below, so the order
        // is bakery first and vegetables last before the shuffle.
        imageList = new ArrayList();
        engList = new ArrayList();
        for (int i=0; i < BuildBkery.topics.length; i++){
            if (BuildBkery.topics[i].getFav()==1){
                imageList.add(BuildBkery.topics[i].getImageResourceId());
                engList.add(BuildBkery.topics[i].getName());
            }
        }

        // The same read-then-collect pattern repeats for each collection, each with its own
        // preference file name; only a flag of exactly 1 adds the word.
        SharedPreferences sps1 = getSharedPreferences("BuildBeverages" , MODE_PRIVATE);
        for (int i=0; i < BuildBeverages.topics.length; i++){
            BuildBeverages.topics[i].setFav(sps1.getInt("array_" + i, 0));
        }
        for (int i=0; i < BuildBeverages.topics.length; i++){
            if (BuildBeverages.topics[i].getFav()==1){
                imageList.add(BuildBeverages.topics[i].getImageResourceId());
                engList.add(BuildBeverages.topics[i].getName());
            }
        }


        SharedPreferences sps2 = getSharedPreferences("BuildCommonFoods" , MODE_PRIVATE);
        for (int i=0; i < BuildCommonFoods.topics.length; i++){
            BuildCommonFoods.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i=0; i < BuildCommonFoods.topics.length; i++){
            if (BuildCommonFoods.topics[i].getFav()==1){
                imageList.add(BuildCommonFoods.topics[i].getImageResourceId());
                engList.add(BuildCommonFoods.topics[i].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("BuildDairy" , MODE_PRIVATE);
        for (int i=0; i < BuildDairy.topics.length; i++){
            BuildDairy.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i=0; i < BuildDairy.topics.length; i++){
            if (BuildDairy.topics[i].getFav()==1){
                imageList.add(BuildDairy.topics[i].getImageResourceId());
                engList.add(BuildDairy.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("BuildDessert" , MODE_PRIVATE);
        for (int i=0; i < BuildDessert.topics.length; i++){
            BuildDessert.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i=0; i < BuildDessert.topics.length; i++){
            if (BuildDessert.topics[i].getFav()==1){
                imageList.add(BuildDessert.topics[i].getImageResourceId());
                engList.add(BuildDessert.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("BuildFruits" , MODE_PRIVATE);
        for (int i=0; i < BuildFruits.topics.length; i++){
            BuildFruits.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i=0; i < BuildFruits.topics.length; i++){
            if (BuildFruits.topics[i].getFav()==1){
                imageList.add(BuildFruits.topics[i].getImageResourceId());
                engList.add(BuildFruits.topics[i].getName());
            }
        }
        SharedPreferences sps6 = getSharedPreferences("BuildGrains" , MODE_PRIVATE);
        for (int i=0; i < BuildGrains.topics.length; i++){
            BuildGrains.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i=0; i < BuildGrains.topics.length; i++){
            if (BuildGrains.topics[i].getFav()==1){
                imageList.add(BuildGrains.topics[i].getImageResourceId());
                engList.add(BuildGrains.topics[i].getName());
            }
        }
        SharedPreferences sps7 = getSharedPreferences("BuildKitchenVerbs" , MODE_PRIVATE);
        for (int i=0; i < BuildKitchenVerbs.topics.length; i++){
            BuildKitchenVerbs.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }
        for (int i=0; i < BuildKitchenVerbs.topics.length; i++){
            if (BuildKitchenVerbs.topics[i].getFav()==1){
                imageList.add(BuildKitchenVerbs.topics[i].getImageResourceId());
                engList.add(BuildKitchenVerbs.topics[i].getName());
            }
        }
        SharedPreferences sps8 = getSharedPreferences("BuildMeat" , MODE_PRIVATE);
        for (int i=0; i < BuildMeat.topics.length; i++){
            BuildMeat.topics[i].setFav(sps8.getInt("array_" + i, 0));
        }
        for (int i=0; i < BuildMeat.topics.length; i++){
            if (BuildMeat.topics[i].getFav()==1){
                imageList.add(BuildMeat.topics[i].getImageResourceId());
                engList.add(BuildMeat.topics[i].getName());
            }
        }
        SharedPreferences sps9 = getSharedPreferences("BuildVegetables" , MODE_PRIVATE);
        for (int i=0; i < BuildVegetables.topics.length; i++){
            BuildVegetables.topics[i].setFav(sps9.getInt("array_" + i, 0));
        }
        for (int i=0; i < BuildVegetables.topics.length; i++){
            if (BuildVegetables.topics[i].getFav()==1){
                imageList.add(BuildVegetables.topics[i].getImageResourceId());
                engList.add(BuildVegetables.topics[i].getName());
            }
        }

        // For example, 12 favorites give qNum 12 and frL 2, so the result bands are 0–2, 3–4, 5–6,
        // 7–8 and 9 or more.
        qNum = imageList.size();
        frL = qNum/5;

        // With fewer than five favorites the blocking dialog opens, but the method still finishes
        // building the arrays; the dialog's only button ends the activity.
        if (qNum < 5) {
            atLeast();
        }

        // The copies are taken before the shuffle so that answerImage[i] and answerButton[i] still
        // name the same word.
        answerImage = new int [imageList.size()];
        answerButton = new String [engList.size()];
        for (int i = 0; i < answerImage.length; i++ ) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);

        }
        // Shuffling the image ids sets the order in which questions appear; engList is left as is.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Fills the screen for question qid. It needs at least three favorites other than the current
     * one; with fewer, posNum[2] does not exist and an ArrayIndexOutOfBoundsException is thrown,
     * which onCreate catches on the first call.
     */
    private void setQuestionView(){
        now = image[qid];


        pizzaImages = new int [answerImage.length];
        List<Integer> imageId = new ArrayList();
        // Every favorite is checked: a match gives the prompt name, and every other image id
        // becomes a possible wrong choice. If two favorites share an image id, the later name wins
        // and neither is offered as a wrong choice.
        for (int i=0; i<answerImage.length; i++) {

            int imageD = answerImage[i];

            if (image[qid]==(imageD)){
                answer = answerButton[i];
            } else {
                imageId.add(answerImage[i]);

            }
        }


        // Arrays.asList is backed by posNum, so shuffling the list reorders posNum itself, and its
        // first three entries become random wrong choices.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // The right image plus three wrong ones, for example {right, a, b, c}, are shuffled in
        // place so the right image can land on any of the four cards.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The word is shown as text and the player picks the matching image.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // The increment comes after the screen is filled, which is why getAnswer treats qid ==
        // qNum as "last question answered".
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the view fields must be looked up again,
     * and the font is applied again because this is a new view tree.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface mFont = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, mFont);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again=(Button) findViewById(R.id.testAgain);
        toTopics=(Button) findViewById(R.id.backToTopics);


        // Must run after the result views are looked up, since animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();


        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes this one, so the quiz
                // restarts with zeroed counters and a new shuffle.
                Intent intent = new Intent(FavoriteFoodTest2.this,FavoriteFoodTest2.class);
                startActivity(intent);
                finish(); overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaves to ActivityFoodTest2 and finishes this activity, so it is not kept on the
                // back stack.
                Intent intent = new Intent(FavoriteFoodTest2.this,ActivityFoodTest2.class);
                startActivity(intent);
                finish(); overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Sets up the quiz screen and the ad banner, builds the question pool, shows the first
     * question and wires the four cards to getAnswer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_food);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface mFont = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, mFont);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences ads = getSharedPreferences("request", MODE_PRIVATE);
        // When the stored int under "pref" in the "request" file equals 77, the banner is hidden
        // and no ad is requested; otherwise the banner loads one.
        if (ads.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        txtQuestion=(ImageView) findViewById(R.id.ImageView0);
        image1=(ImageView) findViewById(R.id.ImageView1);
        image2=(ImageView) findViewById(R.id.ImageView2);
        image3=(ImageView) findViewById(R.id.ImageView3);
        image4=(ImageView) findViewById(R.id.ImageView4);
        correctround=(ImageView)findViewById(R.id.correctround);
        falseround=(ImageView)findViewById(R.id.falseround);
        button1=(CardView)findViewById(R.id.button1);
        button2=(CardView) findViewById(R.id.button2);
        button3=(CardView)findViewById(R.id.button3);
        button4=(CardView) findViewById(R.id.button4);


        qCard = (CardView) findViewById(R.id.question_card);
        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);
        info=(TextView) findViewById(R.id.info_text);


        // Must come before setQuestionView, which reads image, answerImage and answerButton.
        setData();

        // With no favorites, image[0] fails; with one to three, posNum lacks entries. Both cases
        // throw ArrayIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException, so the
        // dialog is shown.
        try {

            setQuestionView();
        }catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // Each listener reads its but field when tapped rather than when it is set, so listeners
        // attached once serve every question.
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
     * Scores one tap, given the image id of the tapped card. It plays a sound and pulses the right
     * or wrong badge, then either shows the results or moves on to the next question.
     */
    public void getAnswer(Integer AnswerString){

        if (now==AnswerString) {
            score++;
            correct.setText(": " + score);
            // The previous player is released before a new one is created, so at most one
            // MediaPlayer is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        }
        else {
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);


        }

        // qid already counts the question just shown, so equality means the last question has been
        // answered.
        if (qid == qNum){
            result();
        }


        // The cards are disabled during the outgoing animation so that a second tap cannot score
        // again or advance twice before the next question is in place.
        if (qid < qNum) {

            final View qView = (View) findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            final Handler anim2 = new Handler();
            // After 200 ms the next question is filled, the cards are enabled again and the view
            // animates back in; the Handler posts to the main thread it was created on.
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
                }}, 200);
        }
    }

    /**
     * Chooses one of five verdicts using bands of width frL. The conditions do not overlap and
     * together cover every score from 0 up, so exactly one branch runs. With 12 questions, scores
     * of 0–2, 3–4, 5–6, 7–8 and 9–12 fall in successive bands. When frL is 0, a score of 0 gives
     * the first band and any higher score gives the last.
     */
    private void animation(){
        if(score>=0 && score<=frL ){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            // Eleven frames of 70 ms make a loop of about 770 ms, repeated because setOneShot is
            // false; the animation is set as the background of imageResult.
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
        // Lower bound is exclusive and upper bound inclusive, so a score equal to frL stays in the
        // first band.
        if(frL<score && score<=frL*2){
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
        if(frL*2<score && score<=frL*3){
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
        if(frL*3<score && score<=frL*4){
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
        // No upper bound, so when qNum is not a multiple of five the top band also takes the
        // remainder, for example 9 to 12 of 12.
        if(frL*4<score ){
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
     * Shows a modal dialog saying at least five favorites are needed. It cannot be cancelled, so
     * back or an outside tap does not close it, and its only button finishes the activity.
     */
    private void atLeast(){
        final View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView bar=(TextView)ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
        bar.setTypeface(bariol);
        Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ((View) ExitDialogView.findViewById(R.id.btn_yes))
                .setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        // A transparent window background lets the layout's own shape show, and the dialog is
        // stretched to the full screen width with height wrapped to its content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Replaces the default back behaviour without calling super, so back never leaves the quiz
     * directly; it opens a confirmation dialog instead.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 1.0 and 1.2 times its size about its centre, 500 ms
        // each way, reversing indefinitely.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyo=(TextView)ExitDialogView.findViewById(R.id.doyou);
        doyo.setTypeface(bariol);
        Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ((View) ExitDialogView.findViewById(R.id.btn_yes))
                .setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Confirming finishes the activity with the same slide transition used
                        // elsewhere; declining only closes the dialog and the quiz continues where
                        // it was.
                        finish(); overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();

                    }
                });

        ((View) ExitDialogView.findViewById(R.id.btn_no))
                .setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

}
