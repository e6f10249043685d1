/*
 * Runs a listening quiz over the BuildMeat topics: the spoken word for one picture plays, and the
 * user taps the one of six picture cards that matches it. setData fixes a shuffled order of every
 * topic image once. setQuestionView then builds each question from the next image in that order
 * plus five other topic images, shows them on the cards, queues the word's sound and advances qid.
 * Each card tap goes to getAnswer, which scores it and plays feedback; it then either builds the
 * next question after a short fade or, once qNum questions have been built, calls result(), which
 * swaps in the result layout, picks a message and looping animation by score band, and stores the
 * percentage. One MediaPlayer field is shared by the play button, the delayed word playback, the
 * answer feedback and onDestroy, and each of these releases the previous player before creating
 * its own.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Food3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildMeat;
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
 * Holds the whole round as instance state, so the again button starts a round by launching a fresh
 * instance rather than by resetting fields.
 */
public class MeatList2 extends Activity {

    /**
     * Every topic image id, in the random order in which they are asked; question n shows image[n]
     * as its answer.
     */
    public int[] image;
    public String answer;
    public List<Integer> imageList;
    int[] pizzaImages;
    /**
     * Each sound on this screen replaces player, and every path releases the old player first, so
     * at most one sound plays at a time.
     */
    Button play; MediaPlayer player;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView imageResult;
    ImageView correctround;
    ImageView falseround;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;
    TextView wrong;
    TextView correct;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;
    /**
     * Raw resource id of the current question's word, set by setQuestionView and replayed by the
     * play button.
     */
    int sound;
    /**
     * Image resource id shown on each of the six cards; a tap passes the card's current value to
     * getAnswer.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;
    /**
     * Image resource id of the correct card for the question on screen.
     */
    int now;
    int score = 0;
    /**
     * Number of questions built so far; because setQuestionView increments it after use, it is
     * also the index of the next question in image.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per round. BuildMeat.topics needs at least this many entries, because image[qid]
     * is read for qid 0 to 26. It also needs at least six entries so that five distractors exist.
     */
    int qNum = 27;
    /**
     * SharedPreferences file and key under which result() stores the percentage.
     */
    String mainkey = "FruitsListen6";
    String key = "meat_score";

