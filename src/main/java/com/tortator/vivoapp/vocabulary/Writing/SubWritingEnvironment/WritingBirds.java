/*
 * A spelling quiz: it shows bird pictures in shuffled order, plays each bird's sound a second
 * later, and checks the name the user types. setData builds the shuffled order once, then
 * setQuestionView shows image[qid], looks up that bird's sound and name, schedules playback and
 * advances qid. processAnswer scores the typed text, and either slides the card to the next
 * question or, once num questions are answered, hides the keyboard and calls result. result swaps
 * in the result layout, stores the percentage under mainkey/key and offers a retry or a return to
 * the topic list. All sounds share the one player field, which is released before each new sound
 * and in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEnvironment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildBirds;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingBirds extends Activity {

    /**
     * Filled with zeros on every question and never read; only its length (the topic count) bounds
     * the lookup loop in setQuestionView.
     */
    int[] pizzaImages;
    /**
     * Raw sound resource id of the bird now on screen, set in setQuestionView and replayed by the
     * play button.
     */
    int sound;
    CardView card;
    ImageView txtQuestion;
    ImageView imageResult;
    ImageView correctround;
    ImageView falseround;
    TextView textL;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView correct;
    TextView wrong;
    Button again;
    Button toTopics;
    /**
     * Shuffled image resource ids; it must hold at least num entries, because qid reaches num - 1
     * as an index.
     */
    public int[] image;
    EditText write;
    Button check;
    Button play;
    public String answer;
    public List<Integer> imageList;
    /**
     * Expected name of the current bird; processAnswer compares typed text against it.
     */
    String info;
    /**
     * The single player shared by the bird sound, the play button and the right/wrong sounds, so
     * starting one sound always stops the one before.
     */
    MediaPlayer player;
    /**
     * score counts correct answers, fals wrong ones; score + fals equals questions answered.
     */
    int score = 0;
    /**
     * Index of the next question to show, not the current one, because setQuestionView increments
     * it after displaying.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per run; also the divisor of the stored percentage.
     */
    int num = 25;
    /**
     * SharedPreferences file name and the key under which this test's percentage is saved.
     */
    String mainkey = "environment3";
    String key = "birds_score3";

    /**
     * Copies every topic's image id from BuildBirds.topics into a list, shuffles it and stores the
     * result in image, so each bird appears at most once per run in random order.
     */
    private void setData() {
        // we shuffle the list of image ids into random order
        imageList = new ArrayList < > ();
        for (int i = 0; i < BuildBirds.topics.length; i++) {
            imageList.add(BuildBirds.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        // in this loop we will copy the "mixed" arraylist into the image id array
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid], finds the topic with the same image id to learn its sound and name, plays
     * the sound after one second and then advances qid.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);

        pizzaImages = new int[BuildBirds.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD;
            imageD = BuildBirds.topics[i].getImageResourceId();
            // Topics are matched by image resource id; if two topics shared an id, the later one
            // would supply sound and name.
            if (image[qid] == imageD) {
                sound = BuildBirds.topics[i].getSound();
                info = BuildBirds.topics[i].getName();

            }
        }

        // The one-second delay lets the card's slide-in finish before the bird is heard.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // By the time this runs the screen may be gone or already on the result layout,
                // where only testAgain exists, so no player is started then.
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

        // Incremented last, so processAnswer's qid < num test already counts the question just
        // shown.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, fills it via animation, saves the
     * percentage and wires the retry and back buttons.
     */
    private void result() {

        // After this call the quiz views (card, write, check) are no longer on screen; the Enter
        // key and the check button cannot reach processAnswer again.
        setContentView(R.layout.activity_result); // set view for result

        // calling in custom font for whole project
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // setting id and stuff for each button and images
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();

        // saving the percentage of correct answers for this test
        int percent = (score * 100) / num;
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can leave this
        // screen.
        editor.commit();

        // onClick listener to provide opportunity for user to pass test once again
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Starting a fresh instance resets score, fals, qid and the shuffle instead of
                // reusing this state.
                Intent intent = new Intent(WritingBirds.this, WritingBirds.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // onClick listener to go back to topic activity
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(WritingBirds.this, ActivityEnvironmentWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands from score: 0-5, 6-10, 11-15, 16-20 and 21 or more; for example 12
     * falls in 11-15 and shows "Fairly good." Each band plays its own looping 11-frame animation
     * at 70 ms per frame, about 770 ms per cycle.
     */
    private void animation() { // method to set view for score, depending on result of the test
        // Score 0-5
        if (0 <= score && score <= 5) {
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Score 5-10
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
        // Score 10-15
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
        // Score 15-20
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
        // Score more than 20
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

    // we will start and display main content for our test activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);

        // calling in custom font for whole project
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // setting id and stuff for each button and images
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

        // loading the image array with shuffled images, which will be shown in test
        setData();

        // set view for question, loads sound and increments qid for displaying next question
        setQuestionView();

        // Stops the keyboard from offering suggestions, so the spelling compared is exactly what
        // the user typed.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // onKey listener for EditText to check answer
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isHandled = false;


                // Only the key-down half of Enter is acted on; also reacting to key-up would
                // submit one press twice.
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER) {
                    // check is disabled during the 200 ms card transition, so Enter pressed then
                    // does not answer the next question early.
                    if (check.isEnabled()) processAnswer();


                    // Enter is consumed even while check is disabled, so it never reaches the
                    // field as a line break.
                    isHandled = true; // return true, keyboard event is consumed

                }

                return isHandled;
            }
        });

        // onClick listener for playing sound with "speaker" button
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing first keeps repeated taps from stacking several players on the same
                // sound.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // onClick listener for checking answer with the check button
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                processAnswer();
            }
        });

    }

    /**
     * Compares the lowercased typed text with the bird's name, counts a hit or a miss, plays the
     * matching sound and pulse, clears the field, then moves on or ends the test.
     */
    public void processAnswer() {
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";

        // Accepts the name or the name with one trailing space, ignoring case: for name "Owl",
        // "owl" and "OWL " match, while " owl" or "owl  " count as wrong.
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

            // Clearing the field after either outcome means the next question starts empty; a
            // wrong answer is not retried, since the test moves on anyway.
            write.setText("");

        } else {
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

        // Example: after the 25th answer qid is 25, which is not below num, so the result screen
        // follows; after the 24th, qid is 24 and one more question comes.
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Disabled until the delayed runnable shows the next bird, so a second tap cannot call
            // setQuestionView twice or skip a question.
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
            // The keyboard is hidden while the quiz layout still has focus; once result replaces
            // the layout there is no focused view to take the window token from.
            View view = WritingBirds.this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            // if questions is end - result page is displayed
            result();

        }
    }

   /**
    * Back asks for confirmation instead of leaving: yes finishes the activity with the slide
    * transition, no only closes the dialog and the quiz continues.
    */
   @Override public void onBackPressed(){
    View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
    final Dialog exitDialog=new Dialog(this, R.style.Dialog);
    exitDialog.setContentView(ExitDialogView);

    ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

    // Scales the question mark from 1 to 1.2 around its own centre over 500 ms, reversing forever,
    // so it pulses.
    Animation scale =new ScaleAnimation(1,1.2f,1,1.2f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
    scale.setDuration(500);
    scale.setRepeatMode(Animation.REVERSE);
    scale.setRepeatCount(Animation.INFINITE);
    scale.setInterpolator(new AccelerateDecelerateInterpolator());

    qm.setAnimation(scale);

    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
    TextView t = (TextView)ExitDialogView.findViewById(R.id.doyou);
    t.setTypeface(bariol);

    Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
    yes.setTypeface(bariol);

    Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
    no.setTypeface(bariol);

    ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener(){
     @Override public void onClick(View v) {
      finish();
      WritingBirds.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
      exitDialog.dismiss();
     }
    });
    ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener(){
     @Override public void onClick(View v) {
      exitDialog.dismiss();
     }
    });

    exitDialog.show();

    //make the dialog use full screen width
    Window window = exitDialog.getWindow();
    // The transparent window background lets the inflated layout's own shape show, and the width
    // override stretches it across the screen.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
   }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Only release is needed here because the player is never used again after the
            // activity is destroyed.
            player.release();
            player = null;
        }
    }
}
