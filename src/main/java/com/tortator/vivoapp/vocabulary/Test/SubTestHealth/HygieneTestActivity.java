/*
 * Runs a twenty-question picture quiz in which each round shows one image from the hygiene topic
 * list and four name buttons, exactly one of which matches the image. onCreate binds the views and
 * calls setData once to build a shuffled image order, then calls setQuestionView to fill the first
 * round. Taps go through the button listeners into getAnswer, which scores only the first tap of a
 * round using a flag kept in the "test_num" preferences. After 800 ms it either calls
 * setQuestionView again or calls result. result swaps in the result layout, lets animation pick a
 * message and a looping face by score, and saves the percentage. The fields qid, score, fals,
 * image and answer are state shared across these steps, so setData must run before the first
 * setQuestionView.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHealth;

import android.app.Activity;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHygienVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HygieneTestActivity extends Activity {

    /**
     * Holds the picture being asked about, set from image[qid] in setQuestionView.
     */
    ImageView txtQuestion;
    /**
     * Counters on the quiz screen, rewritten as ": n" after each counted first tap.
     */
    TextView correct, wrong;
    MediaPlayer player;
    /**
     * Run the scale animation on a correct or a wrong first tap respectively.
     */
    ImageView correctround, falseround;
    Button again, toTopics;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    public String[] buttonTx;
    /**
     * Name of the topic whose image is on screen; setQuestionView sets it, and the listeners and
     * getAnswer compare button text to it by string equality.
     */
    public String answer;
    /**
     * Topic image IDs in shuffled order; round k shows image[k], so the topic list needs at least
     * qNum entries or indexing past the end throws.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * score counts first-tap correct answers and fals counts first-tap wrong ones; qid is the
     * index of the next image, so after each setQuestionView it equals the number of rounds shown
     * so far.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    /**
     * Quiz length; it both ends the quiz in getAnswer and divides the score in result.
     */
    int qNum = 20;
    /**
     * Preferences file and key under which result stores the percentage, replacing any earlier
     * value.
     */
    String mainkey = "health";
    String key = "hyg_score";


    /**
     * Copies every topic's image resource ID into a list and shuffles it so each run asks in a new
     * order, then unboxes the list into image for indexed access by qid.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildHygienVerbs.topics.length; i++) {
            imageList.add(BuildHygienVerbs.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds one round from image[qid]: the topic with that image ID supplies answer, and every
     * other topic becomes a candidate wrong option. At least three other topics must exist, or
     * reading eng[2] throws ArrayIndexOutOfBoundsException.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<String>();
        for (int i = 0; i < BuildHygienVerbs.topics.length; i++) {
            if (image[qid] == BuildHygienVerbs.topics[i].getImageResourceId()) {
                answer = BuildHygienVerbs.topics[i].getName();
            } else {
                engList.add(BuildHygienVerbs.topics[i].getName());
            }
        }
        // Shuffling before taking the first three picks different distractors each round; for
        // example, 25 topics give 24 candidates, of which only 3 are used.
        Collections.shuffle(engList);
        String[] eng = (String[]) engList.toArray(new String[engList.size()]);
        // This local buttonTx hides the field of the same name. Arrays.asList is backed by this
        // array, so shuffling the list reorders the array itself and the answer lands on a random
        // button.
        String buttonTx[] = {answer, eng[0], eng[1], eng[2]};
        Collections.shuffle(Arrays.asList(buttonTx));
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each background is reset so the correct and wrong colouring from the previous round does
        // not carry over.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Writing 0 marks the new round as unanswered, so the next tap counts. commit writes
        // synchronously, so the flag is in place before any tap can read it in getAnswer.
        editor.putInt("num", 0);
        editor.commit();
        // Advanced only after the image is shown, so once the last round is on screen qid equals
        // qNum and getAnswer switches to result.
        qid++;
    }


    /**
     * Replaces the quiz layout with the result screen inside the same activity, so the font must
     * be applied again and every result view looked up in the new hierarchy.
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
        // animation writes into the result views, so it has to run after they are bound above.
        animation();
        // Integer division truncates: 17 of 20 gives 85 and 13 of 20 gives 65.
        int percent = (score * 100) / (qNum);
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Restarts by launching a fresh instance and finishing this one, so counters, flag-driven
        // state and the shuffle all start over.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(HygieneTestActivity.this, HygieneTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Launches ActivityHealthTest and finishes this one, with the same transition as the
        // restart button.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(HygieneTestActivity.this, ActivityHealthTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five tiers by raw score: 0–5, 6–9, 10–13, 14–16 and above 16. The ranges do
     * not overlap, so for any non-negative score exactly one block runs. For example, a score of
     * 12 falls in the third tier and shows "Fairly good." with the smile frames.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Each tier builds eleven frames at 70 ms each and loops them with setOneShot(false),
            // a 770 ms cycle shown as the image background.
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (5 < score && score <= 9) {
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

        if (9 < score && score <= 13) {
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

        if (13 < score && score <= 16) {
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

        // Open-ended, so with qNum of 20 this tier covers scores from 17 to 20.
        if (16 < score) {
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

    /**
     * The order matters here: layout and font come first, then the ad banner, then the image
     * order, then view binding, and finally the first round.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_health);
        // Applies the font to the whole root view tree rather than to single views.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden when the "request" preferences hold 77 under "pref"; any other
        // value, including the default 0 when the key is unset, loads an ad.
        if (getSharedPreferences("request", Context.MODE_PRIVATE).getInt(
                "pref", 0) == 77) {

            mAdview.setVisibility(View.GONE);

        } else {
            mAdview.loadAd(adRequest);
        }


        // setData must come before setQuestionView, which indexes image. The views are bound
        // before setQuestionView because it writes text and backgrounds into them.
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
        setQuestionView();

        // Each listener colours its own button at once as correct or wrong, then passes the text
        // to getAnswer for scoring and scheduling. Repeat taps in the same round still recolour
        // the tapped button.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
     * Reads the "num" flag written by setQuestionView; 0 means this is the first tap of the
     * current round, and only that tap changes the counters.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // Releases any earlier player before creating a new one, so only one MediaPlayer
                // is held at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                // Setting the flag to 1 makes later taps in this round add no score and schedule
                // no further setQuestionView.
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

            // On a wrong tap, every button whose text equals answer is marked correct to show the
            // right name. This runs on every wrong tap, not only the first.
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
        // Because setQuestionView already incremented qid, qid < qNum means more images remain;
        // during round 20, qid is 20, so the else branch runs.
        if (qid < qNum) {
            // Only the first tap schedules the next round; without this check, each repeated tap
            // would post another setQuestionView and rounds would be skipped.
            if (first == 0) {
                // The 800 ms delay leaves the sound and button colours visible before the next
                // round resets them.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // The final round schedules result after the same 800 ms delay.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    /**
     * Replaces the default back action with a confirmation dialog, so the activity only ends
     * through the Yes button.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBackPressed() {

        LayoutInflater inflater = LayoutInflater.from(HygieneTestActivity.this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(HygieneTestActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView
                .findViewById(R.id.question);
        // Pulses the question-mark image between 100% and 120% about its centre, taking 500 ms
        // each way and reversing forever.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f,
                1.2f, Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Yes finishes the activity with the shared transition, then dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();// finish activity
                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);
                        exitDialog.dismiss();

                    }
                });

        // No only closes the dialog, leaving the quiz state and any callbacks already posted to a
        // Handler untouched.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        // The window is given a transparent background and full width with wrapped height once the
        // dialog has been shown.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