    /**
     * Copies every topic's image id into a list, shuffles it and unboxes it into image, so each
     * round gets a fresh order that repeats no id as long as topic image ids differ.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildMeat.topics.length; i++) {
            imageList.add((BuildMeat.topics[i].getImageResourceId()));
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds the question at index qid and then advances qid; it must only run while qid <
     * image.length.
     */
    private void setQuestionView() {
            // getAnswer compares each tapped card against now.
            now = image[qid];

            pizzaImages = new int[BuildMeat.topics.length];

        List<Integer> imageId = new ArrayList<>();

        // The topic whose image matches the question supplies the sound; every other topic becomes
        // a candidate distractor. If several topics share the image id, the last match's sound
        // wins and all the matches are left out of the distractors.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = (BuildMeat.topics[i].getImageResourceId());

            if (image[qid] == imageD) {
                sound = BuildMeat.topics[i].getSound();

            } else {
                imageId.add(BuildMeat.topics[i].getImageResourceId());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself; its
        // first five entries are then five random, distinct distractors.
        Collections.shuffle(Arrays.asList(posNum));

        // The correct image plus five distractors, which requires posNum to hold at least five
        // entries.
        Integer[] buttonInt = {image[qid], posNum[0],
                posNum[1],
                posNum[2],
                posNum[3],
                posNum[4]
        };
        // This is shuffled in place the same way, so the correct image lands on a random card; for
        // example, if it ends up in buttonInt[3], it becomes but4.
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

        // The word plays one second after the cards change. After an answer, the next question is
        // built 200 ms later, so the next word starts about 1200 ms after the tap and cuts off any
        // feedback sound still playing, because that player is released first.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Playback is skipped when the activity is gone or when the result layout, the one
                // holding testAgain, is showing; this happens, for example, when the last question
                // is answered within that second.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000L);

        // qid now points at the next question, and getAnswer compares it with qNum to decide
        // whether the round is over.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout inside the same activity, then fills in the
     * result, saves the score and wires the two exit buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // The font is applied again because setContentView created a new view tree.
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

        //Save score percentage
        int percent = (score * 100) / qNum;
        // percent uses integer division, which truncates: 20 correct out of 27 gives 2000 / 27 =
        // 74. commit() writes synchronously, and the value replaces any earlier score under the
        // key.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so the next round gets new
                // shuffles and zeroed counters.
                Intent intent = new Intent(MeatList2.this, MeatList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the food listening topic activity and finishes this one, so back does
                // not lead to the result again.
                Intent intent = new Intent(MeatList2.this, ActivityFoodListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by correct count, not by percentage: 0–5, 6–12, 13–17, 18–23, and 24
     * up to 27. The bands do not overlap, so exactly one branch runs for any score of zero or
     * more. Each branch sets the same labels and a looping 11-frame animation at 700 / 10 = 70 ms
     * per frame, which gives a 770 ms cycle.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //Image animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010), 700 / 10);

            // setOneShot(false) makes the frames loop until the view goes away.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, a score of 10 lands here, since 5 < 10 and 10 <= 12.
        if (5 < score && score <= 12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //Image animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), 700 / 10);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // A score of 13 to 17 lands here, for example 15 correct and 12 wrong.
        if (12 < score && score <= 17) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //Image animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010), 700 / 10);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // A score of 18 to 23 lands here, for example 20 correct, which is stored as 74.
        if (17 < score && score <= 23) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //Image animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 700 / 10);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Only 24 to 27 correct reach this branch, since a round has 27 questions.
        if (23 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //Image animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009), 700 / 10);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010), 700 / 10);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * Binds the quiz views, sets up the ad banner, builds the first question and then attaches the
     * listeners. setData must run before setQuestionView because setQuestionView reads image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_food);

        // Parameters.setAppFont applies the app font to the whole view tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ADMOB_APP_ID_PLACEHOLDER");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // When the int stored under "pref" in "request" is 77, the banner is hidden and no ad is
        // requested. Any other value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences REQ = getSharedPreferences("request", 0);
        int pref = REQ.getInt("pref", 0);
        if (pref == 77) {
            mAdview.setVisibility(View.GONE);
        } else mAdview.loadAd(adRequest);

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
        setData();

        // Building question one here means qid is 1 and sound is set before the play button can be
        // tapped.
        setQuestionView();

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replays the current word from the start, releasing whatever was playing,
                // feedback sound included.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        //button 1
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // but1 is read when the card is tapped, not when the listener is made, so each
                // card always passes the image currently shown on it.
                getAnswer(but1);
            }
        });

        //button 2
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);

            }
        });

        //button 3
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);

            }
        });

        //button 4
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getAnswer(but4);
            }
        });

        //button 5
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but5);
            }
        });

        //button 6
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but6);

            }
        });
    }

    /**
     * Scores a tapped card, plays the right or wrong feedback sound and scale marker, then either
     * ends the round or moves on to the next question.
     */
    public void getAnswer(Integer AnswerString) {

        // The Integer is unboxed, so the resource ids are compared by value.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            //new sound
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // The same scale animation runs on the marker for a right answer as for a wrong one.
            Animation SCALE = AnimationUtils.loadAnimation(MeatList2.this, R.anim.scale);
            correctround.startAnimation(SCALE);


        } else {
            fals++;
            wrong.setText(": " + fals);
            //new sound
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();


            Animation SCALE = AnimationUtils.loadAnimation(MeatList2.this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // qid already counts the question just answered, so equality means the 27th answer has
        // been given. The qid < qNum branch below is then false, so no further question is built.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            // The cards stay disabled through the 200 ms swap, so a second tap cannot be scored
            // against the same now before the next question replaces it.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // question_view fades out with flash_next_1, is rebuilt 200 ms later, and comes back
            // with flash_next_2.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This runs on the main thread, where the Handler was created, so it may touch
                    // views.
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
            }, 200L);
        }
    }

    /**
     * Replaces the default back action with a confirmation dialog; super is not called, so
     * pressing back alone never closes the quiz.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView =
                LayoutInflater
                        .from(MeatList2.this)
                        .inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(MeatList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Grows the question mark to 120% around its centre over 500 ms and then shrinks it back,
        // repeating forever, which gives a 1 s pulse.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        // The dialog's views are not in the activity's tree, so the font is set on each one
        // directly.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes leaves the quiz without showing a result or saving a score.
                MeatList2.this.finish();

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
        // The window is styled after show(). The transparent background lets the layout's own
        // shape show, and the window spans the screen width while its height wraps the content.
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
