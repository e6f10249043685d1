/*
 * Runs a 25-question spelling quiz in which each round shows a meat picture from BuildMeat.topics,
 * plays its word after a second and checks what the learner types against that topic's name.
 * setData fixes a shuffled picture order once, and setQuestionView loads the picture, sound and
 * expected name for index qid and then advances qid. processAnswer scores the typed text, plays
 * feedback and either schedules the next question or calls result. result swaps in the result
 * layout, lets animation pick a mood by score band and saves the percentage to shared preferences.
 * Every sound goes through one MediaPlayer field, and each new sound releases the previous player
 * first.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingFood;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildMeat;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields, so the again button starts a fresh WritingMeat instead
 * of resetting score, fals and qid in place.
 */
public class WritingMeat extends Activity {

    public String answer;
    /**
     * Name of the topic whose picture is showing, compared case-insensitively with the typed text
     * in processAnswer.
     */
    String info;
    /**
     * Raw resource of the current topic's word, played after the delay and again by the play
     * button.
     */
    int sound;
    Button check;
    Button play;
    TextView textL;
    /**
     * Shuffled picture order, indexed by qid; setQuestionView reads indices 0 to num-1, so topics
     * needs at least num entries.
     */
    public int[] image;
    EditText write;
    public List<Integer> imageList;
    int score = 0;
    /**
     * Index of the next picture to show; setQuestionView raises it after loading, so it also
     * counts the questions shown so far.
     */
    int qid = 0;
    CardView card;
    /**
     * Count of wrong answers, shown next to the red round; result and animation use only score.
     */
    int fals = 0;
    TextView correct, wrong;
    ImageView correctround, falseround;
    ImageView txtQuestion;
    /**
     * Single player shared by the delayed word, the play button and the right and wrong sounds;
     * whoever starts a sound releases the old one first.
     */
    MediaPlayer player;
    /**
     * Questions per round and the denominator of the saved percentage.
     */
    int num = 25;
    String mainkey= "your_prefs3";//the key for your shared prefs
    String key= "meat_score3";
    /**
     * Only its length is used, as the bound of the topic search in setQuestionView.
     */
    int[] pizzaImages;

