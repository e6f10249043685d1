/*
 * Runs a spelling quiz: each round shows a picture from the underwear-and-sleepwear topic set,
 * plays its spoken word after a second, and checks what the user types against the word's name.
 * setData shuffles the topic images once, then setQuestionView shows the picture at qid, looks up
 * its sound and name, and advances qid. processAnswer scores the typed text and either loads the
 * next picture or, once num pictures have been shown, calls result. result swaps the whole screen
 * to the result layout, picks a looping face animation by score band and stores the percentage in
 * shared preferences. One MediaPlayer field serves the word audio, the replay button and the
 * feedback sounds, so each start first releases the previous player.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingAppearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildUnderwearandsleepwear;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quiz screen whose state lives in fields that setQuestionView and processAnswer update in turn;
 * the quiz views are on screen only until result replaces the content view.
 */
public class WritingSleep extends Activity {

    /**
     * Shuffled topic image ids, used inside setData to build image.
     */
    public List<Integer> imageList;
    /**
     * Question order for this run; image[qid] is the picture shown next, so it must hold at least
     * num entries.
     */
    public int[] image;
    /**
     * Count of correct answers, only ever incremented, so it never goes below zero.
     */
    int score = 0;
    /**
     * Index of the next picture to show; setQuestionView increments it after displaying, so while
     * a question is on screen qid is one past that question's index.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown beside the wrong marker.
     */
    int fals = 0;
    int[] pizzaImages;
    CardView card;
    ImageView txtQuestion;
    EditText write;
    Button check, play;
    /**
     * Raw audio resource of the current word, set by setQuestionView and read by the play button
     * and the delayed playback.
     */
    int sound;
    /**
     * Name of the current word, set by setQuestionView; processAnswer compares the typed text
     * against it.
     */
    String info;
    TextView correct, wrong, textL;
    ImageView correctround, falseround;
    public String answer;
    int num = 18; //number of questions
    /**
     * Single player shared by every sound on this screen; each new sound resets and releases it
     * first, so no more than one MediaPlayer is held at a time.
     */
    MediaPlayer player;
    Button again, toTopics;
    ImageView imageResult;
    TextView scoreResult, scoreResultwrong, textResult;
    /**
     * SharedPreferences file name, with key below it naming the entry under which result stores
     * the percentage score.
     */
    String mainkey = "appear3";
    String key = "sleep_score3";




