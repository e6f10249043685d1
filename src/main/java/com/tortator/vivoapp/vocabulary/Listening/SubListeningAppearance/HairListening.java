/*
 * Runs a listening quiz over the hair topics in BuildHair. Each round shows one picture and, after
 * one second, plays either that picture's own sound or another topic's sound. The user presses
 * button1 if the sound matches the picture and button2 if it does not. setData shuffles the
 * picture order once, and setQuestionView prepares each round, schedules its sound and advances
 * qid. The button listeners score the answer and load the next round behind a short card
 * animation, and result swaps in a score screen once qNum rounds are answered. One shared player
 * field carries every sound, and each new sound releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningAppearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildHair;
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
 * All quiz state lives in fields of this instance, so launching a fresh instance resets score,
 * fals, qid and the picture order.
 */
public class HairListening extends Activity {
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    TextView textL;
    Button button1;
    Button button2;
    TextView correct;
    TextView wrong;
    CardView card;
    MediaPlayer player;
    /**
     * Resource id of the sound that belongs to the picture now shown; the answer listeners compare
     * it with random.
     */
    int sound;
    /**
     * score counts right answers and fals wrong ones. Both only ever increase, so score is never
     * negative and animation always finds a matching band.
     */
    int score = 0;
    /**
     * Index into image of the next picture. setQuestionView reads image[qid] and then increments
     * it, so after the nth round is shown qid equals n.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Rounds per quiz and the divisor of the saved percentage. Since image[qid] is read for qid 0
     * to qNum-1, BuildHair.topics must hold at least this many entries.
     */
    int qNum = 24;
    public List<Integer> imageList;
    /**
     * Picture ids in the shuffled order they are asked; no picture repeats within a quiz unless
     * BuildHair lists the same id twice.
     */
    public int[] image;
    public String answer;
    /**
     * Sound id actually played this round, which the card replays on tap; it is either sound or
     * one other topic's sound.
     */
    int random;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    String info;
    /**
     * Preferences file and entry that result writes the percentage into; renaming either means
     * earlier saved values are no longer found under the new names.
     */
    String mainkey = "appear2";
    String key = "hair_score";

    /**
     * Copies every topic's picture id into a list, shuffles it and unboxes it into image. It runs
     * once per activity instance, so each launch asks the pictures in a new order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildHair.topics.length; i++) {
            imageList.add(BuildHair.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    /**
     * Scans all topics: the one whose picture equals image[qid] supplies sound and info, and every
     * other topic's sound becomes a distractor candidate. At least two topics are required,
     * otherwise posNum is empty and posNum[0] throws.
     */
    private void setQuestionView() {
        int[] pizzaImages = new int[BuildHair.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildHair.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildHair.topics[i].getSound();
                info = BuildHair.topics[i].getName();
            } else {
                imageId.add(BuildHair.topics[i].getSound());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList wraps posNum without copying, so shuffling the list reorders posNum itself
        // and posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        // The true sound and one distractor are shuffled together and the first is played, so each
        // comes up with even odds. For example, if {d, s} shuffles to {s, d}, the right sound
        // plays and button1 is the correct answer.
        Integer[] shuf = {posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];
        // The Handler is bound to the main thread here, so the delayed playback runs on the UI
        // thread together with the listeners that also touch player.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // If the last round is answered within a second, the result layout is already
                // showing and contains testAgain; without this check the word would play over the
                // score screen. isDestroyed covers a screen that was left before the delay ended.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // A feedback sound or an earlier word may still hold the shared player, so it is
                // released before a new one is created.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // qid advances only after the round is set up, so the listeners can treat it as the count
        // of rounds already shown.
        qid++;
    }
    private void result() {
        setContentView(R.layout.activity_result);
        // The new layout replaces every earlier view, so the font must be applied again to the
        // result views.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);
        // animation writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after they are looked up above.
        animation();
        // Integer division truncates: 17 right out of 24 gives 1700 / 24 = 70, not 71. qNum is a
        // non-zero constant, so the division cannot fail.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before either button can leave the screen, and it overwrites
        // the previous value, so the entry holds the latest attempt, not the best one.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Restarting launches a new instance and finishes this one, so the counters and
                // the shuffle all start over.
                Intent intent = new Intent(HairListening.this, HairListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent = new Intent(HairListening.this, ActivityAppearanceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }
    /**
     * Picks the message and face by score. The bands 0–6, 7–11, 12–15, 16–20 and above 20 are
     * disjoint and cover every non-negative score, so exactly one branch runs; a score of 18 out
     * of 24, for example, gets the thumbs-up and "Good, above the average."
     */
    private void animation() {
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each make a 770 ms cycle, and setOneShot(false) below repeats
            // it until the screen is left.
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

            // The animation is attached as the background before start is called, so it runs on
            // the visible view.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (6 < score && score <= 11) {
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
        if (11 < score && score <= 15) {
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
        if (15 < score && score <= 20) {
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
        if (20 < score) {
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
        setContentView(R.layout.l_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // The ads SDK is initialised before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sha = this.getSharedPreferences("request", Context.MODE_PRIVATE);
        int ha = sha.getInt("pref", 0);
        // A stored value of exactly 77 under "request"/"pref" hides the banner; any other value,
        // including the default 0, loads an ad.
        if (ha == 77) mAdview.setVisibility(View.GONE); else mAdview.loadAd(adRequest);

        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        textL = (TextView)findViewById(R.id.textListen);
        button1 = (Button)findViewById(R.id.button1);
        button2 = (Button)findViewById(R.id.button2);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        card = (CardView)findViewById(R.id.card_view);

        // setData must run first because setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // button1 stands for "the sound matches the picture", so it scores when the played random
        // equals sound.
        button1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();;
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                else {
                    fals++;
                    wrong.setText(": " + fals);
                    if (player != null) {
                        player.reset();;
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                // Both buttons stay disabled through the 200 ms gap, so a second tap cannot score
                // the same round twice or advance qid twice. After round 24 is answered qid is 24,
                // and result is shown instead.
                if(qid < qNum){
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // The next round is loaded while the card is sliding out, then the
                            // card slides back in from the right with a decelerating interpolator.
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    } , 200);
                }else{
                    result();
                }
            }
        });
        // button2 mirrors button1 with the outcomes swapped: it scores only when the played sound
        // is a distractor.
        button2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals);
                    if (player != null) {
                        player.reset();;
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                else {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();;
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }

                if(qid < qNum){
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
                    } , 200);
                }else{
                    result();
                }
            }
        });
        // Tapping the card replays the current round's sound at once, cutting off any feedback
        // sound that is still playing.
        card.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (player != null) {
                    player.reset();;
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        });

    }
    /**
     * Back asks for confirmation instead of finishing at once; leaving this way writes no score,
     * since only result saves it.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 1.0 and 1.2 around its centre, 500 ms each way,
        // reversing and repeating for as long as the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing leads to onDestroy, which releases any player still held.
                HairListening.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        // A transparent window background leaves only the inflated layout visible, stretched to
        // full width and as tall as its content.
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
