/*
 * Runs a listening quiz built from the air-transport topics in BuildAir: each round shows one
 * topic's picture and, after a one-second delay, plays either that topic's sound or another
 * topic's sound. The player answers with button1 if the sound matches the picture and with button2
 * if it does not. setData shuffles the pictures once, and setQuestionView takes the next one,
 * chooses the sound and advances qid. The answer handlers score the round and then either load the
 * next question or call result(). result() swaps in the result layout, stores the percentage in
 * SharedPreferences and offers a retry or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningTransport;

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
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildAir;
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
 * All quiz state lives in instance fields that setQuestionView, the click handlers and the delayed
 * runnables read and write on the main thread, so an answer is always checked against the question
 * last set up.
 */
public class AirListening extends Activity {
    ImageView txtQuestion;
    /**
     * Sound resource of the topic whose picture is on screen; it is compared with random to decide
     * whether the played sound matches.
     */
    int sound;
    TextView textL;
    Button button1;
    Button button2;
    Button again;
    Button toTopics;
    String info;

    public String answer;
    TextView correct;
    TextView wrong;
    public int[] image;
    ImageView correctround;
    ImageView falseround;

    CardView card;

    MediaPlayer player;

    /**
     * Counts of right answers (score) and wrong answers (fals); qid is the index into image of the
     * next question, not the current one, because setQuestionView increments it after use.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    TextView scoreResult;
    TextView textResult;
    ImageView imageResult;
    TextView scoreResultwrong;

    /**
     * Number of answers given before the result screen; it is also the divisor for the stored
     * percentage, and image must hold at least this many entries.
     */
    int qNum = 23;
    public List<Integer> imageList;

    /**
     * Sound resource actually played this round: either sound or one distractor, which the
     * buttons, the card replay and the delayed player all use.
     */
    int random;
    /**
     * SharedPreferences file and key under which result() stores the percentage score.
     */
    String mainkey = "trans2";
    String key = "air_score";



