/*
 * Runs a spelling quiz: each round shows the pictures of the topics in BuildSchool in shuffled
 * order, plays each word's sound after a second, and checks what the user types against the
 * topic's name. onCreate binds the views, calls setData to build the shuffled order and then
 * setQuestionView to show the first picture. Each answer goes through processAnswer, which scores
 * it and either slides in the next question or, after num questions, calls result. result swaps in
 * the result layout, picks a graded animation in animation() and stores the percentage in shared
 * preferences. The player field is shared by the delayed playback, the replay button and the
 * answer sounds, and each of them releases the old player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEducation;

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
import android.view.WindowManager;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildSchool;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * State lives in the instance: playing again starts a new activity rather than resetting these
 * fields, so score, fals and qid begin at zero for each round.
 */
public class WritingSchool extends Activity {
    /**
     * Topic image ids in shuffled order; image[qid] is the next picture to show, so its length
     * must be at least num or the later questions index past its end.
     */
    public int[] image;
    public List<Integer> imageList;
    public String answer;
    TextView correct;
    TextView wrong;
    /**
     * Index of the next picture in image; setQuestionView increments it after showing one, so it
     * also counts the questions shown so far.
     */
    int qid = 0;
    ImageView txtQuestion;
    TextView textL;
    ImageView correctround;
    ImageView falseround;
    CardView card;
    EditText write;
    MediaPlayer player;
    /**
     * Sized to the topic count and used as the bound of the lookup loop in setQuestionView.
     */
    int[] pizzaImages;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Correct answers; drives both the result band in animation and the stored percentage.
     */
    int score = 0;
    /**
     * Wrong answers, shown through the wrong text view after each miss.
     */
    int fals = 0;
    /**
     * Questions per round: processAnswer goes to the result once qid reaches it, and result
     * divides by it to get the percentage.
     */
    int num = 25;
    Button check;
    /**
     * Raw resource of the current word's sound, set in setQuestionView and played by the delayed
     * runnable and the play button.
     */
    int sound;
    Button play;
    /**
     * Name of the current topic, the text the typed answer is compared with in processAnswer.
     */
    String info;
    /**
     * Preferences file and key under which result writes the round's percentage, replacing any
     * earlier value.
     */
    String mainkey = "education3";
    String key = "school_score3";

    /**
     * Builds the question order from every topic's image id and shuffles it, so each round shows
     * the topics in a new order, each once unless two topics share an image id. The list is copied
     * into a plain int array that setQuestionView indexes by qid.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildSchool.topics.length; i++) {
            imageList.add(BuildSchool.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid], then finds the topic with that image id to load its sound and name, since
     * the shuffle kept only the ids. If two topics share an id, the later one in the topics array
     * wins because the loop does not stop at the first match. Must run after setData and after
     * txtQuestion is bound.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);

        pizzaImages = new int[BuildSchool.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildSchool.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildSchool.topics[i].getSound();
                info = BuildSchool.topics[i].getName();
            }
        }
        // The runnable reads the sound field when it fires one second later, not when it is
        // posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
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
        // Advanced only after the lookup above, so processAnswer sees qid as the number of
        // questions already shown: after the 25th picture it equals num and the round ends.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, so the quiz views
     * bound in onCreate leave the screen. The result views must be looked up before animation()
     * runs, since it writes into them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // The result layout gets the same font as the quiz, since setContentView replaced the
        // views onCreate styled.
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
        // Integer division truncates: 17 correct out of 25 gives 1700 / 25 = 68, and 0 correct
        // gives 0.
        int percent = score * 100 / num;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites the previous value under the same key, so
        // only the latest round's percentage is kept.
        editor.commit();

        // Starting a fresh instance and finishing this one resets every counter and reshuffles the
        // order.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WritingSchool.this, WritingSchool.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WritingSchool.this, ActivityEducationWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by the number of correct answers: 0 to 5, 6 to 10, 11 to 15, 16 to
     * 20 and above 20. The bands do not overlap, so for any score from zero up exactly one block
     * runs; 12 correct, for example, falls in the third. Each block sets the same two labels and a
     * looping eleven-frame animation at 70 ms per frame, a 770 ms cycle, as the background of
     * imageResult.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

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

            // Looping rather than one-shot, so the face keeps moving while the result screen is
            // shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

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

        if (10 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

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
        if (15 < score && score <= 20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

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
        // No upper bound: with num at 25 this band covers 21 to 25.
        if (20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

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
     * Binds the quiz views before setData and setQuestionView, since setQuestionView writes into
     * txtQuestion and the first question appears as soon as the screen opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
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
        // The visible-password variation with no suggestions keeps the keyboard from offering or
        // applying word completions, so the spelling reaches processAnswer as typed.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Enter on key down submits like the check button, but only while check is
                // enabled, so a press during the 200 ms transition is ignored; Enter is consumed
                // either way.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });
        // Replays the current word; releasing any earlier player first also cuts off an answer
        // sound still playing.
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
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processAnswer();

            }
        });
    }

    /**
     * Lowercases the typed text and accepts it if it equals the topic name in lowercase, or the
     * name followed by one space, which covers a keyboard that adds a space after a word. For a
     * name Desk, both "desk" and "desk " count, while "desk" followed by two spaces, or with a
     * leading space, does not.
     */
    public void processAnswer() {
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            // Right and wrong each release the old player, play their own sound, pulse their
            // marker and clear the field, so the next question starts with empty input.
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            write.setText("");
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
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }
        // qid was advanced when the current question was shown, so this compares the questions
        // shown so far against num; the answer to question 25 takes the else branch.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // check stays disabled for the 200 ms between sliding the card out and in, and the
            // Enter handler tests the same flag, so one question is not answered twice.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                public void run() {
                    // The next picture is set while the card is off screen, then it slides back in
                    // from the right.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);
        } else {
            // Hides the keyboard, if a view holds focus, before result swaps the layout.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            result();
        }
    }

    /**
     * Asks for confirmation instead of leaving at once: Yes finishes the activity with the same
     * transition as the result buttons, No only dismisses the dialog and leaves the quiz where it
     * was.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 1.0 and 1.2 times its size about its centre, 500 ms
        // each way, repeating without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView txt = (TextView) ExitDialogView.findViewById(R.id.doyou);
        txt.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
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
        // The window is adjusted after show: the transparent background lets the layout's own
        // shape show, and the MATCH_PARENT width stretches the dialog across the screen.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        );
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
