/*
 * An Android activity that runs a 20-question picture quiz: it shows a name and four images, and
 * the player taps the card whose image matches that name. setData shuffles the image ids from
 * BuildAnimParts.topics once. setQuestionView then takes the next id, finds its name, picks three
 * other images as distractors and deals all four onto the cards. getAnswer scores each tap, plays
 * a sound and either schedules the next question or, after qNum answers, swaps to the result
 * layout and saves the percentage. The fields qid, now, but1 to but4, score and fals carry the
 * quiz state between these calls.
 */
package com.tortator.vivoapp.vocabulary.Test2.Environment2;

import android.app.Activity;
import android.app.Dialog;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildAnimParts;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AnimPartsTest2 extends Activity {

    /**
     * Shuffled copy of every topic's image id; it is read only inside setData to fill image.
     */
    public List<Integer> imageList;
    /**
     * Question order for this run; setQuestionView reads image[qid], so the topic list must hold
     * at least qNum entries.
     */
    public int[] image;
    public String answer;
    ImageView txtQuestion, image1, image2, image3, image4, correctround, falseround;
    CardView button1, button2, button3, button4, qCard;
    TextView correct, wrong, info, textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;

    /**
     * Sized to the topic count on each question, and its length bounds the topic loop in
     * setQuestionView.
     */
    int[] pizzaImages;
    /**
     * Image id of the question on screen; getAnswer compares the tapped card's id against it.
     */
    int now;
    /**
     * Image ids currently dealt to cards 1 to 4; the click listeners read these fields at tap
     * time, so they always match the question on screen.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    MediaPlayer player;
    /**
     * Correct and wrong tallies; both only grow, so score is never negative when animation picks a
     * band.
     */
    int score = 0;
    /**
     * Index of the next question to show; setQuestionView increments it after dealing, so it
     * equals the number of questions shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Number of answers before the result screen, also the denominator of the stored percentage.
     */
    int qNum = 20;
    /**
     * SharedPreferences file name and key under which result stores the percentage score.
     */
    String mainkey = "environment5";
    String key = "AP_score";

    /**
     * Builds a fresh random order on each launch; with 25 topics, image would hold 25 shuffled
     * ids, of which the first qNum become questions.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildAnimParts.topics.length; i++) {
            imageList.add(BuildAnimParts.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Deals one question: it scans every topic, takes the name of the topic whose image equals
     * image[qid] as the answer, and collects every other image id as a candidate distractor.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildAnimParts.topics.length];


        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildAnimParts.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                answer = BuildAnimParts.topics[i].getName();
            } else {
                imageId.add(BuildAnimParts.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList is a view backed by posNum, so shuffling the list reorders posNum in
        // place, and posNum[0..2] become three random distractors.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // Needs at least three other topics; the correct id sits first until the next shuffle
        // moves it to a random card.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};

        // Shuffles buttonInt in place through the backed list, so the correct image can land on
        // any of the four cards.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        // The name is the prompt; the four cards show images, and the card whose id equals now is
        // the right one.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advancing here is what lets getAnswer detect the last question by comparing qid with
        // qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the result views must be looked up again
     * before animation fills them.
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

        // Must run after the findViewById calls above, because it writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();
        // Integer percentage rounded down, for example 13 correct of 20 gives 1300 / 20 = 65, and
        // 17 gives 85.
        final int percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Each finished run overwrites the previous value under this key.
        editor.putInt(key, percent);
        editor.commit();

        // Restarts this same activity, so setData reshuffles and the counters start from zero;
        // finish removes the finished quiz from the back stack.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AnimPartsTest2.this, AnimPartsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Leaves for the topic screen and closes this activity so back does not return to the
        // result.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AnimPartsTest2.this, ActivityEnvironmentTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses one of five score bands, 0–4, 5–8, 9–12, 13–16 and 17 or more, and shows its
     * message, the correct and wrong counts, and a looping 11-frame animation at 70 ms per frame,
     * which is 770 ms per cycle.
     */
    private void animation() {


        // Lowest band; the lower bound matches every score, since score starts at 0 and only
        // increments.
        if (0 <= score && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT " + " " + (fals) + " WRONG");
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
            // setOneShot(false) makes the frames repeat for as long as the result is shown.
            frameAnimation.setOneShot(false);


            // The animation is set as the view background and started right away, so it plays
            // without any further trigger.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Second band: 5 to 8 correct answers.
        if (4 < score && score <= 8) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT " + " " + (fals) + " WRONG");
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

        // Middle band: 9 to 12 correct answers.
        if (8 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT " + " " + (fals) + " WRONG");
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

        // Fourth band: 13 to 16 correct answers.
        if (12 < score && score <= 16) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT " + " " + (fals) + " WRONG");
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

        // Top band: 17 or more; with qNum at 20 this covers 17 to 20.
        if (16 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT " + " " + (fals) + " WRONG");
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before the findViewById calls below, and setQuestionView
        // needs those views bound.
        setContentView(R.layout.image_test_enviroment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // An int of 77 under "pref" in the "request" preferences hides the banner; any other
        // value, including the default 0, loads an ad.
        SharedPreferences sharedPreferences = getSharedPreferences("request", 0);
        String preference = "pref";
        int disableAds = sharedPreferences.getInt(preference, 0);
        // 77 marks ads as disabled
        if (disableAds == 77) {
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

        // The order is required: setData builds the image array that setQuestionView indexes to
        // deal the first question.
        setData();
        setQuestionView();

        // Each card passes its current id field rather than a captured value, so a tap is judged
        // against whatever question is dealt at that moment.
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
     * Judges one tap by comparing the tapped card's image id with now; the Integer argument is
     * unboxed for the == comparison.
     */
    public void getAnswer(Integer AnswerString) {
            if (now == AnswerString) {

                score++;
                correct.setText(": " + score);

                //Sound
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


            // qid already counts the question just answered, so with qNum at 20 the twentieth
            // answer finds qid == 20 and shows the result.
            if (qid == qNum) {
                result();

            }
            //Set Question Animation
            if (qid < qNum) {
                final View qView = (View) findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // The cards stay disabled during the 200 ms transition so a second tap cannot be
                // scored against the question being replaced.
                button1.setEnabled(false);
                button2.setEnabled(false);
                button3.setEnabled(false);
                button4.setEnabled(false);
                Handler anim2 = new Handler();
                // After 200 ms this deals the next question, enables the cards again, and plays
                // the second half of the flash animation on the same view.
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

    //exit dialog
    @Override
    public void onBackPressed() {
        final Dialog exitDialog;
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question image between 100% and 120% about its centre, 500 ms each way,
        // reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView question = (TextView) ExitDialogView.findViewById(R.id.doyou);
        question.setTypeface(bariol);
        Button y = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        y.setTypeface(bariol);
        Button n = (Button) ExitDialogView.findViewById(R.id.btn_no);
        n.setTypeface(bariol);
        // Yes closes the activity with the slide transition and dismisses the dialog; no score is
        // saved on this path, because only result writes the preference.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimPartsTest2.this.finish();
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
        // The window's background and width are set after show(), which makes the dialog span the
        // screen width on a transparent background.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
