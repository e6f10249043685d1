/*
 * Runs a listening quiz. setData shuffles the picture ids of BuildLivingroom.topics once, and each
 * call to setQuestionView shows the next picture and, one second later, plays either that
 * picture's own sound or the sound of one other topic. The user taps button1 if the sound matches
 * the picture or button2 if it does not. Each tap updates score or fals, plays a feedback clip,
 * and then either slides in the next question or, after qNum answers, calls result. result swaps
 * to the result layout, has animation pick a message and a looping face by score band, and saves
 * the percentage in shared preferences. Every playback path shares the single player field and
 * releases the old player before creating a new one, and onDestroy releases whatever is left.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHome;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildLivingroom;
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
 * All quiz state lives in instance fields, so the testAgain button restarts by launching a new
 * instance rather than by resetting fields.
 */
public class LivingRoomListening extends Activity {
    /**
     * Only used inside setData as the list that is shuffled before being copied into image.
     */
    List<Integer> imageList;
    MediaPlayer player;
    Button again, toTopics;
    ImageView imageResult;
    /**
     * random holds the raw sound id actually played for the current question, and sound holds the
     * id that belongs to the shown picture; both buttons judge the answer only by whether these
     * two ints are equal.
     */
    int random, sound;
    String info;
    public String answer;
    TextView correct, wrong;
    /**
     * score counts right answers and fals wrong ones. qid is the index in image of the next
     * question to show; setQuestionView increments it, so it is already 1 while the first question
     * is on screen.
     */
    int score = 0, qid = 0, fals=0;
    /**
     * Questions per round; image needs at least this many entries, because setQuestionView reads
     * image[qid] for qid from 0 to qNum - 1.
     */
    int qNum = 28;
    /**
     * The picture ids in their shuffled question order; filled once by setData and read by
     * setQuestionView.
     */
    public int[] image;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    CardView card;
    TextView textResult, scoreResult, scoreResultwrong;
    Button button1, button2;
    TextView textL;

/**
 * Preference file and key under which result stores the percentage; each finished round overwrites
 * the previous value.
 */
String mainkey = "home2";
String key = "liv_score";


    /**
     * Copies every topic's picture id into a list, shuffles it, and unboxes it into image, which
     * fixes the question order once per Activity instance. Each topic appears exactly once, in a
     * random position.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildLivingroom.topics.length; i++) {
            imageList.add(BuildLivingroom.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }

    /**
     * Scans all topics: the one whose picture id equals image[qid] supplies sound and info, and
     * every other topic adds its sound to imageId as a decoy. For example, with 30 topics there
     * are 29 decoys. If two topics shared a picture id, both would skip the decoy list and the
     * later one would set sound.
     */
    private void setQuestionView() {
        int[] pizzaImages = new int[BuildLivingroom.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildLivingroom.topics[i].getImageResourceId();
            if (image[(qid)] == imageD) {
                sound = BuildLivingroom.topics[i].getSound();
                info = BuildLivingroom.topics[i].getName();
            } else {
                imageId.add(BuildLivingroom.topics[i].getSound());
            }
        }

        // Arrays.asList is a view backed by the array, so shuffling the list reorders posNum
        // itself; posNum[0] is then a random decoy, which needs at least one other topic.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // play either the matching sound or a random wrong one
        final Integer[] shuf = {posNum[0], sound};
        // Shuffling the two-element pair puts the matching sound first with probability one half,
        // so roughly half the questions are true matches.
        Collections.shuffle(Arrays.asList(shuf));

        // The picture changes at once; the chosen sound is played only by the delayed task below,
        // 1000 ms later.
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                // MediaPlayer.create prepares the player synchronously from the raw resource id in
                // random before start is called.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // Advancing qid here, not in the click handlers, is why their qid < qNum test counts
        // questions already shown.
        qid++;

    }

