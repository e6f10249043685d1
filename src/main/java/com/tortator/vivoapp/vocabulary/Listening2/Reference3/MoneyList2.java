/*
 * Runs a 20-question listening quiz built from the topics in BuildMoney.topics. Each round plays
 * one topic's sound and shows six picture cards, and exactly one card matches the sound. onCreate
 * shuffles the question order with setData, then setQuestionView fills the cards and schedules the
 * sound. Each card tap goes to getAnswer, which scores it, plays feedback, and then either draws
 * the next question or calls result. result swaps in the result layout, picks a message and
 * animation by score through animation, and stores the percentage in SharedPreferences; the fields
 * now, sound, qid, score, fals and but1 to but6 carry round state between these methods.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Reference3;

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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildMoney;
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
 * The quiz layout and the result layout are both shown by this one instance, so fields bound in
 * onCreate keep pointing at the quiz views after result replaces the content.
 */
public class MoneyList2 extends Activity {

    /**
     * Every topic's image resource id, shuffled once in setData; image is its unboxed copy, and
     * its order, indexed by qid, is the order questions are asked in.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    /**
     * Image id of the question on screen; getAnswer compares the tapped card's id against it.
     */
    int now;
    CardView button1, button2, button3, button4, button5, button6;
    /**
     * Raw sound resource of the current topic, set in setQuestionView and read by both the delayed
     * auto-play and the play button.
     */
    int sound;
    /**
     * At most one MediaPlayer is held; every path that starts a sound resets and releases the
     * previous player first, so word and feedback sounds do not overlap.
     */
    MediaPlayer player;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView correctround, falseround;
    /**
     * Only its length is used, as the bound of the topic scan in setQuestionView.
     */
    int pizzaImages[];
    int score = 0;
    /**
     * Counts questions already drawn, not answered: setQuestionView increments it after showing
     * question qid, so while the first question is on screen it is already 1.
     */
    int qid = 0;
    int fals = 0;
    TextView correct, wrong;
    Button play;
    /**
     * Image id behind each of the six cards for the current question, reassigned every round so
     * the fixed click handlers always pass the current ids.
     */
    int but1, but2, but3, but4, but5, but6;
    /**
     * Questions per run and divisor of the stored percentage; image[qid] is read for qid 0 to 19,
     * so BuildMoney.topics must hold at least this many entries.
     */
    int qNum = 20;
    /**
     * Preferences file and key under which result writes the last percentage.
     */
    String mainkey = "refer6";
    String key = "mon_score";

