/*
 * Runs a picture quiz over the dairy vocabulary in BuildDairy.topics: each question shows one
 * topic's image with four name choices, one of them correct. setData shuffles the image order
 * once, setQuestionView fills the screen for image[qid] and then advances qid, and the four button
 * listeners feed getAnswer. getAnswer scores only the first tap per question, using a
 * SharedPreferences flag at test_num/num that setQuestionView resets, then schedules the next
 * question or, once qid reaches qNum, result. result swaps to a summary layout, stores the
 * percentage and picks an animation by score band; onBackPressed asks before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestFood;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDairy;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DairyTestActivity extends Activity {
    /**
     * Count of questions whose first tap was the right name; it drives both the stored percentage
     * and the band chosen in animation().
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView increments it after display,
     * so during answering it equals the number of questions already shown.
     */
    int qid = 0;
    /**
     * Count of questions whose first tap was a wrong name, shown next to the wrong icon and in the
     * summary line.
     */
    int fals=0;
    ImageView imageResult,correctround,falseround;
    TextView scoreResult,textResult,correct,wrong,scoreResultwrong;
    Button again,toTopics,button1,button2,button3,button4;
    public String[] buttonTx;
    /**
     * Questions per run; getAnswer compares qid against it to decide when to show results, and
     * result() divides by it for the percentage.
     */
    int qNum=18;
    public int[] image;
    public List<Integer> imageList;
    public String answer;
    ImageView txtQuestion;
    MediaPlayer player;

    /**
     * SharedPreferences file and key under which result() writes this test's percentage.
     */
    String mainkey = "your_prefs";
    String key = "dai_score";


    /**
     * Builds the question order: every topic's image resource id is gathered, shuffled once per
     * activity instance, and copied into the int array that setQuestionView indexes by qid, so
     * each topic's image appears at most once per run.
     */
    private void setData(){
        imageList = new ArrayList<>();
        for(int i=0;i<BuildDairy.topics.length;i++){
            imageList.add(BuildDairy.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for(int i=0;i<image.length;i++){
            image[i]=imageList.get(i);

        }
    }
    /**
     * Shows the question for image[qid]: the topic whose image id matches gives the answer and
     * every other topic becomes a possible distractor. It needs at least qNum topics for the qid
     * index and at least four topics so that eng[0..2] exist.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildDairy.topics.length; i++) {
            // If several topics shared one image id, answer would end up as the last matching name
            // and none of them would be used as distractors.
            if (image[qid] == BuildDairy.topics[i].getImageResourceId()) {
                answer = BuildDairy.topics[i].getName();
            } else {
                engList.add(BuildDairy.topics[i].getName());
            }
        }

        Collections.shuffle(engList);
        // After shuffling, the first three names are three random wrong choices.
        String[] eng = (String[]) engList.toArray(new String[engList.size()]);
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so this shuffle reorders buttonTx in place and the
        // correct name lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button is reset to the neutral background because the previous question left one or
        // more buttons marked correct or wrong.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);


        // Marks the new question as not answered yet
        SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Writing 0 here is what lets getAnswer count the first tap of the new question; commit()
        // writes synchronously, so the flag is in place before any tap is read.
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after display, so when the last question (index qNum-1) is on screen qid
        // already equals qNum and getAnswer goes to result() instead of another question.
        qid++;

    }
    /**
     * Replaces the quiz layout with the summary screen in the same activity, so the quiz buttons
     * are no longer shown; animation() must run after the views below are bound because it writes
     * to them.
     */
    private void result(){
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult=(TextView)findViewById(R.id.textResult);
        scoreResult =(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong =(TextView)findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView)findViewById(R.id.ImageResult);
        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);
        animation();
        // Integer division truncates: 13 correct gives 1300/18 = 72, not 72.2.
        int percent = (score*100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The stored value is overwritten on every finished run, so it holds the latest
        // percentage, not the best.
        editor.putInt(key, percent);
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retaking starts a fresh instance of this activity and finishes the current one,
                // so score, fals, qid and the image order all start over.
                Intent intent = new Intent(DairyTestActivity.this, DairyTestActivity.class);
                startActivity(intent);
                DairyTestActivity.this.finish();
                DairyTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DairyTestActivity.this, ActivityFoodTest.class);
                startActivity(intent);
                DairyTestActivity.this.finish();
                DairyTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }
    /**
     * Chooses the message and a looping 11-frame animation (70 ms per frame, 770 ms per cycle) by
     * score band: 0–5, 6–9, 10–12, 13–15 and 16 or more. The bands do not overlap, so exactly one
     * branch runs for any score from 0 up; the summary line always shows both the correct and
     * wrong counts.
     */
    private void animation(){
        if(score>=0&&score<=5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");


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

            // false makes the frames repeat until the view goes away instead of stopping on the
            // last one.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        if(5<score&&score<=9) {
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
        if(9<score&&score<=12){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");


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
        if(12<score&&score<=15){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        // With qNum at 18, this band covers 16, 17 or 18 correct.
        if(15<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_food);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences pref = getSharedPreferences("request", Activity.MODE_PRIVATE);
        // When the stored value equals 77 the banner is hidden and no ad request is made; any
        // other value, including the default 0 when the key is absent, loads the ad.
        int test = pref.getInt("pref", 0);

        if (test == 77)
            mAdview.setVisibility(View.GONE);
        else {
            mAdview.loadAd(adRequest);
        }

        // setData must run before setQuestionView because setQuestionView reads image[qid].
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
        // Called only after all buttons and the question image are bound, since it writes their
        // text, backgrounds and image.
        setQuestionView();


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button is coloured right away by comparing its label with answer;
                // getAnswer then handles scoring, sound and moving on. All four listeners follow
                // the same pattern.
                if(button1.getText().toString().equals(answer))
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                else
                button1.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button1.getText().toString());
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button2.getText().toString().equals(answer))
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                else
                button2.setBackgroundResource(R.drawable.testbutton_wrong);;
                getAnswer(button2.getText().toString());
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button3.getText().toString().equals(answer))
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                else
                button3.setBackgroundResource(R.drawable.testbutton_wrong);;
                getAnswer(button3.getText().toString());
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button4.getText().toString().equals(answer))
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                else
                button4.setBackgroundResource(R.drawable.testbutton_wrong);;
                getAnswer(button4.getText().toString());
            }
        });

    }
    /**
     * Scores a tap whose label is AnswerString. Only the first tap after a question is shown
     * changes the counters, plays a sound and schedules the next question; later taps on the same
     * question only recolour buttons, except on the last question where result() is scheduled on
     * every tap.
     */
    public  void getAnswer(String AnswerString){

        SharedPreferences sp1 = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
        // 0 means this question has not been answered yet, 1 means it has; the flag lives in
        // SharedPreferences rather than a field.
        int first = sp1.getInt("num", 0);

        if(answer.equals(AnswerString)) {
            if(first == 0) {

                score++;
                correct.setText(": " + score);
                // The previous clip's player is reset and released before a new one is created, so
                // at most one player is held at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // Marks the question as answered so further taps in the 800 ms before the next
                // question do not score again.
                editor.putInt("num", 1);
                editor.commit();
            }

        }
        else{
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

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
            // After a wrong tap every button whose label equals answer is marked correct, so the
            // player sees the right name; this runs on every wrong tap, not just the first.
            if(button1.getText().toString().equals(answer))
                button1.setBackgroundResource(R.drawable.testbutton_correct);

            if(button2.getText().toString().equals(answer))
                button2.setBackgroundResource(R.drawable.testbutton_correct);

            if(button3.getText().toString().equals(answer))
                button3.setBackgroundResource(R.drawable.testbutton_correct);

            if(button4.getText().toString().equals(answer))
                button4.setBackgroundResource(R.drawable.testbutton_correct);

        }

        // While questions remain, the next one appears 800 ms after the first tap, giving time for
        // the colours, sound and scale animation; later taps schedule nothing, so only one
        // setQuestionView is posted per question.
        if(qid<qNum){
            if(first == 0) {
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
            // This branch does not check first, so each tap once qid has reached qNum posts
            // another result() after 800 ms.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);
        }
    }
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm =(ImageView)ExitDialogView.findViewById(R.id.question);

        // Scales the question-mark image between 100% and 120% around its centre, 500 ms each way,
        // reversing forever with ease-in-out.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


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
                // Finishing the activity without saving anything means a run abandoned here leaves
                // the stored percentage unchanged.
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
        // The window is adjusted after show(): a transparent background lets the inflated layout
        // provide the dialog's look, and the width is stretched to match the screen while the
        // height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
