/*
 * Runs a picture quiz over the car topics. onCreate sets up the font and the ad banner, shuffles
 * the topic images with setData, and shows the first question with setQuestionView, which puts the
 * matching name and three other shuffled names on four buttons. Each button click goes through
 * getAnswer, which scores only the first click per question, plays a sound and a scale animation,
 * and after 800 ms loads the next question or, once qNum questions have been shown, switches to
 * the result screen. The flag that marks a question as answered lives in the private
 * SharedPreferences file test_num. setQuestionView resets it to 0 and getAnswer sets it to 1, so
 * they must run in that order. result saves the score as a percentage, animation picks a message
 * and a looping frame animation by score band, and the back key asks for confirmation in a dialog.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestTransports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildCar;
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
 * Holds the quiz state in fields that all methods share: the shuffled image ids, the current
 * answer, the two counters and the index of the next question to load.
 */
public class CarsTestActivity extends Activity {

    /**
     * One image resource id per entry of BuildCar.topics, shuffled. setData uses it only to build
     * the image array.
     */
    public List<Integer> imageList;
    /**
     * The question order for this round. setQuestionView reads image[qid], so the array must hold
     * at least qNum entries for qid to stay in range.
     */
    public int[] image;

    public String[] buttonTx ;
    /**
     * Name of the topic whose picture is on screen. setQuestionView sets it, and the click
     * handlers and getAnswer compare button text against it.
     */
    public String answer;
    ImageView txtQuestion;
    TextView correct, wrong;
    Button button1, button2, button3, button4, again, toTopics;
    /**
     * Count of questions whose first click was correct. It chooses the result band and is the
     * numerator of the saved percentage.
     */
    int score = 0;
    /**
     * Index of the next question to load. setQuestionView reads image[qid] and then increments it,
     * so it is 1 while the first question is showing.
     */
    int qid = 0;
    /**
     * Count of questions whose first click was wrong. It is shown only in the counters and the
     * result text.
     */
    int fals = 0;
    /**
     * Questions per round, and the divisor of the saved percentage.
     */
    int qNum = 34;
    /**
     * Preference file and key under which result stores this test's percentage.
     */
    String mainkey = "trans";
    String key = "car_score";



    // Create array from the quiz data
    private void setData(){
        // Collects each topic's image id, giving one list entry per entry of BuildCar.topics.
        imageList = new ArrayList<Integer>();

        for (int i=0; i< BuildCar.topics.length; i++){
            imageList.add(BuildCar.topics[i].getImageResourceId());

        }
        // Shuffling fixes the question order. The activity is rebuilt on each start, including
        // through the again button, so every round gets a new order.
        Collections.shuffle(imageList);
        //** get Array size **

        image = new int[imageList.size()];

        // Copies the shuffled ids into a plain int array, keeping the same order.
        for (int g=0; g<image.length; g++){
            image[g] = imageList.get(g);
        }
    }




