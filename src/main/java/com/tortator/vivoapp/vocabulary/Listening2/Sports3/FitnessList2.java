/*
 * Runs a 22-question listening quiz over the fitness topics: each round plays the spoken word for
 * one topic and shows six picture cards, one of which matches it. setData fixes a shuffled
 * question order once, setQuestionView builds each round from that order and advances qid, and
 * getAnswer scores a tap, then either schedules the next round or calls result. result swaps in
 * the result layout, stores the percentage in shared preferences and lets animation pick the
 * message and looping frame animation for the score band. One MediaPlayer field is shared by the
 * word playback, the replay button and the answer sounds, and each use releases the previous
 * player before creating the next.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Sports3;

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

public class FitnessList2 extends Activity {

    int[] pizzaImages;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;
    /**
     * Resource ids shown on cards one to six for the current round; each card's click handler
     * passes its own value to getAnswer, so these must be assigned in the same order as the images
     * set on image1 to image6.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;
    ImageView correctround;
    ImageView falseround;
    Button play;
    TextView correct;
    TextView wrong;
    /**
     * now holds the picture id of the correct card and sound the raw audio id of the same topic;
     * setQuestionView overwrites both at the start of every round, and the replay button and the
     * delayed playback read sound.
     */
    int now;
    int sound;
    /**
     * Single player shared by every sound on the screen; each place that starts a new sound resets
     * and releases the old one first, so two clips never overlap and the previous player's
     * resources are freed.
     */
    MediaPlayer player;
    public String answer;

    public List<Integer> imageList;
    /**
     * Shuffled picture ids in question order; image[qid] is the answer for the round about to be
     * built.
     */
    public int[] image;
    /**
     * score and fals count right and wrong taps; qid is the number of rounds already built, and
     * qNum is how many rounds are asked before the result screen. Because rounds are read from
     * image by qid, BuildFitness.topics needs at least qNum entries.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    int qNum = 22;


    // Score result
    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;

    /**
     * Preference file and key under which result stores the percentage score.
     */
    String mainkey = "sport6";
    String key = "fitt_score";



    /**
     * Collects one picture id per topic and shuffles them, so the question order changes on each
     * launch and each topic is asked once; the list is copied to a plain int array for indexed
     * reads by setQuestionView.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildFitness.topics.length; i++) {
            imageList.add(BuildFitness.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds one round: the answer comes from image[qid], the loop finds that topic's sound and
     * collects every other topic's picture as a distractor, then five random distractors and the
     * answer are shuffled onto the six cards. qid is incremented last, so after this call it
     * counts the rounds shown, which getAnswer relies on. At least six topics are needed, since
     * posNum[4] is read.
     */
    private void setQuestionView() {


        now = image[qid];
        pizzaImages = new int[BuildFitness.topics.length];
        //image[qid] = the correct answer for this question
        List<Integer> imageId = new ArrayList<>();
        // Topics are matched by picture id, so the sound chosen belongs to the topic whose image
        // equals the answer; if several topics matched, the last one's sound would be kept and
        // none of them would become a distractor.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildFitness.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildFitness.topics[i].getSound();
            } else {
                imageId.add(BuildFitness.topics[i].getImageResourceId());
            }
        }


        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself and
        // its first five entries become random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // Same technique on buttonInt: the answer starts at index 0 and is moved to a random card.
        // Example: a shuffle giving {d3, d1, answer, d4, d0, d2} puts the answer on card three, so
        // but3 equals now.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];

        //Images setting
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        //play main sound after a short delay
        Handler handler = new Handler();
        // The runnable reads the field sound when it fires, not when it is posted, so it plays
        // whichever round is current one second later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }

        }, 1000);

        // Advanced only after the round is fully built, so every read of image[qid] above still
        // referred to this round.
        qid++;
    }


    /**
     * Replaces the quiz layout with the result layout in the same activity, so the quiz views held
     * in fields are no longer on screen; the font is applied again because the views in the new
     * layout are fresh.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        //SHOW THE APPROPRIATE TEXT AND IMAGES
        animation();


        // Integer percentage, truncated: 17 correct gives 1700 / 22 = 77. commit writes
        // synchronously, so the value is stored before either button can be tapped.
        int percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        // Starting a fresh instance of this activity and finishing this one resets score, fals,
        // qid and the question order through a new onCreate.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FitnessList2.this, FitnessList2.class);
                startActivity(intent);
                finish();
                // animation
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns to the topic list for this section and closes the quiz.
                Intent intent = new Intent(FitnessList2.this, ActivitySportsListening2.class);
                startActivity(intent);
                finish();
                // animation
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }

    /**
     * Picks one of five bands by correct answers alone: 0 to 5, 6 to 10, 11 to 15, 16 to 18, and
     * 19 or more. The ranges do not overlap, so exactly one branch runs; each shows both counts
     * and loops an eleven-frame animation at 70 ms per frame, about 770 ms per cycle, set as the
     * image's background. Example: a score of 16 shows "Good, above the average." with the
     * thumbs-up frames.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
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
            // setOneShot(false) keeps the frames cycling for as long as the result screen is
            // shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5 < score && score <= 10) {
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
        if (10 < score && score <= 15) {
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
        if (15 < score && score <= 18) {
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
        // The top band has no upper bound; with qNum at 22 it covers scores 19 to 22.
        if (18 < score) {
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
        setContentView(R.layout.list_test_sport);

        //FONTS
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        //ad mob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);


        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden when the int stored under pref in the request preferences equals 77
        // and loaded otherwise; a missing value reads as 0 and so loads the ad.
        SharedPreferences app_preferences = getSharedPreferences("request", Context.MODE_PRIVATE );
        int resultA = app_preferences.getInt("pref", 0);
        if(resultA == 77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);}

        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);
        play = (Button)findViewById(R.id.play);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);


        // setData must run before setQuestionView, which indexes the shuffled image array for the
        // first round.
        setData();
        setQuestionView();


        // Replays the current round's word from the start, releasing any clip still playing.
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

        // Each card passes the field value at click time rather than a copy taken here, so the
        // same handler stays correct as rounds change.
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
     * Scores a tap by comparing the tapped card's id with now, the Integer unboxed to int, updates
     * the matching counter, plays the right or wrong sound and pulses the matching marker. Because
     * setQuestionView already advanced qid, qid here equals the number of rounds shown, which
     * decides between the result screen and the next round.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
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

        // Example: the tap on round 22 sees qid equal to 22 and shows the result; the tap on round
        // 5 sees qid equal to 5 and goes on to build round 6.
        if (qid == qNum) {
            result();
        }
        // Cards are disabled for the 200 ms swap so a second tap cannot score the same round twice
        // or advance qid early.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            final View qView = findViewById(R.id.question_view);
            //FIRST ANIMATION
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            //SECOND ANIMATION+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
            Handler anim2 = new Handler();
            // After 200 ms the next round is built while the outgoing animation ends, then the
            // cards are enabled again and the second animation brings the new pictures in.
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
     * Instead of leaving at once, asks for confirmation in a custom dialog; only the yes button
     * closes the quiz, while no just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {


        //INFLATE THE CUSTOM LAYOUT
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        //STARTS A DIALOG
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        //SET THE LAYOUT ON THE DIALOG
        exitDialog.setContentView(ExitDialogView);



        ////// SCALE ANIMATION////////////
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full size and 1.2 times around its centre, reversing
        // every 500 ms without end.
        ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
        //Defines the duration of the animation
        scale.setDuration(500);
        //Repeat back and forth indefinitely
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        //This interpolator accelerates and decelerates at the beginning and end of the animation
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(this.getAssets(),  "fonts/bariolbold2.otf");

        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);



        //IF THE USER PRESSES "YES", CLOSE THE QUIZ
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving here stores no score, since only result writes the percentage to shared
                // preferences.
                finish();
                // animation
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                //DISMISS THE DIALOG
                exitDialog.dismiss();

            }
        });

        //IF THE USER PRESSES "NO", DIALOG WILL CANCEL
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //DISMISS THE DIALOG
                exitDialog.dismiss();
            }
        });

        //SHOW THE DIALOG
        exitDialog.show();
        // The window is adjusted after show; the transparent background lets the layout's own
        // shape show, spanning the full width and as tall as its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);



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
