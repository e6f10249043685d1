/*
 * Runs a 22-question spelling quiz. Each round shows a picture from the shuffled BuildPeopleVerbs2
 * topics, plays its word a second later, and checks what the learner types against the topic name.
 * setData shuffles the image ids once in onCreate. setQuestionView shows image[qid], looks up that
 * topic's sound and name, then advances qid. processAnswer scores the typed text and either loads
 * the next question after a short card slide or, once qid reaches num, calls result, which shows a
 * score-based message and face and saves the percentage in SharedPreferences. A single MediaPlayer
 * field is shared by every sound, and each use releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingPeople;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingPeopleVerbs2 extends Activity {

    CardView card;
    public String answer;
    public List<Integer> imageList;
    public int image[];
    /**
     * Correct answers this run. Only processAnswer raises it, so it never drops below zero, and
     * animation uses it to pick the result band.
     */
    int score = 0;
    /**
     * Index into image of the next question to show. setQuestionView reads image[qid] and then
     * increments it, so while a question is on screen qid equals the count of questions shown so
     * far.
     */
    int qid = 0;
    /**
     * Wrong answers this run, shown live in the wrong counter and again in the result summary.
     */
    int fals = 0;
    /**
     * Questions per run, and also the divisor for the saved percentage.
     */
    int num = 22;
    /**
     * Preferences file and key that the run's percentage is written to. Each finished run
     * overwrites the value left by the previous one.
     */
    String mainkey = "people3";
    String key = "PV2_score3";
    int[] pizzaImages;
    /**
     * Raw resource id and topic name of the question on screen. setQuestionView sets them; the
     * delayed player, the Play button and processAnswer read them.
     */
    int sound;
    String info;
    TextView textResult, scoreResult, scoreResultwrong, textL, correct, wrong;
    ImageView imageResult, txtQuestion, correctround, falseround;
    Button again, toTopics, check, play;
    /**
     * Single player for word audio and feedback sounds. Every path releases the old player before
     * creating a new one, and onDestroy releases the last.
     */
    MediaPlayer player;
    EditText write;

    /**
     * Collects the image id of every topic, shuffles them, and copies them into the image array,
     * so each run asks the topics in a new order and question i is image[i].
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildPeopleVerbs2.topics.length; i++) {
            imageList.add(BuildPeopleVerbs2.topics[i]
                    .getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Shows image[qid], then scans all topics for the one with that image id. If two topics share
     * an id, the later one wins; if none matches, sound and info keep the previous question's
     * values.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildPeopleVerbs2.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildPeopleVerbs2.topics[i]
                    .getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildPeopleVerbs2.topics[i].getSound();
                info = BuildPeopleVerbs2.topics[i].getName();
            }
        }
        // The word plays one second after the picture appears. The runnable reads the sound field
        // when it runs, not when it was posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // testAgain is found only after result has swapped in the result layout, so this
                // lookup tells whether the quiz screen is gone.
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
        // Advanced after the lookup, so processAnswer's qid < num test counts questions already
        // shown. With num 22, onCreate shows image[0], the last transition shows image[21], and
        // answering that one ends the run.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so every view is looked up again before
     * animation writes to it.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // Integer division rounds down: 17 correct gives 1700 / 22 = 77.
        int percent = (score * 100) / num;
        SharedPreferences sp = getSharedPreferences(mainkey,
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can leave this
        // screen.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a fresh copy of this activity, so the next run gets a new shuffle and
                // zeroed counters.
                Intent intent = new Intent(
                        WritingPeopleVerbs2.this,
                        WritingPeopleVerbs2.class);
                startActivity(intent);
                // Finishing after startActivity removes this result screen, so Back from the new
                // run does not return to it.
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        WritingPeopleVerbs2.this, ActivityPeopleWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score: 0–5, 6–10, 11–14, 15–18, and 19 or more. The bands neither
     * overlap nor leave gaps from zero up, so exactly one branch runs. Each branch sets the
     * message, the correct/wrong summary and an eleven-frame looping drawable on imageResult.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals
                    + " WRONG");
            // Eleven frames of 70 ms make a 770 ms cycle, and setOneShot(false) repeats it
            // indefinitely.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, 8 correct and 14 wrong falls here and shows "8 CORRECT  14 WRONG".
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals
                    + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // A score of 12 lands here; 14 is still in this band, while 15 moves to the next.
        if (10 < score && score <= 14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals
                    + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (14 < score && score <= 18) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals
                    + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Only 19 to 22 correct reach this band, since a run has num answers in total.
        if (18 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals
                    + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0000), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(getResources()
                    .getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

    }

    /**
     * setData must run before setQuestionView, because the latter indexes the image array that
     * setData builds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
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
        setData();
        setQuestionView();

        // No suggestions plus the visible-password variation keep the keyboard from offering
        // words, so the learner's own spelling is what gets checked.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View arg0, int keyCode, KeyEvent event) {
                // Enter is consumed whether or not an answer is processed. Check is disabled
                // during the 200 ms card change, and skipping processAnswer then keeps one
                // question from being scored twice and the next from being skipped.
                boolean handled = false;
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    handled = true;
                }
                return handled;
            }
        });

        // Replays the current question's word, first releasing any sound still held.
        play.setOnClickListener(new View.OnClickListener() {

            @Override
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

        check.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                processAnswer();
            }
        });

    }

    /**
     * Lower-cases the typed text and compares it with the lower-cased topic name, also accepting
     * the name followed by exactly one space. For the name Run, "run" and "run " count, while "
     * run" and "run  " do not. Either way, it updates a counter, plays a feedback sound, pulses
     * the matching badge and clears the field.
     */
    public void processAnswer() {
        String answer = write.getText().toString();
        String answer_space = info + " ";
        answer = answer.toLowerCase();
        if (info.toLowerCase().equals(answer)
                || answer_space.toLowerCase().equals(answer)) {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces any word audio still playing.
            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // Cleared so the next question starts from an empty field.
            write.setText("");
        } else {
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer
                    .create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }
        // qid is the number of questions shown, so while it is below num another question follows.
        // The card slides out, check is disabled, and 200 ms later the next question is set and
        // the card slides back in.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {

                @Override
                public void run() {
                    setQuestionView();
                    // Re-enabled only after setQuestionView has updated sound and info, so any
                    // answer now applies to the new picture.
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils
                            .loadAnimation(getApplicationContext(),
                                    R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);
        } else {

            // Hides the soft keyboard from the focused view before the result layout replaces the
            // quiz.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    /**
     * Back does not leave at once; it opens a confirm dialog. Yes finishes with the same slide
     * transition used elsewhere, and No only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 100% to 120% around its centre over 500 ms, reversing
        // forever, so it grows and shrinks once a second.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView dy = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dy.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Finish is called before dismiss, so the dialog closes as this activity goes away.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        // These window settings are applied after show(): a transparent background, full width and
        // content height.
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
