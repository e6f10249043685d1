/*
 * Runs a forty-question picture quiz over the entries of BuildWomenCloth.topics: each round shows
 * one entry's name in info and four images, one of them that entry's image, and the user taps the
 * card holding it. setData shuffles every topic image id once into image. setQuestionView reads
 * image[qid], picks three distractors, fills the cards and advances qid. getAnswer scores the tap,
 * plays a sound and either schedules the next setQuestionView or calls result. result swaps in the
 * result layout, picks a message and animation band from score, and saves the percentage. The
 * fields now, qid, score and fals carry state between these calls, so setData must run before the
 * first setQuestionView.
 */
package com.tortator.vivoapp.vocabulary.Test2.Appearance2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildWomenCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WomenTest2 extends Activity {

    /**
     * Shuffled image resource ids of all topics; image is the same order copied into an int array,
     * indexed by qid to pick each question.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    int[] pizzaImages;
    CardView qCard;
    /**
     * Image resource id of the current question's correct picture, compared against the tapped
     * card's id in getAnswer.
     */
    int now;
    /**
     * Image resource ids shown on cards one to four for the current question; each click listener
     * passes its own value to getAnswer.
     */
    int but1, but2, but3, but4;
    TextView scoreResult, scoreResultwrong, textResult, correct, wrong, info;
    ImageView imageResult,  txtQuestion, image1, image2, image3, image4, correctround, falseround;
    CardView button1, button2, button3, button4;
    Button toTopics, again;
    MediaPlayer player;
    /**
     * score and fals count correct and wrong taps; qid is the index of the next question to show,
     * so after setQuestionView it equals the number of questions shown so far.
     */
    int score = 0, qid = 0, fals = 0;
    /**
     * Quiz length; topics must have at least this many entries, since setQuestionView reads
     * image[qid] for qid from 0 to qNum - 1.
     */
    int qNum = 40;
    /**
     * Preferences file name and key under which result stores the percentage score.
     */
    String mainkey = "appear5";
    String key = "women_score";

    /**
     * Copies each topic's image id into a list, shuffles it, then unboxes it into image, so each
     * topic is asked at most once per run, in random order.
     */
    private void setData(){
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildWomenCloth.topics.length; i++){
            imageList.add(BuildWomenCloth.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Loads question qid: finds the topic whose image matches image[qid], shows its name, and lays
     * out that image plus three other topic images in random card order.
     */
    private void setQuestionView(){
        // Saved before qid is incremented below, so getAnswer compares taps against this question
        // and not the next one.
        now = image[qid];
        pizzaImages = new int[BuildWomenCloth.topics.length];
        List<Integer> imageId = new ArrayList<>();
        //find vocabulary name by picture
        for (int i = 0; i < pizzaImages.length; i++){
            // Every topic whose image differs becomes a distractor candidate; if two topics share
            // an image id, answer takes the last match's name and neither is offered as a
            // distractor.
            int imageD = BuildWomenCloth.topics[i].getImageResourceId();
            if (image[qid] == imageD ){
                answer = BuildWomenCloth.topics[i].getName();
            } else imageId.add(BuildWomenCloth.topics[i].getImageResourceId());
        }
        // At least three candidates are needed for posNum[0..2], so topics must hold four or more
        // distinct images or the array access below throws.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // the first three entries become random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        // Correct image first, then three distractors; the shuffle below spreads them so the
        // correct card is not always card one.
        Integer[] buttonInt = { image[qid], posNum[0], posNum[1], posNum[2] };

        // Shuffles buttonInt in place through its backing list; for example {A, B, C, D} may
        // become {C, A, D, B}, putting the answer on card two.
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

        // Advancing here lets getAnswer detect the end: after the fortieth question is shown qid
        // is 40, equal to qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, so views bound in onCreate are no longer on
     * screen; then shows the band message, saves the percentage and wires the two buttons.
     */
    private void result(){
        setContentView(R.layout.activity_result);

        // change font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // end

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the result views are bound above, since animation writes to textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer percentage, truncated; for example 30 correct of 40 gives 3000 / 40 = 75.
        int percent = score * 100 / qNum;

        // Each finished run overwrites the stored value under key, so only the latest percentage
        // is kept, not the best.
        final SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is on disk before either button can start
        // another activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the quiz as a fresh instance, so setData reshuffles and all counters
                // start again at zero; finish removes this finished instance from the back stack.
                Intent intent = new Intent(WomenTest2.this, WomenTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list and finishes this activity, so Back from there does
                // not return to the result screen.
                Intent intent = new Intent(WomenTest2.this, ActivityAppearanceTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands from the raw correct count, not the percentage: 0 to 8, 9 to 16, 17
     * to 24, 25 to 32, and 33 or more. Each band sets the same labels and loops an eleven-frame
     * animation as the background of imageResult.
     */
    private void animation(){
        // Score 7 lands here; score 9 fails this test and matches the next band. The ranges do not
        // overlap, so exactly one branch runs for any score of zero or more.
        if (score >= 0 && score <= 8){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT" + "  " + fals +" WRONG");

            // Eleven frames at 70 ms each make a 770 ms cycle.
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

            // Not one-shot, so the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Band for 9 to 16 correct, for example 12 correct out of 40.
        if (score > 8 && score <= 16){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT" + "  " + fals +" WRONG");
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

        // Band for 17 to 24 correct; 20 correct gives a stored percentage of 50.
        if (score > 16 && score <= 24){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT" + "  " + fals +" WRONG");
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

        // Band for 25 to 32 correct; 30 correct stores 75.
        if (score > 24 && score <= 32){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT" + "  " + fals +" WRONG");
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

        // Band for 33 to 40 correct; 33 correct stores 33 * 100 / 40 = 82.
        if (score > 32){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT" + "  " + fals +" WRONG");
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
     * Sets up the quiz screen: font, banner ad, view binding, then the first question, then the
     * four card listeners that route taps to getAnswer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById below, since every quiz view lives in this layout.
        setContentView(R.layout.image_test_appearance);

        // change font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // end

        //beginning ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The banner is loaded on every launch unless the stored flag hides it.
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // hide ads when the stored "pref" flag is 77
        SharedPreferences preferences = getSharedPreferences("request", Context.MODE_PRIVATE);
        int output = preferences.getInt("pref", 0);
        if (output == 77){
            mAdview.setVisibility(View.GONE);
        } else mAdview.loadAd(adRequest);
        //end

        // connect xml elements to class variables
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        button1 = (CardView)findViewById(R.id.button1);
        button2 = (CardView)findViewById(R.id.button2);
        button3 = (CardView)findViewById(R.id.button3);
        button4 = (CardView)findViewById(R.id.button4);

        qCard = (CardView) findViewById(R.id.question_card);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run first, because setQuestionView reads image[qid].
        setData();
        // Shows question 0 and leaves qid at 1.
        setQuestionView();

        // Each listener reads its but field when tapped, so it always sends the id currently shown
        // on that card, even after setQuestionView changes the fields.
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
     * Scores one tap by comparing the tapped card's image id with now, updates the counters, plays
     * feedback, then either ends the quiz or animates in the next question. Comparing int now with
     * the Integer argument unboxes it, so the ids are compared by value.
     */
    public void getAnswer(Integer AnswerString)
    {
        if ( now == AnswerString ) // the chosen picture matches the asked word
        {
            score++;
            correct.setText(": " + score);

            // Releases the previous clip before creating a new one, so rapid taps keep at most one
            // MediaPlayer alive.
            if (player != null){
                player.reset();
                player.release();
                player = null;
            }

            // add right sound while click to the right button
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // The tick or cross overlay pulses with the scale animation; the same resource is used
            // for both outcomes.
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        }
        else
        {
            fals++;
            wrong.setText(": " + fals);

            if (player != null){
                player.reset();
                player.release();
                player = null;
            }

            // add wrong sound while click to a wrong button
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid already counts the question just answered, so after the fortieth answer qid equals
        // qNum and the result screen replaces the quiz.
        if (qid == qNum) // last question answered, show the result
        {
            result();
        }
        // Runs only while questions remain; after result the question views are gone, so this
        // branch is skipped.
        if (qid < qNum) { // animate to the next question
            final View qView = findViewById(R.id.question_view);

            //animations
            Animation FdSc1 = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.flash_next_1);
            //Change interpolation
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Cards stay disabled until the next question is loaded, so a second tap cannot be
            // scored against the old now, and cannot advance qid twice in one round.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // After 200 ms the first half of the transition has played; the runnable then swaps
            // content, re-enables the cards and plays the second half on the same view.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Loads the next question and advances qid, so the following tap is checked
                    // against the new now.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.flash_next_2);
                    //Change interpolation
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);

        }
    }

    /**
     * Back does not leave at once: it shows a confirm dialog, and only its yes button finishes the
     * activity; super is never called, so Back alone never closes it.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView  = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark icon from 1.0 to 1.2 around its centre and back, every 500 ms,
        // until the dialog closes.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the quiz without calling result, so no score is saved for an abandoned run.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
       // No only closes the dialog; the quiz keeps its current question and counters.
       ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // The window settings below are applied after show, once the dialog window is in place.
        exitDialog.show();

        Window window = exitDialog.getWindow();

        // A transparent background lets the inflated layout's own shape show through, and
        // MATCH_PARENT width stretches the dialog across the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
