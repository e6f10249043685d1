/*
 * Runs a 24-round listening quiz. Each round shows one topic picture and, after a one-second
 * delay, plays either that picture's own sound or the sound of another topic. The learner taps
 * button1 if the sound matches the picture and button2 if it does not. onCreate shuffles the
 * pictures once through setData and sets up the first round. Each answer updates the counters,
 * then either slides the card and calls setQuestionView for the next picture or, once qid reaches
 * qNum, switches to the result layout. The fields qid, random, sound, answered and player are
 * shared by the round setup, the delayed playback, the button and card handlers, and onDestroy.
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingThings;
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
 * All quiz state lives in this activity's fields. BuildDescribingThings.topics must hold at least
 * qNum entries, because image[qid] is read for every round. It must also hold at least two
 * entries, so each round has a wrong sound to choose.
 */
public class DescribingThingsListening extends Activity {

    /**
     * Shuffled picture ids. image holds the same order as a plain array, and image[qid] is the
     * picture of the round being set up.
     */
    public List<Integer> imageList;
    public int [] image;
    public String answer;
    /**
     * Raw sound id actually played this round and replayed by a card tap. It equals sound when the
     * shuffled pair in setQuestionView put the right sound first.
     */
    int random;
    CardView card;
    Button again,toTopics;
    ImageView txtQuestion , correctround , falseround , imageResult;
    TextView correct , wrong , scoreResult , scoreResultwrong , textResult , textL;
    Button button1 , button2;

    /**
     * Every place that starts a sound first resets and releases the previous player, so only one
     * sound plays at a time.
     */
    MediaPlayer player;
    String info;
    /**
     * Sound id that belongs to the shown picture. Comparing random with it decides which button is
     * the correct answer.
     */
    int sound;

    /**
     * Count of correct answers. It also chooses the result band and sets the stored percentage.
     */
    int score = 0;
    /**
     * Index into image of the next picture to show. setQuestionView reads image[qid] and then
     * increments it, so qid is 1 once the first round is shown.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Set on the first tap of either button and cleared only when the next round is set up. Taps
     * during the 200 ms slide-out, or after the last answer, are therefore ignored.
     */
    boolean answered = false;
    /**
     * Number of rounds and the divisor of the percentage score.
     */
    int qNum = 24;
    /**
     * Preference file and key where result writes the percentage. Each finished quiz overwrites
     * the previous value.
     */
    String mainkey = "appear2";
    String key = "DT_score";


