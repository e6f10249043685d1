/*
 * Runs a 23-round picture quiz in which a word is shown and the player taps the one of four images
 * that matches it. onCreate binds the views, calls setData once to shuffle every topic image into
 * the question order, then calls setQuestionView to fill the first round. Each tap goes to
 * getAnswer, which scores it and plays a sound. It then either schedules the next setQuestionView
 * or, after the last round, calls result. result swaps in the result layout, lets animation pick a
 * feedback band, and saves the percentage to shared preferences. The fields now, qid, score and
 * fals carry the quiz state between these calls.
 */
package com.tortator.vivoapp.vocabulary.Test2.Work2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildMedia;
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
 * Holds all quiz state in plain instance fields, so a recreated activity starts a new quiz from
 * setData.
 */
public class MediaTest2 extends Activity {

    /**
     * Shuffled order of question images; image[k] is the correct picture for round k, so it must
     * hold at least qNum entries.
     */
    public int[] image;

    /**
     * Rebuilt each round only so its length can bound the loop over BuildMedia.topics.
     */
    int[] pizzaImages;

    /**
     * Name of the topic whose image is the current correct one, shown as the prompt text.
     */
    public String answer;


    public List<Integer> imageList;

    /**
     * Resource id of the current round's correct image, compared against the id of the tapped
     * card.
     */
    int now;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    TextView info;
    TextView correct;
    TextView wrong;


    Button again;
    Button toTopics;
    /**
     * Image resource ids shown on cards one to four for the current round, in shuffled order; each
     * card's listener passes its own id to getAnswer.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    ImageView txtQuestion;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView qCard;

    ImageView correctround;
    ImageView falseround;

    /**
     * At most one player exists at a time; getAnswer resets and releases the old one before
     * creating the next.
     */
    MediaPlayer player;


    int score = 0;
    /**
     * Index of the next question in image; setQuestionView increments it after filling a round, so
     * after the k-th answer it equals k.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Rounds per quiz, and also the divisor for the saved percentage.
     */
    int qNum = 23;

    /**
     * Preference file name and the key under which result stores the percentage.
     */
    String mainkey = "work5";
    String key = "media_score";


    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;
    ImageView imageResult;


    /**
     * Copies every topic's image id, shuffles the copy, then moves it into the int array used for
     * question order; with duplicate ids the same picture can be asked twice.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildMedia.topics.length; i++) {
            imageList.add(BuildMedia.topics[i].getImageResourceId());
        }
        // Shuffling once here, rather than per round, means no image is asked twice unless its id
        // repeats in topics.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }


    /**
     * Builds one round: finds the prompt name for image[qid], keeps every other id as a
     * distractor, and mixes three distractors with the correct id across the four cards.
     */
    private void setQuestionView() {
        // Read before qid is incremented at the end, so now and image[qid] refer to the same
        // round.
        now = image[qid];
        //loop all images
        pizzaImages = new int[BuildMedia.topics.length];

        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildMedia.topics[i].getImageResourceId();
            // A topic whose id equals the current one sets answer and is left out of the
            // distractors; if several topics share the id, the last one's name wins and none of
            // them can appear as a wrong choice.
            if (image[qid] == imageD) {
                answer = BuildMedia.topics[i].getName();
            } else {
                imageId.add(BuildMedia.topics[i].getImageResourceId());
            }

        }
        // Needs at least three ids that differ from the correct one, or posNum[2] below throws.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself, and
        // the first three entries become random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        // Shuffles buttonInt in place through the backed list, so the correct id lands on a random
        // card; for example {7, 3, 9, 5} might become {9, 7, 5, 3}, which puts the answer on card
        // two.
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

