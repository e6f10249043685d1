/*
 * Runs a fourteen-round listening quiz. Each round shows a topic picture and, one second later,
 * plays either that picture's own sound or the sound of one other topic. The user answers with
 * button1 when they match and button2 when they don't. setData shuffles the pictures once, then
 * setQuestionView picks and plays the sound for the picture at qid and advances qid. The two
 * button handlers score each answer and either load the next round or call result, which shows the
 * result layout, stores a percentage and picks feedback through animation. All sounds share the
 * one player field.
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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildTheater;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TheatreListening extends Activity {

    Button button1;
    Button button2;
    CardView card;

    ImageView correctround;
    ImageView falseround;

    TextView correct;
    TextView wrong;

    TextView textL;

    /**
     * Correct-answer counter. fals below counts wrong answers. Both are shown live on the quiz
     * screen and again in the result text.
     */
    int score = 0;
    /**
     * Index into image of the picture for the next round. setQuestionView reads image[qid] and
     * then increments it, so after each call it equals the number of rounds shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Rounds per game and the divisor of the stored percentage. The answer handlers compare qid
     * against it to choose between another round and result.
     */
    int qNum = 14;
    /**
     * Resource id of the sound actually played this round, either sound or a distractor. The card
     * replays it, and the handlers compare it with sound to judge the answer.
     */
    int random;
    /**
     * Resource id of the sound belonging to the picture currently shown.
     */
    int sound;

    /**
     * One MediaPlayer shared by the question sound, the feedback sounds and card replays. Each use
     * resets and releases the previous player first, so only one plays at a time.
     */
    MediaPlayer player;

    ImageView txtQuestion;
    public String answer;

    List<Integer> imageList;
    /**
     * Picture resource ids in the shuffled order the rounds follow.
     */
    public int[] image;

    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;

    ImageView imageResult;
    Button again, toTopics;
    String info;

    /**
     * Preferences file and key under which result stores the last percentage.
     */
    String mainkey = "leisure2";
    String key = "the_score";


    /**
     * Copies each topic's picture id from BuildTheater.topics into a list, shuffles it and unboxes
     * it into image, so every game walks the topics in a new order. Must run before
     * setQuestionView, which indexes image by qid. Since image[0] through image[qNum - 1] are
     * read, at least qNum topics are needed.
     */
    private void setData() {
        //collect the topic images in shuffled order

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildTheater.topics.length; i++) {
            imageList.add(BuildTheater.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Finds the topic whose picture is image[qid] and keeps its sound and name. Every other
     * topic's sound becomes a distractor candidate. A random candidate and the correct sound are
     * paired and shuffled, and whichever lands first becomes random, so each round plays the
     * correct sound with even odds. At least two topics are needed so that posNum[0] exists.
     */
    private void setQuestionView() {

        //taking the images from array
        int pizzaImages[] = new int[BuildTheater.topics.length];

        List<java.lang.Integer> imageId = new ArrayList<>();

        // pizzaImages only supplies the loop bound, which is the topic count.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildTheater.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildTheater.topics[i].getSound();
                info = BuildTheater.topics[i].getName();
            } else {
                imageId.add(BuildTheater.topics[i].getSound());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList wraps posNum without copying, so shuffling the list reorders posNum
        // itself. That leaves posNum[0] a random distractor.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] shuf = {posNum[0], sound};

        // For example, shuf starts as {distractor, sound}. After the in-place shuffle either order
        // is possible, and shuf[0] decides what is played.
        Collections.shuffle(Arrays.asList(shuf));

        // The picture appears at once, while its sound waits one second in the posted runnable.
        txtQuestion.setImageResource(image[qid]);

        random = shuf[0];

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

        // qid advances after the runnable is posted. The runnable reads random, not qid, so it
        // still plays this round's sound.
        qid++;
    }


    /**
     * Replaces the quiz layout with the result layout, applies the app font to it and finds the
     * result views. It then fills them through animation, saves the percentage and wires the two
     * navigation buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);

        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        // Has to run after the findViewById calls above, because animation writes into those
        // views.
        animation();

        // Integer division truncates: 10 correct out of 14 gives 1000 / 14 = 71.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt(key, percent);
        // commit writes synchronously and overwrites any earlier value, so only the latest game's
        // percentage is kept.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a fresh instance of this activity, which reshuffles the pictures and
                // resets all counters, and finishes the current one.
                Intent intent = new Intent(TheatreListening.this, TheatreListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns to ActivityLeisureListening and closes this quiz.
                Intent intent = new Intent(TheatreListening.this, ActivityLeisureListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Chooses one of five messages and looping frame animations by score: 0–4, 5–7, 8–10, 11–12,
     * and 13 or more. The ranges don't overlap, so exactly one block runs for any non-negative
     * score; for example, 11 correct shows "Good, above the average." Every block prints both
     * counters and builds an eleven-frame animation as the image's background.
     */
    private void animation() {

        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals + " WRONG");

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

            // Eleven frames of 70 ms make a 770 ms cycle, and with one-shot off it repeats while
            // the result screen is open.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // Scores 5 to 7.
        if (4 < score && score <= 7) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals + " WRONG");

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

        // Scores 8 to 10.
        if (7 < score && score <= 10) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals + " WRONG");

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

        // Scores 11 to 12.
        if (10 < score && score <= 12) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals + " WRONG");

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

        // Scores 13 and above, which includes a perfect 14 of 14.
        if (12 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals + " WRONG");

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
        super.onCreate(savedInstanceState);
        // Quiz layout. result later replaces it with the result layout on the same activity.
        setContentView(R.layout.l_leisure);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        // Walks the view tree from the root and applies the bundled font to it.
        Parameters.setAppFont(mContaner, bariol);

        // Initialises the ads library before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        SharedPreferences prefsp = getSharedPreferences("request", MODE_PRIVATE);
        int p = prefsp.getInt("pref", 0);

        // If the stored "pref" value equals 77, the banner is hidden and no ad is requested. Any
        // other value, including the default 0 when nothing is stored, loads the ad.
        if (p == 77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);

        textL = findViewById(R.id.textListen);

        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);

        card = findViewById(R.id.card_view);

        // setData must come first because setQuestionView reads image. This first call shows round
        // one and leaves qid at 1.
        setData();
        setQuestionView();


        // button1 is the "matches" answer: it scores a point when the played sound is the
        // picture's own.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (random == sound) {
                    score++;
                    correct.setText(": " + score);

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    // The feedback sound replaces the question sound, because the previous player
                    // was released just above.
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

                // qid is the number of rounds already shown. With qNum at 14, the answer given
                // while qid is 14 is the fourteenth, and it goes to result instead of loading
                // another round.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    // The 200 ms delay lets the outgoing animation run before the image is
                    // swapped. Both answer buttons stay disabled during this window, so each
                    // question is scored once.
                    anim.postDelayed(new Runnable() {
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

        // button2 is the "doesn't match" answer and mirrors button1: it scores when a distractor
        // was played and counts a wrong answer when the picture's own sound was played. The same
        // 200 ms transition follows.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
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

                // Same round limit as button1, so either button can end the game.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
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


        // Tapping the card replays this round's sound, random, from the start, stopping whatever
        // player was doing.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
        player = MediaPlayer.create(getApplicationContext(),random);
        player.start();

            }

        });

    }

    /**
     * Back asks for confirmation instead of leaving at once. Only Yes finishes the activity; No
     * closes the dialog and the quiz continues where it was.
     */
    @Override
    public void onBackPressed(){
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = ExitDialogView.findViewById(R.id.question);

        // Scales the question mark from 1.0 to 1.2 around its centre over 500 ms, then reverses,
        // endlessly, so it pulses about once a second.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView text = ExitDialogView.findViewById(R.id.doyou);

        text.setTypeface(bariol);
        final Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        final Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity leads to onDestroy, which releases any player still held.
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
        Window window = exitDialog.getWindow();
        // Gives the dialog window a transparent background and full screen width, with height
        // sized to its content.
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
