/*
 * Runs a two-button listening quiz: each round shows one picture from BuildConstruction.topics
 * and, one second later, plays either that picture's own sound or another topic's sound. The
 * learner presses button1 if sound and picture match, or button2 if they don't. setData fixes a
 * shuffled picture order once; setQuestionView prepares one round and advances qid; each button
 * handler scores the answer, then either animates to the next round or calls result after qNum
 * rounds. One MediaPlayer field is shared by the delayed playback, card taps, feedback sounds and
 * onDestroy, and the old player is released before each new one is created.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningWork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildConstruction;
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
 * Round state lives in fields because click handlers and delayed runnables read it later; score
 * and fals only ever increase, and their sum equals the number of rounds answered.
 */
public class ConstructionListening extends Activity {
    public List<Integer> imageList;
    /**
     * Picture resource ids in shuffled order; setQuestionView reads image[qid] with qid running up
     * to qNum-1, so this array needs at least qNum entries.
     */
    public int[] image;
    public String answer;
    ImageView txtQuestion;
    TextView textL;
    Button again;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    MediaPlayer player;
    Button button1;
    Button button2;
    TextView correct;
    TextView wrong;
    ImageView correctround;
    ImageView falseround;
    /**
     * Count of correct answers; result and animation read it once all rounds are done.
     */
    int score = 0;
    /**
     * Number of rounds already shown, and also the index of the next picture in image.
     */
    int qid=0;
    int fals=0;
    /**
     * Rounds per run, and the divisor used for the saved percentage.
     */
    int qNum=27;
    Button toTopics;
    /**
     * Sound resource actually played this round; grading compares it with sound, and a card tap
     * replays it.
     */
    int random;
    String info;
    /**
     * Correct sound for the picture on screen, taken from the topic whose image matches
     * image[qid].
     */
    int sound;
    CardView card;
    /**
     * SharedPreferences file name and key under which result stores the percentage.
     */
    String mainkey = "work2";
    String key = "cons_score";

    /**
     * Builds the run's question order from every topic's image id; it must run before the first
     * setQuestionView call, which indexes image.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i=0; i<BuildConstruction.topics.length; i++) {
            imageList.add(BuildConstruction.topics[i].getImageResourceId());
        }
        // Each topic contributes exactly one entry, and the shuffle gives a new order on each
        // launch, so rounds within a run follow no fixed sequence.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i=0; i<image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Prepares the round for image[qid]: it finds the matching topic, picks one wrong sound,
     * randomly chooses which of the two to play, schedules playback, then advances qid.
     */
    private void setQuestionView()
    {
        int[] pizzaImages = new int[BuildConstruction.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i=0;i<pizzaImages.length;i++) {
            int imageD = BuildConstruction.topics[i].getImageResourceId();
            // The topic whose image equals the current picture supplies sound and info, and every
            // other topic's sound becomes a wrong candidate; if two topics shared an image id, the
            // later one would win.
            if(image[qid]==imageD){
                sound=BuildConstruction.topics[i].getSound();
                info=BuildConstruction.topics[i].getName();
            }
            else{
                imageId.add(BuildConstruction.topics[i].getSound());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Pick a random wrong sound and shuffle it with the right one
        List<Integer> list = Arrays.asList(posNum);
        // Arrays.asList is backed by posNum, so shuffling list reorders posNum itself and
        // posNum[0] becomes a random wrong sound.
        Collections.shuffle(list);
        Integer[] shuf= { posNum [0], sound};
        List<Integer> lista = Arrays.asList(shuf);
        // This shuffle also writes through to shuf, so shuf[0] is the right or the wrong sound
        // with equal odds. Example: topics A, B, C with picture B gives wrong candidates A and C;
        // if C lands first, shuf is {C, B} and either one is played.
        Collections.shuffle(lista);
        txtQuestion.setImageResource(image[qid]);
        // random is read by both grading handlers; comparing it with sound tells whether the
        // played sound belongs to the picture.
        random=shuf[0];
        // Playback starts one second after the round is set up, which is after the card's slide-in
        // animation has been started.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                // random is read when the runnable fires, not when it is posted, so it plays
                // whatever sound the current round holds at that moment.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player= MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // Incremented after scheduling, so once the first round is shown qid is 1, and after the
        // 27th round it equals qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, shows the score band, saves the percentage
     * and wires the two exit buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // The new layout gets the same font as the quiz screen, so it has to be applied again
        // after setContentView.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again=(Button) findViewById(R.id.testAgain);
        toTopics=(Button) findViewById(R.id.backToTopics);

        animation();
        // Integer division rounds down: 20 correct of 27 gives 2000/27 = 74, all 27 gives 100,
        // none gives 0.
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites any percentage stored by an earlier run.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Starts a fresh instance and finishes this one, so the new run reshuffles the
                // pictures and starts from zero.
                Intent intent = new Intent(ConstructionListening.this, ConstructionListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v)
            {
                // Leaves for ActivityWorkListening and finishes this screen, using the same
                // transition as the other exits.
                Intent intent = new Intent(ConstructionListening.this, ActivityWorkListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses the message and looping face animation for the final score; every branch writes the
     * same score line showing correct and wrong counts.
     */
    private void animation() {
        // Bands for 27 rounds are 0–7, 8–13, 14–18, 19–22 and 23 or more; they don't overlap and
        // score never goes negative, so exactly one branch runs. Example: score 15 falls in the
        // third band, "Fairly good."
        if (score >= 0 && score <= 7) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" " +fals+" WRONG");

            // Eleven frames at 70 ms each give a 770 ms cycle, and setOneShot(false) keeps it
            // looping.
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

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (7 < score && score <= 13) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" " +fals+" WRONG");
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

        if (13 < score && score <= 18) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" " +fals+" WRONG");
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

        if (18 < score && score <= 22) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" " +fals+" WRONG");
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

        // No upper bound here, so any score above 22, up to the full 27, gets the top band.
        if (22 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" " +fals+" WRONG");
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
     * The order of steps matters: views must be found before setQuestionView sets txtQuestion's
     * picture, and setData must run before setQuestionView because it fills image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.l_work);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sptt = getSharedPreferences("request", MODE_PRIVATE);
        int adshow = sptt.getInt("pref", 0);
        // The banner is hidden only when the stored int equals 77; the default of 0 means a
        // request is loaded otherwise.
        if (adshow == 77){
            mAdview.setVisibility(View.GONE);
        }
        else mAdview.loadAd(adRequest);

        //define views
        txtQuestion=(ImageView)findViewById(R.id.ImageView1);
        correctround=(ImageView)findViewById(R.id.correctround);
        falseround=(ImageView)findViewById(R.id.falseround);
        textL=(TextView)findViewById(R.id.textListen);

        //define buttons
        button1=(Button)findViewById(R.id.button1);
        button2=(Button)findViewById(R.id.button2);


        //score
        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);

