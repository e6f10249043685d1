/*
 * Runs a 26-round listening quiz over the beach topics in BuildBeach. Each round shows one topic's
 * picture and plays either that topic's own sound or another topic's sound; button1 answers "they
 * match" and button2 answers "they don't". onCreate binds the views, calls setData once to shuffle
 * the picture order, then calls setQuestionView for the first round. Each button press scores the
 * answer, then either builds the next round through setQuestionView or, after the last round,
 * calls result. Instance fields carry the round state between these methods, and one shared
 * MediaPlayer serves all playback.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningLeisure;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildBeach;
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
 * All quiz state lives in instance fields, so starting a fresh instance, as the again button does,
 * is what resets a run.
 */
public class BeachListening extends Activity{

    Button button1, button2, again, toTopics;
    /**
     * txtQuestion shows the current round's picture; correctround and falseround are only
     * animated, pulsing after a right or wrong answer.
     */
    ImageView txtQuestion, correctround, falseround, imageResult;
    TextView correct, wrong, scoreResult, scoreResultwrong, textResult, textL;
    CardView card;

    /**
     * One player is shared by question playback, replays and feedback clips; every user releases
     * the old one before creating a new one, so at most one is held at a time.
     */
    MediaPlayer player;

    /**
     * score counts right answers and fals counts wrong ones; both are shown live and again on the
     * result screen.
     */
    int score = 0;
    /**
     * Index of the next picture in image; setQuestionView advances it after reading, so during a
     * round it is already one past the picture on screen.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Number of rounds per run, and also the divisor for the stored percentage.
     */
    int qNum =26;

    /**
     * SharedPreferences file and key under which result() stores the percentage.
     */
    String mainkey = "leisure2";
    String key = "bea_score";

    public List<Integer> imageList;
    public int [] image;
    public String answer;

    /**
     * sound is the correct clip for the picture on screen and random is the clip actually played;
     * whether they are equal decides which button is right.
     */
    int sound;
    int random;

    /**
     * Name of the topic whose picture is on screen.
     */
    String info;

