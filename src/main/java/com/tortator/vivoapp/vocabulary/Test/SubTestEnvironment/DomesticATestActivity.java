/*
 * Runs a multiple-choice picture quiz over BuildDomesticAnimals.topics: each question shows one
 * image, and the player picks its name from four buttons. onCreate binds the views, shuffles the
 * image ids once through setData, then shows the first question. Every button tap goes to
 * getAnswer, which scores only the first tap on a question and, 800 ms later, calls
 * setQuestionView for the next question or result to end the round. The per-question "already
 * answered" flag is stored in the "test_num" SharedPreferences file: setQuestionView clears it and
 * getAnswer sets it. result swaps in a results layout, lets animation pick a looping frame
 * animation by score band, and saves the percentage under "environment"/"domestic_score".
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEnvironment;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildDomesticAnimals;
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
 * score, fals and qid are never reset inside an instance, so the "again" button starts a fresh
 * activity instead of reusing this one.
 */
public class DomesticATestActivity extends AppCompatActivity {

    /**
     * Shows the image of the current question, set from image[qid] in setQuestionView.
     */
    ImageView txtQuestion;
    Button button1, button2, button3, button4,again,toTopics;
    TextView scoreResult, textResult, correct, wrong,scoreResultwrong;
    ImageView imageResult,correctround,falseround;
    /**
     * Holds at most one sound at a time, because getAnswer releases the previous player before
     * creating the next.
     */
    MediaPlayer player;

    public List<Integer> imageList;
    public String[] buttonTx;
    public int[] image;
    public String answer;

    int score = 0;
    /**
     * Index of the next image to show. setQuestionView reads image[qid] and then increments it, so
     * once a question is on screen qid equals the number of questions shown so far.
     */
    int qid =0;
    /**
     * Count of questions whose first tap was wrong; shown in the wrong label and on the result
     * screen.
     */
    int fals=0;
    /**
     * Questions per round, and the divisor for the saved percentage. image needs at least this
     * many entries, since qid reaches qNum - 1 before result runs.
     */
    int qNum = 21;

    /**
     * Preferences file and key where result stores the last round's percentage, overwriting the
     * previous value each time a round ends.
     */
    String mainkey = "environment";
    String key ="domestic_score" ;

    /**
     * Collects each topic's image resource id and shuffles the list once, so every round presents
     * the images in a new order. It then copies the list into the int array image, which
     * setQuestionView indexes by qid.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildDomesticAnimals.topics.length ;i++ ){
            imageList.add(BuildDomesticAnimals.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0 ;i < image.length; i++){
            image [i] = imageList.get(i);
        }
    }


    /**
     * Finds the topic whose image id matches image[qid] and takes its name as answer; every other
     * topic's name becomes a candidate wrong option. At least three non-matching topics are
     * needed, since eng[0] to eng[2] are read.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<String>();
        for (int i = 0;  i < BuildDomesticAnimals.topics.length; i++) {
            if (image[qid] == BuildDomesticAnimals.topics[i].getImageResourceId()){
                answer = BuildDomesticAnimals.topics[i].getName();
            } else {
                engList.add(BuildDomesticAnimals.topics[i].getName());
            }
        }
        // Shuffling before taking the first three makes the wrong options differ from question to
        // question.
        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);
        String[] buttonTx = { answer, eng[0], eng[1], eng[2] };
        // Arrays.asList is a fixed-size view backed by the array, so shuffling it reorders
        // buttonTx in place and the correct name lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button goes back to the neutral background, undoing the green or red left from the
        // previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        // Reset the "already answered" flag for the new question
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        // commit writes synchronously, so the cleared flag is what the next getAnswer call reads.
        editor.commit();
        // Incremented after use: showing question k (counting from 1) leaves qid at k, which
        // getAnswer compares with qNum.
        qid =qid+1;
    }

    /**
     * Replaces the quiz layout with the results layout, so every view it touches must be looked up
     * again here before animation fills them in.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again= (Button)findViewById(R.id.testAgain) ;
        toTopics =(Button)findViewById(R.id.backToTopics);
        animation();

        // Integer division truncates: 15 correct gives 1500 / 21 = 71, and 21 correct gives 100.
        int percent = score*100/qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance and finishes this one, so score, fals and qid start again
                // at zero and setData reshuffles the images.
                Intent intent = new Intent(DomesticATestActivity.this, DomesticATestActivity.class);
                startActivity(intent);
                finish();
                // Called after startActivity and finish so the custom slide replaces the default
                // transition.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the quiz for ActivityEnvironmentTest and finishes this activity, so Back
                // from there does not return to the result screen.
                Intent intent = new Intent(DomesticATestActivity.this,ActivityEnvironmentTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        }));
    }

    /**
     * Chooses the message and looping animation by score band: 0–4, 5–9, 10–13, 14–17, and 18 or
     * more. The bands do not overlap and cover every non-negative score, and score only grows from
     * 0, so exactly one branch runs. Each animation has 11 frames of 70 ms, one cycle every 770
     * ms.
     */
    private void animation() {
        if (score >= 0 && score <= 4){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);

            // false keeps the animation looping for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // Started only after the drawable is attached as the background of imageResult.
            frameAnimation.start();
        }

