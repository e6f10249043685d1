/*
 * Runs a listening quiz over the transport words the user has starred: a word's audio plays and
 * the user taps the matching picture among six cards. setData reads a favorite flag for each word
 * from five preference files, writes it onto the static topic arrays of the five Build classes and
 * gathers the starred words into parallel lists and arrays. setQuestionView then walks a shuffled
 * copy of the pictures, one question per call, and getAnswer scores each tap and either schedules
 * the next question or calls result. Fields such as qid, now, score, fals and but1..but6 carry the
 * quiz state between these calls, so setData has to run before the first setQuestionView. A single
 * MediaPlayer field is shared by the spoken word, the replay button and the feedback sounds.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Transport3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

/**
 * The screen starts with list_test_transport and, after the last answer, replaces its whole
 * content with activity_result inside this same activity, so views found in onCreate stay
 * referenced but are no longer on screen.
 */
public class FavoriteTransportsList2 extends Activity {

    /**
     * One player serves the spoken word, the replay button and the right or wrong click; each use
     * resets and releases the previous instance before creating a new one, so two sounds never
     * play at once and onDestroy frees whatever is left.
     */
    MediaPlayer player;

    public String answer;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Correct answers so far; animation compares it against multiples of frL to pick the rating.
     */
    int score = 0;
    /**
     * Drawable resource id of the picture that answers the current question; getAnswer compares
     * the tapped card's id against it.
     */
    int now;
    /**
     * Number of starred words, which is also the number of questions, since every picture in image
     * is asked once in order.
     */
    int qNum;
    /**
     * One fifth of qNum, rounded down by integer division; it sets the width of the five result
     * bands.
     */
    int frL;
    /**
     * Index into image of the next question to show; setQuestionView increments it after showing
     * one, so it equals qNum while the last question is on screen.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown next to score on the quiz and result screens.
     */
    int fals = 0;
    /**
     * Section name inserted into the message of the dialog shown when too few words are starred.
     */
    String topic = "Transport";

    /**
     * Builds the question pool from the favorites of five categories, in the order air, bike, car,
     * ships, trucks. For each category the value stored under array_<index> in that category's
     * preference file (0 when absent) is written onto the static topic entry, and entries whose
     * flag is exactly 1 append their image, sound, translation and name at the same position of
     * the four lists, so one index refers to one word across all of them.
     */
    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        SharedPreferences sps = getSharedPreferences("air", Context.MODE_PRIVATE);

