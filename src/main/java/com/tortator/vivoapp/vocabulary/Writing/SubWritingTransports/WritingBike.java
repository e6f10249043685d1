/*
 * Runs a spelling quiz. Each round shows a picture, plays its word after a short delay, and checks
 * what the user types against that word's name. setData builds a shuffled order of pictures once.
 * setQuestionView shows the picture at qid, looks up its sound and name, and advances qid.
 * processAnswer scores the typed text and then either schedules the next setQuestionView or calls
 * result. The fields score, fals, qid, sound, info and player are shared by these steps and the
 * timed callbacks, so setData must run before the first setQuestionView.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingTransports;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildBike;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingBike extends Activity {


    /**
     * Picture resource ids of every BuildBike topic, in shuffled order; they are copied into
     * image, which the questions read from.
     */
    public List<Integer> imageList;
    ImageView txtQuestion;
    CardView card;
    TextView textResult;
    EditText write;
    int[] pizzaImages;
    /**
     * Number of correct answers in this run; it picks the result tier and is the numerator of the
     * stored percentage.
     */
    int score = 0;
    /**
     * Index into image of the next picture to show. setQuestionView reads it and then increments
     * it, so while a question is on screen qid is one past that question's index.
     */
    int qid = 0;
    Button play;
    Button check;
    TextView correct;
    TextView wrong;
    /**
     * At most one MediaPlayer is held at a time, because every place that plays a sound releases
     * the previous player first.
     */
    MediaPlayer player;
    /**
     * Count of wrong answers, shown next to the wrong marker.
     */
    int fals = 0;
    ImageView correctround;
    ImageView falseround;
    TextView textL;
    Button again;
    Button toTopics;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    /**
     * Raw sound id and name of the topic whose picture is on screen. setQuestionView sets them;
     * the play button, the delayed playback and processAnswer read them.
     */
    int sound;
    String info;
    /**
     * Questions per run and divisor of the stored percentage; the quiz reads image[0] to
     * image[num-1], so image must hold at least num entries.
     */
    int num = 26;
    /**
     * Preference file name, and the key inside it, under which result stores the latest percentage
     * score.
     */
    String mainkey = "trans3";
    String key = "bike_score3";
    public int[] image;
    public String answer;

    /**
     * Collects each topic's picture id, shuffles the list and copies it into the int array image,
     * so every run asks in a new order and each topic appears once.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildBike.topics.length; i++) {
            imageList.add(BuildBike.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }

    }

    /**
     * Shows the picture at qid, finds the topic with that picture id to load its sound and name,
     * schedules the word to play one second later, then advances qid.
     */
    private void setQuestionView() {

        this.txtQuestion.setImageResource(image[this.qid]);

        pizzaImages = new int[BuildBike.topics.length];

        // Linear search over all topics that does not stop at the first match, so if two topics
        // shared a picture id, the later topic's sound and name would be used.
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildBike.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildBike.topics[i].getSound();
                info = BuildBike.topics[i].getName();

            }
        }

        // The Runnable reads sound when it runs, not when it is posted, so it plays whichever
        // question is current once the second has passed.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Only the result layout contains testAgain, so finding it means the quiz has
                // ended and no word should play; a destroyed activity must not create a player
                // either.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;

                }
                // The previous player is released first so two words never overlap, for example
                // when the user pressed play during the delay.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        }, 1000);

        // The increment comes after the lookup, because the lookup needs the index of the question
        // being shown.
        qid++;

    }

    /**
     * Switches to the result layout, which takes the quiz views found in onCreate off the screen.
     * It then fills the result views, starts the tier animation, saves the score and wires the two
     * navigation buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        // The font is applied again because setContentView inflated a new view tree that has not
        // received it yet.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();
        // Integer division truncates: 20 correct out of 26 gives 2000 / 26 = 76, and 13 correct
        // gives exactly 50.
        int percent = (score * 100) / num;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and replaces any earlier value, so the key only ever holds
        // the most recent run's percentage.
        editor.commit();

        again.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Starts a fresh instance, which builds a new shuffle and starts score, fals and
                // qid again from zero; this instance is then finished.
                Intent intent = new Intent(WritingBike.this, WritingBike.class);

                WritingBike.this.startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });

        toTopics.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Returns to the topic list and finishes this quiz, so pressing back there does
                // not reopen the result screen.
                Intent intent = new Intent(WritingBike.this, ActivityTransportWriting.class);

                WritingBike.this.startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });


    }

    /**
     * Picks one of five tiers by score: 0-6, 7-11, 12-16, 17-21, and 22 or more. The ranges do not
     * overlap, so exactly one branch runs for any non-negative score. Each tier shows the same
     * score text and an 11-frame animation at 70 ms per frame, which is 770 ms per cycle.
     */
    private void animation() {
        if (score >= 0 && score <= 6) {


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
            // With one-shot off, the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }
        if (score > 6 && score <= 11) {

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
        if (score > 11 && score <= 16) {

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
        if (score > 16 && score <= 21) {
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

        // With num at 26, this tier covers 22 to 26 correct answers, which stores 84 to 100
        // percent.
        if (score > 21) {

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
        // Applies the bundled font across the whole inflated quiz layout before the individual
        // views are looked up.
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


        // setData must run before setQuestionView, which indexes image; this first call shows
        // question 0 and leaves qid at 1.
        setData();
        setQuestionView();
        // The visible-password variation together with the no-suggestions flag keeps the keyboard
        // from offering or auto-correcting words, so the spelling checked is what the user typed.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Only the key-down of Enter submits, so one press is counted once. The press is
                // consumed even while check is disabled, which means Enter cannot answer during
                // the 200 ms transition either.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (check.isEnabled()) processAnswer();
                    handled = true;
                }
                return handled;
            }
        });

        play.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replays the current word on demand, releasing any player that is still running.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;

                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();


            }
        });

        check.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                processAnswer();
            }
        });

    }

    /**
     * Compares the typed text with the current name, ignoring case. It updates the matching
     * counter, sound and marker animation, clears the field, and then either slides in the next
     * question or ends the quiz.
     */
    public void processAnswer() {
        // This local shadows the answer field, which stays untouched here.
        String answer = write.getText().toString().toLowerCase();
        // Also accepting the name followed by one space lets "bike " match a name "Bike"; a
        // leading space or two trailing spaces still count as wrong.
        String answer_space = info + " ";

        if (info.toLowerCase().equals(answer)
                || answer_space.toLowerCase().equals(answer)) {
            score = score + 1;
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.scale);
            // Both markers use the same scale animation; only the view that runs it differs
            // between right and wrong answers.
            correctround.startAnimation(SCALE);

            write.setText("");
        } else {
            fals = fals + 1;
            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }

        // qid already points past the question just answered. After the 26th answer it equals num
        // and the quiz ends; before that it is below num.
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.listening_to_left);
            // The card accelerates out over the 200 ms before the next question, then decelerates
            // back in once setQuestionView has changed the picture.
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Disabling check blocks a second answer while info and sound still belong to the old
            // question, until the delayed Runnable has swapped them.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);

                    Animation FdSc = AnimationUtils.loadAnimation(
                            getApplicationContext(),
                            R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);


                }
            }, 200);

        } else {
            // The soft keyboard is hidden before the layout is swapped, so it does not stay over
            // the result screen.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            } result();

        }


    }


    /**
     * Asks for confirmation instead of leaving straight away. Yes finishes the activity with the
     * slide transition and closes the dialog; no only closes the dialog, and the quiz keeps its
     * state.
     */
    @Override
    public void onBackPressed() {
        // Инфлейтим custom view
        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);

        // Create Dialog
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% around its own centre, 500 ms each way,
        // reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView text = (TextView) ExitDialogView.findViewById(R.id.doyou);
        text.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Обрабатываем нажатие на кнопку "Да"
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {


                        // Finishing goes back without the result screen, so no percentage is saved
                        // for an abandoned run.
                        WritingBike.this.finish();

                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);

                        exitDialog.dismiss();
                    }
                });

        // Обрабатываем нажатие на кнопку отказа
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();

        // делаем фон прозрачным и растягиваем Dialog по 100% ширины
        Window window = exitDialog.getWindow();
        // The background is fully transparent, so only the inflated layout is seen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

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