    /**
     * Collects every topic's image id, shuffles them and copies them into the int array image;
     * this single shuffle fixes the question order for the whole run.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildMoney.topics.length; i++) {
            imageList.add(BuildMoney.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();
        }
    }

    /**
     * Draws question qid: scans all topics, takes the sound of the one whose image equals
     * image[qid] and collects every other image id as a distractor. It then puts the answer and
     * five random distractors on the cards in random order. At least six topics are needed, since
     * posNum[0] to posNum[4] are read.
     */
    private void setQuestionView() {

        // now is stored apart from image[qid] because qid moves on at the end of this method,
        // before the player answers.
        now = image[qid];
        pizzaImages = new int[BuildMoney.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildMoney.topics[i].getImageResourceId();
            // The matching topic supplies the sound and is kept out of the distractor list.
            if (image[qid] == imageD) {
                sound = BuildMoney.topics[i].getSound();
            } else {
                imageId.add(BuildMoney.topics[i].getImageResourceId());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList returns a list backed by posNum, so shuffling it reorders the array
        // itself; taking the first five entries then gives five random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] buttonInt = {image[qid], posNum[0], posNum[1],
                posNum[2], posNum[3], posNum[4]};

        // The second shuffle moves the answer to a random card; with the answer starting at index
        // 0 it may land at buttonInt[3], making the fourth card the right one.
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

        // The word is played 1000 ms after the cards change; the runnable reads the sound field
        // when it runs, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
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

        // The increment comes last so the cards and sound above use the current index; getAnswer
        // relies on qid already counting this question when it checks for the end.
        qid++;
    }

    TextView textResult;
    Button again;
    Button toTopics;
    ImageView imageResult;
    TextView scoreResult, scoreResultwrong;

    /**
     * Replaces the quiz layout with the result layout, so findViewById now resolves result views,
     * then fills them, saves the percentage and wires the two buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // The font is applied again because the call in onCreate only reached the quiz view tree,
        // which setContentView has just replaced.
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

        // Multiplying before dividing keeps integer precision: 13 correct gives 13*100/20 = 65,
        // whereas 13/20*100 would give 0.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // commit writes synchronously, and the value replaces whatever an earlier run stored under
        // this key.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a fresh MoneyList2 and finishing this one resets all quiz state, rather
                // than clearing fields one by one.
                Intent intent = new Intent(MoneyList2.this, MoneyList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to ActivityReferenceListening2 and finishes this activity, so back from
                // there does not reopen the result.
                Intent intent = new Intent(MoneyList2.this, ActivityReferenceListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands and sets the message, the correct and wrong counts and a
     * looping 11-frame animation: 0 to 4 crying, 5 to 8 sad, 9 to 12 smile, 13 to 16 thumbs-up, 17
     * and above happy. The bands do not overlap, so exactly one branch runs for any score of 0 or
     * more.
     */
    private void animation() {

        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
            // Eleven frames at 70 ms each give a 770 ms cycle that repeats indefinitely instead of
            // stopping on the last frame.
            frameAnimation.setOneShot(false);
            // The animation is set as the view's background and started right away.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (4 < score && score <= 8) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

        if (8 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

        if (12 < score && score <= 16) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

        if (16 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
     * Binds the quiz views and handles the banner. setData must run before setQuestionView because
     * setQuestionView reads image; the listeners are attached after the first question is drawn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_reference);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // AdMob start
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // If the int stored under "pref" in the "request" preferences equals 77, the banner is
        // hidden and no ad is requested; any other value, including the default 0 when nothing is
        // stored, loads an ad.
        SharedPreferences prefs = getSharedPreferences("request", Context.MODE_PRIVATE);
        int restoredText = prefs.getInt("pref", 0);
        if (restoredText == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        // AdMob end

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

        // Replays the current word on demand, first releasing whatever is playing, including a
        // feedback sound from getAnswer.
        play.setOnClickListener(new OnClickListener() {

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

        // Each card passes the image id it currently shows; because but1 to but6 are reassigned in
        // setQuestionView, these listeners never need rebinding.
        button1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                getAnswer(but4);
            }
        });

        button5.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                getAnswer(but5);
            }
        });

        button6.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                getAnswer(but6);
            }
        });
    }

    /**
     * Scores one tap: compares the tapped card's id with now, updates the matching counter and
     * label, plays right or wrong feedback and pulses the matching badge. Because qid already
     * counts the question on screen, qid equal to qNum means the twentieth answer has just arrived
     * and result is shown; otherwise the next question is drawn after 200 ms.
     */
    public void getAnswer(Integer AnswerString) {

        // now is an int and AnswerString an Integer, so == unboxes and compares values, not
        // references.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            // A word that is still playing is cut off so the feedback sound starts at once.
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

        // Trace: showing the first question sets qid to 1, and showing the twentieth sets it to
        // 20, so the twentieth answer reaches result.
        if (qid == qNum) {
            result();
        }

        // Skipped after the last answer, when qid equals qNum and result has already swapped the
        // layout, so no further question is drawn.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // The outgoing animation starts on the current cards. After 200 ms the next question
            // is drawn and the incoming animation starts on the same view. The cards are disabled
            // during those 200 ms, so no tap reaches getAnswer with the old card ids.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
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

    /**
     * Back does not close the quiz directly: it opens a confirmation dialog, and only Yes finishes
     * the activity with the slide transition. super.onBackPressed is not called, so the default
     * back behaviour is replaced.
     */
    @Override
    public void onBackPressed() {

            View ExitDialogView = LayoutInflater.from(MoneyList2.this).inflate(R.layout.exit_quiz, null);
            final Dialog exitDialog = new Dialog(MoneyList2.this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
            // Pulses the question icon between 100% and 120% of its size around its centre, 500 ms
            // each way, reversing endlessly while the dialog is open.
            Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(500);
            scale.setRepeatMode(Animation.REVERSE);
            scale.setRepeatCount(Animation.INFINITE);
            scale.setInterpolator(new AccelerateDecelerateInterpolator());
            qm.setAnimation(scale);

            // The dialog has its own view tree, so the font is set on each of its texts one by
            // one.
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

            // After show, the window's default background is replaced with a transparent one and
            // the dialog is made full width and as tall as its content.
            exitDialog.show();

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
