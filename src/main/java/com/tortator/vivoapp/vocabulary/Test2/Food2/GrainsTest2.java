/*
 * Runs a 22-question picture quiz over the grain topics: each round names one topic and shows four
 * images, and the player taps the matching one. onCreate builds a shuffled question order with
 * setData, then setQuestionView fills the four cards and advances qid. Each tap goes through
 * getAnswer, which scores it and either schedules the next question or calls result. result swaps
 * in the result layout, picks a message and a looping animation by score band in animation, and
 * stores the percentage in shared preferences. The counters, qid and the but1 to but4 slots are
 * shared state read by every step, so setData must run before the first setQuestionView.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildGrains;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GrainsTest2 extends Activity {
    ImageView image1, image2, image3, image4;
    /**
     * score and fals count right and wrong taps. qid is the index into image of the next question
     * to show, already advanced past the one on screen. qNum is how many questions a run has, so
     * image must hold at least 22 entries.
     */
    int score = 0, qid = 0, fals = 0, qNum = 22;
    public String answer;
    ImageView txtQuestion;
    TextView info;
    CardView button1, button2, button3, button4;
    int[] pizzaImages;
    CardView qCard;
    TextView wrong;
    TextView correct;
    /**
     * image holds the shuffled image ids in question order, and entry qid is the correct image of
     * the next question.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * now is the correct image id of the question on screen. but1 to but4 are the image ids on the
     * four cards, which the click listeners compare against now.
     */
    int now, but1, but2, but3, but4;
    MediaPlayer player;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;
    ImageView correctround, falseround;
    /**
     * Name of the shared-preferences file that result() writes the score into.
     */
    String mainkey = "FruitsListen5";


    /**
     * Key within that file for this quiz's percentage score.
     */
    String key = "gra_score5";


    /**
     * Collects each topic's image id into a list, shuffles it and copies it into image, fixing a
     * random question order for the run. Each topic contributes one id, so questions do not repeat
     * unless two topics share an image.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildGrains.topics.length; i++) {
            imageList.add(BuildGrains.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Shows question qid. The topic whose image equals image[qid] supplies the name shown in info,
     * and every other topic's image becomes a candidate distractor. Three random distractors plus
     * the correct image are then shuffled onto the four cards. At least three other topics are
     * needed, or posNum[2] throws. The method ends by incrementing qid, so the next call shows the
     * following question.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildGrains.topics.length];
        List<Integer> providePos = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildGrains.topics[i].getImageResourceId();
            // If two topics had the same image id, the later one's name would be kept here and
            // neither would be offered as a distractor.
            if (image[qid] == imageD) {
                answer = BuildGrains.topics[i].getName();
            } else {
                providePos.add(BuildGrains.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = providePos.toArray(new Integer[providePos.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; its
        // first three entries are then three distinct random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        // The same write-through shuffle puts the correct image on a random card, e.g. buttonInt
        // may become {d2, correct, d0, d1}, leaving the answer in but2.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout inside the same activity, so the quiz views
     * looked up in onCreate leave the screen. It then fills the result views, saves the score and
     * wires the two navigation buttons.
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

        // animation() writes into the result views, so it has to run after the findViewById calls
        // above.
        animation();

        // Integer division truncates: with 17 correct out of 22, 1700 / 22 gives 77, not 77.27.
        // The value overwrites any earlier score under the same key.
        int percent = (int) (score * 100 / qNum);
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can start
        // another activity.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a fresh copy of this quiz, which reruns setData for a new order, and
                // finishes this one so Back does not return to the old results.
                Intent intent = new Intent(GrainsTest2.this, GrainsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the food test topic screen and finishes this activity so it leaves the
                // back stack.
                Intent intent = new Intent(GrainsTest2.this, ActivityFoodTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });

    }

    /**
     * Chooses one of five bands by the number of correct answers: 0 to 5, 6 to 11, 12 to 15, 16 to
     * 19, and 20 or more. For that band it sets the verdict text, the correct/wrong line and an
     * eleven-frame looping animation on imageResult. The bands do not overlap, so exactly one
     * block runs for any score of zero or more. At 70 ms per frame, one loop lasts 770 ms.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // For example, 4 right and 18 wrong shows "4 CORRECT  18 WRONG".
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
// Loop the animation
            frameAnimation.setOneShot(false);
// Set the animation on the specified ImageView 
            imageResult.setBackgroundDrawable(frameAnimation);
// Start the animation 
            frameAnimation.start();
        }
        // 6 to 11 correct, which the formula in result() stores as 27 to 50 percent.
        if (5 < score && score <= 11) {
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
// Loop the animation
            frameAnimation.setOneShot(false);
// Set the animation on the specified ImageView 
            imageResult.setBackgroundDrawable(frameAnimation);
// Start the animation 
            frameAnimation.start();
        }
        // 12 to 15 correct, stored as 54 to 68 percent.
        if (11 < score && score <= 15) {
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
// Loop the animation
            frameAnimation.setOneShot(false);
// Set the animation on the specified ImageView 
            imageResult.setBackgroundDrawable(frameAnimation);
// Start the animation 
            frameAnimation.start();
        }
        // 16 to 19 correct, stored as 72 to 86 percent.
        if (15 < score && score <= 19) {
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
// Loop the animation
            frameAnimation.setOneShot(false);
// Set the animation on the specified ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
// Start the animation
            frameAnimation.start();
        }
        // 20 correct or more, stored as 90 to 100 percent since qNum is 22.
        if (19 < score) {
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
// Loop the animation
            frameAnimation.setOneShot(false);
// Set the animation on the specified ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
// Start the animation
            frameAnimation.start();
        }

    }

    /**
     * Sets up the quiz screen. It applies the app font, shows or hides the banner ad and looks up
     * the views. It then builds the question order and displays the first question before wiring
     * the card listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_food);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //reklama
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences preferencesAD = getSharedPreferences("request", MODE_PRIVATE);
        // The banner is hidden when the "request" preferences hold 77 under "pref". Any other
        // value, including the default 0 when the key is absent, loads an ad.
        boolean hasVisited = (preferencesAD.getInt("pref", 0) == 77);

        if (hasVisited) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        //index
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
        // setData must come before setQuestionView, which reads image[qid]. After this pair, qid
        // is 1.
        setData();
        setQuestionView();
        // Each listener reads its but field at tap time, so it compares against the cards of the
        // question currently shown, even after setQuestionView has replaced them.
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
     * Handles one tap: updates the correct or wrong counter, plays a sound, then either shows the
     * result screen or moves to the next question. The buttons are disabled during the 200 ms
     * transition, so a second tap in that window is not scored against the same question.
     */
    public void getAnswer(Integer AnswerString) {
        // AnswerString is unboxed here, so image ids are compared by value rather than by Integer
        // identity.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            // The previous sound is released before a new player is created, so rapid taps do not
            // leave several MediaPlayer instances holding resources.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }


            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(GrainsTest2.this, R.anim.scale);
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
            Animation SCALE = AnimationUtils.loadAnimation(GrainsTest2.this, R.anim.scale);
            falseround.startAnimation(SCALE);

        }
        // setQuestionView has already advanced qid, so it equals qNum right after the last
        // question is answered. result() then swaps the layout, and the check below fails, so no
        // further question is scheduled.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            // qView is final so the delayed Runnable can fade it back in after the question has
            // been replaced.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // A Handler built with no arguments posts to this thread's looper, the UI thread here,
            // so the Runnable may touch views. The 200 ms delay lets the flash-out animation play
            // before the cards change.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {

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


    /**
     * Overrides Back to ask for confirmation instead of leaving at once. super is not called, so
     * the activity stays open unless Yes is tapped.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark image from 1 to 1.2 around its centre over 500 ms, reversing
        // without end, so it pulses while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaving this way ends the quiz without storing a score, because only
                        // result() writes the preference.
                        GrainsTest2.this.finish();
                        GrainsTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });


        exitDialog.show();

        // The window is adjusted after show(). Its background is made transparent so only the
        // layout's own shapes are visible, and it is stretched to full width with its height
        // fitted to the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }


}
