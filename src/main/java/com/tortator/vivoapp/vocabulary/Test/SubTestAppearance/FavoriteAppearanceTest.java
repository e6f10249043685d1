/*
 * Runs a four-choice picture quiz over the words the user has starred in ten appearance word
 * groups, then shows a graded result screen in the same activity. onCreate calls setData to
 * collect the favorites into a shuffled question order and two parallel lookup arrays, then calls
 * setQuestionView to show the first picture. Each tap goes through getAnswer, which counts only
 * the first tap per question using the "num" flag in the "test_num" preferences. After 800 ms it
 * either shows the next question or switches to the result layout. With fewer than five favorites,
 * a blocking dialog ends the activity.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestAppearance;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildAccessories;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildCosmetics;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingCloth;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingThings;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildFootwear;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildHair;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildJewellery;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildMensCloth;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildUnderwearandsleepwear;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildWomenCloth;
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
 * One activity holds both quiz screens. Question state lives in fields that setData fills once and
 * setQuestionView and getAnswer advance.
 */
public class FavoriteAppearanceTest extends Activity {
    
    
    /**
     * Favorite image ids in shuffled order, indexed by qid; this array sets the order in which
     * pictures are asked.
     */
    public int[] image;
    /**
     * Favorite image ids in collection order, parallel to answerButton, so index i pairs a picture
     * with its word; setQuestionView uses the pair to find the correct name.
     */
    public int[] answerImage;

    public String[] answerButton;
    public String[] buttonTx;

    TextView textResult, scoreResult,scoreResultwrong, correct, wrong;
    ImageView imageResult, falseround, correctround;
    Button again, toTopics;

    /**
     * Width of each result band, qNum/5 with integer division; for example 12 favorites give 2 and
     * 4 favorites give 0.
     */
    int frL;

    /**
     * Correct word for the picture on screen. setQuestionView sets it and the click handlers
     * compare button text against it.
     */
    public String answer;

    /**
     * Built in step with engList so equal indexes describe the same word; only this list is later
     * shuffled in place.
     */
    public List<Integer> imageList;
    public List<String> engList;

    ImageView txtQuestion;
    Button button1, button2, button3, button4;

    /**
     * Count of questions answered right on the first tap.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; it is raised after each display, so it equals
     * qNum while the last question is on screen.
     */
    int qid = 0;
    /**
     * Number of favorites, which is also the number of questions.
     */
    int qNum;
    /**
     * Count of questions answered wrong on the first tap.
     */
    int fals = 0;
    /**
     * Only used inside the message text of the atLeast dialog.
     */
    String topic = "Appearance";


