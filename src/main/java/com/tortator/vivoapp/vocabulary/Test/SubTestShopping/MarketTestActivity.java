/*
 * Runs a picture-to-word quiz for the market topic: each round shows one topic image and four name
 * buttons, one right and three drawn from the other topics. onCreate builds a shuffled image order
 * with setData, finds the views and shows the first question. Each tap goes through getAnswer,
 * which scores only the first tap of a question, using a "num" flag in the "test_num" preferences
 * that setQuestionView clears. After an 800 ms pause getAnswer either loads the next question or,
 * once qNum questions have been shown, calls result. result swaps in the result layout, stores the
 * percentage and plays a frame animation chosen by score. The back key opens a confirm dialog
 * instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestShopping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMarket;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MarketTestActivity extends Activity {


    /**
     * Topic image resource ids in quiz order, filled by setData; setQuestionView reads image[qid],
     * so it needs at least qNum entries.
     */
    public int[] image;
    public String[] buttonTx;
    /**
     * Name of the topic whose image is on screen, compared by plain string equality against button
     * text in the click handlers and in getAnswer.
     */
    public String answer;


    /**
     * Count of questions answered correctly on the first tap; only getAnswer raises it, so it
     * never goes below zero, which the lowest band in animation relies on.
     */
    int score = 0;
    /**
     * Index of the next question to show; setQuestionView increments it after displaying
     * image[qid], so while a question is on screen qid is one past its index, and qid == qNum
     * means the last question is showing.
     */
    int qid = 0;
    /**
     * Count of questions whose first tap was wrong, shown live and on the result screen.
     */
    int fals = 0;
    /**
     * Questions per run, and also the divisor of the stored percentage.
     */
    int qNum = 24;

    /**
     * Preferences file and key under which result() stores the percentage score.
     */
    String mainkey = "shopping";
    String key = "market_score";


    TextView wrong;
    TextView correct;

    Button button1;
    Button button2;
    Button button3;
    Button button4;

    /**
     * txtQuestion holds the topic picture; correctround and falseround are the markers that
     * getAnswer pulses on a first-tap right or wrong answer.
     */
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    public List<Integer> imageList;

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;

    Button again;
    Button toTopics;
    MediaPlayer player;



    /**
     * Copies each topic's image id from BuildMarket.topics into a list and shuffles it, so each
     * run asks the topics in a new order; an image repeats only if two topics share an id.
     */
    private void setData() {

        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildMarket.topics.length; i++) {
            imageList.add(BuildMarket.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) image[i] = imageList.get(i);

    }

    /**
     * Shows question qid: the answer is the name of the topic whose image id matches image[qid],
     * and the three wrong choices are the first three names of the other topics after a shuffle.
     * It needs at least four topics, or eng[2] is out of range. If two topics share the image id,
     * the later one becomes the answer.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildMarket.topics.length; i++) {
            if (image[qid] == BuildMarket.topics[i].getImageResourceId()) {
                answer = BuildMarket.topics[i].getName();

            } else {
                engList.add(BuildMarket.topics[i].getName());
            }
        }

        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);
        String[] buttonTx = new String[]{answer, eng[0], eng[1], eng[2]};

        // Arrays.asList returns a list backed by the array, so shuffling it reorders buttonTx
        // itself and the correct name lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));


        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Each background is reset to the neutral drawable because the click handlers and
        // getAnswer recolour buttons green or red for the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clearing "num" to 0 marks the new question as not yet answered; getAnswer scores only
        // while it reads 0. The flag lives in preferences, so without this reset it would carry
        // over from the previous question or an earlier run.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num",0);
        editor.commit();

       // Incremented after display, so the next call shows the following image.
       qid++;

    }



    /**
     * Replaces the quiz layout with the result layout, so the views found here are new and the
     * quiz buttons are gone; the font is applied again because the new views do not carry it.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics) ;

        // animation() must run after the result views are found, since it writes to them.
        animation();
        // Integer division truncates: 17 correct gives 1700 / 24 = 70, and all 24 give 100. The
        // value overwrites any score stored earlier.
        int percent = (score * 100)/qNum ;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so score, fals, qid and the image
                // order all begin again.
                Intent intent = new Intent(MarketTestActivity.this, MarketTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the shopping test list and finishes this screen, so back does not return
                // to the result.
                Intent intent = new Intent(MarketTestActivity.this, ActivityShoppingTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Chooses the message and a looping 11-frame animation from the score band: 0–5, 6–10, 11–15,
     * 16–20 and above 20. At 70 ms per frame one loop lasts 770 ms. For example, 13 correct fails
     * the first two tests and falls into 11–15, showing "Fairly good." with the smile frames. The
     * bands don't overlap, so exactly one branch runs.
     */
    private void animation() {


        if (score>=0 && score<= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010), 70);
            // setOneShot(false) makes the frames repeat instead of stopping on the last one.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (5<score && score<= 10) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (10< score && score<= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (15< score && score<= 20) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // With qNum at 24, this band covers 21 to 24 correct.
        if (20< score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }


    }

    /**
     * Order matters here: layout first, then font, ads, data and view lookups, and only then
     * setQuestionView, which needs both the shuffled image array and the button and image views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_shopping);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled bold font to every view under the window root.
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden when the "pref" value in the "request" preferences equals 77; any
        // other value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences pref2 = getSharedPreferences("request", 0);
        if (pref2.getInt("pref", 0) == 77) {
            mAdview.setVisibility(android.view.View.GONE);

        } else {
                mAdview.loadAd(adRequest);

        }


        // Must run before setQuestionView, which indexes the image array filled here.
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

        // Each of the four handlers colours its own button green when its text matches the answer
        // and red otherwise, then passes the text to getAnswer; a repeat tap still recolours the
        // button but leaves the score alone.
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
     * Scores a tap and moves the quiz on. The "num" flag read here is 0 on the first tap of a
     * question and 1 afterwards, so only the first tap changes score or fals, plays a sound and
     * pulses a marker. A wrong tap also highlights the right button on every tap, so the player
     * sees the answer. Then, while questions remain, the first tap schedules the next question;
     * once qid has reached qNum, a tap schedules result() instead.
     */
    public void getAnswer(String AnswerString){

        final SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        final int first = sp.getInt("num",0);

        if (answer.equals(AnswerString)) {
            if (first==0){
                score += 1;
                correct.setText(": "+score);

                // The previous player is reset and released before a new one is created, so quick
                // taps across questions don't keep several MediaPlayer instances alive.
                if (player!=null){
                    player.reset();
                    player.release();
                    player=null;

                }
                // The new player is kept in the field so the next scored tap can release it.
                player=MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
                correctround.startAnimation(SCALE);

                // Setting "num" to 1 locks this question, so later taps on it neither score again
                // nor schedule another question.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num",1);
                editor.commit();


            }



        } else {
            if (first==0) {
                fals += 1;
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



            // All four buttons are checked because after the shuffle the correct name may be on
            // any of them.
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


        // qid already counts the question on screen, so qid < qNum means at least one more is
        // left; on the 24th question qid is 24 and the tap goes to the else branch.
        if (qid < qNum) {
            if (first==0){
                // The 800 ms delay leaves the green or red feedback visible before setQuestionView
                // resets the buttons.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();

                    }
                }, 800);

            }





        } else {

            // The same 800 ms pause lets the last feedback show before result() replaces the
            // layout.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);
        }

    }






    //Back Button

    @Override
    public void onBackPressed() {


        // A back press opens a confirm dialog instead of closing the quiz; yes finishes the
        // activity with the slide transition, while no only dismisses the dialog and the quiz
        // continues where it was.
        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(MarketTestActivity.this,
                R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% around its centre. The repeat mode is
        // REVERSE, so each cycle grows and then shrinks, without end, at 500 ms per half-cycle.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog's views are inflated apart from the activity layout, so setAppFont never
        // reached them and each one gets the font here.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");


        TextView doyou =(TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();


                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();


        // Window settings are applied after show(); the transparent background lets the layout's
        // own shape show, and the MATCH_PARENT width stretches the dialog across the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);


    }
}
