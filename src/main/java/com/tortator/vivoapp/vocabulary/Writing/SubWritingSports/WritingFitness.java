/*
 * Runs a spelling quiz over the fitness topics: each question shows a picture, plays its recorded
 * word, and asks the user to type that word. setData shuffles the topic image ids once, then
 * setQuestionView shows the image at qid, looks up the matching topic's sound and name, schedules
 * the sound one second later and advances qid. processAnswer compares the typed text with that
 * name, updates score or fals with a sound and an animation, and then either slides in the next
 * question or, once qid reaches num, calls result. result replaces the layout with the result
 * screen, picks a message and a looping animation by score, and saves the percentage in shared
 * preferences. A single MediaPlayer field is shared by every playback path, and it is released
 * before each new player is created.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingSports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildFitness;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingFitness extends Activity {
    /**
     * Correct answers this round. It is only ever incremented, so it starts at zero and drives
     * both the result band and the saved percentage.
     */
    int score=0;
    /**
     * Index into image of the next question to show. setQuestionView reads image[qid] and then
     * increments it, so after n questions have been shown it equals n.
     */
    int qid=0;
    /**
     * Wrong answers this round, shown next to the wrong counter.
     */
    int fals=0;
    /**
     * Questions per round. processAnswer ends the round when qid reaches it, and result divides by
     * it to get the percentage.
     */
    int num=22;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Name of the shared preferences file the percentage is written to; key names the entry within
     * that file.
     */
    String mainkey="sport3";
    String key="fitt_score3";
    public String answer;
    CardView card;
    ImageView txtQuestion;
    TextView textL;
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;
    EditText write;
    /**
     * Topic image resource ids in shuffled order. image holds the same ids as an array indexed by
     * qid.
     */
    public List<Integer> imageList;
    public int[] image;
    int[] pizzaImages;
    MediaPlayer player;
    /**
     * sound and info hold the recorded word and the expected spelling of the current question.
     * setQuestionView sets them, and the playback code and processAnswer read them.
     */
    int sound;
    Button check;
    Button play;
    String info;
    /**
     * Collects each fitness topic's image resource id and shuffles the list once, so a round asks
     * the topics in a fresh order with no repeats. It then copies the ids into image.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for(i =0; i< BuildFitness.topics.length; i++){
            imageList.add(  BuildFitness.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    /**
     * Shows the question at qid, finds the topic whose image id matches it to set sound and info,
     * and schedules the word to play one second later. If two topics shared an image id, the last
     * one in the topic list would win. qid is advanced here, not when the answer is checked, so
     * the qid<num test in processAnswer asks whether another question remains.
     */
    private void setQuestionView(){
        txtQuestion.setImageResource(image[qid]);
        // pizzaImages is only sized to the topic count, and the loop below takes its bound from
        // that length.
        pizzaImages = new int[BuildFitness.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int r = BuildFitness.topics[i].getImageResourceId();
            if (image[qid] == r) {
                sound = BuildFitness.topics[i].getSound();
                info = BuildFitness.topics[i].getName();
            }
        }
        // The Handler is created on the main thread, so the runnable runs there and may touch the
        // player and the views.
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
                // sound is read when the runnable runs, not when it is posted. If a new question
                // is shown within the second, this runnable plays the newer word. The later
                // runnable then releases this player and starts the word again.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000L);
        qid++;
    }
    /**
     * Swaps in the result layout, so the quiz views found in onCreate are no longer on screen. It
     * then applies the font, fills the result views by score and stores the percentage. Once this
     * layout is set, testAgain exists, and that is what stops any pending delayed playback.
     */
    private void result(){

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult=(TextView) findViewById(R.id.textResult);
        scoreResult=(TextView) findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView) findViewById(R.id.ImageResult);
        again=(Button) findViewById(R.id.testAgain);
        toTopics=(Button) findViewById(R.id.backToTopics);

        // This must come after the findViewById calls above, because animation writes to those
        // views.
        animation();

        // Integer division rounds down. For example, 17 correct out of 22 gives 1700/22 = 77.
        int percent=(score*100)/num;
        SharedPreferences sp=getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously, so the percentage is stored before either button can leave
        // the screen.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity, so the next round gets a new shuffle
                // and zeroed counters, and finishes this one.
                Intent intent=new Intent(WritingFitness.this,WritingFitness.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the sports writing list as a new screen and finishes this one.
                Intent intent=new Intent(WritingFitness.this,ActivitySportsWritng.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }
        });
    }
    /**
     * Picks one of five bands by score: 0–5, 6–10, 11–15, 16–18, and 19 or more. The conditions
     * don't overlap, so exactly one band runs for any non-negative score; a score of 16, for
     * example, falls in the 16–18 band. Each band sets the message and count text and plays eleven
     * 70 ms frames in a loop, one cycle every 770 ms.
     */
    private void animation(){
        if (score>=0 && score<=5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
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
            // setOneShot(false) keeps the frames looping for as long as the result screen is
            // shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (5<score &&score<=10){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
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
        if (10<score && score<=15){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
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
        if (15<score && score<=18){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
            AnimationDrawable frameAnimation1 = new AnimationDrawable();
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation1.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation1);
            frameAnimation1.start();

        }
        // Any score above 18 lands here, up to num correct.
        if (18< score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
            AnimationDrawable frameAnimation2 = new AnimationDrawable();
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation2.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation2);
            frameAnimation2.start();

        }
    }

    /**
     * Inflates the quiz layout, applies the font to the whole view tree, and finds the quiz views.
     * It then builds the shuffled order and shows the first question before wiring up input.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        card=(CardView) findViewById(R.id.card_view);
        txtQuestion=(ImageView) findViewById(R.id.ImageView1);
        textL=(TextView) findViewById(R.id.textListen);
        correctround=(ImageView)findViewById(R.id.correctround);
        falseround=(ImageView)findViewById(R.id.falseround);
        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);
        write=(EditText) findViewById(R.id.type_here);
        check=(Button) findViewById(R.id.check);
        play=(Button) findViewById(R.id.play);

        setData();// This must be the first.
        // After this call qid is 1, and the first word plays a second later.
        setQuestionView();
        // input type with keyboard suggestions turned off
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // The Enter key submits the answer, like check. Enter is consumed even while check is
        // disabled during the 200 ms transition, so a repeated Enter can't answer twice and skip a
        // question.
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN
                        ) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();

                    return true;
                }
                return false;
            }
        });

        // Replays the current question's word at once. The previous player is released first, so
        // two recordings never overlap.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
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
            @Override
            public void onClick(View v) {
                processAnswer();
            }
        });

    }
    /**
     * Grades the typed text against info, plays feedback, clears the field and moves on. The match
     * ignores case and allows one trailing space: for an expected word Squat, the inputs squat,
     * SQUAT and "Squat " all count as correct, but " squat" with a leading space does not.
     */
    public void processAnswer(){
        String answer=write.getText().toString().toLowerCase();
        // also accept the answer with a trailing space
        String answer_space=info+" ";
        if (info.toLowerCase().equals(answer)||answer_space.toLowerCase().equals(answer) ){
            score++;
            correct.setText(": "+score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound reuses the shared player field, so it cuts off the word if that
            // is still playing.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            write.setText("");
        }
        else {
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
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
        // qid already counts the question just answered. With num at 22, this is true after
        // answers 1 to 21, and the 22nd answer goes to result.
        if (qid<num){

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Check stays disabled until the next question is shown. Until then info still holds
            // the old word, so neither the button nor Enter can grade a new answer against it.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 200 ms the next question is shown, which also advances qid and
                    // schedules its word, and then the card slides back in from the right.
                    setQuestionView();
                    check.setEnabled(true);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);

                }
            }, 200);
        }else {
            // hide the keyboard before showing the result
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }
    /**
     * Replaces the default back action with a confirmation dialog, so back only leaves the quiz if
     * yes is pressed.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // The question image pulses between 100% and 120% of its size around its centre, 500 ms
        // each way, and repeats forever.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView dial = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dial.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // When button yes is clicked
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Close activity
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // When button no is clicked
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        // These window settings are applied after show. The transparent background leaves only the
        // inflated layout visible, and the dialog spans the screen's width while its height wraps
        // the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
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
