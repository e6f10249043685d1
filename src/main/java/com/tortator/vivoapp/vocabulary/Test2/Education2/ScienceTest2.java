/*
 * Runs a picture quiz in which each question shows a topic name from BuildScience.topics and four
 * images, and the player taps the image that matches the name. onCreate sets up the font, the ad
 * banner and the views, then setData fixes a shuffled question order and setQuestionView fills in
 * the first question. Each tap goes to getAnswer, which scores it and, after a 200 ms transition,
 * loads the next question. The methods share state through fields: qid points at the next entry of
 * image, now holds the correct image id, and but1 to but4 hold what each card shows. Once qid
 * reaches qNum, result swaps in the result layout, stores the percentage and plays an animation
 * chosen by score band.
 */
package com.tortator.vivoapp.vocabulary.Test2.Education2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildScience;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ScienceTest2 extends Activity {

    /**
     * Correct taps in this round. It is only ever incremented; a replay starts a fresh activity,
     * so each round begins at zero.
     */
    int score = 0;
    /**
     * Index into image of the next question to show. setQuestionView increments it right after
     * filling a question, so while the player is answering it equals the number of questions shown
     * so far.
     */
    int qid = 0;
    /**
     * Count of wrong taps, shown live in the wrong label and again on the result screen.
     */
    int fals = 0;
    /**
     * Image resource id of the current correct answer, compared against the tapped card's id in
     * getAnswer.
     */
    int now;

    /**
     * Questions per round and the divisor of the stored percentage. getAnswer ends the round when
     * qid reaches this value, so image must hold at least this many entries.
     */
    int qNum = 33;
    /**
     * Name of the SharedPreferences file, with key below as the entry, where result stores the
     * percentage for this quiz.
     */
    String mainkey = "education5";
    String key = "science_score";
    CardView qCard;
    TextView correct;
    TextView wrong;
    public String answer;
    /**
     * In the shown code only its length is read, as the topic count in setQuestionView.
     */
    int[] pizzaImages;
    TextView info;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    /**
     * Image resource ids currently shown on button1 to button4. Each click listener passes its own
     * value to getAnswer.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    ImageView txtQuestion;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    MediaPlayer player;
    public List<Integer> imageList;
    /**
     * Question order: the shuffled image ids that setData copies out of imageList.
     */
    public int[] image;
    Button again;
    Button toTopics;
    TextView textResult;
    TextView scoreResult;
    ImageView imageResult;
    TextView scoreResultwrong;
    ImageView correctround;
    ImageView falseround;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_education);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences request = getSharedPreferences("request", 0);
        int valueres = request.getInt("pref", 0);
        // The banner is hidden instead of loaded when the int stored under "pref" in the "request"
        // preferences is 77.
        if (valueres == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = findViewById(R.id.ImageView0);
        image1 = findViewById(R.id.ImageView1);
        image2 = findViewById(R.id.ImageView2);
        image3 = findViewById(R.id.ImageView3);
        image4 = findViewById(R.id.ImageView4);
        correctround=findViewById(R.id.correctround);
        falseround=findViewById(R.id.falseround);

        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        qCard = findViewById(R.id.question_card);

        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        info = findViewById(R.id.info_text);

        // setData must run first, because setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // Each listener reads but1 to but4 when it is clicked, not when it is registered, so the
        // listeners keep matching the cards as setQuestionView reassigns the fields for every
        // question.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                getAnswer(but4);
            }
        });

    }
    /**
     * Builds the question order from one image id per topic, so the round asks topics in a random
     * order without repeats, unless two topics share an image id.
     */
    private void setData(){

        imageList = new ArrayList<>();
        int i;

        for ( i = 0; i < BuildScience.topics.length; i++) {
            imageList.add(BuildScience.topics[i].getImageResourceId());

        }
        // After shuffling, the ids are copied into a plain int array that setQuestionView indexes
        // by qid.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Fills the question at image[qid]: the correct topic's name goes to the info text, and that
     * topic's image is placed with three random other topic images on shuffled cards.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildScience.topics.length];
        int i;
        List<Integer> imageId = new ArrayList<>();
        for ( i =0; i<pizzaImages.length; i++){
            int imageD = BuildScience.topics[i].getImageResourceId();
            // The topic whose image matches supplies the name; every other topic's image becomes a
            // possible distractor.
            if(image[qid]==imageD){
                answer = BuildScience.topics[i].getName();
            }
            else imageId.add(BuildScience.topics[i].getImageResourceId());
        }
        // Shuffling the list returned by Arrays.asList reorders posNum itself, because that list
        // is backed by the array. The first three entries are then random distractors, which
        // requires at least four topics.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // Example: with correct id C and distractors D1, D2 and D3, the second shuffle might give
        // D2, C, D3, D1. C then lands on button2, and only but2 equals now.
        Integer [] buttonInt = {image[qid],posNum[0],posNum[1],posNum[2]};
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

        // After this increment, qid already points at the next question while the current one is
        // being answered.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout, so any view looked up from the quiz layout
     * is no longer on screen after this call.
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
        // animation reads score and fals and writes into the views found just above, so it must
        // run after those lookups.
        animation();
            // Integer division truncates. For example, 20 correct out of 33 gives 2000 / 33 = 60,
            // and 33 correct gives 100.
            int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and replaces whatever percentage an earlier round stored
        // under the same key.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes this one, so every counter
                // and the question order are rebuilt from scratch.
                Intent intent = new Intent(ScienceTest2.this, ScienceTest2.class);
                ScienceTest2.this.startActivity(intent);
                ScienceTest2.this.finish();
                ScienceTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list and finishes the quiz, so Back from there won't return
                // to the result screen.
                Intent intent = new Intent(ScienceTest2.this, ActivityEducationTest2.class);
                ScienceTest2.this.startActivity(intent);
                ScienceTest2.this.finish();
                ScienceTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Picks the message and looping animation by the number of correct answers: 0 to 7, 8 to 12,
     * 13 to 18, 19 to 26, and 27 or more. The bands don't overlap, and since score is never
     * negative, exactly one of them applies.
     */
    private void animation(){
        if (score >= 0 && score <= 7) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Each band plays 11 frames at 70 ms each, so one full cycle lasts 770 ms.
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
            // setOneShot(false) keeps the frames looping for as long as the result screen is
            // shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (7 < score && score <= 12) {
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
        if (12 < score && score <= 18) {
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
        if (18 < score && score <= 26) {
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
        if (26 < score) {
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
     * Scores one tap by comparing the tapped card's image id with now. It updates the matching
     * counter, sound and badge animation, then either shows results or moves to the next question.
     */
    public void getAnswer(Integer AnswerString) {
        // now is an int, so AnswerString is unboxed and the ids are compared by value, not by
        // object identity.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // The previous player is released before a new one is created, so rapid taps don't
            // accumulate MediaPlayer instances.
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
        // With qNum at 33, the tap on the 33rd question finds qid equal to 33 and shows the
        // results. The block below is then skipped, because qid is no longer below qNum.
        if (qid == qNum)
            result();

        if (qid < qNum) {
            View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Disabling the cards during the 200 ms transition stops extra taps from scoring the
            // same question twice or running ahead of setQuestionView.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The next question is filled in only after the outgoing animation has had 200
                    // ms to play, and the cards are enabled again before the incoming animation
                    // starts.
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

    @Override
    public void onBackPressed() {

        //create a new Dialog using current class context
        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = ExitDialogView.findViewById(R.id.question);

        Animation scale = new ScaleAnimation(
                1.0f, 1.2f, // Start and end values for the X axis scaling
                1.0f, 1.2f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling

        scale.setDuration(500);
        // With REVERSE and INFINITE, the icon keeps pulsing between 1.0 and 1.2 times its size
        // around its centre.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        // setAnimation attaches the pulse to the icon, and it starts when the icon is drawn as the
        // dialog appears.
        qm.setAnimation(scale);
        //set up text
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);


        //set up button
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Yes finishes the activity with the same slide transition used elsewhere, then dismisses
        // the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ScienceTest2.this.finish();
                ScienceTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // No only dismisses the dialog, leaving the quiz state untouched so play continues.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                exitDialog.dismiss();
            }
        });
        //now that the dialog is set up, it's time to show it
        exitDialog.show();
        // The window settings are applied after show(); they remove the dialog's default
        // background and stretch the dialog to the full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
