/*
 * Runs a picture-to-word multiple-choice quiz over only the sports words the user has marked as
 * favorites in twelve sports word lists. onCreate first calls setData, which reads each list's
 * stored favorite flags and builds the question pool; setQuestionView then shows one image with
 * four word choices. Each tap goes to getAnswer, which scores only the first tap per question and
 * posts the next question 800 ms later. After the last question, result swaps to a summary layout
 * and animation picks a rating band from the score. A dialog blocks the quiz and closes the screen
 * when fewer than five favorites exist.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestSports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildAmericanFootball;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildBaseball;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildBasketball;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildFitness;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildGolf;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildGymnastics;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildHockey;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSkiing;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSoccer;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSportVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildTennis;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildVoleyball;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteSportsTest extends Activity {
    ImageView txtQuestion;
    Button button1, button2, button3, button4;
    /**
     * Correct word for the image now on screen; setQuestionView sets it and the button listeners
     * and getAnswer compare tapped text against it.
     */
    public String answer;
    /**
     * score and fals count first-tap right and wrong answers; qid is the number of questions shown
     * so far, and so the index of the next image to show.
     */
    int score = 0, qid = 0, fals = 0;
    TextView correct, wrong;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;
    /**
     * image holds the favorite image ids in shuffled question order; answerImage and answerButton
     * are parallel arrays in collection order, pairing each image id with its word.
     */
    public int[] image, answerImage;
    public String[] answerButton;
    public List<Integer> imageList;
    public List<String> engList;
    public String[] buttonTx;
    /**
     * qNum is the number of favorites and so the quiz length; frL is the width of each of the five
     * score bands used on the result screen.
     */
    int qNum, frL;
    ImageView correctround, falseround;
    /**
     * Holds at most one feedback sound player; getAnswer releases the old one before creating the
     * next.
     */
    MediaPlayer player;
    /**
     * Inserted into the minimum-favorites message shown by atLeast.
     */
    String topic = "Sports";

    /**
     * Builds the question pool from favorites. For each of the twelve word lists, in a fixed
     * order, it opens the SharedPreferences file named after that list, writes the stored flag for
     * key "array_<index>" (default 0) into the matching entry of the list's static topics array,
     * then appends the image id and name of each entry whose flag is 1. Because the flags are
     * written into the static arrays, other code reading those arrays sees the freshly loaded
     * values.
     */
    private void setData() {
        // An index with no stored value counts as 0, so such an entry is not a favorite.
        SharedPreferences sps = getSharedPreferences("BuildAmericanFootball", Context.MODE_PRIVATE);
        int size = BuildAmericanFootball.topics.length;
        for (int i = 0; i < size; i++) {
            BuildAmericanFootball.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // The two lists are created here, before the first collection loop, so all twelve lists
        // append into the same pool in the same order and image ids stay paired with their names
        // by position.
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for (int i = 0; i < BuildAmericanFootball.topics.length; i++) {
            if (BuildAmericanFootball.topics[i].getFav() == 1) {
                imageList.add(BuildAmericanFootball.topics[i].getImageResourceId());
                engList.add(BuildAmericanFootball.topics[i].getName());
            }
        }
        // Same load-then-collect pattern for the next list; only the preferences file name and the
        // topics array change.
        SharedPreferences sps2 = getSharedPreferences("BuildBaseball", Context.MODE_PRIVATE);
        int size2 = BuildBaseball.topics.length;
        for (int i = 0; i < size2; i++) {
            BuildBaseball.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBaseball.topics.length; i++) {
            if (BuildBaseball.topics[i].getFav() == 1) {
                imageList.add(BuildBaseball.topics[i].getImageResourceId());
                engList.add(BuildBaseball.topics[i].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("BuildBasketball", Context.MODE_PRIVATE);
        int size3 = BuildBasketball.topics.length;
        for (int i = 0; i < size3; i++) {
            BuildBasketball.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBasketball.topics.length; i++) {
            if (BuildBasketball.topics[i].getFav() == 1) {
                imageList.add(BuildBasketball.topics[i].getImageResourceId());
                engList.add(BuildBasketball.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("BuildFitness", Context.MODE_PRIVATE);
        int size4 = BuildFitness.topics.length;
        for (int i = 0; i < size4; i++) {
            BuildFitness.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildFitness.topics.length; i++) {
            if (BuildFitness.topics[i].getFav() == 1) {
                imageList.add(BuildFitness.topics[i].getImageResourceId());
                engList.add(BuildFitness.topics[i].getName());
            }
        }
        SharedPreferences sps5 = getSharedPreferences("BuildGolf", Context.MODE_PRIVATE);
        int size5 = BuildGolf.topics.length;
        for (int i = 0; i < size5; i++) {
            BuildGolf.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildGolf.topics.length; i++) {
            if (BuildGolf.topics[i].getFav() == 1) {
                imageList.add(BuildGolf.topics[i].getImageResourceId());
                engList.add(BuildGolf.topics[i].getName());
            }
        }
        SharedPreferences sps6 = getSharedPreferences("BuildGymnastics", Context.MODE_PRIVATE);
        int size6 = BuildGymnastics.topics.length;
        for (int i = 0; i < size6; i++) {
            BuildGymnastics.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildGymnastics.topics.length; i++) {
            if (BuildGymnastics.topics[i].getFav() == 1) {
                imageList.add(BuildGymnastics.topics[i].getImageResourceId());
                engList.add(BuildGymnastics.topics[i].getName());
            }
        }
        SharedPreferences sps7 = getSharedPreferences("BuildHockey", Context.MODE_PRIVATE);
        int size7 = BuildHockey.topics.length;
        for (int i = 0; i < size7; i++) {
            BuildHockey.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHockey.topics.length; i++) {
            if (BuildHockey.topics[i].getFav() == 1) {
                imageList.add(BuildHockey.topics[i].getImageResourceId());
                engList.add(BuildHockey.topics[i].getName());
            }
        }
        SharedPreferences sps8 = getSharedPreferences("BuildSkiing", Context.MODE_PRIVATE);
        int size8 = BuildSkiing.topics.length;
        for (int i = 0; i < size8; i++) {
            BuildSkiing.topics[i].setFav(sps8.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildSkiing.topics.length; i++) {
            if (BuildSkiing.topics[i].getFav() == 1) {
                imageList.add(BuildSkiing.topics[i].getImageResourceId());
                engList.add(BuildSkiing.topics[i].getName());
            }
        }
        SharedPreferences sps9 = getSharedPreferences("BuildSoccer", Context.MODE_PRIVATE);
        int size9 = BuildSoccer.topics.length;
        for (int i = 0; i < size9; i++) {
            BuildSoccer.topics[i].setFav(sps9.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildSoccer.topics.length; i++) {
            if (BuildSoccer.topics[i].getFav() == 1) {
                imageList.add(BuildSoccer.topics[i].getImageResourceId());
                engList.add(BuildSoccer.topics[i].getName());
            }
        }
        SharedPreferences sps10 = getSharedPreferences("BuildSportVerbs", Context.MODE_PRIVATE);
        int size10 = BuildSportVerbs.topics.length;
        for (int i = 0; i < size10; i++) {
            BuildSportVerbs.topics[i].setFav(sps10.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildSportVerbs.topics.length; i++) {
            if (BuildSportVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildSportVerbs.topics[i].getImageResourceId());
                engList.add(BuildSportVerbs.topics[i].getName());
            }
        }
        SharedPreferences sps11 = getSharedPreferences("BuildTennis", Context.MODE_PRIVATE);
        int size11 = BuildTennis.topics.length;
        for (int i = 0; i < size11; i++) {
            BuildTennis.topics[i].setFav(sps11.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildTennis.topics.length; i++) {
            if (BuildTennis.topics[i].getFav() == 1) {
                imageList.add(BuildTennis.topics[i].getImageResourceId());
                engList.add(BuildTennis.topics[i].getName());
            }
        }
        SharedPreferences sps12 = getSharedPreferences("BuildVoleyball", Context.MODE_PRIVATE);
        int size12 = BuildVoleyball.topics.length;
        for (int i = 0; i < size12; i++) {
            BuildVoleyball.topics[i].setFav(sps12.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildVoleyball.topics.length; i++) {
            if (BuildVoleyball.topics[i].getFav() == 1) {
                imageList.add(BuildVoleyball.topics[i].getImageResourceId());
                engList.add(BuildVoleyball.topics[i].getName());
            }
        }
        // One question per favorite; for example, with 12 favorites the quiz asks 12 questions.
        qNum = imageList.size();
        // Integer division; 12 favorites give frL = 2 and 4 give frL = 0.
        frL = qNum / 5;
        // Fewer than five favorites opens the blocking dialog, but setData still continues and
        // builds the arrays from what exists.
        if (qNum < 5) {
            atLeast();
        }
        // Copied before the shuffle below, so answerImage and answerButton keep the original
        // pairing that setQuestionView uses to look up the right word.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }
        // Shuffling only the image list randomizes question order without touching the pairing
        // arrays built above.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows question number qid. It scans the pairing arrays for the entry whose image id matches
     * image[qid] to find the answer, and puts every other word into a distractor list. Three
     * shuffled distractors and the answer are placed on the buttons in random order. It then
     * clears the stored tap flag so the next tap counts, and advances qid. With fewer than three
     * distractors the eng indexing throws, which onCreate catches on the first call.
     */
    private void setQuestionView() {
        List<String> engList2 = new ArrayList<>();
        // Match is by image resource id, so this lookup depends on answerImage and answerButton
        // still sharing positions.
        for (int i = 0; i < answerImage.length; i++) {
            if (image[qid] == answerImage[i])
                answer = answerButton[i];
            else
                engList2.add(answerButton[i]);
        }
        // Shuffling before taking the first three gives a different random set of distractors each
        // time when more than three exist.
        Collections.shuffle(engList2);
        String[] eng = engList2.toArray(new String[engList2.size()]);
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList returns a list backed by the array, so shuffling it reorders buttonTx
        // itself; for example {answer, a, b, c} may become {b, answer, c, a}.
        Collections.shuffle(Arrays.asList(buttonTx));
        txtQuestion.setImageResource(image[qid]);

        // Each button is also reset to the neutral background, undoing the correct or wrong
        // coloring from the previous question.
        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        // Flag "num" = 0 marks that no answer has been given for this question yet; getAnswer sets
        // it to 1 on the first tap.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // Incremented after display, so when qid equals qNum the last question is on screen and
        // getAnswer goes to the result branch.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, re-applies the app font to the new view
     * tree, and looks up its views. The quiz view fields still point to the old, detached views
     * after this.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);

        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);
        // Must run after the result views are looked up, since animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();
        // Starts a new instance of this same screen and finishes this one, so the next run begins
        // with zero counters and a reshuffled pool.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(FavoriteSportsTest.this, FavoriteSportsTest.class);
                FavoriteSportsTest.this.startActivity(intent);
                FavoriteSportsTest.this.finish();
                FavoriteSportsTest.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Goes to the sports test list screen and finishes this one.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(FavoriteSportsTest.this, ActivitySportsTest.class);
                FavoriteSportsTest.this.startActivity(intent);
                FavoriteSportsTest.this.finish();
                FavoriteSportsTest.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Sets up the quiz screen: font, banner ad, the question pool, view lookups, the first
     * question and the four answer listeners. setData runs before the views are found because it
     * needs none of them, but setQuestionView must run after, since it writes to the image and
     * buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_sport);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the mobile ads library with the app id before requesting a banner.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the "request" preferences hold 77 under "pref", the banner is hidden and no ad is
        // requested; any other value, including the default 0, loads an ad.
        if (getSharedPreferences("request", 0).getInt("pref", 0) == 77)
            mAdview.setVisibility(View.GONE);
        else
            mAdview.loadAd(adRequest);

        setData();
        txtQuestion = findViewById(R.id.ImageView1);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        // setQuestionView needs at least four favorites (one answer plus three distractors); with
        // fewer, indexing throws an IndexOutOfBoundsException, for example eng[2] with three
        // favorites or image[0] with none. The catch fills the buttons with placeholder labels and
        // shows the minimum-favorites dialog instead of crashing.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            button1.setText("Apple");
            button2.setText("Orange");
            button3.setText("Banana");
            button4.setText("Mango");
            atLeast();
        }
        // Each listener colors its own button right or wrong at once, then hands the text to
        // getAnswer, which scores and advances.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (button1.getText().toString().equals(answer))
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                else
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button1.getText().toString());
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (button2.getText().toString().equals(answer))
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                else
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button2.getText().toString());
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (button3.getText().toString().equals(answer))
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                else
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button3.getText().toString());
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (button4.getText().toString().equals(answer))
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                else
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button4.getText().toString());
            }
        });
    }

    /**
     * Scores a tap and moves the quiz on. It reads the "num" flag to learn whether this question
     * was already answered: only when it is 0 does the tap change score or fals, play a sound,
     * pulse an indicator and set the flag to 1. A wrong tap always also colors the button holding
     * the correct word. The next question is posted only on the first tap, so later taps on the
     * same question cannot skip ahead.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // Stored in SharedPreferences and committed synchronously, so the value is read back right
        // away on the next tap.
        int first = sp.getInt("num", 0);
        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // The previous player is reset and released before a new one is created, so
                // repeated answers do not pile up open media players.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                // Marks the question as answered so further taps give no more points and schedule
                // no second question.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {
            if (first == 0) {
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
            // Reveals the right answer after any wrong tap; the tapped button keeps the wrong
            // color set by its listener.
            if (button1.getText().toString().equals(answer))
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            if (button2.getText().toString().equals(answer))
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            if (button3.getText().toString().equals(answer))
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            if (button4.getText().toString().equals(answer))
                button4.setBackgroundResource(R.drawable.testbutton_correct);
        }
        // While questions remain, the next one appears 800 ms after the first tap, leaving time
        // for the coloring and sound to show.
        if (qid < qNum) {
            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // Once the last question is on screen, the result screen is posted 800 ms later.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    /**
     * Chooses one of five rating bands by comparing score with multiples of frL. Each band's lower
     * bound is the previous band's upper bound, so the bands do not overlap. For each band it sets
     * the rating text, the correct and wrong counts, and an 11-frame looping animation at 70 ms
     * per frame on imageResult.
     */
    private void animation() {
        // Example with 12 questions, frL = 2: scores 0 to 2 hit this band, 3 to 4 the next, 5 to 6
        // the middle, 7 to 8 the fourth, and 9 to 12 the last. When frL is 0, only a score of 0
        // lands here and any higher score reaches the top band.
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
            // Not one-shot, so the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Second band, above frL up to twice frL.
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
        // Third band, above 2 × frL up to 3 × frL.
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

        // Fourth band, above 3 × frL up to 4 × frL.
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

        // Top band has no upper bound and covers every score above 4 × frL.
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
     * Shows a modal dialog telling the user to mark at least five favorites in this topic. Its
     * only button finishes the screen and closes the dialog.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Not cancelable, so neither back nor an outside touch dismisses it; the button is the
        // only way out.
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is read after show(), then given a transparent background and full width so
        // the layout's own drawing fills the screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default back action with a confirmation dialog; super is not called, so back
     * alone never leaves the quiz and only the yes button finishes it.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image between 100% and 120% around its center, 500 ms each way,
        // reversing forever.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView story = ExitDialogView.findViewById(R.id.doyou);
        story.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the screen with the same slide transition used elsewhere in this class,
        // then dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // No only closes the dialog and leaves the quiz state as it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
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
