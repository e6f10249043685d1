/*
 * Runs a spelling quiz over the kitchen topics. A shuffled picture is shown, its word is played
 * after a short delay, and the typed answer is checked against that topic's name. onCreate builds
 * the shuffled order with setData and shows the first question with setQuestionView. Each check,
 * by button or Enter, goes through processAnswer, which updates the counters and then either loads
 * the next question or, after num questions, calls result. result swaps in the result layout,
 * picks a looping face animation by score and saves the percentage to shared preferences, while
 * one MediaPlayer field serves all playback and is released before each new sound and in
 * onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHome;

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
import android.text.InputType;
import android.view.KeyEvent;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildKitchen;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingKitchen extends Activity {
    CardView card;
    TextView textL, wrong, correct;
    ImageView txtQuestion, correctround, falseround;
    /**
     * Count of correct answers; it drives the result text, the animation band and the stored
     * percentage.
     */
    int score = 0;
    /**
     * Index of the next entry in image to show; setQuestionView reads image[qid] and then advances
     * it, so after n questions have been shown it equals n.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown beside the cross marker; it plays no part in the percentage.
     */
    int fals = 0;
    /**
     * Questions per round and the divisor for the percentage; with 25, each correct answer is
     * worth 4 percent.
     */
    int num = 25;
    /**
     * Image resource ids of every topic in shuffled order; question n shows image[n].
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * Name of the preferences file, paired with key below, the int entry that result overwrites
     * with the round's percentage.
     */
    String mainkey = "home3";
    String key = "kit_score3";

    MediaPlayer player;
    int[] pizzaImages;
    /**
     * Raw resource id of the current word; the delayed runnable and the play button both read it
     * when they run.
     */
    int sound;
    EditText write;
    Button check, play;
    /**
     * Name of the current topic, which is the expected answer.
     */
    String info;
    public String answer;

    /**
     * Takes one image id per topic, shuffles the list and copies it into the image array, so each
     * new activity instance asks the topics in a fresh order with each topic appearing once.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildKitchen.topics.length; i++) {
            imageList.add(BuildKitchen.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the next picture and looks up its word. image must hold at least num entries, since
     * qid reaches num - 1 here before the round ends.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);

        // This array is only used for its length, so the loop visits every topic.
        pizzaImages = new int[BuildKitchen.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildKitchen.topics[i].getImageResourceId();
            // The topic is found by matching its image id; if two topics shared an image, the
            // later one's sound and name would be the ones kept.
            if (image[qid] == imageD) {
                sound = BuildKitchen.topics[i].getSound();
                info = BuildKitchen.topics[i].getName();
            }
        }

        // The word plays one second after the picture appears. Because sound is a field read at
        // run time, a question that changes within that second makes the newer word play.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Code here will run in UI thread
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                // The previous player is reset and released first so two words never play over
                // each other.
                player = MediaPlayer.create(getApplicationContext(),
                        sound);
                player.start();
            }
        }, 1000);

        // Advancing after display means onCreate leaves qid at 1, and processAnswer can compare it
        // to num to tell whether more questions remain.
        qid++;
    }

    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;

    /**
     * Replaces the quiz screen with the result layout in the same activity, so the quiz views held
     * in fields are no longer on screen; the fonts are applied again because the tree is new.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(
                android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division rounds down. For example, score 18 gives 1800 / 25 = 72, and score 7
        // gives 700 / 25 = 28.
        int percent = (score * 100) / num;

        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Each finished round overwrites the previous value rather than keeping the best; commit
        // writes synchronously before the buttons are wired.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Starting a new instance runs onCreate again, which reshuffles and resets every
                // counter. Finishing this one keeps back from returning to the old result.
                Intent intent = new Intent(WritingKitchen.this, WritingKitchen.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Leaves for the writing topics screen, finishing this activity with the same
                // transition as the restart button.
                Intent intent = new Intent(WritingKitchen.this, ActivityHomeWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    // this is where in the animations are or the type of the smilies
    private void animation() {

        // Bands are 0–5 crying, 6–10 sad, 11–15 smiling, 16–20 thumbs-up and 21 or more happy. The
        // conditions don't overlap, and score is only ever incremented, so exactly one branch
        // runs.
        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // Eleven frames at 70 ms give a loop of about 770 ms; setOneShot(false) keeps it
            // repeating while the result screen is shown.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0000),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0001),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0002),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0003),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0004),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0005),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0006),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0007),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0008),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0009),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0010),
                    70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        if (5 < score && score <= 10) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // Same frame count and timing as the first band, with the sad frames.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0000),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0001),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0002),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0003),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0004),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0005),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0006),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0007),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0008),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0009),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0010),
                    70);

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (10 < score && score <= 15) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0000),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0001),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0002),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0003),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0004),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0005),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0006),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0007),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0008),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0009),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0010),
                    70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (15 < score && score <= 20) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00000),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00001),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00002),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00003),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00004),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00005),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00006),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00007),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00008),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00009),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00010),
                    70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // No upper bound is needed, because score cannot exceed num once the round ends.
        if (20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0000),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0001),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0002),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0003),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0004),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0005),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0006),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0007),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0008),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0009),
                    70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0010),
                    70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(
                android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        card = (CardView) findViewById(R.id.card_view);
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        textL = (TextView) findViewById(R.id.textListen);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        write = (EditText) findViewById(R.id.type_here);
        check = (Button) findViewById(R.id.check);
        play = (Button) findViewById(R.id.play);

        // Set data's valu
        setData();
        setQuestionView();


        // Requests no suggestions, and the visible-password variation keeps the keyboard from
        // completing or correcting words, so the learner's own spelling is what gets checked.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        //EditText send action

        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-down Enter is handled. It answers only while check is enabled, that
                // is, not during the 200 ms swap to the next question. Returning true consumes
                // Enter either way, so it never reaches the field.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (check.isEnabled()) processAnswer();
                        return true;
                    }
                }
                return false;
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current word on demand, releasing any earlier player so replays
                // don't overlap.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(),
                        sound);
                player.start();
            }
        });

        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processAnswer();
            }
        });

    }

    public void processAnswer() {

        // Both sides are lowercased, so the comparison ignores case.
        String answer = write.getText().toString().toLowerCase();

        String answer_space = info + " ";


        // Accepts the name exactly or with one trailing space. With the name Knife, "knife" and
        // "knife " pass, but " knife" and "knife  " count as wrong.
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {


            score++;

            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            // A fresh player is made for the feedback sound, replacing whichever word player was
            // active.
            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);


            correctround.startAnimation(SCALE);

            // The field is cleared on both outcomes so the next question starts empty.
            write.setText("");
        } else {
            fals++;

            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);


            falseround.startAnimation(SCALE);


            write.setText("");
        }

        // Trace: onCreate shows image[0] and leaves qid at 1. Each answer while qid < 25 loads the
        // next picture, and the answer to image[24] finds qid at 25 and goes to result, so exactly
        // num answers are taken.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Keeping check disabled until the next question loads stops a second tap or Enter
            // from scoring the same word again and scheduling another advance.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The slide-out runs for the first 200 ms; the new picture is set and then
                    // slid in from the right.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);

                }
            }, 200);
        } else {

            // Hides the soft keyboard the answer field may have open, before the result layout
            // replaces the screen.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    /**
     * Back shows a confirmation dialog instead of leaving right away; the default behaviour is not
     * called.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Makes the question mark pulse: it scales from 1.0 to 1.2 about its centre over 500 ms,
        // then reverses, and repeats forever.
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

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Leaving uses the same transition as the result buttons; onDestroy then
                        // releases any player still held.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Dismissing leaves the quiz state untouched, so the current question can
                        // still be answered.
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();

        // The window settings are applied after show: a transparent background lets the dialog
        // layout's own shape show, and the width fills the screen while the height wraps the
        // content.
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