    /**
     * Loads stored favorite flags into the static word groups and keeps the starred ones. It then
     * builds the lookup arrays and a shuffled question order; every array it creates has qNum
     * entries.
     */
    private void setData() {

        // Each group keeps its flags in its own preferences file under keys "array_0", "array_1",
        // … by position in that group's topics array; a missing key reads as 0, which is not a
        // favorite.
        SharedPreferences sps = getSharedPreferences("accessories", MODE_PRIVATE);

        int size = BuildAccessories.topics.length;

        for (int i = 0; i < size; i++) {

            // Writes the stored flag onto the shared static topic object, so after this loop the
            // static array matches what is saved.
            BuildAccessories.topics[i].setFav(sps.getInt(("array_") + i, 0));

        }

        imageList = new ArrayList<>();
        engList = new ArrayList<>();

        // Keeps only items whose flag is exactly 1, adding image id and name together so the two
        // lists stay aligned.
        for (int i = 0; i < BuildAccessories.topics.length; i++) {

            if(BuildAccessories.topics[i].getFav()==1){
                imageList.add(BuildAccessories.topics[i].getImageResourceId());
                engList.add(BuildAccessories.topics[i].getName());
            }
        }

        // The same load-then-filter pair repeats for each remaining group with its own file name;
        // the group order here fixes the order of answerImage and answerButton.
        SharedPreferences sps2 = getSharedPreferences("cosmetics", MODE_PRIVATE);

        int size2 = BuildCosmetics.topics.length;

        for (int i = 0; i < size2; i++) {

            BuildCosmetics.topics[i].setFav(sps2.getInt(("array_") + i, 0));

        }

        for (int i = 0; i < BuildCosmetics.topics.length; i++) {

            if(BuildCosmetics.topics[i].getFav()==1){
                imageList.add(BuildCosmetics.topics[i].getImageResourceId());
                engList.add(BuildCosmetics.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("describing_cloth", MODE_PRIVATE);

        int size3 = BuildDescribingCloth.topics.length;
        for (int i = 0; i < size3; i++) {

            BuildDescribingCloth.topics[i].setFav(sps3.getInt(("array_") + i, 0));

        }

        for (int i = 0; i < BuildDescribingCloth.topics.length; i++) {

            if(BuildDescribingCloth.topics[i].getFav()==1){
                imageList.add(BuildDescribingCloth.topics[i].getImageResourceId());
                engList.add(BuildDescribingCloth.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("Describing_Things", MODE_PRIVATE);

        int size4 = BuildDescribingThings.topics.length;
        for (int i = 0; i < size4; i++) {

            BuildDescribingThings.topics[i].setFav(sps4.getInt(("array_") + i, 0));

        }

        for (int i = 0; i < BuildDescribingThings.topics.length; i++) {

            if(BuildDescribingThings.topics[i].getFav()==1){
                imageList.add(BuildDescribingThings.topics[i].getImageResourceId());
                engList.add(BuildDescribingThings.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("footwear", MODE_PRIVATE);

        int size5 = BuildFootwear.topics.length;

        for (int i = 0; i < size5; i++) {

            BuildFootwear.topics[i].setFav(sps5.getInt(("array_") + i, 0));

        }

        for (int i = 0; i < BuildFootwear.topics.length; i++) {

            if(BuildFootwear.topics[i].getFav()==1){
                imageList.add(BuildFootwear.topics[i].getImageResourceId());
                engList.add(BuildFootwear.topics[i].getName());
            }
        }

        SharedPreferences sps6 = getSharedPreferences("hair", MODE_PRIVATE);

        int size6 = BuildHair.topics.length;
        for (int i = 0; i < size6; i++) {

            BuildHair.topics[i].setFav(sps6.getInt(("array_") + i, 0));

        }

        for (int i = 0; i < BuildHair.topics.length; i++) {

            if(BuildHair.topics[i].getFav()==1){
                imageList.add(BuildHair.topics[i].getImageResourceId());
                engList.add(BuildHair.topics[i].getName());
            }
        }

        SharedPreferences sps7 = getSharedPreferences("jewelry", MODE_PRIVATE);

        int size7 = BuildJewellery.topics.length;

        for (int i = 0; i < size7; i++) {

            BuildJewellery.topics[i].setFav(sps7.getInt(("array_") + i, 0));

        }

        for (int i = 0; i < BuildJewellery.topics.length; i++) {

            if(BuildJewellery.topics[i].getFav()==1){
                imageList.add(BuildJewellery.topics[i].getImageResourceId());
                engList.add(BuildJewellery.topics[i].getName());
            }
        }

        SharedPreferences sps8 = getSharedPreferences("mans_cloth", MODE_PRIVATE);

        int size8 = BuildMensCloth.topics.length;

        for (int i = 0; i < size8; i++) {

            BuildMensCloth.topics[i].setFav(sps8.getInt(("array_") + i, 0));

        }

        for (int i = 0; i < BuildMensCloth.topics.length; i++) {

            if(BuildMensCloth.topics[i].getFav()==1){
                imageList.add(BuildMensCloth.topics[i].getImageResourceId());
                engList.add(BuildMensCloth.topics[i].getName());
            }
        }

        SharedPreferences sps9 = getSharedPreferences("underwear", MODE_PRIVATE);

        int size9 = BuildUnderwearandsleepwear.topics.length;

        for (int i = 0; i < size9; i++) {

            BuildUnderwearandsleepwear.topics[i].setFav(sps9.getInt(("array_") + i, 0));

        }

        for (int i = 0; i < BuildUnderwearandsleepwear.topics.length; i++) {

            if(BuildUnderwearandsleepwear.topics[i].getFav()==1){
                imageList.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
                engList.add(BuildUnderwearandsleepwear.topics[i].getName());
            }
        }

        SharedPreferences sps10 = getSharedPreferences("women_cloth", MODE_PRIVATE);

        int size10 = BuildWomenCloth.topics.length;

        for (int i = 0; i < size10; i++) {

            BuildWomenCloth.topics[i].setFav(sps10.getInt(("array_") + i, 0));

        }

        for (int i = 0; i < BuildWomenCloth.topics.length; i++) {

            if(BuildWomenCloth.topics[i].getFav()==1){
                imageList.add(BuildWomenCloth.topics[i].getImageResourceId());
                engList.add(BuildWomenCloth.topics[i].getName());
            }
        }


        // Each favorite becomes one question; for example, 3 accessories and 4 hair favorites give
        // 7.
        qNum = imageList.size();

        frL = qNum/5;

        // The dialog is shown but setData does not return, so the arrays are still built, empty
        // when no favorites exist.
        if(qNum<5){atLeast();}

        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        // Copied before the shuffle, so answerImage[i] and answerButton[i] still belong to the
        // same word.
        for(int i=0; i<answerImage.length; i++){

            answerImage[i]=imageList.get(i);
            answerButton[i]=engList.get(i);
        }

        // Only the question order is randomized; the lookup arrays keep collection order.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for(int i=0; i<image.length;i++){

            image[i]=imageList.get(i);
        }
    }



    /**
     * Shows picture image[qid] with its word and three random other favorites on the four buttons,
     * then re-arms scoring and advances qid.
     */
    private void setQuestionView() {


        List<String> engList2 = new ArrayList<>();

        // Looks up the picture by image id. A match sets answer and every other word becomes a
        // distractor; if two favorites share an id, answer ends up with the later one's name.
        for(int i=0; i<answerImage.length;i++){

            if(image[qid]==answerImage[i]){

                answer=answerButton[i];

            }else {

                engList2.add(answerButton[i]);
            }
        }

        // Shuffled so the three distractors taken below are random. With 5 favorites there are 4
        // candidates and one is left out. With fewer than 4 favorites eng[2] or an earlier index
        // throws ArrayIndexOutOfBoundsException, which onCreate catches as
        // IndexOutOfBoundsException on the first call.
        Collections.shuffle(engList2);



        String[] eng =  engList2.toArray(new String[engList2.size()]);

        // The correct word starts in slot 0 and is moved by the shuffle below.
        String[] buttonTx = {answer,eng[0],eng[1],eng[2]};

        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // puts the correct word on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));


        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Each background is reset because taps on the previous question left correct or wrong
        // colors on the buttons.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // "num" marks whether the current question has already been answered
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // Setting 0 lets the first tap on the new question count; commit writes synchronously, so
        // getAnswer reads 0 right away.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // qid advances after the picture is shown. With 5 questions, qid is 5 while the fifth is
        // on screen, and getAnswer then chooses result instead of another question.
        qid++;

    }





    /**
     * Replaces the quiz layout with the result layout in the same activity, fills it through
     * animation, and wires the retry and back-to-topics buttons.
     */
    private void result() {

        // The new layout needs the font applied again, since the earlier call only covered the
        // quiz views.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

            // Must run after the findViewById calls above, because it writes into textResult,
            // scoreResult, scoreResultwrong and imageResult.
            animation();

        again.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {

                                         // Starts a fresh instance of this activity and finishes
                                         // this one, so setData runs again and all counters start
                                         // at zero.
                                         Intent intent = new Intent(FavoriteAppearanceTest.this,FavoriteAppearanceTest.class);
                                         startActivity(intent);
                                         finish();
                                         overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                                     }
                                 }
        );

        toTopics.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // Leaves the quiz for ActivityAppearanceTest and
                                            // finishes this activity, so back does not return to
                                            // the result screen.
                                            Intent intent = new Intent(FavoriteAppearanceTest.this,ActivityAppearanceTest.class);
                                            startActivity(intent);
                                            finish();
                                            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                                        }
                                    }
        );

    }

    /**
     * Shared by getAnswer, which releases the old player before creating a new one, so this field
     * holds at most one player.
     */
    MediaPlayer player;

    /**
     * Sets up the quiz screen and ad banner, loads favorites, shows the first question and
     * attaches the four answer handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored "pref" value of 77 in the "request" file hides the banner; any other or missing
        // value loads an ad.
        SharedPreferences sRequest = getSharedPreferences("request",MODE_PRIVATE);
        int reqType = sRequest.getInt("pref",0);
        if(reqType==77){
            mAdview.setVisibility(View.GONE);

        }else{

            mAdview.loadAd(adRequest);

        }


        // Must run before setQuestionView, which reads image, answerImage and answerButton; it
        // does not use the views looked up below.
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



        // With zero favorites the lookup loop is skipped and eng[0] throws; with one to three
        // favorites a later eng index throws. Either way placeholder fruit content fills the
        // screen behind the dialog. For these counts setData has already opened an atLeast dialog,
        // so this call opens another one.
        try{

            setQuestionView();

        }catch (IndexOutOfBoundsException e){

            txtQuestion.setImageResource(R.drawable.apple);
            button1.setText("Apple");
            button2.setText("Orange");
            button3.setText("Banana");
            button4.setText("Mango");

            atLeast();
        }
        // Each handler colors the tapped button by comparing its text with answer, then passes the
        // text to getAnswer. The coloring happens on every tap, even after the question was
        // already scored.
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }else{
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }

                getAnswer(button1.getText().toString());
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }else{
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (button3.getText().toString().equals(answer)){
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                }else{
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                }else{
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });


    }


    /**
     * Scores the tap, plays the sound and pulse for right or wrong, and schedules the next
     * question or the result screen. The "num" flag limits scoring to one tap per question.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // 0 means this question has not had a scored tap yet; setQuestionView resets it for every
        // new question.
        int first = sp.getInt("num",0);
        if (answer.equals(AnswerString)) {

                if(first==0) {
                    score++;
                    correct.setText(": " + score);
                    // The previous sound's player is released before a new one is created, so
                    // repeated answers do not pile up players.
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;

                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                    correctround.startAnimation(SCALE);
                    // Marks the question as answered, so more taps neither change the score nor
                    // schedule another advance.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putInt("num", 1);
                    editor.commit();
            }
        }else {

            if(first==0) {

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
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // On a wrong tap every button whose text equals answer turns green to reveal the right
            // choice; since matching is by text, equal names would all light up.
            if (button1.getText().toString().equals(answer)) {
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button2.getText().toString().equals(answer)) {
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button3.getText().toString().equals(answer)) {
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button4.getText().toString().equals(answer)) {
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }
        }

        // qid already points past the shown question. While questions remain, only the first tap
        // schedules the next one, 800 ms later so the feedback stays visible. The else branch does
        // not check first, so each tap on the last question schedules result.
        if (qid < qNum) {

            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        setQuestionView();
                    }
                }, 800);
            }

        } else {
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
     * Puts the score into one of five bands of width frL, sets the verdict texts and starts a
     * looping face animation. The ranges [0,frL], (frL,2frL], (2frL,3frL], (3frL,4frL] and above
     * 4frL do not overlap, so exactly one block runs for any score of 0 or more.
     */
    private void animation() {

        // Example with 12 questions and frL 2: scores 0–2 land here, 3–4 in the next band, 5–6 in
        // the middle, 7–8 in the fourth, and 9–12 in the top band.
        if (score >= 0 && score <= frL) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score)+" CORRECT  "+String.valueOf(fals)+" WRONG");

            // Eleven frames at 70 ms each give a cycle of about 770 ms, repeated because one-shot
            // is off.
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


        // Second band; when frL is 0 this range is empty.
        if (frL < score && score <= frL*2) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score)+" CORRECT  "+String.valueOf(fals)+" WRONG");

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

