/*
 * Runs a picture quiz over the meat topics in BuildMeat. Each round shows one topic name and four
 * images, and only one image matches that name. setData shuffles the topic images once into image.
 * setQuestionView takes the next one by qid, adds three other topic images and spreads the four
 * over the cards. getAnswer scores the tap, plays a sound, and either schedules the next round or,
 * after qNum rounds, calls result, which shows a score-banded animation and stores the percentage
 * in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Test2.Food2;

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
import android.widget.LinearLayout;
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

public class MeatTest2 extends Activity {

    /**
     * Topic image resource ids in shuffled order; used only while setData builds image.
     */
    public List<Integer> imageList;
    /**
     * Quiz order: the shuffled image ids, read one per round at index qid.
     */
    public int[] image;

    ImageView txtQuestion, image1, image2, image3, image4, correctround, falseround, imageResult;
    CardView button1, button2, button3, button4, qCard;
    TextView correct, wrong, info, textResult, scoreResult, scoreResultwrong;
    Button again, toTopics;
    /**
     * Image resource ids currently shown on the four cards; the click listeners read these fields
     * at tap time, so they always match the round on screen.
     */
    int but1, but2, but3, but4;
    /**
     * Name of the topic whose image is the right answer; shown in info as the prompt.
     */
    public String answer;

    /**
     * Count of right taps; result and animation read it for the percentage and the band.
     */
    int score = 0;
    /**
     * Index of the next round to show; setQuestionView reads image[qid] and then increments it, so
     * after round n is on screen qid equals n.
     */
    int qid = 0;
    /**
     * Count of wrong taps, shown live and on the result screen.
     */
    int fals = 0;
    /**
     * Number of rounds before result is called, and the divisor for the stored percentage.
     */
    int qNum = 27;
    /**
     * mainkey names the preferences file and key the entry that result writes the percentage to.
     */
    String mainkey = "FruitsListen5";
    String key = "meat_score5";

    int[] pizzaImages;
    /**
     * Image id of the current right answer; getAnswer compares the tapped card's id with it.
     */
    int now;

    /**
     * Holds the last answer sound so it can be released before the next one is created.
     */
    MediaPlayer player;

    /**
     * Shows a confirm dialog instead of leaving at once; only the yes button finishes the
     * activity, and no or a tap on no just dismisses it.
     */
    @Override
    public void onBackPressed(){

        //Inflate the dialog with custom view
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);

        //Exit dialog
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        //Pulse animation of question mark
        Animation scale = new ScaleAnimation((float) 1, (float) 1.2,
                (float) 1, (float) 1.2, ScaleAnimation.RELATIVE_TO_SELF,
                (float) .5, ScaleAnimation.RELATIVE_TO_SELF, (float) .5);
        scale.setDuration(500);
        // The repeat mode is REVERSE, so the mark grows to 1.2 times its size and shrinks back
        // again, pulsing around its own centre.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //Change Exit Dialog Message font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        //Change Yes button font
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        //Change No button font
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // finish is called before the dialog is dismissed; the transition override sets
                // the closing slide for this activity.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                exitDialog.dismiss();
            }
        });

        // The window is styled after show, and setLayout stretches the dialog to full width with
        // its height fitting the content.
        exitDialog.show();

        //Transparent background of dialog, so that outside can appear as background
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Builds the round order: collects every topic's image id, shuffles them, and copies them into
     * the int array image. It must run before the first setQuestionView, which indexes image.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildMeat.topics.length; i++) {

            imageList.add(BuildMeat.topics[i].getImageResourceId());
        }

        // Shuffling here fixes the question order for the whole session; a restart through the
        // again button gives a new order.
        Collections.shuffle(imageList);

        // image has one slot per topic, so with qNum at 27 each round reads a distinct topic only
        // while the topic count is at least 27.
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {

            image[i] = imageList.get(i);
        }
    }

    /**
     * Loads round qid: finds the name matching image[qid], draws three distractors from all other
     * topics, shuffles the four ids onto the cards and advances qid. It needs at least four
     * topics, since posNum[0..2] must exist.
     */
    private void setQuestionView() {

        // now keeps the correct id after qid is incremented at the end, which getAnswer relies on.
        now = image[qid];

        pizzaImages = new int[BuildMeat.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++){

            int imageD = BuildMeat.topics[i].getImageResourceId();

            // Exactly one topic matches the current image (assuming ids are distinct); it supplies
            // answer and is kept out of the distractor list, so a distractor never repeats the
            // right picture.
            if (image[qid] == imageD) {

                answer = BuildMeat.topics[i].getName();

            } else {

                imageId.add(BuildMeat.topics[i].getImageResourceId());

            }
        }

        // The distractors are copied into an Integer array so they can be shuffled in place.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is a view over posNum, so shuffling the list reorders posNum itself; the
        // first three entries become random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        // The right image is always at index 0 here; the next shuffle moves it, so its card
        // position is random.
        Integer[] buttonInt = new Integer[] {

                image[qid],
                posNum[0],
                posNum[1],
                posNum[2]
        };

        // After this shuffle the right image can land on any of the four cards, e.g. buttonInt
        // might become {d2, right, d0, d1}, so button2 holds the answer.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = (int) buttonInt[0];
        but2 = (int) buttonInt[1];
        but3 = (int) buttonInt[2];
        but4 = (int) buttonInt[3];

        // The prompt is the topic name; the player must tap the image that goes with it.
        info.setText(answer);

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Incremented last, so qid counts the rounds shown so far; getAnswer compares it with qNum
        // to decide whether another round follows.
        qid++;
    }


    /**
     * Replaces the quiz layout with the result screen, so the quiz views bound in onCreate are no
     * longer on screen; it rebinds the result views, runs the score animation and saves the
     * percentage.
     */
    private void result() {

        // setContentView must come before the findViewById calls below, since they look up views
        // from activity_result.
        setContentView(R.layout.activity_result);


        //For Custom Font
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

        // Integer division truncates: 20 right out of 27 gives 2000 / 27 = 74, and a full score
        // gives 100.
        int percent = score*100/qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt(key, percent); // value to store
        // commit writes synchronously before the buttons are wired, so the stored percentage is in
        // place when either button leaves the screen.
        editor.commit();


        // Starts a fresh copy of this activity and finishes this one, so score, qid and the order
        // reset through a new onCreate.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MeatTest2.this, MeatTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Goes to the food test topic list and finishes the quiz so back does not return to the
        // result screen.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MeatTest2.this, ActivityFoodTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }


    /**
     * Picks a message and a looping face animation by score band: 0 to 5, 6 to 12, 13 to 17, 18 to
     * 23, and above 23. The bands do not overlap, so for any non-negative score one block runs.
     */
    private void animation() {
        // Every band writes the same score line; only the message and the frames differ.
        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each make one loop last 770 ms.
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
            // setOneShot(false) makes the frames repeat until the screen is left.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }
        // With score counting right taps out of 27, 6 to 12 right is the second band; 12 right
        // shows "Poor, below the average." while 13 moves to the next band.
        if (5 < score && score <= 12) {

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
        if (12 < score && score <= 17) {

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
        if (17 < score && score <= 23) {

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
        // Any score from 24 up, which with 27 rounds means at most three wrong.
        if (23 < score) {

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
     * Sets up the quiz screen: applies the font, sets up the banner ad, binds the views, builds
     * the order, shows the first round and wires the four cards to getAnswer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_food);


        //For Custom Font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);



        /* AdMob Initialization */
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        /* Ads are hidden when the stored flag is 77 */
        SharedPreferences getPurchase = getSharedPreferences("request", 0);

        int getAd = getPurchase.getInt("pref", 0);

        // When the stored flag matches, the banner is removed from layout with GONE instead of
        // loading an ad.
        if (getAd == 77) {

            mAdview.setVisibility(View.GONE);

        } else {

            mAdview.loadAd(adRequest);

        }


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

        // setData must run first; setQuestionView reads image[qid], and the first call shows round
        // one with qid then at 1.
        setData();
        setQuestionView();

        // Each listener passes the card's current image id, read when tapped, so after
        // setQuestionView reassigns but1 to but4 the same listeners stay correct.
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
     * Scores one tap by comparing the tapped image id with now, updates the counters, plays a
     * sound with a scale animation on the right or wrong mark, then either ends the quiz or moves
     * to the next round.
     */
    public void getAnswer(Integer AnswerString) {

        // AnswerString is an Integer, so it is unboxed to int for this comparison of resource ids.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            // The previous sound player is reset and released before a new one is made, so at most
            // one player is held at a time.
            if(player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // MediaPlayer.create prepares the clip, so start can be called right away.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            /* Animation is triggered here */
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);


        } else {
            fals++;
            wrong.setText(": " + fals);

            if(player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            /* Animation is triggered here */
            Animation SCALE =  AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

        }

        // qid counts rounds already shown, so qid equal to qNum after a tap means the last round
        // was just answered and the result screen replaces the quiz.
        if (qid == qNum) {
            result();
        }

        // Taken only while rounds remain; after result has switched the layout, qid equals qNum,
        // so this block does not run.
        if (qid < qNum){
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The cards stay disabled until the delayed runnable loads the next round and enables
            // them again.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // The next question is loaded 200 ms after the fade-out starts, so the swap happens
            // while the view is hidden and flash_next_2 brings the new images back in. The cards
            // are disabled inside that window, so a second tap is not scored.
            anim2.postDelayed(new Runnable() {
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
            }, 200);
        }
    }
}
