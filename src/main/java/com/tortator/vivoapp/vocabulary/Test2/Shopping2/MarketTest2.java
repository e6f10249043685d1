/*
 * Runs a picture quiz in which each round shows one topic's name and four images taken from
 * BuildMarket.topics, and the user taps the image that matches the name. setData shuffles every
 * topic's image id once into image, and setQuestionView takes the next id from it, finds the
 * matching name, picks three other ids and advances qid. Each card click goes through getAnswer,
 * which scores the choice against now, plays a sound and, after a 200 ms transition, loads the
 * next round. After qNum answers, result swaps in the result layout, shows a message and a looping
 * animation chosen by score band, and saves the percentage in SharedPreferences. Pressing Back
 * opens a confirmation dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test2.Shopping2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMarket;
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
 * Plain Activity that keeps all quiz state in fields, so the state lives only as long as this
 * instance; the "again" button starts a fresh instance with the counters at zero.
 */
public class MarketTest2 extends Activity {

    /**
     * Count of correct answers, shown live after "correct" and used to pick the result band and
     * the saved percentage.
     */
    int score = 0;
    /**
     * Index of the next question in image; setQuestionView reads image[qid] and then increments
     * it, so it also counts how many questions have been shown.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown live after "wrong" and in the result text.
     */
    int fals = 0;

    //number of questions asked in the test
    int qNum = 24;
    /**
     * Image resource ids of every topic in shuffled order, filled once by setData and then copied
     * into image.
     */
    public List<Integer> imageList;
    /**
     * Question order for the whole test; a test reads image[0] to image[qNum - 1], so it needs at
     * least qNum entries.
     */
    public int[] image;

    //SharedPreferences file name and the key the score is saved under
    String mainkey = "shopping5";  //no spaces
    /**
     * Key under which result() stores the percentage; each finished test overwrites the previous
     * value.
     */
    String key = "market_score";

    /**
     * Name of the topic whose image is the correct choice in the current round; it is shown in
     * info.
     */
    public String answer;
    /**
     * but1 to but4 hold the image id shown on each card, and now holds the correct id, so a click
     * is judged by comparing ids rather than names.
     */
    int but1, but2, but3, but4, now;
    ImageView txtQuestion, image1, image2, image3, image4, correctround, falseround, imageResult;
    CardView button1, button2, button3, button4, qCard;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong, info;
    Button again, toTopics;
    MediaPlayer player;
    /**
     * Rebuilt every round; only its length, the number of topics, is used as the loop bound.
     */
    int[] pizzaImages;
    //Transfer the image to a number array to draw the random order
    private void setData() {

        // A new list is built on each call, so calling setData again reshuffles the entire
        // question order.
        imageList = new ArrayList<Integer>();

        // Each topic adds exactly one id, so image has one entry per topic and any one topic is
        // asked at most once per test unless two topics share an image id.
        for(int i=0; i< BuildMarket.topics.length; i++) {
            imageList.add(BuildMarket.topics[i].getImageResourceId());
        }
        //shuffle the images
        Collections.shuffle(imageList);

        // Unboxes the shuffled list into a plain int array that is indexed by qid.
        image = new int[imageList.size()];
        for(int i=0; i<image.length; i++)
            image[i] = imageList.get(i);
    }

