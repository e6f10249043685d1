/*
 * Runs a 20-question picture quiz over the BuildEducationVerbs2 topics. setData shuffles the topic
 * images once. setQuestionView shows the next image and puts its name plus three other names on
 * four shuffled buttons. Each button click goes through getAnswer. getAnswer scores only the first
 * click per question, using an int flag in the "test_num" preferences: setQuestionView clears it
 * to 0 and getAnswer sets it to 1. getAnswer then posts either the next question or, once qid
 * reaches qNum, the result screen, which shows a score-band animation and saves the percentage.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEducation;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs2;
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
 * Shows one image at a time and four name buttons; score, fals and qid carry the quiz state
 * between clicks and the delayed callbacks.
 */
public class EducationVerbs2TestActivity extends Activity {

    /**
     * Topic image resource ids in the order they are asked; filled once by setData and indexed by
     * qid.
     */
    public int[] image;
    /**
     * Holds the same ids as image and is used only so Collections.shuffle can reorder them before
     * they are copied into the array.
     */
    public List<Integer> imageList;
    /**
     * Name of the topic whose image is on screen; set in setQuestionView and compared against
     * button text in every click handler and in getAnswer.
     */
    public String answer;
    public String[] buttonTx;
    ImageView txtQuestion;
    Button button1,button2,button3,button4;
    // Questions and button answers

    int score = 0, qid = 0, fals = 0;
    /**
     * Questions per run. The score bands in animation (4, 8, 12, 16) are 20, 40, 60 and 80 percent
     * of 20. image must hold at least this many ids, or setQuestionView indexes past its end.
     */
    int qNum = 20;
    /**
     * Running counters shown during the quiz as ": n", updated by getAnswer.
     */
    TextView correct;
    TextView wrong;

    Button again,toTopics;
    TextView textResult, scoreResult,scoreResultwrong ;
    ImageView imageResult;
    /**
     * Indicators that getAnswer pulses with the scale animation on the first answer to each
     * question.
     */
    ImageView correctround,falseround;
    /**
     * Holds at most one sound at a time; getAnswer releases the previous player before creating
     * the next one.
     */
    MediaPlayer player;

    /**
     * Preferences file and key under which result stores the last percentage, overwriting any
     * earlier value.
     */
    String mainkey = "education",
           key = "EV2_score";

    /**
     * Builds the question order by taking every topic's image id and shuffling them, so each topic
     * appears at most once per run.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildEducationVerbs2.topics.length; i++) {
            imageList.add(BuildEducationVerbs2.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the question at index qid and then advances qid, so after the call qid equals the
     * number of questions shown so far.
     */
    private void setQuestionView(){

        List<String> engList = new ArrayList<String>();
        for (int i = 0; i < BuildEducationVerbs2.topics.length; i++) {
            // Finds the name for the shown image by matching resource ids; every non-matching name
            // becomes a candidate wrong choice. If two topics shared an image id, answer would end
            // as the later name and neither would join the candidates.
            if (image[qid] == (BuildEducationVerbs2.topics[i].getImageResourceId()))
                answer = BuildEducationVerbs2.topics[i].getName();
            else
                engList.add(BuildEducationVerbs2.topics[i].getName());
        }
        // Shuffling the candidates first means eng[0..2] are three random wrong names. At least
        // four topics are needed for eng to have three entries.
        Collections.shuffle(engList);

        // The right answer plus three random wrong ones.
        String[] eng = engList.toArray(new String[engList.size()]);
        // A local array that hides the buttonTx field; only this local is used for the buttons.
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // the correct name lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Every button's background is reset here, clearing the correct/wrong colouring left from
        // the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clears the answered flag to 0 so that the first click on this new question is the one
        // getAnswer counts.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor  editor = sp.edit() ;
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after display. For example, when question 20 is shown qid becomes 20, so the
        // next getAnswer sees qid == qNum and goes to result.
        qid++;
    }

