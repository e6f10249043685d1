/*
 * Runs an 18-question picture quiz over the entries of BuildDairy.topics: a word is shown in info,
 * and the player taps whichever of four image cards matches it. onCreate binds the views, calls
 * setData once to shuffle all image ids into the question order, and then calls setQuestionView to
 * fill in the first question. All four card taps go to getAnswer, which updates the counters,
 * plays a sound, and either schedules the next question or calls result. The fields qid, now, but1
 * to but4, score and fals carry the quiz state between these calls. result swaps in the result
 * layout, picks a face animation by score band and stores the percentage in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Test2.Food2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDairy;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DairyTestActivity2 extends Activity {
    /**
     * Name of the topic whose image is the right one; it is only shown as the prompt and is never
     * compared against a tap.
     */
    public String answer;
    MediaPlayer player;

    /**
     * Counts of right and wrong taps; each tap adds to exactly one of score and fals, so their sum
     * is the number of answered questions.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView reads image[qid] and then
     * increments it, so after the first question is on screen qid is 1.
     */
    int qid = 0;
    int fals = 0;
    /**
     * now is the image id of the current right answer; but1 to but4 are the image ids shown on the
     * four cards, handed to getAnswer on a tap.
     */
    int now, but1, but2, but3, but4;
    /**
     * Questions per run; BuildDairy.topics needs at least this many entries, since image[qid] is
     * read for every qid up to qNum - 1.
     */
    int qNum = 18;
    /**
     * SharedPreferences file name and key under which result stores the percentage.
     */
    String mainkey = "FruitsListen5";
    String key = "dai_score5";

    public List<Integer> imageList;
    /**
     * Image ids in shuffled order; position i is the picture asked in question i.
     */
    public int[] image;
    int[] pizzaImages;

    ImageView txtQuestion;
    ImageView correctround, falseround;
    ImageView image1, image2, image3, image4;
    CardView button1, button2, button3, button4;
    CardView qCard;

    TextView correct;
    TextView wrong;
    TextView info;

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;


    /**
     * Collects the image id of every topic, shuffles them and copies them into image. It is called
     * once in onCreate, so each run asks the topics in a new random order, and since qid only
     * moves forward, no position is asked twice.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildDairy.topics.length; i++) {
            imageList.add(BuildDairy.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView() {
        // random image:
        now = image[qid];
        // Only the length of this array is used here, as the loop bound over all topics.
        pizzaImages = new int[BuildDairy.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            // get the id of the image:
            int imageD = BuildDairy.topics[i].getImageResourceId();
            // get the correct image and answer:
            if (image[qid] == imageD) {
                answer = BuildDairy.topics[i].getName();
            }
            // collect the incorrect images:
            else {
                imageId.add(BuildDairy.topics[i].getImageResourceId());
            }
        }
        // shuffle positions of incorrect answers:
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // add correct answer to the positions:
        Integer[] buttonInt = new Integer[]{image[qid], posNum[0], posNum[1], posNum[2]};
        // shuffle the images
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // locate options
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advance only after the cards are filled, so getAnswer sees qid as the count of questions
        // shown so far.
        qid++;
    }

    private void result() {
        // Replaces the quiz layout entirely, so the font must be applied again and the result
        // views looked up fresh.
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

        // animation reads score and fals, which no longer change at this point.
        animation();

        // Integer division truncates: 13 right out of 18 gives 1300 / 18 = 72.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before the buttons are wired; each finished run overwrites
        // the earlier value under the same key.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh instance of this activity, so setData reshuffles and all counters
                // start at zero, then finishes this one.
                Intent intent = new Intent(DairyTestActivity2.this, DairyTestActivity2.class);
                startActivity(intent);
                DairyTestActivity2.this.finish();
                DairyTestActivity2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DairyTestActivity2.this, ActivityFoodTest2.class);
                startActivity(intent);
                DairyTestActivity2.this.finish();
                DairyTestActivity2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score and sets the texts and a looping 11-frame animation at 70
     * ms per frame: 0 to 5 crying, 6 to 9 sad, 10 to 12 smile, 13 to 15 thumbs up, 16 and above
     * happy. The bands don't overlap, so exactly one block runs for any score of 0 or more.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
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
            // false makes the frames repeat for as long as the view is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (5 < score && score <= 9) {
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
        if (9 < score && score <= 12) {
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
        if (12 < score && score <= 15) {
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
        // With 18 questions, this band covers 16, 17 and 18 right answers.
        if (15 < score) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_food);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden instead of loaded only when the int stored under "pref" in the
        // "request" file equals 77; a missing value reads as 0, and the ad loads.
        SharedPreferences prefs = getSharedPreferences("request", MODE_PRIVATE);
        int myInt = prefs.getInt("pref", 0);
        if (myInt == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = findViewById(R.id.ImageView0);
        image1 = findViewById(R.id.ImageView1);
        image2 = findViewById(R.id.ImageView2);
        image3 = findViewById(R.id.ImageView3);
        image4 = findViewById(R.id.ImageView4);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        qCard = findViewById(R.id.question_card);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        info = findViewById(R.id.info_text);
        // setData must run before setQuestionView, which indexes image.
        setData();
        setQuestionView();

        // Each card passes the field value at tap time, not at wiring time, so it always reflects
        // the question that setQuestionView last put on screen.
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
    }

    /**
     * Checks the tapped option against now, the image id saved for the current question, and not
     * against answer, which only holds the word shown in info. The cards are disabled during the
     * 200 ms transition, so a quick double tap cannot score twice.
     */
    public void getAnswer(Integer AnswerString) {
        // Example: if now is the id placed on card three, only a tap on button3 passes but3 == now
        // and raises score.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            // Each tap creates its own player and releases it when playback ends, so overlapping
            // sounds don't share one instance.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.reset();
                    mp.release();
                }
            });
            mp.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            fals++;
            wrong.setText(": " + fals);
            MediaPlayer dp = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            dp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer dp) {
                    dp.reset();
                    dp.release();
                }
            });
            dp.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid already counts the question just answered; when it reaches qNum the last one is
        // done, and the result screen replaces the quiz.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {
            // Final so the delayed Runnable can animate the same view back in.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // After 200 ms the next question is filled in, the cards are re-enabled, and the view
            // animates back in with flash_next_2.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it never leaves directly; it opens a confirmation dialog
        // instead.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the icon between 100% and 120% around its centre, 500 ms each way, reversing
        // forever.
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

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving here saves no score, since only result writes to preferences.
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
        // A transparent window background lets the custom layout's own shape show, and the dialog
        // spans the full width while its height fits the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
