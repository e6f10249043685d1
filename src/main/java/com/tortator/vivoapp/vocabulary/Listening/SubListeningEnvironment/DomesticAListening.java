/*
 * Runs a 21-round listening quiz over the topics in BuildDomesticAnimals. Each round shows one
 * picture and, a second later, plays either that topic's sound or one other topic's sound; the
 * user presses button1 for a match or button2 for a mismatch. setData fixes the picture order
 * once, and setQuestionView prepares each round and advances qid. The two button handlers score
 * the answer, then either schedule the next round or call result, which swaps in the result
 * layout, stores the percentage score and lets animation pick a looping face animation by score
 * band. The prompt, feedback and replay sounds all share one MediaPlayer field, so each use
 * releases the previous player before creating a new one.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildDomesticAnimals;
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
 * All quiz state lives in instance fields, so the again button starts a fresh activity with score,
 * fals and qid back at zero instead of resetting them in place.
 */
public class DomesticAListening extends Activity {

    //CONTROLL
    public int[] image;
    /**
     * Sound resource id of the topic whose picture is on screen; setQuestionView sets it, and the
     * buttons compare it with random to score an answer.
     */
    int sound;
    public String answer;
    /**
     * Number of rounds, and also the divisor for the stored percentage. When a button is pressed,
     * setQuestionView has run qid times, so with 21 the result screen follows the 21st answer.
     * BuildDomesticAnimals.topics needs at least this many pictures, or image[qid] runs past the
     * array.
     */
    int qNum = 21;
    /**
     * Count of correct answers, from 0 to qNum; animation maps it to one of five bands.
     */
    int score = 0;
    /**
     * Index of the next picture in image. setQuestionView increments it at the end of each call,
     * so while a round is shown it is one past that round's index.
     */
    int qid = 0;
    /**
     * Count of wrong answers; score plus fals equals the number of rounds answered so far.
     */
    int fals = 0;
    String info;
    /**
     * Sound resource actually played this round: either sound or one distractor, chosen by
     * shuffling the two-element array in setQuestionView.
     */
    int random;
    /**
     * True during the 200 ms gap between an answer and the next round, so a second tap cannot
     * score the same round twice or advance qid twice.
     */
    boolean waiting = false;

    /**
     * Single player shared by the prompt, feedback and replay sounds; each use releases the
     * previous one first, so only one player is held at a time.
     */
    MediaPlayer player;

    //VIEW
    ImageView txtQuestion, correctround, falseround, imageResult;
    Button button1, button2, again, toTopics;
    TextView correct, wrong, scoreResult, scoreResultwrong, textResult, textL;
    CardView card;
    //DATA
    public List<Integer> imageList;

    /**
     * SharedPreferences file and key under which result stores the percentage; each finished quiz
     * overwrites the previous value.
     */
    String mainkey = "environment2";
    String key = "domestic_score";


