/*
 * Runs a listening quiz over the computer topics from BuildComputer. Each round shows one picture
 * in a shuffled order and, after a second, plays either that picture's own sound or the sound of
 * another random topic, and the user answers with one of two buttons. setData fixes the picture
 * order once. setQuestionView prepares each round and advances qid, and the button handlers score
 * the answer, slide the card out and in, and call setQuestionView again until qNum rounds are
 * answered. result then swaps in the result layout, picks a message and a looping animation by
 * score, and saves the percentage. One MediaPlayer field is shared by every sound, and each new
 * sound releases the previous one first.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningWork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildComputer;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ComputerListening extends Activity{

    /**
     * Holds the one player for the word, the answer feedback or a replay. Every path that plays a
     * sound resets and releases it before creating the next, so at most one is alive at a time.
     */
    MediaPlayer player;
    /**
     * txtQuestion shows the picture of the current round. correctround and falseround are the
     * marks that pulse on a right or a wrong answer.
     */
    ImageView txtQuestion, correctround, falseround;
    Button button1, button2, again, toTopics;
    TextView textResult, scoreResult, scoreResultwrong, textL, correct, wrong;
    ImageView imageResult;
    /**
     * Name of the topic whose picture is on screen, set in setQuestionView.
     */
    String info;
    CardView card;
    public int[] image;
    public String answer;
    /**
     * The topic pictures in the shuffled order built by setData. image holds the same order as a
     * plain array indexed by qid.
     */
    public List<Integer> imageList;

    /**
     * random is the sound played this round and sound is the correct sound of the shown picture,
     * so the round is a match exactly when the two are equal. qid is the index of the next picture
     * to show, so once the first round is prepared it is already 1.
     */
    int random, sound, score = 0, qid = 0;
    /**
     * Count of wrong answers, shown beside score on the quiz and result screens.
     */
    int fals = 0;
    /**
     * Rounds end when qid reaches this value, so 27 answers are taken in all. It is also the
     * divisor for the saved percentage.
     */
    int qNum = 27;//the amount of questions

    /**
     * SharedPreferences file name, and the entry inside it where result stores the percentage.
     */
    String mainkey = "work2";
    String key = "comp_score";

    /**
     * Collects the picture id of each topic, shuffles them and copies them into image, so each
     * position is asked at most once per run, in a new order each time the screen opens. It runs
     * once in onCreate, before the first setQuestionView, which reads image.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildComputer.topics.length; i++) {
            imageList.add(BuildComputer.topics[i].getImageResourceId());
        }
        // Shuffling before the copy fixes the order for the whole run.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Prepares the round for image[qid]. The topic with that picture supplies sound and info, and
     * every other topic's sound goes into a list of wrong candidates. One candidate is taken after
     * a shuffle and paired with the right sound, and the pair is shuffled again, so random is the
     * right sound about half the time. At least two topics are needed, or posNum[0] has nothing to
     * read.
     */
    private void setQuestionView() {
        int imageD;
        // Only the length of this array is used, to run the loop once per topic.
        int[] pizzaImages = new int[BuildComputer.topics.length];

        List<Integer> imageId = new ArrayList<>();
        int i;
        for (i = 0; i < pizzaImages.length; i++) {
            imageD = BuildComputer.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildComputer.topics[i].getSound();
                info = BuildComputer.topics[i].getName();
            } else {
                imageId.add(BuildComputer.topics[i].getSound());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList wraps the array itself, so shuffling the list reorders posNum in place,
        // and posNum[0] is then a random wrong sound.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = new Integer[]{posNum[0], sound};
        // Same in-place shuffle on the two-item pair. If it comes out as {correct, wrong}, random
        // equals sound and button1 is the right answer; otherwise button2 is.
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];
        // The word plays one second after the round is set up. The runnable reads random when it
        // fires, not when it is posted, so it plays the sound of whatever round is current at that
        // moment.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler keeps the runnable queued even after the activity ends, hence
                // isDestroyed. Looking up testAgain is how the runnable tells that the result
                // layout has replaced the quiz.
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
        // Advancing here means qid already points at the next picture while the user answers this
        // one. The handlers compare it with qNum to decide whether another round follows.
        qid++;
    }
    /**
     * Replaces the quiz layout with the result layout, so the views found in onCreate leave the
     * screen and the new ones must be looked up and given the font again. Percentage example: 20
     * correct gives 2000 / 27, which integer division truncates to 74.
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

        // Must run after the result views are looked up, since it writes to them.
        animation();

        //save the result as a percentage in the SharedPreferences
        int percent = (score * 100) / qNum;
        // commit writes synchronously, so the value is stored before either button below can
        // finish this activity.
        SharedPreferences sp = this.getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
            editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new instance starts with score, fals and qid back at 0 and a fresh picture
                // order, and this one is finished so it does not stay on the back stack.
                Intent intent = new Intent(ComputerListening.this, ComputerListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the listening topics screen; finishing this activity lets onDestroy
                // release its player.
                Intent intent = new Intent(ComputerListening.this, ActivityWorkListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses the message and a looping 11-frame animation, 70 ms per frame, from the number of
     * correct answers: 0 to 7, 8 to 13, 14 to 18, 19 to 22, and 23 or more. The ranges do not
     * overlap, so exactly one branch runs; for example, 15 correct falls in the third. score only
     * ever increases from 0, so the lower bound of the first test always holds.
     */
    private void animation(){
        if (score >= 0 && score <= 7) {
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
            // setOneShot(false) repeats the sequence, and a full cycle lasts 11 × 70 = 770 ms.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (7 < score && score <= 13) {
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

        if (13 < score && score <= 18) {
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

        if (18 < score && score <= 22) {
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

        if (22 < score) {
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
     * Sets up the quiz screen, the banner and the view references, then builds the picture order
     * and the first round. setData must run before setQuestionView, which indexes image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_work);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden and no ad is requested only when the stored value is exactly 77. An
        // unset entry reads as 0 and loads the ad.
        SharedPreferences adbt = getSharedPreferences("request", Context.MODE_PRIVATE);
        if (adbt.getInt("pref", 0) == 77){mAdview.setVisibility(View.GONE);}else {mAdview.loadAd(adRequest); }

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

        // button1 is right when the played sound belongs to the picture, and button2 when it does
        // not. Each handler updates its counter, plays the matching feedback sound and pulses the
        // correct or wrong mark.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares raw resource ids, so equality means the played sound is the picture's
                // own.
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
                // Trace with qNum 27: the first round left qid at 1, so answering rounds 1 to 26
                // loads another round, and answering round 27, with qid now 27, shows the result.
                if (qid < qNum) {
                    // Both buttons stay disabled through the 200 ms slide-out, so a second tap
                    // cannot score the same round twice or queue an extra round.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    final Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // setQuestionView runs while the card is off screen, so the new
                            // picture arrives with the slide-in.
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

        // The mirror of button1: an equal pair counts as wrong here and an unequal pair as right.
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

                // Same end check as button1, so either button can end the quiz on the last round.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    final Handler anim = new Handler();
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

        // Tapping the card replays the current round's sound. random is set as soon as a round is
        // prepared, so the replay works even before the delayed first play.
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
     * Instead of leaving at once, back opens a confirmation dialog. Yes finishes the activity with
     * the usual slide transition; No only closes the dialog, and the quiz carries on with its
     * counters intact.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(ComputerListening.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(ComputerListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        float scale = 1.2f;
        // Pivots at the centre of the view and grows to 1.2 times its size over 500 ms, then
        // reverses, repeating without end.
        Animation scale2 = new ScaleAnimation(1.0f, scale, 1.0f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale2.setDuration(500);
        scale2.setRepeatMode(Animation.REVERSE);
        scale2.setRepeatCount(Animation.INFINITE);
        scale2.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale2);

        // The dialog's views are not under the activity's content root that Parameters.setAppFont
        // was given, so the font is set on each one directly.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doYou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doYou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // The transparent window background lets the layout's own shape show. The dialog spans the
        // full width while its height wraps the content.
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
