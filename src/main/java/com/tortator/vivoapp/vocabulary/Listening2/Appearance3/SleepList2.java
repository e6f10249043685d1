/*
 * Runs a listening quiz of qNum questions. Each question plays the sound of one item from
 * BuildUnderwearandsleepwear.topics and shows six picture cards: that item and five others picked
 * at random. onCreate builds a shuffled question order with setData, shows the first question with
 * setQuestionView and wires the cards to getAnswer. getAnswer tallies right and wrong taps, then
 * either flips to the next question or calls result. result swaps in the result layout, picks a
 * verdict and animation by score in animation, and stores the percentage in shared preferences.
 * The fields qid, now, sound, score, fals and player are shared state that these methods read and
 * update in turn.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Appearance3;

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

public class SleepList2 extends Activity {

    public String answer;
    /**
     * Raw resource id of the current item's sound, set by setQuestionView. Both the delayed
     * auto-play and the play button read this field when they run, so a replay uses the latest
     * question's sound.
     */
    int sound;
    Button play;
    /**
     * Single player slot shared by the word sound and the right and wrong click sounds. Every site
     * that creates a player first resets and releases the one held here, so this field never plays
     * two clips at once.
     */
    MediaPlayer player;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    /**
     * Image resource ids currently shown on the six cards, in card order. Each card's listener
     * passes its value to getAnswer, which compares it with now.
     */
    int but1, but2, but3, but4, but5, but6;
    CardView button1, button2, button3, button4, button5, button6;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;
    /**
     * Sized to the number of topics in setQuestionView; only its length is read, as the loop
     * bound.
     */
    int pizzaImages[];
    public List<Integer> imageList;
    /**
     * Question order: the shuffled image ids copied from imageList. Only the first qNum entries
     * are asked, so it must hold at least qNum ids or setQuestionView would index past its end.
     */
    public int[] image;
    /**
     * Index of the next question in image. setQuestionView increments it after showing a question,
     * so while a question is on screen it equals the number of questions shown so far, e.g. 1
     * during the first.
     */
    int qid = 0;
    /**
     * Count of wrong taps. With score counting right ones, score + fals equals qid whenever
     * getAnswer reaches its end test.
     */
    int fals = 0;
    /**
     * Questions per round. getAnswer ends the quiz when qid reaches it, and result divides by it
     * to get the percentage.
     */
    int qNum = 18;
    /**
     * Image id of the correct card for the question on screen, copied from image[qid] before qid
     * is incremented.
     */
    int now;
    /**
     * SharedPreferences file and key under which result stores the latest percentage.
     */
    String mainkey = "appear6";
    String key = "sleep_score";
    TextView correct;
    TextView wrong;
    ImageView correctround;
    ImageView falseround;
    int score = 0;


    /**
     * Collects the image id of every topic, shuffles them and copies them into image, giving a new
     * random question order each time the activity starts. Each topic is added once, so as long as
     * topic images differ no item is asked twice in a round.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildUnderwearandsleepwear.topics.length; i++)
            imageList.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }


    /**
     * Shows the question at index qid. It records the correct id in now, finds its sound, fills
     * the six cards, schedules the sound and only then advances qid. Needs at least six topics,
     * because five wrong options are taken from the rest.
     */
    private void setQuestionView() {
        now = image[qid];

        // find the sound of the current item and collect the other items as wrong options
        pizzaImages = new int[BuildUnderwearandsleepwear.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildUnderwearandsleepwear.topics[i].getImageResourceId();
            // Topics are matched by image id: the topic whose image is being asked supplies the
            // sound, and every other topic becomes a candidate wrong option.
            if (image[qid] == imageD) {

                sound = BuildUnderwearandsleepwear.topics[i].getSound();

            } else {
                imageId.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
            }
        }


        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList wraps posNum without copying, so shuffling the list reorders posNum
        // itself. Its first five entries then give five random wrong options.
        Collections.shuffle(Arrays.asList(posNum));
        // The correct id plus five wrong ones. With fewer than six topics, posNum[4] would be out
        // of range.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};

        // shuffle the positions of the answer buttons
        Collections.shuffle(Arrays.asList(buttonInt));
        // Same backed-list trick as above: buttonInt itself is now in random order, so the correct
        // image can land on any of the six cards.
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


        // The sound starts one second after the cards are set. The runnable reads the sound field
        // when it runs, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // findViewById only finds testAgain after result has switched to the result
                // layout, so this test tells a finished quiz from a running one.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        // Advanced last so that now and the card ids above refer to this question. getAnswer's end
        // test relies on qid already counting the question being answered.
        qid++;

    }


    /**
     * Ends the round. It replaces the quiz layout, shows the verdict and counts, saves the
     * percentage and wires the two buttons. The quiz views found in onCreate remain in their
     * fields but are no longer on screen.
     */
    private void result() {

        // From here on, findViewById searches the result layout, which is why the result views are
        // looked up afresh below.
        setContentView(R.layout.activity_result);
        //fonts
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        //Animation
        animation();

        // Integer percentage, truncated. For example, 13 right out of 18 gives 1300 / 18 = 72.
        // score cannot exceed qNum, so the value stays between 0 and 100.
        int percent = ((score * 100) / qNum);
        // Shared pref
        SharedPreferences sp = SleepList2.this.getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can finish the
        // activity. Each round overwrites the previous value under the same key.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes this one, so setData
                // reshuffles and every counter starts again from zero.
                Intent intent = new Intent(SleepList2.this, SleepList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back to the topics menu
                Intent intent = new Intent(SleepList2.this, ActivityAppearanceListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * Picks one of five verdicts by score band: 0–6, 7–9, 10–12, 13–15 and 16 or more. The bands
     * do not overlap and score never goes below zero, so exactly one branch runs. Each branch
     * writes the same count text and plays an 11-frame face animation as the background of
     * imageResult. For example, 11 right and 7 wrong falls in the third band and shows 11 CORRECT,
     * then 7 WRONG.
     */
    private void animation() {
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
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
            // setOneShot(false) loops the frames until the layout goes away; one loop lasts 11 ×
            // 70 = 770 ms.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, 8 right lands here, and 7 is the lowest score in this band.
        if (6 < score && score <= 9) {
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
        if (9 < score && score <= 12) {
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
        // 13, 14 or 15 right.
        if (12 < score && score <= 15) {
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
        // 16, 17 or 18 right, since a round has qNum taps in total.
        if (15 < score) {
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
     * Sets up the quiz screen, loads the question order and shows the first question before any
     * listener is attached. setData must run before setQuestionView, which reads image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_appearance);

        // fonts
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Ad
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefs = this.getSharedPreferences("request", MODE_PRIVATE);
        // The int stored under pref in the request preferences decides the banner. Any value other
        // than 77, including the default 0 when nothing is stored, loads an ad; 77 hides the view.
        int value = prefs.getInt("pref", 0);
        if (value != 77) {
            mAdview.loadAd(adRequest);
        } else {
            mAdview.setVisibility(View.GONE);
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

        //LOAD data
        setData();
        //set view
        setQuestionView();

        // replay the sound of the current question
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Releasing first means repeated taps restart the clip rather than leaving earlier
                // players running.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });
        //Get answer
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each card passes the id it shows right now. but1 to but6 are refreshed by every
                // setQuestionView, so listeners attached once here stay correct for every
                // question.
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but4);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but5);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but6);
            }
        });
    }

    /**
     * Scores one tap: a card is right when its image id equals now. It updates the counter, plays
     * a click sound and pulses the matching marker, then either shows the result or moves on. For
     * example, on the last question qid is already qNum, so result runs; on any earlier question
     * the next one loads after 200 ms.
     */
    public void getAnswer(Integer AnswerString) {

        // The Integer argument is unboxed, so this compares id values, not object references.
        if (now == AnswerString) {
            score++;
            correct.setText((": ") + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The click sound takes over the shared player, cutting off the word if it is still
            // playing.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {

            fals++;
            wrong.setText((": ") + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // Once result has run, the branch below is skipped, because qid stays equal to qNum and is
        // not below it.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {
            // Disabling all six cards during the transition keeps a quick second tap from being
            // scored against the same question and scheduling a second advance.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);

            // Flip the view to the next question

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);


            // After 200 ms the next question replaces the cards, taps are accepted again and the
            // view animates back in. qView is final so that the runnable can use it.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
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
     * Back does not leave at once. It opens a confirmation dialog: only the yes button finishes
     * the activity, while no closes the dialog and the quiz carries on.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(SleepList2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(SleepList2.this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing for as long as the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView txtdoyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        txtdoyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Leaving here skips result, so no percentage is saved for an abandoned round.
                SleepList2.this.finish();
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
        // Window settings are applied to the shown dialog: a transparent window background, full
        // screen width and a height that wraps the content.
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
