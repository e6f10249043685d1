/*
 * Runs a listening quiz over the bird topics from BuildBirds. Each round shows one bird's picture
 * and, after a second, plays either that bird's own sound or another bird's sound. The user
 * answers with button1 (the sound matches) or button2 (it does not). setData fixes a shuffled
 * picture order once; setQuestionView reads the picture at qid, picks the sound and advances qid;
 * the button listeners score the answer and then either load the next round behind a short slide
 * animation or call result, which saves a percentage and shows a rated result screen. The one
 * MediaPlayer field is shared by question playback, feedback sounds and replays.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEnvironment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildBirds;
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
 * All quiz state lives in instance fields, and a retry starts a fresh instance instead of
 * resetting them, so the initial values below are the start of every run.
 */
public class BirdsListening extends Activity {

    /**
     * score counts right answers and fals counts wrong ones, so after each answer their sum equals
     * the number of rounds answered.
     */
    int score = 0;
    /**
     * Index into image of the round to show next; setQuestionView reads image[qid] and then
     * increments it, so it is 1 while the first round is on screen.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Number of rounds and the divisor of the saved percentage; image must hold at least qNum
     * entries because qid reaches qNum - 1 before the last round.
     */
    int qNum = 34;
    /**
     * Preferences file and key under which result stores the percentage.
     */
    String mainkey = "environment2";
    String key = "birds_score";

    /**
     * sound is the shown bird's own sound and random is the sound actually played; button1 is the
     * right answer exactly when the two are equal, and button2 otherwise.
     */
    int sound;
    int random;
    /**
     * Released and recreated before each new sound, so at most one clip plays at a time.
     */
    MediaPlayer player;
    ImageView txtQuestion;
    ImageView falseround, correctround;
    TextView textL;
    TextView wrong, correct;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;
    Button button1;
    Button button2;
    CardView card;
    String info;
    public String answer;
    /**
     * Picture resource IDs of every topic in a per-run random order, read by qid.
     */
    public int[] image;
    public List<Integer> imageList;

    /**
     * Copies each topic's picture ID into a list, shuffles it, and copies it into an array that
     * setQuestionView indexes by qid, so every bird appears once, in a new order on each launch.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildBirds.topics.length; i++) {
            imageList.add(BuildBirds.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Finds the topic whose picture ID equals image[qid] and keeps its sound and name, while every
     * other topic's sound becomes a possible distractor. At least two topics are needed so
     * posNum[0] exists; if two topics share a picture ID, the later one in the loop sets sound.
     */
    private void setQuestionView() {
        int[] pizzaImages = new int[BuildBirds.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBirds.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildBirds.topics[i].getSound();
                info = BuildBirds.topics[i].getName();
            } else {
                imageId.add(BuildBirds.topics[i].getSound());
            }
        }

        // Play either the shown bird's own sound or a random other one
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders posNum itself, and
        // posNum[0] is then a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0], sound};
        // Example: with own sound S and distractor D, shuf ends as {S, D} or {D, S}, so random
        // equals S in about half the rounds.
        Collections.shuffle(Arrays.asList(shuf));

        // The picture changes at once, while the sound starts only after the 1000 ms delay below.
        txtQuestion.setImageResource(image[qid]);
        // The delayed runnable and the card's replay listener both read this field when they run,
        // so they play whatever random holds at that moment.
        random = shuf[0];

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // A replay tap or an earlier feedback sound may still hold the player, so it is
                // stopped and freed before the question sound is created.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(
                        getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // qid advances only after image[qid] has been read; after the 34th round it equals qNum,
        // so the next answer goes to result instead of another round.
        qid++;
    }

    private void result() {
        // Replacing the layout removes the quiz views from the screen, so the quiz buttons and the
        // card can no longer be tapped.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        // These lookups have to follow setContentView because the views belong to the result
        // layout, and animation reads them.
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Runs after the lookups because it fills textResult, scoreResult, scoreResultwrong and
        // imageResult.
        animation();

        // Integer division truncates: 20 right gives 2000 / 34 = 58, and 34 right gives 100.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and replaces whatever percentage was stored for this key by
        // an earlier run.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Retry launches a new instance of this activity and finishes this one, so all
                // counters start again at zero.
                Intent intent = new Intent(BirdsListening.this, BirdsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back to the environment listening topics, finishing this screen with the same
                // slide transition.
                Intent intent = new Intent(BirdsListening.this, ActivityEnvironmentListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score: 0–7, 8–14, 15–21, 22–28 and above 28. For non-negative
     * scores the bands do not overlap and leave no gaps, so exactly one branch sets the texts and
     * the image. Each branch builds an 11-frame loop at 70 ms per frame, a 770 ms cycle.
     */
    private void animation() {
        if ((score >= 0) && (score <= 7)) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Shows both counts, for example "20 CORRECT  14 WRONG".
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0010), 70);
            // false makes the frames repeat for as long as the screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // Started after being set as the background so the running animation is the one on
            // screen.
            frameAnimation.start();
        }

        // Scores 8 to 14.
        if ((7 < score) && (score <= 14)) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // Scores 15 to 21.
        if ((14 < score) && (score <= 21)) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // Scores 22 to 28.
        if ((21 < score) && (score <= 28)) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // Scores 29 up to the maximum of qNum.
        if (28 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView)findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored "pref" value of 77 hides the banner and skips the ad request; any other value,
        // including the default 0 when nothing is stored, loads an ad.
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);

        if (sp.getInt("pref", 0) == 77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        // The views have to be found before setQuestionView, which sets the picture on
        // txtQuestion.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);


        // image must be filled before the first setQuestionView call reads image[qid].
        setData();

        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // button1 is the "matches" answer, so it is right only when the played sound is
                // the bird's own.
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    // Releasing the player here also cuts off the question sound if it is still
                    // playing, so the feedback sound is heard alone.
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
                // qid has already been advanced by setQuestionView, so this test means rounds
                // remain.
                if (qid < qNum) {
                    // The buttons stay disabled until the next round is loaded, so a second tap
                    // during the 200 ms cannot score the same round twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // After 200 ms the next round is loaded while the card is off screen, then the
                    // buttons come back and the card slides in from the right.
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    // On the last answer the result screen appears at once, while the feedback
                    // sound may still be playing.
                    result();
                }
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // button2 is the "does not match" answer, so the scoring is the reverse of
                // button1.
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

                // Same round advance as for button1, with the buttons disabled during the swap.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    result();
                }
            }
        });
        // Tapping the card replays the current played sound; this also works before the delayed
        // first playback, which then releases it and starts again.
        card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(
                        getApplicationContext(), random);
                player.start();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation in a dialog instead of leaving at once; super is not called,
        // so back alone never closes the quiz.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark between 1.0 and 1.2 around its centre, 500 ms each way,
        // reversing forever, for a pulse.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Leaving here finishes the activity without calling result, so no percentage is
                // saved for this run.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // The window is set up after show(): a transparent background so only the inflated layout
        // is drawn, full width and content height.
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
