/*
 * Runs a 32-round listening quiz over the fruit topics. Each round shows one fruit picture and,
 * after a second, plays either that fruit's own sound or another fruit's sound, and the player
 * judges whether the two match. setData fixes a shuffled picture order once. setQuestionView reads
 * image[qid], picks the clip, schedules its playback and advances qid. The click handlers score
 * the answer, then either load the next round behind a card slide or call result, which swaps in
 * the result layout, shows a score-band animation and saves the percentage. One MediaPlayer field
 * is shared by the delayed playback, the card replay and the feedback sounds; onDestroy releases
 * whichever player is left.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningFood;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildFruits;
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
 * State lives in fields shared by the click handlers and by the runnables posted to Handlers
 * created on the main thread, so all of it is read and written on that one thread.
 */
public class FruitsListening extends Activity {

    /**
     * score and fals count right and wrong answers, so their sum is the number of rounds answered.
     * qid is the index into image of the next picture, which makes it one past the picture on
     * screen once setQuestionView has run.
     */
    int score = 0, qid = 0, fals = 0;
    /**
     * Rounds per quiz and the divisor for the saved percentage; image must hold at least this many
     * pictures, because round n reads image[n - 1].
     */
    int qNum = 32;
    /**
     * Every path that plays audio resets and releases the previous player before creating a new
     * one, so at most one clip plays at a time.
     */
    MediaPlayer player;

    /**
     * sound is the audio of the picture on screen; random is the clip actually played, which is
     * either sound or one distractor, and the answer check compares the two.
     */
    int sound, random;
    /**
     * Picture resource ids in the shuffled round order, indexed by qid.
     */
    public int[] image;
    ImageView falseround, correctround;
    TextView correct, wrong;
    ImageView txtQuestion;
    ImageView imageResult;
    TextView textL, textResult, scoreResult, scoreResultwrong;
    Button button1, button2, toTopics, again;
    CardView card;
    /**
     * Shuffled list built by setData and then copied into image.
     */
    public List<Integer> imageList;
    /**
     * Name of the topic whose picture is on screen, set together with sound.
     */
    String info;
    /**
     * Preferences file and key under which result() stores the percentage; each finished quiz
     * overwrites the value from the one before.
     */
    String mainkey = "FruitsListen", key = "fruits_score";


    /**
     * Collects every topic's picture id and shuffles them once per activity instance. Each launch,
     * including one started by the again button, therefore gets a fresh order, and no picture
     * repeats within a quiz unless two topics share an id.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildFruits.topics.length; i++) {
            imageList.add(BuildFruits.topics[i].getImageResourceId());
        }

        // Shuffling before the copy fixes the round order: image[i] is the picture of round i + 1.
        Collections.shuffle(imageList);

        // The copy unboxes each id to int, so image[qid] == imageD in setQuestionView compares
        // plain int values.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();
        }

    }

    /**
     * Sets up one round. The topic whose picture is image[qid] supplies the right sound, every
     * other topic's sound goes into a distractor pool, and an even pick between the right sound
     * and one random distractor decides what is played. Example: with topics A, B and C and
     * picture B, the pool is {A.sound, C.sound}. If C.sound shuffles to the front, shuf is
     * {C.sound, B.sound}, and random becomes either one with equal chance.
     */
    private void setQuestionView() {

        int[] pizzaImages = new int[BuildFruits.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildFruits.topics[i].getImageResourceId();
            // The match is by resource id. If two topics shared one picture id, the later one
            // would set sound and info, and neither would enter the pool.
            if (image[qid] == imageD) {
                sound = BuildFruits.topics[i].getSound();
                info = BuildFruits.topics[i].getName();
            } else {
                imageId.add(BuildFruits.topics[i].getSound());
            }
        }


        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random distractor. This needs at least two topics; with one, posNum
        // is empty and posNum[0] throws.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // Same backed-list trick on two elements: the pair is either swapped or left alone, so
        // shuf[0] is the right sound about half the time.
        Integer[] shuf = new Integer[]{posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));