    /**
     * Called once qNum answers are in; it replaces the quiz layout, so the findViewById lookups
     * below resolve against the result screen.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);
        // animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after these lookups.
        animation();

        // Integer division truncates: 20 right out of 28 gives 2000 / 28 = 71, and a perfect round
        // gives 100.
        int percent = ((score * 100) / qNum);
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button below can
        // navigate away.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh instance reshuffles the questions and starts score, fals and qid from
                // zero.
                Intent intent = new Intent(LivingRoomListening.this, LivingRoomListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the quiz for the listening topic list; finish removes this screen so back
                // will not return to the result.
                Intent intent = new Intent(LivingRoomListening.this, ActivityHomeListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands: 0 to 6, 7 to 11, 12 to 16, 17 to 23, and 24 or more. The
     * ranges do not overlap, so exactly one block runs for any non-negative score. Each band sets
     * a message and the right and wrong counts, then loops an 11-frame background animation at 70
     * ms per frame, about 0.77 s per cycle, because oneShot is false.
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, a score of 9 fails the first test because 9 > 6, and it lands here.
        if (6 < score && score <= 11) {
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
        // A score of 14 ends up here: it is above 11 and at most 16.
        if (11 < score && score <= 16) {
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

        // A score of 17, for example, passes 16 < 17 <= 23 and shows the thumbs-up frames.
        if (16 < score && score <= 23) {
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
        // The upper band has no ceiling; with qNum at 28 it covers scores 24 to 28.
        if (23 < score) {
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
        setContentView(R.layout.l_home);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // The banner is hidden only when the "request" preferences hold 77 under "pref"; any other
        // value, including the default 0, loads an ad.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefs = getSharedPreferences("request", MODE_PRIVATE);
        int restoredText = prefs.getInt("pref", 0);
        if (restoredText == 77) {
            mAdview.setVisibility(View.GONE);

        }
        else {
            mAdview.loadAd(adRequest);
        }
        // These views must be found before setQuestionView runs, because it sets txtQuestion's
        // image.
        txtQuestion = findViewById(R.id.ImageView1);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        textL = findViewById(R.id.textListen);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        card = findViewById(R.id.card_view);
        // setData must come first, since setQuestionView indexes image; this pair shows the first
        // question and leaves qid at 1.
        setData();
        setQuestionView();

        // button1 answers that the played sound matches the picture
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A match (random == sound) makes button1 the right answer; button2 below uses the
                // same test with the outcomes swapped.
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
                }else {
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
                // qid already counts the question just answered, so with qNum at 28 this is false
                // only after the 28th answer, which goes to result instead.
                if (qid < qNum) {
                    // Both buttons stay disabled through the 200 ms swap, so a second tap cannot
                    // score the same question twice or skip one.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    // After 200 ms the next question is loaded and the card slides back in from
                    // the right; its sound then starts 1000 ms after that.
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
                }else {
                    result();


                }
            }
        });
        // button2 answers that the played sound does not match the picture
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A match means "not a match" is wrong here, so the counters and feedback clips
                // are the mirror of button1's.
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
                // Same advance-or-finish step as in button1's handler, with the same 200 ms swap
                // and disabled buttons.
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
                }else {
                    result();
                }
            }
        });


        // Tapping the card replays the sound chosen for the current question from the start,
        // through a new player.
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
     * Back does not close the quiz directly, because super is not called; a confirmation dialog
     * appears, and only its yes button finishes the Activity.
     */
    @Override
    public void onBackPressed() {

        LayoutInflater inflater = LayoutInflater.from(LivingRoomListening.this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);


        final Dialog exitDialog = new Dialog(LivingRoomListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image between 100% and 120% around its centre, 500 ms each way,
        // reversing indefinitely while the dialog is shown.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);

        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // overridePendingTransition right after finish applies the slide animations to leaving the
        // quiz; the dialog is then dismissed so its window is not left attached.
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

        // The window is styled after show: its default background is replaced with a transparent
        // one, the width fills the screen, and the height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
