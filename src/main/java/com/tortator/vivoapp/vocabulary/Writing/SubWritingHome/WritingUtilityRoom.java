/*
 * Runs a spelling quiz: the pictures of all BuildUtility topics are shown one at a time in
 * shuffled order, the matching word is spoken after a second, and the learner types it. setData
 * builds the shuffled order once, setQuestionView shows the picture at qid and advances qid, and
 * processAnswer grades the typed text, updates the counters and either loads the next picture or
 * calls result. result swaps to the result layout, picks a looping face animation by score band
 * and stores the percentage in shared preferences. One MediaPlayer field serves every sound, so
 * each place that plays one releases the previous player first.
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildUtility;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quiz state lives in fields for the life of the activity and nothing resets it; a new round is a
 * new instance, which the result screen starts while finishing this one.
 */
public class WritingUtilityRoom extends Activity {
    /**
     * Count of answers graded correct; animation() picks its band from it and result() turns it
     * into a percentage.
     */
    int score = 0;
    /**
     * qid indexes image for the next picture to show, so it is one ahead of the picture on screen;
     * fals counts wrong answers.
     */
    int qid=0,fals=0;
    /**
     * Questions per round and the denominator of the percentage; image must hold at least num
     * entries, since qid indexes it up to num-1.
     */
    int num=25;
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    /**
     * Preferences file and key that result writes; each finished round overwrites the value, so
     * only the latest percentage is kept.
     */
    String mainkey = "home3";
    String key="uti_score3";
    ImageView txtQuestion;
    TextView textL,textResult,scoreResult,scoreResultwrong,correct,wrong;
    CardView card;
    ImageView imageResult,correctround,falseround;
    Button again,toTopics,check,play;
    EditText write;
    MediaPlayer player;
    /**
     * Audio resource of the word on screen, set by setQuestionView and played by the delayed
     * runnable and the play button.
     */
    int sound;
    /**
     * Name of the topic on screen; processAnswer compares the typed text against it.
     */
    String info;
    int[] pizzaImages;

    /**
     * Must run before the first setQuestionView, which indexes image; it holds one picture id per
     * topic.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        //collect picture ids in random order
        for (int i = 0; i < BuildUtility.topics.length; i++) {
            imageList.add(BuildUtility.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        // The shuffled ids are copied into a primitive array that setQuestionView indexes by qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }

    }

    /**
     * Shows the picture at qid, finds the topic with that picture id to learn its sound and name,
     * schedules playback and then advances qid.
     */
    private void setQuestionView() {
            txtQuestion.setImageResource(image[(qid)]);
            pizzaImages = new int[BuildUtility.topics.length];
            for (int i =0;i<pizzaImages.length;i++) {
                int imageD = BuildUtility.topics[i].getImageResourceId();
                // The loop does not stop at a match, so if two topics shared a picture id the
                // later one would set sound and info.
                if(image[(qid)] == imageD){
                    sound=BuildUtility.topics[i].getSound();
                    info = BuildUtility.topics[i].getName();
                }
            }
        // The runnable reads the sound field when it fires, one second after posting, not when it
        // is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    // Reset and release free the previous player before a new one is created, so
                    // the field never holds more than one.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
            // Incrementing after display means that once the picture at index k has been answered,
            // qid is k+1; processAnswer compares that with num.
            qid++;
        }

    private void result() {

        // Replaces the quiz layout, so testAgain now exists, which is what the delayed playback
        // checks before starting a player.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // Runs only after the result views are looked up, because it writes to textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        //calculate main score
        int percent=0;
        // Integer division truncates: 18 correct gives 1800 / 25 = 72, and 24 correct gives 96.
        percent = (score * 100) / num;

        //save user`s score for the home page
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can leave the
        // screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh instance starts with score, qid and fals at zero and reshuffles; finish
                // removes this one so the back stack does not grow.
                Intent intent = new Intent(WritingUtilityRoom.this, WritingUtilityRoom.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the quiz for the writing home screen, where the stored percentage is
                // shown.
                Intent intent = new Intent(WritingUtilityRoom.this, ActivityHomeWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks the message and face by score band: 0–5, 6–10, 11–15, 16–20 and above 20. The bands do
     * not overlap, so at most one branch runs; a score of 13, for example, gives "Fairly good."
     * with the smile frames. Each animation has 11 frames of 70 ms, about 770 ms per loop.
     */
    private void animation() {
        if (score>=0 && score<=5){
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
            // Not one-shot, so the frames keep looping while the result screen is open.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (5<score && score<=10){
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

        if (10<score && score<=15){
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

        if (15<score && score<=20){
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

        if (20<score){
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
        // Inflates the quiz layout; the result layout later replaces it in the same activity.
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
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

        // After these two calls the picture at index 0 is on screen, its word is queued to play
        // and qid is 1.
        setData();
        setQuestionView();

        // Combining no-suggestions with the visible-password variation keeps the keyboard from
        // suggesting or correcting words, so processAnswer sees the spelling exactly as typed.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean result = false;
                // Only the key-down of Enter is handled. It is consumed even while check is
                // disabled, so pressing Enter during the 200 ms transition grades nothing.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    result = true;
                }
                return result;
            }});

        // Replays the word for the picture on screen, stopping any sound still playing.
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
     * Grades the typed text against info, gives sound and animated feedback, then either moves to
     * the next picture or ends the round. Both check and Enter call it.
     */
    public void processAnswer() {
        // This local answer shadows the field of the same name; only the lowercased typed text is
        // compared.
        String answer = (write.getText().toString().toLowerCase());
        String answer_space= info+ " ";
        // The input is accepted if it equals the lowercased name, or the name plus one trailing
        // space. With info "Sink", "SINK" and "sink " pass, while " sink" and "sink  " do not.
        if (!info.toLowerCase().equals(answer) && !answer_space.toLowerCase().equals(answer)) {
            // A wrong answer still advances to the next picture; there is no retry of the same
            // word.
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
            // Clearing the field after grading makes each picture start with an empty box.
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
        // More pictures remain while qid is below num; answering the 25th picture leaves qid at
        // 25, which ends the round.
        if (qid<num){
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Check stays disabled until the next picture is loaded, so neither the button nor
            // Enter can grade twice against the same info.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Loads the next picture halfway through the card's slide-out and slide-in,
                    // then re-enables grading.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);

        }else{
            // The keyboard is hidden before the layout is swapped, since the focused EditText will
            // no longer be on screen.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }
    //back button press
    @Override
    public void onBackPressed() {

        // Instead of leaving at once, back press asks for confirmation in a custom dialog;
        // inflating with no parent leaves the layout's root parameters to the dialog.
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(WritingUtilityRoom.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales from 1 to 1.2 about the centre for 500 ms, then reverses, repeating forever, so
        // the question mark pulses while the dialog is open.
        Animation scale=new ScaleAnimation(1,1.2f,1,1.2f,ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);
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
                // Yes leaves the quiz without saving a score, since only result writes
                // preferences; onDestroy then releases any player.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No closes the dialog only, leaving the quiz state and the picture on screen
                // unchanged.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // The transparent background and full-width layout are applied to the dialog's window
        // after show.
        Window window = exitDialog.getWindow();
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
