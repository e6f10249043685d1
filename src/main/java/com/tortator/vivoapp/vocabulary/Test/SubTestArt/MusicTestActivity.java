/*
 * Runs a picture quiz over the music topics in BuildMusic. Each round shows one topic image and
 * four name buttons, one of which is that topic's own name. onCreate shuffles the images with
 * setData, binds the views and calls setQuestionView, which fills in the buttons and advances qid.
 * Every tap goes through getAnswer, which scores it, plays a sound and schedules the next question
 * or result() after 800 ms. The flag "num" in the "test_num" preferences is reset to 0 by
 * setQuestionView and set to 1 by getAnswer, so only the first tap per question counts. result()
 * switches to the results layout, picks a feedback animation by score and stores the percentage,
 * while back opens a confirm-exit dialog.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestArt;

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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildMusic;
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
 * All quiz state lives in instance fields, so a fresh run is started by relaunching the activity,
 * as the Again button does.
 */
public class MusicTestActivity extends Activity {

    ImageView txtQuestion,correctround,falseround;
    ImageView imageResult;
    TextView correct;
    TextView wrong;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again,toTopics;
    Button button1;
    Button button2;
    Button button3;
    Button button4;

    /**
     * Holds the sound for the latest answer; getAnswer releases the previous player before
     * creating a new one, so only one is alive at a time.
     */
    MediaPlayer player;

    /**
     * Name of the topic whose image is on screen; set by setQuestionView and compared with button
     * text in the click listeners and in getAnswer.
     */
    public String answer;
    public String[] buttonTx;

    /**
     * Counts questions whose first tap was correct; it picks the feedback band in animation() and
     * feeds the stored percentage.
     */
    int score = 0;
    /**
     * Index of the next image to show; setQuestionView reads image[qid] and then increments it, so
     * while a question is on screen qid equals its 1-based number.
     */
    int qid = 0;
    /**
     * Counts questions whose first tap was wrong.
     */
    int fals = 0;
    /**
     * Questions per run; image must hold at least this many entries, because setQuestionView reads
     * image[qid] up to index qNum - 1.
     */
    int qNum = 40;

    public List<Integer> imageList ;

