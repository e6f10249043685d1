/*
 * Runs a listening quiz over the words the user has marked as favourites in five education word
 * sets. setData reads each word's favourite flag from shared preferences into the static topic
 * arrays, builds parallel lists of picture, sound, translation and name, and fixes a shuffled
 * order of pictures. setQuestionView shows one picture per round and, a second later, plays either
 * that picture's own sound or another favourite's sound. The two buttons answer whether the heard
 * word matches the picture; each answer updates the counters and either moves to the next round
 * or, after the last one, replaces the layout with a result screen graded in fifths of the
 * question count. setData must run before setQuestionView, because the latter reads the arrays it
 * fills, and one shared MediaPlayer field is released before every new sound.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEducation;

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

public class FavoriteEducationListening extends Activity {

    /**
     * Parallel lists, one entry per favourite word, appended together in setData. imageList is
     * shuffled at the end of setData, so after that only the answer arrays keep a word's four
     * values at the same index.
     */
    public List<String> engList;
    public List<String> tranList;
    public List<Integer> imageList;
    public List<Integer> soundList;

    /**
     * English name of the word whose picture is on screen in the current round, set by
     * setQuestionView.
     */
    String info;
    /**
     * score counts answers judged right and fals those judged wrong; both only grow during one run
     * of the activity and decide the grade in animation.
     */
    int score = 0;
    /**
     * Sound resource of the word that belongs to the picture on screen; the buttons compare random
     * with it to judge an answer.
     */
    int sound;
    /**
     * Index into image of the next picture to show; setQuestionView increments it after each
     * round, so while the last picture is on screen it equals qNum.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Number of favourite words collected, which is also the number of rounds.
     */
    int qNum;
    /**
     * Width of each of the five grade bands, qNum / 5 with integer division; 12 favourites give 2,
     * and fewer than 5 give 0.
     */
    int frL;
    /**
     * Sound resource actually played this round, either sound or one wrong candidate; the card
     * replays it when tapped.
     */
    int random;

    ImageView falseround;
    ImageView correctround;
    ImageView txtQuestion;
    ImageView imageResult;
    CardView card;

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textL;
    TextView correct;
    TextView wrong;

    Button button1;
    Button button2;
    Button again;
    Button toTopics;

    MediaPlayer player;

    /**
     * Section name inserted into the message of the too-few-favourites dialog.
     */
    String topic = "Education";

    /**
     * Picture resources in shuffled order, one per round, indexed by qid.
     */
    public int[] image;
    public int[] answerSound;
    /**
     * Unshuffled copies of the four lists, aligned by index, used to find the sound and name that
     * belong to a shown picture.
     */
    public int[] answerImage;
    public String[] answerButton;
    public String[] answerTran;

    public String answer;

    /**
     * Rebuilds every list and array from scratch, so it has to run once before any question is
     * shown. It sets qNum and frL, opens the blocking dialog when there are too few favourites,
     * and leaves image holding the shuffled question order.
     */
    private void setData(){

        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();



        // Each block restores one word set: the stored flag for index a under key "array_" + a,
        // defaulting to 0 so never-marked words count as not favourite, is written into the static
        // topics entry, and every entry whose flag is exactly 1 is then appended to all four
        // lists.
        SharedPreferences sps2 = getSharedPreferences("edu_verbs2", MODE_PRIVATE);
        int size2 = BuildEducationVerbs2.topics.length;
        for (int a = 0; a < size2; a++) {
            BuildEducationVerbs2.topics[a].setFav(sps2.getInt("array_" + a, 0));
        }
        for(int c=0; c<BuildEducationVerbs2.topics.length; c++){
            if(BuildEducationVerbs2.topics[c].getFav() == 1) {
                imageList.add(BuildEducationVerbs2.topics[c].getImageResourceId());
                soundList.add(BuildEducationVerbs2.topics[c].getSound());
                tranList.add(BuildEducationVerbs2.topics[c].getTrans());
                engList.add(BuildEducationVerbs2.topics[c].getName());
            }
        }



        // The sets are collected in this block order, so the position of a word in the answer
        // arrays follows it; the next four blocks repeat the same restore-and-collect step for
        // their own preferences file and topics array.
        SharedPreferences sps = getSharedPreferences("edu_verbs", MODE_PRIVATE);
        int size = BuildEducationVerbs.topics.length;
        for (int a = 0; a < size; a++) {
            BuildEducationVerbs.topics[a].setFav(sps.getInt("array_" + a, 0));
        }
        for(int c=0; c<BuildEducationVerbs.topics.length; c++){
            if(BuildEducationVerbs.topics[c].getFav() == 1) {
                imageList.add(BuildEducationVerbs.topics[c].getImageResourceId());
                soundList.add(BuildEducationVerbs.topics[c].getSound());
                tranList.add(BuildEducationVerbs.topics[c].getTrans());
                engList.add(BuildEducationVerbs.topics[c].getName());
            }
        }



        SharedPreferences sps4 = getSharedPreferences("math", MODE_PRIVATE);
        int size4 = BuildMath.topics.length;
        for (int a = 0; a < size4; a++) {
            BuildMath.topics[a].setFav(sps4.getInt("array_" + a, 0));
        }
        for(int c=0; c<BuildMath.topics.length; c++){
            if(BuildMath.topics[c].getFav() == 1) {
                imageList.add(BuildMath.topics[c].getImageResourceId());
                soundList.add(BuildMath.topics[c].getSound());
                tranList.add(BuildMath.topics[c].getTrans());
                engList.add(BuildMath.topics[c].getName());
            }
        }



        SharedPreferences sps5 = getSharedPreferences("school", MODE_PRIVATE);
        int size5 = BuildSchool.topics.length;
        for (int a = 0; a < size5; a++) {
            BuildSchool.topics[a].setFav(sps5.getInt("array_" + a, 0));
        }
        for(int c=0; c<BuildSchool.topics.length; c++){
            if(BuildSchool.topics[c].getFav() == 1) {
                imageList.add(BuildSchool.topics[c].getImageResourceId());
                soundList.add(BuildSchool.topics[c].getSound());
                tranList.add(BuildSchool.topics[c].getTrans());
                engList.add(BuildSchool.topics[c].getName());
            }
        }



        SharedPreferences sps6 = getSharedPreferences("science", MODE_PRIVATE);
        int size6 = BuildScience.topics.length;
        for (int a = 0; a < size6; a++) {
            BuildScience.topics[a].setFav(sps6.getInt("array_" + a, 0));
        }
        for(int c=0; c<BuildScience.topics.length; c++){
            if(BuildScience.topics[c].getFav() == 1) {
                imageList.add(BuildScience.topics[c].getImageResourceId());
                soundList.add(BuildScience.topics[c].getSound());
                tranList.add(BuildScience.topics[c].getTrans());
                engList.add(BuildScience.topics[c].getName());
            }
        }



        // Example: 12 favourites give qNum 12 and frL 2, so the grade bands split at scores 2, 4,
        // 6 and 8.
        qNum = imageList.size();
        frL = qNum / 5;


        // Fewer than five favourites opens the blocking dialog, but setData does not return here;
        // it still builds the arrays, and the activity closes only when the dialog's button is
        // pressed.
        if(qNum < 5){
            atLeast();
        }


        // Copied before the shuffle below so these four arrays keep the collection order and stay
        // aligned with each other.
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        for (int x = 0; x < answerImage.length; x++) {
            answerImage[x] = (imageList.get(x));
            answerButton[x] = (engList.get(x));
            answerSound[x] = (soundList.get(x));
            answerTran[x] = (tranList.get(x));
        }



        // Only imageList is shuffled, which fixes the question order; it no longer lines up with
        // the other lists afterwards, so picture lookups go through answerImage.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int x = 0; x < image.length; x++) {
            image[x] = (imageList.get(x));
        }


    }

    /**
     * Sets up one round for image[qid]: finds its correct sound, picks one wrong sound from the
     * other favourites, randomly chooses which of the two is played, shows the picture and
     * schedules playback.
     */
    private void setQuestionView() {

        int[] randomImageResourceIds = new int[imageList.size()];

        List<Integer> imagedList = new ArrayList<Integer>();

        // Every favourite is scanned: the one whose picture equals the current image supplies the
        // correct sound and name, every other one supplies a candidate wrong sound. If two
        // favourites share a picture resource, the later one wins and the earlier one's sound
        // becomes a candidate.
        for (int x = 0; x < imageList.size(); x++) {

            int y = answerImage[x];
            if (image[qid] == y) {
                sound = answerSound[x];
                info = answerButton[x];
            } else {
                imagedList.add(answerSound[x]);
            }
        }

            Integer[] posNum = imagedList.toArray(new Integer[imagedList.size()]);

            // Arrays.asList writes through to posNum, so shuffling the list shuffles the array and
            // posNum[0] becomes a random wrong sound. With a single favourite there are no
            // candidates, posNum[0] throws ArrayIndexOutOfBoundsException, and onCreate catches it
            // as an IndexOutOfBoundsException.
            Collections.shuffle(Arrays.asList(posNum));

            // one wrong sound and the right one, in random order
            Integer[] shuf;
            shuf = new Integer[]{posNum[0], sound};

            // After this shuffle shuf[0] is the correct sound or the wrong one with equal chance;
            // random keeps it as the sound that is heard and judged.
            Collections.shuffle(Arrays.asList(shuf));

            txtQuestion.setImageResource(image[qid]);

            random = shuf[0];
            // The word is heard one second after its picture appears. Any player still held is
            // released first, so a new sound never overlaps the previous one.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), random);
                    player.start();
                }
            }, 1000);

            // qid advances here rather than in the button handlers, so once a round is set up it
            // already points at the following picture.
            qid++;


    }
    /**
     * Replaces the quiz layout with the result screen, grades the score through animation and
     * wires the two buttons that leave it.
     */
    private void result(){
        setContentView(R.layout.activity_result);

        // The result layout is a new content view, so the font has to be applied again to its
        // views.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);



        // Must come after the views above are found, since animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();


        // Starting this activity again and finishing the current one gives a fresh instance, so
        // setData reloads the favourites and both counters start at zero.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteEducationListening.this, FavoriteEducationListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Leaves for the education listening topics screen, finishing this activity so back does
        // not return to the result.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteEducationListening.this, ActivityEducationListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Builds the quiz screen, decides about the ad banner, loads the favourites, shows the first
     * round and wires both answer buttons and the card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_education);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // reklama

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden only when the value stored under "pref" in the "request"
        // preferences is 77; any other value, including the default 0, requests an ad.
        int reklamaRemove = getSharedPreferences("request", MODE_PRIVATE).getInt("pref", 0);
        if (reklamaRemove == 77) {
            mAdview.setVisibility(View.GONE);
        }else
            mAdview.loadAd(adRequest);

        // reklama


        txtQuestion = findViewById(R.id.ImageView1);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        textL = findViewById(R.id.textListen);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        card = findViewById(R.id.card_view);

        // setData has to come first because setQuestionView reads image, the answer arrays and qid
        // that it fills.
        setData();
        // A favourites set too small to build a round ends in an index exception inside
        // setQuestionView; it is caught here and turned into the same blocking dialog.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // button1 claims the heard word belongs to the picture, so the answer is right exactly
        // when random equals sound; the right and wrong branches each release the old player
        // before playing their feedback sound and pulse their own counter badge.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == sound) {
                    score = score + 1;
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

                    fals = fals + 1;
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

                // qid already counts the picture on screen, so this is false after the last round.
                // Example with 5 favourites: answering the fifth picture sees qid 5, which is not
                // below 5, and the result screen appears.
                if (qid < qNum) {
                    // Both buttons stay disabled until the next round is set up 200 ms later, so a
                    // second tap cannot score the same round again or start two new rounds.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // The card slides out, the next round is loaded while it is off screen, and it
                    // slides back in from the right with the new picture.
                    anim.postDelayed(new Runnable() {
                        @Override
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
        // button2 claims the heard word does not belong to the picture, so its judgement is the
        // mirror of button1's: random equal to sound counts as wrong here.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == sound) {
                    fals = fals + 1;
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
                    score = score + 1;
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

                // Same round advance as for button1, including the disabled buttons during the 200
                // ms swap.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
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

        // Tapping the card replays the current round's sound at once, releasing any player first;
        // it plays random, not the correct sound, so it never gives the answer away.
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
     * Picks one of five grades from score using bands of width frL and shows its text, the correct
     * and wrong counts, and a looping face animation. Example with frL 2: scores 0 to 2 get the
     * first grade, 3 to 4 the second, 5 to 6 the third, 7 to 8 the fourth and 9 upward the last.
     */
    private void animation(){

        // The lowest band includes 0, so a run with no right answers still gets a grade; when frL
        // is 0 only score 0 lands here and any higher score falls into the last band.
        if ((score >= 0) && (score<=frL)) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


            // Eleven frames of 70 ms each, looping because setOneShot is false, so one cycle lasts
            // 770 ms; the same pattern is used in every band.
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
            // start the animation!
            frameAnimation.start();
        }

        // Bands are checked as separate ifs; their ranges do not overlap, so exactly one of them
        // matches any score of 0 or more.
        if ((frL<score) && (score<=frL*2)){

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
            // start the animation!
            frameAnimation.start();
        }

        if ((frL*2<score) && (score<=frL*3)){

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
            // start the animation!
            frameAnimation.start();
        }

        if ((frL*3<score) && (score<=frL*4)){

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
            // start the animation!
            frameAnimation.start();
        }

        // Everything above four bands is the top grade; because qNum can exceed five times frL,
        // for example 12 favourites with frL 2, scores 9 to 12 all land here.
        if (frL*4<score){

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
            // start the animation!
            frameAnimation.start();
        }
    }

    /**
     * Shows the too-few-favourites message in a dialog that back and outside taps cannot cancel;
     * its only button finishes the activity, which is the sole way out of it.
     */
    private void atLeast() {

        View ExitDialogView = LayoutInflater.from(FavoriteEducationListening.this).inflate(R.layout.favorite_at_least, null);
        Dialog exitDialog = new Dialog(FavoriteEducationListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // The message names the section through the topic field, and the threshold of 5 matches
        // the check in setData.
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
        Window window = exitDialog.getWindow();
        // The transparent window background lets the dialog layout's own shape show, and the width
        // is stretched to the screen while the height follows the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
    /**
     * Back does not call the superclass, so on its own it never closes the activity; it opens a
     * confirmation dialog instead, and only that dialog's yes button finishes.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(FavoriteEducationListening.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FavoriteEducationListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between its normal size and 120 % around its centre, 500 ms
        // each way, reversing without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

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
                // Called right after finish so the closing uses the same slide transition as the
                // result screen's buttons.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog; the quiz state, counters and current round are left
                // as they were.
                exitDialog.dismiss();
            }
        });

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
