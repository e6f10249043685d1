/*
 * Runs a twenty-round picture quiz over the topics in BuildMoney. Each round shows one topic's
 * name and four images on cards, and the player taps the image that matches. onCreate binds the
 * views, then calls setData to fix a shuffled order of the topics' image IDs, then calls
 * setQuestionView to fill the first round. Each card tap goes through getAnswer, which updates the
 * counters and either schedules the next round or, once qid reaches allquiz, calls result. result
 * swaps in the result layout, stores a percentage in shared preferences and lets animation choose
 * feedback by score band; now, but1 to but4, qid, score and falseinfo carry the state between
 * these steps.
 */
package com.tortator.vivoapp.vocabulary.Test2.Reference2;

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

public class MoneyTest2 extends Activity {
    ImageView txtQuestion , imageResult;
    ImageView image1, image2, image3, image4;
    ImageView correctroundeye, falseroundeye;
    CardView button1, button2, button3, button4;
    TextView info, scoreResult, scoreResultwrong;
    TextView textResult;
    TextView correct, wrong;
    Button again, toTopics;
    CardView qCard;
    /**
     * Index into image of the next question; setQuestionView increments it after filling a round,
     * so while a round is on screen it equals the number of rounds shown so far.
     */
    int qid = 0;
    /**
     * Image resource ID of the current correct answer, which getAnswer compares with the ID bound
     * to the tapped card.
     */
    int now;
    /**
     * The one sound player kept between taps; getAnswer releases the previous player before
     * creating the next, so clips do not pile up.
     */
    MediaPlayer player;


    /**
     * Correct and wrong counts for this run; both start at zero because every run, including one
     * started with the again button, is a new activity instance.
     */
    int score = 0;
    int falseinfo = 0;
    /**
     * Rounds per run and the divisor of the saved percentage; setQuestionView reads image[qid] up
     * to index allquiz - 1, so BuildMoney.topics needs at least this many entries.
     */
    int allquiz = 20;
    /**
     * Preference file name and key under which result stores the percentage of the latest run.
     */
    String mainkey = "refer5";
    String key = "mon_score";

    public List<Integer> imageList;
    /**
     * The shuffled question order as a plain array, indexed by qid.
     */
    public int[] image;

    public String answer;

    /**
     * Sized to the topic count and used only as the loop bound in setQuestionView.
     */
    int[] pizzaImages;

    /**
     * Image resource IDs currently shown on cards one to four; the click listeners pass these to
     * getAnswer.
     */
    int but1, but2, but3, but4;


