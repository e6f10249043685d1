/*
 * Runs a picture quiz over the topics in BuildHouseVerbs.topics: each round shows one topic's name
 * and four images, and the user taps the matching one. setData shuffles every topic image once
 * into the question order. setQuestionView takes the next entry from that order, pairs it with
 * three random other images and advances qid. getAnswer scores a tap against now, then loads the
 * next round or, after qNum rounds, calls result, which switches to the result layout, saves the
 * percentage and offers a restart or exit. The back key opens a confirmation dialog instead of
 * leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test2.Home2;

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
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HouseVerbsTest2 extends Activity {

    /**
     * Answer cards; each click handler passes its matching but field to getAnswer, so card 1
     * always reports but1, and so on.
     */
    CardView button1, button2, button3, button4;
    TextView correct, wrong, info;

    /**
     * correctround and falseround are the marks that getAnswer scales after a right or a wrong
     * answer.
     */
    ImageView image1, image2, image3, image4,
            txtQuestion, correctround,falseround;
    /**
     * Image resource IDs currently shown on cards 1 to 4, overwritten by every setQuestionView
     * call.
     */
    int but1, but2, but3, but4;
    int score = 0;
    /**
     * Index into image of the next question; setQuestionView increments it after showing a
     * question, so it equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown in the wrong label and on the result screen.
     */
    int fals = 0;
    /**
     * Questions per round: getAnswer ends the round when qid reaches it, and result divides by it.
     * image must hold at least this many entries, or image[qid] goes out of range.
     */
    int qNum = 20;
    /**
     * Resource ID of the correct image for the question on screen, compared by getAnswer against
     * the tapped card's ID.
     */
    int now;
    CardView qCard;
    int[] pizzaImages;
    public List<Integer> imageList;
    /**
     * Question order for the round, copied from the shuffled imageList; since qid only grows, no
     * image is asked twice in one round.
     */
    public int[] image;

    /**
     * Name of the topic whose image is correct; it is the text shown to the user as the question.
     */
    public String answer;
    /**
     * SharedPreferences file and key under which result stores the latest percentage.
     */
    String mainkey="home5";
    String key="HV_score";

    Button again, toTopics;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    MediaPlayer player;


    /**
     * Collects the image resource ID of every topic, shuffles them and copies them into the int
     * array image that setQuestionView reads by qid.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;

        for (i = 0; i < BuildHouseVerbs.topics.length; i++) {
            imageList.add(BuildHouseVerbs.topics[i].getImageResourceId());
        }

        // This shuffle sets a random question order for the round; without it, questions would
        // follow the order of the topics array.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Sets up one question from image[qid]: finds the topic with that image to get its name, takes
     * three other topics' images as distractors, shuffles all four onto the cards and moves qid
     * on.
     */
    private void setQuestionView() {

        now=(image[qid]);

        pizzaImages = new int[BuildHouseVerbs.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildHouseVerbs.topics[i].getImageResourceId();
            // Topics are matched by resource ID. If two topics shared an ID, the later name would
            // win, and neither image would be offered as a distractor.
            if (image[qid] == imageD) {
                answer = BuildHouseVerbs.topics[i].getName();
            } else {
                imageId.add(BuildHouseVerbs.topics[i].getImageResourceId());
            }
        }

        // posNum needs at least three entries, so the topics array needs at least four topics, or
        // posNum[2] throws.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList wraps posNum without copying it, so shuffling the list reorders posNum
        // itself and its first three entries are random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};


        // The second shuffle places the correct image on a random card; without it, the answer
        // would always be on card 1.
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


        // Because qid is incremented after display, getAnswer sees qid already pointing at the
        // following question when it decides whether the round is over.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, fills it through animation, saves the score
     * and wires the two exit buttons.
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

        // Integer division truncates: 15 of 20 gives 1500 / 20 = 75, and 13 of 20 gives 65.
        int percent = (score*100)/qNum;

        SharedPreferences sp=getSharedPreferences(mainkey , Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites the stored value, so the key holds the latest
        // round's percentage, not the best one.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting a fresh instance and finishing this one resets score, fals and qid to
                // their field defaults for a new round.
                Intent intent = new Intent(HouseVerbsTest2.this, HouseVerbsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HouseVerbsTest2.this, ActivityHomeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks feedback by correct count in five bands: 0–4, 5–8, 9–12, 13–16 and 17 or more, so any
     * non-negative score matches exactly one branch. Each branch sets the texts and plays an
     * 11-frame animation at 70 ms per frame, which is a 770 ms cycle.
     */
    private void animation() {

        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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

            // Not one-shot, so the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            // The animation is set as the ImageView's background, so it is started only after it
            // is attached to the view.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

        if (4 < score && score <= 8) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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

        setContentView(R.layout.image_test_home);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The SDK is initialized before the banner's ad request is loaded below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();

        // The banner is hidden and no ad is requested only when the stored "pref" value in the
        // "request" file equals 77. The default of 0 means an ad is loaded.
        SharedPreferences sharedPreferences = getSharedPreferences("request", Context.MODE_PRIVATE);
        int restoreRequest = sharedPreferences.getInt("pref", 0);
        if (restoreRequest == 77) {
            mAdview.setVisibility(View.GONE);
        } else
            mAdview.loadAd(adRequest);



        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround=(ImageView) findViewById(R.id.correctround);
        falseround=(ImageView) findViewById(R.id.falseround);

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run before setQuestionView, which reads image[qid]. This first call shows
        // question 1 and leaves qid at 1.
        setData();
        setQuestionView();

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
     * Scores one tap. It updates the right or wrong count, plays the matching sound and scale
     * mark, then ends the round or loads the next question after a short transition.
     */
    public void getAnswer(Integer AnswerString) {

        // now is an int, so the Integer argument is unboxed and compared by value.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            // The previous player is released before a new one is created, so at most one
            // MediaPlayer is held even when taps come faster than a sound finishes.
            if(player != null ){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        }
        else {
            fals++;
            wrong.setText(": " + fals);
            if(player != null ){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // With qNum 20, qid is 20 only after the twentieth question has been shown, so that answer
        // opens the result. Answers to questions 1 to 19 see qid 1 to 19 and take the branch
        // below.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {


            View qView = findViewById(R.id.question_view);


            Animation FdSc1=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);


            // The cards stay disabled for the 200 ms transition, so a second tap cannot score the
            // same question again before the next one is loaded.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 =new Handler();
            anim2.postDelayed(new Runnable(){
                @Override
                public void run(){
                    // setQuestionView runs only after the outgoing animation has started, so the
                    // new images replace the old ones mid-transition. It also increments qid for
                    // the next check.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);

                }
            },200);
        }

    }

    /**
     * super is not called, so the back key only opens this dialog, and the activity closes only
     * through its yes button.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView= LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog=new Dialog(this,  R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm=(ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales from 1.0 to 1.2 on both axes, pivoting at half the icon's width and height.
        Animation scale=new ScaleAnimation(1.0f,1.2f,1.0f,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        // In reverse mode the icon grows to 1.2x and shrinks back, endlessly, around its centre.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol=Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView thanks=(TextView) ExitDialogView.findViewById(R.id.doyou);
        thanks.setTypeface(bariol);

        Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no=(Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);



        // Yes closes the quiz without calling result, so an abandoned round stores no percentage.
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


        // The window is adjusted after show(). A transparent background leaves only the inflated
        // layout visible, sized to full width and to its content's height.
        exitDialog.show();
        android.view.Window window=exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);


    }

}
