/*
 * Runs a 24-round picture quiz on the kitchen-verb topics. Each round shows one topic name and
 * four images, and the player taps the card whose image belongs to that name. onCreate binds the
 * views, uses setData to shuffle every topic image into a question order, and shows the first
 * round. Each tap goes to getAnswer, which scores it, plays a sound, and then either schedules the
 * next setQuestionView after a short fade or, once qid reaches qNum, switches to the result
 * screen. The fields score, fals, qid, now and but1 to but4 carry the state between these steps,
 * and result stores a percentage in shared preferences before offering a restart or a return to
 * the topic list.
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
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildKitchenVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KitchenVerbsTest2 extends Activity {
    TextView textResult, scoreResult, scoreResultwrong;
    Button again;
    Button toTopics;

    ImageView image1,image2,image3,image4;
    public String answer;

    TextView info,correct, wrong;
    ImageView falseround, correctround, imageResult;
    CardView qCard, button1, button2, button3, button4;
    /**
     * but1 to but4 hold the drawable id shown on each of the four cards, so the click handlers can
     * pass it to getAnswer. now holds the drawable id of the correct image for the round on
     * screen.
     */
    int but1, but2, but3, but4, now;
    int score = 0;
    /**
     * qid is the index into image of the next question to show. setQuestionView increments it
     * after filling the screen, so while the player is answering it is one ahead of the displayed
     * round.
     */
    int qid = 0;
    int fals = 0;
    /**
     * qNum is both the number of rounds and the divisor of the stored percentage. The image array
     * must hold at least this many entries, or setQuestionView indexes past its end.
     */
    int qNum = 24;
    /**
     * The preference file and key under which result saves the percentage score.
     */
    String mainkey = "FruitsListen5";
    String key = "KV_score5";
    ImageView txtQuestion;
    /**
     * image is the shuffled question order. Each entry is a topic's drawable id, and each is asked
     * at most once per test.
     */
    public int[] image ;

    public List<Integer> imageList;
    int[] pizzaImages;
    MediaPlayer player;

    /**
     * Copies every topic's image id into a list, shuffles it and copies it into the image array.
     * This must run before the first setQuestionView, which reads image[qid].
     */
    private void setData(){

        imageList = new ArrayList<Integer>();
        for (int i=0; i < BuildKitchenVerbs.topics.length; i++){
           imageList.add(BuildKitchenVerbs.topics[i].getImageResourceId());
       }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView() {
        // The correct image id is kept in now so getAnswer can compare it with the id of whichever
        // card is tapped.
        now = image[qid];


        // pizzaImages is only used for its length, which equals the number of topics.
        pizzaImages = new int[BuildKitchenVerbs.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();

        // Splits the topics in one pass: the topic whose image matches the current question
        // supplies the name shown in info, and every other topic goes into the pool of wrong
        // images. If two topics shared one image id, both would stay out of the pool and the later
        // topic's name would win.
        for(int i=0; i < pizzaImages.length; i++) {

            int imageD = BuildKitchenVerbs.topics[i].getImageResourceId();

            if(image[qid] == imageD) {

                answer = BuildKitchenVerbs.topics[i].getName();

            }else{
                	imageId.add(BuildKitchenVerbs.topics[i].getImageResourceId());
			}

        }


        // Arrays.asList is backed by the array, so shuffling the list reorders posNum in place.
        // Its first three entries are then three random, distinct wrong images. This needs at
        // least four topics.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        Collections.shuffle(Arrays.asList(posNum));

        // The correct id is placed first and the four are shuffled again, so it lands on a random
        // card. For example, an order of {wrong2, correct, wrong1, wrong3} makes but2 the right
        // answer.
        Integer[] buttonInt =  {image[qid],posNum[0],posNum[1],posNum[2]};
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

        // Because this increment comes after display, qid equals qNum (24) once the last round is
        // on screen, which is the condition getAnswer uses to finish the test.
        qid++;

    }
    /**
     * Replaces the quiz layout with the result layout, so the quiz views and their card listeners
     * are no longer on screen.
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

        // Integer division truncates. For example, 18 correct gives 1800 / 24 = 75, and 17 correct
        // gives 1700 / 24 = 70 rather than 70.8.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously and overwrites the earlier value, so only the latest
        // attempt's percentage is kept.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Starting a fresh instance and finishing this one resets score, fals and qid and
                // reshuffles the question order.
                Intent intent = new Intent(KitchenVerbsTest2.this, KitchenVerbsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(KitchenVerbsTest2.this, ActivityFoodTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks a message and a looping face animation by score band: 0 to 5, 6 to 10, 11 to 15, 16 to
     * 20, and above 20. The bands do not overlap, so exactly one branch runs for any non-negative
     * score. It must run after result has looked up textResult, scoreResult, scoreResultwrong and
     * imageResult.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each give a 770 ms cycle. setOneShot(false) makes the cycle
            // repeat until the screen is left.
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
        if (5 < score && score <= 10) {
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
        if (10 < score && score <= 15) {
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
        if (15 < score && score <= 20) {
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


        // With 24 rounds, 21 to 24 correct answers reach this top band.
        if (20 < score) {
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
        // The quiz layout must contain every id looked up below; each findViewById result is used
        // without a null check.
        setContentView(R.layout.image_test_food);



        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //-------------- admob ----------------
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sk = getSharedPreferences("request", Activity.MODE_PRIVATE);
        // The ad is hidden only when the stored int equals 77. A missing value reads as 0, so the
        // ad is loaded by default.
        int blk = sk.getInt("pref", 0);

        if (blk == 77) {
            mAdview.setVisibility(View.GONE);

        } else {
            mAdview.loadAd(adRequest);
        }


        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView)findViewById(R.id.ImageView1);
        image2 = (ImageView)findViewById(R.id.ImageView2);
        image3 = (ImageView)findViewById(R.id.ImageView3);
        image4 = (ImageView)findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView)findViewById(R.id.info_text);

        // setData has to come first because setQuestionView indexes the image array it builds.
        setData();

        setQuestionView();



        // Each listener reads its card's field at click time, so it always passes the id shown in
        // the current round rather than the first one.
        button1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                getAnswer(but1);
            }

        });

        button2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                getAnswer(but2);
            }

        });

        button3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                getAnswer(but3);
            }

        });

        button4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                getAnswer(but4);
            }

        });

    }

    /**
     * Compares the tapped card's drawable id with now; the Integer argument is unboxed for the
     * comparison. Right and wrong answers each bump their own counter, update the on-screen tally,
     * play a sound and pulse the matching indicator.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {
            score++;

            correct.setText(": " + score);

            // The previous player is released before a new one is created, so quick taps never
            // leave several players holding native resources.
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

            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // This check comes after scoring, so the last answer is counted before result reads score
        // and fals.
        if (qid == qNum) {
            result();

        }

        // Runs only while rounds remain. After the final answer qid equals qNum, so this branch is
        // skipped and the result screen stays.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The cards stay disabled during the 200 ms gap, so a second tap cannot score the same
            // round twice or skip a round.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms, the next round is filled in and the cards are re-enabled while the
            // question view animates back in with flash_next_2.
            anim2.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);

        }
    }
    /**
     * Does not call super, so pressing back opens a confirmation dialog instead of leaving the
     * quiz directly. Only the Yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        final Dialog exitDialog;
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image between 1x and 1.2x about its centre, taking 500 ms each
        // way and reversing forever.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

				/* If the user clicks Yes -> leave the quiz */
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

				/* If the user chooses No -> do nothing, just close the dialog */
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // These window settings come after show(). The transparent background lets the dialog
        // layout's own shape show through, and the width is stretched to the full screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

}
