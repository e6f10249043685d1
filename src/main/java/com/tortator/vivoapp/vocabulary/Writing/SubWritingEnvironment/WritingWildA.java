/*
 * Runs a 25-question spelling quiz in which each round shows a shuffled wild-animal picture, plays
 * its word after a second, and checks what the user types against the animal's name. setData
 * builds the shuffled order once. setQuestionView shows the picture at qid, loads the matching
 * sound and name into shared fields, and advances qid. processAnswer scores the input and then
 * either schedules the next setQuestionView or calls result, which swaps to the result layout,
 * picks a face animation by score band and stores the percentage in shared preferences. Every
 * sound path reuses the one MediaPlayer field, releasing the old player before creating a new one.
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWildAnimals;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingWildA extends Activity {

    /**
     * Despite its name, this holds the picture that poses the question, not any text.
     */
    ImageView txtQuestion;
    TextView correct, wrong, scoreResult, scoreResultwrong;
    EditText write;
    TextView textResult, textL;
    MediaPlayer player;
    ImageView imageResult, falseround, correctround;
    Button again, toTopics, check, play;
    CardView card;

    /**
     * image holds the shuffled resource ids in question order; pizzaImages is only allocated in
     * setQuestionView, where its length bounds the search loop.
     */
    int[] pizzaImages, image;
    /**
     * setQuestionView increments qid each time it shows a picture, so qid is both the index of the
     * next picture in image and the count of questions shown so far; score and fals count right
     * and wrong answers.
     */
    int score = 0, qid = 0, fals = 0, num = 25, sound; // num is the number of questions in one quiz.
    /**
     * info is set by setQuestionView to the current animal's name; processAnswer compares against
     * a local variable also named answer, not this field.
     */
    public String answer,info;
    public List<Integer> imageList;
    /**
     * result() writes the percentage under key inside the preferences file named by mainkey.
     */
    String mainkey = "environment3", key = "wild_score3";  // change key and but don't change mainkey

    /**
     * Copies every topic's image id into a list, shuffles it and unboxes it into image, so each
     * topic appears once in random order; it runs once per activity instance, so a restart through
     * testAgain gets a fresh order.
     */
    private void setData() {

        // shuffling operation
        imageList = new ArrayList<Integer>();
        int i;

        for (i = 0; i < BuildWildAnimals.topics.length; i++) {
            imageList.add(BuildWildAnimals.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0;i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid], looks up the topic owning that image id to set sound and info, queues the
     * word sound and moves qid on to the next question.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);    //question image
        pizzaImages = new int[BuildWildAnimals.topics.length]; // sized to the number of topics
        // go through all topics to find the one shown
        for (int i = 0; i < pizzaImages.length; i++) {
            int n = i;
            int imageD = BuildWildAnimals.topics[n].getImageResourceId();
            // to get the correct answer sound and image name
            if (image[qid] == imageD) {
                sound = BuildWildAnimals.topics[n].getSound();
                info = BuildWildAnimals.topics[n].getName();
            }
        }
        // to give 1 sec delay for listening the sound.
        Handler handler = new Handler();
        // The runnable runs on the main thread 1000 ms later; the previous player is reset and
        // released first so that only one player exists at a time.
        handler.postDelayed(new Runnable() {
            public void run() {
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

        // qid is incremented right after the picture is set, so once the 25th question is on
        // screen qid is 25 and processAnswer's qid < num check sends the next answer to result().
        qid++;
    }

    /**
     * Replaces the quiz screen with the result screen, fills it by score and wires its two
     * buttons; it is reached only from processAnswer after the last question.
     */
    private void result() {

        // This replaces the quiz layout entirely, so the font has to be applied again to the new
        // view tree and the result views looked up afresh.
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

        // save the result of the new quiz to share preferences.
        int percent = (score * 100) / num;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before returning, unlike apply.
        editor.commit();

        // to test again from the beginning
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes this one, so setData
                // reshuffles and score, qid and fals all start again from zero.
                Intent intent = new Intent(WritingWildA.this, WritingWildA.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        //to get back to the topic page
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the quiz for the environment writing topic screen, finishing this
                // activity so Back does not return to the finished quiz.
                Intent intent = new Intent(WritingWildA.this, ActivityEnvironmentWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Score falls into one of five disjoint bands, 0–5, 6–10, 11–15, 16–20 and above 20, so
     * exactly one block runs; for example 13 correct satisfies 10 < score <= 15 and gets the smile
     * frames. Each block builds an 11-frame animation at 70 ms per frame, a 770 ms cycle, and sets
     * it as the result image's background.
     */
    private void animation() {              // to change result emoji's according to correct answers' number

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT");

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
            // Not one-shot, so the face keeps looping while the result screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // start the animation
            frameAnimation.start();
        }

        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT");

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

            // start the animation
            frameAnimation.start();
        }

        if (10 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT");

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

            // start the animation
            frameAnimation.start();
        }

        if (15 < score && score <= 20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT");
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

            // start the animation
            frameAnimation.start();
        }

        // This band has no upper bound, so with num at 25 it covers 21 to 25 correct.
        if (20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score) + " CORRECT");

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

            // start the animation
            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz views must be bound before setQuestionView runs because it writes to
        // txtQuestion, and setData must run first because it fills image.
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        card= (CardView) findViewById(R.id.card_view);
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
        setQuestionView();

        // no suggestions while typing the answer
        write.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // Enter submits like the Check button, but only while check is enabled, so a press during
        // the 200 ms card swap cannot score the same question twice; Enter is consumed in both
        // cases.
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {

                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });

        // to play the sound again
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current word by building a new player for sound; releasing the old
                // one first means repeated taps never stack players.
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
     * Compares the typed text, lowercased, with the current name, updates the counters and
     * feedback, then either moves on to the next picture or shows the results.
     */
    public void processAnswer() {
        //to get the given answer and lowercase it
        String answer = write.getText().toString().toLowerCase();
        // variable for correct answer's name +" "
        String answer_space = info + " ";
        // compare correct answer and variables that given by user
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {

            // This branch is reached when the lowercased input equals the name or the name plus
            // one trailing space: for the name Lion, both lion and "lion " count, while " lion"
            // and "lion  " do not.
            score++;
            correct.setText(": " + score);

            // The old player may still be playing the word; it is released before the feedback
            // sound is created so that only one MediaPlayer is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // This feedback player is itself released when the next question's delayed word
            // playback starts.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // to animate correctround image's scale
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);

            // The field is cleared in both branches, so each question starts with empty input.
            write.setText(""); // clear the typed text
        } else {
            // to write false answer number
            fals++;
            // A wrong answer still advances to the next picture; there is no retry for the same
            // question.
            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            // to animate falseround image's scale
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);

            write.setText(""); // clear the typed text
        }
        // qid already points past the question just answered, so this holds until 25 questions
        // have been shown.
        if (qid < num) {

            // to animate image
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Check is disabled before the delay and re-enabled inside it, so neither clicks nor
            // Enter can start a second transition while the card slides.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms the next picture is set and the card slides in from the right;
            // setQuestionView in turn queues that picture's word one second later.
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

            // The soft keyboard is hidden before result() swaps layouts; getCurrentFocus returns
            // null when no view has focus, hence the check.
            View view = this.getCurrentFocus(); //to handle view
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //to make the keyboard hidden
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            result();
        }
    }

    /**
     * Intercepts Back with a confirmation dialog; super is not called, so the quiz closes only
     * through the dialog's yes button.
     */
    @Override
    public void onBackPressed() {

        //to show an alert before you leave the quiz

        View ExitDialogView= LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog =new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing forever.
        Animation scale = new  ScaleAnimation(1f,1.2f,1f,1.2f, Animation.RELATIVE_TO_SELF,.5f,Animation.RELATIVE_TO_SELF,.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol= Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou= (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves the quiz without saving anything, because the percentage is written only
                // in result().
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

        // The window is adjusted after show(); the transparent background lets the layout's own
        // shape show, and the dialog spans the full width.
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
