/*
 * Runs a spelling quiz over the education words a learner has marked as favorites. setData gathers
 * them from five saved preference sets into parallel lists and a shuffled image order.
 * setQuestionView then shows the next picture and plays its word a second later. processAnswer
 * scores the typed spelling and either moves on or calls result, with the shared counters qid,
 * score and fals carrying the quiz state between these calls; qid must be advanced by
 * setQuestionView before processAnswer compares it with qNum. result swaps in the score layout,
 * and animation picks one of five feedback bands from score and frL, while fewer than five
 * favorites lead to the atLeast dialog, whose only button closes the screen.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEducation;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs2;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildMath;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildSchool;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildScience;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity holding the whole quiz; all state lives in its fields and is rebuilt when the test is
 * repeated, because the again button starts a fresh instance rather than resetting counters.
 */
public class FavoriteEducationWriting extends Activity {

    /**
     * Count of questions shown so far; setQuestionView reads image[qid] and then increments it, so
     * after the nth question it equals n and is also the index of the next one.
     */
    int qid = 0;
    /**
     * Correct answers, compared against multiples of frL in animation.
     */
    int score = 0;
    /**
     * Wrong answers, shown next to score on the quiz screen and in the result text.
     */
    int fals = 0;
    /**
     * Number of favorite words collected by setData, which is also the quiz length because each
     * shuffled image is asked once.
     */
    int qNum;
    /**
     * Width of one result band, qNum / 5 with integer division; for 12 favorites it is 2, so
     * scores 0 to 2, 3 to 4, 5 to 6, 7 to 8 and 9 or more fall into the five bands.
     */
    int frL;
    String topic = "Education";
    /**
     * Four lists filled in step by setData so one index describes one word; only imageList is
     * later shuffled, after its order was copied into the answer arrays.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;
    /**
     * Shuffled copy of imageList that fixes the question order.
     */
    public int[] image;
    MediaPlayer player;
    ImageView falseround, correctround, imageResult, txtQuestion;

    CardView card;
    Button check, play, again, toTopics;
    EditText write;
    TextView scoreResultwrong, textResult, scoreResult, correct, wrong, textL;

    /**
     * Sound resource of the current word, set by setQuestionView and played by both the play
     * button and the delayed playback.
     */
    int sound;
    int[] pizzaImages;
    public String answer;
    /**
     * Expected spelling of the current word, found by matching the shown image resource.
     */
    String info;

