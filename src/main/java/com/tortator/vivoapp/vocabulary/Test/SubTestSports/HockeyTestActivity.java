/*
 * Runs a picture quiz over the hockey topic list. setData shuffles the topic images once.
 * setQuestionView puts the next image on screen with its correct name and three other names on
 * four buttons, and getAnswer scores the tap and schedules what follows. The methods share the
 * question index qid, the score and fals counters, the current answer, and a "num" flag in the
 * "test_num" preferences that marks whether the current question has already been answered. After
 * qNum questions, result swaps in the result layout, shows a tiered message with a looping frame
 * animation, and saves the percentage score.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestSports;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildHockey;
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
 * All quiz state lives in instance fields, so a new run starts by launching a fresh instance
 * rather than resetting them.
 */
public class HockeyTestActivity extends Activity {

    /**
     * score counts first-tap correct answers. qid is the index of the next image to show, so once
     * setQuestionView returns it is one past the question on screen.
     */
    int score = 0, qid = 0;
    Button button1, button2, button3, button4,toTopics,again;

    /**
     * Shuffled image resource ids, one per topic, in question order. setData fills this before the
     * first setQuestionView reads it.
     */
    public int[] image;

    public String[] buttonTx;
    /**
     * Name of the topic whose image is on screen. The click handlers and getAnswer compare button
     * text with it, so any button whose text equals this name counts as correct.
     */
    public String answer;
    TextView wrong,correct;

    TextView scoreResult,textResult,scoreResultwrong;
    ImageView imageResult;
    public List<Integer> imageList;
    MediaPlayer player;
    ImageView txtQuestion,correctround,falseround;
    /**
     * fals counts first-tap wrong answers. qNum is the number of questions per run: image needs at
     * least that many entries, and result divides by it for the percentage.
     */
    int fals = 0, qNum = 23;
    /**
     * Preference file and key under which result stores the percentage for this quiz.
     */
    String mainkey = "sport";
    String key = "hock_score";

