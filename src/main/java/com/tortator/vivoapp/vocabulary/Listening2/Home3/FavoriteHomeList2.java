/*
 * Runs a listening quiz over the home-vocabulary words the user has marked as favorites: a word's
 * sound plays and the user picks its picture from six cards. setData gathers the favorites from
 * eleven topic groups into parallel arrays and a shuffled question order. setQuestionView then
 * shows question qid and advances qid, and each card tap goes to getAnswer, which scores it and
 * either schedules the next setQuestionView or calls result. result swaps in the result layout,
 * and animation picks a message and frame animation by comparing score with fifths of the question
 * count. Fewer than six favorites ends in a blocking dialog instead of a quiz, and one MediaPlayer
 * field is released before each new sound starts.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Home3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBabysroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBathroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBedroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildDiningroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs2;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildKitchen;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildLivingroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildTools;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildUtility;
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
 * Keeps all quiz state in instance fields, so a fresh run, started by the result screen's again
 * button, is a new instance of this activity rather than a reset of these fields.
 */
public class FavoriteHomeList2 extends Activity {
    MediaPlayer player;
    /**
     * Correct answers so far; shown live in correct and placed into frL bands on the result
     * screen.
     */
    int score = 0;
    /**
     * Index into image of the next question; setQuestionView reads image[qid] and then increments
     * it, so while an answer is being scored qid is one past the question being answered.
     */
    int qid = 0;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    ImageView correctround, falseround, image1, image2, image3, image4, image5, image6, imageResult;
    CardView button1, button2, button3, button4, button5, button6;
    Button again, toTopics, play;
    /**
     * Wrong answers so far, shown next to score on the result screen.
     */
    int fals = 0;
    String topic = "Home";
    /**
     * answerImage, answerSound, answerTran and answerButton are filled in favorite order from the
     * lists, so one index gives one word's picture, sound, translation and name.
     */
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerTran;
    public String[] answerButton;
    /**
     * Filled in parallel by setData; imageList alone is shuffled afterwards, so its order no
     * longer matches the other three lists.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> tranList;
    public List<String> engList;
    public String answer;
    /**
     * Question order: a shuffled copy of the favorite image ids, one question per favorite.
     */
    public int[] image;
    int[] pizzaImages;
    /**
     * Image id of the current question's correct picture; getAnswer compares the tapped card's id
     * with it.
     */
    int now;
    /**
     * but1 to but6 hold the image id shown on cards 1 to 6 for the current question, and each
     * card's listener passes its value to getAnswer.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;
    /**
     * Raw sound id of the current word, set by setQuestionView and replayed by the play button.
     */
    int sound;
    /**
     * Number of favorites, which is also the number of questions.
     */
    int qNum;
    /**
     * Width of each result band, qNum / 5 with integer division; for example 12 favorites give 2
     * and 7 give 1.
     */
    int frL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_home);

        // Passes the root view and the bold asset typeface to Parameters.setAppFont; result()
        // repeats this call for the layout it swaps in.
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored pref of 77 in the request preferences hides the banner; any other value,
        // including the default 0 when nothing is stored, loads an ad.
        SharedPreferences in2 = getSharedPreferences("request", Context.MODE_PRIVATE);
        int verify = in2.getInt("pref", 0);

        if (verify == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        image1 = this.findViewById(R.id.ImageView1);
        image2 = this.findViewById(R.id.ImageView2);
        image3 = this.findViewById(R.id.ImageView3);
        image4 = this.findViewById(R.id.ImageView4);
        image5 = this.findViewById(R.id.ImageView5);
        image6 = this.findViewById(R.id.ImageView6);
        correctround = this.findViewById(R.id.correctround);
        falseround = this.findViewById(R.id.falseround);
        button1 = (CardView) this.findViewById(R.id.button1);
        button2 = (CardView) this.findViewById(R.id.button2);
        button3 = (CardView) this.findViewById(R.id.button3);
        button4 = (CardView) this.findViewById(R.id.button4);
        button5 = (CardView) this.findViewById(R.id.button5);
        button6 = (CardView) this.findViewById(R.id.button6);
        play = (Button) this.findViewById(R.id.play);
        correct = (TextView) this.findViewById(R.id.correct);
        wrong = (TextView) this.findViewById(R.id.wrong);

        // setData must run first, because setQuestionView indexes image, answerImage and
        // answerSound, which setData builds.
        setData();
        // With one to five favorites there are fewer than five distractors, and with none image is
        // empty. Either way the indexing in setQuestionView throws an
        // ArrayIndexOutOfBoundsException, which this catch handles by showing the favorites dialog
        // instead of a question.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the previous player before creating another, so only one MediaPlayer is
                // held at a time; every sound in this class follows the same pattern.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Replays the current word from sound, which changes with each question.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card passes the image id it currently shows, so correctness depends on the picture
        // on the card, not on the card's position.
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
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but5);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but6);
            }
        });

    }

    /**
     * Builds the question pool from eleven topic groups, each stored in its own preferences file;
     * the eleven blocks differ only in file name and topic class.
     */
    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        // Flags are read by the key array_i, where i is the entry's position in that topic's
        // array; a missing key reads as 0, and only 1 marks a favorite.
        SharedPreferences sps = getSharedPreferences("babyroom", Context.MODE_PRIVATE);
        int array = BuildBabysroom.topics.length;
        for (int i = 0; i < array; i++) {
            // Writes each stored flag into the static topics entry, and the filter below reads it
            // back through getFav.
            BuildBabysroom.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // Adds all four fields of a favorite together so the lists stay index-aligned; if only
        // entries 2 and 5 of this first group are flagged, they become entries 0 and 1 in all four
        // lists.
        for (int i = 0; i < BuildBabysroom.topics.length; i++) {
            if (BuildBabysroom.topics[i].getFav() == 1) {
                imageList.add(BuildBabysroom.topics[i].getImageResourceId());
                soundList.add(BuildBabysroom.topics[i].getSound());
                tranList.add(BuildBabysroom.topics[i].getTrans());
                engList.add(BuildBabysroom.topics[i].getName());
            }
        }

        // Groups are appended in this fixed order, so the list indices of each later group follow
        // on from those of the earlier ones.
        SharedPreferences sps2 = getSharedPreferences("bathroom", Context.MODE_PRIVATE);
        int array2 = BuildBathroom.topics.length;
        for (int i = 0; i < array2; i++) {
            BuildBathroom.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBathroom.topics.length; i++) {
            if (BuildBathroom.topics[i].getFav() == 1) {
                imageList.add(BuildBathroom.topics[i].getImageResourceId());
                soundList.add(BuildBathroom.topics[i].getSound());
                tranList.add(BuildBathroom.topics[i].getTrans());
                engList.add(BuildBathroom.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("bedroom", Context.MODE_PRIVATE);
        int array3 = BuildBedroom.topics.length;
        for (int i = 0; i < array3; i++) {
            BuildBedroom.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBedroom.topics.length; i++) {
            if (BuildBedroom.topics[i].getFav() == 1) {
                imageList.add(BuildBedroom.topics[i].getImageResourceId());
                soundList.add(BuildBedroom.topics[i].getSound());
                tranList.add(BuildBedroom.topics[i].getTrans());
                engList.add(BuildBedroom.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("diningroom", Context.MODE_PRIVATE);
        int array4 = BuildDiningroom.topics.length;
        for (int i = 0; i < array4; i++) {
            BuildDiningroom.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildDiningroom.topics.length; i++) {
            if (BuildDiningroom.topics[i].getFav() == 1) {
                imageList.add(BuildDiningroom.topics[i].getImageResourceId());
                soundList.add(BuildDiningroom.topics[i].getSound());
                tranList.add(BuildDiningroom.topics[i].getTrans());
                engList.add(BuildDiningroom.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("houses", Context.MODE_PRIVATE);
        int array5 = BuildHouses.topics.length;
        for (int i = 0; i < array5; i++) {
            BuildHouses.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHouses.topics.length; i++) {
            if (BuildHouses.topics[i].getFav() == 1) {
                imageList.add(BuildHouses.topics[i].getImageResourceId());
                soundList.add(BuildHouses.topics[i].getSound());
                tranList.add(BuildHouses.topics[i].getTrans());
                engList.add(BuildHouses.topics[i].getName());
            }
        }

        SharedPreferences sps6 = getSharedPreferences("house_verbs2", Context.MODE_PRIVATE);
        int array6 = BuildHouseVerbs2.topics.length;
        for (int i = 0; i < array6; i++) {
            BuildHouseVerbs2.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHouseVerbs2.topics.length; i++) {
            if (BuildHouseVerbs2.topics[i].getFav() == 1) {
                imageList.add(BuildHouseVerbs2.topics[i].getImageResourceId());
                soundList.add(BuildHouseVerbs2.topics[i].getSound());
                tranList.add(BuildHouseVerbs2.topics[i].getTrans());
                engList.add(BuildHouseVerbs2.topics[i].getName());
            }
        }

        // This group and the previous one read separate preference files, house_verbs2 and
        // houseVerbs, so their flags are independent.
        SharedPreferences sps7 = getSharedPreferences("houseVerbs", Context.MODE_PRIVATE);
        int array7 = BuildHouseVerbs.topics.length;
        for (int i = 0; i < array7; i++) {
            BuildHouseVerbs.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHouseVerbs.topics.length; i++) {
            if (BuildHouseVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildHouseVerbs.topics[i].getImageResourceId());
                soundList.add(BuildHouseVerbs.topics[i].getSound());
                tranList.add(BuildHouseVerbs.topics[i].getTrans());
                engList.add(BuildHouseVerbs.topics[i].getName());
            }
        }

        SharedPreferences sps8 = getSharedPreferences("kitchen", Context.MODE_PRIVATE);
        int array8 = BuildKitchen.topics.length;
        for (int i = 0; i < array8; i++) {
            BuildKitchen.topics[i].setFav(sps8.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildKitchen.topics.length; i++) {
            if (BuildKitchen.topics[i].getFav() == 1) {
                imageList.add(BuildKitchen.topics[i].getImageResourceId());
                soundList.add(BuildKitchen.topics[i].getSound());
                tranList.add(BuildKitchen.topics[i].getTrans());
                engList.add(BuildKitchen.topics[i].getName());
            }
        }

        SharedPreferences sps9 = getSharedPreferences("livinRoom", Context.MODE_PRIVATE);
        int array9 = BuildLivingroom.topics.length;
        for (int i = 0; i < array9; i++) {
            BuildLivingroom.topics[i].setFav(sps9.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildLivingroom.topics.length; i++) {
            if (BuildLivingroom.topics[i].getFav() == 1) {
                imageList.add(BuildLivingroom.topics[i].getImageResourceId());
                soundList.add(BuildLivingroom.topics[i].getSound());
                tranList.add(BuildLivingroom.topics[i].getTrans());
                engList.add(BuildLivingroom.topics[i].getName());
            }
        }

        SharedPreferences sps10 = getSharedPreferences("Tools", Context.MODE_PRIVATE);
        int array10 = BuildTools.topics.length;
        for (int i = 0; i < array10; i++) {
            BuildTools.topics[i].setFav(sps10.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildTools.topics.length; i++) {
            if (BuildTools.topics[i].getFav() == 1) {
                imageList.add(BuildTools.topics[i].getImageResourceId());
                soundList.add(BuildTools.topics[i].getSound());
                tranList.add(BuildTools.topics[i].getTrans());
                engList.add(BuildTools.topics[i].getName());
            }
        }

        SharedPreferences sps11 = getSharedPreferences("utilityRoom", Context.MODE_PRIVATE);
        int array11 = BuildUtility.topics.length;
        for (int i = 0; i < array11; i++) {
            BuildUtility.topics[i].setFav(sps11.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildUtility.topics.length; i++) {
            if (BuildUtility.topics[i].getFav() == 1) {
                imageList.add(BuildUtility.topics[i].getImageResourceId());
                soundList.add(BuildUtility.topics[i].getSound());
                tranList.add(BuildUtility.topics[i].getTrans());
                engList.add(BuildUtility.topics[i].getName());
            }
        }

        qNum = imageList.size();
        frL = qNum / 5;

        // Six cards need at least six favorites, so the dialog is shown here; setData still runs
        // to the end, and the question setup in onCreate then lands in its catch.
        if (qNum < 6) {
            atLeast();
        }

        // The copies are taken before imageList is shuffled, which keeps answerImage[i] and
        // answerSound[i] on the same word; shuffling first would pair pictures with the wrong
        // sounds.
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        for (int g = 0; g < answerImage.length; g++)
            answerImage[g] = imageList.get(g);
        for (int j = 0; j < answerButton.length; j++)
            answerButton[j] = engList.get(j);
        for (int w = 0; w < answerSound.length; w++)
            answerSound[w] = soundList.get(w);
        for (int k = 0; k < answerTran.length; k++)
            answerTran[k] = tranList.get(k);

        // Only imageList is shuffled, which gives image a random question order while the answer
        // arrays keep the original pairing.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);

    }

    /**
     * Shows question qid: finds the word's sound, picks five random distractor pictures, spreads
     * the six pictures across the cards, schedules the sound and advances qid.
     */
    private void setQuestionView() {
        now = image[qid];

        pizzaImages = new int[imageList.size()];

        // Scans the unshuffled answerImage for the current picture. Its sound is taken from the
        // same index, and every other picture becomes a distractor candidate, so n favorites give
        // n - 1 candidates.
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }

        // Shuffling the Arrays.asList view writes back into posNum, so posNum[0] to posNum[4] are
        // five random distractors; the view has a fixed size, but shuffle only swaps elements.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = new Integer[]{image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // The correct picture starts first in buttonInt, and this second shuffle moves it to a
        // random one of the six cards.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // Plays the word one second after the cards are set; the Handler is created on the main
        // thread, since this method runs from onCreate or from a runnable posted there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // Incremented after the setup, so once the last question is on screen qid equals qNum; for
        // example, with 6 favorites the sixth question leaves qid at 6.
        qid++;

    }

    /**
     * Scores one tap by comparing the tapped card's image id with now, plays the right or wrong
     * sound and pulses the matching marker, then either shows the result or moves to the next
     * question.
     */
    public void getAnswer(Integer AnswerString) {
        // now is an int and the argument is an Integer, so this unboxes the argument and compares
        // values.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(this.getApplicationContext(), R.raw.rightanswerclick);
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
            player = MediaPlayer.create(this.getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // qid already counts the question on screen, so equality means the question just answered
        // was the last.
        if (qid == qNum) {
            result();
        }

        // Checked after the result branch; when result() has run, qid equals qNum, so this block
        // is skipped.
        if (qid < qNum) {
            // The cards stay disabled during the 200 ms transition, so a second tap cannot score
            // the same question again before the next one is set.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // final so that the delayed runnable can start the fade-in on the same view.
            final View qView = findViewById(R.id.question_view);

            //Fade out
            Animation FdSc1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            //Fade in
            Handler anim2 = new Handler();
            // After 200 ms the next question replaces the cards, taps are accepted again and the
            // question view fades back in.
            anim2.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }

    }

    /**
     * Replaces the quiz layout with the result layout, so the cards and their listeners leave the
     * screen, although the fields still refer to the old views.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) this.findViewById(R.id.textResult);
        scoreResult = (TextView) this.findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) this.findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) this.findViewById(R.id.ImageResult);
        again = (Button) this.findViewById(R.id.testAgain);
        toTopics = (Button) this.findViewById(R.id.backToTopics);
        // animation() reads score, fals and frL, which no longer change because every question has
        // been answered.
        animation();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes this one, so the favorites
                // are reread, the order is reshuffled and the counters start from zero.
                Intent intent = new Intent(FavoriteHomeList2.this, FavoriteHomeList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Opens the listening topics screen and finishes the quiz, so back does not return to it.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteHomeList2.this, ActivityHomeListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five messages and a looping eleven-frame animation, 70 ms per frame, by placing
     * score in bands of width frL: up to frL, up to 2·frL, up to 3·frL, up to 4·frL, and above.
     */
    private void animation() {
        // With qNum = 12 and frL = 2, scores 0–2 fall in this band, 3–4 in the second, 5–6 in the
        // third, 7–8 in the fourth and 9–12 in the last. The bands do not overlap, so exactly one
        // branch runs for any non-negative score.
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
        // Each band repeats the same steps with a different message and frame set;
        // setOneShot(false) makes the frames loop until the screen changes.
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
        // The top band has no upper bound, so it also absorbs the remainder of the integer
        // division; qNum = 7 gives frL = 1, and scores 5 to 7 all land here.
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
     * Blocking dialog for too few favorites: it cannot be cancelled, so its one button, which
     * finishes the activity, is the only way out.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // topic supplies the section name in the message.
        bar.setText("To take this test mark at least 6 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is adjusted after show(): its background becomes transparent, its width fills
        // the screen and its height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Back never closes the quiz directly: super is not called, and a confirmation dialog decides
     * instead.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image between its normal size and 1.2 times that size around
        // its centre, 500 ms each way, repeating without end.
        ScaleAnimation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
        // Yes finishes the activity with the slide transition, and onDestroy then releases any
        // player.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                FavoriteHomeList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // No only closes the dialog, and the quiz carries on from where it was.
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
