/*
 * Runs a 25-round spelling quiz over the hospital vocabulary. Each round shows a picture from
 * BuildHospital.topics in shuffled order, plays its word a second later, and checks what the user
 * types against that word's name. onCreate builds the shuffled order and shows the first picture;
 * processAnswer scores each answer and then, through a short card animation, calls setQuestionView
 * for the next picture until qid reaches num. result then swaps in the result layout, stores the
 * percentage in shared preferences and picks a face animation by score band. Each time a new
 * MediaPlayer is created, the one held in player is released first, so only one is kept at a time.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHealth;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHospital;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingHospital extends Activity {

    /**
     * Shared by the delayed word playback, the play button and the right/wrong feedback sounds;
     * each of them releases the current instance before creating a new one.
     */
    MediaPlayer player;
    public String answer;

    TextView scoreResult, scoreResultwrong,wrong, correct,textL,textResult;
    ImageView txtQuestion, imageResult,correctround, falseround;
    EditText write;
    CardView card;
    int[] pizzaImages;
    public int[] image;
    Button again, toTopics,check,play;

    /**
     * Count of correct answers; it drives both the stored percentage and the result band.
     */
    int score = 0;
    /**
     * Index of the next picture to show; because setQuestionView increments it after showing, it
     * also equals the number of pictures shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown in the wrong counter only.
     */
    int fals=0;
    /**
     * Number of rounds and the divisor for the stored percentage.
     */
    int num=25;
    public List<Integer> imageList;
    /**
     * Sound resource and name of the picture currently on screen, both set by setQuestionView and
     * read by the play button and processAnswer.
     */
    int sound;
    /**
     * mainkey names the preferences file and key the entry the percentage is written to.
     */
    String info,mainkey="health3",key="hos_score3";

    /**
     * Builds the round order: collects every topic's image id, shuffles them, and copies them into
     * the image array that setQuestionView indexes by qid.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildHospital.topics.length; i++) {
            imageList.add(BuildHospital.topics[i].getImageResourceId());
        }
        // Shuffled on every onCreate, so the Try again button, which starts a fresh instance, also
        // gets a new order.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid], looks up the matching topic to load its sound and name, and schedules the
     * word to play. Because qid reaches num - 1 here, image needs at least num entries.
     */
    private void setQuestionView() {

        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildHospital.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildHospital.topics[i].getImageResourceId();
            // Topics are matched by image id; if two topics shared an id, the later one's sound
            // and name would win.
            if (image[qid] == imageD) {
                sound = BuildHospital.topics[i].getSound();
                info = BuildHospital.topics[i].getName();
            }
        }
        // The word plays one second after the picture appears, giving the card's slide-in
        // animation time to finish.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // testAgain only exists in the result layout, so this check stops the word from
                // playing once result has replaced the quiz screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // The sound field is read when the runnable runs, not when it is posted.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Incremented after display, so after onCreate shows the first picture qid is 1.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, fills it through animation, saves the
     * percentage and wires the two buttons.
     */
    private void result() {

        // After this call the quiz views held in fields such as write and check are no longer on
        // screen.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol =   Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();
        // With num at 25, each correct answer is worth exactly 4 percent; for example, 17 correct
        // gives 1700 / 25 = 68.
        int percent = score*100/num;
        SharedPreferences sp = getSharedPreferences(mainkey,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        // Overwrites whatever percentage was stored before, whether it was higher or lower.
        editor.putInt(key,percent);
        // commit writes synchronously, so the value is on disk before either button can move away.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new instance starts with score, fals and qid at zero and a fresh shuffle;
                // finish removes this one so back does not return to the old result.
                Intent intent = new Intent(WritingHospital.this, WritingHospital.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Goes to the health writing topics screen instead of restarting.
                Intent intent = new Intent(WritingHospital.this, ActivityHealthWriting.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }



    /**
     * Chooses a message and a looping 11-frame face animation from score. The bands are 0–5, 6–10,
     * 11–15, 16–20 and 21 or more; they do not overlap, so exactly one block runs.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
            // Frames of 70 ms give a loop of about 770 ms.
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
            // Not one-shot, so the animation loops for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Band for 6 to 10 correct answers.
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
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

        // Band for 11 to 15 correct answers.
        if (10 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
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

        // Band for 16 to 20 correct answers.
        if (15 < score && score <= 20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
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

        // Band for 21 correct answers up to num.
        if (20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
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
     * Sets up the quiz screen, builds the round order, shows the first picture, and wires Enter,
     * play and check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol =   Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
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

        // setData must run first, because setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // The visible-password variation with no suggestions keeps the keyboard from suggesting or
        // autocorrecting the word being spelled.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is handled, so one press of Enter submits once.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Enter is consumed even while check is disabled, so pressing it during
                        // the 200 ms transition does nothing.
                        if (check.isEnabled()) processAnswer();
                        return true;
                    }
                }
                return false;
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Replays the current word on demand, cutting off any sound that is still playing.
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
     * Scores the typed text against the current word, plays the matching feedback sound, and then
     * either advances to the next picture or, after the last one, shows the result.
     */
    public void processAnswer() {

        // Both sides are lowercased, so case is ignored: with info "Nurse", typing "NURSE"
        // matches.
        String answer = write.getText().toString().toLowerCase();
        // A single trailing space is also accepted, so "nurse " matches while " nurse" or "nurse"
        // followed by two spaces does not.
        String answer_space = info + " ";
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;
            correct.setText(": "+score);
            // Releasing here also stops the word if it is still being pronounced.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // The field is cleared on both outcomes, ready for the next word.
            write.setText("");
        } else {
            fals++;
            wrong.setText(": "+fals);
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

        // qid counts the pictures already shown, so with num at 25 the 25th answer finds qid equal
        // to 25 and goes to result.
        if (qid < num) {
            final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabling check for the 200 ms gap blocks a second answer, by button or Enter, from
            // being scored against the same picture.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                public void run() {
                    // Loads the next picture and increments qid before check is re-enabled.
                    setQuestionView();
                    check.setEnabled(true);
                    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);
        }else{
            // The keyboard is hidden before the layout changes, as the focused EditText is about
            // to leave the screen.
            View view =  getCurrentFocus();

            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }


    /**
     * Replaces the default back behaviour with a confirmation dialog; super is not called, so back
     * leaves the quiz only through Yes.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
         View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 1x and 1.2x around its centre, 500 ms each way, with no
        // end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol =   Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Leaving through Yes finishes without calling result, so no percentage is stored for an
        // unfinished quiz.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                finish(); // exit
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

        // The window's background and width are set after show(), on the window the dialog has
        // just displayed.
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
