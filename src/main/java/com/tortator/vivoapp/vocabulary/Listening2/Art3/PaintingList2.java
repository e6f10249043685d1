/*
 * Runs a twenty-round listening quiz over the painting topics. Each round plays one topic's sound
 * and shows six picture cards: the matching one and five others drawn from the rest. onCreate sets
 * up the screen, calls setData to shuffle the question order, then calls setQuestionView to fill
 * the cards and queue the sound. Each card click goes to getAnswer, which scores it and either
 * schedules the next round or, after the last one, calls result. result swaps in the result
 * layout, shows a rating by score band and stores the percentage in shared preferences. Round
 * state is shared through fields: qid walks the shuffled image array, now holds the expected
 * image, and sound holds its audio.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Art3;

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

public class PaintingList2 extends Activity {
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView correctround;
    ImageView falseround;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;
    Button play;
    MediaPlayer player;
    TextView correct;
    TextView wrong;
    /**
     * Count of correct answers; result turns it into a percentage of qNum, and animation picks the
     * rating band from it.
     */
    int score = 0;
    /**
     * Index of the next round in image. setQuestionView reads image[qid] and then increments it,
     * so once a round is on screen qid equals the number of rounds shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown during play and again on the result screen.
     */
    int fals = 0;
    /**
     * Rounds per quiz. getAnswer ends the quiz when qid reaches this value, and setQuestionView
     * reads image up to index 19, so BuildPainting.topics must hold at least this many entries.
     */
    int qNum = 20;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Preference file and key under which result stores the percentage score.
     */
    String mainkey = "art6";
    String key = "paint_score";
    /**
     * Question order: every topic's image id, shuffled once by setData.
     */
    public int[] image;
    /**
     * Image id of the current round's correct card, compared in getAnswer.
     */
    int now;
    /**
     * Image ids on the six cards for the current round. The click listeners read these fields when
     * tapped, so they always match the round on screen.
     */
    int but1, but2, but3, but4, but5, but6;
    public List<Integer> imageList;
    /**
     * Raw sound id of the current round's topic, set in setQuestionView and read by the delayed
     * playback and the play button.
     */
    int sound;
    public String answer;
    /**
     * Sized to the topic count; setQuestionView uses its length as the loop bound.
     */
    int[] pizzaImages;

    /**
     * Fills image with each topic's image id in random order; for topics A, B and C it might give
     * [C, A, B], and that fixes the order in which rounds are asked.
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
     * Sets up round qid. It finds the topic whose image is image[qid] and takes its sound,
     * collects every other topic's image as a distractor, and lays the correct image plus five
     * distractors on the cards in random order. It needs at least six topics, because posNum[4] is
     * read.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildPainting.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for(int i = 0 ; i < pizzaImages.length ; i++) {
            int imageD = BuildPainting.topics[i].getImageResourceId();
            // Topics are matched by image id, so the matched topic is never added as a distractor.
            // If two topics shared an image, each would set sound and the later one would win.
            if (image[qid] == imageD) {
                sound = BuildPainting.topics[i].getSound();
            } else {
                imageId.add(BuildPainting.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling tt reorders posNum itself; its first
        // five entries then form a random set of distractors.
        List<Integer> tt = Arrays.asList(posNum);
        Collections.shuffle(tt);
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // The same approach: shuffling nn reorders buttonInt, which places the correct image on a
        // random card.
        List<Integer> nn = Arrays.asList(buttonInt);
        Collections.shuffle(nn);
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // Playback waits 1000 ms, and the runnable reads the sound field when it runs, not when it
        // is posted.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the last round is answered within the delay, result has already swapped
                // layouts; this check keeps the word from releasing the player that is sounding
                // the answer click.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // create is static on MediaPlayer, so calling it through the field that was just
                // nulled works and returns a new player for the sound.
                player = player.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // Incremented only after the round is set up, so getAnswer can compare qid with qNum to
        // tell whether the round just answered was the last.
        qid++;
    }

    /**
     * Ends the quiz inside the same activity by swapping in the result layout, so the quiz views
     * found in onCreate are no longer shown.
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
        // Integer percentage of qNum, rounded down: 13 correct gives 1300 / 20 = 65.
        int percent = ((score * 100) / qNum);
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites any earlier value under the key, so the
        // stored score is the latest run, not the best one.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starting a new instance and finishing this one resets every field, so setData
                // shuffles the questions again.
                Intent intent = new Intent(PaintingList2.this, PaintingList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to the art listening topic screen and closes the quiz.
                Intent intent = new Intent(PaintingList2.this, ActivityArtListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score: 0–5, 6–10, 11–14, 15–17 and above 17. For a score of 12,
     * only the third branch matches, which shows "Fairly good." and the smile frames. Each band
     * loops 11 frames at 70 ms each, about 770 ms per cycle.
     */
    private void animation() {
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
            // Not one-shot, so the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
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
            frameAnimation.start();
        }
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
            frameAnimation.start();
        }
        if (14 < score && score <= 17) {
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
        if (17 < score) {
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
        // Layout and fonts come first, because every findViewById below depends on list_test_art
        // being set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_art);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the mobile ads SDK before the banner below is either hidden or loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored value of 77 means the ads are switched off
        SharedPreferences sPref = getSharedPreferences("request", 0);
        int remove = sPref.getInt("pref", 0);
        if (remove == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);
        play = (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Order matters here: the card views must already be looked up, and setData must fill
        // image before setQuestionView reads image[qid].
        setData();
        setQuestionView();

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current round's word. Any player that still holds an earlier sound
                // is released first, so only one sound plays at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = player.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card passes the id it shows this round, read from its field at click time.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but5);
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but6);
            }
        });
    }

    /**
     * Scores a click against now, plays a right or wrong sound, then either shows the result or
     * moves to the next round. qid has already been advanced past the round on screen, so qid ==
     * qNum means the round just answered was the last. With qNum at 20, the answer given while qid
     * is 20 ends the quiz.
     */
    public void getAnswer(Integer AnswerString) {
        // now is an int, so the Integer argument is unboxed and compared by value.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = player.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = player.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // From here on, qid is never above qNum, so exactly one of these two branches runs for
        // each click.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {
            // The cards stay disabled during the 200 ms transition, so a second tap cannot score
            // the same round twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            // Accelerating the fade-out and decelerating the fade-in makes the two halves meet at
            // full speed, when the images are swapped.
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            // After the fade-out, this sets the next round's images, re-enables the cards and
            // fades the view back in; setQuestionView also schedules that round's word.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }
    /**
     * Asks before leaving instead of finishing at once. Yes finishes the activity without saving a
     * score, because result is the only place that writes it. No only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        final Dialog exitDialog;
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 1 and 1.2 times its size around its centre, taking 500
        // ms each way, with no end.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doYou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doYou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // dismiss comes after finish, so the dialog is closed while the activity is already
        // finishing.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // After show, this removes the default dialog background and stretches the dialog to full
        // width, with the height fitting its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is still null if the screen is left before the first delayed playback has run.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
