/*
 * Runs a picture quiz: the images from BuildComputer.topics are shuffled and shown one at a time
 * with four name buttons, and the tapped name is checked against the name that belongs to the
 * shown image. onCreate calls setData and then setQuestionView. Each button tap goes to getAnswer,
 * which updates the counters and, 800 ms later, either shows the next question or calls result.
 * result swaps to the result layout and saves the percentage. A "num" flag in the "test_num"
 * preferences is cleared by setQuestionView and set by getAnswer, so only the first tap on each
 * question scores and advances.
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
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildComputer;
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
 * All quiz state lives in instance fields, so a new instance of this activity, as started by the
 * again button, begins with zero counters and a fresh image order.
 */
public class ComputerTestActivity extends Activity {
    public String[] buttonTx;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    /**
     * Counts questions whose first tap was correct; it is shown in the correct view and decides
     * the result band and the saved percentage.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView reads image[qid] and then
     * increments it, so after k questions have been shown it equals k.
     */
    int qid = 0;
    /**
     * Counts questions whose first tap was wrong; it is shown in the wrong view and on the result
     * screen.
     */
    int fals = 0;
    /**
     * Number of questions per round and the divisor for the saved percentage; getAnswer ends the
     * round once qid reaches it, so image must hold at least this many entries.
     */
    int qNum = 27;
    /**
     * Name of the topic whose image id matches the current image, compared with the text of the
     * tapped button.
     */
    public String answer;
    public List<Integer> imageList;
    /**
     * Shuffled image resource ids, read by index qid to pick each question's picture.
     */
    public int[] image;
    ImageView txtQuestion;
    TextView correct;
    TextView wrong;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    ImageView correctround;
    ImageView falseround;
    /**
     * Holds the most recently created sound player; getAnswer releases it before creating the next
     * one.
     */
    MediaPlayer player;
    /**
     * Preferences file and key under which result stores the percentage for this quiz, replacing
     * any earlier value.
     */
    String mainkey = "work";
    String key = "comp_score";


