/*
 * Runs a two-button listening quiz over the words the user marked as favorites in seven reference
 * sections. setData reads each section's saved favorite flags, builds parallel lists of picture,
 * sound, translation and word, and shuffles the picture order. setQuestionView shows the next
 * picture and, after a delay, plays either its own sound or one other favorite's sound. The two
 * button handlers score the answer and either advance with a card slide or switch to the result
 * layout, where animation picks a verdict band from the score. Fewer than five favorites brings up
 * a blocking dialog that can only close the screen.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningReference;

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

public class FavoriteReferenceListening extends Activity {

    /**
     * Shows the picture of the current question; it is an ImageView despite its name.
     */
    ImageView txtQuestion;
    MediaPlayer player;

    /**
     * Index into image of the next question to show; setQuestionView reads image[qid] and then
     * increments it, so after the first question it already equals 1.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown live in the wrong label and again on the result screen.
     */
    int fals = 0;

    int score = 0;

    /**
     * Question order: the favorite picture ids after shuffling, copied from imageList at the end
     * of setData.
     */
    public int[] image;                              // randomizing table
    /**
     * These four arrays keep the unshuffled collection order, so one index gives the picture,
     * sound, word and translation of the same entry.
     */
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerButton;
    public String[] answerTran;
    /**
     * Sound resource actually played for the current question: either the picture's own sound or
     * one distractor, chosen by a two-element shuffle. The card tap replays it and both buttons
     * compare it with sound.
     */
    int random;                                     // randomizing answers
    public String answer;
    /**
     * Sound resource that belongs to the current picture; the answer is right on button1 when
     * random equals it.
     */
    int sound;
    /**
     * Width of each verdict band on the result screen, qNum / 5 with integer division.
     */
    int frL;

    /**
     * Number of favorite entries gathered, which is also the number of questions in one run.
     */
    int qNum;
    /**
     * Parallel lists filled in the same order; imageList is later shuffled in place, while the
     * arrays copied from it earlier keep the original alignment.
     */
    public List<Integer> imageList, soundList;       // Lists of elements
    public List<String> engList, tranList;

    ImageView correctround, falseround;



    TextView correct, wrong;
    TextView scoreResult, scoreResultwrong, textResult, textL;
    Button again, toTopics, button1, button2;

    ImageView imageResult;

    String info;
    CardView card;
    /**
     * Section name inserted into the message of the too-few-favorites dialog.
     */
    String topic = "Measurement";


    /**
     * Gathers every favorite across the seven Build sections and prepares the arrays that
     * setQuestionView reads. It also writes the stored flags into the shared static topics arrays,
     * so other code reading those objects sees the saved values.
     */
    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();


        // Each section has its own preference file named after the section. Key "array_" + index
        // holds that entry's flag, and a missing key reads as 0, meaning not a favorite.
        SharedPreferences sps = getSharedPreferences("BuildCalendar", Context.MODE_PRIVATE);
        for (int j = 0, fs = BuildCalendar.topics.length; j < fs; j++) {  // conveys data from preferences
            BuildCalendar.topics[j].setFav(sps.getInt(("array_" + j), 0));  // to arrays of objects
        }
        // Only entries whose flag is exactly 1 are collected, and all four lists get one element
        // per entry so their indexes stay aligned. The same pair of loops is repeated for each of
        // the other six sections below.
        for (int k = 0; k < BuildCalendar.topics.length; k++) {   //adds img res id and snd res id to array
            if (BuildCalendar.topics[k].getFav() == 1) {
                imageList.add(BuildCalendar.topics[k].getImageResourceId());      // adds to Lists of images
                soundList.add(BuildCalendar.topics[k].getSound());
                tranList.add(BuildCalendar.topics[k].getTrans());
                engList.add(BuildCalendar.topics[k].getName());
            }
        }

        SharedPreferences sps2 = getSharedPreferences("BuildColors", Context.MODE_PRIVATE);
        for (int j = 0, fs = BuildColors.topics.length; j < fs; j++) {  // conveys data from preferences
            BuildColors.topics[j].setFav(sps2.getInt(("array_" + j), 0));  // to arrays of objects
        }
        for (int k = 0; k < BuildColors.topics.length; k++) {   //adds img res id and snd res id to array
            if (BuildColors.topics[k].getFav() == 1) {
                imageList.add(BuildColors.topics[k].getImageResourceId());      // adds to Lists of images
                soundList.add(BuildColors.topics[k].getSound());
                tranList.add(BuildColors.topics[k].getTrans());
                engList.add(BuildColors.topics[k].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("BuildContainers", Context.MODE_PRIVATE);
        for (int j = 0, fs = BuildContainers.topics.length; j < fs; j++) {  // conveys data from preferences
            BuildContainers.topics[j].setFav(sps3.getInt(("array_" + j), 0));  // to arrays of objects
        }
        for (int k = 0; k < BuildContainers.topics.length; k++) {   //adds img res id and snd res id to array
            if (BuildContainers.topics[k].getFav() == 1) {
                imageList.add(BuildContainers.topics[k].getImageResourceId());      // adds to Lists of images
                soundList.add(BuildContainers.topics[k].getSound());
                tranList.add(BuildContainers.topics[k].getTrans());
                engList.add(BuildContainers.topics[k].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("BuildMoney", Context.MODE_PRIVATE);
        for (int j = 0, fs = BuildMoney.topics.length; j < fs; j++) {  // conveys data from preferences
            BuildMoney.topics[j].setFav(sps4.getInt(("array_" + j), 0));  // to arrays of objects
        }
        for (int k = 0; k < BuildMoney.topics.length; k++) {   //adds img res id and snd res id to array
            if (BuildMoney.topics[k].getFav() == 1) {
                imageList.add(BuildMoney.topics[k].getImageResourceId());      // adds to Lists of images
                soundList.add(BuildMoney.topics[k].getSound());
                tranList.add(BuildMoney.topics[k].getTrans());
                engList.add(BuildMoney.topics[k].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("BuildNumbers", Context.MODE_PRIVATE);
        for (int j = 0, fs = BuildNumbers.topics.length; j < fs; j++) {  // conveys data from preferences
            BuildNumbers.topics[j].setFav(sps5.getInt(("array_" + j), 0));  // to arrays of objects
        }
        for (int k = 0; k < BuildNumbers.topics.length; k++) {   //adds img res id and snd res id to array
            if (BuildNumbers.topics[k].getFav() == 1) {
                imageList.add(BuildNumbers.topics[k].getImageResourceId());      // adds to Lists of images
                soundList.add(BuildNumbers.topics[k].getSound());
                tranList.add(BuildNumbers.topics[k].getTrans());
                engList.add(BuildNumbers.topics[k].getName());
            }
        }

        SharedPreferences sps6 = getSharedPreferences("BuildPrepositions", Context.MODE_PRIVATE);
        for (int j = 0, fs = BuildPrepositions.topics.length; j < fs; j++) {  // conveys data from preferences
            BuildPrepositions.topics[j].setFav(sps6.getInt(("array_" + j), 0));  // to arrays of objects
        }
        for (int k = 0; k < BuildPrepositions.topics.length; k++) {   //adds img res id and snd res id to array
            if (BuildPrepositions.topics[k].getFav() == 1) {
                imageList.add(BuildPrepositions.topics[k].getImageResourceId());      // adds to Lists of images
                soundList.add(BuildPrepositions.topics[k].getSound());
                tranList.add(BuildPrepositions.topics[k].getTrans());
                engList.add(BuildPrepositions.topics[k].getName());
            }
        }

        SharedPreferences sps7 = getSharedPreferences("BuildTime", Context.MODE_PRIVATE);
        for (int j = 0, fs = BuildTime.topics.length; j < fs; j++) {  // conveys data from preferences
            BuildTime.topics[j].setFav(sps7.getInt(("array_" + j), 0));  // to arrays of objects
        }
        for (int k = 0; k < BuildTime.topics.length; k++) {   //adds img res id and snd res id to array
            if (BuildTime.topics[k].getFav() == 1) {
                imageList.add(BuildTime.topics[k].getImageResourceId());      // adds to Lists of images
                soundList.add(BuildTime.topics[k].getSound());
                tranList.add(BuildTime.topics[k].getTrans());
                engList.add(BuildTime.topics[k].getName());
            }
        }

        // For example, 12 favorites give qNum = 12 and frL = 2. That makes the verdict bands 0–2,
        // 3–4, 5–6, 7–8 and 9 or more correct answers.
        qNum = imageList.size();
        frL = qNum / 5;

        // The dialog is only shown here and setData goes on building the arrays. The dialog's own
        // button is what leaves the screen.
        if (qNum < 5) {
            atLeast();

        }



        // The arrays are copied before imageList is shuffled, so answerImage keeps collection
        // order and can be matched against the shuffled image entries.
        answerTran = new String[tranList.size()];             // translations
        answerSound = new int[soundList.size()];             // for randomizing sounds
        answerImage = new int[imageList.size()];             // for randomizing images
        answerButton = new String[engList.size()];           // and words for every question

        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Only the picture list is shuffled. Its new order becomes the order of the questions,
        // while the sounds and words are found again by matching picture ids.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Prepares question qid: finds the sound and word of the shown picture and collects every
     * other entry's sound as a candidate distractor. It then sets random and schedules playback,
     * and advances qid. With fewer than two entries, or once qid passes the end of image, it
     * throws an IndexOutOfBoundsException.
     */
    private void setQuestionView() {
        int num = imageList.size();

        int[] title = new int[num];
        List<Integer> imageId = new ArrayList<>();
        // Scans every entry by picture id rather than by index, because image is shuffled and
        // answerImage is not. If two entries share a picture id, the last match sets sound and the
        // others are not used as distractors.
        for (int i = 0; i < imageList.size(); i++) {

            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
                info = answerButton[i];
            } else {
                imageId.add(answerSound[i]);
            }

        }
        // Holds the sounds of every non-matching entry; with a single favorite it is empty, and
        // posNum[0] then throws.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so this shuffle reorders posNum itself and
        // posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));

        // Pairs one distractor with the correct sound and shuffles the pair. Whichever lands first
        // is played, so each question plays the matching sound with even odds.
        Integer[] shuf = new Integer[]{posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));


        txtQuestion.setImageResource(image[qid]);


        random = shuf[0];

        // Playback waits one second so the picture and the card slide-in are seen before the sound
        // starts.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Once result() has swapped in the result layout, testAgain can be found, so a
                // sound still pending from the last question is dropped.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Any earlier player is released just above before this one is created, so only
                // one MediaPlayer is held at a time. The same release-then-create pattern is used
                // in every handler below.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();

            }
        }, 1000);

        // Incremented last, so while the user answers, qid already counts the questions shown so
        // far; the buttons compare it with qNum to decide whether another question remains.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the quiz views found in onCreate are no
     * longer on screen. It then shows the verdict and wires the two navigation buttons.
     */
    private void result() {

        // From here on findViewById(R.id.testAgain) is non-null, which is the signal the delayed
        // playback in setQuestionView checks.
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

        // Must run after the result views are looked up, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Starts a fresh instance of this same screen and finishes this one, so setData
                // runs again and builds a new shuffle with scores at zero.
                Intent intent = new Intent(FavoriteReferenceListening.this, FavoriteReferenceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Leaves the quiz for the listening sections screen, finishing this one so back
                // does not return to the finished quiz.
                Intent intent = new Intent(FavoriteReferenceListening.this, ActivityReferenceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }

    /**
     * Order matters here: the layout and views are set up first, then setData fills the arrays,
     * then the first question is shown, and only then are the handlers attached.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.l_reference);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // Sets up the ad SDK and the banner before the quiz is built.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences spn = getSharedPreferences("request", Context.MODE_PRIVATE);
        // When the stored "pref" value equals 77 the banner is hidden and no ad is requested; any
        // other value, including the default 0, loads an ad.
        if (spn.getInt("pref", 0) == 77) {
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

        // An IndexOutOfBoundsException from building the first question, as with zero or one
        // favorite, is answered with the same blocking dialog.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

            // Button1 is the answer that the played sound belongs to the picture: it scores right
            // when random equals sound and wrong otherwise. Button2 below uses the opposite rule.
            button1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // Compares resource ids: random is what was played, and sound is what belongs
                    // to the picture shown.
                    if (random == sound) {

                        score++;
                        correct.setText(": " + score);

                        if (player != null) {
                            player.reset();
                            player.release();
                            player = null;
                        }
                        player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                        player.start();
                        // The scale animation on the matching round icon gives visual feedback
                        // alongside the right or wrong sound.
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

                    // With qNum = 5, the fifth question leaves qid at 5, so the answer to it fails
                    // this test and goes to result().
                    if (qid < qNum) {
                        // Both buttons stay disabled until the next question is set up, so a quick
                        // second tap cannot score the same question twice or skip one.
                        button1.setEnabled(false);
                        button2.setEnabled(false);
                        Animation FdSc;
                        FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                        FdSc.setInterpolator(new AccelerateInterpolator());
                        card.startAnimation(FdSc);

                        // The next question is built 200 ms later, while the card slides out to
                        // the left; it then slides back in from the right with the new picture.
                        final Handler anim = new Handler();
                        anim.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                setQuestionView();
                                button1.setEnabled(true);
                                button2.setEnabled(true);
                                Animation FdSc;
                                FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                                FdSc.setInterpolator(new DecelerateInterpolator());
                                card.startAnimation(FdSc);

                            }
                        }, 200);   //Delay

                    } else {

                        // No question is left, so the quiz ends with the score as it stands after
                        // this answer.
                        result();
                    }
                }
            });

            // Button2 is the answer that the played sound does not belong to the picture: playing
            // the distractor counts as right, playing the matching sound counts as wrong.
            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {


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

                    // Same end test as button1, so either button can end the quiz on the last
                    // question.
                    if (qid < qNum) {
                        button1.setEnabled(false);
                        button2.setEnabled(false);
                        Animation FdSc;
                        FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                        FdSc.setInterpolator(new AccelerateInterpolator());
                        card.startAnimation(FdSc);

                        final Handler anim = new Handler();
                        anim.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                setQuestionView();
                                button1.setEnabled(true);
                                button2.setEnabled(true);
                                Animation FdSc;
                                FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                                FdSc.setInterpolator(new DecelerateInterpolator());
                                card.startAnimation(FdSc);

                            }
                        }, 200);   //Delay
                    } else {

                        result();
                    }
                }
            });

        // Tapping the card replays the sound chosen for the current question, the same resource as
        // random, not the correct one if a distractor was chosen.
        card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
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
     * Maps the score to one of five verdicts using bands frL wide. Each verdict sets the texts and
     * a looping frame animation on imageResult.
     */
    private void animation() {
        // With qNum below 10, frL is 0 or 1. For example, qNum = 7 gives frL = 1, so 0–1 correct
        // is the first band and 5 or more is the last.
        if (score >= 0 && score <= frL) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Shows both counts, so the user sees correct and wrong answers side by side.
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG" );

            // Eleven frames at 70 ms each give a cycle of 770 ms, and setOneShot(false) repeats it
            // for as long as the result screen is shown.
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
            frameAnimation.setOneShot(false);


            // The frames go in as the view's background, not its image, and start is called right
            // away.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }
        // The band conditions do not overlap, so at most one verdict's text and animation are
        // applied.
        if (frL < score && score <= frL * 2) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            final AnimationDrawable frameAnimation = new AnimationDrawable();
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
        // Middle band: more than two band widths up to three.
        if (frL * 2 < score && score <= frL * 3) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            final AnimationDrawable frameAnimation = new AnimationDrawable();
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
        // Fourth band: more than three band widths up to four.
        if (frL * 3 < score && score <= frL * 4) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            final AnimationDrawable frameAnimation = new AnimationDrawable();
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
        // Open-ended top band, so any score above four band widths, up to qNum, lands here.
        if (frL * 4 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            final AnimationDrawable frameAnimation = new AnimationDrawable();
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
     * Tells the user that at least five favorites are needed and gives no way to stay on the quiz.
     */
    private void atLeast(){
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        // Non-cancelable, so back and outside taps do not dismiss it, and its only button is the
        // way out.
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // Uses topic, so the message always names that one section although favorites are gathered
        // from seven.
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Finishes the activity before dismissing, so the user returns to the previous
                // screen instead of to an unusable quiz.
                finish();
                exitDialog.dismiss();

            }
        });

        exitDialog.show();

            /*
            You need this trick to make your background transparent.
             */
        Window window = exitDialog.getWindow();
        // The window settings are applied after show(), and the window is stretched to full width
        // with its height wrapping the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Overrides back with a confirmation dialog, so a single back press does not end a quiz in
     * progress.
     */
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);



        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark to 120 percent about its own center over 500 ms. Reverse mode
        // with infinite repeats makes it pulse back and forth.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView dd = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dd.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Confirming leaves the quiz with the same slide transition used by the result
                // buttons.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Declining only closes the dialog, and the quiz goes on with its state unchanged.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

            /*
            You need this trick to make your background transparent.
             */
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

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
