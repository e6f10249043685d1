/*
 * Runs a multiple-choice quiz in which an organ picture is shown and the user picks its English
 * name from four buttons, then shows a graded result screen and saves a percentage score. onCreate
 * builds a shuffled image order with setData and shows the first question with setQuestionView.
 * Each button tap goes to getAnswer, which scores only the first tap per question using the "num"
 * flag in the "test_num" preferences, and after 800 ms either loads the next question or calls
 * result. result swaps in the result layout, calls animation to pick a message and frame animation
 * for the score band, and stores the percent.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestPeople;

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
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildOrgans;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OrgansTestActivity extends Activity {

    /**
     * Count of questions whose first tap was right; animation turns it into a result band and
     * result turns it into a percent.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView uses it and then increments
     * it, so during an answer it is one past the current question.
     */
    int qid = 0;
    /**
     * Count of questions whose first tap was wrong, shown live and on the result screen.
     */
    int fals = 0;
    /**
     * Number of questions per run and the divisor for the saved percent; image must hold at least
     * this many entries, or setQuestionView indexes past its end.
     */
    int qNum = 17;
    ImageView txtQuestion;

    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;

    Button button1;
    Button button2;
    Button button3;
    Button button4;

    /**
     * Name of the topic whose image is on screen, set by setQuestionView and compared against the
     * tapped button's text.
     */
    public String answer;
    public String buttonTx[];
    /**
     * Shuffled drawable ids, one per topic, giving the question order for this run.
     */
    public int image[];
    public List<Integer> imageList;

    /**
     * Feedback sound; getAnswer releases the old player before creating a new one, so at most one
     * is held.
     */
    MediaPlayer player;

    /**
     * Preferences file and key under which result stores the percent score.
     */
    String mainkey = "people";
    String key = "org_score";

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;

    /**
     * Finds the answer by matching the current image id against each topic, then shuffles the
     * other names and takes the first three as distractors. Buttons get their default background
     * back, the first-tap flag is cleared, and qid moves on.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<>();

        // If several topics share the current image id, the last match becomes the answer and none
        // of them is added as a distractor.
        for (int i = 0; i<BuildOrgans.topics.length; i++){
            if(image[qid] ==  BuildOrgans.topics[i].getImageResourceId()){
                answer = BuildOrgans.topics[i].getName();
            }
            else engList.add(BuildOrgans.topics[i].getName());
        }

        // Create random word list
        Collections.shuffle(engList);
        // Needs at least three other topics, or eng[1] or eng[2] is out of range.
        String[] eng = (String[]) engList.toArray(new String[engList.size()]);
        String[] buttonTx = {answer,eng[0],eng[1],eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // the answer lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        // Set word to view
        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        // Resetting "num" to 0 makes the next tap count as the first answer for this question.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // Example: the first call shows image[0] and leaves qid at 1; the seventeenth shows
        // image[16] and leaves qid at 17, which makes getAnswer go to the result screen.
        qid++;
    }

    /**
     * Collects every topic's image id, shuffles the list and copies it into the int array image,
     * so each topic appears at most once per run.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildOrgans.topics.length; i++){
            imageList.add(BuildOrgans.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i<image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.t_people);

        // Passes the window's root view and the loaded font to Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored "pref" value in "request" is 77, the ad view is hidden; otherwise an ad
        // request is loaded.
        SharedPreferences pin = this.getSharedPreferences("request", MODE_PRIVATE);
        if (pin.getInt("pref", 0) ==77)
        {
            mAdview.setVisibility(View.GONE);
        }
        else
            mAdview.loadAd(adRequest);

        // Must run before setQuestionView, which reads image[qid].
        setData();

        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        button1 = (Button)findViewById(R.id.button1);
        button2 = (Button)findViewById(R.id.button2);
        button3 = (Button)findViewById(R.id.button3);
        button4 = (Button)findViewById(R.id.button4);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);


        // Runs after the views are bound, since it writes to them.
        setQuestionView();

        // Each of the four listeners colours its own button green or red, then hands the text to
        // getAnswer, which does the scoring.
        button1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                if (button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                }

                else {button1.setBackgroundResource(R.drawable.testbutton_wrong);}
                getAnswer(button1.getText().toString());
            }
        });
        button2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                if (button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                }

                else {button2.setBackgroundResource(R.drawable.testbutton_wrong);}
                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                if (button3.getText().toString().equals(answer)){
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                }

                else {button3.setBackgroundResource(R.drawable.testbutton_wrong);}
                getAnswer(button3.getText().toString());
            }
        });
        button4.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                if (button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                }

                else {button4.setBackgroundResource(R.drawable.testbutton_wrong);}
                getAnswer(button4.getText().toString());
            }
        });
    }

    /**
     * Scores a tap only when "num" is 0, meaning no answer has been given for this question yet.
     * It then sets "num" to 1, so later taps on the same question change no counters. A wrong tap
     * also marks the right button green. While qid is below qNum, only the first tap schedules the
     * next question.
     */
    public void getAnswer(String AnswerString){

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        // Read from preferences rather than a field, so the value written by setQuestionView and
        // the branches below decides whether this tap counts.
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)){
            if (first == 0){
                score++;
                correct.setText(": " + score);
                // Releases the previous player before creating a new one, so repeated answers do
                // not pile up native players.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                // Pulses the correct-count badge with the scale animation resource.
                Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
                correctround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        }else {
            // A wrong first tap adds to fals; later wrong taps on the same question skip this
            // block but still reach the highlighting below.
            if (first == 0) {
                { fals++;}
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
            // Shows the user which choice was right by turning the matching button green, beside
            // the red one the listener set.
            if (button1.getText().toString().equals(answer)){
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button2.getText().toString().equals(answer)){
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button3.getText().toString().equals(answer)){
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button4.getText().toString().equals(answer)){
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }
        }

        // qid already points past the current question, so with qNum 17 the result screen follows
        // the answer to the seventeenth question.
        if (qid < qNum) {

            // Only the first tap schedules a new question, so extra taps during the 800 ms pause
            // do not skip questions.
            if (first == 0) {
                // The 800 ms delay keeps the green and red feedback on screen before
                // setQuestionView resets the buttons.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        }

        else {
            // This branch does not check the first-tap flag, so result runs once for every tap
            // made on the last question.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, so the quiz view
     * fields now refer to views that are no longer shown.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);
        // Must follow the findViewById calls, since animation writes to these views.
        animation();

        int percent;
        // Integer division truncates: a score of 13 gives 1300/17 = 76.
        percent = 100*score/qNum;

        // Overwrites the stored percent with the latest run, whether higher or lower.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh instance of this activity and finishes this one, so the counters
                // and question order begin again from zero.
                Intent intent = new Intent (OrgansTestActivity.this, OrgansTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ActivityPeopleTest and finishes this activity.
                Intent intent = new Intent(OrgansTestActivity.this, ActivityPeopleTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Sets the verdict text and the correct and wrong counts, then plays one looping 11-frame, 70
     * ms per frame animation chosen by score. The bands are 0 to 5, 6 to 9, 10 to 12, 13 to 14,
     * and 15 or more; they do not overlap, so exactly one block runs for any score of zero or
     * more.
     */
    private void animation(){
        // Example: with score 5 and fals 12 this band shows the crying frames and the text "5
        // CORRECT  12 WRONG".
        if(score>=0 && score<=5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
            // Not one-shot, so the frames loop until the view is replaced.
            frameAnimation.setOneShot(false);

            // The animation is set as the image view's background, and start() plays it.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // Scores 6 to 9 use the sad frames.
        if(5 < score && score <=9) {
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
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // Scores 10 to 12 use the smile frames.
        if(9 < score && score <=12) {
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

        // Scores 13 to 14 use the thumbs-up frames.
        if(12 < score && score <=14) {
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

        // Scores of 15 or more, up to 17, use the happy frames.
        if(14 < score) {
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

    /**
     * Replaces the default back action with a confirmation dialog; the activity closes only
     * through the yes button.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = (View) inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark between 100% and 120% about its centre, reversing every 500 ms
        // forever while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f,
                1.2f, Animation.RELATIVE_TO_SELF, (float) 0.5,
                Animation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The font is loaded again here because the dialog's views sit outside the root that
        // onCreate passed to setAppFont.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Finishes the activity with the same slide transition used elsewhere in
                        // this activity, then dismisses the dialog.
                        OrgansTestActivity.this.finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Closes only the dialog; the quiz continues with its state unchanged.
                        exitDialog.dismiss();
                    }
                });
        //showing the dialog
        exitDialog.show();
        // The transparent background and full-width layout are applied to the dialog's window
        // after show().
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
