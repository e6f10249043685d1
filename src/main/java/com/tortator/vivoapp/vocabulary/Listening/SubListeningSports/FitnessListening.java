/*
 * Runs a 22-round listening quiz for the fitness topic: each round shows one topic image and, a
 * second later, plays either that image's own sound or another topic's sound, and the player
 * answers with one of two buttons. setData shuffles the image order once, and setQuestionView
 * prepares and plays a round and advances qid. The two button listeners score each answer, then
 * either load the next round after a short slide animation or call result. result swaps in the
 * result layout, picks a mood animation by score through animation, and saves the percentage to
 * shared preferences. A single MediaPlayer field is shared by all sound playback and is released
 * before each new one is created.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningSports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildFitness;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FitnessListening extends Activity {
    ImageView txtQuestion,correctround,falseround;
    Button button1,button2,again,toTopics;
    /**
     * score counts right answers and fals wrong ones, so after the last round they add up to qNum.
     * qid is the index in image of the next round to show, already advanced past the one on
     * screen. sound holds the shown image's own sound and random the one actually played; an
     * answer is judged only by whether the two are equal.
     */
    int score=0, qid=0,fals=0, qNum = 22, sound, random;
    MediaPlayer player;
    TextView textL,correct,wrong, textResult, scoreResult,scoreResultwrong;
    ImageView imageResult;
    /**
     * Topic image ids in the shuffled order the rounds use; it must hold at least qNum entries,
     * since the rounds read image[0] through image[qNum - 1].
     */
    public int[] image;
    CardView card;
    public String answer;
    public List<Integer> imageList;

    /**
     * mainkey names the preference file and key the entry in it where result stores the
     * percentage; info receives the shown topic's name in setQuestionView.
     */
    String info, mainkey = "sport2", key="fitt_score";

    /**
     * Copies every topic's image id from BuildFitness.topics, shuffles them and unboxes them into
     * image, so each image appears at most once per quiz in a new order each time the activity is
     * created; it must run before the first setQuestionView, which reads image.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildFitness.topics.length; i++)
            imageList.add(BuildFitness.topics[i].getImageResourceId());

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }

    /**
     * Shows image[qid] and picks this round's sound: the loop finds the topic whose image matches,
     * keeps its sound as the right one and collects every other topic's sound as a distractor. One
     * shuffled distractor and the right sound are then shuffled together, and the first becomes
     * random, so each is played with even odds. At least two topics are needed, or posNum[0] has
     * nothing to read. Example: with topics A, B and C and image[qid] equal to A's image, sound is
     * A's sound, posNum holds B's and C's sounds, and random ends up as A's sound or whichever
     * distractor came first.
     */
    private void setQuestionView()
    {
        // row elements: image id & sound id
        int[] pizzaImages = new int[BuildFitness.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for(int i=0;i<pizzaImages.length;i++)
        {
            int imageD = BuildFitness.topics[i].getImageResourceId();
            if(image[qid]==imageD)
            {
                sound = BuildFitness.topics[i].getSound();
                info = BuildFitness.topics[i].getName();
            }else imageId.add(BuildFitness.topics[i].getSound());
        }
        //**************************Random Options**************************************************************
        Integer[] posNum =  imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; the
        // same holds for shuf on the next lines.
        Collections.shuffle(Arrays.asList(posNum));
        Integer [] shuf = new Integer[]{posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));
        //*******************************************************************************************************

        txtQuestion.setImageResource(image[qid]); // put a resource
        // random stays fixed until the next round, because both the answer listeners and the
        // card's replay read it.
        random = shuf[0];

        // The sound starts one second after the image appears. The runnable checks for the result
        // layout's testAgain button because a fast answer to the last round can reach result
        // before this delay ends, and no word should start then or once the activity is destroyed.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Each MediaPlayer holds native resources until release, so any previous player,
                // possibly still playing feedback, is freed before the field is overwritten.
                if (player != null){
                    player.reset();
                    player.release();
                    player = null;}
                player = MediaPlayer.create
                        (getApplicationContext(), random);
                player.start();

            }
        }, 1000);
        // Advanced after the round is set up, so the listeners compare the number of rounds
        // already shown against qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the views bound in onCreate are no
     * longer on screen; the font is applied again because the result views are freshly inflated.
     */
    private void result(){
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again =(Button) findViewById(R.id.testAgain);
        toTopics =(Button) findViewById(R.id.backToTopics);


        animation();

        // Integer percentage, rounded down: for example 17 right answers give 1700 / 22 = 77.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey ,Activity.MODE_PRIVATE);
        SharedPreferences .Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes to storage before returning, unlike apply; each finished quiz overwrites
        // the previous percentage under the same key.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance, which reshuffles in setData, and finishes this one so
                // the finished quiz does not stay on the back stack.
                Intent intent = new Intent(FitnessListening.this, FitnessListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to ActivitySportsListening and finishes this activity; both result
                // buttons use the same slide transition.
                Intent intent = new Intent(FitnessListening.this, ActivitySportsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

    }

    /**
     * Sets the verdict text and a looping 11-frame animation chosen by score: 0 to 5, 6 to 10, 11
     * to 15, 16 to 18, and 19 or more. The ranges do not overlap and cover every score from zero
     * up, so exactly one branch runs. Each frame lasts 70 ms, so one cycle takes 770 ms. Example:
     * 16 right and 6 wrong fall in the 16 to 18 branch and show "Good, above the average." with
     * "16 CORRECT  6 WRONG" and the thumb-up frames.
     */
    private void animation(){

        if (score >= 0 && score <= 5) {// Poor
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0010), 70);
            // Not one-shot, so the frames keep cycling as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if    (5 < score && score <= 10) {// below the average
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (10 < score && score <= 15) {// Normal
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (15 < score && score <= 18) {// Good
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Open-ended, but score can be at most qNum, so this branch covers 19 to 22.
        if    (18 < score) {// Excellent
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_sport);

        // Applies the asset font across the whole view tree of the quiz layout through
        // Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden only when the stored int under pref equals 77; otherwise, including
        // when nothing is stored and the default 0 is read, an ad request is loaded.
        SharedPreferences prefer=getSharedPreferences("request",Activity.MODE_PRIVATE);
        int yes = prefer.getInt("pref", 0);
        if (yes==77){mAdview.setVisibility(View.GONE);}
        else{
            mAdview.loadAd(adRequest);}

        // The views must be bound before setQuestionView runs, since it sets the round's image on
        // txtQuestion.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround=(ImageView) findViewById(R.id.correctround);
        falseround=(ImageView) findViewById(R.id.falseround);
        textL=(TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button)findViewById(R.id.button2);
        correct=(TextView) findViewById(R.id.correct);
        wrong=(TextView) findViewById(R.id.wrong);
        card= (CardView) findViewById(R.id.card_view);
        //**********************************************************************************************
        // get and fill an array with the topic images
        setData();
        // Shows the first round and advances qid to 1; every later round is started from an answer
        // listener.
        setQuestionView();
        // button1 counts as right only when the played sound belongs to the shown image, that is
        // when random equals sound; button2 below uses the opposite rule. Each answer plays a
        // feedback sound through the shared player and pulses the matching marker.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(random==sound) //This is right sound
                {
                    score++; //+++ right
                    correct.setText(": "+score);

                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;}
                    player = MediaPlayer.create
                            (getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE;
                    SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }
                else //These are wrong
                {
                    fals++;
                    wrong.setText(": "+fals);

                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;}
                    player = MediaPlayer.create
                            (getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE;
                    SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                }
               //finish this many questions


                if(qid<qNum) {
                    // Another round remains while qid is below qNum. Both buttons stay disabled
                    // through the 200 ms slide so a second tap cannot score this round again or
                    // advance qid twice. Example: the tap made while qid is 22 is the 22nd answer
                    // and goes to result instead.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // After the card has slid out, the next round is loaded, the buttons are
                    // enabled again and the card slides back in from the right.
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                }else{
                    // Reached on the answer given while qid equals qNum; the buttons are not
                    // disabled here because result replaces the whole layout.
                    result();
                }

            }
        });

        //**********************************************************************************************
        //This button listening the second answer
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of button1: a played sound that matches the image counts as wrong here,
                // and any distractor counts as right.
                if(random==sound) //this is wrong
                {
                    fals++;
                    wrong.setText(": "+fals);

                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;}
                    player = MediaPlayer.create
                            (getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE;
                    SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                else //This is right
                {
                    score++;
                    correct.setText(": "+score);

                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;}
                    player = MediaPlayer.create
                            (getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE;
                    SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);


                }

                //finish this many questions


                if (qid < qNum) {
                    // Same round advance as in button1; changes to the count or timing must be
                    // made in both listeners to keep them in step.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);
                }else {
                    result();
                }

            }
        });
        // Tapping the card replays the current round's sound from the start, using the same random
        // value the answer is judged against.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null){
                    player.reset();
                    player.release();
                    player = null;}
                player = MediaPlayer.create
                        (getApplicationContext(), random);
                player.start();
            }
        });

    }


    /**
     * Back never leaves directly, since super is not called; a dialog asks first, its yes button
     * finishes the activity and its no button only closes the dialog.
     */
    @Override
    public void onBackPressed()    {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full size and 1.2 times around its centre, 500 ms each
        // way, repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(android.view.animation.Animation.REVERSE);
        scale.setRepeatCount(android.view.animation.Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes=(Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no=(Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener()        {
            @Override
            public void onClick(View v)
            {
                // Uses the same slide transition as leaving from the result screen, then closes
                // the dialog.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener()        {
            @Override
            public void onClick(View v)
            {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // The window is styled once shown: a transparent background so only the inflated layout is
        // drawn, full screen width and a height that wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
