/*
 * Runs a 26-question picture quiz on describing clothes, then shows a graded result screen.
 * setData shuffles the image ids of BuildDescribingCloth.topics once. setQuestionView shows
 * image[qid], puts the matching name and three random other names on four buttons, then advances
 * qid. Each button listener colours its button and calls getAnswer, which scores only the first
 * tap per question through a "num" flag in the "test_num" preferences that setQuestionView resets,
 * then after 800 ms shows the next question or calls result. result swaps in the result layout,
 * saves the percentage under "appear"/"DC_score" and picks a looping face animation by score,
 * while the back key asks for confirmation in a dialog.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestAppearance;

import android.app.Dialog;
import android.content.Context;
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DescrClothTestActivity extends AppCompatActivity {

    public String[] buttonTx;
    ImageView txtQuestion, correctround, falseround;
    Button button1, button2, button3, button4, again,toTopics;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    /**
     * score and fals count first taps that were right or wrong. qid is the index of the next image
     * to show and also the number of questions shown so far. qNum is the quiz length: it decides
     * when to stop asking and is the divisor of the saved percentage.
     */
    int score = 0, qid = 0, fals = 0, qNum = 26;
    /**
     * Name of the topic whose image is on screen; getAnswer and the button listeners compare
     * button text against it.
     */
    public String answer;
    /**
     * Topic image ids in shuffled order; image[qid] is the next question, so qid may reach at most
     * image.length - 1 when indexing, which means topics needs at least qNum entries for all 26
     * questions to be shown.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * At most one sound player is kept; getAnswer releases the previous one before creating the
     * next.
     */
    public MediaPlayer player;
    /**
     * Preference file and key where result stores the last score as a whole percentage.
     */
    String mainkey = "appear";
    String key = "DC_score";
    ImageView imageResult;

    /**
     * Builds the question order by gathering the image id of each topic, shuffling them, and
     * copying them into image. With 30 topics, for example, image holds 30 ids in random order and
     * only the first qNum of them are asked.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildDescribingCloth.topics.length; i++) {
            imageList.add(BuildDescribingCloth.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Must run after setData and after the views are bound in onCreate, because it reads image and
     * writes to the buttons and txtQuestion.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildDescribingCloth.topics.length; i++) {
            // Matching by image id splits the topics into the one right name and the rest; if
            // several topics shared an id, answer would end up as the last matching name and none
            // of them would be a distractor.
            if (image[qid] == BuildDescribingCloth.topics[i].getImageResourceId()) {
                answer = BuildDescribingCloth.topics[i].getName();
            } else {
                engList.add(BuildDescribingCloth.topics[i].getName());
            }
        }

        // randomize engList
        Collections.shuffle(engList);
        // transform this List into an array
        String[] eng = (String[]) engList.toArray(new String[engList.size()]);

        // Needs at least three other names, so topics must have four or more entries or eng[2] is
        // out of range. The right name starts in slot 0 and the shuffle below moves it.
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by buttonTx, so shuffling the list reorders the array itself;
        // without this the right answer would always land on button1.
        Collections.shuffle(Arrays.asList(buttonTx));

        // qid still points at this question here; it only advances at the end of the method.
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Every button's background goes back to the neutral drawable, clearing the green or red
        // left from the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Resetting "num" to 0 reopens scoring: getAnswer counts a tap only while this flag is 0
        // and sets it to 1 right after.
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incremented last, so after the Nth question is shown qid equals N; getAnswer compares
        // this with qNum to decide whether another question follows.
        qid++;
    }

    /**
     * Replaces the whole quiz layout, so the result views must be looked up here. animation must
     * run after those lookups because it writes to them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // ------------------------------------- підключаю шрифт
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is applied again because the newly inflated result layout is a fresh view tree.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // -------------------------------------
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();

        // Integer division truncates: 13 right out of 26 gives 1300/26 = 50, and 20 right gives
        // 2000/26 = 76. The value overwrites whatever this key held before.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Launches a fresh instance of this activity and finishes the current one, so score, qid,
        // fals and the shuffled order all start over.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DescrClothTestActivity.this, DescrClothTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
        // Goes to ActivityAppearanceTest and finishes this screen, so back does not return to the
        // finished quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DescrClothTestActivity.this, ActivityAppearanceTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score: 0–6, 7–11, 12–16, 17–21 and 22 or more. The bands do not
     * overlap and score never goes below 0, so exactly one branch runs. Each branch writes the
     * same score line, a band message and a looping animation of eleven frames.
     */
    private void animation() {
        // Milliseconds each frame stays on screen; eleven frames give one cycle every 770 ms.
        final int FRAME_DURATION = 70;

        if (0 <= score && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010), FRAME_DURATION);
            // Not one-shot, so the face keeps cycling for as long as the result screen is open.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (6 < score && score <= 11) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), FRAME_DURATION);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (11 < score && score <= 16) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010), FRAME_DURATION);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (16 < score && score <= 21) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), FRAME_DURATION);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // No upper limit here: with qNum at 26 a perfect score of 26 falls in this band.
        if (21 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009), FRAME_DURATION);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010), FRAME_DURATION);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The quiz layout must be set before any findViewById below, otherwise those lookups
        // return null.
        setContentView(R.layout.t_appearance);
        // ------------------------------------- підключаю шрифт
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // -------------------------------------

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences getditsid = getSharedPreferences("request", Context.MODE_PRIVATE);
        // When the stored "pref" value in "request" equals 77 the banner is removed from the
        // layout; any other value, including the default 0 when nothing is stored, loads an ad.
        int p = getditsid.getInt("pref", 0);
        if (p == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // setData must come before setQuestionView, since the first question reads image[0].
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


        // Showing the first question also resets the scoring flag, so a value of 1 left in
        // preferences from an earlier quiz cannot block the first answer.
        setQuestionView();


        // Each listener colours its own button green or red before getAnswer runs; on a wrong pick
        // getAnswer then marks the right button green as well, so both are visible.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                // The tapped button's text is passed, so getAnswer judges by name rather than by
                // which button was pressed.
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
                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });
    }


    /**
     * Scores only when the "num" flag is 0, meaning the first tap since setQuestionView last ran,
     * and then sets it to 1. Later taps on the same question still recolour buttons but change no
     * counts, play no sound and schedule no new question.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", getApplicationContext().MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {

            if (first == 0) {
                score++;
                correct.setText(": " + score);

                // Releasing the previous player before creating the next keeps only one
                // MediaPlayer alive across many answers.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(this.getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // commit writes synchronously, so a quick second tap reading the flag already sees
                // 1.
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
                player = MediaPlayer.create(this.getApplicationContext(), R.raw.wrongsound);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // Whichever button holds the right name turns green too, whichever button was tapped.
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
        // With qNum at 26, answering questions 1 to 25 posts the next question; after the 26th is
        // shown qid is 26, so answering it takes the else branch and shows the result.
        if (qid < qNum) {
            if (first == 0) {
                // The 800 ms delay keeps the coloured buttons and the sound in view before
                // setQuestionView resets them.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // After the same 800 ms pause the result screen replaces the quiz layout.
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
        // Replaces the default back action: a confirmation dialog opens, and only its yes button
        // finishes the activity; no just closes the dialog and the quiz continues.
        LayoutInflater inflaterexit = LayoutInflater.from(this);
        View ExitDialogView = inflaterexit.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // -----------------------------
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre; 500 ms
        // each way with reversing infinite repeats gives one full pulse per second.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        // -----------------------------
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transition override applies to this finish, and the dialog is dismissed in
                // the same click so it does not outlive the screen.
                DescrClothTestActivity.this.finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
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

        // The transparent window background lets the dialog layout's own shape show instead of the
        // default frame, and the width is stretched to the screen while height follows the
        // content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // stretch the dialog to the full screen width
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
