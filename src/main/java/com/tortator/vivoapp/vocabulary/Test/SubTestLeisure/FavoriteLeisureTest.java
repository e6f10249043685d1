/*
 * Runs a four-choice picture quiz over the leisure words the user marked as favorites across six
 * topic lists, then shows a graded result screen. onCreate loads the favorites through setData,
 * which reads each topic's saved flags, builds parallel image and name arrays plus a shuffled
 * question order, and warns through atLeast when fewer than five are marked. setQuestionView shows
 * the next picture with its right name and three random wrong ones. The button listeners pass the
 * tapped text to getAnswer, which scores the first tap on each question and then schedules either
 * the next question or result. A "num" flag in the "test_num" preferences is reset for each
 * question, and it is the shared state that limits scoring to one tap per question.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestLeisure;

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

public class FavoriteLeisureTest extends Activity {

    /**
     * Count of questions whose first tap was correct; shown on the quiz screen and graded against
     * frL in animation().
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView reads it and then increments
     * it, so after the last question is shown it equals qNum.
     */
    int qid = 0;
    /**
     * Count of questions whose first tap was wrong.
     */
    int fals = 0;
    ImageView txtQuestion, correctround, falseround;
    Button button1, button2, button3, button4;
    /**
     * Image resource ids in quiz order, copied from imageList after it has been shuffled.
     */
    public int[] image;
    /**
     * Favorite images in load order, kept parallel with answerButton so that index i gives a
     * picture and its name.
     */
    public int[] answerImage;
    public String[] answerButton;
    public String[] buttonTx;
    /**
     * Correct name for the question on screen; setQuestionView sets it and the listeners and
     * getAnswer compare tapped button text against it.
     */
    public String answer;
    TextView correct, wrong;
    /**
     * Holds the current feedback sound; the old one is released before a new one is created, so
     * only one player exists at a time.
     */
    MediaPlayer player;
    /**
     * qNum is the number of favorite words and so the number of questions; frL is qNum / 5 in
     * integer division, the width of each grade band.
     */
    int qNum, frL;

    /**
     * Section name inserted into the message of the at-least-five dialog.
     */
    String topic = "Leisure";

    public List<Integer> imageList;
    public List<String> engList;

    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;

    /**
     * Loads the favorite flag of every word in the six leisure topic lists from their preference
     * files, collects the favorites into imageList and engList, and derives the question count,
     * grade band, answer arrays and question order. Each preference file stores one int per word
     * under "array_" plus its index, and only the value 1 counts as favorite; a missing key reads
     * as 0.
     */
    private void setData() {

        // Copying the saved flags into the static topics arrays first means the collection loop
        // below sees the stored favorite state.
        SharedPreferences sps = getSharedPreferences("BuildBeach", Context.MODE_PRIVATE);
        int size = BuildBeach.topics.length;
        for (int i = 0; i < size; i++) {
            BuildBeach.topics[i].setFav(sps.getInt("array_" + i, 0));
        }

        imageList = new ArrayList<Integer>();
        engList = new ArrayList<String>();

        // Adding all the images and strings which are marked favorite to the lists
        for (int i = 0; i < BuildBeach.topics.length; i++) {
            if (BuildBeach.topics[i].getFav() == 1) {
                imageList.add(BuildBeach.topics[i].getImageResourceId());
                engList.add(BuildBeach.topics[i].getName());
            }

        }

        // Same load-then-collect pattern for each remaining topic; favorites are appended, so the
        // lists hold beach words first, then camping, games, verbs, outdoor activities and
        // theater.
        SharedPreferences sps1 = getSharedPreferences("BuildCamping", Context.MODE_PRIVATE);
        int size1 = BuildCamping.topics.length;
        for (int i = 0; i < size1; i++) {
            BuildCamping.topics[i].setFav(sps1.getInt("array_" + i, 0));
        }


        for (int i = 0; i < BuildCamping.topics.length; i++) {
            if (BuildCamping.topics[i].getFav() == 1) {
                imageList.add(BuildCamping.topics[i].getImageResourceId());
                engList.add(BuildCamping.topics[i].getName());
            }

        }

        SharedPreferences sps2 = getSharedPreferences("BuildGames", Context.MODE_PRIVATE);
        int size2 = BuildGames.topics.length;
        for (int i = 0; i < size2; i++) {
            BuildGames.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }


        for (int i = 0; i < BuildGames.topics.length; i++) {
            if (BuildGames.topics[i].getFav() == 1) {
                imageList.add(BuildGames.topics[i].getImageResourceId());
                engList.add(BuildGames.topics[i].getName());
            }

        }

        // The verbs list reads its flags from a file named "leisure_verbs" rather than from one
        // named after its class.
        SharedPreferences sps3 = getSharedPreferences("leisure_verbs", Context.MODE_PRIVATE);
        int size3 = BuildLeisureVerbs.topics.length;
        for (int i = 0; i < size3; i++) {
            BuildLeisureVerbs.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }


        for (int i = 0; i < BuildLeisureVerbs.topics.length; i++) {
            if (BuildLeisureVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildLeisureVerbs.topics[i].getImageResourceId());
                engList.add(BuildLeisureVerbs.topics[i].getName());
            }

        }

        SharedPreferences sps4 = getSharedPreferences("BuildOutdooractivities", Context.MODE_PRIVATE);
        int size4 = BuildOutdooractivities.topics.length;
        for (int i = 0; i < size4; i++) {
            BuildOutdooractivities.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }


        for (int i = 0; i < BuildOutdooractivities.topics.length; i++) {
            if (BuildOutdooractivities.topics[i].getFav() == 1) {
                imageList.add(BuildOutdooractivities.topics[i].getImageResourceId());
                engList.add(BuildOutdooractivities.topics[i].getName());
            }

        }

        SharedPreferences sps5 = getSharedPreferences("BuildTheater", Context.MODE_PRIVATE);
        int size5 = BuildTheater.topics.length;
        for (int i = 0; i < size5; i++) {
            BuildTheater.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }


        for (int i = 0; i < BuildTheater.topics.length; i++) {
            if (BuildTheater.topics[i].getFav() == 1) {
                imageList.add(BuildTheater.topics[i].getImageResourceId());
                engList.add(BuildTheater.topics[i].getName());
            }

        }

        // Number of questions
        qNum = imageList.size();
        // Example: 12 favorites give frL = 2, so the grades split at scores 2, 4, 6 and 8; with
        // fewer than 5 favorites frL is 0.
        frL = qNum / 5;

        // With fewer than five favorites a blocking dialog appears whose only button closes this
        // screen; the code below still runs.
        if (qNum < 5) {
            atLeast();
        }

        // These arrays are filled before the shuffle, so they keep imageList and engList aligned
        // index for index and serve as the lookup table from picture to name.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }

        // Only the image order is shuffled; it becomes the question order, and each image is
        // matched back to its name through answerImage.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }


    /**
     * Shows question qid: finds its name as the answer, draws three wrong names from every other
     * favorite name, shuffles the four onto the buttons, resets the button backgrounds and the
     * one-tap flag, then advances qid. It needs image[qid] to exist and at least three other
     * favorites; otherwise an index exception is thrown, which onCreate catches on the first call.
     */
    private void setQuestionView() {

        List<String> engList2 = new ArrayList<String>();
        for (int i = 0; i < answerImage.length; i++) {
            // The entry whose image matches image[qid] supplies the answer; every non-matching
            // entry becomes a possible wrong answer.
            if (image[qid] == answerImage[i]) {
                answer = answerButton[i];
            } else {
                engList2.add(answerButton[i]);
            }
        }

        // Pick three random wrong answers
        Collections.shuffle(engList2);
        // After the shuffle, eng[0..2] are three random wrong names; with exactly four favorites
        // there are only three, so only their order varies.
        String eng[] = engList2.toArray(new String[engList2.size()]);

        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};

        // Arrays.asList is backed by the array, so this shuffles buttonTx in place and the correct
        // answer lands on a random button. This local array hides the buttonTx field.
        Collections.shuffle(Arrays.asList(buttonTx));
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Restoring the neutral background clears the green or red marks left from the previous
        // question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // num = 0 marks that the current question has no answer yet; getAnswer scores only while
        // it is 0.
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0); // Save number of clicks on answer buttons
        editor.commit();

        // Incremented after display, so in getAnswer the check qid < qNum means another question
        // remains.
        qid++;
    }


    /**
     * Replaces the quiz layout with the result layout, looks up its views, shows the grade through
     * animation(), and wires the two exit buttons.
     */
    private void result() {
        // Set result view
        setContentView(R.layout.activity_result);
        // The font has to be applied again because setContentView replaced the whole view tree.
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
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retaking the test starts a fresh instance of this activity, which reloads
                // favorites and reshuffles, and finishes the current instance.
                Intent intent = new Intent(FavoriteLeisureTest.this, FavoriteLeisureTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the leisure test topic screen.
                Intent intent = new Intent(FavoriteLeisureTest.this, ActivityLeisureTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom font is applied to every view under the root of the content view.
        setContentView(R.layout.t_leisure);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored "pref" value equals 77 the banner is hidden and no ad is requested; any
        // other value, including the default 0, loads an ad.
        SharedPreferences sp = this.getSharedPreferences("request", Context.MODE_PRIVATE);
        int i = sp.getInt("pref", 0);
        if (i == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // setData must run before the first question because setQuestionView reads image,
        // answerImage and answerButton; the views are looked up after it but before
        // setQuestionView uses them.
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

        // Shows the first question. With zero favorites image[0] is out of range and with three
        // eng[2] is, so the catch gives the buttons fixed placeholder labels and shows the
        // at-least dialog.
        try {
            setQuestionView();

        } catch (IndexOutOfBoundsException e) {
            button1.setText("Apple");
            button2.setText("Orange");
            button3.setText("Banana");
            button4.setText("Mango");


            atLeast();
        }


        // Each of the four listeners colors its own button green or red against answer, then hands
        // its text to getAnswer, which does the scoring and advancing.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                String AnswerString = button1.getText().toString();

                getAnswer(AnswerString);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }

                String AnswerString = button2.getText().toString();

                getAnswer(AnswerString);

            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }

                String AnswerString = button3.getText().toString();

                getAnswer(AnswerString);

            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }

                String AnswerString = button4.getText().toString();

                getAnswer(AnswerString);

            }
        });

    }

    /**
     * Scores a tap and moves the quiz on. The num flag from setQuestionView decides whether this
     * is the first tap on the current question; only then is score or fals changed, a sound and
     * pulse played, and the flag set to 1. A wrong tap also marks the correct button green each
     * time.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // Releasing the previous player before creating the next keeps a single
                // MediaPlayer alive even when taps come quickly.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create returns an already prepared player, so start() can follow
                // directly.
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                // The pulse plays on the round image beside the counter that just changed.
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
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
            // Indicate the correct answer with green color if the chosen answer is wrong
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

        // Display the next question with 0.8s delay
        if (qid < qNum) {
            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
            // Display the result after the test is finished with 0.8s delay
        } else {
            // Unlike the branch above, this one does not check first, so each tap on the last
            // question posts a call to result() after the 800 ms delay.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }

    }


    /**
     * Picks one of five grade bands by comparing score with multiples of frL, sets the result
     * texts and starts a looping eleven-frame animation at 70 ms per frame. The bands are 0 to
     * frL, then up to 2·frL, 3·frL and 4·frL, then above 4·frL. Example with 12 questions (frL 2)
     * and a score of 7: 6 < 7 <= 8 selects the thumbs-up band.
     */
    private void animation() {

        // The bands don't overlap and together cover every score from 0 up, so exactly one branch
        // runs; with frL 0 a score of 0 is the lowest band and any other score the highest.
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

            // setOneShot(false) makes the frame sequence repeat continuously instead of stopping
            // on its last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (frL < score && score <= frL * 2) {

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
        if (frL * 2 < score && score <= frL * 3) {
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
        if (frL * 3 < score && score <= frL * 4) {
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
        // Reached whenever score exceeds four band widths, including every positive score when
        // fewer than five favorites made frL 0.
        if (frL * 4 < score) {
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
     * Shows a dialog that back and outside touches cannot dismiss, telling the user to mark at
     * least five favorites; its only button finishes this activity. setData calls it when qNum is
     * below 5, and onCreate calls it again when the first question cannot be built.
     */
    private void atLeast() {

        View ExitDialogView = LayoutInflater.from(
                this).inflate(R.layout.favorite_at_least, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);

        // The number 5 in this message is written separately from the qNum < 5 check in setData.
        bar.setText("To take this test mark at least " + 5 + " favorite words in " + topic + " section." );
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                        exitDialog.dismiss();
                    }

                });

        exitDialog.show();


        // The window is adjusted after show(); a transparent background leaves only the layout's
        // own drawing visible, and the width spans the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Back doesn't call super, so it never leaves directly; it opens a confirmation dialog whose
     * yes button finishes with the slide transition and whose no button only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(
                this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image between 100% and 120% around its center, 500 ms each way,
        // reversing without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);
                        exitDialog.dismiss();
                    }

                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }

                });

        // Shown before its window is resized, the same order used in atLeast.
        exitDialog.show();


        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
