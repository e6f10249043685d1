/*
 * Runs a typed-spelling quiz over the dining-room topics: each round shows one topic image, plays
 * its sound a second later, and checks the name the user types against that topic. setData
 * shuffles the image IDs once, setQuestionView advances through them using the shared qid cursor,
 * and processAnswer scores each answer and either loads the next image or calls result. result
 * replaces the layout, stores the percentage in shared preferences, and hands off to animation for
 * the rating text and looping character. The MediaPlayer in player is shared by every sound path
 * and is released before each new one is created.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHome;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildDiningroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quiz state lives in instance fields, so each new quiz (including "again") starts a fresh
 * activity with zeroed counters rather than resetting them.
 */
public class WritingDiningRomm extends Activity {

    int[] pizzaImages;
    public int[] image;
    String info;
    Button check;
    Button again;
    Button toTopics;
    ImageView correctround;
    ImageView falseround;
    ImageView txtQuestion;
    ImageView imageResult;
    TextView correct;
    TextView wrong;
    /**
     * Count of answers accepted as correct; it drives both the percentage and the result band.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView increments it after
     * displaying, so during answering it equals the number of questions shown.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown next to the wrong marker.
     */
    int fals = 0;
    /**
     * Number of questions per quiz and the divisor for the stored percentage.
     */
    int num = 25;
    public String answer;
    public List<Integer> imageList;
    TextView textL;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    EditText write;
    Button play;
    MediaPlayer player;
    int sound;
    CardView card;
    /**
     * Preferences file name and the entry key under which this quiz's percentage is saved.
     */
    String mainkey = "home3";
    String key ="din_score3";

    /**
     * Builds the shuffled question order from the topic images; it must run before
     * setQuestionView, which reads image by index.
     */
    private void setData(){

        imageList = new ArrayList<>();
        for (int i = 0; i < BuildDiningroom.topics.length; i++) {
            imageList.add(BuildDiningroom.topics[i].getImageResourceId());
        }
        // Shuffling the list rather than the topics keeps BuildDiningroom.topics in its own order
        // for the lookups in setQuestionView.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    private void setQuestionView() {
        // image[qid] needs qid below the number of topics; processAnswer only calls this while qid
        // is below num.
        txtQuestion.setImageResource(image[qid]);

        pizzaImages = new int[BuildDiningroom.topics.length];
        // Finds the topic whose image matches the shown one to pick up its sound and name; if two
        // topics shared an image ID, the later one would win.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildDiningroom.topics[i].getImageResourceId();
            if(image[qid] == imageD){
                sound = BuildDiningroom.topics[i].getSound();
                info =  BuildDiningroom.topics[i].getName();
            }
        }
        // The word plays one second after the image appears, giving the card animation time to
        // finish first.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Skips playback if the activity is gone or the result layout (which has
                // testAgain) has replaced the quiz, so no sound plays over the results.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Any previous sound is reset and released first so only one player exists at a
                // time.
                if (player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        },1000);

        // Advanced after display so the next call shows the following image and processAnswer can
        // tell when num questions have been shown.
        qid++;


    }




    /**
     * Switches to the results layout, so the quiz views found in onCreate are no longer on screen
     * after this.
     */
    private void result(){
        setContentView(R.layout.activity_result);


        // The font is applied again because setContentView replaced the whole view tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        //Set the custom font to the root layout ( parent )
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);



        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the result views are looked up, since animation writes into them.
        animation();

        // Integer percentage that truncates: with 18 correct, 18*100/25 gives 72; with 13 correct,
        // 1300/25 gives 52.
        int percent = (score*100)/num;


        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value, so only the latest attempt's percentage is kept.
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before the user can leave the
        // screen.
        editor.commit();



        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes this one, so counters and
                // shuffle order start over.
                Intent intent = new Intent(WritingDiningRomm.this, WritingDiningRomm.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WritingDiningRomm.this, ActivityHomeWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

    }



    /**
     * Picks one of five score bands and shows its message plus a looping 11-frame animation at 70
     * ms per frame (770 ms per cycle).
     */
    private void animation(){


        // The bands do not overlap: 0–5, 6–10, 11–15, 16–20 and above 20, so exactly one block
        // runs for any score from zero up; for example a score of 12 falls only in the third band.
        if (score >= 0 && score <= 5) {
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
            // Not one-shot, so the frames repeat until the screen is left.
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
        // With num at 25, this band covers 21 to 25 correct.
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
        // The quiz layout must be set before the views are looked up; setData must run before
        // setQuestionView because the latter indexes image.
        setContentView(R.layout.w_food2);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        //Set the custom font to the root layout ( parent )
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        card=(CardView) findViewById(R.id.card_view);
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);

        textL = (TextView) findViewById(R.id.textListen);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        write = (EditText) findViewById(R.id.type_here);
        check = (Button) findViewById(R.id.check);
        play=(Button) findViewById(R.id.play);

        setData();
        setQuestionView();

        // Visible-password input with no suggestions keeps the keyboard from offering or
        // auto-correcting words, so the typed spelling is checked as entered.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Enter on key-down submits like the check button, but only while check is
                // enabled, so the 200 ms swap between questions cannot submit twice; Enter is
                // consumed either way.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    handled = true;
                }
                return handled;
            }
        });

        // Replays the current question's sound on demand, releasing any sound already playing
        // first.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player!=null){
                    player.reset();
                    player.release();
                    player=null;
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
     * Scores the typed text against the current topic name, gives sound and animation feedback,
     * then either moves to the next question or ends the quiz.
     */
    public void processAnswer() {

        // Lower-casing both sides makes the check case-insensitive.
        String answer = write.getText().toString().toLowerCase();

        // A single trailing space is also accepted: for a name "Table", "table" and "table " both
        // match, while " table" or "table  " do not.
        String answer_space=info + " ";

        if ((info.toLowerCase().equals(answer)) || (answer_space.toLowerCase().equals(answer))) {
            score++;
            correct.setText(": " + score);
            if (player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // The field is cleared in both branches so the next question starts empty.
            write.setText("");
        } else {
            fals++;
            wrong.setText(": "+fals);
            if (player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }

        // qid was already incremented when this question appeared, so after the 25th question qid
        // equals num and the quiz ends.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabled while the card slides out and back, and re-enabled in the delayed task once
            // the next question is loaded.
            check.setEnabled(false);
            Handler anim=new Handler();
            anim.postDelayed(new Runnable() {
                public void run() {
                    // Runs after the 200 ms exit animation so the new image is set while the card
                    // is off screen.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);

                }
            },200);

        } else {


            // The soft keyboard is hidden before switching layouts so it does not cover the
            // results.
            View view = WritingDiningRomm.this.getCurrentFocus();

            //If a view has focus, hide the soft keyboard from it
            if( view != null ) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }


            result();

        }
    }
    @Override
    public void onBackPressed() {


        // Back during the quiz asks for confirmation with a custom dialog instead of leaving
        // straight away.
        LayoutInflater inflater = LayoutInflater.from(this);

        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);


        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image from full size to 120% around its centre, 500 ms each
        // way, reversing forever.
        Animation scale = new ScaleAnimation(1.0f, 1.2f,1.0f, 1.2f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView action = (TextView) ExitDialogView.findViewById(R.id.doyou);
        action.setTypeface(bariol);

        Button yes=(Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no=(Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);



        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming finishes this activity with the same slide transition used elsewhere;
                // nothing is saved, since the score is only stored in result.
                WritingDiningRomm.this.finish();
                WritingDiningRomm.this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });


        // The window background and size are set after show, on the dialog's window, to make it
        // transparent and full width.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);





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
