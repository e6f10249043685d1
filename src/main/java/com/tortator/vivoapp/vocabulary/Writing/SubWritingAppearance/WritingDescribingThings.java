/*
 * Runs a typed-answer spelling quiz: it shuffles the images from BuildDescribingThings.topics,
 * shows one per round with its spoken word, and checks what the user types against that topic's
 * name. setData must run before setQuestionView, which reads the shuffled image array at qid and
 * then advances qid, so qid counts the questions already shown. processAnswer scores each attempt,
 * then either slides in the next question or, after num questions, calls result. result swaps to
 * the result layout, shows a looping emoji animation picked by score band, and saves the
 * percentage to SharedPreferences. One MediaPlayer field is shared by the question audio, the
 * replay button and the feedback sounds, and each use releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingAppearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingThings;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance plays one round of num questions; restarting from the result screen launches a
 * fresh instance, so the counters start again at zero.
 */
public class WritingDescribingThings extends Activity{

	
	/**
	 * Image resource ids of every topic, in shuffled order; only used to build the image array.
	 */
	public List<Integer> imageList;
    /**
     * Question order for the round; image[qid] is the picture shown next, so it must hold at least
     * num entries.
     */
    public int[] image;
    public String answer;
	/**
	 * Sized to the topic count on each question; only its length is read, to bound the topic
	 * search.
	 */
	int[] pizzaImages;
    ImageView txtQuestion, correctround, falseround, imageResult;
    Button play, again, toTopics, check;
    TextView correct, wrong, scoreResult, scoreResultwrong, textL, textResult;
    MediaPlayer player;
    /**
     * Correct answers this round; it picks the result band and the saved percentage.
     */
    int score = 0;
    /**
     * Index of the next question to show, incremented inside setQuestionView, so after the first
     * call it equals the number of questions shown.
     */
    int qid = 0;
    /**
     * Wrong answers this round, shown next to the wrong marker.
     */
    int fals = 0; 
    /**
     * Raw audio resource of the current word, used by the delayed auto-play and the play button.
     */
    int sound;
    /**
     * Expected answer: the name of the topic whose image is on screen.
     */
    String info;
    CardView card;
    EditText write;
    /**
     * Questions per round, and the divisor for the stored percentage.
     */
    int num = 24;
	/**
	 * SharedPreferences file name and the entry inside it that receive this quiz's percentage.
	 */
	String mainkey = "appear3";
	String key = "DT_score3";
	
