/*
 * Runs a 20-round picture quiz on injury words: each round shows one injury name, and the learner
 * taps the matching image among four cards. setData shuffles every topic image once into image.
 * setQuestionView then takes the next entry as the correct image, adds three other topic images as
 * distractors and shuffles all four onto the cards. getAnswer scores each tap and schedules the
 * next round, with the fields score, fals, qid and now carrying quiz state between these calls.
 * When qid reaches qNum, the activity swaps to the result layout, where result stores the
 * percentage in shared preferences and animation picks the feedback text and looping frames.
 */
package com.tortator.vivoapp.vocabulary.Test2.Health2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildInjuries;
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
 * All quiz state lives in instance fields, so a restart through the testAgain button builds a new
 * instance with score, fals and qid back at zero.
 */
public class InjuriesTest2 extends Activity {
    /**
     * image1 to image4 receive the resource ids but1 to but4 in each round, in that order.
     */
    ImageView image1, image2, image3, image4, txtQuestion;
    Button again, toTopics;
    ImageView correctround, falseround, imageResult;
    TextView info, correct, wrong;
    CardView qCard, button1, button2, button3, button4;
    TextView textResult, scoreResult, scoreResultwrong;
    MediaPlayer player;
    /**
     * Shuffled list of all topic image ids built by setData; it is only read back into image.
     */
    public List<Integer> imageList;


    /**
     * Question order: one image resource id per topic, in shuffled order; image[qid] is the
     * correct answer of the next round.
     */
    public int[] image;
    /**
     * Name of the topic whose image is the current correct one, shown in info as the prompt.
     */
    public String answer;
    int score=0;
    /**
     * Index into image of the next question; setQuestionView increments it after showing a round,
     * so during a round it is already one past the current question.
     */
    int qid=0;

    /**
     * Resource ids placed on the four cards in the current round; each card's click listener
     * passes its own one to getAnswer.
     */
    int but1, but2, but3, but4;
    /**
     * Image id of the current correct answer, compared against the tapped card's id.
     */
    int now;
    int fals=0;
    /**
     * Rounds per quiz and divisor for the saved percentage; image must hold at least this many
     * entries, since setQuestionView reads image[qid] for qid up to qNum - 1.
     */
    int qNum = 20;
    /**
     * Only its length, the topic count, is used as the loop bound in setQuestionView.
     */
    int[] pizzaImages;
   //SHARED PREFERENCES VALUES
    String mainkey = "health5", key = "inj_score";


    // SET DATA ON IMAGE ARRAY
    private void setData()
    {
        // Collects each topic's image id, in the order of BuildInjuries.topics until the shuffle
        // below.
        imageList = new ArrayList<>();
        for(int i=0;i<BuildInjuries.topics.length;i++)
        {
            imageList.add(BuildInjuries.topics[i].getImageResourceId());
        }
        // One shuffle per activity instance fixes the question order; as each topic appears once,
        // a topic with its own distinct image id is asked at most once per quiz.
        Collections.shuffle(imageList);
        // Unboxed into a plain int array, so later comparisons with now and with topic ids are on
        // primitive values.
        image = new int[imageList.size()];
        for(int i=0;i<image.length;i++)
        {
            image[i]=imageList.get(i);
        }
    }

    // SET DATA AND ANSWERS IN IMAGE QUESTIONS
    private void setQuestionView() {

        // Records the correct id before qid is advanced at the end of this method.
        now =image[qid];
        pizzaImages = new int [BuildInjuries.topics.length];
        List<Integer> imageId = new ArrayList<>();
        // Walks all topics: the one whose image equals image[qid] supplies the prompt text, and
        // every other image becomes a distractor candidate.
        for(int i = 0; i< pizzaImages.length; i++){
            int imageD = BuildInjuries.topics[i].getImageResourceId();
            if(image[qid] == imageD){
                answer = BuildInjuries.topics[i].getName();
            }
            else {

                imageId.add(BuildInjuries.topics[i].getImageResourceId());
            }
        }
        // Converted to an Integer array so that Arrays.asList gives a list view backed by it;
        // shuffling that view reorders posNum itself.
        Integer[] posNum = (imageId.toArray(new Integer[imageId.size()]));
        Collections.shuffle(Arrays.asList(posNum));
        // The correct id plus the first three shuffled distractors. This needs at least four
        // topics, or posNum[2] throws ArrayIndexOutOfBoundsException. Example: with 25 topics
        // there are 24 candidates, and three are drawn at random.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        // A second shuffle through the backing-array view moves the correct image to a random card
        // position.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 =   buttonInt[0]; but2= buttonInt[1]; but3=   buttonInt[2]; but4=   buttonInt[3];

        // The prompt is the topic name; the learner answers by picking the image.
        info.setText(answer);
        image1.setImageResource(but1);image2.setImageResource(but2);image3.setImageResource(but3);image4.setImageResource(but4);
        // Advances only after the round is shown; getAnswer compares qid with qNum to tell whether
        // this was the last round.
        qid++;
    }

