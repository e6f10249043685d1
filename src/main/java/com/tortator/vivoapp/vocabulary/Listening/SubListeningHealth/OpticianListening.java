/*
 * Runs a listening quiz: each round shows one image from BuildOptician.topics and, a second later,
 * plays either that image's own sound or another topic's sound, picked at random. Tapping button1
 * claims the sound matches and button2 that it does not. Each handler scores the answer, plays
 * feedback, and then either loads the next round through setQuestionView or, after the last round,
 * calls result. The fields qid, score, fals, sound and random carry the round state between these
 * methods. result saves the percentage to shared preferences and shows an animated face picked by
 * score band.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHealth;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildOptician;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OpticianListening extends Activity {


    /**
     * Raw resource id of the sound actually played this round. It equals sound in a matching round
     * and holds the distractor otherwise, and both button handlers compare the two to grade the
     * answer.
     */
    int random;

    Button button1, button2;
    Button again, toTopics;
    ImageView txtQuestion;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    CardView card;
    String info;
    TextView correct;
    TextView wrong;
    ImageView correctround;
    ImageView falseround;
    TextView textL;

    //sound files
    int sound;

    //Media player for buttons
    MediaPlayer player;


    // Get the image id list
    public List<Integer> imageList;
    /**
     * Image resource ids in the shuffled order set by setData. image[qid] is the picture for the
     * round that setQuestionView builds next, so the array must hold at least qNum entries.
     */
    public int[] image;
    public String answer;

    /**
     * score and fals count right and wrong answers. qid counts rounds already shown, because
     * setQuestionView increments it after each one. qNum is both the number of rounds and the
     * divisor for the saved percentage.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    int qNum = 19;

    /**
     * Preferences file and key under which result stores the score percentage.
     */
    String mainkey = "health2";
    String key = "opt_score";

    /**
     * Builds the question order: it collects every topic's image id, shuffles the list, then
     * copies it into the int array the rest of the class indexes. It runs once per onCreate, so
     * each launch, including the restart from the result screen, gets a new order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildOptician.topics.length; i++) {
            imageList.add(BuildOptician.topics[i].getImageResourceId());
        }
        // Shuffle the array
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Prepares round qid: it shows image[qid], finds the sound of the topic with that image, and
     * picks one other topic's sound as a distractor. It then chooses at random which of the two
     * will be played. At least two topics are needed, since posNum[0] must exist.
     */
    private void setQuestionView() {
        {
            int pizzaImages[] = new int[BuildOptician.topics.length];
            List<Integer> imageId = new ArrayList<>();

            // Splits the topics in one pass: the topic whose image matches the current picture
            // supplies sound and info, and every other topic adds its sound to the distractor
            // pool.
            for (int i = 0; i < pizzaImages.length; i++) {
                int imageD = BuildOptician.topics[i].getImageResourceId();
                if (image[qid] == imageD) {
                    sound = BuildOptician.topics[i].getSound();
                    info = BuildOptician.topics[i].getName();
                } else {
                    imageId.add(BuildOptician.topics[i].getSound());
                }

            }

            // Shuffling Arrays.asList reorders the backing array itself, so posNum[0] is a random
            // distractor. The second shuffle puts the correct sound first or second with equal
            // chance. Example: with distractor d and correct sound c, shuf is [d, c] or [c, d], so
            // random becomes d or c.
            Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
            Collections.shuffle(Arrays.asList(posNum));
            Integer[] shuf = new Integer[]{posNum[0], sound};
            Collections.shuffle(Arrays.asList(shuf));
            txtQuestion.setImageResource(image[qid]);
            random = shuf[0];

            // sound
            Handler handler = new Handler();
            // Plays one second after the picture is shown. random is read when the runnable runs,
            // not captured when it is posted. Any previous player is released first so only one
            // sound plays at a time.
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
            // After this increment qid equals the number of rounds shown so far, which is what the
            // handlers compare with qNum.
            qid++;
        }
    }

    /**
     * Swaps the quiz layout for the result layout, so the result views are looked up here before
     * animation() uses them. The result layout's testAgain view is also what the delayed playback
     * checks for.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // start the result animation
        animation();
        // saving result -->

        int percent = (score * 100) / qNum;

        // percent uses integer division by qNum: 10 correct out of 19 gives 1000 / 19 = 52. commit
        // writes synchronously and overwrites any earlier value under the key, so only the latest
        // attempt is kept.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt(key, percent);
        editor.commit();

        // Restarts this activity from scratch, so setData reshuffles and every counter starts at
        // zero again. finish removes the completed quiz from the back stack.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpticianListening.this, OpticianListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Returns to the health listening topic screen and also finishes this one.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpticianListening.this, ActivityHealthListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Picks one of five bands from score and shows its text, the right and wrong counts, and an
     * 11-frame looping animation. The bands are 0-5, 6-9, 10-13, 14-16 and 17 up, so exactly one
     * branch runs for any non-negative score. Example: 14 correct and 5 wrong shows the thumb-up
     * frames.
     */
    private void animation() {
        // from crying to happy

        // Animations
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
            // Each frame shows for 70 ms, so one pass through the 11 frames lasts 770 ms. Because
            // the animation is not one-shot, it repeats.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }
        // Strict lower bounds keep the bands from overlapping: a score of 9 lands here, while 10
        // goes to the next band.
        if (5 < score && score <= 9) {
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
        if (9 < score && score <= 13) {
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
        if (13 < score && score <= 16) {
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
        // This band has no upper bound, so any score above 16, up to the possible 19, shows the
        // happy frames.
        if (16 < score) {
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
     * Sets up the quiz screen, the banner ad, the first round and the listeners. setData must run
     * before setQuestionView, because setQuestionView indexes image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.l_health);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // here is advertisement creates
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // here we check ads subscription
        SharedPreferences sp = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int pref = sp.getInt("pref", 0);
        // A stored value of 77 under pref in the request preferences hides the banner without
        // loading an ad. Any other value, including the default 0 when nothing is stored, loads
        // one.
        if (pref == 77) {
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
        // button1 is the "matches" answer: it is right when the played sound is the picture's own.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    // sound
                    if (player != null) {
                        // The previous player is reset and released before a new one is created.
                        // The feedback sound therefore cuts off a word still playing instead of
                        // overlapping it.
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    correctround.startAnimation(SCALE);

                } else {
                    fals++;
                    wrong.setText(": " + fals);
                    //sound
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
                // qid already counts the round just answered, so more rounds follow while it is
                // below qNum. Example: after the 19th round qid is 19, the check fails and result
                // runs, giving 19 graded rounds.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // Both buttons stay disabled until the next round is ready. A second tap in
                    // the 200 ms gap would grade the same round again and post another
                    // setQuestionView, skipping a picture.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    // After 200 ms the next round replaces the picture and sound, the buttons are
                    // re-enabled, and the card animates in from the right.
                    anim.postDelayed(new Runnable() {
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
                    // Last round answered: setQuestionView is not called again, so qid never
                    // indexes past qNum - 1.
                    result();
                }
            }
        });
        // button2 is the "does not match" answer, so its grading mirrors button1: a played sound
        // equal to the picture's own counts as wrong.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals);
                    //sound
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
                    correct.setText(": " + score);
                    // sound
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    //animation
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    correctround.startAnimation(SCALE);

                }

                // Same round flow as button1. Both handlers must keep the same qNum check and the
                // same button disabling, or the round count and scores drift apart.
                if (qid < qNum) {

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    anim.postDelayed(new Runnable() {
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


        // Tapping the card replays the current round's sound, the same id the delayed runnable
        // plays, releasing any player already running.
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
    //end Oncreate

    //to get button exit
    @Override
    public void onBackPressed() {

        // Back does not close the quiz directly: super is not called, and a confirmation dialog is
        // shown instead. Only its yes button finishes the activity.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre. Each
        // half-cycle takes 500 ms, reversing without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF,
                .5f, Animation.RELATIVE_TO_SELF, .5f);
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

        // Yes finishes the activity with the slide transition and then dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // No only closes the dialog; the current round, the counts and any pending sound are left
        // as they were.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();

            }
        });
        exitDialog.show();

        // The window is adjusted after show(): a transparent background replaces the default
        // dialog background, the width fills the screen, and the height follows the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    //end Onbackpressed


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        // Covers players started by the buttons or a card tap as well as the delayed word, since
        // every one of them is stored in this same field.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
//end activity
