/*
 * Runs a listening quiz of qNum rounds: each round plays a spoken word and shows six pictures, and
 * the player taps the one that matches. setData shuffles every topic picture from BuildNumbers
 * into a question order once, and setQuestionView takes the next picture from that order, finds
 * its sound, mixes it with five other pictures and schedules the sound. Taps on the cards go to
 * getAnswer, which updates the counters and plays feedback. It then moves to the next question
 * after a short animation or, after the last one, calls result. result swaps in the result layout,
 * saves the percentage in shared preferences and offers a retry or a way back to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Reference3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildNumbers;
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
 * All fields are read and written only on the main thread, because the click listeners run there
 * and each Handler is created there with no looper argument, so its delayed runnables also run
 * there.
 */
public class NumbersList2 extends Activity {


    /**
     * Correct answers so far; fals counts the wrong ones, and both go into the result text.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView increments it after filling
     * the cards, so during a question it is one past the question being asked.
     */
    int qid = 0;
    Button again;
    Button toTopics;
    int fals = 0;

    TextView correct;
    TextView wrong;
    Button play;
    /**
     * Total questions per run. image needs at least this many entries, because qid reaches qNum -
     * 1 before the run ends.
     */
    int qNum = 35;

    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;

    /**
     * answer is not read or written by any method shown here.
     */
    public String answer;


    ImageView correctround;
    ImageView falseround;


    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    TextView textResult;

    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;

    /**
     * Shuffled topic image ids that set the question order for the whole run, built once by
     * setData.
     */
    public int[] image;
    public List<Integer> imageList;
    MediaPlayer player;
    int[] pizzaImages;
    /**
     * now holds the image id of the current question's correct picture and sound holds the raw
     * resource id of its word; getAnswer and the play button read them.
     */
    int now;
    int sound;




    /**
     * Image ids shown on cards 1 to 6, in card order; each card's click listener passes its own id
     * to getAnswer.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;


    /**
     * Shared preferences file name and key under which result stores the score percentage; each
     * finished run overwrites the previous value.
     */
    String mainkey = "refer6";
    String key = "num_score";


