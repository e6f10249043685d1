/*
 * Runs a 22-round listening quiz. Each round plays the spoken word of one BuildHouseVerbs2 topic
 * and shows six pictures, one right and five others, and the learner taps the matching picture.
 * setData fixes a shuffled question order once; setQuestionView fills the six cards from
 * image[qid] and then advances qid; getAnswer scores the tap and either schedules the next round
 * or calls result. The fields now, sound and but1 to but6 carry the current round between these
 * methods, while score and fals build up across rounds. result swaps in the results layout, picks
 * a rating band through animation and saves the percentage to shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Home3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HouseVerbs2List2 extends Activity {
    /**
     * Resource ids of every topic picture, shuffled by setData. Its only use is to build the image
     * array.
     */
    public List<Integer> imageList;
    /**
     * Question order: image[k] is the picture asked in round k+1. setQuestionView reads image[qid]
     * for qid from 0 to 21, so topics must hold at least qNum (22) entries or a late round indexes
     * past the end.
     */
    public int[] image;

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
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;
    Button play;

    public String answer;
    MediaPlayer player;

    /**
     * Correct taps. animation maps this to a rating band and result turns it into the stored
     * percentage.
     */
    int score = 0;
    /**
     * Number of rounds shown so far. setQuestionView increments it after filling the cards, so
     * while a round is on screen it equals that round's 1-based number.
     */
    int qid = 0;
    /**
     * Picture ids currently shown on cards 1 to 6. Each card's click handler passes its own value
     * to getAnswer.
     */
    int but1, but2, but3, but4, but5, but6;
    TextView textResult;
    TextView scoreResult,scoreResultwrong;
    /**
     * Sound resource of the current round's topic. setQuestionView sets it, and both the delayed
     * auto-play and the play button use it.
     */
    int sound;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Picture id of the right answer for the round on screen. getAnswer compares the tapped card's
     * id against it.
     */
    int now;
    /**
     * Wrong taps. The quiz shows them live and animation shows them again on the results screen.
     */
    int fals=0;
    /**
     * Rounds per quiz. It is also the divisor of the saved percentage, so changing it changes both
     * the quiz length and the stored score.
     */
    int qNum = 22;
    int[] pizzaImages;
    /**
     * Shared preferences file and key under which result stores the percentage, overwriting any
     * earlier value.
     */
    String mainkey = "home6";
    String key = "HV2_score";

    /**
     * Builds the question order from all topic pictures. It must run before the first
     * setQuestionView, which reads image.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildHouseVerbs2.topics.length; i++) {

            imageList.add(BuildHouseVerbs2.topics[i].getImageResourceId());
        }
        // Shuffling here gives each new quiz a different order of topics; copying into an int
        // array lets rounds index it directly by qid.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);


    }

    /**
     * Sets up the round for image[qid]: it finds that topic's sound, picks five other topic
     * pictures as distractors, spreads them with the right one across the six cards, and plays the
     * sound one second later. It ends by incrementing qid, so getAnswer's qid == qNum test becomes
     * true right after the last round is shown.
     */
    private void setQuestionView() {

        now = image[qid];
        pizzaImages = new int[BuildHouseVerbs2.topics.length];
        List<Integer> imageId = new ArrayList<>();

        // Runs once per topic, since pizzaImages is sized to topics.length.
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildHouseVerbs2.topics[i].getImageResourceId();

            // The topic whose picture matches the asked one supplies the sound. Every other
            // topic's picture goes into the distractor pool, so the right picture never appears on
            // two cards.
            if (image[qid] == imageD)
                sound = BuildHouseVerbs2.topics[i].getSound();
            else
                imageId.add(BuildHouseVerbs2.topics[i].getImageResourceId());
        }

        // Arrays.asList wraps the array itself rather than copying it, so shuffling the list
        // reorders posNum in place and posNum[0..4] become five random distractors.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // Needs at least five distractors, that is, six topics. The right picture starts in slot 0
        // and the next in-place shuffle moves it to a random card. For example, with 22 topics
        // there are 21 distractors and only the first five after the shuffle are used.
        Integer[] buttonInt = new Integer[]{image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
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


        // The Handler is created on the main thread, so the delayed playback runs on the UI thread
        // alongside the click handlers.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            public void run() {
                // The delay can outlast the activity or the switch to the results layout, which
                // holds testAgain. In either case no player is started.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;


                // Only one player field exists, so the previous clip is reset and released before
                // a new one is created; otherwise the old player would keep its resources.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        // Incrementing after the cards are filled means qid now points at the next round's entry
        // in image.
        qid++;
    }

    /**
     * Replaces the quiz screen with the results screen, shows the rating, saves the percentage and
     * wires the two result buttons.
     */
    private void result() {

        // setContentView discards the quiz views. The font is therefore applied again to the new
        // tree, and the result views are looked up afresh.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        animation();
        // Integer division truncates. For example, 17 correct gives 1700 / 22 = 77, and 22 correct
        // gives exactly 100.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before the buttons are wired, so the percentage is stored
        // even if the user leaves at once.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a fresh instance of this activity and finishes this one, so the new quiz
                // gets a new shuffle and zeroed counters.
                Intent intent = new Intent(HouseVerbs2List2.this, HouseVerbs2List2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns to the listening topic list and closes this quiz, using the same slide
                // transition as the back dialog.
                Intent intent = new Intent(HouseVerbs2List2.this, ActivityHomeListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Shows the rating text, the correct and wrong counts, and a looping eleven-frame animation
     * chosen by score. The bands 0–5, 6–9, 10–13, 14–18 and 19 or more do not overlap and together
     * cover every non-negative score, so exactly one block runs.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            {
                textResult.setText("Not good at all.");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
                // Each frame lasts 70 ms, so a cycle of eleven frames takes 770 ms;
                // setOneShot(false) repeats it while the view is shown.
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
        }
        // For example, a score of 7 fails the first band's score <= 5 and matches here, giving
        // "Poor, below the average."
        if (5 < score && score <= 9) {
            {
                textResult.setText("Poor, below the average.");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
        }

        // For example, a score of 14 fails score <= 13 here and falls to the next band instead.
        if (9 < score && score <= 13) {
            {
                textResult.setText("Fairly good.");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
        }


        if (13 < score && score <= 18) {
            {
                textResult.setText("Good, above the average.");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
        }


        // No upper bound is set; with 22 rounds this band covers scores 19 to 22.
        if (18 < score) {
            {
                textResult.setText("Excellent score!");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
    }


    /**
     * The order of steps matters: layout and font first, then the ad, the view lookups, setData
     * before setQuestionView, and finally the listeners. The first question is already filled and
     * its sound scheduled before any listener exists.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_home);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);




        //Admob Start
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden only when the "request" preferences hold 77 under "pref". Any other
        // value, including the default 0, loads an ad.
        SharedPreferences sharedpref1 = getSharedPreferences("request", MODE_PRIVATE);
        int status = sharedpref1.getInt("pref", 0);
        if (status == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        //Admob End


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


        setData();
        setQuestionView();

        // Replays the current round's word on demand. The previous player is released first, so
        // repeated taps never leave several players alive.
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

        // Each card listener reads its but field when clicked, not when registered, so it always
        // passes the picture the card shows in the current round.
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
     * Judges one tap. The int field now and the Integer argument are compared after unboxing, so
     * equal resource ids count as right. A right tap raises score and a wrong one raises fals;
     * each plays its feedback clip through the shared player and pulses the matching marker.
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

        // qid already counts the round just answered, so equality means the last round is done.
        // For example, showing round 22 sets qid to 22, and answering it calls result.
        if (qid == qNum)
            result();

        // Cards stay disabled for the 200 ms transition, so a second tap cannot score the same
        // round twice or advance two rounds at once.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = (View) findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // After 200 ms the next round is filled while the question view is faded out. The
            // cards are then re-enabled and the view is flashed back in.
            Handler anim2 = new Handler();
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
     * Does not call the default back handling, so back only opens a confirmation dialog. Yes
     * finishes the quiz with a slide transition, and No just closes the dialog.
     */
    public void onBackPressed() {

        LayoutInflater myInflator = LayoutInflater.from(this);
        View ExitDialogView = myInflator.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark scales between 1.0 and 1.2 around its own centre, 500 ms each way,
        // reversing without end while the dialog is shown.
        Animation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // The window settings come after show. The transparent background lets the layout's own
        // shape show through, and the dialog spans the full width with its height wrapped to
        // content.
        exitDialog.show();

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
