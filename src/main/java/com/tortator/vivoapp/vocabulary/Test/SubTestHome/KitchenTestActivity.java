/*
 * Runs a picture quiz over the kitchen topics: setData shuffles every topic's image id into image,
 * setQuestionView shows the image at qid with its name and three other random names on four
 * buttons, and getAnswer scores the tap and schedules the next question or, after qNum questions,
 * result. Whether the current question has already been answered is kept as the "num" value in the
 * "test_num" shared preferences: setQuestionView resets it to 0 and the first tap sets it to 1.
 * result swaps in the result layout in the same activity, stores the percentage under
 * "home"/"kit_score" and offers a retry or a return to the topic list. The back key opens a
 * confirmation dialog.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHome;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildKitchen;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KitchenTestActivity extends AppCompatActivity {
    /**
     * On-screen counters, rewritten as ": n" by getAnswer each time score or fals changes.
     */
    TextView correct;
    TextView wrong;

    /**
     * Name of the topic whose image is on screen, set by setQuestionView and compared by string
     * equality with the tapped button's text.
     */
    public String answer;
    public String[] buttonTx;
    /**
     * Shows the picture being asked about, not text.
     */
    ImageView txtQuestion;

    Button button1;
    Button button2;
    Button button3;
    Button button4;

    /**
     * Icons that get the scale animation when a first answer is right or wrong.
     */
    ImageView correctround;
    ImageView falseround;

    /**
     * Counts only first answers per question; together with fals it feeds the result text and the
     * stored percentage.
     */
    int score =0;
    /**
     * Index of the next image to show, advanced at the end of setQuestionView, so it equals the
     * number of questions shown so far.
     */
    int qid=0;
    int fals =0;
    /**
     * Questions per run and divisor of the stored percentage; setQuestionView reads image[qid] up
     * to index qNum - 1, so it relies on at least this many topics.
     */
    int qNum = 34;

    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;

    /**
     * Holds at most one sound at a time; getAnswer releases the previous player before creating
     * the next.
     */
    MediaPlayer player;

    /**
     * Shuffled copy of the topics' image ids; reading it in order through qid asks each topic at
     * most once per run.
     */
    public int[] image;
    public List<Integer> imageList;


    /**
     * Preferences file and key under which result stores the percentage score.
     */
    String mainkey = "home";
    String key = "kit_score";

    /**
     * Finds the answer by matching image[qid] against each topic's image id and collects every
     * non-matching topic's name as the pool of wrong options; eng[0..2] are read, so at least
     * three non-matching topics are needed.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<>();
        for ( int i = 0; i < BuildKitchen.topics.length; i++){
            if (image[qid] == BuildKitchen.topics[i].getImageResourceId()){
                answer = BuildKitchen.topics[i].getName();
            } else {
                engList.add(BuildKitchen.topics[i].getName());
            }
        }
        // Shuffling the pool before taking its first three gives different wrong options each
        // question.
        Collections.shuffle(engList);
        String[] eng = (String[]) engList.toArray(new String[engList.size()]);
        // This local array shadows the buttonTx field, which this method leaves untouched.
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};

        // Arrays.asList is backed by the array, so this shuffle reorders buttonTx itself and moves
        // the answer to a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Backgrounds are reset because the click handlers and getAnswer recolor buttons green or
        // red on the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Reset the "already answered" flag for the new question
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // commit writes synchronously, so the next getAnswer call reads 0 and treats its tap as
        // the first one.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num",0);
        editor.commit();

        // After this, qid is one past the shown question; when the 34th image is shown qid becomes
        // 34, so getAnswer's qid < qNum test fails and it goes to result.
        qid++;
    }
    /**
     * Must run before the first setQuestionView, which reads image.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildKitchen.topics.length; i++) {
            imageList.add(BuildKitchen.topics[i].getImageResourceId());
        }
        // Example: with topics A, B, C the shuffled order might be C, A, B, which becomes the
        // order of questions.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Replaces the quiz layout with the result layout inside this activity, so every result view
     * is looked up after setContentView and the font is applied again.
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

        // animation writes to the views found just above and reads score and fals, so it must
        // follow the findViewById calls.
        animation();
        // Integer division truncates: 20 of 34 correct gives 2000 / 34 = 58, 17 gives 50, and 34
        // gives 100.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier score for this topic with the latest run's percentage.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {

                // Starting a new instance rebuilds the shuffled order and zeroes all counters;
                // finish removes the current one.
                Intent intent = new Intent(KitchenTestActivity.this, KitchenTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {

                // Goes to the topic list and finishes this activity so it is not left under the
                // new screen.
                Intent intent = new Intent(KitchenTestActivity.this,ActivityHomeTest.class );
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the quiz layout before the font is applied and the views and ad banner are looked
        // up.
        setContentView(R.layout.t_home);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the ads SDK before the banner requests an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp = getSharedPreferences("request", 0);
        int first = sp.getInt("pref",0);
        // When the stored "pref" value in "request" equals 77 the banner is hidden and no ad is
        // requested; any other value, including the default 0, loads one.
        if (first == 77) {
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        // setData must fill image and the views must be found before setQuestionView, which reads
        // both.
        setData();
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround  = (ImageView)findViewById(R.id.correctround);
        falseround  = (ImageView)findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        setQuestionView();

        // Each handler colors its own button green or red at once, then lets getAnswer score and
        // advance; a later tap on the same question still recolors the tapped button but is not
        // counted.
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
                } else {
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
     * Counts the tap only while the "num" flag is 0, that is on the first tap since
     * setQuestionView, and then sets it to 1; later taps on the same question change neither the
     * counters nor the progress.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp2 = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp2.getInt("num",0);

        // The flag is read once above and reused for both the scoring and the advance decision
        // below.
        if (answer.equals(AnswerString)) {
            if (first == 0){
                score++;
                correct.setText(": " + score);
                // Releasing the previous player before creating a new one keeps at most one
                // MediaPlayer alive.
                if (player!=null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                player.start();
                // The same scale animation is loaded for both outcomes; only the icon it runs on
                // differs.
                Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
                correctround.startAnimation(SCALE);
                SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num",1);
                editor.commit();
            }
        }else {
            if (first == 0){
                fals++;
                wrong.setText(": " + fals);
                if (player!=null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player  = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num",1);
                editor.commit();

            }
            // After a wrong pick the correct button is turned green on every such tap, whatever
            // the flag says, so the right choice is shown.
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
        // The 800 ms delay keeps the colored buttons visible before the next question resets them;
        // the next question is scheduled only on the first tap, so repeated taps cannot skip
        // questions.
        if (qid < qNum) {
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
            // Reached once qid equals qNum; result runs after the same 800 ms pause.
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
     * Picks a message and a looping 11-frame animation from the raw correct count out of 34; at 70
     * ms per frame one loop takes 770 ms. The ranges are separate ifs checked in order, so a score
     * of 6 or 7 matches both the first and second blocks and the second one's text and frames are
     * what remain.
     */
    private void animation() {

        if (score >= 0 & score <= 7) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // The same score line is written in every block, so whichever block runs last leaves
            // identical text.
            scoreResultwrong.setText(score + " CORRECT  " + fals+" WRONG");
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
            // setOneShot(false) makes the frames repeat until the view is replaced.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Scores 6 to 12; for 6 and 7 this overrides what the block above set.
        if (5 < score && score <= 12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals+" WRONG");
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
        // Scores 13 to 17.
        if (12 < score && score <= 17) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals+" WRONG");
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
        // Scores 18 to 27.
        if (17 < score && score <= 27) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals+" WRONG");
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
        // Scores from 28 up to the 34 possible.
        if (27 < score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals+" WRONG");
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
     * Does not call super, so back never leaves the quiz on its own; only the dialog's yes button
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the icon between 100% and 120% of its size around its center, each half-cycle 500
        // ms, reversing forever.
        ScaleAnimation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog's views are not covered by the setAppFont call on the activity, so the font
        // is set on each of them here.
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

                // Finishes the activity with the same slide transition as the result buttons, then
                // closes the dialog.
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

        // The window adjustments come after show(); the transparent background removes the default
        // dialog frame and the width is stretched to fill the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