    /**
     * Ends the quiz by swapping to the result layout, showing the score band, saving the
     * percentage and wiring the two navigation buttons.
     */
    private void result(){

        // Replacing the content view drops the quiz views, so every result view below must be
        // looked up again from the new layout.
        setContentView(R.layout.activity_result);

        //----------FONTS-------------------------------------------------------------------------------
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the findViewById calls above, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer percentage, truncated. For example, 13 correct gives 1300 / 20 = 65.
        int percent = (score*100)/qNum;

        // Update Preferences
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit() ;
        // commit writes synchronously, so the value is stored before either button can leave the
        // screen.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts by launching a fresh instance and finishing this one, so setData
                // reshuffles and all counters start from zero.
                Intent i = new Intent(EducationVerbs2TestActivity.this, EducationVerbs2TestActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the education test list and finishes this activity, so back from
                // there does not return to the result screen.
                Intent i = new Intent(EducationVerbs2TestActivity.this, ActivityEducationTest.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }

    /**
     * Chooses text and a looping face animation by score band: 0 to 4, 5 to 8, 9 to 12, 13 to 16,
     * and 17 or more. The conditions do not overlap, so exactly one block runs for any score from
     * 0 up. For example, a score of 12 falls in the third band and shows "Fairly good."
     */
    private void animation(){

        // 20 %
        if ( score >= 0 && score <= 4){
            // The same three text lines appear in every band; only the message and the frames
            // differ.
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            // Eleven frames at 70 ms each give one cycle of about 770 ms.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010), 70);
            // Not one-shot, so the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // 40 %
        if ( 4  < score && score <= 8){
            // Second band, 5 to 8 correct; an empty-string or no-click path cannot reach it, since
            // score only grows in getAnswer.
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // 60 %
        if ( 8  < score && score <= 12){
            // Third band, 9 to 12 correct, with the smile frames.
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // 80 %
        if ( 12  < score && score <= 16){
            // Fourth band, 13 to 16 correct, with the thumb-up frames.
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // 100 %
        if (16 < score){
            // Top band, any score above 16, so 17 to 20 for a 20-question run.
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * Sets up the quiz screen, fonts and banner, builds the question order, shows the first
     * question and wires the four answer buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_education);
        //----------JAVA-SET-FONT----------------------------------------------------------
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //----------ADS-MOB----------------------------------------------------------
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the stored "pref" value equals 77, the banner is hidden and no ad is requested. Any
        // other value, including the default 0 when the key is absent, loads an ad.
        SharedPreferences sp = getSharedPreferences("request",0);
        int request = sp.getInt("pref", 0);
        if(request == 77){
            mAdview.setVisibility(View.GONE);
        }
        else{
            mAdview.loadAd(adRequest);
        }
        // TEST ///////////////////////////////
        setData();

        txtQuestion = (ImageView)findViewById(R.id.ImageView1);

        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);

        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Requires setData and every findViewById above to have run, since it reads image and
        // writes to the question view and all four buttons.
        setQuestionView();

        // OnClickListener for buttons.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Colours only the tapped button here; when the tap is wrong, getAnswer also marks
                // the correct button.
                if ((button1.getText().toString()).equals(answer))
                        button1.setBackgroundResource(R.drawable.testbutton_correct);
                else
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);

                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ((button2.getText().toString()).equals(answer))
                        button2.setBackgroundResource(R.drawable.testbutton_correct);
                else
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);

                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ((button3.getText().toString()).equals(answer))
                        button3.setBackgroundResource(R.drawable.testbutton_correct);
                else
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);

                getAnswer(button3.getText().toString());
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((button4.getText().toString()).equals(answer))
                        button4.setBackgroundResource(R.drawable.testbutton_correct);
                else
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);

                getAnswer(button4.getText().toString());
            }
        });
    }

    // GET USER ANSWER AND UPDATE VIEW
    public void getAnswer(String AnswerString) {

        // Answered flag for the current question: 0 until the first click, then 1. setQuestionView
        // resets it for each new question.
        int first;

        SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
        first = sp.getInt("num", 0);

        // If your answer is right.
        if (answer.equals(AnswerString)) {

            // Only the first click on a question changes score, sound and animation. Later clicks
            // on the same question just repaint buttons.
            if (first == 0) {
                score++;
                correct.setText(": " + score);

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // The previous player is released first, so repeated answers never hold more than
                // one MediaPlayer.
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(EducationVerbs2TestActivity.this, R.anim.scale);
                correctround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();

            }
        } else {

            // A wrong first click counts once toward fals, the same way a right first click counts
            // toward score.
            if (first == 0) {
                fals++;
                wrong.setText(": " + fals);

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(EducationVerbs2TestActivity.this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
            // Whichever button holds the right name is coloured correct, so a wrong pick shows
            // both the chosen button and the answer.
            if ((button1.getText().toString()).equals(answer)) button1.setBackgroundResource(R.drawable.testbutton_correct);
            if ((button2.getText().toString()).equals(answer)) button2.setBackgroundResource(R.drawable.testbutton_correct);
            if ((button3.getText().toString()).equals(answer)) button3.setBackgroundResource(R.drawable.testbutton_correct);
            if ((button4.getText().toString()).equals(answer)) button4.setBackgroundResource(R.drawable.testbutton_correct);
        }

        // qid already points past the question on screen, so this branch means more questions
        // remain. For example, after answering question 19, qid is 19 and question 20 follows.
        if (qid < qNum) {

            // Scheduling only on the first click stops extra taps from posting several
            // setQuestionView calls and skipping questions.
            if (first == 0) {
                // The 800 ms delay keeps the button colouring visible before setQuestionView
                // resets it.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }

        } else {

                // After the last question is shown, the result screen is posted after the same 800
                // ms delay.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        result();
                    }
                }, 800);
        }

    }

    /**
     * super is not called, so back never closes the quiz directly; only the dialog's yes button
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        // Inflated with a null parent, because the dialog supplies the container when
        // setContentView is called.
        final View ExitDialogView = LayoutInflater.from(EducationVerbs2TestActivity.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(EducationVerbs2TestActivity.this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        // Get Image.
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Set new Animation on Image.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // The scale runs 1.0 to 1.2 about the image centre over 500 ms, then reverses, and repeats
        // without end so the image keeps pulsing while the dialog is open.
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // Set Animation.
        qm.setAnimation(scale);

        // The font is loaded from assets again here, because the dialog's views are not under the
        // activity root that Parameters.setAppFont was applied to.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Get & Set fonts for Leave TextView.
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        // Set Button for Exit from Game.
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        // Set Button for cancel alert Dialog.
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Click Listener for Exit Button.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leave the quiz.
                finish();
                // The transition is overridden right after finish so the exit uses the same slide
                // animations as the result buttons.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                // The dialog is dismissed after finish so its window is not left attached to the
                // finishing activity.
                exitDialog.dismiss();
            }
        });
        // Click Listener for Cancel Button.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel & Navigate to the App.
                exitDialog.dismiss();
            }
        });
        // Show Exit Alert Dialog.
        exitDialog.show();
        // Transparent background, full width.
        Window window = exitDialog.getWindow();
        // Window changes are made after show, with a transparent background and full-width,
        // content-height layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
