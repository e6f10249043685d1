/*
 * Runs a picture quiz over the topics in BuildAir: each round shows one topic's image and four
 * name buttons, one right and three taken from the other topics. onCreate binds the views,
 * shuffles the question order with setData and shows the first question. Each button tap goes
 * through getAnswer, which counts only the first answer per question by using a flag in the
 * "test_num" preferences, plays a sound and, 800 ms later, shows either the next question or the
 * result screen. setQuestionView clears that flag and advances qid, so it alternates with
 * getAnswer. result swaps in the result layout, picks an animation by score band and saves the
 * percentage, and the back key asks for confirmation before leaving.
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
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildAir;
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
 * All quiz state lives in these fields for the life of one instance; "again" on the result screen
 * starts a new instance, so a rerun begins from zero.
 */
public class AirTestActivity extends Activity {
    public String[] buttonTx;
    /**
     * Name of the topic whose image is on screen, set by setQuestionView and compared with the
     * tapped button's text.
     */
    public String answer;
    ImageView txtQuestion, correctround, falseround;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    Button button1, button2, button3, button4, again, toTopics;
    MediaPlayer player;
    ImageView imageResult;
    /**
     * Questions whose first answer was right; it picks the band in animation and feeds the saved
     * percentage.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; because it is incremented after each display,
     * it equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Questions whose first answer was wrong, shown beside score on both screens.
     */
    int fals = 0;
    /**
     * Questions per run and the divisor of the saved percentage; setQuestionView reads image[0] to
     * image[22], so BuildAir.topics needs at least this many entries.
     */
    int qNum = 23;
    /**
     * Topic image ids in shuffled order; this array sets the question order for the run.
     */
    public int[] image;
    /**
     * Preferences file and key (below) where result stores the final percentage.
     */
    String mainkey = "trans";
    String key = "air_score";
    public List<Integer> imageList;

