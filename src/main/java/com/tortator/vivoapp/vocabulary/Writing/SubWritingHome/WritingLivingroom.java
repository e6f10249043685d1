/*
 * Runs a typed spelling quiz: each round shows a picture taken from BuildLivingroom.topics, plays
 * its word sound after one second, and checks what the user types against that topic's name.
 * onCreate builds a shuffled picture order with setData and shows the first round with
 * setQuestionView. Each check goes through processAnswer, which updates the right and wrong
 * counts, plays a feedback sound and slides the card to the next round. Once num rounds have been
 * shown, result replaces the screen with a rated score, a looping animation and a stored
 * percentage. The fields image, qid, sound, info and player carry state between these steps.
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildLivingroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingLivingroom extends Activity {

    ImageView txtQuestion, falseround, correctround;
    MediaPlayer player;
    EditText write;
    int[] pizzaImages;
    TextView scoreResult, scoreResultwrong, wrong, correct, textL, textResult;
    ImageView imageResult;
    String info;
    int sound;
    /**
     * score and fals count right and wrong answers. qid is the index of the next picture to show,
     * not of the one on screen, because setQuestionView advances it after showing. num is both the
     * number of rounds before the result screen and the divisor for the stored percentage.
     */
    int score = 0, qid = 0, fals = 0, num = 25;
    Button check, play, toTopics, again;
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    /**
     * Name of the SharedPreferences file and the key under which result() writes the percentage.
     */
    String mainkey="home3", key="liv_score3";
    CardView card;


    /**
     * This function makes list of images and shuffles them to be used in the quiz
     */
    private void setData() {

        // A fresh list is built on every call, so a restarted quiz gets its own shuffle.
        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildLivingroom.topics.length; i++) {

            imageList.add(BuildLivingroom.topics[i].getImageResourceId());

        }

        // After the shuffle the resource ids are copied into a plain array so that setQuestionView
        // can index it with qid.
        Collections.shuffle(imageList);
        this.image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {

            image[i] = imageList.get(i);
        }

    }

    /**
     * This function gets the image from images list and plays audio of image
     */
    private void setQuestionView() {

        // this shows the image of the current question
        txtQuestion.setImageResource(image[qid]);
        // this sets the image array to be equal to the size of the topic array
        pizzaImages = new int[BuildLivingroom.topics.length];

        // this sees if the topic we selected is the same as the image in array,
        // if yes it will play the sound related to that image
        for (int i = 0; i < pizzaImages.length; i++) {

            // Every topic is scanned and none is skipped. If two topics share an image id, the
            // later one's sound and name win. If none matches, sound and info keep the previous
            // round's values.
            int imageD = BuildLivingroom.topics[i].getImageResourceId();

            if (image[qid] == imageD) {

                sound = BuildLivingroom.topics[i].getSound();
                // info is the expected answer that processAnswer compares against, so it must be
                // set before the user can press check.
                info = BuildLivingroom.topics[i].getName();

            }

        }

        // this allows a 1 second delay and then plays the sound
        Handler handler = new Handler();
        // The runnable captures nothing from this round. It reads the sound field when it fires,
        // one second later.
        handler.postDelayed(new Runnable() {


            @Override

            public void run() {
                // The delay can outlive the quiz. The runnable stops if the activity is destroyed,
                // or if result() has already swapped in the layout that holds testAgain, so no
                // word plays over the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // The earlier player is reset and released before a new one is created. This keeps
                // at most one MediaPlayer held by the field.
                if (player != null) {

                    player.reset();
                    player.release();
                    player = null;

                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();


            }

        }, 1000);

        // this enables qid to work and move to next question
        qid++;

    }

    private void result() {

        setContentView(R.layout.activity_result);
        // setContentView replaced every view, so the font is applied again to the new root view
        // tree.
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult= (TextView) findViewById(R.id.textResult);
        scoreResult= (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division rounds down. For example, 13 correct out of num 25 gives 1300 / 25 =
        // 52.
        int percent = (score*100) / num;

        // The value under key is overwritten on each finished quiz, not added to. commit writes it
        // before the buttons are wired.
        SharedPreferences sp = this.getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor  editor = sp.edit();

        editor.putInt(key, percent);
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new instance of this same activity restarts the quiz with a fresh shuffle and
                // zeroed counters, and finish() drops the current one.
                Intent intent= new Intent(WritingLivingroom.this, WritingLivingroom.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent= new Intent(WritingLivingroom.this, ActivityHomeWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    private void animation() {

        // The five if blocks split score into 0–5, 6–10, 11–15, 16–20 and above 20. Exactly one
        // matches, because score only ever grows from 0. Each block fills the same labels and
        // differs only in its message and frame set.
        if (score >= 0 && score <= 5) {

            //Animation for 0-5 score

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // Eleven frames at 70 ms each give a cycle of about 0.77 seconds. setOneShot(false)
            // repeats it for as long as the screen is shown.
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

            // Start the animation (looped playback).
            frameAnimation.start();

        }


        // The lower bound is exclusive, so a score of exactly 5 stays in the first block.
        if (5 < score && score <= 10) {

            //Animation for 5-10 score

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

            // Start the animation (looped playback).
            frameAnimation.start();

        }

        if (10 < score && score <= 15) {

            //Animation for 10-15 score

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

            // Start the animation (looped playback).
            frameAnimation.start();

        }

        if (15 < score && score <= 20) {

            //Animation for 15-20 score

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

            // Start the animation (looped playback).
            frameAnimation.start();

        }

        // No upper bound is set, so any score above 20 gets this block.
        if (20 < score){

            //Animation for 20-25 score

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

            // Start the animation (looped playback).
            frameAnimation.start();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below come from this layout, and processAnswer and setQuestionView
        // rely on them being set before either runs.
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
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

        // setData must run before setQuestionView, which reads image[qid].
        setData();
        setQuestionView();

        // The visible-password variation together with no-suggestions keeps the keyboard from
        // offering or auto-correcting words, so the user has to spell the word unaided.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Enter acts like the check button. The isEnabled test blocks a second answer
                // during the 200 ms card transition. Returning true consumes Enter even then, so
                // the key does nothing else.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    return true;

                }

                return false;
            }
        });
        // Replays the current round's sound on demand, using the same release-then-create pattern
        // as the delayed playback.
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
     * This function is processing the answer and play audio whether it is correct or not
     */
    public void processAnswer(){

        // The typed text is lower-cased but not trimmed. Leading spaces, or more than one trailing
        // space, count as wrong.
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";

        // An answer is accepted if it equals the name, or the name plus one trailing space, with
        // both sides lower-cased. For example, with info "Sofa", both "sofa" and "SOFA " are
        // accepted, but " sofa" is not.
        if (!info.toLowerCase().equals(answer) && !answer_space.toLowerCase().equals(answer)) {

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

            // The field is cleared on both branches, so each round starts with empty input.
            write.setText("");
        }
        else {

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

        /**
         * This chunk of code makes the screen that contains the test animate to the left
         * and then next question appears from the right
         */
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // check is disabled until the new question is in place. This keeps a click or Enter
            // from counting a second answer against the same info.
            check.setEnabled(false);
            Handler anim = new Handler();
            // The 200 ms delay lets the slide-out animation play before the picture and expected
            // answer change.
            anim.postDelayed(new Runnable() {

                @Override

                public void run() {

                    // setQuestionView advances qid, and the one-second sound delay inside it
                    // starts from this point.
                    setQuestionView();
                    check.setEnabled(true);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right );
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);

                }

            }, 200);

        }

        // this is the last stage, and when quiz ends, to bring results out
        else {

            // The soft keyboard is hidden before result() swaps the layout, since the input field
            // it belongs to goes away.
            View view = this.getCurrentFocus();

            if (view != null) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }

            result();

        }

    }

    /**
     * super is not called, so Back does not leave the quiz directly. It asks first, and only the
     * yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre, reversing
        // every 500 ms without end.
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

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish() comes before dismiss, so the transition override applies to leaving
                // this activity.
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
        // The window is changed after show(), using the window the dialog now displays. This makes
        // its background transparent and stretches it to full width with a height that wraps its
        // content.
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
