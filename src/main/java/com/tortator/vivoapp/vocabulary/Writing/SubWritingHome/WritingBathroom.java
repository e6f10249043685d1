/*
 * Runs a 25-question listening-and-spelling quiz over the bathroom topics of BuildBathroom: each
 * question shows a topic image, plays its word after a delay, and checks what the user types
 * against the topic name. setData shuffles the topic image ids once. setQuestionView shows
 * question qid, finds the matching sound and name, and advances qid. processAnswer scores the
 * typed word, plays right or wrong feedback, and either slides in the next card or calls result.
 * result swaps in the result layout, saves the percentage to preferences and offers a retry or a
 * way back to the topic list.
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBathroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingBathroom extends Activity {

    // to show questions
    ImageView txtQuestion;
    /**
     * textL is looked up in onCreate but not otherwise changed here; correct and wrong show the
     * running counts as ": n".
     */
    TextView textL, correct, wrong;
    // count for correct answers
    int score = 0;

    // count for question numbers
    int qid = 0;
    /**
     * Count of wrong answers, shown in the wrong label; unlike score it does not affect the saved
     * percentage.
     */
    int fals = 0;

    // array for images
    public int[] image;

    // sized to the topic list when looking up the current question
    int[] pizzaImages;

    /**
     * Topic image ids in shuffled order; each id also identifies its question, because
     * setQuestionView maps it back to a topic's sound and name.
     */
    public List<Integer> imageList;

    // loader for correct answer
    public String answer;

    //for sound
    MediaPlayer player;
    /**
     * Raw resource id of the current word's audio, set by setQuestionView and read by the delayed
     * playback and the play button.
     */
    int sound;
    /**
     * Name of the current topic, which is the expected answer; processAnswer compares it without
     * regard to case.
     */
    String info;
    Button check, play;

    /**
     * Pulsed with the scale animation, correctround on a right answer and falseround on a wrong
     * one.
     */
    ImageView correctround, falseround;
    EditText write;
    CardView card;

    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;

    //number of questions
    int num = 25;

    //preferences file and key for the saved progress
    String mainkey = "home3";
    /**
     * Holds the last result as a percentage from 0 to 100, written by result() each time a quiz
     * finishes, replacing the earlier value.
     */
    String key = "bath_score3";

    private void setData() {
        // prepare images list
        imageList = new ArrayList<>();
        //adding resource id to list
        for (int i = 0; i < BuildBathroom.topics.length; i++) {
            // A topic's image resource id stands for the question, so two topics with the same
            // image could not be told apart later.
            imageList.add(BuildBathroom.topics[i].getImageResourceId());
        }
        // shuffle the question order
        Collections.shuffle(imageList);
        // get the image from drawable
        // as int id from imageList
        image = new int[imageList.size()];
        // Copies the shuffled list into an int array, which setQuestionView indexes by qid; it
        // must hold at least num ids, because questions 0 to num-1 are read from it.
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Must run after setData and after txtQuestion is found, since it reads image[qid] and sets
     * the question image.
     */
    private void setQuestionView() {
        // show images and sound
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildBathroom.topics.length];
        // Scans every topic without breaking, so when several topics share the image id, the last
        // match supplies the sound and name.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBathroom.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildBathroom.topics[i].getSound();
                info = BuildBathroom.topics[i].getName();

            }
        }
        // The Handler is created on the main thread, so the runnable also runs there, about one
        // second after the image is shown.
        Handler handler = new Handler();
        // Commands to delay
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // A non-null testAgain button means result() has already replaced the quiz layout
                // with the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // release the player before use it
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                //play the sound of the current word
                player.start();
            }
        }, 1000);


        // Incremented only after the question is shown, so qid counts the questions displayed;
        // onCreate leaves it at 1, and after the 25th question it is 25, at which point
        // processAnswer's qid < num test fails and result() runs.
        qid++;

    }


    // if gamefinished and return to result
    private void result() {
        // show layout result
        setContentView(R.layout.activity_result);
        // apply the font to the whole layout
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface mFont = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, mFont);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // show initial animation
        animation();
        // calculate score from 100
        int percent = (score * 100 / num);

        //ratio for progresses
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        //ratio for progresses
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before the buttons are wired, so the value is stored even if
        // the user leaves at once.
        editor.commit();

        // again
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a new instance and finishes this one, so score, qid and fals return to
                // zero and setData reshuffles the questions.
                Intent intent = new Intent(WritingBathroom.this, WritingBathroom.class);
                WritingBathroom.this.startActivity(intent);
                WritingBathroom.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Goes to the writing topic list and finishes this screen, so Back from there does
                // not return to the result.
                Intent intent = new Intent(WritingBathroom.this, ActivityHomeWriting.class);
                WritingBathroom.this.startActivity(intent);
                WritingBathroom.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one band by score: 0 to 5 crying, 6 to 10 sad, 11 to 15 smile, 16 to 20 thumbs-up,
     * above 20 happy. The bands do not overlap, so exactly one block runs for any score from 0
     * upward.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            // Eleven frames at 70 ms each give a 770 ms cycle, which loops because setOneShot is
            // false.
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
        // With 25 questions, 6 to 10 correct is 24 to 40 percent in the saved value.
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

        // 11 to 15 correct is 44 to 60 percent.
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

        // 16 to 20 correct is 64 to 80 percent.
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

        // Above 20 correct, i.e. 21 to 25, is 84 to 100 percent.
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
     * The order matters: views are found before setData and setQuestionView, because the first
     * question writes to txtQuestion and its delayed sound needs the layout in place.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);


        //to get & change fonts
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface mFont = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, mFont);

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


        // set images and the first question
        setData();
        setQuestionView();

        // Keeps keyboard suggestions off and the text visible, so the checked spelling is what the
        // user typed letter by letter.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        write.setOnKeyListener(new EditText.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                switch (event.getAction()) {
                    case KeyEvent.ACTION_DOWN:

                        // Enter is always consumed, even while check is disabled during the card
                        // transition, so a press then neither answers twice nor reaches the field.
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            if (check.isEnabled()) processAnswer();
                            handled = true;
                        }
                }
                return handled;
            }
        });

