/*
 * Runs an 18-question listening quiz: each round shows one picture from BuildTime.topics and, a
 * second later, plays either that picture's own sound or another topic's sound, and the player
 * presses button1 for a match or button2 for no match. setData shuffles the picture order once in
 * onCreate; setQuestionView then reads image[qid], picks the sound to play into random, schedules
 * playback and advances qid. Each answer handler updates score or fals, then either loads the next
 * question after a slide animation or calls result. result swaps in the result layout, has
 * animation choose a message and looping face by score band, and saves the percentage in
 * SharedPreferences. The question playback, the feedback sounds and the card replay all share one
 * MediaPlayer field, so each of them releases the previous player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningReference;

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

/**
 * Holds one round's state in instance fields; a new round is a fresh instance started from the
 * result screen, so nothing here is ever reset in place.
 */
public class TimeListening extends Activity{
    public String answer;
    CardView card;

    /**
     * Counts of right and wrong answers; every click adds to exactly one of them, so together they
     * equal qNum when result runs.
     */
    int score = 0;
    /**
     * Index into image of the next question; setQuestionView reads image[qid] and then increments
     * it, so while an answer is handled qid is one past the question on screen.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Sound resource of the topic whose picture is on screen; the answer handlers compare it with
     * random.
     */
    int sound;
    /**
     * Questions per round and the divisor of the saved percentage; questions use image[0] through
     * image[qNum-1], so there must be at least this many topics.
     */
    int qNum = 18;
    TextView wrong;
    TextView textL;
    ImageView correctround;
    ImageView falseround;
    ImageView imageResult;
    ImageView txtQuestion;
    /**
     * Picture resource ids of every topic in shuffled order, filled once by setData; position qid
     * is the next question to show.
     */
    public int[] image;
    /**
     * The single player shared by the question sound, the feedback sounds and the card replay;
     * whoever plays next releases it first.
     */
    MediaPlayer player;
    public List<Integer> imageList;
    Button again;
    Button toTopics;
    Button button1;
    Button button2;
    /**
     * Sound resource actually played for the current question: either sound itself or a sound
     * taken from another topic.
     */
    int random;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView correct;
    /**
     * SharedPreferences file and key under which result stores the percentage score.
     */
    String mainkey = "refer2";
    String key = "time_score";
    String info;

    /**
     * Copies each topic's picture id into imageList and shuffles it so every round asks in a new
     * order, then copies it into the int array that the quiz indexes; each topic's picture appears
     * once in the round.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();

        for (int i = 0; i< BuildTime.topics.length; i++) {
            imageList.add(BuildTime.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i= 0;i<image.length;i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds the current question from image[qid]: the loop takes sound and info from the topic
     * with that picture and collects the sound of every other topic as a distractor. At least one
     * topic must have a different picture, or posNum[0] is out of range. The picture is shown at
     * once, the sound starts a second later, and qid is advanced before that sound plays.
     */
    private void setQuestionView() {
        int[] pizzaImages = new int[BuildTime.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i< pizzaImages.length; i++) {
            final int imageD = BuildTime.topics[i].getImageResourceId();
            if (image[qid] == imageD) {

                sound = BuildTime.topics[i].getSound();
                info = BuildTime.topics[i].getName();
            }
            else {
                imageId.add(BuildTime.topics[i].getSound());
            }
        }
        Integer[] posNum = imageId.toArray( new Integer[imageId.size()] );

        // Arrays.asList wraps posNum without copying, so shuffling the list reorders posNum itself
        // and posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        // The played sound is either the matching one or a random other one
        Integer[] shuf = {posNum[0], sound};
        // Shuffling the two-element array gives each choice an even chance: {distractor, sound}
        // ends up as {sound, distractor} about half the time, and random takes whichever is first.
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Skips playback if the activity was destroyed during the delay or if the result
                // layout, which contains testAgain, has already replaced the question screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    // Releasing here also cuts off the previous answer's feedback sound, about 1.2
                    // seconds after that click (200 ms slide plus this 1000 ms delay).
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        qid++;
    }

