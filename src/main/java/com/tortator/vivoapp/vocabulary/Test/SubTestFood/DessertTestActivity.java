/*
 * Runs an eighteen-question picture quiz over the dessert topics held in BuildDessert.topics, then
 * shows and stores a result. onCreate binds the quiz layout, shuffles the topic images once in
 * setData, and shows the first question through setQuestionView. Each button tap goes to
 * getAnswer, which scores only the first tap per question and, 800 ms later, either shows the next
 * question or calls result. The per-question "answered" flag lives in the "test_num" preferences
 * file, written by setQuestionView and getAnswer. result swaps in a result layout, picks an
 * animation band by score in animation, and saves the percentage under "des_score".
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDessert;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DessertTestActivity extends Activity {
    /**
     * Views of the quiz layout: the question picture and the two marks that pulse on a right or
     * wrong answer.
     */
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;


    /**
     * Shuffled image resource ids of all topics; image[qid] is the picture shown for the current
     * question, so the run's question order is this array's order.
     */
    public List<Integer> imageList;
    public int [] image;
    public String []buttonTx;
    /**
     * Name of the topic whose image is on screen; buttons are judged by plain string equality of
     * their text against this value.
     */
    public String answer;

    //ImageResult
    ImageView imageResult;

    /**
     * Running right and wrong counters shown on the quiz screen next to the matching marks.
     */
    TextView correct, wrong;
    TextView textResult, scoreResult, scoreResultwrong;

    Button button1;
    Button button2;
    Button button3;
    Button button4;

    Button again;
    Button toTopics;

    /**
     * score and fals count only the first tap of each question; qid is the index of the next image
     * to show, since setQuestionView increments it after displaying.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;

    /**
     * Questions per run; image must hold at least this many entries or image[qid] goes out of
     * range. It is also the divisor for the stored percentage.
     */
    int qNum = 18;
    /**
     * At most one live player: getAnswer releases the previous one before creating the next sound.
     */
    MediaPlayer player;

    /**
     * Preferences file and key under which result writes the percentage score of the latest run,
     * replacing any earlier value.
     */
    String mainkey = "your_prefs";
    String key = "des_score";


    /**
     * Copies every topic's image id into a list, shuffles it, and unboxes it into image; must run
     * before the first setQuestionView, which reads image.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildDessert.topics.length; i++) {
            imageList.add(BuildDessert.topics[i].getImageResourceId());
        }

        // Shuffling here, once per activity instance, gives each run a fresh question order with
        // no repeats within the run.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }



    }

    /**
     * Shows image[qid], finds its topic name as the answer, and fills the four buttons with the
     * answer plus three other topic names in random order.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<String>();

        // Every topic whose image id differs from the current one goes into the distractor pool;
        // the matching topic supplies answer.
        for (int i = 0; i < BuildDessert.topics.length; i++) {
            if (image[qid] == BuildDessert.topics[i].getImageResourceId()) {

                answer = BuildDessert.topics[i].getName();
            } else {
                engList.add(BuildDessert.topics[i].getName());
            }

        }

        //in order to get index for 3 string English
        Collections.shuffle(engList);

        // The first three names after shuffling become the distractors, so at least four topics
        // are required or eng[2] is out of range.
        String[] eng = engList.toArray(new String[engList.size()]);


        // This local array, not the field of the same name, holds the four choices; the answer
        // starts at index 0 before shuffling.
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};

        //need Arrays imported libraries
        Collections.shuffle(Arrays.asList(buttonTx));

        //Display image in the test activity
        txtQuestion.setImageResource(image[qid]);
        // Arrays.asList is backed by buttonTx, so the shuffle above reordered this array in place
        // and the answer can land on any of the four buttons. Resetting each background clears the
        // green or red left by the previous question.
        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);


        //set Shared pref for each question
        SharedPreferences sp= getSharedPreferences("test_num", MODE_PRIVATE);
        // Setting "num" to 0 marks the new question as not yet answered; getAnswer reads it to
        // score only the first tap.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after display, so qid now equals the number of questions shown so far.
        qid++;

    }

    /**
     * Replaces the quiz screen with the result screen, fills it, saves the percentage and wires
     * the two navigation buttons.
     */
    private void result() {

        // After this the quiz buttons and text fields still reference views no longer on screen;
        // only the fields bound below are live.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because the new layout replaced the views styled in onCreate.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // Must come after the result views are bound, because animation writes to textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        //save values into sharedPreference
        int risult = (100 * score) / qNum;

        // Integer division truncates: 12 correct of 18 gives 1200 / 18 = 66.
        SharedPreferences sharedPref = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, risult);
        editor.commit();


        // action on again button
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // again intent
                Intent intent = new Intent(DessertTestActivity.this, DessertTestActivity.class);
                // Starts a fresh instance, which reshuffles via setData and starts from zero
                // counters.
                startActivity(intent);

                // Finishing this instance keeps the completed result screen out of the back stack.
                finish();

                //animation transition
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });


        // action on back to topics
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves the quiz for the food test topic list, again finishing so back does not
                // return to the result.
                Intent intent = new Intent(DessertTestActivity.this,ActivityFoodTest.class);
                startActivity(intent);

                finish();

                //animation transition
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Chooses caption and looping face animation by raw correct count: 0–5, 6–9, 10–12, 13–15, and
     * 16 or more. The bands are disjoint and cover every score from zero up, so exactly one block
     * runs.
     */
    private void animation() {

        //animation
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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

            // Looping is on, so the eleven 70 ms frames repeat every 770 ms for as long as the
            // screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }


        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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


        if (9 < score && score <=12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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

        if (12 < score && score <= 15) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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


        if (15 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
        // The quiz layout must be set before any findViewById below, and before setQuestionView
        // writes to the buttons.
        setContentView(R.layout.t_food);


        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled font to every view under the root at once.
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        final AdView mAdview = (AdView)findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        SharedPreferences rSP = getSharedPreferences("request", MODE_PRIVATE);
        // When the "request" preferences hold 77 under "pref", the ad view is removed from the
        // layout; any other value, including the default 0, loads an ad.
        int rSV = rSP.getInt("pref",0);

        if (rSV == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }



        // Builds the shuffled image order before the first question reads image[qid].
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

        // Shows question one; this sets qid to 1 and the "num" flag to 0.
        setQuestionView();


        // Listen to button and check answer and change background
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each listener colors only its own button green or red, then hands its text to
                // getAnswer, which does the scoring, reveals the right button and advances.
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
                    button4.setBackgroundResource( R.drawable.testbutton_wrong);
                }

                getAnswer(button4.getText().toString());

            }
        });

    }

    /**
     * Scores a tap, plays feedback, and schedules the next step; the "num" flag ensures later taps
     * on the same question change neither counter nor question.
     */
    public void getAnswer(String AnswerString) {


        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // 0 means this is the first tap since setQuestionView reset the flag.
        int first = sp.getInt("num", 0);


        if (answer.equals(AnswerString)) {

            if (first == 0) {

                // count for correct
                score++;

                correct.setText(": " + score);

                //responcive sound
                if (player != null) {
                    // Releasing the old player first keeps only one MediaPlayer holding resources
                    // when taps come quickly.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

                player.start();

                // Load the animation like this
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);

                // And then you use this line to start the animation
                correctround.startAnimation(SCALE);

                // Marks the question answered so further taps are ignored for scoring.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();



            }


        } else {


            // A wrong first tap counts as wrong even if the user then taps the right button, since
            // the flag is already set.
            if (first == 0) {
                // count for wrong
                fals++;

                wrong.setText(": " + fals);

                //responcive sound
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);

                player.start();


                // Load the animation like this
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);

                // And then you use this line to start the animation
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();


            }
            //change remaining buttons, not already pushed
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

        // More questions remain while qid < qNum; with 18 questions, qid reaches 18 only after the
        // last one is shown.
        if (qid < qNum) {

            // Advancing only on the first tap stops repeated taps from queueing extra questions
            // and skipping ahead.
            if (first == 0) {

                //ha animation for question change
                Handler anim2 = new Handler();
                // The 800 ms delay leaves the green or red colors and the pulse visible before the
                // buttons are reset.
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);

            }
        } else {

            //ha animation for result activity change
            Handler anim2 = new Handler();
            // The same 800 ms pause precedes the switch to the result screen.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);
        }

    }

    /**
     * Replaces the default back action with a confirmation dialog; the quiz ends only if the user
     * confirms.
     */
    @Override
    public void onBackPressed() {


        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        // Dialog is final so the button listeners below can dismiss it.
        final Dialog exitDialog  = new Dialog(this, R.style.Dialog);
        exitDialog .setContentView(ExitDialogView);





        // Load the animation like this
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark image from 1 to 1.2 around its own center; with reverse mode
        // and infinite repeats it pulses, growing for 500 ms and shrinking for 500 ms.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        // The dialog's views are not under the activity root, so their font is set one by one
        // here.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Finishing the activity abandons the run without calling result, so no score is
                // saved.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();


            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing only closes the dialog; the quiz state and any pending delayed step
                // are left as they were.
                exitDialog.dismiss();

            }
        });

        exitDialog.show();

        // Window changes are made after show(); the transparent background lets the layout's own
        // shape show, and the width fills the screen while the height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

}
