/*
 * Runs a 20-question picture quiz over the BuildHouseVerbs topics, where each round shows one
 * topic image and four names: the matching name plus three taken at random from the other topics.
 * setData shuffles the image ids once, and setQuestionView shows image[qid] and then advances qid.
 * Each button tap goes through getAnswer, which scores only the first tap of a question, using a
 * flag kept in the "test_num" preferences, and schedules the next question or the result screen
 * 800 ms later. result switches to the result layout, shows a score tier through animation and
 * saves a percentage under the "home" preferences. The back button opens a confirm-exit dialog
 * instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHome;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HouseVerbsTestActivity extends AppCompatActivity {

    /**
     * Name of the topic whose image is on screen; every button is compared against it with equals,
     * so the button label must match the topic name exactly.
     */
    public String answer;
    public List<Integer> imageList;
    public String buttonTx[];
    /**
     * Topic image ids in shuffled order, built once per activity instance by setData; question n
     * shows image[n], so a run never repeats an image.
     */
    public int image[];
    ImageView txtQuestion;
    int score = 0;
    /**
     * Index of the next question to show, not the current one: setQuestionView reads image[qid]
     * and then increments it, so after the first question qid is 1.
     */
    int qid = 0;
    /**
     * Count of questions whose first tap was wrong, shown in the wrong counter and on the result
     * screen.
     */
    int fals = 0;
    /**
     * Number of questions per test; also the divisor for the saved percentage. image[qid] is read
     * for qid 0 to 19, so BuildHouseVerbs.topics needs at least this many entries, or the array
     * index throws.
     */
    int qNum = 20;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    TextView correct;
    ImageView correctround;
    ImageView falseround;
    TextView wrong;
    MediaPlayer player;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;
    ImageView imageResult;
    Button again;
    Button toTopics;

    /**
     * Preference file and key under which result stores the last percentage for this topic; each
     * finished test overwrites the previous value.
     */
    String mainkey = "home";
    String key = "house_verbs_score";

    /**
     * Fills the screen for question qid: finds the answer name by matching image ids, picks three
     * distractors and resets the button colours left over from the previous question's feedback.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<>();
        for (int j = 0; j < BuildHouseVerbs.topics.length; j++) {
            // A topic whose image id equals the current one supplies the answer, and every other
            // topic becomes a candidate distractor, so the answer can never also appear as a
            // distractor.
            if (image[qid] == BuildHouseVerbs.topics[j].getImageResourceId()) {
                answer = BuildHouseVerbs.topics[j].getName();

            } else {
                engList.add(BuildHouseVerbs.topics[j].getName());
            }
        }

        // The shuffled distractor list is cut to its first three entries; at least four topics are
        // needed, or eng[2] is out of range.
        Collections.shuffle(engList);
        String eng[] = engList.toArray(new String[engList.size()]);

        // A local array shadows the buttonTx field, so the field itself is never filled here.
        String buttonTx[] = new String[]{answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx in place
        // and moves the correct answer to a random one of the four buttons.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);

        //button 1
        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);
        //button 2
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        //button 3
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        //button 4
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);


        // Clears the answered flag for the new question, so the first tap on it is the one that
        // counts in getAnswer. commit writes at once, so the flag is set before any tap can read
        // it.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incrementing after display is what getAnswer relies on: when the 20th question is shown
        // qid becomes 20, and answering it fails the qid < qNum test and leads to result.
        qid++;


    }

    /**
     * Collects each topic's image id, shuffles the order and copies it into the int array read by
     * setQuestionView; it must run before the first setQuestionView call.
     */
    private void setData() {

        imageList = new ArrayList<>();
        for (int i = 0; i < BuildHouseVerbs.topics.length; i++) {
            imageList.add(BuildHouseVerbs.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, so every view
     * reference must be looked up again before animation can write to it.
     */
    private void result() {


        // The new content view does not carry over the custom font, so the root is walked again
        // with Parameters.setAppFont.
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


        // animation reads score and fals and must run after the result views above are bound.
        animation();

        //save to shared preferences

        int percent = score * 100 / qNum;

        // The percentage uses integer division, for example 13 correct gives 13 * 100 / 20 = 65
        // and 7 correct gives 35; it is written with commit under mainkey/key.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();




        //button test again
        again.setOnClickListener(new View.OnClickListener() {
            // Starts a fresh instance of this activity, which reshuffles the images and resets
            // score, fals and qid, and finishes this one so it is not left on the back stack.
            public void onClick(View v) {

                Intent intent = new Intent(HouseVerbsTestActivity.this, HouseVerbsTestActivity.class);
                startActivity(intent);
                finish();


                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        //Back To Topics
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Returns to the home test list and finishes this activity; both buttons use the
                // same slide transition.
                Intent intent = new Intent(HouseVerbsTestActivity.this, ActivityHomeTest.class);
                startActivity(intent);
                finish();


                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }


    /**
     * Binds the quiz layout, sets up the banner ad, shuffles the questions and shows the first
     * one. The order matters: setData must run before setQuestionView, and the buttons and image
     * view must be bound before setQuestionView writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.t_home);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad is hidden only when the stored "pref" value in the "request" file equals 77; any
        // other value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences opensp = getSharedPreferences("request", MODE_PRIVATE);
        int test = opensp.getInt("pref", 0);

        if(test == 77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }



        setData();

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround); //round


        button1 = (Button) findViewById(R.id.button1); //buttons
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);


        // Shows question 0 and leaves qid at 1.
        setQuestionView();

        // The four button listeners follow the same pattern: colour the tapped button green or red
        // first, then let getAnswer decide scoring and what comes next. Because the colour is set
        // here, taps after the first still change the colour even though they no longer score.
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
     * Scores a tap and drives the quiz forward. The flag read from "test_num" is 0 on the first
     * tap of a question and 1 afterwards, which stops repeat taps during the 800 ms delay from
     * counting twice or scheduling extra questions.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        final int first = sp.getInt("num", 0);

        // Compares the tapped label with answer; a match raises score, a mismatch raises fals, and
        // either only when first is 0.
        if (answer.equals(AnswerString)) {

            if (first == 0) {
                score = score + 1;
                correct.setText(": " + score);

                // Any earlier player is reset and released before a new one is created, so only
                // one sound clip is held at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Create and start the MediaPlayer
                player = MediaPlayer.create(this.getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                //Action "Correct"
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Marks the question as answered so that later taps skip scoring, sound and
                // animation.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

        } else {

            // A wrong first tap counts in fals, plays the wrong sound and animates the false
            // marker; a wrong repeat tap changes no counters.
            if (first == 0) {

                fals = fals + 1;
                wrong.setText(": " + fals);

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Create and start the MediaPlayer
                player = MediaPlayer.create(this.getApplicationContext(), R.raw.wrongsound);
                player.start();

                //Action "Wrong"
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // On any wrong tap, every button whose label equals answer is also turned green, so
            // the correct choice is shown next to the red one.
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

        // While qid < qNum another question remains. For example, after the 5th question is shown
        // qid is 5, so the next one is scheduled.
        if (qid < qNum) {

            // Only the first tap schedules the next question; without this guard repeat taps would
            // post extra setQuestionView calls and skip questions.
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

            //score result

            Handler anim2 = new Handler();
            // On the last question (qid equals qNum) the result screen is posted after the same
            // 800 ms delay, leaving time for the sound and the button colours.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();

                }
            }, 800);

        }

    }

    /**
     * Chooses one of five score tiers and sets the message, the count line and a looping frame
     * animation for each. The ranges 0 to 4, 5 to 8, 9 to 12, 13 to 16 and 17 and above do not
     * overlap, so exactly one block runs for any score from 0 upward.
     */
    private void animation() {

        //below the average
        if (0 <= score && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each make one cycle of 770 ms, and setOneShot(false) repeats
            // it for as long as the result screen is shown.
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
            // start the animation
            frameAnimation.start();
        }
        //below the average
        if (4 < score && score <= 8) {
            // Scores 5 to 8 use the sad frames; the text layout matches the other tiers.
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
            // start the animation
            frameAnimation.start();
        }
        //the average
        if (8 < score && score <= 12) {
            // Scores 9 to 12 use the smile frames.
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

            //smile
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation
            frameAnimation.start();
        }
        //above the average
        if (12 < score && score <= 16) {
            // Scores 13 to 16 use the thumb-up frames, whose resource names follow a different
            // numbering scheme from the other sets.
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

            //thumb up
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation
            frameAnimation.start();
        }
        //excellent
        if (16 < score) {
            // Any score above 16 uses the happy frames; with 20 questions this covers 17 to 20
            // correct.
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

            //happy
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation
            frameAnimation.start();
        }
    }


    /**
     * Replaces the default back action, since super is not called, with a dialog asking for
     * confirmation before the quiz is left.
     */
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question icon between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing and repeating without end while the dialog is open.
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


        // Yes finishes the activity with the slide transition and then dismisses the dialog; the
        // score reached so far is not saved, because only result writes it.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        HouseVerbsTestActivity.this.finish();

                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();

                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });

        // The window is adjusted after show(), giving it a transparent background so the custom
        // layout's shape shows, and full width with a height that fits the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

}


}
