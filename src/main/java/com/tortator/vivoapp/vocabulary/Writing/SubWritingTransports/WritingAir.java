/*
 * Runs a spelling quiz: each round shows a picture taken from BuildAir.topics, plays that topic's
 * sound a second later, and checks the typed text against the topic's name. setData shuffles the
 * pictures once. setQuestionView and processAnswer then alternate, sharing qid, sound, info, score
 * and fals, until num answers have been given. result swaps in the result layout, stores the
 * percentage in shared preferences and offers a restart or a move to ActivityTransportWriting. A
 * single MediaPlayer field is reused for word and feedback sounds, and each new sound releases the
 * player before it.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingTransports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildAir;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingAir extends Activity {
    ImageView txtQuestion,correctround,falseround, imageResult;
    public String answer;
    public List<Integer> imageList;
    public int[] image;
    EditText write;
    TextView textResult, scoreResultwrong, scoreResult, correct, wrong, textL;
    Button check, play, again, toTopics;
    CardView card;
    MediaPlayer player;
    /**
     * qid is the index of the next picture to show, so right after setQuestionView it equals the
     * number of questions shown so far. num is the number of questions in one run, and sound is
     * the raw resource of the current word.
     */
    int score = 0, qid=0, fals=0, num=23, sound;
    /**
     * Only the length of this array is used, as the bound of the lookup loop in setQuestionView.
     */
    int[] pizzaImages;
    /**
     * Shared-preferences file name and key under which result stores the final percentage.
     */
    String mainkey = "trans3", key = "air_score3";
    /**
     * Name of the current topic, which is the answer processAnswer expects.
     */
    String info;

    /**
     * Builds the question order: every topic's picture id is collected, shuffled and copied into
     * image, so image[i] is the picture of question i+1 for this run.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildAir.topics.length; i++) {
            imageList.add(BuildAir.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    /**
     * Needs image filled by setData first. Because qid reaches num-1 before the quiz ends,
     * BuildAir.topics must hold at least num (23) entries.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildAir.topics.length];
        // find the sound and name belonging to the current image
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildAir.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildAir.topics[i].getSound();
                info = BuildAir.topics[i].getName();
            }
        }
        // The word plays one second after the picture appears, so it is heard once the card has
        // slid in.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // testAgain exists only in the result layout, so finding it means the quiz has
                // already ended and the word must not play over the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // The player released here may still hold the right/wrong feedback sound. The next
                // question appears 200 ms after an answer and the word starts 1000 ms after that,
                // so feedback gets about 1.2 s before it is cut off.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Incremented after the lookup so that image[qid] above refers to the question being
        // shown.
        qid++;
    }

    /**
     * Called once, when the last answer has been processed. It replaces the quiz layout, so the
     * quiz views found in onCreate are no longer on screen.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // Integer division truncates the percentage. For example, score 17 gives 1700 / 23 = 73,
        // not 74. With num at 23 the value stays in 0..100.
        int percent = score * 100 / num;
        final SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can leave this
        // screen.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Starts a fresh instance rather than resetting fields, so the pictures are
                // reshuffled and score, fals and qid start again from 0.
                Intent intent = new Intent(WritingAir.this, WritingAir.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WritingAir.this, ActivityTransportWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses the message and looping animation by score band: 0–5, 6–9, 10–14, 15–19 and above
     * 19. The bands do not overlap, so exactly one block runs for any score from 0 to 23.
     */
    private void animation() {
        if (score>=0 && score<=5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score) + " CORRECT");
            AnimationDrawable frameAnimation2 = new AnimationDrawable();
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.crying0000),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.crying0001),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.crying0002),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.crying0003),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.crying0004),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.crying0005),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.crying0006),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.crying0007),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.crying0008),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.crying0009),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.crying0010),70);
            // Each animation has 11 frames of 70 ms, so one loop lasts 770 ms and it repeats until
            // the screen changes.
            frameAnimation2.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation2);
            frameAnimation2.start();

        }
        if (5<score && score<=9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score) + " CORRECT");
            AnimationDrawable frameAnimation2 = new AnimationDrawable();
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.sad0000),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.sad0001),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.sad0002),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.sad0003),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.sad0004),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.sad0005),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.sad0006),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.sad0007),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.sad0008),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.sad0010),70);
            frameAnimation2.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation2);
            frameAnimation2.start();
        }
        if (9<score && score<=14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score) + " CORRECT");
            AnimationDrawable frameAnimation2 = new AnimationDrawable();
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.smile0000),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.smile0001),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.smile0002),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.smile0003),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.smile0004),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.smile0005),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.smile0006),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.smile0007),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.smile0008),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.smile0009),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.smile0010),70);
            frameAnimation2.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation2);
            frameAnimation2.start();
        }
        if (14<score && score<=19) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score) + " CORRECT");
            AnimationDrawable frameAnimation2 = new AnimationDrawable();
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010),70);
            frameAnimation2.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation2);
            frameAnimation2.start();
        }
        // With 23 questions this band covers scores 20 to 23.
        if (19<score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score) + " CORRECT");
            AnimationDrawable frameAnimation2 = new AnimationDrawable();
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation2.addFrame(this.getResources().getDrawable(R.drawable.happy0010),70);
            frameAnimation2.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation2);
            frameAnimation2.start();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before the findViewById calls below, and setData must run
        // before setQuestionView, which reads image.
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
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
        // The flags ask the keyboard not to offer suggestions, so it does not complete or change
        // the word the user is spelling.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Only the key-down half of Enter is handled. The event is consumed even while
                // check is disabled, so Enter never reaches the text field as input.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // check is disabled during the 200 ms switch to the next question, so pressing
                    // Enter then cannot answer the same question twice.
                    if (check.isEnabled()) processAnswer();
                    handled = true;
                }
                return handled;
            }
        });
        //play sound
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current word from the start by building a new player, after
                // releasing any sound that is still playing.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        //check answer
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processAnswer();
            }
        });
    }

    public void processAnswer() {
        // The comparison ignores case. An answer that equals the name followed by exactly one
        // trailing space also counts, because answer_space adds one space. A leading space or two
        // trailing spaces fails.
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info+" ";
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;
            correct.setText(": "+score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // The field is cleared on both branches, so the next question starts with empty input.
            write.setText("");
        }
        else {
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
        // qid counts the questions already shown. After the 23rd question has been answered qid
        // equals num, so the else branch ends the quiz instead of showing a 24th picture.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Blocks both the button and Enter until the next question is in place.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The next picture and its delayed word are set while the card is off screen,
                    // then the card slides back in from the right.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);
        } else {
            // The keyboard is hidden while the quiz layout and its focused field still exist,
            // before result replaces the content view.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back only opens this confirmation dialog, and the
        // quiz ends only through the yes button.
        View ExitDialogView = LayoutInflater.from(WritingAir.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(WritingAir.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between normal size and 120% around its centre, 500 ms each
        // way, reversing without end while the dialog is open.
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

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The activity is finished before the dialog is dismissed. The player is
                        // released in onDestroy, and the score is not saved because result never
                        // ran.
                        finish();
                        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        // The window is adjusted after show so the transparent background and full-width,
        // content-height layout apply to the dialog as displayed.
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
