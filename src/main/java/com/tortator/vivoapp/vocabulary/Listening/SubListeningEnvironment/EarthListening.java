/*
 * Runs a 25-round listening quiz. Each round shows one picture from BuildEarth.topics and, one
 * second later, plays either that picture's own sound or one other topic's sound; the button1
 * handler counts a correct answer when the played sound belongs to the picture, and button2 when
 * it does not. onCreate binds the views, calls setData once to fix a shuffled picture order, then
 * setQuestionView for the first round; each answer either slides the card into the next round or
 * calls result. The fields qid, sound, random and answered are shared between setQuestionView and
 * the click handlers, and player is the single MediaPlayer that each playback releases before
 * creating a new one. result swaps in the result layout, stores the percentage in
 * SharedPreferences and offers restart or return.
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildEarth;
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
 * All quiz state lives in instance fields for one pass; restarting starts a new instance instead
 * of resetting them.
 */
public class EarthListening extends Activity {
    /**
     * Sound id of the topic whose picture is on screen this round, set by setQuestionView.
     */
    int sound;
    /**
     * Sound id actually played this round, either sound or one distractor; the answer buttons
     * compare it with sound and the card replays it.
     */
    int random;
    ImageView txtQuestion, correctround, falseround;
    TextView scoreResult, scoreResultwrong, correct, wrong, textResult, textL;
    Button button1, button2, again, toTopics;
    ImageView imageResult;
    MediaPlayer player;
    CardView card;
    public List<Integer> imageList;
    /**
     * Topic picture ids in shuffled order; image[qid] is the picture for the next round, so
     * setQuestionView indexes up to qNum - 1 and needs at least qNum entries.
     */
    public int[] image;
    String info;
    int score = 0;
    public String answer;
    /**
     * Index of the next round to draw; setQuestionView increments it after drawing, so while round
     * n (counting from 1) is on screen it equals n.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown beside the score and on the result screen.
     */
    int fals = 0;
    /**
     * Set by the first tap on either answer button and cleared by setQuestionView, so a second
     * tap, or taps during the 200 ms slide between rounds, are ignored.
     */
    boolean answered = false;
    /**
     * Number of rounds, and also the divisor of the stored percentage.
     */
    int qNum = 25;
    /**
     * SharedPreferences file and key under which result stores the percentage.
     */
    String mainkey = "environment2";
    String key = "earth_score";

