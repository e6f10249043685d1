/*
 * Runs a 32-question listening drill over the BuildSpace topics. Each question shows one topic's
 * picture and, one second later, plays either that topic's own sound or another topic's sound,
 * with equal odds. The learner says whether the two match: button1 is correct when they do,
 * button2 when they do not. onCreate shuffles the pictures once through setData, then
 * setQuestionView moves qid forward each time it shows a picture, and the button handlers compare
 * qid with qNum to choose between the next question and result(). result() shows the score band's
 * animation and saves the percentage, while one MediaPlayer field serves word playback, answer
 * feedback and card replays.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEnvironment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class SpaceListening extends Activity {
    public String answer;
    public List<Integer> imageList;
    /**
     * Picture resource ids in shuffled question order. image[qid] is the picture being set up, so
     * a round of qNum questions reads image[0] to image[31], and the topic list needs at least 32
     * entries.
     */
    public int[] image;
    CardView card;
    Button again;
    Button toTopics;
    ImageView falseround;
    ImageView correctround;
    /**
     * Sound resource id actually played for the current question. The delayed playback, card
     * replays and both answer checks read it.
     */
    int random;
    /**
     * Sound resource id of the topic whose picture is shown; an answer is judged by whether random
     * equals it.
     */
    int sound;
    MediaPlayer player;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    TextView textL;
    Button button1;
    Button button2;
    TextView correct;
    TextView wrong;
    int score = 0;
    /**
     * Count of questions shown so far. setQuestionView reads image[qid] before incrementing it, so
     * while an answer is handled, qid is the number of the current question: 1 for the first
     * picture, 32 for the last.
     */
    int qid = 0;
    /**
     * Wrong answers; together with score it adds up to qNum by the time result() runs.
     */
    int fals = 0;
    /**
     * Set during the 200 ms card transition so a second tap can neither score twice nor set up a
     * question early.
     */
    boolean waiting = false;
    /**
     * Questions per round, and the denominator of the percentage that result() saves.
     */
    int qNum = 32;
    ImageView txtQuestion;
    String info;
    /**
     * Preferences file and key under which result() saves the percentage.
     */
    String mainkey = "environment2";
    String key = "space_score";

    /**
     * Collects every topic's picture id and shuffles them once per activity instance, so with
     * distinct ids each picture is asked at most once per round. The int copy lets setQuestionView
     * index by qid, and this must run before the first setQuestionView call.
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
     * Finds the topic whose picture equals image[qid] and keeps its sound and name, while every
     * other topic's sound goes into imageId as a pool of wrong sounds. At least one other topic
     * must exist, because posNum[0] is read.
     */
    private void setQuestionView() {

        int[] pizzaImages = new int[BuildSpace.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildSpace.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildSpace.topics[i].getSound();
                info = BuildSpace.topics[i].getName();
            } else {
                imageId.add(BuildSpace.topics[i].getSound());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random wrong sound.
        Collections.shuffle(Arrays.asList(posNum));
        // Shuffling this two-element pair gives the true sound and the wrong one each a one-in-two
        // chance of landing in shuf[0].
        Integer[] shuf = {posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);

        // Played sound is either the one matching the image or another word's sound
        random = shuf[0];


        // The word plays one second later. The guard skips playback if the activity is gone or if
        // the result layout, which holds testAgain, has replaced the quiz, as when the last answer
        // comes within that second.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releasing any player still sounding, such as the answer feedback, keeps at most
                // one MediaPlayer alive.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // Incremented only after the picture is set, so the next call takes the next shuffled
        // picture.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout. The quiz views held in fields leave the
     * screen, and the font has to be applied again to the new view tree.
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

        // Integer division truncates: 20 correct out of 32 gives 2000 / 32 = 62 rather than 62.5,
        // and a full score gives 100.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit() writes synchronously, so the percentage is stored before either button can
        // close this screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh instance, which reshuffles through setData with every counter
                // back at zero, then finishes this one.
                Intent intent = new Intent(SpaceListening.this, SpaceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns to the topic list and finishes this screen, so Back from there does not
                // come back to the result.
                Intent intent = new Intent(SpaceListening.this, ActivityEnvironmentListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Picks one of five bands by correct answers out of 32: 0–6, 7–12, 13–19, 20–26, and 27 or
     * more. Score only grows from 0, so exactly one band runs. Each band sets a rating, the
     * correct and wrong counts, and an 11-frame animation at 70 ms per frame, about 770 ms per
     * loop.
     */
    private void animation() {


        if (score >= 0 && score <= 6) {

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
            // Not one-shot, so the frames loop for as long as the result screen stays up.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }
        if (6 < score && score <= 12) {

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
        // The bounds are exclusive below and inclusive above, so a score of 19 lands here as
        // "Fairly good." while 20 moves to the next band.
        if (12 < score && score <= 19) {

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
        if (19 < score && score <= 26) {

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

        // Open-ended upward, so the top band covers any score above 26, up to the full 32.
        if (26 < score) {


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

    /**
     * Builds the quiz screen, the banner and the listeners, then shows the first question. setData
     * has to come before setQuestionView, because setQuestionView indexes image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sharedPref = getSharedPreferences("request", MODE_PRIVATE);
        int Value = sharedPref.getInt("pref", 0);

        // When the int stored under pref in the request preferences equals 77, the banner is
        // hidden and no ad is requested; any other value, including the default 0, loads one.
        if (Value == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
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


        setData();
        setQuestionView();


        // Yes answer: a point when the played sound is the picture's own sound, otherwise a wrong
        // count. Each outcome plays its feedback sound and pulses its marker.
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

// Yes
                if (waiting) return;
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);

                    // Stops the word if it is still playing, so feedback does not overlap it.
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

// False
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

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                }

// Next question, or the results after the last one
                if (qid < qNum) {

                    // Runs while qid < qNum, that is, after questions 1 to 31. At qid = 32 the
                    // else branch shows the results instead. The card first slides out over 200
                    // ms.
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    // Blocks both buttons until the runnable clears it, so the slide cannot be
                    // interrupted by a second answer.
                    waiting = true;
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            waiting = false;

                            // setQuestionView posts its own one-second delay, so the next word
                            // starts about 1.2 s after the tap and cuts off the feedback sound if
                            // that is still playing.
                            setQuestionView();

                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                } else {
                    // Reached on the 32nd answer; no further question is set up.
                    result();
                }

            }
        });


        // No answer: the reverse of button1, where a mismatch between random and sound earns the
        // point.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

// No
                if (waiting) return;
                // The match is a comparison of sound resource ids, not of topic names.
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
                    // Both handlers share the same score and fals counters, so a round always ends
                    // with score + fals equal to qNum.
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

// Next question, or the results after the last one
                if (qid < qNum) {

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    waiting = true;
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            waiting = false;

                            setQuestionView();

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

        // Tapping the card replays random, the sound actually played, not the picture's own sound.
        // It releases any current player first, including a feedback sound.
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

    /**
     * Back opens a confirmation dialog instead of leaving. super is not called, so only the yes
     * button finishes the activity.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full and 1.2 times its size around its centre, 500 ms
        // each way, reversing forever.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The transition override right after finish() gives the exit its slide animation,
                // and the dialog is dismissed along with it.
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

        // Styled after show(): the transparent drawable removes the window's default background,
        // and the dialog spans the full width while its height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
