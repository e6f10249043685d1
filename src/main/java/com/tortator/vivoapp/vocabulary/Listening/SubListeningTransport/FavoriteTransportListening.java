/*
 * Runs a yes/no listening quiz over the transport words marked as favourites. For each picture, in
 * shuffled order, it plays either that word's own sound or another favourite's sound, and the
 * player answers whether the two match. onCreate binds the views, calls setData to gather
 * favourites from five stored groups into parallel arrays and a shuffled picture order, then calls
 * setQuestionView for the first picture. Each answer button scores the answer, plays a feedback
 * sound and either slides in the next question or, once questionIndex reaches qNum, calls result,
 * where animation picks a graded message from score. The single MediaPlayer field is released and
 * recreated before each playback and released in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningTransport;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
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
 * The fields carry quiz state between onCreate, the click listeners and the delayed runnables. The
 * listeners run on the main thread, and so do the runnables, whose Handlers are created there.
 */
public class FavoriteTransportListening extends Activity {
    /**
     * Picture ids of all favourites in shuffled order; image[questionIndex] is the picture for the
     * current question, so each favourite is asked once.
     */
    public int[] image;
    /**
     * answerImage, answerButton, answerSound and answerTran are parallel arrays in collection
     * order (air, bike, car, ships, trucks), so index i in each describes the same word;
     * setQuestionView finds a picture's row by matching answerImage.
     */
    public int[] answerImage;
    public String [] answerButton;
    public int[] answerSound;
    public String [] answerTran;
    /**
     * Filled by setData in the same order as the answer arrays; only imageList is shuffled
     * afterwards, to form image.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;
    /**
     * Name of the word whose picture is shown, set by setQuestionView together with sound.
     */
    String info;
    TextView correct,wrong;
    TextView textL;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    Button button1,button2;
    CardView card;
    Button again;
    Button toTopics;
    /**
     * score counts correct answers and fals wrong ones. questionIndex counts the questions already
     * shown, because setQuestionView increments it after showing image[questionIndex].
     */
    int score = 0;
    int questionIndex = 0;
    int fals=0;
    /**
     * Sound id that belongs to the pictured word; an answer is judged by comparing it with random.
     */
    int sound;
    MediaPlayer player;
    /**
     * Sound id actually played for the current question: either sound or one distractor's sound,
     * with equal chance. The card replays it when tapped.
     */
    int random;
    /**
     * qNum is the number of favourites and so the number of questions. scoreBandSize is qNum / 5
     * in integer division and sets the width of each result band; for example, 12 favourites give
     * bands of 2.
     */
    int qNum;
    int scoreBandSize;
    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    String topic="Transport";
    /**
     * Reads each group's favourite flags from that group's own preferences file, using the key
     * "array_" plus the item index with 0 as the default, and stores them on the static topic
     * objects. It then appends only the items whose flag is 1, group after group, so the four
     * lists stay parallel. The answer arrays copy the lists before imageList is shuffled, so
     * shuffling changes the question order without breaking the picture-to-sound rows.
     */
    private void setData(){

        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        // The flags are written into the topic objects first and read back with getFav in a second
        // loop; any value other than 1 leaves the word out.
        SharedPreferences sps = getSharedPreferences("air", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildAir.topics.length; i < size; i++) {
            BuildAir.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for (int i = 0; i < BuildAir.topics.length; i++) {
            if (BuildAir.topics[i].getFav()==1){
            imageList.add(BuildAir.topics[i].getImageResourceId());
            soundList.add(BuildAir.topics[i].getSound());
            tranList.add(BuildAir.topics[i].getTrans());
            engList.add(BuildAir.topics[i].getName());}
        }

        SharedPreferences sps2 = getSharedPreferences("bike", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildBike.topics.length; i < size; i++) {
            BuildBike.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBike.topics.length; i++) {
            if (BuildBike.topics[i].getFav()==1){
                imageList.add(BuildBike.topics[i].getImageResourceId());
                soundList.add(BuildBike.topics[i].getSound());
                tranList.add(BuildBike.topics[i].getTrans());
                engList.add(BuildBike.topics[i].getName());}
        }

        SharedPreferences sps3 = getSharedPreferences("car", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildCar.topics.length; i < size; i++) {
            BuildCar.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildCar.topics.length; i++) {
            if (BuildCar.topics[i].getFav()==1){
                imageList.add(BuildCar.topics[i].getImageResourceId());
                soundList.add(BuildCar.topics[i].getSound());
                tranList.add(BuildCar.topics[i].getTrans());
                engList.add(BuildCar.topics[i].getName());}
        }

        SharedPreferences sps4 = getSharedPreferences("ships", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildShips.topics.length; i < size; i++) {
            BuildShips.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildShips.topics.length; i++) {
            if (BuildShips.topics[i].getFav()==1){
                imageList.add(BuildShips.topics[i].getImageResourceId());
                soundList.add(BuildShips.topics[i].getSound());
                tranList.add(BuildShips.topics[i].getTrans());
                engList.add(BuildShips.topics[i].getName());}
        }

        SharedPreferences sps5 = getSharedPreferences("trucks", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildTrucks.topics.length; i < size; i++) {
            BuildTrucks.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildTrucks.topics.length; i++) {
            if (BuildTrucks.topics[i].getFav()==1){
                imageList.add(BuildTrucks.topics[i].getImageResourceId());
                soundList.add(BuildTrucks.topics[i].getSound());
                tranList.add(BuildTrucks.topics[i].getTrans());
                engList.add(BuildTrucks.topics[i].getName());}
        }

        // With fewer than 5 favourites the dialog is shown, but setData still runs to the end and
        // onCreate goes on to build the first question behind the dialog, whose only button
        // finishes the activity.
        qNum=imageList.size();
        scoreBandSize = qNum / 5;
        if (qNum<5){
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for (int i=0;i<answerImage.length;i++){
            answerImage[i]=imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i]=soundList.get(i);
            answerTran[i]=tranList.get(i);
        }

        // After this shuffle, imageList no longer lines up with soundList, engList or tranList;
        // from here on, setQuestionView uses only its size.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i=0;i<image.length;i++){
            image[i]=imageList.get(i);
        }

    }


