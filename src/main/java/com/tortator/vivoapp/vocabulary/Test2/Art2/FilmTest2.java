/*
 * Runs a picture quiz of qNum rounds built from BuildFilm.topics. In each round the name of one
 * topic is shown with four images, and the player taps the card whose image belongs to that name.
 * setData fixes a shuffled question order once, and setQuestionView reads the next entry of that
 * order, picks three other topics' images as distractors and advances qid. getAnswer scores the
 * tap against now, plays a sound and either loads the next round after a short delay or calls
 * result once qid reaches qNum. result swaps to the result layout, stores the percentage in shared
 * preferences and lets animation pick a message and looping picture by score band.
 */
package com.tortator.vivoapp.vocabulary.Test2.Art2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildFilm;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FilmTest2 extends Activity {
    /**
     * Holds at most one player at a time; getAnswer resets and releases the previous one before
     * creating the next sound.
     */
    MediaPlayer player;
    /**
     * Name of the topic whose image is correct in the current round; setQuestionView sets it and
     * shows it in info.
     */
    public String answer;

    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView txtQuestion;

    /**
     * Small badges that get the scale animation when an answer is right or wrong.
     */
    ImageView correctround;
    ImageView falseround;

    CardView qCard;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;

    TextView correct;
    TextView wrong;
    TextView info;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;

    /**
     * Question order: every topic's image id once, shuffled by setData; image[qid] is the next
     * question to show.
     */
    public List<Integer> imageList;
    public int image[];

    /**
     * score counts right taps and fals counts wrong ones; both feed the live counters, the stored
     * percent and the result text.
     */
    int score = 0;
    /**
     * Index of the next question to load; setQuestionView increments it, so while a round is on
     * screen it is already one past that round.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Rounds per quiz; image must hold at least this many entries, so BuildFilm.topics needs at
     * least 28 items or image[qid] goes out of range.
     */
    int qNum = 28;

    /**
     * Image id of the correct card for the round on screen; getAnswer compares taps against it.
     */
    int now;
    /**
     * Only its length is used, as the loop bound equal to the number of topics.
     */
    int[] pizzaImages;

    /**
     * Image ids shown on cards 1 to 4; each card's click handler passes its own value to
     * getAnswer.
     */
    int but1, but2, but3, but4;

    Button again;
    Button toTopics;

    /**
     * Preferences file and key under which result stores the percentage; each finished quiz
     * overwrites the previous value.
     */
    String mainkey = "art5";
    String key = "film_score";

    /**
     * Fills the question order; must run before the first setQuestionView, which reads image.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildFilm.topics.length; i++) {
            imageList.add(BuildFilm.topics[i].getImageResourceId());
        }

        // Shuffling here is what makes the question order differ between runs; each topic index is
        // added once, so no topic is asked twice in one run.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }
    }

    /**
     * Example: with topics A to E and image[qid] equal to C's id, answer becomes C's name, imageId
     * holds A, B, D and E, three of these are taken after shuffling, and the four ids are shuffled
     * onto the cards.
     */
    private void setQuestionView() {
        // now must be read before qid is incremented at the end, so it refers to this round's
        // question.
        now = image[qid];
        pizzaImages = new int[BuildFilm.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildFilm.topics[i].getImageResourceId();
            // If two topics shared one image id, both would be left out of the distractors and
            // answer would take the later topic's name.
            if (image[qid] == imageD) {
                answer = BuildFilm.topics[i].getName();
            } else {
                imageId.add(BuildFilm.topics[i].getImageResourceId());
            }
        }

        // At least three distractors are needed, so fewer than four topics makes the posNum reads
        // below throw ArrayIndexOutOfBoundsException.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; that
        // is why the first three entries are random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] buttonInt = new Integer[]{image[qid], posNum[0], posNum[1], posNum[2]};
        // Same backing-array effect: this places the correct image on a random card among the
        // four.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        qid++;           // move on to the next question index

    }

    /**
     * Called from getAnswer after the last answer; it replaces the quiz layout, so the quiz cards
     * and counters are no longer on screen.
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
        // Must follow the findViewById calls above, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();


        // Integer division truncates: 20 right out of 28 gives 2000 / 28 = 71.
        int percent = (score*100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can leave this
        // screen.
        editor.commit();

        // To retake the quiz
        again.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                // Starting a new instance and finishing this one resets every counter and
                // reshuffles the questions through onCreate.
                Intent intent = new Intent(FilmTest2.this, FilmTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // To back to topics
        toTopics.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                // Returns to ActivityArtTest2 and finishes the quiz so it is not left on the back
                // stack.
                Intent intent = new Intent(FilmTest2.this, ActivityArtTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    // Result logic
    private void animation() {
        // Bands are 0–5, 6–11, 12–16, 17–23 and 24 or more; they don't overlap, so exactly one
        // block runs for any score from 0 up. A score of 16, for example, falls in the third band
        // and shows "Fairly good.".
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each make one cycle of about 770 ms; the other bands use the
            // same timing.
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
            frameAnimation.setOneShot(false); //to flash anim
            // The frames are set as the view's background, not its image source.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5 < score && score <= 11) {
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
            frameAnimation.setOneShot(false); //to flash anim
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (11 < score && score <= 16) {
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
            frameAnimation.setOneShot(false); //to flash anim
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (16 < score && score <= 23) {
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
            frameAnimation.setOneShot(false); //to flash anim
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (23 < score) {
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
            frameAnimation.setOneShot(false); //to flash anim
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * Order matters: layout and views first, then setData before setQuestionView, and the card
     * listeners last so no tap arrives before a question exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_art);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the stored int equals 77 the banner is hidden and no ad is requested; any other
        // value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences prefs = this.getSharedPreferences("request", Context.MODE_PRIVATE);
        int preferences = prefs.getInt("pref", 0);
        if (preferences == 77) {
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


//        shuffling the questions
        setData();
        // Shows the first round and moves qid to 1.
        setQuestionView();

        // The handlers read but1 to but4 at tap time, so they always check the images of the round
        // currently shown.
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

    // checks the chosen image against the current question
    // if the answer correct shows correct sound with text for greate and scale animation
    // if the answer false shows false sound with text for false and scale animation
    public void getAnswer(Integer AnswerString) {

        // Unboxes the argument; a null Integer would throw NullPointerException here.
        int button = AnswerString;

        // Compares image resource ids, not positions, so the card order doesn't matter.
        if (now == button) {
            score = score + 1;
            correct.setText(": " + score);
            // Releasing the old player first keeps only one MediaPlayer alive when answers come
            // quickly.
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
            fals = fals + 1;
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
        // qid is already past the round just answered, so after the 28th answer qid is 28 and the
        // result screen opens.
        if (qid == qNum) {
            result();
        }
        // result does not change qid, so this check and the one above never both run for one tap.
        if (qid < qNum) {

            // Taken before the delay and final so the Runnable can start the second animation on
            // the same view.
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // After 200 ms, which should cover the flash_next_1 run time, the next question is
            // loaded and animated in. The cards are disabled during this delay, so no tap is
            // checked again against the previous question's now.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Loads the next round, which sets now and advances qid before the cards are
                    // enabled again.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    // flash_next_2 brings the new question in after flash_next_1 took the old one
                    // out.
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }

            }, 200);
        }
    }

    /**
     * Replaces the default back action with a confirm dialog; leaving this way stores no percent,
     * since only result writes it.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 1.0 to 1.2 times its size around its centre.
        Animation scale = new ScaleAnimation(
                1f, 1.2f, // Start and end values for the X axis scaling
                1f, 1.2f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        // REVERSE with INFINITE repeats makes it grow for 500 ms, shrink for 500 ms, and keep
        // doing so while the dialog is open.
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


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the quiz and then dismisses the dialog so it is not left attached to a
                // finished activity.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; the quiz state and the current round stay as they were.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // The transparent background lets the layout's own shape show, and the width is stretched
        // to the screen while the height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
