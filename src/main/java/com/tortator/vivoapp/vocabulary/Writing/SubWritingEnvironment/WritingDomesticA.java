/*
 * Runs a 21-round spelling quiz. Each round shows a picture from the domestic-animals topic list
 * in shuffled order, plays the animal's sound, and checks the typed name. setData shuffles the
 * pictures once, then setQuestionView shows the next picture, finds its name and sound, and
 * advances qid. processAnswer scores the typed text and either slides in the next card or, after
 * num rounds, calls result, which swaps in a score screen and saves a percentage to
 * SharedPreferences. The one player field is shared by the delayed word playback, the replay
 * button and the right/wrong sounds, and each of these releases the previous player before
 * creating a new one.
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildDomesticAnimals;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingDomesticA extends Activity {
    /**
     * Labels that show the running counts as ": n" after each answer.
     */
    TextView correct, wrong;
    /**
     * Icons that get a scale animation when an answer is right or wrong.
     */
    ImageView correctround, falseround;
    TextView textResult, scoreResultwrong, scoreResult;
    ImageView imageResult, txtQuestion;
    EditText write;
    /**
     * Name of the animal on screen, set by setQuestionView; processAnswer compares the typed text
     * against it.
     */
    String info;
    /**
     * Raw sound resource of the animal on screen, used by the delayed playback and the play
     * button.
     */
    int sound;
    Button play, check, again, toTopics;
    CardView card;
    /**
     * Correct answers so far; it picks the result band and is the numerator of the saved percent.
     */
    int score = 0;
    /**
     * Index into image of the next picture to show; setQuestionView reads image[qid] and then
     * increments it, so after the first question it is 1.
     */
    int qid = 0;
    /**
     * Wrong answers so far, used only for the wrong label.
     */
    int fals = 0;
    /**
     * Rounds per quiz and the divisor of the saved percent; image must hold at least this many
     * entries, because indices 0 to num-1 are read.
     */
    int num=21;
    /**
     * Name of the SharedPreferences file the score is written to.
     */
    String mainkey="environment3";
    /**
     * Entry in that file that holds the last percentage.
     */
    String key = "domestic_score3";
    TextView textL;
    /**
     * Only its length is read, as the loop bound when looking up the current topic; it is
     * reallocated for every question.
     */
    int[] pizzaImages;
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    /**
     * The single player shared by all sounds; whoever starts a new sound releases the old one
     * first, and onDestroy releases the last one.
     */
    MediaPlayer player;


    /**
     * Builds the question order by collecting every topic's image resource id and shuffling, so
     * each new start of the screen asks in a different order.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildDomesticAnimals.topics.length; i++) {
            imageList.add(BuildDomesticAnimals.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        // The shuffled list is copied into a plain int array that setQuestionView indexes by qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Shows image[qid], finds the topic that owns that image to load the expected name and sound,
     * schedules the sound, and then moves qid on by one.
     */
    private void setQuestionView() {

        txtQuestion.setImageResource(image[qid]);

        pizzaImages = new int[BuildDomesticAnimals.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildDomesticAnimals.topics[i].getImageResourceId();
            // Topics are matched by image resource id; if two topics shared one image, the later
            // one in the array would set info and sound.
            if (image[qid]==imageD) {
              sound=BuildDomesticAnimals.topics[i].getSound();
              info=BuildDomesticAnimals.topics[i].getName();
            }
        }
        //play voice
        Handler handler = new Handler();
        // The sound starts one second after the picture, giving the card time to appear.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // By then the activity may be gone, or result may already have swapped in the
                // score layout (which contains testAgain); in either case no player is started.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Resetting and releasing the old player frees it before the reference is
                // replaced; otherwise an earlier clip would keep its native resources.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),
                        sound);
                player.start();

            }
        }, 1000);

        // Incremented only after the lookup, so processAnswer's qid < num check counts questions
        // already shown: with num 21 the 21st answer arrives with qid 21 and ends the quiz.
        qid++;
    }

    /**
     * Ends the quiz: replaces the layout, shows the band for score, saves the percentage and wires
     * the retry and back-to-topics buttons.
     */
    private void result() {

        // From here the quiz views are off screen and testAgain exists, which the delayed playback
        // checks so that it does not play over the score screen.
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
        animation();
        // Integer division truncates: 15 correct out of 21 gives 1500 / 21 = 71.
        int percent = score * 100 / num;

// Save user score
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites the previous percentage for this key, so only
        // the latest attempt is kept.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retry starts a fresh instance of this screen, with a new shuffle and zeroed
                // counts, and finishes the current one.
                Intent intent = new Intent(WritingDomesticA.this, WritingDomesticA.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns to the topic list for this environment and finishes the quiz.
                Intent intent = new Intent(WritingDomesticA.this, ActivityEnvironmentWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five looping frame animations and messages by score; the bands are 0–4, 5–9,
     * 10–13, 14–17 and 18 or more, and together they cover every non-negative score.
     */
    private void animation() {

        //CRYING-------
        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // Eleven frames at 70 ms each make one loop of about 770 ms; setOneShot(false) keeps
            // it repeating until the screen goes.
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

        //SAD---------------------
        if (4 < score && score <= 9) {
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
        //SMILE----------------------
        if (9 < score && score <= 13) {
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

        //THUMB UP--------------------------------------------
        if (13 < score && score <= 17) {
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

        //Excellent -----------------------
        if (17 < score) {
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
     * Sets up the quiz layout and font, binds the views, then builds the order and shows the first
     * question before any listener can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        // setData must come first, because setQuestionView reads image.
        setData();
        setQuestionView();

        // no suggestions, so the keyboard cannot give away the word
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // Lets the keyboard's Enter key submit the answer the same way the check button does.
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            // While check is disabled during the 200 ms card swap, Enter is still
                            // consumed but does nothing, so one question cannot be answered twice.
                            if (check.isEnabled()) processAnswer();
                            return true;
                        default:
                            break;
                    }
                }
                // Other keys and key-up events are passed on, so typing works normally.
                return false;
            }
        });


        // Replays the current animal's sound on demand, replacing whatever is playing.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),
                        sound);
                player.start();
            }

        });

        // Submits the typed text for the current question.
        check.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View v ) {

                processAnswer();
            }

        } );
    }


    /**
     * Scores the typed text against info, gives sound and animation feedback, and then either
     * moves to the next question or ends the quiz.
     */
    public void processAnswer() {

        // Lowercased so that case does not matter; this local hides the answer field.
        String answer = write.getText().toString().toLowerCase();

        // an answer with one trailing space also counts
        String answer_space =info+" ";

        // With info "Cow", both "cow" and "COW " match, but " cow" or "cow  " do not, because only
        // a single trailing space is allowed.
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {


            // The count label is updated right away; the band is chosen only in result.
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.rightanswerclick);
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // The input is cleared on both branches so the next word starts empty.
            write.setText("");
        }else {
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.wrongsound);
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }

        // qid already points past the question just answered, so this is true for the first num-1
        // answers.
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Disabled until the next question is in place; this is the flag the Enter handler
            // checks.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms the next picture is swapped in and check is enabled again, then the
            // card slides in from the right.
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

            // The keyboard is hidden while the EditText still has focus, before result replaces
            // the layout.
            View view = this.getCurrentFocus();
            if (view != null) {
                final InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            result();

        }
    }


    /**
     * super is not called, so Back never leaves the quiz directly; it opens a confirm dialog, and
     * only the yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        Animation anim;
        // The question mark pulses from 1 to 1.2 times its size around its centre, taking 500 ms
        // each way and reversing without end.
        anim = new ScaleAnimation(
                1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(500);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(anim);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = ((TextView) ExitDialogView.findViewById(R.id.doyou));
        doyou.setTypeface(bariol);

        Button yes = ((Button) ExitDialogView.findViewById(R.id.btn_yes));
        yes.setTypeface(bariol);
        Button no = ((Button) ExitDialogView.findViewById(R.id.btn_no));
        no.setTypeface(bariol);


        // Yes finishes the quiz without saving a score and dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();
            }
        });
        // No only closes the dialog, and the quiz carries on where it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });


        exitDialog.show();

        // The window is changed after show(): a transparent background lets the layout's own shape
        // show, and the dialog spans the full width with a height that fits its content.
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
            player.release();
            player = null;
        }
    }
}
