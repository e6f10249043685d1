/*
 * Runs a listening quiz in which each round plays one word's sound and shows six images from
 * BuildBike.topics, only one of which matches it. setData shuffles every topic image once.
 * setQuestionView takes the next image, adds five other topic images, shuffles the six onto the
 * cards and schedules the sound. getAnswer scores a tap and either queues the next round or calls
 * result, which shows the result layout, a graded animation, and saves the percentage. All of
 * these share qid, now, sound, but1–but6, score and fals, and one MediaPlayer that is released
 * before each new one is created.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Transport3;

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
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildBike;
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
 * The activity moves through two layouts: the quiz layout set in onCreate, and the result layout
 * that result() swaps in after the last answer. Once the result layout is shown, the quiz views
 * are no longer on screen.
 */
public class BikeList2 extends Activity {
    CardView button1, button2, button3, button4, button5, button6;
    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround;
    /**
     * imageList is the shuffled list of topic images, and image is the same order as an int array.
     * The array is indexed by qid, so it needs at least qNum entries.
     */
    public List<Integer> imageList;
    public int[] image;
    /**
     * qid is the index of the next question, not the current one, because setQuestionView advances
     * it after showing a round. qNum is the number of rounds before result() runs and also the
     * divisor for the saved percentage.
     */
    int score = 0, qid = 0, fals = 0, qNum = 26;
    TextView scoreResult, scoreResultwrong, textResult, correct, wrong;
    ImageView imageResult;
    /**
     * Holds the image resource id of the correct answer for the round on screen; getAnswer
     * compares the tapped card's id with it.
     */
    int now;
    Button again, toTopics;
    int[] pizzaImages;
    public String answer;
    MediaPlayer player;
    /**
     * sound is the audio resource of the current round's word, used by both the delayed playback
     * and the play button. but1–but6 hold the image ids shown on each card, so a tap can be
     * checked against now.
     */
    int sound, but1, but2, but3, but4, but5, but6;
    /**
     * These are the preferences file name and the key under which result() stores the percentage
     * score.
     */
    String mainkey = "trans6", key = "bike_score";
    Button play;

