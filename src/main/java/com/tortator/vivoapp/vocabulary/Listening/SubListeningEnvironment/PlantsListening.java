/*
 * Runs a listening quiz over the plant topics. Each round shows one plant image and, after a
 * second, plays either that plant's sound or another plant's, and the player taps one button for a
 * match and the other for a mismatch. setData fixes a shuffled image order once, and
 * setQuestionView prepares each round and advances qid. The two button handlers score the answer,
 * play a feedback sound and either schedule the next round or call result. result swaps in the
 * result layout, lets animation pick a mood by score band and saves a percentage, while a single
 * MediaPlayer field is shared by every sound and is released before each new one.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEnvironment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildPlants;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PlantsListening extends Activity{

    /**
     * Staging list used only by setData to shuffle the image ids before they are copied into
     * image.
     */
    public List<Integer> imageList;
    /**
     * Question order for this run: image[qid] is the picture shown in the current round, so
     * BuildPlants.topics must hold at least qNum entries.
     */
    public int [] image;

    /**
     * Sound resource actually played this round, either the shown plant's own sound or one
     * distractor; it equals sound exactly on a match round, which is what both buttons test.
     */
    int random;
    TextView correct,wrong,textL,scoreResult,scoreResultwrong,textResult;
    String info;
    /**
     * Sound belonging to the shown image, set by setQuestionView from the topic whose image id
     * matches image[qid].
     */
    int sound;
    /**
     * Shared by the word sound, the feedback sounds and the card replay; every user releases the
     * old instance first so only one player is held.
     */
    MediaPlayer player;
    int score = 0;
    /**
     * Index of the next question: setQuestionView increments it after showing image[qid], so while
     * an answer is judged it is already one past the shown round.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Number of rounds and the denominator of the saved percentage; after the 40th answer qid
     * equals 40 and result runs instead of another round.
     */
    int qNum = 40;
    /**
     * Preferences file and key under which result stores the percentage.
     */
    String mainkey = "environment2";
    String key = "plants_score";
    ImageView imageResult;
    ImageView txtQuestion,correctround,falseround;
    CardView card;

    Button button1;
    Button button2;
    Button again;
    Button toTopics;

    public String answer;

    /**
     * True during the 200 ms card transition so that a second tap cannot score twice or advance
     * qid twice.
     */
    boolean waiting = false;

/**
 * Builds image from the image ids of all plant topics in random order; it must run before the
 * first setQuestionView, which indexes image.
 */
private void setData(){
    imageList = new ArrayList<>();

    for(int i = 0 ; i < BuildPlants.topics.length; i ++){
        imageList.add(BuildPlants.topics[i].getImageResourceId());
    }

    Collections.shuffle(imageList);

    image= new int[imageList.size()];

    for (int i =0 ; i < image.length; i++){
        image[i] = imageList.get(i).intValue();
    }
}
/**
 * Shows image[qid], chooses whether this round plays the right or a wrong sound, schedules that
 * sound, then advances qid.
 */
private void setQuestionView()
{
    //Find the sound of the current image and collect the sounds of all other images.

    final int [] pizzaImages  = new int[BuildPlants.topics.length];
    List<Integer> imageId = new ArrayList<>();


    for(int i=0;i < pizzaImages.length;i++){
        int imageD = BuildPlants.topics[i].getImageResourceId();
        // Image ids are compared with ==, so each topic is expected to have a distinct image id; a
        // duplicate would let a later match overwrite sound.
        if (image[qid] == imageD){
            sound = BuildPlants.topics[i].getSound();
            info = BuildPlants.topics[i].getName();
        }else {
            // Sounds of every other topic, the pool from which one distractor is drawn.
            imageId.add(BuildPlants.topics[i].getSound());
        }
    }

    Integer [] posNum = imageId.toArray(new Integer[imageId.size()]);
    // Arrays.asList is a view over posNum, so shuffling it reorders posNum itself and posNum[0]
    // becomes a random distractor; at least two topics are needed for posNum[0] to exist.
    Collections.shuffle(Arrays.asList(posNum));

    // Pairs one distractor with the correct sound and shuffles the pair, so shuf[0] is the correct
    // sound about half the time.
    Integer [] shuf = new Integer[]{posNum[0], sound};
    Collections.shuffle(Arrays.asList(shuf));

    txtQuestion.setImageResource(image[qid]);
    random = shuf[0];

    // The delayed runnable reads the field random when it fires, not when it was posted, so it
    // plays whatever round is current one second later.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
        public void run() {
            // Skips playback once the activity is destroyed or the result layout, recognised by
            // its testAgain button, has replaced the quiz.
            if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
            if ( player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), random); {
                // starting to play the Sound
                player.start();
            }
        }
    }, 1000);
    // Incremented last, after image[qid] has been used for this round.
    qid++;
}