    // IF QUIZ FINISH SHOW EXPERIENCES
    private void result() {

        // Replaces the quiz layout within the same activity, so the result views must be looked up
        // afresh below.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        // The new content tree gets the font applied again, because the earlier setAppFont call
        // ran on the quiz layout.
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again =  (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must run after the result views are bound above, since it writes to textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        //calculate the correct percent and save to SharedPreferences.
        int percent = score * 100 / qNum;
        // The percent from the line above uses integer division, which truncates: 13 correct gives
        // 13 * 100 / 20 = 65. Writing it under key in the mainkey file replaces any earlier value,
        // so only the latest attempt is kept.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and returns a success flag, which is not checked here.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new instance of this activity and finishes the current one, which
                // resets every field and reshuffles the questions.
                Intent intent = new Intent(InjuriesTest2.this, InjuriesTest2.class);
                startActivity(intent);
                finish();
                // Called after startActivity and finish to replace the default transition with
                // these animations.
                overridePendingTransition( R.anim.pull_right2, R.anim.push_left2 );
            }
        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to the health topic screen; finishing here keeps this quiz off the
                // back stack.
                Intent intent = new Intent(InjuriesTest2.this, ActivityHealthTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition( R.anim.pull_right2, R.anim.push_left2 );
            }
        });
    }


    // EXPERIENCES - ANIMATIONS
    private void animation() {

        // Five separate ifs with non-overlapping ranges, so exactly one runs for any score of 0 or
        // more: 0-5, 6-9, 10-13, 14-16 and 17 or more. Example: 12 correct matches 9 < 12 <= 13
        // and shows the smile frames.
        if(score >=0 && score <=5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each give a 770 ms loop; every band builds the same structure
            // with its own frame set.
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
            // false makes the animation loop instead of stopping on the last frame.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the looped animation.
            frameAnimation.start();
        }
        if(5<score &&score <=9)
        {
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
            // Start the looped animation.
            frameAnimation.start();
        }

        if(9<score &&score <=13)
        {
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
            // Start the looped animation.
            frameAnimation.start();
        }

        if(13<score &&score <=16)
        {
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
            // Start the looped animation.
            frameAnimation.start();
        }

        // No upper bound here: any score above 16, up to qNum, lands in this band.
        if(16<score)
        {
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
            // Start the looped animation.
            frameAnimation.start();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_health);
        // Applies the asset font to the whole window tree of the quiz layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        //ADMOB INITIALIZE

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // The request is built in both cases but only loaded when the flag check below leaves the
        // ad visible.
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        // hide the ads when the stored ad flag is 77
        SharedPreferences sharedPrefs = getSharedPreferences("request", 0);
        // A missing key reads as 0, so ads show by default.
        int adValue= sharedPrefs.getInt("pref",0);
        if(adValue==77)
            mAdview.setVisibility(View.GONE);
        else
            mAdview.loadAd(adRequest);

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

        correct =(TextView)findViewById(R.id.correct);
        wrong =(TextView)findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // Order matters: setData must fill image before setQuestionView reads image[0], and but1
        // to but4 only hold card ids once the first question is shown.
        setData();
        setQuestionView();

        // Each listener reads its but field at tap time, so after setQuestionView reassigns the
        // fields, the same listener reports the new round's image.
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
     * Scores one tap by comparing the tapped card's image id with now, gives sound and animation
     * feedback, then shows either the results or the next round. The Integer parameter is unboxed
     * for the comparison with the int now, so values are compared, not references.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {
            score++;
            correct.setText(": "+ score);
            // Any previous clip's player is released before a new one is created, so this activity
            // holds at most one MediaPlayer at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // MediaPlayer.create returns an already prepared player, so start can follow at once.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            fals++;
            wrong.setText(": " + fals );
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

        // qid was already advanced by setQuestionView, so it equals qNum right after the answer to
        // round 20; the result screen then replaces the quiz.
        if(qid==qNum)
        {

            result();
        }
        // Otherwise plays an out-animation and disables the cards so a second tap can't score the
        // same round again, then after 200 ms loads the next question and animates it in.
        if (qid < qNum) {
            // Final so the delayed Runnable can reuse the same view for the in-animation.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 =  AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // A Handler created on the main thread posts to the main looper, so setQuestionView
            // and the view updates in run happen on the UI thread.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Loading the question inside the delay keeps the old images visible while the
                    // out-animation plays.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 =  AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    @Override
    public void onBackPressed() {

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // the window size is set after show instead.
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //animate a question mark
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales from 1 to 1.2 around the view's centre; with REVERSE and INFINITE, it pulses 500
        // ms up and 500 ms down while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE); // ANIMATION_REPEAT_REVERSE = 2
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        // setAnimation schedules the animation to start when the view is next drawn, which happens
        // once the dialog is shown.
        qm.setAnimation(scale);

        // apply custom font
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doy = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doy.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes ends the quiz without saving a score, since the percentage is only written in
        // result.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition( R.anim.pull_right2, R.anim.push_left2 );
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // show exit dialog
        exitDialog.show();
        // The window is adjusted after show: the transparent drawable removes the default dialog
        // background, and MATCH_PARENT width stretches the dialog across the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout( android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
