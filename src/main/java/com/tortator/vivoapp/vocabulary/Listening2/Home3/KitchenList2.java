/*
 * Runs a listening quiz over the topics in BuildKitchen: each round plays one topic's sound and
 * shows six image cards, one of which matches it. setData shuffles the question order once,
 * setQuestionView builds each round and advances qid, and getAnswer scores a tap, then either
 * schedules the next round or calls result. The fields now, sound, but1 to but6, score and fals
 * are shared between these steps and the click listeners. result swaps in the result layout, picks
 * a looping frame animation by score band and saves a percentage to shared preferences;
 * onBackPressed asks before leaving and onDestroy frees the player.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Home3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildKitchen;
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
 * All quiz state lives in instance fields, so a retry through testAgain starts a fresh activity
 * with score, fals and qid back at zero and a new shuffle.
 */
public class KitchenList2 extends Activity {

    /**
     * Question order for this run: every topic's image resource ID, shuffled once in setData and
     * indexed by qid.
     */
    public int[] image;
    public String answer;
    int score = 0;
    /**
     * Image ID of the current round's answer; getAnswer compares each tap with it.
     */
    int now;
    /**
     * Index into image of the next round to build; after setQuestionView returns it equals the
     * number of rounds already shown.
     */
    int qid = 0;
    int[] pizzaImages;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;

    Button play;
    /**
     * Single player shared by word playback and feedback sounds; every start first releases the
     * one it holds, so at most one is kept.
     */
    MediaPlayer player;
    /**
     * Sound resource of the current word, set in setQuestionView and read by the play button and
     * the delayed playback.
     */
    int sound;
    /**
     * Image IDs on the six cards in on-screen order; each card's listener passes its own value to
     * getAnswer.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;
    /**
     * Count of wrong taps, shown beside wrong during the quiz and again on the result screen.
     */
    int fals = 0;
    /**
     * Rounds per run: it ends the quiz in getAnswer and is the divisor for the saved percentage.
     */
    int qNum = 34;
    public List<Integer> imageList;
    /**
     * Preferences file and key under which result stores the percentage.
     */
    String mainkey = "home6";
    String key = "kit_score";

    /**
     * Copies every topic's image resource ID into imageList, shuffles it and unboxes it into
     * image, which fixes the order of questions; it must run before the first setQuestionView,
     * which indexes image by qid.
     */
    private void setData() {


        this.imageList = new ArrayList();
        for (int i = 0; i < BuildKitchen.topics.length; i++) {
            this.imageList.add(Integer.valueOf(BuildKitchen.topics[i].getImageResourceId()));
        }
        // Each topic is added once, so no image ID is asked twice unless two topics share the same
        // ID.
        Collections.shuffle(this.imageList);
        this.image = new int[this.imageList.size()];
        for (int i2 = 0; i2 < this.image.length; i2++) {
            this.image[i2] = ((Integer) this.imageList.get(i2)).intValue();
        }


    }

    /**
     * Builds one round from image[qid]: the matching topic supplies sound, every other topic
     * becomes a distractor, and five shuffled distractors plus the answer are shuffled onto the
     * six cards. It ends by incrementing qid.
     */
    private void setQuestionView() {

        // getAnswer compares taps with now; with qNum at 34, qid reaches 33 here, so topics must
        // hold at least 34 entries.
        now = image[qid];

        // Only the length of pizzaImages is used, to bound the loop over topics.
        pizzaImages = new int[BuildKitchen.topics.length];
        List imageId = new ArrayList();
        for (int i = 0; i < this.pizzaImages.length; i++) {
            int imageD = BuildKitchen.topics[i].getImageResourceId();
            // Matching is by image resource ID; if two topics shared an ID, both would be left out
            // of the distractors and sound would come from the later one.
            if (this.image[this.qid] == imageD) {
                sound = BuildKitchen.topics[i].getSound();
            } else {
                imageId.add(Integer.valueOf(BuildKitchen.topics[i].getImageResourceId()));
            }

        }

        // the correct image plus five random others, in random order
        Integer[] posNum = (Integer[]) imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // posNum[4] needs at least five distractors, so at least six topics; with 40 topics, for
        // example, 39 distractors are shuffled and the first five are kept.
        Integer[] buttonInt = {this.image[this.qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonInt itself;
        // without this step the answer would always land on the first card.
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


        // Playback is delayed by 1000 ms; sound is read when the runnable runs, so it plays
        // whichever round is current at that moment.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Releasing the previous player first also cuts off any feedback sound still
                // playing.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();


            }
        }, 1000);


