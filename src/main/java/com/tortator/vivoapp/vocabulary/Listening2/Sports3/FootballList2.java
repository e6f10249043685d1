/*
 * Runs a listening quiz over the American football topics: each round plays one topic's sound and
 * shows six pictures, and the player taps the one that matches. onCreate binds the views, shuffles
 * every topic picture once in setData and draws the first round through setQuestionView, which
 * then advances qid. Each card tap goes to getAnswer, which counts a hit or a miss against the
 * field now. It then either draws the next round after a 200 ms flash or, once qid reaches qNum,
 * calls result. result swaps in the result layout, shows a face animation chosen by score and
 * saves the percentage in shared preferences. The single player field is shared by the delayed
 * prompt, the replay button, the feedback sounds and onDestroy, and every place that creates a
 * player releases the previous one first.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Sports3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildAmericanFootball;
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
 * Quiz state lives in fields because the click listeners and delayed runnables read it when they
 * fire, not when they are created.
 */
public class FootballList2 extends Activity{
    /**
     * The six tappable cards; each listener passes the picture id held at that moment in the
     * matching butN field.
     */
    CardView button1, button2, button3,button4,button5,button6;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    /**
     * Only one MediaPlayer is alive at a time; it is released and set to null before each
     * replacement and in onDestroy.
     */
    MediaPlayer player;
    ImageView image1, image2, image3, image4,image5,image6,correctround,falseround, imageResult;

    Button play, again, toTopics;
    /**
     * qid is the index of the next round to draw, since setQuestionView increments it after
     * drawing; now is the current round's correct picture id; sound is the raw resource of the
     * current word; with qNum at 13, image[qid] is read for qid 0 to 12, so there must be at least
     * 13 topics.
     */
    int score = 0, qid = 0, fals = 0, qNum = 13,but1,but2,but3,but4,but5,but6,sound, now;

    /**
     * mainkey names the preferences file, and key names the entry that result overwrites with the
     * latest percentage.
     */
    String mainkey = "sport6", key = "foot_score";

    public List<Integer> imageList;
    /**
     * Shuffled question order; round qid asks for image[qid], so each topic picture is asked at
     * most once per quiz.
     */
    public int[] image;
    public String answer;
    int[] pizzaImages;

    /**
     * Collects the image id of every topic, shuffles the list and copies it into the array, so
     * each new instance of the activity asks the pictures in a new order.
     */
    private void setData(){
        // Create a temporal list of Topics
        imageList = new ArrayList<>();

        // Populate the list...
        for (int i = 0; i < BuildAmericanFootball.topics.length; i++) {
            // Get the details from the Arrays
            imageList.add(BuildAmericanFootball.topics[i].getImageResourceId());
        }

        // Randomize question order
        Collections.shuffle(imageList);

        // Move questions to and array from the list
        image = new int[imageList.size()];
        // Unboxes each Integer from the shuffled list into the int array that setQuestionView
        // indexes.
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Draws round qid: finds the topic whose picture is image[qid] to take its sound, gathers the
     * pictures of the other topics as wrong choices, spreads five of them and the right one over
     * the six cards, and queues the sound for one second later.
     */
    private void setQuestionView(){

        // Kept in a field so getAnswer can judge a tap after qid has already moved on.
        now = image[qid];

        pizzaImages = new int[BuildAmericanFootball.topics.length];

        // Declare a temporal list for storing pictures for the answer
        List<Integer> imageId = new ArrayList<Integer>();

        // Walks all topics rather than the shuffled array, so wrong choices come from the whole
        // set; N topics give N-1 distractors, and at least five are needed for posNum[0] to
        // posNum[4].
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildAmericanFootball.topics[i].getImageResourceId();

            if (image[qid] == imageD) sound = BuildAmericanFootball.topics[i].getSound();
            else imageId.add(BuildAmericanFootball.topics[i].getImageResourceId());
        }

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; the
        // first five are then a random pick of distractors.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // Declare an array of Integers
        Integer[] ButInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};

        // Use Collection.Shuffle in buttons' ArrayList
        Collections.shuffle(Arrays.asList(ButInt));

        // Assign the valued of the shuffled array to the buttons
        but1 = (ButInt[0]);
        // Example: if the shuffle leaves the answer at ButInt[1], card 2 holds it and tapping card
        // 2 passes a value equal to now.
        but2 = (ButInt[1]);
        but3 = (ButInt[2]);
        but4 = (ButInt[3]);
        but5 = (ButInt[4]);
        but6 = (ButInt[5]);