    /**
     * Gathers one image id per topic, shuffles the list and unboxes it into image, so the order
     * changes with each new activity.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildMeat.topics.length; i++)

            imageList.add(BuildMeat.topics[i].getImageResourceId());

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Loads question qid: sets the picture, finds the matching topic for its sound and name,
     * schedules the word one second later and then advances qid.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);

        pizzaImages = new int[BuildMeat.topics.length];

        //get sound by questions
        for (int i = 0; i < pizzaImages.length; i++) {

            // Topics are matched by image id; if two topics share an id the last one wins, and if
            // none matches, sound and info keep the previous question's values.
            int imageD = BuildMeat.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                //getting sound
                sound = BuildMeat.topics[i].getSound();
                //getting info
                info = (BuildMeat.topics[i].getName());
            }
        }

        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Once result has replaced the layout, testAgain is found, so a word still pending
                // from the last question stays silent.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // play the word's sound once the delay has passed
                if (player != null) {
                    // The previous player is reset and released so only one sound plays at a time.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        };
        // One second lets the card's slide-in and any right or wrong sound finish before the word
        // starts.
        long delay = 1000;
        handler.postDelayed(runnable, delay);


        // Advancing after loading means that when processAnswer checks qid, it already counts the
        // question just answered.
        qid++;
    }


    ////////////////////////////////////////////////////////////////////
    //////////////////////////////// RESULT ////////////////////////////
    ///////////////////////////////////////////////////////////////////

    Button again;
    Button toTopics;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;

    @SuppressLint("SetTextI18n")
    private void result() {

        // From here on the quiz views are gone; only the result widgets below are live.
        setContentView(R.layout.activity_result);

        //CHANGE FONTS
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        //set Animation
        animation();

        ///////////////////////////////////////////////////////////////////////////////
        //////////////////////////////// SHARED PREFERENCES ///////////////////////////
        //////////////////////////////////////////////////////////////////////////////

        int percent = score*100/num;

        //calculate score for the shared preferences
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        // Worked example: 18 correct gives 18*100/25 = 72. With num at 25, each correct answer
        // adds exactly 4 percent.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites the value saved by any earlier round.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance gives a newly shuffled order and zeroed counters.
                Intent intent = new Intent(WritingMeat.this, WritingMeat.class);
                startActivity(intent);
                // finish keeps the finished quiz off the back stack.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves for the food writing topic list rather than returning to whatever screen
                // opened the quiz.
                Intent intent = new Intent(WritingMeat.this, ActivityFoodWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Picks the message and the looping face animation by score band: 0 to 5, 6 to 10, 11 to 15,
     * 16 to 20, and above 20.
     */
    @SuppressLint("SetTextI18n")
    private void animation() {

        // score only increases from zero, so this band covers every low result, including zero
        // correct.
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            // Eleven frames of 70 ms give a 770 ms cycle that repeats because setOneShot is false.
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

        // The bands are contiguous and do not overlap, so exactly one branch runs for any score.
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


        // The highest band starts at 21; with 25 questions that means 21 to 25 correct.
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


//////////////////////////////////////////////////////////////////////////////////
///////////////////////////////////ON CREATE///////////////////////////////////
/////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.w_food2);

        //CHANGE FONTS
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
        // Shows the first picture straight away; qid becomes 1 and the word plays a second later.
        setQuestionView();


        // The visible password variation keeps the keyboard from offering suggestions or
        // corrections that could change the spelling.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                boolean handled = false;
                // Only the key-down Enter is consumed; the check.isEnabled gate stops a second
                // submission during the 200 ms card swap.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Perform action on key press
                    if (check.isEnabled()) processAnswer();

                    // Enter is consumed even while check is disabled, so it never reaches the
                    // field as a newline.
                    handled = true;
                }
                return handled;
            }
        });


        // Replays the current word on demand, using the same release-then-create pattern as the
        // delayed playback.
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


        // Shares processAnswer with the Enter key, so both paths score the same way.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processAnswer();
            }
        });

    }

    /**
     * Scores the current input against info, updates a counter with its sound and scale animation,
     * then moves on or ends the round.
     */
    public void processAnswer() {


        //GETTING STRINGS
        String answer = write.getText().toString().toLowerCase();
        // A single trailing space is also accepted: for a name such as Beef, both "beef" and "beef
        // " count as right, but "beef  " or " beef" do not.
        String answer_space = info + " ";


        //GIVING GREEN OR RED ROUND AND SOUND
        if (!info.toLowerCase().equals(answer) && !answer_space.toLowerCase().equals(answer)) {
            // Wrong answers only raise fals and never change score or the saved percentage.
            fals++;
            wrong.setText(": " + fals);
            //sound
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces any word still playing from the same player.
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            //animation
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            //clear the typed word for the next question
            write.setText("");

        } else {
            // score feeds both the on-screen count and the band chosen later in animation.
            score++;
            correct.setText(": " + score);
            //sound
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            //animation
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // Clearing the field on both branches leaves it empty for the next picture.
            write.setText("");

        }


        // Trace: after the 25th answer qid is 25, because setQuestionView raised it after showing
        // image[24], so the else branch runs and the round ends.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Check stays disabled for the 200 ms slide-out so that repeated taps cannot advance
            // qid twice.
            check.setEnabled(false);
            Handler anim = new Handler();
            // The next question loads only after the card has slid out, and then slides in from
            // the right with check enabled again.
            anim.postDelayed(new Runnable() {
                public void run() {
                    WritingMeat.this.setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }

            }, 200);
        } else {
            //CLOSE KEYBOARD WHEN ALL ANSWERS ARE GIVEN
            View view = this.getCurrentFocus();
            // The keyboard is hidden before result, since the field that holds focus is about to
            // be replaced.
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            // result is reached only once per round, after num answers.
            result();
        }
    }

    /*
     * Alert dialog for exit button in the quiz
     */
    @Override
    public void onBackPressed() {

        // Builds a confirmation dialog each time back is pressed instead of leaving the quiz at
        // once.
        @SuppressLint("InflateParams") View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark scales from 1.0 to 1.2 about its centre, reversing every 500 ms
        // without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(ValueAnimator.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //CHANGE FONT IN DIALOG AND BUTTONS AND TEXTVIEW
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // Yes closes the quiz; no shared preferences are written, so a quiz left early saves no
        // score.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                // The dialog is dismissed after finish so that its window does not outlive the
                // closing activity.
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No just closes the dialog; the current question, its counts and qid are
                // unchanged.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        Window window = exitDialog.getWindow();
        // The transparent background lets the layout's own shape show, and the window spans the
        // screen's width with wrapped height.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }




    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the player is released here; a delayed word still pending sees isDestroyed and
        // returns.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
