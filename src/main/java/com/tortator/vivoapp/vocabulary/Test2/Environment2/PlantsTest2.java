/*
 * Runs a timed-free picture quiz in which the player sees a plant name and must tap the matching
 * image among four cards, then shows a result screen in the same activity. setData shuffles every
 * plant image once into the image array, and setQuestionView walks that array by qid, picking the
 * named answer plus three random other images. Each tap goes through getAnswer, which updates
 * score or fals, plays a sound, and either schedules the next question after a short delay or
 * switches to the result layout once qid reaches qNum. The result screen saves the percentage
 * under a fixed preference key and offers a restart or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Test2.Environment2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildPlants;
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
 * Hosts both the quiz layout and the result layout; result() swaps the content view, so quiz
 * fields still point at views that are no longer shown afterwards.
 */
public class PlantsTest2 extends Activity {
    ImageView txtQuestion;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView correctround;
    ImageView falseround;
    CardView button1, button2, button3, button4;
    CardView qCard;
    TextView correct, wrong, info, textResult, scoreResult, scoreResultwrong;

    ImageView imageResult;

    /**
     * Image resource ids currently placed on cards one to four; the click listeners read these at
     * tap time, so they always match the question on screen.
     */
    int but1, but2, but3, but4;
    int score = 0;
    /**
     * Number of questions already shown, not answered; setQuestionView increments it after filling
     * the cards, so it is 1 while the first question is displayed.
     */
    int qid = 0;
    /**
     * Count of wrong taps, shown in the wrong counter and on the result screen.
     */
    int fals = 0;
    /**
     * Length of one quiz run; getAnswer ends the quiz when qid reaches this, and result() divides
     * by it to get the percentage.
     */
    int qNum = 40;
    /**
     * Image id of the correct card for the question on screen, compared against the tapped card's
     * id in getAnswer.
     */
    int now;
    /**
     * Plant name shown as the prompt; taken from the topic whose image matches the current
     * question.
     */
    public String answer;
    Button again, toTopics;


    /**
     * Shuffled list of every plant image id, built once per activity instance in setData.
     */
    public List<Integer> imageList;
    /**
     * Array copy of imageList that fixes the question order; image[qid] is the next question's
     * picture.
     */
    public int[] image;
    /**
     * Sized to the topic count on each question; only its length is read, as the loop bound in
     * setQuestionView.
     */
    int[] pizzaImages;

    MediaPlayer player;

    /**
     * SharedPreferences file name and the key under which the last percentage for this quiz is
     * stored.
     */
    String mainkey = "environment5";
    String key = "plants_score";

