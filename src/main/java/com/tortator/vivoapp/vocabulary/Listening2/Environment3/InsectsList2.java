/*
 * Runs a listening quiz over insect topics: it plays a word's sound, and the user taps the one of
 * six picture cards that matches it. onCreate binds the views, shuffles all topic images once in
 * setData and shows the first question; each card tap goes to getAnswer, which scores the tap and,
 * after a short exit animation, calls setQuestionView for the next question. Shared fields carry
 * the round's state: image holds the shuffled order, qid the index of the next question, now and
 * sound the current answer and its clip, and but1 to but6 the ids shown on the cards. After qNum
 * answers, result swaps in the result layout, stores the percentage in SharedPreferences and
 * offers a retry or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Environment3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildInsects;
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
 * Holds one MediaPlayer at a time in player; every path that plays a clip first resets and
 * releases the previous one, so clips never overlap and an old player is not left unreleased.
 */
public class InsectsList2 extends Activity {

    public List<Integer> imageList;
    /**
     * Shuffled image resource ids for the round; question k shows image[k], so this needs at least
     * qNum entries or setQuestionView indexes past its end.
     */
    public int[] image;
    public String answer;
    MediaPlayer player;
    /**
     * score counts right taps and fals wrong ones, so score plus fals is the number of questions
     * answered so far.
     */
    int score=0;
    /**
     * Index of the next question to show; setQuestionView increments it after displaying, so while
     * question k is on screen it holds k plus one.
     */
    int qid=0;
    int fals=0;
    /**
     * Questions per round; it must not exceed the number of topics in BuildInsects.topics, because
     * image has one entry per topic.
     */
    int qNum=25;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView correct;
    TextView wrong;
    /**
     * Resource ids on the six cards in card order; the click listeners read these fields at tap
     * time, so they always match the question currently shown.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView imageResult;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;
    ImageView correctround;
    ImageView falseround;
    Button play;
    Button again;
    Button toTopics;
    TextView textResult;
    /**
     * Used only for its length, which equals the topic count.
     */
    int[] pizzaImages;
    /**
     * Raw sound resource of the current question, read by the play button and by the delayed
     * autoplay.
     */
    int sound;
    /**
     * Correct image id of the current question, compared against the tapped card's id in
     * getAnswer.
     */
    int now;

    /**
     * Preference file and key under which result stores the last percentage for this quiz.
     */
    String mainkey = "environment6";
    String key = "insect_score";

    /**
     * Builds the round's question order from the image id of every topic; it runs once per
     * activity instance, before the first setQuestionView.
     */
    private void setData(){

        imageList = new ArrayList<Integer>();
        for(int i = 0;i<BuildInsects.topics.length;i++){
            imageList.add(BuildInsects.topics[i].getImageResourceId());
        }
        // Shuffling once and then walking image by qid means no topic is asked twice in a round,
        // as long as topic image ids are distinct.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i = 0;i< image.length;i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Shows question qid: it finds the answer's sound, picks five distractor images and places all
     * six on the cards in random order, then schedules the sound.
     */
    private void setQuestionView(){

        now=image[qid];

        pizzaImages= new int[BuildInsects.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for(int i = 0;i<pizzaImages.length;i++) {
            int imageD = BuildInsects.topics[i].getImageResourceId();
            // Topics are matched by image id, so the sound comes from the topic whose picture is
            // the answer, and every other topic becomes a candidate distractor.
            if (image[qid] == imageD) {
                sound = BuildInsects.topics[i].getSound();
            } else {
                imageId.add(BuildInsects.topics[i].getImageResourceId());
            }
        }

        Integer [] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself; its
        // first five entries then serve as distractors, which needs at least six topics.
        Collections.shuffle(Arrays.asList(posNum));
        // creating the choices

        Integer[] buttonInt = {image[qid],posNum[0],posNum[1],posNum[2],posNum[3],posNum[4]};
        // setting the random answer placement
        Collections.shuffle(Arrays.asList(buttonInt));

        // For example, if the shuffle leaves the answer at buttonInt[3], it lands in but4 and card
        // four is the one that scores.
        but1=buttonInt[0];
        but2=buttonInt[1];
        but3=buttonInt[2];
        but4=buttonInt[3];
        but5=buttonInt[4];
        but6=buttonInt[5];

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        Handler handler = new Handler();
        // The sound starts one second after the cards change; the runnable reads sound when it
        // fires, so it plays whichever question is current then and cuts off any feedback clip
        // still playing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // testAgain exists only in the result layout, so once result has run, or the
                // activity has been destroyed, a pending autoplay does nothing.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // takes the sound of the current question
                player = MediaPlayer.create(getApplicationContext(), sound);
                // makes a sound
                player.start();
            }
        }, 1000);

