/*
 * Runs a listening quiz over the soccer vocabulary. Each round shows one picture and, a second
 * later, plays either that picture's word or another word, and the user says whether they match.
 * setData shuffles the picture order once, and setQuestionView builds each round through the
 * shared fields qid, sound and random. The two button listeners score the answer, slide in the
 * next round, and after qNum answers call result, which swaps in the result layout, stores a
 * percentage and picks a feedback animation. One MediaPlayer field serves word playback, feedback
 * sounds and replays, and every path that starts a new player releases the old one first.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningSports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSoccer;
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
 * All quiz progress lives in instance fields, so a restart is done by launching a fresh instance
 * of this activity rather than by resetting them.
 */
public class SoccerListening extends Activity{

    public String answer;
    /**
     * Sound of the word that belongs to the picture on screen; set by setQuestionView and compared
     * with random to judge an answer.
     */
    int sound;
    /**
     * Correct answers so far; it decides both the stored percentage and which feedback band
     * animation shows.
     */
    int score = 0;
    /**
     * Index into image of the next picture. setQuestionView reads image[qid] and then increments
     * it, so while a round is on screen qid equals the number of rounds shown so far.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown live in the quiz and again on the result screen.
     */
    int fals = 0;
    /**
     * Rounds per quiz and the divisor of the stored percentage; since image[qid] is read for qid 0
     * to qNum - 1, BuildSoccer.topics needs at least this many entries.
     */
    int qNum = 23;
    ImageView txtQuestion;
    Button button1, button2, again, toTopics;
    MediaPlayer player;
    ImageView imageResult;
    TextView textResult, scoreResult, scoreResultwrong, correct, wrong;
    /**
     * Name of the topic whose picture is on screen, set together with sound.
     */
    String info;
    TextView textL;
    ImageView correctround, falseround;
    CardView card;
    public List<Integer> imageList;
    /**
     * Shuffled picture resource IDs, one per topic; their order is the order of rounds.
     */
    public int[] image;

    /**
     * Sound resource actually played for the current round, either sound or one distractor; the
     * card replays it on tap.
     */
    int random;

    /**
     * Shared-preferences file and key under which result writes this quiz's percentage.
     */
    String mainkey = "sport2";
    String key = "socc_score";

