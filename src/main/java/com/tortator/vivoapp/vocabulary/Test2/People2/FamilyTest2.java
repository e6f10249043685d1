/*
 * Runs a 29-question picture quiz over the family topics, then shows a result screen. setData
 * shuffles the topic images once into the question order. setQuestionView then reads the current
 * question from that array using qid, and fills four image cards with the correct image and three
 * random other images. getAnswer scores each tap, plays a sound and either advances after a short
 * transition or calls result. The fields score, fals, qid, now and but1..but4 are the state these
 * methods share.
 */
package com.tortator.vivoapp.vocabulary.Test2.People2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildFamily;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FamilyTest2 extends Activity {
    /**
     * Wrapper card around the question area; it is looked up here but not used by any method
     * shown.
     */
    CardView qCard;
    CardView button1, button2, button3, button4;
    ImageView correctround;
    ImageView falseround;
    TextView correct, wrong, info;
    /**
     * score counts correct taps and fals counts wrong ones. qid is the index of the next question
     * to show, and qNum is how many questions one run asks, so image must hold at least qNum
     * entries.
     */
    int score = 0, qid = 0, fals = 0, qNum = 29;
    /**
     * Image resource id of the question currently on screen; getAnswer compares each tapped card's
     * id against it.
     */
    int now;

    public List<Integer> imageList;
    int[] pizzaImages;
    /**
     * Question order for this run: every topic's image id after one shuffle, indexed by qid.
     */
    public int[] image;
    public String answer;
    /**
     * Image ids currently shown on the four cards, reassigned for every question; the click
     * listeners read them at tap time, not when they were registered.
     */
    int but1, but2, but3, but4;
    ImageView image1, image2, image3, image4;
    ImageView txtQuestion;
    Button again;
    Button toTopics;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    MediaPlayer player;

    /**
     * Collects every topic's image resource id, shuffles the list and copies it into a plain int
     * array, so each topic is asked at most once per run, in random order.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildFamily.topics.length; i++) {
            imageList.add(BuildFamily.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    /**
     * Shows question number qid. It finds the topic name whose image matches image[qid], then
     * builds four choices from that image and three other topics' images. Finally it advances qid,
     * so afterwards qid equals the count of questions shown.
     */
    private void setQuestionView() {
        now = image[qid];
        int imageD;

        // Only this array's length is read, and it equals the topic count, so the loop below
        // visits every topic.
        pizzaImages = new int[BuildFamily.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();



        for (int i = 0; i < pizzaImages.length; i++) {
            imageD = BuildFamily.topics[i].getImageResourceId();
            // The matching topic supplies the name shown as the prompt. Every other topic becomes
            // a candidate distractor, so the correct image never appears twice among the choices.
            if (image[qid] == imageD) {
                answer = BuildFamily.topics[i].getName();

            } else {
                imageId.add(BuildFamily.topics[i].getImageResourceId());

            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so shuffling ls reorders posNum itself; posNum[0..2]
        // are therefore three random distractors. This needs at least four topics in total.
        List<Integer> ls = Arrays.asList(posNum);

        Collections.shuffle(ls);
        Integer[] choices = new Integer[4];
        choices[0] = image[qid];
        choices[1] = posNum[0];
        choices[2] = posNum[1];
        choices[3] = posNum[2];
        // Same write-through trick: shuffling ls2 reorders choices in place, so the correct image
        // lands on a random card. For example, if choices becomes {d2, correct, d1, d3}, button2
        // holds the answer.
        List<Integer> ls2 = Arrays.asList(choices);

        Collections.shuffle(ls2);
        but1 = choices[0];
        but2 = choices[1];
        but3 = choices[2];
        but4 = choices[3];




        // The prompt is the topic's name as text; the player picks the image that matches it.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Incremented after display, so getAnswer sees qid already pointing past the question just
        // answered.
        qid++;

    }

    /**
     * Swaps the quiz layout for the result layout in the same activity. It rebinds the result
     * views and lets animation() fill them. It then stores the percentage score and wires the two
     * navigation buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied to the root of the new content view, because setContentView replaced
        // the views that onCreate styled.
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
       imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);


        // Must run after the findViewById calls above, because animation() writes straight into
        // textResult, scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer division truncates. For example, 20 correct gives 2000 / 29 = 68, and a perfect
        // 29 gives exactly 100.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences("people5", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("family_score", percent);
        // commit writes synchronously and overwrites any earlier family_score, so only the latest
        // run's percentage is kept.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this quiz, with a new shuffle and all counters at
                // zero, and finishes the current one.
                Intent intent = new Intent(FamilyTest2.this, FamilyTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });




        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the quiz for the people topic list and finishes this activity, so back
                // navigation does not return to the finished result.
                Intent intent = new Intent(FamilyTest2.this, ActivityPeopleTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });



    }
    /**
     * Picks one of five bands from the raw correct count: 0–6, 7–12, 13–18, 19–24 and 25 or more.
     * It sets the matching message and the "correct / wrong" tally. The bounds do not overlap, so
     * exactly one branch runs for any non-negative score.
     */
    private void animation() {

        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each give a 770 ms cycle. setOneShot(false) makes it loop
            // until the screen changes.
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





            // The animation is set as the background, not the image source, and start is called
            // right after attaching it.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }


        // Second band: 7 to 12 correct, the sad animation.
        if (6 < score && score <= 12) {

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


        // Third band: 13 to 18 correct, the smiling animation.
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


        // Fourth band: 19 to 24 correct, the thumbs-up animation.
        if (18 < score && score <= 24) {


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
        // Top band: 25 or more correct, up to the maximum of qNum, which is 29.
        if (24 < score) {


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
        // The quiz layout must be set before the lookups below; result() later replaces it with
        // the result layout.
        setContentView(R.layout.image_test_people);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad banner is hidden when the stored "pref" value equals 77. In every other case,
        // including when the key is absent and reads as 0, an ad is requested.
        SharedPreferences saveRequest = getSharedPreferences("request", 0);
        int connect = saveRequest.getInt("pref", 0);
        if (connect == 77) {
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

        // Order matters here: setData must fill image before setQuestionView reads image[qid], and
        // the first question is on screen before any listener can fire.
        setData();

        setQuestionView();


        // Each listener passes the card's current but value to getAnswer. It is read at click
        // time, so it always reflects the question now displayed.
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
     * Scores the tapped card by comparing its image id with now. Integer unboxing makes this a
     * value comparison. The method then either shows the result, once qid has reached qNum, or
     * plays the transition to the next question.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);


            // Any previous MediaPlayer is reset and released before a new one is created, so rapid
            // taps keep only one player alive.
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
        // qid was already advanced when this question was shown, so qid == qNum means the last
        // question was just answered. For example, after the 29th question qid is 29.
        if (qid == qNum) {
            result();
        }
        // Checked after the result branch; once result() has run, qid equals qNum and this branch
        // is skipped.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // Disabling all four cards during the 200 ms transition stops a second tap from
            // scoring the same question twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms the next question is loaded while the view is mid-animation. The cards
            // are re-enabled, and the second animation plays the view back in.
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
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark icon between 100% and 120% around its centre. Each half takes
        // 500 ms, and the scale reverses and repeats forever.
        Animation SCALE = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        SCALE.setDuration(500);
        SCALE.setRepeatMode(Animation.REVERSE);
        SCALE.setRepeatCount(Animation.INFINITE);
        SCALE.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(SCALE);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doYou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doYou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish comes first so the pending transition applies to leaving this activity;
                // the dialog is then dismissed.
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
        // The window is adjusted after show(). Its transparent background lets the dialog layout's
        // own shape show, and the layout spans the full width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