    /**
     * Collects every topic's image resource ID and shuffles the list once, so a run asks each
     * topic at most once, in random order. It then copies the list into image for indexed access.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildMoney.topics.length; i++) {
            imageList.add(BuildMoney.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds one round from image[qid]. The topic whose image matches gives the name shown in
     * info, and every other topic's image goes into a pool of wrong choices. Three pool entries
     * are taken after a shuffle, and the four IDs are shuffled again across the cards. With five
     * topics, for example, the pool holds four IDs and one of them is left out of that round. At
     * least four topics are needed, or posNum[2] is out of range.
     */
    private void setQuestionView() {

        // random the question
        now = image[qid];

        // random the answer
        pizzaImages = new int[BuildMoney.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        int imageD;

        for (int i = 0; i < pizzaImages.length; i++) {
            imageD = BuildMoney.topics[i].getImageResourceId();

            // If two topics share an image ID, answer ends up with the later topic's name and
            // neither topic enters the wrong-choice pool.
            if (image[qid] == imageD){
                answer = BuildMoney.topics[i].getName();
            }else{
                imageId.add( BuildMoney.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself; its
        // first three entries are then random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt= {image[qid], posNum[0], posNum[1], posNum[2]};
        // The same backed-list shuffle puts the correct image at a random card position.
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

        // Advanced only after the round is filled; getAnswer relies on this when it compares qid
        // with allquiz.
        qid++;

    }

    /**
     * Replaces the quiz screen with the result layout inside the same activity, so the quiz views
     * looked up in onCreate are no longer shown.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        final ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(MoneyTest2.this.getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because the new layout brings new views.
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must follow the view lookups above, since animation writes into textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();

        // save score
        int percent = (score * 100) / allquiz;
        // percent uses integer division: 13 correct gives 1300 / 20 = 65, and 7 correct gives 35.
        // The value overwrites what an earlier run stored, and commit writes it synchronously.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh instance and finishes this one, so the new run gets a new shuffle
                // and zeroed counters.
                Intent intent = new Intent(MoneyTest2.this, MoneyTest2.class);
                startActivity(intent);
                MoneyTest2.this.finish();
                MoneyTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the topic list and finishes the quiz, so back does not reopen the
                // results.
                Intent intent = new Intent(MoneyTest2.this, ActivityReferenceTest2.class);
                startActivity(intent);
                MoneyTest2.this.finish();
                MoneyTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five score bands: 0 to 4, 5 to 8, 9 to 12, 13 to 16, and above 16. score only
     * ever increases from zero and the bands do not overlap, so exactly one branch runs; 12, for
     * example, lands in the third, since it is not above 12. Each branch sets the message, the
     * correct and wrong line, and an eleven-frame drawable at 70 ms per frame. That makes about
     * 770 ms per loop, repeating because one-shot is off.
     */
    private void animation() {

        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ falseinfo +" WRONG");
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
            // The frames go in as the background of imageResult, and start is called right after
            // they are attached.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (4 < score && score <= 8) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ falseinfo +" WRONG");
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
            scoreResultwrong.setText(score + " CORRECT  "+ falseinfo +" WRONG");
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
            scoreResultwrong.setText(score + " CORRECT  "+ falseinfo +" WRONG");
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
            scoreResultwrong.setText(score + " CORRECT  "+ falseinfo +" WRONG");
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
     * Builds the quiz screen, applies the app font to the whole view tree, sets up the banner ad,
     * binds the views and shows the first round.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_reference);


        final ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(MoneyTest2.this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences adFree = this.getSharedPreferences("request", MODE_PRIVATE);
        // When the int stored under "pref" in the "request" preferences equals 77, the banner is
        // hidden and no ad is requested. Otherwise an ad is loaded, including when nothing is
        // stored and the default 0 is read.
        if(adFree.getInt("pref", 0) == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }


        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);

        correctroundeye = (ImageView) findViewById(R.id.correctround);
        falseroundeye = (ImageView) findViewById(R.id.falseround);

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);

        qCard = (CardView) findViewById(R.id.question_card);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // Order matters: setData must fill image before setQuestionView reads image[0] for the
        // first round.
        setData();
        setQuestionView();


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listeners read but1 to but4 at click time, so they always pass the IDs of
                // the round now on screen.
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
    }

    /**
     * Scores a tap by comparing the tapped card's image ID with now, with the Integer argument
     * unboxed for the comparison. It then either shows the results or moves on to the next round.
     * After the first round qid is 1, so the tap leads to round two; once round twenty is filled
     * qid is 20, and that tap calls result instead.
     */
    public void getAnswer(Integer i) {

        if (now == i) {
            score++;
            correct.setText(": " + score);

            // Resetting and releasing the old player before creating a new one frees its resources
            // even if its clip is still playing.
            if (player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(MoneyTest2.this, R.anim.scale);
            correctroundeye.startAnimation(SCALE);

        } else {
            falseinfo++;
            wrong.setText(": " + falseinfo);

            if (player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(MoneyTest2.this, R.anim.scale);
            falseroundeye.startAnimation(SCALE);
        }

        // qid already counts the round just answered, so equality means the last round is done.
        if (qid == allquiz) {
            result();
        }

        // This cannot hold when the branch above ran. The cards are disabled during the 200 ms
        // fade-out so a second tap cannot score the same round twice. The delayed runnable then
        // fills the next round, re-enables the cards and fades the question view back in.
        if (qid < allquiz) {

            // Looked up once and kept final so the delayed runnable can animate the same view back
            // in.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            },200);

        }

    }

    /**
     * Replaces the default back action with a confirmation dialog; super is not called, so back
     * alone never leaves the quiz. Yes finishes the activity with the same slide transition used
     * elsewhere, and No only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(MoneyTest2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% about its centre, 500 ms each way,
        // reversing without end.
        Animation scale = new ScaleAnimation(1,1.2f,1,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        final Typeface bariol = Typeface.createFromAsset(MoneyTest2.this.getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button btn = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        btn.setTypeface(bariol);
        Button btn2 = (Button) ExitDialogView.findViewById(R.id.btn_no);
        btn2.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MoneyTest2.this.finish();
                MoneyTest2.this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // Adjusted after show: the window loses its default background, spans the screen's width
        // and takes the content's height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

}