        // The increment comes last so getAnswer can compare qid with qNum to tell whether the
        // round just shown was the final one.
        qid++;

    }

    /**
     * Replaces the quiz screen with the result screen, so every quiz view bound in onCreate is
     * detached from then on.
     */
    private void result() {

        setContentView(R.layout.activity_result);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);

        again = findViewById(R.id.testAgain);

        toTopics = findViewById(R.id.backToTopics);

        // Must run after the result views are bound, because animation writes to them.
        animation();

        // Integer division truncates; 17 correct gives 1700 / 23 = 73, and 23 correct gives 100.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is saved before either button can start
        // another activity.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh instance rather than resetting fields, so setData reshuffles and
                // every counter starts at zero.
                Intent intent = new Intent(MediaTest2.this, MediaTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaTest2.this, ActivityWorkTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }


    /**
     * Picks one of five score bands: 0–5, 6–10, 11–14, 15–19 and 20 or more. Each band sets the
     * verdict text and a looping 11-frame animation at 70 ms per frame, which gives a 770 ms
     * cycle.
     */
    private void animation() {


        // The bands do not overlap, so exactly one block runs for any score from 0 upward; score
        // never goes below zero.
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // load the animation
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
            // Loops the frames until the view goes away, rather than playing once.
            frameAnimation.setOneShot(false);

            // assign the background of the ImageView to the AnimationDrawable
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // For example, 8 correct falls here: the 0–5 test fails, 5 < 8 <= 10 holds, and the later
        // tests fail.
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // load the animation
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

            // assign the background of the ImageView to the AnimationDrawable
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (10 < score && score <= 14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // load the animation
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

            // assign the background of the ImageView to the AnimationDrawable
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (14 < score && score <= 19) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // load the animation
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

            // assign the background of the ImageView to the AnimationDrawable
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Open-ended upper band; with 23 rounds the most reachable score is 23.
        if (19 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // load the animation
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

            // assign the background of the ImageView to the AnimationDrawable
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_work);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        // initialize the Mobile Ads SDK
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // banner
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        // The banner is hidden only when this stored int equals 77; a missing entry reads as 0, so
        // the ad loads by default.
        SharedPreferences areAds = getSharedPreferences("request",
                Context.MODE_PRIVATE);
        int noAds = areAds.getInt("pref", 0);

        // hide the banner when ads are turned off
        if (noAds == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = findViewById(R.id.ImageView0);
        image1 = findViewById(R.id.ImageView1);
        image2 = findViewById(R.id.ImageView2);
        image3 = findViewById(R.id.ImageView3);
        image4 = findViewById(R.id.ImageView4);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);

        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        qCard = findViewById(R.id.question_card);

        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);

        info = findViewById(R.id.info_text);

        // setData must run before setQuestionView, which indexes the image array it builds.
        setData();
        setQuestionView();

        // Each listener reads its but field when tapped, so it always passes the id currently
        // shown on that card.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);
            }
        });

    }


    /**
     * Scores a tapped image id against now, gives sound and scale feedback, then ends the quiz or
     * advances. The boxed parameter is unboxed for the comparison.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {
            score = score + 1;
            correct.setText(": " + score);
            // Releasing the previous player before creating another keeps quick successive taps
            // from piling up live MediaPlayer instances.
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

        // qid already counts the round just answered, so when it reaches 23 the final answer has
        // been scored and result runs; the next test then fails, and no further round is
        // scheduled.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.flash_next_1);

            FdSc1.setInterpolator(new AccelerateInterpolator());

            qView.startAnimation(FdSc1);


            // Disabled for the 200 ms delay; a second tap there would still match the old now,
            // score again and post a second setQuestionView, which would skip a round.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // A Handler created on the UI thread posts the runnable back to that thread, so the
            // view updates inside it are allowed.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fills the next round while the view is in its outgoing animation, then
                    // starts the incoming animation on the same view.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);

                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());

                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }

    }

    /**
     * Replaces the default back action with a confirm dialog; super is not called, so back alone
     * never closes the quiz.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 about its own centre; with a 500 ms duration,
        // reverse mode and infinite repeats it pulses with a one-second period.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity without saving a score, since only result writes preferences.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The dialog is shown first because, as the comments below note, its window is adjusted
        // after show().
        exitDialog.show();

        Window window = exitDialog.getWindow();
        // The background is fully transparent, so only the inflated layout is drawn.
        // This window is changed after show(), and the width is set to fill the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

}
