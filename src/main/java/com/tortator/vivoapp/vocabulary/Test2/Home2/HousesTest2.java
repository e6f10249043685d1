/*
 * Runs a picture quiz over the house topics: each round shows one topic name and four picture
 * cards, and the player taps the picture that matches it. onCreate builds a shuffled question
 * order with setData, shows the first round with setQuestionView and wires the four cards to
 * getAnswer. getAnswer scores each tap and, after a short fade, calls setQuestionView again for
 * the next round; qid, now and but1 to but4 are the state these calls share. Once qNum rounds have
 * been answered, result swaps in the result layout, shows a message and looping animation for the
 * score band, and stores the score as a percentage.
 */
package com.tortator.vivoapp.vocabulary.Test2.Home2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses;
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
 * Plain Activity whose fields hold the quiz state and the views of two layouts. The quiz views are
 * looked up in onCreate, and the result views are looked up only in result.
 */
public class HousesTest2 extends Activity {
    /**
     * Image resource ids of all topics in shuffled order. image[qid] is the correct picture of the
     * next round to show, so entries are used in order, each for at most one round.
     */
    public int[] image;
    public List<Integer> imageList;
    public String answer;
    MediaPlayer player;
    CardView qCard;
    TextView correct, wrong, info;
    ImageView image1, image2, image3, image4;
    int pizzaImages[];
    CardView button1, button2, button3, button4;
    /**
     * Image resource ids currently shown on cards one to four. Each click listener passes its own
     * card's value to getAnswer.
     */
    int but1, but2, but3, but4;
    /**
     * score and fals count correct and wrong taps. qid is the index of the next round, already
     * advanced past the round on screen. qNum is the number of rounds that ends the quiz. now is
     * the correct image id of the round on screen.
     */
    int score = 0, qid = 0, fals = 0, qNum = 30, now;
    ImageView correctround, falseround;
    ImageView txtQuestion;
    TextView textResult, scoreResult,scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;
    /**
     * Preference file and key under which result stores the percentage score.
     */
    String mainkey = "home5", key = "hous_score";

    /**
     * Collects every topic's image id, shuffles the list and copies it into image so rounds can
     * index it by qid. Example: with topics A, B, C and D the order might become C, A, D, B,
     * making C's picture the first correct answer.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildHouses.topics.length; i++) {
            imageList.add(BuildHouses.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Sets up one round from image[qid]. The topic whose image matches gives the name shown in
     * info, and every other topic's image becomes a possible wrong choice. The method needs at
     * least four topics, because posNum[2] must exist. Three distractors plus the correct id are
     * shuffled so the correct card's position changes between rounds. Then qid moves on, so it
     * always points one past the round on screen.
     */
    private void setQuestionView() {
        // Kept for getAnswer, since qid is incremented at the end of this method and no longer
        // points at this round.
        now = image[qid];
        pizzaImages = new int[BuildHouses.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildHouses.topics[i].getImageResourceId();
            // If two topics shared an image id, the last one's name would be shown and neither
            // would be offered as a wrong choice.
            if (image[qid] == imageD) {
                answer = BuildHouses.topics[i].getName();
            } else {
                imageId.add(BuildHouses.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself. Its
        // first three entries are then random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        // The same backing rule shuffles buttonInt in place, which places the correct id on a
        // random card.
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
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout. The font is therefore applied again to the
     * new view tree, and the result views are found only here. animation writes to those views, so
     * it must run after the lookups.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // save points
        int percent = (score * 100) / (qNum); // /100 points
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes the value synchronously before the result buttons are wired.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new instance of this activity and finishes the current one. The retry
                // therefore begins with score, fals and qid at zero and a freshly shuffled order.
                Intent intent = new Intent(HousesTest2.this, HousesTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HousesTest2.this, ActivityHomeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands and shows a message plus an 11-frame looping animation at 70
     * ms per frame, about 770 ms per cycle. The bands are 0 to 6, 7 to 12, 13 to 17, 18 to 24, and
     * 25 or more. They don't overlap, and score only ever grows from zero, so exactly one block
     * runs. Example: a score of 13 fails the first two checks and enters the "Fairly good." block.
     */
    private void animation() {
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0010), 70);
            frameAnimation.setOneShot(false);//make animation continuously
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation
            frameAnimation.start();
        }
        if (6 < score && score <= 12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);//make animation continuously
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation
            frameAnimation.start();
        }
        if (12 < score && score <= 17) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);//make animation continuously
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation
            frameAnimation.start();
        }
        if (17 < score && score <= 24) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);//make animation continuously
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation
            frameAnimation.start();

        }
        if (24 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();

            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);//make animation continuously
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation
            frameAnimation.start();
        }
    }

    /**
     * Order matters here. The views must be found before setData and setQuestionView run, because
     * setQuestionView writes to info and to the four images. The first round is also set up before
     * any card listener exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_home);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        //ads
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the int stored under "pref" in the "request" file equals 77, the banner is hidden
        // and no ad is requested. Any other value, including the default 0 when nothing is stored,
        // loads an ad.
        SharedPreferences prefs = getSharedPreferences("request", 0);
        int code = prefs.getInt("pref", 0);
        if (code == 77) {
            mAdview.setVisibility(View.GONE);
        } else
            mAdview.loadAd(adRequest);
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);

        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        setData();
        setQuestionView();

        // Each listener reads its but field at tap time, so it always submits the image currently
        // shown on that card.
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

    }

    /**
     * Scores a tap by comparing the tapped card's image id with now. Because now is an int,
     * answerId is unboxed and values are compared, not Integer references. Either branch plays a
     * sound and pulses its indicator. The method then either ends the quiz or schedules the next
     * round.
     */
    public void getAnswer(Integer answerId) {
        if (now == answerId) {
            score++;
            correct.setText(": " + score);
            // The previous player is reset and released before a new one is created, so quick taps
            // leave at most one MediaPlayer held by the activity.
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
        // qid already counts the round just answered, so after round 30 the check is 30 == 30 and
        // the result screen opens. The following check is then false, so no further round is
        // scheduled.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // The cards are disabled before the delay so the current round can't be answered
            // twice. The delayed task enables them again.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // A Handler built with no arguments uses the current thread's Looper. getAnswer runs
            // on the main thread, so the delayed task also runs there and can update the views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This runs inside the delayed task, so the new images appear only after the
                    // fade-out has started. The cards are disabled within those 200 ms, so a second
                    // tap is not scored against the current value of now.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Back does not close the quiz directly. It shows a confirmation dialog, and only Yes finishes
     * the activity. That path never calls result, so no score is stored.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre, reversing
        // every 500 ms without end.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Yes leaves with the same transition that the result screen buttons use, then
                // closes the dialog.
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

        // The window is adjusted after show. Its background is made transparent so the layout's
        // own background is what appears, and its width is set to match the parent while its
        // height wraps the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
