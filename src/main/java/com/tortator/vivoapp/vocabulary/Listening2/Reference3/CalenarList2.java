/*
 * Runs a 23-question listening quiz: each round plays the spoken word of one entry in
 * BuildCalendar.topics and shows six picture cards, one of which matches it. setData fixes a
 * shuffled question order, setQuestionView builds each round and advances qid, and getAnswer
 * scores a tap, then either loads the next round after a short flash animation or, after the last
 * question, calls result. result swaps in the result layout, lets animation pick a message and
 * looping frame animation by score, and stores the percentage in shared preferences. Every sound
 * goes through the single player field, which is released before each new sound and in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Reference3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildCalendar;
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
 * Quiz state lives in instance fields because the card listeners and delayed runnables read it
 * later, at tap or run time, not when they are created.
 */
public class CalenarList2 extends Activity {
    /**
     * The six card images show but1 to but6, while correctround and falseround are the views that
     * pulse after a right or wrong tap; all are found once in onCreate and still point at
     * quiz-layout views after result replaces the layout.
     */
    ImageView image1,image2,image3,image4,image5,image6,correctround,falseround;
    Button play, again, toTopics;
    CardView button1, button2, button3, button4, button5, button6;
    TextView textResult, correct, wrong,scoreResult,scoreResultwrong;
    ImageView imageResult;
    /**
     * Image resource ids shown on the six cards in the current round, read by the listeners at tap
     * time.
     */
    int but1,but2,but3,but4,but5,but6;
    /**
     * Image resource id of the current round's correct picture, compared with the tapped card's id
     * in getAnswer.
     */
    int now;
    MediaPlayer player;
    /**
     * Correct and wrong counts are only ever incremented, so score never drops below zero, which
     * the score ranges in animation rely on.
     */
    int score = 0;
    /**
     * Index into image of the next question to load; setQuestionView increments it after loading,
     * so while a round is shown qid is one past that round's index.
     */
    int qid = 0;
    int fals=0;
    /**
     * Questions per run and the divisor for the stored percentage; setQuestionView runs with qid
     * from 0 to qNum - 1, so image must hold at least this many entries.
     */
    int qNum = 23;
    /**
     * Shared preferences file name and key under which result writes the percentage.
     */
    String mainkey="refer6";
    String key = "cal_score";
    /**
     * Raw sound resource of the current round's word, set in setQuestionView and read by the play
     * button and the delayed autoplay.
     */
    int sound;
    /**
     * Only its length is used, as the topic count in setQuestionView.
     */
    int[] pizzaImages;
    /**
     * Question order: imageList is the shuffled list of topic image ids and image is its copy as
     * an int array, indexed by qid.
     */
    public List<Integer> imageList;
    public String answer;
    public int[] image;

