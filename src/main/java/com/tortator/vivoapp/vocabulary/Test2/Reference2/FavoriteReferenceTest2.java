/*
 * Runs a picture quiz over the words the user marked as favorites in seven vocabulary topic
 * groups: each round shows one word and four images, and the user taps the image that matches the
 * word. setData reads each group's favorite flags from SharedPreferences and builds parallel id
 * and name arrays plus a shuffled question order, and setQuestionView then fills one question per
 * call and advances qid. Taps go through getAnswer, which scores the tap, plays a sound, and
 * either schedules the next question or switches to the result screen once qid reaches the
 * question count. The result screen picks one of five animated verdicts by comparing the score
 * with fifths of the question count. With fewer than five favorites, a dialog whose only button
 * finishes the activity is shown instead.
 */
package com.tortator.vivoapp.vocabulary.Test2.Reference2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildCalendar;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildColors;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildContainers;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildMoney;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildNumbers;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildPrepositions;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildTime;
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
 * The quiz state lives in plain fields shared by the setup, question, answer and result methods,
 * so they must run in the order onCreate, then setData, then setQuestionView, then getAnswer per
 * tap, and result last.
 */
public class FavoriteReferenceTest2 extends Activity {

    /**
     * Name of the favorite whose image is the correct choice for the current question; it is shown
     * as the question text.
     */
    public String answer;
    /**
     * answerButton holds favorite names in collection order, index-aligned with answerImage.
     */
    public String[] answerButton, buttonTx;
    /**
     * answerImage holds favorite image ids in collection order, and image holds the same ids in
     * shuffled order, which is the order the questions are asked in.
     */
    public int[] answerImage, image;
    public List<String> engList;
    public List<Integer> imageList;
    int[] pizzaImages;
    CardView button1, button2, button3, button4, qCard;
    ImageView image1, image2, image3, image4, correctround, falseround, txtQuestion, imageResult;
    /**
     * but1 to but4 are the image ids currently on the four cards, and now is the id of the correct
     * one. qNum is the number of questions, and frL is the width of each of the five score bands
     * (qNum / 5, rounded down).
     */
    int but1, but2, but3, but4, now, qNum, frL;
    TextView info, correct, wrong, textResult, scoreResult, scoreResultwrong;
    /**
     * qid is the index of the next question to show, so after setQuestionView it is one past the
     * current question. score and fals count correct and wrong taps.
     */
    int score = 0, qid = 0, fals = 0;
    /**
     * Only one player is kept; getAnswer releases the previous one before creating the next sound.
     */
    MediaPlayer player;
    Button again, toTopics;
    /**
     * Inserted into the message of the too-few-favorites dialog.
     */
    String topic = "Reference";


