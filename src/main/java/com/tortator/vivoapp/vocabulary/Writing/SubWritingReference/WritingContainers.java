/*
 * Runs a typing quiz over the BuildContainers topics. Each question shows a topic picture in
 * shuffled order, plays that topic's sound a second later, and checks the word typed into the
 * field against the topic's name. onCreate shuffles the pictures with setData and shows the first
 * one through setQuestionView. Every answer then goes through processAnswer, which updates the
 * right and wrong counters and either slides in the next picture or, after num answers, calls
 * result. result swaps in the result layout, lets animation pick a message and a looping frame
 * animation for the score band, and stores the percentage in shared preferences. One MediaPlayer
 * field is shared by every sound, and each user releases the old player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingReference;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildContainers;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritingContainers extends Activity {
    /**
     * Picture resource ids of every topic, shuffled by setData and copied into image, which
     * setQuestionView indexes by qid.
     */
    public List<Integer> imageList ;
    public int[] image;
    /**
     * Number of correct answers this round; animation picks its band from it, and result turns it
     * into a percentage of num.
     */
    int score = 0;
    public String answer;


    int[] pizzaImages;
    /**
     * Index of the next picture to show. setQuestionView reads image[qid] and then advances it, so
     * once the first question is on screen it is already 1.
     */
    int qid = 0;
    /**
     * Number of wrong answers, shown in the wrong counter.
     */
    int fals = 0;
    /**
     * Questions per round and the divisor of the stored percentage. image must hold at least this
     * many ids, because setQuestionView reads image[0] through image[num - 1].
     */
    int num = 23;
    /**
     * Raw resource id of the current topic's sound, set by setQuestionView and replayed by the
     * play button.
     */
    int sound;

    EditText write;
    Button play,check,again,toTopics;
    TextView scoreResult,correct,wrong,textResult;
    TextView scoreResultwrong;
    TextView textL;
    ImageView falseround,correctround,txtQuestion,imageResult;
    /**
     * Name of the current topic, which processAnswer compares the typed word against.
     */
    String info;
    CardView card;
    /**
     * The one player used for the word sounds and the answer sounds; whoever starts a sound
     * releases the previous player first, so only one plays at a time.
     */
    MediaPlayer player;

    /**
     * Preferences file and key under which result saves the percentage; each finished round
     * overwrites the last value.
     */
    String mainkey ="refer3";
    String key = "cont_score3";



    /**
     * Collects the picture id of every topic once and shuffles them, so each round shows the
     * topics in a new order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildContainers.topics.length; i++)
            imageList.add(BuildContainers.topics[i].getImageResourceId());
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }
    /**
     * Shows the picture at qid and scans the topics for the one whose picture id matches, taking
     * its sound and name. The scan does not stop at a match, so if two topics share a picture id,
     * the later topic's sound and name win.
     */
    private void setQuestionView(){
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[BuildContainers.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildContainers.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildContainers.topics[i].getSound();
                info = BuildContainers.topics[i].getName();
            }
        }
        // The handler posts to the main thread, so the runnable reads the sound value set just
        // above, one second after the picture appears.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override public void run() {
            if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
            // Stops whatever the player still holds, such as the answer feedback sound, before the
            // word starts.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player= MediaPlayer.create(getApplicationContext(),sound);
            player.start();
        }}, 1000);
        // Advanced only after the lookup, so qid counts the questions shown so far rather than
        // naming the one on screen.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen in the same activity. The font is applied
     * again because the views of the new layout did not exist at the call in onCreate.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 17 correct out of 23 gives 1700 / 23 = 73, and 23 correct
        // gives 100.
        int percent= score*100/num;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes the change synchronously before returning, so the saved percentage is in
        // place before either button leaves this screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this screen and finishes this one, so the new round
                // reshuffles and starts score, fals and qid at zero.
                Intent intent = new Intent(WritingContainers.this,WritingContainers.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to ActivityReferenceWriting and finishes this screen, with the same
                // slide transition.
                Intent intent = new Intent(WritingContainers.this,ActivityReferenceWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Picks one of five bands by the number correct: 0–5, 6–9, 10–14, 15–19 and above 19. The
     * bands do not overlap and score never drops below zero, so exactly one branch runs. Each
     * branch sets the message and count, then loops eleven frames at 70 ms each, about 0.77 s per
     * cycle. Example: 12 correct falls in 10–14 and shows "Fairly good." with the smile frames.
     */
    private void animation() {
        if (score>=0&&score<=5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
            // Create an Instance of AnimationDrawable
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add Frames from Drawable Resource to ImageView
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), 70); //Frame 0
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001), 70); //Frame 1
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002), 70); //Frame 2
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003), 70); //Frame 3
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004), 70); //Frame 4
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005), 70); //Frame 5
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006), 70); //Frame 6
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007), 70); //Frame 7
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008), 70); //Frame 8
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009), 70); //Frame 9
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010), 70); //Frame 10
            // Set Animation Type
            frameAnimation.setOneShot(false);
            // Assign to ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start Animation
            frameAnimation.start();
        }
        // Band of 6 to 9 correct: the same steps with the sad frames.
        if (5<score&&score<=9)  {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
            // Create an Instance of AnimationDrawable
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add Frames from Drawable Resource to ImageView
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000), 70); //Frame 0
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001), 70); //Frame 1
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002), 70); //Frame 2
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003), 70); //Frame 3
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004), 70); //Frame 4
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005), 70); //Frame 5
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006), 70); //Frame 6
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007), 70); //Frame 7
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008), 70); //Frame 8
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009), 70); //Frame 9
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), 70); //Frame 10
            // Set Animation Type
            frameAnimation.setOneShot(false);
            // Assign to ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start Animation
            frameAnimation.start();
        }
        // Band of 10 to 14 correct, with the smile frames.
        if (9<score&&score<=14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
            // Create an Instance of AnimationDrawable
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add Frames from Drawable Resource to ImageView
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000), 70); //Frame 0
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001), 70); //Frame 1
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002), 70); //Frame 2
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003), 70); //Frame 3
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004), 70); //Frame 4
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005), 70); //Frame 5
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006), 70); //Frame 6
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007), 70); //Frame 7
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008), 70); //Frame 8
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009), 70); //Frame 9
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010), 70); //Frame 10
            // Set Animation Type
            frameAnimation.setOneShot(false);
            // Assign to ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start Animation
            frameAnimation.start();
        }
        // Band of 15 to 19 correct, with the thumbs-up frames.
        if (14<score&&score<=19) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
            // Create an Instance of AnimationDrawable
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add Frames from Drawable Resource to ImageView
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70); //Frame 0
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70); //Frame 1
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70); //Frame 2
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70); //Frame 3
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70); //Frame 4
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70); //Frame 5
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70); //Frame 6
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70); //Frame 7
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70); //Frame 8
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70); //Frame 9
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70); //Frame 10
            // Set Animation Type
            frameAnimation.setOneShot(false);
            // Assign to ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start Animation
            frameAnimation.start();
        }
        // Any score above 19, with the happy frames; with num at 23, this covers 20 to 23.
        if (19<score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
            // Create an Instance of AnimationDrawable
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add Frames from Drawable Resource to ImageView
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000), 70); //Frame 0
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001), 70); //Frame 1
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002), 70); //Frame 2
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003), 70); //Frame 3
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004), 70); //Frame 4
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005), 70); //Frame 5
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006), 70); //Frame 6
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007), 70); //Frame 7
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008), 70); //Frame 8
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009), 70); //Frame 9
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010), 70); //Frame 10
            // Set Animation Type
            frameAnimation.setOneShot(false);
            // Assign to ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start Animation
            frameAnimation.start();
        }
    }

    /**
     * Builds the quiz screen and shows the first picture before the listeners are set. setData
     * must run before setQuestionView, which reads image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        card =(CardView)findViewById(R.id.card_view);
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        textL =(TextView)findViewById(R.id.textListen);
        correctround =(ImageView)findViewById(R.id.correctround);
        falseround =(ImageView)findViewById(R.id.falseround);
        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);
        write =(EditText)findViewById(R.id.type_here);
        check = (Button)findViewById(R.id.check);
        play = (Button)findViewById(R.id.play);

        setData();
        setQuestionView();

        // Requests no keyboard suggestions and a visible-password style field, so the text stays
        // as typed and is shown in plain form.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // On key-down, Enter submits the answer only while check is enabled, so it does nothing
        // during the 200 ms between questions. Enter is consumed even then; other keys and every
        // key-up return false and pass on to the field.
        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean processed = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (check.isEnabled()) processAnswer();
                        processed = true;
                    }
                }
                return processed;
            }
        });

        // Replays the current word's sound from the start on a new player, dropping any sound
        // still playing.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player= MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as Enter, but reached only while the button is enabled.
                processAnswer();
            }
        });
    }
    /**
     * Lowercases the typed text and compares it with the lowercased topic name, also accepting the
     * name followed by exactly one space. For a name "Box", "box" and "BOX " match, but " box" and
     * "box  " do not. Either way the field is cleared and the quiz moves on; there is no retry.
     */
    public void processAnswer(){
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info+" ";
        if(info.toLowerCase().equals(answer)||answer_space.toLowerCase().equals(answer)){
            // Right answer: counts up, plays the right-answer sound on a fresh player and pulses
            // the correct marker.
            score++;
            correct.setText(": "+score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player= MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale );
            correctround.startAnimation(SCALE);
            write.setText("");
        }
        else{
            // Wrong answer: the same steps with the wrong counter, the wrong sound and the wrong
            // marker.
            fals++;
            wrong.setText(": "+fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player= MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale );
            falseround.startAnimation(SCALE);
            write.setText("");
        }
        // qid already points past the question just answered. With num at 23, the 23rd answer
        // leaves qid at 23 and goes to the result; earlier answers slide the card out and bring in
        // the next picture.
        if(qid<num){
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left );
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // check stays disabled until the next picture is set 200 ms later. Otherwise a second
            // click or Enter would be judged against the same name and counted again.
            check.setEnabled(false);
            Handler anim=new Handler();
            anim.postDelayed(new Runnable() {
                @Override public void run() {
                    // Loads the next picture and name before re-enabling check, so the next answer
                    // is judged against the new word.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right );
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);
        }
        else {
            // Hides the soft keyboard while the focused field still exists, before result replaces
            // the layout.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }
    /**
     * Asks before leaving a round. The dialog's question image pulses between 100% and 120% of its
     * size around its centre, half a second each way, without end. Yes finishes the screen with
     * the slide transition; No only closes the dialog, and the round continues with its score
     * intact.
     */
    public void onBackPressed() {
        LayoutInflater inflate = LayoutInflater.from(this);
        View ExitDialogView = inflate.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView temp = (TextView) ExitDialogView.findViewById(R.id.doyou);
        temp.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WritingContainers.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // After showing, the window's default background is replaced with a transparent one and
        // the dialog is stretched to the full screen width, with the height of its content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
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
