/*
 * Runs a listening quiz over the words marked as favorites across five education word sets: each
 * round plays a word's audio and shows six picture cards, one of which matches it. setData copies
 * the favorites from shared preferences into parallel arrays, in the order they are collected, and
 * into a shuffled array of image ids that sets the question order. setQuestionView builds each
 * round from these. getAnswer scores a tap, then either schedules the next round or replaces the
 * quiz with the result layout through result() and animation(). The fields qid, now, sound and
 * but1 to but6 carry state between these steps, so setData must run before setQuestionView, and
 * each setQuestionView call advances qid by one. With fewer than six favorites a blocking dialog
 * closes the screen, and a back press asks for confirmation before leaving.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Education3;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs2;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildMath;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildSchool;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildScience;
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
 * One MediaPlayer field is shared by the delayed prompt, the play button and the feedback sounds,
 * and each of these releases the previous player before creating a new one.
 */
public class FavoriteEducationList2 extends Activity{

    Button again, toTopics, play;
    public String[] answerButton;
    public String[] answerTran;
    public String answer;
    ImageView imageResult, image1, image2, image3, image4, image5, image6, correctround, falseround;
    CardView button1, button2, button3, button4, button5, button6;
    TextView textResult, scoreResult, scoreResultwrong, correct, wrong;
    /**
     * Width of each score band on the result screen: the favorite count divided by five with
     * integer truncation, so 12 favorites give 2 and 14 favorites also give 2.
     */
    int frL;
    int score = 0;
    /**
     * Index into image of the next question; setQuestionView reads it and then increments it, so
     * after a round is drawn it equals the number of rounds shown so far.
     */
    int qid = 0;
    /**
     * now holds the image id of the current correct card, sound the raw audio id played for it,
     * and fals counts wrong taps.
     */
    int now, sound, fals = 0;
    /**
     * answerImage and answerSound list the favorites in collection order, matched by index, while
     * image holds the same image ids shuffled and fixes the order questions are asked.
     */
    public int[] image, answerImage, answerSound;
    /**
     * Shuffled in place once its order has been copied into answerImage, so after setData its
     * order matches image.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;
    /**
     * Number of favorites collected, which is also the number of rounds in one run.
     */
    int qNum;
    /**
     * Image id currently shown on each of the six cards; a tap passes it to getAnswer, where it is
     * compared with now.
     */
    int but1, but2, but3, but4, but5, but6;
    int[] pizzaImages;
    String topic = "Education";
    /**
     * Null whenever no sound is held; every use checks it before releasing.
     */
    MediaPlayer player;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_education);
        // The custom font is applied to the whole root view, so every text view in this layout
        // gets it.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences adPref = getSharedPreferences("request",0);
        // The banner is hidden only when the int stored under "pref" in the "request" preferences
        // equals 77; any other value, including the missing-key default 0, loads an ad.
        if (adPref.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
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
        // Must come before setQuestionView, which reads image, answerImage and answerSound and
        // would fail on null arrays.
        setData();
        // With fewer than six favorites, building a round indexes past the end of image (none at
        // all) or of the five-slot distractor pick (one to five), and the caught exception also
        // leads to the at-least dialog.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException ex) {
            atLeast();
        }
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replays the current word; sound is reassigned by each setQuestionView, so after
                // a round change this plays the new word.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        // Each card sends the image id it shows right now, so answers are judged by image id and
        // not by card position.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but5);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but6);
            }
        });
    }
    //set array
    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();
        // Each flag is read from the key "array_" plus the entry's index, with 0 as default, and
        // written into the static topic objects, so the stored indexes must line up with each
        // topics array.
        SharedPreferences sps = getSharedPreferences("edu_verbs2", MODE_PRIVATE);
        for (int i = 0, size =BuildEducationVerbs2.topics.length; i < size; i++) {
            BuildEducationVerbs2.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildEducationVerbs2.topics.length; i++) {

            // Only a flag of exactly 1 counts as a favorite; any other stored value leaves the
            // word out.
            if (BuildEducationVerbs2.topics[i].getFav() == 1) {
                imageList.add(BuildEducationVerbs2.topics[i].getImageResourceId());
                soundList.add(BuildEducationVerbs2.topics[i].getSound());
                tranList.add(BuildEducationVerbs2.topics[i].getTrans());
                engList.add(BuildEducationVerbs2.topics[i].getName());
            }
        }
        SharedPreferences sps2 = getSharedPreferences("edu_verbs", MODE_PRIVATE);
        for (int i = 0, size =BuildEducationVerbs.topics.length; i < size; i++) {
            BuildEducationVerbs.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildEducationVerbs.topics.length; i++) {

            if (BuildEducationVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildEducationVerbs.topics[i].getImageResourceId());
                soundList.add(BuildEducationVerbs.topics[i].getSound());
                tranList.add(BuildEducationVerbs.topics[i].getTrans());
                engList.add(BuildEducationVerbs.topics[i].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("math", MODE_PRIVATE);
        for (int i = 0, size =BuildMath.topics.length; i < size; i++) {
            BuildMath.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildMath.topics.length; i++) {

            if (BuildMath.topics[i].getFav() == 1) {
                imageList.add(BuildMath.topics[i].getImageResourceId());
                soundList.add(BuildMath.topics[i].getSound());
                tranList.add(BuildMath.topics[i].getTrans());
                engList.add(BuildMath.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("school", MODE_PRIVATE);
        for (int i = 0, size =BuildSchool.topics.length; i < size; i++) {
            BuildSchool.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildSchool.topics.length; i++) {

            if (BuildSchool.topics[i].getFav() == 1) {
                imageList.add(BuildSchool.topics[i].getImageResourceId());
                soundList.add(BuildSchool.topics[i].getSound());
                tranList.add(BuildSchool.topics[i].getTrans());
                engList.add(BuildSchool.topics[i].getName());
            }
        }
        SharedPreferences sps5 = getSharedPreferences("science", MODE_PRIVATE);
        for (int i = 0, size =BuildScience.topics.length; i < size; i++) {
            BuildScience.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildScience.topics.length; i++) {

            if (BuildScience.topics[i].getFav() == 1) {
                imageList.add(BuildScience.topics[i].getImageResourceId());
                soundList.add(BuildScience.topics[i].getSound());
                tranList.add(BuildScience.topics[i].getTrans());
                engList.add(BuildScience.topics[i].getName());
            }
        }
        // With 7 favorites qNum is 7 and frL is 1; the dialog opens, but the method still goes on
        // and builds the arrays.
        qNum = imageList.size();
        frL= (int) qNum/5;
        if(qNum < 6) {
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        // The same index i fills all four arrays, so each index describes one word, which
        // setQuestionView relies on to find a sound from an image id.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }
        // Only imageList is shuffled, and only after the copy, so the answer arrays keep
        // collection order while image gets a random question order; each favorite is asked once
        // per run.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i= 0; i<image.length; i++){
            image[i] = imageList.get(i);
        }
    }
    //Set buttons and images and mediaplayer
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[imageList.size()];
        List<Integer> imageId =new ArrayList<>();
        // Matching is by image id value: the entry equal to the question image supplies sound, and
        // every other entry becomes a distractor. If two favorites share an image id, both are
        // left out of the distractors and the later one's sound wins.
        for (int i=0;i<imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList gives a fixed-size view backed by posNum, so shuffling it reorders the
        // array itself; its first five slots are then a random pick, which needs at least five
        // distractors, that is, six favorites.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = new Integer[]{image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // The same backed-view shuffle puts the correct image at a random card among the six.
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
        // Plays the prompt 1000 ms after the round is drawn; the guard skips it once the activity
        // is destroyed or the result layout, the one holding testAgain, has replaced the quiz.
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
        // Incremented after the round is built, so with 7 favorites the seventh round leaves qid
        // at 7, which getAnswer reads as the end of the run.
        qid++;
    }
    //initialize result window
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        animation();

        // Restarting opens a fresh instance that reads the favorites again and reshuffles, and
        // finishing this one keeps it off the back stack.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View $v) {
                Intent intent = new Intent(FavoriteEducationList2.this,FavoriteEducationList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition( R.anim.pull_right2,R.anim.push_left2);
            }
        });
        // Goes back to the listening topics screen and finishes this one, whatever the score.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View $v) {
                Intent intent = new Intent(FavoriteEducationList2.this,ActivityEducationListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition( R.anim.pull_right2,R.anim.push_left2);

            }
        });

    }
    //button listener to check if the answer is correct or false
    public void getAnswer(Integer AnswerString) {
        // The Integer argument is unboxed here, so resource id values are compared, not object
        // identity.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // The old player is reset and released first, so a quick series of taps never leaves
            // more than one player held.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(SCALE);

        }
        else {
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE =  AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid equal to qNum means every question has been drawn, so this answer was the last; with
        // 7 favorites the result screen follows the seventh tap.
        if(qid == qNum) {
            result();
        }
        // Otherwise the next round is drawn; the two tests exclude each other, so a finished run
        // never reaches the transition code.
        if(qid < qNum) {
            // All cards stay disabled for the 200 ms transition, so a second tap in that time is
            // not scored against this round or the next.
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
            // After 200 ms the next round is drawn, the cards are enabled again, and the question
            // view fades back in with the second flash animation.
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
    //change animation according to result
    private void animation() {
        // The bands do not overlap and together cover every score from 0 up, so exactly one branch
        // runs; with 12 favorites (frL 2) scores 0 to 2 land here, 3 to 4 in the next band, 5 to
        // 6, 7 to 8, and 9 to 12 in the top band.
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            // Eleven frames at 70 ms each give a 770 ms cycle, and turning one-shot off makes it
            // loop until the screen closes.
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
        // Second band: scores above one band width up to two widths, for example 3 or 4 when frL
        // is 2.
        if (frL < score && score <= frL*2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + " " + " " + fals + " WRONG");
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
        // Third band: above two widths up to three, for example 5 or 6 when frL is 2.
        if (frL*2 < score && score <= frL*3) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + " " +" " + fals + " WRONG");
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
        // Fourth band: above three widths up to four, for example 7 or 8 when frL is 2.
        if (frL*3 < score && score <= frL*4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + " " +" " + fals + " WRONG");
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
        // The top band takes every score above four widths, so truncation can make it wider than
        // the others: with 14 favorites frL is 2 and scores 9 to 14 all land here.
        if(frL*4 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + " " + " " + fals + " WRONG");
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
    //window which appears when there are less than 6
    // questions created by favorite list
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Not cancelable, so neither back nor an outside tap closes it, and the only way out is
        // the button, which ends the screen.
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 6 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View $v){
                finish();
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        // A transparent window background lets the dialog layout's own shape show, and the window
        // takes full width with height fitting the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    //window which appears when you press back button on your phone
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Scales the icon from 1 to 1.2 on both axes around its own center.
        Animation scale =new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        // The infinite repeat count makes the pulse repeat with no end, going back and forth
        // because of REVERSE.
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAttaches the animation without starting it directly; it runs once the icon is drawn
        // inside the shown dialog.
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View $v){
                // Finishing first lets the exit transition play as the dialog is dismissed.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Dismissing only closes the dialog, so the quiz state and any pending round stay
                // as they were.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Clearing the field after release matches the null checks used everywhere else the
            // player is touched.
            player.release();
            player = null;
        }
    }
}
