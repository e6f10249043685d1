/*
 * Runs a 30-question listening quiz over the house topics. Each round shows one picture and, after
 * a second, plays either that picture's own sound or a randomly chosen sound from another topic;
 * the user then answers with button1 for a match or button2 for no match. setData shuffles the
 * topic images once into image. setQuestionView then reads image at qid, stores the chosen sound
 * in random and advances qid. Both answer buttons compare random with sound, update score or fals,
 * and either load the next question after a short card animation or, once qid reaches qNum, call
 * result, which swaps in the result screen and saves the percentage.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHome;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses;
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
 * The quiz state lives in these fields and is shared by the click handlers and the delayed
 * runnables; every Handler here is created on the main thread, so all of them run there in turn.
 */
public class HousesListening extends Activity {

    /**
     * Sound resource of the topic whose picture is currently shown; a reply counts as a match only
     * when random equals it.
     */
    int sound;
    /**
     * Sound resource actually played for the current round and replayed on card taps: either sound
     * itself or one distractor, chosen by shuffling a two-element array.
     */
    int random;


    public String answer;

    /**
     * correct and wrong display score and fals with a leading colon while the quiz runs.
     */
    TextView correct;
    TextView wrong;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textL;

    ImageView correctround;
    ImageView falseround;
    ImageView imageResult;
    ImageView txtQuestion;

    MediaPlayer player;

    CardView card;

    /**
     * button1 answers that the sound matches the picture, button2 that it does not; the click
     * handlers score them as mirror images.
     */
    Button button1;
    Button button2;
    Button again;
    Button toTopics;

    String info;

    /**
     * imageList holds the shuffled image IDs, and image copies them in the same order so
     * setQuestionView can index by qid.
     */
    public List<Integer> imageList;

    public int[] image;
    /**
     * qid counts the questions already shown and is the index of the next picture. qNum fixes the
     * quiz at 30 answers, so BuildHouses.topics must hold at least 30 entries for image[qid] to
     * stay in range.
     */
    int score = 0, qid = 0, fals = 0, qNum = 30;

    /**
     * Preference file and key under which result stores the final percentage.
     */
    String mainkey ="home2";
    String key = "hous_score";

