/*
 * Runs a typing quiz: each round shows a clothing picture taken in shuffled order from
 * BuildDescribingCloth.topics, plays its word after a second, and checks what the learner types
 * against that topic's name. setData fixes the question order once. setQuestionView shows the
 * picture at qid, looks up its sound and expected name, and advances qid. processAnswer scores the
 * typed text and either schedules the next question or calls result, which swaps in the result
 * layout, picks a mood animation by score and stores the percentage in shared preferences. Every
 * sound goes through the single player field, and each playback site releases the previous player
 * before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingAppearance;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields, so a new launch of this activity (as the again button
 * does) starts from zero with a fresh shuffle.
 */
public class WritingDescribingCloth extends Activity {

    /**
     * Count of correct answers. It is only ever incremented, so it never goes below the 0 that the
     * first band in animation starts from.
     */
    int score = 0;
    /**
     * Index of the next question to show. setQuestionView reads image[qid] and then increments it,
     * so while a question is on screen qid is one past that question's index.
     */
    int qid = 0;
    /**
     * Count of wrong answers. It feeds only the on-screen wrong counter, not the saved percentage.
     */
    int fals = 0;
    /**
     * Number of rounds and the divisor of the saved percentage. setQuestionView indexes image,
     * which holds one entry per topic, so this must not exceed BuildDescribingCloth.topics.length.
     */
    int num = 26; //EDIT FOR COUNT

    String mainkey = "appear3"; //EDIT FOR SET UNIQUE KEY
    String key = "DC_score3"; //SUBKEY

    ImageView imageResult;
    ImageView falseround;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;

    TextView wrong;
    TextView correct;
    TextView textL;

    ImageView correctround;
    ImageView txtQuestion;

    Button again;
    Button toTopics;

    /**
     * Name of the topic currently shown; processAnswer compares the typed text against it.
     */
    String info;

    CardView card;

    MediaPlayer player; //create sound player

    Button play;
    /**
     * Raw sound resource of the current topic, used both by the delayed auto-play and by the play
     * button.
     */
    int sound;

    /**
     * Rebuilt for every question with one slot per topic; only its length bounds the lookup loop.
     */
    int[] pizzaImages;

    Button check;
    EditText write;

    /**
     * Image resource ids in shuffled order; image holds the same ids as an int array.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;

    /**
     * Builds the question order once per activity instance, so each attempt sees the topics in a
     * new order but never repeats one within an attempt.
     */
    private void setData() { //will get all the images in a list in random order
        imageList = new ArrayList<>(); //initialize array list

        for (int i = 0; i < BuildDescribingCloth.topics.length; i++) { // for loop will repeat up to when all images are added
            imageList.add(BuildDescribingCloth.topics[i].getImageResourceId());// getImageResourceId is from topic class
        }
        Collections.shuffle(imageList); //shuffling questions randomly

        // prepare the array
        image = new int[imageList.size()];
        // Copies the shuffled list into a primitive array so setQuestionView can index it directly
        // by qid.
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the picture at qid, finds its matching topic to set sound and info, schedules the word
     * to play, then advances qid; callers rely on that increment to know when the quiz is over.
     */
    private void setQuestionView() { ///will set the question and give the sound
        txtQuestion.setImageResource(image[qid]);

        //will show sound for selected image
        pizzaImages = new int[BuildDescribingCloth.topics.length];
        // Scans every topic for the one whose image id matches. The loop never stops early, so if
        // two topics shared an image, the later topic's sound and name would win.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildDescribingCloth.topics[i].getImageResourceId();
            if (image[qid]== imageD){
                sound = BuildDescribingCloth.topics[i].getSound();
                info = BuildDescribingCloth.topics[i].getName();
            }
        }
        //for auto play audio when new image loads
        Handler handler = new Handler();
        // The one-second delay lets the card's slide-in animation run before the word is heard.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player=MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        }, 1000);

        // For example, the first call from onCreate shows image[0] and leaves qid at 1.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, so every view field found in onCreate is no
     * longer on screen after this runs.
     */
    private void result() {
        //show the result layout
        setContentView(R.layout.activity_result);

        //for fonts
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); //from assets folder
        Parameters.setAppFont(mContaner,bariol);

        //find id's of activity_result
        textResult = (TextView) findViewById(R.id.textResult);
        // These views exist only in activity_result, so they must be looked up after
        // setContentView above and before animation() uses them.
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        //result animations
        animation();

        //save score (for score page)
        int percent = ((score * 100) / num);

        // mainkey names the preference file and key the entry, so the
        // score page must read the same pair.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Integer division truncates the percentage: 13 correct of 26 stores 1300 / 26 = 50, and
        // 25 correct stores 2500 / 26 = 96.
        editor.putInt(key, percent);

        // commit writes synchronously, so the score is stored before either button below can take
        // the user away.
        editor.commit();

        //listeners
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting a fresh instance resets score, counters and order; finish removes this
                // one, so back does not return to the result screen.
                Intent intent = new Intent(WritingDescribingCloth.this, WritingDescribingCloth.class);
                startActivity(intent);
                finish(); //finish or closes the page
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves the quiz for the appearance writing topic list, closing the result screen
                // behind it.
                Intent intent = new Intent(WritingDescribingCloth.this, ActivityAppearanceWriting.class);
                startActivity(intent);
                finish(); //finish or closes the page
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Sets the verdict text and a looping frame animation from the raw correct count, not the
     * percentage, so the bands are tied to the count of 26 questions.
     */
    private void animation() {
        //if the score is low
        if (score >= 0 && score <= 6) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            //set animation for holding image
            AnimationDrawable frameAnimation = new AnimationDrawable();

            // Eleven frames at 70 ms each make one 770 ms cycle, and the other four animations use
            // the same timing.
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


            frameAnimation.setOneShot(false); //will play again and again till you exit from result page
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }
        //if the score is fairly low
        if (6 < score && score <= 11) {
            // A score of 7 to 11 falls in this band.
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            //set animation for holding image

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
        //if the score is just average
        if (11 < score && score <= 16) {
            // A score of 12 to 16 falls in this band.
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            //set animation for holding image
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
        //if the score is fairly good
        if (16 < score && score <= 21) {
            // A score of 17 to 21 falls in this band.
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            //set animation for holding image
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
        //if the score is very good
        if (21 < score) {
            // Any score above 21 falls in this band, up to the full 26.
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            //set animation for holding image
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
     * Sets up the quiz screen, finds its views, prepares the order and shows the first question.
     * Views must be found before setQuestionView, which writes to txtQuestion.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.w_food2);

        //for fonts
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); //from assets folder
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

        setData(); //set questions will be in random order

        // Must follow setData, because it reads image[qid] at qid 0.
        setQuestionView(); //this line will set the next question

        // Together these flags keep the keyboard from offering suggestions or corrections, so the
        // learner has to spell the word unaided.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN makes one Enter press count once. The isEnabled check
                // blocks a second answer during the 200 ms question swap, and returning true still
                // consumes Enter so no newline reaches the field.
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases any player still playing, so repeated taps restart the word instead of
                // overlapping.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        check.setOnClickListener(new View.OnClickListener() { //check answer
            @Override
            public void onClick(View view) {
                processAnswer();
            }
        });
    }

