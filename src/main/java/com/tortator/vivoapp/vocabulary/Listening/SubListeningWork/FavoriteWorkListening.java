/*
 * Runs a two-button listening quiz over the words marked as favorites in six word groups. Each
 * question shows a favorite's image, and one second later plays a clip that is either that word's
 * own sound or another favorite's; the player answers whether they match. setData builds parallel
 * arrays of the favorites plus a shuffled question order, and setQuestionView draws question qid
 * from that order, picks the clip and advances qid. Each answer updates the counters, then either
 * slides in the next question or, once qid reaches qNum, calls result, which swaps in the result
 * layout and grades the score in fifths of qNum. With fewer than five favorites, or an index error
 * on the first question, a dialog is shown whose only button finishes the activity.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningWork;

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

public class FavoriteWorkListening extends Activity {



    /**
     * The one clip player in use; every place that plays a clip resets and releases the previous
     * player first, so at most one clip sounds at a time.
     */
    MediaPlayer player;
    /**
     * sound is the raw id belonging to the current image; random is the clip actually played,
     * which equals sound with even odds. The answer buttons compare the two, and tapping the card
     * replays random.
     */
    int sound, random;

    /**
     * score counts right answers and fals wrong ones; both are shown during the quiz and on the
     * result screen.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView increments it after showing
     * one, so it equals the number of questions shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * qNum is the number of favorites collected. frL is qNum / 5 rounded down and is the band
     * width used for grading, e.g. 12 favorites give 2.
     */
    int qNum;
    int frL;
    /**
     * Used only in the text of the at-least dialog.
     */
    String topic = ("Work");

    /**
     * English name of the current question's word, set by setQuestionView.
     */
    String info;

    /**
     * The answer arrays are parallel: index i in each refers to the same favorite, in collection
     * order. They are not shuffled, so setQuestionView finds the current word by matching its
     * image id.
     */
    public String answer;
    public String[] answerButton;
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerTran;

    /**
     * Question order: the favorites' image ids after the shuffle in setData.
     */
    public int[] image;
    /**
     * After setData, imageList is shuffled and no longer lines up with the other three lists.
     * Later code uses only its size, and its order through image.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;

    ImageView imageResult;

    Button button1, button2;
    Button again, toTopics;

    TextView textL, correct, wrong, textResult, scoreResult, scoreResultwrong;

    ImageView txtQuestion, correctround, falseround;

    CardView card;

    /**
     * Fills the favorite lists and the question order; it must run before the first
     * setQuestionView. For each group, the flag at index i is read from that group's preferences
     * file under the key "array_" + i, defaulting to 0, and written onto the group's static topics
     * entry. Only entries whose flag is exactly 1 are collected, group by group in the order
     * below. A file or key with nothing stored counts as not favorite.
     */
    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        SharedPreferences computerPrefs = getSharedPreferences("computer", Context.MODE_PRIVATE);
        // The first loop stores the flags and the second collects the flagged entries; the other
        // groups repeat this pattern.
        for (int i = 0, size = BuildComputer.topics.length; i < size; i++) {
            BuildComputer.topics[i].setFav(computerPrefs.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildComputer.topics.length; i++) {
            if (BuildComputer.topics[i].getFav() == 1) {
                imageList.add(BuildComputer.topics[i].getImageResourceId());
                soundList.add(BuildComputer.topics[i].getSound());
                tranList.add(BuildComputer.topics[i].getTrans());
                engList.add(BuildComputer.topics[i].getName());
            }
        }

        SharedPreferences constructionPrefs = getSharedPreferences("construction", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildConstruction.topics.length; i < size; i++) {
            BuildConstruction.topics[i].setFav(constructionPrefs.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildConstruction.topics.length; i++) {
            if (BuildConstruction.topics[i].getFav() == 1) {
                imageList.add(BuildConstruction.topics[i].getImageResourceId());
                soundList.add(BuildConstruction.topics[i].getSound());
                tranList.add(BuildConstruction.topics[i].getTrans());
                engList.add(BuildConstruction.topics[i].getName());
            }
        }

        SharedPreferences mediaPrefs = getSharedPreferences("media", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildMedia.topics.length; i < size; i++) {
            BuildMedia.topics[i].setFav(mediaPrefs.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildMedia.topics.length; i++) {
            if (BuildMedia.topics[i].getFav() == 1) {
                imageList.add(BuildMedia.topics[i].getImageResourceId());
                soundList.add(BuildMedia.topics[i].getSound());
                tranList.add(BuildMedia.topics[i].getTrans());
                engList.add(BuildMedia.topics[i].getName());
            }
        }

        SharedPreferences professions2Prefs = getSharedPreferences("professions2", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildOccupations2.topics.length; i < size; i++) {
            BuildOccupations2.topics[i].setFav(professions2Prefs.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOccupations2.topics.length; i++) {
            if (BuildOccupations2.topics[i].getFav() == 1) {
                imageList.add(BuildOccupations2.topics[i].getImageResourceId());
                soundList.add(BuildOccupations2.topics[i].getSound());
                tranList.add(BuildOccupations2.topics[i].getTrans());
                engList.add(BuildOccupations2.topics[i].getName());
            }
        }

        SharedPreferences professionsPrefs = getSharedPreferences("proffessions", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildOccupations.topics.length; i < size; i++) {
            BuildOccupations.topics[i].setFav(professionsPrefs.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOccupations.topics.length; i++) {
            if (BuildOccupations.topics[i].getFav() == 1) {
                imageList.add(BuildOccupations.topics[i].getImageResourceId());
                soundList.add(BuildOccupations.topics[i].getSound());
                tranList.add(BuildOccupations.topics[i].getTrans());
                engList.add(BuildOccupations.topics[i].getName());
            }
        }

        SharedPreferences officePrefs = getSharedPreferences("office", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildOffice.topics.length; i < size; i++) {
            BuildOffice.topics[i].setFav(officePrefs.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOffice.topics.length; i++) {
            if (BuildOffice.topics[i].getFav() == 1) {
                imageList.add(BuildOffice.topics[i].getImageResourceId());
                soundList.add(BuildOffice.topics[i].getSound());
                tranList.add(BuildOffice.topics[i].getTrans());
                engList.add(BuildOffice.topics[i].getName());
            }
        }

        // Every group adds one element to each of the four lists, so any list's size gives the
        // count.
        qNum = imageList.size();

        // Integer division: 4 favorites give 0, and 9 give 1.
        frL = (qNum / 5);

        // The dialog is shown, but setData still finishes building the arrays below; only the
        // dialog's button ends the activity.
        if (qNum < 5) {
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        // Copies the four lists in collection order, so entry i in each array describes the same
        // word.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Shuffling only imageList gives a random question order while the answer arrays keep
        // their alignment.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the image for question qid and chooses which clip to play. The clip belonging to that
     * image is stored in sound, and the sounds of all other entries form a pool of wrong clips.
     * One pool entry or the true clip is then picked at random, scheduled to play after one
     * second, and qid moves to the next question.
     */
    private void setQuestionView() {

        int[] is = new int[imageList.size()];
        List<Integer> imageId = new ArrayList<>();

        // An entry matching the current image gives sound and info; every other entry's sound goes
        // to the pool. If two entries shared an image id, the later one would set sound and
        // neither would join the pool.
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];

            if (image[qid] == imageD) {

                sound = answerSound[i];
                info = answerButton[i];

            } else {
                imageId.add(answerSound[i]);
            }
        }

        // Arrays.asList is backed by posNum, so shuffling the list reorders posNum itself, and
        // posNum[0] becomes a random wrong clip.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        Collections.shuffle(Arrays.asList(posNum));

        // With fewer than two favorites the pool is empty, and posNum[0] throws
        // ArrayIndexOutOfBoundsException; onCreate catches it as an IndexOutOfBoundsException on
        // the first question.
        Integer[] shuf = new Integer[]{posNum[0], sound};

        // Shuffling two elements decides the question: random equals sound only when the true clip
        // lands first.
        Collections.shuffle(Arrays.asList(shuf));

        // The image appears at once; the clip follows after the 1000 ms delay.
        txtQuestion.setImageResource(image[qid]);

        random = shuf[0];

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // testAgain exists only in the result layout, so finding it means result() has
                // already replaced the quiz screen.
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

        // The delayed task reads random when it runs; random changes only on the next
        // setQuestionView, which comes after this delay.
        qid++;

    }

    /**
     * Replaces the quiz screen with the result screen and sets up its two buttons.
     */
    private void result() {
        // The new content view drops the quiz views, so the font is applied again to the new
        // hierarchy.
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

        // Runs only after the result views are found, because it writes into them.
        animation();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a fresh instance reruns setData, so the favorites are read again and
                // reshuffled; finish() removes this finished run.
                Intent intent = new Intent(FavoriteWorkListening.this, FavoriteWorkListening.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the listening topics screen and ends this quiz.
                Intent intent = new Intent(FavoriteWorkListening.this, ActivityWorkListening.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Order matters here: the views must be found before setData and setQuestionView, which use
     * them, and the first question must exist before any answer listener can compare random and
     * sound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.l_work);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The ad SDK is initialized before any ad request is made below.
        MobileAds.initialize(this.getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences prefs = getSharedPreferences("request",
                Context.MODE_PRIVATE);

        // A stored value of 77 under "pref" hides the banner; any other value, including the
        // default 0, loads an ad.
        int rss = prefs.getInt("pref", 0);

        if (rss == 77) {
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

        // Only the first question is guarded; an empty or single-favorite set fails here and leads
        // to the at-least dialog.
        try {

            setQuestionView();

        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // button1 answers "they match": it counts as correct when the played clip is the image's
        // own (random == sound).
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (random == sound) {
                    score++;
                    correct.setText(": " + score);

                    // The previous clip is released so the feedback sound does not overlap it.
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

                // qid was already advanced for the question on screen, so this is true while
                // unseen questions remain. With 5 favorites, answering the fifth leaves qid at 5,
                // and result() runs.
                if (qid < qNum) {
                    // Both buttons are disabled for the 200 ms gap, so a second tap cannot score
                    // twice or advance qid twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    final Animation FdSc = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.listening_to_left);

                    FdSc.setInterpolator(new AccelerateInterpolator());

                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    // The delay lets the slide-out start before the next image and clip are set
                    // up; the card then slides back in from the right.
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);

                            Animation FdSc = AnimationUtils.loadAnimation(
                                    getApplicationContext(), R.anim.listening_from_right);

                            FdSc.setInterpolator(new DecelerateInterpolator());

                            card.startAnimation(FdSc);
                        }
                    }, 200);

                } else {
                    // The last question has been answered, so the final counters go to the result
                    // screen.
                    result();
                }
            }
        });

        // button2 answers "they don't match", the inverse of button1: it counts as correct when
        // random differs from sound.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

                // Same progression as button1: either the next question after the slide, or the
                // result screen.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    final Animation FdSc = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.listening_to_left);

                    FdSc.setInterpolator(new AccelerateInterpolator());

                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);

                            final Animation FdSc = AnimationUtils.loadAnimation(
                                    getApplicationContext(), R.anim.listening_from_right);

                            FdSc.setInterpolator(new DecelerateInterpolator());

                            card.startAnimation(FdSc);
                        }
                    }, 200);

                } else {
                    result();
                }
            }
        });

        // Replays the clip that was actually played for this question, which may be the wrong
        // clip.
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
     * Grades score in bands of width frL and shows the matching text and looping face animation.
     * The bands adjoin, so for any score of 0 or more exactly one band applies. With 12 favorites
     * (frL 2): scores 0–2 cry, 3–4 sad, 5–6 smile, 7–8 thumbs up, 9–12 happy. With fewer than 5
     * favorites, frL is 0, so a score of 0 cries and any higher score is happy.
     */
    private void animation() {
        // Lowest band, from 0 up to frL inclusive.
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
            // Loops the 11 frames of 70 ms each, a 770 ms cycle, until the screen is left.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Second band, above frL up to 2 × frL.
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

        // Third band, above 2 × frL up to 3 × frL.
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

        // Fourth band, above 3 × frL up to 4 × frL.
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

        // Top band, anything above 4 × frL, which includes all remaining scores up to qNum.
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
     * Tells the player to mark at least five favorites in this section; its only button ends the
     * activity.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Not cancelable, so neither back nor a touch outside closes it; only the button does, and
        // the button finishes the activity.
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
                FavoriteWorkListening.this.finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window exists once the dialog is shown. Its background is made transparent so the
        // layout's own shape shows, and it is stretched to full width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Does not call super, so back never leaves directly; it asks first, and only the yes button
     * finishes with the slide transition.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark from 1× to 1.2× around its center, 500 ms each way, reversing
        // forever.
        Animation Scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Scale.setDuration(500);
        Scale.setRepeatMode(Animation.REVERSE);
        Scale.setRepeatCount(Animation.INFINITE);
        Scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(Scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FavoriteWorkListening.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog, and the quiz continues where it was.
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