    /**
     * Adds each topic's picture id once, shuffles the list, then copies it into image, so every
     * run shows the pictures in a new order and each entry is used at most once.
     */
    private void setData () {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildDescribingThings.topics.length; i++) {
            imageList.add(BuildDescribingThings.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }



    /*
     * Показывает картинку текущего вопроса и выбирает для проигрывания
     * либо её правильный звук, либо случайный звук другой картинки.
     */

    private void setQuestionView() {
        // The existing comment above describes the idea; the steps below gather one right sound
        // and a pool of wrong ones, then pick between them.
        int imageId;
        int pizzaImages[] = new int[BuildDescribingThings.topics.length];
        List<Integer> imageId2 = new ArrayList<>();

        // The topic whose picture equals image[qid] supplies the right sound and the name. Every
        // other topic adds its sound to the pool of wrong sounds.
        for (int i = 0; i < pizzaImages.length; i++) {
            imageId = BuildDescribingThings.topics[i].getImageResourceId();
            if ( image[qid] == imageId) {
                sound = BuildDescribingThings.topics[i].getSound();
                info = BuildDescribingThings.topics[i].getName();
            } else {
                imageId2.add(BuildDescribingThings.topics[i].getSound());
            }
        }
        // Shuffling the Arrays.asList view reorders posNum itself, so posNum[0] is a random wrong
        // sound. With only one topic, posNum would have no element 0.
        Integer [] posNum = new Integer[imageId2.size()];
        posNum = imageId2.toArray(posNum);
        Collections.shuffle(Arrays.asList(posNum));
        // Pairs one wrong sound w with the right sound s and shuffles the pair in place, giving an
        // even chance of each. For example, {w, s} may become {s, w}, and then random equals
        // sound, so button1 is correct.
        Integer [] shuf = {posNum[0] , sound};
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource( image[qid]);
        random = shuf[0];

        // Playback waits one second while the card slides in. The runnable reads the field random
        // when it fires, not the value it had when it was posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Skips playback once the activity is destroyed or the result layout, which holds
                // testAgain, has replaced the quiz.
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
        // Incremented after the read, so qid counts the rounds already set up. The answer handlers
        // compare it with qNum.
        qid++;
        answered = false;
    }

    private void result () {

        // Replaces the quiz layout, so the font has to be applied again to the new view tree.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

            textResult = (TextView) findViewById(R.id.textResult);
            scoreResult = (TextView) findViewById(R.id.scoreResult);
            scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
            imageResult = (ImageView) findViewById(R.id.ImageResult);
            again = (Button) findViewById(R.id.testAgain);
            toTopics = (Button) findViewById(R.id.backToTopics);
            animation();

            // Integer division truncates. For example, score 18 gives 1800 / 24 = 75, and score 5
            // gives 500 / 24 = 20.
            int percent = score * 100 / qNum;

            SharedPreferences sp;
            sp = getSharedPreferences(mainkey, MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(key, percent);
            // commit writes synchronously, so the score is stored before either button can leave
            // this screen.
            editor.commit();


            again.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Starts a fresh instance and finishes this one, so setData reshuffles and
                    // every counter starts again at zero.
                    Intent intent = new Intent(DescribingThingsListening.this, DescribingThingsListening.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                }
            });

            toTopics.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Returns to the listening topics screen, with the same slide transition as
                    // the retry button.
                    Intent intent = new Intent(DescribingThingsListening.this, ActivityAppearanceListening.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                }
            });


    }

    /**
     * Picks one of five bands by correct count and shows its message, the count and an 11-frame
     * animation. At 70 ms per frame, one cycle takes about 770 ms. The bands do not overlap and
     * score never drops below zero, so exactly one branch runs.
     */
    private void animation() {
        // Band 0 to 5 correct, for example score 3.
        if (0 <= score && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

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
            // false makes the frames loop for as long as the view is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Band 6 to 10 correct.
        if (5 < score && score <= 10){

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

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
        // Band 11 to 15 correct, for example score 13.
        if (10 < score && score <= 15) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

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
        // Band 16 to 20 correct.
        if (15 < score && score <= 20) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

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
        // Band 21 and up, at most 24 with qNum rounds.
        if (20 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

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

    // Here executes main code.
    // First execute method "setData", When the work of the setData is ended use method "setQuestionView"
    // Use onClickListener with conditions for button1

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_appearance);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp;
        sp = getSharedPreferences("request", MODE_PRIVATE);
        int pref = sp.getInt("pref",0);
        // A stored value of 77 hides the banner. Any other value, including the default 0 when
        // nothing is stored, loads an ad.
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

        // image is filled here because setQuestionView reads image[qid] immediately after.
        setData();

        setQuestionView();



        // button1 means the heard sound matches the picture, so it scores only when random equals
        // sound.
        button1.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;
                if (random == sound){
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


                }else{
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
                // qid has already been incremented for the round just answered. After the 24th
                // answer qid equals qNum, and the result screen replaces the quiz.
                if (qid < qNum) {

                    final Animation FdSc = AnimationUtils.
                            loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    // The card slides out, and 200 ms later the next round is set up and the card
                    // slides back in from the right.
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            setQuestionView();

                        final Animation FdSc = AnimationUtils.
                                loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                        FdSc.setInterpolator(new DecelerateInterpolator());

                        card.startAnimation(FdSc);
                        }
                    }, 200);
                }else {
                    result();
                }
            }
        });
        // button2 means the sound does not match, so its scoring mirrors button1: it scores when
        // random differs from sound.
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;
                if (random == sound){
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
                }else{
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
                // Same round-advance logic as button1: a new round while qid is below qNum,
                // otherwise the result.
                if (qid < qNum) {
                    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            setQuestionView();

                            final Animation FdSc = AnimationUtils.
                                    loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());

                            card.startAnimation(FdSc);
                        }
                    }, 200);
                }else {
                    result();
                }

            }
        });

        // Tapping the card replays this round's sound at once and stops anything still playing.
        card.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick (View view){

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
     * Back does not close the quiz directly. It opens a confirmation dialog, and only its yes
     * button finishes the activity.
     */
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this , R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question-mark image between 100% and 120% around its centre.
        Animation scale = new ScaleAnimation(
                1, 1.20f,     // объекты вырастают по X
                1, 1.20f,     // и по Y
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 500 ms each way, reversing forever.
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView Result = (TextView) ExitDialogView.findViewById(R.id.doyou);
        Result.setTypeface(bariol);
        Button t = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        t.setTypeface(bariol);
        Button b = (Button) ExitDialogView.findViewById(R.id.btn_no);
        b.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing first lets the slide transition apply; the dialog is then dismissed so
                // it does not outlive the activity.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing leaves the quiz state untouched, so the current round continues.
                exitDialog.dismiss();
            }
        });

        // The window is adjusted once shown: a transparent background, full screen width and
        // content height.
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
        // A sound from a card tap or an answer may still be playing, so the player is released
        // here rather than left to finish.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
