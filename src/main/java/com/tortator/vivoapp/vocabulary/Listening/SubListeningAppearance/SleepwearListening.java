/*
 * Runs an eighteen-round listening quiz: each round shows one topic picture and, after a second,
 * plays either that picture's own sound or the sound of another topic, and the user taps button1
 * if they match or button2 if they do not. setData fixes a shuffled picture order once,
 * setQuestionView prepares the round at index qid and then advances qid, and the two button
 * handlers score the answer and then either schedule the next round or call result. result swaps
 * in the result layout, lets animation pick a message and looping frame animation by score band,
 * and stores the percentage in shared preferences. One MediaPlayer field is shared by the delayed
 * playback, the answer feedback sounds and the replay on card tap.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningAppearance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildUnderwearandsleepwear;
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
 * All quiz state lives in these fields; tapping testAgain starts a new instance, so score, fals
 * and qid begin at zero again.
 */
public class SleepwearListening extends Activity {

    /**
     * Name of the topic whose picture is shown in the current round, set in setQuestionView.
     */
    String info;
    /**
     * sound is the correct sound of the shown picture; random is the sound actually played this
     * round, either sound or a distractor with even chance, and the card tap replays it.
     */
    int random, sound;
    public String answer;
    /**
     * Picture resource ids of every topic, in shuffled order.
     */
    public List<Integer> imageList;
    /**
     * Same shuffled order as imageList; image[qid] is the picture for round qid.
     */
    public int[] image;
    /**
     * Only one player is kept at a time: every place that creates one first resets and releases
     * the old one.
     */
    MediaPlayer player;
    ImageView imageResult, txtQuestion, correctround, falseround;
    TextView textL, textResult, scoreResult, scoreResultwrong, correct, wrong;
    Button button1, button2, again, toTopics;
    /**
     * qid is the index of the next round to prepare, so it runs one ahead of the round on screen;
     * after the last answer score + fals equals qNum, which is also the divisor for the stored
     * percentage.
     */
    int score = 0, qid = 0, fals = 0, qNum = 18;
    CardView card;

    /**
     * Preferences file and key under which result stores the percentage of correct answers.
     */
    String mainkey = "appear2";
    String key = "sleep_score";