// button for play sound every time u want
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases whatever is playing, whether the word or a feedback sound, before
                // replaying the current word, so only one player is held at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        //option to check if answer is correct or not
        check.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                processAnswer();

            }
        });

    }


    public void processAnswer() {
        // Lowercased here and info is lowercased in the test below, so case never matters.
        String answer = write.getText().toString().toLowerCase();
        // also accept the answer with a trailing space
        String answer_space = info + " ";
        // Accepts the name exactly or with one trailing space, e.g. with info "Towel" both "towel"
        // and "towel " score, but "towel  " or " towel" do not.
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;

            // show the state of the user answers
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            // The feedback sound replaces any word audio still playing from the previous player.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

            correctround.startAnimation(SCALE);


            // Clearing the field here, before the transition, leaves it empty for the next
            // question.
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

        // qid already counts the shown question, so this asks whether fewer than num have been
        // shown.
        if (qid < num) {
            final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());

            card.startAnimation(FdSc);
            // Disabled for the 200 ms slide so that a second tap or Enter cannot run processAnswer
            // again and advance qid twice; the runnable enables it again after the next question
            // is set.
            check.setEnabled(false);
            final Handler anim = new Handler();
            anim.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Shows the next image, schedules its word and advances qid before the card
                    // slides back in.
                    setQuestionView();
                    check.setEnabled(true);
                    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());

                    card.startAnimation(FdSc);

                }
            }, 200);

        } else {
            // hide the keyboard after finish the task
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();

        }
    }

    // Exit Dialog

    @Override
    public void onBackPressed() {
        // Back does not call the superclass, so it only opens this confirmation dialog and the
        // quiz stays open until Yes is pressed.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(WritingBathroom.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1.0 to 1.2 about its centre for 500 ms, reversing and
        // repeating without end, so it keeps pulsing while the dialog is shown.
        Animation scale = new ScaleAnimation((float) 1, (float) 1.2, (float) 1,
                (float) 1.2, Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface iS = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(iS);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(iS);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(iS);


        // Yes finishes the activity without calling result(), so nothing is saved to preferences
        // for an abandoned quiz.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WritingBathroom.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // No only closes the dialog; the quiz state and any pending question runnables are left as
        // they were.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });


        exitDialog.show();
        // The window is adjusted after show; the transparent background lets the layout's own
        // background show, and the width fills the screen.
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
            // Release alone is enough here, because the player is not reused after the activity is
            // destroyed.
            player.release();
            player = null;
        }
    }
}