    /**
     * Builds one round: the correct id plus three other topics' ids, shuffled onto the four cards.
     * It needs at least four topics, because posNum[0..2] must exist.
     */
    private void setQuestionView()
    {
        // Saved before qid is incremented so that getAnswer can compare a tapped card against this
        // round's correct id.
        now = image[qid];

        pizzaImages = new int[BuildMarket.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for (int i=0; i<pizzaImages.length; i++){
            int imageD = BuildMarket.topics[i].getImageResourceId();  //get the image
            // Resource ids are compared here, so the topic whose image is image[qid] supplies the
            // answer name, and every other topic becomes a candidate wrong choice.
            if (image[qid] == imageD) {
                answer = BuildMarket.topics[i].getName();  //get the right answer from here
            }else {
                imageId.add(BuildMarket.topics[i].getImageResourceId());
            }
        }
        // Arrays.asList is backed by this array, so shuffling the list reorders posNum itself, and
        // its first three entries become three random wrong choices.
        Integer [] posNum = imageId.toArray(new Integer[imageId.size()]);  //convert from List to Array
        Collections.shuffle(Arrays.asList(posNum));  //random order
        // The correct id always goes in slot 0 here; the following shuffle moves it to a random
        // card, so the right answer is not always on button1.
        Integer [] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};  //Add the right answer to the wrong answers
        // Uses the same backing-array trick as above, so buttonInt itself is reordered before it
        // is read into but1 to but4.
        Collections.shuffle(Arrays.asList(buttonInt));  //shuffle the four choices
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The name is shown as text while the choices are images, so the user matches a word to a
        // picture.
        info.setText(answer);

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Increments after the round is built; once the last question is shown, qid equals qNum,
        // which is what getAnswer checks to end the test.
        qid++;
    }
    /**
     * Replaces the quiz layout with the result screen, so the quiz views held in fields are no
     * longer on screen. It shows the score band, saves the percentage and wires the replay and
     * back-to-topics buttons.
     */
    private void result(){

        setContentView(R.layout.activity_result);
        //here we change the font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is applied again because setContentView created new views that do not yet carry
        // the custom typeface.
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //show the score and the message on the result ******
        textResult = (TextView) findViewById(R.id.textResult);
        // Both texts are set by animation(), so these lookups must come before it is called.
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        //ImageResult
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        //Repeat questions?
        again = (Button) findViewById(R.id.testAgain);
        // The result views must all be looked up before animation(), which writes to them.
        toTopics = (Button) findViewById(R.id.backToTopics);
        //call the animation here and bring the score

        animation();

        //start here the method to save the score
        //calculate the score
        int percent = 100*score/qNum;

        // Integer division truncates the percentage: for example, score 17 of qNum 24 gives 1700 /
        // 24 = 70 before it is stored here.
        SharedPreferences sp = getSharedPreferences(mainkey , MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit() writes synchronously on the calling thread and returns whether it succeeded;
        // the returned value is ignored here.
        editor.commit();

        //here make repeat the test
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this quiz, so setData reshuffles the questions and
                // score, qid and fals start again at 0.
                Intent intent = new Intent (MarketTest2.this, MarketTest2.class);
                startActivity(intent);
                // finish() removes the current instance, so Back from the new test does not return
                // to this result screen.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        //here to go back to the topics
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the topic list screen and closes this quiz.
                Intent intent = new Intent (MarketTest2.this, ActivityShoppingTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    //animation for Results--------------------
    private void animation() {
        //here we start the animation conditions**********************1
        if (0 <= score && score <= 5) {

            // Band for 0 to 5 correct. The five ifs test score > 20 and then ranges ending at 5,
            // 10, 15 and 20, so they do not overlap and exactly one runs for any score of 0 or
            // more.
            textResult.setText("Not good at all.");

            scoreResult.setText("YOUR SCORE IS:");
            // For example, 4 right out of 24 shows "4 CORRECT  20 WRONG".
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


            // Builds the frame animation in code from eleven drawables at 70 ms each, so one cycle
            // lasts 770 ms.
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

            // A value of false makes the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            // The animation is set as the background rather than the image source, so it draws
            // behind any src the ImageView may have.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        // Band for 6 to 10 correct, with the same frame timing and looping as the first band but a
        // different set of frames.
        if (5 < score&&score<=10) {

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
        //here we start the animation conditions**********************2
        if (10 < score&&score<=15) {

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
        //here we start the animation conditions**********************3
        if (15 < score&&score<=20) {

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
        //here we start the animation conditions**********************4
        if (20 < score) {

            textResult.setText("Excellent score!");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.image_test_shopping);

        //apply the custom font to this activity
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences ads = getSharedPreferences("request", MODE_PRIVATE);
        // The stored int defaults to 0 when the key is absent. Only the value 77 hides the banner;
        // any other value requests an ad.
        int Val = ads.getInt("pref", 0);
        if (Val == 77) {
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

        // Order matters here: setData must fill image before setQuestionView reads image[0], and
        // both must run after info and image1 to image4 are found.
        setData();
        // Shows the first question and leaves qid at 1.
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each card passes the id it currently shows, which is read at click time, so it
                // reflects the latest round.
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
    }

    /**
     * Scores one tap, then either ends the test or animates to the next round. Because now is an
     * int, == unboxes AnswerString and compares the values.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // Releases the previous sound before creating a new one, so rapid answers do not pile
            // up live MediaPlayer instances.
            if (player != null) {player.reset(); player.release(); player = null;}
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            // The same scale animation flashes the green marker on a right answer and the red
            // marker on a wrong one.
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {player.reset(); player.release(); player = null;}
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // When qid equals qNum, the question just answered was the last one shown, so this answer
        // ends the test. For example, the 24th question set qid to 24.
        if (qid == qNum) {
            result();
        }

        // This check is false right after result() runs, so no further question is scheduled once
        // the result screen is up.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // The cards stay disabled during the 200 ms transition so that extra taps cannot score
            // the same round twice or skip a round.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // A Handler created without a Looper uses the current thread's Looper, here the main
            // thread, so the delayed Runnable can update views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The next round is built only after the fade-out has had 200 ms, so the new
                    // images appear under the fade-in animation.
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
     * super.onBackPressed() is not called, so Back only opens this dialog, and the activity closes
     * only when "yes" is pressed.
     */
    @Override
    public void onBackPressed() {

        //ask the user to confirm before leaving the test

        View ExitDialogView = LayoutInflater.from(this).
                inflate(R.layout.exit_quiz, null);
        // Inflated with a null parent, so the dialog's own window settings below decide the final
        // size.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        ///////////////////////////////here make the animation /////////////////////////
        exitDialog.setContentView(ExitDialogView);
        //the question mark icon
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        //here make the animation for the ?
        //declare here the ScaleAnimation
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

        // The icon grows from 1.0 to 1.2 scale around its centre over 500 ms, then reverses, and
        // repeats without end.
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        ///////////////////////////////////////////////////////////////////////////////
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        // FINDING THE elements ON THE exit_quiz VIEW
        // Questions TextView
        TextView doyou;
        // The font is applied to each view separately here because the dialog's views are outside
        // the activity's root, which the earlier setAppFont calls covered.
        Button yes;
        Button no;
        doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        //We press yes and close the test here
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the quiz without reaching result(), so no score is saved for an
                        // unfinished test.
                        finish(); //close the test activity
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                }
        );
        //here we say No to exit from the test
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    // Only closes the dialog; the quiz state and the current question remain as
                    // they were.
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                }
        );
        exitDialog.show();

        // These window settings are applied after show(); the transparent background lets the
        // layout's own shape show, and FILL_PARENT, the older name for MATCH_PARENT, gives the
        // dialog the full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
