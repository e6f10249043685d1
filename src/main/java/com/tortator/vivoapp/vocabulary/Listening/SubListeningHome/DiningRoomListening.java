/*
 * Runs a listening quiz over the dining-room topics: each question shows a picture, plays a word
 * after a short delay, and the user answers whether the word belongs to the picture. setData
 * shuffles the picture order once, and setQuestionView then picks the played sound for picture
 * qid, advances qid and schedules playback. The two answer buttons score against the shared random
 * and sound fields and move to the next picture until qNum answers are given, when result swaps in
 * the result layout, stores a percentage and offers a restart or a return. One MediaPlayer field
 * is shared by question playback, replays, feedback sounds and onDestroy, so each user releases
 * the old player before creating a new one.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildDiningroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DiningRoomListening extends Activity {

    TextView textL, correct, wrong, scoreResult, textResult, scoreResultwrong;
    MediaPlayer player;
    ImageView correctround, falseround, txtQuestion, imageResult;
    public String  answer;
    CardView card;
    Button button1, button2, again, toTopics;
    public List<Integer> imageList;
    /**
     * random is the raw resource id of the sound actually played for the current picture and sound
     * is the id belonging to that picture; the answer buttons compare the two to decide which
     * button was right.
     */
    int random, sound;
    int score = 0;
    /**
     * Index of the next picture in image; setQuestionView reads image[qid] and then increments it,
     * so while a question is on screen qid equals the number of questions shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Answers per round, also the divisor for the stored percentage; since setQuestionView reads
     * image[0] through image[qNum - 1], the topic list must hold at least this many pictures.
     */
    int qNum = 28;
    public int[] image;
    /**
     * Name of the SharedPreferences file and the key under which result stores this round's
     * percentage.
     */
    String info, mainkey = "home2", key = "din_score";


    /**
     * Builds the question order: one entry per topic, holding that topic's picture resource id, in
     * random order.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildDiningroom.topics.length; i++)
            imageList.add(BuildDiningroom.topics[i].getImageResourceId());

        // Shuffled per activity instance, so each launch or restart asks the pictures in a new
        // order; the image array copies this order unchanged.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) image[i] = imageList.get(i);
    }




    /**
     * Prepares the question at index qid: finds the topic whose picture is image[qid], chooses
     * between its sound and one other topic's sound, shows the picture, and plays the chosen sound
     * after one second.
     */
    private void setQuestionView() {

        int pizzaImages[] = new int[BuildDiningroom.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildDiningroom.topics[i].getImageResourceId();
            // The shown picture's topic supplies sound and info; if several topics shared a
            // picture id, the last one found would win.
            if (image[qid] == imageD) {
                sound = BuildDiningroom.topics[i].getSound();
                info = BuildDiningroom.topics[i].getName();

            } else {
                // Every other topic's sound becomes a candidate for a mismatching word.
                imageId.add(BuildDiningroom.topics[i].getSound());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random mismatching sound; this needs at least one topic besides the
        // shown one.
        Collections.shuffle(Arrays.asList(posNum));

        // Play either the matching sound or one random wrong sound
        Integer[] shuf = {posNum[0], sound};
        // Same backed-list shuffle on two entries, so shuf[0] is the matching sound or the
        // mismatching one with roughly even chance.
        Collections.shuffle(Arrays.asList(shuf));


        txtQuestion.setImageResource(image[qid]);



        random = shuf[0];

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Skips playback when the activity is gone or the result layout (which holds
                // testAgain) has replaced the quiz, so the word of the final question is not
                // played over the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releasing any earlier player first keeps at most one MediaPlayer held by the
                // activity.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // qid advances immediately rather than inside the delayed runnable, so the answer
        // handlers' qid < qNum test already counts this question.
        qid++;

    }

    /**
     * Ends the round: swaps in the result layout, shows the rating, saves the percentage and wires
     * the restart and back-to-topics buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // The new layout holds fresh views, so the custom font is applied again to the whole view
        // tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates, e.g. 21 correct of 28 gives 2100 / 28 = 75, and 20 correct
        // gives 2000 / 28 = 71.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);


        // commit writes synchronously and overwrites any earlier percentage under the same key, so
        // only the latest round is kept.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarting launches a new instance, whose fields start at zero with a new
                // shuffle, and finishes this one rather than resetting state in place.
                Intent intent = new Intent(DiningRoomListening.this, DiningRoomListening.class);
                startActivity(intent);


                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DiningRoomListening.this, ActivityHomeListening.class);
                startActivity(intent);


                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Chooses the rating text and looping face animation from the raw correct count out of 28:
     * 0–6, 7–11, 12–16, 17–23, and 24 or more; the ranges do not overlap, so any non-negative
     * score matches exactly one branch.
     */
    private void animation() {
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each give a 770 ms cycle; every branch builds its animation
            // the same way with a different frame set.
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
            // Not one-shot, so the face keeps looping for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (6 < score && score <= 11) {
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
            frameAnimation.setOneShot(false);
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
            frameAnimation.setOneShot(false);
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
    }

    /**
     * Sets up the quiz screen, loads or hides the banner ad, binds the views and shows the first
     * question, then wires the answer buttons and the replay card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.l_home);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the custom font to every view in the quiz layout before the views are bound.
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        final AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored "pref" value in the "request" preferences equals 77 the banner is hidden
        // and no ad request is sent; any other value, including a missing one read as 0, loads the
        // ad.
        if (getSharedPreferences("request", 0).getInt("pref", 0) == 77) {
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
        card= (CardView) findViewById(R.id.card_view);


        // The views must be bound before this pair of calls, because setQuestionView writes the
        // picture into txtQuestion.
        setData();
        setQuestionView();

        // button1 claims the word matches the picture: it is right when the played sound is the
        // picture's own sound.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    // The feedback sound replaces any word still playing, releasing the old player
                    // first.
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


                // Each answer moves on while qid < qNum; with qNum 28, the first question leaves
                // qid at 1, so the 28th answer sees qid == 28 and ends the round instead of
                // showing more.
                if (qid<qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    // Both buttons stay disabled during the 200 ms slide-out so a quick second tap
                    // cannot score the same question twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next question is built only after the card has slid out, then
                            // the card slides back in with the new picture.
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);

                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);
                }else {

                    result();
                }
            }
        });
        // button2 claims the word does not match, so its scoring is the mirror of button1: right
        // exactly when random differs from sound.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (random == sound   ) {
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


                // Same advance-or-finish step as button1, with the same 28-answer limit and the
                // same 200 ms lockout.
                if (qid<qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    button1.setEnabled(false);
                    button2.setEnabled(false);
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
                }else {

                    result();
                }
            }
        });
            // Tapping the card replays the current word, again releasing the previous player first
            // so only one is held.
            card.setOnClickListener(new View.OnClickListener() {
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
     * Replaces the default back action with a confirmation dialog; the quiz only ends when the
     * user confirms.
     */
    @Override
    public void onBackPressed() {

        LayoutInflater li = LayoutInflater.from(this);
        View ExitDialogView = li.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% around its centre, each half cycle taking
        // 500 ms, reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView text = (TextView) ExitDialogView.findViewById(R.id.doyou);
        text.setTypeface(bariol);


        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming finishes the activity with the slide transition; a delayed word that
                // is still pending is then skipped by the isDestroyed check.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();


            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                exitDialog.dismiss();
            }
        });
        // The window is adjusted after show: a transparent background lets the inflated layout's
        // own shape show, stretched to full width and wrapped in height.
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