        // The card shows the picture; it is animated between rounds and tapping it replays the
        // current sound.
        card=(CardView)findViewById(R.id.card_view);

        //set data
        setData();
        //set questions
        setQuestionView();


        //answer button
        button1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // button1 claims the sound matches the picture, so it scores correct exactly when
                // the played sound is the picture's own.
                if(random==sound){
                    score++;
                    correct.setText(": "+score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // The feedback sound replaces any word still playing, because the old player
                    // is released first.
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                else{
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

                // With qNum 27, the answer that leaves qid at 27 ends the quiz instead of
                // preparing a 28th round.
                if (qid < qNum) {
                    // Disabling both buttons keeps a second tap during the 200 ms gap from grading
                    // the same round twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // The next round is prepared 200 ms after the outgoing slide starts; then the
                    // buttons come back and the card slides in from the right.
                    anim.postDelayed(new Runnable(){
                        @Override
                        public void run()
                        {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                }
                else
                {
                    // result replaces the layout, so these buttons are never re-enabled.
                    result();
                }
            }
        });

        button2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // button2 mirrors button1 with outcomes swapped: pressing it is right only when
                // the played sound belongs to a different topic.
                if(random==sound){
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
                else{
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

                // Same end-of-quiz test as button1; both handlers must keep the same limit so the
                // round count doesn't depend on the last button pressed.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable(){
                        @Override
                        public void run()
                        {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                }
                else
                {
                    result();
                }
            }
        });

        //listener for image repeat sound
        card.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Replays random, the sound chosen for this round, which may be the wrong one; it
                // does not reveal the correct sound.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player= MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }


        });
    }

    /**
     * super.onBackPressed is not called, so Back only opens this confirmation dialog, and the
     * activity closes only through its yes button.
     */
    @Override
    public void onBackPressed()
    {
        View ExitDialogView = LayoutInflater.from(ConstructionListening.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(ConstructionListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog is inflated separately from the activity's view tree, so its text and buttons
        // get the font one by one.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView)ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                // Finishes with the same transition as the result buttons, then dismisses the
                // dialog so its window isn't left attached to a finishing activity.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // Window tweaks follow show(): the transparent background lets the inflated layout's own
        // shape show, and the dialog spans the full width while its height wraps its content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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
