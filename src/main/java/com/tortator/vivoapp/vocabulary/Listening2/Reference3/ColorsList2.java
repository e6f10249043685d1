/*
 * Runs an 18-question listening quiz on colour words: each round plays the recorded word for one
 * colour and shows six colour images, one of them correct. setData builds a shuffled question
 * order once, and setQuestionView turns the next entry into six shuffled cards, then plays that
 * colour's sound after one second. Each card tap goes through getAnswer, which updates the running
 * counts and either moves to the next question or, after the last one, switches to the result
 * screen. The result screen saves the score as a percentage and offers a retry or a way back to
 * the topic list. All of these steps share the fields qid, now, sound, score, fals and player.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Reference3;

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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildColors;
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
 * The activity keeps at most one MediaPlayer in player and releases it before creating the next
 * one, so the prompt sound, answer feedback and replay never overlap.
 */
public class ColorsList2 extends Activity {

    CardView button1, button2, button3, button4, button5, button6;
    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround;
    Button again, play, toTopics;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;

    // SOUND
    MediaPlayer player;
    /**
     * Raw sound resource id of the current question's word, set in setQuestionView and replayed by
     * the play button.
     */
    int sound;

    // Score counters and current question index
    int score = 0;
    /**
     * Counts questions already shown, not answered: setQuestionView reads image[qid] and then
     * increments it, so during question n it holds n.
     */
    int qid = 0;
    /**
     * Number of wrong taps, shown live and on the result screen next to score.
     */
    int fals = 0;
    // Number Of Questions
    int qNum = 18;
    // Preference file and key for the saved score
    String mainkey = "refer6";
    /**
     * The percentage is written under this key in the preference file named by mainkey, replacing
     * any earlier value.
     */
    String key = "col_score";

    // vars for COLOR IDs (ints)
    int now;
    /**
     * Only sized here to the topic count to bound the loop in setQuestionView; its contents are
     * never filled.
     */
    int pizzaImages[];
    /**
     * Drawable ids shown on the six cards; each card's listener passes its own value to getAnswer,
     * and they are reassigned on every question.
     */
    int but1, but2, but3, but4, but5, but6;
    public String answer;
    public int image[];
    /**
     * Topic image ids in shuffled order; image holds the same order as an int array, and its first
     * qNum entries become the question sequence.
     */
    public List<Integer> imageList;

