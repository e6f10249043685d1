/*
 * Runs a 27-round listening quiz in which each round plays a word's sound and shows six image
 * cards, one of which matches that sound. setData fixes a shuffled order of the topic images once.
 * setQuestionView builds one round from image[qid] and then advances qid. getAnswer scores a tap
 * and either schedules the next round or, once qid reaches qNum, calls result, which swaps in a
 * result layout, stores the percentage and offers a restart or a return. All audio goes through
 * the single player field, which every caller resets and releases before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Work3;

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

/**
 * Game state lives in plain fields, so a restart launches a new instance instead of resetting
 * them.
 */
public class ComputerList2 extends Activity {
    public String answer;
    /**
     * Question order as shuffled image resource ids; image[qid] is the correct answer of the round
     * being built.
     */
    public int[] image;
    /**
     * Working list for the shuffle in setData; afterwards image holds the same ids in the same
     * order.
     */
    public List<Integer> imageList;
    CardView button1, button2, button3, button4, button5, button6;
    Button again, toTopics, play;
    /**
     * Index of the next round to build. setQuestionView reads image[qid] and then increments it,
     * so while a round is on screen qid is one past that round's index and equals the number of
     * rounds built so far.
     */
    int qid = 0;
    /**
     * Right and wrong taps; only getAnswer changes them, one per answered round, so score + fals
     * equals the rounds answered.
     */
    int score = 0;
    int fals = 0;
    /**
     * Only its length, the topic count, is read, as the loop bound in setQuestionView.
     */
    int[] pizzaImages;
    TextView scoreResult, textResult, scoreResultwrong;
    ImageView imageResult;
    /**
     * Raw resource id of the current round's word, used by both the delayed playback and the play
     * button.
     */
    int sound;
    /**
     * At most one player is held at a time; each new sound releases the previous one first.
     */
    MediaPlayer player;
    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround;
    TextView correct, wrong;
    /**
     * now is the correct image id of the round on screen; butN is the image id shown on card N and
     * is what card N passes to getAnswer.
     */
    int now, but1, but2, but3, but4, but5, but6;
    /**
     * Rounds per quiz and the divisor of the stored percentage. image[qid] is read for qid 0 to
     * qNum - 1, so BuildComputer.topics needs at least qNum entries.
     */
    int qNum = 27;
    /**
     * Shared preferences file and key under which result stores the percentage.
     */
    String mainkey = "work6";
    String key = "comp_score";

    /**
     * Builds the question order from every topic's image id, one id per topic.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildComputer.topics.length; i++) {
            imageList.add(BuildComputer.topics[i].getImageResourceId());
        }
        // Random order, so each topic is asked at most once per quiz unless two topics share an
        // image id.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }

    /**
     * Builds one round: records the correct id, finds its sound, picks five other topic images as
     * wrong options, places all six on random cards and schedules the word to play.
     */
    private void setQuestionView() {

        now = image[qid];

        pizzaImages = new int[BuildComputer.topics.length];
        List<Integer> imageId = new ArrayList<>();

        // One pass does two jobs: the matching topic supplies the sound and every other topic
        // becomes a possible wrong option.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildComputer.topics[i].getImageResourceId();
            // If two topics share an image id, both are left out of the wrong options and sound
            // comes from the later one.
            if (image[qid] == imageD) {
                sound = BuildComputer.topics[i].getSound();
            } else {
                imageId.add(BuildComputer.topics[i].getImageResourceId());
            }
        }

        // Needs at least five wrong options, that is at least six topics, or the posNum reads
        // below fail.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is a fixed-size view backed by posNum, so this shuffle reorders posNum
        // itself and posNum[0..4] are five random wrong options.
        Collections.shuffle(Arrays.asList(posNum));
        // The correct id always sits at index 0 here, so the second shuffle is what hides its
        // position; for example, if it lands at index 3, card 4 holds the answer and but4 equals
        // now.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        Collections.shuffle(Arrays.asList(buttonInt));

        // Card listeners read these fields at tap time, so the new values take effect without
        // re-registering listeners.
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