    /**
     * Shows image[questionIndex] and finds that picture's row by scanning answerImage. Every other
     * row's sound is collected as a distractor, and the method then picks, with equal chance,
     * either the correct sound or one random distractor and schedules it to play. Example with
     * favourites A, B, C and image[0] being B's picture: sound becomes B's sound, the distractors
     * are A's and C's sounds, one of them survives the shuffle, and random ends up as B's sound or
     * that one.
     */
    private void setQuestionView() {

        int[] allSo = new int[imageList.size()];
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < imageList.size(); i++) {
            allSo[i] = answerImage[i];
            // If two rows share a picture id, the later row's sound and name win, and neither row
            // becomes a distractor.
            if (image[questionIndex] == allSo[i]) {

                sound = answerSound[i];
                info = answerButton[i];
            } else {
                imageId.add(answerSound[i]);
            }
        }

        // With one favourite or none, the distractor list is empty and posNum[0] throws
        // ArrayIndexOutOfBoundsException, which onCreate catches for the first question.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Shuffling through the Arrays.asList view reorders posNum itself, which makes posNum[0] a
        // random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0], sound};
        // The same in-place shuffle on the two-element array makes shuf[0] the correct sound or
        // the distractor with equal chance.
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[questionIndex]);
        // If a distractor has the same sound id as the pictured word, random equals sound either
        // way and the question counts as a match.
        random = shuf[0];

        // The Handler binds to the looper of the calling UI thread. The runnable reads the random
        // field when it runs a second later, not when it is posted, so it plays whatever question
        // is current at that moment.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releasing the previous player before creating the next keeps at most one sound
                // playing; MediaPlayer.create returns a prepared player, so start can follow at
                // once.
                if (player != null) {
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Incremented after the picture is shown, so after the k-th question (counting from 1)
        // questionIndex equals k; the handlers compare it with qNum to decide whether another
        // question remains.
        questionIndex++;
    }


    /**
     * Replaces the quiz layout with the result layout and fills it through animation. Both buttons
     * start a new activity and finish this one: testAgain starts a fresh quiz that re-reads
     * favourites and reshuffles, and backToTopics opens ActivityTransportListening.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // setContentView inflates new views, so the font is applied again to the new root.
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation writes into the result views found just above, so it has to run after those
        // lookups.
        animation();
        again.setOnClickListener( new View.OnClickListener(){
            public void onClick(View v) {
                // Starting a new instance instead of resetting fields makes setData run again, so
                // favourites changed in the meantime are picked up.
                Intent intent = new Intent(FavoriteTransportListening.this, FavoriteTransportListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }

        });

        toTopics.setOnClickListener( new View.OnClickListener(){
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteTransportListening.this, ActivityTransportListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);  }

        });


    }
    /**
     * Binds the quiz views, sets up the banner, builds the data and shows the first question, then
     * wires the two answer buttons and the card. The answer buttons mirror each other: button1 is
     * correct when the played sound belongs to the picture, and button2 when it does not.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_transport);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored "pref" value in the "request" file equals 77, the banner is hidden and
        // no ad request is sent; otherwise the banner loads the request.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        if (sps.getInt("pref", 0) == 77) {mAdview.setVisibility(View.GONE);} else {mAdview.loadAd(adRequest);}
        txtQuestion = (ImageView) this.findViewById(R.id.ImageView1);
        correctround = (ImageView) this.findViewById(R.id.correctround);
        falseround = (ImageView) this.findViewById(R.id.falseround);
        textL = (TextView) this.findViewById(R.id.textListen);
        button1 = (Button) this.findViewById(R.id.button1);
        button2 = (Button) this.findViewById(R.id.button2);
        correct = (TextView) this.findViewById(R.id.correct);
        wrong = (TextView) this.findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);

        setData();
        // Only IndexOutOfBoundsException is caught; it covers the ArrayIndexOutOfBoundsException
        // that setQuestionView raises when there are no distractors.
        try {setQuestionView();}
        catch(IndexOutOfBoundsException e){atLeast();}

        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Correct when the played sound is the pictured word's own sound.
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player=null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                } else {
                    fals++;
                    wrong.setText(": " + fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player=null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                // questionIndex already counts the question just answered, so with 5 favourites
                // the fifth answer finds 5 < 5 false and shows the result instead of a sixth
                // question.
                if( questionIndex < qNum){
                    // Both buttons stay disabled for the 200 ms the card slides out, so a second
                    // tap cannot score the same question again or skip one.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // The next question is built only after the slide-out delay, and the card then
                    // slides back in from the right with its picture already changed.
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);


                }else{result();}
            }

        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mirror of button1: when the played sound matches the picture, this answer is
                // wrong.
                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player=null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                } else {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player=null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }

                if (questionIndex < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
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

        // Tapping the card replays the current sound from the start through a new player.
        card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }

        });
    }

    /**
     * Sorts score into five bands of width scoreBandSize and shows the matching message and
     * looping frame animation. With 12 favourites (band width 2): 0–2 crying, 3–4 sad, 5–6 smile,
     * 7–8 thumb up, 9–12 happy. The upper bound of each band is inclusive and the ranges do not
     * overlap, so exactly one block runs for any score of 0 or more.
     */
    private void animation() {
        if (score >= 0 && score <= scoreBandSize) {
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
            // setOneShot(false) loops the 11 frames; at 70 ms each, one cycle takes 770 ms.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (scoreBandSize < score && score <= scoreBandSize * 2) {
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

        if (scoreBandSize * 2 < score && score <= scoreBandSize * 3) {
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

        if (scoreBandSize * 3 < score && score <= scoreBandSize * 4) {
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
        // With fewer than 5 favourites scoreBandSize is 0, so any score above 0 lands here and a
        // score of 0 lands in the first band.
        if (scoreBandSize * 4 < score) {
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
     * Shows a dialog with setCancelable(false), so back cannot close it; its only button finishes
     * the activity, so the quiz cannot go on past it.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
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
        // The window is adjusted after show: a transparent background lets the layout's own shape
        // show, and it is set to full width with a height that fits its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default back action with a confirmation dialog; super.onBackPressed is not
     * called, so back alone never leaves the quiz. Yes finishes with the slide transition, and No
     * only dismisses the dialog so the quiz continues.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing forever with ease-in-out timing.
        final Animation scale = new ScaleAnimation(
                (float) 1.0, (float) 1.2,
                (float) 1.0, (float) 1.2,
                Animation.RELATIVE_TO_SELF, (float) 0.5,
                Animation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        Interpolator shake = new AccelerateDecelerateInterpolator();
        scale.setInterpolator(shake);
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView dyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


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

        // Unlike atLeast, this dialog keeps the default cancelable setting, so pressing back while
        // it is open closes it the way No does.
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
