/*
 * Runs a spelling quiz. Each round shows a picture from BuildHouseVerbs2.topics, says its word a
 * second later, and checks what the user types against that topic's name. setData shuffles the
 * pictures once. setQuestionView shows the picture at qid and advances qid. processAnswer scores
 * the typed answer and either schedules the next round or calls result. result swaps in a results
 * layout, picks a looping face animation by score band and stores the percentage in shared
 * preferences. One MediaPlayer field is shared by the delayed word playback, the play button, the
 * answer sounds and onDestroy, and each of them releases the previous player before creating a new
 * one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingHouseVerbs2 extends Activity {

    /**
     * Picture resource ids in shuffled order. Index qid is the next picture to show, so the quiz
     * needs at least num entries here or the last rounds index past the end.
     */
    public int[] image;
    public String answer;
    public List<Integer> imageList;
    ImageView falseround, correctround, imageResult, txtQuestion;
    TextView correct, wrong,
            scoreResult, scoreResultwrong, textResult, textL;
    Button again, toTopics, check, play;
    MediaPlayer player;
    EditText write;
    CardView card;
    /**
     * score and fals count right and wrong answers and only ever increase. qid is the index of the
     * next picture and, after each setQuestionView, also the number of pictures already shown. num
     * is the quiz length, used both as the stop point and as the percentage divisor.
     */
    int score = 0, qid = 0, fals = 0, num = 22;
    int[] pizzaImages;
    int sound;
    /**
     * info and sound describe the current question and are set by setQuestionView. mainkey names
     * the preferences file, and key is the entry that result writes the percentage under.
     */
    String info, mainkey = "home3", key = "HV2_score3";

    /**
     * Collects every topic's picture id and shuffles the list so each run asks in a different
     * order. It then copies the ids into the int array that setQuestionView indexes. It must run
     * before the first setQuestionView, or image is still null.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildHouseVerbs2.topics.length; i++) {
            imageList.add(BuildHouseVerbs2.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows picture image[qid] and finds the topic with the same picture id to take its name and
     * sound. If several topics share an id, the last one in the array wins. If none matches, info
     * and sound keep the previous question's values. qid then advances, so the caller's later
     * comparison with num counts questions already shown.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        // pizzaImages is only allocated here. Its length, equal to the topic count, is what bounds
        // the search loop.
        pizzaImages = new int[BuildHouseVerbs2.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildHouseVerbs2.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildHouseVerbs2.topics[i].getSound();
                info = BuildHouseVerbs2.topics[i].getName();
            }
        }
        // The word is spoken one second after the picture appears. The runnable reads the sound
        // field when it runs, not when it is posted. If the user answers and the next picture is
        // shown within that second, it plays the newer word, and two pending runnables both play
        // that word, the second restarting it.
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
        // The increment comes after the lookup, so image[qid] above is the picture just shown and
        // qid now points at the next one.
        qid++;

    }

    /**
     * Replaces the quiz layout with the results layout inside the same activity, so the quiz views
     * found in onCreate leave the screen. The four result views must be found before animation()
     * runs, because it writes to all of them.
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

        // Integer division truncates. For example, 17 correct out of 22 gives 1700 / 22 = 77, and
        // all 22 correct gives 100. The value overwrites whatever an earlier run stored under key.
        int percent = (score * 100) / num;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes the preferences synchronously, so the percentage is stored before either
        // button can start another screen.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Restarting the same activity class and finishing this one gives a fresh score,
                // qid and shuffle, rather than resetting the fields in place.
                Intent intent = new Intent(WritingHouseVerbs2.this, WritingHouseVerbs2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishing after starting the topics screen removes this results screen, so Back
                // from the topics screen does not return to it.
                Intent intent = new Intent(WritingHouseVerbs2.this, ActivityHomeWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }

        });
    }

    /**
     * Picks one of five score bands, sets the verdict text and the score line, and builds an
     * 11-frame animation at 70 ms per frame (770 ms per cycle) as the result image's background.
     * The bands are 0–5, 6–9, 10–13, 14–18 and 19 or more, so exactly one branch runs for any
     * score of zero or above. For example, 12 correct fails the first two tests, passes 9 < score
     * <= 13 and shows "Fairly good."
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable crying0000 = getResources().getDrawable(R.drawable.crying0000);
            frameAnimation.addFrame(crying0000, 70);

            Drawable crying0001 = getResources().getDrawable(R.drawable.crying0001);
            frameAnimation.addFrame(crying0001, 70);

            Drawable crying0002 = getResources().getDrawable(R.drawable.crying0002);
            frameAnimation.addFrame(crying0002, 70);

            Drawable crying0003 = getResources().getDrawable(R.drawable.crying0003);
            frameAnimation.addFrame(crying0003, 70);

            Drawable crying0004 = getResources().getDrawable(R.drawable.crying0004);
            frameAnimation.addFrame(crying0004, 70);

            Drawable crying0005 = getResources().getDrawable(R.drawable.crying0005);
            frameAnimation.addFrame(crying0005, 70);

            Drawable crying0006 = getResources().getDrawable(R.drawable.crying0006);
            frameAnimation.addFrame(crying0006, 70);

            Drawable crying0007 = getResources().getDrawable(R.drawable.crying0007);
            frameAnimation.addFrame(crying0007, 70);

            Drawable crying0008 = getResources().getDrawable(R.drawable.crying0008);
            frameAnimation.addFrame(crying0008, 70);

            Drawable crying0009 = getResources().getDrawable(R.drawable.crying0009);
            frameAnimation.addFrame(crying0009, 70);

            Drawable crying0010 = getResources().getDrawable(R.drawable.crying0010);
            frameAnimation.addFrame(crying0010, 70);

            // setOneShot(false) makes the frames loop until the screen is left instead of stopping
            // on the last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // The lower bound is exclusive, so a score of 5 stays in the first band and 6 starts this
        // one.
        if (5 < score && score <= 9) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable sad0000 = getResources().getDrawable(R.drawable.sad0000);
            frameAnimation.addFrame(sad0000, 70);

            Drawable sad0001 = getResources().getDrawable(R.drawable.sad0001);
            frameAnimation.addFrame(sad0001, 70);

            Drawable sad0002 = getResources().getDrawable(R.drawable.sad0002);
            frameAnimation.addFrame(sad0002, 70);

            Drawable sad0003 = getResources().getDrawable(R.drawable.sad0003);
            frameAnimation.addFrame(sad0003, 70);

            Drawable sad0004 = getResources().getDrawable(R.drawable.sad0004);
            frameAnimation.addFrame(sad0004, 70);

            Drawable sad0005 = getResources().getDrawable(R.drawable.sad0005);
            frameAnimation.addFrame(sad0005, 70);

            Drawable sad0006 = getResources().getDrawable(R.drawable.sad0006);
            frameAnimation.addFrame(sad0006, 70);

            Drawable sad0007 = getResources().getDrawable(R.drawable.sad0007);
            frameAnimation.addFrame(sad0007, 70);

            Drawable sad0008 = getResources().getDrawable(R.drawable.sad0008);
            frameAnimation.addFrame(sad0008, 70);

            Drawable sad0009 = getResources().getDrawable(R.drawable.sad0009);
            frameAnimation.addFrame(sad0009, 70);

            Drawable sad0010 = getResources().getDrawable(R.drawable.sad0010);
            frameAnimation.addFrame(sad0010, 70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        if (9 < score && score <= 13) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable smile0000 = getResources().getDrawable(R.drawable.smile0000);
            frameAnimation.addFrame(smile0000, 70);

            Drawable smile0001 = getResources().getDrawable(R.drawable.smile0001);
            frameAnimation.addFrame(smile0001, 70);

            Drawable smile0002 = getResources().getDrawable(R.drawable.smile0002);
            frameAnimation.addFrame(smile0002, 70);

            Drawable smile0003 = getResources().getDrawable(R.drawable.smile0003);
            frameAnimation.addFrame(smile0003, 70);

            Drawable smile0004 = getResources().getDrawable(R.drawable.smile0004);
            frameAnimation.addFrame(smile0004, 70);

            Drawable smile0005 = getResources().getDrawable(R.drawable.smile0005);
            frameAnimation.addFrame(smile0005, 70);

            Drawable smile0006 = getResources().getDrawable(R.drawable.smile0006);
            frameAnimation.addFrame(smile0006, 70);

            Drawable smile0007 = getResources().getDrawable(R.drawable.smile0007);
            frameAnimation.addFrame(smile0007, 70);

            Drawable smile0008 = getResources().getDrawable(R.drawable.smile0008);
            frameAnimation.addFrame(smile0008, 70);

            Drawable smile0009 = getResources().getDrawable(R.drawable.smile0009);
            frameAnimation.addFrame(smile0009, 70);
            Drawable smile0010 = getResources().getDrawable(R.drawable.smile0010);
            frameAnimation.addFrame(smile0010, 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // 14 to 18 correct land here. With num at 22, only 19 to 22 remain for the last band.
        if (13 < score && score <= 18) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable thumbup0000 = getResources().getDrawable(R.drawable.thumbup_1_00000);
            frameAnimation.addFrame(thumbup0000, 70);

            Drawable thumbup0001 = getResources().getDrawable(R.drawable.thumbup_1_00001);
            frameAnimation.addFrame(thumbup0001, 70);

            Drawable thumbup0002 = getResources().getDrawable(R.drawable.thumbup_1_00002);
            frameAnimation.addFrame(thumbup0002, 70);

            Drawable thumbup0003 = getResources().getDrawable(R.drawable.thumbup_1_00003);
            frameAnimation.addFrame(thumbup0003, 70);

            Drawable thumbup0004 = getResources().getDrawable(R.drawable.thumbup_1_00004);
            frameAnimation.addFrame(thumbup0004, 70);

            Drawable thumbup0005 = getResources().getDrawable(R.drawable.thumbup_1_00005);
            frameAnimation.addFrame(thumbup0005, 70);

            Drawable thumbup0006 = getResources().getDrawable(R.drawable.thumbup_1_00006);
            frameAnimation.addFrame(thumbup0006, 70);

            Drawable thumbup0007 = getResources().getDrawable(R.drawable.thumbup_1_00007);
            frameAnimation.addFrame(thumbup0007, 70);

            Drawable thumbup0008 = getResources().getDrawable(R.drawable.thumbup_1_00008);
            frameAnimation.addFrame(thumbup0008, 70);

            Drawable thumbup0009 = getResources().getDrawable(R.drawable.thumbup_1_00009);
            frameAnimation.addFrame(thumbup0009, 70);

            Drawable thumbup0010 = getResources().getDrawable(R.drawable.thumbup_1_00010);
            frameAnimation.addFrame(thumbup0010, 70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // There is no upper bound, so any score above 18 lands here.
        if (18 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable thumbup0010 = getResources().getDrawable(R.drawable.happy0000);
            frameAnimation.addFrame(thumbup0010, 70);

            Drawable thumbup0011 = getResources().getDrawable(R.drawable.happy0001);
            frameAnimation.addFrame(thumbup0011, 70);

            Drawable thumbup0012 = getResources().getDrawable(R.drawable.happy0002);
            frameAnimation.addFrame(thumbup0012, 70);

            Drawable thumbup0013 = getResources().getDrawable(R.drawable.happy0003);
            frameAnimation.addFrame(thumbup0013, 70);

            Drawable thumbup0014 = getResources().getDrawable(R.drawable.happy0004);
            frameAnimation.addFrame(thumbup0014, 70);

            Drawable thumbup0015 = getResources().getDrawable(R.drawable.happy0005);
            frameAnimation.addFrame(thumbup0015, 70);

            Drawable thumbup0016 = getResources().getDrawable(R.drawable.happy0006);
            frameAnimation.addFrame(thumbup0016, 70);

            Drawable thumbup0017 = getResources().getDrawable(R.drawable.happy0007);
            frameAnimation.addFrame(thumbup0017, 70);

            Drawable thumbup0018 = getResources().getDrawable(R.drawable.happy0008);
            frameAnimation.addFrame(thumbup0018, 70);

            Drawable thumbup0019 = getResources().getDrawable(R.drawable.happy0009);
            frameAnimation.addFrame(thumbup0019, 70);

            Drawable thumbup0020 = getResources().getDrawable(R.drawable.happy0010);
            frameAnimation.addFrame(thumbup0020, 70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

    }

    /**
     * Sets up the quiz screen and applies the asset font to every view under the root. setData and
     * setQuestionView must then run in that order, so that image exists before the first picture
     * is shown and the first word is queued.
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
        // The no-suggestions flag combined with the visible-password variation asks the keyboard
        // not to offer word predictions. What gets compared is then the user's own spelling.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Only key-down is acted on, so one press of Enter checks once rather than also on
                // key-up. Enter is consumed even while check is disabled during the 200 ms
                // change-over. This keeps an answer from being judged against a picture that is on
                // its way out.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            if (check.isEnabled()) processAnswer();
                            handled = true;
                            break;
                    }
                }
                return handled;
            }
        });

        // Replays the current word. Releasing the old player first means repeated taps restart the
        // sound instead of stacking several players.
        play.setOnClickListener(new View.OnClickListener() {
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
     * Judges the typed text against the current info, updates the matching counter and its label,
     * and plays the right or wrong sound with a scale pulse on the matching marker. It clears the
     * input either way, then moves to the next picture or, once num pictures have been shown, to
     * the results.
     */
    public void processAnswer() {
        String answer = write.getText().toString().toLowerCase();
        // Along with the exact name, the name with one trailing space is accepted. If info is
        // "wash", then "Wash" and "wash " both match after lowercasing, but " wash" and "wash  "
        // do not.
        String answer_space = info + " ";
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;
            correct.setText(": " + score);
            // Replacing the player cuts off a word that is still playing, so the feedback sound is
            // heard at once.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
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
        // qid was already advanced by setQuestionView. With num at 22, the answer to the 22nd
        // picture finds qid equal to 22 and goes to result instead.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // check stays disabled for 200 ms while the card slides out to the left. The runnable
            // then swaps in the next picture, re-enables check and slides the card back in from
            // the right.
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
            // The keyboard is hidden through the focused view's window token before the layout is
            // replaced. With nothing focused, the step is skipped.
            View view = this.getCurrentFocus();
            if (view != null) {

                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    /**
     * Back shows a confirmation dialog instead of leaving at once. Yes finishes the activity with
     * the same transition the result buttons use, then dismisses the dialog. No only dismisses it,
     * so the quiz continues where it was.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
                WritingHouseVerbs2.this.finish();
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
        // The window is styled after show(). A transparent background lets only the inflated
        // layout's own drawing appear, and the dialog spans the full width with height fitted to
        // its content.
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
