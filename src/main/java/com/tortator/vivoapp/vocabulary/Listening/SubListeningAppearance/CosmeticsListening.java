/*
 * Runs a 40-question listening quiz over the cosmetics topics. Each round shows one topic's
 * picture and, after a second, plays either that topic's own sound or another topic's sound;
 * button1 counts as correct when they match and button2 when they differ. setData fixes a shuffled
 * picture order once. setQuestionView builds each round from the shared fields image, qid, sound
 * and random, and the button listeners score the answer, then either slide in the next round or
 * call result. result swaps in the result layout, stores the percentage in shared preferences and
 * lets animation pick a looping face by score band.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningAppearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildCosmetics;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CosmeticsListening extends Activity {
    /**
     * Sound of the topic whose picture is on screen. An answer is judged by comparing it with
     * random.
     */
    int sound;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    TextView textL;
    TextView correct;
    TextView wrong;
    /**
     * The one player used for the delayed word, the replay on card tap and the right or wrong
     * feedback. Every one of these paths resets, releases and nulls the old instance before
     * creating a new one, so at most one player is held.
     */
    MediaPlayer player;
    CardView card;


    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;

    String info;
    Button button1;
    Button button2;
    public String answer;
    /**
     * Sound actually played this round. setQuestionView sets it to either sound or one randomly
     * chosen other topic's sound, each with equal chance, so a round is a match about half the
     * time.
     */
    int random;
    /**
     * Picture resource ids in the shuffled question order. image is the same order as a plain int
     * array, and image[qid] is the picture of the round being built.
     */
    public List<Integer> imageList;
    public int[] image;

    /**
     * Correct answers, while fals counts wrong ones. Each answered round adds one to exactly one
     * of them, so after the last round score + fals equals qNum.
     */
    int score = 0;
    /**
     * Index of the next picture to show. setQuestionView increments it after rendering, so while a
     * round is on screen qid equals the number of rounds shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Number of rounds per quiz, and the divisor for the saved percentage. BuildCosmetics.topics
     * needs at least this many entries, since image[qid] is read for qid from 0 up to qNum - 1.
     */
    int qNum = 40;
    /**
     * Set by the first tap on either button and cleared only after the next round is built, so
     * taps during the 200 ms slide are ignored and cannot score a round twice.
     */
    boolean answered = false;
    /**
     * Preference file and key under which result() stores the percentage.
     */
    String mainkey = "appear2";
    String key = "cosmetics_score";


    /**
     * Collects every topic's picture id and shuffles them, so each launch of the screen asks the
     * topics in a new order; must run before the first setQuestionView, which reads image.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildCosmetics.topics.length; i++) {
            imageList.add(BuildCosmetics.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        //convert List<Integer> into int[]
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();
        }

    }


    /**
     * Builds one round. It finds the topic whose picture is image[qid] and takes its sound,
     * collects every other topic's sound as distractors, then picks one distractor and randomly
     * either it or the correct sound to play.
     */
    private void setQuestionView() {


        int[] pizzaImages = new int[BuildCosmetics.topics.length];


        List<Integer> imageId = new ArrayList<Integer>();

        // Topics whose picture equals the current one provide the correct sound. All others go
        // into imageId, so for n topics with distinct pictures there are n - 1 distractors.
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildCosmetics.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildCosmetics.topics[i].getSound();
                info = BuildCosmetics.topics[i].getName();

            } else {

                imageId.add(BuildCosmetics.topics[i].getSound());

            }

        }


        // Arrays.asList is backed by the array, so shuffling the list reorders posNum and shuf in
        // place. posNum[0] is therefore a random distractor, and shuf[0] is a coin flip between it
        // and the correct sound. At least two topics are needed, or posNum[0] is out of range.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = new Integer[]{posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));


        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // The word starts one second after the picture appears, which leaves time for the card's
        // slide-in animation to finish first.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // testAgain exists only in the result layout, so finding it means result() has
                // already replaced the quiz screen.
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

        // Advanced only after image[qid] has been used, so the next call shows the next picture.
        // The listeners compare this count with qNum to decide whether another round follows.
        qid++;

    }


    /**
     * Ends the quiz by replacing the content view with the result layout and re-applying the font
     * to the new views. It fills the result views through animation and stores the score.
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


        animation();

        // Integer division truncates. For example, 33 correct out of 40 gives 3300 / 40 = 82, and
        // 0 correct gives 0.
        int percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is stored before either button can start
        // another screen.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this screen and finishes the current one, so the quiz
                // restarts with a new shuffle and zeroed counters.
                Intent intent = new Intent(CosmeticsListening.this, CosmeticsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the appearance topic list, finishing this screen so back does not
                // return to the finished quiz.
                Intent intent = new Intent(CosmeticsListening.this, ActivityAppearanceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Fills the result texts and picks one of five looping face animations by score band: 0–8,
     * 9–16, 17–24, 25–32 and above 32. The if conditions do not overlap, so exactly one branch
     * runs for any non-negative score. With qNum 40, 20 correct falls in the third band.
     */
    private void animation() {

        if (score >= 0 && score <= 8) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            // Each branch adds 11 frames at 70 ms each, so one loop of the face lasts 770 ms.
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

            // Not one-shot, so the face keeps cycling until the screen is left.
            frameAnimation.setOneShot(false);


            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        if (8 < score && score <= 16) {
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


        if (16 < score && score <= 24) {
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

        if (24 < score && score <= 32) {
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


        if (32 < score) {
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
     * Inflates the quiz layout, applies the app font, sets up the banner ad, binds the views,
     * builds the first round and wires the two answer buttons and the replay card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.l_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sharedPreferences = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int qmAd = sharedPreferences.getInt("pref", 0);
        // The ad is hidden when the stored preference holds 77, and requested otherwise; a missing
        // preference reads as 0, which loads the ad.
        if (qmAd == 77) {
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

        // Order matters: setQuestionView indexes image, which only setData creates.
        setData();

        setQuestionView();


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drops every tap after the first until the next round has been built.
                if (answered) {
                    return;
                }
                answered = true;
                // button1 is the match answer: it scores when the played sound is the picture's
                // own sound.
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // The feedback sound replaces any word still playing, because the shared
                    // player is released first.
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
                // qid counts rounds already shown, so while it is below qNum another round
                // follows; after the 40th answer qid is 40 and the quiz ends instead.
                if (qid < qNum) {

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    // The next round is built after the 200 ms slide-out, and answered is cleared
                    // only then, so the buttons open again just as the new card slides in.
                    final Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            answered = false;

                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                } else {
                    // After the last round, the result screen appears straight away, without the
                    // slide animation.
                    result();
                }
            }
        });


        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) {
                    return;
                }
                answered = true;
                // button2 is the mismatch answer: the outcomes are the reverse of button1's, so it
                // scores only when a distractor was played.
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


                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    final Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            answered = false;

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

        // Tapping the card replays the current round's sound from the start, through the same
        // release-then-create sequence as the delayed playback.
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
     * Back is intercepted with a confirmation dialog. super is not called, so the screen closes
     * only through the Yes button.
     */
    @Override
    public void onBackPressed() {


        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);


        exitDialog.setContentView(ExitDialogView);


        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question image between 100% and 120% around its centre, reversing every 500
        // ms without end, so it pulses while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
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


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Finishing the activity leads to onDestroy, which releases the player;
                        // the dialog is dismissed afterwards so it does not outlive its window.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }

                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // No only closes the dialog; the quiz state and any playing sound are left
                        // as they were.
                        exitDialog.dismiss();


                    }


                });


        exitDialog.show();

        // The window is configured after show(), giving the custom layout a transparent frame at
        // full width and content height.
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
