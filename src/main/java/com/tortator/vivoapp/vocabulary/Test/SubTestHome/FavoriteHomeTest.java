/*
 * Runs a picture quiz over the words the user marked as favorites in eleven home-related word
 * sets. setData reads each set's favorite flags from its own preferences file into the shared
 * static topic arrays and collects the flagged images and names. setQuestionView shows one
 * shuffled image with four name choices. The button listeners pass the chosen text to getAnswer,
 * which scores only the first answer per question, then waits 800 ms before showing the next
 * question or calling result. A preferences flag written by setQuestionView and read by getAnswer
 * ties these steps together, and result swaps to a summary layout graded by animation.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHome;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

public class FavoriteHomeTest extends Activity{

    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    Button button1, button2, button3, button4;
    /**
     * Quiz counters: score counts first answers that were right, fals first answers that were
     * wrong, qid counts questions already shown, qNum is the number of favorites and frL is the
     * size of one fifth of qNum, used by animation to pick a grade.
     */
    int score = 0, qid = 0, fals = 0, qNum, frL;
    /**
     * Text of the correct choice for the question on screen; setQuestionView sets it and the click
     * handlers and getAnswer compare button text against it.
     */
    public String answer;
    public String[] answerButton;
    TextView correct, wrong;
    public String[] buttonTx;
    /**
     * answerImage and answerButton are parallel arrays in collection order, pairing each image
     * with its name; image holds the same images in shuffled order and sets the order of the
     * questions.
     */
    public int[] image, answerImage;
    Button again, toTopics;
    MediaPlayer player = null;
    public List<Integer> imageList;
    public List<String> engList;
    TextView scoreResult, scoreResultwrong, textResult;
    ImageView imageResult;
    /**
     * Only used to fill in the section name shown by the dialog in atLeast.
     */
    String topic = "Home";

    /**
     * Collects every favorite from the eleven sets into imageList and engList, in set order and
     * then index order within each set, so the two lists stay index-aligned until imageList is
     * shuffled at the end.
     */
    private void setData(){

        // Each set has its own preferences file; key "array_" + i holds the flag for item i, and a
        // missing key reads as 0, so an item counts as a favorite only when its stored value is
        // exactly 1.
        SharedPreferences sps = getSharedPreferences("babyroom", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildBabysroom.topics.length; i++)
            BuildBabysroom.topics[i].setFav(sps.getInt("array_" + i, 0));
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for(int i = 0; i < BuildBabysroom.topics.length; i++){
            if (BuildBabysroom.topics[i].getFav() == 1){
                this.imageList.add(BuildBabysroom.topics[i].getImageResourceId());
                this.engList.add(BuildBabysroom.topics[i].getName());
            }
        }
        // The remaining ten sets repeat the same two steps, load the flags, then append the
        // favorites, each set under its own preferences file name.
        SharedPreferences sps1 = getSharedPreferences("bathroom", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildBathroom.topics.length; i++)
            BuildBathroom.topics[i].setFav(sps1.getInt("array_" + i, 0));
        for(int i = 0; i < BuildBathroom.topics.length; i++){
            if (BuildBathroom.topics[i].getFav() == 1) {
                this.imageList.add(BuildBathroom.topics[i].getImageResourceId());
                this.engList.add(BuildBathroom.topics[i].getName());
            }
        }
        SharedPreferences sps2 = getSharedPreferences("bedroom", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildBedroom.topics.length; i++)
            BuildBedroom.topics[i].setFav(sps2.getInt("array_" + i, 0));
        for(int i = 0; i < BuildBedroom.topics.length; i++){
            if (BuildBedroom.topics[i].getFav() == 1) {
                this.imageList.add(BuildBedroom.topics[i].getImageResourceId());
                this.engList.add(BuildBedroom.topics[i].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("diningroom", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildDiningroom.topics.length; i++)
            BuildDiningroom.topics[i].setFav(sps3.getInt("array_" + i, 0));
        for(int i = 0; i < BuildDiningroom.topics.length; i++){
            if (BuildDiningroom.topics[i].getFav() == 1) {
                this.imageList.add(BuildDiningroom.topics[i].getImageResourceId());
                this.engList.add(BuildDiningroom.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("houses", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildHouses.topics.length; i++)
            BuildHouses.topics[i].setFav(sps4.getInt("array_" + i, 0));
        for(int i = 0; i < BuildHouses.topics.length; i++){
            if (BuildHouses.topics[i].getFav() == 1) {
                this.imageList.add(BuildHouses.topics[i].getImageResourceId());
                this.engList.add(BuildHouses.topics[i].getName());
            }
        }
        SharedPreferences sps5 = getSharedPreferences("house_verbs2", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildHouseVerbs2.topics.length; i++)
            BuildHouseVerbs2.topics[i].setFav(sps5.getInt("array_" + i, 0));
        for(int i = 0; i < BuildHouseVerbs2.topics.length; i++){
            if (BuildHouseVerbs2.topics[i].getFav() == 1) {
                this.imageList.add(BuildHouseVerbs2.topics[i].getImageResourceId());
                this.engList.add(BuildHouseVerbs2.topics[i].getName());
            }
        }
        SharedPreferences sps6 = getSharedPreferences("houseVerbs", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildHouseVerbs.topics.length; i++)
            BuildHouseVerbs.topics[i].setFav(sps6.getInt("array_" + i, 0));
        for(int i = 0; i < BuildHouseVerbs.topics.length; i++){
            if (BuildHouseVerbs.topics[i].getFav() == 1) {
                this.imageList.add(BuildHouseVerbs.topics[i].getImageResourceId());
                this.engList.add(BuildHouseVerbs.topics[i].getName());
            }
        }
        SharedPreferences sps7 = getSharedPreferences("kitchen", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildKitchen.topics.length; i++)
            BuildKitchen.topics[i].setFav(sps7.getInt("array_" + i, 0));
        for(int i = 0; i < BuildKitchen.topics.length; i++){
            if (BuildKitchen.topics[i].getFav() == 1) {
                this.imageList.add(BuildKitchen.topics[i].getImageResourceId());
                this.engList.add(BuildKitchen.topics[i].getName());
            }
        }
        SharedPreferences sps10 = getSharedPreferences("livinRoom", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildLivingroom.topics.length; i++)
            BuildLivingroom.topics[i].setFav(sps10.getInt("array_" + i, 0));
        for(int i = 0; i < BuildLivingroom.topics.length; i++){
            if (BuildLivingroom.topics[i].getFav() == 1) {
                this.imageList.add(BuildLivingroom.topics[i].getImageResourceId());
                this.engList.add(BuildLivingroom.topics[i].getName());
            }
        }
        SharedPreferences sps11 = getSharedPreferences("Tools", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildTools.topics.length; i++)
            BuildTools.topics[i].setFav(sps11.getInt("array_" + i, 0));
        for(int i = 0; i < BuildTools.topics.length; i++){
            if (BuildTools.topics[i].getFav() == 1) {
                this.imageList.add(BuildTools.topics[i].getImageResourceId());
                this.engList.add(BuildTools.topics[i].getName());
            }
        }
        SharedPreferences sps9 = getSharedPreferences("utilityRoom", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildUtility.topics.length; i++)
            BuildUtility.topics[i].setFav(sps9.getInt("array_" + i, 0));
        for(int i = 0; i < BuildUtility.topics.length; i++){
            if (BuildUtility.topics[i].getFav() == 1) {
                this.imageList.add(BuildUtility.topics[i].getImageResourceId());
                this.engList.add(BuildUtility.topics[i].getName());
            }
        }
        // frL uses integer division, so for example 12 favorites give frL = 2, and any count under
        // 5 gives frL = 0.
        qNum = imageList.size();
        frL = qNum/5;
        // Under five favorites the blocking dialog opens, but setData still runs to the end, so
        // the arrays below are built even when they are too short for a question.
        if (qNum < 5) atLeast();
        // The pairs are copied before the shuffle below, so answerImage[i] and answerButton[i]
        // keep the original image-to-name pairing that setQuestionView uses to find the answer.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for(int i = 0; i < answerImage.length; i++){
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }
        // Only imageList is shuffled. Its new order becomes the question order in image, while
        // engList keeps the original order but is not read again here.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }

    /**
     * Shows question number qid. It finds the answer by matching the image resource id against
     * answerImage and takes every other name as a possible distractor. It needs at least three
     * other names: with fewer, eng[2] throws an ArrayIndexOutOfBoundsException, which onCreate
     * catches as an IndexOutOfBoundsException.
     */
    private void setQuestionView(){

        List<String> engList2 = new ArrayList<>();
        for(int i = 0; i < answerImage.length; i++){
            // Matching is by resource id, so the answer is the name paired with that id in
            // answerButton, and every name with a different id goes into the distractor pool.
            if(image[qid] == answerImage[i]) answer = answerButton[i];
            else{
                engList2.add(answerButton[i]);
            }
        }
        // Shuffling the pool before taking its first three entries picks three random distractors
        // each time, so one image can get different wrong choices when the quiz is repeated.
        Collections.shuffle(engList2);
        String[] eng = (String[]) engList2.toArray(new String[engList2.size()]);
        // This local array shadows the buttonTx field, which stays unset.
        String[] buttonTx = {answer,eng[0],eng[1],eng[2]};
        // Arrays.asList returns a list backed by the array, so shuffling the list reorders
        // buttonTx in place and puts the right answer on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button's background is reset to the neutral drawable because the previous question
        // left the chosen button, and after a wrong answer the right one too, colored as correct
        // or wrong.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        // "num" flags whether the current question has already been answered
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Clearing the flag before the user can click lets getAnswer count exactly one answer for
        // this question; commit writes the value synchronously.
        editor.putInt("num", 0);
        editor.commit();
        // qid is raised after the question is drawn, so it equals the number of questions shown.
        // With qNum = 6, qid is 6 once the last question is on screen, and getAnswer then goes to
        // result.
        qid++;

    }

    /**
     * Replaces the quiz layout with the summary layout in the same activity, so every view must be
     * looked up again and the font applied again to the new view tree.
     */
    private void result(){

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
        // animation uses the views found just above, so it has to run after these lookups.
        animation();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance of this activity and finishing the current one runs
                // setData again, which gives a fresh shuffle and counters that start at zero.
                Intent intent = new Intent(FavoriteHomeTest.this, FavoriteHomeTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the home test menu activity and finishes this one, so pressing back
                // there will not return to the summary.
                Intent intent = new Intent(FavoriteHomeTest.this, ActivityHomeTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parameters.setAppFont gets the root of the whole window, so the font is applied to every
        // view in the quiz layout.
        setContentView(R.layout.t_home);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The ads SDK is initialized before the banner request is built and loaded below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden and never loaded when the stored "pref" value in the "request" file
        // is 77; otherwise the request is loaded into the view.
        SharedPreferences bd = getSharedPreferences("request", Context.MODE_PRIVATE);
        int e = bd.getInt("pref", 0);
        if (e == 77) mAdview.setVisibility(View.GONE);
        else mAdview.loadAd(adRequest);

        // setData runs before the views are looked up; this only works because setData and atLeast
        // do not touch those fields.
        setData();
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // With fewer than four favorites the first question cannot get three distractors. The
        // exception is caught here, the buttons get placeholder text and the dialog that asks for
        // more favorites opens; the listeners below are still attached.
        try {
            setQuestionView();
        }catch (IndexOutOfBoundsException e1){
            button1.setText("Apple");
            button2.setText("Orange");
            button3.setText("Banana");
            button4.setText("Mango");
            atLeast();
        }
        // All four listeners follow the same pattern: color the clicked button right or wrong,
        // then hand its text to getAnswer. The coloring happens on every click, even after the
        // question has already been scored.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button1.getText().toString().equals(answer)) button1.setBackgroundResource(R.drawable.testbutton_correct);
                else button1.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button2.getText().toString().equals(answer)) button2.setBackgroundResource(R.drawable.testbutton_correct);
                else button2.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button2.getText().toString());
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button3.getText().toString().equals(answer)) button3.setBackgroundResource(R.drawable.testbutton_correct);
                else button3.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button3.getText().toString());
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button4.getText().toString().equals(answer)) button4.setBackgroundResource(R.drawable.testbutton_correct);
                else button4.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button4.getText().toString());
            }
        });
    }

    /**
     * Scores one click against the current question. Only the first click per question changes a
     * counter, plays a sound, starts an animation and sets the "num" flag. A wrong answer also
     * highlights the right button, and the method then schedules the next question or the summary.
     */
    public void getAnswer(String AnswerString){

        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        // A value of 0 means this question has not been answered yet; setQuestionView resets it to
        // 0 for each new question.
        int first = sp.getInt("num",0);
        if (answer.equals(AnswerString)) {
            if (first == 0){
                score++;
                correct.setText(": " + score);
                // Any earlier player is reset and released before a new one is made, so at most
                // one MediaPlayer is held at a time even when answers come quickly.
                if (player != null){
                    player.reset();
                    player.release();player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        }else {
            if (first == 0){
                fals++;
                wrong.setText(": " + fals);
                if (player != null){
                    player.reset();
                    player.release();player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
            // After a wrong pick, whichever button shows the answer text turns green, so the user
            // sees the right choice during the 800 ms pause.
            if (button1.getText().toString().equals(answer)) button1.setBackgroundResource(R.drawable.testbutton_correct);
            if (button2.getText().toString().equals(answer)) button2.setBackgroundResource(R.drawable.testbutton_correct);
            if (button3.getText().toString().equals(answer)) button3.setBackgroundResource(R.drawable.testbutton_correct);
            if (button4.getText().toString().equals(answer)) button4.setBackgroundResource(R.drawable.testbutton_correct);
        }
        // qid counts questions already shown, so qid < qNum means some remain. Checking first
        // keeps repeat clicks on one question from scheduling more than one advance.
        if (qid < qNum) {
            if (first == 0){
                // The Handler is made on the UI thread, so the delayed setQuestionView runs there
                // after 800 ms and leaves the colored buttons visible until then.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        }
        else {
            // Once the last question has been shown, the summary is scheduled after the same 800
            // ms delay instead of another question.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    /**
     * Picks one of five grades from score using frL as the band width, then sets the texts and a
     * looping 11-frame animation of 70 ms per frame. With frL = 2, scores 0–2, 3–4, 5–6, 7–8 and 9
     * or more fall into the five bands in order. The bounds do not overlap, so exactly one block
     * runs for any score of zero or more.
     */
    private void animation(){

        if (score >= 0 && score <= frL){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Each band builds its own AnimationDrawable from numbered frames; setOneShot(false)
            // makes it loop, and start() is called after it is attached as the background.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.crying0010), 70);
            frameAnimation .setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // With frL = 0, which happens with under five favorites, this band and the next two are
        // empty, so a score of 0 falls in the first band and any higher score in the last.
        if (frL < score && score <= frL * 2){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation .setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (frL*2 < score && score <= frL * 3){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation .setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (frL*3 < score && score <= frL*4){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation .setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // No upper bound here, so every score above four bands lands in the top grade, including
        // scores of exactly qNum.
        if (frL*4 < score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation .addFrame(getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation .setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * Shows a dialog that cannot be dismissed with back or an outside touch. Its single button
     * finishes the activity, so with too few favorites the only way out is leaving the quiz. It is
     * called from setData when qNum is under 5 and from onCreate when the first question cannot be
     * built.
     */
    private void atLeast(){

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = ExitDialogView.findViewById(R.id.swipetx);
        // topic fills in the section name, so the message asks for at least 5 favorites in the
        // Home section.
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
        // The window background and size are set after show(); the window is made transparent and
        // full width so that only the inflated layout is visible.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default back behavior with a confirmation dialog. Because super.onBackPressed()
     * is not called, the activity only closes through the dialog's yes button.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the icon between full size and 1.2 times its size around its own center. Each
        // half cycle takes 500 ms, and REVERSE together with INFINITE makes it grow and shrink
        // without end while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doy = ExitDialogView.findViewById(R.id.doyou);
        doy.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() is followed at once by the slide transition, so closing the quiz from
                // back uses the same animation as the buttons on the summary screen.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing only closes the dialog; the quiz state and any pending delayed
                // question or summary stay as they were.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
