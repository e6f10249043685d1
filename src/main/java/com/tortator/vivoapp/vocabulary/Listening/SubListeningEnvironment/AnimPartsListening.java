/*
 * Runs a listening quiz over the topics in BuildAnimParts. Each round shows one picture and, a
 * second later, plays either that topic's sound or another topic's. The learner taps button1 if
 * they match or button2 if not. onCreate sets up the screen, then setData shuffles the picture ids
 * once and setQuestionView prepares each round, advancing qid and clearing answered. The answer
 * listeners score the tap, play feedback through the one shared player, and either slide in the
 * next round after 200 ms or, after qNum rounds, call result, which stores a percentage and shows
 * a looping face picked by animation.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEnvironment;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildAnimParts;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AnimPartsListening extends Activity {
    /**
     * The one player shared by the delayed word playback, the card replay and the right or wrong
     * feedback sounds; each of those paths releases the previous instance before creating a new
     * one, so at most one is held at a time.
     */
    MediaPlayer player;
    CardView card;
    TextView correct, wrong, textL;
    public String answer;
    Button button1, button2, again, toTopics;

    TextView textResult, scoreResult, scoreResultwrong;
    String info;
    ImageView imageResult;
    /**
     * Sound resource of the topic whose picture is on screen this round; compared with random to
     * decide which button is correct.
     */
    int sound;
    ImageView txtQuestion, correctround, falseround;
    /**
     * Picture resource ids in shuffled order; image[qid] is the picture for the round being set
     * up, so it needs at least qNum entries for qid to reach qNum - 1.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * Sound resource actually played this round, either sound itself or another topic's sound; the
     * card listener replays this value.
     */
    int random;
    /**
     * score and fals count right and wrong taps, and qid is the index of the next picture to show,
     * already advanced past the one on screen.
     */
    int score = 0, qid = 0, fals = 0;
    /**
     * Set by the first tap in a round and cleared only by setQuestionView, so taps during the 200
     * ms slide are ignored.
     */
    boolean answered = false;
    /**
     * Number of rounds per quiz and also the denominator of the stored percentage.
     */
    int qNum = 20;
    /**
     * Preferences file and key under which result writes the percentage, overwriting any earlier
     * value.
     */
    String mainkey = "environment2";
    String key = "AP_score";
    /**
     * Collects every topic's picture id and shuffles them once per quiz, so the rounds show the
     * pictures in a new order each time and no picture repeats while the topics' ids are distinct;
     * it must run before the first setQuestionView, which reads image.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildAnimParts.topics.length; i++) {
            imageList.add(BuildAnimParts.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Prepares one round: finds the topic whose picture is image[qid] to get its sound and name,
     * and picks one of the other topics' sounds as a decoy. It then chooses at random between the
     * true sound and the decoy, shows the picture and schedules playback one second later.
     */
    private void setQuestionView() {

        // Only the length of this array is read; it equals the number of topics, so the loop
        // visits each topic once.
        int[] pizzaImages = new int[BuildAnimParts.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildAnimParts.topics[i].getImageResourceId();

            // If more than one topic had the same picture id, the last match would set sound and
            // info; every non-matching topic contributes its sound to the decoy pool.
            if (image[qid] == imageD) {
                sound = BuildAnimParts.topics[i].getSound();
                info = BuildAnimParts.topics[i].getName();
            } else
                imageId.add(BuildAnimParts.topics[i].getSound());
        }
        // Arrays.asList returns a view backed by posNum, so the shuffle reorders posNum itself and
        // posNum[0] becomes a random decoy; this needs at least one topic besides the pictured
        // one.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // The sound played is either the pictured word's or a random other word's
        Integer[] shuf = {posNum[0], sound};
        // Shuffling the two-element view leaves shuf[0] equal to the true sound or the decoy with
        // equal odds, so about half the rounds expect button1 and half button2.
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);

        random = shuf[0];
        // The delay gives the card's slide-in time to finish before the word is heard; the
        // Runnable reads random when it runs, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the last round is answered within the one-second delay, result has already
                // swapped in the layout containing testAgain, so the word is not played over the
                // result screen; a destroyed activity is skipped for the same reason.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),
                        random);
                player.start();
            }
        }, 1000);
        // qid is advanced here, after use, so the listeners' check qid < qNum sees the count of
        // rounds already shown; for example, after the twentieth round qid is 20 and the next tap
        // goes to result.
        qid++;
        answered = false;
    }


    /**
     * Replaces the quiz layout with the result layout, so the quiz views and their listeners are
     * no longer reachable; the result views must be looked up before animation runs because it
     * writes into them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        AnimPartsListening.this.animation();
        // Integer percentage of qNum, truncated toward zero; for example 15 correct out of 20
        // gives 1500 / 20 = 75 and 13 gives 1300 / 20 = 65.
        final int percent = (score * 100) / qNum;

        final SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the stored percentage is on disk before either button
        // can open another screen that may read it.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starting a fresh instance of this activity and finishing the current one resets
                // every counter and reshuffles the pictures through onCreate.
                Intent intent = new Intent(AnimPartsListening.this, AnimPartsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AnimPartsListening.this, ActivityEnvironmentListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }


    /**
     * Picks one of five disjoint score bands (0 to 4, 5 to 8, 9 to 12, 13 to 16, above 16), so
     * exactly one block runs for any score, which is never negative since it only increments. The
     * block sets the texts and a looping frame animation as the result image's background. Each
     * animation has eleven frames at 70 ms, one cycle of 770 ms; for example a score of 12 falls
     * in the third band and shows the smile frames.
     */
    private void animation() {
        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0010), 70);
            // Not one-shot, so the frames repeat from the first after the last until the view goes
            // away.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (4 < score && score <= 8) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (8 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (12 < score && score <= 16) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (16 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_environment);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // Ads are initialised before the banner is either hidden or loaded below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences settings = getSharedPreferences("request", Context.MODE_PRIVATE);
        int value = settings.getInt("pref", 0);
        // When the stored preference equals 77 the banner is hidden and no ad request is made; any
        // other value, including the default 0 when nothing is stored, loads the ad.
        if (value == 77) {

            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        // All quiz views must be bound before setQuestionView runs, because it sets the picture on
        // txtQuestion immediately.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        card = (CardView) findViewById(R.id.card_view);


        // Order matters: setData fills image, which the first setQuestionView reads at index 0.
        setData();
        setQuestionView();

        // button1 is the "they match" answer: it scores a point only when the played sound is the
        // pictured topic's own sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) {
                    return;
                }
                answered = true;

                // random and sound are both resource ids, so equality means the true sound was
                // picked rather than the decoy.
                if (random == sound) {

                    score++;
                    correct.setText(": " + score);
                    // Releasing any player still holding the word or an earlier feedback sound
                    // before creating the feedback player keeps a single instance alive.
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

                // While rounds remain, the card slides out, and 200 ms later the next round is set
                // up and the card slides back in; setQuestionView runs inside the delay so the
                // picture changes while the card is off screen.
                if (qid < qNum) {

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);


                        }
                    }, 200);

                } else {
                    // Reached on the tap that answers round qNum, so every round is answered
                    // before scoring.
                    result();

                }

            }

        });
        // button2 is the "they don't match" answer, with the scoring of button1 inverted: a point
        // when the decoy was played, a miss when the true sound was.
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (answered) {
                    return;
                }
                answered = true;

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
                if (qid < qNum) {

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {

                        @Override
                        public void run() {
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
        // Tapping the card replays the same sound as this round's delayed playback, releasing any
        // sound still playing first; it does not count as an answer.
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
     * Instead of leaving at once, shows a confirmation dialog; only the yes button finishes the
     * activity, and the no button just closes the dialog so the quiz carries on unchanged.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark about its centre between 100% and 120% size; 500 ms each way
        // with reverse repeat gives a one-second pulse that runs until the dialog closes.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AnimPartsListening.this.finish();
                        AnimPartsListening.this.overridePendingTransition(
                                R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();

                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();
        // The window is adjusted after show; its background is made transparent so only the
        // inflated layout is drawn, and it spans the full width with the height of its content.
        Window window = exitDialog.getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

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
