/*
 * Runs a 25-round spelling quiz. Each round shows one image from the film topic set, plays its
 * spoken word after a second, and the player types the word. Image ids are shuffled once into an
 * array that a running index walks through, and each displayed image is looked up again in the
 * topic set to find its sound and expected spelling. Checking an answer updates the right or wrong
 * counter, plays a feedback sound, and then either slides in the next card after a short delay or
 * replaces the screen with a results layout. The results screen picks a message and a looping
 * frame animation by score band and saves the percentage to shared preferences. A single
 * MediaPlayer field is shared by the word, replay and feedback sounds, and it is released before
 * each new one starts.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingArt;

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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildFilm;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quiz activity whose state lives entirely in instance fields, so "again" on the result screen
 * launches a fresh instance instead of resetting these values in place.
 */
public class WritingFilm extends Activity {

    /**
     * Image resource ids of every topic in shuffled order; it is only read while building image.
     */
    public List<Integer> imageList;
    /**
     * Question order for this run; image[qid] is the next card shown, so it must hold at least num
     * entries.
     */
    public  int[] image;
    public String answer;
    CardView card;
    ImageView  txtQuestion,correctround,falseround;
    TextView textL,correct,wrong,scoreResult,scoreResultwrong,textResult;
    EditText write;
    MediaPlayer player;
    /**
     * sound and info hold the raw resource and expected spelling of the card on screen, and
     * setQuestionView sets them.
     */
    int[] pizzaImages; int sound;
    Button  check, play,again,toTopics;
    ImageView imageResult;
    String info;
    /**
     * score and fals count correct and wrong answers. qid is the index of the next card to show,
     * so while a card is being answered it is one ahead of that card.
     */
    int score = 0;
    int qid = 0, fals = 0;
    /**
     * Number of rounds, and also the divisor of the saved percentage.
     */
    int num = 25;
    /**
     * SharedPreferences file name and key that the percentage is written under; each finished quiz
     * overwrites any earlier value.
     */
    String  mainkey = "art3";
    String key = "film_score3";

    /**
     * Copies each topic's image id into a list, shuffles it and unboxes it into image. Each run
     * therefore shows the topics in a new random order, and no card repeats unless two topics
     * share an image id.
     */
    private void setData() {

        imageList = new ArrayList<>();
        for (int i = 0; i < BuildFilm.topics.length; i++) {
            imageList.add(BuildFilm.topics[i].getImageResourceId());

        }

        Collections.shuffle(imageList);

        image = new int [imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }

    }
    /**
     * Shows image[qid], finds that image's topic to load its sound and answer, schedules the word
     * to play, then advances qid; callers must check qid < num first.
     */
    private void setQuestionView() {

        txtQuestion.setImageResource(image[qid]);


        // Only the length of this array is read, so the loop visits every topic once; if two
        // topics share an image id, the last one wins.
        pizzaImages = new int[BuildFilm.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildFilm.topics[i].getImageResourceId();

            if (image[qid]==imageD) {
                sound = BuildFilm.topics[i].getSound();
                info = BuildFilm.topics[i].getName();
            }

        }
        // The word plays one second after the card appears; if a feedback sound from the previous
        // answer is still playing, it is released and cut off here.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // A card's delayed word can fire after the final answer when that answer comes
                // within a second. Finding testAgain means the result layout has replaced the
                // quiz, so playback is skipped, as it is for a destroyed activity.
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

        // Incremented after display, so the first call shows image[0] and leaves qid at 1.
        qid++;

    }