        if (4 < score && score <= 9){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);


            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // For example, 12 correct falls here, since 9 < 12 <= 13.
        if (9 < score && score <= 13){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        if (13 < score && score <= 17){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // No upper bound: with qNum at 21, scores 18 to 21 all land here.
        if (17 < score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
    }

    /**
     * Order matters: setData must fill image, and the views must be bound, before setQuestionView
     * uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_environment);


        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        // Initializes the ads SDK before the banner request is made below.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences spach = getSharedPreferences("request",0);
        int pref = spach.getInt("pref",0);

        // A stored value of 77 under "request"/"pref" hides the banner. Any other value, including
        // the default 0 when nothing is stored, loads an ad.
        if(pref == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        setData();

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround=(ImageView) findViewById(R.id.correctround);
        falseround=(ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = ((TextView) findViewById(R.id.correct));
        wrong = ((TextView) findViewById(R.id.wrong));
        // Shows the first question and advances qid to 1.
        setQuestionView();

        // Each of the four listeners colours the tapped button green or red by comparing its text
        // with answer, then passes that text to getAnswer. The colour changes on every tap, even
        // after the question has already been scored.
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }else
                {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }else
                {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);

                }else
                {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                }else
                {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });
    }

    /**
     * Handles one tap. The "num" flag in "test_num" stays 0 until the first tap on the current
     * question. So only that tap changes score or fals, plays a sound and pulses an icon, and
     * later taps on the same question only recolour buttons.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {

            if (first == 0) {

                score += 1;
                correct.setText(": " + (score));

                // Releasing the previous player before creating a new one keeps at most one
                // MediaPlayer alive.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                // Pulses the correct icon with the scale animation resource; the wrong branch uses
                // the same animation on falseround.
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Setting the flag to 1 locks in this question's result until setQuestionView
                // clears it for the next question.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        }else
            {

            if (first == 0) {

                fals +=1;
                wrong.setText(": " + (fals));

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
            // On a wrong tap, the button holding answer turns green so the correct choice is
            // revealed. This runs on every wrong tap, not only the first.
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
        // qid already counts the questions shown: after the 21st it equals qNum, and the round
        // ends.
        if (qid < qNum) {

            // Only the first, scoring tap schedules the next question, so extra taps during the
            // 800 ms pause do not skip questions.
            if (first ==0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // The same 800 ms delay applies here, so the button colours and sound play before the
            // results layout replaces the screen.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
            public void run() {
                    result();
                }
            }, 800);
        }
    }

    /**
     * Does not call super, so Back opens a confirmation dialog instead of leaving the quiz; only
     * the yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(DomesticATestActivity.this).inflate(R.layout.exit_quiz,null);

        final Dialog exitDialog = new Dialog(DomesticATestActivity.this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question icon from 1.0 to 1.2 around its centre. With REVERSE and INFINITE
        // repeat, it grows for 500 ms and shrinks for 500 ms, over and over.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        AccelerateDecelerateInterpolator animationinterpolator
                = new AccelerateDecelerateInterpolator();
        scale.setInterpolator(animationinterpolator);
        qm.setAnimation(scale);

        // The dialog's views are inflated separately from the activity layout, so the font is set
        // on each text view by hand.
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView doyou =(TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends the activity, and the custom slide replaces the default exit
                // transition; dismissing the dialog then closes its window.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog, leaving the quiz and its current question as they were.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // Applied after show: the window gets a transparent background and full width, with height
        // wrapping the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
