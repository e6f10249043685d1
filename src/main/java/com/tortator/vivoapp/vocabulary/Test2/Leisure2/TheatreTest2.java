/*
 * Runs a fourteen-question picture quiz on the theatre topics from BuildTheater: the player sees a
 * topic name and picks the matching image from four cards. onCreate binds the views, builds a
 * shuffled question order with setData and shows the first question with setQuestionView, which
 * advances the shared counter qid. Each card tap goes to getAnswer, which updates the correct and
 * wrong tallies, plays a sound, and either schedules the next question or, once qid reaches qNum,
 * calls result. result swaps in the result layout, lets animation pick a message and looping
 * animation by score band, and saves the percentage to shared preferences. A back press opens a
 * confirmation dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test2.Leisure2;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildTheater;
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
 * All quiz state lives in instance fields, so a fresh run needs a new activity instance, which is
 * what the again button on the result screen starts.
 */
public class TheatreTest2 extends Activity {

    ImageView txtQuestion, image1, image2, image3, image4, correctround, falseround, imageResult;
    CardView button1, button2, button3, button4;
    CardView qCard;
    TextView correct, wrong, info, textResult, scoreResult, scoreResultwrong;
    Button again, toTopics;

    /**
     * but1 to but4 hold the image resource IDs now shown on cards one to four, and now holds the
     * correct one; getAnswer compares a card's value with now, so setQuestionView sets all five
     * together.
     */
    int but1, but2, but3, but4;
    int now;

    /**
     * image is the shuffled question order; image[qid] is the picture for the next question to
     * show.
     */
    public List<Integer> imageList;
    public int[] image;
    int[] pizzaImages;

    /**
     * qid counts questions already shown, not answered, and fals counts wrong answers. qNum is
     * both the quiz length and the percentage divisor, so BuildTheater.topics needs at least qNum
     * entries for image[qid] to stay in range.
     */
    int score = 0, qid = 0, fals = 0, qNum = 14;

    /**
     * mainkey names the preferences file and key names the int entry that result writes the
     * percentage to.
     */
    String mainkey = "leisure5", key = "the_score";

    /**
     * Holds at most one MediaPlayer at a time; getAnswer releases the previous one before creating
     * the next.
     */
    MediaPlayer player;

    /**
     * Name of the topic for the current question, shown in info as the prompt the player must
     * match.
     */
    public String answer;


