/*
 * Runs a picture vocabulary quiz over the dining-room topics from BuildDiningroom. onCreate
 * shuffles every topic image into image via setData and shows the first question, and each of four
 * buttons checks its label against answer before passing it to getAnswer. getAnswer counts a right
 * or wrong answer once per question, using the "num" entry in the "test_num" preferences as a lock
 * that setQuestionView clears each time it shows a new image. qid counts the questions shown;
 * after qNum of them, result swaps in a result layout, stores the percentage under key in the
 * mainkey preferences, and offers a retake or a return to ActivityHomeTest.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHome;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildDiningroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DiningRoomTestActivity extends Activity {
    /**
     * Number of questions whose first tap was correct; result turns it into a percentage and
     * animation uses it to pick a feedback band.
     */
    int score = 0;
    /**
     * Index of the next image to show. setQuestionView increments it after displaying, so while a
     * question is on screen it equals the count of questions shown so far, one past the current
     * index.
     */
    int qid = 0;
    /**
     * Number of questions whose first tap was wrong, shown live in the wrong TextView and again on
     * the result screen.
     */
    int fals = 0;
    /**
     * Topic image resource IDs in shuffled order, filled by setData; question n shows image[n].
     */
    public int[] image;
    /**
     * Name of the topic whose image is currently shown; every button label is compared against it.
     */
    public String answer;
    ImageView txtQuestion,correctround,falseround;
    Button again,toTopics;
    TextView textResult,scoreResult,scoreResultwrong;
    ImageView imageResult;
    Button button1, button2,button3,button4;
    public String[] buttonTx;
    TextView correct,wrong;
    MediaPlayer player;
    public List<Integer> imageList;
    /**
     * Questions per run and the divisor of the stored percentage; image must hold at least this
     * many entries, since setQuestionView reads image[qid] up to qid = qNum - 1.
     */
    int qNum = 28;
    /**
     * Preferences file and key under which result saves the percentage score.
     */
    String  mainkey = "home";
    String key = "din_score";


    /**
     * Builds one question from image[qid]: it finds that image's topic name, picks three other
     * names at random, shuffles the four onto the buttons, unlocks scoring and advances qid.
     */
    private void setQuestionView() {


        //for questions images
        List<String> engList = new ArrayList<String>();
        for (int i = 0; i < BuildDiningroom.topics.length; i++) {

            // A topic is matched by image resource ID; its name becomes the answer and every other
            // name goes into the distractor pool, so the answer is not offered twice unless two
            // topics share a name.
            if (image[qid] == BuildDiningroom.topics[i].getImageResourceId()) {
                answer = BuildDiningroom.topics[i].getName();
            } else {
                engList.add(BuildDiningroom.topics[i].getName());
            }
    }
        // After shuffling, the first three names are the distractors, so this needs at least four
        // topics or eng[2] throws ArrayIndexOutOfBoundsException.
        Collections.shuffle(engList);
        String[] eng = (engList.toArray(new String[engList.size()]));
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList returns a view backed by the array, so shuffling the list reorders
        // buttonTx in place and puts the correct name on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button's background is reset here because getAnswer and the click listeners leave
        // the correct or wrong drawable from the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);



        // Writing 0 to "num" unlocks scoring for the new question; commit writes synchronously, so
        // the next getAnswer read sees 0.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incremented only after the image and labels are set, so image[qid] above refers to the
        // question being shown.
        qid++;

}


    /**
     * Copies each topic's image ID into a list, shuffles it, and unboxes it into image, so every
     * topic appears exactly once in random order and image.length equals topics.length.
     */
    private void setData() {
        //for images
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildDiningroom.topics.length; i++) {
            imageList.add(BuildDiningroom.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i=0; i<image.length; i++) {
            image[i] = imageList.get(i);
        }
    }




    /**
     * Replaces the quiz layout with the result layout in the same activity, fills in the feedback,
     * and saves the score.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because setContentView created a new view tree without the one
        // set in onCreate.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        // animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after they are looked up above.
        animation();

        // Integer division truncates: with 20 correct out of qNum 28, 2000 / 28 gives 71.
        int percent = score*100 /qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();




        // A retake starts a fresh instance of this activity and finishes the current one, so
        // score, fals and qid start again from zero with a newly shuffled order.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(DiningRoomTestActivity.this ,DiningRoomTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


        // Returning to the topic list also finishes this activity, so back navigation from there
        // does not come back to the result screen.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(DiningRoomTestActivity.this ,ActivityHomeTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_home);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied to the whole quiz view tree, including the buttons and counters
        // looked up below.
        Parameters.setAppFont(mContaner,bariol);

        // For Ads
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        com.google.android.gms.ads.AdView  mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad view is removed when the stored "pref" value in the "request" preferences equals
        // 77; any other value, including the default 0, loads an ad.
        SharedPreferences sp = getSharedPreferences("request",0);
        int hide = sp.getInt("pref",0);

        if(hide == 77){
            mAdview.setVisibility (View.GONE);
        }
        else {mAdview.loadAd(adRequest);}

        // setData has to run before setQuestionView, which reads image[qid].
        setData();
        //ImageViews
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround   = (ImageView) findViewById(R.id.falseround);


        //Buttons
        button1 = (Button)findViewById(R.id.button1);
        button2 = (Button)findViewById(R.id.button2);
        button3 = (Button)findViewById(R.id.button3);
        button4 = (Button)findViewById(R.id.button4);

        //TextViews
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Shows question 0 once the views it writes to have been found; afterwards qid is 1.
        setQuestionView();


        // Each button colors its own background right or wrong at once, then hands its label to
        // getAnswer, which on a wrong tap also colors the button holding the correct answer.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
        
        if(button1.getText().toString().equals(answer)) {
            button1.setBackgroundResource(R.drawable.testbutton_correct);
        }
        else {
            button1.setBackgroundResource(R.drawable.testbutton_wrong);
        }
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(button4.getText().toString().equals(answer)) {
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
     * Scores a tapped label, plays feedback, and schedules the next step. Only the first tap per
     * question counts, because "num" in "test_num" is 0 until a tap sets it to 1, and
     * setQuestionView resets it.
     */
    public void getAnswer(String AnswerString){

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        // A correct tap after the first only repeats the button coloring done by the listener;
        // score, sound and animation are skipped.
        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);

                // Any previous player is released before a new one is created, so rapid answers
                // across questions do not keep several MediaPlayer instances alive.
                if( player != null){
                    player.reset();
                    player.release();
                    player=null;
                }

                // Uses the application context, so the sound does not hold a reference to this
                // activity.
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
                correctround.startAnimation(SCALE);

                // Setting the lock here makes further taps on this question skip scoring and, when
                // questions remain, skip scheduling another advance.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();

            }

        } else {
            // A wrong tap is counted only when it is the first tap on the question; the
            // highlighting below still runs on every wrong tap.
            if (first == 0) {
                fals++;
                wrong.setText(": " + fals);

                if( player != null){
                    player.reset();
                    player.release();
                    player=null;
                }

                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();

            }


            // Every button whose label equals the answer is marked correct, so after a wrong tap
            // the player sees both their wrong choice and the right one.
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
        // With qNum 28: after the 27th question is shown qid is 27, so the next question is
        // scheduled; after the 28th qid is 28, so the result screen is scheduled instead.
        if (qid < qNum) {
            // The advance is posted only for the first tap, so repeated taps on one question post
            // nothing further.
            if( first == 0) {
                // The 800 ms delay keeps the colored buttons, sound and pulse visible before
                // setQuestionView repaints the buttons.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    setQuestionView();
                    }
                }, 800);
            }

        }
        else{

            // Once qid has reached qNum the result screen is posted after the same 800 ms delay,
            // here without checking first.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                result();}
            }, 800);

        }

    }

    /**
     * Picks one of five feedback bands by score: 0 to 6, 7 to 11, 12 to 16, 17 to 23, and above
     * 23. The ranges are disjoint and cover every non-negative score, so exactly one block runs;
     * for example, a score of 14 lands in the third.
     */
    private void animation() {

        // Each band shows the same score line, then builds an 11-frame AnimationDrawable at 70 ms
        // per frame, a 770 ms cycle that repeats because setOneShot is false.
        if( (score >= 0) && (score <= 6) ) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT " + " " + fals + " WRONG");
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
            // The animation is set as the ImageView's background, not its image, and is started
            // after being attached.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if( (6 < score) && (score <= 11) ) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT " + " " + fals + " WRONG");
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

        if( (11 < score) && (score <= 16) ) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT " + " " + fals + " WRONG");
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

        if( (16 < score) && (score <= 23 ) ) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT " + " " + fals + " WRONG");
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

        // This band has no upper bound, so it also covers any score above qNum.
        if( (23 < score) ){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT " + " " + fals + " WRONG");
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
     * Instead of leaving at once, a back press opens a confirmation dialog; the quiz stays as it
     * is unless the player confirms.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(DiningRoomTestActivity.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(DiningRoomTestActivity.this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark image from 1x to 1.2x around its center over 500 ms, reversing
        // forever, so it pulses once per second.
        Animation scale = new ScaleAnimation(1f,1.2f,1f,1.2f,
                ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog views are outside the activity's view tree, so the font is set on each of
        // them separately.
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Confirming finishes the activity with the slide transition and closes the dialog; the
        // score is not saved on this path.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // Declining only closes the dialog; the current question and any posted advance carry on.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });


        // After show, the window background is made transparent so only the inflated layout draws,
        // and its width is stretched to fill the screen while the height wraps the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }

}
