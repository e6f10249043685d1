/*
 * Runs a fifteen-question picture quiz over the camping topics: each round shows a topic name and
 * four images, and the player taps the image that matches it. onCreate binds the quiz layout,
 * setData fixes a shuffled question order, and setQuestionView fills the cards for the current
 * question. Each tap goes to getAnswer, which scores the tap, plays a sound and either schedules
 * the next question or calls result. result swaps in the result layout, picks a message and
 * animation from the score, and stores the percentage in shared preferences.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildCamping;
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
 * One activity instance holds one quiz run; score, fals and qid start at zero and are never reset,
 * so restarting means launching a fresh instance.
 */
public class CampingTest2 extends Activity {

    /**
     * Image resource ids of every camping topic in shuffled order; setData copies it into image,
     * which is the array read afterwards.
     */
    public List<Integer> imageList;

    MediaPlayer player;

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView correct;
    TextView wrong;
    TextView info;

    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView qCard;

    ImageView correctround;
    ImageView falseround;
    ImageView imageResult;
    ImageView txtQuestion;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;

    Button again;
    Button toTopics;

    public String answer;

    /**
     * Question order: image[qid] is the correct picture for question qid, so each topic with a
     * unique id is asked at most once per run.
     */
    public int[] image;
    /**
     * Only its length is read, as the loop bound over the topic array when collecting distractors.
     */
    int[] pizzaImages;

    int but1;
    int but2;
    int but3;
    int but4;
    /**
     * Resource id of the correct image for the question on screen; getAnswer compares the tapped
     * card's id against it.
     */
    int now;

    /**
     * Name of the shared preferences file that receives the saved percentage under key.
     */
    String mainkey = "leisure5";
    String key = "cam_score";

    int score = 0;
    /**
     * Index of the next question to show; setQuestionView increments it, so while a question is
     * displayed qid equals the number of questions shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per run, and the divisor for the saved percentage; the topic list must hold at
     * least this many images, since image[qid] is read for each question.
     */
    int qNum = 15;