    /**
     * Unshuffled arrays copied from the lists in the same index order, so a question image is
     * mapped back to its word and sound by searching answerImage.
     */
    public String[] answerButton;
    public String[] answerTran;
    public int[] answerSound;
    public int[] answerImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        // The root view and the font loaded from assets are handed to Parameters.setAppFont before
        // the views are looked up.
        ViewGroup mContaner = (ViewGroup)  findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol );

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

        // setData must run first, because it builds image and the answer arrays that
        // setQuestionView indexes.
        setData();
        // With no favorites image is empty, so reading image[0] throws an
        // ArrayIndexOutOfBoundsException, a subclass of the caught type, and the at-least dialog
        // appears instead of a question.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }
        // Combining no-suggestions with the visible-password variation keeps the keyboard from
        // offering or correcting words, so the checked text is what the learner typed.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Enter is consumed on key down whether or not an answer is checked, so it never
                // reaches the field as text; it submits only while check is enabled, which blocks
                // a second submission during the 200 ms card transition.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (check.isEnabled()) processAnswer();
                        handled = true;
                    }
                }
                return handled;
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The previous player is reset and released before a new one is created, so only
                // one player is held at a time and a replay restarts the word from its beginning.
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
            public void onClick(View view) {
                processAnswer();
            }
        });
    }

    /**
     * Reads the favorite flags of five word groups, each from its own preference file where key
     * array_i holds 1 for a marked word, writes them into the static topics arrays with setFav,
     * and appends each marked word to the four lists in group order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        SharedPreferences sps = this.getSharedPreferences("edu_verbs2", MODE_PRIVATE);

        // A missing key defaults to 0, so a word with no saved flag counts as not marked.
        for (int i = 0, size = BuildEducationVerbs2.topics.length; i < size; i++) {
            BuildEducationVerbs2.topics[i].setFav(sps.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildEducationVerbs2.topics.length; i++) {
            if (BuildEducationVerbs2.topics[i].getFav() == 1) {
                imageList.add(BuildEducationVerbs2.topics[i].getImageResourceId());
                soundList.add(BuildEducationVerbs2.topics[i].getSound());
                tranList.add(BuildEducationVerbs2.topics[i].getTrans());
                engList.add(BuildEducationVerbs2.topics[i].getName());
            }
        }


        SharedPreferences sps1 = this.getSharedPreferences("edu_verbs", MODE_PRIVATE);

        for (int i = 0, size = BuildEducationVerbs.topics.length; i < size; i++) {
            BuildEducationVerbs.topics[i].setFav(sps1.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildEducationVerbs.topics.length; i++) {
            if (BuildEducationVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildEducationVerbs.topics[i].getImageResourceId());
                soundList.add(BuildEducationVerbs.topics[i].getSound());
                tranList.add(BuildEducationVerbs.topics[i].getTrans());
                engList.add(BuildEducationVerbs.topics[i].getName());
            }
        }

        SharedPreferences sps2 = this.getSharedPreferences("math", MODE_PRIVATE);

        for (int i = 0, size = BuildMath.topics.length; i < size; i++) {
            BuildMath.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildMath.topics.length; i++) {
            if (BuildMath.topics[i].getFav() == 1) {
                imageList.add(BuildMath.topics[i].getImageResourceId());
                soundList.add(BuildMath.topics[i].getSound());
                tranList.add(BuildMath.topics[i].getTrans());
                engList.add(BuildMath.topics[i].getName());
            }
        }

        SharedPreferences sps3 = this.getSharedPreferences("school", MODE_PRIVATE);

        for (int i = 0, size = BuildSchool.topics.length; i < size; i++) {
            BuildSchool.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildSchool.topics.length; i++) {
            if (BuildSchool.topics[i].getFav() == 1) {
                imageList.add(BuildSchool.topics[i].getImageResourceId());
                soundList.add(BuildSchool.topics[i].getSound());
                tranList.add(BuildSchool.topics[i].getTrans());
                engList.add(BuildSchool.topics[i].getName());
            }
        }

        SharedPreferences sps4 = this.getSharedPreferences("science", MODE_PRIVATE);

        for (int i = 0, size = BuildScience.topics.length; i < size; i++) {
            BuildScience.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildScience.topics.length; i++) {
            if (BuildScience.topics[i].getFav() == 1) {
                imageList.add(BuildScience.topics[i].getImageResourceId());
                soundList.add(BuildScience.topics[i].getSound());
                tranList.add(BuildScience.topics[i].getTrans());
                engList.add(BuildScience.topics[i].getName());
            }
        }

        // Fewer than five favorites open the dialog, whose only choice closes the screen; the
        // arrays below are still built from whatever was found.
        qNum = imageList.size();
        frL = qNum / 5;

        if (qNum < 5) {
            atLeast();
        }

        // The answer arrays copy the lists before the shuffle, so they keep group order and stay
        // index-aligned with each other.
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Shuffling only imageList randomizes which picture is asked when, while answerImage keeps
        // the old order; setQuestionView links the two by resource id.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the image at index qid, finds that image in answerImage to choose the word's sound and
     * spelling, schedules the word to play one second later, then advances qid.
     */
    private void setQuestionView() {

        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[imageList.size()];
        // The whole array is searched and a later match overwrites an earlier one, so if two words
        // shared an image resource the one later in group order would be asked.
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
                info = answerButton[i];
            }
        }

        Handler handler = new Handler();
        // The delayed playback gives the new picture a moment on screen before the word is heard.
        handler.postDelayed(new Runnable() {
            public void run() {
                // findViewById returns the testAgain button only after result() has replaced the
                // layout, so its presence means the quiz is over.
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
        // Incrementing after the lookup makes qid the count of shown questions, which
        // processAnswer compares with qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the quiz views held in fields leave the
     * screen; the font is applied again to the new views before animation fills them in.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup)  findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol );

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting a new instance and finishing this one reruns onCreate and setData, so
                // favorites are reread and a fresh order is shuffled with all counters back at
                // zero.
                Intent intent = new Intent(FavoriteEducationWriting.this, FavoriteEducationWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to the education writing topics screen and closes this one.
                Intent intent = new Intent(FavoriteEducationWriting.this, ActivityEducationWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Scores the typed text against info, plays a right or wrong sound, pulses the matching
     * counter icon and clears the field, then slides in the next question or, after the last one,
     * shows the result.
     */
    public void processAnswer() {
        // Both sides are lowercased, and info followed by one space is also accepted; for info
        // Teacher, typing teacher or TEACHER with a trailing space both count, while a leading
        // space or two trailing spaces do not.
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // Feedback sounds go through the same player, so one cuts off any word still playing.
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

        // qid was already advanced for the question just answered, so with qNum 5 the fifth answer
        // leaves qid at 5 and leads to the result instead of another question.
        if (qid < qNum) {
            Animation FdSc = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // check stays disabled until the next question is set up 200 ms later, while the card
            // slides out to the left and then in from the right.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(FavoriteEducationWriting.this.getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);
        } else {
            // The keyboard is hidden through the window token of whichever view has focus; with
            // nothing focused there is no token to use and the step is skipped.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(FavoriteEducationWriting.this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    /**
     * Picks one of five bands from score and frL, sets the verdict and the correct and wrong
     * counts, and plays an eleven-frame face animation at 70 ms per frame as the result image
     * background.
     */
    private void animation() {
        // The ranges are disjoint and cover every score of zero or more, so exactly one branch
        // runs; with qNum 7, frL is 1 and a score of 3 lands in the third band.
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010), 70);
            // Turning one-shot off makes the frames loop continuously instead of stopping on the
            // last one.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // When frL is 0, as with fewer than five words, this band and the next two are empty, so a
        // score of 0 gets the first band and any higher score the last.
        if (frL < score && score <= frL * 2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (frL * 2 < score && score <= frL * 3) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (frL * 3 < score && score <= frL * 4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // The top band has no upper bound, so every score above four band widths, up to all qNum
        // correct, lands here.
        if (frL * 4 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * Shows a dialog that cannot be cancelled by back or an outside touch; its only button
     * finishes the activity, so with too few favorites the quiz cannot be taken from this screen.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // topic supplies the section name in the message.
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is adjusted after show(), making it full width, content height and
        // transparent behind the inflated layout.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Back opens a confirmation dialog instead of closing at once, because the default handling is
     * never called; yes finishes with the slide transition, no only dismisses.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        Animation scale;
        // The question mark grows to 120 percent around its centre over 500 ms and shrinks back,
        // repeating without end while the dialog is shown.
        scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView info = (TextView) ExitDialogView.findViewById(R.id.doyou);
        info.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        // The null check covers a screen closed before any sound was created or after the player
        // was already cleared.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
