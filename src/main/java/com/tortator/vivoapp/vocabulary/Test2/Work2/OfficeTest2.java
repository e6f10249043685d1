/*
 * Runs a 25-question picture quiz over the topics in BuildOffice. Each round shows one topic name
 * and four images, and the player taps the image that matches the name. onCreate has setData build
 * a shuffled order of topic images, then setQuestionView fills the name and the four options and
 * advances qid. Each card tap goes to getAnswer, which scores it against now, plays a sound, and
 * either loads the next question after a short delay or calls result. result shows the results
 * layout, stores the percentage in shared preferences and lets animation pick a message and a
 * looping frame animation by score; pressing back asks for confirmation before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test2.Work2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOffice;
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
 * Quiz state lives in fields shared by the view setup, the click listeners and the delayed
 * runnable, and all of it runs on the main thread.
 */
public class OfficeTest2 extends Activity {
    /**
     * Image resource id of the correct option for the question on screen; getAnswer compares the
     * tapped card's id against it.
     */
    int now;
    /**
     * Image ids on the four cards, in card order; the listeners read these fields at tap time, so
     * they always use the latest question.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    /**
     * Topic name whose image is the correct option; it is shown in info as the prompt.
     */
    public String answer;
    int score = 0;
    /**
     * Index into image of the next question to build; setQuestionView increments it after
     * building, so while the player answers it is one past the question on screen.
     */
    int qid=0;
    int fals=0;
    /**
     * Questions per run; image must hold at least this many entries because setQuestionView reads
     * image[qid] for qid 0 to 24.
     */
    int qNum=25;
    /**
     * Preferences file and key that receive the result percentage; each finished run overwrites
     * the previous value.
     */
    String mainkey="work5";
    String key="off_score";
    /**
     * Shuffled array with one image id per topic; questions take entries from it in order, one per
     * question.
     */
    public int[] image;
    public List<Integer> imageList;
    int[] pizzaImages;
    TextView correct,wrong,textResult,scoreResult,scoreResultwrong;
    ImageView image1,image2,image3,image4,correctround,falseround,imageResult;
    ImageView txtQuestion;
    CardView qCard;
    CardView button1, button2, button3, button4;
    Button again,toTopics;
    MediaPlayer player;
    TextView info;

