/*
 * Runs a 24-question spelling drill: a picture of an occupation is shown, its spoken name plays a
 * second later, and the learner types the name. setData shuffles the image ids from
 * BuildOccupations2.topics once. setQuestionView looks up the sound and name for the current
 * picture and advances qid. processAnswer grades the typed text, updates the right and wrong
 * tallies, and then either slides in the next card after 200 ms or calls result. That call swaps
 * to the result layout, picks a looping animation by score and saves the percentage in shared
 * preferences. Every place that starts a sound releases the previous MediaPlayer before creating a
 * new one, so the single player field is shared by word playback, replay and feedback sounds.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingWork;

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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingProfessions2 extends Activity {

   /**
    * The one player shared by all playback. It is reset and released before each replacement, so
    * at most one instance is held.
    */
   MediaPlayer player;
   /**
    * The raw resource id and name of the word on screen. setQuestionView fills them from the topic
    * whose image matches the picture shown, and processAnswer grades the typed text against info.
    */
   int sound;
   String info;

    /**
     * Image ids of every topic in shuffled order. The image array is a copy of this list, indexed
     * by qid.
     */
    public List<Integer> imageList;
    public int[] image;

    TextView textL;
    TextView wrong;
    TextView correct;
    public String answer;
    /**
     * score and fals count right and wrong answers. qid is the index of the next picture, so it
     * already points past the question on screen. num is both the round length and the divisor of
     * the saved percentage.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    int num = 24;

    EditText write;

    Button check, again, play;
    Button toTopics;

    TextView textResult,
            scoreResult, scoreResultwrong;
    ImageView imageResult;

    /**
     * The preferences file and key under which result stores this exercise's percentage.
     */
    String mainkey = "work3";
    String key = "prof2_score3";

    CardView card;
    ImageView falseround, correctround;

    ImageView txtQuestion;
    /**
     * Reallocated for each question at the size of the topic list. Only its length is read, as the
     * bound of the lookup loop.
     */
    int[] pizzaImages;

    /************************************************* SET DATA *******************************************************************/
    private void setData() {
        // Adds one entry per topic. Shuffling is done on the list, and the result is copied into a
        // plain int array for indexed access.
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildOccupations2.topics.length; i++) {
            imageList.add(BuildOccupations2.topics[i].getImageResourceId());
        }

        // Runs on every creation, so restarting through testAgain gives a new order.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /************************************************* SET QUESTION *******************************************************************/
    private void setQuestionView() {

        // Shows the picture at qid before qid is incremented at the end. The first call therefore
        // shows image[0] and leaves qid at 1.
        txtQuestion.setImageResource(image[qid]);

        // Linear search by image id: the matching topic supplies the sound and name. If two topics
        // shared an image id, the later one would win.
        pizzaImages = new int[BuildOccupations2.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildOccupations2.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                sound = BuildOccupations2.topics[i].getSound();
                info = BuildOccupations2.topics[i].getName();
            }
        }
        // The word plays one second after the picture appears. The runnable returns early if the
        // activity is destroyed or the result layout, which holds testAgain, has replaced the
        // quiz. This stops a sound queued for the last question from playing over the results when
        // the answer comes within that second.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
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
        // Advancing here rather than in processAnswer makes qid count the pictures shown so far.
        qid++;
    }

    /************************************************* SET RESULTS *******************************************************************/
    private void result() {
        // Replaces the quiz layout entirely. The font has to be applied again because these views
        // are new.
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

        animation();
        // Integer division truncates. For example, 17 correct gives 1700 / 24 = 70 (not 70.83),
        // and all 24 give 100.
        int percent = score * 100 / num;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // putInt overwrites the stored value each round, so the last round's percentage replaces
        // any earlier one. commit writes synchronously.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance, which resets score, qid and fals and reshuffles the
                // pictures. finish removes the current instance.
                Intent intent = new Intent(WritingProfessions2.this, WritingProfessions2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to the writing topic list and closes this quiz.
                Intent intent = new Intent(WritingProfessions2.this, ActivityWorkWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /************************************************* SET ANIMATIONS *******************************************************************/
    private void animation() {
        // The score is split into five non-overlapping ranges: 0–5, 6–10, 11–15, 16–20 and above
        // 20, so exactly one branch runs for any count. For example, 13 correct shows "Fairly
        // good." with the smile frames. Each branch sets the same score line and loops 11 frames
        // at 70 ms each, about 770 ms per cycle.
        if (0 <= score && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText("" + score + " CORRECT");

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

            // false makes the frames loop. start is called right after the drawable is attached to
            // the image.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Six to ten correct.
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText("" + score + " CORRECT");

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
        // Eleven to fifteen correct.
        if (10 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText("" + score + " CORRECT");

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

        // Sixteen to twenty correct.
        if (15 < score && score <= 20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText("" + score + " CORRECT");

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
        // With 24 questions, this top range covers 21 to 24 correct.
        if (20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText("" + score + " CORRECT");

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

    /************************************************* ON CREATE *****************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout holding the picture card, the input field, the tallies and the buttons.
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

        // Must run before setQuestionView, which indexes the image array it builds.
        setData();
        setQuestionView();

        // Combining no-suggestions with the visible-password variation is a common way to stop the
        // keyboard from offering or substituting words, so the spelling is graded as typed.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new OnKeyListener() {
            // Enter submits the typed answer
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down counts, so one press grades once. Returning true consumes Enter
                // even while check is disabled during the transition, so the key never reaches the
                // field.
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });

        /************************************************* LISTEN AGAIN *****************************************************/
        play.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replays the current word from its start. It also cuts off any feedback sound
                // still playing.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        /************************************************* CHECK *****************************************************/
        check.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                processAnswer();
            }
        });
    }

    public void processAnswer() {
        // Only letter case is normalized. One trailing space is accepted through answer_space, but
        // a leading space or other spacing counts as wrong. For a name "Doctor", "doctor" and
        // "doctor " pass, while " doctor" fails.
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {

            // Correct branch: the tally goes up, a chime plays and the green marker pulses.
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces any word playback still running.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            write.setText("");
        } else {
            // Wrong branch: mirrors the correct branch, using the wrong tally, the error sound and
            // the red marker.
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
        // Because qid already points past the shown question, this asks whether another one
        // remains. After the 24th answer qid equals 24, and the round ends.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Disabled until the next card is loaded. A second tap or Enter inside the 200 ms
            // would otherwise call setQuestionView again and skip a picture.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {

                @Override
                public void run() {

                    // Loads the next picture and queues its word one second later, then re-enables
                    // grading as the card slides back in.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 1 * 200);
        } else {
            // The keyboard is hidden before the layout switch so it does not stay open over the
            // result screen.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }
            result();
        }
    }

    /************************************************* BACK BUTTON PRESSED ******************************************/

    @Override
    public void onBackPressed() {

        // The quiz is not closed by the system here, since super is not called. The dialog is
        // built afresh on every back press, and only its yes button leaves the quiz.
        LayoutInflater li = LayoutInflater.from(WritingProfessions2.this);
        View ExitDialogView = li.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(WritingProfessions2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        /***********************************************   question image   ***********************************************/
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, taking 500 ms each way
        // and reversing without end.
        Animation scale = new ScaleAnimation(
                1.0f, 1.2f,
                1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(500);

        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);

        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        /***********************************************   dialog's text   ***********************************************/
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView textView = (TextView) ExitDialogView.findViewById(R.id.doyou);
        textView.setTypeface(bariol);

        /***********************************************   yes - no  buttons   ***********************************************/
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes the quiz without saving a score and dismisses the dialog, which would
                // otherwise stay attached to a finishing activity.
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

        // Window settings are applied after show(). The transparent background leaves only the
        // layout's own shape visible, stretched to full width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is still null if the screen closes before any sound has been created.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
