/*
 * A typed-spelling quiz: setData shuffles the image ids of BuildAnimParts.topics, and
 * setQuestionView shows the next image, looks up its name and sound, and plays the sound one
 * second later. processAnswer checks the typed word, updates score or fals, and either slides in
 * the next card or, once qid reaches num, calls result(). result() swaps in the result layout,
 * saves the percentage in SharedPreferences and lets animation() pick a feedback tier. Question
 * sounds, the play button and the answer sounds all share one player field, and each of them
 * releases the previous player before creating a new one. setData must run before the first
 * setQuestionView, and qid always points at the next image to show.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEnvironment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildAnimParts;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingAnimParts extends Activity {
    CardView card;
    ImageView txtQuestion;
    TextView textL;
    ImageView correctround, falseround;
    TextView correct, wrong;
    EditText write;
    Button check,play;

    /**
     * Shuffled copy of every topic's image id; its order is the question order of this round.
     */
    public int[] image;
    public List<Integer> imageList;

    /**
     * Only its length is used, as the loop bound when searching the topics.
     */
    int[] pizzaImages;

    /**
     * score counts correct answers, fals counts wrong ones, and qid is the index of the next
     * image; setQuestionView increments it after each display, so it also equals the number of
     * questions shown.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;

    /**
     * Questions per round and the denominator of the saved percentage. Because setQuestionView
     * reads image[qid] for qid up to num - 1, topics must hold at least num entries.
     */
    int num = 20;

    public String answer;
    /**
     * info is the current topic's name, which is the expected answer, and sound is its raw
     * resource id; both are set by setQuestionView.
     */
    String info;
    int sound;
    /**
     * The one active MediaPlayer. Each code path that plays audio resets and releases it before
     * creating another, so only one sound plays at a time.
     */
    MediaPlayer player;
    //Save name for SharedPreferences in windows "Result"
    String mainkey = "environment3";
    //Save key for for SharedPreferences in windows "Result"
    String key ="AP_score3";
    /**
     * Goes from list to shuffle and back to an int array. With ids A, B, C, the image array could
     * become C, A, B; each id appears exactly once.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i=0;i< BuildAnimParts.topics.length;i++){
            imageList.add( BuildAnimParts.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }

    /**
     * Scans every topic for the one whose image id matches image[qid] and takes its sound and
     * name. If two topics share an id, the later one wins.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
// finding matching info on question
        pizzaImages = new int[BuildAnimParts.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD =  BuildAnimParts.topics[i].getImageResourceId();
            if(image[qid] == imageD){
                sound = BuildAnimParts.topics[i].getSound();
                info = BuildAnimParts.topics[i].getName();
            }
        }
        // The runnable reads the sound field when it runs, one second later, not when it is
        // posted.
        Handler html = new Handler();
        html.postDelayed(new Runnable() {

            @Override
            public void run() {
                // testAgain exists only in the result layout, so finding it means result() has
                // already replaced the quiz screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
// play the sound for each question
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Incremented after display, so after the first call qid is 1 while image[0] is showing.
        qid++;
    }

    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    /**
     * setContentView detaches the quiz views, so the result views must be bound here before
     * animation() uses them.
     */
    private void result() {
        // Setting up result window
        setContentView(R.layout.activity_result);

        // The root view is walked by Parameters.setAppFont so the font reaches every view in the
        // new layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // set typeface to all textviews
        Parameters.setAppFont(mContaner, bariol);

        textResult =  findViewById(R.id.textResult);
        scoreResult =  findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById( R.id.scoreResultwrong);
        imageResult =  findViewById(R.id.ImageResult);
        again =  findViewById(R.id.testAgain);
        toTopics =  findViewById(R.id.backToTopics);
        // set result description and animation
        animation();

        // -1-Finding percent of correct answers
        int percent = score * 100 / num;

        // -2-Saving the percent in preferences
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites the last saved percentage under this key. commit writes synchronously before
        // the listeners are set.
        editor.putInt(key, percent);
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Restart this activity
                Intent i = new Intent(WritingAnimParts.this, WritingAnimParts.class);
                startActivity(i);
                finish();

//Change animation
                overridePendingTransition( R.anim.pull_right2,R.anim.push_left2 );
            }

        });
        // Leaves for the topic list without restarting; the percentage has already been saved
        // above.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Back to the topics activity
                Intent i = new Intent(WritingAnimParts.this, ActivityEnvironmentWriting.class);
                startActivity(i);
                finish();

