/*
 * Runs a quiz of qNum rounds: each round plays the sound of one entry in BuildSeaAnimals.topics
 * and shows six picture cards, and the player taps the card whose image matches. setData shuffles
 * every topic's image id once to fix the question order. setQuestionView takes the next id from
 * that order, surrounds it with five random other images and schedules its sound. getAnswer scores
 * each tap and then either loads the next round after a short flash or calls result, which swaps
 * in a results layout, saves the percentage to shared preferences and shows a rating animation.
 * The fields qid, now, sound, score and fals carry the state between these steps, so setData must
 * run before the first setQuestionView.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Environment3;

import android.annotation.SuppressLint;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSeaAnimals;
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
 * All quiz state lives in this instance; the Try again button starts a new instance rather than
 * resetting these fields in place.
 */
public class SeaAList2 extends Activity {

    ImageView image1,image2,image3,image4,image5,image6;
    /**
     * Looked up only in result(), from the results layout, so they stay null while the quiz layout
     * is on screen.
     */
    TextView  textResult,scoreResult,scoreResultwrong;
    CardView button1,button2,button3,button4,button5,button6;
    Button play,again,toTopics;
    TextView correct,wrong;
    ImageView correctround,falseround,imageResult;

    public String answer;

    int[] pizzaImages;
    /**
     * Every topic's image id in shuffled order; image is its int[] copy, and image[qid] picks each
     * question, so no topic is asked twice unless two topics share an image id.
     */
    public List<Integer> imageList;
    public int[] image;
    /**
     * now is the image id of the current correct answer; but1 to but6 hold the image id shown on
     * each card, in card order, so a tap can be checked against now.
     */
    int now,but1,but2,but3,but4,but5,but6;
    MediaPlayer player;
    /**
     * Raw sound resource of the current question, set by setQuestionView and read by both the
     * delayed playback and the play button.
     */
    int sound;
    int score = 0;
    /**
     * Index into image of the next question; setQuestionView advances it, so after the n-th
     * question is shown it equals n.
     */
    int qid = 0;
    /**
     * Count of wrong taps, shown live and in the result summary.
     */
    int fals = 0;


    /**
     * Questions per run; image must hold at least this many entries because indices 0 through
     * qNum-1 are read.
     */
    int qNum = 30;
    /**
     * Preferences file and key under which result() writes the percentage score.
     */
    String mainkey="environment6";
    String key="sea_score";

