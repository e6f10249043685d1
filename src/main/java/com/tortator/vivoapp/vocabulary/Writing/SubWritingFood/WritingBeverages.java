/*
 * Runs a spelling round for beverage vocabulary. It shuffles the beverage topics' pictures, shows
 * one at a time while the word is spoken, and checks what the learner types against that topic's
 * name. setData fixes the order once, setQuestionView loads the picture at qid, looks up its sound
 * and name and advances qid, and processAnswer scores the typed text and then either schedules the
 * next question or calls result. result swaps in the result layout, lets animation pick a verdict
 * from the number of correct answers, and stores a percentage in shared preferences. The delayed
 * word playback, the play button, the answer sounds and onDestroy all share one MediaPlayer field,
 * and each of the first three releases the old player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingFood;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildBeverages;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All round state lives in fields of one instance. A round is never reset in place: the result
 * screen starts a fresh instance, which reshuffles and starts again from zero.
 */
public class WritingBeverages extends Activity {

    ImageView txtQuestion,imageResult,correctround,falseround;
    Button  check,play,again,toTopics;
    CardView card;
    EditText write;
    /**
     * score and fals count correct and wrong answers. qid is the index into image of the next
     * picture to show, so while a question is on screen it is one past that picture's index.
     */
    int score = 0,qid=0,fals=0;

    TextView textL,scoreResult,scoreResultwrong,textResult,correct,wrong;

    /**
     * Used only by setData as a shuffle buffer; image holds the same ids in the order the
     * questions are asked.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;

    String info;

    /**
     * Sets the number of questions per round and is also the divisor of the stored percentage. The
     * round reads image[0] through image[num-1], so BuildBeverages.topics needs at least num
     * entries.
     */
    int num=19;

    MediaPlayer player;
    int[] pizzaImages;

    /**
     * Holds the audio resource of the topic on screen. setQuestionView sets it together with info,
     * which is that topic's name; the play button, the delayed playback and processAnswer read
     * them.
     */
    int sound;


    /**
     * Names the preference file and key that result writes the last round's percentage to; code
     * that reads this score must use the same pair.
     */
    String mainkey = "your_prefs3";
    String key = "bev_score3";