    /**
     * Collects every topic's picture ID, shuffles the list and copies it into the int array image.
     * It runs once per activity instance, so the round order stays fixed for the whole quiz.
     */
    private void setData(){
        imageList = new ArrayList<>();
        for(int i = 0; i < BuildSoccer.topics.length; i++){
            imageList.add(BuildSoccer.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i = 0; i < image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds one round from image[qid]. The topic whose picture ID equals the current one supplies
     * sound and info, and every other topic adds its sound as a distractor. With topics A, B and C
     * and B's picture on screen, the distractors are the sounds of A and C. One of them is paired
     * with B's sound, and the pair is shuffled, so random is the right word with even chance. At
     * least two topics are needed, or posNum[0] has nothing to read.
     */
    private void setQuestionView(){
        int[] pizzaImages = new int[BuildSoccer.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildSoccer.topics[i].getImageResourceId();
            if(image[qid] == imageD){
                sound = BuildSoccer.topics[i].getSound();
                info = BuildSoccer.topics[i].getName();
            }else{
                imageId.add(BuildSoccer.topics[i].getSound());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself;
        // posNum[0] is then a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0], sound};
        // The same trick shuffles shuf in place, so shuf[0] can be either the distractor or the
        // correct sound.
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // The word starts a second after the picture is set. The quiz can move on or end within
        // that second, so the run checks the screen before playing.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // If the last round is answered in under a second, the result layout is already up
                // when this fires; finding testAgain in the current content is taken as that case,
                // and playback is skipped.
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

        // Incremented only after the round is built, so the answer handlers' qid < qNum test
        // counts rounds already shown, including the one just answered.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, rebinds the result
     * views, shows the verdict and saves the score. The quiz views held in fields stay referenced
     * but are no longer on screen.
     */
    private void result(){
        setContentView(R.layout.activity_result);

        // The font must be applied again because setContentView created a new view tree that has
        // not been styled yet.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // These lookups must precede the animation call below, which writes into these views.
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 17 correct gives 1700 / 23 = 73, and all 23 correct gives
        // 100. Each finished quiz overwrites the value left by the previous one.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before any button is wired up, so the score is stored even
        // if the user leaves the result screen at once.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting finishes this instance and starts a new one, so score, fals, qid and
                // the shuffled order all begin anew.
                Intent intent = new Intent(SoccerListening.this, SoccerListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SoccerListening.this, ActivitySportsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands: 0–5, 6–10, 11–15, 16–18, and 19 or more. For that band it
     * sets the verdict text and the correct and wrong counts, then starts an endless loop of
     * eleven frames at 70 ms each, 770 ms per cycle. The bands do not overlap, so for any
     * non-negative score exactly one branch runs; 16 correct, for example, lands in the 16–18 band
     * with the thumbs-up frames.
     */
    private void animation(){
        if (score >= 0 && score <= 5) {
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (5 < score && score <= 10) {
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

        if (10 < score && score <= 15) {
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

        if (15 < score && score <= 18) {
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

        if (18 < score) {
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
        super.onCreate(savedInstanceState);
        // Quiz layout; result later swaps it for the result layout without leaving this activity.
        setContentView(R.layout.l_sport);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled font to every view under the root, so it must run after
        // setContentView.
        Parameters.setAppFont(mContaner, bariol);

        // Ads are initialised on every launch; the stored flag below only decides whether a banner
        // is requested or hidden.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sharedPreferences = getSharedPreferences("request", 0);
        int i = sharedPreferences.getInt("pref", 0);
        // 77 marks that ads have been turned off
        if(i == 77){
            mAdview.setVisibility(View.GONE);
        } else{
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

        // Order matters: setData must fill image before setQuestionView reads image[qid]. The
        // first round's word then plays after the one-second delay.
        setData();
        setQuestionView();

        // button1 asserts that the played word matches the picture, so it scores when random
        // equals sound; button2 below is the mirror image and scores when they differ.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == (sound)) {
                    score++;
                    correct.setText(": " + score);
                    // The player may still be saying the word; it is released before the feedback
                    // sound takes its place.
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
                // qid already counts the round just answered. With qNum 23, the 23rd answer sees
                // qid 23 and goes to result instead of a new round.
                if (qid < qNum) {
                    // Both buttons stay disabled during the 200 ms slide-out. Otherwise a second
                    // tap could score the same round twice and build two rounds, skipping a
                    // picture.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next round is built while the card is off to the left, then the
                            // card slides back in from the right with the new picture.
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
        // Same flow as button1 with the verdict reversed: here a match between random and sound
        // counts as wrong.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == (sound)) {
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
                // The same round counting applies as for button1, so the quiz ends on the 23rd
                // answer from either button.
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
                } else {
                    result();
                }
            }
        });
        // Tapping the card restarts the current round's word from the beginning; it plays random,
        // not necessarily the correct sound.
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
     * Back never leaves directly. It opens a confirmation dialog, and only its yes button finishes
     * the activity, without saving any score.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater layoutInflater = LayoutInflater.from(SoccerListening.this);
        View ExitDialogView = layoutInflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(SoccerListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its own centre, 500 ms each way,
        // for as long as the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView txt = (TextView) ExitDialogView.findViewById(R.id.doyou);
        txt.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // The yes button finishes the activity with the same slide transition as the result
        // buttons, and also dismisses the dialog so its window does not outlive the activity.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Once the dialog is shown, its window gets a transparent background, so only the inflated
        // layout's own shape is visible, and is stretched to full width with a height that fits
        // its content.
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
