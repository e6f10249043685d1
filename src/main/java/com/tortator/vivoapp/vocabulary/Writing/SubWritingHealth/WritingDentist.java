/*
 * Runs a spelling quiz: each round shows a shuffled topic picture from BuildDentist, speaks its
 * word after a one-second delay, and checks what the learner types against the topic name. setData
 * fixes the shuffled order once. setQuestionView shows the picture at qid, loads that topic's
 * sound and name into the shared fields sound and info, and then advances qid. processAnswer
 * scores the typed text and either moves on or calls result, which replaces the quiz layout, picks
 * a feedback animation by score band and saves the percentage in shared preferences. A single
 * MediaPlayer field is shared by every sound source, so each one releases the previous player
 * before creating its own.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHealth;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildDentist;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds all quiz state in instance fields, so a fresh quiz is a fresh instance: the again button
 * starts a new WritingDentist rather than resetting these counters.
 */
public class WritingDentist extends Activity {

    //DECLARATION
    ImageView txtQuestion;
    TextView wrong;
    EditText write;
    TextView scoreResult, scoreResultwrong;
    TextView textResult;
    ImageView imageResult;
    TextView correct;
    ImageView correctround;
    ImageView falseround;
    CardView card;
    TextView textL;
    Button check;
    Button play;
    /**
     * Shuffled image resource ids in question order; image[qid] is the next picture to show, so it
     * must hold at least num entries.
     */
    public int[] image;
    /**
     * Working list used only to shuffle the ids before they are copied into image.
     */
    public List<Integer> imageList;

    public String answer;
    Button again, toTopics;
    /**
     * Name of the topic whose picture is on screen; processAnswer compares the typed text against
     * it, ignoring case.
     */
    String info;
    int[] pizzaImages;
    /**
     * The one player for word, replay and feedback sounds; whichever code replaces it releases the
     * old one first, so only one sound plays at a time.
     */
    MediaPlayer player;
    /**
     * Raw resource id of the current topic's spoken word, read by the delayed playback and by the
     * play button.
     */
    int sound;

    //POINTS & ANSWERS
    int score = 0;
    /**
     * Count of questions already shown, not the index of the one on screen: setQuestionView
     * increments it after loading, so the current picture is image[qid - 1].
     */
    int qid = 0;
    /**
     * Wrong-answer count shown next to the wrong icon.
     */
    int fals = 0;
    /**
     * Questions per quiz and the divisor for the saved percentage; with 25, the quiz ends when qid
     * reaches 25 after the 25th answer.
     */
    int num = 25;

    /**
     * Preference file and key that the final percentage is written to; each finished quiz
     * overwrites the stored value.
     */
    String mainkey = "health3";
    String key = "den_score3";