//Change animation
                overridePendingTransition( R.anim.pull_right2,R.anim.push_left2 );
            }
        });
    }
    Button again,toTopics;
    /**
     * Picks one of five tiers by score: 0 to 4, 5 to 8, 9 to 12, 13 to 16, and 17 or more. Each
     * tier builds an 11-frame loop of 70 ms frames, about 770 ms per cycle. For example, a score
     * of 13 falls into the thumbs-up tier. score only ever increments, so the first tier starts at
     * zero.
     */
    private void animation(){
        if (score >= 0 && score <= 4) {
            //Change text
            textResult.setText("Not good at all.");
            //Change text
            scoreResult.setText("YOUR SCORE IS:");
            // Shows text such as "3 CORRECT  17 WRONG"; score plus fals always equals num here.
            scoreResultwrong.setText(score +" CORRECT  "+fals + " WRONG");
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


            // Loops the frames until the view is gone, instead of stopping on the last one.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation (looped playback).
            frameAnimation.start();

        }
//score second C.
        if (4 < score && score <= 8) {
            //Change text
            textResult.setText("Poor, below the average.");
            //Change text
            scoreResult.setText("YOUR SCORE IS:");
            // Second tier, for scores of 5 to 8.
            scoreResultwrong.setText(score +" CORRECT  "+fals + " WRONG");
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
            // Start the animation (looped playback).
            frameAnimation.start();
        }
//score third C.
        if (8 < score && score <= 12) {
            //Change text
            textResult.setText("Fairly good.");
            //Change text
            scoreResult.setText("YOUR SCORE IS:");
            // Third tier, for scores of 9 to 12.
            scoreResultwrong.setText(score+" CORRECT  "+fals + " WRONG");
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
            // Start the animation (looped playback).
            frameAnimation.start();
        }
//score fourth C.
        if (12 < score && score <= 16) {
            //Change text
            textResult.setText("Good, above the average.");
            //Change text
            scoreResult.setText("YOUR SCORE IS:");
            // Fourth tier, for scores of 13 to 16.
            scoreResultwrong.setText(score+" CORRECT  "+fals + " WRONG");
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
            // Start the animation (looped playback).
            frameAnimation.start();
        }
//score Fifth C.
        if (16 < score) {
            //Change text
            textResult.setText("Excellent score!");
            //Change text
            scoreResult.setText("YOUR SCORE IS:");
            // Top tier, for any score above 16, up to num.
            scoreResultwrong.setText(score+" CORRECT  "+fals + " WRONG");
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

            // Start the animation (looped playback).
            frameAnimation.start();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must contain every id looked up below, or findViewById returns null.
        setContentView(R.layout.w_food2);
// -1-set the app font on all views of the layout
        // 1. access the top-level container for your layout
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // 2. access the asset font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        // 3. set the typeface to all textviews
        Parameters.setAppFont(mContaner, bariol);
        //initialize layout
        card = findViewById( R.id.card_view );

        txtQuestion = findViewById(R.id.ImageView1);
        textL = findViewById( R.id.textListen );
        correctround = findViewById( R.id.correctround );
        falseround = findViewById( R.id.falseround );
        correct = findViewById( R.id.correct );
        wrong = findViewById( R.id.wrong );
        write = findViewById( R.id.type_here );
        check = findViewById( R.id.check );
        play = findViewById( R.id.play );
        //call set data method
        setData();

        // Shows the first image and schedules its sound; qid becomes 1.
        setQuestionView();
//Visible text input without suggestions
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
//Enter key submits the answer
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returns true for Enter on key-down even while check is disabled, so Enter never
                // reaches the field as ordinary input. Key-up and all other keys are passed
                // through.
                boolean holded = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            // Mirrors the disabled check button, so Enter is ignored during the
                            // 200 ms card swap.
                            if (check.isEnabled()) processAnswer();
                            holded = true;
                            break;
                    }

                }
                return holded;
            }
        });

