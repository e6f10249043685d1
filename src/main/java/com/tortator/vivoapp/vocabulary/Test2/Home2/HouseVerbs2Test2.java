/*
 * Runs a 22-round picture quiz. Each round shows one topic's name from BuildHouseVerbs2.topics and
 * four images, and the player taps the card whose image belongs to that name. onCreate binds the
 * views, then calls setData to shuffle every topic image into a question order and setQuestionView
 * to fill the first round. Each card tap goes to getAnswer, which updates the counters, plays a
 * sound, and either schedules the next setQuestionView or calls result once qid reaches qNum.
 * result swaps in the result layout, lets animation pick a message and looping frame animation by
 * score band, and saves the percentage to SharedPreferences.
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

public class HouseVerbs2Test2 extends Activity {
    ImageView txtQuestion;
    TextView info;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    /**
     * Feedback badges for a right or wrong tap; getAnswer plays the scale animation on one of them
     * after each answer.
     */
    ImageView correctround;
    ImageView falseround;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView qCard;
    TextView correct;
    TextView wrong;

    /**
     * imageList is only a shuffle buffer; image is its int[] copy and fixes the question order,
     * read by setQuestionView at index qid.
     */
    public List<Integer> imageList;
    public int[] image;
    /**
     * Name of the topic whose image is image[qid], shown in info as the round's prompt.
     */
    public String answer;
    /**
     * At most one MediaPlayer is held at a time; getAnswer releases the previous one before
     * creating the next.
     */
    MediaPlayer player;

    Button again;
    Button toTopics;
    ImageView imageResult;

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;

    int[] pizzaImages;

    /**
     * score and fals count correct and wrong taps, so their sum equals the number of rounds
     * answered. qid is the index of the next round to show, not the current one, because
     * setQuestionView increments it after filling a round.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    /**
     * Image id of the current round's correct answer, set by setQuestionView and compared in
     * getAnswer.
     */
    int now;
    /**
     * Image ids shown on the four cards, in card order; the click listeners read these fields at
     * tap time, so they always pass the current round's ids.
     */
    int but1,but2,but3,but4;

    /**
     * Rounds per run and the denominator of the saved percent. It must not exceed
     * BuildHouseVerbs2.topics.length, since setQuestionView reads image[qid] for qid up to qNum -
     * 1.
     */
    int qNum = 22;

    /**
     * SharedPreferences file name and key under which result stores the percent score.
     */
    String mainkey = "home5";
    String key = "HV2_score";

    /**
     * Builds a random question order by collecting each topic's image resource id and shuffling
     * it, so every run asks the topics in a different order.
     */
    private void setData() {


        imageList = new ArrayList<>();

        for (int i = 0; i < BuildHouseVerbs2.topics.length; i++) {
            imageList.add(BuildHouseVerbs2.topics[i].getImageResourceId());
        }

        // Shuffle
        Collections.shuffle(imageList);

        // Copies the shuffled Integer list into a primitive array that setQuestionView indexes by
        // qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Fills one round: it finds the prompt name for image[qid], picks three random other images as
     * wrong choices, shuffles them with the correct image onto the four cards, then advances qid.
     */
    private void setQuestionView() {

        now = image[qid];

        pizzaImages = new int[BuildHouseVerbs2.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();

        // Splits the topics in one pass: the topic whose image equals image[qid] supplies the
        // prompt name, and every other topic's image goes into imageId as a possible wrong choice.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD =  BuildHouseVerbs2.topics[i].getImageResourceId();
            if (image[qid] == imageD) {


                answer = BuildHouseVerbs2.topics[i].getName();
            }else{
                imageId.add(BuildHouseVerbs2.topics[i].getImageResourceId());
            }
        }
        // Arrays.asList returns a fixed-size view backed by the array, so shuffling posList
        // reorders posNum in place and posNum[0..2] become three random distractors. This needs at
        // least three other topics, that is, four topics in all.
        Integer[] posNum =imageId.toArray(new Integer[imageId.size()]);

        List<Integer> posList = Arrays.asList(posNum);

        Collections.shuffle(posList);

        // The correct image plus three distractors, shuffled in place through the list view. For
        // example, if the shuffle yields {d2, correct, d1, d3}, then but2 holds the correct id and
        // button2 is the right card.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};

        List<Integer> buttonList = Arrays.asList(buttonInt);

        Collections.shuffle(buttonList);


        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advancing here leaves qid pointing at the next round. After the 22nd round is shown qid
        // equals 22, which is how getAnswer detects the last answer.
        qid++;

    }

    /**
     * Ends the quiz on the same activity by replacing the layout, showing the score band, and
     * persisting the percent score.
     */
    private void result() {


        // Replacing the content view discards the quiz views, so every result view below must be
        // looked up after this call.
        setContentView(R.layout.activity_result);

        //Font


        ViewGroup contaner = (ViewGroup) findViewById(android.R.id.content);
        // The font is applied from the root view so every text view in the new result layout gets
        // it.
        ViewGroup mContaner = (ViewGroup) contaner.getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        //User Interface
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again   = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);


        // Must run after the result views are found, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer division truncates: 17 correct gives 1700 / 22 = 77, not 77.27.
        int percent = (score * 100) / qNum;

        SharedPreferences sp =  getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value under key, so only the latest run's percent is kept. commit
        // writes synchronously before returning.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a fresh instance resets score, fals and qid and reshuffles the order;
                // finish removes this finished one from the back stack.
                Intent intent = new Intent(HouseVerbs2Test2.this, HouseVerbs2Test2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list screen and closes the quiz.
                Intent intent = new Intent(HouseVerbs2Test2.this, ActivityHomeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five score bands, 0–5, 6–9, 10–13, 14–18 and 19 or more. The bands do not
     * overlap and score never goes negative, so exactly one branch runs. Each branch sets the
     * message and counts and builds an 11-frame animation at 70 ms per frame, about 770 ms per
     * loop, as imageResult's background.
     */
    private void animation(){


        if (score>=0 && score<=5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

        // For example, 8 correct and 14 wrong lands here and saves a percent of 800 / 22 = 36.
        if (5 < score && score<=9) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

        // Covers 10 to 13 correct, that is, 45 to 59 percent after truncation with qNum at 22.
        if (9 < score  && score<=13) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

        // Covers 14 to 18 correct, 63 to 81 percent with qNum at 22.
        if (13 < score  && score<=18) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

        // With qNum at 22, this band is 19 to 22 correct.
        if (18 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        // Sets up the quiz screen: font, banner ad, view lookups, the first round, and the four
        // card listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_home);


        //Font

        ViewGroup contaner = (ViewGroup) findViewById(android.R.id.content);
        // Starts from the window's root view so the font reaches every text view in the quiz
        // layout.
        ViewGroup mContaner = (ViewGroup) contaner.getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);




        //ADS----------------------------------------------------------------------------------------

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The banner is hidden when the int stored under "pref" in the "request" preferences
        // equals 77; otherwise an ad is requested.
        if(getSharedPreferences("request", 0).getInt("pref", 0) == 77){

            mAdview.setVisibility(View.GONE);

        }else{
            mAdview.loadAd(adRequest);
        }


        //User Interface
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView)findViewById(R.id.ImageView1);
        image2= (ImageView)findViewById(R.id.ImageView2);
        image3= (ImageView)findViewById(R.id.ImageView3);
        image4= (ImageView)findViewById(R.id.ImageView4);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        info = (TextView)findViewById(R.id.info_text);



        // set list of images
        setData();
        // set first question
        setQuestionView();


        // setData and setQuestionView above must have run before any tap, since getAnswer compares
        // against now and the listeners pass but1 to but4.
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
     * Scores one tap against now, gives sound and animation feedback, then either moves to the
     * next round or shows the result once qid reaches qNum.
     */
    public void getAnswer(Integer AnswerString) {
        // compare the chosen image with the current question's image
        if (now == AnswerString) {
            // The running count is shown beside the correct label.
            score++;
            correct.setText(": "+score);
            // The previous sound is released before a new player is created, so rapid answers
            // never hold more than one player.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            fals++;
            wrong.setText(": "+fals);
            // Same release step as in the correct branch, needed here because either branch may
            // follow the other.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

        }

        // qid is already one past the current round, so equality means the round just answered was
        // the last one. For example, after round 22 is shown qid is 22, and this tap ends the
        // quiz.
        if (qid == qNum) {
            result();
        }


        // next question
        if (qid < qNum) {
            // The question view gets an exit animation, and the next round is filled 200 ms later,
            // while the view is hidden.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Cards stay disabled during the 200 ms gap. A second tap in that gap would be scored
            // against the same now value and counted again.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // After the delay the next round is filled, the cards are re-enabled, and the enter
            // animation plays. The order matters: setQuestionView updates now and but1 to but4
            // before taps are allowed again.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    //on animation 2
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
     * Does not call super, so Back never leaves the quiz directly; it opens a confirm dialog
     * instead.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView= LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image from 1x to 1.2x around its centre, 500 ms each way,
        // reversing forever while the dialog is open.
        final Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView d = (TextView) ExitDialogView.findViewById(R.id.doyou);
        d.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // Yes closes the quiz without saving a score, since only result writes to
        // SharedPreferences, then dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // No only dismisses the dialog, leaving the current round and counters unchanged.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window background is made transparent so only the inflated layout's own drawing
        // shows, and the width is set to fill the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
