/*
 * Runs a spelling quiz over the organ topics in BuildOrgans: it shuffles their pictures, shows one
 * at a time, plays that topic's word after a delay, and checks what the user types against the
 * topic's name. onCreate loads the layout and calls setData, then setQuestionView. Each answer
 * goes through processAnswer, which updates score or fals and then either slides the card to the
 * next picture or, once num answers are in, swaps in the result layout through result(). The
 * shared qid counter is advanced by setQuestionView, so it counts the pictures shown and drives
 * the end test. One MediaPlayer field is released and replaced before every new sound, and is
 * released in onDestroy.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildOrgans;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingOrgans extends Activity {

    ImageView txtQuestion;

    TextView correct;
    TextView wrong;
    public String answer;
    /**
     * Topic picture resource ids in shuffled order; image[qid] is the next picture to show, and
     * setQuestionView maps it back to a topic to find its sound and name.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * Counts correct answers; result() turns it into a percentage of num, and animation() picks
     * the message band from it.
     */
    int score=0;//score
    /**
     * Index into image of the next picture. setQuestionView raises it right after showing one, so
     * between questions it equals the number of pictures already shown.
     */
    int qid=0; //question id
    /**
     * Counts wrong answers for the wrong label; it does not affect the saved percentage.
     */
    int fals=0;
    ImageView correctround;
    ImageView falseround;
    /**
     * Raw sound id and name of the topic whose picture is on screen, both set by setQuestionView;
     * processAnswer compares the typed text with info, and the play button replays sound.
     */
    int sound;
    String info;
    EditText write;
    CardView card;
    Button check;
    Button play;

    TextView textResult;
    TextView scoreResult;
    TextView textL;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;
    ImageView imageResult;
    MediaPlayer player;
    /**
     * Sized to the topic count, which bounds the lookup loop in setQuestionView.
     */
    int[] pizzaImages;

    /**
     * Questions per round and also the divisor for the stored percentage.
     */
    int num=17;
    /**
     * SharedPreferences file name and key under which result() stores this quiz's percentage.
     */
    String mainkey="people3";
    String key="org_score3";
    /**
     * Collects the picture id of each BuildOrgans topic, shuffles them so each round has a new
     * order, and copies them into image for indexed access. Each topic appears once, so a round
     * needs at least num topics for the qid lookups to stay in range.
     */
    private void setData(){
        imageList = new ArrayList<Integer>();
        for (int i=0; i<BuildOrgans.topics.length; i++){
            imageList.add(BuildOrgans.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image=new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid], finds the topic with that picture id to set sound and info, schedules the
     * word to play one second later, and then advances qid. It must only be called while qid is
     * below image.length.
     */
    private void setQuestionView() {
        // the array with the images is called up
        txtQuestion
                .setImageResource(image[qid]);
        /*  The array variables are compared with the current image to get the
         * actual sound Id*/
        pizzaImages = new int[BuildOrgans.topics.length];
        // Linear search over every topic with no break, so if two topics shared a picture id, the
        // later topic's sound and name would be kept.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD=BuildOrgans.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound= BuildOrgans.topics[i].getSound();
                info=BuildOrgans.topics[i].getName();
            }
        }
        //Play sound in handler
        Handler handler = new Handler();
        // The runnable reads the sound field when it fires, not when it is posted. If the next
        // question is set up within that second, it plays the newer word.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releasing any earlier clip first keeps at most one MediaPlayer held at a time;
                // the same pattern guards every place that creates a player.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(
                        getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Advancing qid here, after the lookup, is what lets processAnswer treat qid as the count
        // of questions shown.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen. The testAgain button that now exists is
     * what the delayed sound runnable checks for, so no word starts playing over the result.
     */
    private void result(){
        setContentView(R.layout.activity_result);

        ViewGroup mContaner= (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is applied again because setContentView created a fresh view tree that has not
        // been styled yet.
        Typeface bariol= Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult=(TextView)findViewById(R.id.textResult);
        scoreResult=(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView)findViewById(R.id.ImageResult);
        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);


        // Must run after the findViewById calls above, since it writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();
        //save score
        int percent=score*100/num;
        // Commit writes synchronously, so the value is stored before
        // either button can leave the screen.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        // Starts a new instance of this activity, which reshuffles through setData, and finishes
        // this one so only one quiz stays on the back stack.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(WritingOrgans.this, WritingOrgans.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Returns to ActivityPeopleWriting and closes the quiz with the same slide transition as
        // the retry button.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(WritingOrgans.this, ActivityPeopleWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }
    /**
     * Chooses a message and an eleven-frame face animation from score. The bands 0-5, 6-9, 10-12,
     * 13-14 and 15 and above do not overlap and cover every non-negative score, so exactly one
     * block runs. For example, a score of 11 fails the first two tests and matches 9<score<=12,
     * which shows the smile frames.
     */
    private void animation(){
        if(score>=0 && score<=5) {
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
            // Each frame lasts 70 ms, so one pass of eleven frames takes 770 ms; setOneShot(false)
            // repeats it until the screen is left.
            frameAnimation.setOneShot(false);
            // The animation is set as the background and then started; each band block repeats
            // this pattern with its own frames.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(5<score && score<=9) {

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
        if(9<score && score<=12) {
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
        if(12<score && score<=14) {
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
        if(14<score) {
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
        // Quiz layout that holds the card, picture, counters, input field and buttons.
        setContentView(R.layout.w_food2);

        // apply the custom font to all views
        ViewGroup mContaner= (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol= Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // Card view for animation
        card = (CardView)findViewById(R.id.card_view);
        //layout entry fields
        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        textL=(TextView)findViewById(R.id.textListen);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        correct= (TextView)findViewById(R.id.correct);
        wrong= (TextView)findViewById(R.id.wrong);

        write = (EditText)findViewById(R.id.type_here);
        check = (Button)findViewById(R.id.check);
        play = (Button)findViewById(R.id.play);

        // setData must run before setQuestionView, which indexes image. This first call shows
        // image[0] and leaves qid at 1.
        setData();
        setQuestionView();

        // The visible-password variation combined with the no-suggestions flag asks the keyboard
        // not to offer predictions, so the word is checked as typed.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);


        // Enter on key down submits like the check button, but only while check is enabled, so it
        // cannot answer twice during the 200 ms switch. Enter key-down is consumed either way,
        // while other keys and all key-up events return false.
        write.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            if (check.isEnabled()) processAnswer();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        // Replays the current word on demand, cutting off any clip already playing.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(
                        getApplicationContext(), sound);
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
     * Grades the typed text, plays right or wrong feedback, clears the field, then either moves to
     * the next picture or ends the round.
     */
    public void processAnswer(){

        /* variable to get the user's answer
         * and the information to the current picture
         */
        String answer = write.getText().toString().toLowerCase();
        // One trailing space is also accepted. For a name "Heart", both "heart" and "heart "
        // match, while "heart  " and " heart" count as wrong.
        String answer_space=info+" ";
        //comparison
        if(this.info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {

            // the user's score increased
            this.score = this.score + 1;
            
            // The label is updated right away, so it already includes this answer.
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(
                    getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            // The scale pulse on the green round marks a correct answer; the else branch pulses
            // falseround instead.
            Animation SCALE = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // Cleared in both branches so the next word starts from an empty field.
            write.setText("");

            // If the answer is wrong
        } else {
            // the wrong answer count increased
            fals= fals+1;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(
                    getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }
        // the quiz continued
        if (this.qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Check stays disabled until the next picture is set 200 ms later, which also blocks
            // the Enter shortcut during that gap.
            check.setEnabled(false);
            Handler anim=new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The next picture is set before check is re-enabled, so an answer can never
                    // be graded against the old info.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);
        }
        //when the quiz is completed, hide the keyboard and show the result
        else {
            // Hides the soft keyboard from the focused view before the layout is replaced; with no
            // focused view there is nothing to hide.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }




    /**
     * Overrides back without calling super, so the back key alone never leaves the quiz; a dialog
     * asks first.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,
                null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm  =(ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full size and 1.2 times its size about its centre, 500
        // ms each way, reversing forever while the dialog is up.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol= Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou=(TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes=(Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no=(Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

// Listener for the 'Yes' button
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishing leads to onDestroy, which releases the player; the dialog is
                        // closed as well.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

// Listener for the 'No' button
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only closes the dialog; the quiz and its counters carry on unchanged.
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();
        // The window is styled after show(): a transparent background, full width, and a height
        // that wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Player is still null if the screen closes before the first delayed clip was created.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
