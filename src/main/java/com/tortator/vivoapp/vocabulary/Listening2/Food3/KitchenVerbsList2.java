/*
 * Runs a 24-round listening quiz over the kitchen-verb topics, where each round plays a word's
 * sound and shows six pictures, one of which matches it. onCreate binds the views and handles the
 * ad. setData then shuffles every topic image once into image, and setQuestionView draws the
 * current round from image[qid], picks five distractors and schedules the sound. Each tap goes
 * through getAnswer, which scores it against now, plays feedback, and either loads the next round
 * after a short flash or, once qid reaches qNum, calls result. result swaps to the result layout,
 * stores the percentage in shared preferences and lets animation pick a verdict and a looping face
 * by score band. One MediaPlayer field is shared by prompts, replays and feedback sounds, so each
 * use releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Food3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildKitchenVerbs;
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
 * All quiz progress lives in instance fields, so the result screen restarts the quiz by launching
 * a new instance rather than resetting values in place.
 */
public class KitchenVerbsList2 extends Activity {
    /**
     * Topic image ids in the shuffled order the rounds are asked. Round n uses image[n], so this
     * array needs at least qNum entries.
     */
    public int[] image;
    public List<Integer> imageList;

    Button play;
    MediaPlayer player;
    Button again, toTopics;
    TextView correct;
    TextView wrong;
    ImageView correctround;
    ImageView falseround;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;

    /**
     * Counts of right (score) and wrong (fals) answers; each call to getAnswer adds one to exactly
     * one of them.
     */
    int score = 0;
    /**
     * Index of the next round to draw, not the one on screen: setQuestionView reads image[qid] and
     * only then increments it, so while the first round is shown qid is already 1.
     */
    int qid = 0;
    int fals = 0;
    public String answer;
    /**
     * Raw sound resource of the word for the round on screen, reused by the replay button.
     */
    int sound;
    int[] pizzaImages;
    /**
     * Rounds per quiz, and also the divisor of the stored percentage in result.
     */
    int qNum = 24;
    /**
     * Image id currently shown on each of the six cards, handed to getAnswer when that card is
     * tapped.
     */
    int but1, but2, but3, but4, but5, but6;
    /**
     * Image id of the correct card for the round on screen; getAnswer compares taps against it.
     */
    int now;
    ImageView image1, image2, image3, image4, image5, image6;

    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;

    /**
     * Preferences file and key under which result stores the latest percentage; any reader of that
     * score needs the same pair.
     */
    String mainkey = "FruitsListen6";
    String key = "KV_score";