    /**
     * Builds the question order by copying every topic's image id and shuffling once, so within a
     * run each position of image is asked at most once, in that order.
     */
    private void setData() {

        imageList = new ArrayList<>();

        // The copy goes through a list because Collections.shuffle works on lists, not on int
        // arrays.
        for (int i = 0; i < BuildNumbers.topics.length; i++) {
            imageList.add(BuildNumbers.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }



    }

    /**
     * Fills the six cards for question qid and arranges for its word to play. BuildNumbers.topics
     * must have at least six entries, because five distractors are read from posNum.
     */
    private void setQuestionView() {



        now = image[qid];


        // Only the length of this array is used, as the bound of the loop that splits topics into
        // the answer and the distractors.
        pizzaImages  = new int[BuildNumbers.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();

        for(int i=0; i < pizzaImages.length ; i++){
            int imageD = BuildNumbers.topics[i].getImageResourceId();

            // The topic whose picture is the answer gives its sound, and every other topic becomes
            // a possible distractor. With 10 topics, imageId ends up holding 9 ids.
            if(image[qid] == imageD){

                sound = BuildNumbers.topics[i].getSound();
            }
            else{
                imageId.add(BuildNumbers.topics[i].getImageResourceId());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum in place;
        // its first five entries then act as random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        // The correct id plus five distractors. Shuffling again keeps the answer from always
        // landing on card 1.
        Integer[] buttonInt = {image[qid],posNum[0],posNum[1],posNum[2],posNum[3] ,posNum[4] };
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


        Handler handler = new Handler();
        Runnable r = new Runnable() {

            @Override
            public void run() {
                // Runs a second after the question appears. It does nothing if the activity is
                // gone or the result layout, which holds testAgain, has already replaced the quiz.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;


                // Releasing the previous player before creating a new one keeps more than one
                // MediaPlayer from being held at once; the same pattern is used wherever a sound
                // starts.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        };
        handler.postDelayed(r, 1000);



        // Advancing here means getAnswer can compare qid to qNum directly: after the last question
        // is shown, qid equals qNum.
        qid++;


    }



    /**
     * Replaces the quiz layout with the result layout, so the quiz views bound in onCreate are no
     * longer on screen. The result views must be bound before animation(), which writes to them.
     */
    private void result() {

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
        // Integer division truncates. For example, 20 correct out of 35 gives 2000 / 35 = 57.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can start
        // another activity.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Starting a fresh instance and finishing this one resets every counter and
                // reshuffles the question order.
                Intent intent = new Intent(NumbersList2.this, NumbersList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(NumbersList2.this, ActivityReferenceListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Picks a message and a looping face animation by raw score. The bands are 0–7, 8–15, 16–23,
     * 24–30 and above 30; with qNum at 35 they cover every possible score.
     */
    private void animation() {


        if (score >= 0 && score <= 7) {


            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each give a cycle of 770 ms; setOneShot(false) repeats it for
            // as long as the result screen is shown.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010), 70);


            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }

        if (7 < score && score <= 15) {


            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }

        if (15 < score && score <= 23) {


            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }

        if (23 < score && score <= 30) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }

        // No upper bound here, so any score above 30, up to the full 35, shows this band.
        if (30 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // The quiz layout must be set before any findViewById below, or the lookups would return
        // null.
        setContentView(R.layout.list_test_reference);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp = getSharedPreferences("request",0);

        // The ad is hidden when the int stored under "pref" in the "request" preferences equals
        // 77; for any other value, including a missing key (read as 0), the banner is loaded.
        if (sp.getInt("pref",0 )==77){
            mAdview.setVisibility(View.GONE);
        }
        else{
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


        // setData must run before setQuestionView, which indexes image with qid.
        setData();
        setQuestionView();

        
        // Replays the current word; it reads sound when tapped, so it always plays the word of the
        // question on screen.
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });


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

        button5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                getAnswer(but5);

            }
        });

        button6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                getAnswer(but6);

            }
        });



    }


    /**
     * Scores one tap against now, the current correct id. The int comparison unboxes the Integer
     * argument, so ids are compared by value.
     */
    public void getAnswer(Integer AnswerString) {


        if (now==AnswerString) {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            // Feedback sounds reuse the same player field as the spoken word, so a tap cuts off
            // any word still playing.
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
        // qid equals qNum only after the last question has been answered, so this branch and the
        // next are exclusive: the final answer shows results and loads no further question.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            // Disabling all cards for the 200 ms transition blocks a second tap, which would score
            // the same question twice and skip one.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);


            // qView is looked up once and captured as final, so the delayed runnable animates the
            // same view that faded out.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            //Start animation
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            // to get a delay of 200msec to show the animation

            anim2.postDelayed(new Runnable() {
                public void run() {
                    // The next question is filled in only after the delay, so the cards change
                    // while the view is between its two flash animations.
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

    @Override
    public void onBackPressed() {

        // Builds a confirmation dialog from exit_quiz instead of closing at once. The quiz stays
        // open unless the yes button is pressed.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre. Each half cycle lasts
        // 500 ms and, because of REVERSE and INFINITE, it repeats for as long as the dialog is
        // shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView text2 = (TextView) ExitDialogView.findViewById(R.id.doyou);
        text2.setTypeface(bariol);
        Button btnyes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        btnyes.setTypeface(bariol);
        Button btnno = (Button) ExitDialogView.findViewById(R.id.btn_no);
        btnno.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // finish and the transition come before dismiss; the dialog is still dismissed
                // explicitly so its window is closed as the activity finishes.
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
        // The window is adjusted after show(), making the dialog background transparent and the
        // dialog as wide as the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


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
