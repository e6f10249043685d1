/*
 * Runs a fifteen-round listening quiz over the baseball topics. Each round shows one topic's
 * picture and, a second later, plays either that topic's own sound or another topic's sound; the
 * player taps one button for "matches" and the other for "does not match". setData fixes a
 * shuffled order of pictures once, and setQuestionView builds each round from that order and
 * advances qid. The button handlers then score the answer and either schedule the next round or
 * switch to the result screen. The fields sound and random carry each round's choice from
 * setQuestionView to the handlers and the card replay, and one MediaPlayer field is released
 * before every new sound and in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningSports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildBaseball;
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
 * All quiz state lives in instance fields, so one instance runs exactly one quiz; the result
 * screen's restart launches a new instance rather than resetting these fields.
 */
public class BaseballListening extends Activity {
    ImageView txtQuestion;
    public List<Integer> imageList;
    /**
     * Picture resource of each topic in the shuffled order chosen by setData; image[qid] is the
     * picture of the round being built, so it needs at least qNum entries.
     */
    public int[] image;
    public String answer;
    /**
     * score counts right answers, fals wrong ones, and qid the rounds built so far; each answer
     * adds to exactly one of score or fals, so on the result screen they sum to qNum.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    ImageView correctround;
    ImageView falseround;
    TextView textL;
    Button button1;
    Button button2;
    MediaPlayer player;
    TextView correct;
    TextView wrong;
    /**
     * sound is the sound resource of the topic whose picture is shown; random is the sound
     * actually played this round, equal to sound on a matching round and a distractor's sound
     * otherwise, and random == sound decides which button is right.
     */
    int sound;
    int random;
    CardView card;
    /**
     * Rounds per quiz, and also the divisor for the percentage stored by result().
     */
    int qNum = 15;
    TextView textResult;
    Button again;
    Button toTopics;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    /**
     * Name of the topic currently shown, set in setQuestionView.
     */
    String info;
    /**
     * Preference file and key under which result() stores the latest percentage score.
     */
    String mainkey = "sport2";
    String key = "base_score";

