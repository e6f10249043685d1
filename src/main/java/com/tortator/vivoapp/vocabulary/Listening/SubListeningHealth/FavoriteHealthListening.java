/*
 * Runs a listening quiz over the words marked as favorites in five health word groups. setData
 * reads each group's saved favorite flags and gathers the picture, sound, translation and name of
 * every favorite. It also shuffles the pictures into the order the questions are asked.
 * setQuestionView shows one picture and, a second later, plays either that picture's own sound or
 * another favorite's sound; the two buttons answer whether sound and picture match, counting score
 * and fals. Once every picture has been asked, result() swaps in the result layout and grades the
 * score in fifths of the question count. Every clip goes through the single player field, and the
 * player it holds is released before a new one is created.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHealth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildDentist;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHospital;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHygienVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildInjuries;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildOptician;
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
 * All quiz state lives in plain fields, and it is only touched on the main thread: by click
 * listeners and by Handler callbacks created on that thread.
 */
public class FavoriteHealthListening extends Activity  {
    /**
     * Number of answers judged right; animation() reads it to pick the grade band.
     */
    int score = 0;
    /**
     * Index into image of the next picture to ask. setQuestionView uses it and then increments it,
     * so after a question it equals the number of pictures already asked.
     */
    int qid = 0;
    /**
     * Number of wrong answers, shown during the quiz and again on the result screen.
     */
    int fals = 0;
    /**
     * Favorite picture ids in shuffled order; this array, not the answer arrays, fixes the order
     * of questions.
     */
    public int[] image;
    TextView textResult;
    Button again;
    Button toTopics;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    /**
     * Sound id actually played for the current picture: either sound (a matching pair) or another
     * favorite's sound. A tap on the card replays it.
     */
    int random;
    MediaPlayer player;
    /**
     * Sound id that belongs to the current picture, found by matching its picture id in
     * answerImage.
     */
    int sound;
    public String answer;
    /**
     * getName value of the current picture's entry, set together with sound.
     */
    String info;
    TextView textL;
    String topic = "Health";
    Button button1;
    Button button2;
    /**
     * answerTran, answerImage, answerSound and answerButton are parallel arrays in collection
     * order, so index i in each describes the same favorite. They are never shuffled, which lets a
     * picture id be looked up to find its sound.
     */
    public String[] answerTran;
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerButton;
    CardView card;
    /**
     * Filled by setData in parallel. imageList is later shuffled, so afterwards it no longer lines
     * up with the other three and only its size and contents are used.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;
    /**
     * Number of favorites found, which is also the number of questions in one run.
     */
    int qNum;
    /**
     * One fifth of qNum rounded down, used as the width of each grade band; 12 favorites give 2, 7
     * give 1, 4 give 0.
     */
    int frL;
    TextView correct;
    TextView wrong;