        int set = BuildAir.topics.length;
        for (int i = 0; i < set; i++) {
            // The flag is written onto the shared static topic entry rather than kept locally; the
            // filter loop below reads it back from there.
            BuildAir.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        this.imageList = new ArrayList<>();
        this.engList = new ArrayList<>();

        for (int i = 0; i < BuildAir.topics.length; i++) {
            if (BuildAir.topics[i].getFav() == 1) {
                this.imageList.add(BuildAir.topics[i].getImageResourceId());
                this.soundList.add(BuildAir.topics[i].getSound());
                this.tranList.add(BuildAir.topics[i].getTrans());
                this.engList.add(BuildAir.topics[i].getName());
            }
        }

        SharedPreferences sps2 = getSharedPreferences("bike", Context.MODE_PRIVATE);

        int set2 = BuildBike.topics.length;
        for (int i = 0; i < set2; i++) {
            BuildBike.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildBike.topics.length; i++) {
            if (BuildBike.topics[i].getFav() == 1) {
                this.imageList.add(BuildBike.topics[i].getImageResourceId());
                this.soundList.add(BuildBike.topics[i].getSound());
                this.tranList.add(BuildBike.topics[i].getTrans());
                this.engList.add(BuildBike.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("car", Context.MODE_PRIVATE);

        int set3 = BuildCar.topics.length;
        for (int i = 0; i < set3; i++) {
            BuildCar.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildCar.topics.length; i++) {
            if (BuildCar.topics[i].getFav() == 1) {
                this.imageList.add(BuildCar.topics[i].getImageResourceId());
                this.soundList.add(BuildCar.topics[i].getSound());
                this.tranList.add(BuildCar.topics[i].getTrans());
                this.engList.add(BuildCar.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("ships", Context.MODE_PRIVATE);

        int set4 = BuildShips.topics.length;
        for (int i = 0; i < set4; i++) {
            BuildShips.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildShips.topics.length; i++) {
            if (BuildShips.topics[i].getFav() == 1) {
                this.imageList.add(BuildShips.topics[i].getImageResourceId());
                this.soundList.add(BuildShips.topics[i].getSound());
                this.tranList.add(BuildShips.topics[i].getTrans());
                this.engList.add(BuildShips.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("trucks", Context.MODE_PRIVATE);

        int set5 = BuildTrucks.topics.length;
        for (int i = 0; i < set5; i++) {
            BuildTrucks.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildTrucks.topics.length; i++) {
            if (BuildTrucks.topics[i].getFav() == 1) {
                this.imageList.add(BuildTrucks.topics[i].getImageResourceId());
                this.soundList.add(BuildTrucks.topics[i].getSound());
                this.tranList.add(BuildTrucks.topics[i].getTrans());
                this.engList.add(BuildTrucks.topics[i].getName());
            }
        }


        // Example: 4 starred air words and 8 starred car words give qNum = 12 and frL = 12 / 5 =
        // 2.
        qNum = imageList.size();
        frL = qNum / 5;

        // With fewer than six words a question cannot offer five wrong pictures, so the dialog is
        // shown; setData still carries on, and the failure of the first setQuestionView is handled
        // in onCreate.
        if (qNum < 6) {
            atLeast();
        }

        // The answer arrays keep the unshuffled order, so index i still pairs answerImage[i] with
        // answerSound[i], answerTran[i] and answerButton[i]; setQuestionView looks the current
        // picture up here to find its sound.
        this.answerTran = new String[this.tranList.size()];
        this.answerSound = new int[this.soundList.size()];
        this.answerImage = new int[this.imageList.size()];
        this.answerButton = new String[this.engList.size()];

        for (int i = 0; i < this.answerImage.length; i++) {
            this.answerImage[i] = this.imageList.get(i);
            this.answerButton[i] = this.engList.get(i);
            this.answerSound[i] = this.soundList.get(i);
            this.answerTran[i] = this.tranList.get(i);
        }

        // Only imageList is shuffled, and only after the copy above, which randomizes question
        // order without breaking the pairing held in the answer arrays.
        Collections.shuffle(imageList);

        this.image = new int[this.imageList.size()];
        for (int i = 0; i < this.image.length; i++) {
            this.image[i] = this.imageList.get(i);
        }

    }

    /**
     * Shows question qid: scans answerImage for the current picture to find its sound, gathers
     * every other picture as a candidate wrong answer, takes five of them at random and shuffles
     * them with the right one across the six cards. Example: with 8 words, 7 candidates are
     * shuffled, the first five are used and the other two are left out of this question. It needs
     * at least six words and qid below qNum, otherwise an array access throws.
     */
    private void setQuestionView() {

        now = image[qid];
        pizzaImages = new int[imageList.size()];

        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = this.answerImage[i];
            // Matching is by resource id, so two words sharing one picture would both count as the
            // answer, the later one's sound would win, and neither would be offered as a wrong
            // choice.
            if (image[qid] == imageD) {
                sound = this.answerSound[i];
            } else {
                imageId.add(this.answerImage[i]);
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList returns a list backed by posNum, so shuffling it reorders posNum itself;
        // the same holds for buttonInt below.
        Collections.shuffle(Arrays.asList(posNum));

        // Throws ArrayIndexOutOfBoundsException when fewer than five other pictures exist, which
        // is the case onCreate's catch relies on.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};

        Collections.shuffle(Arrays.asList(buttonInt));

        // but1..but6 record which picture each card shows, in the same order as image1..image6, so
        // a tap on buttonN passes the id behind imageN to getAnswer.
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];

        //choice logic
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // The word plays one second after the pictures are set; the sound field is read when the
        // runnable runs, not when it is posted, so it plays whatever question is current at that
        // moment.
        Handler ha1 = new Handler();
        ha1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips playback once the activity is destroyed or once the result layout, which
                // contains testAgain, has replaced the quiz.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                //media play
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // Incremented after showing, so qid counts questions already shown and getAnswer sees qid
        // == qNum while the final question is up.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout in this same activity, re-applies the font
     * to the new views, fills in the rating through animation and wires the two exit buttons. Both
     * buttons finish this activity; again starts a fresh instance, which runs setData again and
     * reshuffles, while toTopics opens ActivityTransportListening2.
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

        // animation writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
        // has to run after those lookups.
        animation();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteTransportsList2.this, FavoriteTransportsList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteTransportsList2.this, ActivityTransportListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }


    /**
     * Sets up the quiz screen, ads and view references, builds the pool with setData, shows the
     * first question and attaches the tap handlers. The handlers read but1..but6 at tap time, so
     * they always act on whatever setQuestionView last assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_transport);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
        // When the stored value equals 77 the banner is hidden and no ad is requested; any other
        // value, including the default 0, loads an ad.
        int wtf = sp.getInt("pref", 0);
        if (wtf == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        //find views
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


        // setQuestionView writes into image1..image6 and the cards need listeners, so all view
        // lookups above must come first.
        setData();

        // Catches the ArrayIndexOutOfBoundsException raised with too few words, including none,
        // where image[0] itself fails, and shows the dialog whose button ends the screen.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // sound button
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Replays the current word; sound holds the value last set by setQuestionView.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });

        // pictures buttons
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

    /**
     * Scores a tap by comparing the tapped card's picture id with now, plays a right or wrong
     * click and pulses the matching marker, then either ends the quiz or moves on. Example: with
     * qNum = 6, showing the sixth question leaves qid at 6, so answering it calls result; every
     * earlier answer finds qid below 6 and schedules the next question.
     */
    public void getAnswer(Integer AnswerString) {

        // AnswerString is unboxed here, so this is a numeric comparison of resource ids, not a
        // reference check.
        if (now == AnswerString) {

            score++;
            correct.setText(": " + score);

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
            wrong.setText(": " + fals);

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

        //if last question
        if (qid == qNum) {
            result();
        }

        //if  not last question--next question
        if (qid < qNum) {
            // The cards stay disabled during the 200 ms before the next question, so a second tap
            // cannot score the same question again and advance qid twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // question_view fades out now with flash_next_1 and back in with flash_next_2 once the
            // new pictures are in place.
            final View qView = findViewById(R.id.question_view);
            final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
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

                    final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);

                }
            }, 200);

        }
    }

    /**
     * Picks one of five rating bands by comparing score with multiples of frL, sets the three
     * texts and loops an 11-frame drawable at 70 ms per frame. The bands are 0..frL, up to 2·frL,
     * up to 3·frL, up to 4·frL and above 4·frL; they do not overlap and, since score is never
     * negative, exactly one applies. Example: qNum = 12 gives frL = 2, so 0–2 is the worst band,
     * 3–4 poor, 5–6 fairly good, 7–8 good and 9–12 excellent.
     */
    private void animation() {

        //the worst result
        if (score >= 0 && score <= frL) {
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
            // setOneShot(false) makes the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        //the poor result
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
        //the medium good result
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
        //the good result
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
        //the best result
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
     * Shows a dialog asking for at least six starred words in the topic section; it cannot be
     * cancelled by back or an outside tap, so its yes button, which finishes the activity, is the
     * way out.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        //gets font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 6 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavoriteTransportsList2.this.finish();
                exitDialog.dismiss();

            }
        });

        exitDialog.show();
        // The window is adjusted after show(): the transparent color removes the default window
        // background and MATCH_PARENT stretches the dialog across the screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    //exit button dialog
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never leaves directly; this confirmation
        // dialog decides instead.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its center, 500 ms each way,
        // repeating for as long as the dialog is up.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //gets font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Yes finishes the quiz with the same slide transition the result buttons use; no only
        // closes the dialog and leaves the quiz where it was.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavoriteTransportsList2.this.finish();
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


    Button play;
    /**
     * The six tappable cards; buttonN reports the picture id stored in butN, which matches what
     * setQuestionView put on imageN.
     */
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;


    /**
     * Running counters shown during the quiz in the form ": n".
     */
    TextView wrong;
    TextView correct;

    /**
     * Picture ids on the six cards for the current question, assigned by setQuestionView and read
     * when a card is tapped.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;
    /**
     * Raw resource of the current word's audio, found by matching image[qid] in answerImage.
     */
    int sound;

    /**
     * Markers that pulse with the scale animation after a right or a wrong answer.
     */
    ImageView correctround;
    ImageView falseround;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;

    /**
     * Parallel lists filled by setData where index i describes one starred word, until imageList
     * alone is shuffled; image then holds the question order while the answer arrays keep the
     * original pairing.
     */
    public List<String> engList;
    public int[] image;
    public int[] answerSound;
    public int[] answerImage;
    public String[] answerTran;
    public String[] answerButton;
    public List<String> tranList;
    public List<Integer> soundList;
    public List<Integer> imageList;
    int[] pizzaImages;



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