    //setImageList
    private void  setData() {
        // Collects one image id per topic, in array order; the shuffle below sets the question
        // order for the whole round, because image is filled only once per activity instance.
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildComputer.topics.length; i++) {
            imageList.add(BuildComputer.topics[i].getImageResourceId());
        }
        //Shuffle images
        Collections.shuffle(imageList);
        //Move images to array
        image = new int[imageList.size()];
        // Copies the shuffled ids into an int array so that setQuestionView can index them by qid.
        for(int i = 0; i < image.length; i++){
            image[i] = imageList.get(i);
        }

    }

    /**
     * Finds the name for image[qid] by matching image ids against every topic and keeps every
     * other name as a wrong choice. After shuffling, the first three of those names become the
     * distractors, so they change from question to question; at least three other topics must
     * exist for eng[0], eng[1] and eng[2].
     */
    private void setQuestionView (){
        //Take names from class
        List<String> engList = new ArrayList<String>();
        for (int i = 0; i < BuildComputer.topics.length; i++) {
            // Matching is by resource id; if ids repeat, answer becomes the name of the last
            // matching topic.
            if (image[qid] == BuildComputer.topics[i].getImageResourceId()) {
                answer = BuildComputer.topics[i].getName();
            } else {
                //put all other names in the English list
                engList.add(BuildComputer.topics[i].getName());
            }
        } Collections.shuffle(engList);
        String[] eng = (String[]) engList.toArray(new String[engList.size()]);
        // This local array shadows the field of the same name, so the field is not touched here.
        final String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList wraps the array without copying it, so shuffling the list reorders
        // buttonTx itself and puts the answer on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        //Show names to the Screen
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // The background is reset to the neutral drawable because the previous question's tap left
        // green or red backgrounds on the buttons.
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        //Question tapped Conditions
        SharedPreferences sp  = this.getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Clearing the flag to 0 lets getAnswer count the first tap on this new question.
        // Preferences persist between runs, so this also clears a value left over from an earlier
        // round.
        editor.putInt("num",  0);
        editor.commit();

        // The increment comes after the display, so qid now equals the number of questions shown,
        // which getAnswer compares with qNum.
        qid=qid+1;

    }
    /**
     * Replaces the quiz layout with the result layout inside the same activity. The font is
     * applied again and the result views are looked up afresh, because these views did not exist
     * when onCreate ran.
     */
    private void result(){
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

        // Must come after the lookups above, since animation writes to textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();
        //save activity score in SharedPreferences
        int percent = score*100/qNum;
        SharedPreferences sp  = this.getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites the stored percentage for this quiz, even if
        // the new one is lower.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes this one, so the counters
                // and the image order start fresh.
                Intent intent = new Intent(ComputerTestActivity.this, ComputerTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to ActivityWorkTest and finishes this screen, so back does not return to
                // the result.
                Intent intent = new Intent(ComputerTestActivity.this, ActivityWorkTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    //Result Animation
    private void animation() {
        if (0 <= score && score <= 7) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT  " + fals + " WRONG");

            // Each band builds 11 frames at 70 ms each, which gives a 770 ms cycle.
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
            // Not one-shot, so the animation loops for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            // The animation is attached as the view's background before start() is called on it.
            imageResult.setBackgroundDrawable(frameAnimation);

            // start the animation!
            frameAnimation.start();
        }
        // Scores from 8 to 13 show the sad frames.
        if (7 < score && score <= 13) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT  " + fals + " WRONG");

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

            // start the animation!
            frameAnimation.start();
        }
        // Scores from 14 to 18 show the smile frames.
        if (13 < score && score <= 18) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT  " + fals + " WRONG");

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

            // start the animation!
            frameAnimation.start();
        }
        // Scores from 19 to 22 show the thumbs-up frames.
        if (18 < score && score <= 22) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT  " + fals + " WRONG");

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

            // start the animation!
            frameAnimation.start();
        }
        // Scores of 23 and above, up to qNum, show the happy frames.
        if (22 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT  " + fals + " WRONG");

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

            // start the animation!
            frameAnimation.start();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_work);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Parameters.setAppFont receives the root view and the asset font; result repeats this for
        // its own layout.
        Parameters.setAppFont(mContaner, bariol);


        //AdMob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        final AdRequest adRequest = new
                AdRequest.Builder().build();

        // Reads "pref" from the "request" preferences, with 0 as the default. When it equals 77
        // the banner is hidden and no ad is requested; any other value, including a missing one,
        // loads an ad.
        SharedPreferences pref = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int num = pref.getInt("pref", 0);

        if (num == 77) {
            mAdview.setVisibility(View.GONE);
        }else mAdview.loadAd(adRequest);



        // Must run before setQuestionView, which reads image[qid]. The button and view lookups
        // below must also come first, because setQuestionView writes to those views.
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

        // Shows the first question and leaves qid at 1.
        setQuestionView();

        // Each listener colours its own button by comparing its text with answer before calling
        // getAnswer. The tapped button therefore turns green or red even on later taps, when
        // scoring is already blocked.
        button1.setOnClickListener(new View.OnClickListener() {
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
     * Reads the flag once, before changing it, so the whole call acts on the value at tap time.
     * The first tap sees 0, so it scores and schedules the next step; later taps on the same
     * question see 1 and neither score nor schedule another question.
     */
    public void getAnswer (String AnswerString) {
        SharedPreferences sp  = this.getSharedPreferences("test_num", MODE_PRIVATE);
        int num = sp.getInt("num", 0);

        // A correct first tap increments score, plays the right-answer sound and pulses
        // correctround.
        if (answer.equals(AnswerString)) {
            if(num == 0) {
                score++;
                correct.setText(": " + score);
                // get `MediaPlayer` ready:
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

                // play the sound
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Setting the flag to 1 blocks further scoring until setQuestionView clears it for
                // the next question.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num",  1);
                editor.commit();
            }
        } else {
            // A wrong first tap increments fals, plays the wrong sound and pulses falseround.
            if(num == 0) {
                fals++;
                wrong.setText(": " + fals);
                // get `MediaPlayer` ready:


                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                // play the sound
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num",  1);
                editor.commit();
            }
            // On a wrong tap, every button whose text equals answer turns green, showing the right
            // choice beside the red one.
            if(button1.getText().toString().equals(answer)) {
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if(button2.getText().toString().equals(answer)) {
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if(button3.getText().toString().equals(answer)) {
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if(button4.getText().toString().equals(answer)) {
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }
        }

        // qid already counts the questions shown. With qNum at 27, after the 27th question qid is
        // 27, so the else branch runs and result follows.
        if (qid < qNum) {
            if(num == 0) {
                Handler anim2 = new Handler();
                Runnable code2 = new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                };
                // The 800 ms delay keeps the coloured buttons and the animation visible before
                // setQuestionView resets them.
                anim2.postDelayed(code2, 800);
            }
        }else {
            // This branch does not check num, so each tap on the last question posts its own call
            // to result.
            Handler anim2 = new Handler();
            Runnable code2 = new Runnable() {
                public void run() {
                    result();
                }
            };
            anim2.postDelayed(code2, 800);
        }
    }

    @Override
    public void onBackPressed() {
        View ExitDialogView;
        ExitDialogView = LayoutInflater
                .from(ComputerTestActivity.this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(ComputerTestActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 around its centre over 500 ms, then reverses,
        // repeating forever so it keeps pulsing.
        Animation scale = new ScaleAnimation(1f, 1.2f,1f,1.2f, Animation.RELATIVE_TO_SELF,
                .5f, Animation.RELATIVE_TO_SELF,.5f);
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
        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Yes finishes the quiz with the same slide transition used on the result
                        // screen, then dismisses the dialog.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No only closes the dialog; the quiz state and the pending question stay
                        // as they were.
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        // After show(), the dialog window gets a transparent background and full width, so only
        // the inflated layout's own shapes are visible.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }


}
