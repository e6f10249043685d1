/*
 * Runs a 23-question listening quiz. Each round shows one topic's picture and, a second later,
 * plays either that topic's sound or another topic's sound, and the user judges with two buttons
 * whether they match. setData fixes a shuffled picture order once. setQuestionView shows the
 * picture at qid, chooses the sound to play and advances qid. The button handlers score each
 * answer and then either load the next round behind a short card animation or call result, which
 * swaps in the result layout, shows a score-band message and stores the percentage. One
 * MediaPlayer field is shared by question playback, answer effects and card replays, and each use
 * releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningWork;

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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildMedia;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MediaListening extends Activity {

    /**
     * Picture resource ids of all topics in shuffled order, with one entry per topic; question
     * number qid shows image[qid], so at least qNum topics are needed.
     */
    public int[] image;
    public List<Integer> imageList;
    public String answer;
    /**
     * Sound of the topic whose picture is on screen; an answer counts as a match when the played
     * sound equals it.
     */
    int sound;

    MediaPlayer player;

    /**
     * Sound actually played this round, either the matching sound or a shuffled other one; the
     * card replay also plays it.
     */
    int random;

    ImageView txtQuestion;
    Button button1;
    Button button2;
    CardView card;

    TextView correct;
    TextView wrong;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;

    String info;

    int score = 0;
    /**
     * Index of the next picture to show; setQuestionView reads image[qid] and then increments it,
     * so after the first round it is 1.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Rounds per quiz, and the divisor of the stored percentage; the answer handlers stop calling
     * setQuestionView once qid reaches it.
     */
    int qNum = 23;


    ImageView correctround;
    ImageView falseround;

    TextView textL;

    /**
     * Called once in onCreate before the first round, so the order stays fixed for the whole quiz.
     * Shuffling the list and then copying it gives a random permutation with no repeats: three
     * topics with pictures A, B and C might become image = {C, A, B}.
     */
    private void setData(){

        imageList = new ArrayList<>();

        for(int i = 0; i<BuildMedia.topics.length; i++) {
            imageList.add(BuildMedia.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i = 0; i<image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * For the picture at image[qid], finds its own sound and builds a pool of every other topic's
     * sound. It then plays one of the two after a delay, so each round has about even odds of
     * being a match. It must run before the buttons are pressed, because they compare random with
     * sound.
     */
    private void setQuestionView (){

        int pizzaImages [] = new int [BuildMedia.topics.length];
        List<Integer> Id = new ArrayList<>();

        // A topic whose picture equals the current one supplies sound and info. All other topics
        // go into the decoy pool, so the pool is non-empty only when there are at least two
        // topics.
        for(int i = 0; i<pizzaImages.length; i++){
            int imageD = BuildMedia.topics[i].getImageResourceId();
            if(image[qid]==imageD){
                sound = BuildMedia.topics[i].getSound();
                info = BuildMedia.topics[i].getName();

            } else {
                Id.add(BuildMedia.topics[i].getSound());

            }
        }

        Integer[] posNum = Id.toArray(new Integer[Id.size()]);
        // Arrays.asList is backed by posNum, so this shuffle reorders the array itself and
        // posNum[0] becomes a random decoy.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] shuf = {posNum[0], sound};

        // Shuffling the two-element array puts either the decoy or the real sound first; with
        // decoy 7 and sound 4, random ends up 7 or 4.
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        // The played sound is either the matching one or a random other one
        random = shuf[0];

        // A one-second delay lets the new card settle before the word plays. The runnable checks
        // first that the activity is still alive and that the result layout, which is the only one
        // containing testAgain, has not replaced the quiz.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Releasing the player that is still held stops any answer sound from overlapping
                // the new word, and keeps only one MediaPlayer alive at a time.
                if (player != null){
                    player.reset();
                    player.release();
                    player = null;}

                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Advancing here, after the picture is shown, means qid counts rounds already shown; with
        // qNum 23 the rounds use image[0] to image[22].
        qid++;
    }

    /**
     * Swaps the quiz layout for the result layout, so the quiz views are no longer on screen. The
     * fields are filled with new view lookups before animation() uses them.
     */
    private void result(){

        // Once this layout is set, findViewById(R.id.testAgain) is non-null, which is what stops a
        // pending delayed sound from starting.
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

        // Integer division rounds down: 17 correct gives 1700 / 23 = 73.
        int percent = (score * 100) / qNum;//Сколько правильных ответов в%

        // Each finished run overwrites the value under key media_score in the work2 preferences
        // file. commit writes it synchronously before the buttons can leave the screen.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);//Записали % правильных ответов Тесту присвоили ключ
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starting a fresh instance and finishing this one resets score, fals, qid and the
                // shuffled order, instead of reusing this state.
                Intent intent = new Intent(MediaListening.this, MediaListening.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MediaListening.this, ActivityWorkListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses a message and a looping 11-frame face animation at 70 ms per frame from the score
     * band. The bands are 0–5, 6–10, 11–14, 15–19 and 20 or more, so a score of 12 shows "Fairly
     * good." Score never goes below zero, so exactly one branch runs.
     */
    private void animation(){


        if (score >=0 && score <=5) {
            textResult.setText("Not good at all.");

            scoreResult.setText("YOUR SCORE IS:");
            // This local info shadows the field of the same name and only builds the "N CORRECT  M
            // WRONG" line.
            String info = score + " CORRECT  " + fals + " WRONG";
            scoreResultwrong.setText(info);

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
            // Not one-shot, so the frames repeat until the screen is left; start is called after
            // the drawable is set as the background.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

        if (5 < score && score <= 10){
            textResult.setText("Poor, below the average.");

            scoreResult.setText("YOUR SCORE IS:");
            String info = score + " CORRECT  " + fals + " WRONG";
            scoreResultwrong.setText(info);
            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        if (10 < score && score <=14){
            textResult.setText("Fairly good.");

            scoreResult.setText("YOUR SCORE IS:");
            String info = score + " CORRECT  " + fals + " WRONG";
            scoreResultwrong.setText(info);
            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        if (14 < score && score <=19){
            textResult.setText("Good, above the average.");

            scoreResult.setText("YOUR SCORE IS:");
            String info = score + " CORRECT  " + fals + " WRONG";
            scoreResultwrong.setText(info);
            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        if (19 < score){
            textResult.setText("Excellent score!");

            scoreResult.setText("YOUR SCORE IS:");
            String info = score + " CORRECT  " + fals + " WRONG";
            scoreResultwrong.setText(info);
            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
    }

    /**
     * Preference file and key under which result() stores the percentage; field initialisers run
     * at construction, so both are set before result() can run.
     */
    String mainkey = "work2";
    String key = "media_score";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The quiz layout must be set before any view lookups below, and again before setData and
        // setQuestionView, which write to txtQuestion.
        setContentView(R.layout.l_work);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the int stored under "pref" in the request preferences equals 77, the banner is
        // hidden and no ad is requested; any other value, including the default 0, loads the ad.
        SharedPreferences request = getSharedPreferences("request", MODE_PRIVATE);

        int hidead = request.getInt("pref",0);
        if(hidead == 77) {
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


        // setData must come first, because setQuestionView indexes the image array it creates.
        setData();

        setQuestionView();

        // This button is scored as correct when the played sound is the picture's own sound. Each
        // branch releases the current player before playing the feedback sound, which also cuts
        // off the word if it is still playing.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (random == sound) {
                    score++;

                    correct.setText(": " + score);

                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;}

                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                } else{
                    fals++;

                    wrong.setText(": " + fals);

                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;}

                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                }

                // qid was already incremented when this round was shown. After the 23rd answer qid
                // equals qNum and result() runs, so every quiz ends with score plus fals equal to
                // 23.
                if (qid < qNum) {
                    // Disabling both buttons for the 200 ms card slide prevents a second tap from
                    // scoring twice or advancing qid past the round that is on screen.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    // After the card has slid out left, the next round is loaded while the card is
                    // hidden, and then the card slides in from the right with the buttons enabled
                    // again.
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

                } else result();

            }
        });


        // Mirror of button1 with the scoring reversed: this button is correct when the played
        // sound belongs to another topic, for example random 7 against sound 4.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (random == sound) {
                    fals++;

                    wrong.setText(": " + fals);

                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;}

                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                } else {
                    score++;

                    correct.setText(": " + score);

                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;}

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

                } else result();

            }
        });

        // Tapping the card replays the sound chosen for this round, restarting it from the
        // beginning in a new player.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (player != null){
                    player.reset();
                    player.release();
                    player = null;}
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        });

    }
    /**
     * Replaces the default back action with a confirmation dialog, so the quiz only closes when
     * Yes is pressed; No just dismisses the dialog and the quiz keeps its state.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        final ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% size around its centre, going out and
        // back every 500 ms with no end.
        Animation scale =  new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,  Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MediaListening.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                // The dialog is dismissed as well, so its window does not outlive the finishing
                // activity.
                exitDialog.dismiss();
            }
        });


        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // The window is adjusted after show(); a transparent background and full-width,
        // wrap-height layout let the inflated exit_quiz view set the visible shape.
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