        // The new picture is set now, while its clip waits for the delay below.
        txtQuestion.setImageResource(image[qid]);

        random = shuf[0];

        // Playback starts one second after the round is set up. The runnable reads the field
        // random when it runs, not when it is posted, so if a newer round has begun by then, it
        // plays that round's clip.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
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

        // qid advances only after the picture is set, so it counts rounds shown: it is 1 after the
        // first call, and the handlers compare it with qNum to decide whether another round
        // follows.
        qid++;
    }

    /**
     * Ends the quiz by replacing the whole content view, so the quiz views held in fields are no
     * longer on screen. It then fills the result screen, saves the score and wires up its two
     * buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        // The font is applied again because setContentView created a fresh view tree.
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);

        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        // animation() writes into the four result views, so it must run after they are looked up.
        animation();

        // Integer percentage, truncated: 20 right out of 32 gives 2000 / 32 = 62.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit() writes synchronously, so the value is on disk before either button can be
        // tapped.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes this one, so counters,
                // picture order and player all start over; onDestroy releases this instance's
                // player.
                Intent intent = new Intent(FruitsListening.this, FruitsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens ActivityFoodListening and finishes this quiz, so it is not left on the
                // back stack.
                Intent intent = new Intent(FruitsListening.this, ActivityFoodListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks a message and an endless frame animation by score band: 0–5, 6–10, 11–15, 16–25, and
     * 26 or more. The bands do not overlap and score never goes below zero, so exactly one branch
     * runs. For example, score 16 fails 10 < 16 <= 15 and lands in 15 < 16 <= 25.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each make one loop last 770 ms, and setOneShot(false) repeats
            // it for as long as the view stays up.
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
            frameAnimation.setOneShot(false);
            // The animation goes on the ImageView's background, not its image, and starts at once.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Same pattern with the sad frames, for 6 to 10 right answers.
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
        // The top band has no upper limit, so a perfect 32 lands here.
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

    /**
     * Builds the quiz screen, the ad banner, the first round and three click handlers. setData
     * must run before setQuestionView, because setQuestionView reads image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_food);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //////////////////////////////////AD/////////////////////////////////////

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden when the int stored under "pref" in "request" equals 77. In every
        // other case, including the default 0 when nothing is stored, an ad is requested.
        SharedPreferences mPreferences = getSharedPreferences("request", MODE_PRIVATE);
        int value = mPreferences.getInt("pref", 0);
        if (value == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);

        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);

        setData();
        setQuestionView();

        // button1 counts as right when the played clip is the picture's own sound. button2 uses
        // the opposite rule, so each round exactly one of the two buttons is right.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (random == sound) {
                    score++;
                    correct.setText(": " + score);

                    // The feedback sound replaces whatever is playing, including a word clip that
                    // has not finished.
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
                // qid already counts the round just answered. With qNum at 32, answers 1 to 31
                // lead to another round, and the 32nd answer (qid == 32) goes to result().
                if (qid < qNum) {
                    // Both buttons stay disabled through the 200 ms slide-out, so a second tap
                    // cannot score the same round twice; the runnable enables them again after
                    // loading the next round.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next round is built while the card is off screen, then the card
                            // slides back in from the right.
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


        // Mirror of button1: a tap counts as right only when random differs from sound, that is,
        // when a distractor was played.
        button2.setOnClickListener(new View.OnClickListener() {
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

        // Tapping the card replays the current clip from the start, and because it uses random, it
        // replays the distractor whenever one was chosen.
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
     * Back opens a confirmation dialog instead of leaving; only its yes button finishes the
     * activity, and no just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        // Animation
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question image between 100% and 120% around its centre, 500 ms each way and
        // reversing forever, so one full pulse takes one second.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // Bariol
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // The transparent background and the full-width, wrap-height size are applied to the
        // dialog's window after show().
        exitDialog.show();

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