    /**
     * Shuffled image resource ids, one per topic, giving the question order for this run.
     */
    public int[] image;
    /**
     * Collects the image id of every topic, shuffles them and copies them into the int array, so
     * with distinct ids each topic image appears once per run.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildMusic.topics.length; i++) {
            imageList.add(BuildMusic.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for(int i=0 ; i<image.length; i++){
            image[i] = imageList.get(i);
        }

    }

    private void setQuestionView() {

        // Splits the topics into the one whose image matches the current question, whose name
        // becomes answer, and the rest, whose names are candidate wrong choices.
        List<String> engList = new ArrayList<>();
        for(int i=0 ; i<BuildMusic.topics.length; i++){
            if(image[qid] == BuildMusic.topics[i].getImageResourceId()){
                answer = BuildMusic.topics[i].getName();
            }else{
                engList.add(BuildMusic.topics[i].getName());
            }
        }
        // Shuffling before taking the first three gives random distractors; at least three other
        // topics are needed or eng[2] throws.
        Collections.shuffle(engList);

        String[] eng = (String[])engList.toArray(new String[engList.size()]);
        // Local array with the right answer first; it is shuffled next so the right button changes
        // from question to question.
        String[] buttonTx = { answer , eng[0] , eng[1] , eng[2] };

        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each background is reset because getAnswer left green or red highlights from the
        // previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Mark the new question as not yet answered
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously, so the first tap on this question reads 0 in getAnswer.
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after image[qid] is read; for the first question qid goes from 0 to 1, and
        // getAnswer compares this value with qNum to decide when the run ends.
        qid++;
    }

    private void result() {
        // Replaces the quiz layout with the results layout in the same activity, so every view
        // used below has to be looked up again.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");;
        // Set app font
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);
        // Called only after the result views are found, since animation() writes to them.
        animation();

        // Integer percentage, truncated: 31 correct out of 40 gives 3100 / 40 = 77.
        int percent = score*100/qNum;

        SharedPreferences sp2 = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sp2.edit();
        // putInt replaces any earlier value, so each finished run overwrites the stored
        // percentage.
        editor2.putInt(key, percent);
        editor2.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relaunches this activity and finishes the current one, so score, fals, qid and
                // the image order all start fresh.
                Intent intent = new Intent(MusicTestActivity.this, MusicTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to ActivityArtTest and finishes this screen.
                Intent intent = new Intent(MusicTestActivity.this, ActivityArtTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    //animation results
    private void animation() {
        // Bands of 8 correct answers: 0–8, 9–16, 17–24, 25–32 and 33 or more, so any score from 0
        // up matches exactly one branch; a score of 20 only satisfies 16 < score <= 24. Every
        // branch sets the same texts and builds 11 frames at 70 ms each, about 770 ms per loop.
        if (score>=0 && score<=8) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+fals +" WRONG");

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
            // With setOneShot(false) the frames loop continuously instead of stopping on the last
            // one.
            frameAnimation.setOneShot(false);

            // The frames are set as the background of imageResult, not as its image source.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Second band, 9 to 16 correct, with the sad frames.
        if (8<score && score<=16){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+fals +" WRONG");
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
        // Third band, 17 to 24 correct, with the smile frames.
        if (16<score && score<=24){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+fals +" WRONG");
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
        // Fourth band, 25 to 32 correct, with the thumbs-up frames.
        if (24<score && score<=32){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+fals +" WRONG");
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
        // No upper bound, so every score above 32, up to qNum, lands here.
        if (32<score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+fals +" WRONG");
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
        // Quiz layout holding the ad view, the question image, the four buttons and the counters
        // bound below.
        setContentView(R.layout.t_art);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");;
        // Set app font
        Parameters.setAppFont(mContaner, bariol);

        // ADS
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview;
        mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored value of 77 under "pref" in "request" hides the banner; any other value,
        // including the default 0, loads an ad.
        SharedPreferences sp = getSharedPreferences("request", 0);
        int first = sp.getInt("pref", 0);
        if(first == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        // Call setData Method
        setData();

        // Views are bound before setQuestionView, which writes into them.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Shows the first question and sets the answered flag to 0.
        setQuestionView();

        // Listeners for button
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Colors the tapped button green or red at once; getAnswer then does the scoring
                // and, on a wrong tap, also turns the right button green.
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
            public void onClick(View v) {
                // Same handling as button1, for the second choice.
                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same handling as button1, for the third choice.
                if (button3.getText().toString().equals(answer)) {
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

                // Same handling as button1, for the fourth choice.
                if (button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });


    }

    /**
     * Preferences file and key under which result() stores the percentage.
     */
    String mainkey = "art";
    String key = "music_score";

    /**
     * Called with the tapped button's text. Because the answered flag is read first, only the
     * first tap on a question changes score or fals, plays a sound and schedules the next
     * question; later taps on the same question only recolor buttons.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // 0 means no tap has been scored yet for the current question, 1 means one has.
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            if(first == 0) {
                score++;
                correct.setText(": " + score);

                // Releases the previous sound before a new player is created.
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                // Pulses the correct-answer indicator.
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Mark the current question as answered
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {
            if(first == 0){
                fals++;
                wrong.setText(": " + fals);

                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                // Pulses the wrong-answer indicator.
                falseround.startAnimation(SCALE);

                // Mark the current question as answered
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // Reveals the right answer by turning its button green; this runs on every wrong tap,
            // not only the first.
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

        // setQuestionView has already incremented qid, so answering question 40 leaves qid at 40,
        // equal to qNum, and takes the else branch. The 800 ms delay keeps the colors and sound
        // visible before the buttons are refilled, and the flag check stops extra taps from
        // scheduling extra questions.
        if (qid < qNum) {
            if(first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        }else{
            // Shows the results screen 800 ms after the last question is answered.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    @Override
    public void onBackPressed(){
        // Quit Quiz
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        // Replaces the default back behavior with a confirmation dialog; choosing No lets the quiz
        // carry on.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question icon between 100% and 120% around its center, 500 ms each way,
        // reversing without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");;
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity with the slide transition and closes the dialog.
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
                // No only closes the dialog and leaves the quiz state as it was.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        Window window = exitDialog.getWindow();
        // Removes the window's default background so only the inflated layout is drawn; the window
        // is styled after show().
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The dialog fills the screen width and is as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
