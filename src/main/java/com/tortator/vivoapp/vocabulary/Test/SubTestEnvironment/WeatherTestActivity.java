/*
 * Runs a 22-question picture quiz over the weather topics: each question shows one topic image and
 * four name buttons, one correct and three drawn at random from the other names. onCreate shuffles
 * the topic images once through setData, then setQuestionView shows image[qid], clears a click
 * flag kept in the "test_num" preferences and advances qid. Each button click colors that button
 * and calls getAnswer, which counts only the first click per question, plays a sound, and after
 * 800 ms shows the next question or, once qid reaches qNum, the result page. result() swaps in the
 * result layout, picks a message and looping animation by score band, and stores the percentage
 * under the "environment" preferences. Pressing back opens a confirm dialog instead of closing at
 * once.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEnvironment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWeather;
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
 * All quiz progress lives in instance fields, so the new instance started by the "again" button
 * begins with score, fals and qid at zero and a fresh shuffle.
 */
public class WeatherTestActivity extends AppCompatActivity {

    // Image
    ImageView txtQuestion;
    ImageView imageResult;
    ImageView correctround;
    ImageView falseround;

    // Shuffled question images
    public int[] image;

    // Answer Button View
    Button button1, button2, button3, button4;
    public String[] buttonTx;
    /**
     * Name of the topic whose image is on screen; setQuestionView sets it, and the click handlers
     * and getAnswer compare button text against it.
     */
    public String answer;

    // Score  if answer is correct
    int score = 0;
    /**
     * Shows the running correct count as ": n"; only the first click of each question can change
     * it.
     */
    TextView correct;

    // the current question index and the number of wrong answers
    int qid = 0;
    /**
     * Count of questions whose first click was wrong; it is displayed but does not enter the saved
     * percentage.
     */
    int fals = 0;
    TextView wrong;

    // Result
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;
    /**
     * Shuffled image resource ids, copied into image so questions are read by index.
     */
    public List<Integer> imageList;

    // qNumber
    int qNum = 22;  // the number of question
    /**
     * At most one sound is held here; getAnswer resets and releases the previous player before
     * creating the next one.
     */
    MediaPlayer player;

    /**
     * Together with key, names the preference file and entry that result() overwrites with the
     * latest percentage.
     */
    String mainkey = "environment";
    String key = "weather_score";

