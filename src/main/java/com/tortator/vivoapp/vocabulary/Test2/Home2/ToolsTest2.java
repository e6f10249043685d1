/*
 * Runs a 37-question picture quiz in which each round shows a word and four image cards, and one
 * card carries that word's image. setData shuffles the image ids of BuildTools.topics once.
 * setQuestionView then reads the next id in that order, builds three distractors and advances qid.
 * Each card click goes to getAnswer, which scores the pick and either loads the next question
 * after a short flash or, once qid reaches qNum, swaps in a result screen. The result screen picks
 * a message and a looping frame animation by score band and stores the percentage in shared
 * preferences.
 */
package com.tortator.vivoapp.vocabulary.Test2.Home2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildTools;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ToolsTest2 extends Activity {

    /**
     * qid is the index in image of the next question to load, so once the k-th question is on
     * screen it equals k. now holds the image id of the question on screen. score and fals count
     * right and wrong picks.
     */
    int score = 0, qid = 0, now, fals = 0;
    /**
     * Questions per run. getAnswer ends the quiz when qid reaches it and result divides by it.
     * setQuestionView reads image[qid] up to index qNum - 1, so BuildTools.topics needs at least
     * this many entries.
     */
    int qNum = 37;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    MediaPlayer player;
    ImageView txtQuestion;
    ImageView image1, image2, image3, image4;
    ImageView correctround, falseround;
    TextView correct, wrong, info;
    CardView button1, button2, button3, button4;
    CardView qCard;
    /**
     * Image resource ids currently on cards 1 to 4, rewritten by every setQuestionView call.
     */
    int but1, but2, but3, but4;
    public List<Integer> imageList;
    /**
     * Shuffled question order: image[i] is the image id asked as question i.
     */
    public int[] image;
    /**
     * Only its length is used, as the loop bound over BuildTools.topics.
     */
    int[] pizzaImages;
    /**
     * Name of the topic whose image is the right pick, shown in info.
     */
    public String answer;
    /**
     * Preferences file and key under which result stores the percentage score.
     */
    String mainkey = "home5";
    String key = "tools_score";

    /**
     * Builds the question order once per activity. It takes one image id per topic, shuffles them,
     * then copies them into the int array image that setQuestionView indexes by qid.
     */
    private void setData() {


        imageList = new ArrayList<Integer>();
        // Adding images to list
        for (int i = 0; i < BuildTools.topics.length; i++) {

            imageList.add(BuildTools.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        // Copying into int[] unboxes each id and keeps the shuffled order.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {

            image[i] = imageList.get(i);

        }

    }

    /**
     * Loads question qid. now and answer come from image[qid], and the other topics' ids form the
     * distractor pool. qid is advanced only at the end, so getAnswer sees how many questions have
     * been shown.
     */
    private void setQuestionView() {

        // Getting a question
        now = image[qid];

        // Finding the word of the question and collecting the other images
        pizzaImages = new int[BuildTools.topics.length];
        // Holds the ids of every topic except the answer. It needs at least three entries, since
        // posNum[0] to posNum[2] are read below.
        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildTools.topics[i].getImageResourceId();
            // The topic whose image id equals the question id supplies the word. Any topic
            // matching it is kept out of the distractor pool, so the right image never appears
            // twice.
            if (image[qid] == imageD) {

                answer = BuildTools.topics[i].getName();
            } else {

                imageId.add(BuildTools.topics[i].getImageResourceId());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so this shuffles posNum in place and its first three
        // elements become three random distractors. Example: with 40 topics the pool has 39 ids
        // and three are drawn. The four chosen ids are then shuffled the same way, so the right
        // card's position changes from question to question.
        Collections.shuffle(Arrays.asList(posNum));

        // Getting images of the positions
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};

        /* Shuffling images */
        Collections.shuffle(Arrays.asList(buttonInt));

        /* Assigning images */
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The word is shown as text, and the player has to find its image among the four cards.
        info.setText(answer);

        // Assigning alternatives images to each button
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Incremented after the views are filled, so loading the first question moves qid from 0
        // to 1.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen and rebinds the result fields to views of
     * activity_result. animation reads those fields, so it must be called only after they are
     * bound.
     */
    private void result() {//this method will show the result screen

        setContentView(R.layout.activity_result);
        // The font is applied again because setContentView created a new view tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        //show the result text and animation for the score
        animation();

        // Integer division truncates. With 30 right out of 37 this gives 3000 / 37 = 81, and 37
        // right gives 100.
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes before returning. Each finished run overwrites the previous value under
        // this key.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes the current one, so score,
                // qid and the shuffled order all start over.
                Intent intent = new Intent(ToolsTest2.this, ToolsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to ActivityHomeTest2 and finishes this activity, so back does not return to
                // the result screen.
                Intent intent = new Intent(ToolsTest2.this, ActivityHomeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Sets the message and a looping face animation by the number correct, in bands 0–8, 9–16,
     * 17–24, 25–32 and 33 or more. The bands do not overlap, so for any non-negative score exactly
     * one branch runs. Example: 20 correct falls in 16 < score <= 24 and shows the smile frames.
     */
    private void animation() {

        if (score >= 0 && score <= 8) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each make a 770 ms cycle. The same pattern is used in every
            // band.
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
            // false makes the frames loop instead of stopping on the last frame.
            frameAnimation.setOneShot(false);

            // The animation is set as the background of imageResult, not as its image content.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Strict lower bounds keep a score of 8 in the first band and put 9 in this one.
        if (8 < score && score <= 16) {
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
        if (16 < score && score <= 24) {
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
        if (24 < score && score <= 32) {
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
        // There is no upper bound here: any score above 32, up to qNum, gets the top message.
        if (32 < score) {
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
     * Binds the quiz views, sets up the banner ad, loads the first question and wires the four
     * cards to getAnswer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_test_home);
        // apply the app font to the whole layout
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        ///////////AdMob//////////////////
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefs = getSharedPreferences("request", Context.MODE_PRIVATE);
        // With nothing stored, the default 0 takes the else branch and the banner loads.
        int restoredText = prefs.getInt("pref", 0);
        // The banner is hidden only when the stored int equals exactly 77.
        if (restoredText == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        ///////////AdMob//////////////////

        // to assign display questions
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);

        // button alternatives ids
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);

        // to animate if there is a correct or wrong answer (scale)
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        // id of buttons
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);

        // id of question card (flash question when new question is loading)
        qCard = (CardView) findViewById(R.id.question_card);

        // counters of correct and wrong answers, and the word to find
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // Order matters: setData fills image, which setQuestionView reads. This first call leaves
        // qid at 1.
        setData();
        setQuestionView();

        /* image for each button */
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The listener reads the field when clicked, not when created, so it passes the id
                // of the card on screen now.
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                getAnswer(but4);
            }
        });
    }

    /* Method to check if the button is correct. */
    public void getAnswer(Integer AnswerString) {

        // now is an int and AnswerString an Integer, so the Integer is unboxed and the ids are
        // compared by value.
        if (now == (AnswerString)) {
            score++;
            correct.setText(": " + score);
            // A player left from an earlier answer is reset and released before a new one is
            // created. Rapid answers therefore hold at most one MediaPlayer.
            if (player != null) {
                // release the previous sound before playing a new one
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            // The same scale animation plays on correctround here or falseround in the other
            // branch.
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                // release the previous sound before playing a new one
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // qid was advanced when the current question was loaded, so equality means the question
        // just answered was the last. For example, answering the 37th question sees qid == 37.
        if (qid == qNum) {
            result();
        }

        // Skipped after the last question, so setQuestionView never runs again and image is never
        // read at index qNum.
        if (qid < qNum) {

            /* flash_next_1 : animation to make the colorback show up */
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            /* anim2 : timer that starts question calling method after 200 milliseconds */
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // The cards stay disabled for the 200 ms until the Runnable loads the next question.
            // Without this, a second click would be scored against the same now and counted again.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The next question loads while the first flash has played. The cards are then
                    // re-enabled, and flash_next_2 plays on the question view.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    /* Flash_next_2 : animation to make the colorback disappear */
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Overrides back without calling super, so back never closes the quiz directly. It opens a
     * confirm dialog in which yes finishes the activity and no only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        ///////////////////DIALOG ///////////////////////////////

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 1 to 1.2 times its size about its centre, 500 ms each way,
        // reversing without end.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doy = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doy.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving a score, since result is the only place that writes one.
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
        // Window settings are applied after show. The background is made transparent and the
        // dialog is stretched to full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
