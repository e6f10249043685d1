/*
 * Runs a 25-round spelling quiz on footwear words: setData shuffles the picture ids taken from
 * BuildFootwear.topics, setQuestionView shows the next picture and plays its spoken word, and
 * processAnswer scores the typed spelling and moves on. The counters score, fals and qid are
 * shared by these methods; qid is advanced inside setQuestionView, so processAnswer reads it as
 * the number of pictures already shown. After the last answer, result swaps in the result layout,
 * chooses a feedback animation from the score and saves a percentage to shared preferences. Each
 * place that creates a MediaPlayer first releases the one held in player.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingAppearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildFootwear;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingFootwear extends Activity {

    /**
     * The single MediaPlayer in use. It is released and nulled before every replacement and again
     * in onDestroy, so no two players from this screen overlap.
     */
    MediaPlayer player;
    CardView card;
    ImageView imageResult, correctround, falseround, txtQuestion;
    TextView textResult, scoreResult, scoreResultwrong, textL, correct, wrong;
    EditText write;
    Button again, toTopics, check, play;

    /**
     * Name of the topic whose picture is on screen. setQuestionView sets it, and processAnswer
     * uses it as the expected spelling.
     */
    String info;

    public String answer;
    public List<Integer> imageList;
    /**
     * Shuffled picture ids, read at index qid. Questions 0 to num-1 are asked, so it must hold at
     * least num entries.
     */
    public int[] image;
    int[] pizzaImages;
    /**
     * Sound resource of the current topic. The delayed playback and the play button both read it.
     */
    int sound;

    /**
     * Correct answers. animation uses it to choose the feedback band, and result uses it to
     * compute the percentage.
     */
    int score = 0;
    /**
     * Count of questions shown so far. setQuestionView increments it after displaying image[qid].
     */
    int qid = 0;
    /**
     * Wrong answers, shown next to the wrong marker.
     */
    int fals = 0;

    /**
     * Preferences file name and entry key under which result stores the percentage.
     */
    String mainkey = "appear3";
    String key = "foot_score3";

    /**
     * Number of questions per round. It is also the divisor for the saved percentage.
     */
    int num = 25;


    /**
     * Builds a fresh random order of every topic's picture id. A new round gets a new order
     * because each run creates a new activity instance.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        int i = 0;
        for (i = 0; i < BuildFootwear.topics.length; i++)
            imageList.add(BuildFootwear.topics[i].getImageResourceId());
        // Shuffles the list in place before copying, so the array order is the question order.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        // This array is only read for its length, which equals the topic count, as the loop bound
        // below.
        pizzaImages = new int[BuildFootwear.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            // Finds the topic whose picture id matches the shown picture and takes its sound and
            // name. If two topics share a picture id, the later one wins.
            int imageD = BuildFootwear.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildFootwear.topics[i].getSound();
                info = BuildFootwear.topics[i].getName();
            }
        }
        Handler handler = new Handler();
        // Plays the word one second after the picture appears. The Runnable reads the sound field
        // when it runs, not when it is posted.
        handler.postDelayed(new Runnable() {

            public void run() {
                // For example, if the 25th word is answered within a second of appearing, this
                // callback fires on the result screen and stops here.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                //for release MediaPlayer
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Incremented after display, so on return qid equals the number of pictures shown. After
        // the first call it is 1.
        qid++;
    }

    private void result (){
        // Replaces the quiz layout. From here on, the quiz views are no longer on screen, and the
        // font has to be applied again to the new tree.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Needs the result views found above, since it writes into textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();

        //take percent from score
        int percent = (score * 100) / num;

        //save the percent value on disk.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        // Integer division truncates. For example, 18 correct gives 1800 / 25 = 72, and 0 correct
        // gives 0. commit writes synchronously and overwrites any earlier value under the same
        // key.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starting a new instance of this activity resets every counter and reshuffles,
                // and finish removes the finished round from the back stack.
                Intent intent = new Intent(WritingFootwear.this, WritingFootwear.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list and closes this quiz.
                Intent intent = new Intent(WritingFootwear.this, ActivityAppearanceWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    private void animation (){
        // Picks one band by score: 0–5 crying, 6–10 sad, 11–15 smile, 16–20 thumbs up, and above
        // 20 happy. For example, 13 correct shows "Fairly good.". The ranges do not overlap, so
        // exactly one branch runs for any score from 0 upward.
        if (0 <= score && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // Eleven frames at 70 ms each give a 770 ms cycle. setOneShot(false) makes the cycle
            // repeat until the screen changes.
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5 < score && score <= 10) {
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
        if (10 < score && score <= 15) {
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
        if (15 < score && score <= 20) {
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
        // With num at 25, this covers 21 to 25 correct.
        if (20 < score) {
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
        // The views looked up below must exist before setQuestionView runs, because it sets the
        // picture on txtQuestion.
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        card = (CardView) findViewById(R.id.card_view);
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        textL = (TextView) findViewById(R.id.textListen);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        write = (EditText) findViewById(R.id.type_here);
        check =(Button)findViewById(R.id.check);
        play =(Button)findViewById(R.id.play);

        // Order matters: setData fills image, which setQuestionView reads at index 0.
        setData();
            setQuestionView();

        // Requests no suggestions plus the visible-password variation, so the keyboard does not
        // offer completions and the field keeps exactly what was typed.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is consumed on key down even while check is disabled. During the 200 ms
                // card change, pressing Enter therefore does nothing instead of scoring the next
                // question early.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer ();
                    return true;
                }
                return false;
            }
        });

        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replays the current word, restarting from scratch if a player is already
                // running.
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
                processAnswer ();
            }
        });
    }

    public void processAnswer () {
        // The input is lowercased and so is info, which makes the comparison case-insensitive.
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info+" ";
        // Accepts the name exactly or with one trailing space. If info is "Boots", both "boots"
        // and "boots " score, but " boots" and "boots  " do not.
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;
            correct.setText(": " + score);
            // This may stop the word playback still running from setQuestionView before the
            // feedback sound starts.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // The field is cleared in both branches, so each question starts with empty input.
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
        // check if we are not on the last question
        if (qid < num) {
            // Runs while fewer than num pictures have been shown. After the 25th picture qid is
            // 25, so answering it goes to the else branch and the result screen.
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabled for the 200 ms slide so that a second tap or Enter cannot score the same
            // word again. The Runnable re-enables it after the next question is loaded.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Loads the next picture and advances qid while the card is off screen, then
                    // slides the card back in.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200L);
        } else {
            // Hides the soft keyboard before result replaces the layout, so it does not stay open
            // over the score screen.
            View view = WritingFootwear.this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
            // show the result screen if we're on the last question.
        }
    }

    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(WritingFootwear.this);
        // Inflated with no parent and then handed to the dialog as its content.
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(WritingFootwear.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its center, one way every 500 ms,
        // reversing forever.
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

        // Closes the quiz without saving: result is the only method that writes the score.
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
                // Only closes the dialog, so the quiz continues where it was.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // Window background and size are set after show. The dialog then fills the screen width
        // with a transparent backdrop and wraps its content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
