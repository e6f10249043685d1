/*
 * Runs a picture quiz over the words the user marked as favorites in five health sub-topics.
 * setData reads each topic's saved favorite flags, collects the flagged image ids and names, and
 * builds a shuffled question order. setQuestionView shows one word and four images: the right
 * image and three random other images. The four card listeners pass the chosen image id to
 * getAnswer, which scores it against the shared field now and plays a sound. It then either
 * schedules the next question or, after the last one, calls result, which swaps in the result
 * layout and grades the score in five bands. Fewer than five favorites, or too few images to fill
 * the cards, shows a blocking dialog that closes the activity.
 */
package com.tortator.vivoapp.vocabulary.Test2.Health2;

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
 * Keeps all quiz progress in instance fields and never resets them. A new test is a new activity
 * instance, which is why the result screen's again button launches a fresh copy instead of zeroing
 * the counters.
 */
public class FavoriteHealthTest2 extends Activity {

    /**
     * The four clickable answer cards, each paired with the ImageView of the same number and the
     * but field of the same number.
     */
    CardView button1, button2, button3, button4, qCard;
    /**
     * image1 to image4 show the candidate pictures; correctround and falseround are the markers
     * that scale up after a right or wrong answer.
     */
    ImageView image1, image2, image3, image4, txtQuestion, correctround, falseround;
    /**
     * Holds at most one sound at a time, because getAnswer releases the previous player before
     * creating the next.
     */
    MediaPlayer player;
    TextView textResult, scoreResult, scoreResultwrong, correct, wrong, info;
    Button again, toTopics;
    ImageView imageResult;
    /**
     * score and fals count right and wrong answers, qid is the index of the next question to show,
     * qNum is the number of questions, now is the image id of the current correct answer, and frL
     * is the width of one grade band.
     */
    int score = 0, qid = 0, qNum, now, frL, fals = 0;
    public String answer;
    /**
     * Image ids currently on cards 1 to 4, read by the click listeners at click time.
     */
    int but1, but2, but3, but4;
    /**
     * Inserted into the message of the too-few-favorites dialog.
     */
    String topic = "Health";

    /**
     * Question order: the pool's image ids after shuffling, one entry per question.
     */
    public int[] image;

    /**
     * answerButton holds the favorite names in pool order, parallel to answerImage.
     */
    public String[] answerButton, buttonTx;

    /**
     * Pool image ids in unshuffled order; index i pairs with answerButton[i].
     */
    public int[] answerImage;

    /**
     * Image ids of all favorites gathered by setData; shuffled once the parallel arrays are built.
     */
    public List<Integer> imageList;

    /**
     * Names of all favorites, in the same order as imageList before its shuffle.
     */
    public List<String> engList;


