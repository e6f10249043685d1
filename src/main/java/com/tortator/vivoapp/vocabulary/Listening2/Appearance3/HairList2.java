/*
 * Runs a 24-question listening quiz over the hair topics from BuildHair: a word is played aloud
 * and the learner taps which of six pictures it names. setData shuffles every topic image once
 * into the question order. setQuestionView lays out the current answer plus five random other
 * topics on the six cards and schedules the word's sound. getAnswer scores the tap and, after a
 * short flash animation, moves on, sharing the current question through qid, now, sound and but1
 * to but6. After the last answer, result swaps in a score screen, stores the percentage in shared
 * preferences and offers a retry or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Appearance3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildHair;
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
 * All quiz state lives in instance fields, so a retry launches a new HairList2 and finishes this
 * one instead of resetting values.
 */
public class HairList2 extends Activity{
    /**
     * A single player serves the word, right-answer and wrong-answer sounds; every place that
     * plays a sound releases the previous instance first, so at most one is held at a time.
     */
    MediaPlayer player;
    TextView scoreResult,scoreResultwrong,textResult;
    Button again,toTopics,play;
    CardView button1,button2,button3,button4,button5,button6;
    ImageView image1,image2,image3,image4,image5,image6,imageResult,correctround,falseround;
    /**
     * imageList is the shuffled question order, and image is the same order copied into an int
     * array that setQuestionView indexes by qid.
     */
    public List<Integer> imageList;
    public int[] image;
    int[] pizzaImages;
    TextView correct,wrong;
    /**
     * score counts correct taps, and fals counts wrong taps; both are shown live and again on the
     * result screen.
     */
    int score = 0;
    /**
     * qid is the index in image of the next question to show; setQuestionView increments it after
     * reading, so inside getAnswer it equals the number of questions already shown.
     */
    int qid = 0,fals = 0;
    /**
     * qNum is both the round length and the divisor for the percentage, and image must hold at
     * least qNum entries because questions read image[0] to image[qNum - 1]; now is the correct
     * picture's resource id and sound the raw id of its word.
     */
    int qNum = 24,now,sound;
    /**
     * Each of these holds the image resource id shown on one card, so a tap passes that id, not
     * the card position, to getAnswer.
     */
    int but1,but2,but3,but4,but5,but6;
    public String answer;
    /**
     * mainkey names the preferences file, and key names the entry that result overwrites with the
     * latest percentage.
     */
    String mainkey = "appear6";
    String key = "hair_score";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // getInt falls back to 0 when nothing is stored, so the banner loads unless this
        // preference has been set to 77.
        SharedPreferences sharedPreferencesadd = getSharedPreferences("request", Context.MODE_PRIVATE);
        if(sharedPreferencesadd.getInt("pref",0)==77) {
            // ads are switched off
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
        button1 = (CardView)findViewById(R.id.button1);
        button2 = (CardView)findViewById(R.id.button2);
        button3 = (CardView)findViewById(R.id.button3);
        button4 = (CardView)findViewById(R.id.button4);
        button5 = (CardView)findViewById(R.id.button5);
        button6 = (CardView)findViewById(R.id.button6);
        play = (Button)findViewById(R.id.play);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);


        // setData must run first because setQuestionView reads the image array it fills; the first
        // question is then built from qid 0.
        setData();
        setQuestionView();

        // Replays whatever word the current question set in sound, so the learner can hear it
        // again at any time.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //play the sound of the image