        // Incremented after the round is built, so getAnswer sees qid as the count of rounds shown
        // and the next call reads the next entry of image.
        this.qid++;

    }

    /**
     * Bound only in result, after the result layout replaces the quiz layout; they stay null
     * before then.
     */
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;

    Button again, toTopics;


    /**
     * Ends the quiz by replacing the whole content view with the result layout, so the cards and
     * their listeners leave the screen. The font is applied again because these views were
     * inflated after onCreate set it.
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


        // animation must follow the findViewById calls above, since it writes to textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer division rounds down: 20 correct of 34 gives 2000 / 34 = 58. qNum is never
        // reassigned from 34, so the divisor is never zero.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Only the latest run is kept under kit_score; a lower result overwrites a higher earlier
        // one.
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can start
        // another activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {


                // Starting a new instance and finishing this one resets every field, which is how
                // a retry gets a fresh shuffle and zero counts.
                Intent intent = new Intent(KitchenList2.this, KitchenList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {


                // Goes to ActivityHomeListening2 and finishes this screen, so Back from there does
                // not return to these results.
                Intent intent = new Intent(KitchenList2.this, ActivityHomeListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });

    }

    /**
     * Picks a message and a looping 11-frame animation from score; the bands are 0 to 7, 8 to 12,
     * 13 to 17, 18 to 27 and 28 or more, so exactly one branch runs for any score from 0 upward.
     * Each frame lasts 70 ms, so one loop takes 770 ms.
     */
    private void animation() {

        // score only grows from 0, so the lower bound always holds; 7 correct lands in this band,
        // 8 in the next.
        if (score >= 0 && score <= 7) {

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
            // setOneShot(false) makes the frames repeat for as long as the view is shown.
            frameAnimation.setOneShot(false);

            // The animation becomes the background of imageResult and starts at once; each band
            // below repeats this pattern with its own frames.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // The bands are separate ifs rather than else-if, which works only because their ranges do
        // not overlap.
        if (7 < score && score <= 12) {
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

        if (12 < score && score <= 17) {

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

        if (17 < score && score <= 27) {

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


        // The top band has no upper bound; with 34 rounds it covers 28 to 34 correct.
        if (27 < score) {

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
     * Sets up the quiz screen, decides whether to load a banner ad, binds views, builds the first
     * round and wires the play button and the six cards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_home);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences preferences = getSharedPreferences("request", MODE_PRIVATE);
        int haveAd = preferences.getInt("pref", 0);

        // When the int stored under pref in the request file equals 77 the banner is hidden and no
        // ad is requested; any other value, including the default 0 when nothing is stored, loads
        // an ad.
        if (haveAd == 77) {
            mAdview.setVisibility(View.GONE);

        } else {
            mAdview.loadAd(adRequest);

        }


        this.image1 = (ImageView) findViewById(R.id.ImageView1);
        this.image2 = (ImageView) findViewById(R.id.ImageView2);
        this.image3 = (ImageView) findViewById(R.id.ImageView3);
        this.image4 = (ImageView) findViewById(R.id.ImageView4);
        this.image5 = (ImageView) findViewById(R.id.ImageView5);
        this.image6 = (ImageView) findViewById(R.id.ImageView6);

        this.correctround = (ImageView) findViewById(R.id.correctround);
        this.falseround = (ImageView) findViewById(R.id.falseround);

        this.button1 = (CardView) findViewById(R.id.button1);
        this.button2 = (CardView) findViewById(R.id.button2);
        this.button3 = (CardView) findViewById(R.id.button3);
        this.button4 = (CardView) findViewById(R.id.button4);
        this.button5 = (CardView) findViewById(R.id.button5);
        this.button6 = (CardView) findViewById(R.id.button6);

        this.play = (Button) findViewById(R.id.play);
        this.correct = (TextView) findViewById(R.id.correct);
        this.wrong = (TextView) findViewById(R.id.wrong);


        // Order matters: setData must fill image before setQuestionView reads image[qid], and both
        // need the image views bound above.
        setData();
        setQuestionView();


        // Replays the current word; sound is set by each setQuestionView, so it always matches the
        // round that now belongs to.
        this.play.setOnClickListener(new View.OnClickListener() {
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


        // The listener reads but1 when tapped, not when it is set, so it always passes the image
        // shown on this card in the current round.
        this.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but1);


            }
        });

        this.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but2);


            }
        });

        this.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but3);


            }
        });

        this.button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but4);


            }
        });

        this.button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but5);


            }
        });

        this.button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but6);


            }
        });


    }

    /**
     * Scores a tap against now, plays the right or wrong feedback sound, then either shows results
     * or moves to the next question. The cards are disabled during the 200 ms transition, so a
     * quick double tap counts once.
     */
    public void getAnswer(Integer AnswerString) {

        // now and the card IDs come from the same round, so equal IDs mean the tapped card shows
        // the word that was played.
        if (this.now == AnswerString.intValue()) {

            this.score++;
            this.correct.setText(": " + this.score);
            // The feedback sound replaces whatever the player holds, including the word if it is
            // still playing.
            if (KitchenList2.this.player != null) {
                KitchenList2.this.player.reset();
                KitchenList2.this.player.release();
                KitchenList2.this.player = null;
            }
            KitchenList2.this.player = MediaPlayer.create(KitchenList2.this.getApplicationContext(), R.raw.rightanswerclick);
            KitchenList2.this.player.start();
            // Both branches pulse their own marker with the same scale animation, after the
            // counter text shows the new total, such as ": 3".
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            this.correctround.startAnimation(SCALE);


        } else {

            this.fals++;
            this.wrong.setText(": " + this.fals);
            if (KitchenList2.this.player != null) {
                KitchenList2.this.player.reset();
                KitchenList2.this.player.release();
                KitchenList2.this.player = null;
            }
            KitchenList2.this.player = MediaPlayer.create(KitchenList2.this.getApplicationContext(), R.raw.wrongsound);
            KitchenList2.this.player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            this.falseround.startAnimation(SCALE);


        }


        // qid was already advanced when this round was built, so it equals qNum only on the answer
        // to round 34, which shows the results instead of a new round.
        if (this.qid == this.qNum) {
            result();
        }
        // The two checks are exclusive: on the last answer only result runs and no further round
        // is built.
        if (this.qid < this.qNum) {
            // Cards are disabled before the flash starts and re-enabled only after the next round
            // is built, so a tap in between cannot score against the old now.
            this.button1.setEnabled(false);
            this.button2.setEnabled(false);
            this.button3.setEnabled(false);
            this.button4.setEnabled(false);
            this.button5.setEnabled(false);
            this.button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            // After 200 ms the next round is built and the cards re-enabled, then flash_next_2
            // plays on the same view that flash_next_1 started on.
            anim2.postDelayed(new Runnable() {
                public void run() {
                    KitchenList2.this.setQuestionView();
                    KitchenList2.this.button1.setEnabled(true);
                    KitchenList2.this.button2.setEnabled(true);
                    KitchenList2.this.button3.setEnabled(true);
                    KitchenList2.this.button4.setEnabled(true);
                    KitchenList2.this.button5.setEnabled(true);
                    KitchenList2.this.button6.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(KitchenList2.this.getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Back does not leave at once; it shows a confirm dialog whose Yes finishes the activity with
     * the same slide transition used elsewhere and whose No only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question image from 100% to 120% around its centre over 500 ms, then
        // reverses, repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView text = (TextView) ExitDialogView.findViewById(R.id.doyou);
        text.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Any sound still playing keeps going until onDestroy releases the player.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                exitDialog.dismiss();
            }
        });

        // The window is adjusted after show: a transparent background removes the dialog's own
        // fill, and MATCH_PARENT stretches it to the screen width.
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