    /**
     * Builds the question order: gathers the image id of every topic in BuildWeather.topics,
     * shuffles them and copies them into image, so image[qid] is the qid-th question.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildWeather.topics.length; i++) {
            imageList.add(BuildWeather.topics[i].getImageResourceId());
        }
        // Shuffling once here fixes the order for the whole run; each topic image appears once, as
        // no id is removed or repeated afterwards.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    // Answer Button Set
    private void setQuestionView() {

        // Collects every topic name except the one matching the current image; those are the
        // candidates for the three wrong buttons.
        List<String> engList = new ArrayList<String>();
        for (int i = 0; i < BuildWeather.topics.length; i++) {
            // The answer is found by comparing resource ids, so the displayed image and the answer
            // name always come from the same topic entry.
            if (image[qid] == BuildWeather.topics[i].getImageResourceId()) {
                answer = BuildWeather.topics[i].getName();
            } else {
                engList.add(BuildWeather.topics[i].getName());
            }

        }

        // Shuffling before taking the first three picks random distractors, so the wrong names
        // differ between runs.
        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);

        // Needs at least four topics, since eng[0] to eng[2] must exist; with fewer, this line
        // throws ArrayIndexOutOfBoundsException. This local array shadows the field of the same
        // name.
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so this shuffle reorders buttonTx itself and moves
        // the answer to a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        // Binding the parameter
        txtQuestion.setImageResource(image[qid]);
        // Each button gets its text and is reset to the neutral background, clearing the green or
        // red from the previous question.
        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // check not clicked
        SharedPreferences sp = this.getSharedPreferences("test_num", Context.MODE_PRIVATE);
        // Writing 0 to "num" marks the new question as not yet answered; getAnswer reads this flag
        // to count only the first click. commit is synchronous, so the next click sees it. qid is
        // then incremented, so it equals the number of questions shown so far.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // increment
        qid++;

    }


    // Result page
    private void result() {

        // layout result page
        setContentView(R.layout.activity_result);

        // font setting
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The result layout is new, so the custom font has to be applied again to its whole view
        // tree.
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // binding the item result page
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the findViewById calls above, since animation() writes to textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer division truncates: 17 correct out of 22 gives 1700 / 22 = 77, and 0 correct
        // gives 0.
        final int percent = (score * 100) / qNum;
        SharedPreferences sp = this.getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // Overwrites any earlier value, so the stored percentage is always from the latest
        // finished run.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the quiz by launching a fresh instance of this activity and finishing
                // the current one, which resets all quiz state.
                Intent intent = new Intent(WeatherTestActivity.this, WeatherTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the environment test topic list and finishes this activity so back
                // does not return to the result page.
                Intent intent = new Intent(WeatherTestActivity.this, ActivityEnvironmentTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses a message and a looping frame animation from the score; the five bands are 0–5,
     * 6–10, 11–13, 14–17 and 18 or more, and they do not overlap, so exactly one branch runs for
     * any non-negative score.
     */
    private void animation() {

        // up to 5
        if (score >= 0 && score <= 5) {
            // Lowest band: 0 to 5 correct out of 22.
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each give a loop of 770 ms; the same pattern is used by every
            // band with a different image set.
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

            // setOneShot(false) makes the animation repeat until the activity goes away instead of
            // stopping on the last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // between 5 and 10
        if (5 < score && score <= 10) {
            // Second band: 6 to 10 correct, since the previous branch already took 5.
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

        // between 10 and 13
        if (10 < score && score <= 13) {
            // Third band: 11 to 13 correct.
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

        // between 13 and 17
        if (13 < score && score <= 17) {
            // Fourth band: 14 to 17 correct.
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

        // more than 17
        if (17 < score) {
            // Top band: 18 or more correct, up to the 22 questions asked.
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
        // The quiz layout is set first so that every findViewById below finds its view.
        setContentView(R.layout.t_environment);

        // font setting
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // Applies the custom font to every view under the root of the quiz layout.
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // show the ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The ad view is hidden or loaded depending on an int read from the "request" preferences.
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing is stored, which falls into the branch that loads the ad.
        int rm_ads = sp.getInt("pref", 0);
        if (rm_ads == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // Must run before setQuestionView, which reads image[qid].
        setData();

        // Binding the item view
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        // The buttons and counters must be bound before setQuestionView, which writes their text
        // and backgrounds.
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Shows the first question and leaves qid at 1.
        setQuestionView();

        // All four handlers follow one pattern: color the clicked button green if its text equals
        // answer and red otherwise, then let getAnswer score it and schedule what comes next.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bind the color when click the button
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                // The coloring above happens on every click, even after the question has been
                // counted, while getAnswer ignores repeated clicks for scoring.
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bind the color when click the button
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
                // Bind the color when click the button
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
                // Bind the color when click the button
                if (button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });

    }

    // Call when click the answer
    public void getAnswer(String AnswerString) {

        // Bind the SharedPreference to make sure don't click again
        SharedPreferences sp = this.getSharedPreferences("test_num", Context.MODE_PRIVATE);
        // Reads the flag reset by setQuestionView: 0 means this is the first click on the current
        // question, 1 means it has already been counted.
        int first = sp.getInt("num", 0);

        // Count the score
        if (answer.equals(AnswerString)) {
            // Only the first click scores, so clicking the right button after a wrong one adds
            // nothing.
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // Releasing the old player before creating a new one keeps at most one MediaPlayer
                // alive when answers come quickly.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                // Pulses the correct-count badge using the scale animation resource.
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                // Setting the flag to 1 blocks further scoring and also stops another
                // next-question delay from being posted for this question.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

        } else {
            // A wrong first click counts once into fals, with its own sound and badge pulse; later
            // clicks on the same question change nothing here.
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

            // bind the color when the answer different
            if (button1.getText().toString().equals(answer)) {
                // On any wrong pick the button holding the answer is also turned green, so the
                // user sees the right name during the 800 ms delay.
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

        // Delay the load of image
        if (qid < qNum) {
            // qid already counts the shown questions, so with qNum 22 the 22nd question has qid 22
            // and goes to the result branch instead. The flag check keeps extra clicks from
            // posting extra loads of the next question.
            if (first == 0) {
                // The 800 ms delay keeps the colored buttons and badge animation visible before
                // setQuestionView resets them; until then further clicks only recolor buttons.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);

            }
        }

        // Result page
        else {
            // After the last question the result page is shown after the same 800 ms delay,
            // replacing the quiz layout with activity_result.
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

        // inflate exit_quiz.xml using the layout inflater
        LayoutInflater factory = LayoutInflater.from(this);
        // Pressing back shows this dialog instead of calling the superclass, so the quiz only
        // closes through the dialog's yes button.
        final View ExitDialogView = factory.inflate(R.layout.exit_quiz, null);

        // create the dialog and set the inflated view as the content
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        // The dialog uses the custom Dialog style with the inflated exit_quiz view as its whole
        // content.
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ((ImageView) ExitDialogView.findViewById(R.id.question));
        // Scales the question mark between 100 % and 120 % around its center; with REVERSE and
        // INFINITE repeat it grows for 500 ms and shrinks for 500 ms, looping while the dialog is
        // open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        // The dialog's view is not under the activity's root, so its text and both buttons get the
        // custom font one by one.
        TextView tv = (TextView) ExitDialogView.findViewById(R.id.doyou);
        tv.setTypeface(bariol);
        Button yes = ((Button) ExitDialogView.findViewById(R.id.btn_yes));
        yes.setTypeface(bariol);
        Button no = ((Button) ExitDialogView.findViewById(R.id.btn_no));
        no.setTypeface(bariol);

        // Yes finishes the activity with the slide transition and dismisses the dialog, dropping
        // the run; no score is saved because result() was not reached.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // No just closes the dialog and leaves the quiz state as it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // dialog show
        exitDialog.show();
        // The transparent background and width set here are applied after show(), so the dialog
        // spans the screen width and is only as tall as its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

}
