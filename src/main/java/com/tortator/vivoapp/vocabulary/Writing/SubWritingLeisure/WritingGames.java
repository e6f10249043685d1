/*
 * Runs a spelling round: a shuffled picture from BuildGames.topics is shown, its word is played
 * aloud, and the player types the word. onCreate builds the shuffled image order with setData and
 * shows the first picture with setQuestionView. Each check press or Enter key goes to
 * processAnswer, which scores the typed text against info and then either slides the card on to
 * the next picture or, after num answers, calls result. result swaps in the result layout, picks a
 * face animation by score band and stores the percentage in SharedPreferences. The delayed word
 * playback, the replay button and the right and wrong sounds all share the one MediaPlayer field,
 * so each of them releases the previous player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingLeisure;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildGames;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the whole round's state in instance fields, so a new round is a new instance started from
 * the result screen.
 */
public class WritingGames extends Activity {
    public String answer;
    /**
     * Image resource ids of every topic in shuffled order; setData fills it and copies it into
     * image for indexed access.
     */
    public List<Integer> imageList;
    public int[] image;
    /**
     * txtQuestion is an ImageView that shows the current topic's picture, not text.
     */
    ImageView correctround, falseround, txtQuestion, imageResult;
    EditText write;
    /**
     * Name of the current topic, set by setQuestionView and compared against the typed text in
     * processAnswer.
     */
    String info;
    TextView textL, wrong, correct, textResult, scoreResult, scoreResultwrong;
    MediaPlayer player;
    /**
     * Raw sound resource of the current topic, set by setQuestionView and read when the delayed
     * playback or the play button fires.
     */
    int sound;
    int score = 0;
    /**
     * Index into image of the next picture to show; setQuestionView increments it right after
     * showing one, so while a question is on screen it is one past that picture's index.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown in the wrong label.
     */
    int fals = 0;
    /**
     * Questions per round: processAnswer ends the round once qid reaches it, and result divides by
     * it for the percentage.
     */
    int num = 13;
    Button check, play, again, toTopics;
    CardView card;
    /**
     * Only its length, the topic count, is used, as the bound of the lookup loop in
     * setQuestionView.
     */
    int[] pizzaImages;

    /**
     * SharedPreferences file name and key under which result stores this game's last percentage.
     */
    String mainkey = "leisure3";
    String key = "gam_score3";

    /**
     * Copies each topic's image id into imageList and shuffles it, so every round asks in a new
     * order, then unpacks it into the int array image that setQuestionView indexes; it must run
     * before the first setQuestionView.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildGames.topics.length; i++) {
            imageList.add(BuildGames.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView() {

        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildGames.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildGames.topics[i].getImageResourceId();
            // Finds the topic whose image id matches the picture shown, to load its sound and
            // name; the loop does not stop at a match, so if two topics share an image id the
            // later one wins.
            if (image[qid] == imageD) {
                sound = BuildGames.topics[i].getSound();
                info = BuildGames.topics[i].getName();
            }
        }
        // play the word's sound after a short delay
        Handler handler = new Handler();
        // The runnable reads sound when it runs, not when it is posted, so if the card has already
        // moved on it plays whichever word is current at that moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once result has swapped layouts the testAgain button exists, and that is how the
                // runnable knows the round is over.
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
        // qid advances at once rather than inside the delayed runnable, so processAnswer sees the
        // new count straight away; the first call shows image[0] and leaves qid at 1.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so every view lookup after this must use
     * ids from that layout, and the font is applied again because the new views are fresh.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 10 correct of 13 gives 1000 / 13 = 76 percent, and 0 correct
        // gives 0.
        int percent = score * 100 / num;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites the stored value every round, so the key
        // holds the latest round, not the best.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starting a fresh instance of this activity resets score, fals and qid and
                // reshuffles the pictures in setData; finishing this one stops old rounds piling
                // up on the back stack.
                Intent intent = new Intent(WritingGames.this, WritingGames.class);
                startActivity(intent);
                WritingGames.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to ActivityLeisureWriting and finishes this screen, so pressing back
                // from there does not come back to the result.
                Intent intent = new Intent(WritingGames.this, ActivityLeisureWriting.class);
                startActivity(intent);
                WritingGames.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks a message and an 11-frame face animation by score band: 0 to 4 crying, 5 to 6 sad, 7
     * to 9 smile, 10 to 11 thumb up, 12 and above happy. The bands do not overlap, so exactly one
     * branch runs for any score of 0 or more, and with 13 questions the top band covers 12 and 13.
     * At 70 ms per frame one loop lasts about 0.77 s.
     */
    private void animation() {

        if (score >= 0 && score <= 4) {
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

            // setOneShot(false) makes the frames loop for as long as the screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (4 < score && score <= 6) {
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

        if (6 < score && score <= 9) {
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
        if (9 < score && score <= 11) {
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
        if (11 < score) {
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
        setContentView(R.layout.w_food2);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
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

        // setData has to come first because setQuestionView indexes image, and this first call
        // also schedules the playback of the first word.
        setData();
        setQuestionView();
        // The visible-password variation together with no-suggestions keeps the keyboard from
        // offering or autocorrecting words, so the comparison sees exactly what the player typed.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean result = false;
                // Only the key-down of Enter is handled, so one press submits once; returning true
                // also consumes Enter while check is disabled, which keeps a newline out of the
                // field.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Check is disabled during the 200 ms card transition, and testing it here
                    // keeps Enter from scoring twice and skipping a picture.
                    if (check.isEnabled()) processAnswer();
                    result = true;
                }
                return result;
            }
        });
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each press replays the current word from a new player, and the old one is
                // released first so players are not leaked.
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

    public void processAnswer() {
        // Both sides are lowercased, so case is ignored: "Chess" typed as "CHESS" counts as
        // correct.
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";
        // Accepts the name exactly or with one trailing space: "chess " matches, but "chess  " and
        // " chess" do not.
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            // got the answer correct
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
            // The field is cleared in both branches so the next picture starts empty.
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
        // With num 13, the first picture was shown in onCreate, leaving qid at 1. Answers 1 to 12
        // each load the next picture, and the 12th shows image[12] and leaves qid at 13. The 13th
        // answer fails this test, so the round ends.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            // Slides the card out; 200 ms later the runnable swaps in the next picture and slides
            // it back in from the right.
            card.startAnimation(FdSc);

            // Stays disabled until the next picture loads, so a quick second press cannot score
            // the old word again.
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

            // The keyboard is hidden before result replaces the layout, because the focused
            // EditText is about to go away.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            result();
        }
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation instead of leaving mid-round; super is not called, so back only
        // leaves through the yes button.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between normal size and 1.2 times, around its centre, 500 ms
        // each way, reversing forever.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
            @Override
            public void onClick(View v) {
                // Leaving here stores no score, since in this code only result writes one.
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
        // The window is set up after show; the transparent drawable replaces the default dialog
        // background, and MATCH_PARENT stretches the dialog to the screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
