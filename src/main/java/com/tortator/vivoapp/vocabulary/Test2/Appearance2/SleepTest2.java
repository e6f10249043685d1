/*
 * Runs an 18-question picture quiz in which each question shows one topic name from
 * BuildUnderwearandsleepwear.topics and four images, one of which belongs to that topic. onCreate
 * binds the views and sets up the ad banner, then calls setData once to fix a shuffled question
 * order and setQuestionView to fill the first question. Each card click goes to getAnswer, which
 * updates the counters, plays a sound, and then either schedules the next setQuestionView or calls
 * result. The fields qid, now and but1 to but4 tie the question on screen to the click handling.
 * result swaps in a results layout, lets animation pick a message and face, and stores a
 * percentage in SharedPreferences; pressing back asks for confirmation first.
 */
package com.tortator.vivoapp.vocabulary.Test2.Appearance2;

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
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildUnderwearandsleepwear;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SleepTest2 extends Activity {
    /**
     * Image ids of all topics, one per topic, which setData shuffles and then copies into image.
     */
    public List<Integer> imageList;
    /**
     * Only its length is read, and that length equals the topic count, so it bounds the loop in
     * setQuestionView.
     */
    int[] pizzaImages;
    /**
     * Image id of the correct card for the question on screen; getAnswer compares the clicked
     * card's id against it.
     */
    int now;
    /**
     * Question order: image[qid] is the image of the next question to show.
     */
    public int[] image;
    /**
     * Name of the topic whose image is the current correct answer, shown as the prompt in info.
     */
    public String answer;
    /**
     * qid counts questions already shown because setQuestionView increments it after filling the
     * cards, and qNum is the quiz length, so image needs at least 18 entries for a full run.
     */
    int qid = 0; int score = 0; int fals = 0; int qNum = 18;
    ImageView txtQuestion, image1, image2, image3, image4,correctround,falseround;
    CardView button1, button2, button3, button4, qCard;
    TextView info;
    TextView correct, wrong;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    MediaPlayer player;
    /**
     * Image ids now on the four cards; the click listeners read these at click time, so each click
     * is checked against the question currently displayed.
     */
    int but1; int but2; int but3; int but4;
    /**
     * Preferences file name and key under which result saves the percentage score.
     */
    String mainkey = "appear5";
    String key = "sleep_score";
    /**
     * Builds the question order once per activity instance, with one entry per topic in a random
     * order.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildUnderwearandsleepwear.topics.length; i++) {
            imageList.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
        }
        //random code
        Collections.shuffle(imageList);
        //number of loaded cards
        image = new int[imageList.size()];

        // Copies the shuffled ids into a plain int array, which setQuestionView indexes by qid.
        for (int i = 0; i < image.length; i++)
        {
            image[i] = imageList.get(i);
        }}
    /**
     * Fills the next question: it finds the topic name for image[qid], collects every other
     * topic's image as a possible distractor, and places three of them with the correct image on
     * the cards in random order.
     */
    private void setQuestionView()
    {
        now= image[qid];
        pizzaImages = new int[BuildUnderwearandsleepwear.topics.length];
        List<Integer> imageId= new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            // If two topics shared an image id, the later topic's name would become the answer and
            // neither topic would be offered as a distractor.
            final int imageD = BuildUnderwearandsleepwear.topics[i].getImageResourceId();
            //попалась картинка, соответсвующая блоку,
            if (image[qid] == imageD) {
                answer= BuildUnderwearandsleepwear.topics[i].getName();
            } else {
                imageId.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
            }
        }
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; this
        // needs at least three distractors (four topics), otherwise posNum[2] throws
        // ArrayIndexOutOfBoundsException.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {
                image[qid],
                posNum[0],
                posNum[1],
                posNum[2]
        };
        // Shuffles buttonInt in place so the correct image can land on any of the four cards.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1=buttonInt[0];
        but2=buttonInt[1];
        but3=buttonInt[2];
        but4=buttonInt[3];
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        // Advancing after display means that, for example, qid is already 1 while the first
        // question is showing, which is what the qid == qNum test in getAnswer relies on.
        qid++;
    }
    /**
     * Replaces the quiz layout with the results screen, so the quiz views bound in onCreate are no
     * longer shown after this.
     */
    private void result()
    {
        setContentView(R.layout.activity_result);
        // The font is applied again because setContentView created a new view tree that has not
        // been styled yet.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);

        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);
        // animation writes into the text views and image found just above, so it must run after
        // these lookups.
        animation();

        //show saving score into system memory
        int percent = ((score * 100) / qNum);
        SharedPreferences sp=this.getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed= sp.edit();
        ed.putInt(key, percent);
        // commit writes synchronously and replaces any earlier score stored under the same key.
        ed.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Starting a fresh instance and finishing this one resets score, fals, qid and the
                // question order for the new run.
                Intent i = new Intent(SleepTest2.this, SleepTest2.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Goes back to the test topics screen and closes this quiz so that it does not
                // remain behind it.
                Intent i = new Intent(SleepTest2.this, ActivityAppearanceTest2.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Chooses the verdict text and a looping face animation from score; the five ranges are 0–6,
     * 7–9, 10–12, 13–15 and above 15, so exactly one branch runs for any non-negative score.
     */
    private void animation()
    {
        if (score>=0&&score<=6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            // Eleven frames at 70 ms each make a 770 ms cycle, and setOneShot(false) makes it
            // repeat until the screen closes.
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
            frameAnimation.start();
        }
        // For example, 8 correct answers fail the first test (8 > 6) and match this one.
        if (6<score&&score<=9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
        if (9<score&&score<=12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
        // With qNum at 18, this range covers roughly 72–83 percent.
        if (12<score&&score<=15) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
        // Only 16, 17 or 18 correct answers can reach this branch in an 18-question quiz.
        if (15<score)
        {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
        setContentView(R.layout.image_test_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //Admob block -------------------------------------------------------------------------------
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Whether the banner appears depends on the int "pref" in the "request" preferences:
        // exactly 77 hides it, and any other value, including the default 0 when it is missing,
        // loads an ad.
        SharedPreferences request = getSharedPreferences("request", Context.MODE_PRIVATE);
        //AdMob turn ON or OFF
        int nStatus = request.getInt("pref", 0);
        if (nStatus == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        //-------------------------------------------------------------------------------------------

        txtQuestion = findViewById(R.id.ImageView0);
        image1 = findViewById(R.id.ImageView1);
        image2 = findViewById(R.id.ImageView2);
        image3 = findViewById(R.id.ImageView3);
        image4 = findViewById(R.id.ImageView4);

       correctround= findViewById(R.id.correctround);
       falseround= findViewById(R.id.falseround);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);

        qCard = findViewById(R.id.question_card);

        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);

        info = findViewById(R.id.info_text);
        // setData must run before setQuestionView, because setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // Each listener passes the card's image id as it stands at click time, not as it stood
        // when the listener was attached.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });
    }
    /**
     * Scores one click by comparing the chosen card's image id with now, gives sound and visual
     * feedback, and then either ends the quiz or moves to the next question.
     */
    public void getAnswer(Integer AnswerString)
    {
        // The Integer argument is unboxed for the comparison, so values are compared rather than
        // object identity.
        if (now== AnswerString)
        {
            score++;
            correct.setText(": "+score);
            // The previous player is reset and released before a new one is created, so quick
            // successive answers keep only one MediaPlayer alive.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            // Pulses the correct-answer marker next to the counter that was just updated.
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        }
        else
        {
            fals++;
            wrong.setText(": "+fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
          // qid has already been advanced past the question just answered, so this is true right
          // after the 18th answer.
          if (qid== qNum)
        {
            result();
        }
        // result leaves qid unchanged, so this test and the one above never both run for the same
        // click.
        if (qid< qNum)
        {
            final View qView = findViewById(R.id.question_view);
            final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // Disabling the cards during the 200 ms transition stops extra clicks from scoring the
            // current question twice or acting on cards that are about to change.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After the outgoing animation has had 200 ms, the next question is filled, the cards
            // are re-enabled and the incoming animation plays on the same view.
            anim2.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }
    /*-------------------Close (exit) test button --------------------------------*/
    @Override
    public void onBackPressed() {
        // Overrides back navigation without calling super, so back alone never closes the quiz and
        // only the dialog's yes button does.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog   exitDialog = new Dialog (this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView  qm = (ImageView)  ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 around its centre for 500 ms, then reverses,
        // repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        //set font style
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou =(TextView)   ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button  yes = (Button)  ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)  ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is finished first and the dialog is dismissed afterwards, and the
                // transition uses the same animations as the other exits from this screen.
                SleepTest2.this.finish();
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
        // The window is adjusted after show; it is given a transparent background and full width
        // with content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