    /**
     * Collects one picture id per topic and shuffles them, fixing the picture order for the whole
     * quiz; it runs once, before the first setQuestionView.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildEarth.topics.length; i++) {
            imageList.add(BuildEarth.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Draws the round for image[qid]: the loop finds the topic with that picture to get its
     * correct sound, and puts the sound of every other topic into a distractor pool.
     */
    private void setQuestionView() {
        Integer[] pizzaImagesId = new Integer[BuildEarth.topics.length];
        List<Integer> items = new ArrayList<>();
        for (int i = 0; i < pizzaImagesId.length; i++) {
            int imageD = BuildEarth.topics[i].getImageResourceId();
            // Topics are matched by picture resource id, not by index, because image was shuffled.
            if (image[qid] == imageD) {
                sound = BuildEarth.topics[i].getSound();
                info = BuildEarth.topics[i].getName();

            } else {
                // Every non-matching topic adds one entry, so the pool normally holds one fewer
                // sound than there are topics.
                items.add(BuildEarth.topics[i].getSound());

            }

        }

        Integer[] posNum = items.toArray(new Integer[items.size()]);
        // Arrays.asList is a view backed by posNum, so shuffling the list shuffles posNum itself
        // and posNum[0] becomes a random distractor; this needs at least one other topic.
        List<Integer> list = Arrays.asList(posNum);
        Collections.shuffle(list);
        // Two candidates: one distractor and the correct sound.
        Integer[] shuf = {posNum[0], sound};

        // Shuffling the backed list reorders shuf in place, so shuf[0] is the correct sound or the
        // distractor with equal chance; e.g. {d, s} becomes {s, d} half the time, and then random
        // equals sound.
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];
        // The sound starts one second after the picture is set; the runnable reads the field
        // random when it fires, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releases any earlier player first so at most one MediaPlayer exists at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // Incremented after use, so qid counts rounds drawn so far; the handlers compare it with
        // qNum to decide whether another round follows.
        qid++;
        answered = false;

    }


    /**
     * Ends the quiz: replaces the quiz layout with the result layout, so the quiz views from
     * onCreate leave the screen, then binds the result views before animation() fills them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // Root of the newly set layout, handed to the font setup the same way onCreate does.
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
        // The result in percent.
        int percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites the earlier value, so only the latest
        // completed attempt's percentage is kept.
        editor.commit();
        // restart exercise.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new instance starts with every field at its initial value, and its setData
                // reshuffles the pictures.
                Intent intent = new Intent(EarthListening.this, EarthListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
        //Back to menu.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the environment listening menu and finishes this screen with the same
                // transition as a restart.
                Intent intent = new Intent(EarthListening.this, ActivityEnvironmentListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands from score and sets the verdict text, the correct and wrong counts
     * and a looping 11-frame animation at 70 ms per frame, 770 ms per cycle.
     */
    private void animation() {
        // set the animation of the results page according to the user's score.
        if (score >= 0 && score <= 5) {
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
            // Not one-shot, so the frames loop while the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // The bands are contiguous and disjoint, so exactly one branch runs for any score from 0
        // up: 0–5, 6–10, 11–15, 16–20 and 21 or more; e.g. 13 correct shows the smile frames.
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
        if (15 < score && score <= 20) {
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
        // With 25 rounds this band covers 21 to 25 correct.
        if (20 < score) {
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
     * Sets up the quiz screen, the banner, the first round and the three click handlers; the
     * answer handlers drive all later rounds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_environment);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the int stored under pref in the request preferences equals 77 the banner is hidden
        // and no ad is requested; any other value, including the default 0, loads an ad.
        SharedPreferences sp = getSharedPreferences("request", 0);
        int i = sp.getInt("pref", 0);
        if (i == 77) {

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
        // setData has to run before setQuestionView, which indexes image.
        setData();
        setQuestionView();
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ignores taps until setQuestionView has drawn the next round.
                if (answered) return;
                answered = true;


                // For button1 the answer is correct when the played sound is the picture's own.
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // The feedback sound reuses the single player field, cutting off the round's
                    // sound if it is still playing.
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


                // qid was already advanced for the round being answered, so the answer to round 25
                // leaves qid at 25 and goes to result instead of drawing a round 26.
                if (qid < qNum) {

                    Animation FdSc;

                    // The card slides out to the left first; 200 ms later the next round is drawn
                    // and the card slides in from the right, so the picture changes between the
                    // two animations.
                    FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            setQuestionView();
                            Animation FdSc;
                            FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);



                } else {

                    result();


                }
            }

        });
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;

                // For button2 the scoring is reversed: it is correct only when the played sound is
                // the distractor.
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
                // Same round-count check as button1, so both buttons end the quiz after the same
                // round.
                if (qid < qNum) {


                    Animation FdSc;

                    FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            setQuestionView();
                            Animation FdSc;
                            FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);


                } else {

                    result();

                }
            }
        });
        // Replays whatever random holds; tapped during the one-second wait it plays the round's
        // sound early, and the delayed playback then releases it and plays it again.
        card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // replay the current sound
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
     * Shows a confirmation dialog instead of leaving at once; the quiz continues unless yes is
     * tapped.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater ExitLayoutInflater = LayoutInflater.from(this);
        View ExitDialogView = ExitLayoutInflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% size around its centre, 500 ms each way,
        // repeating indefinitely.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView dialogtext = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dialogtext.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here skips result(), so nothing is written to SharedPreferences for an
                // abandoned quiz.
                EarthListening.this.finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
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
        // After show(), the window gets a transparent background so only the inflated layout is
        // drawn, full screen width and a height that wraps its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player still held when the screen goes, whether it holds the round's sound
        // or a feedback click.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
