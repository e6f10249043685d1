/*
 * Runs a spelling quiz of num rounds on injury vocabulary. setData shuffles the picture resource
 * IDs taken from BuildInjuries.topics. setQuestionView shows the next picture, looks up that
 * topic's name and sound, and plays the sound a second later. processAnswer compares the typed
 * text with the name, updates the right or wrong tally, and either slides in the next card or,
 * once qid reaches num, calls result, which swaps in the result layout, picks a feedback animation
 * by score and stores the percentage. The counters, the current name and sound, and the single
 * player field are shared by all these steps.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHealth;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildInjuries;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingInjuries extends Activity {

    CardView card;
    ImageView txtQuestion;
    TextView textL;
    TextView wrong;
    TextView correct;
    ImageView correctround;
    ImageView falseround;
    EditText write;
    Button check;
    Button play;
    /**
     * Correct answers so far; result() turns it into a percentage of num and uses it to choose the
     * feedback band.
     */
    int score = 0;
    /**
     * Index of the next picture to show: setQuestionView reads image[qid] and then increments it,
     * so after the first question it is 1, and it always equals the number of questions shown so
     * far.
     */
    int qid = 0;
    /**
     * Name of the current topic, which is the expected answer; setQuestionView sets it by matching
     * the shown picture's ID.
     */
    String info;
    /**
     * Raw resource of the current topic's sound, used by the play button and by the delayed
     * playback.
     */
    int sound;
    /**
     * The one active player; every new sound resets and releases the previous one first, so
     * earlier players do not keep their media resources.
     */
    MediaPlayer player;
    /**
     * Wrong answers so far, shown in the wrong counter.
     */
    int fals = 0;
    ImageView imageResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;
    TextView textResult;
    public List<Integer> imageList;
    /**
     * Allocated for each question, but only its length is read, as the bound of the topic scan.
     */
    int[] pizzaImages;
    /**
     * Questions per round and the divisor for the saved percentage, so it must not be zero; image
     * needs at least this many entries because image[qid] is read for qid up to num - 1.
     */
    int num = 20;
    /**
     * Picture resource IDs in shuffled order, one per topic; question n shows image[n].
     */
    public int[] image;
    public String answer;
    /**
     * Preferences file and key under which result() stores the latest percentage; each finished
     * round overwrites the previous value.
     */
    String mainkey = "health3";
    String key = "inj_score3";

    /**
     * Copies every topic's picture ID into a list, shuffles it and unboxes it into image, so each
     * activity start asks the topics in a new random order.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildInjuries.topics.length; i++) {
            imageList.add(BuildInjuries.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Shows image[qid], then scans all topics for the one with the same picture ID to set sound
     * and info. If several topics match, the last one wins; if none matches, both keep the
     * previous question's values. The sound plays after one second, and qid is advanced last so
     * that it points at the next picture.
     */
    private void setQuestionView() {

        txtQuestion.setImageResource(image[qid]);

        pizzaImages = new int[BuildInjuries.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildInjuries.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildInjuries.topics[i].getSound();
                info = BuildInjuries.topics[i].getName();
            }
        }
        // The runnable reads the sound field when it runs, not when it is posted, so if the user
        // moves on within the second it plays whichever question is current by then.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips playback once the activity is destroyed or once the result layout, which
                // holds testAgain, has replaced the quiz.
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
        qid++;

    }

    /**
     * Replaces the quiz layout with the result screen, so the font is applied again to the new
     * view tree and every result view is looked up anew before animation() uses them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // get and load fonts
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: with num 20, a score of 13 gives 1300/20 = 65, and a score
        // of 7 gives 35.
        int percent = score*100/num;

        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously, so the value is stored before either button can leave this
        // screen.
        editor.commit();

        // Restarting through a new Intent and finishing this instance gives a fresh shuffle and
        // zeroed counters, with no fields reset by hand.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(WritingInjuries.this, WritingInjuries.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(WritingInjuries.this, ActivityHealthWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five face animations by score band: 0–5, 6–9, 10–13, 14–16 and 17 or more.
     * The bands do not overlap and score is only ever incremented, so exactly one branch runs.
     * Each animation has eleven frames of 70 ms, about 770 ms per loop, and is set as the result
     * image's background.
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
            // Not one-shot, so the frames keep repeating while the result screen is shown; the
            // same setting is used in every band.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, a score of 8 fails the first band (8 > 5) and is handled here.
        if (5 < score && score <= 9) {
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
        if (13 < score && score <= 16) {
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
        if (16 < score) {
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
     * Builds the quiz screen, fills the shuffled order and shows the first question before wiring
     * the listeners; setData must run before setQuestionView because setQuestionView indexes
     * image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);

        // get and load fonts
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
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

        setData();
        setQuestionView();

        // The visible-password variation together with the no-suggestions flag keeps the keyboard
        // from proposing or autocorrecting words, so the compared text is what the user actually
        // typed.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // submit the answer on Enter
        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is consumed on key down even while check is disabled, so it never reaches
                // the field as a newline and cannot submit twice during the card transition; other
                // keys and key-up events return false and pass on.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });

        // Replays the current word on demand, replacing any sound that is still playing.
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

        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                processAnswer();
            }
        });

    }

    /**
     * Compares the typed text, lowercased, with info lowercased, and also accepts info followed by
     * exactly one space. With info "Cut", both "cut" and "cut " count, but " cut" and "cut  " do
     * not. In either case it bumps a counter, plays feedback, clears the field, and then moves on
     * or ends the round.
     */
    public void processAnswer() {
        // toLowerCase uses the device locale, and the same conversion is applied to both sides of
        // the comparison.
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;
            correct.setText(": " + score);

            // check on correct view
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // Any player still holding the word sound is released first, so the feedback sound
            // never overlaps it.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            write.setText("");

        } else {
            fals++;
            wrong.setText(": " + fals);

            // check on false view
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
        // QUESTION end
        if (qid < num) {

            // animation listeningCard move left
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Disabling check during the 200 ms slide stops a second tap or Enter from scoring
            // again and advancing qid twice.
            check.setEnabled(false);
            // show the next question once the card has moved out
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
            // get keyboard down if activated
            View view = this.getCurrentFocus();
            // getCurrentFocus can return null when no view holds focus; otherwise the keyboard is
            // hidden so it does not stay over the result screen.
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    /**
     * Overrides back so that it never leaves at once. It opens a confirmation dialog whose
     * question mark pulses between 100% and 120% of its size around its centre every 500 ms. Yes
     * finishes the activity with the slide transition, and no only dismisses the dialog. The
     * dialog also appears on the result screen, since this method does not check which layout is
     * shown.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        ScaleAnimation scale = new ScaleAnimation(
                1, 1.2f,
                1, 1.2f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        );
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView tv = (TextView) ExitDialogView.findViewById(R.id.doyou);
        tv.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
        // The window is adjusted once the dialog is shown: its background is made transparent, its
        // width stretches to the screen and its height wraps the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the reference after release keeps the null checks in the other methods from
        // touching a released player.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