    /**
     * Collects every topic's picture id, shuffles them and copies them into image, so each round
     * draws a different picture in random order. Rounds read image[0] through image[qNum - 1], so
     * BuildBeach.topics must hold at least qNum entries.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();

        for(int i=0;i<BuildBeach.topics.length;i++){
            imageList.add((BuildBeach.topics[i].getImageResourceId()));
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for(int i=0;i<image.length;i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Finds the topic whose picture is image[qid] to get the correct sound and name, gathers every
     * other topic's sound as distractors, then plays either the correct sound or one random
     * distractor with equal odds. It also advances qid, so it must run exactly once per round and
     * before any button compares random with sound.
     */
    private void setQuestionView() {


        // Only the length is read; it bounds the loop to the number of topics.
        int [] pizzaImages = new int[BuildBeach.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for(int i=0; i<pizzaImages.length;i++) {

            int imageD = BuildBeach.topics[i].getImageResourceId();

            // The picture on screen is matched by resource id; every non-matching topic
            // contributes its sound to the distractor list.
            if(image[qid] == imageD){
                sound = BuildBeach.topics[i].getSound();
                info = BuildBeach.topics[i].getName();

            } else {

                imageId.add((BuildBeach.topics[i].getSound()));
            }
        }

        // At least two topics are needed, so that this array has a first element to use as the
        // distractor.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList wraps the array instead of copying it, so shuffling the list reorders
        // posNum itself, and posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));

        // Pick either the correct sound or a random other one
        Integer[] shuf = {posNum[0], sound};

        // Shuffling the two-element view reorders shuf in place. For example, {distractor,
        // correct} comes out in either order, so shuf[0] is the correct sound in about half the
        // rounds.
        Collections.shuffle(Arrays.asList(shuf));



        // The picture appears at once, while the sound waits for the delayed runnable below.
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];


        // Playback is posted one second later on the current thread's looper; the runnable reads
        // the field random when it fires, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Any clip still held, such as a feedback sound, is released before the question
                // sound is created.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // Advancing qid here means that, on return, it already counts this round; the buttons
        // compare it with qNum to decide whether another round follows.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the quiz views bound in onCreate leave
     * the screen, and a pending playback runnable finds testAgain and returns. The font is applied
     * again because the new layout is freshly inflated.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = ( Button) findViewById(R.id.testAgain);
        toTopics = ( Button) findViewById(R.id.backToTopics);

        // Must come after the result views are bound, since it writes to them.
        animation();

        // Integer division truncates: 20 correct gives 2000 / 26 = 76, and 26 correct gives 100.
        int percent = (score * 100) / qNum;

        // Each finished run overwrites the value stored under key in the
        // mainkey file.
        SharedPreferences sp = this.getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before returning, so the stored value is in place before
        // either button can leave this screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starting a new instance and finishing this one resets score, fals, qid and the
                // picture order together.
                Intent intent = new Intent(BeachListening.this, BeachListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leaves for the leisure listening topic list, closing this quiz.
                Intent intent = new Intent(BeachListening.this, ActivityLeisureListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by raw score, not by percentage: 0–5, 6–12, 13–17, 18–22 and 23 or
     * more. The ranges don't overlap, so exactly one block runs for any score of zero or above.
     * Each block sets the texts and builds an 11-frame loop at 70 ms per frame, about 770 ms per
     * cycle.
     */
    private void animation() {

        if(score >=0 && score <= 5){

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
            // Not one-shot, so the frames keep cycling until the screen is left.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // A score of 12 lands here, while 13 falls into the next band.
        if(5 < score && score <= 12){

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

        if(12 < score && score <= 17){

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

        if(17 < score && score <= 22){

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

        // Everything above 22 lands here, so a full run of 26 correct shows this band.
        if(22 < score){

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
     * Layout, font and ad setup come first. The views must be bound before setData and
     * setQuestionView run, because setQuestionView writes to txtQuestion.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_leisure);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Activate Ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Hide the banner when the stored flag is set
        SharedPreferences check = getSharedPreferences("request", Context.MODE_PRIVATE);
        int ifClear = check.getInt("pref",0);
        // The read defaults to 0 when nothing is stored, so the banner loads unless the stored
        // value is exactly 77.
        if (ifClear == 77) {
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

        // setData must run before setQuestionView, which reads image[qid].
        setData();
        setQuestionView();


        // button1 claims that the played clip belongs to the picture, so it is right exactly when
        // random equals sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(random == sound) {
                    score++;
                    correct.setText(": "+score);

                    // Releasing before creating stops the question clip, or an earlier feedback
                    // clip, from overlapping the feedback sound.
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                } else {
                    fals++;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                // setQuestionView has already advanced qid, so it is 1 during the first round.
                // Rounds continue while qid is below 26, and the press that arrives with qid at 26
                // is the 26th answer, which shows the result.
                if(qid < qNum) {
                    // Both buttons stay disabled during the 200 ms slide, so a second tap can't
                    // score the same round twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    // After 200 ms the next round is built, the buttons are enabled again, and the
                    // card slides back in from the right.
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
                    // Called directly, with no slide-out, so the result screen replaces the quiz
                    // as soon as the last answer is scored.
                    result();
                }
            }
        });


        // button2 mirrors button1 with the outcomes swapped, and follows the same round-advance
        // logic.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A match is the wrong answer here, since button2 claims the clip does not belong
                // to the picture.
                if(random == sound) {
                    fals++;
                    wrong.setText(": "+fals);

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                } else {

                    score++;
                    correct.setText(": "+score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }

                // Same threshold as button1: the answer given when qid reaches 26 ends the run.
                if(qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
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

        
        
        // Tapping the card replays the current round's clip at once, without the one-second delay,
        // and cuts off any clip still playing.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(),random);
                player.start();
            }
        });
    }

    /**
     * Replaces the default back action with a confirmation dialog, so back alone never closes the
     * quiz. Leaving this way stores no score, because only result() writes one.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing indefinitely while the dialog is shown.
        Animation scale = new ScaleAnimation(1.f, 1.2f, 1.f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        final Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");

        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Finishing leads to onDestroy, which releases any player still held.
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only the dialog closes, and the current round continues unchanged.
                exitDialog.dismiss();

            }
        });

        exitDialog.show();

        Window window = exitDialog.getWindow();

        // A transparent window background leaves only the inflated layout visible; the width spans
        // the screen, while the height follows the content.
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
