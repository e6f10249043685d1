/*
 * Runs a picture quiz over the words the user marked as favourites in six People sections. setData
 * reads each section's favourite flags from its own SharedPreferences file into that section's
 * static topics array, and gathers the images and names that are flagged. setQuestionView then
 * shows one name and four images, one of them correct. getAnswer scores a tap, plays a sound, and
 * after a short fade moves to the next question until every favourite has been asked once; result
 * then swaps in the results layout, whose verdict and looping animation depend on the score band.
 * With fewer than five favourites, a blocking dialog asks the user to mark more and closes the
 * activity.
 */
package com.tortator.vivoapp.vocabulary.Test2.People2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildBodyparts;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildEmotions;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildFamily;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildOrgans;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoritePeopleTest2 extends Activity {

    /**
     * image1 to image4 show the four choices inside the cards button1 to button4; correctround and
     * falseround are the feedback marks animated after each answer.
     */
    ImageView txtQuestion,image1,image2,image3,image4,correctround,falseround;
    /**
     * Index into image of the next question to show; setQuestionView advances it, so once a
     * question is on screen it equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * answerImage keeps the favourite image ids in collection order, parallel to answerButton;
     * image holds the same ids shuffled and fixes the question order.
     */
    public int[] answerImage,image;
    String topic="People";
    CardView button1, button2, button3, button4, qCard;
    /**
     * score counts right taps; qNum is the number of favourites and so the number of questions.
     */
    int score =0,qNum;
    /**
     * but1 to but4 hold the image ids currently on the four cards; fals counts wrong taps.
     */
    int but1, but2, but3, but4,fals=0;
    TextView correct,wrong;
    Button again,toTopics;
    /**
     * Width of each result band, qNum / 5 with integer division, used by animation to pick the
     * verdict.
     */
    int frL;
    TextView textResult,scoreResult,scoreResultwrong,info;
    ImageView imageResult;
    public String[] buttonTx,answerButton;
    int[] pizzaImages;
    MediaPlayer player;
    public String answer;
    /**
     * Image id of the question now on screen, compared with the tapped card's id in getAnswer.
     */
    int now;
    /**
     * Names and image ids of the favourites, filled in step by step by setData and kept in
     * matching order.
     */
    public List<String> engList;
    public List<Integer> imageList;

    /**
     * Builds the question pool from all six sections, then derives the question count, the band
     * width and the paired and shuffled arrays that setQuestionView reads.
     */
    private void setData() {

        // Each section stores its flags under the keys array_0, array_1 and so on, by topic index,
        // and a missing key reads as 0, which leaves the word out. The flag is written back into
        // the static topics array, so any other code holding that array sees the loaded value.
        SharedPreferences sps = getSharedPreferences("bodyparts", Context.MODE_PRIVATE);
        for (int i = 0, imageTopicsLength = BuildBodyparts.topics.length; i < imageTopicsLength; i++) {
            BuildBodyparts.topics[i].setFav(sps.getInt("array_"+i, 0));
        }

        imageList = new ArrayList<>();
        engList = new ArrayList<>();

        // Only entries flagged 1 are kept; imageList and engList grow together, so index i in one
        // matches index i in the other.
        for(int i = 0; i<BuildBodyparts.topics.length;i++){
            if(BuildBodyparts.topics[i].getFav() == 1){
                imageList.add(BuildBodyparts.topics[i].getImageResourceId());
                engList.add(BuildBodyparts.topics[i].getName());
            }
        }

        // The same load-then-collect pattern repeats for each section and appends after the
        // earlier ones, so the pool order is body parts, emotions, family, organs, the second
        // verbs set, then the first.
        SharedPreferences sps2 = getSharedPreferences("emotions", Context.MODE_PRIVATE);
        for (int i = 0, imageTopicsLength = BuildEmotions.topics.length; i < imageTopicsLength; i++) {
            BuildEmotions.topics[i].setFav(sps2.getInt("array_"+i, 0));
        }

        for(int i = 0; i<BuildEmotions.topics.length;i++){
            if(BuildEmotions.topics[i].getFav() == 1){
                imageList.add(BuildEmotions.topics[i].getImageResourceId());
                engList.add(BuildEmotions.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("family", Context.MODE_PRIVATE);
        for (int i = 0, imageTopicsLength = BuildFamily.topics.length; i < imageTopicsLength; i++) {
            BuildFamily.topics[i].setFav(sps3.getInt("array_"+i, 0));
        }

        for(int i = 0; i<BuildFamily.topics.length;i++){
            if(BuildFamily.topics[i].getFav() == 1){
                imageList.add(BuildFamily.topics[i].getImageResourceId());
                engList.add(BuildFamily.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("organs", Context.MODE_PRIVATE);
        for (int i = 0, imageTopicsLength = BuildOrgans.topics.length; i < imageTopicsLength; i++) {
            BuildOrgans.topics[i].setFav(sps4.getInt("array_"+i, 0));
        }

        for(int i = 0; i<BuildOrgans.topics.length;i++){
            if(BuildOrgans.topics[i].getFav() == 1){
                imageList.add(BuildOrgans.topics[i].getImageResourceId());
                engList.add(BuildOrgans.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("people_verbs2", Context.MODE_PRIVATE);
        for (int i = 0, imageTopicsLength = BuildPeopleVerbs2.topics.length; i < imageTopicsLength; i++) {
            BuildPeopleVerbs2.topics[i].setFav(sps5.getInt("array_"+i, 0));
        }

        for(int i = 0; i<BuildPeopleVerbs2.topics.length;i++){
            if(BuildPeopleVerbs2.topics[i].getFav() == 1){
                imageList.add(BuildPeopleVerbs2.topics[i].getImageResourceId());
                engList.add(BuildPeopleVerbs2.topics[i].getName());
            }
        }

        SharedPreferences sps6 = getSharedPreferences("people_verb", Context.MODE_PRIVATE);
        for (int i = 0, imageTopicsLength = BuildPeopleVerbs.topics.length; i < imageTopicsLength; i++) {
            BuildPeopleVerbs.topics[i].setFav(sps6.getInt("array_"+i, 0));
        }

        for(int i = 0; i<BuildPeopleVerbs.topics.length;i++){
            if(BuildPeopleVerbs.topics[i].getFav() == 1){
                imageList.add(BuildPeopleVerbs.topics[i].getImageResourceId());
                engList.add(BuildPeopleVerbs.topics[i].getName());
            }
        }

        // Example: 12 favourites give qNum 12 and frL 2. With fewer than 5 the dialog is shown,
        // but this method still carries on building the arrays.
        qNum = imageList.size();
        frL = qNum / 5;
        if(qNum<5){
            atLeast();
        }

        // The parallel arrays are copied before the shuffle below, so each image stays paired with
        // its own name.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for (int i = 0; i < answerImage.length; i++){
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }

        // Only imageList is shuffled, which gives a random question order in image while
        // answerImage and answerButton keep their pairing.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i =0; i<image.length;i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds the question at index qid. It finds the name that matches that image to show as the
     * prompt and takes three other favourites' images as wrong choices. It needs at least four
     * favourites: with fewer, posNum has under three entries, and indexing it throws
     * ArrayIndexOutOfBoundsException, which onCreate catches. It also throws once qid reaches
     * image.length.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[answerImage.length];
        List<Integer> imageId = new ArrayList<>();
        for(int i = 0; i<answerImage.length; i++) {
            final int imageD = answerImage[i];

            // Matching is by resource id; if two favourites share an id, the later name wins and
            // neither of them is offered as a wrong choice.
            if (image[qid] == imageD) {
                answer = answerButton[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself, and
        // its first three entries become random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = new Integer[]{image[qid],posNum[0],posNum[1],posNum[2]};
        // The second shuffle puts the correct image on a random card; for example, buttonInt may
        // become distractor, correct, distractor, distractor.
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
        // Incremented last, so qid now counts the questions shown, and getAnswer compares it
        // against qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the results screen, so the views found in onCreate are no
     * longer shown; the result labels are looked up here before animation fills them in.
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
        // Starting a fresh instance and finishing this one resets every counter and reloads the
        // favourites from preferences.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =  new Intent(FavoritePeopleTest2.this,FavoritePeopleTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screen that lists the People tests and closes the quiz, using the same
                // slide transition.
                Intent intent =  new Intent(FavoritePeopleTest2.this,ActivityPeopleTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_test_people);

        // Applies the bundled font to every view under the window's root view.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden when the stored pref value in the request file is 77 and loaded
        // otherwise; a missing value reads as 0, so the ad is loaded.
        SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
        int isCandy = sp.getInt("pref", 0);
        if(isCandy == 77){
            mAdview.setVisibility(View.GONE);
        }else {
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

        // setData must run after the view lookups above and before setQuestionView, which reads
        // the arrays it builds and writes to info and the image views.
        setData();

        // An IndexOutOfBoundsException here means there are too few favourites for four choices,
        // and the blocking dialog is shown instead of a question.
        try{
            setQuestionView();
        }catch (IndexOutOfBoundsException e){
            atLeast();
        }

        // Each card reports the image id in its field at tap time, so these listeners stay correct
        // as setQuestionView reassigns but1 to but4.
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
     * Scores a tap by comparing the tapped image id with now, gives sound and animation feedback,
     * then either shows the results or moves on. chosen is unboxed for the == against the int now,
     * so values are compared, not references.
     */
    public void getAnswer(Integer chosen) {

        if (now == chosen) {
            score++;
            correct.setText(": " + score);
            // Any previous player is reset and released before a new one is made, so this activity
            // holds at most one MediaPlayer at a time.
            if(player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        }else{
            fals++;
            wrong.setText(": " + fals);
            if(player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // qid already counts the question just answered, so equality means it was the last one;
        // with 12 favourites, the twelfth answer sees qid 12.
        if (qid == qNum) {
            result();
        }

        // The cards are disabled during the 200 ms gap, so a second tap can't score the same
        // question again against the unchanged now.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After the delay the next question is built, the cards are enabled again, and the
            // fade-in plays on the same view the fade-out used.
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
            },200);
        }
    }

    /**
     * Chooses one of five verdicts by the band that score falls in, each band frL wide, and loops
     * an eleven-frame animation at 70 ms per frame. Example with frL 2: 0 to 2 crying, 3 to 4 sad,
     * 5 to 6 smile, 7 to 8 thumbs up, 9 or more happy. The bands don't overlap, so exactly one
     * branch runs for any score of 0 or more, even when frL is 0.
     */
    private void animation() {
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
            // setOneShot(false) makes the frames repeat for as long as the results screen is
            // shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if ( frL < score && score <= frL *2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
        if ( frL *2 < score && score <= frL *3) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
        if ( frL *3 < score && score <= frL *4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
        // Every score above four bands gets the top verdict, so when qNum is not a multiple of 5
        // the top band is wider; with 12 favourites it covers scores 9 to 12.
        if ( frL *4< score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score+ " CORRECT  " + fals + " WRONG");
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
     * Shows a dialog that back presses and outside taps can't dismiss; its only button closes the
     * quiz activity.
     */
    private void atLeast() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // The message names the section from the topic field, People here.
        bar.setText("To take this test mark at least 5 favorite words in "+ topic +" section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // The window is made transparent and sized to full width and content height, so the
        // layout's own shape shows.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Back does not leave directly, since super.onBackPressed is not called; it asks for
     * confirmation in a dialog.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");

        TextView askyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        askyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes closes the quiz with the same slide transition used elsewhere; No only dismisses the
        // dialog, and the quiz goes on.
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
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
