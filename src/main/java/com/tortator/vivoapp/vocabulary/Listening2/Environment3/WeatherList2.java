/*
 * Runs a 22-question listening quiz in which each question plays a weather word's sound and shows
 * six picture cards, one of which matches it. setData shuffles all BuildWeather topic pictures
 * into a question order. setQuestionView takes the next picture as the answer, fills the cards
 * with it and five random other pictures, and schedules the sound. Card taps go to getAnswer,
 * which scores the pick and either moves to the next question after a short flash or, after the
 * last question, calls result to show a graded animation and save the percentage. One MediaPlayer
 * field is shared by the question sounds, replays and answer feedback, so each path releases the
 * old player before it creates a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Environment3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWeather;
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
 * The fields below span the question, answer and result phases. result swaps the layout inside
 * this same instance, so the counters keep their values on the result screen.
 */
public class WeatherList2 extends Activity{
    TextView scoreResult,scoreResultwrong, correct, wrong, textResult;
    ImageView image1, image2,image3,image4,image5,image6,imageResult, correctround, falseround;


    Button play, again, toTopics;
    CardView button1, button2,button3,button4,button5,button6;
    /**
     * Count of correct answers. Only getAnswer raises it, and result and animation read it to
     * grade and save the run.
     */
    int score = 0;
    /**
     * Index into image of the next question to show. setQuestionView reads image[qid] and then
     * increments it, so qid is 1 while the first question is on screen and equals qNum while the
     * last one is.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown live during the quiz and again on the result screen.
     */
    int fals = 0;
    /**
     * Resource id of the correct picture for the question on screen; getAnswer compares the tapped
     * card's id against it.
     */
    int now;public String answer;
    public List<Integer> imageList;
    /**
     * Shuffled question order of picture ids, one entry per topic. setData fills it once per
     * activity instance, so the Again button gets a new order by starting a fresh activity.
     */
    public int image[];
    int[] pizzaImages;
    /**
     * Number of questions per run and the divisor for the saved percentage. image must hold at
     * least this many entries, so the topic list needs at least 22 items.
     */
    int qNum = 22;
    /**
     * Preference file and key under which result stores the last run's percentage, replacing any
     * earlier value.
     */
    String mainkey="environment6",key="weather_score";
    /**
     * Single player shared by the delayed question sound, the Play button and the feedback sounds.
     * Each path releases it before creating another, so two clips never overlap.
     */
    MediaPlayer player;
    /**
     * Raw sound id of the current question, set when setQuestionView finds the topic whose picture
     * matches.
     */
    int sound;
    /**
     * Picture ids currently shown on the six cards, in card order.
     */
    int but1, but2, but3, but4, but5, but6;


