/*
 * Runs a 30-question listening quiz in which a spoken word plays and the player picks the matching
 * picture from six cards. setData shuffles every topic picture from BuildTools into the question
 * order, and each call to setQuestionView shows the next one with five other pictures and
 * schedules its sound. getAnswer scores a tap, then either loads the next question or calls result
 * to switch to the result layout and save the percentage. The fields qid, now, sound, score, fals
 * and player are shared by all of these steps, and one MediaPlayer at a time is kept in player.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Home3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildTools;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ToolsList2 extends Activity {

    ImageView image1, image2, image3, image4, image5, image6;
    ImageView correctround, falseround;
    CardView button1, button2, button3, button4, button5, button6;
    Button play;
    /**
     * Picture resource ids shown on cards one to six for the current question; each card's click
     * handler passes its own value to getAnswer.
     */
    int but1, but2, but3, but4, but5, but6;
    TextView correct, wrong;
    public int[] image;
    public String answer;
    public List<Integer> imageList;
    /**
     * now is the picture id of the correct answer and sound is the raw resource id of the word to
     * play, both set by setQuestionView.
     */
    int now, sound;
    MediaPlayer player;
    int[] pizzaImages;
    int score = 0;
    int qid = 0;
    int fals = 0;
    /**
     * Number of questions per round; it bounds qid in getAnswer and divides the score into a
     * percentage in result.
     */
    int qNum = 30;
    /**
     * Name of the preferences file and the key under which result stores the percentage for this
     * topic.
     */
    String mainkey = "home6";
    String key = "tools_score";
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;

    /**
     * Builds the question order: one entry per topic picture, shuffled, then copied into the int
     * array that setQuestionView indexes with qid. With N topics there are N entries, so at least
     * qNum topics are needed for qid to stay inside the array.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildTools.topics.length; i++) {
            imageList.add(BuildTools.topics[i].getImageResourceId());
        }
        // Shuffling here fixes the order for the whole round; a new round starts a new activity
        // and so gets a new order.
        Collections.shuffle(imageList);
        this.image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows question qid and then advances qid, so after the first call from onCreate qid is 1 and
     * after the 30th call it equals qNum.
     */
    private void setQuestionView() {
        now = image[qid];
        // Only the length of this array is used, so the loop below visits every topic index once.
        pizzaImages = new int[BuildTools.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildTools.topics[i].getImageResourceId();
            // The topic whose picture matches the current question supplies the sound; every other
            // topic becomes a candidate wrong answer. If two topics shared a picture id, neither
            // would be a candidate and the sound would come from the later one.
            if (image[qid] == imageD) {
                sound = BuildTools.topics[i].getSound();
            } else {
                imageId.add(BuildTools.topics[i].getImageResourceId());

            }
        }

        // At least five candidates are needed, so at least six topics, or reading posNum[4] below
        // throws.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself and
        // the first five entries become random wrong answers.
        Collections.shuffle(Arrays.asList(posNum));

        // The correct picture plus five wrong ones, shuffled the same way so the correct card
        // lands in a random position among the six.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        Collections.shuffle(Arrays.asList(buttonInt));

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

        // The word plays one second after the question appears; each question posts its own
        // runnable, and each run releases any player still held before creating a new one.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A non-null testAgain means the result layout has replaced the quiz, so the word
                // is not played over the result screen.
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

        // Incremented after the view is filled so getAnswer can compare qid with qNum to tell
        // whether the question just answered was the last one.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, re-applies the app font to it, fills the
     * result views, saves the percentage and wires the two buttons.
     */
    private void result() {

        // After this call the quiz views found in onCreate are no longer on screen, and
        // R.id.testAgain becomes findable, which the delayed sound runnable checks.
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

        // Must run after the views above are looked up, since it writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer division truncates: 17 correct gives 17 * 100 / 30 = 1700 / 30 = 56.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can start
        // another activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarting this same activity gives a new round, since setData reshuffles in
                // onCreate and the counters start again at zero.
                Intent intent = new Intent(ToolsList2.this, ToolsList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves the quiz for the topic list and finishes this activity so it is not kept
                // on the back stack.
                Intent intent = new Intent(ToolsList2.this, ActivityHomeListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });


    }


    /**
     * Picks a message and a looping face animation by number of correct answers; the bands are 0
     * to 6, 7 to 12, 13 to 18, 19 to 24 and 25 or more, which do not overlap, so exactly one
     * branch runs for any score from zero up. Each animation has 11 frames of 70 ms, a 770 ms
     * loop.
     */
    private void animation() {

        // score is only ever incremented from zero, so this first band also covers every low
        // score.
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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

        // For example 10 correct fails the first test (10 > 6) and passes this one, showing the
        // sad animation.
        if (6 < score && score <= 12) {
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

        if (12 < score && score <= 18) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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

        if (18 < score && score <= 24) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        // No upper bound is needed here: the most a round can give is qNum, 30.
        if (24 < score) {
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
     * Sets up the quiz screen: applies the font, shows or hides the banner ad, finds the views,
     * prepares the first question and wires the play button and the six answer cards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_home);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden only when the stored value under "pref" in the "request"
        // preferences is exactly 77; any other value, including the default 0, loads an ad.
        SharedPreferences settings = getSharedPreferences("request", 0);
        int result = settings.getInt("pref",0);
        if(result == 77)
        {
            mAdview.setVisibility(View.GONE);
        }else {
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

        // setData must run before setQuestionView, which reads the shuffled image array at index
        // qid.
        setData();
        setQuestionView();

        // Replays the current word on demand, releasing any player still held first so only one
        // MediaPlayer exists at a time.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card reads its but field when tapped, not when the listener is set, so it always
        // reports the picture shown for the current question.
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
     * Scores one tap by comparing the tapped picture id with now, plays feedback, and then either
     * ends the round or moves on to the next question.
     */
    public void getAnswer(Integer AnswerString) {
        // AnswerString is an Integer compared with an int, so it is unboxed and the ids are
        // compared by value.
        if (now == AnswerString) {
            score = (score + 1);
            correct.setText(": " + String.valueOf(score));

            // The player held here may still be playing the word; it is released so the feedback
            // sound replaces it.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            // The feedback sound is itself replaced about a second later when the next question's
            // delayed word playback releases this player.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            fals = (fals + 1);
            wrong.setText(": " + String.valueOf(fals));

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

        // qid already counts the question just answered, so it equals qNum only after the 30th
        // answer; result then swaps the layout and no new question is set up.
        if (qid == qNum) {
            result();
        }
        // Cards are disabled for the 200 ms gap so a second tap cannot score the same question
        // twice.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            // Looked up before result could ever run in this branch, so the quiz layout is still
            // shown and this view exists.
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            final Handler anim2 = new Handler();
            // After 200 ms the new question is filled in, the cards are enabled again and the
            // question view animates back in.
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
            }, 200L);
        }
    }

    /**
     * Instead of leaving at once, asks the player to confirm; nothing is saved to preferences on
     * this path, so an unfinished round records no score.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between normal size and 120 percent around its centre, half a
        // second each way, reversing without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        // Yes finishes the activity, sets the slide transition and then dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToolsList2.this.finish();
                ToolsList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // No only dismisses the dialog, leaving the quiz where it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // The window is adjusted after show: its background is made transparent so the layout's
        // own shape shows, and it is stretched to full width while its height follows its content.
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