    /**
     * Collects every topic's image id, shuffles the list and copies it into image, which fixes the
     * question order for this run; this must run before the first setQuestionView, which reads
     * image.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildOffice.topics.length; i++) {
            imageList.add(BuildOffice.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i<image.length; i++)
            this.image[i] = imageList.get(i);

    }

        /**
         * Builds one question from image[qid]: it finds the topic with that image to set answer,
         * gathers every other topic image as a distractor, then picks three distractors at random
         * and shuffles them with the correct id into but1 to but4.
         */
        private void setQuestionView() {



            now=image[qid];

            // Sized to the topic count, and only its length is read, as the bound of the loop
            // below.
            pizzaImages= new int[BuildOffice.topics.length];

            List<Integer> imageId = new ArrayList<Integer>();
            for(int i=0;i<pizzaImages.length;i++){

                int imageD = BuildOffice.topics[i].getImageResourceId();

                // Matching is by resource id, so if two topics shared an id, the later one's name
                // becomes answer and neither appears as a distractor.
                if(image[qid]==imageD){
                    answer = BuildOffice.topics[i].getName();
                }else{
                    imageId.add(BuildOffice.topics[i].getImageResourceId());
                }


            }


            // Needs at least three distractors, so BuildOffice.topics must hold at least four
            // entries; with fewer, posNum[2] is out of range.
            Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
            // Arrays.asList is backed by the array, so shuffling the list reorders posNum in
            // place, and its first three entries become random distractors.
            Collections.shuffle(Arrays.asList(posNum));
            Integer buttonInt[] = new Integer[] {
                    image[qid],
                    posNum[0],
                    posNum[1],
                    posNum[2]
            };
            // Shuffles the four ids in place, which decides which card holds the correct image;
            // for example, if the correct id lands in buttonInt[2], it is shown on card three.
            Collections.shuffle(Arrays.asList(buttonInt));

            // Get random buttons
            but1= buttonInt[0];
            but2= buttonInt[1];
            but3= buttonInt[2];
            but4= buttonInt[3];

            // The name is the prompt, and the player must tap the image that belongs to it.
            info.setText(answer);
            image1.setImageResource(but1);
            image2.setImageResource(but2);
            image3.setImageResource(but3);
            image4.setImageResource(but4);





        // Because qid advances here, it equals qNum once the 25th question is shown, and getAnswer
        // uses that to end the quiz on the next tap.
        qid++;
    }
    /**
     * Replaces the quiz layout with the results screen, reapplies the font to the new views, shows
     * the verdict and saves the score as a percentage.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner;
        // The font is set across the whole root view, so it has to be applied again after every
        // setContentView.
        mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult=(TextView)findViewById(R.id.textResult);
        scoreResult=(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();


        // Integer division truncates; 18 correct gives 18*100/25 = 72, and 25 correct gives 100.
        int percent = score*100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is stored before either button can take
        // the user elsewhere.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Restarts by launching a fresh instance and finishing this one, so every field
                // starts from its initial value and setData makes a new shuffle.
                Intent intent = new Intent(OfficeTest2.this, OfficeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }

        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Opens the topic screen and then closes this quiz, instead of only finishing.
                Intent intent = new Intent(OfficeTest2.this, ActivityWorkTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }

        });

    }
    /**
     * Picks the message and animation by score band: 0–5, 6–10, 11–15, 16–21, and 22 or more. The
     * bands don't overlap, so exactly one branch runs for any score from zero up; for example, 16
     * passes only the 15<score&&score<=21 check.
     */
    private void animation(){
        if (score >= 0 && score <= 5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + this.fals +" WRONG");

            // Eleven frames at 70 ms each make one 770 ms loop, and setOneShot(false) keeps it
            // repeating while the screen is shown.
            AnimationDrawable  frameAnimation = new AnimationDrawable();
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

        if (5<score && score<=10){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + this.fals+ " WRONG");

            AnimationDrawable  frameAnimation = new AnimationDrawable();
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
        if (10<score && score<=15){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + this.fals+ " WRONG");

            AnimationDrawable  frameAnimation = new AnimationDrawable();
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
        if (15<score && score<=21){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + this.fals+ " WRONG");

            AnimationDrawable  frameAnimation = new AnimationDrawable();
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
        if (21<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + this.fals+ " WRONG");

            AnimationDrawable  frameAnimation = new AnimationDrawable();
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
     * Sets up the quiz screen, the ad, the view references and the first question, then wires each
     * answer card to getAnswer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_work);
        ViewGroup mContaner;
        mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads unless the "request" preferences hold 77 under "pref"; in that case the ad
        // view is set to GONE and takes no space in the layout.
        SharedPreferences requestPrefs = getSharedPreferences("request", Context.MODE_PRIVATE);
        int pref = requestPrefs.getInt("pref", 0);
        if (pref == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        // answer cards
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);




        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);


        // setData must come before setQuestionView, which reads image at qid 0.
        setData();
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // but1 is read when the card is tapped, not when the listener is made, so each tap
                // sees the id set by the latest setQuestionView.
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but2);
            }
        });


        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but3);
            }
        });


        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but4);
            }
        });
    }






    /**
     * Scores one tap by comparing the tapped image id with now (the Integer is unboxed for ==),
     * updates the matching counter, plays a sound and pulses the matching mark, then either ends
     * the quiz or schedules the next question.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == (AnswerString)) {
            score++;
            correct.setText(": " + score);
            // Releases any earlier sound before creating a new player, so only one MediaPlayer is
            // held at a time even when answers come quickly.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            fals++;
            wrong.setText(": " +fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

           player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);



        }
        // qid already counts the question on screen, so after the 25th answer qid == qNum and the
        // results screen replaces the quiz.
        if (qid == qNum) {
            result();}



        // At most one of this check and the one above holds for a given qid, so the quiz never
        // both ends and loads another question.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // The cards stay disabled for the 200 ms gap, so a second tap can't be scored against
            // the old now before the next question is built.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // A Handler created on the main thread posts to it, so the runnable may touch views;
            // it builds the next question, re-enables the cards and then plays flash_next_2 on the
            // question view.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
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
     * Replaces the default back behaviour with a confirmation dialog: the activity closes only
     * when Yes is tapped, and No just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between full size and 1.2 times its size around its center, 500
        // ms each way, reversing for as long as the dialog is open.
        final Animation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // Leaves without writing a score, since result is the only place the percentage is
                // stored.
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

        // These window changes come after show(): they make the dialog background transparent and
        // stretch it to full width, with height fitting its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }}
