/*
 * Runs a multiple-choice picture quiz over the topics in BuildSpace. Each round shows one topic's
 * image and four name buttons, and exactly one button holds the matching name. onCreate shuffles
 * the image IDs through setData, binds the views and shows the first question through
 * setQuestionView. Every button tap goes to getAnswer, which scores the tap, plays a sound and,
 * after 800 ms, shows the next question or the result screen. An int stored as "num" in the
 * "test_num" preferences is reset to 0 for each question and set to 1 after the first tap, so only
 * that tap is scored; result() stores the score as a percentage and shows a looping face animation
 * chosen by score band.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEnvironment;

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
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSpace;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SpaceTestActivity extends AppCompatActivity {


    /**
     * Count of questions whose first tap was correct; animation() also uses it to pick the result
     * band, and result() uses it for the stored percentage.
     */
    int score = 0;
    /**
     * Index into image of the question to show next. setQuestionView reads image[qid] and then
     * increments it, so once the first question is on screen qid is 1.
     */
    int qid = 0;
    /**
     * Count of questions whose first tap was wrong; it is shown in the quiz counter and on the
     * result screen.
     */
    int fals = 0;
    /**
     * Questions per run. getAnswer compares qid with it to end the quiz and result() divides by
     * it, so image must hold at least this many entries or image[qid] throws.
     */
    int qNum = 32;
    /**
     * Name of the topic whose image is on screen. setQuestionView sets it, and the click handlers
     * and getAnswer compare button labels against it.
     */
    public String answer;
    TextView scoreResult,scoreResultwrong;
    TextView textResult;
    ImageView imageResult;
    Button again, toTopics;
    TextView correct, wrong;
    ImageView falseround, correctround;
    MediaPlayer player;
    /**
     * Preference file and key under which result() writes the percentage score, replacing any
     * earlier value.
     */
    String mainkey = "environment";
    String key = "space_score";
    public List<Integer> imageList;
    /**
     * Topic image resource IDs in shuffled order; their order is the question order.
     */
    public int[] image;

    public String[] buttonTx;
    /**
     * Gathers every topic's image ID, shuffles them and copies them to a plain int array, so each
     * run asks the topics in a new random order.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildSpace.topics.length; i++) {
            imageList.add(BuildSpace.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    ImageView txtQuestion;
    Button button1, button2, button3, button4;

    private void setQuestionView() {
        List<String> engList = new ArrayList<String>();


        // The topic whose image ID matches the current image supplies answer, and every other
        // topic becomes a distractor. If two topics shared an ID, the later one would set answer.
        // If none matches, answer keeps its value from the previous round.
        for (int i = 0; i < BuildSpace.topics.length; i++) {
            if (image[qid] == BuildSpace.topics[i].getImageResourceId())
            {
                answer = BuildSpace.topics[i].getName();
            } else {
                engList.add(BuildSpace.topics[i].getName());

            }
        }
        // Shuffling before taking eng[0..2] picks three random distractors each round. This needs
        // at least three non-matching topics, so BuildSpace.topics must have four or more entries.
        Collections.shuffle(engList);
        String[] eng = (String[]) engList.toArray(new String[engList.size()]);
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // randomises which button gets the right name.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Each background reset clears the green or red colouring left from the previous round's
        // taps.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Resets the per-question flag to 0 so getAnswer scores the next tap. commit writes
        // synchronously, so the value is stored before any tap can read it.
        SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        int num = 0;

        editor.putInt("num", num);
        editor.commit();

        // The increment comes after the image is shown, so qid counts questions already displayed.
        // When question 32 appears qid becomes 32, and the next getAnswer call goes to result().
        qid++;

    }

    private void result() {
        // Swaps the quiz layout for the results layout. The font is applied again because these
        // are new views that did not exist when onCreate styled the tree.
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

        // Integer division truncates: for example, 20 correct out of 32 gives 2000/32 = 62.
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Overwrites the stored percentage, so only the latest completed run is kept under this
        // key.
        editor.putInt( key, percent );
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes the current one, so score,
                // qid and fals start again at zero with a fresh shuffle.
                Intent intent = new Intent(SpaceTestActivity.this, SpaceTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the environment test screen and closes this quiz, so it is not left
                // on the back stack.
                Intent intent = new Intent(SpaceTestActivity.this, ActivityEnvironmentTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * Picks a message and an 11-frame looping animation by score band: 0–6, 7–12, 13–19, 20–26,
     * and 27 or more. The bands don't overlap and cover every score this class can produce, so
     * exactly one branch runs. Each frame lasts 70 ms, giving a 770 ms cycle.
     */
    private void animation() {
        if(score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT" + "  " + fals + " WRONG");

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
            // false makes the frames loop until the view goes away, instead of stopping on the
            // last frame.
            frameAnimation.setOneShot(false);

            // The animation is set as the view's background rather than its image, so it fills the
            // view bounds.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        if(score > 6 && score <= 12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+"  " + fals + " WRONG");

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
        // Band boundaries matter for the result text: for example, a score of 19 lands here, while
        // 20 moves to the next band.
        if(score > 12 && score <= 19) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  " + fals + " WRONG");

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
        if(score > 19 && score <= 26) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  " + fals + " WRONG");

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
        // Open-ended top band; with 32 questions, scores 27 to 32 land here.
        if(score > 26) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  " + fals + " WRONG");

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


        // Views must be bound from this layout before setQuestionView runs, because that method
        // writes to txtQuestion and the four buttons.
        setContentView(R.layout.t_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // If the "pref" value in the "request" preferences equals 77, the banner is hidden and no
        // ad request is made. Any other value, including the default 0, loads an ad.
        SharedPreferences msp = getSharedPreferences("request",MODE_PRIVATE);
        int mnumount = msp.getInt("pref", 0);
        if(mnumount == 77)
        {
            mAdview.setVisibility(View.GONE);
        }
        else{
            mAdview.loadAd(adRequest);
        }


        // setData must run before setQuestionView, which indexes into image.
        setData();
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Shows the first question, which also sets the flag to 0 so the first tap is scored.
        setQuestionView();

        // Each button handler colours itself green or red by comparing its own label with answer,
        // then passes the label to getAnswer. The colouring happens on every tap, even after the
        // question has already been scored.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {

                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }

                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else {

                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());

            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                } else {

                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());

            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else {

                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });
    }


    /**
     * Scores a tap and schedules what comes next. The "num" flag is 0 only for the first tap after
     * setQuestionView, so only that tap changes score or fals, plays a sound, runs the scale
     * animation and sets the flag to 1. Later taps on the same question only recolour buttons.
     */
    public void getAnswer(String AnswerString) {



        SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
        final int num = sp.getInt("num",0);

        if (answer.equals(AnswerString)) {

            if(num == 0) {
                score++;
                correct.setText(": " + score);

                // Resets and releases the previous clip before creating a new one, so at most one
                // MediaPlayer is held between taps.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                // A fresh player is created for each scored tap on the application context, so it
                // does not keep a reference to this activity.
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                int pref = 1;

                // Marks the question as answered; until setQuestionView resets it, further taps
                // neither score nor advance.
                editor.putInt("num", pref);
                editor.commit();
            }

        } else {
            if(num == 0) {
                fals++;
                wrong.setText(": " + fals);

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);

                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                int pref = 1;

                editor.putInt("num", pref);
                editor.commit();
            }

            // On a wrong tap, the button carrying the right name is also turned green so the user
            // sees the correct choice next to the red one.
            if (button1.getText().toString().equals(answer)) {
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }

            if (button2.getText().toString().equals(answer)) {
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button3.getText().toString().equals(answer)) {
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button4.getText().toString().equals(answer)) {
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }

        }

        // While questions remain, the next one appears 800 ms later, leaving the coloured buttons
        // visible. Only the first tap schedules it, so repeated taps can't skip questions. Once
        // qid reaches qNum, this branch posts result() after 800 ms on each call, whatever the
        // flag.
        if (qid<qNum) {
            if(num == 0) {
                final Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            final Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }



    }
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image between 100% and 120% around its centre, 500 ms each way,
        // reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog's views are styled one by one because they are outside the activity's content
        // tree that Parameters.setAppFont styled.
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");


        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing the activity ends the quiz with no result saved, because only result()
                // writes the score.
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

        // A transparent window background lets the layout's own shape show. MATCH_PARENT stretches
        // the dialog across the screen width, and its height wraps its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