/**
 * Replaces the quiz layout with the result screen, fills it by score, saves the percentage and
 * wires the two exit buttons.
 */
private void result(){
    setContentView(R.layout.activity_result);

    //Set whole font of application
    ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
    Parameters.setAppFont(mContaner, bariol);

    // These lookups must follow setContentView, because the result views exist only in the new
    // layout, and must precede animation(), which writes to them.
    textResult = (TextView)findViewById(R.id.textResult);
    scoreResult = (TextView)findViewById(R.id.scoreResult);
    scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
    imageResult= (ImageView)findViewById(R.id.ImageResult);
    again = (Button)findViewById(R.id.testAgain);
    toTopics = (Button)findViewById(R.id.backToTopics);

    animation();

    // Integer division truncates: 27 correct gives 2700 / 40 = 67, and 40 correct gives 100.
    final int percent = (score*100)/qNum;

    SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();

    // commit writes synchronously, so the score is stored before either button can leave the
    // screen; each run overwrites the previous value.
    editor.putInt(key, percent);
    editor.commit();

    // Restarts the quiz as a fresh activity, so score, qid and the shuffled order all start over.
    again.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
            Intent intent = new Intent(PlantsListening.this, PlantsListening.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        }
    });

    toTopics.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {

            // Returns to the environment listening topic list and closes this quiz.
            Intent intent = new Intent(PlantsListening.this, ActivityEnvironmentListening.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        }
    });

}


/**
 * Picks one of five disjoint score bands, 0–8, 9–16, 17–24, 25–32 and 33 or more, and shows its
 * text plus a looping frame animation; score never goes below zero, so exactly one band applies.
 */
