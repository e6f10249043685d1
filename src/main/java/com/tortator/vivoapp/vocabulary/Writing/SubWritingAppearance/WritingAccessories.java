/*
 * Runs a spelling quiz of 25 rounds. Each round shows a shuffled picture from
 * BuildAccessories.topics, plays that topic's sound after a second, and checks the typed word
 * against the topic's name. setData shuffles the image ids once in onCreate. setQuestionView then
 * reads image[qid], looks up the matching sound and name, and advances qid. processAnswer scores
 * the typed text, then either animates to the next round or, once qid reaches num, calls result,
 * which swaps in the result layout, shows a score band animation and saves the percentage. One
 * MediaPlayer field is shared by the delayed word playback, the play button and the answer sounds;
 * each of them releases the previous player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingAppearance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildAccessories;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingAccessories extends Activity {
    /**
     * Topic image resource ids in shuffled order; filled only by setData and then copied into
     * image.
     */
    public List<Integer> imageList;
    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;
    Button play;
    Button check;
    ImageView txtQuestion;
    int[] pizzaImages;
    /**
     * Expected answer for the current round: the name of the topic whose image is on screen.
     */
    String info;
    /**
     * Question order read by setQuestionView: image[qid] is the picture for round qid.
     */
    public int[] image;
    /**
     * The single player shared by every sound in the quiz; whoever starts a new sound first
     * releases the one held here.
     */
    MediaPlayer player;
    /**
     * Sound resource of the topic on screen, set by setQuestionView and replayed by the play
     * button.
     */
    int sound;
    EditText write;
    public String answer;
    /**
     * Counts of correct and wrong answers shown in the correct and wrong labels; score alone picks
     * the result band and the saved percentage.
     */
    int score=0;
    /**
     * Index of the next question: setQuestionView shows image[qid] and then increments, so after
     * the first call it equals the number of rounds shown.
     */
    int qid=0;
    int fals = 0;
    TextView correct;
    TextView wrong;
    TextView textL;
    ImageView correctround;
    ImageView falseround;
    CardView card;
    /**
     * Number of rounds and the denominator of the saved percentage; rounds run until qid reaches
     * it, so image must hold at least this many entries.
     */
    int num = 25;
    /**
     * SharedPreferences file and key under which result stores the percentage.
     */
    String mainkey = "appear3";
    String key="access_score3";


    /**
     * Collects every topic's image id, shuffles the list so each launch asks in a new order, and
     * copies it into the int array image.
     */
    private void setData(){
        imageList = new ArrayList<>();
        int i = 0;
        for (i=0;i<= BuildAccessories.topics.length-1;i++) {
            imageList.add(BuildAccessories.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int k=0; k<image.length; k++){
            image[k]=imageList.get(k);

        }
    }


    /**
     * Shows the picture for round qid, finds the topic with the same image id to set sound and
     * info, schedules the word's sound a second later, and advances qid. If two topics shared an
     * image id, the later one in topics would win.
     */
    private void setQuestionView()
    {
        txtQuestion.setImageResource(image[qid]);
        // pizzaImages is only read for its length, which gives the loop the number of topics.
        pizzaImages = new int[BuildAccessories.topics.length];
        for (int k=0;k<pizzaImages.length;k++){
            int imageD=BuildAccessories.topics[k].getImageResourceId();
            if(image[qid]==imageD){
                sound=BuildAccessories.topics[k].getSound();
                info=BuildAccessories.topics[k].getName();
            }
        }
        // When the delay ends, any player still held, such as the answer feedback started in
        // processAnswer, is reset and released before the word's sound starts.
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
        // Incremented after the lookup, so qid already points at the next round while the user
        // types the current one; processAnswer relies on this to stop after num rounds.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so testAgain becomes findable and any word
     * playback still pending from setQuestionView returns without playing.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // Integer division truncates: 18 correct of 25 gives 1800 / 25 = 72, and 25 of 25 gives
        // 100.
        int percent = score * 100/num;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the stored percentage is in place before either button
        // can start another screen.
        editor.commit();
        // Starting a new instance of this activity resets score, fals and qid and reshuffles the
        // questions.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WritingAccessories.this, WritingAccessories.class);
                WritingAccessories.this.startActivity(intent);
                WritingAccessories.this.finish();
                WritingAccessories.this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
        // Returns to ActivityAppearanceWriting and finishes this screen, leaving the saved
        // percentage as the only record of the quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WritingAccessories.this, ActivityAppearanceWriting.class);
                WritingAccessories.this.startActivity(intent);
                WritingAccessories.this.finish();
                WritingAccessories.this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }
    /**
     * Picks one of five bands by score: 0 to 5, 6 to 10, 11 to 15, 16 to 20, and above 20. The
     * ranges do not overlap, so exactly one block runs for any non-negative score, and score only
     * ever increments. Each band sets its message and loops eleven frames of 70 ms, one cycle
     * every 770 ms.
     */
    private void animation(){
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
            // Not one-shot, so the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if( 5 < score && score <= 10)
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
        // A score of 11 fails the first two tests and lands here with the fairly good message.
        if( 10 < score && score <= 15)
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
        if( 15 < score && score <= 20)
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
        // Covers 21 to 25, the highest possible scores with num at 25.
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
     * Binds the quiz views, applies the bariol font to the whole view tree, and wires the Enter
     * key, the play button and the check button to the same answer handling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        card = (CardView)findViewById(R.id.card_view);
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        textL = (TextView)findViewById(R.id.textListen);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        write = (EditText)findViewById(R.id.type_here);
        check =(Button)findViewById(R.id.check);
        play = (Button)findViewById(R.id.play);

        // setData has to run before setQuestionView, because setQuestionView indexes image, which
        // setData creates.
        setData();
        setQuestionView();



        // visible-password variation keeps the keyboard from suggesting the word
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Enter submits only on key down, so one press does not submit twice. It also submits only
        // while check is enabled, so it cannot skip a round during the 200 ms transition.
        write.setOnKeyListener(new View.OnKeyListener()
        {
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                boolean processed = false;
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
                {
                    if (check.isEnabled()) processAnswer();
                    // Enter is consumed even while check is disabled, so the key never reaches the
                    // EditText; other keys and key-up events fall through to default handling.
                    processed = true;
                }


                return processed;
            }


        });



        // Replays the current round's word, releasing any player first so repeated taps do not
        // stack sounds.
        play.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                if (player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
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
    /**
     * Compares the lower-cased input with the lower-cased name, also accepting the name followed
     * by exactly one space: "hat " passes, but " hat" and "hat  " fail. Either branch updates its
     * counter, plays a feedback sound, pulses its marker and clears the input.
     */
    public void processAnswer()
    {
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";

        if(info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer))
        {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.scale);
            correctround.startAnimation(SCALE);
            write.setText("");
        } else
        {
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }


        // qid already counts the current round, so after the twenty-fifth answer qid equals 25 and
        // the quiz ends. Before that, check is disabled while the card slides out; 200 ms later
        // the next round is loaded, check is re-enabled and the card slides back in.
        if(qid< num)
        {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {

                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);
        }else {
            // The keyboard is hidden before result swaps the layout, while the focused view still
            // exists to supply a window token.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    /**
     * Asks for confirmation instead of leaving at once. The question mark grows to 120% around its
     * centre over 500 ms and shrinks back, repeating forever.
     */
    @Override
    public void onBackPressed() {

        //show dialog
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        Animation scale = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f );
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        //exit
        ExitDialogView.findViewById(R.id.btn_yes).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v){
                        // Finishing the activity leads to onDestroy, which releases any player
                        // still held.
                        WritingAccessories.this.finish();
                        WritingAccessories.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        //cancel
        ExitDialogView.findViewById(R.id.btn_no).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();

        //make dialog responsive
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