        // Each ImageView shows the id in the matching butN, so the picture a card shows and the
        // value its tap sends always agree.
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // A Handler created here binds to the calling thread's looper, which is the main thread
        // both in onCreate and in the runnable posted by getAnswer.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Skips the prompt when the activity is gone or the result layout, which holds
                // testAgain, is on screen, so a late prompt never sounds over the results.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Reads the sound field when it fires, not when it was posted, so it plays the
                // word of whichever round is on screen at that moment.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // After the increment, qid counts the rounds already drawn; once the thirteenth is drawn
        // it equals qNum, which getAnswer tests to end the quiz.
        qid++;
    }

    /**
     * Ends the quiz: replaces the screen, fills in the verdict and animation, stores the
     * percentage and wires the two exit buttons.
     */
    private void result(){
        // Replacing the content view detaches the quiz views; from now on findViewById finds
        // testAgain, which the delayed prompt checks.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The result layout is freshly inflated, so the font must be applied again to its whole
        // view tree.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the result views are looked up, since animation writes straight into
        // them.
        animation();

        // Integer division truncates: 10 right out of 13 gives 1000/13 = 76, and 13 out of 13
        // gives 100.
        int percent = score * 100/qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Each finished quiz overwrites the earlier value, so the stored figure is the latest run,
        // not the best; commit writes it synchronously before the buttons can be used.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh instance of this activity, which runs setData again and so begins
                // with a new order and zero counts; finish drops the current one from the back
                // stack.
                Intent intent = new  Intent(FootballList2.this, FootballList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the sports listening topics and finishes this quiz screen.
                Intent intent = new  Intent(FootballList2.this, ActivitySportsListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five verdicts and looping face animations by score; the ranges 0–3, 4–6, 7–9,
     * 10–11 and 12 or more do not overlap, so exactly one branch runs for any score from zero up.
     */
    private void animation(){
        // Each branch adds 11 frames of 70 ms, a 770 ms cycle that repeats because setOneShot is
        // false.
        if (score >= 0 && score <= 3) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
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


        // Example: 5 right out of 13 lands here.
        if (3 < score && score <= 6) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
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


        // Example: 8 right out of 13 lands here.
        if (6 < score && score <= 9) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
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


        // Only scores of 10 and 11 land here.
        if (9 < score && score <= 11) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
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

        // Scores of 12 and 13, the highest possible with 13 rounds.
        if (11 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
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
        // The quiz layout must be set before any findViewById below, or the lookups would find
        // nothing.
        setContentView(R.layout.list_test_sport);

        // Applies the bariol font to every view under the window's root.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the ads SDK before the banner below is loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Reads an int from the "request" preferences, defaulting to 0; when it equals 77 the
        // banner is hidden and no ad is requested, otherwise one is loaded.
        SharedPreferences spfs = getSharedPreferences("request", MODE_PRIVATE);
        int rqx = spfs.getInt("pref",0);

        if(rqx == 77){
            mAdview.setVisibility(View.GONE);
        }else mAdview.loadAd(adRequest);

        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);
        play = (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // setData must run before setQuestionView, because it fills image, which the first round
        // reads at qid 0.
        setData();
        setQuestionView();

        // Replays the current word on demand; it stops and releases any sound still playing so two
        // never overlap.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each listener reads its butN at tap time, so it sends the picture set by the latest
        // setQuestionView.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but5);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but6);
            }
        });

    }

    /**
     * Judges a tapped picture id against the current answer and moves the quiz on; the Integer
     * argument is unboxed for the comparison with the int now, so ids are compared by value.
     */
    public void getAnswer(Integer AnswerString) {

        // now is the answer of the round on screen, so each tap counts once toward either score or
        // fals. The cards are disabled during the 200 ms transition, so the old round is judged
        // once.
        if (now == AnswerString) {
            // The running count is shown next to the tick, in the form ": 4".
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces any word prompt still playing, because the old player is
            // released first.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // A fresh scale animation is loaded per tap so the tick pulses again on each hit.
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            // Any id other than now counts as a miss, so score plus fals always equals the number
            // of taps judged.
            fals++;
            wrong.setText(": " + fals);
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
        // Display result of finish of a quiz
        if (qid == qNum) result();

        // Show next question (image)

        if (qid < qNum) {
            // On the final tap qid equals qNum, so result runs above and this whole block is
            // skipped.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // The question area plays flash_next_1 on the way out; the runnable below draws the
            // new round and plays flash_next_2 on the way back in.
            final View qView = (View) findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The new pictures are set only after the outgoing flash, so the swap is
                    // hidden inside the transition.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);

                    // Re-enables taps only once the new round's butN values are in place, so no
                    // tap can read the old ones.
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);

                }
            }, 200);
        }
    }

    /**
     * Asks for confirmation instead of leaving the quiz at once.
     */
    @Override
    public void onBackPressed() {
        // The dialog layout is inflated without a parent and given to a Dialog using the app's
        // Dialog style.
        View ExitDialogView = LayoutInflater.from(FootballList2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FootballList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark grows to 120% around its own center and back, 500 ms each way,
        // repeating without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView exit = (TextView) ExitDialogView.findViewById(R.id.doyou);
        exit.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the quiz with the same slide transition as the result buttons, then
        // dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FootballList2.this.finish();
                FootballList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // No only dismisses the dialog, leaving the quiz and its counts as they were.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        // The window is adjusted after show: a transparent background lets the layout's own shape
        // show, and the width spans the screen.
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
