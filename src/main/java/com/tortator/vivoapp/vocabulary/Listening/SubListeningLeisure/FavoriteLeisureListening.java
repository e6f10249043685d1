/*
 * Runs a listening quiz over the leisure words the user has marked as favorites: each round shows
 * a picture, plays a spoken word a second later, and asks whether that sound belongs to the
 * picture. setData must run first. It reads favorite flags from six preference files into the
 * static topic arrays, then builds parallel arrays of images, sounds, names and translations plus
 * a shuffled question order. Each setQuestionView call uses one question and advances qid, playing
 * either the right sound or a random other one with equal odds. The two buttons score the answer
 * and either slide in the next card or call result, which swaps in the result layout and picks a
 * graded animation from the score; fewer than five favorites, or too few to build a question, end
 * in a dialog that closes the screen.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningLeisure;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildBeach;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildCamping;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildGames;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildLeisureVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildOutdooractivities;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildTheater;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteLeisureListening extends Activity {

    ImageView txtQuestion;
    TextView textL;
    Button button1, button2, again, toTopics;
    TextView correct, wrong;
    ImageView correctround, falseround;
    CardView card;
    /**
     * score and fals count right and wrong answers; each click adds to exactly one of them, so
     * their sum equals the number of answered questions.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView reads image[qid] and then
     * increments it, so while the first question is on screen it is already 1.
     */
    int qid = 0;
    int fals = 0;
    /**
     * image holds the favorite image ids in shuffled order and fixes the question sequence, while
     * the answer arrays below keep collection order so that index i in all four of them describes
     * the same word.
     */
    public int[] image;
    public String[] answerButton;
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerTran;

    /**
     * Width of each of the five grading bands used by animation, qNum/5 rounded down; for example
     * 12 favorites give 2 and 4 favorites give 0.
     */
    int frL;
    /**
     * One MediaPlayer shared by the delayed word, the card replay and the right/wrong feedback
     * sounds; every play site releases the previous one before creating a new one, so at most one
     * is held at a time.
     */
    MediaPlayer player;
    int qNum;
    /**
     * sound is the correct clip for the current picture and random is the clip actually played;
     * button1 is right when they are equal and button2 when they differ.
     */
    int sound;
    int random;
    String topic = "Leisure", info;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    /**
     * Built in setData; imageList is shuffled afterwards, so it still has the same size and
     * elements as the other three lists but no longer the same order.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;

    /**
     * Collects every item of the six leisure topic arrays whose stored favorite flag equals 1, in
     * the order beach, camping, games, leisure verbs, outdoor activities, theater, and then
     * derives the question count, the band width and the arrays used by setQuestionView.
     */
    private void setData(){
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        // The flag for item i comes from key "array_"+i in that topic's preference file,
        // defaulting to 0, and is written into the static topic object; because the key is the
        // array index, a flag stays tied to a position rather than to a word.
        SharedPreferences s1 = getSharedPreferences("BuildBeach", Context.MODE_PRIVATE);
        for (int i = 0, l = BuildBeach.topics.length; i<l; ++i){
            BuildBeach.topics[i].setFav(s1.getInt("array_"+i, 0));
        }
        for (int j = 0; j<BuildBeach.topics.length; ++j){
            if (BuildBeach.topics[j].getFav() == 1){
                imageList.add(BuildBeach.topics[j].getImageResourceId());
                soundList.add(BuildBeach.topics[j].getSound());
                tranList.add(BuildBeach.topics[j].getTrans());
                engList.add(BuildBeach.topics[j].getName());
            }
        }

        SharedPreferences s2 = getSharedPreferences("BuildCamping", Context.MODE_PRIVATE);
        for (int i = 0, l = BuildCamping.topics.length; i<l; ++i){
            BuildCamping.topics[i].setFav(s2.getInt("array_" + i, 0));
        }
        for (int j = 0; j < BuildCamping.topics.length; ++j) {
            if (BuildCamping.topics[j].getFav() == 1) {
                imageList.add(BuildCamping.topics[j].getImageResourceId());
                soundList.add(BuildCamping.topics[j].getSound());
                tranList.add(BuildCamping.topics[j].getTrans());
                engList.add(BuildCamping.topics[j].getName());
            }
        }

        SharedPreferences s3 = getSharedPreferences("BuildGames", Context.MODE_PRIVATE);
        for (int i = 0, l = BuildGames.topics.length; i<l; ++i){
            BuildGames.topics[i].setFav(s3.getInt("array_"+i, 0));
        }
        for (int j = 0; j < BuildGames.topics.length; ++j) {
            if (BuildGames.topics[j].getFav() == 1){
                imageList.add(BuildGames.topics[j].getImageResourceId());
                soundList.add(BuildGames.topics[j].getSound());
                tranList.add(BuildGames.topics[j].getTrans());
                engList.add(BuildGames.topics[j].getName());
            }
        }

        // Unlike the other five topics, this one reads a preference file named "leisure_verbs"
        // rather than the class name; a file with no saved flags yields the default 0, so none of
        // its words would be included.
        SharedPreferences s4 = getSharedPreferences("leisure_verbs", Context.MODE_PRIVATE);
        for (int i = 0, l = BuildLeisureVerbs.topics.length; i<l; ++i){
            BuildLeisureVerbs.topics[i].setFav(s4.getInt("array_"+i, 0));
        }
        for (int j = 0; j < BuildLeisureVerbs.topics.length; ++j) {
            if (BuildLeisureVerbs.topics[j].getFav() == 1){
                imageList.add(BuildLeisureVerbs.topics[j].getImageResourceId());
                soundList.add(BuildLeisureVerbs.topics[j].getSound());
                tranList.add(BuildLeisureVerbs.topics[j].getTrans());
                engList.add(BuildLeisureVerbs.topics[j].getName());
            }
        }

        SharedPreferences s5 = getSharedPreferences("BuildOutdooractivities", Context.MODE_PRIVATE);
        for (int i = 0, l = BuildOutdooractivities.topics.length; i<l; ++i){
            BuildOutdooractivities.topics[i].setFav(s5.getInt("array_"+i, 0));
        }
        for (int j = 0; j < BuildOutdooractivities.topics.length; ++j) {
            if (BuildOutdooractivities.topics[j].getFav() == 1){
                imageList.add(BuildOutdooractivities.topics[j].getImageResourceId());
                soundList.add(BuildOutdooractivities.topics[j].getSound());
                tranList.add(BuildOutdooractivities.topics[j].getTrans());
                engList.add(BuildOutdooractivities.topics[j].getName());
            }
        }

        SharedPreferences s6 = getSharedPreferences("BuildTheater", Context.MODE_PRIVATE);
        for (int i = 0, l = BuildTheater.topics.length; i<l; ++i){
            BuildTheater.topics[i].setFav(s6.getInt("array_"+i, 0));
        }
        for (int j = 0; j < BuildTheater.topics.length; ++j) {
            if (BuildTheater.topics[j].getFav() == 1){
                imageList.add(BuildTheater.topics[j].getImageResourceId());
                soundList.add(BuildTheater.topics[j].getSound());
                tranList.add(BuildTheater.topics[j].getTrans());
                engList.add(BuildTheater.topics[j].getName());
            }
        }
        // With fewer than five favorites atLeast opens its blocking dialog, but setData keeps
        // going, so the arrays are still built and onCreate still continues behind the dialog.
        qNum = imageList.size();
        frL = qNum/5;
        if (qNum < 5){atLeast();}

        // These arrays are filled from the lists before imageList is shuffled, which is what keeps
        // the four of them aligned index for index.
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        for (int i = 0; i<answerImage.length; ++i){
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Shuffling only imageList and copying it into image gives a random question order that is
        // a permutation of the favorites, so each word is asked exactly once while answerImage
        // keeps the unshuffled order for lookups.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i = 0; i < image.length; ++i){
            image[i] = imageList.get(i);
        }
    }



    /**
     * Shows the picture at image[qid], finds its sound and name by scanning answerImage for the
     * same resource id, and gathers the sound of every other word into a pool of distractors.
     */
    private void setQuestionView() {
        int[] imageIndexes = new int[imageList.size()];
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < imageList.size(); ++i) {
            // Matching is by image resource id; if two favorites share an id, both match and the
            // later one's sound and name are kept.
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound [i];
                info = answerButton[i];
            } else {
                imageId.add(answerSound[i]);
            }
        }
        // With a single favorite the distractor pool is empty, and posNum[0] throws
        // ArrayIndexOutOfBoundsException, which the first call in onCreate catches as
        // IndexOutOfBoundsException; with two or more favorites there is always at least one
        // distractor.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array itself, so shuffling the list reorders posNum in
        // place and posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0], sound};
        // Shuffling the two-element array puts either clip first with equal chance, so random is
        // the right sound about half the time; for example shuf {distractor, right} may stay or
        // become {right, distractor}.
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // random is played, never sound directly, so the clip matches the picture only
                // when the shuffle above put the right sound first.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // Incremented after the question is set up, so the click handlers see how many questions
        // have already been shown when they compare qid with qNum.
        ++qid;
    }

    /**
     * Replaces the quiz layout with the result layout, so the quiz buttons and card leave the
     * screen; a word playback still pending from setQuestionView finds the testAgain button from
     * this layout and does nothing.
     */
    private void result(){
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol =  Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        // animation writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after these lookups.
        animation();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Starting a fresh instance and finishing this one makes setData read the
                // favorites again, so scores restart from zero and the question order is
                // reshuffled.
                Intent intent =
                        new Intent(FavoriteLeisureListening.this, FavoriteLeisureListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Leaves the quiz for the leisure listening topic screen, finishing this activity
                // so it is not kept on the back stack.
                Intent intent = new Intent(FavoriteLeisureListening.this, ActivityLeisureListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_leisure);

        // The root view group and the bundled font are handed to Parameters.setAppFont; result
        // does the same after swapping layouts, because the new views are created after this call.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol =  Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden when the int "pref" in the "request" preference file equals 77; any
        // other value, including the default 0, loads an ad into it.
        SharedPreferences s = getSharedPreferences("request", Context.MODE_PRIVATE);
        int i = s.getInt("pref", 0);
        if (i == 77){
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }

        // The views are looked up before setData and setQuestionView, since the first question
        // writes its picture into txtQuestion.
        txtQuestion   = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);

        // setData must run before the first setQuestionView, because it fills image and the answer
        // arrays that setQuestionView indexes.
        setData();

        try {
            setQuestionView();
        }
        catch (IndexOutOfBoundsException ex){
            atLeast();
        }

        // button1 means the played sound matches the picture, so it scores a right answer when
        // random equals sound and a wrong one otherwise.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if(random == sound){
                    ++score;
                    correct.setText(": "+score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }
                else{
                    ++fals;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                // qid below qNum means unshown questions remain; for example with qNum 6 the click
                // made on the sixth question sees qid 6 and goes to result. Both buttons are
                // disabled for the 200 ms delay so a second tap cannot score the same question
                // twice or advance qid twice.
                if (qid < qNum){
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // After 200 ms, once the card has started sliding out to the left, the next
                    // question is set, which also posts its own 1000 ms playback, and the card
                    // slides back in from the right.
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                }
                else{
                    result();
                }
            }
        });

        // button2 means the played sound does not match the picture, so its scoring is the mirror
        // of button1: equal clips count as wrong, different clips as right.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if(random == sound){
                    ++fals;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                else{
                    ++score;
                    correct.setText(": "+score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }

                // Same advance-or-finish step as for button1; since both buttons share qid and
                // qNum, the test always ends after exactly qNum answers.
                if (qid < qNum){
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);

                }
                else{
                    result();
                }
            }
        });

        // Tapping the card replays the current clip, random, releasing whatever is playing first,
        // including a feedback sound.
        card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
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
    /**
     * Chooses one of five messages and looping frame animations by the band that score falls into:
     * [0, frL], (frL, 2frL], (2frL, 3frL], (3frL, 4frL] and above 4frL. With qNum 12 and frL 2
     * that gives 0–2 crying, 3–4 sad, 5–6 smile, 7–8 thumbs up and 9–12 happy; with frL 0 a score
     * of 0 takes the first band and any higher score the last.
     */
    private void animation(){

        // The five conditions are disjoint and together cover every score of zero or more, so
        // exactly one branch runs; & on booleans evaluates both sides, which makes no difference
        // for these plain comparisons.
        if (score >=0 & score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each, looped because setOneShot is false, give a cycle of 770
            // ms; the drawable is set as imageResult's background and started.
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
        if (frL < score & score <= frL * 2) {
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

        if (frL * 2 < score & score <= frL * 3) {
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
        if (frL * 3 < score & score <= frL * 4) {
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
        // No upper bound is needed here because score can never exceed qNum, and every score above
        // four bands lands in this top grade.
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
     * Builds a dialog that cannot be cancelled, so the back key and outside taps do not dismiss it
     * and its only button is the one way out, which finishes the activity.
     */
    private void atLeast(){
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View ExitDialogView = layoutInflater.inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol =  Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
        // The message names the topic field, so it reads the same for every score and every count
        // below five.
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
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

        // transparent background, full width
        Window window = exitDialog.getWindow();
        // The layout and background are changed only after show, on the window that show has
        // already attached.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Back does not call the superclass, so the key alone never closes the quiz; it opens a
     * confirmation dialog whose Yes finishes with the same transition as the result buttons and
     * whose No only dismisses it.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View ExitDialogView = layoutInflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its own center, 500 ms
        // each way, reversing forever while the dialog is open.
        final Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol =  Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity first; onDestroy then releases any player still held from the
        // quiz.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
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
        // transparent background, full width
        Window window = exitDialog.getWindow();
        // As in atLeast, the window is adjusted after show so that the transparent background and
        // full-width layout apply to the visible dialog.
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