    /**
     * Collects each topic's image resource ID and shuffles them once for the whole run, so the
     * question order is random and, with distinct IDs, no picture repeats within a quiz.
     */
    private void setData() {

        imageList = new ArrayList<>();
        for (int i = 0; i < BuildHouses.topics.length; i++) {
            imageList.add(BuildHouses.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Must run after setData, because it indexes image by qid; each call consumes one picture and
     * increments qid at the end.
     */
    private void setQuestionView() {

        int[] pizzaImages = new int[BuildHouses.topics.length];
        List<Integer> imageId = new ArrayList<>();

        // Scans every topic. The one whose image equals the current picture supplies sound, the
        // right answer, and every other topic's sound goes into imageId as a possible distractor;
        // with 31 topics imageId ends with 30 entries.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildHouses.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                sound = BuildHouses.topics[i].getSound();
                info = BuildHouses.topics[i].getName();
            } else {

                imageId.add(BuildHouses.topics[i].getSound());
            }
        }

        // Arrays.asList wraps posNum without copying, so shuffling the list reorders the array
        // itself and posNum[0] becomes a random distractor; this needs at least two topics, or
        // posNum is empty.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        Collections.shuffle(Arrays.asList(posNum));

        // Play either the matching sound or a random wrong one
        Integer[] shuf = {posNum[0], sound};

        // The same write-through shuffle on the pair gives each entry an even chance. For example,
        // {d, s} shuffled to {s, d} makes random equal sound, which makes button1 the correct
        // reply.
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // Playback is deferred by one second, and the runnable reads the field random when it
        // fires rather than a value captured now.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Any player still holding an earlier sound is released first, so only one
                // MediaPlayer is kept at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Incremented after the picture is set, so after the first call from onCreate qid is 1,
        // and the click handlers compare the number of shown questions with qNum.
        qid++;
    }


    /**
     * Called from a click handler when the 30th answer arrives; it replaces the whole quiz layout,
     * so the views fetched in onCreate are no longer on screen.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // The font is applied again because setContentView replaced the whole view tree that
        // onCreate had styled.
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation reads textResult, scoreResult, scoreResultwrong and imageResult, so it must
        // follow these lookups.
        animation();

        // Integer division truncates: 21 correct of 30 gives 2100 / 30 = 70, and 20 correct gives
        // 66 rather than 66.67.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously and overwrites any earlier percentage under the same key, so
        // only the latest run is kept.
        editor.commit();


        // Restarts the quiz in a fresh activity, so setData reshuffles and all counters start from
        // zero; finishing this one also leads to onDestroy, which releases the player.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(HousesListening.this, HousesListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });

        // Returns to ActivityHomeListening and finishes this activity with the same slide
        // transition.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent2 = new Intent(HousesListening.this, ActivityHomeListening.class);
                startActivity(intent2);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Picks one of five score bands and fills the labels and the looping face animation. The bands
     * 0–6, 7–12, 13–17, 18–24 and above 24 do not overlap, so exactly one block runs for any score
     * from 0 to 30. The single & evaluates both comparisons but gives the same result as && here.
     */
    private void animation() {

        if (score >= 0 & score <= 6) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames of 70 ms make a 770 ms cycle, which repeats because setOneShot is
            // false.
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

        // A score of 12 lands in this band and 13 in the next, since each lower bound is
        // exclusive.
        if (6 < score & score <= 12) {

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

        if (12 < score & score <= 17) {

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

        if (17 < score & score <= 24) {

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

        // Only scores of 25 to 30 reach this band, as 30 answers cap score at 30.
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
            frameAnimation.start();
        }

    }

    /**
     * Sets up the ad banner, views and the first question, then wires the two answer buttons and
     * the replay card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_home);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // A stored value of 77 under pref in the request file hides the banner and skips the ad
        // request; any other value, including the default 0 when the key is absent, loads an ad.
        SharedPreferences pref = getSharedPreferences("request",MODE_PRIVATE);
        int adsFlag = pref.getInt("pref",0);
        if(adsFlag==77){
            mAdview.setVisibility(View.GONE);
        }else{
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

        // setData must come first because setQuestionView reads image[qid]; together they show the
        // first picture and schedule its sound.
        setData();
        setQuestionView();

        // Correct when random equals sound, that is when the played sound belongs to the picture;
        // otherwise the reply counts as wrong.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    // The previous player, which may still be playing the word, is released before
                    // the feedback sound replaces it.
                    if(player!=null){
                        player.reset();
                        player.release();
                        player=null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                } else {

                    fals++;
                    wrong.setText(": " + fals);
                    if(player!=null){
                        player.reset();
                        player.release();
                        player=null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }


                // After the 30th answer qid equals qNum, so the last click goes to result instead
                // of another question; the 29th click, for example, sees qid 29 and loads the
                // picture at index 29.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    // Both buttons stay disabled during the 200 ms swap, so a second tap cannot
                    // score the same round twice or advance qid early.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The next question is set while the card is sliding out, and then the
                            // card slides back in.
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


        // The mirror of button1: here a distractor counts as correct and the matching sound as
        // wrong.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals);
                    if(player!=null){
                        player.reset();
                        player.release();
                        player=null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                } else {

                    score++;
                    correct.setText(": " + score);
                    if(player!=null){
                        player.reset();
                        player.release();
                        player=null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }


                // The same end-of-quiz test and card transition as for button1.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    button1.setEnabled(false);
                    button2.setEnabled(false);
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

                } else {
                    result();
                }
            }
        });


        // Tapping the card replays the current round's sound from the start, replacing any player
        // already running.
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
     * Back does not leave at once: super is not called, and the dialog's buttons decide instead.
     */
    @Override
    public void onBackPressed() {


        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Scales the icon between 100% and 120% about its centre, 500 ms each way, reversing
        // without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);



        // Yes finishes the activity with the same slide transition as the result buttons, then
        // dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        // No only closes the dialog, so the quiz continues with its counters and qid unchanged.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // The window settings are applied after show; the transparent background replaces the
        // default dialog background, and the width fills the screen while the height wraps the
        // content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
