/*
 * Runs a picture quiz. Each round shows one item name from BuildDescribingCloth.topics and four
 * images, and the player taps the image that matches the name. setData shuffles every topic image
 * into a question order. setQuestionView then reads image[qid], picks three other topic images as
 * distractors, places all four on the cards at random and advances qid. Each card tap goes to
 * getAnswer, which scores the pick, plays a sound and either schedules the next question or, after
 * qNum answers, calls result, which stores the percentage and shows score-based feedback.
 */
package com.tortator.vivoapp.vocabulary.Test2.Appearance2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingCloth;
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
 * State lives in fields shared by the setup code, the card listeners and the delayed Runnable, so
 * only the chosen image id is passed between them.
 */
public class DescribingClothTest2 extends Activity {

    ImageView txtQuestion, image1, image2, image3, image4, correctround, falseround;
    /**
     * The four CardViews are the tap targets, and image1 to image4 inside them show but1 to but4
     * in the same order.
     */
    CardView button1, button2, button3, button4, qCard;
    TextView correct, wrong, info, textResult, scoreResult, scoreResultwrong;
    /**
     * imageList is only a buffer for shuffling; image holds the fixed question order that
     * setQuestionView reads by qid.
     */
    public List<Integer> imageList;
    public int[] image;
    Button again, toTopics;
    /**
     * score and fals count right and wrong taps. qid is the index of the next question to show, so
     * it is already one past the question on screen. qNum is how many answers end the round.
     */
    int score = 0, qid = 0, fals = 0, qNum = 26;
    /**
     * pizzaImages is rebuilt for each question, but only its length, the number of topics, is
     * used.
     */
    int[] pizzaImages;
    /**
     * Preferences file name and key under which result stores the last percentage.
     */
    String mainkey = "appear5", key = "DC_score";
    /**
     * now holds the image resource id of the correct answer for the current question, and but1 to
     * but4 hold the ids shown on the four cards.
     */
    int now, but1, but2, but3, but4;
    ImageView imageResult;
    /**
     * Name of the topic whose image id equals now, shown in info as the question text.
     */
    public String answer;

    /**
     * At most one MediaPlayer is kept; getAnswer releases it before creating the next, so sounds
     * do not pile up.
     */
    MediaPlayer player;


    /**
     * Builds the question order: one entry per topic image id, shuffled, then copied into a plain
     * int array. For three topics with ids A, B and C, the result might be {C, A, B}, so each
     * topic entry is asked at most once per round.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildDescribingCloth.topics.length; i++) {
            imageList.add(BuildDescribingCloth.topics[i].getImageResourceId());
        }
        // The shuffle happens once per activity instance; image keeps this order across all later
        // setQuestionView calls.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows question qid and then advances qid. It must run after setData, because it reads
     * image[qid]. It also needs at least four topics, because three distractors are taken from the
     * others.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildDescribingCloth.topics.length];
        List<Integer> imageId = new ArrayList<>();
        int i, imageD;
        // A single pass over all topics: the one whose image id equals the current question
        // supplies the answer name, and every other id becomes a possible distractor. If two
        // topics shared an image id, both would be left out of the distractors, and answer would
        // hold the later name.
        for (i = 0; i < pizzaImages.length; i++) {
            imageD = BuildDescribingCloth.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                answer = BuildDescribingCloth.topics[i].getName();
            } else
                imageId.add(BuildDescribingCloth.topics[i].getImageResourceId());
        }

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum in place.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // The correct id plus the first three shuffled distractors. With current id X and posNum
        // starting {P, Q, R, ...}, buttonInt is {X, P, Q, R} before its own shuffle.
        Integer[] buttonInt = {image[qid], posNum[0],
                posNum[1], posNum[2]};

        // A second in-place shuffle decides which card gets the right answer.
        Collections.shuffle(Arrays.asList(buttonInt));

            /* Pick a random button location and assign the right answer */

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // Only the question text is a name; the cards show images, and the card listeners later
        // pass these same but values to getAnswer.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // increase question id

