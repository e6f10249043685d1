/*
 * Runs a typed spelling quiz over the computer topics: it shuffles the topics' pictures, shows
 * them one at a time, plays each word a second later, and checks what the user types against the
 * topic's name. setData fills image first. setQuestionView then shows image[qid], looks up the
 * matching sound and name, and advances qid. processAnswer scores the input and either schedules
 * the next question or calls result. result swaps in the result layout, saves the percentage to
 * shared preferences and lets animation pick a face for the score. The fields score, fals, qid,
 * sound, info and player are shared by these calls, all of which run from listeners or main-thread
 * handlers.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingWork;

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
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildComputer;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingComputer extends Activity {
    CardView card;
    /**
     * Shuffled picture ids, one per question, filled by setData and read at index qid.
     */
    public int[] image;
    ImageView txtQuestion;
    TextView textL;
    EditText write;
    Button check;
    /**
     * Working list that setData shuffles before copying the ids into image.
     */
    public List<Integer> imageList;
    TextView correct;
    TextView wrong;
    ImageView correctround;
    ImageView falseround;
    /**
     * Raw sound id of the current word. setQuestionView reassigns it, and the delayed playback and
     * the play button read it when they fire.
     */
    int sound;
    /**
     * The one MediaPlayer in use. Every place that creates a player first resets and releases the
     * old one, so at most one is held at a time.
     */
    MediaPlayer player;
    Button play;
    /**
     * Name of the current topic, which is the text the typed answer must match.
     */
    String info;
    int[] pizzaImages;
    public String answer;
    int score=0;
    /**
     * Index of the next question to show. setQuestionView increments it right after displaying, so
     * after the nth question it equals n.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per round and the divisor of the saved percentage. image must hold at least this
     * many ids.
     */
    int num = 25;
    /**
     * Shared-preferences file name and key under which result stores the round's percentage.
     */
    String mainkey = "work3";
    String key ="comp_score3";

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;

    /**
     * Gathers one picture id per topic in BuildComputer.topics and shuffles them so each round
     * asks in a new order. It must run before the first setQuestionView, which indexes into image.
     */
    private void setData()
    {
        imageList=new ArrayList<Integer>();

        for(int i=0; i<BuildComputer.topics.length; i++)
        {
            imageList.add(BuildComputer.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image= new int[imageList.size()];

        for (int i=0; i<image.length; i++)
        {
            image[i]=imageList.get(i);
        }
    }

    /**
     * Shows the picture at image[qid] and finds the topic with that picture id to set sound and
     * info. It then schedules the word to play after 1000 ms and advances qid. If two topics
     * shared a picture id, the later one in topics would win, since the loop keeps overwriting.
     */
    private void setQuestionView()
    {

        // This throws once qid reaches image.length, so a round of num questions relies on topics
        // holding at least num entries.
        txtQuestion.setImageResource(image[qid]);

        pizzaImages=new int[BuildComputer.topics.length];

        for (int i=0; i<pizzaImages.length; i++)
        {
            int imageD= BuildComputer.topics[i].getImageResourceId();

            if (image[qid]==imageD)
            {
                sound= BuildComputer.topics[i].getSound();
                info= BuildComputer.topics[i].getName();
            }

        }

        Handler handler = new Handler();

        // The runnable reads sound when it fires, not when it is posted, so it plays whichever
        // word is current 1000 ms later.
        handler.postDelayed(new Runnable() {

            public void run() {
                // Skips playback once the activity is destroyed or result has replaced the layout;
                // the testAgain button exists only in the result view.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Frees the previous player before creating a new one, so repeated questions don't
                // pile up players.
                if(player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                player= MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }

        },1000);
        // Incremented after display, so processAnswer can compare qid, the count of questions
        // shown, against num.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the quiz views found in onCreate leave
     * the screen. It then shows the score face, saves the percentage and wires the two buttons.
     */
    private void result()
    {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf" );

        // The font has to be applied again because setContentView built a new view tree.
        Parameters.setAppFont (mContaner,bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);

        again = (Button) findViewById (R.id.testAgain);
        toTopics = (Button) findViewById (R.id.backToTopics);

        // Must come after the findViewById calls above, because animation writes into those views.
        animation();

        // Integer percentage of num, rounded down. For example, 17 correct gives 17*100/25 = 68,
        // and 0 correct gives 0.
        int percent = score * 100/num;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The value replaces any earlier score under the same key, so only the latest round is
        // kept.
        editor.putInt(key, percent);

        // commit writes synchronously, so the score is stored before either button can leave this
        // screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity, so setData reshuffles and every
                // counter restarts from zero; the current one finishes.
                Intent intent = new Intent(WritingComputer.this, WritingComputer.class);
                startActivity(intent);
                WritingComputer.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the writing topics screen and finishes this one, so back won't return
                // to the result.
                Intent intent = new Intent(WritingComputer.this,ActivityWorkWriting.class);
                startActivity(intent);
                WritingComputer.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks a message and a looping 11-frame face from the score band: 0–5, 6–10, 11–15, 16–20, or
     * above 20. The bands don't overlap and score is only ever incremented, so exactly one branch
     * runs.
     */
    private void animation()
    {

        if (score>=0 && score <=5)
        {

            textResult.setText("Not good at all.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            // Each frame lasts 70 ms, so one pass of the 11 frames takes 770 ms before it starts
            // over.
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

            // Not one-shot, so the face keeps looping for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation
            frameAnimation.start();
        }

        // Upper bounds are inclusive: a score of 10 lands here, while 11 goes to the next band.
        if (5<score && score<=10)
        {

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

            // Start the animation
            frameAnimation.start();

        }

        if (10<score && score<=15)
        {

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

            // Start the animation
            frameAnimation.start();

        }

        if (15<score && score<=20)
        {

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

            // Start the animation
            frameAnimation.start();

        }
        // Covers 21 correct up to num, so at most 5 of the 25 can be wrong here.
        if (20<score) {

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

            // Start the animation
            frameAnimation.start();

        }

    }

    /**
     * Builds the quiz screen and finds its views. setData must run before setQuestionView, since
     * the latter reads image, and the first question is shown before the listeners are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf" );

        // Applies the bold font across the whole view tree of the quiz layout.
        Parameters.setAppFont (mContaner,bariol);


        card = (CardView)findViewById (R.id.card_view);
        txtQuestion = (ImageView) findViewById (R.id.ImageView1);
        textL = (TextView)findViewById (R.id.textListen);
        correctround = (ImageView)findViewById (R.id.correctround);
        falseround = (ImageView)findViewById (R.id.falseround);
        correct = (TextView)findViewById (R.id.correct);
        wrong = (TextView)findViewById (R.id.wrong);
        write = (EditText)findViewById (R.id.type_here);
        check = (Button) findViewById (R.id.check);
        play = (Button) findViewById (R.id.play);

        setData();
        setQuestionView();

        // The visible-password variation without suggestions asks the keyboard not to autocorrect
        // or propose words, so the user must spell the word unaided.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        write.setOnKeyListener (new EditText.OnKeyListener() {
            @Override
            public boolean onKey (View v, int keyCode, KeyEvent event)
            {
                boolean flag = false;
                // Only the key-down of Enter is handled; its key-up and every other key return
                // false and pass through.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
                {
                    // check is disabled during the 200 ms transition, so Enter can't score the
                    // same question twice. Enter is consumed even while check is disabled.
                    if (check.isEnabled()) processAnswer();
                    flag = true;
                }
                return flag;
            }
        });

        // Replays the current word on demand, releasing any player still held first.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                player= MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // The button and Enter share processAnswer, so both score the same way.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                processAnswer();
            }
        });
    }

    /**
     * Scores the typed text against info and gives sound and animation feedback. It then clears
     * the field and either moves to the next question or ends the round.
     */
    public void processAnswer()
    {
        // Lowercased so the comparison ignores case; spaces are kept as typed.
        String answer = write.getText().toString().toLowerCase();

        String answer_space = info + " ";

        // Accepts the name exactly or with one trailing space, case ignored. For a name Mouse,
        // "mouse" and "mouse " pass, but " mouse" and "mouse  " count as wrong.
        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer))
        {
            // The label shows the running count, prefixed with a colon.
            score++;
            correct.setText(": "+score);

            if(player != null)
            {
                player.reset();
                player.release();
                player = null;
            }

            // Plays the right-answer click in place of the word, releasing the old player first.
            player= MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            write.setText("");
        }
        else
        {
            // Wrong answers only raise fals; fals is not used in the saved percentage.
            fals++;
            wrong.setText(": "+fals);


            if(player != null)
            {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);

            write.setText("");
        }
        // qid already counts the shown question. With num 25, the answer to question 25 leaves qid
        // at 25 and ends the round, while answers 1 to 24 lead to another question.
        if (qid < num)
        {

            Animation FdSc= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator (new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Stays disabled until the next question is in place, which blocks both the button and
            // the Enter path.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms the next question is loaded, check is enabled again and the card slides
            // in from the right.
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {

                    setQuestionView();
                    check.setEnabled(true);

                    Animation FdSc= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator (new DecelerateInterpolator());
                    card.startAnimation(FdSc);

                }
            },200);

        }
        else {

            // Hides the soft keyboard before the layout switch. With no focused view there is no
            // window token to pass, so this step is skipped.
            View view = getCurrentFocus();
            if (view != null)
            {
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();

        }
    }

    /**
     * Replaces the default back action with a confirmation dialog. super is not called, so back
     * alone never closes the quiz.
     */
    public void onBackPressed()
    {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // The pivot is relative to the view itself, with 0.5 as its centre. The icon pulses
        // between 100% and 120% every 500 ms, reversing without end.
        Animation scale = new ScaleAnimation
                (1,(float)1.2,1,(float)1.2,Animation.RELATIVE_TO_SELF, (float)0.5,Animation.RELATIVE_TO_SELF, (float)0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);

        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation attaches the pulse so that it starts when the icon is drawn in the dialog.
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf" );
        TextView text = (TextView)ExitDialogView.findViewById(R.id.doyou);
        text.setTypeface(bariol);

        Button yes =(Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no =(Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Yes finishes the activity with the slide transition and closes the dialog;
                // onDestroy then releases the player.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // No just closes the dialog and leaves the quiz state as it was.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // Window settings come after show: a transparent background so only the layout's own shape
        // is visible, and full screen width with height fitted to the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (player != null)
        {
            player.release();
            player = null;
        }
    }
}
