/*
 * An Android quiz screen that shows a randomly ordered picture of men's clothing with four name
 * buttons, one of them right. setData shuffles the topic image ids once, and setQuestionView then
 * fills the screen for image[qid] and moves qid on. getAnswer scores only the first tap per
 * question, using an int flag "num" in the "test_num" preferences that setQuestionView resets to
 * 0, and after 800 ms posts either the next question or result. result swaps in the result layout,
 * lets animation pick a message and looping face animation from the raw score, and saves the
 * percentage in preferences. onBackPressed asks for confirmation before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestAppearance;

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
import androidx.appcompat.app.AppCompatActivity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildMensCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MenTestActivity extends AppCompatActivity {

    /**
     * Shows the image of the current question; setQuestionView sets it from image[qid].
     */
    ImageView txtQuestion;
    /**
     * Plays the scale animation after a counted right answer; falseround does the same after a
     * counted wrong one.
     */
    ImageView correctround;
    ImageView falseround;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    public String[] buttonTx;
    /**
     * Name of the topic whose image is on screen, set by setQuestionView; each button's text is
     * compared to it with equals, so names must match exactly.
     */
    public String answer;
    TextView correct;
    TextView wrong;
   /**
    * score counts right first taps, fals counts wrong first taps, and qid is the index into image
    * of the next question to show. qNum is both the number of questions asked before result and
    * the divisor of the percentage, so image must hold at least qNum entries.
    */
   int score = 0;
   int qid = 0;
   int fals = 0;
   int qNum = 38;

    public List<Integer> imageList; /// IMAGE LIST DATA
    public int[] image;               /// SHUFFLED IMAGES

    MediaPlayer player;

    /**
     * Collects the image id of every topic, shuffles the list and copies it into a plain int
     * array, so each topic's image comes up once in a random order. It must run before the first
     * setQuestionView, which reads image.
     */
    private void setData() {    /// IMAGE ARRAY SHUFFLE
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildMensCloth.topics.length; i++) {
            imageList.add(BuildMensCloth.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Scans every topic: the one whose image id equals image[qid] supplies answer, and each other
     * topic's name goes into the wrong-answer pool. The pool is shuffled and its first three
     * entries are taken, so at least four topics are needed for faltu[2] to exist.
     */
    private void setQuestionView() {   // IMAGES + BUTTONS IDENTIFYING & SHUFFLE
        List<String> eng = new ArrayList<String>();

        for (int i = 0; i < BuildMensCloth.topics.length; i++) {  // ALL IMAGES
            if (image[qid] == BuildMensCloth.topics[i].getImageResourceId()) { // IF IMAGES ARE EQUAL
                answer = BuildMensCloth.topics[i].getName();            // ANSWER IS THE NAME OF IMAGE_ID
            } else {
                eng.add(BuildMensCloth.topics[i].getName());
            }
        }
        Collections.shuffle(eng);
        String[] faltu = eng.toArray(new String[eng.size()]);  // converting to array

        // This local array hides the buttonTx field; only the local one is filled and shown.
        String[] buttonTx = {answer, faltu[0], faltu[1], faltu[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // moves the right answer to a random one of the four buttons.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Resetting each background clears the correct or wrong drawable left over from the
        // previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Sets the tap flag back to 0 so that the first tap on this new question is scored.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE); // ANSWER TOUCHED NUMBER SET 0
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // qid moves on after the screen is filled, so while the user answers, qid equals the
        // number of questions shown so far; after the 38th question it is 38, which makes
        // getAnswer's qid < qNum test false and leads to result.
        qid++;
    }


    /**
     * Views of the result layout; they are bound only inside result, after the layout has been
     * replaced.
     */
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;
    ImageView imageResult;
    Button again;
    Button toTopics;

    /**
     * Replaces the quiz layout with the result layout, so the quiz buttons and images are no
     * longer on screen. It applies the font again, binds the new views, shows the score through
     * animation and stores the percentage.
     */
    private void result(){

        setContentView(R.layout.activity_result);


        ViewGroup mContaner;
        // The font has to be applied again because setContentView built a new view tree without
        // it.
        mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

         textResult = (TextView) findViewById(R.id.textResult);
         scoreResult = (TextView) findViewById(R.id.scoreResult);
         scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
         imageResult = (ImageView) findViewById(R.id.ImageResult);
         again = (Button) findViewById(R.id.testAgain);
         toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: with score 30 of 38, 3000 / 38 gives 78, not 79.
        int percent = score*100/qNum;  /// percentage score
        // The percentage goes to preferences file "appear" under key "men_score" and overwrites
        // the value from any earlier attempt.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity, which brings fresh counters and a new
                // shuffle, and closes this one.
                Intent intent = new Intent(MenTestActivity.this, MenTestActivity.class);
                startActivity(intent);
                finish();  // CLOSE THE CALL ACTIVTY
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to ActivityAppearanceTest and closes this quiz.
                Intent intent = new Intent(MenTestActivity.this, ActivityAppearanceTest.class);
                startActivity(intent);
                finish();  // CLOSE THE CALL ACTIVTY
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * mainkey names the preferences file and key the entry that result writes the percentage to.
     */
    String mainkey = "appear";
    String key = "men_score";


    /**
     * Chooses one of five bands from the raw count of right answers, not the percentage: 0 to 8, 9
     * to 16, 17 to 24, 25 to 32, and above 32. For a non-negative score the bands don't overlap,
     * so one branch runs; a score of 16 gets "Poor" and 17 gets "Fairly good". Each branch writes
     * the same two labels, its own message and an 11-frame animation.
     */
    private void animation(){
        if (score >= 0 && score <= 8) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+ " WRONG");
            // Eleven frames at 70 ms each give one 770 ms cycle, which repeats because setOneShot
            // is false.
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
            // The animation is set as the view's background and started at once, so it plays while
            // the result screen is shown.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (8 < score && score <= 16) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+ " WRONG");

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

        if (16 < score && score <= 24) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+ " WRONG");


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

        if (24 < score && score <= 32) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+ " WRONG");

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
        if (32 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+ " WRONG");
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
        // The layout must be set first, since the font pass and every findViewById below work on
        // this view tree.
        setContentView(R.layout.t_appearance);

        ViewGroup mContaner;
        mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);



        // Initializes the ads SDK with the app id before the banner request is built.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        // When the int "pref" in the "request" preferences equals 77 the banner is hidden and no
        // ad is requested; any other value, including the default 0, loads the ad.
        SharedPreferences mini = getSharedPreferences("request", 0);
        int minii = mini.getInt("pref", 0);

        if (minii == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


// SHUFFLE ARRAYS
        setData();

/// IMAGES
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        // The question views and the buttons must be found before setQuestionView runs, since it
        // writes into them.
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

/// BUTTONS
        button1 = (Button) findViewById(R.id.button1);     // BUTTONS
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Shows the first question; after it returns, qid is 1.
        setQuestionView();

        //// ON LISTENERS

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the four listeners colors its own button by comparing its text with
                // answer, then passes that text to getAnswer. A later tap still recolors the
                // tapped button, but getAnswer no longer changes the score.
                if(button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);}
                else{
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);}
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);}
                else{
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);}
                getAnswer(button2.getText().toString());
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button3.getText().toString().equals(answer)){
                    button3.setBackgroundResource(R.drawable.testbutton_correct);}
                else{
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);}
                getAnswer(button3.getText().toString());
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);}
                else{
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);}
                getAnswer(button4.getText().toString());
            }
        });
    }


    /////// CHECKING ANSWER

    public void getAnswer(String AnswerString) {

       // Works out the result of a tap from the shared "num" flag: 0 means the current question
       // has not been answered yet, so only then is a counter raised, the sound and animation
       // played and the flag set to 1. It then decides whether to show the next question or the
       // result screen.
       SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
       int first = sp.getInt("num",0);

           // Compared against the same answer the buttons were colored from, so a tap counts as
           // right exactly when its button turned correct.
           if (answer.equals(AnswerString)) {
               if (first == 0) {
                   score++;
                   correct.setText(": " + score);
                   // The previous sound's player is reset and released before a new one is made,
                   // so only one player is held at a time.
                   if (player != null) {
                       player.reset();
                       player.release();
                       player = null;
                   }
                   player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                   player.start();
                   Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                   correctround.startAnimation(SCALE);
                   // Setting the flag to 1 stops later taps on this question from scoring again or
                   // posting another next question.
                   SharedPreferences.Editor editor = sp.edit();
                   editor.putInt("num", 1);
                   editor.commit();
               }
           } else {
               // Wrong tap: only the first one on the question counts toward fals.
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

           // Runs on every wrong tap, counted or not, and gives the button that holds the right
           // name the correct background so the user sees the answer.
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

        // While questions remain, only the first tap posts the next question, so extra taps can't
        // skip ahead. Once qid has reached qNum the flag is not checked, so each tap on the last
        // question posts its own call to result.
        if (qid < qNum) {
            if(first == 0) {
                // The 800 ms delay leaves time for the colors, the sound and the scale animation
                // to show before the screen changes.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        }else {
            // Reached when the last question is on screen; result is called on the main thread
            // after the same 800 ms delay.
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
     * Overrides the back key: instead of leaving at once it shows a dialog. Yes closes the quiz
     * without calling result, so nothing is saved; No only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);

        // Scales the question mark from 1 to 1.2 about its center over 500 ms, and reverse mode
        // with infinite repeats makes it pulse without end.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f,Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog's views are outside the tree the activity's font pass covered, so the font is
        // set on each one by hand.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView die = (TextView) ExitDialogView.findViewById(R.id.doyou);
        die.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);



        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transition override follows finish so the quiz leaves with the same slide
                // used elsewhere in this activity.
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

        exitDialog.show();

        Window window = exitDialog.getWindow();
        // A transparent window background lets the dialog layout's own shape show, and the width
        // is set to fill the screen while the height follows the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }
}