    /**
     * Rebuilds favorite flags from storage and collects the quiz pool. For each of the five topic
     * arrays it reads the preferences file named after that topic with key "array_" plus the
     * index, default 0, and stores the value on the shared static topic object. Then it keeps the
     * image id and name of every entry whose flag is exactly 1. Entries are appended in the order
     * the five blocks appear.
     */
    private void setData() {
        // Flags are loaded before the filter loop because that loop reads them back from the same
        // static objects; an index that was never saved reads as 0 and is left out of the pool.
        SharedPreferences sps = getSharedPreferences("BuildDentist",MODE_PRIVATE);
        int size = BuildDentist.topics.length;
        for (int i = 0; i < size; i++) {
            BuildDentist.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        imageList = new ArrayList<Integer>();
        engList = new ArrayList<String>();

        for (int i = 0; i < BuildDentist.topics.length; i++) {
            // Get all topics where fav is true
            if (BuildDentist.topics[i].getFav() == 1) {
                // Add all images id and names of final output into arrays
                imageList.add(BuildDentist.topics[i].getImageResourceId());
                engList.add(BuildDentist.topics[i].getName());
            }
        }

        // Same load-then-filter step for the next topic; its favorites are appended after the
        // previous topic's.
        SharedPreferences sps1 = getSharedPreferences("BuildHospital",MODE_PRIVATE);
        int size1 = BuildHospital.topics.length;
        for (int i = 0; i < size1; i++) {
            BuildHospital.topics[i].setFav(sps1.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHospital.topics.length; i++) {
            // Get all topics where fav is true
            if (BuildHospital.topics[i].getFav() == 1) {
                // Add all images id and names of final output into arrays
                imageList.add(BuildHospital.topics[i].getImageResourceId());
                engList.add(BuildHospital.topics[i].getName());
            }
        }

        // Same two steps again; a topic with no saved flags adds nothing.
        SharedPreferences sps2 = getSharedPreferences("BuildHygienVerbs",MODE_PRIVATE);
        int size2 = BuildHygienVerbs.topics.length;
        for (int i = 0; i < size2; i++) {
            BuildHygienVerbs.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHygienVerbs.topics.length; i++) {
            // Get all topics where fav is true
            if (BuildHygienVerbs.topics[i].getFav() == 1) {
                // Add all images id and names of final output into arrays
                imageList.add(BuildHygienVerbs.topics[i].getImageResourceId());
                engList.add(BuildHygienVerbs.topics[i].getName());
            }
        }

        // Same two steps for the fourth topic.
        SharedPreferences sps3 = getSharedPreferences("BuildInjuries",MODE_PRIVATE);
        int size3 = BuildInjuries.topics.length;
        for (int i = 0; i < size3; i++) {
            BuildInjuries.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildInjuries.topics.length; i++) {
            // Get all topics where fav is true
            if (BuildInjuries.topics[i].getFav() == 1) {
                // Add all images id and names of final output into arrays
                imageList.add(BuildInjuries.topics[i].getImageResourceId());
                engList.add(BuildInjuries.topics[i].getName());
            }
        }

        // Same two steps for the last topic; after this the two lists hold the full pool.
        SharedPreferences sps4 = getSharedPreferences("BuildOptician",MODE_PRIVATE);
        int size4 = BuildOptician.topics.length;
        for (int i = 0; i < size4; i++) {
            BuildOptician.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOptician.topics.length; i++) {
            // Get all topics where fav is true
            if (BuildOptician.topics[i].getFav() == 1) {
                // Add all images id and names of final output into arrays
                imageList.add(BuildOptician.topics[i].getImageResourceId());
                engList.add(BuildOptician.topics[i].getName());
            }
        }

        // Each favorite is asked exactly once, so the pool size is also the number of rounds.
        qNum = imageList.size();
        // Integer division: 12 favorites give a band width of 2, and any pool under 5 gives 0.
        frL = qNum / 5;
        // The dialog is shown but setup continues; the dialog's only button finishes the activity.
        if (qNum < 5) {
            atLeast();
        }
        //Making array answerImage[ from imageList that code could work with it.
        answerImage = new int[imageList.size()];
        // The parallel arrays are copied before the shuffle below, so index i still pairs an image
        // with its own word after imageList is reordered.
        answerButton = new String[engList.size()];
        for (int m = 0; m < answerImage.length; m++) {
            answerImage[m] = imageList.get(m);
            answerButton[m] = engList.get(m);
        }
        // Shuffling the list and then copying it gives image a random question order without
        // disturbing the pairing kept in answerImage and answerButton.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int m = 0; m < image.length; m++) {
            image[m] = imageList.get(m);
        }
    }


    /**
     * Shows question number qid and then advances qid. It sets now to the question's image and
     * finds the word to display by scanning answerImage for an equal id; if an id repeats, the
     * last matching entry supplies the word. Every other id becomes a distractor. At least three
     * distractors are needed; with fewer, reading posNum throws an ArrayIndexOutOfBoundsException,
     * which onCreate catches as an IndexOutOfBoundsException.
     */
    private void setQuestionView() {
        //Setting the question word and the answer images.
        now = image[qid];

        pizzaImages = new int[answerImage.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < answerImage.length; i++) {
            int imageD = answerImage[i];
            // An id equal to the current one is never added as a distractor, so the correct image
            // cannot appear on two cards.
            if (image[qid] == imageD) {
                answer = answerButton[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }


        //Sending positions and correct answer to buttons
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList writes through to the array, so shuffling the list view reorders posNum
        // itself, and its first three entries are random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        // Example: with pool ids A to F and A asked, posNum might become [D, B, F, C, E].
        // buttonInt then starts as [A, D, B, F], and the second shuffle puts A on a random card.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The card listeners read but1 to but4 when clicked, so they always report the images set
        // here.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        // After this, qid equals the number of questions shown; getAnswer compares it with qNum to
        // tell whether this was the last one.
        qid++; // Incrementing question number after every question/
    }

    int[] pizzaImages;

    // Result Screen here
    private void result() {
        //Result Screen
        setContentView(R.layout.activity_result);//shows Result screen..

        // Replacing the content view discards the question views, so the result views are looked
        // up fresh below and the font is applied to the new view tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation() writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after they are bound.
        animation();



        //Button which restarts this test to take it again..
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one resets score, fals and qid.
                // setData also rereads the favorites, so favorites changed since then are picked
                // up.
                Intent intent = new Intent(FavoriteHealthTest2.this, FavoriteHealthTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        //Button which returns to ActivityHealthTest2
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here means the quiz is not left on the back stack beneath the topics
                // screen.
                Intent intent = new Intent(FavoriteHealthTest2.this, ActivityHealthTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Builds the question screen, loads the pool and shows the first question. The views must be
     * bound before setQuestionView runs, because it writes to info and image1 to image4.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_health);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Ads load unless the int "pref" in the "request" preferences equals 77; in that case the
        // banner is hidden and no request is sent.
        SharedPreferences mPre = getSharedPreferences("request", MODE_PRIVATE);
        if (mPre.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);

        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);

        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);

        qCard = (CardView) findViewById(R.id.question_card);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        setData();

        // If the pool cannot fill four cards, setQuestionView indexes past the end of an array;
        // the exception is caught here and shown as the same blocking dialog used by setData.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();

        }

        // These listeners are set once and reused for every question, because each one reads its
        // but field only when clicked.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });

    }

    // What happens after you answered?

    public void getAnswer(Integer AnswerString) {
        // now is an int and the argument is an Integer, so this unboxes and compares image ids by
        // value.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // The earlier player is reset and released first, so fast answering never leaves two
            // players holding audio resources.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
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
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

            //Result Screen
            if (qid == qNum) {
                // setQuestionView has already advanced qid, so equality means the question just
                // answered was the last one. For example, with 6 favorites the sixth answer sees
                // qid 6 and goes to results, while earlier answers take the branch below.
                result();//shows Result screen..
            }
            // Cards are disabled between the fade-out and the next question, so a second tap
            // during the 200 ms gap cannot be scored against the same question.
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                button1.setEnabled(false);
                button2.setEnabled(false);
                button3.setEnabled(false);
                button4.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread after the delay: it loads the next question
                        // while the view is faded, re-enables the cards, then fades the view back
                        // in.
                        setQuestionView(); //set next question
                        button1.setEnabled(true);
                        button2.setEnabled(true);
                        button3.setEnabled(true);
                        button4.setEnabled(true);
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200L);
            }
        }

    /**
     * Picks one of five grade bands by comparing score with multiples of frL, then shows matching
     * text and a looping 11-frame animation at 70 ms per frame. Each band includes its upper
     * bound; with 12 favorites frL is 2, so scores 0-2, 3-4, 5-6, 7-8 and 9-12 fall in successive
     * bands. For any score of 0 or more exactly one band matches; when frL is 0, a score of 0
     * takes the first band and any higher score takes the last.
     */
    private void animation() {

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

            // Not one-shot, so the frames keep looping while the result screen is open.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Second band: with 12 favorites, 3 or 4 correct.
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

        // Third band: with 12 favorites, 5 or 6 correct.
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
        // Fourth band: with 12 favorites, 7 or 8 correct.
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
        // Top band has no upper bound, so it also catches every score above zero when frL is 0.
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

//If user has marked fewer than 5 favorites, show a dialog that finishes the Activity.
    private void atLeast() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(FavoriteHealthTest2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Not cancelable, so back presses and taps outside are ignored, and the button below is
        // the only way to leave the dialog.
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // The message is built from the topic field.
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);

        //My custom font for "yes"
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        // Finishing the activity is the only action; the quiz is never shown usable behind this
        // dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });

        //Showing dialog
        exitDialog.show();
        // Window settings are applied after show(): the background is made transparent and the
        // dialog spans the full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

//This is for dialog to quit from the test.
    @Override
    public void onBackPressed() {
        // Replaces the default back handling. super is not called, so back only opens this
        // confirmation, and the activity ends only through its yes button.
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FavoriteHealthTest2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // The question icon pulses without end, scaling from 1 to 1.2 about its centre over 500 ms
        // and then reversing.
        Animation scale = new ScaleAnimation(1f, 1.2f,
                1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        //My custom font for the question text
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);

        //My custom font for "yes no"
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // Yes finishes the quiz without showing results; the score reached so far is not kept
        // anywhere.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The exit transition is requested right after finish() so it applies to this
                // activity's close.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog; the score and the current question stay as they were.
                exitDialog.dismiss();

            }
        });
        //Showing dialog
        exitDialog.show();
        // Same window settings as the other dialog, applied after show().
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
