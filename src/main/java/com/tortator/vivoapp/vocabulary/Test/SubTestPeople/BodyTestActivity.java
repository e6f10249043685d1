/*
 * Runs a picture quiz over the body-part topics from BuildBodyparts. setData shuffles every
 * topic's image id once. setQuestionView then shows the image at qid, with its name and three
 * other shuffled names on four buttons, and getAnswer scores each tap and, after 800 ms, shows the
 * next question or the result screen. A flag stored in the "test_num" preferences is reset to 0
 * for each question and set to 1 on the first tap, so only that first tap counts toward score or
 * fals. After qNum questions, result swaps in the result layout, stores the percentage in the
 * "people" preferences under "body_score" and picks a face animation by score band.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestPeople;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildBodyparts;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BodyTestActivity extends Activity{
    ImageView txtQuestion;
    Button button1, button2, button3, button4, again, toTopics;
    TextView textResult,scoreResult, scoreResultwrong;
    ImageView imageResult;
    /**
     * Holds the shuffled image ids only while setData builds image; the quiz itself reads image.
     */
    public List<Integer> imageList;
    /**
     * Question order, with one image id per topic in shuffled order. image[qid] is the picture of
     * the next question to show, so it must hold at least qNum entries.
     */
    public int[] image;
    /**
     * Count of questions whose first tap was right; it drives both the stored percentage and the
     * result band.
     */
    int score = 0;
    /**
     * Index of the next question. setQuestionView reads image[qid] and then increments it, so
     * after n questions have been shown qid equals n.
     */
    int qid = 0;
    public String answer;
    ImageView correctround;
    ImageView falseround;
    TextView correct,wrong;
    MediaPlayer player;
    public String buttonTx[];
    /**
     * Number of questions per run, and the divisor of the stored percentage.
     */
    int qNum=38;
    /**
     * Count of questions whose first tap was wrong.
     */
    int fals =0;
    /**
     * Preference file and key under which result stores the percentage.
     */
    String mainkey = "people";
    String key = "body_score";


    /**
     * Sets up the layout, font, ad, question order and first question, then wires the four answer
     * buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_people);
        // Parameters.setAppFont is given the whole view tree and the bundled font. It is called
        // again in result because that method replaces the layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initialize Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored value of 77 under "pref" in the "request" preferences hides the banner. Any
        // other value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences get =  getSharedPreferences("request",MODE_PRIVATE);
        int hasReq = get.getInt("pref",0);

        if (hasReq==77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);//ask to get adds
        }

        // setData must run before setQuestionView, which indexes image. setQuestionView also needs
        // the views found below, so it is called only after them.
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


        // Each of the four listeners colours its own button green or red by comparing its text
        // with answer, then hands that text to getAnswer, which does the scoring and advancing.
        // The colour changes on every tap, even after the question has already been scored.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());



            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());

            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button3.getText().toString().equals(answer)){
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());


            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());

            }
        });
    }

    /**
     * Shows the question at qid. The loop keeps the name whose image id equals image[qid] as
     * answer and puts every other name into the distractor list. At least three other topics must
     * exist for eng[0] to eng[2].
     */
    private void setQuestionView() {

        //copy English word list into another list
        List<String> engList = new ArrayList<>();
        for(int i=0;i<BuildBodyparts.topics.length;i++){
            if(image[qid] == BuildBodyparts.topics[i].getImageResourceId()){
                answer = BuildBodyparts.topics[i].getName();
            }
            else{
                engList.add(BuildBodyparts.topics[i].getName());
            }
        }

        // Shuffling the distractors makes eng[0..2] three random wrong names; with 40 topics, for
        // example, three out of 39.
        Collections.shuffle(engList);

        String eng[] = new String[engList.size()];
        eng = engList.toArray(eng);

        //set the English words into the button alternately
        String[] buttonTx = {answer,eng[0],eng[1],eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx in place
        // and the correct name lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each background is reset to the neutral drawable so the green or red from the last
        // question does not carry over.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        // Clearing "num" marks the new question as not yet answered; getAnswer counts only a tap
        // that finds 0 here.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num",0);
        editor.commit();
        // Incremented after use, so qid now points at the following question and equals the number
        // of questions shown so far.
        qid++;
    }

    /**
     * Collects the image id of every topic entry and shuffles the list once per run, so questions
     * follow a new random order each time the activity starts.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for(int i=0;i<BuildBodyparts.topics.length;i++){
            imageList.add(BuildBodyparts.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for(int i=0;i<image.length;i++){
            image[i] = imageList.get(i);
        }
    }



    /**
     * Replaces the quiz layout with the result layout, so the quiz views found in onCreate are no
     * longer on screen after this.
     */
    private void result(){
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

        // Integer division truncates: with 30 right out of 38, 3000 / 38 gives 78, not 79.
        int percent = score*100/qNum;

        // Stored with commit, which writes synchronously and overwrites any earlier score kept
        // under the same key.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();



        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes the current one, so a retry
                // begins with score, fals and qid back at 0 and a freshly shuffled order.
                Intent intent = new Intent(BodyTestActivity.this, BodyTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to ActivityPeopleTest and finishes this activity, so back from there does
                // not return to the result screen.
                Intent intent = new Intent(BodyTestActivity.this, ActivityPeopleTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Scores one tap against answer and schedules what comes next. The "num" flag read here tells
     * a first tap (0) from a later one (1) on the same question.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
        int first = sp.getInt("num",0);
        // Only a first correct tap increments score, plays the right-answer sound and pulses
        // correctround. It then sets the flag so that further taps add nothing.
        if (answer.equals(AnswerString)){
            if (first==0) {
                score++;
                correct.setText(": " + score);
                // Any earlier player is reset and released before a new one is created, so at most
                // one MediaPlayer is held by this field at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;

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
            // A first wrong tap counts in fals, plays the wrong sound and pulses falseround, then
            // sets the flag the same way as a first correct tap.
            if (first==0) {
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

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // On every wrong tap, the button whose text equals answer turns green, so the right
            // name shows next to the red one.
            if (button1.getText().toString().equals(answer)){
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }

            if (button2.getText().toString().equals(answer)){
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }

            if (button3.getText().toString().equals(answer)){
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }

            if (button4.getText().toString().equals(answer)){
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }

        }

        // While qid is below qNum, only a first tap schedules the next question, 800 ms later, so
        // the colours and sound can be seen first; later taps on the same question schedule
        // nothing. Once qid reaches qNum, after the last question has been shown, result is
        // scheduled instead, and that branch does not look at the flag.
        if (qid<qNum) {
            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        }
        else {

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
     * Chooses the text and a looping face animation by score: 0-8 crying, 9-16 sad, 17-24 smile,
     * 25-32 thumbs up, 33 and above happy. A score of 20, for example, passes only the
     * 16<score<=24 test. The bands are raw counts of correct answers, not percentages.
     */
    private void animation(){
        if (score>=0 && score<=8){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+  fals + " WRONG");
            // Eleven frames of 70 ms each make one 770 ms cycle, and setOneShot(false) repeats the
            // cycle while the animation runs.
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
        if (8<score && score<=16){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+  fals + " WRONG");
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
        if (16<score && score<=24){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+  fals + " WRONG");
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
        if (24<score && score<=32){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+  fals + " WRONG");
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
        if (32<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+  fals + " WRONG");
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
     * Back shows a confirm dialog instead of leaving at once. Only its yes button finishes the
     * activity, so the quiz stays as it was if the user picks no.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Scales the icon from 1 to 1.2 on both axes about its centre, the point at 0.5 of its own
        // width and height, over 500 ms.
        Animation scale = new ScaleAnimation( 1f, 1.2f , 1 , 1.2f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        // The repeat mode is REVERSE, so with the infinite count the icon grows and shrinks back
        // without end.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        scale.setInterpolator(interpolator);
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");//setting up the font
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity with the same slide transition used by the result buttons,
                // and closes the dialog.
                BodyTestActivity.this.finish();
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
        // Window settings are applied after show. The transparent background lets the layout's own
        // shape show through, and the dialog fills the screen width while its height wraps the
        // content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }

}
