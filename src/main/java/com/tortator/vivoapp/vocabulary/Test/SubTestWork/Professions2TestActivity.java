/*
 * Runs a 24-question picture quiz on the occupation topics from BuildOccupations2, showing one
 * image with four name choices and counting right and wrong taps. onCreate shuffles the topic
 * images through setData, binds the views and shows the first question through setQuestionView.
 * Each button tap goes to getAnswer, which scores only the first tap per question, using the "num"
 * flag in the "test_num" preferences. It then schedules the next question, or result(), 800 ms
 * later. result() swaps in the result layout, saves the score as a percentage and offers a retry
 * or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestWork;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Professions2TestActivity extends Activity{

    //Questions
    public List<Integer> imageList;
    /**
     * Topic image resource ids in shuffled order; entry qid is the picture for the next question
     * to be shown.
     */
    public int image[]; // QUESTION IMAGES HOLDER
    /**
     * Name of the topic whose image is on screen; setQuestionView sets it and every click handler
     * compares button text against it.
     */
    public String answer; // ANSWER HOLDER
    public String buttonTx[]; // BUTTON HOLDER
    //Score
    int score = 0;
    /**
     * Index of the next question to display, not of the one on screen, because setQuestionView
     * increments it after showing a question.
     */
    int qid = 0;
    /**
     * Count of wrong first taps, shown next to the wrong marker and on the result screen.
     */
    int fals = 0;
    /**
     * Questions per run and the denominator of the saved percentage; the run ends once qid reaches
     * this value.
     */
    int qNum = 24;
    //Preference keys for the saved score
    String mainkey = "work";
    String key = "pro2_score";
    //Views
    ImageView txtQuestion;
    /**
     * Markers that play the scale animation when a first tap is right (correctround) or wrong
     * (falseround).
     */
    ImageView correctround;
    ImageView falseround;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    TextView correct;
    TextView wrong;
    //Result
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    //Media player
    MediaPlayer player;

    /**
     * Builds the question order by collecting every topic's image id and shuffling them, so each
     * run asks the topics in a new order and each image appears once.
     */
    private void setData() {
        imageList  = new ArrayList<Integer>();
        for (int i = 0; i < BuildOccupations2.topics.length; i++) {
            imageList.add(BuildOccupations2.topics[i].getImageResourceId());
        }
        /** Shuffle */
        Collections.shuffle(imageList);
        // COPY THE SHUFFLED IMAGES INTO THE QUESTION ARRAY.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    // SETTING A BUTTON TEXT;
    private void setQuestionView() {
        // Collects the names of all topics except the one pictured, to serve as wrong choices.
        List<String> engList  = new ArrayList<String>();
        //GET THE NAME OF THE CURRENT IMAGE AS THE ANSWER AND HOLD THE OTHERS HERE AS THE WRONG ANSWERS ...
        for (int i = 0; i < BuildOccupations2.topics.length; i++){
            // The answer is found by matching the shown image id against each topic, so the
            // question depends only on the shuffled image array.
            if (image[qid] == BuildOccupations2.topics[i].getImageResourceId()) {
                answer = BuildOccupations2.topics[i].getName();
            } else {
                engList.add(BuildOccupations2.topics[i].getName());
            }
        }
        // Shuffling the wrong names first means the first three entries are a random pick of three
        // distractors.
        Collections.shuffle(engList);
        // SHUFFLED WRONG ANSWERS
        String eng[] = (String[]) engList.toArray(new String[engList.size()]);
        // GETTING 4 ANSWER: 1 IS CORRECT, 3 ARE WRONG ONES
        String buttonTx[]  = {answer,eng[0],eng[1], eng[2]};
        // Arrays.asList is a view over the array, so shuffling the list reorders buttonTx itself
        // and the correct name can land on any of the four buttons.
        Collections.shuffle(Arrays.asList(buttonTx));
        //SETTING THE QUESTION IMAGE AND BUTTONS WITH THEIR CAPTIONS.
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button gets its neutral background again, clearing the correct or wrong colour left
        // from the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        // Clears the "num" flag to 0 so that getAnswer treats the next tap on this question as the
        // first one.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // Moves qid past the question just shown; after the 24th question qid equals qNum, which
        // makes getAnswer go to result() instead of another question.
        qid++;
    }

    /**
     * Shows the final screen after the last question, stores the score and wires the two exit
     * buttons.
     */
    private void result() {
        // Replaces the whole quiz layout, so the quiz buttons and markers are no longer on screen
        // from here on.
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
        // Must run after the result views are looked up above, because animation() writes to them.
        animation();
        /** Save the score as a percentage in the shared preferences. */
        int percent = (score * 100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes the current one, so the
                // retry gets fresh counters and a new shuffle.
                Intent intent = new Intent(Professions2TestActivity.this, Professions2TestActivity.class);
                startActivity(intent);
                Professions2TestActivity.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the test topic list and closes this quiz.
                Intent intent = new Intent(Professions2TestActivity.this, ActivityWorkTest.class);
                startActivity(intent);
                Professions2TestActivity.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses a message and a looping 11-frame animation by score band: 0–5, 6–10, 11–15, 16–20
     * and above 20. The bands do not overlap, so exactly one block runs for any score of 0 or
     * more.
     */
    private void animation() {
        if (score >=0 && score <=5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // At 70 ms per frame, 11 frames make a cycle of 770 ms, and setOneShot(false) repeats
            // it until the screen closes.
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

        // For example, a score of 8 fails the first test (8 > 5) and lands here.
        if (5 < score && score <=10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
        // Scores 11 to 15 land here.
        if (10 < score && score <=15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
        // Scores 16 to 20 land here.
        if (15 < score && score <=20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
        // Scores 21 to 24 land here.
        if (20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
        // The layout must be set before any findViewById call below, and before the font pass
        // walks the view tree.
        setContentView(R.layout.t_work);
        //FONTS ACTIVITY
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //ADMOB
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefs = this.getSharedPreferences("request", 0);
        // The "pref" value in the "request" preferences decides the banner; when it equals 77 the
        // banner is removed from layout and no ad request is made.
        int status = prefs.getInt("pref", 0);
        if(status == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            //Ad request
            mAdview.loadAd(adRequest);
        }
        // The order matters: setData fills the image array and the views below are bound before
        // setQuestionView reads and writes them.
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
        setQuestionView();
        // IN ORDER TO CHECK THE CHOSEN ANSWER.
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
        // IN ORDER TO CHECK THE CHOSEN ANSWER.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });
        // IN ORDER TO CHECK THE CHOSEN ANSWER.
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
        // IN ORDER TO CHECK THE CHOSEN ANSWER.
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
    //PUT , GET AND CHECK THE ANSWER.
    public void getAnswer(String AnswerString) {
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // Reads whether this question has already been answered; setQuestionView resets the value
        // to 0 for each new question.
        int first = sp.getInt("num", 0);
        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // Releases the previous clip before creating a new one, so repeated answers do not
                // leave several players open.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                // Pulses the correct marker with the scale animation so the point is visibly
                // counted.
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                // Marks the question as answered, so further taps neither score nor schedule
                // another question.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        }else {
            if (first == 0) {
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
                editor.putInt("num", 1);
                editor.commit();
            }
            // On a wrong tap the correct button is also shown green, so the user sees the right
            // name before the quiz moves on.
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
        // While qid is below qNum there are questions left. The next one is queued only on a first
        // tap, so tapping several buttons does not skip questions.
        if (qid < qNum) {
            if (first == 0) {
                // A Handler created in the click callback posts to the main thread; the 800 ms
                // delay keeps the coloured buttons and the sound visible before the screen
                // changes.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // After the last question has been shown, the result screen is scheduled 800 ms later,
            // giving the same pause for feedback.
            Handler anim2 = new Handler();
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
        // Grows the question-mark icon from 1 to 1.2 times its size about its own centre; with
        // REVERSE and INFINITE repeats it pulses in and out every 500 ms for as long as the dialog
        // is open.
        ScaleAnimation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2, Animation.RELATIVE_TO_SELF,
                (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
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
                // Finishing the activity leaves the quiz without saving a score, because only
                // result() writes the percentage.
                Professions2TestActivity.this.finish();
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
        // The window background and width are set after show(), when the dialog window exists. The
        // transparent background lets the inflated layout's own shape show, and the dialog spans
        // the screen width.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
