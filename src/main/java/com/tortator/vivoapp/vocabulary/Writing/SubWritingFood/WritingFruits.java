/*
 * Runs a 25-question spelling quiz for fruit words: each question shows a fruit picture and plays
 * its spoken word, and the learner types the word. setData shuffles the image ids from
 * BuildFruits.topics once. setQuestionView shows the next picture, looks up its sound and name,
 * and advances qid. processAnswer scores the typed text and then either schedules the next
 * question or calls result, which swaps the whole screen to the result layout, picks a mood
 * animation from the score and saves a percentage in shared preferences. A single MediaPlayer
 * field is shared by word playback, the play button and the feedback sounds, and each of them
 * releases the previous player before creating a new one.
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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildFruits;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingFruits extends Activity {

    /**
     * Shuffled image resource ids, one per topic; image[qid] is the picture for the next question
     * to be shown.
     */
    public int[] image;
    public String answer;

    /**
     * Working list used only to shuffle the ids before they are copied into image.
     */
    public List<Integer> imageList;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;
    ImageView imageResult;
    Button again;
    Button toTopics;
    ImageView txtQuestion;
    Button play;
    Button check;
    EditText write;
    TextView textL;
    TextView correct;
    TextView wrong;
    ImageView correctround;
    ImageView falseround;
    MediaPlayer player;
    CardView card;
    /**
     * Raw sound id of the topic on screen, set by setQuestionView and used by both the delayed
     * playback and the play button.
     */
    int sound;
    /**
     * Allocated with one slot per topic on every question; only its length is used, as the bound
     * of the lookup loop.
     */
    int[] pizzaImages;
    /**
     * Name of the topic on screen; processAnswer compares the typed text against it.
     */
    String info;
    /**
     * score counts correct answers, fals counts wrong ones and qid counts questions shown so far;
     * every answer adds one to either score or fals, so their sum equals the number answered.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    /**
     * Questions per round; the round reads image[0] through image[num - 1], so BuildFruits.topics
     * needs at least num entries.
     */
    int num = 25;

    /**
     * Preferences file and key under which result stores the finished round's percentage; each
     * completed round overwrites the previous value.
     */
    String mainkey = "your_prefs3";
    String key = "fruits_score3";




    /**
     * Collects every topic's image id, shuffles the order and copies it into the int array that
     * setQuestionView indexes. It runs once per activity, so a new order needs a new instance,
     * which the again button creates.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        int i;
        for (i = 0; i < BuildFruits.topics.length; i++) {
            imageList.add(BuildFruits.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }


    }

    /**
     * Shows image[qid], finds the topic that owns that image to set sound and info, schedules the
     * word to be spoken one second later, and then advances qid, so afterwards qid points at the
     * question after the one on screen.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);

                  pizzaImages = new int[BuildFruits.topics.length];
        // Matches by image id and does not stop at the first match, so if two topics shared an
        // image the later one would supply sound and info.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildFruits.topics[i].getImageResourceId();
            if (image[qid] == imageD)
            {
                sound = BuildFruits.topics[i].getSound();
                info =  BuildFruits.topics[i].getName();
            }

        }
        // The runnable reads the sound field when it fires, not when it is posted, so it plays
        // whichever question is current one second later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            public void run() {
                // testAgain exists only after result has switched layouts, so this check keeps a
                // word from being spoken over the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // Advanced only after the lookups above, which still need the current index.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, so the quiz views
     * found in onCreate are no longer on screen; only the views looked up here are used from now
     * on.
     */
    private void result()
    {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

         animation();
        // Integer percentage of num, rounded down: 18 correct gives 1800 / 25 = 72, and 25 correct
        // gives 100.
        int percent = (score * 100) / num;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can start
        // another activity.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // A fresh instance reshuffles the images and starts every counter at zero; this
                // one is finished so back does not return to the old result.
                Intent intent = new  Intent(WritingFruits.this, WritingFruits.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Opens ActivityFoodWriting and finishes the quiz, with the same slide transition
                // as the again button.
                Intent intent = new  Intent(WritingFruits.this,ActivityFoodWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }



    /**
     * Chooses the caption and a looping eleven-frame face animation by score band: 0 to 5, 6 to
     * 10, 11 to 15, 16 to 20 and above 20. The bands do not overlap and score is never negative,
     * so exactly one branch runs; at 70 ms per frame one loop lasts 770 ms.
     */
    private void animation() {
         if(score >= 0 && score <= 5)
         {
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

             // With one-shot off, the frames repeat for as long as the result screen is shown.
             frameAnimation.setOneShot(false);
             imageResult.setBackgroundDrawable(frameAnimation);
             frameAnimation.start();
         }

        // A score of 8, for example, fails the first test and lands in this band.
        if( 5 < score &&  score <= 10 )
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
            frameAnimation.start();
        }
        if( 10 <  score &&  score <= 15  )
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
            frameAnimation.start();
        }

        if( 15 <  score &&  score <= 20 )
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
            frameAnimation.start();
        }
        // Covers 21 to 25, the highest scores a 25-question round can give.
        if(20 < score)
        {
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
     * Builds the quiz screen. setData must run before setQuestionView because the latter indexes
     * image, and the first word starts playing one second after this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        card = (CardView)findViewById(R.id.card_view);
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        textL = (TextView) findViewById(R.id.textListen);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        write = (EditText) findViewById(R.id.type_here);
        check = (Button)findViewById(R.id.check);
        play = (Button)findViewById(R.id.play);

        setData();
        setQuestionView();

        // These flags ask the keyboard for no suggestions, so it does not complete the word being
        // tested for the learner.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter submits like the check button, but only while check is enabled, so a press
                // during the 200 ms card change cannot answer the same question twice. Enter is
                // consumed either way; other keys return false and reach the field.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)  && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replays the current word; the old player is released first so the field holds at
                // most one player.
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });


        check.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                processAnswer();


            }
        });





    }

    public void processAnswer()
    {

        String answer = write.getText().toString().toLowerCase();
        // Accepts the name ignoring case, or the name followed by exactly one space: for info
        // Apple, both apple and apple with one trailing space pass, while a leading space or two
        // trailing spaces count as wrong.
        String answer_space = info + " ";

        if( (info.toLowerCase().equals(answer)) || (answer_space.toLowerCase().equals(answer)) )
        {
            score++;
            correct.setText(": " + score);

            if(player != null){
                player.reset();
                player.release();
                player = null;}

            // The feedback sound cuts off any word still playing; the next word's delayed playback
            // releases this player in turn.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // Clearing the field on both branches leaves it empty for the next question.
            write.setText("");


        }
        else
        {
            fals++;
            wrong.setText(": " + fals);

            if(player != null){
                player.reset();
                player.release();
                player = null;}


            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");

        }

        // qid was advanced when this question was shown, so after the first answer it is 1; after
        // the 25th it equals num and the round ends, giving exactly num answers.
        if(qid < num)
        {
        Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

        // check stays disabled for the 200 ms the card is off screen, which also blocks Enter
        // through the key listener.
        check.setEnabled(false);
        Handler anim = new Handler();
        anim.postDelayed(new Runnable(){
            public void run() {

                // Swaps in the next picture while the card is hidden, then slides the card back in
                // from the right.
                setQuestionView();
                check.setEnabled(true);
                Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                FdSc.setInterpolator(new DecelerateInterpolator());
                card.startAnimation(FdSc);

            }
        }, 200);
        }
        else{

                            // Hides the soft keyboard before result switches layouts, because the
                            // focused text field is about to disappear from the screen.
                            View view = this.getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);}

            result();
        }

    }

    /**
     * Replaces the default back behaviour with a confirmation dialog; super is not called, so a
     * back press alone never leaves the quiz.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between full and 120 percent size around its centre, 500 ms
        // each way, reversing for as long as the dialog is open.
        ScaleAnimation scale = new ScaleAnimation((float) 1, (float) 1.20, (float) 1, (float) 1.20, ScaleAnimation.RELATIVE_TO_SELF, (float) 0.5, ScaleAnimation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes closes the quiz without going through result, so an unfinished round saves
                // no score.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No only closes the dialog; the question on screen and all counters stay as they
                // were.
                exitDialog.dismiss();

            }
        });

        // After show, the window gets a transparent background in place of the dialog default and
        // is stretched to the full screen width.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
