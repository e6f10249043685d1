/*
 * Runs a 23-round listening quiz. Each round plays a word's sound and shows six picture cards, one
 * of which matches that sound, and the player taps the matching card. setData fixes a shuffled
 * order of all BuildAir topic images once. setQuestionView takes the next image by qid and fills
 * the cards, and getAnswer scores a tap and then either schedules the next round or calls result.
 * The fields now, sound, qid, score and fals carry state between those calls, so setData has to
 * run before the first setQuestionView. result swaps in the result layout, saves a percentage in
 * shared preferences, and offers a retry or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Transport3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildAir;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AirList2 extends Activity {

    ImageView image1,image2,image3,image4,image5,image6;
    ImageView correctround, falseround;
    CardView button1, button2, button3,button4, button5,button6;
    Button again, toTopics, play;
    TextView scoreResult, textResult,scoreResultwrong;
    ImageView imageResult;
    TextView correct;
    TextView wrong;
    MediaPlayer player;
    public String answer;
    /**
     * Image resource ID of the current round's right answer; getAnswer compares the tapped card's
     * ID against it.
     */
    int now;
    public List<Integer> imageList;
    /**
     * The shuffled question order made by setData; entry qid is the next round to show.
     */
    public int[] image;
    int[] pizzaImages;
    int score = 0;
    /**
     * Index into image of the next round. setQuestionView increments it after building a round, so
     * after round n it equals n, and getAnswer ends the quiz when it reaches qNum.
     */
    int qid = 0;
    /**
     * but1 to but6 hold the resource IDs now on the six cards, in card order. sound is the raw
     * resource of the current word. qNum is both the number of rounds and the divisor of the
     * stored percentage.
     */
    int but1, but2, but3,but4, but5,but6,fals = 0,sound,qNum = 23;

    /**
     * Preferences file and key under which result stores the last run's percentage.
     */
    String mainkey = "trans6",key = "air_score";

    /**
     * Collects the image ID of every topic, shuffles the list once and copies it into image. If no
     * two topics share an image, each round of one run asks for a different picture.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i=0; i<BuildAir.topics.length; i++) {
            imageList.add(BuildAir.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int j=0; j<image.length; j++) {
            image[j] = imageList.get(j);
        }
    }

    /**
     * Builds one round from image[qid]. The topic with that image supplies sound, all other topics
     * become distractor candidates, and five of them are mixed with the answer across the six
     * cards. This needs at least six topics, since posNum[4] is read, and at least qNum topics, so
     * that image[qid] stays in range.
     */
    private void setQuestionView() {
        now = image[qid];

        pizzaImages = new int[BuildAir.topics.length];
        List<Integer> imageId = new ArrayList<>();

        // pizzaImages is only used for its length here, which equals the number of topics.
        for (int i=0; i<pizzaImages.length; i++) {
            int imageD = BuildAir.topics[i].getImageResourceId();

            // Matching is by image ID. If two topics shared an image, sound would come from the
            // later one and neither would be offered as a distractor.
            if (this.image[qid] == imageD) {

                sound = BuildAir.topics[i].getSound();

            } else {

                imageId.add(BuildAir.topics[i].getImageResourceId());

            }
        }
        Integer posNum[] = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; the
        // first five entries are then a random choice of distractors.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] buttonInt = {this.image[qid],posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};

        // The same backed-list shuffle moves the answer to a random card, so it is not always on
        // the first card.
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

        Handler handler = new Handler();

        // The word plays one second after the cards appear. The runnable reads the sound field
        // when it runs, not when it is posted.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Any earlier player is reset and released before a new one replaces it, so the
                // activity holds only one MediaPlayer at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        }, 1000);

        // From here on, qid counts the rounds already shown, including this one.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, so the quiz views still held in fields are
     * no longer on screen. The views looked up below belong to the new layout, and animation reads
     * them, so it must run after these lookups.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        //set font to all views
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is applied again because the result layout's views are new and have not had it
        // set.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates. For example, 17 right out of 23 gives 1700 / 23 = 73, not
        // 73.9. Each run overwrites the value stored by the previous one.
        int percent = score *100/qNum ;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is stored before either button can leave
        // this screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts a fresh instance of this activity and finishes this one, so the new
                // run gets a new shuffle and zeroed counters.
                Intent intent = new Intent(AirList2.this, AirList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the listening topic list and closes the quiz.
                Intent intent = new Intent(AirList2.this, ActivityTransportListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses the message and the looping face animation by raw correct count, not by percentage.
     * The bands are 0 to 5, 6 to 9, 10 to 14, 15 to 19, and 20 or more. They cover every
     * non-negative score without overlap, so exactly one block runs; for example, 12 right falls
     * in the third band and shows "Fairly good.". Each animation is eleven frames at 70 ms, a 770
     * ms cycle, repeated because setOneShot is false.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // The line shows both counts, for example "12 CORRECT  11 WRONG".
            scoreResultwrong.setText(score +" CORRECT"+ "  " + fals +" WRONG");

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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT"+ "  " + fals +" WRONG");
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (9 < score && score <= 14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT"+ "  " + fals +" WRONG");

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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }
        if (14 < score && score <= 19) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT"+ "  " + fals +" WRONG");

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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }
        if (19 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT"+ "  " + fals +" WRONG");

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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }

    }


    /**
     * Sets up the quiz screen, the banner ad and the card listeners, then shows the first round.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_test_transport);

        //set font to all views
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //AdMob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        //hide the ad when the stored flag is 77
        SharedPreferences preff = getSharedPreferences("request", Context.MODE_PRIVATE);
        // When nothing is stored, the default 0 applies, so the ad loads. Any value other than 77
        // has the same effect.
        int valuee = preff.getInt("pref", 0);

        if (valuee == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);

        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);


        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);

        play = (Button) findViewById(R.id.play);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);


        // setData creates image, which setQuestionView indexes, so this order is required.
        setData();
        setQuestionView();

        // Replays the current round's word, using whatever sound the latest setQuestionView set.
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


        // The listeners are set once but read but1 to but6 at tap time, so they always pass the
        // card IDs of the round on screen.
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
     * Scores one tap by comparing the tapped card's resource ID with now; the Integer is unboxed,
     * so the comparison is by value. It plays a right or wrong sound, updates that counter, and
     * pulses the matching marker. It then either ends the quiz or moves to the next round.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {
            score++;
            // The counters show as a colon and the running count, for example ": 4".
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation correr= AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(correr);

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
            Animation false5= AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(false5);
        }

        // qid already counts the round just answered, because setQuestionView incremented it.
        // After the 23rd answer it equals qNum, and the result screen replaces the quiz.
        if (qid == qNum) {

            result();

        }


        // This test comes after the first one, and once result has run qid equals qNum, so no
        // further round is scheduled.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // Declared final so the delayed runnable can play the flash-in animation on the same
            // view.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            // The next question is built 200 ms later, after the flash-out animation, so the cards
            // change while hidden; the cards are disabled in that window, so no tap scores the old
            // question again.
            anim2.postDelayed(new Runnable() {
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

    //Custom dialog exit quiz
    @Override
    public void onBackPressed() {

        //create object exit dialog
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        // super.onBackPressed is not called, so the back key alone never leaves the quiz; only the
        // dialog's yes button finishes the activity.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //pulsing question mark
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales from 1 to 1.2 about the centre over 500 ms and reverses without end, so one full
        // pulse in and out takes a second.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //set font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        //btn yes
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition is called straight after finish so that the slide
                // animation applies to this exit.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        //btn no
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is adjusted after show. The transparent background lets the layout's own
        // shape show through, and MATCH_PARENT makes the dialog span the screen width.
        final Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release alone is enough here, since nothing uses the player after the activity is gone.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