                if(player!=null){
                    // Releasing the old player before creating a new one keeps repeated taps from
                    // stacking players or overlapping sounds.
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        // Each card hands over the id it received in setQuestionView, so the shuffling of answers
        // needs no change in these listeners.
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
     * The question order comes from this one shuffle: with N topics the round shows N distinct
     * pictures at most, so qNum must not exceed N.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildHair.topics.length; i++) {
            imageList.add(BuildHair.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }
    /**
     * Builds the candidates from every topic whose image differs from the answer, shuffles them
     * and keeps five, then shuffles those five plus the answer into card order. With 10 topics, 9
     * candidates remain and 5 are used; fewer than 6 topics would leave posNum[4] missing. If two
     * topics shared one image id, both would drop out of the candidates and sound would come from
     * the later one.
     */
    private void setQuestionView(){
        now = image[qid];
        pizzaImages = new int[BuildHair.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for(int i=0;i<pizzaImages.length;i++){
            int imageD = BuildHair.topics[i].getImageResourceId();
            if(image[qid] == imageD){
                sound = BuildHair.topics[i].getSound();
            }else{
                imageId.add(BuildHair.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid],posNum[0],posNum[1],posNum[2],posNum[3],posNum[4]};
        // This second shuffle is what decides which of the six cards holds the correct picture.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);
        //play sound once
        Handler handler = new Handler();
        // The word plays 1000 ms after the question is built, and by then the learner may have
        // answered or left, so the runnable checks first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // result looks up testAgain in the result layout, so finding it means the score
                // screen is up; answering question 24 within a second would otherwise play its
                // word over the results.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                if (player != null) {
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Incremented only after image[qid] was read: once question 24 is on screen qid is 24,
        // which getAnswer reads as the end of the round.
        qid++;
    }

    /**
     * Swaps the whole layout, so the cards and counters leave the screen though the fields still
     * point at them. animation must run after the result views are looked up, since it writes into
     * them.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // Integer division truncates: 18 correct gives 1800 / 24 = 75, and 17 gives 1700 / 24 =
        // 70. commit writes the value synchronously, replacing any earlier result under key.
        final int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh instance starts from zeroed fields and runs setData again, so the retry
                // gets a newly shuffled order.
                Intent intent = new Intent(HairList2.this,HairList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the topic list and finishes this screen, so back from the list does
                // not return to the result.
                Intent intent = new Intent(HairList2.this,ActivityAppearanceListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses one of five bands by raw score, not by percentage: 0 to 6, 7 to 11, 12 to 15, 16 to
     * 20, and above 20. The ranges do not overlap and score never goes negative, so exactly one
     * branch runs. With qNum 24, a score of 16 already reaches the thumbs-up band although it
     * stores only 66 percent.
     */
    private void animation() {
        if(score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // The same score line is written in every band; only the verdict text and the
            // animation frames differ.
            scoreResultwrong.setText(score+" CORRECT  " + fals+" WRONG");
            //creating the animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            //adding the frames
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
            //loop the animation
            frameAnimation.setOneShot(false);
            // Eleven frames at 70 ms make a 770 ms cycle that repeats while the result screen is
            // shown.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // Starts at 7 because 6 still belongs to the first band.
        if(6 < score && score <= 11) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  " + fals+" WRONG");
            //creating the animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            //adding the frames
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
            //loop the animation
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // With 24 questions this band covers 50 to 62 percent as stored by result.
        if(11 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  " + fals+" WRONG");
            //creating the animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            //adding the frames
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
            //loop the animation
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // A score of 20 stays here, since the next band needs more than 20.
        if(15 < score && score <= 20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  " + fals+" WRONG");
            //creating the animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            //adding the frames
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
            //loop the animation
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // Only 21 to 24 correct reach this band when qNum is 24.
        if(20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  " + fals+" WRONG");
            //creating the animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            //adding the frames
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
            //loop the animation
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
    }
    /**
     * Scores the tap, plays the matching sound and pulses a badge, then ends the round or moves
     * on. Example with qNum 24: answering question 23 leaves qid at 23, so the next question is
     * built; answering question 24 finds qid at 24 and calls result.
     */
    public void getAnswer(Integer imageString) {

        //get the correct answer
        if (now == imageString) {
            score++;
            correct.setText(": "+score);
            //play sound
            if(player!=null){
                player.reset();
                player.release();
                player=null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();


            // The scale animation pulses the correct badge beside the counter; the wrong branch
            // pulses falseround the same way.
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(SCALE);
        }

        //get the wrong answer
        else {

            fals++;
            wrong.setText(": "+fals);
            //play sound
            if(player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();


            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(SCALE);

        }

        // The two checks exclude each other; once result has replaced the layout, the transition
        // below must not run, since question_view would no longer be on screen.
        if(qid==qNum){
            result();
        }
        if (qid < qNum) {
            // Disabling all six cards for the 200 ms transition stops a second tap from being
            // scored against the old now. It also stops that tap from scheduling a second
            // setQuestionView, which would skip a question.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            // flash_next_1 plays on the old question while the handler waits to swap in the next
            // one.
            qView.startAnimation(FdSc1);

            //animation part 2

            Handler anim2 = new Handler();
            // After 200 ms the next question replaces the cards and schedules its word, then the
            // cards come back and flash_next_2 plays on the new question.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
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
     * super is never called, so back alone does not close the quiz; it only opens a confirmation
     * dialog, and the activity ends only through Yes.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        //qm animation
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Grows the question mark to 120 percent around its own centre over 500 ms and back again,
        // repeating until the dialog closes.
        Animation scale = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //set the font for this area
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends the quiz without saving a score, since only result writes to
                // preferences.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing leaves the quiz state as it was, so the current question and counts
                // carry on unchanged.
                exitDialog.dismiss();

            }
        });

        // Size and background are set on the window after show; the dialog then spans the full
        // width, wraps its content height and drops the default frame.
        exitDialog.show();
        //to get the dialog box in specific size
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