    /**
     * Copies every topic's image id, shuffles the list, then unboxes it into image. Because ids
     * are shuffled rather than topics, setQuestionView must look each topic up again by its id.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildHockey.topics.length; i++) {
            imageList.add(BuildHockey.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }


    /**
     * Scans all topics. The one whose image id matches image[qid] supplies the answer, and every
     * other name becomes a distractor. At least four topics are needed, since eng[0] to eng[2] are
     * read.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<String>();
        for (int i = 0; i < BuildHockey.topics.length; i++) {
            if (image[qid] == BuildHockey.topics[i].getImageResourceId()) {

                answer = BuildHockey.topics[i].getName();
            }
            else {
                engList.add(BuildHockey.topics[i].getName());
            }
        }

        // Shuffling before taking the first three picks three random distractors. For example,
        // with 30 topics, 29 other names are shuffled and the first three are used.
        Collections.shuffle(engList);
        String[] eng = (String[]) engList.toArray(new String[engList.size()]);
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by this local array, so shuffling the list reorders buttonTx
        // itself and puts the answer on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each background is reset because the previous question may have left the correct or
        // wrong drawable on the button.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Writing num = 0 marks the new question as unanswered. getAnswer reads this flag so that
        // only the first tap on a question is counted.
        SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // qid is incremented after the image is shown, so getAnswer's qid < qNum test counts the
        // questions already displayed.
        qid++;

    }
    /**
     * Replaces the quiz layout with the result layout, so its views are looked up here before
     * animation() writes to them. The font has to be applied again because the view tree is new.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        //font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //TextView
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        //Animation
        animation();

        // percentage of correct answers
        int percent = score * 100 / qNum;

        // Integer division truncates the percentage. For example, 17 correct out of 23 gives 1700
        // / 23 = 73. This overwrites any percentage stored earlier under the same key.
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relaunching this activity gives a fresh instance with score, fals and qid at
                // zero and a new shuffle. finish removes the finished run from the back stack.
                Intent intent = new Intent(HockeyTestActivity.this, HockeyTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the sports test list and closes this screen, so back from there does
                // not reopen the result.
                Intent intent = new Intent(HockeyTestActivity.this, ActivitySportsTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }
    /**
     * Chooses one of five tiers by score: 0–5, 6–10, 11–15, 16–18, and 19 or more. The ranges do
     * not overlap, so exactly one branch runs for any non-negative score. Each tier sets the
     * message and the correct/wrong counts, then plays eleven 70 ms frames, one cycle every 770
     * ms.
     */
    private void animation(){
        if(0<= score && score <= 5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "  + fals + " WRONG" );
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
            // With one-shot off, the frames loop until the view goes away instead of stopping on
            // the last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, a score of 8 fails the first test (8 > 5) and lands here.
        if(5< score && score <= 10){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "  + fals + " WRONG" );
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
        if(10< score && score <= 15){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "  + fals + " WRONG" );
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
        if(15< score && score <= 18){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "  + fals + " WRONG" );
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
        // With qNum at 23, this tier covers 19 to 23 correct answers.
        if(18< score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "  + fals + " WRONG" );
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
        // The quiz layout must be set before any findViewById below, or those lookups find
        // nothing.
        setContentView(R.layout.t_sport);

        // Applies the bundled font to the whole view tree under the root, so every text view in
        // the quiz layout gets it.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // banner
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // If the stored "pref" value equals 77, the banner is hidden and no ad is requested. Any
        // other value, including the default 0, loads the ad.
        SharedPreferences shareP = getSharedPreferences("request", 0); // 0 - for private mode
        int value = shareP.getInt("pref", 0); // getting Integer
        if(value == 77){
            mAdview.setVisibility(View.GONE);
        }else{

            mAdview.loadAd(adRequest);
        }

        // setData must run before setQuestionView, which reads image[qid].
        setData();

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);


        // Shows the first question, resets the answered flag and leaves qid at 1.
        setQuestionView();

        // Each of the four handlers marks only the tapped button as correct or wrong, then passes
        // its text to getAnswer. getAnswer does the scoring and, on a wrong tap, also marks the
        // button holding the answer.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);

                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);

                }
                getAnswer(button1.getText().toString());

            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else
                {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);

                }

                getAnswer(button2.getText().toString());

            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button3.getText().toString().equals(answer)){
                    button3.setBackgroundResource(R.drawable.testbutton_correct);

                } else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);

                }
                getAnswer(button3.getText().toString());

            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);


                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());

            }
        });



    }
    /**
     * Scores a tap, plays a sound and a scale animation on the matching round icon, and then
     * schedules either the next question or the result screen.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
        // first is 0 until the first tap on the current question writes 1. Later taps on the same
        // question leave the counters and sounds unchanged.
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            if (first == 0){

                score++;
                correct.setText(": " +score);

                // Any previous player is reset and released before a new one is created, so
                // repeated taps do not keep older MediaPlayer instances alive.
                if(player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }

                // create is a static method, so calling it through the player reference works even
                // though player is null at this point.
                player=player.create(getApplicationContext(),R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this,   R.anim.scale);
                correctround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        }
        else {
            if (first == 0){
                fals++;
                wrong.setText(": " +fals);
                if(player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }
                player=player.create(getApplicationContext(),R.raw.wrongsound);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this,   R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
            // On a wrong tap, the button whose text equals the answer is also given the correct
            // background, so the user sees the right name.
            if (button1.getText().toString().equals(answer))
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            if (button2.getText().toString().equals(answer))
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            if (button3.getText().toString().equals(answer))
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            if (button4.getText().toString().equals(answer))
                button4.setBackgroundResource(R.drawable.testbutton_correct);

        }

        // show the next question or the result after a short delay
        if (qid < qNum){

            // Only the first tap schedules the next question, 800 ms later. Because
            // setQuestionView already incremented qid, after the 23rd question qid equals qNum and
            // control goes to the else branch instead.
            if (first == 0){
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // The result screen appears 800 ms after the tap on the last question, leaving time
            // for the sound and the button highlight.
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
     * super is not called, so back does not leave directly. It opens a confirmation dialog: yes
     * finishes the activity, and no only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        LayoutInflater click = LayoutInflater.from(this);
        final View ExitDialogView = click.inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        // animation
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question icon between 100% and 120% scale around its centre, 500 ms each way,
        // reversing without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,

                Animation.RELATIVE_TO_SELF, 0.5f,

                Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving here saves no score, since only result() writes the percentage. The
                // dialog is dismissed after finish is requested.
                HockeyTestActivity.this.finish();
                HockeyTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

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

        // The window is adjusted after show(). A transparent background lets the layout's own
        // shape show, and the width is set to span the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);



    }
}
