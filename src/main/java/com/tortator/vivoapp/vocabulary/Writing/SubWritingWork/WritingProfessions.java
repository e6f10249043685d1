/*
 * Runs a spelling quiz over occupation pictures. setData shuffles the picture ids taken from
 * BuildOccupations.topics. setQuestionView shows the picture at qid, looks up that topic's name
 * and sound, plays the sound a second later and advances qid. processAnswer compares the typed
 * text with the name, updates the correct or wrong counter with a sound and an animation, then
 * either slides in the next card or, once qid reaches num, calls result. result swaps to the
 * result layout, starts a looping face animation chosen by score and stores the percentage in
 * SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingWork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import androidx.cardview.widget.CardView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in fields shared by the click and key listeners and the Handler callbacks,
 * which are all created on the thread that runs onCreate.
 */
public class WritingProfessions extends Activity {

    CardView card;
    EditText write;
    Button check;
    Button play;
    TextView correct;
    TextView wrong;
    /**
     * Shuffled picture ids in question order; setQuestionView reads image[qid], so qid always
     * points at the next picture to show.
     */
    public int[] image;
    public String answer;

    /**
     * Name of the topic whose picture is on screen, set by setQuestionView and compared
     * case-insensitively with the typed answer.
     */
    String info;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;

    /**
     * Raw sound resource of the current topic; the delayed playback and the play button both read
     * it, so it always plays the word for the picture shown.
     */
    int sound;
    /**
     * Working list that setData fills and shuffles before copying it into image.
     */
    public List<Integer> imageList;

