/*
 * Runs a 22-round listening quiz. Each round shows one picture from the BuildPeopleVerbs2 topics
 * and, after one second, plays either that picture's own sound or another topic's sound; the user
 * judges it with one of two buttons. setData shuffles the pictures once into image, and
 * setQuestionView prepares the round at index qid and schedules its playback. The two button
 * listeners score the answer, then either slide in the next round or call result, which swaps to
 * the result layout, stores a percentage in shared preferences and lets animation pick a looping
 * face by score band. One MediaPlayer field serves every sound, and each path releases the
 * previous player before creating the next.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningPeople;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PeopleVerbs2Listening extends Activity {
    //initialize images
    public List<Integer> imageList;
    /**
     * Topic picture ids in the round order chosen by setData; image[qid] is the picture of the
     * round being set up.
     */
    public int[] image;
    public String answer;

    //Add score initialize
    int score = 0;
    /**
     * Index into image of the next round. setQuestionView increments it after showing a round, so
     * once that returns it equals the number of rounds shown, which is 1 right after onCreate.
     */
    int qid = 0;
    /**
     * Count of wrong answers. Each tap adds to exactly one of score and fals, so on the result
     * screen score + fals equals qNum.
     */
    int fals = 0;
    /**
     * Rounds per quiz and the divisor of the stored percentage. The rounds read image[0] through
     * image[qNum - 1], so the topics must hold at least this many pictures.
     */
    int qNum = 22;
    ImageView imageResult;
    /**
     * Preference key the percentage is written under; mainkey names the preferences file that
     * holds it.
     */
    String key = "PV2_score";
    /**
     * Name of the topic whose picture is on screen, set by setQuestionView.
     */
    String info;
    String mainkey = "people2";

    //question fields
    ImageView txtQuestion;
    /**
     * Shared by the round sound, the answer feedback sounds and the card replay. Every path resets
     * and releases the old player before creating a new one, so a new sound cuts off the previous
     * one.
     */
    MediaPlayer player;
    TextView correct;
    TextView wrong;
    TextView textL;
    TextView scoreResultwrong;
    ImageView correctround;
    ImageView falseround;

    /**
     * Runs once per activity instance from onCreate, so the "again" button, which starts a fresh
     * instance, also gets a fresh order.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildPeopleVerbs2.topics.length; i++) {
            imageList.add(BuildPeopleVerbs2.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);

    }

    Button again;
    Button toTopics;

    CardView card;
    Button button1;
    Button button2;
    /**
     * Sound resource of the picture on screen, i.e. the sound that matches it.
     */
    int sound;
    /**
     * Sound actually played this round: either sound or one other topic's sound. The buttons
     * compare it with sound, and tapping the card replays it.
     */
    int random;
    /**
     * Builds the round for image[qid] and shows its picture. It picks the sound to play, schedules
     * that sound one second later, then advances qid; setData must have run first.
     */
    private void setQuestionView() {
        int[] pizzaImages = new int[BuildPeopleVerbs2.topics.length];
        List<Integer> imageId = new ArrayList<>();
        // Find the sound of the current image and collect the other sounds as wrong options
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildPeopleVerbs2.topics[i].getImageResourceId();
            // Picture ids identify the topic, so the matching topic supplies the right sound and
            // name, and every other topic's sound becomes a wrong option.
            if (image[qid] == imageD) {
                sound = BuildPeopleVerbs2.topics[i].getSound();
                info = BuildPeopleVerbs2.topics[i].getName();
            } else {
                imageId.add(BuildPeopleVerbs2.topics[i].getSound());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself and
        // posNum[0] becomes a random wrong sound. At least one other topic is needed, or posNum[0]
        // is out of bounds.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0], sound};
        // Shuffling the two-element pair leaves the right sound first about half the time. For
        // example, {wrong, right} either stays or flips, and random takes whichever ends up at
        // index 0.
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);


        random = shuf[0];
        // Delayed by one second so the card animation can settle before the sound starts.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The task can still fire after the activity is destroyed, or after the last
                // answer has replaced the quiz with the result layout (the only layout here that
                // holds testAgain). In both cases playback is skipped.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Incremented after use, so the listeners' qid < qNum test compares the number of rounds
        // already shown with the quiz length.
        qid++;
    }

    TextView textResult;
    TextView scoreResult;

    /**
     * Ends the quiz. It switches to the result layout, lets animation fill in the texts and face,
     * saves the percentage, then wires the two exit buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // The new layout has replaced every quiz view, so the font is applied again and the result
        // views are looked up afresh before animation uses them.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = ((TextView) findViewById(R.id.textResult));
        scoreResult = ((TextView) findViewById(R.id.scoreResult));
        scoreResultwrong = ((TextView) findViewById(R.id.scoreResultwrong));
        imageResult = ((ImageView) findViewById(R.id.ImageResult));

        again = ((Button) findViewById(R.id.testAgain));
        toTopics = ((Button) findViewById(R.id.backToTopics));
        animation();

        // Integer division truncates. For example, 17 right gives 1700 / 22 = 77, and 22 right
        // gives 100.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, and each finished quiz overwrites the previous percentage
        // under the same key.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // A new instance starts from zero counters and a new shuffled order. finish()
                // drops this one, so back does not return to the result screen.
                Intent intent = new Intent(PeopleVerbs2Listening.this, PeopleVerbs2Listening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Leaves for the topic list and closes this screen.
                Intent intent = new Intent(PeopleVerbs2Listening.this, ActivityPeopleListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses a message and a looping face by score. The bands 0–5, 6–10, 11–14, 15–18 and over 18
     * are disjoint and cover every score from 0 up, so exactly one block runs. Each face has 11
     * frames of 70 ms, a 770 ms cycle that repeats because one-shot is off.
     */
    private void animation() {

        // For example, 4 right and 18 wrong falls here and shows "4 CORRECT  18 WRONG" with the
        // crying face.
        if (score >= 0 && score <= 5) {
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
            //start the animation!
            frameAnimation.start();
        }
        // Scores 6 to 10 use the sad face.
        if (5 < score && score <= 10) {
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
            //start the animation!
            frameAnimation.start();
        }
        // Scores 11 to 14 use the smile face.
        if (10 < score && score <= 14) {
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
            //start the animation!
            frameAnimation.start();
        }
        // Scores 15 to 18 use the thumb-up face.
        if (14 < score && score <= 18) {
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
            //start the animation!
            frameAnimation.start();
        }
        // Scores 19 to 22 use the happy face.
        if (18 < score) {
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
            //start the animation!
            frameAnimation.start();
        }
    }

    /**
     * Sets up the quiz screen and the banner ad, builds the first round, and wires the answer
     * buttons and the card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_people);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        SharedPreferences spref = getSharedPreferences("request", MODE_PRIVATE);
        int lock = spref.getInt("pref", 0);
        // The banner is hidden only when the stored int equals 77. Any other value, including the
        // default 0 when nothing is stored, loads an ad.
        if (lock == 77) {
            mAdview.setVisibility(View.GONE);

        } else {
            //Show ads
            mAdview.loadAd(adRequest);
        }

        txtQuestion = ((ImageView) findViewById(R.id.ImageView1));
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = ((TextView) findViewById(R.id.textListen));
        button1 = ((Button) findViewById(R.id.button1));
        button2 = ((Button) findViewById(R.id.button2));

        correct = ((TextView) findViewById(R.id.correct));
        wrong = ((TextView) findViewById(R.id.wrong));
        card = ((CardView) findViewById(R.id.card_view));
        // Order matters: setQuestionView indexes image, which setData creates.
        setData();
        setQuestionView();


        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // button1 scores when the played sound is the picture's own sound. button2 uses
                // the opposite rule.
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

                // After the 22nd round is answered, qid is 22, so result runs instead of a new
                // round. Until then, qid rounds have been shown and another follows.
                if (qid < qNum) {
                    // Disabled during the 200 ms slide-out so the same round cannot be answered
                    // twice. The task re-enables them once the next round is set.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs after the card has left, so the picture and sound change off
                            // screen before it slides back in.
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

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The mirror of button1: a matching sound counts as wrong here, and a sound from
                // another topic counts as right.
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

                // Same round advance as in button1, so a change to the flow must be made in both
                // listeners.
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

        // Replays the round's chosen sound, not necessarily the picture's own, so the user can
        // hear again what is being judged.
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
     * Asks before leaving instead of closing at once. Leaving before the end stores no score,
     * because only result writes one.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 about its centre over 500 ms, reversing forever,
        // which gives a one-second pulse.
        Animation scale = new ScaleAnimation(1,1.2f,1,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        //set some custom fonts
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView te = ExitDialogView.findViewById(R.id.doyou);
        te.setTypeface(bariol);
        Button yes =  ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no =  ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the quiz screen with the same slide transition as the result buttons; the
                // dialog is dismissed afterwards.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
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
        // The window is adjusted after show(): a transparent background so the layout's own shape
        // shows, full width and only as tall as its content.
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