    /**
     * Loads question image[qid] onto the screen, clears the answered flag and advances qid.
     * getAnswer calls it again after an 800 ms delay.
     */
    private void setQuestionView()
    {
        List<String> engList = new ArrayList<String>();
        for (int i=0; i < BuildCar.topics.length; i++){

            // The topic whose image id equals the current picture supplies the answer. Every other
            // topic's name becomes a candidate wrong choice.
            if (image[qid] == BuildCar.topics[i].getImageResourceId()) {
                answer = BuildCar.topics[i].getName();

            }else{
                engList.add(BuildCar.topics[i].getName());

            }

        }
        // Shuffling the candidates makes the three wrong names taken below a random pick on each
        // question.
        Collections.shuffle(engList);

        // eng[0] to eng[2] below need at least three other topics, so BuildCar.topics must have
        // four or more entries or the array access throws.
        String[] eng = engList.toArray(new String[engList.size()]);

        // This local array hides the buttonTx field of the same name, so it is the local copy that
        // gets shuffled and shown.
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList returns a list backed by buttonTx, so shuffling the list reorders the
        // array itself and moves the answer to a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        // Show the image for the newly loaded question
        txtQuestion.setImageResource(image[qid]);

        // Each background is reset to the neutral drawable because the click handlers recolored
        // the buttons as correct or wrong on the previous question.
        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        //shared pref for save num of click
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Writing 0 marks the new question as unanswered. getAnswer scores, plays sound and
        // schedules the next step only while num is 0. commit writes synchronously, so the flag is
        // set before any click arrives.
        editor.putInt("num", 0);
        editor.commit();

        // Incrementing after display makes qid count the questions shown. After the 34th question
        // is loaded it equals qNum, and the next answer leads to the result.
        qid++;



    }
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    /**
     * Replaces the quiz layout with the result screen inside this same activity, so the result
     * views must be looked up from the new layout before they are used.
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
        // animation must run after these lookups, because it writes to textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();

        //Calculate the value in percentage
        int percent = score * 100 / qNum;

        //Save/update
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        // The percentage above uses integer division, which truncates. For example, 20 correct of
        // 34 gives 2000 / 34 = 58, and all 34 correct gives 100. Each finished round overwrites
        // the previous value.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        // Restarting the activity instead of resetting fields yields a fresh shuffle and zeroed
        // counters, because onCreate and setData rebuild all state.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarsTestActivity.this, CarsTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Leaves for ActivityTransportTest and finishes this activity, so back does not return to
        // the result screen.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarsTestActivity.this, ActivityTransportTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Shows a message, the correct and wrong counts, and a looping frame animation chosen by the
     * number of correct answers.
     */
    private void animation() {
        // The bands are 0–7, 8–14, 15–21, 22–28 and above 28. score only grows from 0, so exactly
        // one branch runs.
        if (score >= 0 && score <= 7) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            // Eleven frames at 70 ms each make a 770 ms cycle. The other bands repeat the same
            // timing with different drawables.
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


            // Turning off one-shot makes the cycle loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        // For example, a score of 10 lands here, since 7 < 10 <= 14.
        if (7 < score && score <= 14) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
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
        if (14 < score && score <= 21) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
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
        if (21 < score && score <= 28) {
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
        }
        // With qNum at 34, this band means 29 or more correct.
        if (28 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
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
     * Order matters here. setData must fill image, and txtQuestion and the buttons must be found,
     * before setQuestionView shows the first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // t_transport is the quiz layout. result later swaps it for the result layout.
        setContentView(R.layout.t_transport);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //** AdMob ads**
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        //shared pref
        SharedPreferences shaReq = getSharedPreferences("request", 0);
        // An ad is requested only when the stored pref value is not 77. When it equals 77, the
        // banner is hidden and nothing is loaded.
        int pref = shaReq.getInt("pref", 0);
        if (pref == 77) {
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        // setData builds the shuffled question order before any question is loaded.
        setData();

        // These lookups must come before setQuestionView, because it writes the image and the
        // button texts.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);


        // Shows question image[0] and moves qid to 1.
        setQuestionView();

        // each button marks itself right or wrong and then checks the answer
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button is colored before getAnswer runs, so even a click after the
                // question was already scored still shows right or wrong.
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }else
                {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }

                // Passes the button text, which getAnswer compares with answer to decide the
                // outcome.
                getAnswer(button1.getText().toString());
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }else
                {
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
                }else
                {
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
                }else
                {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }

                getAnswer(button4.getText().toString());
            }
        });


    }

    /**
     * At most one MediaPlayer is kept. getAnswer resets and releases the previous one before
     * creating the next sound.
     */
    MediaPlayer player;
    /**
     * Views that getAnswer pulses with the scale animation, correctround on a right first click
     * and falseround on a wrong one.
     */
    ImageView correctround, falseround;

    //for onclick and animate and sound
    public void getAnswer(String AnswerString){
        //whether this question was already answered
        SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
        // first is 0 until the first click on the current question and 1 from then until
        // setQuestionView loads the next one, so each question is counted once.
        int first = sp.getInt("num", 0);

        // A right answer is an exact, case-sensitive match between the button text and the answer
        // name.
        if(answer.equals(AnswerString))
        {//** click true
            if(first == 0)
            {
                score++;
                correct.setText(": "+score);
                // Releases the sound from the previous click before a new player is created.
                if (player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Creates a new player for each click, so the sound plays from the start every
                // time.
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                //animat view
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                //** just only 1 for each question
                SharedPreferences.Editor editor = sp.edit();
                // Setting num to 1 locks the question, so further clicks during the 800 ms delay
                // neither change the counts nor schedule another load.
                editor.putInt("num", 1);
                editor.commit();
            }

        } else
        {//** click false
            // Same steps as the right branch, but the wrong counter, sound and icon are used
            // instead.
            if(first == 0)
            {
                fals++;
                wrong.setText(": " + fals);
                if (player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();
                //animat view
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                // Locks the question the same way as a right first click does.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            //show wich is true when select false
            if (button1.getText().toString().equals(answer))
            {
                // On every wrong click, first or later, the button holding the answer gets the
                // correct background so the right name is shown.
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button2.getText().toString().equals(answer)){
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button3.getText().toString().equals(answer)){
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button4.getText().toString().equals(answer))
            {
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }

        }

        // qid already points past the shown question. With qNum 34, indexes 0–33 are loaded, and
        // the click on the last one finds qid at 34 and takes the result branch.
        if (qid < qNum) {
            // Only the first click schedules the next question. The 800 ms delay keeps the colored
            // buttons visible before they are reset.
            if (first == 0)
            {
                // Loads the next question
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();

                    }
                }, 800);
            }
        } else {//show the result after all questions
           // This branch does not read first, so any click made while the last question is on
           // screen schedules result after 800 ms.
           Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);

        }
    }

    // on back press ask for confirmation before leaving the quiz
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key only opens this dialog. Leaving the
        // quiz requires the yes button.
        LayoutInflater inflater = LayoutInflater.from(CarsTestActivity.this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

        // The dialog uses the exit_quiz layout with the Dialog style. The font is applied by hand
        // to its three text views below.
        final Dialog exitDialog = new Dialog(CarsTestActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question icon from 100% to 120% around its own center.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // set the animation type's duration
        scale.setDuration(500);
        // REVERSE combined with INFINITE repeats makes the icon grow and shrink, 500 ms each way,
        // for as long as the dialog is open.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        // set the animation
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Listeners are attached through fresh lookups of the same ids as yes and no above.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here ends the quiz without saving a score, because only result writes
                // the percentage.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();

            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // The dialog is shown first, and its window is adjusted afterwards.
        exitDialog.show();

        // A transparent window background lets only the layout's own drawing show, and the width
        // is stretched to fill the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


}
