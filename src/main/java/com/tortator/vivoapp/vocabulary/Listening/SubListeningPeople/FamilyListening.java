/*
 * Runs a listening quiz in which a family picture appears, a word plays a second later, and the
 * player taps one of two buttons to say whether the word belongs to the picture. setData fixes a
 * shuffled picture order once. setQuestionView shows the next picture, picks either its own sound
 * or another topic's sound with even odds, and advances qid. The two button handlers score the
 * answer by comparing random with sound, then queue the next question; after qNum answers, result
 * swaps in the result layout, stores the percentage, and animation picks a message and a looping
 * face. One MediaPlayer field is shared by the word, the feedback sounds and replays, and each
 * site releases the previous player before creating its own.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningPeople;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildFamily;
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
 * Keeps all quiz state in plain fields. Handlers and posted runnables run on the main thread, so
 * score, fals, qid, random and player change without locking.
 */
public class FamilyListening extends Activity {

    ImageView correctround, falseround;
    Button again, toTopics, button1, button2;

    TextView correct, wrong, scoreResult, scoreResultwrong, textResult, textL;

    MediaPlayer player;

    ImageView txtQuestion, imageResult;

    /**
     * Picture resource ids in play order, filled once by setData; image[qid] is the picture of the
     * next question to show.
     */
    public int[] image;

    String info;

    int score = 0;
    /**
     * Index of the next question in image. setQuestionView reads image[qid] and then increments
     * it, so while a question is on screen qid is one past its picture.
     */
    int qid = 0;
    /**
     * Count of wrong answers; each answer increments exactly one of score and fals, so the two add
     * up to the questions answered.
     */
    int fals = 0;
    /**
     * Sound id of the shown picture's own word, the correct pairing for the current question.
     */
    int sound;
    /**
     * Sound id actually played for the current question: either sound or one distractor. It is
     * also replayed when the card is tapped.
     */
    int random;
    /**
     * Questions per round and divisor of the saved percentage. The last shown question reads
     * image[qNum - 1], so BuildFamily.topics must hold at least qNum entries.
     */
    int qNum = 29;
    /**
     * SharedPreferences file and key under which result stores the latest percentage.
     */
    String mainkey = "people2", key = "family_score";
    public List<Integer> imageList;
    public String answer;
    CardView card;


