/*
 * Runs a spelling quiz over the body-part topics from BuildBodyparts. Each question shows a
 * picture, plays its spoken word a second later, and checks the typed text against that topic's
 * name, ignoring case. setData fixes a shuffled order once, setQuestionView loads the item at qid
 * and advances qid, and processAnswer scores the entry, then either slides in the next item or,
 * after num items, calls result. result swaps this same activity to the results screen, picks a
 * looping face animation by score band and saves the percentage to shared preferences. One
 * MediaPlayer field serves the word audio, the replay button and the feedback sounds, so each of
 * them releases the previous player before creating another.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingPeople;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildBodyparts;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingBody extends Activity {
    /**
     * Question images in play order: every topic image once, shuffled by setData and read at index
     * qid by setQuestionView.
     */
    public int[] image;
    public String answer;
    public List<Integer> imageList;
    /**
     * Rebuilt for each question only to give the loop in setQuestionView its bound, which equals
     * the topic count.
     */
    int[] pizzaImages;
    int score = 0;
    /**
     * Index of the next image to show, not of the one on screen. setQuestionView increments it
     * right after loading image[qid], so it is 1 while the first question is up and always equals
     * the number of questions shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per round and the denominator of the saved percentage. processAnswer ends the
     * round once qid reaches it, so image[qid] is read up to index num - 1 and the topic list
     * needs at least this many entries.
     */
    int num = 25;
    /**
     * Shared preferences file name, and below it the key, under which result stores the
     * percentage.
     */
    String mainkey = "people3";
    String key ="body_score3";
    ImageView imageResult;
    EditText write;
    Button check, play, again, toTopics;
    TextView correct, wrong, textL, scoreResult,scoreResultwrong, textResult;
    ImageView correctround, falseround;
    ImageView txtQuestion;
    CardView card;
    /**
     * Raw resource id of the current word's audio, and below it (info) the expected spelling, both
     * set by setQuestionView from the topic whose image matches the one on screen.
     */
    int sound;
    /**
     * The single player for all audio here. Each place that starts a sound resets and releases the
     * previous one first, so only one sound plays at a time.
     */
    MediaPlayer player;
    String info;

    /**
     * Collects the image id of every topic, shuffles them, and copies them into the image array.
     * It runs once per activity instance, so the again button, which starts a fresh instance, gets
     * a new order.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildBodyparts.topics.length ; i++){
            imageList.add(BuildBodyparts.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid], finds its topic to set sound and info, schedules the word audio and
     * advances qid. The image array must already be filled, which is why onCreate calls setData
     * first.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildBodyparts.topics.length];
        // Matching is by image id, and the loop does not stop at the first hit. If two topics
        // shared one image, the later topic's sound and name would be used.
        for (int i = 0; i < pizzaImages.length; i++){
            int imageD = BuildBodyparts.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildBodyparts.topics[i].getSound();
                info = BuildBodyparts.topics[i].getName();
            }
        }
        // The word plays one second after the picture appears, which follows the slide-in
        // animation and the feedback sound from processAnswer. The Runnable reads the sound field
        // when it fires, not when it is posted.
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
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // qid is advanced now, before the delayed audio runs. processAnswer compares this count
        // with num to decide whether another question follows.
        qid++;
    }

    /**
     * Replaces the quiz layout within this same activity rather than starting another one. It then
     * fills the result views, stores the score and wires the two buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is applied again because setContentView inflated new views that have not had it
        // set.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // The percentage is truncated integer division. With num 25 each correct answer is worth
        // 4, so 18 correct gives 1800 / 25 = 72. commit writes synchronously and overwrites any
        // earlier result under the same key.
        int percent = (score*100)/num;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this quiz, which reshuffles in setData. Finishing this
                // one means back does not return to the completed round.
                Intent intent = new Intent(WritingBody.this, WritingBody.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the writing topics screen and likewise finishes this one.
                Intent intent = new Intent(WritingBody.this, ActivityPeopleWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    private void animation() {
        // Bands of five correct answers: 0–5 crying, 6–10 sad, 11–15 smile, 16–20 thumbs up, above
        // 20 happy. score only ever increments from 0 and the ranges do not overlap, so exactly
        // one branch runs. For example, 13 passes 10 < 13 <= 15 and shows the smile frames.
        if (0<=score && score <=5){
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
            // Each face has 11 frames of 70 ms, and setOneShot(false) makes them loop, giving a
            // 770 ms cycle for as long as the screen stays up.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5<score && score<=10){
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
        if (10<score && score <=15){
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
        if (15<score && score <=20){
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
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        card = (CardView) findViewById(R.id.card_view);
        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        textL = (TextView)findViewById(R.id.textListen);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        write = (EditText)findViewById(R.id.type_here);
        check = (Button) findViewById(R.id.check);
        play = (Button) findViewById(R.id.play);

        // setData must come before setQuestionView, which indexes image. The first question is
        // shown at once, leaving qid at 1.
        setData();
        setQuestionView();

        // The no-suggestions flag asks the keyboard not to offer completions, so the word has to
        // be spelled out by hand.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handle = false;
                // Only the key-down half of Enter submits, so one press counts once. That press is
                // consumed even while check is disabled during the 200 ms swap; nothing is
                // submitted then, so a second answer is not scored against the outgoing word.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (check.isEnabled()) processAnswer();
                    handle = true;
                }
                return handle;
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaying the current word releases whatever is playing, including a feedback
                // sound, before starting the word again.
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


    public void processAnswer(){
        // Both sides are lowercased, so "Arm", "ARM" and "arm" all match a topic named arm.
        // Nothing is trimmed, so a leading space or two trailing spaces make the answer wrong.
        String answer = write.getText().toString().toLowerCase();
        // also accept the word followed by a trailing space
        String answer_space = info+" ";
        if (!(info.toLowerCase().equals(answer)) && !(answer_space.toLowerCase().equals(answer))) {
            // fals is only displayed; score is the only count that is saved.
            fals++;
            wrong.setText(": "+fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound is held in the shared player. When the next word's delayed
            // playback starts, it releases this player, cutting off any sound still playing.
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            // The field is cleared on both outcomes so the next word starts from empty input.
            write.setText("");
        }
        else{
            score++;
            correct.setText(": "+score);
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
        // qid already counts the question just answered. With num 25, after the 24th answer qid is
        // 24, so setQuestionView shows image[24] and sets qid to 25. The 25th answer then finds 25
        // < 25 false and goes to result.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabling check for the 200 ms swap keeps a second click or Enter from scoring
            // against info before setQuestionView replaces it.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The next question is loaded while the card is sliding out, then the card
                    // slides back in from the right.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            },200);
        }
        else{
            // The soft keyboard is hidden before the layout is swapped to the results screen. The
            // call is skipped when no view has focus.
            View view = this.getCurrentFocus();
            if (view!=null){
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(),0);}
            result();
        }
    }

    @Override
    public void onBackPressed(){
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image between 100% and 120% around its centre, 500 ms each way,
        // repeating without end.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView)ExitDialogView.findViewById(R.id.doyou))
                .setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes finishes without saving anything; only a round that reaches result writes a
                // score.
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
        // The window is obtained from the dialog after show, then given a transparent background,
        // full width and wrap-content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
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
