/*
 * Runs a timed-free picture quiz over the music topics in BuildMusic: each round names one topic
 * and shows four images, and the player taps the matching one. setData fixes a shuffled question
 * order once, setQuestionView builds each round from that order and advances qid, and getAnswer
 * scores the tap, plays a sound and either schedules the next round or calls result after qNum
 * answers. result swaps in the result layout, lets animation pick a message and looping animation
 * by score, and saves the percentage to shared preferences. A back press opens a confirmation
 * dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test2.Art2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildMusic;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MusicTest2  extends Activity {

    /**
     * The four answer cards take the taps; qCard is looked up but not used further here.
     */
    CardView button1, button2, button3, button4, qCard ;
    TextView correct, wrong, info, textResult, scoreResult, scoreResultwrong ;
    ImageView  image1, image2, image3, image4, imageResult,  txtQuestion ,
            falseround, correctround;
    Button again, toTopics;
    /**
     * Image resource ids currently shown on the four cards, read by the click listeners when a
     * card is tapped.
     */
    int but1, but2, but3, but4;
    public List<Integer> imageList;
    /**
     * Question order: every topic image id once, shuffled by setData and indexed by qid.
     */
    public int[] image;
    /**
     * Image id of the correct answer for the round on screen, compared against the tapped card's
     * id in getAnswer.
     */
    int now;
    int score = 0;
    /**
     * Index of the next question in image; setQuestionView increments it, so after a round is
     * shown it equals the number of rounds shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown next to score on the result screen.
     */
    int fals = 0;
    /**
     * Number of answers after which the quiz ends; also the divisor for the saved percentage.
     */
    int qNum = 40;
    int [] pizzaImages;
    /**
     * Topic name of the correct image, shown in info as the question text.
     */
    public String answer;
    /**
     * Holds at most one MediaPlayer; getAnswer releases the previous one before creating the next.
     */
    MediaPlayer player;
    /**
     * Preference file name and key under which result stores the percentage score.
     */
    String mainkey = "art5";
    String key = "music_score";

    /**
     * Collects every topic's image id and shuffles them once, so each topic is asked at most once
     * and the order differs per run.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildMusic.topics.length; i++) {
            imageList.add(BuildMusic.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Builds one round from image[qid]: the matching topic supplies the question name, all other
     * topics become distractor candidates. It needs qid below image.length and at least four
     * topics, because posNum[0..2] must exist.
     */
    private void setQuestionView() {
        // Set QuestionView
        now = image[qid];
        pizzaImages = new int[BuildMusic.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();

        // Walks every topic; only pizzaImages' length is used, which equals the topic count.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildMusic.topics[i].getImageResourceId();
            // Matching is by image resource id, so two topics sharing an image would both be
            // treated as the answer.
            if (image[qid] == imageD) {
                answer = BuildMusic.topics[i].getName();

            } else {
                imageId.add(BuildMusic.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0..2] become three random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        // The correct id goes first and is then shuffled among the distractors, so its card
        // position is random each round.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};

        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advanced after the round is displayed; getAnswer relies on this when it compares qid
        // with qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, so the font must be applied again and the
     * result views looked up before animation() writes to them.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        animation();

        // Integer percentage of qNum, truncated; for example 30 correct gives 3000 / 40 = 75, and
        // 27 correct gives 2700 / 40 = 67.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the stored score is on disk before the user can leave
        // the screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance so all counters and the question order start over, and
                // finishes this one.
                Intent intent = new Intent(MusicTest2.this, MusicTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list activity and closes this quiz.
                Intent intent = new Intent(MusicTest2.this, ActivityArtTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses one of five messages and animations by the number of correct answers: 0–8, 9–16,
     * 17–24, 25–32 and above 32. The ranges do not overlap and score never goes below zero, so
     * exactly one branch runs. Each branch builds an 11-frame drawable at 70 ms per frame, one
     * pass about 770 ms, set to loop.
     */
    private void animation() {

        if (0 <= score && score <= 8) {
            textResult.setText(  "Not good at all.");
            scoreResult.setText(  "YOUR SCORE IS:");
            scoreResultwrong.setText(
                    ((score ) + " CORRECT  ") + (  fals+" WRONG"));
            AnimationDrawable frameAnimation = new AnimationDrawable(); // create object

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

            // false makes the animation repeat until the screen closes rather than stop on the
            // last frame.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        // For example 12 correct and 28 wrong lands here and shows "12 CORRECT  28 WRONG".
        if (8 < score && score <= 16) {
            textResult.setText(  "Poor, below the average.");
            scoreResult.setText(  "YOUR SCORE IS:");
            scoreResultwrong.setText(
                    ((score ) + " CORRECT  ") + (  fals+" WRONG"));
            AnimationDrawable frameAnimation = new AnimationDrawable(); // create object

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
        if (16 < score && score <= 24) {
            textResult.setText(  "Fairly good.");
            scoreResult.setText(  "YOUR SCORE IS:");
            scoreResultwrong.setText(
                    ((score ) + " CORRECT  ") + (  fals+" WRONG"));
            AnimationDrawable frameAnimation = new AnimationDrawable(); // create object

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
        if (24 < score && score <= 32) {
            textResult.setText(  "Good, above the average.");
            scoreResult.setText(  "YOUR SCORE IS:");
            scoreResultwrong.setText(
                    ((score ) + " CORRECT  ") + (  fals+" WRONG"));
            AnimationDrawable frameAnimation = new AnimationDrawable(); // create object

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
        // With qNum at 40, this covers 33 to 40 correct answers.
        if (32 < score ) {
            textResult.setText(  "Excellent score!");
            scoreResult.setText(  "YOUR SCORE IS:");
            scoreResultwrong.setText(
                    ((score ) + " CORRECT  ") + (  fals+" WRONG"));
            AnimationDrawable frameAnimation = new AnimationDrawable(); // create object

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
        setContentView(R.layout.image_test_art);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // APP ID
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // Advertising
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Ads are hidden when the stored "pref" value in the "request" file is 77; any other
        // value, including the default 0, loads an ad.
        SharedPreferences sp1 = getSharedPreferences("request", 0);
        int remove = sp1.getInt("pref", 0);
        if (remove == 77) {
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

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);

        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        setData();
        setQuestionView();

        // Each card passes the image id it currently shows, so the comparison in getAnswer is done
        // on ids, not on views.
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
    }

    /**
     * Scores one tap by comparing the tapped card's image id with now. The Integer argument is
     * unboxed, so a null would throw here. Correct and wrong answers each update their counter,
     * play a sound and pulse their marker before the round check.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // The previous sound's player is reset and released first so each tap holds only one
            // native player.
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

        // qid was already incremented when this round was shown, so answering the 40th question
        // gives qid 40 and ends the quiz.
        if (qid == qNum) {
            result();
        }
        // The two checks are exclusive, so after result() no further round is scheduled.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // Cards stay disabled for the 200 ms before the next round so a second tap cannot
            // score the same question twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After the delay the next round is built and the view animates back in; qView was
            // captured before the delay so both animations act on the same view.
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

    @Override
    public void onBackPressed() {



        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doYou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doYou.setTypeface(bariol);

        Button yes;
        yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no;
        no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // Confirming finishes the quiz without saving a score, because only result() writes
        // preferences.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The window is styled after show(); the transparent background lets the layout's own
        // shape show and the width fills the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


}