    /**
     * To shuffle the datum.
     */
    private void setData() {
        imageList = new ArrayList<>();

        // Collects every topic's image id in topic order; equal ids would stay in the list as
        // separate questions.
        for (int i = 0; i < BuildUnderwearandsleepwear.topics.length; i++) {
            imageList.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
        }

        // Shuffling gives a new question order on each launch, and the again button starts a new
        // instance, so a retry also gets a fresh order.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * get images (questions) from array of data.
     */
    private void setQuestionView() {
        // The picture is shown before the lookup, and qid is incremented only at the end of this
        // method.
        txtQuestion.setImageResource(image[qid]);

        // The loop bound equals the number of topics, so every topic is searched for the current
        // picture.
        pizzaImages = new int[BuildUnderwearandsleepwear.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildUnderwearandsleepwear.topics[i].getImageResourceId();

            // Matches by image id rather than by index because image was shuffled; the loop does
            // not stop at the first hit, so if two topics shared an image the later one's sound
            // and name would win.
            if (image[qid] == imageD) {
                sound = BuildUnderwearandsleepwear.topics[i].getSound();
                info = BuildUnderwearandsleepwear.topics[i].getName();
            }
        }
        //Delay to play the audio.
        Handler handler = new Handler();
        // The word plays one second after the picture appears; by then the activity may be
        // destroyed or the result layout may be showing, and finding testAgain, which only the
        // result layout contains, keeps the last word from playing over the result screen.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releases whatever the shared player holds, such as a feedback click, before
                // creating the word's player.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000); // Millisecond
        // Incrementing after display means the first call in onCreate shows image[0] and leaves
        // qid at 1; processAnswer compares this count with num.
        qid++;
    }

    /**
     * inflate the Resulting activity and set values to it.
     */
    private void result() {
        // Replaces the quiz layout entirely, so card, write, check and the other quiz views are no
        // longer on screen, and the delayed audio runnable detects this state through testAgain.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because the result views were just inflated and do not carry
        // the one set in onCreate.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation reads score and writes to textResult, scoreResult, scoreResultwrong and
        // imageResult, so it must run after these lookups.
        animation(); //animated face based on score

        // Integer division truncates: 13 correct of 18 gives 1300 / 18 = 72, and 18 of 18 gives
        // 100.
        final int percent = ((score * 100) / num); // calculate the percentage for the score.

        SharedPreferences sp= getSharedPreferences(mainkey, MODE_PRIVATE);
        final SharedPreferences.Editor editor= sp.edit();
        // Overwrites any earlier value under key, so the latest attempt is stored rather than the
        // best; commit writes synchronously before either button can leave the screen.
        editor.putInt(key, percent); // save score
        editor.commit();

        /**
         * intent to restart the quiz
         */
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so score, fals, qid and the
                // shuffled order all start over.
                Intent intent = new Intent(WritingSleep.this, WritingSleep.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        /**
         * intent to user's categories list
         */
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the appearance topic list and finishes the quiz so back does not
                // return to the result.
                Intent intent = new Intent(WritingSleep.this, ActivityAppearanceWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five looping face animations from the raw score, not the percent, with bands
     * 0–6, 7–9, 10–12, 13–15 and above 15; the ranges do not overlap, so exactly one branch runs
     * for any score from 0 up. For example, score 9 satisfies 6 < 9 <= 9 and gets the sad frames.
     */
    private void animation() {
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // Eleven frames at 70 ms each give a 770 ms cycle, and setOneShot(false) repeats it
            // until the screen is left.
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

        // Band for 7 to 9 correct answers.
        if (6 < score && score <= 9) {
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

        // Band for 10 to 12 correct answers.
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

        // Band for 13 to 15 correct answers.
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

        // Band for 16 or more; with num at 18 this covers 16, 17 and 18.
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

        // setData must run before setQuestionView, which reads image[qid].
        setData();
        setQuestionView();

        // The no-suggestions flag with the visible-password variation asks the keyboard not to
        // suggest or replace words, so the letters reach the comparison as typed.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter submits like the check button, but only while check is enabled, so a press
                // during the 200 ms transition cannot answer twice; Enter down is consumed either
                // way and other keys fall through.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });

        // Replays the current word on demand, using whatever sound setQuestionView last looked up.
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
     * compare between the users' input answer and the question's answer.
     */
    public void processAnswer() {
        // Only letter case is normalized; leading spaces or extra trailing spaces make the answer
        // wrong.
        String answer = write.getText().toString().toLowerCase();
        // Also accepts the name followed by exactly one space: for a name "Robe", both "robe" and
        // "robe " match, but "robe  " does not.
        String answer_space = info + " ";

        // A wrong answer still moves on to the next picture; there is no retry of the same
        // question.
        if ((!(info.toLowerCase().equals(answer))) && (!(answer_space.toLowerCase().equals(answer)))) {
            //Not matched
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces any word audio still playing through the shared player.
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            // Clearing the field in both branches readies it for the next question.
            write.setText("");

        } else {
            //Matched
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
        }
        //To change questions
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Stays disabled until the next picture is set, which blocks both the button and the
            // Enter key during the swap.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms the card has slid out; the next picture is loaded, checking is
            // re-enabled and the card slides back in.
            anim.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200); // Millisecond 1000 = 1 sec
        } else {
            //to result
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation in a dialog instead of leaving directly; the layout is
        // inflated without a parent because the Dialog supplies the window.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between normal size and 1.2 times around its centre, 500 ms
        // each way, without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView textDoYou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        textDoYou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity leads to onDestroy, which releases the player.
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
        // The window is adjusted once the dialog is shown: a transparent background so only the
        // layout's own shape shows, full width, and height wrapping the content.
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