    /**
     * Builds the question order: gathers one image id per entry of BuildPlants.topics, shuffles
     * them, and copies them into image so each plant appears at most once per run.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildPlants.topics.length; i++) {

            imageList.add(BuildPlants.topics[i].getImageResourceId());
        }

        // Shuffling here gives each run a new question order; without it the questions would
        // follow the topics array order.
        Collections.shuffle(imageList);

        // Copying to a plain int array lets setQuestionView index the order directly by qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Fills the four cards for question number qid: the correct image comes from the shuffled
     * order, the three others are random picks from all remaining plants, and the four are
     * shuffled so the right answer lands on any card.
     */
    private void setQuestionView() {

        now = image[qid];

        pizzaImages = new int[BuildPlants.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildPlants.topics[i].getImageResourceId();

            // A topic whose image equals the current question supplies the prompt name; every
            // other topic's image becomes a possible wrong option.
            if (image[qid] == imageD) {

                answer = BuildPlants.topics[i].getName();

            } else {
                imageId.add(BuildPlants.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself and
        // posNum[0..2] become three random distinct wrong images.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // The correct image plus three distractors, e.g. {oak, rose, fern, cactus} with oak
        // correct, shuffled in place so oak might end up as but3.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The prompt is the plant's name; the player matches it against the four pictures.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Incremented last, so getAnswer sees qid as the count of questions shown, including the
        // current one.
        qid++;
    }

    /**
     * Switches to the result layout, fills it through animation(), stores the percentage of
     * correct answers, and wires the restart and back-to-topics buttons.
     */
    private void result() {

        // Replacing the content view discards the quiz screen, so fonts and view lookups must be
        // repeated for the new layout.
        setContentView(R.layout.activity_result);

        final ViewGroup mContaner;
        mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled font to every view under the root of the newly set layout.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Runs before the percentage is saved and only reads score and fals to fill the result
        // texts and animation.
        animation();

        // Integer division truncates, e.g. 27 correct out of 40 gives 2700 / 40 = 67 rather than
        // 67.5.
        int percent = ((score * 100)/qNum);

        // Each finished run overwrites the previous value under this key, whatever it was.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is on disk before either button can start
        // another screen.
        editor.commit();

        again.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Starts a fresh instance of this quiz and finishes the current one, so a new
                // shuffle and zeroed counters are used and the old run is not left on the back
                // stack.
                intent = new Intent(PlantsTest2.this, PlantsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Returns to the environment test topic list, again finishing this activity so
                // back does not reopen the finished quiz.
                intent = new Intent(PlantsTest2.this, ActivityEnvironmentTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks a verdict text and a looping face animation from the number of correct answers; the
     * bands are 0 to 8, 9 to 16, 17 to 24, 25 to 32 and above 32, they do not overlap, so exactly
     * one branch runs for any non-negative score, e.g. 27 falls in the 25 to 32 band.
     */
    private void animation() {
        if (score >= 0 && score <= 8) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each make one cycle last 770 ms.
            AnimationDrawable frameAnimation =  new AnimationDrawable();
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
            // Not one-shot, so the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        } if (8 < score && score <= 16) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation =  new AnimationDrawable();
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

        } if (16 < score && score <= 24) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation =  new AnimationDrawable();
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

        } if (24 < score && score <= 32) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation =  new AnimationDrawable();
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

        } if (32 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation =  new AnimationDrawable();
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
     * Sets up the quiz screen: font, banner ad, view lookups, the first question, and one click
     * listener per card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_enviroment);

        final ViewGroup mContaner;
        mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied to the whole view tree once, after the layout is inflated and before
        // any text is set.
        Parameters.setAppFont(mContaner, bariol);

        // The ad SDK is initialised before the banner is looked up and possibly asked to load.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Flag read from a separate preference file, independent of the quiz score file.
        SharedPreferences sPreferences = getSharedPreferences("request", MODE_PRIVATE);

        // The banner is hidden when the stored "pref" flag equals 77
        if (0+sPreferences.getInt("pref", 0)==77){
            mAdview.setVisibility(View.GONE);
        }else {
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

        // Order matters: setQuestionView indexes image, which only exists after setData has run.
        setData();
        setQuestionView();

        // Each listener reads its card's field when tapped rather than capturing a value now, so
        // it follows the ids set by later calls to setQuestionView.
        button1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });
    }

    /**
     * Scores one tap: compares the tapped image id with now, updates the matching counter, sound
     * and flash, then either shows the result screen or animates to the next question.
     */
    public void getAnswer(Integer AnswerString) {

        // The Integer argument is unboxed here, so the ids are compared as int values rather than
        // as object references.
        if (now == AnswerString) {
            score = score + 1;
            correct.setText(": "+ score);

            // Any earlier player is reset and released first, so rapid answers do not leave
            // several MediaPlayer instances holding resources.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            // A new player is created per answer and kept in player so the next answer can release
            // it.
            player = MediaPlayer.create(this.getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            fals = fals + 1;
            wrong.setText(": "+ fals);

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

        // qid equals qNum only after the last question has been shown and now answered.
        if (qid == qNum) {
            result();
        }

        // For every earlier question the current view flashes out, the next question is loaded,
        // and it flashes back in.
        if (qid < qNum) {
            final View qView = (View) findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Cards are disabled during the transition so a second tap cannot score the same
            // question again or advance twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms the next question is filled in, the cards are re-enabled, and the
            // second half of the flash animation runs on the same view.
            anim2.postDelayed(new Runnable() {
                public void run() {
                    // Loads the next question and increments qid, so the next tap is judged
                    // against the new value of now.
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
     * Replaces the default back behaviour with a confirmation dialog; the activity only closes if
     * the player taps yes.
     */
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark icon between 100% and 120% size around its centre, 500 ms each
        // way, reversing forever while the dialog is open.
        final Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        // The dialog's views are outside the activity's tree, so the font is set on each of them
        // individually.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button btn_yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        btn_yes.setTypeface(bariol);
        Button btn_no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        btn_no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the quiz without saving a score; the dialog is dismissed as well so its
                // window is not left attached to a finishing activity.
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

        // The window background and width are changed after show, once the dialog's window has
        // been created, making it transparent and full width.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
