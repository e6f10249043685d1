/*
 * Runs a listening quiz over the beach vocabulary in BuildBeach.topics. Each round plays one
 * word's sound and shows six picture cards, one of which matches it. onCreate shuffles the
 * question order with setData and shows the first round. Each card tap calls getAnswer, which
 * scores the pick and then either shows the next round through setQuestionView or, after the last
 * question, calls result. The fields qid, score, fals, now and sound are shared state that these
 * methods update in that order, and result saves a percentage to shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Leisure3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildBeach;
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
 * The whole quiz lives in one Activity. The quiz views are looked up once in onCreate, and the
 * fields keep pointing at them even after result replaces the content view with the results
 * layout.
 */
public class BeachList2 extends Activity {

    TextView correct, wrong;
    /**
     * correctround and falseround are the markers that getAnswer flashes with the scale animation
     * after a right or a wrong pick.
     */
    ImageView image1, image2,
            image3, image4, image5, image6, correctround, falseround;
    /**
     * The question order. It holds every topic's image resource id in shuffled order, and entry
     * qid is the next question setQuestionView will show.
     */
    public int[] image;
    public String answer;
    public List<Integer> imageList;

    CardView button1, button2, button3, button4, button5, button6;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button play, again, toTopics;
    MediaPlayer player;
    /**
     * Raw resource id of the current word's sound. The delayed runnable and the play button read
     * this field when they run, not when they are created, so both always play whatever
     * setQuestionView last stored.
     */
    int sound;
    int[] pizzaImages;
    /**
     * Image id of the right answer for the question on screen; getAnswer compares each tap against
     * it.
     */
    int now;
    /**
     * Image ids currently shown on the six cards, in card order. The click listeners read them at
     * tap time, so they always follow the latest round.
     */
    int but1, but2, but3, but4, but5, but6;

    int score = 0;
    /**
     * Number of questions shown so far. setQuestionView increments it after drawing a round, so
     * while a question is on screen qid equals that question's index plus one.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per run. setQuestionView reads image[qid] for qid from 0 to 25, so
     * BuildBeach.topics must have at least 26 entries.
     */
    int qNum = 26;

    /**
     * Preferences file name and key under which result stores the percentage score for this quiz.
     */
    String mainkey = "leisure6";
    String key = "bea_score";

    /**
     * Builds the question order from every topic's image id, so each topic is asked at most once
     * per run as long as the ids differ.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildBeach.topics.length; i++) {
            imageList.add(BuildBeach.topics[i].getImageResourceId());
        }
        // Shuffling the list before copying it gives a new question order for each activity
        // instance.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Draws the next round. It sets now, finds the matching sound, picks five random wrong
     * pictures, places them with the right one in random card positions, schedules the sound, and
     * advances qid.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildBeach.topics.length];

        List<Integer> imageId = new ArrayList<>();

        // Every topic whose image equals the answer supplies the sound. Every other topic becomes
        // a candidate distractor, so the answer can never appear twice on the cards.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBeach.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildBeach.topics[i].getSound();
            } else {
                imageId.add(BuildBeach.topics[i].getImageResourceId());
            }
        }

        Integer[] posNum =
                (Integer[]) imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so this shuffle reorders posNum itself. The first
        // five entries are therefore a random choice of distractors.
        Collections.shuffle(Arrays.asList(posNum));

        // Taking posNum[0] to posNum[4] needs at least five distractors, which means at least six
        // topics. Without them the array index fails.
        Integer[] buttonInt = new Integer[]{
                image[qid],
                posNum[0], posNum[1],
                posNum[2], posNum[3],
                posNum[4]
        };

        // The same in-place shuffle moves the right answer, which starts at index 0, to a random
        // card.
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

        // The word plays one second after the round is drawn, which leaves time for the transition
        // animation started in getAnswer.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Any player still holding the previous sound or feedback clip is reset and
                // released before a new one is created, so only one player exists at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Incremented last, so image[qid] above still refers to the question being shown.
        qid++;
    }

    /**
     * Ends the run. It switches to the results layout, fills it through animation, saves the
     * percentage, and wires the restart and back-to-topics buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // The font is applied again because the new content view replaces the views that onCreate
        // styled.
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
        // Integer division truncates the percentage. For example, 20 correct gives 2000 / 26 = 76,
        // not 77. The maximum score is 26, which gives 100.
        int percent = (score * 100) / qNum;

        SharedPreferences sp
                = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, and each finished run overwrites the value stored under
        // this key by the previous run.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starting a new instance of this activity resets all fields and reshuffles the
                // questions. finish() removes the current instance so the back stack does not grow
                // with each retry.
                Intent intent = new Intent(BeachList2.this,
                        BeachList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(BeachList2.this,
                        ActivityLeisureListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks a message and a looping 11-frame animation from the score band: 0–5, 6–12, 13–17,
     * 18–22, or 23 and above. The bands do not overlap, so exactly one branch runs for any score
     * from 0 upward.
     */
    private void animation() {
        AnimationDrawable frameAnimation;
        // score only ever increments from 0, so the lower bound here always holds.
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " " + "WRONG");

