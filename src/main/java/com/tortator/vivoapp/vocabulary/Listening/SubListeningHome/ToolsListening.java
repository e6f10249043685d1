/*
 * Runs a listening quiz over the tools topics: each round shows one topic image, plays either that
 * topic's sound or another topic's sound, and the player answers with button1 if the heard sound
 * belongs to the picture or with button2 if it does not. onCreate builds the shuffled image order
 * with setData, then setQuestionView fills the card and schedules playback. Each answer updates
 * score or fals, then either slides in the next question or, once qid reaches qNum, calls result.
 * result swaps to the result layout, shows a grade that animation picks from the raw score, and
 * stores the percentage in shared preferences. One MediaPlayer field is shared by word playback,
 * feedback sounds and replay taps, and each of them releases the previous player before creating
 * the next.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHome;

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

public class ToolsListening extends Activity {
    /**
     * Image resource ids in question order, copied from imageList after shuffling; image[qid] is
     * the picture of the current question.
     */
    public int[] image;
    ImageView txtQuestion;
    ImageView correctround,falseround;
    TextView textL;
    Button button1,button2;
    TextView correct,wrong;
    String info;
    CardView card;
    Button again;
    Button toTopics;
    public String answer;
    MediaPlayer player;
    /**
     * Sound resource of the topic shown in the current question, the one that counts as a match
     * for the picture.
     */
    int sound;
    /**
     * Sound actually played for the current question: either sound or one other topic's sound,
     * picked by shuffling the pair in setQuestionView.
     */
    int random;
    /**
     * Correct answers; it picks the grade band in animation and is the numerator of the stored
     * percentage.
     */
    int score = 0;
    /**
     * Index of the next question in image; setQuestionView reads image[qid] and then increments
     * it, so once a question is shown qid equals the number of questions shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per round. The quiz ends on the answer given while qid equals qNum, so 37 answers
     * are taken, and image must hold at least that many entries for setQuestionView to stay in
     * range.
     */
    int qNum = 37;
    /**
     * Shuffled list of image ids kept after setData; image is its array copy.
     */
    public List<Integer> imageList;
    ImageView imageResult;
    TextView textResult,scoreResult,scoreResultwrong;
    /**
     * Preferences file and key under which result stores the percent score.
     */
    String mainkey = "home2";
    String key = "tools_score";

    /**
     * Builds the question order: one image id per topic in BuildTools.topics, shuffled, then
     * copied into the int array image. It runs once per activity instance, so each new instance,
     * including the one the again button starts, gets a fresh order.
     */
    private void setData(){
        imageList = new ArrayList<>();
        for (int i=0;i<BuildTools.topics.length;i++)
            imageList.add(BuildTools.topics[i].getImageResourceId());
        Collections.shuffle(imageList);// Shuffle the list
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /* Set random question view and pick the sound to play */
    private void setQuestionView(){
        // Only its length is used, to walk every topic once.
        int[] pizzaImages = new int[BuildTools.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i=0;i < pizzaImages.length;i++) {
            int imageD = BuildTools.topics[i].getImageResourceId();
            // The topic whose image is the current picture supplies sound and info; if several
            // topics share that image id, the last one wins. Every other topic's sound goes into
            // imageId as a possible distractor.
            if(image[qid]==imageD)
            {
                sound = BuildTools.topics[i].getSound();
                info = BuildTools.topics[i].getName();
            }
            else {
                imageId.add(BuildTools.topics[i].getSound());

            }
        }
        //Choose 2 posibility soundbuttons
        Integer[] posNum = (Integer[]) imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList wraps posNum without copying, so shuffling the list reorders the array
        // itself and posNum[0] becomes a random distractor; at least one topic with a different
        // image is needed for posNum[0] to exist.
        Collections.shuffle(Arrays.asList(posNum));
        // Pair of one distractor and the correct sound; shuffling it the same way decides which
        // one is heard. Example: if shuf ends up as {sound, distractor}, random becomes sound and
        // button1 is the right answer.
        Integer [] shuf = {posNum[0],sound};
        //Shuffle sounds
        Collections.shuffle(Arrays.asList(shuf));
        // The picture changes at once, while its sound follows 1000 ms later.
        txtQuestion.setImageResource(image[qid]);

        random = shuf[0];
        // The runnable reads the field random when it fires, not when it is posted, so it plays
        // whatever question is current at that moment.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),random);
                player.start();
            }
        }, 1000);
        // Advanced last, so the image and sound set above belong to the index before the
        // increment.
        qid++;
    }

    /* Show Result activity at end of the quiz */
    private void result(){
        // Replaces the quiz layout with the result layout; the font is applied again because these
        // views are new.
        setContentView(R.layout.activity_result);

        //Font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult=(TextView)findViewById(R.id.textResult);
        scoreResult=(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);
        // animation writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after they are looked up above.
        animation();
        // Integer percentage of qNum, truncated: 20 correct gives 20 * 100 / 37 = 2000 / 37 = 54.
        int percent = (score * 100 / qNum);
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can start
        // another screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the quiz as a new instance, which runs onCreate again with zeroed
                // counters and a new shuffle, and finishes this one so it does not stay on the
                // back stack.
                Intent intent = new Intent(ToolsListening.this,
                        ToolsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the listening home screen and finishes this quiz in the same way.
                Intent intenttt = new Intent(
                        ToolsListening.this,
                        ActivityHomeListening.class);
                startActivity(intenttt);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }
    /**
     * Picks the grade text and a looping animation of 11 frames at 70 ms each from the raw score,
     * not the percentage: 0 to 8, 9 to 16, 17 to 24, 25 to 32, and above 32. The bands don't
     * overlap, so exactly one branch runs for any non-negative score; for example 20 correct falls
     * in 16 < score <= 24 and shows the smile frames.
     */
    private void animation(){


        if(0 <= score && score <= 8) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score +" CORRECT  "+fals + " WRONG");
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
            // Not one-shot, so the frames keep looping while the result screen is shown; every
            // band sets the same.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(8 < score && score <= 16) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score +" CORRECT  "+fals + " WRONG");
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
        if(16 < score && score <= 24) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score +" CORRECT  "+fals + " WRONG");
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
        if(24 < score && score <= 32) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score +" CORRECT  "+fals + " WRONG");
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
        // Open upper band; with 37 answers taken it covers 33 to 37.
        if(32 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score +" CORRECT  "+fals + " WRONG");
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
        super.onCreate(savedInstanceState);
        // l_home holds the quiz views looked up below; result later swaps it out.
        setContentView(R.layout.l_home);
        //Font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //AD
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences shref = getSharedPreferences("request", MODE_PRIVATE);
        int vlimb = shref.getInt("pref", 0);

        // When the stored request/pref value is 77 the ad view is hidden and no ad is requested;
        // any other value, including the default 0, loads an ad.
        if (vlimb == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        textL=(TextView) findViewById(R.id.textListen);
        button1=(Button)findViewById(R.id.button1);
        button2=(Button)findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);

        // setData must run before setQuestionView, which indexes image; this first call shows
        // question one and leaves qid at 1.
        setData();
        setQuestionView();


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // button1 answers that the heard sound matches the picture, so it scores when
                // random equals sound.
                if(random == sound){
                    score++;
                    correct.setText(": " + score);
                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // The current player, which may still be playing the word, is released before
                    // the feedback sound is created in the same field.
                    player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                else{
                    fals++;
                    wrong.setText(": " + fals);
                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
            }

                // Checked after the answer is counted: with qid at 1 after the first question,
                // answers 1 to 36 lead to another question and the 37th, given while qid is 37,
                // ends the quiz.
                if(qid<qNum){
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    // Animation to get out the card
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    // The next question is built only after the 200 ms exit animation, so the
                    // image and sound change while the card is off screen. Both buttons stay
                    // disabled inside this window, so qid advances only once.
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            // get appear the new card
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);

                }
                else{
                    // Runs on the same tap that counted the last answer, so its feedback sound is
                    // still playing when the result layout appears.
                    result();
                }


            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // button2 answers that the heard sound does not belong to the picture, so it
                // scores when random differs from sound.
                if(random == sound){
                    fals++;
                    wrong.setText(": " + fals);
                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                else{
                    score++;
                    correct.setText(": " + score);
                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }

                // Same transition as in button1's handler: the card slides out, the next question
                // is built after 200 ms, then the card slides back in.
                if(qid<qNum){
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    // Animation to get out the card
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            // get appear the new card
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);

                }
                else{
                    result();
                }

            }
        });
        // Tapping the card replays the current question's sound, random, from the start with a new
        // player.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if (player != null){
                player.reset();
                player.release();
                player = null;
            }
                player = MediaPlayer.create(getApplicationContext(),random);
                player.start();
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once; it opens a confirmation dialog, and only yes finishes the
        // activity, which then lets onDestroy release the player.
        View ExitDialogView = LayoutInflater.from(ToolsListening.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(ToolsListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 1x and 1.2x around its centre, 500 ms each way, for as
        // long as the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        //Setting fonts
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Font for the TextViews
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);

        // Font for the Buttons
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Set onClickListener for "yes"
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolsListening.this.finish();
                ToolsListening.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });


        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog; the quiz state and any pending callbacks carry on
                // unchanged.
                exitDialog.dismiss();
            }
        });

        // Adjusting the size of the dialog to match the device screen
        exitDialog.show();
        // The window is adjusted after show: a transparent background so only the layout's own
        // shape is visible, full screen width and the content's height.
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
