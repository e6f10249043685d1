/*
 * Runs a 20-round listening quiz over the topics in BuildLeisureVerbs. Each round shows one
 * picture and, a second later, plays either that topic's own sound or another topic's sound; the
 * user taps button1 if they match and button2 if they don't. onCreate shuffles the pictures
 * through setData and shows the first round with setQuestionView. Each answer handler scores the
 * tap, then either slides in the next round after 200 ms or calls result. The counters qid, score
 * and fals and the pair sound/random are fields shared by these steps; result stores the
 * percentage and offers a restart or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningLeisure;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildLeisureVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LeisureVerbsListening extends Activity {

    /**
     * Picture resource ids of every topic, in shuffled order; setData copies them into image.
     */
    public List<Integer> imageList;
    /**
     * Picture order for this quiz: image[qid] is the picture of round qid, so the topic list needs
     * at least qNum entries.
     */
    public int[] image;

    public String answer;

    /**
     * Correct taps so far; result and animation read it after the last round.
     */
    int score = 0;
    /**
     * Number of rounds shown so far, and the index of the next picture in image; setQuestionView
     * increments it.
     */
    int qid = 0;
    /**
     * Wrong taps so far; when result runs, score + fals equals qNum.
     */
    int fals = 0;
    /**
     * Rounds per quiz; both the end-of-quiz test and the percentage in result use it.
     */
    int qNum = 20;
    /**
     * SharedPreferences file and key under which result stores the percentage.
     */
    String mainkey = "leisure2";
    String key = "LV_score";

    TextView textL;
    TextView correct;
    TextView wrong;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;

    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    ImageView imageResult;


    Button button1;
    Button button2;
    Button again;
    Button toTopics;

    CardView card;

    /**
     * The sound that belongs to the current picture; a tap is judged by comparing it with random.
     */
    int sound;

    /**
     * Name of the topic whose picture is shown, set in each round by setQuestionView.
     */
    String info;

    /**
     * Single MediaPlayer shared by the prompt, the feedback sounds and the replay; each use
     * releases the previous one first, so only one plays at a time.
     */
    MediaPlayer player;
    /**
     * The sound actually played this round; it equals sound in a matching round and is another
     * topic's sound otherwise.
     */
    int random;

    /**
     * Builds the picture order with one entry per topic, so with distinct image ids no picture
     * repeats within a quiz.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildLeisureVerbs.topics.length; i++) {
            imageList.add(BuildLeisureVerbs.topics[i].getImageResourceId());
        }

        // Shuffled once per activity instance, so Again, which starts a new instance, gets a new
        // order.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Sets up round qid: finds the topic of its picture, picks the sound to play, shows the
     * picture, schedules playback and then advances qid.
     */
    private void setQuestionView() {

        int[] pizzaImages = new int[BuildLeisureVerbs.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildLeisureVerbs.topics[i].getImageResourceId();

            // If several topics share this picture id, the last one in the loop sets sound and
            // info.
            if (image[qid] == imageD) {
                sound = BuildLeisureVerbs.topics[i].getSound();
                info = BuildLeisureVerbs.topics[i].getName();
            } else {
                // Every other topic's sound becomes a candidate distractor; with fewer than two
                // topics the list is empty and posNum[0] below throws.
                imageId.add(BuildLeisureVerbs.topics[i].getSound());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling it reorders posNum in place and
        // posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));

        // Two candidates for this round: one distractor and the right sound.
        Integer[] shuf = {posNum[0], sound};

        // Shuffling the pair in place makes shuf[0] the right sound about half the time; e.g. {d,
        // s} may become {s, d}, then random = s and button1 is the correct tap.
        Collections.shuffle(Arrays.asList(shuf));

        // The picture is shown at once; only the sound waits for the delay below.
        txtQuestion.setImageResource(image[qid]);

        random = shuf[0];

        // A Handler created here posts to the main thread's looper, so the runnable can touch the
        // player and views directly.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // testAgain exists only in the result layout, so a prompt still pending when the
                // last answer swapped in that layout does nothing.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Plays random rather than sound, so the word heard may be the distractor.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // qid advances after the picture is read; the first call from onCreate leaves it at 1.
        qid++;
    }

    /**
     * Replaces the quiz screen with the result screen, shows the score tier, stores the percentage
     * and wires the two navigation buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // The font is applied again because setContentView replaced all views, including those
        // styled in onCreate.
        final ViewGroup mContaner = ((ViewGroup) findViewById(android.R.id.content).getRootView());
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);

        scoreResult = (TextView) findViewById(R.id.scoreResult);

        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Called after the result views are found, since animation writes into them.
        animation();

        // Integer percentage, e.g. 13 correct out of 20 gives 1300 / 20 = 65. Each finished quiz
        // overwrites the stored value rather than keeping the best.
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes to storage before returning, here on the UI thread.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new instance starts with zeroed counters and a fresh shuffle; finish removes
                // this one so Back does not return to the finished quiz.
                Intent intent = new Intent(LeisureVerbsListening.this, LeisureVerbsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to the leisure listening topic list and closes this screen.
                Intent intent = new Intent(LeisureVerbsListening.this, ActivityLeisureListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses one of five result tiers by score: 0–5, 6–10, 11–14, 15–17 and 18 or more. The
     * ranges don't overlap, so for any score from 0 up exactly one block runs. Each block sets the
     * texts and loops an 11-frame animation at 70 ms per frame, about 770 ms per cycle. For
     * example, score 15 lands in the 14 < score <= 17 tier.
     */
    private void animation() {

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
            // Not one-shot, so the frames keep cycling while the result screen is shown.
            frameAnimation.setOneShot(false);

            // The animation is set as the view's background and started right away.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

        // Scores 6 to 10.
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
        // Scores 11 to 14.
        if (10 < score && score <= 14) {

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

        // Scores 15 to 17.
        if (14 < score && score <= 17) {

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

        // Scores 18 to 20 when qNum is 20.
        if (17 < score) {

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
    }//endAnim

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Quiz layout; the button, card and counter views found below must exist in it.
        setContentView(R.layout.l_leisure);

        final ViewGroup mContaner = ((ViewGroup) findViewById(android.R.id.content).getRootView());
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Starts the mobile ads SDK before the banner below is loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences prefs = getSharedPreferences("request", MODE_PRIVATE);
        // Reads an int flag that decides whether the banner is shown; a missing value reads as 0.
        int key2 = prefs.getInt("pref", 0);

        // Only a stored value of 77 hides the banner and skips the ad request; any other value,
        // including the default 0, loads an ad.
        if (key2 == 77) {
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

        // setData must run first, because setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // answer: the word heard matches the picture
        button1.setOnClickListener(new View.OnClickListener() {
            // Counts as correct only when the played sound is the picture's own sound.
            @Override
            public void onClick(View v) {

                if (random == sound) {
                    score++;
                    correct.setText(": " + score + "");



                    // Releasing the old player also cuts off the prompt if it is still playing, so
                    // the feedback sound is heard alone.
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    // Pulses the correct marker; falseround gets the same animation for a wrong
                    // tap.
                    correctround.startAnimation(SCALE);
                } else {
                    fals++;
                    wrong.setText(": " + fals + "");
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                // qid already counts the round just answered, so with qNum 20 this test fails
                // after the 20th answer and result runs instead of a new round.
                if (qid < qNum) {
                    // Both buttons stay disabled during the 200 ms slide, so a second tap can't
                    // score the same round twice or advance qid twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next round is set up before the buttons are enabled again, so
                            // the next tap is judged against the new sound and random.
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    result();
                }
            }
        });

        // answer: the word heard does not match the picture
        button2.setOnClickListener(new View.OnClickListener() {
            // Mirror of button1: correct only when the played sound is a distractor.
            @Override
            public void onClick(View v) {

                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals + "");
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    falseround.startAnimation(SCALE);
                } else {
                    score++;
                    correct.setText(": " + score + "");
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                // Same end-of-quiz test and 200 ms transition as in button1's handler.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    result();
                }
            }
        });

        // Tapping the card replays the current round's sound (random, which may be the distractor)
        // from the start on a fresh player.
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
     * Doesn't call super, so Back only opens the confirmation dialog; the activity closes only
     * through its yes button.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales up to 120% around the view's own centre (pivot 0.5, 0.5 relative to itself).
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(500);
        // Reverse with infinite repeats makes the icon pulse 1 → 1.2 → 1, 500 ms each way, for as
        // long as the dialog is open.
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

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Leaving here stores no score, because only result writes to
                        // SharedPreferences.
                        LeisureVerbsListening.this.finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();
        // The window is adjusted after show, giving it a transparent background and full width
        // with content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        // Calls the superclass first, then releases any player still held.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
