/*
 * Runs a spelling quiz on the weather topics: each round shows a picture, plays its spoken word
 * after a one-second delay and checks what the user types against the topic name. setData builds a
 * shuffled order of picture ids once, setQuestionView shows the picture at qid and advances qid,
 * and processAnswer scores the typed answer, then either slides in the next question or calls
 * result. result replaces the layout with a summary screen, stores the percentage in shared
 * preferences, and lets animation pick a message and a looping frame animation by score band. One
 * MediaPlayer field is shared by the word, the answer sounds and the play button, and each use
 * releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEnvironment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWeather;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity for one quiz run; all counters start at zero with each new instance, which is how the
 * again button restarts the quiz.
 */
public class WritingWeather extends Activity {


    CardView card;
    Button check, play, again, toTopics;
    EditText write;
    TextView correct, wrong, scoreResult, scoreResultwrong, textResult, textL;
    /**
     * Name of the topic whose picture is showing; processAnswer compares the typed text against
     * it.
     */
    String info;
    ImageView falseround, correctround, txtQuestion, imageResult;
    public String answer;
    /**
     * Raw resource id of the current topic's spoken word, set by setQuestionView and replayed by
     * the play button.
     */
    int sound;
    /**
     * Picture ids in shuffled quiz order; entry qid is the next one to show, so it needs at least
     * num entries for the quiz to reach its end.
     */
    public int[] image;
    /**
     * Single player shared by every sound in the activity; each site releases and nulls it before
     * creating another, so only one plays at a time.
     */
    MediaPlayer player;
    /**
     * score counts right answers, fals wrong ones, and qid the questions shown so far, which is
     * also the index of the next picture.
     */
    int score = 0, qid = 0, fals = 0;
    public List<Integer> imageList;
    /**
     * Questions per run; both the stop condition in processAnswer and the percentage in result use
     * it.
     */
    int num = 22;
    /**
     * Preferences file name; key is the entry inside it where result stores the percentage.
     */
    String mainkey = "environment3";
    String key = "weather_score3";
    /**
     * Sized to the topic count on each question; its length bounds the topic lookup loop.
     */
    int [] pizzaImages;
    /**
     * Copies every topic's picture id into a list, shuffles it and unboxes it into image, giving a
     * fresh random order for each activity instance.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildWeather.topics.length; i++) {
            imageList.add(BuildWeather.topics[i].getImageResourceId());
        }

        //shuffle array
        Collections.shuffle(imageList);
        // Unboxed into an int array so the == test in setQuestionView compares values rather than
        // Integer references.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();
        }
    }
    /**
     * Shows picture qid, finds the topic with the same picture id to set sound and info, schedules
     * the word to play and advances qid; if two topics shared an id, the later one in topic order
     * would win.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);

        pizzaImages = new int[BuildWeather.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildWeather.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                sound = BuildWeather.topics[i].getSound();
                info = BuildWeather.topics[i].getName();
            }

        }

        // Posts to the main thread's queue one second later; by then the user may have left or
        // finished, hence the guard inside.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // testAgain exists only in the result layout, so finding it means the quiz is over
                // and the word must stay silent.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(
                        getApplicationContext(),
                        sound);

                player.start();
            }
        }, 1000);
        // Incremented after showing, so once the k-th question is up qid equals k; processAnswer
        // relies on this count.
        qid++;
    }


    /**
     * Swaps in the result layout, so the quiz views found in onCreate no longer belong to the
     * screen; every view used here is looked up again from the new layout.
     */
    private void result(){

        setContentView(R.layout.activity_result);
        // The font is applied again because setContentView built a new view tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult =(TextView)findViewById(R.id.textResult);
        scoreResult =(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong =(TextView)findViewById(R.id.scoreResultwrong);

        imageResult =(ImageView) findViewById(R.id.ImageResult);

        again =(Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        // animation fills the texts and the face for the score, so it needs the views found just
        // above.
        animation();

        // Integer division truncates: 7 right out of 22 gives 700 / 22 = 31, and 11 right gives
        // exactly 50.
        int percent = score * 100 / num;

        SharedPreferences sp = getSharedPreferences (mainkey,0 );
        SharedPreferences.Editor editor = sp.edit();


        // Each run overwrites the stored value under key, so the latest percentage is kept, not
        // the best.
        editor.putInt(key,percent);
        // commit writes synchronously before the buttons become live; apply would write in the
        // background.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance and finishes this one, so the restart reshuffles and all
                // counters begin at zero.
                Intent intent = new Intent(WritingWeather.this, WritingWeather.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns to the environment writing topic list, ending this quiz.
                Intent intent = new Intent(WritingWeather.this, ActivityEnvironmentWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Picks one of five score bands, 0–5, 6–10, 11–13, 14–17 and 18 upward; the bands don't
     * overlap, so exactly one branch runs for any non-negative score.
     */
    private void animation(){
        // Covers scores 0 through 5; the score==0 test is already included by the range.
        if(score==0 ||  score >=0 && score<=5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

            // Eleven frames at 70 ms each make one 770 ms cycle; every band builds its animation
            // the same way with its own frames.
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

            // Not one-shot, so the face loops until the screen goes away.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Example: 8 right lands here and shows the poor message.
        if(5<score && score <=10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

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

        // 11, 12 or 13 right.
        if(10<score && score <=13) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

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

        // 14 to 17 right.
        if(13<score && score <=17) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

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

        // 18 or more, up to num.
        if(17<score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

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
     * Views must be found before setData and setQuestionView, since the first question writes into
     * txtQuestion.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        card =  findViewById(R.id.card_view);
        txtQuestion =  (ImageView) findViewById(R.id.ImageView1);
        textL =  findViewById(R.id.textListen);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        write = (EditText) findViewById(R.id.type_here);
        check = (Button) findViewById(R.id.check);
        play = (Button) findViewById(R.id.play);


        // Order matters: setQuestionView reads image, which setData builds.
        setData();
        setQuestionView();

        // The visible-password variation with no suggestions asks the keyboard not to predict or
        // autocorrect, so the spelling as typed is what gets checked.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            // When enter is pressed on keyboard
                            if (check.isEnabled()) processAnswer();
                            // Enter is consumed on key down even while check is disabled during
                            // the card transition, so it neither submits twice nor reaches the
                            // field.
                            handled = true;
                            break;

                        default:
                            break;
                    }
                }
                return handled;
            }
        });


        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases any playing sound first, then replays the current word; sound holds the
                // word of the question on screen.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(
                        getApplicationContext(),
                        sound);

                player.start();
            }
        });