    /**
     * Builds the question order once per activity: collects the image id of each topic, shuffles
     * them and copies the list into the image array that setQuestionView walks with qid.
     */
    private void setData(){
        imageList = new ArrayList<Integer>();
        for(int i=0; i< BuildSeaAnimals.topics.length; i++)
            imageList.add(BuildSeaAnimals.topics[i].getImageResourceId());
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i=0; i< image.length; i++){
            image[i] = imageList.get(i);
        }

    }

    /**
     * Shows question number qid+1: records its image id in now, finds its sound, picks five
     * distractors, fills the six cards in random order, schedules the sound and advances qid.
     */
    private  void setQuestionView(){

        now = image[qid];

        pizzaImages = new int[BuildSeaAnimals.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        // One pass over all topics: the topic whose image equals the current question supplies the
        // sound, every other topic's image goes into the distractor pool.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildSeaAnimals.topics[i].getImageResourceId();
            if(image[qid]==imageD){
                sound = BuildSeaAnimals.topics[i].getSound();
            }else{
                imageId.add(BuildSeaAnimals.topics[i].getImageResourceId());}
        }

        // Arrays.asList returns a list backed by the array, so shuffling that list reorders posNum
        // itself.
        Integer[] posNum = ( Integer[] )imageId.toArray( new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // Takes the first five shuffled distractors plus the answer, which needs at least six
        // topics in all; with fewer, posNum[4] does not exist.
        Integer[] buttonInt = { image[qid],posNum[0],posNum[1],posNum[2],posNum[3],posNum[4] };
        // A second shuffle moves the answer off the first slot; for example, if it lands at index
        // 3, card 4 shows it and but4 equals now.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1= buttonInt[0];
        but2= buttonInt[1];
        but3= buttonInt[2];
        but4= buttonInt[3];
        but5= buttonInt[4];
        but6= buttonInt[5];


        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // Plays the word one second after the cards appear; the Runnable reads the sound field
        // when it runs, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Frees any clip still held so only one MediaPlayer exists at a time; the tap
                // sounds and the play button use the same pattern.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        }, 1000);

        // Advancing here, after the cards are set, is what lets getAnswer detect the last question
        // by comparing qid to qNum.
        qid++;

    }

    /**
     * Ends the quiz: replaces the quiz layout with the results layout, so every earlier view
     * reference now points at detached views, then fills in the text, animation and buttons.
     */
    private  void result(){
        setContentView(R.layout.activity_result);

        // Applies the bold asset font to every view of the new layout, as onCreate does for the
        // quiz layout.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong= (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);
        animation();

        // Integer percentage of correct answers, rounded down: 20 correct gives 20 * 100 / 30 =
        // 66.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value with this run's percentage; commit writes synchronously
        // before returning.
        editor.putInt(key, percent);
        editor.commit();

        // Starts a fresh copy of this activity, with a new shuffle and zeroed counters, and
        // finishes this one.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SeaAList2.this,SeaAList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }
        });

        // Returns to the topic list screen and closes the quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeaAList2.this,ActivityEnvironmentListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }
        });


    }

    /**
     * Picks one of five bands by score and shows its message, the correct and wrong counts and a
     * looping 11-frame animation at 70 ms per frame, or 770 ms per cycle. The bands are disjoint
     * and cover every score from 0 up, and score never goes below 0, so exactly one band runs;
     * result() must look up the views first.
     */
    private void animation(){

        // Band edges with qNum of 30: 0 to 6, 7 to 12, 13 to 18, 19 to 24, and 25 or more; 18
        // correct, for example, falls in the third band.
        if(score >=0 && score <= 6){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
            // Loops the frames until the view is replaced or the activity ends.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if(6 < score && score <= 12){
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

        if(12 < score && score <= 18){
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

        if(18 < score && score <= 24){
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

        if(24 < score){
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
     * Sets up the quiz screen: applies the font, loads or hides the banner ad, looks up the views,
     * builds the question order and shows the first question before wiring the taps.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_test_environment);


        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initialises the ads SDK with an app id before the banner request is built.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences getPrefs = getSharedPreferences("request", MODE_PRIVATE);
        int request = getPrefs.getInt("pref", 0);

        // The banner is hidden when the stored value under "pref" is 77 and loaded for any other
        // value, including the default 0.
        if (request == 77) {
            mAdview.setVisibility(View.GONE);
        } else {

            mAdview.loadAd(adRequest);

        }

        image1 = (ImageView)findViewById(R.id.ImageView1);
        image2 = (ImageView)findViewById(R.id.ImageView2);
        image3 = (ImageView)findViewById(R.id.ImageView3);
        image4 = (ImageView)findViewById(R.id.ImageView4);
        image5 = (ImageView)findViewById(R.id.ImageView5);
        image6 = (ImageView)findViewById(R.id.ImageView6);

        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView)findViewById(R.id.button4);
        button5 = (CardView)findViewById(R.id.button5);
        button6 = (CardView)findViewById(R.id.button6);


        play = (Button)findViewById(R.id.play);

        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);



        // setData must come first, since setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // Replays the current question's sound at once, releasing any clip that is still playing.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });


        // Each card passes the image id it currently shows; but1 to but6 are read at tap time, so
        // they always match the cards drawn by the latest setQuestionView.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but5);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but6);
            }
        });





    }

    /**
     * Scores one tap: updates the correct or wrong counter with its sound and a scale pulse, then
     * ends the quiz if that was the last question or flashes in the next one.
     */
    @SuppressLint("SetTextI18n")
    public void getAnswer(Integer AnswerString){
        // now is an int, so the Integer argument is unboxed and compared by value, not by
        // reference.
        if (now == AnswerString){
            score++;
            correct.setText(": "+score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else{
            fals++;
            wrong.setText(": "+ fals);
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

        // qid already counts the question just answered, so it equals qNum only after the last
        // tap, for example the 30th, and result() replaces the screen.
        if(qid==qNum) {
            result();
        }

        // Runs for every earlier question; when result() has run, qid equals qNum and this branch
        // is skipped, so no new round is drawn over the results.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            // The next question is loaded after 200 ms, midway between the outgoing and incoming
            // flash animations. The cards are disabled during the delay, so a second tap in that
            // window is not counted.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Draws the next question, which advances qid and schedules its sound, then
                    // re-enables the cards before the incoming flash.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);

                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }

    }

    /**
     * Asks before leaving the quiz; super is not called, so the back key alone never ends the
     * activity, and only the Yes button finishes it.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView=LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog=new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from full size to 1.2 times about its centre, 500 ms each way,
        // reversing without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);



        // Yes finishes the activity with the same slide transition as the result buttons, then
        // dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // The window is changed after show(): its background becomes transparent so the layout's
        // own shape shows, and it spans the full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        // Releases the held player without reset, and nulls the field so a late delayed callback
        // finds no stale player.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
