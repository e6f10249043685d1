/*
 * Runs a spelling quiz on science words. Each round shows a topic picture, plays its spoken word
 * after a second and checks what the learner types against that word's name. setData shuffles the
 * picture ids from BuildScience.topics once, and setQuestionView walks that order through the
 * shared index qid, setting the sound and name that the play button and processAnswer rely on.
 * processAnswer updates the right and wrong counters and then either slides in the next card or
 * calls result, which stores the percentage and shows a face animation picked by score. A single
 * MediaPlayer field carries every sound, so each new sound releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEducation;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildScience;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingScience extends Activity {

    /**
     * Working list used only to shuffle the picture ids before they are copied into image.
     */
    public List<Integer> imageList;
    /**
     * Question order for this run: one picture id per topic, shuffled, read by setQuestionView at
     * index qid.
     */
    public int[] image;
    public String answer;
    EditText write;
    Button check, play, toTopics, again;
    CardView card;
    ImageView correctround, falseround, txtQuestion, imageResult;
    TextView textL, correct, wrong, textResult, scoreResult, scoreResultwrong;
    /**
     * Allocated on each question only for its length, which bounds the topic scan in
     * setQuestionView.
     */
    int[] pizzaImages;
    /**
     * Index of the next picture to show; after setQuestionView it also equals the number of
     * questions shown so far.
     */
    int qid = 0;
    int score = 0;
    /**
     * Raw sound id of the current word, replayed by the play button and by the delayed playback.
     */
    int sound;
    /**
     * Name of the current word, the text the typed answer is compared with.
     */
    String info;
    /**
     * Count of wrong answers, shown in the wrong counter.
     */
    int fals = 0;
    /**
     * Questions per run, used both to end the quiz and as the divisor for the saved percentage.
     */
    int num = 25;
    /**
     * The one player shared by the word, right and wrong sounds; whoever starts a sound releases
     * this one first.
     */
    MediaPlayer player;
    /**
     * Preferences file and key under which result stores the last percentage; each finished run
     * overwrites it.
     */
    String mainkey = "education3";
    String key = "science_score3";


    /**
     * Builds the question order from every topic's picture id; if two topics share an id, that
     * picture appears twice.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildScience.topics.length; i++) {
            imageList.add(BuildScience.topics[i].getImageResourceId());
        }
        // Shuffling gives each run a new order; restarting through the again button makes a fresh
        // instance and so a new shuffle.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the picture at qid, finds the matching topic's sound and name, schedules the word to
     * play one second later and advances qid.
     */
    private void setQuestionView() {

        // image must have more than qid entries, so topics must number at least num, or the last
        // questions index past the array.
        txtQuestion.setImageResource(image[qid]);

        pizzaImages = new int[BuildScience.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildScience.topics[i].getImageResourceId();
            // The topic is found by its picture id. If several match, the last wins; if none
            // match, sound and info keep the previous word's values.
            if (image[qid] == imageD) {
                sound = BuildScience.topics[i].getSound();
                info = BuildScience.topics[i].getName();
            }
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // testAgain exists only once result has swapped in the result layout, so this
                // stops a word still pending from playing over the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                // Plays the sound read when this question was set up, since sound is a field and
                // is read only when the delay ends.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Incremented after the lookup, so processAnswer compares qid with num to know whether
        // another question remains.
        qid++;

    }

    /**
     * Swaps in the result layout, shows the score band, saves the percentage and wires the restart
     * and back-to-topics buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because setContentView replaced the whole view tree built in
        // onCreate.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must come after the findViewById calls above, as animation writes into those views.
        animation();
        // Integer division truncates, so 17 right gives 1700 / 25 = 68, and the value stays within
        // 0 to 100 because score cannot exceed num.
        int percent = (score * 100 / num);
        SharedPreferences sp;
        sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is on disk before either button can finish
        // this screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance resets score, fals, qid and the shuffle, since all of
                // them are set up per instance.
                Intent intent = new Intent(WritingScience.this, WritingScience.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WritingScience.this, ActivityEducationWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five bands from score: 0 to 5, 6 to 10, 11 to 15, 16 to 20 and above 20. Each
     * band sets the texts and loops an eleven-frame face.
     */
    private void animation() {

        // Bad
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
            // Eleven frames of 70 ms give a 770 ms loop, which repeats because one-shot is off.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Poor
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
        // Fairly Good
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

        // Good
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
        // Excellent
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
     * Builds the quiz screen, sets up the question order and first question, and wires the Enter
     * key, play and check buttons.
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

        // setData must run before setQuestionView, which reads the image array it fills.
        setData();
        setQuestionView();

        // Visible-password variation keeps the keyboard from suggesting or correcting the answer
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        write.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only the key-down of Enter submits. The event is still consumed while check is
                // disabled, so Enter cannot submit during the 200 ms card change.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER))
                {

                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });

        // Replays the current word on demand, releasing any player still playing, whether it holds
        // the word or a feedback sound.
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
     * Scores the typed text, plays the right or wrong sound, clears the field and then moves to
     * the next question or to the result.
     */
    public void processAnswer() {
        // This local answer shadows the field of the same name; the field is not set here.
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";
        // Case is ignored and one trailing space is accepted. For a word Atom, "atom" and "atom "
        // match, but " atom" and "atom  " do not.
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {

            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            // This feedback sound may be cut short: the next question's delayed playback releases
            // the shared player after one second.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

            correctround.startAnimation(SCALE);

            // The field is cleared in both branches so the next word starts empty.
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

        // qid already counts the current question, so when it reaches num the answer just scored
        // was the last one and the result follows.
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Check stays disabled until the new card is set, so a second tap cannot advance qid
            // twice or score the same question again.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Runs after the 200 ms slide-out, so the picture changes while the card is
                    // off screen.
                    setQuestionView();
                    check.setEnabled(true);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);


                }
            }, 200);

        } else {
            // The keyboard is hidden only if some view still has focus; with no focused view there
            // is nothing to hide.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }


    /**
     * Replaces the default back action with a confirmation dialog, so back alone never leaves the
     * quiz.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark icon from 1.0 to 1.2 around its centre.
        Animation scale = new ScaleAnimation(1.0f, (float) 1.2, 1.0f, (float) 1.2, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        // With the reverse repeat mode and an infinite repeat count, the icon pulses out and back
        // every second.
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
            @Override
            public void onClick(View v) {
                // Yes closes the quiz without saving a score, because only result writes to
                // preferences.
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

        // The window is adjusted after show so the transparent background and full-width layout
        // apply to the window now displayed.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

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