    /**
     * Collects the picture of each BuildBaseball topic, shuffles them and copies them into image,
     * so each quiz asks in a new order; because qid only grows, no picture repeats within a quiz
     * as long as the picture ids are distinct.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        int i;

        for (i = 0; i < BuildBaseball.topics.length; i++) {
            imageList.add(BuildBaseball.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Builds round qid. It finds the topic whose picture is image[qid] and records its sound and
     * name, gathers every other topic's sound as a distractor, picks random, shows the picture and
     * schedules playback, then advances qid. Callers must check qid < qNum first.
     */
    private void setQuestionView() {

        int[] pizzaImages = new int[BuildBaseball.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        int i;
        for (i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBaseball.topics[i].getImageResourceId();
            // Topics are matched by picture resource; every non-matching topic adds its sound as a
            // candidate distractor, so with at least two topics posNum below is non-empty and
            // posNum[0] exists.
            if (image[qid] == imageD) {
                sound = BuildBaseball.topics[i].getSound();
                info = BuildBaseball.topics[i].getName();

            } else {

                imageId.add(BuildBaseball.topics[i].getSound());

            }
        }
        Integer posNum[] = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is a view over posNum, so shuffling the list reorders posNum itself and
        // posNum[0] becomes a random distractor sound.
        Collections.shuffle(Arrays.asList(posNum));
        // play either the matching sound or a random other one
        Integer shuf[] = {posNum[0], sound};
        // The same in-place shuffle on the two-element array leaves shuf[0] as the matching sound
        // or the distractor with equal chance, so about half the rounds call for button1 and half
        // for button2.
        Collections.shuffle(Arrays.asList(shuf));
        // The picture appears at once, while the sound follows after the delay below.
        txtQuestion.setImageResource(image[qid]);

        // Stored in a field so the delayed playback, the answer handlers and the card replay all
        // use the same sound.
        random = shuf[0];

        Handler handler = new Handler(); // plays the chosen sound after 1s
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Any earlier player, whether feedback or the previous word, is released first, so
                // the activity holds at most one MediaPlayer.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // qid is advanced only after the round is built, so the handlers' qid < qNum check counts
        // rounds already shown: after the first round qid is 1, and the answer to the fifteenth
        // round sees qid 15 and goes to result().
        qid++;

    }

    /**
     * Swaps the quiz layout for the result layout within this same activity, fills in the text and
     * animation, stores the percentage and wires the two exit buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation() needs textResult, scoreResult, scoreResultwrong and imageResult, so it must
        // run after the lookups above.
        animation();

        // Integer percentage rounded down; for example 11 right out of 15 gives 1100 / 15 = 73.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites the previous value, so the key holds the
        // latest quiz's percentage, not the best one.
        editor.commit();

        // Restarting launches a fresh instance and finishes this one, so every field starts again
        // from its initial value and setData reshuffles.
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent intent = new Intent(BaseballListening.this,
                        BaseballListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Returns to the sports listening topic list and finishes this quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(BaseballListening.this,
                        ActivitySportsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });

    }

    /**
     * Chooses the text and a looping face animation by score band: 0–5, 6–8, 9–10, 11–13, and 14
     * or more. The bands are disjoint and cover every non-negative score, so exactly one branch
     * runs; for example, 9 right gives "Fairly good." with the smile frames.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each make a 770 ms cycle that repeats because of
            // setOneShot(false); the other bands build their animations the same way.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0010), 70);
            frameAnimation.setOneShot(false);

            // The animation is the view's background, so it is drawn behind any image source the
            // layout gives imageResult.
            imageResult.setBackgroundDrawable(frameAnimation);

            // start the animation!
            frameAnimation.start();
        }

        if (5 < score && score <= 8) {

            textResult.setText("Poor, below the average.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            // start the animation!
            frameAnimation.start();
        }
        if (8 < score && score <= 10) {
            textResult.setText("Fairly good.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            // start the animation!
            frameAnimation.start();
        }
        if (10 < score && score <= 13) {

            textResult.setText("Good, above the average.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            // start the animation!
            frameAnimation.start();
        }
        if (13 < score) {

            textResult.setText("Excellent score!");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            // start the animation!
            frameAnimation.start();
        }
    }

    /**
     * Sets up the quiz screen, the font and the banner ad, binds the views, and builds round one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_sport);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences prefer = getSharedPreferences("request",
                Context.MODE_PRIVATE);
        int ask = prefer.getInt("pref", 0);
        // The banner is hidden only when the "pref" entry of the "request" preferences equals 77;
        // any other value, including the default 0, loads an ad.
        if (ask == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        txtQuestion = ((ImageView) findViewById(R.id.ImageView1));
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);


        // setData must run before setQuestionView, which reads image; this first call builds round
        // one and leaves qid at 1.
        setData();
        setQuestionView();

        // button1 is the "matches" answer and is right when the played sound is the shown topic's
        // own.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    // Releasing the player stops the word if it is still playing. If the answer
                    // comes within the first second, the pending playback Runnable still runs
                    // afterwards and replaces this feedback player with the word.
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale); //get the animation which we want
                    correctround.startAnimation(SCALE); // set the animation to ImageView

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

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale); //get the animation which we want
                    falseround.startAnimation(SCALE); // set the animation to ImageView

                }

                // While qid < qNum another round remains; otherwise this answer was the last and
                // the result screen replaces the quiz.
                if (qid < qNum) {
                    // Both buttons stay disabled during the 200 ms transition, so a second tap
                    // cannot score the same round twice; they are re-enabled once the next round
                    // is built.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    // The card slides out accelerating, and after 200 ms the next round is built
                    // and the card slides back in decelerating.
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler(); // shows the next question after 200ms
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);

                } else {

                    result();
                }

            }
        });

        // button2 is the "does not match" answer, scored as the mirror of button1: right when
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

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale); //get the animation which we want
                    falseround.startAnimation(SCALE); // set the animation to ImageView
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

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale); //get the animation which we want
                    correctround.startAnimation(SCALE); // set the animation to ImageView
                }


                // The round advance is the same as in button1.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler(); // shows the next question after 200ms
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);

                } else {

                    result();
                }

            }
        });

        // Tapping the card replays this round's chosen sound (random), not necessarily the shown
        // topic's own, so a replay gives no hint about the answer.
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
     * Back asks for confirmation in a dialog instead of leaving at once; choosing no keeps the
     * quiz and all its state.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses around its centre from 1× to 1.2× over 500 ms, reversing
        // forever, which makes one full pulse per second.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView conTxt = (TextView) ExitDialogView.findViewById(R.id.doyou);
        conTxt.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity; onDestroy then releases any player still held.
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

        exitDialog.show();

        // Once the dialog is shown, its window gets a transparent background and full width, with
        // height wrapping the content.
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
