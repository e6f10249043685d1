/*
 * Runs a 40-question picture quiz over the accessories topics: each round shows one topic name and
 * four images, and the user taps the image that matches. onCreate loads the layout, font and
 * banner, calls setData once to shuffle every topic image into question order, then calls
 * setQuestionView to fill the first round, and wires each card to getAnswer with that card's image
 * id. getAnswer scores the tap against now, plays a sound and a scale animation, and then either
 * schedules the next setQuestionView or, once qid reaches qNum, calls result. result switches to
 * the results layout, lets animation pick a message and looping frame animation by score band, and
 * saves the percentage. The fields score, fals, qid, now and but1 to but4 carry state between
 * these calls.
 */
package com.tortator.vivoapp.vocabulary.Test2.Appearance2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildAccessories;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AccessoriesTest2 extends Activity{

    Button again, toTopics;
    TextView info, textResult, scoreResult, scoreResultwrong;
    /**
     * score and fals count right and wrong taps, qid is the index in image of the next question to
     * show, and qNum is how many questions are asked before result runs; qNum must not exceed the
     * number of topics or image[qid] runs past the array.
     */
    int score = 0, qid = 0, fals = 0, qNum = 40;
    ImageView
            image1, image2, image3, image4, imageResult, correctround, falseround,
            txtQuestion;
    CardView button1, button2, button3, button4, qCard;
    TextView correct, wrong;

    /**
     * imageList is the shuffled list of topic image ids, image is the same order as an int array
     * and serves as the question sequence, and answer holds the topic name shown for the current
     * round.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;

    /**
     * Image id of the correct choice for the round on screen; getAnswer compares the tapped card's
     * id with it.
     */
    int now;
    int[] pizzaImages;
    MediaPlayer player;
    /**
     * Image ids currently shown on the four cards, in the same order as button1 to button4, so
     * each click listener passes the id of the image the user saw.
     */
    int but1, but2, but3, but4;

    /**
     * Name of the preferences file and the key under which result stores this quiz's percentage.
     */
    String mainkey = "appear5";
    String key = "access_score";
    /**
     * get question image from a list and shuffle it to display randomly
     */
    private void setData() {
        // Collects every topic's image id so that each question in one run uses a different topic
        // unless two topics share an image.
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildAccessories.topics.length; i++) {
            imageList.add(BuildAccessories.topics[i].getImageResourceId());
        }
        // Shuffling once here fixes the random question order for the whole run; setQuestionView
        // then walks it by qid.
        Collections.shuffle(imageList);

        // Copies the boxed Integers into a plain int array so later lookups and comparisons work
        // on primitives.
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();
        }
    }


    /**
     * get question and answer from a list and shuffle it to display randomly
     */
    private void setQuestionView() {

        // Stores the correct id before qid is incremented at the end of this method, so getAnswer
        // checks against the round that is actually displayed.
        now = image[qid];
        pizzaImages = new int[BuildAccessories.topics.length];

        // Gathers every topic image except the correct one as candidate wrong choices; this needs
        // at least three other topics or posNum[2] below throws.
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < pizzaImages.length; i++) {


            int imageD = (BuildAccessories.topics[i].getImageResourceId());

            // The matching topic supplies the name shown as the question text; all non-matching
            // topics become distractors.
            if (image[qid] == imageD) {
                answer = ((BuildAccessories.topics[i].getName()));

            } else {
                imageId.add(BuildAccessories.topics[i].getImageResourceId());

            }

        }
        // Converts to an array because Arrays.asList over an array is backed by it, so shuffling
        // that list reorders the array in place.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // After this shuffle, posNum[0] to posNum[2] are three random wrong images drawn from all
        // other topics.
        Collections.shuffle(Arrays.asList(posNum));

        // Puts the correct image first and the three distractors after it; the shuffle on the next
        // line moves the correct one to a random card.
        Integer[] buttonInt = {image[qid],posNum[0], posNum[1], posNum[2]};

        // Shuffles buttonInt in place through the backed list view, so the correct image lands on
        // any of the four cards with equal chance.
        Collections.shuffle(Arrays.asList(buttonInt));

        // the correct image and three random wrong ones, in shuffled order
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // show the word and the four image choices
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advances to the next question; after the first call from onCreate qid is 1, so when the
        // 40th round is shown qid equals qNum and the next answer ends the quiz.
        qid++;
    }


    /**
     * display result on results page
     */
    private void result(){
        // Replaces the quiz layout with the results screen, so the result views below must be
        // looked up after this call.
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

        animation();

        // Integer percentage of correct answers over qNum, rounded down; for example 27 correct
        // gives 2700 / 40 = 67.
        int percent = (int) (( score * 100) / (qNum));
        // Saves the percentage under key in the mainkey preferences file, overwriting any earlier
        // score for this quiz.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before the user can leave the
        // results screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts this activity as a new instance and finishes the current one, so a
                // retry begins with fresh counters and a new shuffle.
                Intent intent = new Intent(AccessoriesTest2.this, AccessoriesTest2.class);
                startActivity(intent);
                finish();
                AccessoriesTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the appearance topics screen and finishes this quiz so back does not
                // return to the results.
                Intent intent = new Intent(AccessoriesTest2.this, ActivityAppearanceTest2.class);
                startActivity(intent);
                finish();
                AccessoriesTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * display score by animations
     */
    private void animation(){

        // Score bands are 0 to 8, 9 to 16, 17 to 24, 25 to 32 and 33 or more; the conditions do
        // not overlap, so exactly one branch runs for any non-negative score.
        if(score >= 0 && score <= 8){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.crying0010), 70);
            // Each frame shows for 70 ms and the eleven frames loop without stopping, as the
            // image's background drawable.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Second band, 9 to 16 correct, uses the sad frames.
        if(8 < score && score <= 16){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Third band, 17 to 24 correct, uses the smile frames.
        if(16 < score && score <= 24){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Fourth band, 25 to 32 correct, uses the thumbs-up frames.
        if(24 < score && score <= 32){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Top band, 33 correct or more, uses the happy frames.
        if(32 < score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame
                    (getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    } // result animation end



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_test_appearance);
        // Applies the bundled font to every view under the root before the fields below are bound.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        /*admob add*/
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the stored pref value equals 77 the banner is hidden and no ad is requested; any
        // other value, including the default 0, loads an ad.
        SharedPreferences sppref = getSharedPreferences("request", MODE_PRIVATE);
        int pref = sppref.getInt("pref", 0);
        if (pref == 77)
        {
            mAdview.setVisibility(View.GONE);
        }
        else
        {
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
        qCard = (CardView)findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run before setQuestionView, which reads image[qid].
        setData();
        setQuestionView();

        // Each listener reads its but field when clicked, not when set, so it always passes the
        // image currently on that card.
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
     * get correct and wrong answer and display with animations
     * go to result page if the question number reach the last one
     * or continue with next question
     * @param selectedImage selected image
     */
    public void getAnswer(Integer selectedImage){

        // selectedImage is unboxed to int here, so the comparison is by value rather than by
        // Integer identity.
        if(now == selectedImage){
            score++;
            correct.setText(": " + score);
            // Releases the previous sound before creating a new one so rapid answers do not leave
            // MediaPlayer instances open.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            //PLAY SOUND
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            //PLAY CORRECT ANIMATION
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        }else{
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            //PLAY SOUND
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();


            //PLAY WRONG ANIMATION
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // Reached after the qNum-th answer, since qid was already advanced when that round was
        // shown.
        if(qid == qNum){
            result();
        }

        // Only runs while questions remain; when result has just run this block is skipped, so the
        // next question is not loaded over the results screen.
        if (qid < qNum) {

            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Cards stay disabled during the 200 ms transition so a second tap cannot score the
            // same round twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // After 200 ms the next round is filled in while the view is hidden by the first flash
            // animation, then the cards are re-enabled and the second animation brings the view
            // back.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);

        }

    }


    /**
     * exit quiz with custom dialog box
     */
    @Override
    public void onBackPressed() {

        // The back key shows this confirmation dialog instead of calling super, so the quiz only
        // closes through the yes button.
        LayoutInflater inflater = LayoutInflater.from(this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);

        // Pulses the question icon from full size to 120 percent around its centre, reversing
        // every 500 ms without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        // setAnimation attaches the animation to start when the icon is drawn, which happens when
        // the dialog is shown.
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView textView = (TextView) ExitDialogView.findViewById(R.id.doyou);
        textView.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);



        // Yes finishes the quiz with the same slide transition as the result buttons and closes
        // the dialog; no score is saved on this path.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                AccessoriesTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        // No only closes the dialog, leaving the current question and counters untouched.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // Makes the window background transparent so only the inflated layout shows, and stretches
        // the dialog to full width with height fitted to its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

}
