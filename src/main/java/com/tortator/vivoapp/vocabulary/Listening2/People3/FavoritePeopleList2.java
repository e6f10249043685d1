/*
 * Runs a listening quiz over the words the user has marked as favorites in six People sub-topics:
 * each round plays one word's sound and shows six pictures, and the user taps the matching one.
 * setData reads the favorite flags from shared preferences, gathers the marked words into parallel
 * arrays and shuffles a separate question order. setQuestionView takes the current image, finds
 * its sound, adds five random other images, shuffles the six onto the cards and plays the sound
 * after a second. getAnswer scores each tap, then either schedules the next question or, once
 * every favorite has been asked, swaps in the result layout, where animation picks one of five
 * ratings from the score. Fewer than six favorites ends the screen through a dialog, and the back
 * key asks before leaving.
 */
package com.tortator.vivoapp.vocabulary.Listening2.People3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildBodyparts;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildEmotions;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildFamily;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildOrgans;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoritePeopleList2 extends Activity {

    /**
     * The six pictures on offer in the current round; image1 to image6 sit inside the cards
     * button1 to button6 in the same order.
     */
    ImageView image1, image2, image3, image4, image5, image6;
    CardView button1, button2, button3, button4, button5, button6;
    int[] pizzaImages;
    Button play, again;
    ImageView correctround, falseround, imageResult;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    /**
     * sound is the raw resource id of the current word, qid the index into image of the next
     * question to show (so after a question is shown it equals the number of questions shown so
     * far), now the image id of the correct answer, qNum the number of favorites and therefore of
     * questions.
     */
    int sound, qid = 0, now, frL, qNum;
    /**
     * Running counts of right and wrong taps; score also selects the rating band in animation.
     */
    int score = 0, fals = 0;
    String topic = "People";
    MediaPlayer player;

    Button toTopics;

    /**
     * The image resource id placed on each card by setQuestionView; a card's click handler passes
     * its id to getAnswer, which compares it with now.
     */
    int but1, but2, but3, but4, but5, but6;

    /**
     * The four lists are filled in step by setData, so index i in each belongs to the same word
     * until imageList alone is shuffled to become the question order.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;
    public String answer, answerTran[];
    /**
     * answerImage and answerSound keep the unshuffled collection order, so answerSound[i] is the
     * sound of answerImage[i]; image holds the same ids in question order.
     */
    public int image[], answerImage[], answerSound[];
    public String[] answerButton;


    /**
     * Builds the question data from the favorites of six topics in a fixed order: body parts,
     * emotions, family, organs, the second verb set, then the first verb set, so the unshuffled
     * lists follow that order.
     */
    private void setData() {
        // Each topic has its own preferences file in which key "array_" + i holds the favorite
        // flag of topics[i], defaulting to 0; the flag is copied onto the shared static topic
        // objects, so those objects reflect the stored flags after this runs.
        SharedPreferences sps = getSharedPreferences("bodyparts", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildBodyparts.topics.length; i < size; i++)
            BuildBodyparts.topics[i].setFav(sps.getInt("array_" + i, 0));
        imageList = new ArrayList<Integer>(); // List of all images
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();
        for (int i = 0; i < BuildBodyparts.topics.length; i++) {
            // Only a flag of exactly 1 counts as a favorite; every field of a marked word is added
            // together so the four lists stay the same length.
            if (BuildBodyparts.topics[i].getFav() == 1) {
                imageList.add(BuildBodyparts.topics[i].getImageResourceId()); // add word to the list
                soundList.add(BuildBodyparts.topics[i].getSound());
                tranList.add(BuildBodyparts.topics[i].getTrans());
                engList.add(BuildBodyparts.topics[i].getName());
            }
        }
        SharedPreferences sps2 = getSharedPreferences("emotions", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildEmotions.topics.length; i < size; i++)
            BuildEmotions.topics[i].setFav(sps2.getInt("array_" + i, 0));
        for (int i = 0; i < BuildEmotions.topics.length; i++) {
            if (BuildEmotions.topics[i].getFav() == 1) {
                imageList.add(BuildEmotions.topics[i].getImageResourceId()); // add word to the list
                soundList.add(BuildEmotions.topics[i].getSound());
                tranList.add(BuildEmotions.topics[i].getTrans());
                engList.add(BuildEmotions.topics[i].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("family", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildFamily.topics.length; i < size; i++)
            BuildFamily.topics[i].setFav(sps3.getInt("array_" + i, 0));
        for (int i = 0; i < BuildFamily.topics.length; i++) {
            if (BuildFamily.topics[i].getFav() == 1) {
                imageList.add(BuildFamily.topics[i].getImageResourceId()); // add word to the list
                soundList.add(BuildFamily.topics[i].getSound());
                tranList.add(BuildFamily.topics[i].getTrans());
                engList.add(BuildFamily.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("organs", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildOrgans.topics.length; i < size; i++)
            BuildOrgans.topics[i].setFav(sps4.getInt("array_" + i, 0));
        for (int i = 0; i < BuildOrgans.topics.length; i++) {
            if (BuildOrgans.topics[i].getFav() == 1) {
                imageList.add(BuildOrgans.topics[i].getImageResourceId()); // add word to the list
                soundList.add(BuildOrgans.topics[i].getSound());
                tranList.add(BuildOrgans.topics[i].getTrans());
                engList.add(BuildOrgans.topics[i].getName());
            }
        }
        SharedPreferences sps5 = getSharedPreferences("people_verbs2", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildPeopleVerbs2.topics.length; i < size; i++)
            BuildPeopleVerbs2.topics[i].setFav(sps5.getInt("array_" + i, 0));
        for (int i = 0; i < BuildPeopleVerbs2.topics.length; i++) {
            if (BuildPeopleVerbs2.topics[i].getFav() == 1) {
                imageList.add(BuildPeopleVerbs2.topics[i].getImageResourceId()); // add word to the list
                soundList.add(BuildPeopleVerbs2.topics[i].getSound());
                tranList.add(BuildPeopleVerbs2.topics[i].getTrans());
                engList.add(BuildPeopleVerbs2.topics[i].getName());
            }
        }
        SharedPreferences sps6 = getSharedPreferences("people_verb", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildPeopleVerbs.topics.length; i < size; i++)
            BuildPeopleVerbs.topics[i].setFav(sps6.getInt("array_" + i, 0));
        // The translation is added before the sound here, which makes no difference because each
        // value goes into its own list.
        for (int i = 0; i < BuildPeopleVerbs.topics.length; i++) {
            if (BuildPeopleVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildPeopleVerbs.topics[i].getImageResourceId()); // add word to the list
                tranList.add(BuildPeopleVerbs.topics[i].getTrans());
                soundList.add(BuildPeopleVerbs.topics[i].getSound());
                engList.add(BuildPeopleVerbs.topics[i].getName());
            }
        }
        // Every favorite is asked exactly once, so the question count equals the number of
        // collected images.
        qNum = imageList.size();
        frL = qNum / 5; // width of each of the five result bands

        // The dialog is only shown; the method goes on and builds the arrays regardless, and the
        // caller's try block handles the too-short data that follows.
        if (qNum < 6) {
            atLeast();
        }
        // The answer arrays are copied before the shuffle below, which keeps image ids and sounds
        // paired by index.
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i); // answer Image array of id's
            answerButton[i] = engList.get(i); // answer English words array
            answerSound[i] = soundList.get(i);// answer sounds array of id's
            answerTran[i] = tranList.get(i); // answer translation array
        }
        // Shuffling imageList changes only the question order; the answer arrays copied above keep
        // their order.
        Collections.shuffle(imageList);
        image = new int[imageList.size()]; // set as many items as in list
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i); // question order, shuffled
        }
    }

    /**
     * Prepares one round from image[qid] and then advances qid, so it must run only after setData
     * and after the image views have been found.
     */
    private void setQuestionView() {
        now = image[qid]; //wich image now to show
        pizzaImages = new int[imageList.size()];
        List<Integer> imageId = new ArrayList<>();
        // Scans all words: the one whose image id equals the current image supplies the sound,
        // every other goes into the pool of wrong options; if two favorites shared an image id,
        // both would leave the pool and the later one's sound would be used.
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }
        //    Shuffle the other images and take five of them as wrong options

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so this shuffles posNum itself and posNum[0] to
        // posNum[4] are five random wrong options.
        Collections.shuffle(Arrays.asList(posNum));
        // Needs at least five wrong options, that is six favorites; with fewer, reading posNum
        // throws an ArrayIndexOutOfBoundsException, which onCreate catches as an
        // IndexOutOfBoundsException.
        Integer[] buttonInt = new Integer[]{image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // Shuffling in place through the backing list puts the correct image on a random card.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];

//Sending into the images which one to show

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // The handler is created on the main thread, so the delayed sound runs there too; the
        // runnable reads the field sound when it fires, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Skips playback once the activity is destroyed or once the result layout, the
                // only one holding testAgain, has replaced the quiz.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // The previous player, either a word or an answer sound, is released before a new
                // one is made so only one plays at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound); //what sound play
                player.start();
            }
        }, 1000);
        // Incremented after the round is shown, so getAnswer compares qid with qNum to know
        // whether the question just answered was the last.
        qid++;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_people);
        // The font is applied across the whole view tree of the quiz layout; result does the same
        // again after switching layouts.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored value of 77 under "pref" hides the banner instead of loading an ad; any other
        // value, including the default 0, loads it.
        SharedPreferences request = getSharedPreferences("request", Context.MODE_PRIVATE);
        int shared_pref = request.getInt("pref", 0);
        if (shared_pref == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);
        play = (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        // Must come after the views are found and before the first round, since setQuestionView
        // reads the arrays filled here and writes into image1 to image6.
        setData();

        // With no favorites image[qid] is out of range, and with one to five the wrong-option
        // lookup is; either error lands here and shows the minimum-favorites dialog.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // Replays the current word by building a fresh player from sound, releasing any player
        // still held.
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        // Each card reports the image id it shows, which can change every round because the cards
        // are reassigned in setQuestionView.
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
     * Scores a tap by comparing the card's image id with now; the Integer is unboxed, so the
     * comparison is by value.
     */
    public void getAnswer(Integer AnswerString) {
        // A right tap raises score, plays the right-answer clip and pulses the correct marker; a
        // wrong one does the same with fals, the wrong clip and the other marker.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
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
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid was already advanced for the question on screen, so equality means it was the last;
        // with six favorites the sixth round leaves qid at 6 and the sixth tap opens the results.
        if (qid == qNum) {
            result();
        }
        // Cards stay disabled for the 200 ms until the next round is set up, so a second tap
        // cannot be scored against the same now or schedule another advance of qid.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The new images are set while the view is hidden by the first flash
                    // animation, then the second brings it back.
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
     * Replaces the quiz layout in the same activity, so the quiz views and their listeners are
     * gone and no more answers can be given; the testAgain button found here is what the delayed
     * sound checks for.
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
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trying again starts a fresh instance of this screen, which reads the favorites
                // and shuffles anew, and finishes this one.
                Intent intent = new Intent(FavoritePeopleList2.this, FavoritePeopleList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoritePeopleList2.this, ActivityPeopleListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five ratings by splitting 0 to qNum into bands of width frL; with qNum 12, frL
     * is 2 and scores 0 to 2, 3 to 4, 5 to 6, 7 to 8 and 9 to 12 fall into the five bands from
     * lowest to highest.
     */
    private void animation() {
        // The band tests are adjacent and non-overlapping, so exactly one block runs for any score
        // of zero or more.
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
            // Eleven frames at 70 ms each give a loop of 770 ms that repeats for as long as the
            // result is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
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
        // The top band has no upper limit, so any score above four band widths, up to a full
        // score, lands here.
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
     * Tells the user that at least six favorites are needed and, because the dialog cannot be
     * cancelled, leaves its only button as the way out, which finishes the activity.
     */
    private void atLeast() {
        View Exit = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(Exit);
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) Exit.findViewById(R.id.swipetx);
        // The message names the section through topic, which this class sets to "People".
        bar.setText("To take this test mark at least 6 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = (Button) Exit.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Exit.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window's background is made transparent and its width stretched to the screen, so
        // only the inflated layout's own shape is visible.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default back action with a confirmation dialog; leaving happens only through
     * its yes button.
     */
    @Override
    public void onBackPressed() {
        View Exit = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(Exit);
        ImageView qm = (ImageView) Exit.findViewById(R.id.question);
        // Pulses the question mark between full and 1.2 times its size around its centre, 500 ms
        // each way, reversing without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) Exit.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        Button yes = (Button) Exit.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) Exit.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        Exit.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishing runs onDestroy, which releases any player still held.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        Exit.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Declining only closes the dialog; the quiz and its score carry on unchanged.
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
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