//listeners: playSound
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //release the previous player before playing the sound again
                if (player != null) {
                    // Releasing first keeps repeated taps from stacking players; sound always
                    // holds the current question's word.
                    player.reset();
                    player.release();
                    player = null;
                }
// play the sound of the current question
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A disabled button receives no clicks, so this path needs no enabled check of its
                // own.
                processAnswer();

            }
        });

    }
    //Comparing words
    public void processAnswer() {
        //For comparing my answer to question
        String answer = write.getText().toString().toLowerCase();
        //answer is also accepted with a trailing space
        String answer_space =info + " ";

        // The input is lowercased and compared with the lowercased name, or with the name plus one
        // trailing space. For the name "Wing", both "wing" and "wing " pass, while " wing",
        // "wings" and an empty field count as wrong.
        if (! info.toLowerCase().equals( answer) && ! answer_space.toLowerCase().equals( answer)) {
            // A wrong answer still moves on; each question is asked exactly once.
            fals++;
            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            // The feedback sound replaces any question sound that is still playing.
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);

            // Clearing the field is needed on both branches so the next answer starts empty.
            write.setText("");

        } else {
            score++;
            correct.setText(": " + score);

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
        }

        // Since qid equals the number of questions shown, answering the 20th question makes qid
        // equal num and leads to the result screen.
        if (qid < num) {

// Animation Left with AccelerateInterpolator
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            // The card slides out accelerating, and after the 200 ms delay the next one slides in
            // decelerating.
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Prevents a second submission for the same question while the next one is being
            // prepared.
            check.setEnabled(false);
            final Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
//For new question(position)
                    setQuestionView();
                    // Re-enabled only after setQuestionView has updated info, so no answer is
                    // checked against the old word.
                    check.setEnabled(true);

// Animation Right with DecelerateInterpolator
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);

                }
            }, 200);
        } else {
//close keyboard after finish
            View view1 = this.getCurrentFocus();
            // getCurrentFocus can be null, and there is no keyboard to hide then.
            if (view1 != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
            }

//To move result window
            result();
        }
    }
    //exit when back button is clicked
    @Override
    public void onBackPressed() {
// Exit dialog asking the user to confirm leaving
        //inflate the dialog layout
        View ExitDialogView = LayoutInflater.from(this)
                                            .inflate(R.layout.exit_quiz, null);
        //create dialog
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        // The inflated view has no parent, so the dialog's window provides its layout.
        exitDialog.setContentView(ExitDialogView);

// Pulsing animation for the question mark
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // The mark scales from 1.0 to 1.2 and back around its centre, taking 500 ms each way and
        // repeating until the dialog closes.
        final float startSize = 1.0f;
        final float endSize = 1.2f; // Use 1f to keep the size the same
        final long duration = 500;
        final int pivotType = Animation.RELATIVE_TO_SELF;
        final float pivotValue = 0.5f;
        ScaleAnimation scale = new ScaleAnimation(startSize, endSize, startSize, endSize,
                pivotType, pivotValue, pivotType, pivotValue); // scale around the center
        scale.setDuration(duration);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE); // View animates forever
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // Attached with setAnimation rather than started, so it begins when the dialog's views are
        // first drawn.
        qm.setAnimation(scale);

// Set view of text:
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        // The yes and no buttons get the same font as the question text, since the dialog is not
        // covered by setAppFont.
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

//Event when press yes
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving a percentage, because only result() writes one.
                finish();

//Change animation
                overridePendingTransition( R.anim.pull_right2,R.anim.push_left2 );
                // Closed after finish, so the dialog's window does not outlive the activity.
                exitDialog.dismiss();
            }
        });
//Event when press no
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is all that happens here; the quiz state is left untouched.
                exitDialog.dismiss();
            }
        });
//Show options
        exitDialog.show();
//Transparent background and full width
        Window window = exitDialog.getWindow();
        // Window settings are applied after show so they act on the dialog's shown window.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player can be null here if the activity is destroyed before any sound has started.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
