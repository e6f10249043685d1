/*
 * Runs a listening quiz over the words the user has marked as favorites across ten appearance
 * categories. setData reads each category's favorite flags from its own preferences file, gathers
 * the matching images, sounds, translations and names into parallel arrays, and shuffles the image
 * ids into a question order. setQuestionView then shows the correct image among five other
 * favorites and plays its sound a second later. Taps on the six cards go to getAnswer, which
 * counts right and wrong answers and either schedules the next question or swaps in the result
 * layout, where animation picks a message by comparing the score with fifths of the question
 * count. Fewer than six favorites brings up a dialog that closes the screen, and the one
 * MediaPlayer field is released before each new clip is created.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Appearance3;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildAccessories;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildCosmetics;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingCloth;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingThings;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildFootwear;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildHair;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildJewellery;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildMensCloth;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildUnderwearandsleepwear;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildWomenCloth;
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
 * All quiz state lives in instance fields, so a retry from the result screen starts a new instance
 * and begins again with zero scores and a fresh shuffle.
 */
public class FavoriteAppearanceList2 extends Activity {

    /**
     * Raw resource id of the word being asked, set by setQuestionView and read both by its delayed
     * runnable and by the play button, so a replay always gives the current question's word.
     */
    int sound;
    TextView correct, wrong;
    ImageView correctround;
    Button play, again, toTopics;
    ImageView image1, image2, image3, image4, image5, image6;
    MediaPlayer player;
    /**
     * score counts right answers. qid is the index of the next question to show; setQuestionView
     * increments it after showing a question, so while the user answers it equals the number of
     * questions shown so far.
     */
    int score = 0, qid = 0;
    /**
     * qNum is the number of favorites and so the number of questions, fals counts wrong answers,
     * frL is the width of one result band (qNum / 5), and now holds the image resource id of the
     * question on screen, which getAnswer compares against.
     */
    int qNum, fals = 0, frL, now;
    ImageView imageResult;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView falseround;
    /**
     * Favorite image ids in shuffled order; question k shows image[k], so each favorite is asked
     * exactly once per run.
     */
    public int[] image;
    String topic = "Appearance";
    // Create list of answers
    public List<Integer> imageList;
    public List<String> engList;
    public List<Integer> soundList;
    public List<String> tranList;
    public String answer;
    public String[] answerButton;
    /**
     * These answer arrays are parallel and keep the collection order, so entry i of each belongs
     * to the same word; setQuestionView finds the sound for a question by the index whose
     * answerImage matches.
     */
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerTran;
    CardView button1, button2, button3, button4, button5, button6;
    int[] pizzaImages;

    /**
     * Image resource ids currently shown on the six cards; each card's listener passes its own
     * value to getAnswer.
     */
    int but1, but2, but3, but4, but5, but6;

