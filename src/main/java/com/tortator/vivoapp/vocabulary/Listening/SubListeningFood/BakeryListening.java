/*
 * Runs a two-choice listening quiz over the bakery topics in BuildBkery: each round shows one
 * picture, plays either that picture's sound or another topic's sound a second later, and the user
 * answers with button1 if the sound belongs to the picture or with button2 if it does not.
 * onCreate calls setData, which fixes a shuffled picture order, then setQuestionView, which picks
 * and schedules the sound for the picture at qid. Each button press updates score or fals and
 * either loads the next round after 200 ms or, once qNum pictures have been shown, calls result.
 * result swaps to the result layout, lets animation choose a feedback band, and stores a
 * percentage in SharedPreferences. qid, score, fals, sound, random, answering and the single
 * MediaPlayer are shared by all of these steps.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningFood;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildBkery;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BakeryListening extends Activity{

    /**
     * Displays the picture of the current round; setQuestionView replaces it each round.
     */
    ImageView txtQuestion;
    TextView correct, wrong;
    /**
     * Picture resource ids in shuffled order; setQuestionView reads image[qid], so a run shows
     * them in this order.
     */
    public int[] image;
    public List<Integer> imageList;
    Button button1, button2, toTopics, again;
    public String answer;
    String info;
    TextView scoreResult,scoreResultwrong, textResult,
             textL;
    ImageView imageResult, correctround, falseround;
    CardView card;

    /**
     * score and fals count right and wrong answers, qid is the index of the next picture to show,
     * qNum is how many pictures are asked before the result screen, sound is the id of the current
     * picture's own sound, and random is the id of the sound actually played for this round.
     */
    int score = 0, qid = 0, fals=0, qNum = 18, sound, random;

    /**
     * The only player in the activity, used for question audio, answer feedback and replays; every
     * user resets and releases the old one before creating a new one, so at most one plays at a
     * time.
     */
    MediaPlayer player;

    // set while an answer is being handled, until the next question is shown
    boolean answering = false;

    /**
     * Name of the preferences file and the key under which result stores the final percentage;
     * each finished run overwrites the previous value.
     */
    String mainkey = "FruitsListen";
    String key = "bake_score";

    // build the shuffled list of question images
    private void setData() {
        // Takes one image id per topic in BuildBkery.topics order, so each picture appears once
        // per run unless two topics share an id.
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildBkery.topics.length; i++) {
            imageList.add(BuildBkery.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList); // to shuffle the pictures inside the array
        // Copies the shuffled boxed list into a plain int array that the rest of the quiz indexes
        // by qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    // to set the questions and control the options
    private void setQuestionView() {
        // The array is used only for its length, which equals the number of topics, so the loop
        // visits every topic once.
        int[] pizzaImages = new int[BuildBkery.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        // The topic whose image matches image[qid] supplies the correct sound and name; every
        // other topic adds its sound to the pool of wrong choices.
        for (int x = 0; x < pizzaImages.length; x++) {
            int imageD;
            imageD = BuildBkery.topics[x].getImageResourceId();
            if (image[qid] == imageD) {
                // get audio for the picture
                sound = BuildBkery.topics[x].getSound();
                // get description for the picture
                info = BuildBkery.topics[x].getName();
            } else {
                // collect the sounds of the other images
                imageId.add(BuildBkery.topics[x].getSound());
            }
        }

        // if you want only two choices, two sound, one from the image  and one from the list
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders posNum itself and
        // posNum[0] becomes a random wrong sound; this needs at least two topics, since with one
        // the pool is empty and posNum[0] throws.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] shuf = {posNum[0], sound}; // cover two sounds, only one of them is from the picture

        // to shuffle two elements inside the Integers
        Collections.shuffle(Arrays.asList(shuf));
        // The picture appears at once, while its sound follows after the delay below.
        txtQuestion.setImageResource(image[qid]);
        // After the two-element shuffle, random is the correct sound about half the time; the
        // buttons decide right or wrong only by comparing random with sound.
        random = shuf[0];
        // Plays the chosen sound one second after the picture is shown; the runnable reads the
        // random field when it fires, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The last round's sound can still be pending when result() has already swapped in
                // the layout containing testAgain; the check keeps it from playing over the result
                // screen or after the activity is gone.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Frees any feedback or earlier question sound first, so the new player replaces
                // it instead of overlapping it.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // qid now counts pictures shown so far; for example, after the 18th picture qid is 18,
        // which the buttons compare with qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout, so the quiz views held in fields leave the screen; the result
     * views are looked up fresh from the new layout.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        // Applies the same bold font to every view in the new layout, since setContentView dropped
        // the styled quiz views.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again =(Button) findViewById(R.id.testAgain);
        toTopics= (Button)findViewById(R.id.backToTopics);

        // Must run after the result views are looked up, because animation writes into them.
        animation();

        // Integer percentage of qNum, rounded down: with qNum 18, a score of 12 gives 1200 / 18 =
        // 66, 9 gives 50 and 18 gives 100.
        int finiPer = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, finiPer);
        // commit writes synchronously before the listeners below can start another activity.
        editor.commit();


        // Starts a new instance of this activity, so all counters and the picture order begin
        // fresh, and finishes the current one.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BakeryListening.this, BakeryListening.class);
                BakeryListening.this.startActivity(intent);
                BakeryListening.this.finish();
                BakeryListening.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Returns to the food listening topic list and finishes this quiz so back does not return
        // to the result screen.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BakeryListening.this, ActivityFoodListening.class);
                BakeryListening.this.startActivity(intent);
                BakeryListening.this.finish();
                BakeryListening.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks exactly one feedback band from score: 0–5, 6–9, 10–12, 13–15 and 16 or more; the
     * ranges do not overlap and score never goes below zero, so exactly one branch runs. Each
     * branch sets the message and the right/wrong counts, then loops an 11-frame animation at 70
     * ms per frame, a 770 ms cycle, as the image's background.
     */
    private void animation(){
        if(score>=0 && score<=5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Scores 6 to 9, for example 8 correct and 10 wrong out of 18.
        if(5<score && score<=9){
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

        // Scores 10 to 12.
        if(9<score && score<=12){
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

        // Scores 13 to 15.
        if(12 <score && score<=15){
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

        // Scores of 16 and above, up to qNum.
        if(15<score){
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before any findViewById below, including the font pass and
        // the ad view.
        setContentView(R.layout.l_food);
        // to assign the font to the specific font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);


        // Initialises the ads SDK before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored "pref" value equals 77 the banner is hidden and no ad is requested; any
        // other value, including the default 0, loads an ad.
        SharedPreferences pref = getSharedPreferences("request",0);
        int request = pref.getInt("pref", 0);
        if(request==77){
            mAdview.setVisibility(View.GONE);
        } else{
            mAdview.loadAd(adRequest);
        }

        // All quiz views are looked up before setQuestionView, which writes into txtQuestion at
        // once.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL =(TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);


        // setData must run first because setQuestionView reads image[qid], which setData fills.
        setData();
        setQuestionView();


        // button1 is the right answer when the sound played is the picture's own sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until the next round is in place, so a double tap cannot score
                // twice or advance qid twice; after the final answer the flag stays set, but
                // result has already removed the buttons.
                if (answering) return;
                answering = true;
                // Right answer: the score rises, the correct count is shown, a confirmation sound
                // replaces whatever was playing and the correct marker pulses.
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                } else {
                    // Wrong answer: the same steps for the wrong counter and marker.
                    fals++;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }


                // More pictures remain while qid is below qNum; with qNum 18, the answer given
                // after the 18th picture goes to result instead.
                if (qid < qNum) {
                    // Slides the card out, then 200 ms later loads the next round and slides the
                    // card back in.
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next round is set up before answering is cleared, so a tap can
                            // only be judged against the new random and sound.
                            setQuestionView();
                            answering = false;
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    result();
                }
            }
        });

        // button2 is the mirror of button1: it is right when the sound played belongs to another
        // topic, so the scoring branches are swapped.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answering) return;
                answering = true;
                // The played sound is the picture's own, so choosing button2 is wrong.
                if (random == sound) {
                    fals++;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                } else {
                    // The played sound belongs to another topic, so choosing button2 is right.
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }


                // Same round advance or finish as for button1.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            answering = false;
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    result();
                }
            }
        });

        // Tapping the card replays this round's chosen sound; random is set as soon as
        // setQuestionView runs, so this works even before the delayed playback.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();

            }
        });
    }


    // exit dialog
    @Override
    public void onBackPressed() {
        // Back does not call super, so it never leaves directly; it only opens this confirmation
        // dialog.
        LayoutInflater factory = LayoutInflater.from(this);
        final View ExitDialogView = factory.inflate(
                R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question icon between 100% and 120% around its centre, 500 ms each way,
        // reversing forever.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        // Yes finishes the quiz without saving a score, since only result writes
                        // preferences.
                        BakeryListening.this.finish();
                        BakeryListening.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        exitDialog.dismiss();
                    }
                });

        // The window exists only once the dialog is shown, so its background is made transparent
        // and its width is stretched to the screen afterwards.
        exitDialog.show();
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