    /**
     * Builds the question pool from seven topic groups in a fixed order: Calendar, Colors,
     * Containers, Money, Numbers, Prepositions, Time. Each group has its own preferences file
     * named after the group, with one int per topic under the key "array_" plus the topic index.
     * The value 1 marks a favorite, and a missing key counts as 0.
     */
    private void setData() {

        SharedPreferences sharedPreferences = getSharedPreferences("BuildCalendar", MODE_PRIVATE);
        int num = BuildCalendar.topics.length;
        for (int i = 0; i < num; i++) {
            // The stored flag is written back into the static topic entries, so those shared
            // objects carry the saved favorite state from here on, and not only inside this
            // activity.
            BuildCalendar.topics[i].setFav(sharedPreferences.getInt("array_" + i, 0));
        }
        // Both lists are filled together in the same if-blocks below, which keeps imageList.get(i)
        // and engList.get(i) describing the same topic.
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for (int i = 0; i < BuildCalendar.topics.length; i++) {
            if (BuildCalendar.topics[i].getFav() == 1) {
                imageList.add(BuildCalendar.topics[i].getImageResourceId());
                engList.add(BuildCalendar.topics[i].getName());
            }
        }

        SharedPreferences sharedPreferences2 = getSharedPreferences("BuildColors", MODE_PRIVATE);
        int num2 = BuildColors.topics.length;
        for (int i = 0; i < num2; i++) {
            BuildColors.topics[i].setFav(sharedPreferences2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildColors.topics.length; i++) {
            if (BuildColors.topics[i].getFav() == 1) {
                imageList.add(BuildColors.topics[i].getImageResourceId());
                engList.add(BuildColors.topics[i].getName());
            }
        }

        SharedPreferences sharedPreferences3 = getSharedPreferences("BuildContainers", MODE_PRIVATE);
        int num3 = BuildContainers.topics.length;
        for (int i = 0; i < num3; i++) {
            BuildContainers.topics[i].setFav(sharedPreferences3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildContainers.topics.length; i++) {
            if (BuildContainers.topics[i].getFav() == 1) {
                imageList.add(BuildContainers.topics[i].getImageResourceId());
                engList.add(BuildContainers.topics[i].getName());
            }
        }

        SharedPreferences sharedPreferences4 = getSharedPreferences("BuildMoney", MODE_PRIVATE);
        int num4 = BuildMoney.topics.length;
        for (int i = 0; i < num4; i++) {
            BuildMoney.topics[i].setFav(sharedPreferences4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildMoney.topics.length; i++) {
            if (BuildMoney.topics[i].getFav() == 1) {
                imageList.add(BuildMoney.topics[i].getImageResourceId());
                engList.add(BuildMoney.topics[i].getName());
            }
        }

        SharedPreferences sharedPreferences5 = getSharedPreferences("BuildNumbers", MODE_PRIVATE);
        int num5 = BuildNumbers.topics.length;
        for (int i = 0; i < num5; i++) {
            BuildNumbers.topics[i].setFav(sharedPreferences5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildNumbers.topics.length; i++) {
            if (BuildNumbers.topics[i].getFav() == 1) {
                imageList.add(BuildNumbers.topics[i].getImageResourceId());
                engList.add(BuildNumbers.topics[i].getName());
            }
        }

        SharedPreferences sharedPreferences6 = getSharedPreferences("BuildPrepositions", MODE_PRIVATE);
        int num6 = BuildPrepositions.topics.length;
        for (int i = 0; i < num6; i++) {
            BuildPrepositions.topics[i].setFav(sharedPreferences6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildPrepositions.topics.length; i++) {
            if (BuildPrepositions.topics[i].getFav() == 1) {
                imageList.add(BuildPrepositions.topics[i].getImageResourceId());
                engList.add(BuildPrepositions.topics[i].getName());
            }
        }

        SharedPreferences sharedPreferences7 = getSharedPreferences("BuildTime", MODE_PRIVATE);
        int num7 = BuildTime.topics.length;
        for (int i = 0; i < num7; i++) {
            BuildTime.topics[i].setFav(sharedPreferences7.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildTime.topics.length; i++) {
            if (BuildTime.topics[i].getFav() == 1) {
                imageList.add(BuildTime.topics[i].getImageResourceId());
                engList.add(BuildTime.topics[i].getName());
            }
        }

        // Each favorite becomes exactly one question, so the quiz length equals the number of
        // favorites across all seven groups.
        qNum = imageList.size();

        // Integer division: 12 favorites give frL = 2, and 4 favorites give frL = 0.
        frL = qNum/5;

        // Execution does not stop here: the dialog is shown, but the arrays below are still built
        // and onCreate still tries to set up the first question behind it.
        if (qNum < 5) {
            atLeast();
        }
        
        // The unshuffled copies keep each image id paired with its name by index, and
        // setQuestionView relies on that pairing to look up the word for an image.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }

        // Shuffling happens after the copy, so only the question order is randomized and the
        // id-to-name pairing stays intact.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Fills the question at index qid and then advances qid. It needs at least four favorites: one
     * correct image plus three distractors taken from the rest of the pool.
     */
    private void setQuestionView() {

        now = image[qid];
        pizzaImages = new int[answerImage.length];

        List<Integer> imageId = new ArrayList<>();

        // A linear scan finds the name for the current image and collects every other image id as
        // a possible distractor.
        for (int i = 0; i < answerImage.length; i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {

                answer = answerButton[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself, and
        // its first three entries become random distractors. With fewer than three distractors,
        // the index reads on the next line throw an ArrayIndexOutOfBoundsException.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // The correct image is put first and then the four are shuffled the same way, so it can
        // land on any card.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));


        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The question is the word, and the four cards show images; getAnswer compares the tapped
        // card's image id with now.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        // qid now points past the current question, so getAnswer treats qid == qNum as "the last
        // question was just answered".
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, so the quiz views
     * found in onCreate are no longer on screen after this.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // The result views must be bound before animation() writes the verdict text and the
        // animation into them.
        animation();

        // "Again" starts a new instance of this activity and finishes the current one, so setData
        // rereads the favorites and the order is shuffled again.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteReferenceTest2.this, FavoriteReferenceTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Goes to the Reference test topic screen and closes this quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteReferenceTest2.this, ActivityReferenceTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Sets up the font and the banner ad, binds the quiz views, builds the data, shows the first
     * question and wires the four cards to getAnswer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_reference);
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden when the "request" preferences hold 77 under "pref", and it is
        // loaded for any other value, including the default 0 when the key is absent.
        SharedPreferences myPrefs = getSharedPreferences("request", MODE_PRIVATE);
        int myint = myPrefs.getInt("pref", 0);
        if (myint == 77) {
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

        // setData must run before setQuestionView, which reads the image, answerImage and
        // answerButton arrays it creates.
        setData();

        // The catch handles pools too small to fill a question: an empty pool fails at image[0],
        // and fewer than three distractors fail at posNum. ArrayIndexOutOfBoundsException is a
        // subclass of IndexOutOfBoundsException, so both cases land here.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // Each card passes the image id it shows at the time of the tap; but1 to but4 are
        // reassigned by every setQuestionView call.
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
     * Scores one tap by comparing the tapped image id with now. The Integer argument is unboxed
     * for the == against the int field, so values are compared, not references.
     */
    public void getAnswer(Integer AnswerString) {

        // For example, if now holds the id of the image for the shown word and the user taps the
        // card whose but value equals it, score goes up by one; any other card counts as wrong.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // The previous MediaPlayer is reset and released before a new one is created, so quick
            // repeated taps never leave more than one player alive.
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

        // qid was advanced when the current question was filled, so equality means the tap just
        // scored was the last question, and the result screen replaces the quiz. The qid < qNum
        // check below is then false, so no next question is scheduled.
        if (qid == qNum) {
            result();
        }

        // The next question is filled 200 ms after the fade-out starts, so the swap happens while
        // the view is hidden. The cards are disabled during that delay, because now is only
        // updated in setQuestionView and a click would be scored against the previous question.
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
     * Picks exactly one verdict: the five ranges [0, frL], (frL, 2frL], (2frL, 3frL], (3frL, 4frL]
     * and above 4frL do not overlap and together cover every score of 0 or more. With 12 questions
     * (frL = 2): 0 to 2 is crying, 3 to 4 sad, 5 to 6 smile, 7 to 8 thumbs-up, and 9 to 12 happy.
     * With frL = 0, a score of 0 gives crying and any higher score gives happy.
     */
    private void animation() {

        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each make a 770 ms cycle. setOneShot(false) below makes it
            // loop until the screen changes.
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

        // The integer band width leaves the remainder to the top band, so with 12 questions the
        // excellent band spans four scores while the others span two or three.
        if (frL < score && score <= (frL * 2)) {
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

        if ((frL * 2) < score && score <= (frL * 3)) {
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

        if ((frL * 3) < score && score <= (frL * 4)) {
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
        // No upper bound is checked, so every score above four band widths, up to qNum, lands
        // here.
        if ((frL * 4) < score) {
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
     * Shows a message asking the user to mark at least five favorites in the topic section. Its
     * only button finishes the activity.
     */
    private void atLeast(){
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Back presses and outside touches are ignored, so the button is the only way out of the
        // dialog.
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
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
        // The window is adjusted after show(), and the transparent background lets the dialog
        // layout draw its own shape.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * super.onBackPressed() is never called, so Back only opens the confirmation dialog, and the
     * activity closes only through its "yes" button.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark icon from 100% to 120% around its center every 500 ms,
        // reversing endlessly while the dialog is visible.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Finishes the quiz without saving a score and plays the same slide transition used by the
        // result screen buttons.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // Dismisses the dialog and leaves the quiz and its counters unchanged, so the user resumes
        // the current question.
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

}
