/*
 * Runs a spelling quiz in which pictures from BuildBedroom.topics appear in shuffled order, the
 * matching word is played aloud and the learner types it. onCreate builds the deck with setData
 * and shows the first card with setQuestionView, which also advances qid. Each submitted answer
 * goes through processAnswer, which updates the tallies and then either slides in the next card
 * or, once qid reaches num, calls result. result swaps to the result layout, stores the percentage
 * in shared preferences and offers a restart or a return to the topic list. A single MediaPlayer
 * field is shared by every sound, and each path that starts one releases the previous player
 * first.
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBedroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingBedroom extends Activity {
    CardView card;
    ImageView imageResult;
    ImageView txtQuestion;
    /**
     * Index of the next picture to show. setQuestionView reads image[qid] and then increments it,
     * so it also counts the cards shown so far, and processAnswer compares it with num.
     */
    int qid=0;
    /**
     * Correct answers so far; it is only ever incremented, and it picks the result band and the
     * stored percentage.
     */
    int score=0;
    /**
     * Wrong answers so far, shown in the wrong counter.
     */
    int fals=0;
    TextView textL;
    public String answer;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button play;
    TextView textResult;
    MediaPlayer player;
    Button toTopics;
    Button check;
    Button again;
    /**
     * Questions per round and divisor of the stored percentage; image must hold at least this many
     * entries because setQuestionView indexes it up to num - 1.
     */
    int num=25;
    /**
     * Raw resource id of the current word's sound, set by setQuestionView and replayed by the play
     * button.
     */
    int sound;
    /**
     * Name of the current topic, which is the expected answer.
     */
    String info;
    EditText write;
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;
    public List<Integer> imageList;
    public int[] image;
    int[] pizzaImages;
    /**
     * Preference file and key under which result stores the last percentage for this quiz.
     */
    String mainkey="home3";
    String key="bed_score3";

    /**
     * Collects the image resource id of each topic, shuffles them so every run asks in a new
     * order, then copies them into the image array that setQuestionView indexes; duplicate ids are
     * kept.
     */
    private void setData(){
        imageList=new ArrayList<>();
        for(int i=0;i<BuildBedroom.topics.length;i++){
            imageList.add(BuildBedroom.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image=new int[imageList.size()];
        for(int i=0;i<image.length;i++){
            image[i]=imageList.get(i);
        }
    }
    /**
     * Shows image[qid] and finds its topic by scanning all topics for the same image id; if two
     * topics shared an image, the last one scanned would set sound and info.
     */
    private void setQuestionView(){
        txtQuestion.setImageResource(image[qid]);
        pizzaImages=new int[BuildBedroom.topics.length];
        for(int i=0;i<pizzaImages.length;i++){
            int imageD= BuildBedroom.topics[i].getImageResourceId();
            if(image[qid]==imageD){
                sound= BuildBedroom.topics[i].getSound();
                info=BuildBedroom.topics[i].getName();
            }
        }
        // The word is played one second after the card changes, which gives the slide-in animation
        // time to run before the audio starts.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // testAgain exists only after result has switched to the result layout, so a word
                // queued for the last card stays silent on the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releasing the old player before creating a new one keeps only one player alive
                // and stops an earlier sound from overlapping.
                if(player!=null) {
                    player.reset();
                    player.release();
                    player=null;
                }
                player= MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        }, 1000);
        // Incremented after the card is shown, so after the first call qid is 1 even though
        // image[0] is on screen.
        qid++;
    }
    /**
     * Replaces the quiz layout with the result layout, so every view looked up here comes from the
     * new layout, and the quiz views found in onCreate are no longer on screen.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult=(TextView)findViewById(R.id.textResult);
        scoreResult=(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView)findViewById(R.id.ImageResult);
        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics) ;
        // Must run after the result views are looked up, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();
        // Integer division truncates: 18 correct of 25 gives 1800 / 25 = 72, and 17 gives 1700 /
        // 25 = 68.
        int percent=score*100/num;
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites any earlier percentage under the same key.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts by launching a fresh instance and finishing this one, so the counters,
                // the shuffle and qid all start again from their initial values.
                Intent intent = new Intent(WritingBedroom.this, WritingBedroom.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the topic list and finishes this screen so it is not left in the back
                // stack.
                Intent intent=new Intent(WritingBedroom.this,ActivityHomeWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }
    /**
     * Picks the message and a looping frame animation by score band: 0 to 5, 6 to 10, 11 to 15, 16
     * to 20, and above 20. Each band has eleven frames of 70 ms, so one loop lasts 770 ms. For
     * example, a score of 12 fails the first two tests, matches 10 < 12 <= 15, and shows "Fairly
     * good." with the smile frames.
     */
    private void animation(){
        if (score>=0 && score<=5){
            textResult.setText("Not good at all."); scoreResult.setText("YOUR SCORE IS:");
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
            // Not one-shot, so the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // The bands do not overlap, so exactly one of these blocks runs for any score of zero or
        // more.
        if (5<score && score<=10){
            textResult.setText("Poor, below the average."); scoreResult.setText("YOUR SCORE IS:");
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
            textResult.setText("Fairly good."); scoreResult.setText("YOUR SCORE IS:");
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

        if (15<score && score<=20){
            textResult.setText("Good, above the average."); scoreResult.setText("YOUR SCORE IS:");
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

        // No upper bound is needed here: any score above 20 falls in this band, up to the full num
        // of 25.
        if (20<score){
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
        setContentView(R.layout.w_food2);
        // Applies the font to the whole view tree under the root view, so every text view in the
        // quiz layout uses it.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        card=(CardView) findViewById(R.id.card_view);
        txtQuestion=(ImageView )findViewById(R.id.ImageView1);
        textL=(TextView)findViewById(R.id.textListen);
        correctround=(ImageView)findViewById(R.id.correctround);
        falseround=(ImageView)findViewById(R.id.falseround);
        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);
        write=(EditText)findViewById(R.id.type_here);
        check=(Button)findViewById(R.id.check);
        play=(Button)findViewById(R.id.play);
        // setData must run before setQuestionView because setQuestionView reads image[qid].
        setData();
        setQuestionView();
        // The visible-password variation with the no-suggestions flag keeps the keyboard from
        // offering or applying word suggestions, so the typed spelling is the learner's own.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Enter submits only while check is enabled, so it is ignored during the 200 ms
                // card swap. Returning true consumes Enter even when it is ignored, so it never
                // reaches the field as a new line.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });
        // Replays the current word from sound. Because the old player is released first, pressing
        // play repeatedly restarts the word instead of layering copies of it.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player!=null) {
                    player.reset();
                    player.release();
                    player=null;
                }
                player= MediaPlayer.create(getApplicationContext(),sound);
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
     * Compares the typed text, lower-cased, with the lower-cased topic name, and also accepts the
     * name followed by a single space. For example, with info "Bed", both "BED" and "bed " are
     * correct, but "bed  " with two spaces and " bed" with a leading space are wrong.
     */
    public void processAnswer(){
        String answer = write.getText().toString().toLowerCase();
        String answer_space=info+" ";
        if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)){
            score++;
            correct.setText(": "+score);
            if(player!=null) {
                player.reset();
                player.release();
                player=null;
            }
            player= MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();
            Animation SCALE= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
            correctround.startAnimation(SCALE);
            // The field is cleared on both outcomes, so the next card starts empty.
            write.setText("");
        }
        else{
            fals++;
            wrong.setText(": "+fals);
            if(player!=null) {
                player.reset();
                player.release();
                player=null;
            }
            player= MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();
            Animation SCALE=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }

        // qid already counts the cards shown. With num 25, answers to cards 1 to 24 lead to the
        // next card, and the answer given while qid is 25 goes to result.
        if(qid<num){
            Animation FdSc= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabling check until the next card is in place stops a second click or Enter from
            // scoring the same card twice or advancing twice.
            check.setEnabled(false);
            Handler anim = new Handler();
            // After 200 ms, the time allowed for the slide-out, the next question is shown, input
            // is re-enabled and the card slides in from the right.
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);

        }else{
            // Hides the soft keyboard before the layout changes, so it does not stay over the
            // result screen; with no focused view there is nothing to hide.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 1x and 1.2x around its centre. Reverse mode with an
        // infinite repeat count keeps it going until the dialog closes.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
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
                // The screen is finished before the dialog is dismissed, and the transition
                // override applies the same slide animation used on the result buttons.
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
        // The window is adjusted after show, so the transparent background lets the layout's own
        // shape show and the dialog spans the full screen width.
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
