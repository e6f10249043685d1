/*
 * Runs a picture-to-word multiple-choice quiz over the entries of BuildSportVerbs.topics: the
 * entries' images are shuffled once, and each question shows one image with its own name plus
 * three other names on four buttons. setData must run before setQuestionView, which reads the
 * shuffled image array at index qid and then advances qid. setQuestionView also resets a "num"
 * flag in the "test_num" preferences, and getAnswer reads that flag so that a question's score and
 * sound come only from its first tap. Once qid reaches qNum, getAnswer switches to the result
 * layout through result(), which picks a message and a looping animation by score and saves the
 * percentage under "SV_score" in "sport". The back key opens a confirmation dialog instead of
 * leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestSports;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSportVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SportVerbsTestActivity extends Activity {


    /**
     * txtQuestion is the ImageView that shows the current question's picture; correctround and
     * falseround are the images scaled when a tap is scored right or wrong.
     */
    ImageView txtQuestion, correctround, falseround;
    Button button1, button2, button3, button4,again,toTopics;
    TextView textResult, scoreResult, scoreResultwrong,correct, wrong ;
    ImageView imageResult;

    MediaPlayer player;

    public String[] buttonTx;
    public String answer;
    /**
     * Resource ids of every topic image in shuffled order; image is the same order unboxed into an
     * array, and image[qid] is the next picture to show.
     */
    public List<Integer> imageList;
    public int[] image;

    /**
     * score and fals count first-tap right and wrong answers, qid is the index of the next
     * question to show, and qNum is how many questions run before the result screen, so image
     * needs at least qNum entries, which means BuildSportVerbs.topics needs at least 22 items.
     */
    int score=0;
    int qid=0 ;
    int fals = 0;
    int qNum=22;

    /**
     * Preferences file and key where result() stores the final percentage, overwriting any earlier
     * value.
     */
    String mainkey = "sport";
    String key = "SV_score";

    /**
     * Collects the image id of each topic, shuffles them so every run asks in a new order, then
     * copies them into a plain int array for indexed access by qid.
     */
    private void setData(){

        imageList = new ArrayList<Integer>();
        for (int i = 0; i<BuildSportVerbs.topics.length ;i++)
        {
            imageList.add(BuildSportVerbs.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }

    /**
     * Finds the topic whose image matches image[qid] to set answer, gathers every other topic name
     * as a distractor, and writes four shuffled choices onto the buttons with their default
     * background.
     */
    private void setQuestionView()
    {

        List<String> engList = new ArrayList<String>();

        for (int i = 0; i<BuildSportVerbs.topics.length ;i++)
        {
            // Topics are matched by image resource id, so if two topics shared an id, answer would
            // take the later name and neither name would be a distractor.
            if (image[qid]==BuildSportVerbs.topics[i].getImageResourceId()) {
                answer = BuildSportVerbs.topics[i].getName();

            }
            else {


                engList.add(BuildSportVerbs.topics[i].getName());

            }
        }

        // Shuffling the distractors makes eng[0..2] three random wrong names; this needs at least
        // three topics besides the answer, or the array reads fail.
        Collections.shuffle(engList);
        String eng[]  =  (String[])engList.toArray(new String[engList.size()]);

        String buttonTx[] = {
                answer,
                eng[0],
                eng[1],
                eng[2]
        };

        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // puts the answer on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));


        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Resetting "num" to 0 marks the new question as not yet answered; getAnswer sets it to 1
        // after the first tap.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // qid is advanced only after display, so afterwards it equals the number of questions
        // shown so far.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the button and question views are no
     * longer on screen; the font is applied again because the view tree is new.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must come after the result views are looked up, since animation() writes to textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer division truncates: 17 right gives 1700 / 22 = 77 percent.
        int percent = score*100/qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Restarting launches a fresh instance and finishes this one, so score, fals, qid and the
        // shuffled order all start over.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SportVerbsTestActivity.this, SportVerbsTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SportVerbsTestActivity.this, ActivitySportsTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five score bands, 0–5, 6–10, 11–15, 16–18 and above 18, and for it sets a
     * message, the right/wrong tally and an 11-frame animation of 70 ms per frame.
     */
    private void animation(){


        // The bands do not overlap, so exactly one branch runs for any score of zero or more.
        if (score>=0 && score<=5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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

            // Not one-shot, so the 11 frames loop about every 770 ms until the screen changes.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (5<score && score<=10)
        {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals+ " WRONG");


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

        if (10<score && score<=15)
        {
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

        if (15<score && score<=18)
        {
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

        if ( 18<score)
        {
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

        setContentView(R.layout.t_sport);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The Mobile Ads SDK is initialized before the banner's ad is requested below.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences request = getSharedPreferences("request", 0);
        int pref = request.getInt("pref",0);

        // A stored "pref" of 77 hides the banner; any other value, including the default 0 when
        // the key is absent, loads an ad.
        if (pref==77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        // Must run before setQuestionView, which reads image[qid]; the views found below must also
        // exist before setQuestionView writes to them.
        setData();

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        setQuestionView();

        // Each button listener colours itself green or red, then passes its text to getAnswer,
        // which scores the tap and, when wrong, also marks whichever button holds the answer.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else
                {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());

            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                } else
                {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else
                {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });



    }

    /**
     * Compares the tapped text with answer, and only when the "num" flag is still 0 does it count
     * the tap, play a sound, scale the right or wrong marker and set the flag to 1. Afterwards it
     * either schedules the next question or, once qid has reached qNum, schedules the result
     * screen.
     */
    public void getAnswer(String AnswerString)
    {


        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString))
        {
            if (first==0){
                score++;
                correct.setText(": "+score);
                // Any earlier player is reset and released before a new one is created, so quick
                // successive answers do not keep several MediaPlayer instances alive.
                if (player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);

                correctround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

        } else {

            if (first==0){
                fals++;
                wrong.setText(": "+fals);

                if (player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }

                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);


                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // On a wrong tap, whichever button holds the answer is turned green as well, so the
            // user sees the correct choice before the next question.
            if (button1.getText().toString().equals(answer)) {
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button2.getText().toString().equals(answer)) {
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button3.getText().toString().equals(answer)) {
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button4.getText().toString().equals(answer)) {
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }

        }

        // Because setQuestionView already advanced qid, after the 22nd question is shown qid is 22
        // and that answer leads to result() instead of another question.
        if (qid < qNum) {
            // While questions remain, only the first tap schedules the next question; later taps
            // on the same question only recolour buttons.
            if (first==0){
                // The 800 ms delay keeps the green and red backgrounds and the scale animation
                // visible before setQuestionView resets the buttons.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }

        } else {

            // This branch does not check the "num" flag, so each tap on the last question
            // schedules its own call to result().
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);

        }

    }

    /**
     * Replaces the default back behaviour with a dialog: yes finishes the activity with the slide
     * transition, and no only closes the dialog, leaving the quiz state as it was.
     */
    @Override
    public void onBackPressed(){

        LayoutInflater inflater = LayoutInflater.from(this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question-mark image from 1 to 1.2 about its centre over 500 ms, reversing and
        // repeating forever, so it pulses while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        // The dialog is dismissed after finish() so it does not stay attached to a window that is
        // closing.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        exitDialog.show();

        // The window is adjusted after show(), giving a transparent background behind the custom
        // layout and full width with height fitting the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