        // The button and the Enter key both go through processAnswer.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processAnswer();
            }
        });
    }

    /**
     * Scores the typed text, plays the right or wrong sound with a pulse on the matching marker,
     * clears the field, then either moves on or ends the quiz.
     */
    public void processAnswer() {


        // Lowercased so case never counts; leading spaces and other trailing whitespace are kept
        // and make the answer wrong.
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info +" ";

        // Accepts the name or the name with one trailing space: for the name Rain, typing rain or
        // rain followed by one space both count, but two spaces do not.
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {

            score++;
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            // Replaces the word player too, so the answer sound cuts off the word if it is still
            // playing.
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


        // qid already counts the shown question, so after the 22nd answer qid is 22 and the quiz
        // ends; earlier answers move on.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabled for the 200 ms slide so neither the button nor Enter can answer a question
            // twice before the next appears.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms the card, slid out to the left, gets the next question and slides back
            // in from the right.
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);
        } else {

            // Hides the keyboard before the result screen appears; with no focused view there is
            // nothing to hide.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }


    /**
     * Back does not leave directly; it asks in a dialog, and only the yes button finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(WritingWeather.this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulsing scale around the center of the question mark
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);// Be loaded for 500 milliseconds
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);// Back and forth
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation attaches the pulse so it starts when the dialog's views are drawn.
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);



        // Finishes first and then dismisses the dialog; the player is released later in onDestroy.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WritingWeather.this.finish();
                WritingWeather.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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
        // Window settings come after show; the transparent background lets the layout's own shape
        // show, and the dialog spans the full width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released without reset, since the player is discarded here rather than reused.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
