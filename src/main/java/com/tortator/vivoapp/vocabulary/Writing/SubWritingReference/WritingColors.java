/*
 * Runs a spelling quiz over the color topics: each round shows a picture, speaks its word after
 * one second, and checks the typed word against that topic's name. setData shuffles the topic
 * images once, then setQuestionView shows image[qid], looks up that image's sound and name, and
 * advances qid. processAnswer scores the entry and either slides in the next question or, after
 * num rounds, calls result. result swaps in the result layout, lets animation pick a looping
 * character animation by score band, and saves the percentage to shared preferences. One
 * MediaPlayer field serves every sound: each new sound releases the previous player first, and
 * onDestroy releases the last one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingReference;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildColors;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields, so a new quiz (the again button) starts from a new
 * activity instance rather than resetting these fields.
 */
public class WritingColors extends Activity {

    /**
     * Only its length is read: it is sized to the topic count and bounds the lookup loop in
     * setQuestionView.
     */
    int[] pizzaImages;
    public List<Integer> imageList;
    /**
     * Shuffled topic image ids; question n shows image[n-1], so one quiz reads entries 0 through
     * num-1.
     */
    public int[] image;
    public String answer;
    /**
     * Name of the topic whose image is on screen; processAnswer compares the typed word with it.
     */
    String info;
    int score = 0;
    /**
     * Number of questions already shown; setQuestionView increments it after reading image[qid],
     * so while a question is answered qid is one past its index.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Rounds per quiz, and the divisor for the saved percentage.
     */
    int num = 18;
    /**
     * Preference file name and key under which result stores the percentage; each finished quiz
     * overwrites the earlier value.
     */
    String mainkey = "refer3";
    String key = "col_score3";

    /**
     * Single player shared by the spoken word and the right/wrong sounds; every path resets and
     * releases it before creating the next one, so only one is alive at a time.
     */
    MediaPlayer player;
    /**
     * Raw resource id of the current word's sound, set by setQuestionView and replayed by the play
     * button.
     */
    int sound;

    CardView card;
    EditText write;
    Button check;
    Button play;

    ImageView correctround, falseround;

    TextView correct, wrong;

    /**
     * Builds the question order once per activity instance; it must run before the first
     * setQuestionView, which indexes into image.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for(int i=0; i<BuildColors.topics.length; i++){
            imageList.add(BuildColors.topics[i].getImageResourceId());
        }
        // Order is random per instance, so starting the quiz again gives a new order.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for(int i=0; i<image.length; i++){
            image[i] = imageList.get(i);
        }

    }

    /**
     * Shows the next picture, resolves its sound and expected answer, schedules the spoken word
     * and advances qid.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);

        pizzaImages = new int[BuildColors.topics.length];

        // There is no break, so if two topics share an image id the later topic's sound and name
        // win; if none matches, sound and info keep their previous values.
        for (int i=0; i<pizzaImages.length; i++){
            int imageD = BuildColors.topics[i].getImageResourceId();
            if (image[qid] == imageD){
                sound = BuildColors.topics[i].getSound();
                info = BuildColors.topics[i].getName();
            }
        }

        // The word is spoken one second after the picture appears, giving the slide-in animation
        // time to finish.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The result layout is the only one with testAgain, so finding it means the quiz
                // ended during the delay and no word should play over the result screen.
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

        // Incremented after the lookup so the image shown and qid stay one step apart, as
        // processAnswer expects.
        qid++;
    }

    /**
     * Scores the typed word, gives sound and animation feedback, then either moves to the next
     * question or ends the quiz.
     */
    public void processAnswer(){
        String answer = write.getText().toString().toLowerCase();
        // Accepts exactly one trailing space, which keyboards often add after a word.
        String answer_space = info + " ";

        // Comparison ignores case: with info "Blue", typing "BLUE " matches "blue ", but " blue"
        // or "blue  " counts as wrong.
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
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
            // Field is cleared on both outcomes so the next question starts empty.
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
        // The first question is shown in onCreate, leaving qid at 1; answering the 18th question
        // finds qid equal to num, so the quiz ends after exactly num answers.
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabled for the 200 ms transition so neither the button nor Enter (which checks
            // isEnabled) can score the same question twice.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);

        } else {

            // Keyboard is hidden before result replaces the layout that holds the focused input
            // field.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();

        }
    }

    TextView textL;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView txtQuestion;
    ImageView imageResult;
    Button again;
    Button toTopics;

    /**
     * Replaces the quiz layout with the result screen, fills it in, saves the score and wires its
     * two buttons.
     */
    private void result() {

        // From here the quiz views held in fields are off screen; the testAgain view this layout
        // adds is what the delayed sound check looks for.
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

        animation();

        // Integer division truncates: 13 correct gives 1300 / 18 = 72, and a full 18 gives 100.
        int percent = (score * 100) / num;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can leave this
        // screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a fresh instance of this quiz and finishes this one, so score, counters
                // and shuffle all start over.
                Intent intent = new Intent(WritingColors.this, WritingColors.class);
                startActivity(intent);
                WritingColors.this.finish();
                WritingColors.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns to the topic list and finishes this activity instead of leaving it on
                // the back stack.
                Intent intent = new Intent(WritingColors.this, ActivityReferenceWriting.class);
                startActivity(intent);
                WritingColors.this.finish();
                WritingColors.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks text and a looping animation by score band: 0 to 5, 6 to 9, 10 to 12, 13 to 15, and 16
     * or more; score never goes negative, so exactly one branch runs.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // Eleven frames at 70 ms each make a 770 ms cycle that repeats because one-shot is
            // off.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add the frames to the animation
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

        // Example: 7 correct falls in this band.
        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add the frames to the animation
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

        // Example: 11 correct falls in this band.
        if (9 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add the frames to the animation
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

        // Example: 14 correct falls in this band.
        if (12 < score && score <= 15) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add the frames to the animation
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

        // Band covers 16, 17 and 18 correct, the last being the most a quiz of num questions can
        // score.
        if (15 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add the frames to the animation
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

        // Quiz layout, whose views are looked up below and kept in fields until result replaces
        // it.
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

        // Order matters: setData fills image before setQuestionView reads image[0] and sets qid to
        // 1.
        setData();
        setQuestionView();

        // The visible-password variation combined with no-suggestions stops the keyboard from
        // offering or autocorrecting words, so the typed spelling reaches the check unchanged.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the Enter key-down is consumed; every other key returns false so normal
                // typing still reaches the field.
                boolean fromPinCode = false;

                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Perform action on key press
                    fromPinCode = true;
                    // Same guard as the button: during the transition between questions Enter is
                    // swallowed without scoring.
                    if (check.isEnabled()) processAnswer();
                }
                return fromPinCode;
            }
        });

        // Replays the current word at once, with no delay and no result-screen check, releasing
        // any player still sounding.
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
                // Button clicks need no enabled check of their own, since a disabled button
                // delivers no clicks.
                processAnswer();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of leaving at once, on both the quiz and the result
        // screen.
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Question mark pulses from 100% to 120% around its centre, 500 ms each way, reversing
        // forever.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
            @Override
            public void onClick(View v) {
                // Leaves without saving, since only result writes the score.
                finish();
                WritingColors.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // Window adjustments are applied once the dialog is shown: a transparent background so the
        // layout's own shape shows, and full screen width.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
