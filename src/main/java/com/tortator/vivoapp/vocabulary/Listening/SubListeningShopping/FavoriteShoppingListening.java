/*
 * Runs a two-button listening quiz over the words marked as favourites in the three shopping word
 * sets, then shows a graded result screen. setData reads each word's favourite flag from its
 * preferences file into the static topic arrays, gathers the flagged words' image, sound,
 * translation and name, and fixes a shuffled order of images. setQuestionView shows the next image
 * and, after a one-second delay, plays either that word's sound or another favourite's sound.
 * button1 and button2 score the answer and move on until every image has been asked, and result
 * with animation then draws the grade screen. The single player field is shared by the question
 * sound, the feedback sounds and the replay on tapping the card.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningShopping;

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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist;
import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall;
import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMarket;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteShoppingListening extends Activity {
    /**
     * Count of correct answers; fals below counts wrong ones, and both feed the grade bands in
     * animation.
     */
    int score = 0;
    String info;
    /**
     * Index into image of the next question to show; setQuestionView increments it after each
     * question, so it also equals the number of questions shown so far.
     */
    int qid = 0;
    TextView correct;
    TextView wrong;
    int fals = 0;
    /**
     * Sound resource of the word whose image is on screen, compared with random to decide which
     * button is right.
     */
    int sound;
    /**
     * These four lists are filled in step, so one index gives the image, sound, English name and
     * translation of the same favourite word; only imageList is later shuffled.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;
    /**
     * Unshuffled array copies of the four lists, still index-aligned, used by setQuestionView to
     * find the sound and name that belong to a shown image.
     */
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerTran;
    public String[] answerButton;
    public String answer;
    ImageView txtQuestion;
    /**
     * Question order: the image ids after imageList was shuffled, each favourite asked once.
     */
    public int image[];
    /**
     * The one MediaPlayer in use at a time; every place that plays a sound resets and releases the
     * old one first so two sounds never overlap.
     */
    MediaPlayer player;
    /**
     * Sound resource actually played for the current question, either sound or a distractor; the
     * card tap replays it.
     */
    int random;
    Button button1, button2, again, toTopics;
    /**
     * Number of favourite words found, which is also the number of questions in the test.
     */
    int qNum;
    CardView card;
    TextView textResult,scoreResult,scoreResultwrong,textL;
    ImageView imageResult,correctround,falseround;
    String topic = "Shopping";
    /**
     * Width of each grade band, qNum / 5 with integer division.
     */
    int frL;

    /**
     * Builds all question data; it must run before setQuestionView, which reads image, answerImage
     * and answerSound.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();

        // Each word's favourite flag is stored under "array_" plus its index in the set; a missing
        // key gives 0, so unsaved words count as not favourite.
        SharedPreferences chemistener = getSharedPreferences("BuildChemist", MODE_PRIVATE);
        for (int i = 0, in = BuildChemist.topics.length; i < in; i++) {
            BuildChemist.topics[i].setFav(chemistener.getInt("array_" + i, 0));
        }
        //if 1 added to list.
        for (int i = 0; i < BuildChemist.topics.length; i++) {
            // Only a flag of exactly 1 selects the word; any other stored value leaves it out.
            if (BuildChemist.topics[i].getFav() == 1) {
                imageList.add(BuildChemist.topics[i].getImageResourceId());
                soundList.add(BuildChemist.topics[i].getSound());
                tranList.add(BuildChemist.topics[i].getTrans());
                engList.add(BuildChemist.topics[i].getName());
            }
        }
        // Same load-and-collect pass for the second set, appended after the first set's words so
        // indices keep running on.
        SharedPreferences mallListener = getSharedPreferences("BuildMall", MODE_PRIVATE);
        for (int i = 0, in = BuildMall.topics.length; i < in; i++) {
            BuildMall.topics[i].setFav(mallListener.getInt("array_" + i, 0));
        }
        //if 1 added to list.
        for (int i = 0; i < BuildMall.topics.length; i++) {
            if (BuildMall.topics[i].getFav() == 1) {
                imageList.add(BuildMall.topics[i].getImageResourceId());
                soundList.add(BuildMall.topics[i].getSound());
                tranList.add(BuildMall.topics[i].getTrans());
                engList.add(BuildMall.topics[i].getName());
            }
        }

        // The third set reads its flags from a preferences file named "market", again appended to
        // the same lists.
        SharedPreferences marketListener = getSharedPreferences("market", MODE_PRIVATE);
        for (int i = 0, in = BuildMarket.topics.length; i < in; i++) {
            BuildMarket.topics[i].setFav(marketListener.getInt("array_" + i, 0));
        }
        //if 1 added to list.
        for (int i = 0; i < BuildMarket.topics.length; i++) {
            if (BuildMarket.topics[i].getFav() == 1) {
                imageList.add(BuildMarket.topics[i].getImageResourceId());
                soundList.add(BuildMarket.topics[i].getSound());
                tranList.add(BuildMarket.topics[i].getTrans());
                engList.add(BuildMarket.topics[i].getName());

            }
        }
        // One question per favourite, so the test length follows how many words the user marked.
        qNum = imageList.size(); //number of favorite words.
        // Example: 12 favourites give frL = 2, so the bands in animation are 0-2, 3-4, 5-6, 7-8
        // and 9-12 correct.
        frL = qNum / 5;

        // Shows the blocking dialog but does not return, so the arrays below are still built from
        // whatever favourites exist.
        if (qNum < 5) { //minimum questions are 5.
            atLeast();
        }

        // Copies are taken before the shuffle so the answer arrays keep the original alignment
        // between image, name, sound and translation.
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        //converting lists to arrays
        for (int a = 0; a < answerImage.length; a++) {
            answerImage[a] = imageList.get(a);
            answerButton[a] = engList.get(a);
            answerSound[a] = soundList.get(a);
            answerTran[a] = tranList.get(a);
        }
        // Shuffling only imageList changes the question order without breaking the link held in
        // the answer arrays.
        Collections.shuffle(imageList);

        // Snapshot of the shuffled order; setQuestionView reads image[qid] for each question.
        image = new int[imageList.size()];
        for (int a = 0; a < image.length; a++) {
            image[a] = imageList.get(a);
        }
    }

    /**
     * Finds the sound and name that belong to image[qid] by matching image ids in answerImage,
     * picks one random other favourite's sound as a distractor, and plays either the right or the
     * wrong sound with equal chance.
     */
    private void setQuestionView() { //setting questions.
        int[] is = new int[imageList.size()];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int j = 0; j < imageList.size(); j++) {
            final int imageD;
            imageD = answerImage[j];
            // A match sets sound and info for the image on screen; every non-matching entry
            // becomes a candidate distractor.
            if (image[qid] == imageD) { //setting sound and word according to the image.
                sound = answerSound[j];
                info = answerButton[j];
            } else {
                // Despite the list name, it collects the sound resources of all the other
                // favourites.
                imageId.add(answerSound[j]); //others are false replies
            }
        }
        // With only one favourite this list is empty and posNum[0] throws
        // IndexOutOfBoundsException, which onCreate catches; with none, image[qid] throws first.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is a view backed by posNum, so shuffling it reorders posNum itself and
        // posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        // Two candidates, the distractor and the right sound; after the shuffle shuf[0] is the
        // right one about half the time.
        Integer[] shuf = {posNum[0], sound}; //setting 1 true 1 false sound tracks into array.
        Collections.shuffle(Arrays.asList(shuf));
        // The image appears at once while the sound waits, giving the card a moment to settle.
        txtQuestion.setImageResource(image[qid]);
        // Whichever sound lands first is the one played and later compared with sound by the
        // buttons.
        random = shuf[0]; //first sound is general playing at the beginning
        Handler handler = new Handler();
        // Posted one second later on the main thread, so the sound may fire after the user has
        // left or finished the test.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips playback once the activity is destroyed or the result layout, which holds
                // testAgain, is on screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) { //setting up not to be in 2 sound or nullexception
                    player.reset();
                    player.release();
                    player = null;
                }
                // Reads random when the runnable runs, not when it was posted.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Advanced after scheduling, so qid now counts this question as shown; the buttons compare
        // it with qNum to decide whether another question remains.
        qid++;

    }


    /**
     * Replaces the quiz layout with the result layout, so the quiz views held in fields are no
     * longer on screen.
     */
    private void result() { //result activity test results.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        // The new layout is inflated without the custom font, so it is applied again here.
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must follow the view lookups above, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so a new test reloads the
                // favourites and reshuffles from scratch.
                Intent intent = new Intent(FavoriteShoppingListening.this, FavoriteShoppingListening.class);
                startActivity(intent); //Activity restart
                finish();
                FavoriteShoppingListening.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the shopping listening topics screen and finishes this test.
                Intent intent = new Intent(FavoriteShoppingListening.this, ActivityShoppingListening.class);
                startActivity(intent); //Activity go to topics
                finish();
                FavoriteShoppingListening.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }


    /**
     * Sets up the quiz screen, the banner, the views, the question data and the first question,
     * then wires the two answer buttons and the replay card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_shopping);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Load an ad into the AdMob banner view.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The banner is hidden when the int "pref" in the "request" preferences equals 77, and
        // loaded otherwise.
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences preferences = getSharedPreferences("request", MODE_PRIVATE);
        int b = preferences.getInt("pref", 0);

        if (b == 77) {
            mAdview.setVisibility(View.GONE); //no-ads
        } else {
            mAdview.loadAd(adRequest); //loading ads
        }

        // All views are looked up before setData and setQuestionView, because setQuestionView sets
        // txtQuestion's image.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);
        // setData has to come first, since it fills image and the answer arrays that
        // setQuestionView reads.
        setData();
        try {
            setQuestionView();
        } catch (java.lang.IndexOutOfBoundsException e) {
            atLeast(); //setting the minimum mark needed for the test
        }
        // button1 is right when the played sound belongs to the shown image, that is when random
        // equals sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A correct answer raises score, plays the right-answer sound and pulses the
                // correct marker; a wrong one does the same with fals and the wrong marker.
                if (random == sound) { //true answer play a sound., animations, score, and next
                    score++;
                    correct.setText(": " + score); //printing results
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    correctround.startAnimation(SCALE);
                } else {
                    fals++;
                    wrong.setText(": " + fals); //printing results
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    falseround.startAnimation(SCALE);
                }   //start next picture
                // Example with qNum = 5: the first question leaves qid at 1, and answers at qid 1
                // to 4 load another question; the answer given at qid 5 goes to result, so exactly
                // five questions are scored.
                if (qid < qNum) {
                    // Both buttons stay disabled until the next question is loaded, so a second
                    // tap in the 200 ms gap cannot score the same question twice or skip one.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // After 200 ms the card has slid out; the next question is loaded, buttons
                    // re-enabled and the card slides back in from the right.
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    // Also the path taken after the last answer, so the final tap still counts in
                    // score or fals before grading.
                    result(); //going to test results.
                }
            }
        });
        // Mirror of button1: here the answer is right only when the played sound is not the shown
        // image's word.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // random equal to sound means the sound did match the image, so choosing this
                // button is wrong.
                if (random == sound) { //wrong answer play a sound., animations, score, and next
                    fals++;
                    wrong.setText(": " + fals); //printing results
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    falseround.startAnimation(SCALE);
                } else {
                    score++;
                    correct.setText(": " + score); //printing results
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                // Same progression rule as button1, using the qid that setQuestionView already
                // advanced.
                if (qid < qNum) { //start next picture
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    result(); //going to test results.
                }
            }
        });
        // Tapping the card replays the sound chosen for the current question, stopping any sound
        // still playing.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) { //asking for repeating the sound.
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
     * Picks one of five grade texts and a looping face animation by comparing score with multiples
     * of frL; the bands are disjoint and together cover every score from zero up.
     */
    private void animation() {

        // With frL = 2 this band is 0-2 correct; when there are fewer than five favourites frL is
        // 0, so only a score of 0 lands here and any higher score falls in the last band.
        if (score >= 0 && score <= frL) { //result card.
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames of 70 ms each, about 0.77 s per cycle.
            final AnimationDrawable frameAnimation = new AnimationDrawable();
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
            // false makes the animation loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

        // Second band, frL+1 up to 2*frL correct; empty whenever frL is 0.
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
        // Third band, 2*frL+1 up to 3*frL correct.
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
        // Fourth band, 3*frL+1 up to 4*frL correct.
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

        // Top band is open-ended; with 12 questions and frL = 2 it takes 9 to 12, wider than the
        // others because of the integer division.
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
     * Blocking dialog telling the user that at least five favourites are needed; its only way out
     * closes this activity.
     */
    private void atLeast() { //dialog for not enough numbers.

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(FavoriteShoppingListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Back and outside taps cannot dismiss it, so the user has to press the button, which ends
        // the test.
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // The message names the section through the topic field.
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        (ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing here means a test with too few favourites never continues past this
                // dialog.
                finish();
                exitDialog.dismiss();
            }
        });
        // The window is styled after show, giving the dialog a transparent background and full
        // screen width.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Back no longer leaves at once; it asks for confirmation in a dialog, and only the yes button
     * finishes the test.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FavoriteShoppingListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation((float) 1.0, (float) 1.2, (float) 1.0, (float) 1.2, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        (ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishes with the same slide transition used when leaving from the result
                // screen.
                finish();
                FavoriteShoppingListening.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        (ExitDialogView.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the dialog only; the quiz continues where it was, with scores and qid
                // unchanged.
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
