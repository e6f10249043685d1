/*
 * A dessert spelling quiz: it shuffles the picture ids taken from BuildDessert.topics, shows one
 * picture at a time and plays the matching word's sound a second later. The player types the word,
 * and processAnswer compares it, ignoring case, with the name of the topic whose picture is on
 * screen. It then updates the correct or wrong counter and either slides in the next picture or,
 * after num answers, swaps the layout for a result screen. setQuestionView, processAnswer and
 * result share qid, score, fals, sound and info. The result screen saves the percentage of correct
 * answers in shared preferences and offers a restart or a return to the food topic list.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingFood;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDessert;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingDessert extends Activity {

    /**
     * Shuffled picture ids built by setData; image holds the same ids as an array that
     * setQuestionView indexes with qid.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    EditText write;
    ImageView txtQuestion;
    TextView textResult, textL, scoreResult, scoreResultwrong;
    TextView correct, wrong;
    ImageView imageResult, correctround, falseround;
    Button again;
    Button toTopics, check, play;
    CardView card;
    /**
     * sound and info are the raw sound id and the name of the topic now on screen. score and fals
     * count right and wrong answers. qid is the index of the next picture to show. num is how many
     * answers are taken before the result screen.
     */
    int sound, score = 0, qid = 0, fals = 0, num=18;
    /**
     * The one MediaPlayer shared by word and feedback sounds; each place that creates one first
     * releases the one held here.
     */
    MediaPlayer player;
    int[] pizzaImages;
    String info;
    // Preferences file and key for the saved score
    String mainkey = "your_prefs3";
    String key = "des_score3";

    /**
     * Copies each topic's picture id into a list, shuffles it and copies it into image, so
     * pictures come in random order and each topic's id appears once per run.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildDessert.topics.length; i++) {
            imageList.add(BuildDessert.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Shows image[qid], finds the topic with that picture id to load its sound and name, schedules
     * the sound and then advances qid. onCreate calls it for the first picture and processAnswer
     * calls it for each later one.
     */
    private void setQuestionView() {

        // image[qid] is read before qid grows, so BuildDessert.topics must hold at least num
        // entries. With num 18 the last picture shown is image[17].
        txtQuestion.setImageResource(image[qid]);


        pizzaImages = new int[BuildDessert.topics.length];


        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildDessert.topics[i].getImageResourceId();
            // The shuffle drops the link between a picture and its topic, so the topic is found
            // again by comparing ids; if two topics share an id, the later one in topics wins.
            if (image[qid] == imageD) {
                sound = BuildDessert.topics[i].getSound();
                info = BuildDessert.topics[i].getName();

            }
        }

        // The word plays 1000 ms after the picture appears, so on later questions it starts after
        // the card has slid back in.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    // Resetting and releasing the previous player before creating a new one keeps
                    // only one MediaPlayer alive; the same steps are repeated before every create.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);

                player.start();
            }
        }, 1000);
        // From here until the next call, the picture on screen is image[qid - 1], and
        // processAnswer compares qid with num to decide whether another question follows.
        qid++;

    }

    /**
     * Replaces the quiz layout with activity_result, so the earlier views are no longer on screen
     * and R.id.testAgain becomes findable, which the delayed sound runnable checks. The font is
     * applied again because the new view tree does not have it.
     */
    private void result() {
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

        // Save the score as a percentage
        int percent = score * 100 / num;
        // Integer division rounds down: 13 correct of 18 gives 1300 / 18 = 72. The value is
        // written with commit, which writes synchronously, under the same key each time, so only
        // the latest run's percentage is kept.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting means starting a new instance and finishing this one, so score, fals
                // and qid begin again at zero with a fresh shuffle.
                Intent intent = new Intent(WritingDessert.this, WritingDessert.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the quiz for the food topic list, closing this screen so back does not
                // return to the result.
                Intent intent = new Intent(WritingDessert.this, ActivityFoodWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses the message and a looping 11-frame animation from the score. The bands are 0–5, 6–9,
     * 10–12, 13–15 and above 15; they do not overlap, and score never goes below zero, so exactly
     * one branch runs. For example, 11 correct falls in the 10–12 "Fairly good." band.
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

            // Eleven frames of 70 ms each make one 770 ms cycle, repeated until the screen closes.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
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
        if (9 < score && score <= 12) {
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
        if (12 < score && score <= 15) {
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
        if (15 < score) {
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
     * The views are looked up before setData and setQuestionView run, because setQuestionView
     * needs txtQuestion. The play and check listeners use the sound and info values that
     * setQuestionView has already loaded.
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


        setData();
        setQuestionView();

        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD); // no suggestions or autocorrection while typing
        // Enter submits the answer only while check is enabled. It is consumed either way, so
        // pressing Enter during the 200 ms card swap neither skips a question nor reaches the text
        // field.
        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });

        // Replays the current word. It uses sound, which setQuestionView set for the picture now
        // shown.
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
            @Override
            public void onClick(View v) {


                processAnswer();


            }
        });

    }


    /**
     * Checks the typed word against info, plays the right or wrong sound, pulses the matching
     * badge, clears the field and then moves on. The local answer here is what gets compared.
     */
    public void processAnswer() {

        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";

        // Matching ignores case and also accepts one trailing space: if info is "Cake", both
        // "cake" and "cake " count. A leading space or two trailing spaces are marked wrong.
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {


            score++;
            correct.setText(": " + score);


            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound uses the same shared player, so it cuts off the word if that is
            // still playing.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);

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

        // qid was already advanced for the picture being answered, so this stays true through the
        // 17th answer. The 18th answer leaves qid at 18 and leads to the result screen.
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // check stays disabled while the card slides out and in, so a second tap cannot call
            // setQuestionView twice for one answer.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms the next picture and word are loaded while the card is off screen, then
            // it slides back in from the right.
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
            // The keyboard is hidden before the layout is replaced, because the focused field
            // disappears with the old layout.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // show the result screen
            result();

        }
    }

    /**
     * Back opens a confirmation dialog instead of closing the quiz, and super is not called, so
     * only the dialog's yes button leaves the screen.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView;

        ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
                // Finishing plays the same exit transition as the result buttons; the dialog is
                // dismissed so it does not outlive the closed screen.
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

        // The dialog window's background is made transparent and it is stretched to full width, so
        // only the inflated layout's own shape shows.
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
