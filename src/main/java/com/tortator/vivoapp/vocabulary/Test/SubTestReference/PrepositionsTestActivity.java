/*
 * Runs a ten-question picture quiz over the preposition topics from BuildPrepositions: each
 * question shows one topic's image and four name buttons, one correct and three random names of
 * other topics. onCreate shuffles the images with setData, binds the views and shows the first
 * question. Each button tap goes to getAnswer, which scores only the first tap on a question,
 * using a "num" flag in the "test_num" preferences that setQuestionView resets to 0. After 800 ms
 * getAnswer either shows the next question or calls result, which switches to the result layout,
 * picks a message and animation by score and stores the percentage. Back press asks for
 * confirmation in a dialog before finishing.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestReference;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildPrepositions;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PrepositionsTestActivity extends Activity {
    /**
     * Image resource ids of all topics in shuffled order; setData copies it into image, which is
     * what the quiz reads.
     */
    public List<Integer> imageList;
    Button button1, button2, button3, button4, toTopics, again;
    /**
     * Question order: image[qid] is the picture of the next question to show. It must hold at
     * least qNum entries, since the tenth question reads image[9].
     */
    public int[] image;
    public String[] buttonTx;
    /**
     * Name of the topic whose image is on screen; set by setQuestionView and compared with button
     * text in the click handlers and getAnswer.
     */
    public String answer;
    /**
     * Number of correct first taps; it picks the result message bucket and feeds the stored
     * percentage.
     */
    int score = 0;
    /**
     * Count of questions shown so far. setQuestionView reads image[qid] and then increments it, so
     * once the tenth question is on screen it equals qNum and getAnswer switches to the result
     * screen.
     */
    int qid = 0;
    /**
     * Number of wrong first taps. Only the first tap per question is counted, so score plus fals
     * equals the number of questions answered, e.g. 7 and 3 after ten questions.
     */
    int fals = 0;
    /**
     * Questions per test, and the divisor for the stored percentage.
     */
    int qNum = 10;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    /**
     * At most one feedback sound is held at a time; getAnswer releases the previous player before
     * creating the next.
     */
    MediaPlayer player;
    /**
     * Preference file name and key under which result() stores the percentage score.
     */
    String mainkey = "refer";
    String key = "prep_score";
    ImageView correctround, falseround, imageResult, txtQuestion;

    /**
     * Collects the image id of every topic and shuffles them. Each test therefore shows the topics
     * in a new order, and a run never repeats a topic.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildPrepositions.topics.length; i++) {
            imageList.add(BuildPrepositions.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds the next question from image[qid]: the topic with that image supplies the answer, and
     * every other topic goes into the distractor pool. At least four topics are needed, since
     * three distractors are taken. If two topics shared an image id, answer would be the later
     * one's name and neither would be a distractor.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildPrepositions.topics.length; i++) {
            if (image[qid] == BuildPrepositions.topics[i].getImageResourceId()) {
                answer = BuildPrepositions.topics[i].getName();
            } else {
                engList.add(BuildPrepositions.topics[i].getName());
            }
        }
        // Shuffling the pool and taking its first three entries gives three different random wrong
        // names.
        Collections.shuffle(engList);
        String[] ENG = engList.toArray(new String[engList.size()]);
        String[] buttonTx = {answer, ENG[0], ENG[1], ENG[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // places the answer on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));
        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Each background is reset because the click handlers and getAnswer coloured the buttons
        // green or red for the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clears the first-tap flag so getAnswer counts the next tap on this question; getAnswer
        // sets it to 1 after that tap.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // Incremented after reading image[qid], so qid now counts questions shown rather than
        // indexing the one on screen.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, so the quiz views held in fields are no
     * longer the ones displayed. The result views must be found before animation() runs, since it
     * writes to them.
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
        animation();

        // Integer percentage of correct answers, e.g. 7 correct of 10 gives 7 * 100 / 10 = 70. It
        // is written after every finished test and replaces the previous value.
        int percent = score * 100 / qNum;

        SharedPreferences sps = this.getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sps.edit();
        editor1.putInt(key, percent);
        editor1.commit();

        again.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes the current one, so a
                // retry begins with zero counts and a new shuffle.
                Intent i = new Intent(PrepositionsTestActivity.this, PrepositionsTestActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the reference test list. Finishing this activity means back does not
                // lead to the result screen again.
                Intent i = new Intent(PrepositionsTestActivity.this, ActivityReferenceTest.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses one of five score buckets: 0–3, 4–5, 6, 7–9, and 10 or more. Each bucket has its own
     * message and an 11-frame looping animation. The ranges do not overlap, so one block runs for
     * any non-negative score, and score only ever rises from 0.
     */
    private void animation() {

        if (score >= 0 && score <= 3) {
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
            // Eleven frames of 70 ms give one loop of 770 ms; with one-shot off the loop repeats
            // while the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // With the default ten questions this covers 4 or 5 correct.
        if ((3 < score) && (score <= 5)) {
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
        // Only a score of exactly 6 lands here.
        if ((5 < score) && (score <= 6)) {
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

        // Covers 7, 8 or 9 correct.
        if (6 < score && score <= 9) {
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
        // With qNum at 10 this is reached only by a full score.
        if ((9 < score)) {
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
     * Order matters here: setData must fill image, and the buttons and image view must be bound,
     * before setQuestionView reads image[qid] and writes to those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_reference);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Google play services ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The banner is hidden when the stored "pref" value in "request" is 77. Any other value,
        // including the default 0 when nothing is stored, loads an ad.
        SharedPreferences sp1 = this.getSharedPreferences("request", MODE_PRIVATE);
        int adsSt = sp1.getInt("pref", 0);
        if (adsSt == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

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

        // creating questions
        setQuestionView();
        // Button 1 onClick listener
        button1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button turns green if its text matches answer and red otherwise.
                // getAnswer then does the scoring and, on a wrong tap, also marks the correct
                // button green.
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);

                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
            }
        });

        // Button 2 onClick listener
        button2.setOnClickListener(new OnClickListener() {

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
        button3.setOnClickListener(new OnClickListener() {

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

        // Button 4 onClick listener
        button4.setOnClickListener(new OnClickListener() {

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
     * Scores a tap on the current question. The "num" flag in "test_num" is 0 until the first tap
     * on a question, so only that tap changes score or fals, plays a sound and pulses a counter
     * icon. Later taps only recolour buttons.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num",
                MODE_PRIVATE);

        int first = sp.getInt("num", 0);
        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // Releasing the previous player before creating a new one keeps only one
                // MediaPlayer alive across questions.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),
                        R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(
                        this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Marks the question as answered, so further taps neither count again nor schedule
                // another question.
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

                player = MediaPlayer.create(getApplicationContext(),
                        R.raw.wrongsound);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(
                        this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();

            }
            // On a wrong tap, the button holding the answer text is also coloured green to show
            // the right choice.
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
        // qid already counts the question on screen, so with qNum at 10, questions one to nine
        // lead to the next question and the tenth leads to result. The next question is posted
        // only on the first tap, 800 ms later, leaving time for the colours and sound to play.
        if (qid < qNum) {
            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }

        } else {
            // After the last question, result() runs 800 ms later, again leaving time for the
            // feedback colours and sound.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Finish the quiz. Display the score.
                    result();

                }
            }, 800);

        }
    }

    /**
     * Overrides back without calling the superclass, so back never leaves the quiz directly; a
     * dialog asks whether to quit.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);// custom dialog
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark icon from 100% to 120% around its centre, 500 ms each way,
        // reversing with no end while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2F, 1, 1.2F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);

        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        scale.setInterpolator(interpolator);

        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Finishing here discards the test without saving a score, since only
                        // result() stores one.
                        finish();
                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Closes the dialog only; the quiz continues from the same question.
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();
        // The window is adjusted after show(): its background becomes transparent behind the
        // inflated layout, and it spans the full screen width with a height that fits the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