    /**
     * Builds a fresh shuffled order of every topic's picture. The list is copied into a plain int
     * array so setQuestionView can index it directly by qid.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildWeather.topics.length; i++) {
            imageList.add(BuildWeather.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Prepares the question at qid and then advances qid. It scans all topics once: the topic
     * whose picture equals the answer supplies the sound, and every other picture becomes a
     * candidate distractor. With 22 topics there are 21 candidates, and the first five after
     * shuffling are used. The answer and the five distractors are then shuffled again, so the
     * correct picture lands on a random card.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildWeather.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
                int imageD = BuildWeather.topics[i].getImageResourceId();
                // Matching is by resource id. If two topics shared one picture, both would be left
                // out of the distractors and the later topic's sound would be kept.
                if (image[qid] == imageD) {
                    sound = BuildWeather.topics[i].getSound();
                } else {
                    imageId.add(BuildWeather.topics[i].getImageResourceId());
                }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList returns a fixed-size view backed by the array, so shuffling the list
        // reorders posNum itself; the same holds for buttonInt below.
        Collections.shuffle(Arrays.asList(posNum));
        // Needs at least five distractors, which means at least six topics in total, or indexing
        // posNum fails.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = (buttonInt[0]);
        but2 = (buttonInt[1]);
        but3 = (buttonInt[2]);
        but4 = (buttonInt[3]);
        but5 = (buttonInt[4]);
        but6 = (buttonInt[5]);

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // A Handler built with no arguments posts to the looper of the current thread. This method
        // runs on the UI thread, so the callback can touch the player and views directly.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Play the question's sound after one second
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // qid is incremented only after the question is fully built, so getAnswer's checks count
        // questions already shown rather than questions answered.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen in the same activity. Views are looked up
     * again because the earlier references belong to the discarded layout, and animation must run
     * only after they are bound.
     */
    private void result() {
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

        animation();
        // Integer division truncates the result: 17 correct out of 22 gives 1700 / 22 = 77, not
        // 77.27.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey,
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putInt(key,percent);
        // commit writes the value synchronously and returns only after it is stored, unlike apply.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting the activity, instead of resetting the fields, gives a new shuffled
                // order and zeroed counters.
                Intent intent = new Intent(WeatherList2.this, WeatherList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the topic list and finishes this screen, so Back does not return to the
                // finished quiz.
                Intent intent = new Intent(WeatherList2.this, ActivityEnvironmentListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score and shows its message and a looping 11-frame animation at
     * 70 ms per frame, about 770 ms per loop. The bands are 0–5, 6–10, 11–13, 14–17 and 18 or
     * more. They don't overlap, so although each test is a separate if, exactly one branch runs
     * for any non-negative score. For example, 12 correct falls in 11–13 and shows the smile
     * frames.
     */
    private void animation() {
        if(0 <= score && score <= 5 ) {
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
            // With one-shot off, the frames repeat until the screen closes.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }if( 5 < score && score <= 10) {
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
        }if( 10 < score && score <= 13 ) {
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
        }if( 13 < score && score <= 17) {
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
        }if( 17 < score  ) {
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
     * Sets up the quiz screen, its font and the banner ad, binds all views, and then starts the
     * first question. setData must run before setQuestionView because setQuestionView reads the
     * image array, and both need the image views bound first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden when the stored "pref" value equals 77. Otherwise it is loaded,
        // which includes the case where nothing has been stored and the default 0 is returned.
        SharedPreferences preferences = getSharedPreferences("request", MODE_PRIVATE);
        int stateval = preferences.getInt("pref", 0);
        if (stateval == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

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
        setQuestionView();

        // Replays the current question's sound on demand, releasing any clip still playing first.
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
        // Each listener reads its but field when the card is tapped, not when the listener is
        // registered, because these are fields of the outer activity. The cards therefore always
        // answer for the latest question.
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
     * Each answer is compared by resource id and then counted as right or wrong. Every answer
     * moves on to the next question, and taps are blocked during the 200 ms transition.
     */
    public void getAnswer(Integer AnswerString) {

        // The Integer argument is unboxed and compared numerically with now, not by reference.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // Releases the current clip, which may still be the question's word, so the feedback
            // sound plays alone.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            // The same scale animation is played on either the tick or the cross marker to flash
            // the outcome.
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

        // Because qid was incremented when the question was shown, qid equals qNum while the 22nd
        // question is on screen, so answering it opens the result screen. With qid already equal
        // to qNum, the next check fails and no further question is scheduled.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // The outgoing flash runs on the question area. After 200 ms the next question is
            // built, the cards are re-enabled and the incoming flash plays on the same view.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The new pictures are set before the incoming animation starts, so that
                    // animation shows the next question rather than the old one.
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

        /**
         * Back never closes the screen directly, since super.onBackPressed is not called, and this
         * also holds on the result screen. It opens a confirmation dialog instead, and only Yes
         * finishes the activity.
         */
        @Override
        public void onBackPressed() {
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
            final Dialog exitDialog = new Dialog(this,R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            ImageView qm=(ImageView)ExitDialogView.findViewById(R.id.question);
            // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
            // each way, reversing forever.
            Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(500);
            scale.setRepeatMode(Animation.REVERSE);
            scale.setRepeatCount(Animation.INFINITE);
            scale.setInterpolator(new AccelerateDecelerateInterpolator());
            qm.setAnimation(scale);

            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView doyou=(TextView)ExitDialogView.findViewById(R.id.doyou);
            doyou.setTypeface(bariol);
            Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);


            // Yes finishes the activity with the slide transition and closes the dialog. No only
            // closes the dialog, and the quiz carries on where it was.
            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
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

            // After the dialog is shown, its window gets a transparent background and spans the
            // full width while its height wraps the inflated layout.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }




    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is null here if no sound was ever created, for example when the screen is closed
        // before the first delayed playback.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