    /**
     * Builds the question order once per activity instance: one image resource id per topic,
     * shuffled, then copied into the int array that setQuestionView indexes by qid.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildAir.topics.length; i++) {
            imageList.add(BuildAir.topics[i].getImageResourceId());
        }
        // Shuffling here gives each run a different picture order; the copy into image below keeps
        // that order fixed for the rest of the quiz.
        Collections.shuffle(imageList);


        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Sets up the round for image[qid]: it finds the topic with that picture, takes its sound and
     * name, and collects every other topic's sound as a possible distractor. It then picks one
     * random distractor and a coin flip between that distractor and the real sound. It needs at
     * least two topics, because posNum[0] must exist.
     */
    private void setQuestionView() {
        int[] pizzaImages = new int[BuildAir.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildAir.topics[i].getImageResourceId();
            // Topics are matched by image resource id; if two topics shared a picture id, the
            // later one's sound would win.
            if (image[qid] == imageD) {
                sound = BuildAir.topics[i].getSound();
                info = BuildAir.topics[i].getName();
            } else {
                // Each non-matching topic adds its sound, so with N topics there are N-1
                // candidates, and posNum[0] after shuffling is a uniformly random one of them.
                imageId.add(BuildAir.topics[i].getSound());

            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is a view backed by the array, so shuffling the list reorders posNum
        // itself; the same holds for shuf below.
        Collections.shuffle(Arrays.asList(posNum));


        // Play either the matching sound or a random other one
        Integer[] shuf = {posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);

        // Answers are compared by resource id, so a distractor whose sound id equals the correct
        // one would also count as a match.
        random=shuf[0];


        Handler handler = new Handler();

        // The one-second delay lets the card slide in before the audio plays; the runnable still
        // runs if the activity is left or the result screen appears, hence the checks inside it.
        handler.postDelayed(new Runnable() {
            public void run() {
                // R.id.testAgain only exists once result() has set the result layout, so its
                // presence means the quiz is over and nothing should play.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {

                    // The previous player (answer feedback or the last word) is released before a
                    // new one is created, so only one MediaPlayer is held at a time.
                    player.reset();
                    player.release();
                    player = null;

                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Incremented after the view is set, so on the first round image[0] is shown and qid
        // becomes 1.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, so the fields used by
     * the quiz views are rebound to result views here, and animation() must run after textResult,
     * scoreResult, scoreResultwrong and imageResult are assigned.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // The font is applied again because setContentView created a fresh view tree that has not
        // yet been passed to Parameters.setAppFont.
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
        // Integer division truncates, so 17 correct out of 23 gives 1700 / 23 = 73, not 73.9; 23
        // correct gives 100.
        int percent= (score*100)/qNum;

        SharedPreferences sp=getSharedPreferences(mainkey,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putInt(key,percent);
        // commit() writes synchronously, so the value is on disk before either button can leave
        // the activity.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Retrying starts a new instance of this activity and finishes the current one, so
                // score, qid and the picture order all start over.
                Intent intent = new Intent(AirListening.this, AirListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the transport listening topic list and finishes this quiz, so Back
                // from there does not return to the result screen.
                Intent intent = new Intent(AirListening.this, ActivityTransportListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses the verdict text and a looping face animation by score band: 0–5, 6–9, 10–14, 15–19
     * and 20 or more. The bands do not overlap, so exactly one branch runs for any score of zero
     * or more. For example, a score of 12 falls into the 10–14 band and shows the smile frames.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each give a cycle of 770 ms; the animation is built in code,
            // so changing a frame means editing this list.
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
            // setOneShot(false) makes the face loop until the screen is left rather than stopping
            // on the last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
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
        if (9 < score && score <= 14) {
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
        if (14 < score && score <= 19) {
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
        if (19 < score) {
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
        // The quiz layout must be set before any findViewById below, and the custom font is
        // applied to the whole root view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_transport);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The ads library is initialised before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
        // The banner is hidden only when the int stored under pref in the request preferences file
        // equals 77; any other value, including the default 0 when nothing is stored, loads an ad.
        int check = sp.getInt("pref", 0);

        if (check == 77) {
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

        // setData must run before setQuestionView, which reads image[qid]; together they set up
        // the first round and leave qid at 1.
        setData();
        setQuestionView();

        // button1 means "the sound matches the picture".
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when the played sound is the picture's own sound; either branch releases
                // the current player before playing the feedback sound, which also stops the word
                // if it is still playing.
                if( random == sound){
                    score++;
                    correct.setText(": " + score);


                    if (player != null) {

                        player.reset();
                        player.release();
                        player = null;

                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                else{
                    fals++;
                    wrong.setText(": " + fals);

                    if (player != null) {

                        player.reset();
                        player.release();
                        player = null;

                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                // Because qid already points past the current question, the answer given while qid
                // is k is answer number k; with qNum 23, answers 1–22 load another question and
                // answer 23 shows the result, so score + fals equals qNum at the end.
                if (qid < qNum) {
                    // Both buttons stay disabled until the next question is set up; otherwise a
                    // second tap in the 200 ms gap would score the same round again and queue
                    // another setQuestionView, skipping a picture.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    // After 200 ms, while the card slides out to the left, the next question is
                    // loaded and the card slides back in from the right, with the buttons enabled
                    // again.
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);

                            Animation FdSc = AnimationUtils.loadAnimation(
                                    getApplicationContext(), R.anim.listening_from_right);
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

        // button2 means "the sound does not match the picture"; it mirrors button1 with the
        // opposite test, including the same question-count check and transition.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when the played sound was the distractor, for example when the coin flip
                // put posNum[0] first in shuf.
                if( random != sound){
                    score++;
                    correct.setText(": " + score);


                    if (player != null) {

                        player.reset();
                        player.release();
                        player = null;

                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }
                else{
                    fals++;
                    wrong.setText(": " + fals);

                    if (player != null) {

                        player.reset();
                        player.release();
                        player = null;

                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                }

                // Same rule as in button1: the 23rd answer goes to result() rather than to another
                // question.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(
                                    getApplicationContext(), R.anim.listening_from_right);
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




        // Tapping the card replays the sound of the current round, replacing whatever player is
        // active.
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
     * Back does not leave at once; it opens a confirmation dialog, and only its yes button
     * finishes the quiz.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // The question-mark icon pulses between 100% and 120% around its centre, 500 ms each way,
        // reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f,
                1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView txt=(TextView) ExitDialogView.findViewById(R.id.doyou);
        txt.setTypeface(bariol);

        Button yes=(Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no=(Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);



        // Yes finishes the activity with the same slide transition as the result buttons and then
        // dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new  View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }

        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new  View.OnClickListener(){

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }

        });
        exitDialog.show();
        // The transparent background and full-width layout are applied to the dialog's window
        // after show(), so the inflated layout supplies the visible shape.
        Window window=exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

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
