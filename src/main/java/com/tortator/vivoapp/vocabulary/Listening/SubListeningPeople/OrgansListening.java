/*
 * Runs a listening quiz over BuildOrgans.topics. setData fixes a shuffled image order once, and
 * each round setQuestionView shows the next image; a second later it plays either that image's own
 * sound or one other topic's sound, picked at random. button1 scores when the played sound is the
 * image's own, and button2 scores when it is not. Either button updates the counters, slides the
 * card out and back in, and loads the next round until qNum rounds are answered. result then swaps
 * in the result layout, shows a grade with a looping frame animation and stores the percentage in
 * SharedPreferences. The fields qid, sound and random carry each round's state, and player holds
 * at most one MediaPlayer, released before every new sound.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningPeople;

import android.app.ActionBar;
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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildOrgans;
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
 * Keeps all quiz state in instance fields, so a new run comes from starting a fresh instance
 * rather than resetting them.
 */
public class OrgansListening extends Activity {

    TextView textL;
    TextView correct;
    TextView wrong;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;

    /**
     * The one MediaPlayer this screen holds; every sound start first releases the previous one,
     * and onDestroy releases the last.
     */
    MediaPlayer player;

    Button button1;
    Button button2;

    CardView card;

    /**
     * Resource ID of the sound actually played this round, either sound or a decoy; it is compared
     * with sound to judge an answer and is replayed when the card is tapped.
     */
    int random;
    /**
     * Sound resource of the topic whose image is on screen, found by matching image IDs in
     * setQuestionView.
     */
    int sound;

    /**
     * Correct answers so far; it picks the grade band in animation and feeds the saved percentage.
     */
    int score = 0;
    /**
     * Index into image of the next round to show; setQuestionView increments it after showing
     * image[qid], so it is already 1 while the first round is on screen.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown on both the quiz and result screens.
     */
    int fals = 0;
    /**
     * Rounds per quiz; rounds read image[0] through image[qNum - 1], so there must be at least
     * this many topics.
     */
    int qNum = 17;

    /**
     * SharedPreferences file and key that result writes the percentage into.
     */
    String mainkey = "people2";
    String key = "org_score";

    String info;

    /**
     * Topic image IDs in the shuffled order the rounds follow, filled by setData.
     */
    public int[] image;
    public String answer;

    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;
    public List<Integer> imageList;

    /**
     * Copies every topic's image ID into a list, shuffles it once and unboxes it into image, so
     * each run visits the images in a new order without repeats as long as the topic images are
     * distinct.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildOrgans.topics.length; i++)
            imageList.add(BuildOrgans.topics[i].getImageResourceId());
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int j = 0; j < image.length; j++)
            image[j] = imageList.get(j);
    }

    /**
     * Prepares one round from image[qid]. The topic with that image supplies sound, and every
     * other topic's sound goes into a decoy pool; the right sound and one decoy are then shuffled,
     * so the played sound is the right one half the time. Example: with topics A, B and C and
     * image B, the pool is [soundA, soundC], a shuffle may give [soundC, soundA], shuf becomes
     * {soundC, soundB}, and random ends up as either one.
     */
    private void setQuestionView() {

        int[] pizzaImages = new int[BuildOrgans.topics.length];

        List<Integer> imageId = new ArrayList<>();

        for(int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildOrgans.topics[i].getImageResourceId();

            // With duplicate image IDs, the later topic's sound and name overwrite the earlier
            // ones, and none of those topics enter the pool.
            if(image[qid] == imageD) {
                sound = BuildOrgans.topics[i].getSound();
                info = BuildOrgans.topics[i].getName();
            }

            else
                imageId.add(BuildOrgans.topics[i].getSound());

        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList wraps the array without copying, so shuffling the list reorders posNum
        // itself; posNum[0] is then a random decoy, which needs at least two topics.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] shuf = {posNum[0], sound};

        // The same in-place shuffle on the pair, so shuf[0] is the right sound or the decoy with
        // equal chance.
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // Plays the chosen sound one second after the image appears; the runnable reads random
        // when it runs, not when it is posted, so it plays whatever round is current at that
        // moment.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            public void run()
            {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releases any earlier sound, such as an answer click, so only one player is held.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();

            }
        }, 1000);