        // Playback waits one second so the new cards are on screen before the word sounds.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                //Stop the previous sound
                if (player != null) {
                    // Released before replacing, so a replay tap or a previous round's sound never
                    // leaves a second player held.
                    player.reset();
                    player.release();
                    player = null;
                }
                // sound was set in the loop above before this runs, since the runnable fires a
                // second later.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        // Incremented last, after image[qid] has been read; getAnswer compares this count against
        // qNum to decide when the quiz ends.
        qid++;
    }

    /**
     * Ends the quiz: shows the result screen, saves the percentage and wires the restart and back
     * buttons.
     */
    private void result() {
        // Replaces the whole quiz layout, so the card views found in onCreate are no longer on
        // screen.
        setContentView(R.layout.activity_result);
        View rootView = findViewById(android.R.id.content).getRootView();
        ViewGroup mContaner = (ViewGroup) rootView;
        // setContentView created a fresh view tree, so the font is applied again to it.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must run after the result views are looked up, since animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer division truncates; for example 20 right gives 20 * 100 / 27 = 2000 / 27 = 74,
        // and 27 right gives 100.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites whatever percentage the previous attempt
        // stored under the same key.
        editor.commit();

        // Starts a new instance of this activity and finishes the current one, so qid, score, fals
        // and the question order all begin fresh.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ComputerList2.this, ComputerList2.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Goes to the topic list activity instead of restarting, with the same transition.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ComputerList2.this, ActivityWorkListening2.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five messages and looping face animations by score; the bands are disjoint and
     * cover every score from 0 up, so exactly one block runs.
     */
    private void animation() {
        // Band 0 to 7; for example 5 right shows "Not good at all." with the crying frames.
        if (score >= 0 && score <= 7) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");

            // Eleven frames at 70 ms each give a 770 ms cycle, repeated because setOneShot is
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

            // The animation is set as the view's background and started right away.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Band 8 to 13, with the sad frames.
        if (7 < score && score <= 13) {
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

        // Band 14 to 18, with the smile frames.
        if (13 < score && score <= 18) {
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

        // Band 19 to 22, with the thumbs-up frames.
        if (18 < score && score <= 22) {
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

        // Band 23 and above, up to the maximum of 27, with the happy frames.
        if (22 < score) {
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
     * Sets up the quiz screen and ads, builds the first round and wires the play and card buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_work);

        // Applies the bundled font to every view under the root of the inflated layout.
        View rootView = findViewById(android.R.id.content).getRootView();
        ViewGroup mContaner = (ViewGroup) rootView;
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Mobile Ads SDK setup must come before the ad request below is loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the stored "pref" value is 77 the ad view is hidden and no request is made; any
        // other value, including the default 0 when nothing is stored, loads the ad.
        SharedPreferences sP = getSharedPreferences("request", 0);
        int consent = sP.getInt("pref", 0);
        if (consent == 77)
            mAdview.setVisibility(View.GONE);
        else
            mAdview.loadAd(adRequest);

        // Views must be found before setQuestionView, which writes images into image1 to image6.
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

        // setData must come first, since setQuestionView reads image; this builds round one and
        // leaves qid at 1.
        setData();
        setQuestionView();

        // Replays the current round's word on demand, reusing the same release-then-create
        // pattern.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Stop the previous sound
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start(); //Replay the current word
            }
        });

        // Each card passes the id it currently shows, read when tapped, not when the listener was
        // registered.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but5);
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but6);
            }
        });
    }

    /**
     * Handles a tap on a card. now is compared with the tapped id, and AnswerString is unboxed for
     * the comparison. Taps are blocked while the next question loads, so a quick second tap
     * within 200 ms is not scored against the same now.
     */
    public void getAnswer(Integer AnswerString) {

        // A match with now means the tapped card shows the current round's image.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            // The answer sound replaces any word still playing.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // Pulses the correct marker; the wrong branch pulses falseround with the same
            // animation.
            Animation SCALE = AnimationUtils.loadAnimation(ComputerList2.this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            // Wrong taps only count up; score is not reduced.
            fals++;
            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(ComputerList2.this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // Because qid counts rounds built, it reaches 27 only after the 27th round was built, so
        // the answer to that round ends the quiz with score + fals = 27.
        if (qid == qNum) {
            result();
        }

        // Exclusive with the check above, since qid does not change in between; after result
        // neither branch builds another round.
        if (qid < qNum) {
            // Cards stay disabled during the 200 ms transition and are enabled again in the
            // runnable below.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            // Final so the runnable below can animate the same view later.
            final View qView = findViewById(R.id.question_view);

            // flash_next_1 plays on the old round, then the runnable swaps in the new images and
            // plays flash_next_2.
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Builds the next round, which advances qid and posts its own word one second
                    // later.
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
            }, 200); //Delay before the next question is shown
        }
    }

    /**
     * Asks before leaving the quiz instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question image between 1x and 1.2x about its centre, 500 ms each way,
        // reversing without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog has its own view tree, so the font is set on its text and buttons one by one.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView question = (TextView) ExitDialogView.findViewById(R.id.doyou);
        question.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity with the usual transition; progress is not saved, since only
        // result writes the percentage.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // No just closes the dialog and the quiz continues.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // Window background and size are set after show, making the dialog transparent around its
        // layout and full width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the player is released here.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
