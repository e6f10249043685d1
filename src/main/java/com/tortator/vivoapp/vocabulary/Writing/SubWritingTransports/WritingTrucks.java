/*
 * Runs a typed-spelling quiz. Truck pictures taken from BuildTrucks.topics are shuffled once. Each
 * picture is shown with its word spoken a second later, and the typed text is checked against that
 * topic's name. onCreate calls setData before setQuestionView, and every answer goes through
 * processAnswer, which counts it and either slides in the next picture or, after num questions,
 * swaps to the result layout. result stores a percentage in shared preferences, and animation
 * picks a message and looping frame animation by score band. All sounds share the player field,
 * which is released before each new sound and in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingTransports;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildTrucks;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingTrucks extends Activity {

    CardView card;
    EditText write;
    TextView correct;
    TextView wrong;
    ImageView correctround;
    ImageView falseround;
    ImageView txtQuestion;
    TextView textL;
    Button check;
    Button play;
    /**
     * Only declared here; processAnswer compares against a local variable of the same name, so
     * this field is never read or written in the code shown.
     */
    public String answer;
    MediaPlayer player;
    /**
     * Count of correct answers; it selects the result band in animation and is the numerator of
     * the stored percentage.
     */
    int score = 0;
    /**
     * Index of the next picture in image. setQuestionView shows image[qid] and then increments it,
     * so once a question is on screen qid equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown in the wrong label but not stored or used in the result.
     */
    int fals = 0;

    /**
     * Shuffled drawable ids, one per topic. image[qid] is read directly, so the array must hold at
     * least num entries for a full round.
     */
    public int[] image;
    public List<Integer> imageList;
    int[] pizzaImages;

    /**
     * Questions per round and the divisor of the stored percentage; the round ends when the answer
     * to the num-th picture is processed.
     */
    int num = 17;
    /**
     * Sound resource of the picture on screen. It is set by setQuestionView and read by the play
     * button and the delayed playback.
     */
    int sound;
    /**
     * Expected word of the picture on screen, set by setQuestionView and compared in
     * processAnswer.
     */
    String info;


    /**
     * Preference file and key under which result writes the percentage of the last finished round,
     * replacing any earlier value.
     */
    String mainkey = "trans3";
    String key = "truc_score3";

    // result final xml
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;


    /**
     * Copies every topic's image id into a list and shuffles it so each round has a new order. It
     * then moves the ids into the image array that the question index reads.
     */
    private void setData() {
        // Shuffle means to create a random order
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildTrucks.topics.length; i++){
            imageList.add(BuildTrucks.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i =0; i < image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        // Scans all topics for the one whose image matches the picture shown, to take its sound
        // and name. If several topics shared one image id, the last match in the loop would be
        // kept.
        pizzaImages = new int[BuildTrucks.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildTrucks.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                sound = BuildTrucks.topics[i].getSound();
                info = BuildTrucks.topics[i].getName();
            }

        }
        Handler handler = new Handler();
        // Play the word's sound after 1 second
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Reset and release the previous player before creating another, so only one clip
                // plays at a time; the same pattern precedes every create in this class.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // sound is read when the Runnable fires, not when it is posted, so it plays the
                // word of whichever question is current at that moment.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        }, 1000L);

        // Incremented after the picture is set, so processAnswer's qid < num test compares the
        // number of questions already shown.
        qid++;

    }

    /**
     * Replaces the whole quiz layout with the result screen, so the quiz views held in fields
     * leave the screen. The font is applied again because the newly inflated views do not have it.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // result screen
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // calculate the success rate of the test
        int percent = score * 100 / (num);
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEdit1 = sp.edit();
        mEdit1.putInt(key, percent);
        // commit writes the value synchronously before the buttons are wired, so the stored score
        // is in place even if the user leaves at once.
        mEdit1.commit();

        // Starts a fresh instance of this activity, which reshuffles the pictures and starts all
        // counters at zero, then finishes the current one.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(WritingTrucks.this, WritingTrucks.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Returns to the transport writing topics screen and closes the quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(WritingTrucks.this, ActivityTransportWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five non-overlapping score bands: 0–5, 6–9, 10–12, 13–14 and above 14. It
     * sets the verdict text and builds an 11-frame animation at 70 ms per frame, which loops every
     * 770 ms as the background of imageResult. Only one branch can match, because score starts at
     * 0 and only increases.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // load the animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // add the frames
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
            // set loop
            frameAnimation.setOneShot(false);
            // add to the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation
            frameAnimation.start();
        }

        // Second band, 6 to 9 correct, shown with the sad frames.
        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // load the animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // add the frames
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
            // set loop
            frameAnimation.setOneShot(false);
            // add to the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation
            frameAnimation.start();
        }

        // Third band, 10 to 12 correct, shown with the smile frames.
        if (9 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // load the animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // add the frames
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
            // set loop
            frameAnimation.setOneShot(false);
            // add to the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation
            frameAnimation.start();
        }

        // Fourth band, 13 or 14 correct, shown with the thumbs-up frames.
        if (12 < score && score <= 14) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // load the animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // add the frames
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
            // set loop
            frameAnimation.setOneShot(false);
            // add to the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation
            frameAnimation.start();
        }

        // Top band, 15 to 17 correct; 17 is the most a round of num questions allows.
        if (14 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // load the animation
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // add the frames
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
            // set loop
            frameAnimation.setOneShot(false);
            // add to the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation
            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the quiz views, builds the shuffled order and shows the first question. setData
        // must run before setQuestionView, because setQuestionView indexes image.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        card = (CardView) findViewById(R.id.card_view);
        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        textL = (TextView) findViewById(R.id.textListen);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        write = (EditText) findViewById(R.id.type_here);

        check = (Button) findViewById(R.id.check);
        play = (Button) findViewById(R.id.play);
        setData();
        setQuestionView();

        // The no-suggestions flag asks the keyboard not to offer word suggestions, so the spelling
        // that is checked is the one the user typed.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Enter on key-down submits like the check button, but only while check is
                // enabled, so a second Enter during the 200 ms transition is ignored. The key is
                // consumed either way, so it never adds a line to the field.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (check.isEnabled()) processAnswer();
                    handled = true;
                }
                return handled;
            }
        });

        // Replays the current word on demand, stopping and replacing any sound still playing.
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
                                }
        );

        check.setOnClickListener(new View.OnClickListener() {


                                     @Override
                                     public void onClick(View view) {
                                         processAnswer();
                                     }
                                 }
        );

    }

    /**
     * Compares the lower-cased input with the lower-cased expected word and also accepts exactly
     * one trailing space. If info were Truck, both truck and truck followed by a space would
     * count, while a leading space, two trailing spaces or a changed letter would be wrong.
     */
    public void processAnswer() {

        String answer = write.getText().toString().toLowerCase();
        String answer_space = info+" ";

        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // Pulses the correct marker. The field is cleared in both branches, so the next
            // question starts empty.
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            write.setText("");
        } else {
            // A wrong answer is only counted: the question is not repeated and the round still
            // advances.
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
        // qid counts questions already shown, so with num at 17 this test fails only after the
        // 17th answer, which leads to the result screen.
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);

            // Set the interpolator
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Disabling check blocks both the button and Enter until the next picture is in place,
            // so one question cannot be answered twice.
            check.setEnabled(false);
            Handler anim = new Handler();
            // Show the next question after 200 milliseconds
            anim.postDelayed(new Runnable() {
                // Runs after 200 ms, once the card has slid out. It loads the next question, which
                // schedules its word one second later, then re-enables check and slides the card
                // back in from the right.
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);

                    // Set the interpolator
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200L);

        } else {
            ////// this will hide the keyboard when the activity finished
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The keyboard is hidden first because the result layout has no text field to keep it
            // open for.
            result();
        }
    }

    // this will show a dialog window once the back button pressed
    @Override
    public void onBackPressed() {
        // Back never leaves directly; it opens a confirmation dialog built from exit_quiz, and the
        // quiz stays as it was while the dialog is open.
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from full size to 120 % around its centre, 500 ms each way,
        // reversing without end.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        // bariol font type
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView dialog_text_doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dialog_text_doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        // Finishing the activity leads to onDestroy, which releases the player.
                        // The dialog is dismissed after finish and the exit transition are
                        // requested.
                        WritingTrucks.this.finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Closing the dialog leaves the quiz running from where it was.
                        exitDialog.dismiss();
                    }
                });


        exitDialog.show();
        // Window settings are applied after show: a transparent background so only the layout's
        // own drawing appears, and full width with content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Released without reset here, because the activity is ending and no new player
            // follows.
            player.release();
            player = null;
        }
    }
}
