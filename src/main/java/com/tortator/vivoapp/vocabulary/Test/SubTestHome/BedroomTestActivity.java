/*
 * Runs a picture quiz over the bedroom topics in BuildBedroom, then shows a score screen and
 * stores the result. onCreate builds a shuffled order of topic images with setData, wires the four
 * answer buttons and shows the first question through setQuestionView, which puts the right name
 * and three shuffled other names on the buttons and advances qid. Each button click colours that
 * button and calls getAnswer, which scores only the first click per question using a flag kept in
 * the "test_num" preferences. After 800 ms, getAnswer either shows the next question or calls
 * result. result swaps in the result layout, saves the percentage under "home"/"bed_score", and
 * lets animation pick a message and a looping frame animation by score band.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHome;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBedroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BedroomTestActivity extends Activity {
    /**
     * Image resource ids of every topic in shuffled order; setData copies them into image.
     */
    public List<Integer> imageList;
    /**
     * Name of the topic whose image is on screen; button texts are compared with it by string
     * equality.
     */
    public  String answer;
    public  String[] buttonTx;
    /**
     * Question order: image[qid] is the image shown next, so its length must be at least qNum for
     * every question to have an image.
     */
    public int[] image;

    /**
     * correct and wrong show the running counters on the quiz screen; textResult, scoreResult and
     * scoreResultwrong exist only after result() loads its layout.
     */
    TextView   correct,wrong,textResult,scoreResult,scoreResultwrong;
    ImageView  txtQuestion,correctround,falseround,imageResult;
    Button button1,button2,button3,button4,again,toTopics;
    /**
     * Holds at most one sound player; getAnswer releases the old one before creating the next.
     */
    MediaPlayer player;

    /**
     * score and fals count only first clicks per question; qid is the index of the next question
     * to display, not the one on screen.
     */
    int          score=0,qid=0,fals = 0;
    /**
     * Number of questions before the result screen, and the divisor for the saved percentage.
     */
    int          qNum = 30;


    /**
     * Preferences file and key under which result() stores the percentage score.
     */
    String mainkey = "home";
    String key = "bed_score";

    /**
     * Fills the screen for image[qid]: the topic with that image id becomes answer, three other
     * names are drawn at random, and the four are shuffled onto the buttons before qid moves on.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<String>();

        // Splits the topics: the one whose image id matches becomes answer and every other one is
        // a candidate wrong choice, so the answer never appears twice on the buttons.
        for (int i = 0; i < BuildBedroom.topics.length; i++) {
            if (image[qid] == BuildBedroom.topics[i].getImageResourceId()){
                answer = BuildBedroom.topics[i].getName();
            }else {
                engList.add(BuildBedroom.topics[i].getName());
            }
        }
        // After shuffling, the first three entries are the wrong choices; at least three
        // non-matching topics must exist or eng[2] is out of bounds.
        Collections.shuffle(engList);
        String[] eng =  engList.toArray(new String[engList.size()]);


        String[] buttonTx =  new String[] {answer,eng[0],eng[1],eng[2]};


        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // puts the answer at a random one of the four positions.
        Collections.shuffle(Arrays.asList(buttonTx));


        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Each button is reset to the neutral background because the previous answer left it
        // coloured correct or wrong.
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Marks the new question as unanswered; getAnswer reads "num" to decide whether a click
        // still counts.
        SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num",0);
        editor.commit();

        // Incremented after display, so while question index k is on screen qid holds k+1;
        // getAnswer relies on this when comparing with qNum.
        qid++;
    }

    /**
     * Collects every topic's image id, shuffles the list and unboxes it into image; with eight
     * topics, image holds those eight ids in random order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildBedroom.topics.length; i++) {
            imageList.add(BuildBedroom.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }
    /**
     * Ends the quiz: loads the result layout, fills it through animation, saves the percentage and
     * wires the two buttons that leave this screen.
     */
    private void result() {

        // Replacing the content view discards the quiz views, so every view used below must be
        // looked up again from the new layout.
        setContentView(R.layout.activity_result);

        // The font setup from onCreate is repeated because the views it was applied to were
        // replaced.
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);


        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the result views are found above, since animation writes text and a
        // drawable into them.
        animation();

        // Integer percentage, truncated: 18 correct gives 1800/30 = 60 and 7 correct gives 700/30
        // = 23; commit writes it at once and overwrites any earlier score.
        int percent = (score*100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance of this activity and finishing this one begins with
                // score, fals and qid at zero and a fresh shuffle.
                Intent intent = new Intent(BedroomTestActivity.this,BedroomTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to ActivityHomeTest and finishes this activity, using the same slide
                // transition as the retry button.
                Intent intent = new Intent(BedroomTestActivity.this,ActivityHomeTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
    }
    /**
     * Sets up the quiz screen, the ad banner and the answer buttons, then shows the first
     * question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_home);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);


        // Ads are initialised before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Only a stored "pref" of exactly 77 hides the banner; any other value, including the
        // default 0 when the key is missing, loads an ad.
        SharedPreferences  sp1 = getSharedPreferences("request",0);
        int pref = sp1.getInt("pref",0);

        if(pref==77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        // Must run before setQuestionView, which reads image[qid].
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

        // Called after every button and image view is found, because setQuestionView writes to
        // them directly.
        setQuestionView();

        // The four listeners are identical apart from their button: colour the clicked button
        // green or red, then pass its text to getAnswer. The colouring happens on every click,
        // even after the question was scored.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }

                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button3.getText().toString().equals(answer)){
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                }else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });


        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                }else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });

    }
    /**
     * Scores a click against answer, plays a sound and pulses the matching indicator, then
     * schedules the next question or the result screen after 800 ms.
     */
    public void getAnswer(String AnswerString) {

        // "num" is 0 until the current question has been answered once
        SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
        int first = sp.getInt("num",0);

        if (answer.equals(AnswerString)) {

            // Only the first click on a question changes the score; later clicks only recolour
            // buttons.
            if (first==0){

                score++;
                correct.setText(": " + score);

                // The previous player is reset and released before a new one is created, so at
                // most one MediaPlayer is held.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
                correctround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                // Setting the flag to 1 makes later clicks on this question skip scoring and skip
                // scheduling another question.
                editor.putInt("num",1);
                editor.commit();
            }

        } else {
            // First wrong pick: count it, play the wrong sound and pulse the false indicator, then
            // set the flag like the correct branch.
            if (first==0){
                fals ++;
                wrong.setText(": " + fals );

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num",1);
                editor.commit();

            }

            // On a wrong pick the button holding the right answer is also turned green, so the
            // user sees both the mistake and the answer.
            if (button1.getText().toString().equals(answer)){
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button2.getText().toString().equals(answer)){
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button3.getText().toString().equals(answer)){
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button4.getText().toString().equals(answer)){
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }

        }

        // qid already points past the shown question: while the last question (index 29) is on
        // screen qid is 30, so 30 < 30 fails and the result screen is scheduled.
        if (qid < qNum ) {
            // The first==0 check lets only the first click move on; the 800 ms delay leaves the
            // colours, sound and pulse visible before setQuestionView resets the buttons.
            if (first==0){
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override public void run() {
                        setQuestionView();
                    }
                }, 800);
            }

        } else {

            // After the last question, result() is delayed by the same 800 ms so the final
            // feedback is seen first.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override public void run() {
                    result();
                }
            }, 800);

        }

    }
    /**
     * Picks one of five score bands (0–5, 6–10, 11–15, 16–25, above 25), writes the message and
     * counts, and starts that band's 11-frame animation at 70 ms per frame, 770 ms per loop. The
     * ranges do not overlap and score is never negative, so exactly one branch runs; for example,
     * score 12 shows "Fairly good." with the smile frames.
     */
    private void animation() {

        if (score >= 0 && score<= 5) {
            textResult.setText("Not good at all.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");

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

            // Not one-shot, so the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Scores 6 to 10: same layout as above with the sad frames.
        if (5 < score  && score<= 10) {
            textResult.setText("Poor, below the average.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");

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
        // Scores 11 to 15: smile frames.
        if (10 < score && score<= 15) {
            textResult.setText("Fairly good.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");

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
        // Scores 16 to 25: thumbs-up frames.
        if (15 < score && score <= 25) {
            textResult.setText("Good, above the average.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");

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
        // Scores 26 and above; with qNum at 30 this covers 26 to 30.
        if (25 < score) {
            textResult.setText("Excellent score!");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");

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
     * Replaces the default back behaviour with a confirmation dialog; the activity finishes only
     * when yes is pressed.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question image between 1.0 and 1.2 times its size around its centre, 500 ms
        // each way, repeating in reverse without end.
        Animation scale = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity with the same slide transition as the result buttons, then
        // closes the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BedroomTestActivity.this.finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // No only closes the dialog; score, qid and the current question stay as they were.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        // The window is adjusted after show: a transparent background lets the inflated layout's
        // own shape show, and the dialog spans the full width at its content's height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