    /**
     * Builds one random order of all topic images, so each entry of topics is asked at most once
     * per quiz: with qNum 24, the quiz asks the first 24 entries of the shuffled order.
     * Collections.shuffle works on the list, which is then unboxed into the int array.
     */
    private void setData(){

        imageList = new ArrayList<Integer>();

        for(int i = 0; i < BuildKitchenVerbs.topics.length; i++){
            imageList.add(BuildKitchenVerbs.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image  = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Sets up the round for image[qid]. Scanning topics finds the sound whose image matches and
     * collects every other image as a candidate distractor. The candidates are shuffled and the
     * first five join the answer, and that six-element array is shuffled again so the answer can
     * land on any card. topics therefore needs at least six entries, or posNum[4] is out of range.
     */
    private void setQuestionView(){
        now = image[qid];
        pizzaImages = new int[BuildKitchenVerbs.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        for(int i= 0; i < pizzaImages.length; i++){
            int imageD = BuildKitchenVerbs.topics[i].getImageResourceId();
            if(image[qid] == imageD){
                sound = BuildKitchenVerbs.topics[i].getSound();
            } else {
                imageId.add(BuildKitchenVerbs.topics[i].getImageResourceId()) ;
            }
        }

        // Arrays.asList returns a view backed by posNum, so shuffling the list reorders the array
        // itself; the same holds for buttonInt below.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // Example: with ten topics there are nine candidates, and after the shuffle only posNum[0]
        // to posNum[4] are used, so four different distractors are left out in each round.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2],
                posNum[3], posNum[4]};
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        Handler handler = new Handler();

        // The word starts one second after the round is drawn, and the cards are enabled before
        // that, so a tap within that second is judged before the sound is heard.
        handler.postDelayed(new Runnable() {
            public void run() {
                // Example: answering the last round within that second runs result(), whose layout
                // contains testAgain, so the pending task returns instead of playing the word over
                // the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Advanced last, so getAnswer sees qid as the number of rounds drawn so far.
        qid++;
    }

    /**
     * Ends the quiz by replacing the quiz layout. The result views must be bound before
     * animation() runs, because it writes into these fields and they are unset until now.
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

        animation();

        // Integer percentage rounded down: 18 correct gives 1800 / 24 = 75, and 23 correct gives
        // 2300 / 24 = 95.
        int percent = (score*100)/qNum;

        // commit writes synchronously and overwrites any earlier value under the same key, so only
        // the latest attempt's percentage is kept.
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a fresh instance and finishing this one resets score, fals and qid and
                // draws a new shuffle, since all of them are instance fields.
                Intent intent = new Intent(KitchenVerbsList2.this, KitchenVerbsList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KitchenVerbsList2.this, ActivityFoodListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five disjoint score bands (0–5, 6–10, 11–15, 16–20, above 20), so exactly one
     * branch runs; score only ever increments, so the lower bound of 0 always holds. Each branch
     * shows the tally and loops an eleven-frame face at 70 ms per frame, one cycle every 770 ms.
     * With qNum 24, 21 to 24 correct counts as excellent.
     */
    private void animation() {
        if(0 <= score && score <= 5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Example: 12 right and 12 wrong produce "12 CORRECT  12 WRONG", with two spaces
            // between the parts.
            scoreResultwrong.setText(score+ " CORRECT" + "  " + fals + " WRONG");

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
            // Not one-shot, so the frames keep repeating for as long as the result screen is
            // shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(5 < score && score <= 10){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT" + "  " + fals + " WRONG");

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
        if(10 < score && score <= 15){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT" + "  " + fals + " WRONG");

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
        if(15 < score && score <= 20){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT" + "  " + fals + " WRONG");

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
        if(20 < score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT" + "  " + fals + " WRONG");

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
        setContentView(R.layout.list_test_food);

        // Applies the bundled font to the whole view tree once the layout is set; result() repeats
        // this after its own setContentView because that replaces these views.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A missing pref reads as 0, which takes the branch that loads the ad.
        SharedPreferences sharedPreferences = getSharedPreferences("request", Context.MODE_PRIVATE);
        int placement = sharedPreferences.getInt("pref", 0);

        // 77 marks ads as disabled
        if (placement == 77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        image1 = findViewById(R.id.ImageView1);
        image2 = findViewById(R.id.ImageView2);
        image3 = findViewById(R.id.ImageView3);
        image4 = findViewById(R.id.ImageView4);
        image5 = findViewById(R.id.ImageView5);
        image6 = findViewById(R.id.ImageView6);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);

        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        button5 = findViewById(R.id.button5);
        button6 = findViewById(R.id.button6);

        play = findViewById(R.id.play);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);

        // Order matters: the cards must be bound before these calls, since the first round writes
        // straight into image1 to image6, and setData must fill image before setQuestionView reads
        // it.
        setData();
        setQuestionView();

        // Replays the current round's word; releasing the old player first keeps two sounds from
        // overlapping.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // but1 to but6 change every round, and each listener reads its field at tap time, so the
        // listeners are set once and stay valid for all rounds.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but5);
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but6);
            }
        });
    }

    /**
     * Scores one tap and moves on. now is an int, so the Integer argument is unboxed and compared
     * by value, not by reference. The feedback sound replaces any prompt still playing. Because
     * qid was already advanced when the round was drawn, it equals qNum right after the 24th round
     * is answered, and the result screen follows; before that, the next round is drawn.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": "+score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            fals++;
            wrong.setText(": "+fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // Checked after scoring, so the last answer is included in the result. The two conditions
        // are exclusive, so result and a new round never both run for one tap.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {
            // Cards stay disabled until the next round is drawn 200 ms later, so a quick second
            // tap cannot score the same round twice or post an extra setQuestionView that would
            // skip a round.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);
            final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            final Handler anim2 = new Handler();

            // After 200 ms, while the first animation is running, the next round replaces the
            // cards, the buttons come back, and the second animation plays on the same question
            // view.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly: super is not called, and only the dialog's yes button
        // finishes the activity, while no just closes the dialog and leaves the quiz state
        // unchanged.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);

        // Pulses the icon between 100% and 120% of its size around its centre, 500 ms each way,
        // reversing for as long as the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView tv = ExitDialogView.findViewById(R.id.doyou);
        tv.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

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

        // The window is adjusted after show(): the transparent drawable removes the dialog's
        // default background, the width fills the screen and the height follows the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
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