    /**
     * Swaps in the result layout, so the quiz views found in onCreate leave the screen. It then
     * fills the labels and animation, saves the score and wires the two exit buttons.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult=(TextView)findViewById(R.id.textResult);
        scoreResult=(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView)findViewById(R.id.ImageResult);
        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);
        animation();

        // Integer percentage rounded down: 18 correct of 25 gives 1800/25 = 72, and 7 correct
        // gives 700/25 = 28.
        final int percent = score*100/num;
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously, so the value is stored before either button can navigate
        // away.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one resets every counter and
                // reshuffles the cards.
                Intent intent = new Intent(WritingFilm.this, WritingFilm.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the art writing topic screen; finish removes this quiz from the back
                // stack.
                Intent intent = new Intent(WritingFilm.this, ActivityArtWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }
    /**
     * Picks one of five bands: 0–5, 6–10, 11–15, 16–20 and above 20. The ranges don't overlap, so
     * exactly one block runs for any non-negative score, and score never drops below zero because
     * it is only incremented. For example, 12 correct falls in 10 < score <= 15 and shows "Fairly
     * good."
     */
    private void animation(){
        if(score>=0 && score <=5 )
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

            // Eleven frames at 70 ms each give a 770 ms cycle, which repeats because one-shot is
            // off; the drawable is set as the image's background and started at once.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Second band, 6 to 10 correct, built the same way with the sad frames.
        if( 5<score && score <= 10 )
        {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Third band, 11 to 15 correct.
        if( 10<score && score <= 15 )
        {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Fourth band, 16 to 20 correct.
        if( 15<score && score <= 20 )
        {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

            AnimationDrawable  frameAnimation  = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Top band, which with num at 25 covers 21 to 25 correct.
        if( 20<score)
        {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

    }


    /**
     * Builds the quiz screen and applies the bundled font to every view under the root. setData
     * must run before the first setQuestionView, because that method indexes image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        card=(CardView)findViewById(R.id.card_view);
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        textL=(TextView)findViewById(R.id.textListen);
        correctround=(ImageView)findViewById(R.id.correctround) ;
        falseround =(ImageView)findViewById(R.id.falseround) ;
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        write = (EditText) findViewById(R.id.type_here);

        check = (Button) findViewById(R.id.check);
        play = (Button) findViewById(R.id.play);

        setData();
        setQuestionView();
        // No-suggestions plus the visible-password variation asks the keyboard not to offer word
        // predictions, so the spelling as typed is what gets checked.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Enter submits only while check is enabled. During the 200 ms card change,
                    // the key is consumed but ignored, so the same card cannot be answered twice;
                    // returning true also keeps a newline out of the field.
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }


        });

        // Replays the current card's word, first releasing any sound in progress.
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
     * Compares the typed text with the expected spelling without regard to case, updates one
     * counter, plays feedback, then either moves to the next card or ends the quiz.
     */
    public void processAnswer(){
        String answer = write.getText().toString().toLowerCase();
        // A single trailing space is also accepted: for an expected "Actor", typing "ACTOR "
        // lowercases to "actor ", which equals the spaced form. Leading spaces or two trailing
        // spaces still count as wrong.
        String answer_space = info + " ";
        if ( (( info.toLowerCase()).equals(answer)) || ((answer_space.toLowerCase()).equals(answer)) ) {
            score++;

            correct.setText(": " + score);
            // Releasing the previous player also stops the card's word if it is still playing.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE =
                    AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // Clearing the field readies it for the next card.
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

            Animation SCALE =
                    AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }
        // qid already points past the card just answered. This branch therefore runs for answers 1
        // to 24, and the 25th answer, with qid at 25, ends the quiz.
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // check stays disabled until the next card is set, so taps during the slide cannot
            // score the same card twice.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms, the next card and its sound are loaded while the card is off screen,
            // and then it slides back in from the right.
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
            // Hides the soft keyboard before the result layout replaces the input field.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            result();

        }

    }

    /**
     * Asks for confirmation instead of leaving at once; super is not called, so the back key alone
     * never closes the quiz.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this,
                R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way, with
        // no end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView tv = (TextView) ExitDialogView.findViewById(R.id.doyou);
        tv.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Leaving here saves nothing, since only result writes the percentage;
                        // onDestroy releases the player.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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
        // The window is styled after show: a transparent background lets the layout's own shape
        // show through, and full width with wrapped height sizes the dialog.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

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