    /**
     * Fills the question order once per activity instance; it must run before the first
     * setQuestionView, which reads image.
     */
    private void setData() {

        // ADDING ALL COLORS' IDs TO IMAGELIST

        imageList = new ArrayList<>();

        int i = 0;
        for (i = 0; i < BuildColors.topics.length; i++) {
            imageList.add(BuildColors.topics[i].getImageResourceId());
        }

        // Because each topic appears once, shuffling gives a random order in which no colour is
        // asked twice, provided image ids are distinct.
        Collections.shuffle(imageList);

        // Reading image[qid] for 18 questions requires BuildColors.topics to hold at least 18
        // entries, otherwise the index goes out of bounds.
        image = new int[imageList.size()];

        // COPY SHUFFLED ID'S INTO THE ARRAY
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds one question: finds the sound for the target image, picks five other images as
     * distractors, shuffles all six onto the cards and schedules the prompt. It assumes at least
     * six topics, since posNum[0] to posNum[4] must exist.
     */
    private void setQuestionView() {


        // now stays set until the next call, so getAnswer compares taps against this id.
        now = image[qid];
        pizzaImages = new int[BuildColors.topics.length];

        // Collects every topic image except the target; if two topics shared an image id, both
        // would be dropped here and sound would come from the last match.
        List<Integer> imageId = new ArrayList<>();

        int i = 0;
        for (i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildColors.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildColors.topics[i].getSound();
            } else {
                imageId.add(BuildColors.topics[i].getImageResourceId());
            }
        }
        // Arrays.asList over this array is backed by it, so the shuffle below reorders posNum
        // itself and its first five elements are random distractors.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        Collections.shuffle(Arrays.asList(posNum));

        // ADD ORIGINAL AND 5 WRONG ANS
        Integer buttonInt[] = {

                image[qid],
                posNum[0],
                posNum[1],
                posNum[2],
                posNum[3],
                posNum[4],
        };

        // Shuffling the six ids in place puts the correct answer on a random card; with 18 topics,
        // for example, 5 of the 17 others are chosen each time.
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

        // The one-second delay lets the card images appear before the word is heard.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create is static, so calling it through the field, even when the
                // field is null, resolves to the class method and yields a new player.
                player = player.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // Incrementing last means qid now points at the next question; getAnswer relies on this
        // when it compares qid with qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, fills it according to the score, stores the
     * percentage and wires the two navigation buttons.
     */
    private void result() {


        // After this call testAgain exists in the view tree, which is how a delayed prompt
        // recognises that the quiz has ended and skips playing.
        setContentView(R.layout.activity_result);

        // Applies the custom font to every view under the new root, as onCreate does for the quiz
        // layout.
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

        // Integer division truncates: 13 correct gives 1300 / 18 = 72, and all 18 correct gives
        // 100.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = this.getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before the buttons can navigate away, so the stored score is
        // in place when another screen reads it.
        editor.commit();

        again.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a fresh instance, which rebuilds the question order and resets all
                // counters, and finishes this one.
                Intent intent = new Intent(ColorsList2.this, ColorsList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to the topic list screen and finishes the quiz.
                Intent intent = new Intent(ColorsList2.this, ActivityReferenceListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Chooses a message and a looping 11-frame animation by score band: 0 to 5, 6 to 9, 10 to 12,
     * 13 to 15, and 16 to 18. The bands do not overlap, so exactly one branch runs.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Each frame lasts 70 ms, so one cycle of 11 frames takes 770 ms and then repeats,
            // because one-shot is off.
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

            // Start
            frameAnimation.start();
        }
        // A score of 8, for example, lands here and shows the sad animation.
        if (5 < score && score <= 9) {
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

            // Start
            frameAnimation.start();
        }
        if (9 < score && score <= 12) {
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

            // Start
            frameAnimation.start();
        }
        if (12 < score && score <= 15) {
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

            // Start
            frameAnimation.start();
        }
        // With 18 questions this band covers 16, 17 and 18 correct answers.
        if (15 < score) {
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

            // Start
            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before the findViewById calls below, and it stays in place
        // until result replaces it.
        setContentView(R.layout.list_test_reference);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Reads an int from the request preferences, 0 when absent; only the value 77 hides the
        // banner, and any other value loads an ad.
        SharedPreferences acotrapp = getSharedPreferences("request", 0);
        int accesstoapp = acotrapp.getInt("pref", 0);

        if (accesstoapp == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // BUTTONS
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);

        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);


        // ANIM BUTTONS
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);


        play = (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Order matters: setData creates image, then setQuestionView shows the first question and
        // sets qid to 1.
        setData();
        setQuestionView();

        // Replays the current word on demand, discarding any player still active.
        play.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = player.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card reports the id it currently shows; because but1 to but6 are read at tap time,
        // the listeners stay valid across questions.
        button1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });

        button5.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but5);
            }
        });

        button6.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but6);
            }
        });
    }

    /**
     * Scores a click by comparing the card's drawable id with now. The comparison unboxes the
     * Integer, so ids are compared by value. Cards are disabled while the 200 ms transition
     * runs, so a second tap in that window does not count against the same question.
     */
    public void getAnswer(Integer AnswerString) {
        // Both a correct and a wrong tap count, so score plus fals equals the number of questions
        // answered.
        if (now == AnswerString) {

            score++;
            correct.setText(": " + score);

            // SOUND
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // Feedback sound replaces the word prompt if it is still playing.
            player = player.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            fals++;
            wrong.setText(": " + fals);

            // SOUND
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
        // With qid already incremented, the tap on the eighteenth question finds qid equal to 18
        // and ends the quiz.
        if (qid == qNum) {
            result();
        }
        // Skipped after result because qid then equals qNum, so the next-question transition never
        // runs on the result layout.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // To Animate View
            final View qView = (View) findViewById(R.id.question_view);

            // Animate View
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            // The question view animates out with acceleration, then after 200 ms the next
            // question is built and the view animates back in with deceleration.
            FdSc1.setInterpolator(new AccelerateInterpolator());

            // Animate View
            qView.startAnimation(FdSc1);

            // setQuestionView runs inside the delay so the card images change while the view is
            // between the two animations.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {


                    // Next Question View
                    setQuestionView();
                    // Cards are re-enabled only after the new ids are assigned, so no tap can be
                    // scored against the previous question.
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());

                    // Animation View Continued
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }


    // DIALOG
    @Override
    public void onBackPressed() {

        // Back does not leave directly; it opens a confirmation dialog built from the exit layout.
        LayoutInflater inflater = LayoutInflater.from(this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);


        // Uses the custom dialog style; the window background is made transparent after show so
        // only the layout's own drawing is visible.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        // The question-mark icon gets an endless pulsing scale animation while the dialog is open.
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // ANIMATIONS
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        // With the infinite repeat count and REVERSE, the icon keeps pulsing between 1.0x and 1.2x,
        // scaling from its center.
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView dy = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dy.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // Yes finishes the activity with the slide transition, then dismisses the dialog;
        // onDestroy later releases any player.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        // The dialog is shown first and its window is adjusted afterwards.
        exitDialog.show();


        // Full width and content height make the dialog span the screen horizontally while keeping
        // the height of its layout.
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
