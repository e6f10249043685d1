/*
 * A typing quiz screen. It shows the pictures from BuildNumbers.topics in shuffled order, plays
 * each one's sound, and checks the typed text against that topic's name over num rounds. setData
 * fixes the order once. setQuestionView shows image[qid], looks up its sound and name, schedules
 * the sound and advances qid. processAnswer scores the typed text, then either slides in the next
 * card or calls result. result replaces the layout, picks a feedback animation by score and stores
 * the percentage in SharedPreferences. All sounds share one MediaPlayer field, which is released
 * before each new sound starts and again in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingReference;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildNumbers;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingNumbers extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        card =(CardView)findViewById(R.id.card_view);
        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        textL = (TextView)findViewById(R.id.textListen);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        write = (EditText)findViewById(R.id.type_here);
        check = (Button)findViewById(R.id.check);
        play = (Button)findViewById(R.id.play);

        // setData must run before setQuestionView, because setQuestionView reads image[qid]; this
        // first call shows image[0] and leaves qid at 1.
        setData();
        setQuestionView();

        // The visible-password variation with no suggestions keeps the keyboard from offering or
        // auto-correcting words, so exactly what the user typed is compared.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Enter acts like the check button. While check is disabled during the 200 ms card
                // change, the key is still consumed but ignored, so one answer cannot be scored
                // twice.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (check.isEnabled()) processAnswer();
                    handled = true;
                }
                return handled;
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any previous sound is stopped and released first so only one player exists at a
                // time; sound is the resource chosen by the latest setQuestionView.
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
     * Count of correct answers, which also selects the result animation band and the stored
     * percentage.
     */
    int score=0;
    /**
     * Index of the next picture to show. setQuestionView reads image[qid] and then increments it,
     * so between questions it equals the number of questions shown so far.
     */
    int qid=0;
    /**
     * Count of wrong answers, shown beside the wrong label.
     */
    int fals=0;
    /**
     * Rounds per quiz and the divisor for the percentage. image must hold at least this many
     * entries, because image[qid] is read for qid 0 to num-1.
     */
    int num=25;
    public List<Integer> imageList;
    /**
     * Shuffled copy of the topic image ids, which sets the question order for this run.
     */
    public int[] image;
    int[] pizzaImages;
    ImageView txtQuestion;
    CardView card;
    public String answer;
    EditText write;
    Button check, play;
    TextView textL, wrong, correct, scoreResult, scoreResultwrong, textResult;
    ImageView correctround, falseround, imageResult;
    Button again, toTopics;
    /**
     * Expected answer text: the name of the topic whose image is currently shown.
     */
    String info;
    /**
     * Raw sound resource of the current topic, played on a delay and by the play button.
     */
    int sound;
    MediaPlayer player;
    /**
     * SharedPreferences file name and key under which result stores the percentage.
     */
    String mainkey="refer3";
    String key="num_score3";

    private void setData() {

        imageList = new ArrayList<>();

        // Collects the image ids in topic order and then shuffles them, so each run uses a new
        // order while every topic still appears exactly once.
        for (int i = 0; i < BuildNumbers.topics.length; i++) {
            imageList.add(BuildNumbers.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i]=imageList.get(i);
        }

    }

    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildNumbers.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {

            // Finds the topic whose image id equals the shown one to get its sound and name. If
            // several topics share that id, the last match wins; if none matches, sound and info
            // keep the previous question's values.
            int imageD = BuildNumbers.topics[i].getImageResourceId();

            if (image[qid]==imageD){
                sound=BuildNumbers.topics[i].getSound();
                info=BuildNumbers.topics[i].getName();
            }

        }

        // The sound plays one second after the picture appears. The guard skips it when the
        // activity is destroyed or when the result layout, which contains testAgain, has replaced
        // the quiz.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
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

        // qid is advanced only after image[qid] has been read, so processAnswer can compare the
        // count of questions shown with num.
        qid++;
    }

    //get the answer and show the results.
    public void processAnswer() {
        // The comparison ignores case and accepts one trailing space. For a name Ab, the inputs
        // ab, AB and "ab " all match, while " ab" and "ab  " do not.
        String answer = write.getText().toString().toLowerCase();
        String answer_space= info+" ";

        if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer))
        {
            score++;
            correct.setText(": "+score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The effect sound replaces any word sound still playing. The input is cleared in both
            // branches so the next question starts empty.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            write.setText("");
        }
        else
        {
            fals++;
            wrong.setText(": "+fals);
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

        // Example: after answering question 3, qid is 3, which is below 25, so question 4 slides
        // in. After the 25th answer qid is 25, so the else branch ends the quiz.
        if(qid<num){

            Animation FdSc = (Animation) AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // check stays disabled until the next question is set up 200 ms later, so a fast tap
            // cannot be scored against the old name.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = (Animation)AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }}, 200);

        }else{

            // Hides the soft keyboard through the focused view's window token before the layout is
            // replaced.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    private void result() {

        // Replacing the layout removes the quiz views. From here on, findViewById(R.id.testAgain)
        // is non-null, which the delayed sound checks before playing.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again =(Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        animation();

        // Integer percentage of num rounds, rounded down: 18 correct gives 1800/25 = 72. commit
        // writes it at once and replaces any earlier value under the key.
        int percent=(score*100)/num;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a fresh instance, which reshuffles and resets all counters, and finishes
                // this one.
                Intent intent = new Intent(WritingNumbers.this, WritingNumbers.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(WritingNumbers.this, ActivityReferenceWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }
        });

    }

    /**
     * The score bands are 0–5, 6–10, 11–15, 16–20 and above 20. The ranges do not overlap, so
     * exactly one band runs for any non-negative score. Each band sets the texts and loops an
     * eleven-frame animation at 70 ms per frame, about 0.77 s per cycle.
     */
    private void animation() {

        //animation for final score

        //not really good "sad animation"
        if(0<=score && score<=5){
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
            // setOneShot(false) keeps the animation looping for as long as the result screen is
            // shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

        //under average animation
        if(5<score && score<=10){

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

        //fairly good animation
        if(10<score && score<=15){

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

        //above the average animation
        if(15<score && score<=20){

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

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

        //excellent animation
        if(20<score){

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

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
    public void onBackPressed() {

        // Back does not leave at once; it opens a confirm dialog, and the quiz state stays as it
        // is until Yes is chosen.
        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm=(ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question image between 100% and 120% around its centre, reversing every 500
        // ms without end.
        Animation scale = new ScaleAnimation((float) 1, (float) 1.2, (float) 1, (float) 1.2, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF,(float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou=(TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        final Button yes =(Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        final Button no =(Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Yes finishes the activity, and onDestroy then releases any player still held.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // No only closes the dialog; the current question, counters and enabled state are
                // unchanged.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        // A transparent window background lets only the inflated layout show; the width fills the
        // screen and the height wraps the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