            frameAnimation = new AnimationDrawable();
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

            // Each frame lasts 70 ms, so with looping on, one cycle takes 770 ms and repeats until
            // the view goes away.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (5 < score && score <= 12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " " + "WRONG");
            frameAnimation = new AnimationDrawable();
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

        if (12 < score && score <= 17) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " " + "WRONG");
            frameAnimation = new AnimationDrawable();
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

        if (17 < score && score <= 22) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " " + "WRONG");
            frameAnimation = new AnimationDrawable();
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
        // This top band has no upper bound because score can be at most 26.
        if (22 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " " + "WRONG");
            frameAnimation = new AnimationDrawable();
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
        setContentView(R.layout.list_test_leisure);

        // The custom font is applied to the whole view tree of the quiz layout.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Ads are hidden only when the stored value equals 77. A missing value reads as 0, so a
        // banner ad is requested in that case.
        SharedPreferences request = getSharedPreferences("request", Context.MODE_PRIVATE);
        int pref = request.getInt("pref", 0);
        if (pref == 77) {
            // If true, hide ads
            mAdview.setVisibility(View.GONE);
        } else {
            // If not true, show ads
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
        // Order matters here. The views must be found first, because setQuestionView sets their
        // images, and setData must run before setQuestionView, which indexes the image array.
        // After this call qid is 1.
        setData();
        setQuestionView();

        // Replays the current word on demand, releasing any player in use first, in the same way
        // as the delayed runnable.
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        // Each card passes the image id it currently shows, so getAnswer only needs to compare it
        // with now.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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
     * Scores a pick against the current answer, plays the matching feedback sound, and then either
     * ends the quiz or moves to the next question. Taps are blocked during the 200 ms
     * transition, so a second tap in that window is not scored against the same question.
     */
    public void getAnswer(Integer AnswerString) {
        // now is an int and AnswerString an Integer, so the comparison unboxes the argument and
        // compares values, not references.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // Releasing the current player cuts off a word sound that may still be playing, so the
            // feedback clip is heard at once.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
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
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid reaches qNum only after the last question has been shown. For example, the 26th
        // answer arrives with qid at 26, and the results screen replaces the quiz.
        if (qid == qNum) {
            result();
        }
        // For earlier questions the next round follows. qid never exceeds qNum, because
        // setQuestionView is not called once result has run.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            // The same question view animates out here and back in after the new round is drawn,
            // so the cards change while the view is hidden by the first animation.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 =
                    AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            // Only after the 200 ms delay are the new images drawn and the cards re-enabled, so
            // taps are accepted again only for the new round.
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
                    Animation FdSc2 =
                            AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action with a confirmation dialog, so leaving mid-quiz needs a
        // second choice and no score is saved.
        View ExitDialogView = LayoutInflater
                .from(this)
                .inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 100% to 120% around its centre over 500 ms, then reverses,
        // repeating forever for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(
                1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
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
            public void onClick(View v) {
                // Yes finishes the activity with the same slide transition used elsewhere, then
                // closes the dialog. No result is stored.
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
        // The transparent background and full-width layout are applied to the dialog window after
        // show() has been called.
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