    /**
     * Collects each topic's image id and shuffles it, giving a random question order that is fixed
     * for the rest of the run.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildCamping.topics.length; i++){
            imageList.add(BuildCamping.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for(i = 0; i < image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Prepares the question at image[qid]: it finds the topic name for the correct image and
     * gathers every other topic's image as a possible distractor. It then puts the correct image
     * and three random distractors on the four cards in random order. At least four topics are
     * needed, otherwise posNum[2] is out of range.
     */
    private void setQuestionView() {
        now = image[qid];

        pizzaImages = new int[BuildCamping.topics.length];

        List<Integer> imageId = new ArrayList();
        int imageD,i;
        for (i = 0; i < pizzaImages.length; i++) {

            imageD = BuildCamping.topics[i].getImageResourceId();
            // Matching is by resource id, so if two topics shared an id the later topic's name
            // would win and neither would be offered as a distractor.
            if(image[qid] == imageD) {
                answer = BuildCamping.topics[i].getName();
            }

            else {
                imageId.add(BuildCamping.topics[i].getImageResourceId());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself; the
        // first three entries then serve as random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};

        // Shuffling again moves the correct image off the first slot, so it can land on any of the
        // four cards.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The prompt is the topic name as text; the cards show only images.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Incremented last, so the next call moves on to the next entry of image.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, so the question views are no longer
     * displayed. It then shows the score feedback, saves the percentage, and wires the restart and
     * back buttons.
     */
    private void result(){
        setContentView(R.layout.activity_result);

        // The custom font is applied again because setContentView inflated a new view tree that
        // does not have it.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        // The result views must be looked up before this call, because animation writes into
        // textResult, scoreResult, scoreResultwrong and imageResult.
        animation();
        //saving score
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Integer division truncates, e.g. 11 correct gives 11*100/15 = 73. Each finished run
        // overwrites the previous value instead of keeping the best, and commit writes
        // synchronously.
        editor.putInt(key, percent);
        editor.commit();
        //restart the test
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes the current one, so the new
                // run gets a fresh shuffle and zeroed counters.
                Intent intent = new Intent(CampingTest2.this, CampingTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        //get back to the leisure tests list
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the leisure test list and closes this quiz, so Back from there does not
                // return to the result screen.
                Intent intent = new Intent(CampingTest2.this,ActivityLeisureTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands and sets the matching message, the correct and wrong counts,
     * and a looping eleven-frame animation. The bands are 0–4, 5–8, 9–10, 11–13 and 14 or more.
     * For example, a score of 10 passes 8 < 10 <= 10 and gets the smile frames.
     */
    private void animation() {

        // The conditions do not overlap, so exactly one block runs for any score of zero or more.
        if(score >= 0 && score <= 4){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Each frame is held for 70 ms, so one loop of eleven frames takes 770 ms;
            // setOneShot(false) makes it repeat until the view goes away.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);
            frameAnimation.setOneShot(false);

            // The animation is set as the view's background, not its image source, and start must
            // follow that assignment to play.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        if(4 < score && score <= 8){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        if(8 < score && score <= 10){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        if(10 < score && score <= 13){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // With fifteen questions, this band covers 14 and 15 correct.
        if(13 < score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The quiz layout must be set before any findViewById call below, otherwise the lookups
        // return null.
        setContentView(R.layout.image_test_leisure);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Ads are initialized before the banner is asked to load.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
        int prefValue = sp.getInt("pref", 0);
        // When the stored "pref" value in the "request" preferences equals 77, the banner is
        // removed from the layout. Otherwise, including when nothing is stored and the default is
        // 0, an ad is requested.
        if (prefValue == 77) {
            mAdview.setVisibility(View.GONE);
        }else {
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

        // setData must run before setQuestionView, because setQuestionView reads the image array
        // it fills.
        setData();
        setQuestionView();

        //answer buttons
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listeners read the but fields when tapped, not when registered, so
                // they always use the ids of the question on screen.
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
     * AnswerString holds the tapped card's image id, and now == AnswerString unboxes it, so values
     * are compared, not references. A right tap raises score and a wrong tap raises fals. Both
     * play a sound and pulse an indicator, and then the quiz either ends or advances.
     */
    public void getAnswer(Integer AnswerString){
        if(now == AnswerString){
            score++;
            correct.setText(": "+score);

            //Check whether it is not null
            if(player!=null){
                //Reset the media
                player.reset();
                //Release the media
                player.release();
                //Assign it to null
                player=null;
            }

            //Create player for the right answer sound
            player=MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

            //Start the player
            player.start();

            //call Animation
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            // The scale animation on correctround gives visible feedback while the sound plays.
            correctround.startAnimation(SCALE);
        }

        else {
            // Wrong answers count only toward the shown WRONG total; the saved percentage ignores
            // them.
            fals++;
            wrong.setText(": "+fals);

            if(player!=null){
                player.reset();
                player.release();
                player=null;
            }

            player=MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            //call Animation
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // Because setQuestionView already advanced qid, qid == qNum means the fifteenth question
        // was just answered. Trace: the first question shows with qid 1, and answering question 15
        // with qid 15 switches to the result screen.
        if(qid == qNum)
            result();
        // Only one of the two checks can pass, so the result screen and the next-question
        // animation never start together.
        if(qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            // flash_next_1 animates the current question out; after the delay, flash_next_2
            // animates the refreshed question in.
            qView.startAnimation(FdSc1);

            // All four cards stay disabled until the new question is in place. Without this, a
            // second tap within the 200 ms would be judged against the same now and could count
            // the same question twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            final Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Runs 200 ms after the tap on the main thread; it loads the next question,
                    // then enables the cards and starts the entry animation.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave straight away; it opens a confirmation dialog, and only its yes
        // button finishes the quiz without saving a score.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // The question mark grows to 120% around its centre in 500 ms, then REVERSE and INFINITE
        // make it shrink back and repeat, so it pulses until the dialog closes.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        final Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView dialogText = (TextView)ExitDialogView.findViewById(R.id.doyou);
        dialogText.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Finishes the activity first and then dismisses the dialog; the custom transition mirrors
        // the one used by the result buttons.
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
        exitDialog.show();
        // The window is adjusted after show(); the transparent background lets the layout's own
        // shape show, and the dialog spans the full width at content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