    /**
     * Ends the round by replacing the question layout with the result layout, so the views found
     * in onCreate are off screen from here on; the font is applied again because the new layout
     * has fresh views.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        final ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 13 right answers give 1300/18 = 72, and 18 give 100.
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the stored score is in place before either button can
        // leave this screen.
        editor.commit();

        // Starts a new instance of this activity for a freshly shuffled round and finishes this
        // one, instead of resetting the fields.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(TimeListening.this, TimeListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        // Returns to the reference listening topic list and finishes the quiz so back does not
        // return to it.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                Intent intent = new Intent(TimeListening.this, ActivityReferenceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks the message and an 11-frame face animation (70 ms per frame, 770 ms per loop) from the
     * score bands 0–5, 6–9, 10–12, 13–15 and 16 or more; the bands don't overlap, so exactly one
     * branch runs for any score from 0 to qNum.
     */
    private void animation() {
        if(0 <= score && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals +" WRONG");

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
            // setOneShot(false) keeps the frames looping for as long as the result screen is
            // shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals +" WRONG");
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
        if(9 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals +" WRONG");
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
        if(12 < score && score <= 15) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals +" WRONG");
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
        // Reached with 16 to 18 right answers, which is at least 16*100/18 = 88 percent.
        if(15 < score ) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals +" WRONG");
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
        // Sets up the question screen and shows the first question; setData must run before
        // setQuestionView, which indexes image.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_reference);
        final ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefAds = getSharedPreferences("request", MODE_PRIVATE);
        // The ad is hidden only when the stored value equals 77; any other value, including the
        // default 0 when nothing is stored, loads a banner.
        int resAds =  prefAds.getInt("pref", 0);
        if (resAds == 77) {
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
        setQuestionView();

        // button1 claims the sound matches the picture, so the answer is right when random equals
        // sound, compared by resource id.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (random == sound) {
                    score++;
                    correct.setText(": "+score);
                    // Releasing first stops the question sound if it is still playing, so the
                    // feedback sound is not layered over it.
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
                else {
                    fals++;
                    wrong.setText(": "+fals);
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
                // setQuestionView has already advanced qid, so the first click sees 1 and loads
                // image[1], and the click on the 18th question sees 18 and ends the round.
                if(qid<qNum) {
                    // Both buttons stay disabled during the 200 ms slide-out so a second tap
                    // cannot score the same question again or schedule another setQuestionView.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            // The next question is loaded only after the card has slid out, and
                            // then the card slides back in from the right.
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    // No delay or disabling is needed here, since result replaces the whole layout
                    // at once.
                    result();
                }
            }
        });

        // button2 claims the sound does not match, so its scoring mirrors button1: right when
        // random differs from sound.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (random == sound) {
                    fals++;
                    wrong.setText(": "+fals);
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
                else {
                    score++;
                    correct.setText(": "+score);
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
                if(qid<qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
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

        // Tapping the card replays random, the sound the question actually played, which is not
        // always the picture's own sound.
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
     * Back does not call super, so the activity is left only through the dialog's yes button.
     */
    @Override
    public void onBackPressed() {
        // Create custom dialog object
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this,
                R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //loading animation
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full and 1.2 times its size about its centre, 500 ms
        // each way, reversing for as long as the dialog shows.
        Animation scale =
                new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView txt = (TextView)ExitDialogView.findViewById(R.id.doyou);
        txt.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // get yes and no buttons and do operations
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition right after finish gives that exit the same slide
                // animation as the other ways out of the quiz.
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

        Window window = exitDialog.getWindow();
        // The transparent background lets the inflated layout's own shape show, while the width
        // fills the screen and the height wraps the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the player left by the last feedback sound, which no later question releases once
        // the result screen is up.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