    /**
     * Builds the picture order for the quiz: every topic's image id is collected, shuffled once,
     * then copied into the int array image that setQuestionView indexes by qid. It is called once
     * from onCreate, so the order stays fixed for the whole session.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildDomesticAnimals.topics.length; i++) {
            imageList.add(BuildDomesticAnimals.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Prepares the round for image[qid]. It scans all topics, takes the matching topic's sound and
     * name, and gathers every other topic's sound as a candidate distractor. At least two topics
     * are needed so that posNum[0] exists. It advances qid at the end, so it must run exactly once
     * per round.
     */
    private void setQuestionView() {

        int[] pizzaImages = new int[BuildDomesticAnimals.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildDomesticAnimals.topics[i].getImageResourceId();
            // A topic whose image equals the current picture supplies the right sound; every other
            // topic's sound id goes into imageId.
            if (image[qid] == imageD) {
                sound = BuildDomesticAnimals.topics[i].getSound();
                info = BuildDomesticAnimals.topics[i].getName();
            } else {
                imageId.add(BuildDomesticAnimals.topics[i].getSound());
            }
        }

        // pick one wrong sound and mix it with the right one
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList wraps the array itself, so shuffling the list reorders posNum in place,
        // and posNum[0] is then a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0], sound};
        // The same in-place shuffle on the pair leaves sound or the distractor in shuf[0] with
        // equal chance, which decides whether button1 or button2 is right this round.
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];
        // The sound starts one second after the picture appears, so together with the 200 ms
        // transition a new sound is heard about 1.2 s after an answer.
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // findViewById finds testAgain only after result has called setContentView, so a
                // prompt still pending when the last answer is given stays silent.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                // Plays random rather than sound, so the user hears the value they must judge; the
                // card click replays the same value.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        qid++;

    }

    /**
     * Ends the quiz. It replaces the quiz layout with activity_result, which removes the quiz
     * views and their listeners from the screen, then fills the result views, saves the percentage
     * and wires the two navigation buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // The font is applied again because setContentView built a new view tree that does not
        // carry the fonts set in onCreate.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        // Initialise custom font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Custom method to set font as default
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation must run after the result views are looked up, since it writes into
        // textResult, scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer percentage rounded down: 15 correct of 21 gives 1500 / 21 = 71.
        int percent = score * 100 / qNum;

        final SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();

        editor.putInt(key, percent);
        // commit writes synchronously before the buttons are wired, so the stored score is in
        // place whichever button is pressed.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Restarts by launching a new instance of this activity and finishing the current
                // one, which resets every field and reshuffles the pictures.
                Intent intent = new Intent(DomesticAListening.this, DomesticAListening.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Opens ActivityEnvironmentListening and finishes this screen, so pressing back
                // there does not return to the result.
                Intent intent = new Intent(DomesticAListening.this, ActivityEnvironmentListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Chooses a message and an 11-frame looping animation by score band: 0–4, 5–9, 10–13, 14–17,
     * and 18 or more. The bands do not overlap, so exactly one branch runs for any score of zero
     * or above; for example, 12 correct falls in 10–13 and shows the smile frames. Every branch
     * writes the same score text.
     */
    private void animation() {

        if (score >= 0 && score <= 4) {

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

            // setOneShot(false) loops the 11 frames, and one full cycle takes 11 × 70 = 770 ms;
            // the other branches use the same timing.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }

        if (4 < score && score <= 9) {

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

        if (13 < score && score <= 17) {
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

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the quiz screen: applies the custom font, shows or hides the banner and finds
        // the views. It then runs setData before the first setQuestionView, since setQuestionView
        // reads image[qid].
        super.onCreate(savedInstanceState);

        setContentView(R.layout.l_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        // Initialise custom font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Custom method to set font as default
        Parameters.setAppFont(mContaner, bariol);

        // BANNER
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences request_preferances = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int request_code = request_preferances.getInt("pref", 0);

        // A stored request value of 77 hides the banner and skips loading an ad; any other value,
        // including the default 0 when nothing is stored, loads it.
        if (request_code == 77) {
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

        // button1 answers that the sound played matches the picture, so it is right exactly when
        // random equals sound.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (waiting) return;

                if (random == sound) {

                    score++;
                    correct.setText(": " + score);

                    if (player != null) {

                        player.reset();
                        player.release();
                        player = null;

                    }

                    // The previous player, possibly still playing the prompt, is released before
                    // the feedback sound starts.
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                } else {
                    // A wrong answer only raises fals and its counter; score is never reduced.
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

                // qid already counts the round just answered, so this branch is taken for the
                // first 20 answers; after the 21st, qid equals qNum and result runs instead.
                if (qid < qNum) {

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    // waiting blocks both buttons until the 200 ms delay ends, which matches the
                    // slide-out animation. The next setQuestionView then advances qid and
                    // schedules its prompt a further second later.
                    waiting = true;
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {//0.2 sec delay
                        @Override
                        public void run() {

                            waiting = false;
                            setQuestionView();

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

        // button2 answers that the sound does not match, so it mirrors button1's scoring: random
        // equal to sound counts as wrong here.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (waiting) return;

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

                // Same round flow as button1; keep the two in step when changing the number of
                // rounds or the delay.
                if (qid < qNum) {

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    waiting = true;
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {//0.2 sec delay
                        @Override
                        public void run() {

                            waiting = false;
                            setQuestionView();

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

        /////////// ONCLICK ON CARD
        card.setOnClickListener(new View.OnClickListener() {
            // Replays random for the current round without scoring. It ignores waiting, so during
            // the 200 ms transition it replays the round just answered.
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

    //////////////Custom back DIALOG
    @Override
    public void onBackPressed() {

        // get exit_quiz layout
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        // create a dialog with the custom style
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        // Back does not leave the quiz directly: it shows a confirmation dialog, and
        // super.onBackPressed is not called, so the activity closes only through the yes button.
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Create a ScaleAnimation object
        Animation scale = new ScaleAnimation(1f,1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        // The question mark pulses between 1 and 1.2 times its size around its centre, 500 ms each
        // way, reversing indefinitely.
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        ///////Font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish closes the quiz with the same slide transition as the result buttons, and
                // the dialog is dismissed while the activity is finishing.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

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

        // The window is styled after show: its default background is made transparent, and the
        // dialog spans the full width with a height that fits its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);


    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Releases whichever player was created last, whether prompt, feedback or replay,
            // since every path stores it in this one field.
            player.release();
            player = null;
        }
    }
}