    /**
     * Grades the typed text against info, updates the matching counter with sound and animation,
     * then moves on. qid already points past the current question, so the qid < num test decides
     * whether another question remains.
     */
    public void processAnswer() {
        //Find user answer in string
        String answer = write.getText().toString().toLowerCase();
        //creates another possible answer
        String answer_space = info+ " ";
        //compares two string to find if it matches one of the possible correct answer
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;
            // The counter text is rebuilt from score each time, so it always shows the running
            // total.
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound reuses the shared player, which also stops any word still
            // playing.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            //gave the correctround animation
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);

            write.setText("");
        }
        else {//if answer is wrong
            fals++;
            // Shows the running count of wrong answers.
            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The wrong-answer sound replaces any playback the same way.
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            //falseround animation
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);

            write.setText("");
        }
        // With num 26, the 26th answer leaves qid at 26, so the quiz ends after exactly 26
        // answers.
        if (qid < num) { //check if pointer is less than num then go on
            //set transition while changing question
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // The Enter key handler checks this flag, so neither input path can grade again until
            // the next question is set.
            check.setEnabled(false);
            Handler anim = new Handler();
            // The 200 ms wait lets the card start sliding out before its picture and answer
            // change.
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This also advances qid and schedules the new word to play a second later.
                    setQuestionView(); //for change question to next
                    check.setEnabled(true);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            },200);


        } else { //set As The Result Else
                // Hides the keyboard first, because the result layout has no text field to keep it
                // useful.
                View view = this.getCurrentFocus();
                //to hide the key pad
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            result();
        }
    }

    /**
     * Replaces the default back action with a confirmation dialog; super is not called, so back
     * alone never closes the quiz.
     */
    @Override
    public void onBackPressed() {

        //creating a pattern for dialog
        LayoutInflater inflater = LayoutInflater.from(this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark to 1.2 times its size around its centre over 500 ms, then
        // reverses, repeating forever as a one-second pulse.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog's views are inflated outside the activity's root, so the font is applied to
        // each one directly here.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); //from assets folder

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        //listeners

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closing the activity triggers onDestroy, which releases the player.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing only the dialog leaves the quiz exactly where it was.
                exitDialog.dismiss();
            }
        });

        //show the pattern on the page
        exitDialog.show();

        // The window is styled after show(): its transparent background lets the layout's own
        // shape show, and it spans the full width at the content's height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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
