/*
 * Runs a picture quiz over the entries of BuildLivingroom.topics: a topic name is shown and the
 * player taps the matching image among four cards. onCreate binds the views, then setData fixes a
 * shuffled question order and setQuestionView fills in the first question. Each card tap calls
 * getAnswer, which scores the tap, plays a sound and either schedules the next question or, after
 * qNum answers, calls result. These methods share qid, now, but1 to but4 and the score and fals
 * counters. result swaps in the result layout, stores the percentage in SharedPreferences and
 * calls animation to pick a message and a looping frame animation by score band.
 */
package com.tortator.vivoapp.vocabulary.Test2.Home2;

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
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildLivingroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LivingRoomTest2 extends Activity {
    /**
     * Working list used only inside setData to shuffle the topic image ids before they are copied
     * into image.
     */
    public List<Integer> imageList;
    /**
     * Question order for this run: image[qid] is the correct image of question qid, and each topic
     * appears once in a random position.
     */
    public int[] image;
    ImageView txtQuestion;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    ImageView correctround ;
    ImageView falseround ;
    CardView  qCard ;
    public String answer  ;
    MediaPlayer player;
    /**
     * Count of wrong taps, shown live in wrong and again on the result screen.
     */
    int fals = 0 ;
    TextView textResult;
    TextView scoreResult ;
    TextView scoreResultwrong;
    ImageView imageResult ;
    Button again ;
    Button toTopics ;
    TextView wrong ;
    TextView info ;
    TextView correct ;
    /**
     * Count of correct taps; it drives the result band in animation and the stored percentage.
     */
    int score = 0 ;
    /**
     * Index into image of the next question to show. setQuestionView increments it after filling
     * the cards, so once the k-th question has been answered it equals k.
     */
    int qid = 0 ;
    /**
     * Image id of the current question's correct card, compared against the tapped card's id in
     * getAnswer.
     */
    int now ;
    /**
     * Questions per run and the divisor of the stored percentage. Because setQuestionView reads
     * image[qid] for qid up to qNum - 1, BuildLivingroom.topics needs at least this many entries.
     */
    int qNum = 28 ;
    int[] pizzaImages;
    /**
     * Image ids on cards 1 to 4 for the current question, set by setQuestionView and read by the
     * click listeners when a card is tapped.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    /**
     * mainkey names the SharedPreferences file and key the entry inside it where result stores the
     * percentage.
     */
    String mainkey = "home5";
    String key = "liv_score";
    /**
     * Collects every topic's image id, shuffles the list and copies it into image, so each run
     * asks the questions in a new order.
     */
    private void setData(){
        imageList = new ArrayList();
        for (int i = 0; i < BuildLivingroom.topics.length; i++) {
            imageList.add(BuildLivingroom.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    private void setQuestionView(){
        // Records the correct image before qid is advanced at the end of this method.
        now = image[qid] ;

        // the current image is the answer, all other images are candidate distractors
        pizzaImages = new int[BuildLivingroom.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildLivingroom.topics[i].getImageResourceId();
            // The topic whose image matches gives the name shown as the prompt; every other
            // topic's image becomes a possible wrong choice.
            if(image[qid] == imageD){
                answer = BuildLivingroom.topics[i].getName();
            } else {
                imageId.add(BuildLivingroom.topics[i].getImageResourceId());
            }
        }
        // Arrays.asList returns a list backed by posNum, so the shuffle of pos also reorders
        // posNum and posNum[0..2] become three random wrong images. At least four topics are
        // needed, or posNum[2] is out of range.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        List<Integer> pos = Arrays.asList(posNum);
        Collections.shuffle(pos);
        // The correct image plus three distractors; shuffling the backed list buttons reorders
        // buttonInt itself, which places the correct image on a random card.
        Integer[] buttonInt = {image[qid],posNum[0],posNum[1],posNum[2]};
        List<Integer> buttons = Arrays.asList(buttonInt);
        Collections.shuffle(buttons);

        but1 = buttonInt[0] ;
        but2 = buttonInt[1] ;
        but3 = buttonInt[2] ;
        but4 = buttonInt[3] ;
        // The prompt is the topic name as text; the player must find its picture among the four
        // cards.
        info.setText(answer);

        image1.setImageResource(buttonInt[0]);
        image2.setImageResource(buttonInt[1]);
        image3.setImageResource(buttonInt[2]);
        image4.setImageResource(buttonInt[3]);
        // Advancing here, after the cards are filled, makes qid equal the number of questions
        // shown, which getAnswer compares with qNum.
        qid++ ;
    }

    private void result(){
        // Replaces the quiz layout, so the old card views and their listeners are no longer on
        // screen. The result views are looked up again before animation uses them.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);
        animation();

        // Integer division truncates: for example 20 correct out of 28 gives 2000 / 28 = 71.
        int percent = (score * 100) / qNum;


        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes the score synchronously, so it is already saved when the user leaves via
        // either button.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance with fresh counters and a new shuffle, and finishes this
                // one instead of resetting fields in place.
                Intent intent = new Intent(LivingRoomTest2.this,LivingRoomTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the topic list, finishing this activity so Back from there does not
                // return to the finished quiz.
                Intent intent = new Intent(LivingRoomTest2.this,ActivityHomeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    private void animation(){
        // Picks one of five bands by correct answers: 0 to 6, 7 to 11, 12 to 16, 17 to 23, and 24
        // or more. The bands do not overlap, so exactly one branch runs for any score from 0 up.
        if(score >= 0 && score <= 6  ){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            //animation
            AnimationDrawable frameAnimation = new AnimationDrawable( );
            // Each band builds eleven frames at 70 ms each, and setOneShot(false) makes the 770 ms
            // cycle loop while the result screen is shown.
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.crying0010), 70);
            frameAnimation.setOneShot (false );
            imageResult.setBackgroundDrawable (frameAnimation );
            frameAnimation.start ();
        }
        // Second band, 7 to 11 correct; same text layout and frame timing as above with a
        // different image sequence.
        if(6 < score  && score <= 11  ){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            //animation
            AnimationDrawable frameAnimation = new AnimationDrawable( );
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot (false );
            imageResult.setBackgroundDrawable (frameAnimation );
            frameAnimation.start ();
        }
        // Third band, 12 to 16 correct.
        if(11 < score && score <= 16  ){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            //animation
            AnimationDrawable frameAnimation = new AnimationDrawable( );
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot (false );
            imageResult.setBackgroundDrawable (frameAnimation );
            frameAnimation.start ();
        }
        // Fourth band, 17 to 23 correct.
        if(16 < score && score <= 23  ){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            //animation
            AnimationDrawable frameAnimation = new AnimationDrawable( );
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot (false );
            imageResult.setBackgroundDrawable (frameAnimation );
            frameAnimation.start ();
        }
        // Top band, 24 correct or more; with qNum at 28 this covers 24 to 28.
        if(23 < score ){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            //animation
            AnimationDrawable frameAnimation = new AnimationDrawable( );
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame (getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot (false );
            imageResult.setBackgroundDrawable (frameAnimation );
            frameAnimation.start ();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_home);
        // Applies the bundled font to every view under the window's root view.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sRRq = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int product1 = sRRq.getInt("pref",0);
        // The banner is hidden when the value stored under "pref" in the "request" preferences
        // equals 77; otherwise an ad request is sent.
        if (product1 == 77){
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = findViewById(R.id.ImageView0);
        image1 = findViewById(R.id.ImageView1);
        image2 = findViewById(R.id.ImageView2);
        image3 = findViewById(R.id.ImageView3);
        image4 = findViewById(R.id.ImageView4);

        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);

        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);


        qCard = findViewById(R.id.question_card);

        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        info = findViewById(R.id.info_text);
        // The views must be bound before these calls, because setQuestionView writes into info and
        // the four image views.
        setData();
        setQuestionView();
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // but1 is read at tap time, not when the listener is created, so each tap sees the
                // ids set by the latest setQuestionView.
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

    public void getAnswer(Integer AnswerString){
        // AnswerString is unboxed to int here, so the comparison is by value rather than by
        // Integer identity.
        if(now==AnswerString){
            score++;
            correct.setText(": "+score);
            // The previous sound's player is reset and released before a new one is created, so
            // rapid taps do not keep several MediaPlayer instances alive.
            if (player != null){
                player.reset();
                player.release();
                player = null ;
            }
            player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(
                    this, R.anim.scale);
            correctround.startAnimation(SCALE);
        }
        else {
            // Any tap on a card other than the correct one counts as wrong; the question still
            // advances, so each question gets exactly one answer.
            fals++;
            wrong.setText(": "+fals);
            if(player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(
                    this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid already counts the question just answered, so this runs after the qNum-th answer and
        // shows the result screen.
        if(qid == qNum){
            result();
        }
        // Runs for every answer except the last one; after result() the quiz views are gone, so
        // this branch must not run then.
        if(qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Disabling all four cards stops a second tap from scoring the same question again
            // while the next one is loading.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // The 200 ms delay lets the fade-out play before the images are swapped and the next
            // question fades back in. The cards are disabled during this window, so no tap goes
            // to the previous but values.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //set question view
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    //fade_in
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);

        }
    }
    @Override
    public void onBackPressed() {
        // Back does not call super, so leaving mid-quiz always goes through this confirmation
        // dialog.
        View ExitDialogView = LayoutInflater.from(LivingRoomTest2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(LivingRoomTest2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% around its center, 500 ms each way,
        // repeating until the dialog goes away.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface  bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Yes finishes the activity without saving a score, because only result() writes to
        // SharedPreferences.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // No only closes the dialog, and the quiz continues in its current state.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is adjusted after show(), giving it a transparent background and full width
        // with height fitted to the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