    /**
     * Copies every topic's image resource ID into a list, shuffles it and unboxes it into image,
     * so each topic entry appears once in this run's question order and the order differs between
     * launches.
     */
    private void setData() {

        imageList = new ArrayList<>();
        for (int i = 0; i < BuildTheater.topics.length; i++) {
            imageList.add(BuildTheater.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Builds the question at position qid. It loops over every topic, records the name of the one
     * whose image matches image[qid] as answer and gathers all other images as distractors. It
     * then shuffles the distractors, keeps the first three beside the correct image, shuffles
     * those four and assigns them to the cards. At least four topics are needed, since posNum[2]
     * must exist. Example: with 20 topics, imageId holds 19 IDs, three are picked, and the correct
     * picture can land on any of the four cards.
     */
    private void setQuestionView() {

        now = image[qid];
        // The loop below runs once per topic, using the length of this array.
        pizzaImages = new int[BuildTheater.topics.length];

        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildTheater.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                answer = BuildTheater.topics[i].getName();
                //get correct answer
            } else {
                imageId.add(BuildTheater.topics[i].getImageResourceId());
            }

        }


        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList wraps the array without copying, so shuffling the list reorders posNum
        // itself.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] buttonInt = {
                image[qid],
                posNum[0],
                posNum[1],
                posNum[2]
        };
        // The same in-place shuffle puts the correct image at a random card position.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Incremented after the cards are filled, so after the first call qid is 1, and after the
        // fourteenth it equals qNum, which is what getAnswer checks on the last answer.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the result views must be looked up here
     * before animation writes to them.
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

        // Integer division truncates: 10 correct of 14 gives 1000 / 14 = 71. Each finished run
        // overwrites the stored value rather than keeping the best, and commit writes it
        // synchronously.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Starts a new instance of this activity and finishes the current one, so every counter
        // starts again from its field default.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TheatreTest2.this, TheatreTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Finishing this activity after starting ActivityLeisureTest2 means back from there does
        // not return to this result screen.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TheatreTest2.this, ActivityLeisureTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Picks one of five bands by the number of correct answers: 0 to 4, 5 to 7, 8 to 10, 11 to 12,
     * and 13 or more. The bands don't overlap and score is only ever incremented from zero, so
     * exactly one block runs. Each block sets the verdict and the tally line, then plays an
     * eleven-frame animation. Example: score 9 with fals 5 shows "Fairly good." and "9 CORRECT  5
     * WRONG".
     */
    private void animation() {

        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames of 70 ms give a 770 ms cycle; setOneShot(false) makes it loop, and it
            // is set as the background of imageResult and started at once.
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


        // Five to seven correct answers.
        if ((4 < score) && (score <= 7)) {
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


        // Eight to ten correct answers.
        if ((7 < score) && (score <= 10)) {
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


        // Eleven or twelve correct answers.
        if ((10 < score) && (score <= 12)) {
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


        // Thirteen or more correct answers; with qNum at 14 this covers 13 and 14.
        if (12 < score) {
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
     * The views are bound before setData and setQuestionView run, because setQuestionView writes
     * to info and the four card images.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_leisure);

        // The font lookup searches the layout inflated just above, so it has to follow
        // setContentView.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the ads SDK, after which the banner is either hidden or loaded depending on
        // a stored flag.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences request_pref = getSharedPreferences("request", Context.MODE_PRIVATE);
        // When the int stored under "pref" in the "request" preferences equals 77, the banner is
        // set to GONE, freeing its space; any other value, including the default 0 when nothing is
        // stored, loads an ad.
        if (request_pref.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = findViewById(R.id.ImageView0);
        image1 = findViewById(R.id.ImageView1);
        image2 = findViewById(R.id.ImageView2);
        image3 = findViewById(R.id.ImageView3);
        image4 = findViewById(R.id.ImageView4);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);

        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        qCard = findViewById(R.id.question_card);

        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        info = findViewById(R.id.info_text);

        // setData must run first, since setQuestionView reads image[qid].
        setData();
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads but1 at tap time, not at registration, so after
                // setQuestionView changes the field the same listener reports the new image.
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


    }

    /**
     * Scores a tap by comparing the tapped card's image ID with now. answerId is an Integer, so ==
     * unboxes it and compares values, not references.
     */
    public void getAnswer(Integer answerId) {

        if (now == answerId) {
            score++;
            correct.setText(": " + score);

            // The old player is reset and released before a new one is created, so quick answers
            // don't keep several MediaPlayer instances holding resources.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            // The scale animation plays on the correct marker; the wrong branch below plays it on
            // the false marker instead.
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

        // After the last answer qid equals qNum, so the result screen is shown and the branch
        // below is skipped because qid is no longer below qNum.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {

            // Declared final so the delayed Runnable can capture it and start the incoming
            // animation on the same view.
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The cards stay disabled during the 200 ms transition, so a second tap can't score
            // the same question twice or skip one.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms the Runnable runs on the main thread: it loads the next question,
            // re-enables the cards and plays flash_next_2 with a decelerating curve.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200L);


        }
    }


    /**
     * super is not called, so back opens this dialog, and the activity only closes through the yes
     * button.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // The icon pulses between 100% and 120% around its centre. The repeat mode is REVERSE, so
        // each 500 ms grow is followed by a shrink, and this repeats forever.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation attaches the pulse so it starts when the icon is first drawn, which is once
        // the dialog is shown.
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView text = ExitDialogView.findViewById(R.id.doyou);
        text.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                // The dialog is dismissed so it does not outlive the finishing activity.
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // The window changes are made after show(): a transparent background leaves only the
        // layout's own shape visible, and the dialog spans the full width while its height wraps
        // the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