    ImageView correctround;
    ImageView falseround;
    /**
     * Only one MediaPlayer is kept; every path that starts a sound resets and releases the
     * previous one first, so replays and answer sounds never stack up.
     */
    MediaPlayer player;
    TextView textL;
    /**
     * Count of correct answers; it picks the band in animation and is the numerator of the stored
     * percentage.
     */
    int score = 0;
    /**
     * Index of the next picture, incremented right after a picture is shown, so while an answer is
     * checked the picture on screen is image[qid - 1] and qid equals the number of questions shown
     * so far.
     */
    int qid=0;
    int fals=0;
    /**
     * Questions per round and divisor of the percentage; because image[qid] is read for qid from 0
     * to num - 1, BuildOccupations.topics must hold at least num entries.
     */
    int num=24;
    /**
     * Preference file name and, on the next line, the key under which result stores the
     * percentage.
     */
    String mainkey="work3";
    String key ="prof_score3";
    ImageView txtQuestion;
    /**
     * Only its length is used, as the bound of the topic scan in setQuestionView.
     */
    int[] pizzaImages;

    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildOccupations.topics.length; i++) {
            imageList.add(BuildOccupations.topics[i].getImageResourceId());
        }
        // The order is reshuffled on every onCreate, so a restarted round asks the same pictures
        // in a new order.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }
    }

    /**
     * Must run after setData. It fills info and sound for image[qid], queues the spoken word and
     * then moves qid on, so each call consumes exactly one picture.
     */
    private void setQuestionView() {

        // show the picture of the current question
        txtQuestion.setImageResource(image[qid]);
        // look up the sound and name of the pictured occupation

        pizzaImages = new int[BuildOccupations.topics.length];
        // Scans every topic for the one whose image id matches; if two topics shared an id, the
        // later one's name and sound would win.
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD =  BuildOccupations.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                sound = BuildOccupations.topics[i].getSound();
                info = BuildOccupations.topics[i].getName();

            }
        }
        // The word is played 1000 ms later. The guard below skips it if the activity is gone or
        // the result layout is already showing, which happens when the last answer comes in within
        // that second.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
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
        // move on to the next question

        qid++;


    }

    /**
     * Replaces the whole quiz layout with the result layout, so the quiz views are detached and
     * the result views have to be looked up anew before animation uses them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult =(ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        animation();

        // Integer division truncates: 18 of 24 gives 1800 / 24 = 75, and 17 gives 1700 / 24 = 70.
        // The stored value replaces any earlier one rather than keeping the best.
        int percent = score * 100 / num;


        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the new percentage is on disk before either button can
        // leave this screen.
        editor.commit();


        // Starts a fresh instance and finishes this one, so score, fals and qid start at zero and
        // setData reshuffles.
        again.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WritingProfessions.this, WritingProfessions.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Returns to ActivityWorkWriting and finishes the quiz, so back does not return to the
        // result screen.
        toTopics.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WritingProfessions.this, ActivityWorkWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * The five ranges 0–5, 6–10, 11–15, 16–20 and above 20 do not overlap, so any score from 0 up
     * matches exactly one branch. For example, 15 gives "Fairly good." and 16 gives "Good, above
     * the average." Each branch builds 11 frames of 70 ms, looping about every 770 ms.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();

            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0000),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0001),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0002),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0003),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0004),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0005),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0006),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0007),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0008),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0009),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0010),
                    70);
            frameAnimation.setOneShot(false);
            // The frames are set as the view's background, and start is called right after, so the
            // loop runs as soon as the result layout is drawn.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }


        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();

            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0000),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0001),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0002),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0003),
                    70);

            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0004),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0005),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0006),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0007),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0008),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0009),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0010),
                    70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        if (10 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();

            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0000),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0001),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0002),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0003),
                    70);

            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0004),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0005),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0006),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0007),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0008),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0009),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0010),
                    70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (15 < score && score <= 20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();

            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00000),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00001),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00002),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00003),
                    70);

            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00004),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00005),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00006),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00007),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00008),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00009),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00010),
                    70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();



            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0000),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0001),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0002),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0003),
                    70);

            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0004),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0005),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0006),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0007),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0008),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0009),
                    70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0010),
                    70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }


    /**
     * Sets up the quiz layout and font, binds the views, builds the question order and shows the
     * first question before any listener can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        card = (CardView) findViewById(R.id.card_view);

        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        textL = (TextView)findViewById(R.id.textListen);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        write = (EditText)findViewById(R.id.type_here);
        check = (Button)findViewById(R.id.check);
        play = (Button)findViewById(R.id.play);

        // setData must come first because setQuestionView indexes image.
        setData();
        setQuestionView();

        // The visible-password variation combined with no suggestions stops the keyboard from
        // proposing or autocorrecting words, so the letters reach processAnswer as typed.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Perform action on key press

                    if (check.isEnabled()) processAnswer();
                    // The Enter key-down is always consumed. processAnswer runs only while check
                    // is enabled, which blocks a second answer during the 200 ms card change, the
                    // same way the disabled button does.
                    return true;
                }
                return false;
            }
        });

        // Replays the word for the picture on screen, releasing any sound still playing first.
        play.setOnClickListener(new OnClickListener() {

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


        // Clicks are ignored while processAnswer has check disabled between cards.
        check.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                processAnswer();
            }

        });

    }

    /**
     * The local answer shadows the field of the same name. Both sides are lowercased, so "DOCTOR"
     * matches a topic named "Doctor".
     */
    public void processAnswer(){
        String answer = write.getText().toString().toLowerCase();
        // Also accepts the name followed by exactly one space, for example "doctor " for "Doctor";
        // a leading space or two trailing spaces count as wrong.
        String answer_space = info + " " ;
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

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.scale);
            correctround.startAnimation(SCALE);
            // Clearing the field in both branches leaves it empty for the next picture.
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

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }

        // With num 24, after the 24th picture is shown qid is 24, so the 24th answer falls to the
        // else branch and ends the round.
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Disabled until the delayed runnable has loaded the next question, so a quick second
            // submit cannot score the old picture twice or skip one.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms, while the card is sliding out, the next question is loaded, check is
            // re-enabled and the card slides in from the right.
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

            // Hides the keyboard before result replaces the layout, because the focused EditText
            // is about to be removed.
            View view = WritingProfessions.this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            result();
        }
    }

    /**
     * super is not called, so back only opens a confirmation dialog and the quiz continues unless
     * yes is tapped.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing forever while the dialog is open.
        ScaleAnimation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button  no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);




        // Finishes the quiz without calling result, so no percentage is stored for an abandoned
        // round.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });


        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                exitDialog.dismiss();
            }
        });

        // The window attributes are set after show, where the dialog's window is in use; they make
        // the background transparent and stretch the dialog to full width.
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
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
