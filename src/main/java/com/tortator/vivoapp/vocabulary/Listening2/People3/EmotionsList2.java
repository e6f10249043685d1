/*
 * Runs a 22-question listening quiz over the emotion topics. Each question plays a word's sound
 * and shows six picture cards, one of which matches it. onCreate builds a shuffled question order
 * with setData, then setQuestionView fills the cards and schedules the sound. Each tap goes to
 * getAnswer, which scores it and then either calls setQuestionView again or, after the last
 * question, calls result. The fields now, sound, but1 to but6 and qid carry the current question
 * between these methods, and player holds the current MediaPlayer, which every play site releases
 * before it creates a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening2.People3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildEmotions;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EmotionsList2 extends Activity {

    Button again;
    Button toTopics;
    /**
     * Image resource id of the current question's correct picture; getAnswer compares each tapped
     * card's id with it.
     */
    int now;
    ImageView image1,image2,image3,image4,image5,image6;
    TextView wrong,correct,textResult,scoreResult,scoreResultwrong;
    ImageView correctround,falseround,imageResult;
    CardView button1,button2,button3,button4,button5,button6;
    /**
     * Shuffled question order as image resource ids; setQuestionView reads it at index qid.
     */
    public int[] image;
    public List<Integer> imageList;
    public String answer;
    /**
     * Image ids shown on the six cards, matched by number with image1..image6 and
     * button1..button6; each card's listener passes its value to getAnswer.
     */
    int but1,but2,but3,but4,but5,but6;
    Button play;
    /**
     * Only its length is used, as the topic count in setQuestionView; its elements stay zero.
     */
    int[] pizzaImages;
    /**
     * Raw sound resource of the current question's word, set by setQuestionView and read later by
     * the delayed playback and by the play button.
     */
    int sound;
    MediaPlayer player;

    int score=0;
    /**
     * Index into image of the next question to show; setQuestionView reads it and then increments
     * it, so it equals the number of questions shown so far.
     */
    int qid=0;
    int fals=0;
    /**
     * Questions per round and the divisor of the saved percentage; image must hold at least this
     * many entries, because qid reaches qNum - 1 before the round ends.
     */
    int qNum=22;
    /**
     * Preference file and key under which result stores the percentage for this quiz.
     */
    String mainkey = "people6";
    String key = "emot_score";

    /**
     * Fills image with every topic's picture in random order, so a new shuffle happens each time
     * the activity is created and questions do not repeat within a round unless topics share an
     * image.
     */
    private void setData()
    {

        // topic images array.
        imageList = new ArrayList<Integer>();

        // adding topic images into array list.
        for(int i=0;i<BuildEmotions.topics.length;i++)
        {
            imageList.add(BuildEmotions.topics[i].getImageResourceId());
        }


        // using Collections.shuffle() we can easily shuffle the array list.
        Collections.shuffle(imageList);

        // convert array list of topic images to integer array of topic images.
        image = new int[imageList.size()];
        for(int i=0;i<image.length;i++)
        {
            image[i]=imageList.get(i);
        }

    }

    // method which will set the image view on the screen.
    private void setQuestionView()
    {
        // here the working of question will going to start.
        now=image[qid];



        // declaring the array of integers which will store all the random values in it.
        Integer[] buttonInt = null;
        // since we don't need words corresponds to id, so we only take image array length.
        pizzaImages=new int[BuildEmotions.topics.length];

        // Collects every topic image except the correct one as candidate distractors, and picks up
        // the correct topic's sound along the way.
        List<Integer> numberList2 = new ArrayList<Integer>();
        for(int j=0;j<pizzaImages.length;j++) {

            int imageD=BuildEmotions.topics[j].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildEmotions.topics[j].getSound();
            }
            else {
                numberList2.add(BuildEmotions.topics[j].getImageResourceId());
            }
        }

        // Arrays.asList returns a view backed by posNum, so shuffling the list reorders posNum
        // itself and its first five entries become random distractors. At least six topics are
        // needed, or posNum[4] is out of bounds.
        Integer[] posNum = numberList2.toArray(new Integer[numberList2.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        buttonInt = new Integer[]{image[qid],posNum[0],posNum[1],posNum[2],posNum[3],posNum[4]};
        // The second shuffle, again through a backed view, moves the correct image to a random
        // card. For example, if it lands at index 3, but4 holds it and only a tap on button4
        // scores.
        Collections.shuffle(Arrays.asList(buttonInt));



        but1=buttonInt[0];
        but2=buttonInt[1];
        but3=buttonInt[2];
        but4=buttonInt[3];
        but5=buttonInt[4];
        but6=buttonInt[5];

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // The Handler is created on the UI thread, so the runnable runs there after 1000 ms,
        // letting the word play once the new cards are showing.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // testAgain exists only in the results layout, so finding it means the round is
                // over. The runnable reads the sound field when it runs, not when it was posted.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if(player!=null){
                    player.reset();
                    player.release();
                    player= null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        }, 1000);


        // Incremented after use so that getAnswer can compare the count of shown questions with
        // qNum.
        qid++;
    }


    /**
     * Replaces the quiz layout with the results screen. From here on, the card and counter fields
     * refer to views that are no longer shown.
     */
    private void result()
    {


        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol;
        bariol = Typeface.createFromAsset(this.getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult=(TextView)findViewById(R.id.textResult);
        scoreResult=(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView)findViewById(R.id.ImageResult);

        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);


        // animation must run after the result views are looked up, since it writes to textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();
        // Integer division truncates: 17 correct gives 1700 / 22 = 77, 22 gives 100 and 0 gives 0.
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value for this quiz with the latest round's percentage, whether
        // it is higher or lower; commit writes synchronously.
        editor.putInt(key, percent);
        editor.commit();



        //start quiz again
        again.setOnClickListener(new View.OnClickListener() {

            // Restarts by launching a fresh instance of this activity and finishing the current
            // one, so score, fals and qid all begin again at zero.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmotionsList2.this,EmotionsList2.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Returns to the topic list and finishes this screen, so Back from there does not reopen
        // the results.
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmotionsList2.this,ActivityPeopleListening2.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Picks one of five bands by score: 0–5, 6–10, 11–14, 15–18, and 19 or more. The ranges do not
     * overlap, so exactly one block runs for any non-negative score. Each block sets the message
     * and counts and builds an 11-frame looping animation at 70 ms per frame, which is 770 ms per
     * cycle.
     */
    private void animation(){

        // Example: 4 correct and 18 wrong lands here and shows the crying loop.
        if( score >= 0 && score <= 5 ) {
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
            // Not one-shot, so the frames repeat for as long as the results screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // Started after being attached as the background, so the view draws the running
            // frames.
            frameAnimation.start();
        }

        // Example: 9 correct shows the sad loop.
        if(5 < score && score <= 10){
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

        // Example: 12 correct shows "Fairly good." with the smile loop.
        if(10 < score && score <= 14){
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

        // Example: 16 correct shows the thumbs-up loop.
        if(14 < score && score <= 18){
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

        // Covers 19 to 22, the most a 22-question round allows.
        if(18 < score){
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
     * Order matters here: the views must be looked up before setQuestionView writes to
     * image1..image6, and setData must fill image before setQuestionView reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_people);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol;
        bariol = Typeface.createFromAsset(this.getAssets(),"fonts/bariolbold2.otf");
        // Applies the bundled font to every view under the root that Parameters.setAppFont
        // handles.
        Parameters.setAppFont(mContaner, bariol);

        //Ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();



        SharedPreferences remove = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int Adsmsg = remove.getInt("pref", 0);

        // Any stored value other than 77, including the default 0 when nothing was saved, loads
        // the banner; 77 hides it and sends no request.
        if(Adsmsg == 77){
            mAdview.setVisibility(View.GONE); // ads are hidden
        }
        else{
            mAdview.loadAd(adRequest);
        }


        image1=(ImageView)findViewById(R.id.ImageView1);
        image2=(ImageView)findViewById(R.id.ImageView2);
        image3=(ImageView)findViewById(R.id.ImageView3);
        image4=(ImageView)findViewById(R.id.ImageView4);
        image5=(ImageView)findViewById(R.id.ImageView5);
        image6=(ImageView)findViewById(R.id.ImageView6);

        correctround=(ImageView)findViewById(R.id.correctround);
        falseround=(ImageView)findViewById(R.id.falseround);

        button1=(CardView)findViewById(R.id.button1);
        button2=(CardView)findViewById(R.id.button2);
        button3=(CardView)findViewById(R.id.button3);
        button4=(CardView)findViewById(R.id.button4);
        button5=(CardView)findViewById(R.id.button5);
        button6=(CardView)findViewById(R.id.button6);

        play = (Button) findViewById(R.id.play);
        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);

        setData();
        // Shows the first question, which leaves qid at 1 before any tap.
        setQuestionView();

        // Replays the current word on demand. It releases any playing clip first, so only one
        // player is held at a time.
        play.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                if(player!=null){
                    player.reset();
                    player.release();
                    player= null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();

            }

        });

        // Each listener reads but1..but6 at tap time, so after setQuestionView reassigns them the
        // same listeners check against the new cards.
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
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but5);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but6);
            }
        });

    }

    /**
     * Scores one tap, plays the right or wrong sound, then either shows the results or moves to
     * the next question. The cards are disabled during the 200 ms change, so extra taps are not
     * scored.
     */
    public void getAnswer(Integer AnswerString){
        // now is an int, so the Integer argument is unboxed and compared by value. If now were
        // changed to Integer, == would compare object references instead.
        if(now==AnswerString)
        {
            score++;
            // Updates the on-screen correct counter; fals and its label are updated the same way
            // in the other branch.
            correct.setText( ": " +score);
            if(player!=null){
                player.reset();
                player.release();
                player= null;
            }
            // Plays the right-answer click after releasing the previous player, which also cuts
            // off a word that is still playing.
            player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();

            Animation SCALE;
            SCALE= AnimationUtils.loadAnimation(this, R.anim.scale);
            // Pulses the correct marker using the shared scale animation resource.
            correctround.startAnimation(SCALE);
        }
        else
        {
            fals++;
            wrong.setText( ": " + fals);
            if(player!=null){
                player.reset();
                player.release();
                player= null;
            }
            player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();

            Animation SCALE;
            SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // With qNum 22, onCreate has already made qid 1, and each of the first 21 taps loads the
        // next question. The 22nd tap therefore finds qid equal to 22 and shows the results
        // instead.
        if (qid == qNum) {
            result(); //show result
        }

        // Runs only while questions remain; once qid equals qNum, this branch is skipped, so no
        // setQuestionView call tries to read past the round.
        if(qid<qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            //to next question by updating View
            final View q_view = findViewById(R.id.question_view);

            //fade out
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            // Accelerating fade-out of the whole question area before its images are swapped.
            FdSc1.setInterpolator(new AccelerateInterpolator());
            q_view.startAnimation(FdSc1);

            // After 200 ms the runnable loads the next question and re-enables the cards on the UI
            // thread. q_view is final so that the runnable can capture it for the fade-in.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //set question and answers
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    //fade in
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    // Decelerating fade-in mirrors the fade-out, so the new cards ease into view.
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    q_view.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Back asks for confirmation instead of leaving at once; choosing No leaves the quiz state
     * untouched.
     */
    @Override
    public void onBackPressed() {
        // custom dialog
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image between 100% and 120% around its centre, 500 ms each way,
        // reversing forever while the dialog is open.
        ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(this.getAssets(),"fonts/bariolbold2.otf");
        TextView dey = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dey.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // button yes
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            // Finishes the activity with the same slide transition as the other exits, and
            // dismisses the dialog so its window is not left attached to a finished activity.
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // button no
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            // Only closes the dialog, so the quiz carries on from the same question.
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // getWindow is used after show; the transparent background lets the layout's own shape
        // show, and the width fills the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        // Releasing here also frees any player started by the play button or by an answer tap.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
