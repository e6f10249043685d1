/*
 * Runs a multiple-choice picture quiz over the people-verbs topics. onCreate shuffles the topic
 * images with setData, then setQuestionView shows one image and four name buttons. Each tap goes
 * through getAnswer, which counts only a question's first tap using a flag in the "test_num"
 * preferences, plays a sound and, after 800 ms, shows the next question or calls result. result
 * swaps in the result layout, lets animation pick a message and looping face animation by score
 * band, and stores the percentage under "PV_score" in the "people" preferences. The fields answer,
 * score, fals and qid carry the round's state between these calls.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestPeople;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PeopleVerbsTestActivity extends Activity {
    public String [] buttonTx;
    /**
     * Name of the topic whose image is on screen; set by setQuestionView and compared with the
     * button texts in the click handlers and getAnswer.
     */
    public String answer;

    ImageView txtQuestion,correctround,falseround,imageResult;
    Button button1,button2,button3,button4,again,toTopics;
    TextView correct,wrong,scoreResult,scoreResultwrong;
    TextView textResult;
    MediaPlayer player;
    /**
     * Count of questions whose first tap was right; it picks the result band and the stored
     * percentage.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView increments it after
     * displaying image[qid], so once the last of qNum questions is up it equals qNum.
     */
    int qid=0;
    /**
     * Count of questions whose first tap was wrong, shown on the result screen.
     */
    int fals = 0;
    /**
     * Questions per round; image must hold at least this many entries or setQuestionView indexes
     * past its end.
     */
    int qNum=20;
    /**
     * Preferences file and key under which result saves the score percentage.
     */
    String mainkey= "people";
    String key ="PV_score";
    // For shuffling
    public int [] image;

    /**
     * Shuffled list of topic image ids; setData copies it into image, whose order is the question
     * order.
     */
    public List<Integer> imageList;

    /**
     * Shows question image[qid] with its name and three other topic names on the four buttons,
     * resets their colours and the answered flag, then advances qid; it relies on image and the
     * views having been set up by onCreate.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<String>();
        // The topic whose image id matches the current one supplies answer and every other topic
        // becomes a distractor, so with unique ids the list holds topics.length - 1 names.
        for(int i=0; i<BuildPeopleVerbs.topics.length; i++) {
            if(image[qid] == BuildPeopleVerbs.topics[i].getImageResourceId()){
                answer = BuildPeopleVerbs.topics[i].getName();
            }else{
                engList.add(BuildPeopleVerbs.topics[i].getName());
            }
        }
        // Shuffling before taking the first three gives random distractors; topics must have at
        // least four entries or eng[2] throws.
        Collections.shuffle(engList);

        String[] eng = engList.toArray(new String[engList.size()]);
        String[] buttonTx={answer,eng[0],eng[1],eng[2]};

        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // moves the answer to a random button, e.g. {answer,a,b,c} may become {b,answer,c,a}.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Restoring the plain background clears the green or red left on the buttons by the
        // previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Setting num back to 0 marks the new question as unanswered, so the next tap is the one
        // getAnswer scores.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // Incremented after use: image[qid] above was this question, and qid now points at the
        // next one.
        qid++;
    }

    /**
     * Builds the question order: one image id per topic, shuffled, then copied into the int array
     * image that setQuestionView indexes by qid.
     */
    private void setData(){
        imageList = new ArrayList<Integer>();
        for(int i=0; i<BuildPeopleVerbs.topics.length; i++){
            imageList.add(BuildPeopleVerbs.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i=0; i<image.length; i++){
            image[i]=imageList.get(i).intValue();
        }
    }

    /**
     * Ends the round: switches to the result layout, fills it through animation, saves the score
     * as a percentage of qNum, and wires the buttons to play again or go back to the topic list.
     */
    private void result(){
        // The new content view has a new root, so the font has to be applied to it again below.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult=(TextView)findViewById(R.id.textResult);
        scoreResult=(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView)findViewById(R.id.ImageResult);

        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);

        // animation writes into the result views, so it must run after they are looked up above.
        animation();
        // Integer percentage of qNum, truncated: 13 correct gives 13*100/20 = 65.
        int percent = score*100/qNum;
            SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(key, percent);
            editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting this activity again gives a fresh round with reset counters and a new
                // shuffle, and finish removes the finished one from the back stack.
                Intent intent = new Intent(PeopleVerbsTestActivity.this, PeopleVerbsTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the people topic list and closes this activity.
                Intent intent = new Intent(PeopleVerbsTestActivity.this, ActivityPeopleTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_people);

        // The font is applied to every view under the window's root via Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden when the int stored under "pref" in the "request" preferences
        // equals 77; any other value, including the default 0, loads an ad.
        SharedPreferences adsremover = getSharedPreferences("request", 0);
        int iii = adsremover.getInt("pref", 0);

        if(iii==77){
            mAdview.setVisibility(View.GONE);
        }else
        {mAdview.loadAd(adRequest);}

        // setData must run before setQuestionView, which reads image[qid].
        setData();

        txtQuestion=(ImageView)findViewById(R.id.ImageView1);
        correctround=(ImageView)findViewById(R.id.correctround);
        falseround=(ImageView)findViewById(R.id.falseround);

        button1=(Button)findViewById(R.id.button1);
        button2=(Button)findViewById(R.id.button2);
        button3=(Button)findViewById(R.id.button3);
        button4=(Button)findViewById(R.id.button4);

        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);

        // Called only after all views are looked up, since it writes into txtQuestion and the four
        // buttons.
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button first colours itself green or red by comparing its own text with
                // answer, then passes the text to getAnswer for scoring and advancing; the other
                // three listeners repeat this for their own buttons.
                if(button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }else{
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
                }else{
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
                }else{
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
                }else{
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });
    }

    /**
     * Scores a tap and moves the round on: the tapped text is compared with answer, the matching
     * counter, sound and badge animation run only on a question's first tap, and the next question
     * or the result screen is posted after 800 ms.
     */
    public void getAnswer(String AnswerString){
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // first is 0 until a question's first tap and 1 afterwards until setQuestionView resets
        // it; only taps seen with first 0 change a counter or schedule the next question.
        int first = sp.getInt("num", 0);

        if(answer.equals(AnswerString)){
            if(first==0) {
                score++;
                correct.setText(": " + score);

                // Any previous player is released before a new one is created, so this field never
                // holds more than one MediaPlayer.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = android.media.MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Marking num as 1 means later taps on this question only recolour buttons.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        }else{
            if(first==0) {
                fals++;
                wrong.setText(": " + fals);

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = android.media.MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
            // On a wrong tap the button holding answer is also turned green, so the right choice
            // is shown on every wrong tap, first or not.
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
        // qid already points past the shown question: with qNum 20, questions 1 to 19 leave qid
        // below 20 and schedule the next one, while after the twentieth qid is 20 and the result
        // screen follows.
        if(qid<qNum){
            if(first==0) {
                // The 800 ms delay keeps the green or red feedback and the badge animation visible
                // before the buttons are reset.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        }else{
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    /**
     * Picks one of five score bands, 0 to 4, 5 to 8, 9 to 12, 13 to 16 and above 16, each setting
     * a verdict, the score line and an 11-frame looping animation; the bands don't overlap, so a
     * score of 9 runs only the "Fairly good." branch with the smile frames.
     */
    private void animation(){
        // & on booleans evaluates both sides but gives the same result as && here.
        if(score>=0 & score<=4){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
            // setOneShot(false) makes the 11 frames of 70 ms loop, about 770 ms per cycle.
            frameAnimation.setOneShot(false);
            // The animation is set as the background of imageResult and started right away.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(4<score & score<=8){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
        if(8<score & score<=12){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
        if(12<score & score<=16){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
        if(16<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
     * Back does not leave the quiz directly; it opens a confirmation dialog whose yes button
     * finishes the activity and whose no button only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question-mark image from 1 to 1.2 about its centre; with 500 ms, REVERSE and
        // INFINITE repeats it grows and shrinks about once per second.
        Animation scale = new ScaleAnimation(
                1f,
                1.2f,
                1f,
                1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scale.setDuration(500);
        scale.setRepeatMode(android.view.animation.Animation.REVERSE);
        scale.setRepeatCount(android.view.animation.Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog's view is not under the activity's root, so its text and buttons get the font
        // one by one.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView dontoyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dontoyou.setTypeface(bariol);
        Button byes=(Button) ExitDialogView.findViewById(R.id.btn_yes);
        byes.setTypeface(bariol);
        Button bno=(Button) ExitDialogView.findViewById(R.id.btn_no);
        bno.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving this way ends the round without saving a score, since only result writes
                // PV_score.
                finish();
                overridePendingTransition (R.anim.pull_right2, R.anim.push_left2);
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
        // The dialog window gets a transparent background and full screen width, with its height
        // following the inflated layout.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