    /**
     * Rebuilds all quiz data from the stored favorites each time the activity is created. Groups
     * are read in a fixed order: Dentist, Hospital, HygienVerbs, Injuries, Optician. So two
     * favorites in the first group and one in the second end up at indexes 0, 1 and 2 of every
     * list.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();

        // Each group keeps its flags in its own preference file under keys array_0, array_1 and so
        // on, matching the position in that group's topics array. A missing key reads as 0, which
        // means not a favorite.
        SharedPreferences sps0 = getSharedPreferences("BuildDentist", MODE_PRIVATE);
        for (int i = 0; i < BuildDentist.topics.length; i++) {

            // setFav writes into the group's static topics objects, so the flags loaded here stay
            // on those shared objects after this screen closes.
            BuildDentist.topics[i].setFav(sps0.getInt("array_" + i, 0));

        }
        // Only entries whose flag is exactly 1 are kept, and all four lists get one append per
        // entry, which keeps them parallel.
        for (int i = 0; i < BuildDentist.topics.length; i++) {
            if (BuildDentist.topics[i].getFav() == 1) {
                imageList.add(BuildDentist.topics[i].getImageResourceId());
                soundList.add(BuildDentist.topics[i].getSound());
                tranList.add(BuildDentist.topics[i].getTrans());
                engList.add(BuildDentist.topics[i].getName());
            }
        }

        SharedPreferences sps1 = getSharedPreferences("BuildHospital", MODE_PRIVATE);
        for (int i = 0; i < BuildHospital.topics.length; i++) {

            BuildHospital.topics[i].setFav(sps1.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHospital.topics.length; i++) {
            if (BuildHospital.topics[i].getFav() == 1) {
                imageList.add(BuildHospital.topics[i].getImageResourceId());
                soundList.add(BuildHospital.topics[i].getSound());
                tranList.add(BuildHospital.topics[i].getTrans());
                engList.add(BuildHospital.topics[i].getName());
            }
        }

        SharedPreferences sps2 = getSharedPreferences("BuildHygienVerbs", MODE_PRIVATE);
        for (int i = 0; i < BuildHygienVerbs.topics.length; i++) {

            BuildHygienVerbs.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHygienVerbs.topics.length; i++) {
            if (BuildHygienVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildHygienVerbs.topics[i].getImageResourceId());
                soundList.add(BuildHygienVerbs.topics[i].getSound());
                tranList.add(BuildHygienVerbs.topics[i].getTrans());
                engList.add(BuildHygienVerbs.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("BuildInjuries", MODE_PRIVATE);
        for (int i = 0; i < BuildInjuries.topics.length; i++) {

            BuildInjuries.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildInjuries.topics.length; i++) {
            if (BuildInjuries.topics[i].getFav() == 1) {
                imageList.add(BuildInjuries.topics[i].getImageResourceId());
                soundList.add(BuildInjuries.topics[i].getSound());
                tranList.add(BuildInjuries.topics[i].getTrans());
                engList.add(BuildInjuries.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("BuildOptician", MODE_PRIVATE);
        for (int i = 0; i < BuildOptician.topics.length; i++) {

            BuildOptician.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOptician.topics.length; i++) {
            if (BuildOptician.topics[i].getFav() == 1) {
                imageList.add(BuildOptician.topics[i].getImageResourceId());
                soundList.add(BuildOptician.topics[i].getSound());
                tranList.add(BuildOptician.topics[i].getTrans());
                engList.add(BuildOptician.topics[i].getName());
            }
        }

        // Checked after all five groups, so the count is the total over the whole health section,
        // not per group.
        qNum = imageList.size();
        frL = qNum / 5;

        // Fewer than five favorites opens the blocking dialog, but setData keeps going, so the
        // arrays below are still built.
        if(qNum < 5){
            atLeast();
        }

        // Arrays sized like the collected lists
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];

        answerButton = new String[engList.size()];

        // Copies the lists index by index before the shuffle below, so each favorite's picture,
        // name, sound and translation keep one shared index.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }
        //Shuff
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Sets up the question at index qid, then moves qid on. It scans every favorite: the one whose
     * picture id equals image[qid] supplies sound and info, and every other one adds its sound to
     * imageId, which holds sound ids despite its name. With zero or one favorite that list is
     * empty, so posNum[0] throws ArrayIndexOutOfBoundsException; onCreate catches it as
     * IndexOutOfBoundsException.
     */
    private void setQuestionView() {
        int[] is = new int[imageList.size()];
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
                info = answerButton[i];
            } else {
                imageId.add(answerSound[i]);
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // One random distractor and the correct sound form a pair, and shuffling the pair decides
        // which is played, each with equal chance. For example, sounds s1, s2, s3 and the picture
        // of s2 give distractors {s1, s3}; say s3 comes first, then random ends up as s3 or s2.
        Integer[] shuf = new Integer[]{posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);

        random = shuf[0];

        // The clip starts one second after the picture is set. The runnable reads the random field
        // when it fires, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // The earlier clip is reset and released before a new player is created, so at
                // most one MediaPlayer is held; every playback in this class repeats this step.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();

            }
        }, 1000);
        // qid advances only after image[qid] has been used, so the button handlers can compare it
        // directly with qNum.
        qid++;
        // Each answer disables both buttons, and they come back on only here, once the next
        // question is ready, so a quick second tap cannot be counted twice.
        button1.setEnabled(true);
        button2.setEnabled(true);
    }

    /**
     * Replaces the quiz layout with the result layout on this same activity instead of opening a
     * new one. The testAgain view appearing here is what the delayed playback checks so that it
     * stays silent. The app font is applied and the result views are looked up before animation()
     * fills them.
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

// Again
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteHealthListening.this, FavoriteHealthListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Opens ActivityHealthListening with the same slide transition as Again and finishes this
        // screen.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteHealthListening.this, ActivityHealthListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Sets up the quiz screen and asks the first question. Views must be found before setData and
     * setQuestionView, because those write to txtQuestion and the buttons and may open the
     * at-least dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_health);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden when the "request" preference file stores 77 under "pref"; any
        // other value, including the default 0, loads an ad.
        SharedPreferences sp;
        sp = getSharedPreferences("request", MODE_PRIVATE);
        int prefN = sp.getInt("pref", 0);
        if (prefN == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);

        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);



        setData();
        // A failure while setting up the first question shows the same at-least dialog that
        // setData uses.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException ex) {
            atLeast();
        }


        // button1 answers that the played sound belongs to the picture, so it scores when random
        // equals sound. button2 does the opposite and scores when they differ.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are disabled at once so the other one cannot also answer this
                // question.
                button1.setEnabled(false);
                button2.setEnabled(false);

                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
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
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                // qid already includes the question just answered. With qNum 3, the third answer
                // sees qid 3 and goes to result() instead of sliding in another card.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // The next question is set 200 ms after the slide-out starts, and then the
                    // card slides back in from the right showing the new picture.
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();//Set the next content view here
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

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1.setEnabled(false);
                button2.setEnabled(false);

                // random equal to sound means the pair matched, so answering "no match" with this
                // button counts as wrong.
                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals);

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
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
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                // Same end-of-quiz test as button1: another question only while fewer than qNum
                // have been asked.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();//Set the next content view here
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


        // Tapping the card replays the current clip; random keeps its value until the next
        // question is set.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
     * Grades the score in bands of width frL and starts a looping 11-frame animation, 70 ms per
     * frame, for that band. The five checks are separate ifs, but their ranges never overlap and
     * together cover every score from 0 up, so exactly one runs. Example with 12 questions, frL 2:
     * scores 0–2 crying, 3–4 sad, 5–6 smile, 7–8 thumbs-up, 9–12 happy.
     */
    private void animation() {
        // When frL is 0 only a score of 0 fits here, the next three bands are empty, and any
        // higher score falls to the last band.
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
        if (frL < score && score <= (frL * 2)) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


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
        if (((frL * 2) < score) && (score <= (frL * 3))) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
        if (((frL * 3) < score) && (score <= (frL * 4))) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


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
        // The top band has no upper limit, because scores above four times frL run up to qNum;
        // with 12 questions that is 9 to 12.
        if (((frL * 4) < score)) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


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
     * Shows a dialog that back and outside taps cannot close. Its one button finishes the activity
     * before dismissing the dialog. It can be reached from setData and from the catch in onCreate.
     */
    private void atLeast() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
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
        // The window is styled after show(): transparent background, full width, and height
        // wrapping its content, the same as the exit dialog.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Replaces the default back action with a confirmation dialog. super is not called, so back
     * alone never closes the quiz or the result screen. Yes finishes with the slide transition; No
     * only dismisses the dialog, and the quiz carries on where it was.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question); //you find the image
        // Pulses the question image between 100% and 120% about its own centre, 500 ms each way,
        // repeating for as long as the dialog is open.
        Animation scale = new ScaleAnimation(1,1.2f,1,1.2f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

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

        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is still null if no clip was ever created, for example when the screen closes
        // from a dialog before the first delayed playback fires.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
