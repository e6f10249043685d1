/*
 * Runs a multiple-choice picture quiz over the BuildMedia topics, where each question shows one
 * topic's image and four name buttons, one of them correct. setData shuffles the image ids once,
 * and setQuestionView draws each question and advances qid. The button listeners colour the
 * pressed button and pass its text to getAnswer, which scores only the first press of a question
 * and then schedules the next question or the result screen 800 ms later. Whether the current
 * question is already answered is kept in the "test_num" preferences under "num", reset to 0 by
 * setQuestionView and set to 1 by getAnswer. result() swaps to the result layout, stores the
 * percentage, and picks a feedback animation by score band.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestWork;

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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildMedia;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MediaTestActivity extends Activity {

    /**
     * Question order for this run: topic image resource ids in shuffled order, filled by setData
     * and indexed by qid.
     */
    public int[] image;
    /**
     * Name of the topic whose image is on screen; a press is judged by comparing the button's text
     * with it.
     */
    public String answer;
    public String[] buttonTx;
    /**
     * Working list used by setData to shuffle the ids before they are copied into image.
     */
    public List<Integer> imageList;
    TextView correct;
    TextView wrong;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button again;
    Button toTopics;

    ImageView correctround;
    ImageView falseround;
    ImageView txtQuestion;
    ImageView imageResult;
    TextView textResult;
    TextView scoreResultwrong;
    TextView scoreResult;

    /**
     * Count of questions whose first press was correct; it picks the result band and gives the
     * stored percentage.
     */
    int score = 0;
    /**
     * Index of the next question to draw. setQuestionView reads image[qid] and then increments it,
     * so while question k (0-based) is on screen qid holds k+1.
     */
    int qid = 0;
    /**
     * Count of questions whose first press was wrong.
     */
    int fals = 0;
    /**
     * Questions per run and divisor for the stored percentage; since image[qid] is read for qid up
     * to qNum-1, BuildMedia.topics must provide at least this many images.
     */
    int qNum = 23;
    /**
     * Preferences file and key under which result() writes the percentage, overwriting any earlier
     * run.
     */
    String mainkey = "work";
    String key = "media_score";
    /**
     * At most one player is held: getAnswer releases the previous one before creating the next.
     */
    MediaPlayer player;


    /**
     * Must run before the first setQuestionView, which indexes image; each topic's image id
     * appears once in the resulting order.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();

        // collect the image resource ids of all BuildMedia topics
        for (int i = 0; i < BuildMedia.topics.length; i++) {
            imageList.add(BuildMedia.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        // copy the shuffled ids into the question order array
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();
        }

    }

    /**
     * Draws question qid: it finds the answer by image id, picks three other topic names as
     * distractors, and shuffles the four onto the buttons.
     */
    private void setQuestionView() {

        // the topic matching the current image is the answer, the others are wrong choices
        List<String> engList = new ArrayList<String>();

        for (int i = 0; i < BuildMedia.topics.length; i++) {
            // Topics are matched by image resource id, so the name of the topic owning the
            // displayed image becomes answer.
            if (image[qid] == BuildMedia.topics[i].getImageResourceId()) {
                answer = BuildMedia.topics[i].getName();
            } else {
                engList.add(BuildMedia.topics[i].getName());
            }
        }
        Collections.shuffle(engList);

        // At least four topics are needed; with fewer than three distractors, eng[2] throws.
        // Shuffling engList first makes the three chosen distractors differ between questions.
        String[] eng = engList.toArray(new String[engList.size()]);
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};

        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // puts the answer on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Backgrounds are reset to the neutral drawable to clear the correct or wrong colouring
        // left by the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // mark the new question as not yet answered
        SharedPreferences sp2 = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sp2.edit();
        // commit writes synchronously, so the next getAnswer reads 0 and counts the first press of
        // this question.
        editor2.putInt("num", 0);
        editor2.commit();

        // Advanced after drawing, which is why getAnswer compares qid with qNum to detect that the
        // last question is on screen.
        qid++;

    }

    /**
     * Called from getAnswer after the last question. It replaces this activity's content with the
     * result layout, so the result views have to be looked up fresh.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is applied again because the new layout's views have not been styled yet.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Needs textResult, scoreResult, scoreResultwrong and imageResult assigned above, or
        // animation() fails on null views.
        animation();

        // Integer division truncates; for example 17 correct gives 1700 / 23 = 73, not 74.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one resets score, fals and qid to
                // their initial values and reshuffles the questions.
                Intent intent = new Intent(MediaTestActivity.this, MediaTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the quiz for the ActivityWorkTest screen, also finishing this activity so
                // back does not return to the results.
                Intent intent = new Intent(MediaTestActivity.this, ActivityWorkTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses the message and looping frame animation by score band: 0 to 5, 6 to 10, 11 to 14, 15
     * to 19, and 20 or more; the bands do not overlap, so exactly one branch runs.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            // Eleven frames at 70 ms each give a 770 ms cycle, repeated because one-shot is turned
            // off.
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

            ImageView imageView1 = imageResult;

            imageView1.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Second band, 6 to 10 correct, with the sad frame set.
        if (5 < score && score <= 10) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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

            ImageView imageView1 = imageResult;

            imageView1.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Third band, 11 to 14 correct, with the smile frame set.
        if (10 < score && score <= 14) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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

            ImageView imageView1 = imageResult;

            imageView1.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Fourth band, 15 to 19 correct, with the thumbs-up frame set.
        if (14 < score && score <= 19) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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

            ImageView imageView1 = imageResult;

            imageView1.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Top band, 20 or more; with qNum of 23 this covers 20 to 23.
        if (19 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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

            ImageView imageView1 = imageResult;

            imageView1.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

    }

    /**
     * Builds the quiz screen, sets up the ad banner, prepares the question order, shows the first
     * question and wires the four answer buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_work);

        // The bold asset font is applied to every view under the root of the quiz layout just set.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefsrequest = getSharedPreferences("request", Context.MODE_PRIVATE);
        // The banner is hidden only when the int under "pref" in the "request" preferences equals
        // 77; any other value, including the default 0 when the key is absent, loads an ad.
        int purchaseValue = prefsrequest.getInt("pref", 0);
        if (purchaseValue == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        // The order matters: setData fills image before setQuestionView reads it.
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
        // Must come after all the findViewById calls, because it writes into the image view and
        // the buttons.
        setQuestionView();
        // All four listeners share one pattern: colour the pressed button green or red at once,
        // then let getAnswer score it and schedule what follows.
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
                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());

            }
        });

    }

    /**
     * Scores a press against answer. Only the first press of a question, detected through the
     * "num" flag, changes the counters, plays a sound and animates; later presses on the same
     * question only recolour.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp2 = getSharedPreferences("test_num", MODE_PRIVATE);
        // 0 means the current question has not been answered yet; setQuestionView resets it for
        // each new question.
        int first = sp2.getInt("num", 0);

        if (answer.equals(AnswerString)) {

            if (first == 0) {

                // The correct counter label is updated at once, before the next question is drawn.
                score++;
                correct.setText(": " + score);

                // The old player is reset and released before a new one is created, so repeated
                // answers do not leave players allocated.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                final Animation SCALE = AnimationUtils.loadAnimation(this,
                        R.anim.scale);
                correctround.startAnimation(SCALE);


                // Setting the flag to 1 makes further presses on this question skip scoring and
                // skip scheduling another setQuestionView.
                SharedPreferences.Editor editor2 = sp2.edit();
                editor2.putInt("num", 1);
                editor2.commit();

            }

        } else {

            // A wrong first press counts against fals; wrong presses after that are ignored for
            // scoring.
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

                final Animation SCALE = AnimationUtils.loadAnimation(this,
                        R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor2 = sp2.edit();
                editor2.putInt("num", 1);
                editor2.commit();

            }


            // On any wrong press, the button carrying the answer is also turned green, so the
            // right choice is revealed next to the red one.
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

        // With qNum 23, answering the 23rd question (index 22) leaves qid at 23, so the else
        // branch shows the results.
        if (qid < qNum) {

            // Gated on first so that several presses on one question schedule only one next
            // question; the 800 ms delay leaves the colours and sound visible before
            // setQuestionView resets the buttons.
            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {

                        setQuestionView();
                    }
                }, 800);
            }

        } else {

            // After the last question the result screen appears 800 ms later, once the feedback
            // for the final press has shown.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {

                    result();
                }
            }, 800);

        }

    }

    /**
     * Replaces the default back action with a confirmation dialog; only the yes button finishes
     * the quiz, and progress is not stored.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // The question-mark image pulses between 1x and 1.2x around its centre, 500 ms each way,
        // reversing endlessly.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView runMe = (TextView) ExitDialogView.findViewById(R.id.doyou);
        runMe.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Confirming finishes the activity with the same slide transition used elsewhere and then
        // closes the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();


            }
        });
        // Declining only closes the dialog, so the quiz continues where it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                exitDialog.dismiss();

            }
        });

        exitDialog.show();
        // The window is adjusted after show(): a transparent background lets the custom layout's
        // shape show, and the width fills the screen.
        final Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

}