    /**
     * Collects each topic's picture id from BuildFamily.topics and shuffles them, so every round
     * asks in a new order. The list is then copied into the int array image that the rest of the
     * class indexes.
     */
    private void setData() {


        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildFamily.topics.length; i++) {

            imageList.add(BuildFamily.topics[i].getImageResourceId());

        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows picture image[qid] and decides which word to play. For example, with topics A, B and C
     * and B's picture shown, sound becomes B's sound and posNum holds A's and C's sounds. One of
     * those is shuffled to the front, and shuf = {that, B's} is shuffled, so random is B's sound
     * half the time.
     */
    private void setQuestionView() {

        // Only the length of this array is used, as the topic count.
        int[] pizzaImages = new int[BuildFamily.topics.length];

        // Receives the sounds of all topics other than the shown one; these are the possible
        // distractors.
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {
            final int imageD = BuildFamily.topics[i].getImageResourceId();
            // Matching is by picture id, so the topic whose picture is shown supplies sound and
            // info, and every other topic goes to the distractors.
            if (image[qid] == imageD) {
                sound = BuildFamily.topics[i].getSound();
                info = BuildFamily.topics[i].getName();

            } else {
                imageId.add(BuildFamily.topics[i].getSound());
            }

        }
        // At least two topics are needed, otherwise posNum is empty and posNum[0] has no element.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList returns a list backed by posNum, so shuffling it reorders posNum itself
        // and posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0], sound};
        // The same in-place shuffle on two elements leaves shuf[0] as the right sound or the
        // distractor with equal odds.
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // The word is posted to play one second after the picture appears; the runnable reads
        // random when it fires, not when it is posted.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Releases any player still held, such as a feedback sound, so only one player
                // exists at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Advanced after scheduling, so qid now counts the questions shown; the answer handlers
        // compare it with qNum to decide whether another question follows.
        qid++;



    }


    /*
     * Method to show current record Score
     */
    private void result() {

        // Replaces the quiz layout with the result layout, so the buttons and text views found
        // below belong to the new screen. The delayed playback detects this screen by looking for
        // testAgain.
        setContentView(R.layout.activity_result);

        // setContentView created fresh views, so the app font is applied to the new tree again.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // Must run after the result views are bound, since it writes into them.
        animation();

        // Integer division truncates the percentage: 20 correct out of 29 gives 2000 / 29 = 68.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Written on every finished round, so each round overwrites the previous value with its
        // own percentage rather than keeping the best.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts by launching a fresh instance and finishing this one, so the picture
                // order, score, fals and qid all start over.
                Intent intent = new Intent(FamilyListening.this, FamilyListening.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the people listening topic screen and closes the quiz.
                Intent intent = new Intent(FamilyListening.this, ActivityPeopleListening.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });


    }

    /*
    #Android Animation frame by frame
     */
    private void animation() {

        // DIFFERENT SCORE VALUE

        if (score >= 0 && score <= 6) {

            // Covers scores 0 to 6. The five ranges are disjoint and cover every non-negative
            // score, so exactly one branch runs; with 29 questions, scores 25 to 29 fall into the
            // last branch.
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Shows both counts, which together equal qNum.
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


            // Eleven frames at 70 ms each make one 770 ms cycle; the other branches build the same
            // loop from different frames.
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

            // Repeats the cycle instead of stopping on the last frame.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation
            frameAnimation.start();

        }


        // Covers 7 to 12 correct.
        if (6 < score && score <= 12) {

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

            // Start the animation
            frameAnimation.start();
        }

        // Covers 13 to 18 correct.
        if (12 < score && score <= 18) {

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

            // Start the animation
            frameAnimation.start();
        }

        // Covers 19 to 24 correct.
        if (18 < score && score <= 24) {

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

            // Start the animation
            frameAnimation.start();
        }

        // Covers 25 or more correct.
        if (24 < score) {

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

            // Start the animation
            frameAnimation.start();
        }
    }


    /**
     * Binds the quiz screen, sets up the ad and shows the first question. Views must be bound
     * before setQuestionView, which writes to txtQuestion, and setData must run first because it
     * fills image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_people);


        // Applies the bundled font to the whole view tree through Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        ////Admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences pre = getSharedPreferences("request", 0);
        // The ad is hidden when the stored int under pref equals 77 and is loaded otherwise; with
        // nothing stored, the default 0 loads it.
        if (pre.getInt("pref", 0) == 77) {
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

        //to set the data into array
        setData();
        setQuestionView();

        //Listen To Button //



        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // button1 claims the word matches the picture, so it is right exactly when the
                // played sound is the picture's own.
                if (random == sound) {

                    score++;
                    correct.setText(": " + score);

                    // Any player still sounding, such as the word itself, is released before the
                    // feedback sound starts.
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

                // qid already counts the question just answered, so another follows only while
                // fewer than qNum were shown. After the 29th question qid is 29, so result runs
                // instead.
                if (qid < qNum) {
                    // Both buttons are disabled during the 200 ms card swap, so a second tap
                    // cannot score one question twice or advance qid twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new android.view.animation.AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    // After the card slides out, the next question loads and the card slides back
                    // in. Its word plays about 1.2 s after the answer, replacing the feedback
                    // sound's player.
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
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

                // button2 claims the word does not match, so its scoring is the inverse of
                // button1's.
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

                // Uses the same transition and end-of-round rule as button1.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new android.view.animation.AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }

                    }, 200);
                } else {
                    result();
                }
            }
        });


        // Tapping the card replays the current word. random keeps its value after an answer until
        // the next setQuestionView runs, so during the swap the tap replays the answered
        // question's word.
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
     * #Exit AlertDialog
     */
    @Override
    public void onBackPressed() {

        // Back opens a confirmation dialog instead of leaving at once.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 100% and 120% of its size about its centre, 500 ms each
        // way, repeating forever.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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


        // Yes closes the quiz without storing a score; only result writes the preferences.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });


        // No only dismisses the dialog, leaving the quiz state untouched, and a pending word
        // playback still fires.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();

            }
        });
        exitDialog.show();
        // Window styling is applied once the dialog is shown: a transparent window background and
        // full screen width with height fitted to content.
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