        // Middle band, up to three fifths of the questions rounded down.
        if (frL*2 < score && score <= frL*3) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score)+" CORRECT  "+String.valueOf(fals)+" WRONG");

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

        // Fourth band, ending at 4·frL.
        if (frL*3 < score && score <= frL*4 ) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score)+" CORRECT  "+String.valueOf(fals)+" WRONG");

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

        // Top band gets all scores above 4·frL, so it is wider when qNum is not a multiple of 5;
        // with fewer than 5 questions frL is 0 and any score above zero lands here.
        if (frL*4 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score)+" CORRECT  "+String.valueOf(fals)+" WRONG");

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
     * Shows a modal message asking for at least five favorites in this topic; its only button
     * closes the activity.
     */
    private void atLeast() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Not cancelable, so back or an outside touch cannot dismiss it, and the quiz behind it
        // cannot be used.
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
        bar.setTypeface(bariol);


        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        // Finishing the activity ends the quiz; the dialog is dismissed along with it.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();

            }
        });

        exitDialog.show();

        // Window settings are applied after show. The transparent background lets the layout's own
        // shape show, and the dialog spans the full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Does not call super, so back never leaves directly; a confirmation dialog decides whether
     * the quiz is abandoned.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView =LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);



        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question-mark image from 1.0 to 1.2 scale around its center; 500 ms each way
        // with infinite reverse repeats gives a one-second in-and-out cycle.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView am = (TextView) ExitDialogView.findViewById(R.id.doyou);
        am.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves with the same slide transition that the result screen buttons use.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; the quiz continues with score, qid and the current
                // question unchanged.
                exitDialog.dismiss();

            }
        });
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

}
