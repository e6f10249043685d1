/*
 * Runs a spelling quiz over the words the user has marked as favorites in five health vocabulary
 * groups. setData reads each group's favorite flags from SharedPreferences into the shared static
 * topic arrays. It gathers the flagged words into parallel lists and shuffles a separate copy of
 * the image ids to set the question order. setQuestionView shows the next image, looks up its
 * sound and expected spelling, and plays the sound after a delay. processAnswer checks the typed
 * text, updates the counters and either schedules the next question or swaps in the result layout;
 * fewer than five favorites brings up a dialog that closes the screen.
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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildDentist;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHospital;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHygienVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildInjuries;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildOptician;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps all quiz progress in instance fields, so a new run comes from starting a new instance (the
 * again button) rather than resetting counters in place.
 */
public class FavoriteHealthWriting extends Activity {
    Button play, check, again, toTopics;
    ImageView txtQuestion, correctround, falseround, imageResult;
    TextView textL, correct, wrong, textResult, scoreResult, scoreResultwrong;
    EditText write;
    CardView card;
    MediaPlayer player;
    public int[] image;
    /**
     * qid counts the questions shown so far and is also the index in image of the next one; score
     * and fals count right and wrong answers; qNum is the number of favorite words and frL is qNum
     * divided by 5 with integer division, used as the band width for the result verdict.
     */
    int qid = 0, score = 0, fals = 0, qNum, frL;
    int[] pizzaImages;
    /**
     * info holds the expected spelling (the topic's name) of the question on screen, set by
     * setQuestionView and read by processAnswer.
     */
    String info;
    String topic = "Health";
    /**
     * After setData imageList is shuffled while the answer arrays keep the original collection
     * order, so the two are matched by image id, not by index.
     */
    public List<Integer> imageList, soundList;
    public List<String> engList, tranList;
    public String[] answerButton;
    /**
     * answerImage, answerButton, answerSound and answerTran are parallel: entry i of each belongs
     * to the same favorite word.
     */
    public int[] answerImage, answerSound;
    public String[] answerTran;
    /**
     * sound is the raw resource id of the current question's audio; both the delayed playback and
     * the play button read it.
     */
    int sound;
    public String answer;

    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        // Each group keeps its favorite flags in its own preferences file under keys "array_0",
        // "array_1" and so on, indexed by position in that group's topics array. A missing key
        // reads as 0. Writing the flags into the static topics entries changes state that other
        // code reading those arrays also sees.
        SharedPreferences sps = getSharedPreferences("BuildDentist",
                Context.MODE_PRIVATE);
        for (int i = 0, size = BuildDentist.topics.length; i < size; i++) {
            BuildDentist.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // Only entries whose flag is exactly 1 are collected, and each one adds one element to
        // each of the four lists, keeping them the same length and aligned.
        for (int i = 0; i < BuildDentist.topics.length; i++) {
            if (BuildDentist.topics[i].getFav() == 1) {
                imageList.add(BuildDentist.topics[i].getImageResourceId());
                soundList.add(BuildDentist.topics[i].getSound());
                tranList.add(BuildDentist.topics[i].getTrans());
                engList.add(BuildDentist.topics[i].getName());
            }
        }

        // The same load-and-collect runs for each group in turn, so favorites are appended in a
        // fixed order: dentist, hospital, hygiene verbs, injuries, optician.
        SharedPreferences sps2 = getSharedPreferences("BuildHospital",
                Context.MODE_PRIVATE);
        for (int i = 0, size = BuildHospital.topics.length; i < size; i++) {
            BuildHospital.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHospital.topics.length; i++) {
            if (BuildHospital.topics[i].getFav() == 1) {
                imageList.add(BuildHospital.topics[i].getImageResourceId());
                soundList.add(BuildHospital.topics[i].getSound());
                tranList.add(BuildHospital.topics[i].getTrans());
                engList.add(BuildHospital.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("BuildHygienVerbs",
                Context.MODE_PRIVATE);
        for (int i = 0, size = BuildHygienVerbs.topics.length; i < size; i++) {
            BuildHygienVerbs.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHygienVerbs.topics.length; i++) {
            if (BuildHygienVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildHygienVerbs.topics[i].getImageResourceId());
                soundList.add(BuildHygienVerbs.topics[i].getSound());
                tranList.add(BuildHygienVerbs.topics[i].getTrans());
                engList.add(BuildHygienVerbs.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("BuildInjuries",
                Context.MODE_PRIVATE);
        for (int i = 0, size = BuildInjuries.topics.length; i < size; i++) {
            BuildInjuries.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildInjuries.topics.length; i++) {
            if (BuildInjuries.topics[i].getFav() == 1) {
                imageList.add(BuildInjuries.topics[i].getImageResourceId());
                soundList.add(BuildInjuries.topics[i].getSound());
                tranList.add(BuildInjuries.topics[i].getTrans());
                engList.add(BuildInjuries.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("BuildOptician",
                Context.MODE_PRIVATE);
        for (int i = 0, size = BuildOptician.topics.length; i < size; i++) {
            BuildOptician.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOptician.topics.length; i++) {
            if (BuildOptician.topics[i].getFav() == 1) {
                imageList.add(BuildOptician.topics[i].getImageResourceId());
                soundList.add(BuildOptician.topics[i].getSound());
                tranList.add(BuildOptician.topics[i].getTrans());
                engList.add(BuildOptician.topics[i].getName());
            }
        }
        // qNum counts favorites across all five groups; for example 12 favorites give frL = 12 / 5
        // = 2.
        qNum = imageList.size();

        frL = qNum / 5;

        // The dialog is shown but the method still builds the arrays, so onCreate goes on; the
        // dialog's only button finishes the activity.
        if (qNum < 5) {
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        // The lists are copied into arrays before the shuffle below so that these arrays keep the
        // unshuffled, aligned order.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Only imageList is shuffled, which fixes the random question order in image; e.g.
        // favorites A, B, C may give image C, A, B while answerImage stays A, B, C.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Shows image[qid] and finds its sound and spelling by scanning answerImage for the same
     * resource id; if two favorites share an image id, the later one in collection order wins.
     * With qid past the end, image[qid] throws ArrayIndexOutOfBoundsException, which onCreate
     * relies on for the empty case.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[imageList.size()];

        for (int i = 0; i < imageList.size(); i++) {
            int imageId = answerImage[i];
            if (image[qid] == imageId) {
                sound = answerSound[i];
                info = answerButton[i];
            }
        }
        // The word is heard one second after its image appears.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // testAgain exists only in the result layout, so this skips playback when the quiz
                // has ended before the delay runs out.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // The previous player is reset and released before a new one is created so only
                // one MediaPlayer is held at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Incremented after the question is set up, so once the n-th question is showing qid
        // equals n; processAnswer compares it with qNum to decide whether another question
        // remains.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout; the quiz views held in fields are no longer
     * on screen, and the font is applied again because the new views are freshly inflated.
     */
    private void result() { //Result screen
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);

        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation() writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after the lookups above.
        animation();
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one runs setData again, so the retry
                // picks up any changed favorites and gets a new shuffled order.
                Intent intent = new Intent(FavoriteHealthWriting.this,
                        FavoriteHealthWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaves the quiz for ActivityHealthWriting, finishing this screen so Back does
                // not return to the results.
                Intent intent = new Intent(FavoriteHealthWriting.this,
                        ActivityHealthWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views are looked up before setData and setQuestionView run, since setQuestionView
        // writes into txtQuestion.
        setContentView(R.layout.w_food2);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();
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

        setData();

        // With no favorites image is empty and image[0] throws ArrayIndexOutOfBoundsException, a
        // subclass of IndexOutOfBoundsException, so the dialog is shown instead of the screen
        // crashing.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // Requests a visible-password style field with no suggestions, so the keyboard offers no
        // completions while the typed text stays readable.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only Enter key-down is consumed; returning false for every other key lets the
                // EditText handle it normally.
                boolean isEnterExecuting = false;

                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {

                    isEnterExecuting = true;
                    // check is disabled during the 200 ms move between questions, so this guard
                    // keeps Enter from scoring the same question twice.
                    if (check.isEnabled()) processAnswer();

                }
                return isEnterExecuting;
            }
        });

        // Replays the current word; it reads the sound field, so it plays whatever setQuestionView
        // last chose.
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer
                        .create(getApplicationContext(), sound);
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
     * Scores the typed text against info, plays a right or wrong sound, pulses the matching marker
     * and clears the input, then either moves to the next question or shows the results once qid
     * reaches qNum.
     */
    public void processAnswer() { //Process answer

        // Case is ignored on both sides: the typed text is lower-cased here and info below.
        String answer = write.getText().toString().toLowerCase();

        // The spelling followed by one trailing space is also accepted; for info "Tooth", both
        // "tooth" and "tooth " match, while " tooth" or "tooth" with two trailing spaces do not.
        String answer_space = info + " ";

        if (info.toLowerCase().equals(answer)
                || answer_space.toLowerCase().equals(answer)) {
            score++;
            // The label shows the running count after a colon, e.g. ": 3" after three right
            // answers.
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

            correctround.startAnimation(SCALE);
            // Clearing the field in both branches means the next question starts with an empty
            // input.
            write.setText("");
        } else {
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
            Animation SCALE = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.scale);

            falseround.startAnimation(SCALE);
            write.setText("");
        }

        // Example with qNum 5: after the fifth answer qid is 5, so the else branch shows the
        // results.
        if (qid < qNum) {

            Animation FdSc = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // check stays disabled until the delayed runnable has loaded the next question, so one
            // question cannot be scored twice.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms, while the card slides out to the left, the next question is loaded and
            // the card slides back in from the right.
            anim.postDelayed(new Runnable() {

                @Override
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

            // The keyboard is hidden before the layout swap using the focused view's window token;
            // with no focused view nothing is hidden.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    /**
     * Picks one of five verdicts by comparing score with multiples of frL and loops an 11-frame
     * animation, 70 ms per frame, on imageResult. The bands are 0 to frL, then up to 2, 3 and 4
     * times frL, then above, so exactly one branch runs; with 12 favorites and frL 2, scores 0-2,
     * 3-4, 5-6, 7-8 and 9-12 fall into them in order.
     */
    private void animation() { //Animation
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0010), 70);
            // setOneShot(false) makes the frames repeat continuously rather than stopping on the
            // last one.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // Second band: more than frL and at most twice frL right answers; e.g. 3 or 4 with frL 2.
        if (frL < score && score <= frL * 2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // Third band: more than twice and at most three times frL; e.g. 5 or 6 with frL 2.
        if (frL * 2 < score && score <= frL * 3) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // Fourth band: more than three times and at most four times frL; e.g. 7 or 8 with frL 2.
        if (frL * 3 < score && score <= frL * 4) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Top band, with no upper bound, so a perfect score lands here; e.g. 9 to 12 with 12
        // favorites. When frL is 0, any score above 0 also lands here.
        if (frL * 4 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0010),
                    70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * Builds a dialog whose single button finishes the activity, so the quiz cannot go on with too
     * few favorites; the message names the value of the topic field.
     */
    private void atLeast() { //Dialoge box
        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.favorite_at_least, null); //layout of the dialoge box
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        // Not cancelable, so Back and taps outside do not dismiss it; the button is the only way
        // out.
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in "
                + topic + " section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) { // Exit from quiz


                        finish();
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();
        // Window settings are applied after show(); the transparent background leaves the layout's
        // own shape visible and the width fills the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Does not call super, so Back never closes the screen directly; it opens a confirmation
     * dialog instead.
     */
    @Override
    public void onBackPressed() { //Dialoge box when click back button on device

        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null); //layout of the dialoge box
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% about its centre, 500 ms each way,
        // reversing forever.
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

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);

        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) { // Exit from quiz

                        // Yes finishes the quiz with the same slide transition as the result
                        // buttons and then dismisses the dialog.
                        FavoriteHealthWriting.this.finish();
                        FavoriteHealthWriting.this.overridePendingTransition(
                                R.anim.pull_right2, R.anim.push_left2);

                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() { // Stay in quiz

                    @Override
                    public void onClick(View v) {

                        // No only dismisses the dialog, leaving the quiz state and any pending
                        // question untouched.
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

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
