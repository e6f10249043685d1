/*
 * Runs a listening quiz over the occupation topics. Each round shows a picture and plays either
 * that topic's own word sound or the sound of another topic picked at random, and the user answers
 * with button1 for a match or button2 for no match. setData shuffles the picture order once,
 * setQuestionView builds each round from that order and advances qid, and the two button handlers
 * score the answer and then either schedule the next round or call result. result swaps in the
 * result layout, picks an animation by score band and saves the percentage to shared preferences.
 * One MediaPlayer field is shared by the delayed word playback, the answer sounds and card taps,
 * and it is released before each reuse and in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningWork;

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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations;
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
 * All quiz state lives in instance fields, so a restart through testAgain gets a new instance with
 * score, fals and qid back at zero and a new shuffle.
 */
public class ProfessionsListening extends Activity {
    ImageView txtQuestion, imageResult;
    ImageView correctround, falseround;
    TextView textL, textResult, scoreResult, scoreResultwrong;
    Button button1, button2, again, toTopics;
    TextView correct, wrong;
    CardView card;
    MediaPlayer player;
    /**
     * Sound resource played for the current round, which the card tap also replays; it equals
     * sound in a matching round and holds a distractor's sound otherwise.
     */
    int random;
    /**
     * Sound of the topic whose picture is on screen; comparing it with random decides which button
     * is the right answer.
     */
    int sound;
    String info;
    int score = 0;
    /**
     * Index into image of the next round to show; setQuestionView reads image[qid] and then
     * increments it, so qid always equals the number of rounds shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Rounds per quiz and also the divisor of the saved percentage; rounds read image[0] through
     * image[qNum - 1], so BuildOccupations.topics must hold at least this many entries.
     */
    int qNum = 24;
    public String answer;

    /**
     * Preferences file and key under which result writes the latest percentage, replacing any
     * earlier value.
     */
    String mainkey = "work2";
    String key = "prof_score";

    public List<Integer> imageList;
    public int[] image;

    /**
     * Fills image with every topic's picture id in shuffled order, which fixes the round order for
     * this quiz; it must run before the first setQuestionView, which indexes image.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildOccupations.topics.length; i++) {
            imageList.add(BuildOccupations.topics[i].getImageResourceId());
        }
        // Shuffled once per activity instance, so no picture repeats within a quiz as long as
        // topic picture ids are distinct.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int a = 0; a < image.length; a++) {
            image[a] = imageList.get(a);
        }
    }

    private void setQuestionView() {

        // Only the length of this array is used, as the loop bound over the topics.
        int[] pizzaImages = new int[BuildOccupations.topics.length];
        final List<Integer> imageId;
        imageId = new ArrayList<>();

        // The topic whose picture equals image[qid] supplies the correct sound, and every other
        // topic's sound goes into imageId as a possible distractor; if two topics shared a picture
        // id, the later one's sound would win and neither would be a distractor.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildOccupations.topics[i].getImageResourceId();
            if (image[qid] == imageD) {

                sound = BuildOccupations.topics[i].getSound();
                info = BuildOccupations.topics[i].getName();

            } else {
                imageId.add(BuildOccupations.topics[i].getSound());
            }
        }

        // Arrays.asList is backed by posNum, so shuffling the list reorders posNum itself and
        // posNum[0] becomes a random distractor; at least one other topic is needed, or posNum is
        // empty and posNum[0] throws.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // One distractor and the correct sound are shuffled together and shuf[0] is played, so
        // each round matches with probability one half; for example {d, s} shuffled to {s, d}
        // makes random equal sound, and button1 is then right.
        Integer[] shuf = new Integer[2];
        shuf[0] = posNum[0];
        shuf[1] = sound;

        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);

        random = shuf[0];

        // The word plays after 1000 ms; the runnable reads random when it runs, which is still
        // this round's value because the next round is only built after an answer.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Releasing any earlier player first keeps at most one MediaPlayer alive, so a tap
                // sound and the word never overlap.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();

            }
        }, 1000);

        // Incremented only after image[qid] has been used, so the button handlers' qid < qNum test
        // counts rounds already shown.
        qid++;
    }

    /**
     * Ends the quiz by replacing the quiz layout, so the buttons and card are gone from the
     * screen; the font is applied again because the result views come from a new inflation.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner;
        mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation reads the fields assigned just above, so it has to run after those
        // findViewById calls.
        animation();

        // Integer division drops the fraction; for example 18 correct gives 1800 / 24 = 75, and 17
        // correct gives 1700 / 24 = 70.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously on this thread, unlike apply, and the value overwrites the
        // previous score for this topic.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so the counters and the picture
                // shuffle all start over.
                Intent intent = new Intent(ProfessionsListening.this, ProfessionsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list screen and finishes this quiz so that back does not
                // lead into it again.
                Intent intent = new Intent(ProfessionsListening.this, ActivityWorkListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Picks the message and a looping 11-frame face animation by score band: 0–5, 6–10, 11–15,
     * 16–20 and above 20. The bands do not overlap, so exactly one branch runs for any
     * non-negative score, and at 70 ms per frame one loop lasts 770 ms; for example 13 correct
     * falls in the third band and shows the smile frames.
     */
    private void animation() {


        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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
            // Not one-shot, so the frames keep cycling for as long as the result screen stays
            // open.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }
        if (5 < score && score <= 10) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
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
     * Sets up the quiz screen in order: layout and font, the ad banner, view lookups, and then
     * setData before the first setQuestionView so that image exists when it is indexed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_work);

        ViewGroup mContaner;
        mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //add ads
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        // Initialize object
        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        //Load advertisement and display this advertisement
        SharedPreferences prefs = getSharedPreferences("request", MODE_PRIVATE);
        int b = prefs.getInt("pref", 0); //0 is the default value

        // A stored value of 77 under pref in the request file hides the banner; any other value,
        // including the default 0, loads an ad.
        if (b == 77) {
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


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // button1 means "the word matches the picture", so it scores when the played sound
                // is the picture's own.
                if (random == sound) {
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

                // When qid has reached qNum the 24th round was just answered; for example after
                // the round showing image[23], qid is 24 and result runs instead of a new round.
                if (qid < qNum) {
                    // Both buttons stay disabled during the 200 ms transition, so a second tap
                    // cannot score the same round twice or post a second setQuestionView.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // After the card slides out, the next round is built, the buttons come back
                    // and the card slides in from the right, with setQuestionView's 1000 ms delay
                    // then playing the new word.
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
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // button2 means "no match", so the scoring is inverted from button1: a matching
                // sound counts as wrong.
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

                // Same transition as button1, so either button advances qid and the two handlers
                // together share the qNum limit.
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
        // A card tap replays the current round's word at once and cuts off any sound still
        // playing.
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
     * Back does not leave straight away but opens a confirmation dialog; the activity finishes
     * only when yes is tapped, and no just closes the dialog.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(ProfessionsListening.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog;
        exitDialog = new Dialog(ProfessionsListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales from 1 to 1.2 around the icon's center for 500 ms, reversing without end, so the
        // question mark pulses with a one-second cycle.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView quest = (TextView) ExitDialogView.findViewById(R.id.doyou);
        quest.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first and then dismissing keeps the dialog from outliving the activity
                // window it belongs to.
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

        // The window is adjusted after show; the transparent background lets the layout's own
        // shape show through, and the width fills the screen while the height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        // Once this has run, isDestroyed returns true, so a playback still pending from
        // setQuestionView returns early instead of creating a new player.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