    /**
     * Collects every topic's image id, shuffles them and copies them into image; it must run
     * before the first setQuestionView, which indexes image.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildAir.topics.length; i++) {
            imageList.add(BuildAir.topics[i].getImageResourceId());
        }
        // Shuffling before the copy gives each run a different question order.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the question at image[qid]: it finds the topic with that image as the answer, takes
     * three random other names as wrong choices, spreads the four over the buttons in random
     * order, resets the answered flag and advances qid.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildAir.topics.length; i++) {
            // Topics are matched by image id; if two topics shared an id, answer would hold the
            // later name and neither name would be offered as a wrong choice.
            if (image[qid] == BuildAir.topics[i].getImageResourceId()) {
                answer = BuildAir.topics[i].getName();
            } else {
                engList.add(BuildAir.topics[i].getName());
            }
        }
        // Shuffling the other names makes eng[0..2] three random wrong choices; at least three
        // other topics are needed for those indexes.
        Collections.shuffle(engList);

        String[] eng = engList.toArray(new String[engList.size()]);

        String[] buttonTx = {answer,eng[0],eng[1],eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // the right answer lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Each button gets its plain background back, clearing the correct/wrong colours left from
        // the previous round.
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // A stored 0 means the shown question has no answer yet; getAnswer counts a tap only while
        // the flag is 0.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // Advanced after the display, so getAnswer sees qid already pointing past the question
        // being answered.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result screen, fills it by score band, stores the
     * percentage and wires the two exit buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // The font is applied again because setContentView created new views that have not been
        // styled yet.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation writes into the views bound just above, so it must come after them.
        animation();


        // Integer division truncates: 17 right gives 1700 / 23 = 73, and 23 right gives 100.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        // Starts a fresh copy of this quiz and finishes this one, so the old instance with its
        // spent state is not left on the back stack.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AirTestActivity.this, AirTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Goes to ActivityTransportTest and finishes this screen with the same slide transition.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AirTestActivity.this, ActivityTransportTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    //scores
    private void animation() {


        // The five ifs cover 0-5, 6-9, 10-14, 15-19 and 20 or more; they do not overlap, so for
        // any score from 0 up exactly one sets the texts and the animation.
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames of 70 ms each make one 770 ms cycle; the other bands build their
            // animations the same way.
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




            // Not one-shot, so the cycle repeats for as long as the view shows it.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }


        // Scores 6 to 9.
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


        // Scores 10 to 14.
        if (9 < score && score <= 14) {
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


        // Scores 15 to 19.
        if (14 < score && score <= 19) {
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
        // 20 or more correct answers, up to qNum.
        if (19 < score) {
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
        // Sets up the quiz screen, shows or hides the banner ad, then builds the question order
        // and shows the first question.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_transport);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // The ads SDK is initialized before the banner is asked to load.
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        // When the stored value equals 77 the banner is hidden and no ad is requested; any other
        // value, including the default 0, loads an ad.
        int first = sp.getInt("pref",0);
        if (first == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }


        // setData does not touch views, but setQuestionView does, so it runs only after all the
        // findViewById calls below.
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


        // Each of the four listeners colours the tapped button green or red by comparing its text
        // with answer, then passes the text to getAnswer, which does the counting.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Getting the user selected option
                if(button1.getText().toString().equals(answer)) {
                    // The colour changes on every tap, even after the question has been answered;
                    // only the count in getAnswer is limited to the first tap.
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else{
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                // The button text is passed on, so the answer is judged by its label and not by
                // the button's position.
                getAnswer(button1.getText().toString());

            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else{
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else{
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                }
                else{
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });

    }

    /**
     * Scores a tap: the first tap on a question (flag 0) updates score or fals, plays a sound,
     * animates the matching marker and sets the flag to 1; a wrong tap also shows the right button
     * in green; then it schedules the next question or the result.
     */
    public void getAnswer(String AnswerString){

        // Getting UserAnswer and quiz answer and comparing them

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // 0 if this is the first tap since setQuestionView showed the question, 1 afterwards.
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            //Correct

            if (first == 0) {
                score++;
                correct.setText(": "+score);

                // The previous player is released before a new one is made, so only one
                // MediaPlayer is held at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                // The scale animation on the correct marker pairs with the updated counter.
                Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
                correctround.startAnimation(SCALE);
                // Setting the flag to 1 stops later taps on this question from counting again.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
                }
            }else{
                //Wrong

                if (first == 0) {
                    fals++;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
                    falseround.startAnimation(SCALE);

                    SharedPreferences.Editor editor = sp.edit();
                    editor.putInt("num", 1);
                    editor.commit();

                }

                // On a wrong tap every button whose label equals answer is turned green, showing
                // the user the right choice.
                if(button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }

                if(button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }

                if(button3.getText().toString().equals(answer)){
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                }

                if(button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                }
            }

         // qid already counts the shown question, so with qNum 23 the tap on question 22 (qid 22)
         // leads to question 23, and any tap on question 23 (qid 23) leads to result.
         if (qid < qNum){
            // Only the first tap schedules the next question; otherwise repeated taps would each
            // call setQuestionView and skip questions.
            if (first == 0) {
                // The 800 ms delay leaves the coloured buttons and the sound on screen before the
                // next question replaces them.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        }else{
             // Waits the same 800 ms, then switches to the result screen.
             Handler anim2 = new Handler();
             anim2.postDelayed(new Runnable() {
                 public void run() {
                     result();
                 }
             }, 800);
         }

    }
    /**
     * Instead of leaving at once, shows a dialog asking whether to quit the quiz; only "yes"
     * closes the activity.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark to 120 % around its centre in 500 ms, then reverses, repeating
        // without end so it pulses while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //set font Style
        Typeface bariol = Typeface.createFromAsset(AirTestActivity.this.getAssets(), "fonts/bariolbold2.otf");
        //apply font to ExitDialogView
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Finishes the activity with the slide transition and closes the dialog; score and
        // progress are not saved.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AirTestActivity.this.finish();
                AirTestActivity.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // Closes only the dialog, and the quiz continues where it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The transparent background and full-width layout are applied to the dialog's window
        // after show().
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
