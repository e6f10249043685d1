/*
 * Runs a spelling quiz in which a shuffled picture from the football topic list is shown, its word
 * is played a second later, and the player types that word. setData fills the shuffled image array
 * once, and setQuestionView then shows image[qid], looks up the matching topic's sound and name,
 * schedules the sound and advances qid. processAnswer scores the typed text against that name and
 * either brings in the next picture or, after num answers, calls result. result swaps in the
 * result layout, picks a face animation by score and saves the percentage to shared preferences.
 * The single MediaPlayer field serves every playback path and is released before each new player
 * is created.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingSports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildAmericanFootball;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingFootball extends Activity {

    CardView card;
    /**
     * Topic image resource ids in shuffled order; question n shows image[n].
     */
    public int[] image;
    /**
     * Working list that is shuffled before its values are copied into image.
     */
    public List<Integer> imageList;
    /**
     * Raw resource id of the current picture's word, read when the delayed playback fires rather
     * than when it is scheduled.
     */
    int sound;
    ImageView txtQuestion;
    /**
     * Correct answers in this round, from 0 to num; it selects the result band and the saved
     * percentage.
     */
    int score = 0;
    /**
     * Index of the next picture to show; setQuestionView increments it, so while a question is on
     * screen it is one past that question's index.
     */
    int qid = 0;
    MediaPlayer player;
    Button play;
    /**
     * Wrong answers in this round; they are only shown on screen and never saved.
     */
    int fals = 0;
    TextView textL;
    ImageView correctround, falseround;
    TextView correct, wrong;
    /**
     * Allocated in setQuestionView with one slot per topic; only its length is used, as the loop
     * bound.
     */
    int[] pizzaImages;
    EditText write;
    /**
     * Topic name of the picture on screen; processAnswer compares the typed text against it.
     */
    String info;
    Button check;
    /**
     * Questions per round. With 13, qid runs from 0 to 12 and the 13th answer leads to result, so
     * the topic list needs at least this many entries or image[qid] goes past the array.
     */
    int num=13;
    /**
     * Preferences file and key under which result stores the round's percentage.
     */
    String mainkey="sport3", key = "foot_score3";

    // getting topic images and shuffling them ***************************************************
    private void setData() {
        // A new list is built on each call, so every started round gets its own order.
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildAmericanFootball.topics.length; i++) imageList
                .add(BuildAmericanFootball.topics[i].getImageResourceId());
        Collections.shuffle(imageList); // images are shuffleing here
        image = new int[imageList.size()];
        // Unboxes into a plain int array that is indexed by qid.
        for (int i = 0; i < image.length; i++) {
            image[i] = (int) imageList.get(i);
        }
    }

    // setting image view and other views  **********************************************************
    private void setQuestionView() {
        // Must run after setData; image[qid] throws once qid reaches image.length.
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildAmericanFootball.topics.length];
        // Scans every topic for the id on screen; if two topics shared an image, the last match
        // would set sound and info.
        for (int i = 0; i < pizzaImages.length; i++) {
            // getting topic image resource by index  and find image sound here.
            int imageD = BuildAmericanFootball.topics[i].getImageResourceId();
            //comparison of images here ..
            if (image[qid] == imageD) {
                // if image is correct we can find sound for specific image;
                sound = BuildAmericanFootball.topics[i].getSound();
                info = BuildAmericanFootball.topics[i].getName();

            }
        }
        // Playback waits one second. The runnable reads sound when it fires, so if another
        // question is shown within that second, both runnables play the newer word.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips playback once the activity is destroyed or once the result layout, which
                // holds the testAgain button, has replaced the quiz.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Frees any player still held, whether from the previous word or a feedback sound,
                // before a new one is created.
                if (player !=null) {
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        // Advanced after the lookup, so processAnswer's qid < num test counts questions already
        // shown.
        qid++;
    }

    TextView textResult, scoreResult, scoreResultwrong;
    Button again, toTopics;
    ImageView imageResult;

    // result is calculating here ~~~~~~~~~~~~~~~~~~~~~~~~~~ this methods foor calculation and results showing .
    private void result() {

        // Replaces the quiz layout with the result screen; the font is applied again because the
        // views it inflates are new.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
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
        // Integer division truncates: 10 correct out of 13 gives 1000 / 13 = 76.
        int percent = score * 100 / num;

        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites the previous value under key, so only the latest finished round is kept;
        // commit writes before returning.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance, which shuffles again and resets every counter, and
                // finishes this one.
                Intent intent = new Intent(
                        WritingFootball.this,
                        WritingFootball.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the round for the sports writing topic screen and finishes this activity.
                Intent intent = new Intent(WritingFootball.this,
                        ActivitySportsWritng.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });


    }

    // animation for result screen.  @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
    private void animation() {

        // Bands are 0-3 crying, 4-6 sad, 7-9 smile, 10-11 thumb up and 12 or more happy; the
        // ranges don't overlap, so exactly one branch runs for any non-negative score.
        if (score >= 0 && score <= 3) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // Eleven frames at 70 ms make a 770 ms loop, which repeats because one-shot is turned
            // off.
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
            frameAnimation.start();

        }
        if (3 < score && score <= 6) {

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

        if (6 < score && score <= 9) {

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
        if (9 < score && score <= 11) {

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

        // With num at 13, this band covers 12 and 13 correct.
        if (11 < score) {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Quiz layout; its views must be looked up before setQuestionView runs, because it writes
        // to txtQuestion.
        setContentView(R.layout.w_food2);

        // font fro quiz title ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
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

        // The order matters: setQuestionView reads image, which setData fills.
        setData();
        setQuestionView();
        // Asks the keyboard for no suggestions, so it isn't prompted to offer completions of the
        // word being spelled.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Enter is ignored during the 200 ms transition while check is disabled, but
                    // the key-down is consumed either way.
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });
        // Replays the current word; sound still holds it until the next setQuestionView call.
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (player !=null) {
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);

                player.start();
            }
        });
        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                processAnswer();
            }
        });
    }

    public String answer;
    // calculate gelen sonuçlarin processi******************************************************************************
    // check line ~ if info=answer or info=answer with space

    public void processAnswer() {
        // Case is ignored because both sides are lower-cased. Only one trailing space is
        // tolerated: for the name Ball, the inputs ball and "ball " pass, but " ball" and "ball  "
        // fail.
        String answer =
                write.getText().toString().toLowerCase();
        String answer_space=info+" ";
          if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;
            correct.setText(": "+score);

            // The word's player or the previous feedback sound is released first, so only one
            // player is ever held.
            if (player !=null) {
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // The field is cleared in both branches, so the next question starts empty.
            write.setText("");

        } else {
            fals++;
            wrong.setText(": "+fals);

            if (player !=null) {
                player.reset();
                player.release();
                player=null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }
        // qid is already one past the shown question, so with num at 13 this test fails after the
        // 13th answer and the round ends.
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Disabled for the 200 ms before the next picture loads, so a second tap or Enter
            // can't score the cleared field and skip a question.
            check.setEnabled(false);
            Handler anim = new Handler();

            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Swaps the picture and schedules its word, then re-enables check and slides
                    // the card back in from the right.
                    setQuestionView();
                    check.setEnabled(true);
                    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);

        }
        else {

            // Hide the keyboard if a view has focus:
            View view = getCurrentFocus();
            // The keyboard is hidden before the result layout replaces the quiz views.
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            result();
        }
    }

    @Override
    public void onBackPressed() {

        // exit confirmation dialog*******************************************************************
        final View ExitDialogView = LayoutInflater.from(WritingFootball.this).inflate(R.layout.exit_quiz, null);
        // Built anew on each back press; the system's default back handling is not called, so
        // leaving only happens through the yes button.
        final Dialog exitDialog = new Dialog(WritingFootball.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark to 1.2 times its size around its centre over 500 ms.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        // The repeat mode is REVERSE, so the question mark grows to 1.2x and shrinks back around
        // its centre without stopping.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog's views are outside the activity layout, so each one gets the font
        // individually.
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");

        TextView txt = (TextView) ExitDialogView.findViewById(R.id.doyou);
        txt.setTypeface(bariol);

        Button b = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        b.setTypeface(bariol);

        Button b2 = (Button) ExitDialogView.findViewById(R.id.btn_no);
        b2.setTypeface(bariol);

        // Finishing here ends the round without saving a score, since only result writes to
        // preferences.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WritingFootball.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // Dismisses the dialog and keeps the current question and counters as they are.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });


        exitDialog.show();
        // After show, the window gets a transparent background and full width, so the layout's own
        // shape is what appears on screen.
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
