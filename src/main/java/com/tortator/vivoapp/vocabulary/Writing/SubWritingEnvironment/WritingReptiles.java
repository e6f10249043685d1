/*
 * Runs a 22-round spelling quiz on reptile names. Each round shows a shuffled reptile picture,
 * plays that reptile's sound a second later, and checks the typed word against the matching
 * topic's name. setData shuffles the picture ids once; setQuestionView shows the picture at the
 * shared qid cursor, picks its sound and name, and advances the cursor; processAnswer scores the
 * entry and either moves on or calls result. result swaps in the result layout, picks a mood
 * animation by score and saves the percentage to shared preferences. One MediaPlayer field is
 * reused for every sound, and each playback first releases the previous player.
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildReptiles;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingReptiles extends Activity {
    /**
     * The single player for word sounds and answer sounds; every site that starts a sound releases
     * the old instance first, and onDestroy releases the last one.
     */
    MediaPlayer player;
    CardView card;
    Button again;
    Button toTopics;
    Button play;
    Button check;
    TextView wrong;
    TextView correct;
    int[] pizzaImages;
    /**
     * Raw resource id of the current reptile's sound, set by setQuestionView and replayed by the
     * play button and the delayed autoplay.
     */
    int sound;
    EditText write;
    /**
     * Name of the current reptile, which is the expected answer that processAnswer compares
     * against.
     */
    String info;
    /**
     * Picture ids in shuffled order; question n shows image[n], so this array fixes the order of
     * the whole quiz.
     */
    public int[] image;
    public List<Integer> imageList;
    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textL;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    int score = 0;
    /**
     * Index of the next picture to show. setQuestionView increments it after showing a picture, so
     * between rounds it equals the number of pictures already shown.
     */
    int qid = 0;
    int fals = 0 ;
    public String answer;
    /**
     * Rounds per quiz and the divisor for the saved percentage. image must hold at least this many
     * entries, because rounds read image[0] through image[num - 1].
     */
    int num = 22 ;
    /**
     * Preferences file and key under which result stores the percentage score for this quiz.
     */
    String mainkey = "environment3";
    String key = "reptiles_score3";

    /**
     * Collects every topic's picture id, shuffles the list and copies it into the int array that
     * setQuestionView indexes. It must run before the first setQuestionView call.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildReptiles.topics.length; i++) {
            imageList.add(BuildReptiles.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the picture at qid, looks up the topic with the same picture id to load its sound and
     * name, schedules the sound, then advances qid.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);

        pizzaImages = new int[BuildReptiles.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildReptiles.topics[i].getImageResourceId();
            // Topics are matched by picture id rather than by index, because image holds the
            // shuffled order. If two topics shared an id, the later one would win.
            if (image[qid] == imageD) {
                sound = BuildReptiles.topics[i].getSound();
                info = BuildReptiles.topics[i].getName();
            }
        }

        // The sound starts one second after the picture appears. By then qid has already advanced,
        // but sound was captured from the picture now on screen.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // A run that lands after the activity is destroyed, or after the result layout
                // (which contains testAgain) has replaced the quiz, must not start a player.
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
        // The increment comes after the lookup, so processAnswer's qid < num check counts rounds
        // already shown. For example, after the 22nd picture qid is 22 and the quiz ends.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, applies the app font to it, fills it
     * through animation, saves the score and wires the two navigation buttons.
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
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation must run after the result views are looked up, because it writes into them.
        animation();

        // Integer division truncates. For example, 17 correct gives 1700 / 22 = 77, and 22 correct
        // gives 100.
        int percent = score*100/num;

        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can finish this
        // activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Restarting the activity with a new Intent gives a fresh instance, so score, qid
                // and the shuffle all start over.
                Intent intent = new Intent(WritingReptiles.this, WritingReptiles.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Returns to the environment writing topic list and closes this quiz.
                Intent intent = new Intent(WritingReptiles.this, ActivityEnvironmentWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses a message and a looping face animation from the number of correct answers. The bands
     * are 0–5, 6–11, 12–15, 16–18 and 19 or more, so exactly one branch runs for any non-negative
     * score.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            // Each face is 11 frames at 70 ms, so one cycle lasts 770 ms.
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
            // Not one-shot, so the face keeps cycling for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }


        // For example, a score of 9 falls here and shows "Poor, below the average."
        if (5 < score && score <= 11) {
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


        // Scores 12 to 15 out of 22 get the smiling face.
        if (11 < score && score <= 15) {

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

        // Scores 16 to 18 get the thumbs-up face.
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

        // Scores above 18, that is 19 to 22, get the happy face.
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

    /**
     * Builds the quiz screen, applies the font, looks up the views, loads and shows the first
     * question, and wires the Enter key, the play button and the check button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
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




        // The order matters: setQuestionView reads image, which setData creates.
        setData();
        setQuestionView();

        // visible-password text without suggestions, so the keyboard gives no hints
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Lets the keyboard's Enter key submit the answer just as the check button does.
        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Only the key-down half of Enter is consumed; the key-up event returns false and
                // passes through.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // While check is disabled during the 200 ms card transition, Enter is
                    // swallowed without scoring, so a held or repeated Enter cannot answer the
                    // next word before it is shown.
                    if (check.isEnabled()) processAnswer();
                    handled = true;
                }
                return handled;
            }
        });

        // Replays the current word's sound on demand, replacing any sound already playing.
        play.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View view) {
                processAnswer();

            }
        });

}

    /**
     * Scores the typed text against info, plays and animates the right or wrong feedback, clears
     * the field, then either slides in the next card or ends the quiz.
     */
    public void processAnswer() {



        // Both sides are lowercased, so case never affects the result.
        final String answer = (String) write.getText().toString().toLowerCase();
        // Also accepts the name followed by one trailing space. For example, if info is "Snake",
        // both "snake" and "snake " count, but "snake  " with two spaces does not.
        String answer_space = info + " ";

        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer))  {

            {

                // The running count is shown on the correct counter and later decides the result
                // band and the saved percentage.
                score++;
                correct.setText(": " + score);

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Feedback sounds share the player with word sounds, so a word still playing is
                // cut off here.
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                correctround.startAnimation(SCALE);
                // Clearing after each answer means the next round starts with an empty field.
                write.setText("");

            }
        } else {

            {

                // The wrong-answer count is shown only on screen; it is neither saved nor used for
                // the result.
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
        }
        // Because qid was advanced when the current picture was shown, this is true while fewer
        // than num pictures have been answered.
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // The button stays disabled until the next question is loaded, which blocks a second
            // answer during the slide.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms the next picture and sound are loaded, input is re-enabled and the card
            // slides in from the right.
            anim.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);
        } else {
            // The keyboard is hidden before the result layout replaces the text field; if no view
            // has focus there is nothing to hide.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }


    }


    /**
     * Instead of leaving at once, asks for confirmation in a styled dialog whose question mark
     * pulses.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question mark from 1.0 to 1.2 around its centre over 500 ms, then back,
        // repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
            public void onClick(View v) {

                // Finishing this activity leads to onDestroy, which releases any player still
                // held.
                WritingReptiles.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();

            }
        });

        exitDialog.show();

        // The window is styled after show(), giving a transparent background behind the custom
        // layout and a full-width dialog.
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
