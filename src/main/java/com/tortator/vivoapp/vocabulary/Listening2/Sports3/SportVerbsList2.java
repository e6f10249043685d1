/*
 * Runs a listening quiz of qNum rounds: each round plays one topic's sound from BuildSportVerbs
 * and shows six picture cards, one of which matches it. setData shuffles the topic image ids once.
 * setQuestionView takes the next id as the answer, adds five shuffled decoys, fills the cards,
 * posts the word and advances qid. getAnswer scores a tap and either schedules the next round or
 * calls result. The fields now, sound, qid, score and fals are shared by these methods and the
 * listeners, and one MediaPlayer field serves the word, replays and feedback. result shows the
 * outcome and stores a percentage.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Sports3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSportVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SportVerbsList2 extends Activity {
    /**
     * Sized to the topic count in setQuestionView; only its length is read, as the loop bound.
     */
    int[] pizzaImages;
    /**
     * Image id of the correct answer for the question on screen; getAnswer compares the tapped
     * card's id with it.
     */
    int now;
    /**
     * Index into image of the next question to show. setQuestionView reads image[qid] and then
     * increments it, so it is 1 while the first question is shown and equals qNum while the last
     * one is.
     */
    int qid = 0;
    /**
     * Shuffled topic image ids; image holds the same order as an int array, one entry per
     * question, so the topic list must hold at least qNum entries.
     */
    public List<Integer> imageList;
    public String answer;
    public int[] image;
    MediaPlayer player;
    /**
     * Raw resource id of the current question's sound, set in setQuestionView and played by the
     * delayed runnable and the play button.
     */
    int sound;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;
    Button again;
    Button toTopics;
    /**
     * score counts correct taps and fals wrong ones; both start at zero, only grow, and together
     * reach qNum when the result shows.
     */
    int score = 0;
    int fals = 0;
    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;

    /**
     * Image ids assigned to the six cards for the current question, read by each card's click
     * listener at tap time.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;

    int qNum = 22; // number of questions

/// Parameters for shared preference
    String mainkey = "sport6";
    String key = "SV_score";
////

    Button play;


    /**
     * Builds the question order once per quiz: every topic's image id is collected and shuffled,
     * so each topic is asked at most once and only the first qNum are used. It must run before
     * setQuestionView, which indexes image.
     */
    private void setData() {
        // create an empty list
        imageList = new ArrayList<Integer>();

        // add all topic images
        for (int i = 0; i < BuildSportVerbs.topics.length; i++) {
            imageList.add(BuildSportVerbs.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        // creates a shuffled int array
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView() {
        // qid must be below image.length here, so the quiz relies on having at least qNum topics.
        now = image[qid]; // call the random image from above

        // array sized to the number of topics
        pizzaImages = new int[BuildSportVerbs.topics.length];
        List<Integer> imageId = new ArrayList<Integer>(); // new list
/// Collect the sound of the current image and the ids of all other images
        for (int i = 0; i < pizzaImages.length; i++) {
            // Each topic is either the answer, whose sound is kept, or a candidate decoy; matching
            // is by image id, so the answer itself never appears among the decoys.
            final int imageD = BuildSportVerbs.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildSportVerbs.topics[i].getSound();
            } else {
                imageId.add(BuildSportVerbs.topics[i].getImageResourceId());
            }
        }

        //  putting wrong-answer ids into array for below as a random (5 pieces)
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]); // To put the list into array
        // Arrays.asList wraps posNum without copying, so shuffling the list reorders posNum
        // itself. Its first five entries then become the decoys, which needs at least six topics
        // in all.
        Collections.shuffle(Arrays.asList(posNum));
        // 6 options to choose from

        Integer[] buts = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // Same in-place shuffle, so the answer lands on a random one of the six cards; for example
        // buts might become {d3, d1, answer, d4, d0, d2}, putting the answer on the third card.
        Collections.shuffle(Arrays.asList(buts));

        // assign the shuffled options to the buttons
        but1 = buts[0];
        but2 = buts[1];
        but3 = buts[2];
        but4 = buts[3];
        but5 = buts[4];
        but6 = buts[5];

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // Handler() binds to the calling thread's looper, here the UI thread, so the runnable runs
        // there about 1000 ms later, giving a one-second pause before the word plays.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // for music
                if (player != null) {
                    // reset to start state
                    player.reset();
                    // release resources
                    player.release();
                    // give the player a null reference
                    player = null;
                }
                // set up MediaPlayer
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        // Advanced only after the cards are filled, so getAnswer sees qid as the count of
        // questions shown so far: with the 22nd question on screen qid is 22, and the next tap
        // leads to result().
        qid++;

    } // end of setQuestionView

    private void result() {
        // Replaces the quiz layout, so the cards are no longer shown; R.id.testAgain exists only
        // in this layout, which is how the delayed word runnable knows the quiz has ended.
        setContentView(R.layout.activity_result);

        // change font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        ////

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);

        toTopics = (Button) findViewById(R.id.backToTopics);

        // It is method which goes under a result
        animation();


        // Integer division truncates: 17 correct gives 1700 / 22 = 77, and all 22 correct gives
        // 100.
        int percent = (score * 100) / qNum;

      ////// Settings of shared preference Names ///will be binded with a relevant score

        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this quiz and finishes the current one, so score,
                // fals and qid begin again from zero and the old screen leaves the back stack.
                Intent nextScreen = new Intent(SportVerbsList2.this, SportVerbsList2.class);
                startActivity(nextScreen);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to ActivitySportsListening2 and finishes this screen with the same slide
                // transition.
                Intent nextScreen = new Intent(SportVerbsList2.this, ActivitySportsListening2.class);

                startActivity(nextScreen);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    } // end of result()

    /**
     * Picks one of five score bands and fills the result texts and a looping frame animation: 0–5
     * crying, 6–10 sad, 11–15 smile, 16–18 thumb up, 19 or more happy. For example, 17 correct
     * falls in the thumb-up band. The bands do not overlap and score is never negative, so exactly
     * one branch runs.
     */
    private void animation() { // result depends on total score

        // RESULT: --------- Crying
        if (0 <= score && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each give a 770 ms cycle, repeated without end because
            // one-shot is off.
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

        // RESULT: ------ Sad
        if ((5 < score && score <= 10)) {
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

        // RESULT: -------- Smile
        if ((10 < score && score <= 15)) {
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

        // RESULT: -------- Like

        if ((15 < score && score <= 18)) {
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

        // RESULT: -------- Happy
        if (18 < score) {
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before any findViewById below and before setQuestionView
        // fills the image views.
        setContentView(R.layout.list_test_sport);

        // change font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        ////

        // added ADS
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        final AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // for getting a specific value from SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("request", Activity.MODE_PRIVATE);
        // Reads an int from the request preferences, defaulting to 0 when unset; only the value 77
        // hides the banner, and any other value loads an ad.
        int pref = sharedPreferences.getInt("pref", 0);
        if (pref == 77) {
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

        // setData must come first because setQuestionView reads image[qid]; the first question's
        // word then plays after the one-second delay.
        setData();

        // prepare question view (set images)
        setQuestionView();


        // PLAY BUTTON - sound replay
        play.setOnClickListener(new View.OnClickListener() {
            // Replays the current question's word. sound is set synchronously in setQuestionView,
            // so this works even before the delayed first playback.
            @Override
            public void onClick(View v) {
                // for music
                if (player != null) {
                    // reset to start state
                    player.reset();
                    // release resources
                    player.release();
                    // give the player a null reference
                    player = null;
                }
                // set up MediaPlayer
                player = MediaPlayer.create(getApplicationContext(), sound);
                // start does the work
                player.start();
            }
        });




        //SETTING UP LISTENERS FOR ALL BUTTONS
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card passes the id it holds at tap time; setQuestionView reassigns
                // but1..but6, so the same listener checks each new question.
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

    } // end of onCreate

    // GETTING ANSWER
    public void getAnswer(Integer AnswerString) {

        //SO IF THE CHOSEN IMAGE IS EQUAL TO THE RANDOM ONE, SCORE INCREASES BY 1, ELSE THE WRONG COUNT INCREASES BY 1
        if (now == AnswerString) {

            // now is an int, so the Integer argument is unboxed and compared by value.
            score++;
            correct.setText(": " + score); //To show it on the top of the list

            // for music
            if (player != null) {
                // reset to start state
                player.reset();
                //  release resources
                player.release();
                // give the player a null reference
                player = null;
            }
            // set up MediaPlayer
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            // The feedback sound takes over the single player; a word still playing is stopped by
            // the reset above.
            player.start();

            // Pulses the correct badge with the scale animation resource; the wrong branch does
            // the same on falseround.
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {

            // fals counts wrong taps; it feeds the result text but not the stored percentage,
            // which uses score alone.
            fals++;
            wrong.setText(": " + fals);

            // for music
            if (player != null) {
                // reset to start state
                player.reset();
                //  release resources
                player.release();
                // give the player a null reference
                player = null;
            }
            // set up MediaPlayer
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

        }

        // IT SHOWS END RESULTS
        if (qid == qNum) {
            // Reached after the qNum-th answer. The two checks exclude each other, so the last tap
            // never schedules another question.
            result();
        }

        if (qid < qNum) {
            // Cards stay disabled during the 200 ms change, so a second tap cannot score the same
            // question again or schedule an extra setQuestionView that would skip a question.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            //  when user clicks a button, the next question is shown after a delay
            final View qView = findViewById(R.id.question_view);

            // Fades the question view out with flash_next_1, accelerating; the runnable below
            // brings the next question in with flash_next_2, decelerating.
            final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);


            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Fills the next question and posts its word; only then are the cards enabled
                    // again.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }


    } // end of getAnswer


    /////////// on back pressed -----> EXIT DIALOG
    @Override
    public void onBackPressed() {

        // set dialog
        final View ExitDialogView = LayoutInflater.from(SportVerbsList2.this)
                .inflate(R.layout.exit_quiz, null);
        // Back does not leave directly; it opens a confirm dialog themed with R.style.Dialog.
        final Dialog exitDialog = new Dialog(SportVerbsList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark from 1.0 to 1.2 times its size about its own centre, 500 ms
        // each way, reversing forever.
        Animation scale = new ScaleAnimation(
                1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation, unlike startAnimation, lets the pulse begin once the dialog's view is
        // first drawn.
        qm.setAnimation(scale);


        // Change Fonts
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Click action
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Yes finishes the activity with the slide transition and then dismisses the
                // dialog; no score is stored, since that only happens in result.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog, and the quiz carries on with the same question still
                // on screen.
                exitDialog.dismiss();
            }

        });

        // The window is adjusted after show(): its background is made transparent so only the
        // layout itself is visible, and it is stretched to full width with a height that fits its
        // content.
        exitDialog.show();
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