        // Incrementing after display is what makes getAnswer's qid == qNum test fire on the answer
        // to the last question: with 25 questions, qid reaches 25 when the 25th is shown.
        qid++;
    }

    /**
     * Ends the round: it replaces the quiz layout, shows the rating, saves the percentage and
     * wires the two navigation buttons.
     */
    private void result(){

        setContentView(R.layout.activity_result);

        // setContentView built a new view tree, so the custom font has to be applied again here.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();
        // Integer percentage of correct answers; for example, 18 correct out of 25 gives 1800 / 25
        // = 72.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and replaces any earlier value, so only the latest round's
        // percentage is kept.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts a fresh instance, with a new shuffle and zeroed counters, and
                // finishes this one so it leaves the back stack.
                Intent intent = new Intent(InsectsList2.this,InsectsList2.class);
                startActivity(intent);
                finish();

                // custom animation of transition activity
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InsectsList2.this,ActivityEnvironmentListening2.class);
                startActivity(intent);
                finish();

                // custom animation of transition activity
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five rating bands by score, 0 to 5, 6 to 10, 11 to 15, 16 to 20, and above 20,
     * sets the texts and starts a matching frame animation; the bands do not overlap, so exactly
     * one branch runs.
     */
    private void animation() {
        // user's level of knowledge display information and designing animation
        if(score>=0&&score<=5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            // when user loses, he will see this

            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Each band uses eleven frames of 70 ms, so one cycle lasts 770 ms.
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
            // Not one-shot, so the animation loops for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if(5<score&&score<=10){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            // when user loses, he will see this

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
        if(10<score&&score<=15){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        if(15<score&&score<=20){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            // when user wins, he will see this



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
        if(20<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
     * Views are bound before setData and setQuestionView, because setQuestionView sets the card
     * images directly on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp1 = getSharedPreferences("request", Context.MODE_PRIVATE);

        // When the stored value equals 77, the banner is hidden and no ad is requested; with no
        // stored value the default 0 applies and an ad loads.
        if(sp1.getInt("pref", 0)==77){
            mAdview.setVisibility(View.GONE);
        }else {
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



        // setData must run first, since setQuestionView reads image[qid].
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
                // takes the sound of the current question
                player = MediaPlayer.create(getApplicationContext(), sound);
                // makes a sound
                player.start();
            }
        });

        // Each card passes the id currently held in its but field, so getAnswer decides
        // correctness by image id, not by card position.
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
     * Scores a tap, plays the right or wrong clip with a pulse on the matching counter, then
     * either ends the round or moves to the next question.
     */
    public void getAnswer(Integer AnswerString) {

        // now is an int, so the Integer argument is unboxed and compared by value.
        if (now == AnswerString) {
            // checks if the answer is true
            score++;
            correct.setText(": " + score);
            // score animation, sound effect
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            // makes a sound
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(InsectsList2.this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            fals++;
            wrong.setText(": " + fals);
            // score animation, sound effect if the answer is wrong
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            // makes a sound
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(InsectsList2.this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }


        // On the last answer, result replaces the layout after the feedback clip has started, and
        // the qid < qNum test below is then false, so no further question is scheduled.
        if (qid == qNum) {
            // checks if the user reached the last question
            result();
        }

        // move on to the next question
        if (qid < qNum) {
            // Cards stay disabled until the next question is in place; a second tap in that window
            // would score the same question again and schedule an extra setQuestionView, skipping
            // one.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // The exit animation starts at once, with acceleration, on the container that holds
            // the question.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            // question out part of first animation
            FdSc1.setInterpolator(new AccelerateInterpolator());
            // interpolator of first animation
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            // After 200 ms the new question replaces the cards, the cards are re-enabled, and
            // flash_next_2 brings the view back with deceleration.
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
     * Back asks for confirmation in a dialog instead of leaving the quiz at once.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question-mark image pulses between 100 and 120 percent about its centre, 500 ms each
        // way, reversing without end while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        // Yes finishes the activity, discarding the round's progress, since nothing is saved
        // before result runs.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // custom animation of transition activity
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

        // The window is adjusted after show so it gets a transparent background and spans the full
        // screen width.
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
