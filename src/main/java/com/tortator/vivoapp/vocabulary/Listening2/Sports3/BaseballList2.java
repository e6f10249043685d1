/*
 * Runs a listening quiz: each round plays the sound of one picture from BuildBaseball.topics and
 * shows six picture cards, one of which matches it. onCreate binds the views, calls setData once
 * to shuffle the picture order, then calls setQuestionView for the first round. Each card tap goes
 * to getAnswer, which checks it against now, counts it as right or wrong, and either loads the
 * next round after a short animation or calls result once qNum questions have been shown. result
 * swaps in the result layout, stores the percentage in shared preferences and picks a feedback
 * animation by score. The single player field is shared by every sound played here and is released
 * before each new sound starts.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Sports3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildBaseball;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BaseballList2 extends Activity {

    /**
     * Running right and wrong counters, shown as ": n" beside the quiz markers and updated in
     * getAnswer.
     */
    TextView correct, wrong;
    /**
     * Questions per run: getAnswer calls result when qid reaches it, and result divides by it to
     * get the percentage. BuildBaseball.topics needs at least this many entries, because
     * image[qid] is read for each question.
     */
    int qNum = 15;
    /**
     * Preference file and key under which result stores the last percentage for this quiz.
     */
    String mainkey = "sport6";
    String key = "base_score";
    /**
     * The one MediaPlayer for the question sound, the replay button and the right or wrong click.
     * Every path resets and releases it before making a new one, so at most one of them plays.
     */
    MediaPlayer player;
    /**
     * Raw resource id of the current question's sound, set in setQuestionView and replayed by the
     * play button.
     */
    int sound;
    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround, imageResult;
    /**
     * Sized to the topic count in setQuestionView, where its length sets the loop bound.
     */
    int[] pizzaImages;
    /**
     * Image resource id behind each of the six cards for the current round; the click handlers
     * pass these to getAnswer.
     */
    int but1, but2, but3, but4, but5, but6;
    CardView button1, button2, button3, button4, button5, button6;
    TextView textResult, scoreResult, scoreResultwrong;
    /**
     * Image resource id of the correct card for the current round; getAnswer compares taps with
     * it.
     */
    int now;
    public String answer;
    Button again, toTopics;
    Button play;
    /**
     * Shuffled image ids. setData copies them into image, whose order is the question order for
     * the run.
     */
    public List<Integer> imageList;
    public int[] image;
    int score = 0;
    /**
     * Index of the next question in image. setQuestionView increments it after showing a round, so
     * it also counts the rounds shown so far.
     */
    int qid = 0;
    int fals = 0;

    /**
     * Builds the question order by collecting every topic's image id, shuffling the list and
     * copying it into the int array. Each topic entry appears once, so no topic is asked twice in
     * a run unless two topics share an image id.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildBaseball.topics.length; i++) {
            imageList.add(BuildBaseball.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Sets up one round. It takes image[qid] as the answer, finds that topic's sound by matching
     * image ids, and gathers every other topic's image as a possible wrong card. For example, with
     * 20 topics that have distinct ids, imageId holds 19 ids and the first five after shuffling
     * become the wrong cards. So at least six topics are needed.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildBaseball.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBaseball.topics[i].getImageResourceId();
            // When an id matches, only the sound is taken and the image is kept out of the wrong
            // cards. If several topics shared the id, the last match's sound would win and none of
            // them would appear as a wrong card.
            if (image[qid] == imageD) {
                sound = BuildBaseball.topics[i].getSound();
            } else {
                imageId.add(BuildBaseball.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders posNum itself; the
        // same holds for buttonInt below.
        Collections.shuffle(Arrays.asList(posNum));

        // the right image plus five others, in random order
        Integer buttonInt[] = {
                image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        Collections.shuffle(Arrays.asList(buttonInt));

        // The ids are kept in fields rather than captured, so the listeners made once in onCreate
        // always read the current round's cards.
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


        // The sound starts one second after the cards are drawn, on the main thread's looper. The
        // player is swapped the same way as everywhere else in this class.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After result has run, the quiz layout is gone and testAgain can be found, so a
                // sound still queued from the last round does not play over the result screen.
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
        // Incremented after the round is drawn, so after the fifteenth round qid is 15 and
        // getAnswer sees qid == qNum.
        qid++;
    }

    /**
     * Ends the quiz. It replaces the content view, so the quiz views held in fields are no longer
     * on screen. Then it binds the result views, shows the feedback and saves the score. The
     * percentage uses integer division: 11 right out of 15 gives 1100 / 15 = 73.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // The font is applied to the whole tree of the new layout, so it is loaded again here
        // rather than reused from onCreate.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must run after the lookups above, because it writes to textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();
        int percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and returns whether it succeeded. Each finished run
        // overwrites the previous percentage.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes this one, so the new quiz
                // begins with a new shuffle and zeroed counters.
                Intent intent = new Intent(BaseballList2.this, BaseballList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list activity instead of popping back, and finishes this
                // quiz.
                Intent intent = new Intent(BaseballList2.this, ActivitySportsListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks a message and a looping face animation by score. The bands are 0 to 5, 6 to 8, 9 to
     * 10, 11 to 13, and 14 or more. They don't overlap, and score only ever grows from 0, so
     * exactly one branch runs. For example, 9 right falls in the third band and shows "Fairly
     * good." with the smile frames.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each make one 770 ms cycle, repeated because one-shot is off;
            // the other bands build theirs the same way.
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
        // Band 6 to 8 correct.
        if (5 < score && score <= 8) {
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
        // Band 9 to 10 correct.
        if (8 < score && score <= 10) {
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
        // Band 11 to 13 correct.
        if (10 < score && score <= 13) {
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
        // 14 or more correct; with qNum at 15, that means 14 or 15.
        if (13 < score) {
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
        setContentView(R.layout.list_test_sport);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //ads//
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is hidden only when the int stored under "pref" in "request" equals 77.
        // Otherwise, including when nothing is stored and the default 0 comes back, an ad is
        // requested.
        SharedPreferences adshow = getSharedPreferences("request", Context.MODE_PRIVATE);
        int is_remove = adshow.getInt("pref", 0);
        if (is_remove == 77) {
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

        // setData must run first, because setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // Replays the current round's sound from the start, releasing whatever the shared player
        // was doing, including a right or wrong click.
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
        // All six handlers pass the card's id field at tap time, so one set of listeners serves
        // every round.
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
     * Scores a tap. A tapped id equal to now counts as right: score goes up and the correct marker
     * pulses. Anything else counts as wrong. Then it either ends the quiz or moves to the next
     * round. The int and Integer comparison unboxes, so it compares values.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The click sound replaces the question sound through the shared player, stopping it
            // if it is still playing.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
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
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid already counts the round just answered, so this is true right after the last round.
        // When it is, the next check fails and no new round is queued.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {
            // The cards stay disabled for the 200 ms transition. Otherwise a second tap would be
            // scored against the old round and queue a second setQuestionView, skipping a
            // question.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            // Looked up here, while the quiz layout is still on screen; the final local lets the
            // delayed task run the second half of the flash on the same view.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Draws the next round (and increments qid) before the cards are re-enabled,
                    // so a tap can only reach the new ids.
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
        View ExitDialogView = LayoutInflater.from(BaseballList2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // The pivot is relative to the icon itself, at 0.5 on each axis. The icon pulses
        // from its centre between 100% and 120% of its size.
        Animation scale = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        AccelerateDecelerateInterpolator accel = new AccelerateDecelerateInterpolator();
        scale.setInterpolator(accel);
        qm.setAnimation(scale);

        // The dialog has its own view tree, so the font is applied to its three views one by one.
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
                // The dialog is dismissed after finish so it is not left showing as the activity
                // closes.
                BaseballList2.this.finish();
                BaseballList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                exitDialog.dismiss();
            }
        });

        // The window is adjusted after show so the changes apply to the window made for the
        // dialog. The transparent background leaves only the inflated layout visible, at full
        // width and its own height.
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
