/*
 * Runs a spelling quiz. Each round shows a picture from BuildFamily.topics in shuffled order,
 * plays its word one second later, and checks the typed answer against that topic's name. onCreate
 * builds the order with setData and shows the first picture. Each answer goes through
 * processAnswer, which updates the counters and then either slides the card to the next picture
 * or, after num answers, switches to the result layout. setQuestionView sets qid, sound and info
 * for the picture it shows, and every playback first releases the single MediaPlayer held in
 * player. result stores a percentage in SharedPreferences and picks an animated face by score
 * band.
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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildFamily;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingFamily extends Activity {
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    TextView textResult;
    Button again, toTopics;
    /**
     * score counts correct answers and fals counts wrong ones; both only ever grow, so score is
     * never negative when animation() picks a band.
     */
    int score=0;
    /**
     * Index of the next picture, not the shown one: setQuestionView reads image[qid] and then
     * increments it, so while a question is on screen qid is one past it.
     */
    int qid=0;
    /**
     * sound holds the audio resource id of the shown picture's topic; both the delayed playback
     * and the play button read it.
     */
    int fals = 0, sound;
    /**
     * Both the number of answers before the result screen and the divisor of the stored
     * percentage; setQuestionView reads image[0] through image[num-1], so BuildFamily.topics needs
     * at least num entries.
     */
    int num = 29; // number of questions
    /**
     * Shuffled picture ids of all topics; their order is the question order.
     */
    public int[] image;
    int[] pizzaImages;
    public List<Integer> imageList;
    public String answer;
    /**
     * Name of the shown topic, which processAnswer uses as the expected answer.
     */
    String info;

    CardView card;
    /**
     * mainkey names the SharedPreferences file and key names the entry in it; result() overwrites
     * that entry with each finished run's percentage.
     */
    String mainkey = "people3", key="family_score3";
    Button check, play;
    TextView textL,  correct, wrong;
    EditText write;
    ImageView txtQuestion, correctround,
            falseround;
    /**
     * The one player held at a time; each caller resets and releases it before creating the next,
     * so the word, the answer sounds and replays never play together.
     */
    MediaPlayer player;

    /**
     * Collects every topic's picture id and shuffles the list once per activity instance, so a
     * restart through the again button gets a new order.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildFamily.topics.length; i++) {
            imageList.add(BuildFamily.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView()
    {

       txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildFamily.topics.length];
        // The shown id is matched against every topic to recover its sound and name. If several
        // topics share an id the last one wins; if none matches, sound and info keep the previous
        // question's values.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildFamily.topics[i].getImageResourceId();


            if (image[qid] == imageD){
                sound = BuildFamily.topics[i].getSound();
                info = BuildFamily.topics[i].getName();
            }


        }

        // The task reads the sound field when it runs a second later, not when it is posted, so it
        // plays whatever value the field holds at that moment.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if(player!=null) {
                    player.reset();

                    player.release();
                    player=null;

                }

                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();

            }
        }, 1000);

        // Incremented only after image[qid] and the lookup have used the old value; processAnswer
        // compares this advanced value with num.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so every view used here must be looked up
     * again, and the quiz views, write included, are gone after this call.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation() writes to textResult, scoreResultwrong and imageResult, so it must run after
        // they are found above.
        animation();

        // Integer division truncates: 20 correct out of 29 gives 2000/29 = 68, not 69, and 29
        // correct gives 100.
        int percent = (score*100)/num;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes the value before returning, so it is stored before either button can leave
        // this screen.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh instance of this activity reshuffles the pictures and starts with zero
                // counters; finishing this one keeps the result screen out of the back stack.
                Intent intent = new Intent(WritingFamily.this,WritingFamily.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ActivityPeopleWriting and finishes this screen, so going back from there
                // does not return to the result.
                Intent intent = new Intent(WritingFamily.this,ActivityPeopleWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }
    /**
     * Chooses one of five bands by score: 0–6, 7–12, 13–18, 19–24, and 25 or more. The bounds do
     * not overlap and score is never negative, so exactly one branch runs; for example, 13 correct
     * shows "Fairly good." with the smile frames. Each band plays eleven frames at 70 ms each.
     */
    private void animation(){

        if(score>=0 && score<=6){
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
            // Not one-shot, so the 770 ms cycle repeats for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if(6<score && score<=12) {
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
        if(12<score && score<=18) {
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

        if(18<score && score<=24) {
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

        if(24<score ){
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

        // The layout and font are set before any view is looked up, and setData must run before
        // setQuestionView, which indexes the image array it fills.
        setContentView(R.layout.w_food2);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        card = (CardView)findViewById(R.id.card_view);
        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        textL = (TextView)findViewById(R.id.textListen);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        write = (EditText)findViewById(R.id.type_here);
        check = (Button)findViewById(R.id.check);
        play= (Button)findViewById(R.id.play);

        setData();
        setQuestionView();


        // Visible-password input with no suggestions keeps the keyboard from offering or
        // auto-correcting words, so the letters checked are the ones typed.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        write.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Only the key-down of Enter is acted on and consumed, so a single press submits
                // once.
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER) {

                    // Guarded by check.isEnabled(), so pressing Enter during the 200 ms card
                    // transition cannot submit a second answer and skip a picture.
                    if (check.isEnabled()) processAnswer();

                    handled = true;
                }
                return handled;
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replays the shown picture's word; sound already holds it, because
                // setQuestionView set it when the picture appeared.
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
            public void onClick(View view) {
                processAnswer();


            }
        });
    }

    public void processAnswer(){

        String answer = write.getText().toString().toLowerCase();
        // Both sides are lowercased, so case is ignored, and one trailing space is also accepted.
        // For the name Mother, "mother" and "mother " match, but " mother" and "mother  " do not.
        String answer_space = info + " ";

        if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;
            correct.setText(": "+score);

            if(player!=null) {
                player.reset();

                player.release();
                player=null;

            }

            player= MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);

            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // The field is cleared in both branches, so the next picture starts with empty input.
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

            Animation SCALE = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);

            write.setText("");

        }
        // qid already points past the answered picture: after the 29th answer it is 29, so with
        // num at 29 the quiz ends after exactly num answers.
        if(qid<num) {
            final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // check stays disabled until the next picture is in place; otherwise a second tap
            // could call processAnswer again and advance qid twice.
            check.setEnabled(false);
            Handler anim=new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The next picture is set 200 ms after the slide-out starts, so it is already
                    // in the card when the card slides back in from the right.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);

                }
            }, 200);


        }
        else{
            // The keyboard is hidden while the quiz's EditText still has focus, because result()
            // replaces the layout and that view with it.
            View view = WritingFamily.this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so Back alone never leaves the quiz; the activity
        // finishes only through the dialog's yes button.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between normal size and 1.2 times its size, scaled about its
        // centre, 500 ms each way, reversing without end.
        Animation scale = new ScaleAnimation((float) 1.0, (float) 1.2, (float) 1.0, (float) 1.2,
                Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView text = (TextView) ExitDialogView.findViewById(R.id.doyou);
        text.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without starting another activity returns to whatever screen opened
                // the quiz, and the score is not saved, because result() never ran.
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
        // The window's background and size are changed after show(): the themed background is
        // replaced with a transparent one, and the dialog spans the full width with a height that
        // wraps its content.
        exitDialog.show();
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
