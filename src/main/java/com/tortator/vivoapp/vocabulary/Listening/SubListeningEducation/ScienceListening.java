/*
 * Runs a 33-question listening quiz over the science topics. Each round shows one topic image and,
 * after a second, plays either that topic's sound or another topic's sound chosen at random. The
 * player taps button1 if the sound matches the image and button2 if it does not. setData fixes a
 * shuffled image order once; setQuestionView prepares each round and advances qid; the button
 * handlers score the answer and then either schedule the next round or call result(), which shows
 * feedback and stores the percentage. One MediaPlayer field is shared by the delayed word
 * playback, the answer sounds and the card replay, and each of them releases the previous player
 * before creating its own.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEducation;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildScience;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ScienceListening extends Activity {

    /**
     * Question image resource ids in the shuffled order from setData; image[qid] is the image of
     * the round being prepared.
     */
    public int[] image;
    ImageView txtQuestion, correctround, falseround;
    TextView textL, correct, wrong;
    Button button1, button2;
    CardView card;

    /**
     * Every topic's image id, shuffled in place; it only feeds the image array.
     */
    public List<Integer> imageList;
    public String answer;
    String info;

    Button again, toTopics;

    /**
     * The only player held at any time; whoever starts a new sound releases the old one first, so
     * sounds never overlap.
     */
    MediaPlayer player;


    /**
     * Correct answers so far; fals counts wrong ones, and their sum is the number of rounds
     * answered.
     */
    int score = 0;
    /**
     * sound is the correct sound for the shown image and random is the sound actually played; the
     * buttons compare the two to judge the answer.
     */
    int sound;
    int random;
    /**
     * Count of rounds shown so far; setQuestionView uses it as the index into image and then
     * increments it.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Rounds per quiz; image must hold at least this many entries because image[qid] is read for
     * qid up to qNum - 1.
     */
    int qNum = 33;

    /**
     * Preference file and key under which result() stores the last percentage, overwriting any
     * earlier one.
     */
    String mainkey = "education2";
    String key = "science_score";

    TextView scoreResult, scoreResultwrong, textResult;
    ImageView imageResult;


    /**
     * Builds the question order once per activity instance, so each topic appears at most once in
     * a quiz and the order changes on every launch.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildScience.topics.length; i++)
            imageList.add(BuildScience.topics[i].getImageResourceId());
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = (imageList.get(i));
    }

    /**
     * Finds the topic whose image matches image[qid], takes its sound and name, and collects every
     * other topic's sound as a possible decoy. It then plays either the true sound or one decoy
     * and advances qid.
     */
    private void setQuestionView() {
        int[] topicSound = new int[BuildScience.topics.length];
        // This local list hides the TextView field of the same name; the wrong-answer counter view
        // is not touched here.
        List<Integer> wrong = new ArrayList<Integer>();

        for (int i = 0; i < topicSound.length; i++) {
            // This local also hides the image field, which is why the comparison reads this.image.
            int image = BuildScience.topics[i].getImageResourceId();
            if (this.image[qid] == image) {
                this.sound = BuildScience.topics[i].getSound();
                this.info = BuildScience.topics[i].getName();
            } else {
                wrong.add(BuildScience.topics[i].getSound());
            }

        }
        Integer[] randomWrong = (Integer[]) wrong.toArray(new Integer[wrong.size()]);
        // Arrays.asList is backed by randomWrong, so shuffling the list reorders the array and
        // randomWrong[0] becomes a random decoy; at least two topics are needed for it to exist.
        Collections.shuffle(Arrays.asList(randomWrong));
        // With two candidates shuffled the same way, the played sound is the true one about half
        // the time; for example, {decoy, sound} shuffled to {sound, decoy} gives random == sound,
        // so button1 is right.
        Integer[] allAnswers = {randomWrong[0], this.sound};
        Collections.shuffle(Arrays.asList(allAnswers));
        txtQuestion.setImageResource(image[qid]);
        random = allAnswers[0];
        // The word plays one second after the image appears, while the card slides in.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The testAgain button exists only after result() swaps in the result layout, so a
                // delay still pending when the quiz ends plays nothing there.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    // Reset and release free the previous player before a new one is created, so
                    // at most one player is ever held.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // Incremented after use, so once the last round is shown qid equals qNum and the next
        // answer leads to result().
        qid++;
    }


    /**
     * Replaces the quiz layout with the result screen inside the same activity, so views from the
     * quiz layout are no longer shown after this.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // Walks the whole new view tree so the custom font reaches every text view of the result
        // layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must come after the result views are bound, because animation() writes into them.
        animation();

        // Integer division truncates; for example, 20 correct of 33 gives 2000 / 33 = 60 percent.
        final int percent = score * 100 / qNum;

        //---------------cia issaugoja rezultata
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is on disk before either button can leave the
        // screen.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //cia startas is naujo
                // Starts a fresh instance and finishes this one, so the new quiz begins with new
                // counters and a new order, and the old one leaves the back stack.
                Intent intent = new Intent(ScienceListening.this, ScienceListening.class);
                startActivity(intent);
                finish();
                // Called right after finish() so the slide animation replaces the default exit
                // transition.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //cia startas i temas
                Intent intent = new Intent(ScienceListening.this, ActivityEducationListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }


    /**
     * Picks one of five looping feedback animations and a message from the number of correct
     * answers. The bands are 0–7, 8–12, 13–18, 19–26 and 27 or more; they do not overlap, so
     * exactly one branch runs for any score from 0 to 33.
     */
    private void animation() {
        if (score >= 0 && score <= 7) { //crying animation
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            // Eleven frames at 70 ms each give a 770 ms cycle; setOneShot(false) makes it repeat
            // until the screen closes.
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
            // The frames are set as the view's background, and start() is needed to run them.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // For example, 10 correct falls here: above 7 and at most 12.
        if (7 < score && score <= 12) { //sad animation
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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

        // For example, 15 correct falls here: above 12 and at most 18.
        if (12 < score && score <= 18) { //middle smiling animation
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable frameAnimation2 = new AnimationDrawable();

            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation2.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation2);
            frameAnimation2.start();


        }

        // For example, 20 correct falls here: above 18 and at most 26.
        if (18 < score && score <= 26) { //thumbsup animation
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable frameAnimation2 = new AnimationDrawable();

            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);

            frameAnimation2.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation2);
            frameAnimation2.start();


        }

        // 27 to 33 correct land here, the top band.
        if (26 < score) { //happy animation
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
     * Sets up the quiz screen, ads, views and listeners, then shows the first round.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_education);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The ads SDK is initialised before any ad is requested below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        //ads are hidden when the stored "pref" flag equals 77
        SharedPreferences sharedPreferences = getSharedPreferences("request", Context.MODE_PRIVATE);
        if (sharedPreferences.getInt("pref", 0) == 77) {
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

        // Views must be bound first and setData must run before setQuestionView, which reads image
        // and sets txtQuestion.
        setData();
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // button1 means the heard word matches the image, so it scores when the played
                // sound is the true one.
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
                    Animation SCALE = (Animation) AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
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
                    Animation SCALE = (Animation) AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                // qid already counts the round being answered; once it reaches qNum, this answer
                // was the last one and the result screen follows.
                if (qid < qNum) {
                    // Both buttons stay off during the 200 ms swap, so a second tap cannot score
                    // the same round twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    // After 200 ms, while the card is slid out, the next round replaces the image;
                    // then the card slides back and the buttons are enabled again.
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

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // button2 means the heard word does not match, so the scoring is the reverse of
                // button1: a true sound counts as wrong.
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
                    Animation SCALE = (Animation) AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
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
                    Animation SCALE = (Animation) AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                // The same end-of-quiz check as button1, so both buttons end the quiz after the
                // same number of answers.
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

        // Tapping the card replays the current round's sound; it does not change the score or the
        // round.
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
     * Asks before leaving the quiz; leaving this way skips result(), so no score is stored for the
     * round.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 around its centre; REVERSE with INFINITE repeats
        // makes it pulse for as long as the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
                // Closes the quiz activity itself, not just the dialog, and then dismisses the
                // dialog.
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

        // The dialog window is given a transparent background and full width only after show().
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