    /**
     * Builds the question order once per activity, so each topic image is asked at most once in a
     * run. It must run before the first setQuestionView, which reads image[qid].
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildBike.topics.length; i++) {
            imageList.add(BuildBike.topics[i].getImageResourceId());
        }
        // Shuffling before copying gives each run a new question order; the copy into image keeps
        // that order fixed for the whole quiz.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i = 0; i < image.length; i++)
        {
            image[i] = imageList.get(i);
        }

    }
    /**
     * Draws one round from image[qid]. It scans every topic, keeps the sound of the topic whose
     * image matches, and collects all other images as wrong options. It then shows five of those
     * options plus the answer on the cards in random order. It needs at least six topics, because
     * posNum[4] must exist.
     */
    private void setQuestionView() {
        now = image[qid];
        // pizzaImages serves here only to size the loop over the topics; its elements are never
        // filled.
        pizzaImages = new int[BuildBike.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for(int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBike.topics[i].getImageResourceId();
            // Matching is by image resource id. If two topics shared an image, sound would end up
            // as the last match, and neither image would appear as a wrong option.
            if(image[qid] == imageD) {
                sound = BuildBike.topics[i].getSound();
            }
            else {
                imageId.add(BuildBike.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList wraps posNum without copying, so this shuffle reorders posNum itself.
        // Taking its first five entries then gives five random wrong options.
        Collections.shuffle(Arrays.asList(posNum));
         Integer[] buttonInt = new Integer[] {
                 image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]
         };
        // A second shuffle of the same kind places the correct image on a random card. Without it,
        // the answer would always be on button1.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // The sound starts one second after the round appears, so it plays after the 200 ms
        // change-over animation in getAnswer.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // By the time this runs, the activity may be gone or the result layout may be
                // showing (testAgain exists only there). In either case no new player is created.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        }, 1000);
        // Advancing here means that after the n-th round is shown, qid equals n. getAnswer relies
        // on this to tell when the last round has been answered.
        qid++;
    }
    /**
     * Swaps in the result layout, fills it through animation(), saves the score and wires the two
     * exit buttons. It is called only from getAnswer, when qid equals qNum.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        // setContentView replaced the views, so the font is applied again to the new hierarchy,
        // and every result view must be looked up after that call.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        //Progress animation!
        animation();
        // Integer division drops the fraction. For example, 20 correct gives 2000 / 26 = 76, not
        // 77.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes the value synchronously before the buttons are wired, so the percentage is
        // saved even if the user leaves at once. A later run overwrites it.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying starts a fresh instance of this activity and finishes this one, so
                // score, fals and qid start again at zero and a new shuffle is made.
                Intent intent = new Intent(BikeList2.this, BikeList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves for the topic list and finishes this activity rather than keeping it on
                // the back stack.
                Intent intent = new Intent(BikeList2.this, ActivityTransportListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Picks one band by score and shows its message, the counts and a looping 11-frame animation
     * at 70 ms per frame, which is 770 ms per cycle. The bands 0–6, 7–11, 12–16, 17–21 and above
     * 21 do not overlap, and score never goes below zero, so exactly one branch runs. For example,
     * a score of 14 gives "Fairly good." with the smile frames.
     */
    private void animation(){
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Read all images from the drawable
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

            // Turning off one-shot makes the frames repeat until the view goes away.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation (looped playback by default).
            frameAnimation.start();
        }
        // Each band below repeats the same steps as the first, with its own message and frame set.
        if (score > 6 && score <= 11) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Read all images from the drawable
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
        if (score > 11 && score <= 16) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Read all images from the drawable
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
        if (score > 16 && score <= 21) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Read all images from the drawable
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
        if (score > 21) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Read all images from the drawable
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
     * The order matters: views are looked up before setData and setQuestionView, because the first
     * round writes into image1–image6 at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_transport);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences settings = getSharedPreferences("request", Context.MODE_PRIVATE);
        int pref = settings.getInt("pref", 0);
        // The ad view is hidden and no request is made only when "pref" in the "request"
        // preferences holds 77. With the default of 0, an ad is loaded.
        if(pref == 77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);
        play = (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        // setData must come first, since setQuestionView reads image[qid].
        setData();
        setQuestionView();
        // Replays the current word on demand. sound always belongs to the round on screen, because
        // setQuestionView updates it.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previous player is released before a new one is created, so at most one
                // player is held at a time, whether it came from the delayed start, this button or
                // an answer sound.
                if (player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view){
                getAnswer(but3);

            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);

            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but5);

            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but6);

            }
        });
    }
    /**
     * Scores one tap, plays the right or wrong sound with its scale animation, then ends the quiz
     * or moves on. Since qid already counts the shown round, qid == qNum means the final answer
     * was just given.
     */
    public void getAnswer(Integer AnswerString) {
        // now is an int, so the Integer argument is unboxed and the comparison is by value, not by
        // reference.
        if (now == AnswerString)
        {
            score++;
            correct.setText(": " + score);

            if (player != null){
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces any word still playing, because the shared player is
            // released first.
            player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else
        {
            fals++;
            wrong.setText(": " + fals);

            if (player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // After the last answer, result() replaces the layout. The quiz cards leave the screen, so
        // no further taps reach this method.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {
            // The cards stay disabled until the next round is on screen. Otherwise a second tap
            // within the 200 ms would be scored against the old now.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // After 200 ms the next round is drawn, the cards are enabled again, and the question
            // view animates back in. Together these give the visible change-over between rounds.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }
    /**
     * Pressing back opens a confirmation dialog instead of leaving at once. The quiz ends only
     * through the yes button, since super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(promptView);
        ImageView qm = (ImageView) promptView.findViewById(R.id.question);
        // The question-mark image pulses between 100% and 120% of its size around its centre, 500
        // ms each way, repeating without end.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, TranslateAnimation.RELATIVE_TO_SELF, 0.5f, TranslateAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou = (TextView) promptView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) promptView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) promptView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Yes finishes the activity without saving a score; only result() writes the percentage.
        promptView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        promptView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The transparent background and full-width layout are set on the window after show().
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
