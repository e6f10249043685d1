/*
 * Runs a picture quiz over the topics in BuildGames: each of 13 rounds shows one topic image and
 * four name buttons, one correct and three others picked at random. setData shuffles the image ids
 * once, setQuestionView draws the round at index qid and advances it, and getAnswer scores a tap,
 * plays sound and animated feedback, then after 800 ms either draws the next round or calls
 * result. A "num" flag in the "test_num" preferences is cleared by each new round and set by the
 * round's first tap, so only that first tap is scored. result swaps to a results layout, shows a
 * rating animation chosen by score in animation, and stores the percentage under
 * "leisure"/"gam_score".
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestLeisure;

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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildGames;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GamesTestActivity extends Activity {

    TextView correct, wrong, scoreResult, scoreResultwrong, textResult;
    Button button1, button2, button3, button4, again, toTopics;
    ImageView txtQuestion;
    ImageView imageResult, correctround, falseround;
    /**
     * Topic image ids in shuffled order; setData copies them into image, and each round reads its
     * picture from there.
     */
    public List<Integer> imageList;
    public int[] image;
    public String[] buttonTx;
    public String answer;
    /**
     * Number of rounds whose first tap was correct; it is only ever incremented, so it stays
     * between 0 and qNum.
     */
    int score = 0;
    /**
     * Index into image of the next round to show; setQuestionView reads image[qid] and then
     * increments it, so after drawing round n (the first round is n = 1) it equals n.
     */
    int qid = 0;
    /**
     * Number of rounds whose first tap was wrong; score plus fals equals the number of rounds
     * answered.
     */
    int fals = 0;
    /**
     * Rounds per test and the divisor of the stored percentage; BuildGames.topics needs at least
     * this many entries, since the rounds read image[0] through image[qNum - 1].
     */
    int qNum = 13;
    /**
     * Holds at most one feedback sound; getAnswer resets and releases the previous player before
     * it creates the next.
     */
    MediaPlayer player;
    /**
     * Preferences file and key under which result writes the final percentage.
     */
    String mainkey = "leisure";
    String key = "gam_score";

    /**
     * Collects every topic's image resource id, shuffles the ids and copies them into image, and
     * each round takes the next id in that order. This must run before the first setQuestionView,
     * which reads image.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildGames.topics.length; i++) {
            imageList.add(BuildGames.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Draws round qid. The topic whose image id matches image[qid] supplies answer, and every
     * other topic name goes into engList as a possible distractor, so at least four topics are
     * needed for eng[0] to eng[2] to exist. The button backgrounds are reset here because the
     * previous round left them coloured correct or wrong.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<String>();
        for (int i = 0; i < BuildGames.topics.length; i++) {
            // Topics are matched to the round by image resource id, not by name.
            if (image[qid] == BuildGames.topics[i].getImageResourceId()) {
                answer = BuildGames.topics[i].getName();
            } else {
                engList.add(BuildGames.topics[i].getName());
            }
        }
        // Shuffling the list and then taking its first three entries picks three distinct random
        // distractors.
        Collections.shuffle(engList);
        String eng[] = engList.toArray(new String[engList.size()]);
        String buttonTx[] = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the local array, so shuffling the list reorders buttonTx
        // itself and places the correct answer on a random one of the four buttons. This local
        // buttonTx shadows the field of the same name.
        Collections.shuffle(Arrays.asList(buttonTx));
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        // Setting "num" to 0 marks the new round as not yet answered; getAnswer scores a tap only
        // while it reads 0.
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // qid is incremented after the image is shown, so getAnswer sees it equal to the number of
        // rounds drawn; once it reaches qNum, the next answer ends the test.
        qid++;
    }

    /**
     * Replaces the quiz layout with the results screen inside the same activity, so the views
     * bound in onCreate leave the screen and new ones are looked up here before animation fills
     * them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);
        animation();
        // Integer division truncates the result: 10 correct gives 10 * 100 / 13 = 76, all 13 give
        // 100 and none gives 0.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously, so the percentage is stored before either button can leave
        // this screen.
        editor.putInt(key, percent);
        editor.commit();

        // Restarts the test by launching a fresh instance and finishing this one, so score, fals,
        // qid and the shuffled order all start over.
        again.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(GamesTestActivity.this, GamesTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Returns to ActivityLeisureTest and finishes this activity, so the back key does not lead
        // back to the results.
        toTopics.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(GamesTestActivity.this, ActivityLeisureTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses a rating text and a looping face animation by score, in the bands 0–4, 5–6, 7–9,
     * 10–11 and 12 or more. The bands do not overlap, so exactly one of the separate if blocks
     * runs for any score from 0 up.
     */
    private void animation() {

    if (score>=0 && score<=4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals+" WRONG");
            // Eleven frames at 70 ms each make a 770 ms cycle, and setOneShot(false) repeats that
            // cycle until the screen changes.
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

        } if (4 < score && score<=6) {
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

        } if (6 < score && score<=9) {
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

        } if (9 < score && score<=11) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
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

        } if (11 < score) {
            // With qNum at 13, this top band covers 12 and 13 correct answers.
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
        setContentView(R.layout.t_leisure);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // The Mobile Ads SDK is initialized before the banner request below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden when the int stored under "pref" in the "request" preferences
        // equals 77 and loaded otherwise. A missing value reads as 0, so in that case the ad
        // loads.
        SharedPreferences sh = getSharedPreferences("request", Context.MODE_PRIVATE);
        int r = sh.getInt("pref", 0);
        if (r == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            // Start loading the ad in the background.
            mAdview.loadAd(adRequest);
        }
        // setData fills only image and touches no views, but it must come before setQuestionView.
        // Every button and image view also has to be bound before setQuestionView, which writes to
        // them.
        setData();
        txtQuestion = findViewById(R.id.ImageView1);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        setQuestionView();

        // Each of the four listeners colours its own button by comparing that button's text with
        // answer, then passes the text to getAnswer, which does the scoring. On a wrong tap,
        // getAnswer also colours the correct button.
        button1.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());

            }
        });
        button2.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });
        button3.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                if (button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });
        button4.setOnClickListener(new OnClickListener() {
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
     * Scores a tap on one of the answer buttons. The "num" flag read here stays 0 until the
     * round's first tap sets it to 1, so later taps in the same round change neither score nor
     * fals, play no sound and schedule no next round. A later wrong tap still highlights the
     * correct button.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", Context.MODE_PRIVATE);
        int first = sp.getInt("num", 0);
        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // Releasing the previous player before creating a new one keeps a single
                // MediaPlayer alive across rounds.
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
                // Setting the flag to 1 locks this round once its first tap has been counted.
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
            // Whatever the flag holds, a wrong tap lights the button whose text matches answer, so
            // the right name is always shown.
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

        // While rounds remain, only the first tap schedules setQuestionView 800 ms later, which
        // leaves time to see the coloured buttons. Once qid has reached qNum, an answer schedules
        // result instead. For example, with qNum at 13, the answer given while qid is 12 draws
        // round 13, and the answer given while qid is 13 opens the results.
        if (qid < qNum) {
            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    /**
     * Overrides the back key without calling super, so back opens a confirmation dialog instead of
     * leaving; only the dialog's yes button finishes the activity.
     */
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(GamesTestActivity.this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(GamesTestActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 1 to 1.2 times its size around its centre, 500 ms each
        // way, repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // finish with the transition leaves the test without recording a result, since only result
        // writes gam_score.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // After show, the dialog window gets a transparent background and a layout of full width
        // and content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