    /**
     * Builds the question order once per activity; setQuestionView reads image by qid, so this
     * must run first.
     */
    private void setData(){
        imageList = new ArrayList<Integer>();
        for (int i=0;i<BuildUnderwearandsleepwear.topics.length;i++){
            imageList.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
        }

        // The shuffled list fixes the order in which pictures are asked for the whole run.
        Collections.shuffle(imageList);

        // Copied to an int array so rounds can read it by index; rounds read entries 0 to qNum -
        // 1, so the topic list must hold at least qNum entries.
        image = new int[imageList.size()];
        for (int i=0;i<image.length;i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Prepares round qid: finds the topic owning the picture, picks one other topic's sound as a
     * distractor, chooses which of the two to play, shows the picture and schedules playback.
     */
    private void setQuestionView(){
        // only used for its length, the number of topics
        int[] pizzaImages = new int[BuildUnderwearandsleepwear.topics.length];
        // this list will collect the sound id's of the other topics
        List<Integer> imageId = new ArrayList<Integer>();

        // Splits the topics: the one whose picture matches gives the correct sound and name, every
        // other one adds its sound to the distractor list; if two topics shared a picture id, the
        // later one's sound and name would be kept and neither would be a distractor.
        for (int i=0;i<pizzaImages.length;i++){
            int imageD = BuildUnderwearandsleepwear.topics[i].getImageResourceId();
            if (image[qid] == imageD){
                sound = BuildUnderwearandsleepwear.topics[i].getSound();
                info = BuildUnderwearandsleepwear.topics[i].getName();
            }
            else {
                imageId.add(BuildUnderwearandsleepwear.topics[i].getSound());
            }
        }
//------------------------------------------------
// this will transfer list<integer> to integer[]
        Integer[] posNum = (Integer[])imageId.toArray(new Integer[imageId.size()]);
        //posNum contains all not correct sound id's
        Collections.shuffle(Arrays.asList(posNum));
// in this array we will collect only two elements
// first element we get from posNum
        Integer[] shuf = new Integer[2];
// we take first value in posNum
        shuf[0] = posNum[0];
//the new array shuf now contains only one element from array posNum
// the second element we receive from sound array
        shuf[1] = sound;
// we will shuffle shuf[0,1] elements and display randomly
        Collections.shuffle(Arrays.asList(shuf));
        // The picture is shown before qid is advanced, so it belongs to this round.
        txtQuestion.setImageResource(image[qid]);
        // Example: correct sound S and distractor D; after the shuffle shuf is [S, D] or [D, S],
        // giving random = S (a match, button1 is right) or random = D (no match, button2 is
        // right).
        random = shuf[0];

        // play the chosen sound after a short delay
        Handler handler = new Handler();
        // The runnable runs on the main thread a second later and reads the random field at that
        // moment.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run() {
                // R.id.testAgain exists only in the result layout that result() sets, so finding
                // it means the quiz is over and nothing should play.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // The previous player is released first so two sounds never overlap and no player
                // is left unreleased.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create returns a player already prepared for the raw resource, so
                // start can follow directly.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Advanced after use: after onCreate qid is 1 while round 0 is shown, which is the offset
        // the qid < qNum checks in the answer handlers rely on.
        qid++;


    }

    /**
     * Ends the quiz: replaces the quiz layout with the result layout, fills it by score, saves the
     * percentage and wires the two navigation buttons.
     */
    private void result() {
        // After this the quiz views held in fields are no longer on screen; the result views must
        // be looked up again from the new layout.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because the new layout's views are fresh.
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // Must follow the lookups above, since animation writes to textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();

        // Integer division truncates: 13 correct gives 1300 / 18 = 72, all 18 give 100, none gives
        // 0.
        int percent = score * 100 / qNum;

// Storing to shared preferences
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        // Starts a fresh instance of this activity and finishes this one, so the new run gets a
        // new shuffle and zeroed counters.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(SleepwearListening.this, SleepwearListening.class);
                startActivity(intent);
                finish();
                // Called right after startActivity and finish so the given slide animations
                // replace the default transition.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


        // Returns to the appearance listening topic screen, finishing the quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(SleepwearListening.this, ActivityAppearanceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Chooses a message and an 11-frame looping animation by score; the bands are disjoint and
     * cover every score from 0 up, so exactly one branch runs.
     */
    private void animation() {
        // 0 to 6 correct out of 18, at most 33 percent.
        if (score >= 0 && score <= 6) {

            textResult.setText("Not good at all.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            // crying animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Eleven frames at 70 ms each make one loop of 770 ms.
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

            // Not one-shot, so the animation repeats until the screen is left.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }


        // 7 to 9 correct.
        if (6 < score && score <= 9) {

            textResult.setText("Poor, below the average.");

            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            // sad animation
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

        // 10 to 12 correct.
        if ((9 < score) && (score <= 12)) {

            textResult.setText("Fairly good.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            // smile animation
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

        // 13 to 15 correct.
        if ((12 < score) && (score <= 15)) {

            textResult.setText("Good, above the average.");


            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            // thumbs animation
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
        // 16 or more correct; with qNum at 18 this is 16 to 18.
        if (15 < score) {

            textResult.setText("Excellent score!");

            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            // happy animation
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
     * Sets up the quiz screen, the ad banner and views, then prepares the first round and wires
     * the answer buttons and the replay card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // Initialises the Mobile Ads SDK before the banner request below is made.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        final AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // A missing "pref" entry reads as 0, so the banner loads unless the stored value is 77.
        SharedPreferences sp2 = getSharedPreferences("request", Context.MODE_PRIVATE);

        int nonRequest = sp2.getInt("pref", 0);


        // When the value is 77 the banner is hidden and no ad request is made.
        if (nonRequest == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);

        }
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);

        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        textL = (TextView) findViewById(R.id.textListen);

        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        card = (CardView) findViewById(R.id.card_view);

        // setData must run before setQuestionView, which reads image[qid]; afterwards round 0 is
        // on screen and qid is 1.
        setData();
        setQuestionView();

        // button1 is the answer that the played sound matches the picture.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Correct only when the played sound is the picture's own sound.
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // The feedback sound replaces any word still playing.
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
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
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                }

                // Trace: the first answer comes with qid 1 and loads the next round; the
                // eighteenth comes with qid 18, fails the check and shows the result, so exactly
                // qNum answers are counted.
                if (qid < qNum) {
                    // Both buttons stay disabled until the next round is ready, so a second tap
                    // within the 200 ms cannot score the same round twice or advance qid twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    // The card slides out left, and 200 ms later the next round is set up and the
                    // card slides back in from the right.
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The new round is prepared before the buttons are enabled, so no
                            // answer is checked against the old sound.
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);

                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);


                } else {
                    // The eighteenth answer has been scored, so the result screen shows final
                    // counts.
                    result();

                }
            }
        });

        // button2 is the answer that the played sound does not match the picture, so scoring is
        // the reverse of button1.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The played sound is the picture's own, so claiming no match is wrong.
                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals);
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

                // Same round flow as button1: disable, slide out, set up the next round after 200
                // ms, or show the result after the last answer.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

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

        // Tapping the card replays this round's played sound right away, even before the delayed
        // playback has run.
        card.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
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


    /**
     * Does not call the superclass, so back shows a confirmation dialog instead of leaving at
     * once.
     */
    @Override
    public void onBackPressed() {
        android.view.View ExitDialogView;
        LayoutInflater exitinflater = LayoutInflater.from(SleepwearListening.this);
        ExitDialogView = exitinflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(SleepwearListening.this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark from 1.0 to 1.2 about its centre over 500 ms and back, repeating
        // forever, for a one-second pulse.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation starts the pulse when the view is first drawn, once the dialog is shown.
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // Yes finishes the quiz with the slide transition and then closes the dialog; no score is
        // saved.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                //Dismiss once everything is OK.
                exitDialog.dismiss();
            }
        });
        // No only closes the dialog and the quiz continues where it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });


        // The window is adjusted after show so the transparent background and full-width layout
        // apply to the window being shown.
        exitDialog.show();
        Window window = exitDialog.getWindow();

        // A transparent window background lets only the inflated layout's own shape show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);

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
