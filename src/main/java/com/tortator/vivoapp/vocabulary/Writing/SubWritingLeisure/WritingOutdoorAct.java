/*
 * Runs a 21-round spelling quiz for outdoor-activity words: each round shows a picture, plays its
 * word aloud after a second, and the learner types the word. setData shuffles the picture ids
 * once; setQuestionView then shows image[qid], copies that picture's sound and name into the
 * shared fields sound and info, and advances qid. processAnswer scores the typed text against
 * info, then either slides in the next picture or, once qid reaches num, switches to the result
 * layout, where the percentage is saved and a face animation for the score band loops. One
 * MediaPlayer field is released and replaced before every sound.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingLeisure;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildOutdooractivities;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingOutdoorAct extends Activity {

    /**
     * Count of correct answers; it drives the on-screen counter, the stored percentage and the
     * result band.
     */
    int score=0;
    /**
     * Index into image of the next picture to show. setQuestionView increments it after showing,
     * so while the learner answers it equals the number of pictures shown so far.
     */
    int qid=0;
    int fals=0;
    /**
     * Rounds per quiz, and the divisor of the saved percentage.
     */
    int num=21;
    EditText write;
    TextView textL;
    TextView wrong, correct, textResult, scoreResult, scoreResultwrong;
    Button check;
    /**
     * SharedPreferences file name and key under which result() stores the percentage.
     */
    String mainkey = "leisure3", key = "out_score3";

    Button toTopics,again,play;
    ImageView imageResult;
    /**
     * Raw sound resource of the picture on screen, set by setQuestionView and read by the delayed
     * playback and the play button.
     */
    int sound;
    /**
     * Expected answer for the picture on screen, the name of the matching topic, read by
     * processAnswer.
     */
    String info;
    public String answer;
    /**
     * Picture ids in this run's shuffled order, indexed by qid.
     */
    public int image[];
    int pizzaImages[];
    ImageView txtQuestion;
    ImageView correctround, falseround;
    /**
     * At most one player is kept; each new sound first resets and releases the old one so players
     * do not pile up.
     */
    MediaPlayer player;
    public List<Integer> imageList;
    CardView card;

    /**
     * Collects the image resource id of every topic, shuffles them, and copies the list into the
     * int array that setQuestionView indexes.
     */
    private void setData()
    {
        imageList = new ArrayList<Integer>();

        for(int i=0;i<BuildOutdooractivities.topics.length;i++)
        {
            imageList.add(BuildOutdooractivities.topics[i].getImageResourceId());
        }

        // Shuffling keeps each topic's id exactly once but changes the order, so every run of the
        // quiz asks the pictures in a new sequence.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i=0;i<image.length;i++)
        {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Shows the picture at qid, finds the topic with the same image id to load its sound and name,
     * schedules the spoken word, then advances qid.
     */
    private void setQuestionView()
    {

        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildOutdooractivities.topics.length];

        for(int i=0;i<pizzaImages.length;i++)
        {

            int imageId = BuildOutdooractivities.topics[i].getImageResourceId();


            // If no topic matches, sound and info keep the previous round's values; if several
            // topics share the id, the last one in the array wins.
            if (image[qid]==imageId)
            {
                sound = BuildOutdooractivities.topics[i].getSound();
                info = BuildOutdooractivities.topics[i].getName();
            }

        }

        Handler handler = new Handler();
        // The field sound is read when the runnable fires, one second later, not when it is
        // posted, so it plays whichever word is current at that moment.
        handler.postDelayed(new Runnable() {
            public void run () {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;


                // Any sound still playing, such as the right/wrong feedback, is stopped and freed
                // before the word is played.
                if (player !=null)
                {
                    player.reset();
                    player.release();
                    player = null;;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        }, 1000);

        // Incrementing last means the next call shows the following picture and processAnswer can
        // compare qid directly with num.
        qid++;
    }

    /**
     * Replaces the quiz screen with the result layout, fills it for the final score, stores the
     * percentage, and wires the retry and back-to-topics buttons.
     */
    private void result(){

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again=(Button) findViewById(R.id.testAgain);
        toTopics=(Button) findViewById(R.id.backToTopics);

        animation();

        // Integer percentage truncated toward zero: for example 15 correct gives 15*100/21 =
        // 1500/21 = 71.
        int percent=(score*100/num);
        SharedPreferences sp=getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor phpPrefEditor=sp.edit();
        phpPrefEditor.putInt(key, percent);
        // commit writes synchronously, so the stored value is on disk before either button can
        // leave this screen.
        phpPrefEditor.commit();





        again.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {

                // Starting a new instance and finishing this one resets score, fals and qid and
                // reshuffles the pictures.
                Intent intent = new Intent(WritingOutdoorAct.this, WritingOutdoorAct.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);



            }
        });

        toTopics.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // Leaves for the leisure writing topic list and finishes this quiz so back does
                // not return to the result screen.
                Intent intent = new Intent(WritingOutdoorAct.this, ActivityLeisureWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });
    }

    /**
     * Picks a message and looping face animation by score band: 0–5 crying, 6–10 sad, 11–14 smile,
     * 15–17 thumbs-up, 18 and up happy. The bands do not overlap, so exactly one branch runs for
     * any score from 0 upward.
     */
    private void animation ()
    {

        if ((score>=0)&&(score<=5)) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT");

            // Eleven frames at 70 ms each make one cycle of 770 ms.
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

        // With 8 correct, the first test fails (8 > 5) and this one passes, showing "Poor, below
        // the average." with the sad frames.
        if ((5<score)&&(score<=10)) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT");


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

        if ((10<score)&&(score<=14)) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT");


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

        if ((14<score)&&(score<=17)) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT");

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

        if (17<score){

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT");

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
     * Sets up the quiz layout and font, shows the first picture, and wires the Enter key, play
     * button and check button to the shared answer and playback logic.
     */
    protected void onCreate ( Bundle savedInstanceState)
    {


        super.onCreate( savedInstanceState);


        setContentView( R.layout.w_food2);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        card = (CardView) findViewById(R.id.card_view);

        txtQuestion = (ImageView) findViewById ( R.id.ImageView1);
        textL = (TextView) findViewById(R.id.textListen);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        write = (EditText) findViewById(R.id.type_here);
        check=(Button) findViewById(R.id.check);
        play =(Button) findViewById(R.id.play);

        setData();
        // The first picture is shown here, so qid is already 1 before the learner answers
        // anything.
        setQuestionView();

        // The visible-password variation with no suggestions keeps the keyboard from offering or
        // auto-correcting the word, so the learner must spell it unaided.
        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean result=false;
                // Only the key-down half of Enter is acted on, so one press answers once. The
                // isEnabled check makes Enter respect the same 200 ms lock as the check button
                // during the slide.
                if((event.getAction()== KeyEvent.ACTION_DOWN) && (keyCode==KeyEvent.KEYCODE_ENTER))
                {
                    if (check.isEnabled()) processAnswer();
                    // Enter is consumed even while the button is locked, so the EditText's default
                    // Enter handling never runs.
                    result=true;
                }
                return result;
            }
        });



        play.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)

            {

                // Replaying releases the current player first, so repeated taps restart the word
                // rather than overlapping it.
                if (player !=null)
                {
                    player.reset();
                    player.release();
                    player = null;;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }

        } );



        check.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)

            {
                processAnswer();

            }
        });

    }

    /**
     * Scores the typed text, gives sound and scale-animation feedback, clears the field, then
     * moves to the next round or to the result screen.
     */
    public void processAnswer ( )
    {

        // Only case is normalised; surrounding spaces are kept, so the check below decides which
        // spacing is accepted.
        String answer = write.getText().toString().toLowerCase();
        // One trailing space is tolerated as an alternative form of the answer.
        String answer_space = info + " ";


        // With info "Hiking", both "hiking" and "hiking " match, but " hiking" or "hiking  "
        // counts as wrong.
        if (info.toLowerCase().equals(answer)||answer_space.toLowerCase().equals(answer))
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

            Animation scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(scaleAnim);

            // The field is cleared on both outcomes so the next round starts with empty input.
            write.setText("");

        }
        else {

            fals++;

            wrong.setText(": " + fals);


            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(scaleAnim);

            write.setText("");

        }

        // After the 21st picture qid is 21, so answering it fails qid < num and the result screen
        // follows; earlier answers load the next picture.
        if (qid < num) {

            Animation slideOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            slideOut.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(slideOut);

            // Check stays disabled until the next picture has been loaded, so a second tap during
            // the 200 ms slide cannot score the same word twice.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                public void run() {
                    // The next picture and its sound are loaded only after the outgoing slide has
                    // had its 200 ms, so the card changes while it is off to the left.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    slideIn.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(slideIn);
                }
            }, 200);

        }else {
            // The keyboard is hidden before result() swaps the layout, since the EditText that
            // opened it goes away with the quiz screen.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }


    }

    /**
     * Back never closes the quiz directly: super is not called, and a confirmation dialog decides
     * whether to leave.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // scale animation for sign
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Together with REVERSE and INFINITE, this grows the question mark to 120% and back around
        // its centre every second, for as long as the dialog is shown.
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // Use this font everywhere
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        // set Typeface to btn (yes or no)
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Confirming finishes the quiz without saving a score, since only result()
                        // writes one.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });

        // The window is adjusted after show, giving the dialog a transparent background around its
        // layout and the full screen width.
        exitDialog.show();
        final Window window = exitDialog.getWindow();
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
