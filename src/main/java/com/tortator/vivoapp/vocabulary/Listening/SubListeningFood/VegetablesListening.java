/*
 * Runs a 31-round listening quiz over the vegetable topics. Each round shows one picture and, one
 * second later, plays either that picture's own word or another topic's word chosen at random, and
 * the user answers with one of two buttons. onCreate sets up the layout, font and banner ad, calls
 * setData once to shuffle the pictures, then calls setQuestionView for the first round; each
 * answer click scores the round and either schedules the next setQuestionView or calls result. The
 * fields qid, sound and random carry each round's state from setQuestionView to the click
 * handlers, and the single player field is released before every new clip. result replaces the
 * quiz with a score screen, picks a looping face animation by score and saves the percentage to
 * shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningFood;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildVegetables;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VegetablesListening extends Activity{

    /**
     * Picture resource ids in quiz order, filled by setData. setQuestionView reads image[qid] for
     * qid from 0 to qNum-1, so the shuffled topics must hold at least qNum pictures.
     */
    public int[] image;
    public String answer;
    /**
     * Count of right answers. Each click raises exactly one of score and fals, so together they
     * always equal the number of rounds answered.
     */
    int score = 0;
    /**
     * Name of the topic whose picture is on screen, set together with sound in setQuestionView.
     */
    String info;
    /**
     * qid is the index of the next picture to show. setQuestionView advances it after displaying
     * image[qid], so while a round is on screen qid is one past that round's index. fals counts
     * wrong answers.
     */
    int qid=0, fals=0;
    /**
     * Rounds per quiz and the divisor of the saved percentage. The click handlers finish after the
     * answer that is checked with qid equal to this value, so exactly 31 rounds are played.
     */
    int qNum=31;
    /**
     * The one live player for words and feedback sounds. Every start first resets and releases the
     * previous player, so clips never overlap and no old player is left behind.
     */
    MediaPlayer player;
    Button button1,button2;
    CardView card;
    ImageView txtQuestion, correctround, falseround;
    TextView textL,correct,wrong;
    /**
     * sound is the current picture's own word clip and random is the clip actually played. Which
     * button is right depends only on whether these two are equal.
     */
    int random,sound;
    public List<Integer> imageList;
    TextView scoreResult,scoreResultwrong,textResult;
    ImageView imageResult;
    Button toTopics,again;
    /**
     * SharedPreferences file and key under which result stores the latest percentage.
     */
    String mainkey = "FruitsListen";
    String key="veg_score";

    //setting random data
    private void setData() {
        // Collects every topic's picture id once and shuffles the list, so each run shows the
        // pictures in a new order. The result is then copied into the image array for plain index
        // access.
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildVegetables.topics.length; i++) {
            imageList.add(BuildVegetables.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    //setting each question
    private void setQuestionView() {

        // Only the length of this array is used, as the bound of one pass over all topics.
        int[] pizzaImages = new int[BuildVegetables.topics.length];
        int imageD;
        List<Integer> imageId = new ArrayList<>();

        // The topic whose picture matches image[qid] supplies the true clip and name; every other
        // topic's clip goes into the decoy pool. With 40 topics the pool holds 39 clips.
        for (int i=0; i<pizzaImages.length; i++){
            imageD = BuildVegetables.topics[i].getImageResourceId();
            if (image[qid]==imageD){
                sound = BuildVegetables.topics[i].getSound();
                info = BuildVegetables.topics[i].getName();
            } else {
                imageId.add(BuildVegetables.topics[i].getSound());
            }
        }

        // Shuffling the Arrays.asList view reorders the array itself, so posNum[0] is a random
        // decoy. This step needs at least two topics, or posNum is empty.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // Pairs the single decoy with the true clip and shuffles the pair, so random is the true
        // word about half the time. For example, {decoy, sound} shuffled to {sound, decoy} makes
        // random equal sound, and button1 is then the right answer.
        Integer [] shuf = {posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // Playback starts one second after the picture is set, through a handler on the main
        // thread.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A round answered during that second leaves this runnable pending, so it checks
                // the screen's state first. isDestroyed covers a closed screen, and testAgain
                // exists only once result has swapped in the score layout.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Plays the chosen clip, true or decoy. The card click replays the same random
                // value, so the user can hear it again.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Advanced last, so the click handlers' qid<qNum test counts rounds already shown. After
        // the first call qid is 1; after the 31st it is 31.
        qid++;

    }

    private void result() {

        // Replacing the content view discards the quiz views and their listeners. From here on
        // findViewById(R.id.testAgain) is non-null, which the delayed playback checks.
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

        // Must follow the findViewById calls above, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer division truncates the result. Twenty right out of 31 gives 2000/31 = 64, and a
        // full 31 gives 100.
        int percent = score*100/qNum;

        // Overwrites veg_score on every finished quiz, so only the latest run is kept. commit
        // writes synchronously before the two buttons are wired.
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes the current one. The new
                // instance reshuffles the pictures and begins with all counters at zero.
                Intent intent = new Intent(VegetablesListening.this, VegetablesListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the food listening menu and finishes this screen, so back from the
                // menu does not come here.
                Intent intent = new Intent(VegetablesListening.this, ActivityFoodListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks the verdict text and a looping face animation from the score bands 0–5, 6–10, 11–15,
     * 16–25 and above 25. The bands do not overlap and score never goes below zero, so exactly one
     * branch runs. With score 12 and fals 19, only the third branch runs and shows "12 CORRECT  19
     * WRONG".
     */
    private void animation() {
        if (score>=0 && score<=5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            // Eleven frames at 70 ms each make a 770 ms cycle, which repeats because setOneShot is
            // false. Each branch builds its own drawable the same way, with a different frame set.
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
        // The lower bound 5<score starts where the first band ends, so a score of exactly 5 stays
        // in the crying band.
        if (5<score && score<=10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        if (10<score && score<=15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        // This band is wider than the others, taking ten scores from 16 to 25.
        if (15<score && score<=25) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        // Covers 26 to 31 right answers, the top of what 31 rounds allow.
        if (25<score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        setContentView(R.layout.l_food);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The banner is set up before the stored flag is read; whether an ad actually loads
        // depends on the check below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences preferences = getSharedPreferences("request", Activity.MODE_PRIVATE);
        // status is zero when nothing has been stored. Only the exact constant compared below
        // hides the banner; every other value loads an ad.
        int status = preferences.getInt("pref", 00);

        if (status==0b1001101){
            mAdview.setVisibility(View.GONE);
        } else{
            mAdview.loadAd(adRequest);
        }

        // These lookups must come before setQuestionView, which sets the picture on txtQuestion,
        // and before the listeners, which use the buttons, card and counters.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct =(TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);

        // setData must run before setQuestionView, which indexes the image array that setData
        // builds.
        setData();
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // button1 means "the word matches the picture", so it is right exactly when random
                // equals sound.
                if (random == sound){
                    score++;
                    correct.setText(": "+score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // Replaces any word still playing with the right-answer sound, releasing the
                    // old player first.
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                } else{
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

                // qid was already advanced by the last setQuestionView, so this asks whether
                // pictures remain. After the 31st answer qid equals 31 and the result screen
                // follows directly, with no slide-out animation.
                if(qid<qNum){

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    // Both buttons stay disabled for the 200 ms until the next round is shown.
                    // Without this, a quick second tap could score the same round twice and
                    // advance qid twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next round is prepared only after the slide-out delay, so the
                            // new picture appears as the card slides back in from the right.
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);

                }else{

                    result();

                }
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // button2 means "the word does not match", so its scoring mirrors button1: it is
                // right exactly when random differs from sound.
                if (random == sound){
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

                } else{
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

                // Same end-of-quiz test as in button1: result runs once qid has reached qNum.
                if(qid<qNum){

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
                } else{
                    result();
                }
            }
        });

        // Tapping the card replays the current round's clip without changing score, fals or qid.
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

    @Override
    public void onBackPressed() {
        // Back does not leave directly. It shows a confirm dialog whose yes button finishes the
        // activity and whose no button only closes the dialog, leaving the quiz where it was.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 100% to 120% about its centre, 500 ms each way, reversing
        // and repeating forever while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog's views lie outside the activity's root, so the font is applied to each of
        // them by hand.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView dialog = (TextView) ExitDialogView.findViewById(R.id.doyou) ;
        dialog.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ((Button)ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the quiz without saving a score; only result writes to shared preferences.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });
        ((Button)ExitDialogView.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is changed after show. It gets a transparent background so only the layout's
        // own shape is drawn, and it spans the full width with the height fitted to its content.
        Window window= exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }





    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player without a reset first, since no further clip will be started on it.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
