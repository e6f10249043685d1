/*
 * Runs a 32-question picture quiz over the topics in BuildSpace.topics: each round shows one topic
 * name and four images, and the player taps the card holding the matching image. onCreate shuffles
 * all topic images once in setData, then setQuestionView draws question qid from that order, picks
 * three other topic images as distractors and increments qid. Each tap goes to getAnswer, which
 * scores it by comparing the tapped resource id with now, plays a sound, and then either schedules
 * the next question after a short fade or, once qid reaches qNum, calls result. result swaps in
 * the result layout, stores the percentage in shared preferences and picks a looping face
 * animation by score band. The back key opens a confirm dialog instead of leaving at once.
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSpace;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SpaceTest2 extends Activity{

    /**
     * Count of correct taps; it is only ever incremented, so it stays in 0..qNum and selects the
     * band in animation.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView increments it after drawing,
     * so during getAnswer it equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong taps; score plus fals always equals the number of answered questions.
     */
    int fals = 0;
    /**
     * Questions per round and the divisor for the stored percentage; image must hold at least this
     * many entries or setQuestionView reads past its end.
     */
    int qNum = 32;
    /**
     * Preference file and entry under which result stores the latest percentage for this quiz.
     */
    String mainkey = "environment5";
    String key = "space_score";


    /**
     * Resource id of the correct image for the question on screen; getAnswer compares each tap
     * against it.
     */
    int now;
    public String answer;
    public List<Integer> imageList;
    /**
     * Shuffled question order: one image resource id per topic, walked front to back by qid.
     */
    public int[] image;

    Button again;
    Button toTopics;

    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView qCard;
    /**
     * Image resource ids currently shown on cards one to four, read by the matching click
     * listeners.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    TextView correct;
    TextView wrong;
    TextView info;

    /**
     * Only its length, equal to the topic count, is used by setQuestionView.
     */
    int[] pizzaImages;

    /**
     * Kept between taps so the previous sound can be released before the next one starts.
     */
    MediaPlayer player;

    /**
     * Builds the question order by copying each topic's image id and shuffling; each new activity
     * instance gets a fresh order, so Try again from result starts with a new sequence. Must run
     * before setQuestionView, which reads image.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildSpace.topics.length; i++) {
            imageList.add(BuildSpace.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Reads the current question from image[qid], then scans every topic: the one whose image id
     * equals it supplies the name shown in info, and all others become distractor candidates. If
     * two topics shared an image id, the last one's name would be used and neither would be a
     * candidate.
     */
    private void setQuestionView() {

        now = image[qid];
        int imageId;

        pizzaImages = new int[BuildSpace.topics.length];

        List<Integer> imageId1 = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {
            imageId = BuildSpace.topics[i].getImageResourceId();
            if (image[qid] == imageId) {
                answer = BuildSpace.topics[i].getName();
            } else {
                imageId1.add(BuildSpace.topics[i].getImageResourceId());
            }
        }

        // Shuffling the list view of the array reorders the array itself, so posNum[0..2] are
        // three random distractors; this needs at least four topics.
        Integer[] posNum = imageId1.toArray(new Integer[imageId1.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // Correct image plus three distractors, shuffled again so the answer lands on a random
        // card, e.g. buttonInt could become {d2, correct, d0, d1}, putting the answer on card two.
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

        // Advanced after drawing, so getAnswer sees how many questions have been shown, not the
        // index of the one on screen.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result screen inside this same activity, so all counters
     * are still available. The views must be looked up here before animation, which writes to
     * them.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface mfont = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, mfont);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 20 correct gives 2000/32 = 62, and a full 32 gives 100.
        int percent = (score *100)/qNum;

        // MODE_PRIVATE limits the file to this app; putInt replaces the earlier value, so each
        // finished round overwrites the previous percentage rather than keeping the best.
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes the value to storage before returning, so it is saved before either button
        // can leave this screen.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this quiz and finishes this one, so counters, qid and
                // the shuffled order all start over.
                Intent intent = new Intent(SpaceTest2.this, SpaceTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns to the environment test screen and closes this quiz.
                Intent intent = new Intent(SpaceTest2.this, ActivityEnvironmentTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }

    /**
     * Chooses a message and an 11-frame face animation from five bands of score: 0-6, 7-12, 13-19,
     * 20-26 and 27 or more. The bands are tested by separate ifs but never overlap, so exactly one
     * runs for any score from 0 upward. Each frame shows for 70 ms, giving a 770 ms cycle.
     */
    private void animation() {

        if(score >= 0 && score <= 6){

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT "+" "+fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add the frames to the animation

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
            // Start the animation (looped playback by default).
            frameAnimation.start();

        }

        // Second band, 7 to 12 correct; a score of exactly 6 stays in the first band because that
        // test uses <= 6.
        if(6< score && score <=12){

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT "+" "+fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add the frames to the animation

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
            // Start the animation (looped playback by default).
            frameAnimation.start();

        }

        // Third band, 13 to 19 correct; for example 16 of 32 lands here.
        if(12< score && score <=19){

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" "+fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add the frames to the animation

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
            // Start the animation (looped playback by default).
            frameAnimation.start();

        }



        // Fourth band, 20 to 26 correct.
        if(19< score && score <=26){

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" "+fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add the frames to the animation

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
            // Start the animation (looped playback by default).
            frameAnimation.start();

        }


        // Top band, 27 or more, up to the full 32.
        if(26< score){

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" "+fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add the frames to the animation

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
            // Start the animation (looped playback by default).
            frameAnimation.start();

        }




    }

    /**
     * Sets up the quiz screen with the app font applied across the whole view tree, decides
     * whether to show the banner, looks up the views, then shows the first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_enviroment);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface mfont = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, mfont);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        SharedPreferences pref = getSharedPreferences("request", Activity.MODE_PRIVATE);
        // When the stored int under pref equals 77 the banner is hidden and no ad is requested;
        // any other value, including the default 0 when nothing is stored, loads one.
        if(pref.getInt("pref", 0) == 77){
            mAdview.setVisibility(View.GONE);
        } else{
            mAdview.loadAd(adRequest1);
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


        // setData has to come first: setQuestionView indexes image, which is null until setData
        // fills it.
        setData();
        setQuestionView();

        // Each card passes the resource id it currently displays; getAnswer decides correctness by
        // that id, not by card position.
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
     * Scores one tap, gives sound and animation feedback, then either ends the round or moves to
     * the next question. The parameter is unboxed for the == with the int now, so this compares
     * values, not Integer identity.
     */
    public void getAnswer(Integer AnswerString) {

            if (now==AnswerString) {
                score++;
                correct.setText(": " + score);

                // The previous player is reset and released before a new one is made, so fast
                // answers do not leave one player alive per tap.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                // Pulses the correct marker with the shared scale animation resource; the wrong
                // branch pulses falseround with the same one.
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
            }
            else {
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

            // qid counts questions already shown, so after the 32nd question it equals qNum and
            // the round ends here; the following test is then false, so no further question is
            // drawn.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum)
            {
                // Final so the delayed runnable can start the fade-in on the same view.
                final View qView = findViewById(R.id.question_view);

                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Cards stay disabled during the 200 ms gap; now still holds the old answer then,
                // so a second tap would score the same question twice.
                button1.setEnabled(false);
                button2.setEnabled(false);
                button3.setEnabled(false);
                button4.setEnabled(false);
                // Handler created on the main thread, so the runnable runs on the UI thread 200 ms
                // later and may touch the views.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Draws the next question and advances qid before input is re-enabled.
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
     * Replaces the default back action with a confirmation dialog; the quiz only closes if the
     * player confirms.
     */
    @Override
    public void onBackPressed(){

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        /**
         * Animation scalable
         * **/

        final float startSize = 1f; // Scale factor
        final float endSize = 1.2f;
        long animationDuration = 500; // Animation duration in ms


        // Grows from 100% to 120% around the image centre and back, reversing every 500 ms without
        // end, so one full pulse takes a second.
        Animation scale = new ScaleAnimation(startSize,endSize,startSize,endSize,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scale.setDuration(animationDuration);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView txt = (TextView) ExitDialogView.findViewById(R.id.doyou);
        txt.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving a score, since only result writes to preferences.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // Click cancel to dismiss android custom dialog box
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // The window is adjusted after show: the transparent background leaves only the inflated
        // layout visible, and the layout spans the full width with its height fitted to the
        // content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
