/*
 * Runs a 21-round picture quiz. Each round shows one animal name and four images, one of which
 * matches that name, and it counts right and wrong taps. onCreate binds the views and shows or
 * hides the banner ad. It then calls setData to shuffle every topic image into the image array,
 * and setQuestionView to fill the four cards from image[qid]. Each tap goes to getAnswer, which
 * scores it, plays a sound, and then either loads the next round after a short fade or, once qid
 * reaches qNum, calls result. result swaps in the result layout, saves a percentage to shared
 * preferences, and has animation pick a message and a looping face by score.
 */
package com.tortator.vivoapp.vocabulary.Test2.Environment2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildDomesticAnimals;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DomesticATest2 extends Activity{



    /**
     * Correct answers so far; it selects the band in animation and feeds the saved percentage.
     */
    int score = 0;
    /**
     * Index into image of the next round to show. setQuestionView advances it after filling the
     * cards, so it is 1 once the first round is displayed and equals qNum once the 21st is.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown live and again on the result screen.
     */
    int fals=0;
    /**
     * Rounds per run and the divisor of the saved percentage. image must hold at least this many
     * entries, because setQuestionView reads image[0] through image[qNum - 1].
     */
    int qNum = 21;
    /**
     * Name of the topic whose image is the right choice in the round on screen; it is shown as the
     * prompt.
     */
    public String answer;
     CardView qCard;
    ImageView txtQuestion ;
    CardView button1,button2,button3,button4;
    ImageView image1,image2,image3,image4;
    ImageView correctround, falseround;
    TextView correct, info;
    TextView wrong;
    /**
     * Image resource id of the right choice for the round on screen; getAnswer compares the tapped
     * card's id against it.
     */
    int now;
    /**
     * Image resource id shown on each of the four cards. The click listeners read these fields at
     * tap time, so they always match the round currently displayed.
     */
    int but1,but2,but3,but4;
    /**
     * Shared preferences file and key under which result stores the percentage.
     */
    String mainkey = "environment5";
    String key = "domestic_score";

    /**
     * Collects the image resource id of each topic, shuffles them and copies them into image,
     * which gives the question order for this run. Each topic contributes one entry, so an image
     * is asked twice only if two topics share an id.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildDomesticAnimals.topics.length; i++) {
            imageList.add(BuildDomesticAnimals.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for(int i=0;i<image.length;i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds the round at index qid. The right answer is image[qid], its topic name becomes
     * answer, and every topic with a different image id is a candidate wrong choice. This needs at
     * least four topics, because posNum[0..2] must exist. If several topics share the current
     * image id, all of them are left out of the wrong choices, and answer takes the name of the
     * last one in topics order.
     */
    private void setQuestionView(){
        now = image[qid];
        // Only the length of this array is read below, as the number of topics to scan.
        pizzaImages = new int[BuildDomesticAnimals.topics.length];

        // collect every other image as a possible wrong choice
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildDomesticAnimals.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                answer = BuildDomesticAnimals.topics[i].getName();

            }
            else {
                imageId.add(BuildDomesticAnimals.topics[i].getImageResourceId());
            }

        }

        // Arrays.asList wraps the array itself, so the shuffle reorders posNum in place; its first
        // three entries are then three random wrong images.
        Integer [] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // the right image plus three random wrong ones, in random order
        Integer[] buttonInt = {
                image[qid],
                posNum[0],
                posNum[1],
                posNum[2]
        };

        // The same in-place shuffle puts the right image on a random card. For example, a result
        // of [wrong, right, wrong, wrong] leaves the answer in but2.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // qid advances only after the cards are filled, so it counts rounds shown; getAnswer
        // relies on this to detect the last round.
        qid++;

    }

    Button again, toTopics;
    TextView textResult;
    TextView scoreResult;
    TextView  scoreResultwrong;
    ImageView imageResult;

    /**
     * Replaces the quiz layout with the result screen. The result views must be looked up after
     * this setContentView and before animation writes to them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner =(ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);


        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);

        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 15 correct gives 1500 / 21 = 71, 21 correct gives 100, and 0
        // gives 0.
        int percent = (score*100)/qNum;

        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Each run overwrites the stored percentage, so it holds the latest result rather than the
        // best; commit writes synchronously.
        editor.putInt(key,percent);
        editor.commit();

        again.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a fresh instance with new shuffles and finishes this one, so only one
                // quiz stays on the back stack.
                Intent intent = new Intent( DomesticATest2.this, DomesticATest2.class);
                startActivity(intent);
                DomesticATest2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener( new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                // Returns to ActivityEnvironmentTest2 and closes the quiz, using the same slide
                // transition.
                Intent intent = new Intent( DomesticATest2.this, ActivityEnvironmentTest2.class);
                startActivity( intent);
                DomesticATest2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score: 0-4, 5-9, 10-13, 14-17, and 18 or more. The ranges do not
     * overlap and cover every non-negative score, so exactly one branch runs. Each band writes the
     * same score line plus its own message, then plays an 11-frame AnimationDrawable at 70 ms a
     * frame, about 770 ms per loop, repeating because setOneShot is false. For example, 12 correct
     * falls in 10-13 and shows "Fairly good." with the smile frames.
     */
    private void animation() {

        if(score >= 0 && score <= 4){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");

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

            // The frames are set as the background of imageResult and started at once, so they
            // loop as soon as the result screen appears.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if(4 < score && score <= 9)
        {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");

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
        if(9< score && score <= 13){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");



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
        if(13< score && score <= 17){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");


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
        // This band has no upper bound; with 21 rounds the highest reachable score is 21.
        if(17< score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");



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
     * Player for the latest answer sound. getAnswer releases it before creating the next, so at
     * most one is held at a time.
     */
    MediaPlayer player;

    int[] pizzaImages ;

    /**
     * Shuffled question order built by setData; image is the copy that is read by index qid.
     */
    public List<Integer> imageList;
    public int[] image;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before any findViewById below, or the lookups would find
        // nothing.
        setContentView(R.layout.image_test_enviroment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(this.getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new  AdRequest.Builder().build();

        // Reads an int from the "request" preferences. When it equals 77 the banner is hidden and
        // no ad is requested; any other value, including the default 0, loads an ad.
        SharedPreferences preferences = getSharedPreferences("request", Context.MODE_PRIVATE);
        int distanceValue5 = preferences.getInt("pref",0);
        if(distanceValue5 ==77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView)findViewById(R.id.ImageView1);
        image2 = (ImageView)findViewById(R.id.ImageView2);
        image3 = (ImageView)findViewById(R.id.ImageView3);
        image4 = (ImageView)findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);

        qCard = (CardView)findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData has to run before setQuestionView, which reads image[qid]. This call shows the
        // first round and leaves qid at 1.
        setData();
        setQuestionView();

        // Each card passes the id it currently shows. The field is read when the card is tapped,
        // not when the listener is created.
        button1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });

    }

    /**
     * Scores one tap by comparing the tapped image id with now; the Integer parameter is unboxed,
     * so the comparison is by value. A right or wrong answer updates its own counter text,
     * replaces the sound player, and pulses the matching round indicator with the scale animation.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString){
            score++;

            correct.setText(": " + score);

            // Releasing the previous player first keeps a quick run of taps from leaving earlier
            // MediaPlayer instances open.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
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

        }

        // qid equals qNum only after the last round has been shown and answered. After round 21,
        // qid is 21, so result runs and the branch below is skipped.
        if (qid == qNum) result();

        // The four cards are disabled while the question view fades out. This stops a second tap
        // from scoring the same round during the 200 ms before setQuestionView swaps the cards and
        // the cards are enabled again.
        if (qid < qNum){
            View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // The Handler is created on the UI thread, so the Runnable also runs there after 200
            // ms. It fills the next round and then fades the captured qView back in with
            // flash_next_2.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable(){
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }



    /**
     * Pressing back shows a confirm dialog instead of leaving at once. Yes finishes the activity
     * with the same slide transition used elsewhere; no closes the dialog and the quiz continues
     * where it was.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView =  LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null );
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the icon from normal size to 1.2 times about its centre, 500 ms each way,
        // reversing for as long as the dialog is shown.
        Animation a =  new ScaleAnimation(1.0f, 1.2f,
                1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(500);
        a.setRepeatMode(Animation.REVERSE);
        a.setRepeatCount(Animation.INFINITE);

        a.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(a);

        Typeface  bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView txt = (TextView)ExitDialogView.findViewById(R.id.doyou);
        txt.setTypeface(bariol);

        // The font is applied to the message and both buttons one by one, because the dialog's
        // inflated view is not passed to Parameters.setAppFont.
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                }
        );

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                }
        );

        exitDialog.show();
        // After show, the window is given a transparent background, a MATCH_PARENT width
        // and a WRAP_CONTENT height, so the inflated layout defines the visible
        // shape at full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

}
