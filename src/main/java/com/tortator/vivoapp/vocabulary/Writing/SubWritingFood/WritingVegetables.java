/*
 * Runs a 25-round spelling quiz over vegetable pictures. Each round shows a picture from a
 * shuffled list, speaks its word a second later, and checks the typed word against the picture's
 * name, counting right and wrong answers. onCreate builds the order with setData and shows the
 * first picture. processAnswer then scores each answer and either slides in the next picture
 * through setQuestionView or, once num pictures have been shown, calls result. The counters qid,
 * score and fals are shared along this path, and the one MediaPlayer field is released before each
 * new sound so only one plays at a time.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingFood;

import android.app.ActionBar;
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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildVegetables;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingVegetables extends Activity {

    /**
     * Shuffled drawable ids from the topics; only used to fill image.
     */
    public List<Integer> imageList;
    /**
     * Question order: image[qid] is the picture for the next round. It holds one entry per topic,
     * so the topics must number at least num, or setQuestionView indexes past the end.
     */
    public int [] image;
    public String answer;
    ImageView txtQuestion;
    TextView correct, wrong, scoreResult, scoreResultwrong, textResult, textL;
    ImageView correctround, falseround,imageResult;
    EditText write;
    Button check;
    Button play;
    Button again,toTopics;
    MediaPlayer player;
    /**
     * Name of the current picture's topic, which is the expected answer; set together with sound
     * in setQuestionView.
     */
    String info;
    CardView card;
    int[] pizzaImages;
    int score = 0;
    /**
     * Count of pictures shown so far, which is also the index of the next one. It is already 1
     * while the first picture is being answered.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown in the wrong label.
     */
    int fals = 0;
    int sound;
    /**
     * Rounds per quiz, and the divisor for the saved percentage.
     */
    int num = 25;

    /**
     * Key Shared Preferences
     */
    String mainkey = "your_prefs3";
    /**
     * Holds the last finished quiz's percentage, from 0 to 100, in the preferences file named by
     * mainkey; each finished quiz overwrites it.
     */
    String key = "veg_score3";

    /**
     * Copies every topic's image id, shuffles them, then copies them into the int array. A topic
     * whose id repeats another's appears twice in the order.
     */
    private void setData() {

        imageList = new ArrayList<>();
        int i;

        for(i = 0; i<BuildVegetables.topics.length; i++){
            imageList.add(BuildVegetables.topics[i].getImageResourceId());

        }Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for(i=0; i<image.length; i++){
            image[i]= imageList.get(i);
        }
    }

    /**
     * Shows image[qid], looks up that picture's sound and name, schedules the word to play, and
     * advances qid. It needs setData to have run first.
     */
    private void setQuestionView() {

        // Set random image
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildVegetables.topics.length];

        // Finds the topic whose image id matches the shown picture. If two topics share an id, the
        // later topic's sound and name win. If none match, sound and info keep their earlier
        // values.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildVegetables.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildVegetables.topics[i].getSound();
                info = BuildVegetables.topics[i].getName();
            }
        }
        // The word plays 1000 ms after the picture is set. During a quiz, processAnswer starts its
        // feedback sound at 0 ms and calls this after 200 ms, so the word starts at about 1200 ms.
        // Starting the word releases the feedback player, so any feedback longer than that is cut
        // off.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
// If MediaPlayer currently on play, reset then release it.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        }, 1000);
        // Incremented only after the picture and its sound are captured, so qid equals the number
        // of pictures shown; processAnswer compares it with num.
        qid++;
    }

    /**
     * Replaces the quiz layout with the score screen, so the quiz views found in onCreate are no
     * longer shown. It then saves the percentage and wires the two exit buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        animation();
        // Integer percentage, truncated: 18 correct gives 1800 / 25 = 72, and 7 correct gives 700
        // / 25 = 28. num is fixed at 25, so this never divides by zero.
        int percent = (score * 100) / (num);
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and returns only when done, so the score is stored before
        // either button can start another screen.
        editor.commit();


        // Starts a new instance with a fresh shuffle and zeroed counters, and finishes this one.
        again.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(WritingVegetables.this, WritingVegetables.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Returns to the food writing topics and finishes this screen.
        toTopics.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(WritingVegetables.this,ActivityFoodWriting.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks the message and an 11-frame looping face by score band: 0–5, 6–10, 11–15, 16–20, or
     * above 20. The bands do not overlap, so exactly one branch runs for any score, and score
     * never goes negative because it is only incremented. For example, score 13 gives "Fairly
     * good." with the smile frames. At 70 ms a frame, each loop lasts 770 ms.
     */
    private void animation() {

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
            frameAnimation.setOneShot(false);
            // The animation is set as the image's background and started at once;
            // setOneShot(false) makes it repeat until the screen goes away.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Same layout as the band above, with the sad frames.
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
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        if (15 < score && score <= 20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Only reachable with 21 or more correct out of 25.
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
     * Sets up the quiz screen, applies the app font to every view, binds the views, and shows the
     * first picture before any listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        card = (CardView)findViewById(R.id.card_view);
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

        // The visible-password variation together with the no-suggestions flag stops the keyboard
        // from offering or auto-correcting words, so the typed spelling is checked as entered.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // Enter on key-down submits, but only while check is enabled, which keeps a second answer
        // out during the 200 ms switch to the next picture. Every Enter key-down is consumed even
        // when ignored; key-up and other keys fall through to the EditText.
        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Perform action on key press
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });

        // Replays the current word, using the sound id set by the last setQuestionView. It
        // releases any player that is still running first.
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

        // Tapping check is blocked during the transition because processAnswer disables the
        // button.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                processAnswer();

            }
        });

    }

    /**
     * Lowercases both sides and accepts the name alone or with one trailing space. For a name
     * "Carrot", the inputs "carrot" and "CARROT " pass, while " carrot" and "carrots" count as
     * wrong. After the feedback it moves to the next round or to the result.
     */
    public void processAnswer() {
        // This local shadows the answer field, which is never assigned.
        final String answer = write.getText().toString().toLowerCase();
        final String answer_space = info + " ";

        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;
            // The label shows a running count, such as ": 3" after three correct answers.
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // The input is cleared in both branches so the next round starts empty.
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

            final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }
        // qid counts the pictures shown, so answering rounds 1 to 24 leads to another picture.
        // After the 25th answer qid equals num, and the quiz goes to the result instead.
        if (qid < num) {
            final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabled until the delayed task below has shown the next picture, so an answer can't
            // be scored against a word that is being replaced.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // It slides out, the next picture is set 200 ms later, and then it slides back
                    // in from the right.
                    setQuestionView();
                    check.setEnabled(true);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);

                }
            }, 200);

        } else {
                // Hides the soft keyboard from whichever view has focus before the layout is
                // swapped. If nothing has focus, this step is skipped.
                View view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            result();
        }
    }

    /**
     * Does not call super, so Back never leaves the quiz directly. It shows a confirm dialog
     * instead: Yes finishes with the same slide transition used elsewhere, and No only dismisses
     * the dialog.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 100% to 120% around its center, 500 ms each way, reversing
        // and repeating for as long as the dialog is open.
        ScaleAnimation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog's views live outside the activity's root, so they get the font one by one
        // here rather than through Parameters.setAppFont.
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
                // The dialog is dismissed after finish is requested.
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
        // Clears the dialog window's background and stretches it to full width with content
        // height; this runs after show.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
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
