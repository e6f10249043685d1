/*
 * Runs a twenty-round listening quiz over the painting topics. Each round shows one topic's image
 * and, a second later, plays either that topic's own sound or a randomly picked sound of another
 * topic; the player answers with one of two buttons. setData shuffles the image ids once, then
 * setQuestionView reads image[qid], picks the played sound into random and advances qid, and both
 * button handlers compare random with sound, update score or fals, and either slide in the next
 * round or call result. result swaps in the result layout, stores the percentage in shared
 * preferences and lets animation pick a feedback loop by score. A single MediaPlayer field is used
 * by every playback path, and each path releases the previous player before creating the next.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningArt;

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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPainting;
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
 * All quiz state lives in instance fields, so the fresh instance started by the retry button
 * begins again at zero with a new shuffle.
 */
public class PaintingListening extends Activity {


    TextView textL, correct, wrong;
    Button button1, button2, again, toTopics;
    CardView card;


    /**
     * Correct answers; result turns it into a percentage of qNum and animation picks the feedback
     * band from it.
     */
    int score = 0;
    /**
     * Index into image of the next round to show; setQuestionView reads it and then increments it,
     * so it equals the number of rounds already shown.
     */
    int qid = 0;
    /**
     * Wrong answers, shown live in the wrong view and again on the result screen.
     */
    int fals = 0;
    /**
     * Number of rounds; image[qid] is read for qid 0 to 19, so BuildPainting.topics needs at least
     * this many entries.
     */
    int qNum = 20;
    /**
     * Resource id of the sound actually played this round, either sound or a distractor; the card
     * tap replays it.
     */
    int random;
    /**
     * Sound resource of the topic whose image is shown; an answer is judged by whether random
     * equals it.
     */
    int sound;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult, correctround, falseround;
    String info;
    ImageView txtQuestion;
    public List<Integer> imageList;
    /**
     * Shuffled image resource ids, one per topic, read in order by qid.
     */
    public int[] image;
    public String answer;
    MediaPlayer player;

    /**
     * Preferences file and key where the finished quiz's percentage is written; each completed
     * quiz overwrites the previous value.
     */
    String mainkey = "art2";
    String key = "paint_score";

