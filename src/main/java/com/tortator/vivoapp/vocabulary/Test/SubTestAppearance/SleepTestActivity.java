/*
 * Runs an 18-question picture quiz. Each question shows one topic image and four name choices: the
 * matching name and three names from other topics. onCreate builds a shuffled image order with
 * setData, binds the views, shows the first question and routes all four buttons to getAnswer.
 * getAnswer scores only the first tap on each question, using the "num" entry in the "test_num"
 * preferences as an answered flag that setQuestionView clears. After 800 ms it shows the next
 * question or, once qid reaches qNum, the result screen, where result saves the percentage and
 * animation picks a message and face by score band.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestAppearance;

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
import androidx.appcompat.app.AppCompatActivity;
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildUnderwearandsleepwear;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SleepTestActivity extends AppCompatActivity {

    Button button1,button2,button3,button4,again,toTopics;
    TextView correct, wrong;
    ImageView txtQuestion;
    ImageView correctround, falseround;
    /**
     * Topic image ids in shuffled quiz order, filled by setData; image[qid] is the picture for the
     * next question.
     */
    public int [] image;
    /**
     * Name of the topic whose image is on screen, set by setQuestionView and compared against
     * button text in getAnswer and the click listeners.
     */
    public String answer;
    public List<Integer> imageList;
    public String buttonTx[];
    /**
     * score counts first taps that were correct and fals counts first taps that were wrong. qid is
     * the number of questions shown so far, so it is also the index of the next image.
     */
    int score = 0, qid = 0, fals =0;
    /**
     * Quiz length. setQuestionView reads image[qid] for qid from 0 to qNum-1, so the topic list
     * needs at least 18 entries.
     */
    int qNum = 18;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    /**
     * Preferences file name (mainkey) and entry name (key) under which result stores this quiz's
     * percentage.
     */
    String mainkey = "appear";
    String key = "sleep_score";

    MediaPlayer player;


    //collect topic images into a shuffled array

    private void setData(){
        imageList=new ArrayList<Integer>();
        //add images to array list
        for(int i=0; i<BuildUnderwearandsleepwear.topics.length;i++){
            imageList.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        //convert to primitive array
        image=new int[imageList.size()];
        // Unboxes the shuffled list into the int array that the rest of the class indexes with
        // qid.
        for(int i=0; i<image.length; i++){
            image[i]=imageList.get(i);
        }
    }

    // set new question into view
    private void setQuestionView(){
        List<String> engList = new ArrayList<String>();
        for(int i=0; i<BuildUnderwearandsleepwear.topics.length;i++){
            if(image[qid]==BuildUnderwearandsleepwear.topics[i].getImageResourceId()){
                answer=BuildUnderwearandsleepwear.topics[i].getName();
            }else{
                engList.add(BuildUnderwearandsleepwear.topics[i].getName());
            }
        }

        // Shuffling the distractor pool before taking the first three gives different wrong
        // choices each time. The pool must hold at least three names, so the topic list needs at
        // least four entries.
        Collections.shuffle(engList);
        String []eng=(String[]) engList.toArray(new String[engList.size()]);
        String [] buttonTx = new String[]{answer,eng[0],eng[1],eng[2]};

        // Arrays.asList is backed by the array, so this shuffle reorders buttonTx in place and
        // moves the correct name to a random button.
        Collections.shuffle(Arrays.asList(buttonTx)); //shuffling buttons
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Resets each button's background, since the previous question's taps may have left it
        // marked correct or wrong.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clears the answered flag so that getAnswer scores the first tap on this new question.
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // qid is incremented after the view is filled. When the last question is on screen, qid
        // equals qNum, and getAnswer uses that to move to the result screen.
        qid++;
    }


    /**
     * Swaps the quiz layout for the result layout, so the font has to be applied again to the new
     * view tree.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol=Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult= (ImageView) findViewById(R.id.ImageResult);
        again= (Button) findViewById(R.id.testAgain);
        toTopics= (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer percentage of correct first taps, rounded down; for example, 13 correct gives
        // 1300/18 = 72. This value overwrites whatever this quiz stored before.
        int percent = (score*100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this quiz, which reshuffles the questions and sets
                // the counters to zero. The current instance is finished so that repeated runs do
                // not pile up on the back stack.
                Intent intent = new Intent(SleepTestActivity.this,SleepTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the appearance test list and finishes this activity, so pressing back
                // there does not return to the result screen.
                Intent intent = new Intent(SleepTestActivity.this,ActivityAppearanceTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

    }

    /**
     * Picks a message and a looping face animation from score. The bands are 0–6, 7–9, 10–12,
     * 13–15 and 16 or more, and each score falls into exactly one if-block. Each animation has 11
     * frames of 70 ms, about 770 ms per loop, and repeats until the view is gone.
     */
    private void animation(){
        if(score>=0 && score <=6) {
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
            // setOneShot(false) makes the frames repeat rather than stop on the last image.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Covers scores 7 to 9, for example 8 correct out of 18.
        if(6<score && score<=9)
        {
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

        // Covers scores 10 to 12.
        if(9<score && score<=12) {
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

        // Covers scores 13 to 15.
        if(12<score && score<=15) {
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

        // Covers scores 16 to 18.
        if(15<score){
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

        // The font is applied after setContentView because it walks the inflated view tree.
        setContentView(R.layout.t_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol=Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The banner is hidden when the "pref" entry in the "request" preferences equals 77. For
        // any other value, including the default 0 when the entry is missing, an ad request is
        // made.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences settings = this.getSharedPreferences("request", Context.MODE_PRIVATE);
        int valu = settings.getInt("pref",0);
        if(valu==77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        // setData must run before setQuestionView, which reads image[qid]. The view lookups below
        // must also finish before setQuestionView writes to the image and buttons.
        setData();
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround= (ImageView) findViewById(R.id.correctround);
        falseround= (ImageView) findViewById(R.id.falseround);

        button1= (Button) findViewById(R.id.button1);
        button2= (Button) findViewById(R.id.button2);
        button3= (Button) findViewById(R.id.button3);
        button4= (Button) findViewById(R.id.button4);
        correct= (TextView) findViewById(R.id.correct);
        wrong= (TextView) findViewById(R.id.wrong);

        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks only the tapped button green or red here. getAnswer then does the scoring,
                // and on a wrong tap it also highlights the correct button.
                if(button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);

                }else {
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
                }else {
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
                }else {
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

                }else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
            });

    }


    /**
     * Handles a tap whose label is AnswerString. The preference flag "first" is 0 until the
     * question's first tap. Only that tap changes score or fals, plays a sound, runs the badge
     * animation and sets the flag to 1. Later taps on the same question change no counts.
     */
    public void getAnswer(String AnswerString){
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        // Correct branch: for example, if score is 5 on the first correct tap, it becomes 6 and
        // the counter shows ": 6".
        if (answer.equals(AnswerString)){
            if(first == 0){
                score++;
                correct.setText(": "+score);
                // Releases any previous player before creating a new one, so that at most one
                // MediaPlayer is held even when taps come quickly.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE;
                SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Sets the answered flag so that further taps on this question are not counted.
                // setQuestionView sets it back to 0 for the next question.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();

            }
        } else{
            if(first == 0) {
                fals++;

                wrong.setText(": " + fals);
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                Animation SCALE;
                SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
        }
                // Runs on every wrong tap, not just the first, and turns the button that holds the
                // answer green so the user sees the right name.
                if(button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }
                if(button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }
                if(button3.getText().toString().equals(answer)){
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                }
                if(button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                }
        }

        // While questions remain, only the first tap schedules the next question. This keeps extra
        // taps from skipping questions. The 800 ms delay leaves the green or red marking on screen
        // before it is reset.
        if(qid< qNum){
            if(first == 0) {
                Handler anim = new Handler();
                anim.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                },800);
            }
        }else{
            // qid has reached qNum, so the last question is on screen, and the result screen is
            // shown after the same 800 ms pause.
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            },800);
        }
    }

    @Override
    public void onBackPressed() {
        View ExitDialogView=             //auf Layout zeigen
                LayoutInflater.from(this).inflate(
                        R.layout.exit_quiz,
                        null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its center. Each half-cycle takes
        // 500 ms, and the animation reverses without end while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol=Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou =(TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes =(Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no =(Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // "Yes" finishes the quiz without calling result, so an unfinished run saves no
        // percentage.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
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

        // The window is styled after show(). It gets a transparent background so the layout's own
        // shape is visible, and it fills the screen width while its height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