    /**
     * Copies each topic's image id into a list, shuffles it, and unboxes it into image. The result
     * is a random order with every topic appearing exactly once.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        // The loop adds one id per topic, so duplicate image ids among topics would appear twice
        // in the order.
        for(int i=0; i<BuildDescribingThings.topics.length;i++){
            imageList.add(BuildDescribingThings.topics[i].getImageResourceId());
        }

        //Shuffling
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for(int i=0; i<image.length;i++){
            image[i]=imageList.get(i);
        }

    }

    /**
     * Shows image[qid], finds the topic with the same image id to load its sound and name, and
     * plays the word one second later. qid is then advanced, so calling this twice without an
     * answer would skip a question.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);

        // If no topic matches the image, sound and info keep the previous question's values.
        pizzaImages = new int[BuildDescribingThings.topics.length];

        for(int i=0;i<pizzaImages.length;i++){
            int imageD = BuildDescribingThings.topics[i].getImageResourceId();
            // Questions are matched by image id because the shuffle lost the topic index; the last
            // matching topic wins.
            if (image[qid] == imageD){
                sound = BuildDescribingThings.topics[i].getSound();
                info = BuildDescribingThings.topics[i].getName();
            }
        }

        // The delay lets the card animation settle before the word is heard.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips playback if the activity is gone or the result layout (which holds
                // testAgain) is already showing, so the last question's audio cannot start over
                // the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releasing before creating keeps at most one player alive; create then start
                // plays the word from the beginning.
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        //move on to the next question
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout, so all quiz views fetched in onCreate stop
     * being on screen. The fields below are looked up again from the new layout.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // Fonts are applied from the root view down, since setContentView just replaced the whole
        // tree.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        // animation must run after the result views are found, as it writes to them.
        animation();

        //Stores the data (score)
        int percent = score*100/num;

        // Each finished round overwrites the previous percentage under the same key; commit writes
        // synchronously before the buttons are wired.
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent); // key, value
        editor.commit();

        // Restarts the quiz as a new activity and finishes this one, so a new shuffle and zeroed
        // counters are used.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(WritingDescribingThings.this,
                        WritingDescribingThings.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Returns to the appearance writing topic list and closes the quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(WritingDescribingThings.this,
                        ActivityAppearanceWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks a message and an emoji by score band: 0–5 crying, 6–10 sad, 11–15 smile, 16–20 thumbs
     * up, above 20 happy. For example, 13 correct shows "Fairly good.".
     */
    private void animation() {
        // The bands do not overlap, so exactly one branch runs for any score from 0 upwards.
        if(score >=0 && score<=5){
            //Here Crying Emoji
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            // Eleven frames at 70 ms each make one 770 ms cycle.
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
        // Score 6 to 10 lands here; the lower bound is exclusive so 5 stays in the crying band.
        if(5<score && score<=10){
            //Here Sad Emoji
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
        // Score 11 to 15: the smile animation with the same frame count and timing.
        if(10<score && score<=15){
            //Here Smile Emoji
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
        // Score 16 to 20: the thumbs-up animation.
        if(15<score && score<=20){
            //Here Thumb Up Emoji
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
        // Scores 21 to 24 reach this band when num is 24.
        if(20 < score){
            //Here Happy Smile Emoji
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
     * Builds the quiz screen, prepares the shuffled order and shows the first question before any
     * listener exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.w_food2);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bold font to every view in the quiz layout.
        Parameters.setAppFont(mContaner, bariol);
        card = (CardView) findViewById(R.id.card_view);
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        textL = (TextView)findViewById(R.id.textListen);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        write = (EditText)findViewById(R.id.type_here);
        check = (Button)findViewById(R.id.check);
        play = (Button) findViewById(R.id.play);

        // Order matters: setQuestionView reads image, which setData creates.
        setData();
        setQuestionView();
        // Asks the keyboard for no suggestions, so it does not offer or correct words while the
        // user spells.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Enter submits the answer like the check button, but only while check is enabled, so
        // presses during the 200 ms question change are ignored.
        write.setOnKeyListener(new EditText.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Perform action on key press
                    if (check.isEnabled()) processAnswer();

                    // Returning true consumes Enter so no newline is typed into the field.
                    return true;
                }
                return false;
            }
        });
        // Replays the current word, stopping and releasing any sound still playing.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }


        });
        // The check button only submits; all scoring and advancing happen in processAnswer.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processAnswer();
            }
        });
    }

    /**
     * Compares the typed text with info, updates the right or wrong counter, sound and marker,
     * clears the field, then advances. qid already counts shown questions, so qid < num means
     * another question remains.
     */
    public void processAnswer(){
        // Lowercasing both sides makes the match case-insensitive.
        String answer = write.getText().toString().toLowerCase();
        // One trailing space is accepted too: with info "Tall", "TALL " lowers to "tall ", which
        // equals "tall ". A leading space or two trailing spaces counts as wrong.
        String answer_space = info + " ";

        // An empty submission matches only if info is empty, so pressing check with nothing typed
        // normally scores a wrong answer.
        if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)){
            score++;
            correct.setText(": " + score);

            //Correct answer sound
            if(player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // Clearing the field here leaves it empty for the next question.
            write.setText("");
        }else {
            fals++;
            wrong.setText(": " + fals);

            //Wrong answer sound
            if(player != null){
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

        // After the 24th question is shown qid is 24, so answering it goes to the else branch and
        // the results.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabling check for the slide-out stops a second submission from scoring against the
            // old question or advancing twice.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms the next question is loaded while the card is off screen, check is
            // re-enabled, and the card slides back in from the right.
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
        }else{
            // The keyboard is hidden through the focused view's window token before the layout is
            // replaced; with no focused view this step is skipped.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The result screen is shown at once, with no slide animation.
            result();
        }
    }

    /**
     * Back does not call super, so it never leaves directly; it opens a confirmation dialog and
     * only its yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        // Inflated without a parent, since the dialog becomes the parent through setContentView.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // repeating without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the quiz with the same slide transition the result buttons use, and then
        // dismisses the dialog.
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
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        // The window is resized after show, with a transparent background and full width, so only
        // the inflated layout is visible.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release alone is enough here because the player is not reused afterwards; setting it to
        // null keeps the checks in other methods consistent.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
