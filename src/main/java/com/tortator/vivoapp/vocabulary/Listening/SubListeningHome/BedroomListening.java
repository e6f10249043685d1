/*
 * Runs a thirty-question listening quiz over the bedroom topics from BuildBedroom: each round
 * shows one topic's picture and, a second later, plays either that topic's sound or another
 * topic's sound, and the learner answers "matches" with button1 or "does not match" with button2.
 * setData fixes a shuffled picture order once. setQuestionView reads image[qid], chooses the
 * played sound into random, schedules playback and advances qid. Both answer handlers compare
 * random with sound, update the counters and then either slide to the next card or call result.
 * result swaps in the result layout, lets animation pick a verdict and looping face by score, and
 * saves the percentage to preferences. Every new sound first releases the shared player, as does
 * onDestroy, so at most one MediaPlayer is held at a time.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHome;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBedroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BedroomListening extends Activity {

    /**
     * Picture resource ids in question order, shuffled once by setData; entry qid is the picture
     * of the next question that setQuestionView shows.
     */
    public int[] image;
    ImageView txtQuestion;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView correct;
    TextView wrong;
    Button button1, button2;
    /**
     * Sound of the topic whose picture is on screen; an answer is judged by comparing it with
     * random.
     */
    int sound;
    /**
     * Single player shared by question sounds, replays and feedback sounds; each new create first
     * resets and releases the previous one, so a new sound cuts off the old one.
     */
    MediaPlayer player;
    public String answer;
    TextView textL;
    CardView card;
    Button again, toTopics;

    /**
     * Correct and wrong answer counts; each accepted answer increments exactly one of them, so
     * together they equal the number of questions answered.
     */
    int score = 0;
    /**
     * Index of the next question; setQuestionView reads image[qid] and then increments it, so once
     * a question is shown qid equals the number of questions shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Quiz length; image must hold at least this many entries, since questions use indexes 0 to
     * qNum-1.
     */
    int qNum = 30;
    /**
     * Resource id of the sound actually played for the current question, either sound or a
     * distractor.
     */
    int random;
    /**
     * Set by the first tap on an answer button and cleared only when the next question is built,
     * so further taps during the 200 ms slide-out are ignored.
     */
    boolean answered = false;

    /**
     * Preference file and key under which result stores the percentage score.
     */
    String mainkey="home2";
    String key="bed_score";

    public List<Integer> imageList;

    String info;
    ImageView correctround, falseround;
    ImageView imageResult;
    TextView textResult;

    /**
     * Collects every bedroom topic's picture id, shuffles the ids and copies them into image, so
     * each run asks the topics in a new order; no picture repeats unless two topics share a
     * picture id.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildBedroom.topics.length; i++) {
            imageList.add(BuildBedroom.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds the question at index qid. It finds the topic whose picture equals image[qid] and
     * takes that topic's sound and name, gathers every other topic's sound as a distractor, then
     * chooses between the true sound and one random distractor. It needs at least two topics,
     * because posNum[0] must exist. For example, with topics A, B and C and image[qid] set to A's
     * picture, B's and C's sounds become distractors, one of them is drawn, and the pair {drawn
     * sound, A's sound} is shuffled to pick random.
     */
    private void setQuestionView() {
        int[] pizzaImages = new int[BuildBedroom.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {
            pizzaImages[i] = BuildBedroom.topics[i].getImageResourceId();
            int imageD = pizzaImages[i];
            if (image[qid] == imageD) {
                sound = BuildBedroom.topics[i].getSound();
                info = BuildBedroom.topics[i].getName();
            } else {
                imageId.add(BuildBedroom.topics[i].getSound());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0], sound};
        // Shuffling the two-element pair gives the matching sound and the distractor an equal
        // chance of being played, so each answer button is the right one about half the time.
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        // The played sound is either the one matching the image or another topic's sound
        random = shuf[0];
        // Playback starts one second after the picture is set; the guard skips it if the activity
        // has been destroyed or the result layout has replaced the quiz.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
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
        // qid advances only after image[qid] has been read; the answer handlers compare this new
        // value with qNum to decide whether another question remains.
        qid++;
        // Re-enables the answer buttons for the new question.
        answered = false;
    }

    /**
     * *** RESULT ***
     */

    private void result() {

        // Replaces the quiz layout with the result layout, so the earlier view fields refer to
        // views no longer shown and testAgain becomes findable, which the delayed playback check
        // depends on.
        setContentView(R.layout.activity_result);

        // The app font is set again because the new layout's views were just inflated and
        // setAppFont only reached the previous layout's views.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics= (Button) findViewById(R.id.backToTopics);

        // animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after these lookups.
        animation();

        // Integer percentage rounded down: 22 correct gives 2200 / 30 = 73. Score never exceeds
        // qNum, so the value stays between 0 and 100.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
           // The latest run always overwrites the stored value, even when it is lower; commit
           // writes synchronously, before the buttons are wired.
           editor.putInt(key, percent);
           editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one resets every counter and
                // reshuffles the order, since all quiz state lives in fields initialised on
                // creation.
                Intent intent = new Intent(BedroomListening.this, BedroomListening.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Goes to the listening topics screen and finishes this quiz, so back does not
                    // return to its result.
                    Intent intent = new Intent(BedroomListening.this, ActivityHomeListening.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }


    /**
     * Picks a verdict text and an eleven-frame looping animation from the raw correct count: 0-5
     * crying, 6-10 sad, 11-15 smile, 16-25 thumbs up, above 25 happy. The ranges do not overlap
     * and score is never negative, so exactly one branch runs. Each frame lasts 70 ms, so one loop
     * takes 770 ms. The bands are tied to counts, not to the saved percentage, so they do not
     * scale if qNum changes.
     */
    private void animation() {

        //CRYING

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");

            scoreResult.setText("YOUR SCORE IS:");
            // Both counters are shown together; at this point they add up to qNum.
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
            // setOneShot(false) makes the frames loop for as long as the screen stays open.
            frameAnimation.setOneShot(false);

            // The animation is attached as the background before start is called on it.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        //SAD

        if (5 < score && score <= 10) {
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

        //FAIR


        if (10 < score && score <= 15) {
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

        //THUMBUP

        if (15 < score && score <= 25) {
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

        //HAPPY

        if (25 < score) {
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

    @Override
    protected void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_home);

        // Applies the bundled font to every view under the window's root view through
        // Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // An ad is shown unless the int stored under pref in the request file equals 77; a missing
        // value reads as 0, which loads the ad.
        SharedPreferences settings = getSharedPreferences("request", MODE_PRIVATE);

        int result = settings.getInt("pref", 0);

        if (result == 77) {
            mAdview.setVisibility(View.GONE);
        } else
            mAdview.loadAd(adRequest);

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);

        // setData must run before setQuestionView, which reads image[qid]; the first question and
        // its delayed sound are set up before any click handler exists.
        setData();
        setQuestionView();
        // Answers that the played sound belongs to the picture, which is correct when random
        // equals sound; the answered flag lets only the first tap count.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) return;
                answered = true;
                if (random == sound) {

                    score++;
                    correct.setText(": " + score);
                    // The question sound is stopped and released before the feedback sound is
                    // created, so the two never play together.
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
                // qid already counts the current question, so this test fails only after the
                // thirtieth answer: qid = 30 is not below 30, and result is shown.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    // The next question is built 200 ms after the slide-out starts, and the card
                    // then slides in from the right with the new picture; answered stays true
                    // until that point.
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200L);
                } else {
                    result();
                }
            }
        });

        // Answers that the sound does not belong to the picture, so the scoring mirrors button1:
        // the answer is correct when random differs from sound. The rest of the flow matches
        // button1.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) return;
                answered = true;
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
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200L);
                } else {
                    result();
                }
            }
        });
        // Tapping the card replays the current question's sound from the start. It is not guarded
        // by answered, so it also works after answering, until the next question replaces random.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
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
     * Back does not leave directly: it shows a confirmation dialog in which yes finishes the quiz
     * with the slide transition and no only closes the dialog, keeping the quiz as it is.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question icon between 100% and 120% around its centre, 500 ms each way,
        // reversing for as long as the dialog is open.
        Animation scale = new

                ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();

        //SIZE

        Window window = exitDialog.getWindow();
        // The window is adjusted after show: it gets a transparent background, full width and a
        // height that fits its content.
        window.setBackgroundDrawable(new

                ColorDrawable(Color.TRANSPARENT));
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
