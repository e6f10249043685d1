/*
 * Runs a picture vocabulary quiz over the car topics: each round shows a word and four images, and
 * the player taps the image that matches it. setData shuffles every topic image into a question
 * order, setQuestionView builds one round from the next entry and advances qid, and getAnswer
 * scores a tap. getAnswer then either schedules the next round or calls result once qid reaches
 * qNum. result swaps in the result layout, stores the percentage in shared preferences and has
 * animation pick a message and a looping face animation from the raw correct count. The back key
 * is taken over by a confirm-exit dialog.
 */
package com.tortator.vivoapp.vocabulary.Test2.Transports2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildCar;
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
 * Keeps all quiz state in instance fields, so one instance runs one quiz; "again" starts a fresh
 * instance rather than resetting these fields.
 */
public class CarTest2 extends Activity {

    TextView correct, wrong, scoreResult, textResult, scoreResultwrong, info;
    ImageView correctround, falseround;
    /**
     * score and fals count correct and wrong taps, and qid is the index of the next question in
     * image. now holds the resource id of the current right image, and but1 to but4 hold the ids
     * currently shown on the four cards; the click listeners read these fields at tap time.
     */
    int score = 0, qid = 0, fals = 0, now, but1, but2, but3, but4;
    CardView qCard,button1, button2, button3, button4;
    Button again, toTopics;

    public List<Integer> imageList;
    public int[] image;
    public String answer;

    MediaPlayer player;
    /**
     * Number of rounds before result is shown, and also the divisor for the stored percentage;
     * image must hold at least this many entries, or setQuestionView reads past its end.
     */
    int qNum = 34;
    /**
     * Name of the shared preferences file and the int key under which result stores the
     * percentage.
     */
    String mainkey = "trans5";
    String key = "car_score";

    /**
     * Only its length is used, as the loop bound over the topics in setQuestionView.
     */
    int[] pizzaImages;

    ImageView txtQuestion, image1, image2, image3, image4, imageResult;

    /**
     * Fills image with every topic's image resource id in random order; qid walks this array, so
     * each image is asked at most once per quiz. For 40 topics the array has 40 entries, and only
     * the first qNum of them are reached.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildCar.topics.length; i++) {
            imageList.add(BuildCar.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds one round from image[qid]: every topic whose image id matches supplies the word shown
     * in info, and every other topic's id becomes a candidate wrong answer. At least three
     * candidates are needed, because posNum[0..2] are read.
     */
    private void setQuestionView() {
        now = image[qid];

        pizzaImages = new int[BuildCar.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildCar.topics[i].getImageResourceId();
            if(image[qid]==imageD){
                answer = BuildCar.topics[i].getName();
            } else {
                imageId.add(BuildCar.topics[i].getImageResourceId());
            }
        }
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; its
        // first three entries are therefore three random wrong images.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // The right id plus three wrong ones is shuffled the same way, so the right image can land
        // on any of the four cards.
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

        // Advancing here means that, after the first round is built in onCreate, qid equals the
        // number of rounds shown so far, which is what getAnswer compares with qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, so all quiz views found in onCreate stop
     * being shown.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        //font change of result screen
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: for 30 correct out of 34 rounds, 3000 / 34 gives 88.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the new percentage is stored before either button can
        // leave this screen; each finished quiz overwrites the previous value.
        editor.commit();

        // Starts a new instance of this quiz and finishes this one, so the next attempt begins
        // with zeroed counters and a new shuffle.
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarTest2.this, CarTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });

        // Returns to the transport test list and finishes this activity.
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarTest2.this, ActivityTransportTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);

            }
        });

    }

    /**
     * Chooses a message and animation from the raw count of correct answers, not the percentage:
     * 0–7, 8–14, 15–21, 22–28 and 29 or more. Each band builds an 11-frame drawable at 70 ms per
     * frame, a 770 ms cycle that loops because one-shot is off.
     */
    private void animation() {

        if (score >= 0 && score <= 7) {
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
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }
        // Bands are separate if statements, but their ranges do not overlap, so exactly one of
        // them runs for any score of zero or more.
        if (7 < score && score <= 14) {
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
        if (14 < score && score <= 21) {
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
        if (21 < score && score <= 28) {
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
        // Open-ended top band: with 34 rounds, scores of 29 to 34 land here.
        if (28 < score) {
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
     * Sets up the quiz screen, ads and card listeners, and then shows the first round.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_transport);

        //font change of quiz screen
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sharedPrefs = getSharedPreferences("request", Context.MODE_PRIVATE);
        // The banner is hidden and no ad is requested only when this stored int equals 77; with
        // nothing stored the default 0 applies and the ad loads.
        int gone = sharedPrefs.getInt("pref", 0);
        if(gone == 77){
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

        // setData has to run first, because setQuestionView reads image[qid].
        setData();

        setQuestionView();

        // button listeners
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
     * Scores a tap by comparing the tapped card's image id with now, then either shows the result
     * screen or moves on to the next round.
     */
    public void getAnswer(Integer integer) {

        if (now == integer) {
            score++;
            correct.setText(": " + score);

            // Any previous player is reset and released before a new one is created, so at most
            // one MediaPlayer is held at a time.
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

        // qid is already the count of rounds shown, so it equals qNum right after the last answer;
        // result does not change qid, which keeps the next check false.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {

            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Cards stay disabled during the 200 ms gap, so a second tap cannot score the same
            // round twice or start another round.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // Runs on the thread that created the Handler after 200 ms, by which time the outgoing
            // animation has started; the next round is built and the cards are re-enabled before
            // the incoming animation begins.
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

    /**
     * Shows a confirm dialog instead of calling super, so the back key alone never leaves the
     * quiz.
     */
    @Override
    public void onBackPressed() {

        // custom dialog
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question icon between 100% and 120% of its size around its centre: 500 ms
        // each way, reversing without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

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

        // Yes finishes the activity with the slide transition and closes the dialog; No only
        // closes the dialog and the quiz continues as it was.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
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

        // The window is styled after show(): a transparent background and full screen width, with
        // the height fitted to the dialog's content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
