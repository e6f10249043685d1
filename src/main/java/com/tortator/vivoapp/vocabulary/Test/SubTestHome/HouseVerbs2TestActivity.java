/*
 * Runs a picture vocabulary quiz over the BuildHouseVerbs2 topics, then shows a graded result
 * screen. onCreate shuffles every topic's image id into the image array through setData.
 * setQuestionView then shows image[qid] with four name buttons: the matching name and three random
 * other names. Each tap goes to getAnswer, which scores only the first tap per question and posts
 * the next question, or result(), 800 ms later. The first-tap check uses a 'num' flag in the
 * 'test_num' preferences that setQuestionView clears. result() swaps to the result layout, picks a
 * looping animation by score in animation(), and saves the percentage under the 'home'
 * preferences.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHome;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HouseVerbs2TestActivity extends AppCompatActivity{

    Button again, toTopics;
    /**
     * Number of questions whose first tap was the right name; animation() grades on it and
     * result() turns it into a percentage.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView increments it after use, so
     * after n questions have been shown it equals n.
     */
    int qid = 0;
    /**
     * Number of questions whose first tap was a wrong name.
     */
    int fals=0;
    /**
     * Questions per run and divisor of the saved percentage; BuildHouseVerbs2.topics must hold at
     * least this many entries, because image indices 0 to qNum-1 are read.
     */
    int qNum = 22;
    MediaPlayer player;

    TextView correct, wrong;
    ImageView correctround, falseround;

    /**
     * Name of the topic whose image is currently shown; each button's text is compared with it.
     */
    public String answer;
    public String [] buttonTx;
    /**
     * One image id per topic, in shuffled order, so position qid is the qid-th question.
     */
    public int [] image;
    public List<Integer> imageList;

    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;

    /**
     * Preferences file and key under which result() stores the percentage, replacing any earlier
     * value.
     */
    String mainkey="home";
    String key="house_verbs2_score";

    Button button1, button2, button3, button4;
    ImageView txtQuestion;

    /**
     * Fills the screen for question qid: finds the answer by matching image ids, adds three random
     * distractors, shuffles the four onto the buttons and marks the question as unanswered.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<String>();



        // Splits the topics into the one whose image is on screen, which gives the answer, and all
        // the others, which are the candidate wrong names; if two topics shared an image id, the
        // later one's name would be the answer and neither would be offered as a distractor.
        for (int i = 0; i<BuildHouseVerbs2.topics.length;i++) {
            if (image[qid] == BuildHouseVerbs2.topics[i].getImageResourceId()) {
                answer = BuildHouseVerbs2.topics[i].getName();
            } else {
                engList.add(BuildHouseVerbs2.topics[i].getName());
            }
        }
        // Shuffling and then taking the first three entries gives three distinct random wrong
        // names; at least three other topics are needed, or eng[2] is out of bounds.
        Collections.shuffle(engList);

        String[] eng = engList.toArray(new String[engList.size()]);

        String[] buttonTx = new String[]{answer, eng[0], eng[1], eng[2]};

        // Arrays.asList wraps the array itself, so this shuffle reorders buttonTx and puts the
        // answer on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Backgrounds are reset here because taps on the previous question left buttons in their
        // correct or wrong colours.
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Setting 'num' to 0 marks the new question as unanswered; getAnswer counts and advances
        // only while it is 0. commit writes synchronously, so the flag is in place before any tap.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num",0);
        editor.commit();

        // Incremented after the image is shown, so qid now counts questions shown, not the one on
        // screen.
        qid++;
    }

    /**
     * Builds the question order once per activity: every topic's image id, shuffled, copied into
     * image. It must run before the first setQuestionView call.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0;i<BuildHouseVerbs2.topics.length;i++){

            imageList.add(BuildHouseVerbs2.topics[i].getImageResourceId());
        }

        // Shuffle so the pictures are asked in random order
        Collections.shuffle(imageList);

        // Copied into a plain int array, which setQuestionView indexes by qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    /**
     * Replaces the quiz screen with the result screen, shows the grade, saves the percentage and
     * wires the two exit buttons.
     */
    private void result() {


        // A new content view discards the quiz layout, so every result view is looked up again and
        // the font is applied again below.
        setContentView(R.layout.activity_result);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);



        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);

        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);


        // animation() writes to the result views found just above, so it has to come after those
        // lookups.
        animation();

        // Integer division truncates: for example, 17 correct gives 1700 / 22 = 77.
        int percent = (score * 100)/qNum;


        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a fresh instance of this activity, so score, fals and qid all begin at
                // zero again; finish removes the current one from the back stack.
                Intent intent = new Intent(HouseVerbs2TestActivity.this, HouseVerbs2TestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves for the home test list and closes this quiz.
                Intent intent1 = new Intent(HouseVerbs2TestActivity.this, ActivityHomeTest.class);
                startActivity(intent1);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }
        });



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout holds the image, the four buttons and the running correct and wrong
        // counters.
        setContentView(R.layout.t_home);

        // Changing font throughout the screen
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // Banner Ad
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden when the stored 'pref' value in the 'request' preferences equals
        // 77, and loaded otherwise.
        SharedPreferences mReq = getSharedPreferences("request", 0);
        int myRequest = mReq.getInt("pref", 0);
        if(myRequest == 77){
            mAdview.setVisibility(View.GONE);
        }
        else{
            mAdview.loadAd(adRequest);
        }

        // setData must precede setQuestionView, which reads image[qid], and the views must be
        // found first because setQuestionView writes to the buttons.
        setData();

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        button1 = (Button)findViewById(R.id.button1);
        button2 = (Button)findViewById(R.id.button2);
        button3 = (Button)findViewById(R.id.button3);
        button4 = (Button)findViewById(R.id.button4);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);

        // set questions
        setQuestionView();

        // Each of the four listeners colours its own button as correct or wrong, then passes its
        // text to getAnswer for scoring and progression.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                if (button4.getText().toString().equals(answer)) {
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
     * Scores a tap on the current question and schedules what comes next. Only a tap made while
     * the 'num' flag is 0 changes a counter, plays a sound or starts a pulse; later taps on the
     * same question only repaint buttons.
     */
    public void getAnswer(String AnswerString) {


        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // 0 means this is the first tap on the current question, 1 means it has already been
        // answered.
        int first = sp.getInt("num", 0);


        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;

                correct.setText(": "+score);
                // Releases any earlier player before creating a new one, so at most one
                // MediaPlayer is held.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();


                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Setting the flag to 1 stops later taps on this question from scoring again or
                // posting another question.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

        }

        else {
            if (first == 0) {
                fals++;
                wrong.setText(": "+fals);

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Same single-player handling as the correct branch, with the wrong-answer sound.
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // On every wrong tap, the button holding the answer is also turned green, so the right
            // name is shown next to the wrong one.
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


        // qid already counts the question on screen: when the 22nd is answered, qid is 22, this
        // test fails and the result branch runs.
        if (qid < qNum) {

            // Only the first tap posts the next question; taps during the 800 ms wait do not
            // advance the quiz.
            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();

                    }
                }, 800);

            }
        }

        else {
            // After the last question, the result screen appears 800 ms later; this branch does
            // not check first.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();

                }
            }, 800);
        }
    }

    /**
     * Chooses the grade text and a looping frame animation by score: 0–5, 6–9, 10–13, 14–18 and
     * above 18. The bands cover every non-negative score, and score never goes below zero.
     */
    private void animation(){

        if((score>=0) && (score<=5)){

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            // Eleven frames at 70 ms each make a 770 ms cycle; the other grades use the same count
            // and timing.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable d1 = getResources().getDrawable(R.drawable.crying0000);
            frameAnimation.addFrame(d1,70);

            Drawable d2 = getResources().getDrawable(R.drawable.crying0001);
            frameAnimation.addFrame(d2,70);

            Drawable d3 = getResources().getDrawable(R.drawable.crying0002);
            frameAnimation.addFrame(d3,70);

            Drawable d4 = getResources().getDrawable(R.drawable.crying0003);
            frameAnimation.addFrame(d4,70);

            Drawable d5 = getResources().getDrawable(R.drawable.crying0004);
            frameAnimation.addFrame(d5,70);

            Drawable d6 = getResources().getDrawable(R.drawable.crying0005);
            frameAnimation.addFrame(d6,70);

            Drawable d7 = getResources().getDrawable(R.drawable.crying0006);
            frameAnimation.addFrame(d7,70);

            Drawable d8 = getResources().getDrawable(R.drawable.crying0007);
            frameAnimation.addFrame(d8,70);

            Drawable d9 = getResources().getDrawable(R.drawable.crying0008);
            frameAnimation.addFrame(d9,70);

            Drawable d14 = getResources().getDrawable(R.drawable.crying0009);
            frameAnimation.addFrame(d14,70);

            Drawable d15 = getResources().getDrawable(R.drawable.crying0010);
            frameAnimation.addFrame(d15,70);

            // Not one-shot, so the cycle repeats for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();



        }



        // Second band: 6 to 9 correct.
        if((5<score) && (score<=9)) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable d1 = getResources().getDrawable(R.drawable.sad0000);
            frameAnimation.addFrame(d1,70);

            Drawable d2 = getResources().getDrawable(R.drawable.sad0001);
            frameAnimation.addFrame(d2,70);

            Drawable d3 = getResources().getDrawable(R.drawable.sad0002);
            frameAnimation.addFrame(d3,70);

            Drawable d4 = getResources().getDrawable(R.drawable.sad0003);
            frameAnimation.addFrame(d4,70);

            Drawable d5 = getResources().getDrawable(R.drawable.sad0004);
            frameAnimation.addFrame(d5,70);

            Drawable d6 = getResources().getDrawable(R.drawable.sad0005);
            frameAnimation.addFrame(d6,70);

            Drawable d7 = getResources().getDrawable(R.drawable.sad0006);
            frameAnimation.addFrame(d7,70);

            Drawable d8 = getResources().getDrawable(R.drawable.sad0007);
            frameAnimation.addFrame(d8,70);

            Drawable d9 = getResources().getDrawable(R.drawable.sad0008);
            frameAnimation.addFrame(d9,70);

            Drawable d14 = getResources().getDrawable(R.drawable.sad0009);
            frameAnimation.addFrame(d14,70);

            Drawable d15 = getResources().getDrawable(R.drawable.sad0010);
            frameAnimation.addFrame(d15,70);


            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }


        // Third band: 10 to 13 correct.
        if((9<score) && (score<=13)) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");


            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable d1 = getResources().getDrawable(R.drawable.smile0000);
            frameAnimation.addFrame(d1,70);

            Drawable d2 = getResources().getDrawable(R.drawable.smile0001);
            frameAnimation.addFrame(d2,70);

            Drawable d3 = getResources().getDrawable(R.drawable.smile0002);
            frameAnimation.addFrame(d3,70);

            Drawable d4 = getResources().getDrawable(R.drawable.smile0003);
            frameAnimation.addFrame(d4,70);

            Drawable d5 = getResources().getDrawable(R.drawable.smile0004);
            frameAnimation.addFrame(d5,70);

            Drawable d6 = getResources().getDrawable(R.drawable.smile0005);
            frameAnimation.addFrame(d6,70);

            Drawable d7 = getResources().getDrawable(R.drawable.smile0006);
            frameAnimation.addFrame(d7,70);

            Drawable d8 = getResources().getDrawable(R.drawable.smile0007);
            frameAnimation.addFrame(d8,70);

            Drawable d9 = getResources().getDrawable(R.drawable.smile0008);
            frameAnimation.addFrame(d9,70);

            Drawable d14 = getResources().getDrawable(R.drawable.smile0009);
            frameAnimation.addFrame(d14,70);

            Drawable d15 = getResources().getDrawable(R.drawable.smile0010);
            frameAnimation.addFrame(d15,70);


            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }



        // Fourth band: 14 to 18 correct.
        if((13<score) && (score<=18)) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");


            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable d1 = getResources().getDrawable(R.drawable.thumbup_1_00000);
            frameAnimation.addFrame(d1,70);

            Drawable d2 = getResources().getDrawable(R.drawable.thumbup_1_00001);
            frameAnimation.addFrame(d2,70);

            Drawable d3 = getResources().getDrawable(R.drawable.thumbup_1_00002);
            frameAnimation.addFrame(d3,70);

            Drawable d4 = getResources().getDrawable(R.drawable.thumbup_1_00003);
            frameAnimation.addFrame(d4,70);

            Drawable d5 = getResources().getDrawable(R.drawable.thumbup_1_00004);
            frameAnimation.addFrame(d5,70);

            Drawable d6 = getResources().getDrawable(R.drawable.thumbup_1_00005);
            frameAnimation.addFrame(d6,70);

            Drawable d7 = getResources().getDrawable(R.drawable.thumbup_1_00006);
            frameAnimation.addFrame(d7,70);

            Drawable d8 = getResources().getDrawable(R.drawable.thumbup_1_00007);
            frameAnimation.addFrame(d8,70);

            Drawable d9 = getResources().getDrawable(R.drawable.thumbup_1_00008);
            frameAnimation.addFrame(d9,70);

            Drawable d14 = getResources().getDrawable(R.drawable.thumbup_1_00009);
            frameAnimation.addFrame(d14,70);

            Drawable d15 = getResources().getDrawable(R.drawable.thumbup_1_00010);
            frameAnimation.addFrame(d15,70);


            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }





        // Top band: more than 18 correct, which with qNum 22 means 19 to 22.
        if(18<score){


            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");


            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable d1 = getResources().getDrawable(R.drawable.happy0000);
            frameAnimation.addFrame(d1,70);

            Drawable d2 = getResources().getDrawable(R.drawable.happy0001);
            frameAnimation.addFrame(d2,70);

            Drawable d3 = getResources().getDrawable(R.drawable.happy0002);
            frameAnimation.addFrame(d3,70);

            Drawable d4 = getResources().getDrawable(R.drawable.happy0003);
            frameAnimation.addFrame(d4,70);

            Drawable d5 = getResources().getDrawable(R.drawable.happy0004);
            frameAnimation.addFrame(d5,70);

            Drawable d6 = getResources().getDrawable(R.drawable.happy0005);
            frameAnimation.addFrame(d6,70);

            Drawable d7 = getResources().getDrawable(R.drawable.happy0006);
            frameAnimation.addFrame(d7,70);

            Drawable d8 = getResources().getDrawable(R.drawable.happy0007);
            frameAnimation.addFrame(d8,70);

            Drawable d9 = getResources().getDrawable(R.drawable.happy0008);
            frameAnimation.addFrame(d9,70);

            Drawable d14 = getResources().getDrawable(R.drawable.happy0009);
            frameAnimation.addFrame(d14,70);

            Drawable d15 = getResources().getDrawable(R.drawable.happy0010);
            frameAnimation.addFrame(d15,70);


            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }
    }

    /**
     * Replaces the default back action with a confirmation dialog; super is not called, so back
     * alone never closes the quiz.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView= LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question image from 1× to 1.2× around its centre over 500 ms, then reverses,
        // repeating indefinitely as a pulse.
        ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f,Animation.RELATIVE_TO_SELF , .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes the quiz with the same slide transition as the result buttons,
                // without saving a score.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining only closes the dialog, and the quiz continues where it was.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is adjusted after show: a transparent background lets the layout's own shape
        // show, and the dialog takes the full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