    /**
     * Copies each topic's image id once, shuffles, and stores the order in image; must run before
     * the first setQuestionView, which reads image[qid].
     */
    private void setData(){
        //arraylist of class variable
        imageList = new ArrayList<Integer>();
        for(int i=0; i<BuildCalendar.topics.length; i++){
            imageList.add(BuildCalendar.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i=0; i<image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds round qid: image[qid] is the answer, every other topic is a distractor, five random
     * distractors join the answer, and the six are shuffled onto the cards. At least six topics
     * are needed, since posNum[0] to posNum[4] must exist.
     */
    private void setQuestionView(){
        now = image[qid];
        pizzaImages = new int[BuildCalendar.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for(int i=0;i<pizzaImages.length;i++){
            int imageD = BuildCalendar.topics[i].getImageResourceId();
            // The matching topic supplies the sound and is kept out of imageId, so the correct
            // picture cannot appear on two cards.
            if(image[qid] == imageD){
                sound = BuildCalendar.topics[i].getSound();
            }else{
                imageId.add(BuildCalendar.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList wraps the array without copying, so shuffling the list reorders posNum
        // itself; the same holds for buttonInt two lines down.
        Collections.shuffle(Arrays.asList(posNum));
        // Example: with 10 topics, imageId holds 9 ids and the first five after the shuffle are
        // used; the answer starts at index 0 but the next shuffle gives it a random card.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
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

        // Autoplay waits one second so the word starts after the new cards are shown; the runnable
        // reads sound when it runs, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Any earlier player is released before a new one is created, so one sound plays
                // at a time and its native resources are freed.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // getAnswer compares this advanced value with qNum to decide whether the answered round
        // was the last one.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, so its views must be looked up again here
     * because they belong to the new layout.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the same bold font to the whole new view tree, as onCreate does for the quiz
        // layout.
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        // Must follow the findViewById calls, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer division rounds down: 17 correct of 23 gives 1700 / 23 = 73 percent, and 23 of
        // 23 gives 100.
        int percent = score * 100 / qNum;
        //Grade Book storage
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is stored before either button can leave
        // this screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh instance starts over with score, fals and qid at zero and a newly
                // shuffled order from its own onCreate.
                Intent intent = new Intent(CalenarList2.this, CalenarList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the topic list and finishes this screen, so back from there does not
                // reopen the result.
                Intent intent = new Intent(CalenarList2.this,  ActivityReferenceListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five messages and frame animations by score: 0 to 5, 6 to 9, 10 to 14, 15 to
     * 19, and 20 or more. The ranges do not overlap and cover every non-negative score, so exactly
     * one branch runs. Each animation has 11 frames of 70 ms, one cycle lasting 770 ms.
     */
    private void animation(){
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Shows both counts under the heading, for example "8 CORRECT  15 WRONG".
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            //animation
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

            // setOneShot(false) makes the frames loop until the screen is left instead of stopping
            // on the last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Example: 8 correct answers land in this branch.
        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            //animation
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
        // Example: 12 correct answers land in this branch.
        if (9 < score && score <= 14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");

            //animation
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
        // Example: 17 correct answers land in this branch.
        if (14 < score && score <= 19) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");

            //animation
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
        // No upper bound is needed here, since every score above 19 belongs to the top band.
        if (19 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");

            //animation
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
        setContentView(R.layout.list_test_reference);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //AdMob
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences buy_pref = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int str1 = buy_pref.getInt("pref", 0);
        // A stored value of 77 under the request file's pref key hides the banner; any other
        // value, including the default 0 when nothing is stored, loads an ad.
        if(str1==77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        image1 = (ImageView)findViewById(R.id.ImageView1);
        image2 = (ImageView)findViewById(R.id.ImageView2);
        image3 = (ImageView)findViewById(R.id.ImageView3);
        image4 = (ImageView)findViewById(R.id.ImageView4);
        image5 = (ImageView)findViewById(R.id.ImageView5);
        image6 = (ImageView)findViewById(R.id.ImageView6);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        button1 = (CardView)findViewById(R.id.button1);
        button2 = (CardView)findViewById(R.id.button2);
        button3 = (CardView)findViewById(R.id.button3);
        button4 = (CardView)findViewById(R.id.button4);
        button5 = (CardView)findViewById(R.id.button5);
        button6 = (CardView)findViewById(R.id.button6);
        play = (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);

        setData();
        setQuestionView();

        // Replays the current word on demand with the same release-then-create pattern as the
        // autoplay, so repeated taps restart the word rather than overlap it.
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

        // Each card passes its but field read at tap time, so after setQuestionView reshuffles,
        // the same card reports its new picture id.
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
     * Scores a tap by comparing the tapped card's id with now; the Integer argument is unboxed, so
     * the comparison is by value. It then either ends the quiz or schedules the next round.
     */
    public void getAnswer(Integer AnswerString){

        if(now == AnswerString){
            score++;
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces the word, which is released first through the shared
            // player field.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // Pulses the green marker; the wrong branch pulses falseround with the same animation.
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        }else{
            fals++;
            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation (this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        //When the quiz goes to the last question
        if(qid == qNum){
            result();
        }

        //When the quiz finish, avoid next qestion to show
        if(qid<qNum){
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            //animation
            final View qView = findViewById(R.id.question_view);
            //load and set Animation attribute
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            // Starts the outgoing flash on the whole question view; the next round is swapped in
            // while it plays.
            qView.startAnimation(FdSc1);

            //setting for Handler to use delay
            Handler anim2 = new Handler();
            // After 200 ms the next round is loaded, the cards are re-enabled, and the question
            // view flashes back in with a decelerating animation.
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

    //back Button settings
    @Override
    public void onBackPressed() {
        //setting custom dialog
        final View ExitDialogView = LayoutInflater.from(CalenarList2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 100% to 120% around its centre, 500 ms each way, reversing
        // without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView dotext = (TextView)ExitDialogView.findViewById(R.id.doyou);
        dotext.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs before the dialog is dismissed, and the slide animation matches the
                // one used when leaving the result screen.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog, leaving the quiz and its counts untouched.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        Window window = exitDialog.getWindow();
        // The transparent background lets the inflated layout's own shape show, and the width is
        // stretched to the screen while the height wraps the content.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