    /**
     * Collects every topic's image id from BuildDentist.topics and shuffles them, so each quiz
     * asks the same pictures in a new order, with no repeats as long as no two topics share an id.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildDentist.topics.length; i++)
            imageList.add(BuildDentist.topics[i].getImageResourceId());
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }


    private void setQuestionView() {

        // BUILD QUESTIONS
        txtQuestion.setImageResource(image[qid]);

        pizzaImages = new int[BuildDentist.topics.length];
        // Looks up the topic that owns the displayed image to get its word and sound. Every topic
        // is checked, so if two share an image the last one wins, and if none matches, sound and
        // info keep the previous question's values.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildDentist.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildDentist.topics[i].getSound();
                info = BuildDentist.topics[i].getName();
            }
        }

        //START MUSIC
        Handler handler = new Handler();
        // Each question posts its own callback, and the player is created when the callback runs,
        // so it plays whatever sound holds at that moment and first releases any player still
        // held.
        handler.postDelayed(new Runnable() {
            @Override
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

        // Advancing here, after the lookup, is what makes qid a count of shown questions; the qid
        // < num test in processAnswer relies on that.
        qid++;

    }

    /**
     * Swaps the whole content view to the result layout, so the quiz views held in fields leave
     * the screen; fonts are applied again because the new views are freshly inflated.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        //FONTS
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets() , "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //DECLARATION
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // Must run after the result views are looked up, since it writes to textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();


        // Integer division truncates: 17 correct out of 25 gives 1700 / 25 = 68, and 0 correct
        // stores 0.
        int percent = (score * 100)/num;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before the user can leave this
        // screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                        // Starts a fresh instance and finishes this one, which
                                        // resets score, fals, qid and the shuffle.
                                        Intent intent = new Intent(WritingDentist.this, WritingDentist.class);
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition( R.anim.pull_right2, R.anim.push_left2 );
                                    }
                                }

        );

        toTopics.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {

                                            // Returns to ActivityHealthWriting and finishes this
                                            // quiz, so back does not return to the result screen.
                                            Intent intent = new Intent(WritingDentist.this, ActivityHealthWriting.class);
                                            startActivity(intent);
                                            finish();
                                            overridePendingTransition( R.anim.pull_right2, R.anim.push_left2 );
                                        }
                                    }

        );

    }

    /**
     * Chooses one of five score bands (0–5, 6–10, 11–15, 16–20 and above 20), sets the message and
     * attaches a looping 11-frame animation at 70 ms a frame, about 770 ms per cycle. The bands do
     * not overlap, so exactly one branch runs for any score from 0 upward; for example, a score of
     * 16 fails the third test because 16 > 15 and passes the fourth.
     */
    private void animation() {
        AnimationDrawable frameAnimation;
        //not good at all
        if (score >= 0 & score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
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
            // Keeps the frames repeating until the screen is left instead of stopping on the last
            // one.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // bellow the average
        if (5 < score & score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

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
        // average
        if (10 < score & score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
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
        //above the average
        if (15 < score & score <= 20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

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

        //excellent
        if (20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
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

        // The quiz layout must be set before any findViewById call below, since every field lookup
        // reads from it.
        setContentView(R.layout.w_food2);

        //FONTS
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets() , "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //DECLARATION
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

        //CALL METHODS
        setData();
        // setData must run first because this indexes the shuffled image array; the call shows the
        // first question and schedules its sound.
        setQuestionView();

        // The visible-password variation together with the no-suggestions flag keeps the keyboard
        // from offering or completing words, so the answer has to be spelled out.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter submits only while check is enabled, so an Enter press during the 200 ms
                // transition is consumed instead of answering twice; all other keys pass through.
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });

        // Replays the current word from the start by building a new player for sound, releasing
        // any sound still playing.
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
                                 }
        );

    }

    /**
     * Scores the typed text, plays right or wrong feedback, clears the field, then either slides
     * to the next question or ends the quiz. The input is lowercased and compared with the
     * lowercased topic name, and one trailing space is also accepted: for a name Tooth, typing
     * tooth, or tooth followed by one space, is correct, while a leading space or two trailing
     * spaces count as wrong.
     */
    public void processAnswer() {

        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";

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

        // qid already counts the question just answered, so with num at 25 the 25th answer makes
        // qid 25 and goes to the result instead.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabling check for the 200 ms slide blocks a second answer that would score again
            // and skip a question; the delayed callback enables it again once the next question is
            // loaded.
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
            //get current focus
            View view = this.getCurrentFocus();
            //hide keyboard
            if (view != null) {
                // Hides the soft keyboard from the focused view before the result layout replaces
                // the input; when nothing has focus, no keyboard call is made.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    /**
     * Back does not leave directly: it shows a confirmation dialog, and only its yes button
     * finishes the activity, so a single press never abandons the quiz.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // repeating for as long as the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets() , "fonts/bariolbold2.otf");
        ( (TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition( R.anim.pull_right2, R.anim.push_left2 );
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
        // The window is adjusted after show so that the transparent background and full-width,
        // content-height layout apply to the displayed dialog.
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
