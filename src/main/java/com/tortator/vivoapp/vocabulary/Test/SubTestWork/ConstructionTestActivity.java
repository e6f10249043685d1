/*
 * Runs a 27-round picture quiz in which each round shows one topic image from BuildConstruction
 * and four name buttons, only one of them right. onCreate loads the layout, shows or hides the
 * banner ad, shuffles the image order through setData and shows the first round through
 * setQuestionView. Each button handler colors its own button and passes its text to getAnswer.
 * getAnswer scores only the first tap of a round, using a "num" flag in the "test_num" preferences
 * that setQuestionView clears, then schedules the next round or the result screen after 800 ms.
 * result swaps in the result layout, stores the percentage under "work"/"cons_score" and offers a
 * retry or a return to ActivityWorkTest.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestWork;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildConstruction;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ConstructionTestActivity extends Activity {
    /**
     * Topic image resource ids in shuffled order; used only while setData builds the image array.
     */
    public List<Integer> imageList;
    /**
     * Question order for this run: image[qid] is the picture shown in the current round.
     */
    public int image[];
    public String buttonTx[];
    /**
     * Name of the topic whose image is on screen; set by setQuestionView and compared with button
     * text in the click handlers and getAnswer.
     */
    public String answer;
    ImageView txtQuestion, correctround, falseround;
    Button button1, button2, button3, button4, again, toTopics;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    MediaPlayer player;

    /**
     * score and fals count rounds whose first tap was right or wrong. qid is the index of the next
     * image to show, so after setQuestionView it is one past the current round.
     */
    int score = 0, qid = 0, fals = 0;
    /**
     * 7 + 10 + 10 = 27 rounds per run; image must hold at least this many entries, since round qid
     * reads image[qid] for qid 0 to 26.
     */
    int qNum = 7 + 10 + 10;
    /**
     * Preference file and key under which result stores the final percentage.
     */
    String mainkey = "work";
    String key = "cons_score";


    /**
     * Builds a new random question order each time the activity is created, so a retry through a
     * fresh instance also gets a new order.
     */
    private void setData() {
        // set Image List
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildConstruction.topics.length; i++)
            imageList.add(BuildConstruction.topics[i].getImageResourceId());

        // Shuffling before copying means image is already in random order, and the int array is
        // then indexed directly by qid.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);

    }


    /**
     * Fills the screen for round qid and then advances qid. The right name is found by matching
     * the image id against each topic, and every other name goes into the distractor pool. At
     * least four topics are needed for eng[0] to eng[2] to exist.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildConstruction.topics.length; i++) {
            if (image[qid] == BuildConstruction.topics[i].getImageResourceId())
                answer = BuildConstruction.topics[i].getName();
            else
                engList.add(BuildConstruction.topics[i].getName());


        }
        // Shuffling the distractors picks three random wrong names each round rather than the same
        // first three.
        Collections.shuffle(engList);
        String eng[] = engList.toArray(new String[engList.size()]);
        String[] buttonTx = new String[]{answer, eng[0],
                eng[1], eng[2]};

        // Arrays.asList is backed by the array, so this shuffle reorders buttonTx itself and moves
        // the right answer to a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        // set image
        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Backgrounds are reset here because a previous round's taps left buttons painted as
        // correct or wrong.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clearing the "num" flag marks this round as not yet answered, so getAnswer will count
        // the next tap.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after the image is shown, so getAnswer sees qid as the number of rounds
        // shown so far. After the 27th round qid equals qNum and the result branch is taken.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so every view used below must be looked up
     * again. animation must run after that lookup, since it writes to these views.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is applied again because the new layout's views have not had it set.
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: for example, 20 right gives 2000 / 27 = 74.
        int percent = (score * 100 / qNum);

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = sp.edit();
        // Overwrites any earlier stored percentage, so the key keeps only the latest run.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry starts a new instance and finishes this one, which resets score, fals,
                // qid and the question order.
                Intent intent = new Intent(ConstructionTestActivity.this, ConstructionTestActivity.class);
                startActivity(intent);
                finish();
                ConstructionTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ConstructionTestActivity.this, ActivityWorkTest.class);
                startActivity(intent);
                finish();
                ConstructionTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks a message and a looping eleven-frame face animation by score band: 0 to 7, 8 to 13, 14
     * to 18, 19 to 22, and 23 or more. The bands do not overlap, so exactly one branch runs for
     * any score from 0 up; for example, a score of 15 takes the third branch.
     */
    private void animation() {

        if (0 <= score && score <= 7) {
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
            // Not one-shot, so the frames repeat at 70 ms each for as long as the result screen
            // shows.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (7 < score && score <= 13) {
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
        if (13 < score && score <= 18) {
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
        if (18 < score && score <= 22) {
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
        if (22 < score) {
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
        // setData and the view lookups below must come before setQuestionView, which reads image
        // and writes to txtQuestion and the four buttons.
        setContentView(R.layout.t_work);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        // Applies the font to the whole view tree, starting from the window root.
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the stored "pref" value in "request" is 77 the banner is hidden and no ad is
        // loaded; any other value, including the default 0, loads an ad.
        SharedPreferences sp = getSharedPreferences("request", 0);
        int query = sp.getInt("pref", 0);
        if (query == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // randomize data
        setData();

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        // Show the first question
        setQuestionView();

        // Click event on each option
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Painting happens on every tap, even after the round is already answered; scoring
                // is left to getAnswer.
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);

                getAnswer(button1.getText().toString());

            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (button2.getText().toString().equals(answer))
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                else button2.setBackgroundResource(R.drawable.testbutton_wrong);

                getAnswer(button2.getText().toString());

            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (button3.getText().toString().equals(answer))
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                else button3.setBackgroundResource(R.drawable.testbutton_wrong);

                getAnswer(button3.getText().toString());

            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (button4.getText().toString().equals(answer))
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                else button4.setBackgroundResource(R.drawable.testbutton_wrong);

                getAnswer(button4.getText().toString());


            }
        });

    }


    /**
     * Judges one tap against answer. The "num" flag read from preferences is 0 until the first tap
     * of the round, so only that tap changes score or fals, plays a sound and animates a counter;
     * it then sets the flag to 1. Later taps in the same round only recolor buttons.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // Releases any earlier player before creating a new one, so the activity holds at
                // most one MediaPlayer.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {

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
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // On a wrong tap the right button is also painted, showing the player the answer.
            if (button1.getText().toString().equals(answer))
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            if (button2.getText().toString().equals(answer))
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            if (button3.getText().toString().equals(answer))
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            if (button4.getText().toString().equals(answer))
                button4.setBackgroundResource(R.drawable.testbutton_correct);

        }


        // While rounds remain, only the first tap schedules the next round, so extra taps cannot
        // skip rounds.
        if (qid < qNum) {
            if (first == 0) {
                final Handler anim2 = new Handler();
                // The 800 ms delay keeps the colored buttons and sound in view before
                // setQuestionView resets them.
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }

        }
        // else if quiz complete
        else {
            // After the last round, the result screen is shown after the same 800 ms delay.
            final Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    result();
                }
            }, 800);

        }

    }

    /**
     * Asks for confirmation in a custom dialog instead of leaving at once. Choosing yes finishes
     * the activity without storing a score, since only result writes one; choosing no keeps the
     * quiz running.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the icon between 100% and 120% around its center, 500 ms each way, reversing
        // forever.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The transition override follows finish so the chosen animations apply to this
                // exit.
                ConstructionTestActivity.this.finish();
                ConstructionTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // Window settings are applied after show, giving a transparent background and a full-width
        // layout.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