    /**
     * Collects each topic's picture id and shuffles the list, so every new instance asks the
     * topics in a different order. The ids are then copied into an int array so qid can index
     * them.
     */
    private void setData() {
        imageList=new ArrayList<Integer>();
        for (int i = 0; i < BuildBeverages.topics.length; i++) {
            imageList.add(BuildBeverages.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image=new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i]=imageList.get(i);
        }
    }
    /**
     * Shows picture image[qid], finds the matching topic's sound and name, schedules the spoken
     * word, then moves qid on to the next picture.
     */
    private void setQuestionView(){

        txtQuestion.setImageResource(image[qid]);
        // The array is created only so its length can bound the scan over all topics. If two
        // topics shared a picture id, the later one's sound and name would win, because each match
        // overwrites the last.
        pizzaImages=new int[BuildBeverages.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBeverages.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildBeverages.topics[i].getSound();
                info = BuildBeverages.topics[i].getName();
            }
        }
        // The word is spoken one second after the picture appears. The callback reads the sound
        // field when it runs, not when it is posted, so it plays whatever question is current at
        // that moment.
        final Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releasing the previous player first means a feedback sound or an earlier word is
                // cut off instead of overlapping the new one.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),
                        sound);
                player.start();
            }
        },1000);

        // With qid advanced here, it counts the questions shown so far; processAnswer compares it
        // with num to decide whether another question remains.
        qid++;


    }
    /**
     * Ends the round: it replaces the quiz layout, shows the verdict, saves the percentage and
     * wires the two buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // The font is applied again because setContentView built a new view tree, and the quiz
        // screen's fonts do not carry over to it.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol=Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult=(TextView)findViewById(R.id.textResult);
        scoreResult=(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);

        imageResult=(ImageView)findViewById(R.id.ImageResult);
        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);
        animation();

        // Integer division truncates. For example, 13 correct out of 19 gives 1300 / 19 = 68, not
        // 68.4.
        int percent = (score * 100)/ num;
        SharedPreferences sp = getSharedPreferences(mainkey,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes the value synchronously and overwrites whatever an earlier round stored
        // under the same key.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance and finishes this one, so the next round gets freshly
                // shuffled data and zeroed counters.
                Intent intent = new Intent(WritingBeverages.this, WritingBeverages.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the food writing topics list and finishes this activity, so back from
                // there does not return to the finished result.
                Intent intent = new Intent(WritingBeverages.this, ActivityFoodWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

    }

    /**
     * Picks the verdict and looping animation by score band: 0–5 crying, 6–9 sad, 10–12 smile,
     * 13–15 thumbs-up, 16 and up happy. The bands don't overlap, so any non-negative score sets
     * exactly one of them.
     */
    private void animation(){

        if(score>=0 && score<=5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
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
            // Each band's animation has 11 frames of 70 ms, so one cycle lasts about 770 ms; with
            // one-shot off, it repeats until the activity ends.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if(5<score && score<=9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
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

            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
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

        if(12<score && score<=15) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();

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

        // Has no upper bound, so any score above 15, up to num, lands here.
        if(15<score ) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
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
     * Sets up the quiz screen, builds the question order, shows the first question and attaches
     * the input handlers.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState){

       super.onCreate(savedInstanceState);
       setContentView(R.layout.w_food2);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol=Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        card=(CardView)findViewById(R.id.card_view);
        txtQuestion=(ImageView)findViewById(R.id.ImageView1);
        textL=(TextView)findViewById(R.id.textListen);
        correctround=(ImageView)findViewById(R.id.correctround);
        falseround=(ImageView)findViewById(R.id.falseround);
        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);

        write=(EditText)findViewById(R.id.type_here);



        check=(Button)findViewById(R.id.check);
        play=(Button)findViewById(R.id.play);

        // setData must run before setQuestionView, which reads image. That first call sets qid to
        // 1 and schedules the first spoken word.
        setData();
        setQuestionView();
        // The input type is applied after the first question is set up.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // Lets Enter on the keyboard submit the answer, as the check button does.
        write.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Only the key-down of Enter is consumed and answered; the matching key-up and all
                // other keys return false and go on to the field.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Testing isEnabled stops Enter from scoring a second answer during the 200 ms
                    // swap, when check is disabled and info still holds the previous name.
                    if (check.isEnabled()) processAnswer();

                    handled = true;
                }
                return handled;
            }

        });

        // Replays the current word at once, using the sound field that the latest setQuestionView
        // set.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),
                        sound);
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
     * Scores the typed text against the current name, gives sound and animation feedback, clears
     * the field, and then either moves on or ends the round.
     */
    public void processAnswer(){

       String answer=write.getText().toString().toLowerCase();
        // Matching ignores case and is otherwise exact, except that one trailing space is allowed.
        // For a name Milk, "milk" and "MILK " pass, while " milk" or "milk" followed by two spaces
        // count as wrong.
        String answer_space=info+" ";

       if (info.toLowerCase().equals(answer)|| answer_space.toLowerCase().equals(answer)){
           score++;
           correct.setText(": " + score);

           if (player != null) {
               player.reset();
               player.release();
               player = null;
           }
           player = MediaPlayer.create(getApplicationContext(),
                   R.raw.rightanswerclick);
           player.start();
           Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
           correctround.startAnimation(SCALE);
           // The field is cleared on both branches, so the next question starts empty.
           write.setText("");

       }else {
           fals++;
           wrong.setText(": " + fals);
           if (player != null) {
               player.reset();
               player.release();
               player = null;
           }
           player = MediaPlayer.create(getApplicationContext(),
                   R.raw.wrongsound);
           player.start();
           Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
           falseround.startAnimation(SCALE);
           write.setText("");

       }

        // qid was already advanced when this picture was shown, so qid < num means fewer than num
        // questions have been asked. With num at 19, the 19th answer makes qid 19 and leads to
        // result.
        if(qid<num) {
             Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
             FdSc.setInterpolator(new AccelerateInterpolator());
             card.startAnimation(FdSc);
             // Disabling check for the 200 ms slide-out stops a second tap from scoring the old
             // question again or loading two questions.
             check.setEnabled(false);
             final Handler anim = new Handler();
             anim.postDelayed(new Runnable() {
                 @Override
                 public void run() {
                     // The next picture is loaded only after the outgoing slide has had its 200
                     // ms, then the card slides back in from the right.
                     setQuestionView();
                     check.setEnabled(true);

                     Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                     FdSc.setInterpolator(new DecelerateInterpolator());
                     card.startAnimation(FdSc);
                 }
             }, 200);

            } else {
                // Closes the soft keyboard before the layout is swapped. getCurrentFocus returns
                // null when no view has focus, and then there is nothing to hide.
                View view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
              result();

            }
}

/**
 * Back does not leave at once: super is not called, so the activity stays until the learner
 * confirms in the dialog.
 */
@Override
public void onBackPressed() {

         View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulsing scale around the icon's centre
        Animation a  = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // Together with the repeat settings below, this sets the length of each half of the pulse.
        a.setDuration(500);
        // REVERSE with an infinite repeat count makes the icon grow to 1.2x and shrink back
        // indefinitely, 500 ms each way.
        a.setRepeatMode(Animation.REVERSE);
        a.setRepeatCount(Animation.INFINITE);
        a.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(a);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView badge= (TextView) ExitDialogView.findViewById(R.id.doyou);
        badge.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Confirming finishes without calling result, so an abandoned round stores no percentage
        // and keeps the last saved one.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();

            }
        });
        // Declining only closes the dialog; the question, counters and any pending delayed
        // callbacks carry on unchanged.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });


        // The window's transparent background and full-width layout are set on the dialog's window
        // after show.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