    /**
     * Collects one image resource id per topic, shuffles them and copies them into image, so each
     * quiz walks the topics in a fresh order and shows each position once.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildPainting.topics.length; i++) {
            imageList.add(BuildPainting.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid], works out which sound to play for it, schedules that sound and advances
     * qid; onCreate calls it for the first round and the answer handlers for every later one.
     */
    private void setQuestionView() {


        final int pizzaImages[] = new int[BuildPainting.topics.length];
        List<Integer> imageId = new ArrayList<>();

        // A topic whose image id matches the shown image supplies the correct sound; every other
        // topic's sound goes into imageId as a possible distractor.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildPainting.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildPainting.topics[i].getSound();
                info = BuildPainting.topics[i].getName();
            }
            else{
               imageId.add(BuildPainting.topics[i].getSound());
            }
        }






        // At least two topics are needed here, otherwise positiveNum is empty and positiveNum[0]
        // throws.
        Integer[] positiveNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList wraps the array itself, so shuffling the list reorders positiveNum and
        // positiveNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(positiveNum));

        // the sound played is either the right one or a random other one
        Integer[] shuf = {positiveNum[0],sound};

        // Same write-through shuffle: starting from {distractor, sound}, shuf[0] ends up as either
        // one with equal chance, which makes each round a coin toss between a matching and a
        // non-matching sound.
        Collections.shuffle(Arrays.asList(shuf));





        // The image appears at once while the sound waits a second, giving the player time to look
        // before listening.
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // The runnable reads the field random when it fires, not when posted, so it always plays
        // the round that is current at that moment.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // testAgain exists only in the result layout, so this skips playback once the quiz
                // has ended, as well as after the activity is destroyed.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // The earlier player, possibly still sounding the answer feedback, is freed before
                // a new one replaces it.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();

            }
        }, 1000);



        // Incremented last, so after round one is shown qid is 1 and after round twenty it is 20,
        // which the answer handlers compare with qNum.
        qid++;
    }


    /**
     * Replaces the quiz screen with the result screen; reached once, when an answer arrives after
     * the last round has been shown.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // The font is applied again to the new view tree because setContentView discarded the
        // views styled in onCreate.
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // animation needs the result views found just above, so this call must stay after the
        // lookups.
        animation();

        // Integer percentage of qNum: 13 correct gives 1300 / 20 = 65, and 17 gives 85.
        int percent = (score * 100) / (qNum);

        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can leave this
        // screen.
        editor.commit();



        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starting a new instance and finishing this one resets every counter and
                // reshuffles the images rather than reusing this state.
                Intent intent = new Intent(PaintingListening.this, PaintingListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves for the art listening topic screen, finishing this activity so back does
                // not return to the result.
                Intent intent = new Intent(PaintingListening.this, ActivityArtListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Fills in the result texts and starts a looping face animation chosen by score band: 0 to 5,
     * 6 to 10, 11 to 14, 15 to 17 and 18 or more; for any score from 0 to qNum exactly one branch
     * runs.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            // Eleven frames at 70 ms each make one 770 ms cycle, repeated because setOneShot is
            // false.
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

            // The animation is set as the background of imageResult and started right away, while
            // the result layout is already on screen.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }
        // The lower bound excludes the previous band, so 5 shows the first message and 6 this one;
        // 10 is still "Poor" and 11 moves to "Fairly good".
        if (5 < score && score <= 10) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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

        // Same structure with the smile frames, for 11 to 14 correct.
        if (10 < score && score <= 14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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

        // Thumbs-up frames for 15 to 17 correct.
        if (14 < score && score <= 17) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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

        // No upper bound, so 18, 19 and 20 all land here.
        if (17 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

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
     * Builds the quiz screen, sets up the banner, shows the first round and wires the two answer
     * buttons and the replay card.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.l_art);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // Ads are initialised before the banner request below is loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        // When the int stored under "pref" in "request" equals 77 the banner is hidden; the
        // default 0 means the ad is requested.
        SharedPreferences preference = getSharedPreferences("request",Activity.MODE_PRIVATE);
        int req = preference.getInt("pref", 0);

        if (req == 77) {

            mAdview.setVisibility(View.GONE);
        }

        else {

            mAdview.loadAd(adRequest);
        }



        // The views must be found before setQuestionView runs, since it sets the image on
        // txtQuestion.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);


        // setData must come first, because setQuestionView reads image[qid].
        setData();
        setQuestionView();



        // The first button counts as correct only when the played sound is the shown image's own
        // sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (random == sound) {

                    score++;
                    correct.setText(": " + score);

                    // The feedback sound replaces the round's word; the next round's delayed
                    // playback will release it in turn.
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
                // qid counts rounds already shown, so after answering round twenty qid is 20 and
                // the quiz ends instead of loading another round.
                if (qid < qNum) {

                    // Both buttons stay disabled for the 200 ms slide, so a second tap cannot
                    // count another answer or queue an extra round that would advance qid twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // The new round is set up after the card has slid out to the left, then slides
                    // in from the right with the buttons enabled again.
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



        // Mirror of the first button: this one is correct only when the played sound belongs to
        // another topic.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                // Same end-of-quiz check and 200 ms transition as the first button.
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

        // Tapping the card replays the current round's sound, rebuilding the player from the
        // stored random id.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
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
     * Back does not leave at once; it opens a confirmation dialog whose yes button finishes the
     * activity and whose no button only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(PaintingListening.this).inflate(R.layout.exit_quiz, null);


        final Dialog exitDialog = new Dialog(PaintingListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing forever, so one full pulse takes a second.
        Animation scale = new ScaleAnimation(1.00f, 1.20f,
                1.00f, 1.20f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button but1 = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        but1.setTypeface(bariol);

        Button but2 = (Button) ExitDialogView.findViewById(R.id.btn_no);
        but2.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed after finish so the exit transition is already set when
                // the activity leaves.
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

        // A transparent window background lets the inflated layout's own shape show, and the width
        // is stretched to the screen while the height follows the content.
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
