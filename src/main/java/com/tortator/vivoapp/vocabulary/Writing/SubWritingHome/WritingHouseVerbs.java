/*
 * Runs a listen-and-spell quiz: the images of BuildHouseVerbs.topics are shown one at a time in
 * shuffled order, the matching word's sound is played, and the learner types the word. onCreate
 * fills the shuffled order with setData and shows the first question with setQuestionView, which
 * also advances qid. Each Enter press or check tap goes through processAnswer, which scores the
 * input and then either schedules the next question or calls result. result swaps in the result
 * layout and stores the percentage in SharedPreferences, and animation picks a message and a
 * looping frame animation by score band. The single player field is shared by the delayed word
 * playback, the replay button and the answer sounds, so each use releases the previous player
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingHouseVerbs extends Activity {

    /**
     * One MediaPlayer at a time for the word sound and the right and wrong clicks; whoever creates
     * a new one releases the old one first, so only one is ever held.
     */
    MediaPlayer player;
    Button toTopics,play,again,check;
    TextView textResult,scoreResult;
    ImageView imageResult;
    /**
     * Count of correct answers; it drives both the band chosen in animation and the stored
     * percentage.
     */
    int score = 0;
    /**
     * Name of the topic whose image is on screen, set in setQuestionView; processAnswer compares
     * the typed text against it.
     */
    String info;

    TextView scoreResultwrong;

    /**
     * Number of questions shown so far, not the index of the current one: setQuestionView reads
     * image[qid] and then increments, so while question 1 is on screen qid is 1.
     */
    int qid = 0;
    int[] pizzaImages;
    ImageView txtQuestion;
    CardView card;
    ImageView falseround;
    TextView wrong,correct;
    EditText write;
    /**
     * Count of wrong answers, shown next to the wrong marker.
     */
    int fals=0;
    /**
     * Questions per round; also the divisor for the stored percentage.
     */
    int num = 20;
    ImageView correctround;
    /**
     * Raw resource id of the current word's sound, replayed by the play button and by the delayed
     * playback.
     */
    int sound;
    /**
     * SharedPreferences file name and key under which result stores this quiz's percentage.
     */
    String mainkey="home3";
    String key="HV_score3";
    TextView textL;
    /**
     * setData must run before setQuestionView, because setQuestionView reads the image array that
     * setData fills.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        card= (CardView) findViewById(R.id.card_view);
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        textL=findViewById(R.id.textListen);
        correctround=findViewById(R.id.correctround);
        falseround=findViewById(R.id.falseround);
        correct=findViewById(R.id.correct);
        wrong=findViewById(R.id.wrong);
        write=findViewById(R.id.type_here);
        check=findViewById(R.id.check);
        play=findViewById(R.id.play);
        setData();
        setQuestionView();

        // The visible-password variation combined with the no-suggestions flag keeps the keyboard
        // from offering suggestions that would give the spelling away.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Lets the Enter key submit an answer just like the check button.
        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean hasImeNext = false;
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // check is disabled during the 200 ms switch to the next question, so Enter
                    // cannot submit twice for the same question. The Enter key-down is consumed
                    // either way.
                    if (check.isEnabled()) processAnswer();
                    hasImeNext = true;
                }
                return hasImeNext;
            }
        });

        //clicklistener set
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing before creating stops a word or answer sound that is still playing, so
                // replays never overlap.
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

    public List<Integer> imageList;
    public int[] image;
    public String answer;

    /**
     * Copies every topic's image id into a list, shuffles it so each launch asks in a new order,
     * then unboxes it into the int array that setQuestionView indexes.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildHouseVerbs.topics.length; i++) {
            imageList.add(BuildHouseVerbs.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid] and finds the topic with that image id to set sound and info. If several
     * topics share the id, the last one scanned wins; if none matches, sound and info keep their
     * previous values.
     */
    private void setQuestionView(){
        txtQuestion.setImageResource(image[qid]);
        // pizzaImages is sized to the topic count, and that length is the bound of the scan below.
        pizzaImages = new int[BuildHouseVerbs.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildHouseVerbs.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildHouseVerbs.topics[i].getSound();
                info = BuildHouseVerbs.topics[i].getName();
            }
        }

        // The word is played one second after the image appears rather than at once; the existing
        // onDestroy comment covers why the runnable checks before playing.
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

        // The increment comes after the lookup, so the next call shows the next shuffled image;
        // processAnswer compares qid with num to detect the last question.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the quiz view fields now point at
     * detached views. From here on, findViewById(R.id.testAgain) is non-null, and the delayed word
     * playback checks for that.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);

        animation();
        // Integer percentage of num, truncated: a score of 13 gives 13*100/20 = 65, and a score of
        // 0 gives 0.
        int percent=score*100/num;
        SharedPreferences sp2 = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sp2.edit();
        editor2.putInt(key,percent);
        // commit writes synchronously, so the new percentage is on disk before either button can
        // start another activity.
        editor2.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance so score, fals, qid and the shuffle all start over, then
                // finishes this one.
                Intent intent=new Intent(WritingHouseVerbs.this, WritingHouseVerbs.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WritingHouseVerbs.this, ActivityHomeWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks the text and an eleven-frame loop, each frame 70 ms, from the score band: 0 to 4, 5 to
     * 8, 9 to 12, 13 to 16, or above 16. The bands do not overlap, so exactly one block runs for
     * any score of 0 or more.
     */
    private void animation(){
        if (score>=0 && score<=4) {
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (4< score && score<=8){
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
        if (8< score && score<=12) {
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
        if (12< score && score<=16){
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
        // With num at 20 this band covers scores 17 to 20.
        if (16<score){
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

    /**
     * Lowercases the typed text and accepts either the lowercased name or the name followed by one
     * space. For the name "Sweep", both "SWEEP" and "sweep " are accepted, but " sweep" with a
     * leading space is not.
     */
    public void processAnswer() {
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info+" ";
        if (info.toLowerCase().equals(answer)|| answer_space.toLowerCase().equals(answer)) {
            ++score;
            correct.setText(": " + score);
            // Releasing here also cuts off the word sound if it is still playing, so the feedback
            // click is heard alone.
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
            // The field is cleared on both branches, so the next question starts empty.
            write.setText("");

        } else {
            ++fals;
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

        // Because qid already counts the current question, answering question 20 leaves qid at 20,
        // which fails this test and goes to result. Earlier answers slide the card out and load
        // the next question.
        if (qid < num) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabled until the delayed runnable has shown the next question, so a second tap
            // cannot score the same question again or advance qid twice.
            check.setEnabled(false);
            final Handler anim = new Handler();
            // The 200 ms delay lets the slide-out animation run before the image and sound change.
            // The card then slides back in from the right.
            anim.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);
        }


        else {
            // The keyboard is hidden before the result layout replaces the text field, so it does
            // not stay over the result screen.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }
    @Override
    public void onBackPressed() {
        // Back asks for confirmation in a dialog instead of leaving the quiz; yes finishes with
        // the same transition as the result buttons, and no only dismisses the dialog.
        View ExitDialogView= LayoutInflater.from(WritingHouseVerbs.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(WritingHouseVerbs.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm=ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% around its own centre, 500 ms each way,
        // reversing forever.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode((int) Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou=(TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes=(Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no=(Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The window is styled after show(). Its background is made transparent so only the
        // inflated layout is visible, and it is stretched to full screen width.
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
