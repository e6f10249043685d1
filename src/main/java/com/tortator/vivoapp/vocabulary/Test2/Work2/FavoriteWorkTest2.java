/*
 * Runs a picture quiz over the words the user has marked as favorites across six work-related
 * vocabulary groups: each round shows one word and four images, and the user taps the image that
 * matches. setData reads the favorite flags from SharedPreferences into paired word and image
 * arrays, plus a shuffled question order. setQuestionView builds each round from that order and
 * advances qid, and getAnswer scores a tap and then either schedules the next round or switches to
 * the result screen. The correct and wrong counts are fields shared by these methods, and result
 * picks one of five banded messages from them. Too few favorites ends in a blocking dialog that
 * closes the screen.
 */
package com.tortator.vivoapp.vocabulary.Test2.Work2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildComputer;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildConstruction;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildMedia;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations2;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOffice;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteWorkTest2 extends Activity {

    TextView correct, wrong, info;
    ImageView image1, image2, image3, image4, correctround, falseround, imageResult, txtQuestion;
    MediaPlayer player;
    /**
     * qid is incremented at the end of setQuestionView, so it counts rounds already shown and
     * equals qNum once the last round is on screen. now holds the image id of the current correct
     * answer, fals counts wrong taps, qNum is the number of favorites found, and frL is the band
     * width used by animation.
     */
    int score = 0, qid = 0, fals = 0, qNum, now, frL;
    CardView button1, button2, button3, button4, qCard;
    String topic = "Work";
    Button again, toTopics;
    TextView textResult, scoreResult, scoreResultwrong;
    int[] pizzaImages;
    public List<Integer> imageList;
    public List<String> engList;
    /**
     * Question order: the favorite image ids after shuffling, one per round, indexed by qid.
     */
    public int[] image;
    public String[] buttonTx;
    /**
     * answerButton and answerImage are parallel arrays in unshuffled collection order, so index i
     * pairs a word with its image; setQuestionView relies on that pairing to find the word for the
     * current image.
     */
    public String[] answerButton;
    public int[] answerImage;
    public String answer;
    /**
     * Image ids currently on the four cards; the click listeners read them at tap time, so they
     * always refer to the round on screen.
     */
    int but1, but2, but3, but4;

    /**
     * For each of the six groups the flags are loaded first, because setFav writes into the shared
     * static topics arrays, and only then are entries with flag 1 appended; both lists follow the
     * order in which the blocks appear here.
     */
    private void setData() {
        SharedPreferences sps = this.getSharedPreferences("computer", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildComputer.topics.length; i < size; i++) {
            // The key is "array_" plus the entry's index within its own group, and a missing key
            // reads as 0, so an entry that was never saved counts as not favorite.
            BuildComputer.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for (int i = 0; i < BuildComputer.topics.length; i++) {
            if (BuildComputer.topics[i].getFav() == 1) {
                imageList.add(BuildComputer.topics[i].getImageResourceId());
                engList.add(BuildComputer.topics[i].getName());
            }
        }

        SharedPreferences sps2 = this.getSharedPreferences("construction", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildConstruction.topics.length; i < size; i++) {
            BuildConstruction.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildConstruction.topics.length; i++) {
            if (BuildConstruction.topics[i].getFav() == 1) {
                imageList.add(BuildConstruction.topics[i].getImageResourceId());
                engList.add(BuildConstruction.topics[i].getName());
            }
        }

        SharedPreferences sps3 = this.getSharedPreferences("media", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildMedia.topics.length; i < size; i++) {
            BuildMedia.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildMedia.topics.length; i++) {
            if (BuildMedia.topics[i].getFav() == 1) {
                imageList.add(BuildMedia.topics[i].getImageResourceId());
                engList.add(BuildMedia.topics[i].getName());
            }
        }

        SharedPreferences sps4 = this.getSharedPreferences("professions2", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildOccupations2.topics.length; i < size; i++) {
            BuildOccupations2.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOccupations2.topics.length; i++) {
            if (BuildOccupations2.topics[i].getFav() == 1) {
                imageList.add(BuildOccupations2.topics[i].getImageResourceId());
                engList.add(BuildOccupations2.topics[i].getName());
            }
        }

        SharedPreferences sps5 = this.getSharedPreferences("proffessions", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildOccupations.topics.length; i < size; i++) {
            BuildOccupations.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOccupations.topics.length; i++) {
            if (BuildOccupations.topics[i].getFav() == 1) {
                imageList.add(BuildOccupations.topics[i].getImageResourceId());
                engList.add(BuildOccupations.topics[i].getName());
            }
        }

        SharedPreferences sps6 = this.getSharedPreferences("office", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildOffice.topics.length; i < size; i++) {
            BuildOffice.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOffice.topics.length; i++) {
            if (BuildOffice.topics[i].getFav() == 1) {
                imageList.add(BuildOffice.topics[i].getImageResourceId());
                engList.add(BuildOffice.topics[i].getName());
            }
        }

        // Every favorite becomes exactly one round, so qNum is both the round count and the
        // highest possible score.
        qNum = imageList.size();
        // Width of each result band: one fifth of the questions
        frL = qNum / 5;
        // Below five favorites the blocking dialog is shown, but the method keeps going and still
        // builds the arrays; the dialog's button is the only way off the screen.
        if (qNum < 5) {
            atLeast();
        }

        // This copy is taken before the shuffle below so that answerImage[i] and answerButton[i]
        // stay matched.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }

        // Only the question order is shuffled; engList keeps its order, which is why the word
        // lookup goes through answerImage rather than by position in image.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int j = 0; j < image.length; j++) {
            image[j] = imageList.get(j);
        }
    }


    /**
     * Finds the word whose image equals image[qid], collects every other favorite image as a
     * distractor, shuffles them and takes three, then shuffles those with the correct image so its
     * card position is random. It needs at least three other favorites; with fewer, posNum[2]
     * throws IndexOutOfBoundsException.
     */
    private void setQuestionView() {

        // getAnswer compares taps against this value.
        now = image[qid];

        pizzaImages = new int[answerImage.length];
        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < answerImage.length; i++) {
            int imageD = answerImage[i];
            // Matching is by resource id; if two favorites shared an image id, the later word
            // would be the answer and neither image would be used as a distractor.
            if (image[qid] == imageD) {
                answer = answerButton[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }

        Integer[] posNum = (Integer[]) imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself.
        Collections.shuffle(Arrays.asList(posNum));

        // Example: with favorites A to F and C as the current image, posNum holds the other five
        // in random order, and its first three fill the remaining cards.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = (buttonInt[0]);
        but2 = (buttonInt[1]);
        but3 = (buttonInt[2]);
        but4 = (buttonInt[3]);

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Because the increment comes after the round is shown, qid counts rounds displayed, not
        // rounds answered.
        qid++;


    }


    /**
     * Swaps the whole content view for the result layout, so later findViewById calls resolve
     * against it and the quiz views are no longer shown; animation must run after the lookups
     * below because it writes to those fields.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // The font is applied again because setContentView replaced the views that were styled in
        // onCreate.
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
                // Restarting the same activity creates a fresh instance, so setData runs again
                // with a new shuffle and all counters start at zero.
                Intent intent = new Intent(FavoriteWorkTest2.this, FavoriteWorkTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish removes this quiz from the back stack, so back from the topics screen
                // does not return to the result.
                Intent intent = new Intent(FavoriteWorkTest2.this, ActivityWorkTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_work);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden only when "pref" in the "request" preferences holds 77; any other
        // value, including the default 0, loads an ad.
        SharedPreferences ads = getSharedPreferences("request", Context.MODE_PRIVATE);
        int remove = ads.getInt("pref", 0);
        if (remove == 77) {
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

        // With fewer than four favorites the first round cannot be built (with none, image[0]
        // itself is out of range), and the exception is turned into the same at-least dialog.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // Each listener reads its but field when tapped, not when registered, so it follows
        // whatever setQuestionView last placed on that card.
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

    /**
     * Compares the tapped card's image id with now; the Integer parameter is unboxed because now
     * is an int. Either branch updates its counter, plays a sound and pulses an indicator, then
     * the round advances.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            // The previous player is released before a new one is created, so at most one
            // MediaPlayer is held even when answers come quickly.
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

        // qid reaches qNum only after the last round was built, so this tap answered the final
        // question. Example: with 6 favorites, building round 6 sets qid to 6, and the next tap
        // opens the result.
        if (qid == qNum) {
            result();
        }

        // The cards are disabled during the 200 ms delay because now and the but fields do not
        // change until the runnable runs, so another tap would be scored against the same round.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // A Handler created on the main thread posts to the main looper, so the runnable may
            // touch views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // qid < qNum was checked before posting, so image[qid] is in range here.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }


    /**
     * Exactly one branch runs because the bands are contiguous. Example: 12 favorites give frL 2,
     * so scores 0 to 2, 3 to 4, 5 to 6, 7 to 8 and 9 to 12 fall into the five bands in turn. When
     * frL is 0 the middle three bands are empty: a score of 0 gets the first message and any
     * positive score gets the last.
     */
    private void animation() {
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Eleven frames at 70 ms each make a cycle of about 770 ms, and setOneShot(false)
            // repeats it for as long as the screen is shown.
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

        // Second band; with frL 2 this covers scores 3 and 4.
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

        // Third band; with frL 2 this covers scores 5 and 6.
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

        // Fourth band; with frL 2 this covers scores 7 and 8.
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

        // Open-ended top band; it absorbs everything up to qNum, including any remainder left by
        // the integer division for frL.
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
     * The dialog is not cancelable, so back or a tap outside cannot dismiss it; its single button
     * finishes the activity.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // The topic field supplies the section name shown in the message.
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
        // The window is fetched after show; the transparent background lets the layout draw its
        // own shape, and the width is stretched to the full screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * super is not called, so back never closes the quiz directly; it only opens this
     * confirmation, and the score and current round stay untouched.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pivot values of 0.5 relative to the view itself make the scale centre the middle of the
        // question mark.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale.setDuration(500);
        // The question mark grows to 1.2x about its centre and shrinks back, over and over.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation attaches the animation so that it starts when the view is drawn inside the
        // dialog.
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
                // Leaving here ends the quiz without showing the result screen.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the dialog closes; the round on screen and the counters are unchanged.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
