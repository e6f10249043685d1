/*
 * Runs a picture quiz over the bedroom vocabulary: each round shows a word and four images, and
 * the player taps the image that matches it. setData shuffles the topic images once into a
 * question order, setQuestionView builds each round from the next entry and advances qid, and
 * getAnswer scores a tap, plays a sound and either schedules the next round or calls result. The
 * score, wrong count, qid and the current answer id are fields shared by these methods across
 * rounds. result swaps in the result layout, picks a score band with a looping frame animation and
 * saves the percentage to shared preferences, while the back key opens a confirmation dialog
 * instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test2.Home2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBedroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BedroomTest2 extends Activity {
    /**
     * Count of wrong taps; at the end fals plus score equals qNum, because each round takes
     * exactly one counted tap.
     */
    int fals = 0;
    /**
     * Count of correct taps, which picks the result band and the saved percentage.
     */
    int score = 0;
    TextView correct, wrong, info, scoreResultwrong;
    /**
     * Index into image of the next question to show; setQuestionView increments it right after
     * drawing a round, so it is one ahead of the question currently on screen.
     */
    int qid = 0;
    public String answer;
    public int[] image;
    public List<Integer> imageList;
    /**
     * Rounds per quiz, which is also the divisor for the saved percentage; image is read at
     * indexes 0 to qNum-1, so BuildBedroom.topics needs at least this many entries.
     */
    int qNum = 30;
    ImageView txtQuestion, image1, image2, image3, image4, correctround, falseround, imageResult;
    int but1, but2, but3, but4;
    /**
     * Resource id of the correct image for the round on screen; getAnswer compares the tapped
     * card's id with it.
     */
    int now;
    int[] pizzaImages;
    CardView button1, button2, button3, button4;
    TextView scoreResult, textResult;
    Button again, toTopics;
    CardView qCard;
    MediaPlayer player;

    String mainkey = "home5";
    String key = "bed_score";

    /**
     * Builds the question order by copying every topic's image resource id into a list, shuffling
     * it once, and unboxing it into the image array that setQuestionView walks by qid.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildBedroom.topics.length; i++) {
            imageList.add(BuildBedroom.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Draws round qid: the image at image[qid] is the answer, its topic's name becomes the prompt,
     * and three other topic images become the wrong choices.
     */
    private void setQuestionView() {

        now = image[qid];

        pizzaImages = new int[BuildBedroom.topics.length];
        List<Integer> imageId = new ArrayList<>();
        // Each topic whose image equals the current one supplies the prompt name; if two topics
        // shared an image id, the later one's name would win and neither would be a distractor.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBedroom.topics[i].getImageResourceId();

            if (image[qid] == imageD) {

                answer = BuildBedroom.topics[i].getName();


            } else {
                imageId.add(BuildBedroom.topics[i].getImageResourceId());

            }

        }

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; this
        // needs at least three distractors, so at least four topics, or posNum[2] is out of range.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // The answer plus the first three shuffled distractors are shuffled again in place, so the
        // correct image can land on any of the four cards.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));

        // The card ids are kept in fields because the click listeners read but1 to but4 when
        // tapped, which is after later rounds have overwritten them.
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];


        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advancing here, after drawing, is what lets getAnswer test qid == qNum to detect that
        // the last round has just been answered.
        qid++;
    }

    /**
     * Ends the quiz by replacing the question layout with the result layout, so every view is
     * looked up again and the font applied again before any text is set.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);


        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Runs before the buttons are wired and needs the result views found just above, since it
        // writes the feedback text and starts the animation on imageResult.
        animation();

        //save score in shared preference
        int percent = score * 100 / qNum;

        // The result is written under the home5 file and bed_score key, so whatever reads this
        // score must use the same two names; commit writes synchronously before the buttons are
        // wired.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        // With integer division the percentage rounds down, for example 17 correct gives 1700 / 30
        // = 56.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Starts a fresh instance of this activity and finishes this one, so a new run begins with
        // zeroed counters and a new shuffle.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BedroomTest2.this, BedroomTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Returns to the topic list activity and finishes this one, so back from there does not
        // reopen the result screen.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BedroomTest2.this, ActivityHomeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }


    /**
     * Picks the feedback text and a looping 11-frame animation, 70 ms per frame, from the correct
     * count; the bands are 0 to 5, 6 to 10, 11 to 15, 16 to 25 and above 25, so exactly one branch
     * runs for any score from 0 to qNum.
     */
    private void animation() {
        // based on the score, the result words and animation will alter
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
            // A looping animation keeps cycling every 770 ms (11 frames at 70 ms) for as long as
            // the result screen is shown.
            frameAnimation.setOneShot(false);

            // The frames are set as the view's background, so start() is called on this same
            // drawable object to play them.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // For example a score of 8 with 22 wrong shows the sad frames and the text 8 CORRECT 22
        // WRONG.
        if (5 < score && score <= 10) {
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

        if (10 < score && score <= 15) {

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

        // This band is wider than the others, so scores from 16 up to 25 all get the same
        // thumbs-up feedback.
        if (15 < score && score <= 25) {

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

        // Only 26 to 30 correct out of 30 reaches this band.
        if (25 < score) {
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

    /**
     * Sets up the quiz screen: font, banner ad, view lookups, then the first round and the four
     * card listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_home);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Parameters.setAppFont is given the whole root view with the loaded typeface, and result
        // calls it again after its layout swap.
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        final AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        int pref = sp.getInt("pref", 0);

        // A stored pref value of 77 in the request preferences hides the banner and skips loading
        // it; any other value, including the default 0 when the key is absent, loads the ad.
        if (pref==77) {
            mAdview.setVisibility(View.GONE);
        } else {
            // Load the banner ad
            mAdview.loadAd(adRequest);
        }
        // All views must be found before setQuestionView runs, because it writes to info and the
        // four image views on its first call.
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

        // setData has to come first since setQuestionView reads image[qid]; the first call leaves
        // qid at 1.
        setData();

        setQuestionView();
        // Each card reports the id in its but field at the moment of the tap rather than a fixed
        // value, so the listeners stay valid across rounds.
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
     * Scores one tap by comparing the tapped id with now, gives sound and animation feedback, then
     * either ends the quiz or moves to the next round; the Integer argument is unboxed for the
     * comparison with the int field.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // Any previous clip is reset and released before a new one is created, so only one
            // MediaPlayer is held at a time even when taps come quickly.
            if (player != null) {

                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(this.getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            // The same scale animation is played on correctround or falseround to flash the
            // outcome.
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

            player = MediaPlayer.create(this.getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);


        }
        // Since qid is one ahead, it equals qNum only after the last round has been answered, for
        // example the 30th answer when qNum is 30.
        if (qid == qNum) {
            result();
        }

        // After result has run, qid is no longer below qNum, so no next round is scheduled against
        // the views that result replaced.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The cards stay disabled during the 200 ms transition so a second tap cannot score
            // the same round twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms the next round is drawn, the cards are enabled again and the second
            // half of the transition animation plays on the same question view.
            anim2.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);

                    Animation FdSc2 = AnimationUtils.loadAnimation(BedroomTest2.this.getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);

                }
            }, 200);


        }


    }

    /**
     * Back does not leave straight away; it shows a confirmation dialog, and the activity finishes
     * only from its yes button.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark scales between 1 and 1.2 around its centre, 500 ms each way, reversing
        // without end while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the quiz without saving a score, since the score is only written in result,
        // and dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // No only dismisses the dialog, leaving the current round and counters as they were.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // The transparent background and full-width layout are applied to the dialog's window so
        // the custom layout fills the screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