        // Advanced only after the round is set up, so qid counts the rounds shown; the click
        // handlers compare it with qNum.
        qid++;

    }


    /**
     * Replaces the quiz layout with the result layout, so the buttons and card leave the screen;
     * the testAgain button in it is what the delayed sound check looks for. It then fills the
     * texts, saves the score and wires the two buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // Applies the app font to every view under the root, as onCreate does, because the views
        // of the new layout are freshly inflated.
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

        //---------------------------- SCORE saving -----------------------------------------------
        int percent = score * 100;
        // Integer division truncates: 12 of 17 gives 1200 / 17 = 70, and all 17 correct gives 100.
        percent /= qNum;

        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can start
        // another activity.
        editor.commit();
        // ---------------------- End score saving ----------------------------------------

        again.setOnClickListener(new View.OnClickListener() {
            // Starts a fresh instance of this activity and finishes this one, so the next run gets
            // a new shuffle and zeroed counters.
            public void onClick(View v) {
                Intent intent = new Intent(OrgansListening.this,
                        OrgansListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            // Returns to ActivityPeopleListening and finishes this activity.
            public void onClick(View v) {
                Intent intent = new Intent(OrgansListening.this,
                        ActivityPeopleListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks a grade band from score, sets the three result texts and loops an 11-frame animation
     * at 70 ms per frame, 770 ms a cycle, as the background of imageResult. The bands are 0 to 5,
     * 6 to 9, 10 to 12, 13 to 14, and 15 or more; with qNum at 17, the top band covers 15 to 17
     * correct. The ifs are separate, but their ranges do not overlap, so exactly one runs for any
     * non-negative score.
     */
    private void animation(){


        if(score >= 0 && score <= 5) {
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
            // Not one-shot, so the frames keep cycling while the result screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);


            frameAnimation.start();

        }

        if(5 < score && score <= 9) {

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

        if(9 < score && score <= 12) {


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


        if(12 < score && score <= 14){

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

        if(14 < score){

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
     * Builds the quiz screen, loads or hides the banner ad, draws the first round and wires the
     * two answer buttons and the card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_people);

        ViewGroup mContaner=(ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences Ad_pref = getSharedPreferences("request",MODE_PRIVATE);
        int myInt=Ad_pref.getInt("pref",0);

        // The banner is hidden without any request only when the stored pref equals 77; the
        // default 0 and every other value load an ad.
        if(myInt==77){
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

        // setData must run first, because setQuestionView reads image[qid].
        setData();

        setQuestionView();

        // button1 claims that the played sound belongs to the image, so it counts as correct when
        // random equals sound; either way, it releases any earlier player before the feedback
        // sound.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(random == sound) {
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
                            getApplicationContext(), R.anim.scale
                    );
                    correctround.startAnimation(SCALE);
                }
                else {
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
                            getApplicationContext(), R.anim.scale
                    );
                    falseround.startAnimation(SCALE);
                }

                // qid already points past the round just answered, so this holds for the first
                // qNum - 1 answers; the qNum-th answer, with qid equal to qNum, goes to result.
                if (qid < qNum) {
                    // Both buttons stay disabled until the next round is in place, so a second tap
                    // during the 200 ms swap cannot count the same round twice or advance qid
                    // twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    // After 200 ms, the next round is loaded, the buttons are re-enabled and the
                    // card slides back in from the right.
                    anim.postDelayed(new Runnable() {
                        public void run() {

                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);

                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                }

                 else {
                    // The result screen appears at once, while the feedback sound may still be
                    // playing.
                    result();
                }
            }
        });

        // button2 mirrors button1: it claims the played sound is a decoy, so random equal to sound
        // counts as wrong.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(random == sound) {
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
                            getApplicationContext(), R.anim.scale
                    );
                    falseround.startAnimation(SCALE);
                }
                else {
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
                            getApplicationContext(), R.anim.scale
                    );
                    correctround.startAnimation(SCALE);
                }


                // Same round advance as button1, including the buttons being disabled during the
                // 200 ms swap.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {

                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);

                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                } else {
                    result();
                }
            }
        });

        // Tapping the card replays the current round's sound, replacing whatever is playing.
        card.setOnClickListener(new View.OnClickListener() {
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
     * Instead of leaving at once, shows a confirmation dialog; Yes finishes the activity, while No
     * only dismisses the dialog and leaves the quiz state untouched.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question image between 100% and 120% about its centre, 500 ms each way,
        // reversing forever.
        Animation scale = new ScaleAnimation(
                1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView areyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        areyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing leads to onDestroy, which releases any player still held.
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
        // The window is adjusted once the dialog is shown: a transparent background, full width
        // and content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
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
