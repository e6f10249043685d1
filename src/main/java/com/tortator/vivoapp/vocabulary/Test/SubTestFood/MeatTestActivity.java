/*
 * Runs a 27-question picture vocabulary quiz over the entries of BuildMeat.topics, then shows a
 * graded result screen. onCreate binds the quiz layout, loads a banner ad unless a stored flag
 * says otherwise, shuffles the image ids with setData and shows the first question with
 * setQuestionView. Each button click goes to getAnswer, which scores only the first tap per
 * question using a flag kept in the "test_num" preferences, then schedules the next question or
 * result() after 800 ms. result() swaps in the result layout, lets animation() pick a message and
 * a looping frame animation by score band, and saves the percentage; back press opens a
 * confirmation dialog before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestFood;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildMeat;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MeatTestActivity extends Activity {

    Button button1, button2, button3, button4, toTopics, again;
    TextView textResult, scoreResult, scoreResultwrong, correct, wrong;
    ImageView imageResult, correctround, falseround;

    /**
     * Shuffled image resource ids in the order they are asked; filled by setData and indexed by
     * qid in setQuestionView.
     */
    public int[] image;
    public List<Integer> imageList;

    public String answer;
    public String[] buttonTx;
    MediaPlayer player;

    ImageView txtQuestion;

    /**
     * Count of questions whose first tap was correct; fals counts first taps that were wrong, so
     * score + fals equals the questions answered so far.
     */
    int score = 0;
    /**
     * Index of the next question to show; setQuestionView increments it after showing image[qid],
     * so it also equals the number of questions shown.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per run and the divisor for the saved percentage; image must hold at least this
     * many ids, or setQuestionView indexes past its end.
     */
    int qNum = 27;
    /**
     * Preference file and key under which result() stores the latest percentage, overwriting the
     * value from any earlier run.
     */
    String mainkey="your_prefs";
    String key="meat_score";

    /**
     * Collects each topic's image id, shuffles the list so every run asks in a new order, then
     * copies it into the int array image that the quiz indexes.
     */
    private void setData() {
        // Save the following list for later use.
        imageList = new ArrayList<>();

            for (int i = 0; i < BuildMeat.topics.length; i++) {
                imageList.add(BuildMeat.topics[i].getImageResourceId());
            }
        Collections.shuffle(imageList);


        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = (imageList.get(i)).intValue();
        }
    }


    /**
     * Shows image[qid] with four choices: the name of the topic that has that image id, plus three
     * names from the shuffled remaining topics. BuildMeat.topics needs at least four entries, or
     * eng[2] is out of bounds.
     */
    private void setQuestionView() {
        List<String> engList= new ArrayList<String>();
        for (int i = 0; i < BuildMeat.topics.length; i++) {
            // Matches by resource id; the matching topic's name becomes answer, and every other
            // name is a candidate wrong choice.
            if (image[qid] == BuildMeat.topics[i].getImageResourceId()) {
                answer = BuildMeat.topics[i].getName();
            }else{
                engList.add(BuildMeat.topics[i].getName());
            }
        }

        Collections.shuffle(engList);
        String[] eng= engList.toArray(new String[engList.size()]);
        // Local array holding the answer and the first three shuffled wrong names, one per button.
        String[] buttonTx = new String[]{
                answer,
                eng[0],
                eng[1],
                eng[2]
        };
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // puts the correct name on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        // Each button gets the neutral background again because getAnswer left the previous
        // choices colored green or red.
        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Reset the "already answered" flag for the new question
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // commit writes synchronously, so the next getAnswer call reads num as 0 and treats its
        // tap as the first one.
        final SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after display, so getAnswer compares the number of shown questions with
        // qNum: once the 27th question is up, qid is 27 and answering it leads to result().
        qid++;

    }
    /**
     * Replaces the quiz layout with the result layout, so the font is applied again and every view
     * used here is looked up from the new content.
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

        // Must run after the views above are bound, since animation() writes to textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();
        // Integer division truncates: 20 correct out of 27 gives 2000 / 27 = 74.
        final int percent = score * 100 / qNum;


        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a fresh instance, so score, qid and the shuffled order all begin again,
                // and finishes this one so it isn't left in the back stack.
                Intent intent = new Intent(MeatTestActivity.this, MeatTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition( R.anim.pull_right2,R.anim.push_left2 );
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Goes back to ActivityFoodTest and finishes this screen, using the same slide
                // transition as the restart button.
                Intent intent = new Intent(MeatTestActivity.this, ActivityFoodTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition( R.anim.pull_right2,R.anim.push_left2 );
            }
        });
    }
        /**
         * Sets the result texts and a looping frame animation chosen by score band: 0–5, 6–12,
         * 13–17, 18–23, and 24 or more. The bands don't overlap, so exactly one block runs for any
         * non-negative score; with 27 questions, 24 correct is the lowest excellent result.
         */
        private void animation() {
            if (score >= 0 && score <= 5) {

                textResult.setText("Not good at all.");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


                // Eleven frames of 70 ms each make a 770 ms cycle; setOneShot(false) keeps it
                // repeating while the view is shown.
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


                // The animation is set as the background of imageResult and started right away.
                imageResult.setBackgroundDrawable(frameAnimation);
                frameAnimation.start();

            }
            if (5 < score && score <= 12) {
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


                imageResult.setBackgroundDrawable(frameAnimation);
                frameAnimation.start();

            }
            if (12 < score && score <= 17) {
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
                imageResult.setBackgroundDrawable(frameAnimation);
                frameAnimation.start();

            }
            if (17 < score && score <= 23) {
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


                imageResult.setBackgroundDrawable(frameAnimation);
                frameAnimation.start();
            }
            if (23< score) {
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

                imageResult.setBackgroundDrawable(frameAnimation);
                frameAnimation.start();

            }
        }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before the view lookups below, which all search this
        // content.
        setContentView(R.layout.t_food);

        // Applies the bundled font to every view under the window's root view through
        // Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        final AdView mAdview = (AdView) findViewById(R.id.adView);

        final AdRequest adRequest = new AdRequest.Builder().build();


        // The banner is hidden when the int under "pref" in the "request" preferences equals 77;
        // any other value, including the default 0, loads an ad.
        SharedPreferences sp = getSharedPreferences("request", 0);
        int noads = sp.getInt("pref", 0);

        if (noads == 77) {

            mAdview.setVisibility(View.GONE);

        } else {

            mAdview.loadAd(adRequest);
        }

        // setData has to run before setQuestionView, which reads image.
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

        // Shows the first question only after the image view and buttons are bound; qid becomes 1.
        setQuestionView();

        // Each listener colors its own button green or red at once, then hands its text to
        // getAnswer, which scores and advances; the four listeners differ only in which button
        // they use.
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
     * Scores a tapped choice against answer. The num flag in "test_num" is 0 until the first tap
     * on the current question, so only that tap changes score or fals, plays a sound, pulses an
     * icon and sets the flag to 1; later taps on the same question only recolor buttons.
     */
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // Read once before scoring, so the advance check below still sees 0 on the first tap even
        // though the flag is set to 1 in between.
        final int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            if (first == 0)
            {
                score++;
                correct.setText(": " + score);
                // Any earlier player is reset and released before a new one is created, so the
                // activity holds at most one MediaPlayer.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                // Pulses the correct-count icon with the scale animation resource; the wrong
                // branch pulses falseround the same way.
                correctround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

        } else {
            if (first == 0)
            {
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

            // After a wrong choice the button with the correct name is also turned green, so the
            // user sees the right answer during the 800 ms pause.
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

        // While fewer than qNum questions have been shown, the next one appears 800 ms after the
        // first tap only, and repeat taps schedule nothing. Once qid reaches qNum, result() is
        // posted after the same delay.
        if (qid < qNum) {
            if (first == 0)
            {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }

        } else {
            // A Handler made with no arguments uses the current thread's looper, here the main
            // thread, so result() runs where it may change the content view.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    /**
     * Replaces the default back action with a confirmation dialog; the activity closes only when
     * the yes button is tapped.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question-mark image from 100% to 120% around its center over 500 ms, then
        // reverses, repeating without end while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou =(TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity with the same slide transition as the result buttons, then
                // dismisses the dialog.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });
        // The no button only closes the dialog, so the quiz continues with its counts and current
        // question unchanged.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        // A transparent window background lets the layout's own shape show; the width fills the
        // screen and the height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
