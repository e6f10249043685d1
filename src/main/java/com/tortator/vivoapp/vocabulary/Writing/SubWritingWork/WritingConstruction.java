/*
 * Runs a 25-round spelling quiz in which each round shows a picture from BuildConstruction.topics,
 * plays its word after a second, and has the learner type that word. setData shuffles the picture
 * ids once, and setQuestionView then walks them by qid, setting the sound and info fields that the
 * play button and processAnswer read. processAnswer counts right and wrong answers and slides the
 * card to the next picture. After the last round it calls result, which swaps in the result
 * layout, picks a rating animation from the score and saves the percentage to shared preferences.
 * One MediaPlayer field is shared by the word, the feedback sounds and the replay button, so each
 * use releases the previous player first.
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildConstruction;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class  WritingConstruction extends Activity {

    /**
     * Name of the topic whose picture is on screen, which is the expected answer; setQuestionView
     * sets it and processAnswer reads it.
     */
    String info;
    /**
     * Picture resource ids, one per topic, in shuffled order; image holds the same order as an
     * array that setQuestionView reads at index qid.
     */
    public List<Integer> imageList;
    public int[] image;
    /**
     * Sound resource of the current topic, played one second after the picture appears and again
     * on each press of play.
     */
    int sound;
    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    int[] pizzaImages;

    Button again;
    Button toTopics;
    Button check;
    Button play;
    public String answer;

    TextView textL;
    EditText write;

    TextView correct;
    ImageView correctround;
    TextView wrong;
    ImageView falseround;
    TextView scoreResultwrong;

    CardView card;
    ImageView txtQuestion;
    MediaPlayer player;
    /**
     * score counts right answers and fals wrong ones; qid is the index of the next picture,
     * already advanced past the one on screen.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;

    /**
     * Rounds per quiz; image needs at least this many entries, since setQuestionView reads
     * image[qid] for qid from 0 up to num - 1.
     */
    int num = 25;
    /**
     * Preference file and key under which result stores the percentage score.
     */
    String mainkey = "work3", key = "cons_score3";

    /**
     * Fixes the question order for one quiz: it collects each topic's image id, shuffles the list,
     * and copies it into image; duplicate ids stay as separate rounds.
     */
    private void setData() {

        int i;
        imageList = new ArrayList<>();
        for (i=0;i< BuildConstruction.topics.length;i++){
            imageList.add(BuildConstruction.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i<image.length;i++){
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView() {

        // The picture is shown first, then every topic is scanned for the one with the same image
        // id to get its sound and name; if two topics share an id, the later one wins.
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildConstruction.topics.length];
        for (int i = 0; i< pizzaImages.length; i++){
            int imageD = BuildConstruction.topics[i].getImageResourceId();
            if (image[qid]==imageD) {
                sound = BuildConstruction.topics[i].getSound();
                info = BuildConstruction.topics[i].getName();
            }
        }
        // The Handler is created on the main thread, so the delayed playback also runs there, one
        // second after the picture appears.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips playback once the activity is destroyed or the result layout, which holds
                // testAgain, has replaced the quiz, so the last round's word does not sound over
                // the results.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releases the earlier player before a new one takes the shared field.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Advanced after display, so qid equals the number of pictures shown; processAnswer
        // compares it with num to decide between the next round and the results.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen and applies the app font to the whole new
     * view tree before the result views are looked up.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();

        // Integer division by num: a score of 18 gives 1800 / 25 = 72 and a score of 7 gives 28,
        // with any remainder dropped.
        int percent = score*100/num;

        // commit() writes synchronously before the buttons become
        // usable.
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        editor.commit();

        // Starts a fresh instance, which reshuffles and starts its counts at zero; finish removes
        // this finished one from the back stack.
        again.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WritingConstruction.this,WritingConstruction.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        // Returns to ActivityWorkWriting and closes this screen.
        toTopics.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WritingConstruction.this,ActivityWorkWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Sets the rating text and a looping 11-frame animation from score; the bands 0–5, 6–10,
     * 11–15, 16–20 and above 20 do not overlap, so exactly one branch runs for any non-negative
     * score, e.g. 13 shows "Fairly good." with the smile frames.
     */
    private void animation() {

        if(score>=0 && score<=5){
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
            // Loops without end; each cycle is 11 frames × 70 ms = 770 ms.
            frameAnimation.setOneShot(false);
            // The frames go in as the background of imageResult and start at once.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the quiz layout and gives it the app font before the views are looked up.
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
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
        // setData must run first, because setQuestionView reads image[0]; after these two calls
        // qid is 1.
        setData();
        setQuestionView();

        // Visible-password variation plus no-suggestions asks the keyboard not to suggest or
        // autocorrect, so the letters are compared as typed.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter submits like the check button, but only while check is enabled; during the
                // 200 ms card transition the key is still consumed and does nothing, so one round
                // cannot be answered twice.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Replays the current word: the previous player is released and a new one is
                // created for the same sound.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        check.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                processAnswer();
            }
        });
    }

    /**
     * Grades the typed text against info, plays right or wrong feedback, then either moves to the
     * next picture or shows the results.
     */
    public void processAnswer() {

        // Both sides are lowercased, so case never matters.
        String answer = write.getText().toString().toLowerCase();
        // One trailing space is also accepted: for info "Crane", "crane" and "crane " are right,
        // but " crane" and "crane  " are wrong.
        String answer_space = info+" ";

        if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {

                score++;
                // The running count of right answers appears after a colon, e.g. ": 4".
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
                // Clears the field for the next word.
                write.setText("");
            }else{

                    fals++;
                    // The running count of wrong answers is shown the same way.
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
                    // The field is cleared after a wrong answer too, so nothing carries into the
                    // next round.
                    write.setText("");

        }
        // qid was advanced when the picture was shown, so after the 25th answer qid is 25 and the
        // branch below shows the results; otherwise the card slides out, the next picture loads
        // after 200 ms and the card slides back in.
        if(qid<num){
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);

            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabled until the next picture is set, so neither a tap nor Enter can grade the
            // same round again.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Loads the next picture and starts its delayed word, then reopens check for
                    // input.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);

                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);


        }else {
            // Hides the keyboard before the result layout replaces the text field it belongs to.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation in a dialog instead of leaving at once; yes finishes the quiz
        // without saving a score, and no only closes the dialog.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 1 to 1.2 times its size around its centre, 500 ms each
        // way, reversing forever.
        Animation scale = new ScaleAnimation(1,1.2f,1,1.2f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog is not part of the activity's view tree, so its text and buttons get the font
        // one by one.
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the quiz with the slide transition; the dialog is dismissed after finish
                // is called.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // The window is styled after show: a transparent background lets the layout's own shape
        // show, and the width fills the screen while the height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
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