private void animation(){

    //IF score is at least 0 and at most 8
    if(score >= 0 && score <= 8)
    {
        textResult.setText("Not good at all.");
        scoreResult.setText("YOUR SCORE IS:");
        scoreResultwrong.setText(score+" CORRECT  "+fals+ " WRONG");

        // Eleven frames at 70 ms each make a loop of about 770 ms, repeated because one-shot is
        // off.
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

        // The animation is set as the background of the result image and has to be started
        // explicitly.
        imageResult.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();
    }

    //IF score is larger than 8 and at most 16
    if(8 < score && score <= 16)
    {
        textResult.setText("Poor, below the average.");
        scoreResult.setText("YOUR SCORE IS:");
        scoreResultwrong.setText(score+" CORRECT  "+fals+ " WRONG");

        // Same eleven-frame, 70 ms looping pattern as the lowest band, with the sad frames for
        // scores 9 to 16.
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

    //IF score is larger than 16 and at most 24
    if(16 < score && score <= 24)
    {
        textResult.setText("Fairly good.");
        scoreResult.setText("YOUR SCORE IS:");
        scoreResultwrong.setText(score+" CORRECT  "+fals+ " WRONG");

        // Same looping pattern with the smile frames, for scores 17 to 24.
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

    //IF score is larger than 24 and at most 32
    if(24< score && score <=32)
    {
        textResult.setText("Good, above the average.");
        scoreResult.setText("YOUR SCORE IS:");
        scoreResultwrong.setText(score+" CORRECT  "+fals+ " WRONG");

        // Same looping pattern with the thumbs-up frames, for scores 25 to 32.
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

    //IF score is larger than 32
    if(32 < score )
    {
        // Top band, scores 33 up to the maximum of 40.
        textResult.setText("Excellent score!");
        scoreResult.setText("YOUR SCORE IS:");
        scoreResultwrong.setText(score+" CORRECT  "+fals+ " WRONG");

        // Same looping pattern with the happy frames.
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
 * Sets up fonts, the ad banner and views, starts the first round, then installs the answer, replay
 * and card handlers that drive every later round.
 */
@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.l_environment);

        //Set whole font of application
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

    MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

    AdView mAdview = (AdView)findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();

    // The banner is hidden only when the stored "pref" value is exactly 77; any other value,
    // including the default 0 when nothing is stored, loads an ad.
    SharedPreferences sp1 = getSharedPreferences("request", 0);
    int pref = sp1.getInt("pref", 0);

    if (pref==77){
        mAdview.setVisibility(View.GONE);

    }else {
        mAdview.loadAd(adRequest);
    }

        //get the views
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround= (ImageView) findViewById(R.id.correctround);
        falseround= (ImageView) findViewById(R.id.falseround);
        textL= (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct= (TextView) findViewById(R.id.correct);
        wrong= (TextView) findViewById(R.id.wrong);
        card= (CardView) findViewById(R.id.card_view);

        // Views are looked up first because setQuestionView writes to txtQuestion, and setData
        // must come before setQuestionView because it fills image.
        setData();
        setQuestionView();


    // button1 counts as correct when the played sound belongs to the shown image, i.e. random
    // equals sound.
    button1.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view){

            // Ignores taps while the next round is being prepared.
            if (waiting) return;

            if(random==sound){

            score++;
            correct.setText(": " + score);

            // Stops any word sound still playing so the feedback sound is heard alone.
            if (player != null) {
                // releasing the previous sound.
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            // starting to play the correct point Sound
            player.start();

                // Pulses the correct marker; the wrong branch pulses falseround instead.
                Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                correctround.startAnimation(SCALE);
            }else {
            fals++;
            wrong.setText(": " + fals);

                if (player != null) {
                    // releasing the previous sound.
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                // starting to play the wrong point Sound

                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                falseround.startAnimation(SCALE);
            }

            //And then we have to check if there is any question left, if there is then we show it to our screen
            if (qid < qNum)
            {

                // Slides the card out; after 200 ms the next round is set up and the card slides
                // back in from the right.
                Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                FdSc.setInterpolator(new AccelerateInterpolator());
                card.startAnimation(FdSc);

                // Set before posting so further taps are ignored until the runnable clears it.
                waiting = true;
                Handler anim = new Handler();
                anim.postDelayed(new Runnable() {

                    public void run() {

                        // Cleared before setQuestionView, which also increments qid for the round
                        // just shown.
                        waiting = false;
                        setQuestionView();

                        Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                        FdSc.setInterpolator(new DecelerateInterpolator());
                        card.startAnimation(FdSc);
                    }
                }, 200);
            }
            else {
                // Reached after the last round, when qid has reached qNum.
                result();
            }
        }
    });

    // Mirror image of button1: here a match between random and sound is scored wrong and a
    // mismatch is scored correct.
    button2.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view){

            if (waiting) return;

            // Scores wrong when the played sound is the shown plant's own sound.
            if(random==sound){
            fals++;
            wrong.setText(": " + fals);

                if (player != null) {
                    // releasing the previous sound.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                // starting to play the wrong point Sound

                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                falseround.startAnimation(SCALE);
        }else {
            // Correct because the played sound belonged to another plant.
            score++;
            correct.setText(": " + score);

                if (player != null) {
                    // releasing the previous sound.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                // starting to play the correct point Sound
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                correctround.startAnimation(SCALE);
            }

            //And then we have to check if there is any question left, if there is then we show it to our screen
            if (qid < qNum)
            {

                Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                FdSc.setInterpolator(new AccelerateInterpolator());
                card.startAnimation(FdSc);

                // Blocks both buttons until the next round is on screen.
                waiting = true;
                Handler anim = new Handler();
                anim.postDelayed(new Runnable() {

                    public void run() {

                        waiting = false;
                        setQuestionView();
                        Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                        FdSc.setInterpolator(new DecelerateInterpolator());
                        card.startAnimation(FdSc);
                    }
                }, 200);
            }
            else {
                // All qNum rounds answered, so the result screen replaces the quiz.
                result();
            }
        }
    });

    // Tapping the card replays this round's sound at once, releasing any sound already playing.
    card.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view){

            if (player != null) {
                // releasing the previous sound.
                player.reset();
                player.release();
                player = null;
            }
            // Uses random, so the replay is the sound the player is judging, not necessarily the
            // shown plant's own.
            player = MediaPlayer.create(getApplicationContext(), random); {
                // starting to play the Sound
                player.start();
            }
        }
    });
}

    // Back Button
    @Override
            public void onBackPressed() {

        // Instead of leaving at once, the back key opens a confirmation dialog; the quiz state
        // stays untouched unless the player confirms.
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(PlantsListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Grows the question mark to 1.2 times its size about its centre over 500 ms, then
        // reverses, repeating forever.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog view is inflated separately, so the font must be set on its text and buttons
        // here.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        (ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Confirming closes the quiz without calling result, so no score is saved.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });;

        (ExitDialogView.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Declining just closes the dialog and the quiz continues where it was.
                exitDialog.dismiss();

            }
        });;

        // The transparent background and full-width layout are applied to the window after show.
        exitDialog.show();

        //Set transparent background of dialog
        Window window = exitDialog.getWindow();
        // Create a colour drawable resource
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        // Set the drawable as window background
        window.setBackgroundDrawable(cd);

        //Set width and height of dialog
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
