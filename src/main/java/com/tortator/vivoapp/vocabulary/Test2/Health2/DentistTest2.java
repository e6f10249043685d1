/*
 * Runs a 28-round picture quiz over the BuildDentist topics: each round shows one topic's name and
 * four images, and the player taps the card holding that topic's image. setData shuffles every
 * topic image id once into image. setQuestionView takes the next id from it, picks three other ids
 * as wrong choices and lays the four out in random order. getAnswer scores a tap, plays a sound,
 * and then either schedules the next round or calls result. The quiz state lives in shared fields
 * (qid, now, the but values, score, fals), so setData must run before the first setQuestionView,
 * and each later setQuestionView follows an answer; result swaps in the result layout, stores the
 * percentage and offers a retry or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Test2.Health2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildDentist;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

//Main Quiz Class

public class DentistTest2 extends Activity{

    /**
     * Every topic image id in random order; setData fills it and copies it into image, which is
     * what the rounds read.
     */
    public List<Integer> imageList;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;

    ImageView txtQuestion;

    /**
     * Running counters, shown as ": n" after each answer.
     */
    TextView correct;
    TextView wrong;
    TextView info;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    /**
     * Marks that get a scale animation on a right or a wrong answer.
     */
    ImageView correctround;
    ImageView falseround;
    /**
     * Result views are looked up only in result(), so they are null while the quiz layout is
     * shown; animation() must not run before result() finds them.
     */
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    CardView qCard;
    Button again;
    Button toTopics;
    ImageView imageResult;
    /**
     * Player for the last answer sound; getAnswer releases it before creating the next, so only
     * one is held at a time.
     */
    MediaPlayer player;



    /**
     * Name of the topic whose image is the right choice this round; it is shown in info.
     */
    public String answer;

    /**
     * score counts right taps and fals counts wrong ones, so together they equal the rounds
     * answered.
     */
    int score = 0;
    /**
     * qid is the index in image of the next round, not the current one: setQuestionView reads
     * image[qid] and then increments it, so qid is 1 while round one is on screen.
     */
    int qid = 0;
    int fals = 0;
    /**
     * now is the image id of the right choice for the round on screen; but1 to but4 hold the id
     * shown on each card, so a tap can be compared with now.
     */
    int now;
    int but1;
    int but2;
    int but3;
    int but4;

    /**
     * image must hold at least this many ids, because the last round reads image[qNum - 1]; with
     * 28 rounds that means at least 28 topics.
     */
    int qNum = 28; //number of questions in the quiz

    /**
     * Sized to the topic count and used as the loop bound in setQuestionView.
     */
    int[] pizzaImages;
    public int[] image;

    /**
     * SharedPreferences file and key that the final percentage is written under.
     */
    String mainkey = "health5";
    String key = "den_score";

    /**
     * Builds the question order: one image id per topic, shuffled, then copied into image. It runs
     * once per activity instance, so a retry gets a new order only because it starts a new
     * activity.
     */
    private void setData() {

        //Get the drawable resource images

        imageList = new ArrayList<>();
        for( int i = 0; i < BuildDentist.topics.length; i++) {
            imageList.add(BuildDentist.topics[i].getImageResourceId());
        }


        Collections.shuffle(imageList); //randomly shuffle array

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++){
            image[i] = imageList.get(i);  //copy the shuffled image ids into an array

        }

    }




    /**
     * Sets up one round from image[qid]: it finds the matching name, draws three wrong ids,
     * shuffles all four onto the cards and advances qid.
     */
    private void setQuestionView(){
        now = image[qid];

        //Get the name of the current image, and collect the ids of all other images

        pizzaImages = new int[BuildDentist.topics.length];

        List<Integer> imageId = new ArrayList<>();
        for(int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildDentist.topics[i].getImageResourceId();

            // The topic whose id matches gives the answer name, and every other id becomes a
            // possible wrong choice. If two topics shared an id, both would be left out and answer
            // would take the later name.
            if(image[qid] == imageD) {
                answer = BuildDentist.topics[i].getName();
            } else {
                imageId.add(BuildDentist.topics[i].getImageResourceId());
            }
        }


        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);


        // Arrays.asList wraps posNum without copying, so shuffling the list reorders posNum
        // itself; that is why the random picks are then read straight from the array.
        Collections.shuffle(Arrays.asList(posNum)); //randomly order the other image ids

        // Needs at least four topics, or posNum[2] is out of range.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]}; //correct image plus first 3 other ids


        // The same backed-list shuffle puts the right image on any of the four cards; but1 to but4
        // then record which id each card shows.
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


        // Advancing after the round is drawn is what lets getAnswer compare qid with qNum to
        // decide whether another round exists.
        qid++;

    }

    /**
     * Ends the quiz by replacing the quiz layout with the result layout; from here on only the
     * result views and the two result buttons respond.
     */
    private void result(){

        setContentView(R.layout.activity_result);

        // The font is applied again because setContentView inflated a fresh view tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView(); //get views from  resultactivity
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");  //layout typeface font same throughout app
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult); //textresult
        scoreResult = (TextView) findViewById(R.id.scoreResult); //scoreresult
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult); //image result
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must come after the findViewById calls above, since animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();


        // Integer division: 20 right of 28 gives 2000 / 28 = 71, and 28 right gives 100.
        int percent = ((score * 100) / qNum);

        // commit writes synchronously and replaces any earlier value, so the stored percent is
        // from the latest finished run, not the best one.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        // Retry starts a fresh instance of this activity and finishes this one, so every field
        // starts again from its initial value and setData reshuffles.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DentistTest2.this, DentistTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        // Finishing after the start keeps this finished quiz off the back stack once
        // ActivityHealthTest2 opens.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DentistTest2.this, ActivityHealthTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });



    }

    /**
     * Chooses the result text and a looping face animation from the raw score. The bands 0–7,
     * 8–13, 14–18, 19–23 and 24 upward do not overlap, so exactly one block runs. score never goes
     * below 0 because it is only ever incremented. For example, 16 right lands in the 13<score<=18
     * block.
     */
    private void animation(){

        if(score>=0 && score<=7)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            // Eleven frames at 70 ms each, repeated because oneShot is false, so one cycle lasts
            // 770 ms; every band uses the same pattern.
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

        // Bands compare the count of right answers, not the stored percent; 13 of 28 is stored as
        // 46.
        if(7<score && score<=13)
        {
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

        if(13<score && score<=18)
        {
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

        if(18<score && score<=23)
        {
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

        // No upper bound here: any score above 23, up to qNum, lands in this block.
        if(23<score)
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





    /**
     * Order matters: views are looked up before setData and setQuestionView, because the first
     * round writes into info and the four image views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_health);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView(); //get views from the quiz layout
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");  //layout typeface font same throughout app
        Parameters.setAppFont(mContaner,bariol);

        // The banner is hidden when the int stored under "pref" in the "request" preferences
        // equals 77; a missing value reads as 0, so an ad is loaded.
        MobileAds.initialize(getApplicationContext(),"YOUR_ADMOB_APP_ID");
        final AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences ads = getSharedPreferences("request", MODE_PRIVATE);
        int code = ads.getInt("pref",0);

        if(code==77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);

        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong= (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run first, since setQuestionView reads image; this call shows round one and
        // leaves qid at 1.
        setData();
        setQuestionView();

        // Because the but values are fields, each listener reads the current round's value at tap
        // time, not the value from when it was registered.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but1); //each button holds the image id of its choice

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







    //Checks if button selected has a number of image that is correct

    public void getAnswer(Integer AnswerString) {


        // The Integer argument is unboxed for == against the int now, so ids are compared by
        // value.
        if (now == AnswerString) {   //compare now with each number
            score++;  //answercorrect

            correct.setText(": " + score);
            // The previous clip's player is released before another is created, so a fast run of
            // taps does not keep many players alive.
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
            fals++;   //answerwrong and corresponding image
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


        // qid already points past the round just answered, so it equals qNum only after the last
        // answer. result then replaces the layout, and the block below is skipped because qid is
        // no longer below qNum.
        if (qid == qNum) {
            result();
        }


        if (qid < qNum) {

            // A tap plays flash_next_1 and disables the cards; after 200 ms the next round is set
            // up and flash_next_2 plays.
            final View qView = findViewById(R.id.question_view); //If Quiz is not over yet, animate views, and change texts

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());

            qView.startAnimation(FdSc1);

            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // A Handler built with no arguments posts to the thread that creates it, here the main
            // thread, so the runnable may touch views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The cards are disabled during these 200 ms, because now and the but values
                    // change only here.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);

                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());

                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Back does not call super, so it never closes the quiz directly; it opens a confirmation
     * dialog, and only the yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {

        final Dialog exitDialog;
        LayoutInflater layoutInflater = LayoutInflater.from(this); //get custom alert dialog

        View ExitDialogView = layoutInflater.inflate(R.layout.exit_quiz, null);  //exitdialog has textviews and buttonviews

        exitDialog = new Dialog(this, R.style.Dialog);   //use custom dialog
        exitDialog.setContentView(ExitDialogView);      //set contentview

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between full and 120 percent size around its centre, 500 ms
        // each way, without end; setAnimation lets it start when the view is first drawn.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");//custom alertdialog font same as layout font

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // If yes is clicked, finish activity. If no is clicked, dismiss
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Leaving here writes no score; only result stores den_score.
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


        // The window is adjusted after show: its default background is cleared to transparent, its
        // width fills the screen, and its height follows the content.
        exitDialog.show(); //get exitDialog custom layout object and show views on window
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }
}