    /**
     * Fills the lists, arrays, qNum and frL that every later step reads, so it must run before the
     * first setQuestionView call. Each category follows the same two passes: first load the saved
     * flags into the shared topic objects, then collect the favorites.
     */
    private void setData() {
        int i;

        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();


        // Key "array_" + i holds the flag for topic i of this category; a missing key reads as 0,
        // so such a topic counts as not chosen. setFav writes into the static topics array, so the
        // loaded flags are also visible to any other code reading it.
        SharedPreferences sps = getSharedPreferences("accessories", Context.MODE_PRIVATE);

        for (i = 0; i < BuildAccessories.topics.length; i++) {
            BuildAccessories.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // Only a flag of exactly 1 selects a topic, and its four fields are appended together so
        // the four lists stay in step index by index.
        for (i = 0; i < BuildAccessories.topics.length; i++) {
            if (BuildAccessories.topics[i].getFav() == 1) {
                imageList.add(BuildAccessories.topics[i].getImageResourceId());
                soundList.add(BuildAccessories.topics[i].getSound());
                tranList.add(BuildAccessories.topics[i].getTrans());
                engList.add(BuildAccessories.topics[i].getName());
            }
        }
        // Same pattern for the next category with its own preferences file; the order of these
        // blocks fixes the collection order of the parallel lists.
        SharedPreferences sps2 = getSharedPreferences("cosmetics", Context.MODE_PRIVATE);

        for (i = 0; i < BuildCosmetics.topics.length; i++) {
            BuildCosmetics.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (i = 0; i < BuildCosmetics.topics.length; i++) {
            if (BuildCosmetics.topics[i].getFav() == 1) {
                imageList.add(BuildCosmetics.topics[i].getImageResourceId());
                soundList.add(BuildCosmetics.topics[i].getSound());
                tranList.add(BuildCosmetics.topics[i].getTrans());
                engList.add(BuildCosmetics.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("describing_cloth", Context.MODE_PRIVATE);

        for (i = 0; i < BuildDescribingCloth.topics.length; i++) {
            BuildDescribingCloth.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (i = 0; i < BuildDescribingCloth.topics.length; i++) {
            if (BuildDescribingCloth.topics[i].getFav() == 1) {
                imageList.add(BuildDescribingCloth.topics[i].getImageResourceId());
                soundList.add(BuildDescribingCloth.topics[i].getSound());
                tranList.add(BuildDescribingCloth.topics[i].getTrans());
                engList.add(BuildDescribingCloth.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("Describing_Things", Context.MODE_PRIVATE);

        for (i = 0; i < BuildDescribingThings.topics.length; i++) {
            BuildDescribingThings.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (i = 0; i < BuildDescribingThings.topics.length; i++) {
            if (BuildDescribingThings.topics[i].getFav() == 1) {
                imageList.add(BuildDescribingThings.topics[i].getImageResourceId());
                soundList.add(BuildDescribingThings.topics[i].getSound());
                tranList.add(BuildDescribingThings.topics[i].getTrans());
                engList.add(BuildDescribingThings.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("footwear", Context.MODE_PRIVATE);

        for (i = 0; i < BuildFootwear.topics.length; i++) {
            BuildFootwear.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (i = 0; i < BuildFootwear.topics.length; i++) {
            if (BuildFootwear.topics[i].getFav() == 1) {
                imageList.add(BuildFootwear.topics[i].getImageResourceId());
                soundList.add(BuildFootwear.topics[i].getSound());
                tranList.add(BuildFootwear.topics[i].getTrans());
                engList.add(BuildFootwear.topics[i].getName());
            }
        }

        SharedPreferences sps6 = getSharedPreferences("hair", Context.MODE_PRIVATE);

        for (i = 0; i < BuildHair.topics.length; i++) {
            BuildHair.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (i = 0; i < BuildHair.topics.length; i++) {
            if (BuildHair.topics[i].getFav() == 1) {
                imageList.add(BuildHair.topics[i].getImageResourceId());
                soundList.add(BuildHair.topics[i].getSound());
                tranList.add(BuildHair.topics[i].getTrans());
                engList.add(BuildHair.topics[i].getName());
            }
        }

        SharedPreferences sps7 = getSharedPreferences("jewelry", Context.MODE_PRIVATE);

        for (i = 0; i < BuildJewellery.topics.length; i++) {
            BuildJewellery.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }
        for (i = 0; i < BuildJewellery.topics.length; i++) {
            if (BuildJewellery.topics[i].getFav() == 1) {
                imageList.add(BuildJewellery.topics[i].getImageResourceId());
                soundList.add(BuildJewellery.topics[i].getSound());
                tranList.add(BuildJewellery.topics[i].getTrans());
                engList.add(BuildJewellery.topics[i].getName());
            }
        }

        SharedPreferences sps8 = getSharedPreferences("mans_cloth", Context.MODE_PRIVATE);

        for (i = 0; i < BuildMensCloth.topics.length; i++) {
            BuildMensCloth.topics[i].setFav(sps8.getInt("array_" + i, 0));
        }
        for (i = 0; i < BuildMensCloth.topics.length; i++) {
            if (BuildMensCloth.topics[i].getFav() == 1) {
                imageList.add(BuildMensCloth.topics[i].getImageResourceId());
                soundList.add(BuildMensCloth.topics[i].getSound());
                tranList.add(BuildMensCloth.topics[i].getTrans());
                engList.add(BuildMensCloth.topics[i].getName());
            }
        }

        SharedPreferences sps9 = getSharedPreferences("underwear", Context.MODE_PRIVATE);

        for (i = 0; i < BuildUnderwearandsleepwear.topics.length; i++) {
            BuildUnderwearandsleepwear.topics[i].setFav(sps9.getInt("array_" + i, 0));
        }
        for (i = 0; i < BuildUnderwearandsleepwear.topics.length; i++) {
            if (BuildUnderwearandsleepwear.topics[i].getFav() == 1) {
                imageList.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
                soundList.add(BuildUnderwearandsleepwear.topics[i].getSound());
                tranList.add(BuildUnderwearandsleepwear.topics[i].getTrans());
                engList.add(BuildUnderwearandsleepwear.topics[i].getName());
            }
        }

        SharedPreferences sps10 = getSharedPreferences("women_cloth", Context.MODE_PRIVATE);

        for (i = 0; i < BuildWomenCloth.topics.length; i++) {
            BuildWomenCloth.topics[i].setFav(sps10.getInt("array_" + i, 0));
        }
        for (i = 0; i < BuildWomenCloth.topics.length; i++) {
            if (BuildWomenCloth.topics[i].getFav() == 1) {
                imageList.add(BuildWomenCloth.topics[i].getImageResourceId());
                soundList.add(BuildWomenCloth.topics[i].getSound());
                tranList.add(BuildWomenCloth.topics[i].getTrans());
                engList.add(BuildWomenCloth.topics[i].getName());
            }
        }
        // qNum is also the end point that getAnswer compares qid with.
        qNum = imageList.size(); //Number of questions that user has choosen.
        // Integer division, so the bands are whole numbers: 12 favorites give frL = 2, 9 favorites
        // give frL = 1, and the remainder falls into the top band.
        frL = qNum / 5;

        // Six are needed because each question shows the correct image plus five others. atLeast
        // only opens a dialog and does not return early, so the rest of this method still runs.
        if (qNum < 6) {
            atLeast();
        }

        // Sized from the lists, which all have the same length after the collection passes.
        answerTran = new String[tranList.size()]; // New array is created based on chosen item.
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];


        // Copied before the shuffle below so that index i still ties image, name, sound and
        // translation together.
        for (i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Randomize all numbers of image array.
        Collections.shuffle(imageList);

        // Only imageList is shuffled, after the copy, so image holds a random question order while
        // the answer arrays keep the original pairing.
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Shows question qid: reads its image into now, finds its sound, fills the six cards and
     * schedules the word's audio. It needs setData to have run and the image views to be bound,
     * and it throws IndexOutOfBounds when qid is past the end or fewer than five other favorites
     * exist.
     */
    private void setQuestionView() {

        now = image[qid];
        pizzaImages = new int[imageList.size()];

        List<Integer> imageId = new ArrayList<>();

        // Each entry either is the current question, which supplies the sound, or goes into the
        // pool of wrong choices, so the pool holds qNum - 1 ids.
        for (int i = 0; i < imageList.size(); i++) {

            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }
        // Randomize again
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself, and
        // its first five entries become random wrong choices.
        Collections.shuffle(Arrays.asList(posNum));

        //Choose random images and then attach them to buttons.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // Same backed-list trick puts the correct image on a random card. With 8 favorites the
        // pool has 7 ids, 5 are shown and 2 are left out this round.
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


        // The Handler is created on the UI thread that calls this method, so the clip starts there
        // one second after the cards change.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                // Reads the sound field when the runnable fires, not when it was posted.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // Move on to the next question
        qid = qid + 1;
    }

    /**
     * Swaps the quiz layout for the result layout inside the same activity, so quiz views are gone
     * afterwards and the result buttons become the only way forward.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        // The new layout holds new views, so the font has to be applied again to this root.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation writes into the result views, so they must be looked up before this call.
        animation();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh copy of this quiz and finishes the current one, so the retry does
                // not stack on top of the old screen.
                Intent intent = new Intent(FavoriteAppearanceList2.this, FavoriteAppearanceList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the listening topics screen instead of restarting.
                Intent intent = new Intent(FavoriteAppearanceList2.this, ActivityAppearanceListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Order matters here: views are bound first, then setData fills the arrays, then the first
     * question is shown, and only then are the listeners attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored value of 77 under "pref" hides the banner; any other value, including the
        // default 0 when the key is missing, loads an ad.
        SharedPreferences spreq = getSharedPreferences("request", Context.MODE_PRIVATE);
        int state = spreq.getInt("pref", 0);
        if (state == 77) {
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

        // Must come before setQuestionView, which reads the arrays and qNum this fills.
        setData();

        // With fewer than six favorites the wrong-choice array is too short, or image is empty,
        // and the index fails; the catch shows the atLeast dialog instead of letting the exception
        // end the activity.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {

            atLeast();
        }

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Releasing first stops any clip still playing, so a replay never overlaps another
                // sound.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });

        // Each listener reads its but field at click time, not when the listener is created, so it
        // always passes the id of the image currently on its card.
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
     * Compares the tapped button's image resource with now, the correct image of the question on
     * screen. The buttons are disabled until the next question appears, so each question is
     * scored once.
     */
    public void getAnswer(Integer AnswerString) {
        // now is an int and AnswerString an Integer, so the Integer is unboxed and the two
        // resource ids are compared by value.
        if (now == AnswerString) {

            score++;
            // The counter view shows only the number after a colon.
            correct.setText(": " + score);

            // Sound effect for correct answer
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The effect clip replaces whatever word audio the shared player held.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {

            // A wrong tap still moves on; the question is not asked again.
            fals++;
            wrong.setText(": " + fals);

            // Sound effect for wrong answer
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

        // When the endpoint is reached, game is over.
        if (qid == qNum) {
            // setQuestionView has already incremented qid for the question on screen, so after the
            // last one qid equals qNum. With 6 favorites the sixth question leaves qid at 6, and
            // its answer leads here. qid never exceeds qNum, so this branch and the next one are
            // exclusive.
            result();
        }

        // When click counter is smaller then end-point animation will run.
        if (qid < qNum) {
            // Buttons stay disabled through the 200 ms transition that follows.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // question_view is the container that flashes out and back in between questions.
            final View qView = (View) findViewById(R.id.question_view);

            // FdSc1 animation will start right after user clicks button
            final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // FdSc2 will start shortly after and set new data to relating views
            final Handler anim2 = new Handler();
            // After 200 ms the next question's ids are loaded, the cards are enabled again and the
            // second half of the flash plays on the same view.
            anim2.postDelayed(new Runnable() {
                public void run() {
                    // set question data depend upon current question index
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);

                    final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Picks the message and looping face animation from score against multiples of frL; the five
     * ranges do not overlap and together cover every score from 0 up. With 12 questions (frL = 2):
     * 0 to 2 crying, 3 to 4 sad, 5 to 6 smile, 7 to 8 thumbs up, 9 to 12 happy.
     */
    private void animation() {

        // score only ever counts up from 0, so the lower bound always holds.
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Eleven frames of 70 ms each give one cycle of about 770 ms.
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
            // Not one-shot, so the face keeps looping until the screen is left.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Second band, for scores above frL up to twice frL.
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
        // Middle band, for scores above twice frL up to three times frL.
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
        // Fourth band, for scores above three times frL up to four times frL.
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
        // Open-ended top band that takes the remainder of the integer division: with 9 questions
        // frL is 1, so scores from 5 to 9 all land here.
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
     * Dialog shown when there are too few favorites; it cannot be cancelled, so back and outside
     * taps do nothing and the only way out is its button, which finishes the activity.
     */
    private void atLeast() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // Names the topic from the topic field so the user knows which section to mark.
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
        // The window is only set up after show(); the transparent background lets the layout's own
        // shape show, and the width fills the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Replaces the default back action with a confirmation dialog, so back alone never leaves the
     * quiz.
     */
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question mark from 1x to 1.2x around its centre, then reverses, over and
        // over, so it pulses every 500 ms.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Yes leaves with the same transition that the result screen buttons use.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // No only closes the dialog; the quiz stays where it was.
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
