/*
 * Runs a picture-to-word spelling round for hockey vocabulary: the BuildHockey topics are shuffled
 * by image, each image is shown, its word's sound plays a second later, and the learner types the
 * word. setData must run before setQuestionView, which fills the shared fields sound and info and
 * advances qid. processAnswer compares the typed text with info, counts it in score or fals, and
 * either schedules the next question or, after num questions, switches to the result screen.
 * result stores the percentage in shared preferences and offers a restart or a return to the
 * sports topic list, while the single player field is released before every new sound.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingSports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildHockey;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingHockey extends Activity {
    /**
     * Name of the current topic, which is the expected answer; setQuestionView writes it and
     * processAnswer reads it.
     */
    String info;
    /**
     * Raw sound resource of the current topic, played by the delayed Runnable in setQuestionView
     * and again by the play button.
     */
    int sound;
    /**
     * One player is shared by word sounds and feedback sounds; each use resets and releases the
     * previous instance first, so two sounds never overlap and the old native player is freed.
     */
    MediaPlayer player;
    ImageView txtQuestion;
    ImageView imageResult;
    EditText write;
    TextView wrong;
    TextView correct;
    /**
     * Correct answers this round; it is only ever incremented, so it stays between 0 and num and
     * selects one band in animation.
     */
    int score = 0;
    /**
     * Index in image of the next question to show; setQuestionView reads it and then increments
     * it, so once a question is on screen it equals the number of questions shown.
     */
    int qid = 0;
    /**
     * Wrong answers this round, shown beside the wrong marker.
     */
    int fals = 0;
    /**
     * Questions per round; it is both the stop test in processAnswer and the divisor of the stored
     * percentage.
     */
    int num = 23;

    TextView scoreResult;
    TextView scoreResultwrong;

    Button check;
    Button play;

    CardView card;

    ImageView correctround;
    ImageView falseround;

    TextView textResult;
    TextView textL;
    public String answer;

    String mainkey = "sport3";
    /**
     * The percentage is written under this key in the mainkey preferences file, replacing the
     * value from any earlier round.
     */
    String key = "hock_score3";

    Button again;
    Button toTopics;

    /**
     * Shuffled image resource ids, where the order of this array is the question order.
     */
    public int[] image;
    public List<Integer> imageList;


    /**
     * Copies every topic's image id into a list, shuffles it and unboxes it into image, so each
     * creation of the activity, including the one started by the restart button, asks the words in
     * a new order.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        int i;
        for (i = 0; i < BuildHockey.topics.length; i++) {
            imageList.add(BuildHockey.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++)
            image[i] = imageList.get(i).intValue();
    }

    int[] pizzaImages;


    /**
     * Shows image[qid], looks up the topic with that image to set sound and info, schedules the
     * word's sound one second later and advances qid.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildHockey.topics.length];
        int imageD;
        for (int i = 0; i < pizzaImages.length; i++) {
            imageD = BuildHockey.topics[i].getImageResourceId();
            // Topics are matched by image id and the loop does not stop at a hit, so if two topics
            // shared one image the later one would supply sound and info.
            if (image[qid] == imageD) {
                sound = BuildHockey.topics[i].getSound();
                info = BuildHockey.topics[i].getName();

            }
        }
        // The sound waits one second, which lets the card's slide-in animation from processAnswer
        // play before the word is heard.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Runnable can fire after the activity is destroyed or after result has
                // replaced the layout, where testAgain exists; in both cases no new player may be
                // created.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Reads the field sound when it runs, which still holds the current question's
                // value because the next setQuestionView cannot run within this second.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // The increment comes after the lookup, so image[qid] above refers to the question now
        // being shown.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout, sets the font again on the new views, shows
     * the score band, saves the percentage and wires the two navigation buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        // button click
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // Integer division truncates; for example, 17 correct out of 23 gives 1700 / 23 = 73.
        int percent = (score * 100) / num;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is on disk before either button can leave the
        // screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Starting a new instance and finishing this one resets score, fals and qid and
                // reshuffles the questions.
                Intent intent = new Intent(WritingHockey.this, WritingHockey.class);
                startActivity(intent);
                finish();
                WritingHockey.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Returns to the sports writing topic list and closes the quiz, so Back there does
                // not come back to this result.
                Intent intent = new Intent(WritingHockey.this, ActivitySportsWritng.class);
                startActivity(intent);
                finish();
                WritingHockey.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five bands by score, namely 0–5, 6–10, 11–15, 16–18 and above 18, and shows its
     * message with an 11-frame looping face animation at 70 ms per frame; the bands do not
     * overlap, so exactly one block runs.
     */
    private void animation() {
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

            // false makes the frames loop for as long as the result screen is shown instead of
            // stopping on the last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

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

        if (15 < score && score <= 18) {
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
        // Upper band with no ceiling; with num at 23 it covers 19 to 23 correct.
        if (18 < score) {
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

        // The font is applied to the whole view tree, so views added later, such as those of the
        // result layout or the exit dialog, need it set again.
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

        // setData must come first because setQuestionView indexes image; together they show
        // question one and set qid to 1.
        setData();
        setQuestionView();

        // Asking for a visible-password variation with no suggestions stops the keyboard from
        // offering or applying word suggestions, so the learner must spell the word unaided, while
        // the typed text stays readable.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Perform action on key press
                    if (check.isEnabled()) processAnswer();

                    // Returning true consumes the Enter press so no newline goes into the field.
                    return true;
                }
                return false;
            }
        });

        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replays the current word; releasing first stops any sound still playing.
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
     * Scores the typed text against info, plays the matching feedback sound and marker animation,
     * clears the field, and then either moves to the next question or ends the round.
     */
    public void processAnswer() {
        // Only the typed text is lowercased here, and info is lowercased in the comparison below,
        // so letter case never affects the result.
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";
        // A single trailing space is also accepted; for info "Puck", both "puck" and "puck " count
        // as correct, but " puck" or "puck  " do not.
        if (info.toLowerCase().equals(answer) || (answer_space.toLowerCase().equals(answer))) {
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
            // The field is cleared in both branches so the next question starts empty.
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


        // qid already counts the question just answered; with num at 23, the answer to question 23
        // makes this false and ends the round.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator()); // Anim starts slow and speeds up
            card.startAnimation(FdSc);
            // The button stays off until the delayed Runnable shows the next question, so clicks
            // and the Enter key cannot act on the old one.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Runs after the 200 ms slide-out, so the new image appears while the card is
                    // off screen and then slides back in.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);

                    FdSc.setInterpolator(new DecelerateInterpolator()); // Anim starts fast and slows down
                    card.startAnimation(FdSc);

                }
            }, 200);

        } else {

            // The keyboard is hidden before the layout changes, because the result screen has no
            // text field to type into.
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
        // Instead of closing at once, Back opens a confirmation dialog, and only its yes button
        // finishes the quiz, so the score is not saved.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from its normal size to 1.2 times and back around its centre,
        // 500 ms each way, forever.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView quest = ((TextView) ExitDialogView.findViewById(R.id.doyou));
        quest.setTypeface(bariol);
        Button yes = ((Button) ExitDialogView.findViewById(R.id.btn_yes));
        yes.setTypeface(bariol);
        Button no = ((Button) ExitDialogView.findViewById(R.id.btn_no));
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // The transition is set right after finish so the quiz slides out with the same
                // animation used by the result screen's buttons.
                WritingHockey.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        // The window background and width are set on the dialog's window once it is shown; the
        // transparent background lets the layout's own shape show instead of the default frame.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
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