        qid++;
    }

    /**
     * Ends the round. The quiz layout is replaced, so views found in onCreate leave the screen and
     * only the result views looked up below are used.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // Applies the app font to every view of the new layout, as onCreate does for the quiz
        // layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after these lookups.
        animation();
        int percent;
        // Integer percentage, truncated: with qNum 26, a score of 20 gives 2000 / 26 = 76.
        percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can finish the
        // activity.
        editor.commit();
        // Restarting launches a fresh instance of this activity, whose own onCreate reshuffles the
        // questions. Finishing the current one keeps it off the back stack.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DescribingClothTest2.this, DescribingClothTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Goes to ActivityAppearanceTest2 and closes this quiz, with the same slide transition as
        // restarting.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DescribingClothTest2.this, ActivityAppearanceTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses feedback by score band. The ranges are 0 to 6, 7 to 11, 12 to 16, 17 to 21 and above
     * 21, so exactly one block runs for any non-negative score. For example, score 12 with fals 14
     * shows "Fairly good." and "12 CORRECT  14 WRONG".
     */
    private void animation() {
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            // Eleven frames of 70 ms each make a 770 ms loop. setOneShot(false) repeats it for as
            // long as the view shows it.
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
        // Scores 7 to 11 use the same layout of texts with the sad frame set.
        if (6 < score && score <= 11) {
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
        if (11 < score && score <= 16) {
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
        if (16 < score && score <= 21) {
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
        // This band has no upper bound, so every score from 22 up to qNum lands here.
        if (21 < score) {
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
     * Setup order matters. The layout and views must exist before setData and setQuestionView fill
     * the first question, and the listeners read but1 to but4, which that first setQuestionView
     * call has just set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_test_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);


        // Ads are initialized on every start, but the banner is loaded only when the "request"
        // preference does not hold 77; with that value it is removed from the layout instead.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        SharedPreferences setting = getSharedPreferences("request", MODE_PRIVATE);
        if (setting.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        /** Grab references for later use */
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


               /* Prepare questions */
        setData();

        /** Set Questions's View */
        setQuestionView();

        // Each listener reads but1 when tapped, not when it was created, so after setQuestionView
        // runs, the same listener reports the new card image.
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
     * Scores one tap by comparing the tapped card's image id with now, then moves on; the Integer
     * argument is unboxed for the comparison with the int field. Because setQuestionView has
     * already advanced qid, qid equal to qNum here means the question just answered was the last
     * one.
     */
    public void getAnswer(Integer chosenImage) {


        /** Check if the button is the same as the previously stored answer */
        if (now == chosenImage) {

            score++;
            correct.setText(": " + score);
            // Releases the previous sound before creating a new one, so a quick second tap does
            // not leave an earlier player unreleased.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            /*
             * Animate the Correctround ImageView with a scale animation.
			 */
            Animation SCALE = AnimationUtils.loadAnimation(DescribingClothTest2.this, R.anim.scale);
            // Both branches play the same scale animation, only on a different marker view,
            // correctround or falseround.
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

            Animation SCALE = AnimationUtils.loadAnimation(DescribingClothTest2.this, R.anim.scale);
            falseround.startAnimation(SCALE);

        }
        // With qNum 26, the first question is shown in onCreate (qid becomes 1), and the 26th
        // answer arrives with qid 26, which shows the result.
        if (qid == qNum) {
            result();
        }

        else if (qid < qNum) {

            // find the View to animate
            final View qView = findViewById(R.id.question_view);

            // A two-part transition: flash_next_1 plays now with an accelerating curve, and
            // flash_next_2 plays on the new question after 200 ms with a decelerating curve.
            Animation FdSc1 = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The cards are disabled during this 200 ms window, because setQuestionView has not
            // run yet and a tap would be judged against the old now value.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // The Handler is created on the main thread, so the Runnable also runs there and may
            // update views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {

                    // setQuestionView swaps in the next images and advances qid before the cards
                    // are re-enabled, so the next tap is judged against the new now.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);

                }
            }, 200);

        }

    }

    /**
     * Back does not leave the quiz directly, since super.onBackPressed is not called; a
     * confirmation dialog decides instead.
     */
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between full and 1.2 times size around its centre, 500 ms each
        // way, reversing indefinitely while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes this activity with the result screen's slide transition and dismisses the
        // dialog. The score is not saved here, because only result writes it.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener()            {

                    @Override
                    public void onClick(View arg0)    {

                        finish();
                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        // No only closes the dialog, leaving the current question and counters as they are.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        // The window is styled after show. A transparent background leaves only the inflated
        // layout visible, and the width is stretched to match the parent.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.WRAP_CONTENT);

    }

}
