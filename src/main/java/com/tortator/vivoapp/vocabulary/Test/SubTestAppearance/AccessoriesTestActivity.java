/*
 * Runs a picture-naming quiz in which each round shows one image from BuildAccessories.topics and
 * four names on buttons, one of them the image's own name. onCreate shuffles the images once
 * through setData, and setQuestionView then fills each round and advances qid. Button taps go
 * through getAnswer, which scores only the first tap of a round and schedules the next round or
 * result() 800 ms later. A per-round flag in the "test_num" preferences is reset by
 * setQuestionView and set by getAnswer, so extra taps in the same round are not counted. result()
 * swaps in the result layout, picks a feedback animation by score band in animation(), and stores
 * the percentage.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestAppearance;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildAccessories;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AccessoriesTestActivity extends AppCompatActivity {


    /**
     * Shows the picture for the current round; its answer is the name of the topic with the same
     * image resource id.
     */
    ImageView txtQuestion;
    Button button1, button2, button3, button4;
    Button again, toTopics;
    TextView textResult, scoreResult, scoreResultwrong;
    TextView correct, wrong;
    /**
     * Holds the image ids only while setData shuffles them, before they are copied into image.
     */
    public List<Integer> imageList;
    /**
     * Shuffled image resource ids, one per topic, read in order by setQuestionView at index qid.
     */
    public int[] image;
    /**
     * Name of the topic whose image is on screen; getAnswer and the button listeners compare
     * button text against it.
     */
    public String answer;
    ImageView imageResult;
    public String[] buttonTx;
    /**
     * At most one sound player is kept: getAnswer releases the previous one before creating the
     * next.
     */
    public MediaPlayer player;
    /**
     * Count of rounds whose first tap was right; fals counts rounds whose first tap was wrong.
     */
    int score = 0;
    /**
     * Index of the next image to show; it also equals the number of rounds shown so far, because
     * setQuestionView increments it after each display.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Rounds per test: 40 images are shown, so BuildAccessories.topics needs at least 40 entries
     * or image[qid] runs past the array. It is also the divisor for the stored percentage.
     */
    int qNum = 40;
    /**
     * Icons beside the two counters, pulsed with R.anim.scale when a round is scored.
     */
    ImageView correctround, falseround;
    /**
     * Preferences file and key under which result() stores the final percentage.
     */
    String mainkey = "appear";
    String key = "access_score";

    /**
     * Builds a random question order by collecting every topic's image id and shuffling, so each
     * image appears at most once per test unless two topics share an id.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildAccessories.topics.length; i++) {
            imageList.add(BuildAccessories.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Fills one round: it finds the topic matching image[qid], picks three other names as wrong
     * options, shuffles the four onto the buttons, clears the answered flag, then moves qid on.
     */
    private void setQuestionView() {
        List<String> engList = new ArrayList<>();
        for (int i = 0; i < BuildAccessories.topics.length; i++) {
            // Topics are matched by image id, not by position. Every topic without that id becomes
            // a candidate wrong option, so at least three other topics must exist or eng[2] is out
            // of range.
            if (image[qid] == BuildAccessories.topics[i].getImageResourceId()) {
                answer = BuildAccessories.topics[i].getName();
            } else {
                engList.add(BuildAccessories.topics[i].getName());
            }
        }

        Collections.shuffle(engList);
        // After the shuffle, the first three entries are the wrong options for this round.
        String[] eng = (String[]) engList.toArray(new String[engList.size()]);
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself.
        // The right name can therefore land on any of the four buttons.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each background is reset because the previous round left the tapped and the right
        // buttons coloured correct or wrong.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);
        // Writes 0 to "num" to mark the new round as not yet answered. getAnswer reads this before
        // scoring, and commit() stores it synchronously before the next tap.
        final SharedPreferences sp = this.getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        qid++;
    }

    /**
     * Ends the test: it shows the result layout, plays the band animation and saves the
     * percentage. It also wires two buttons, one to restart and one to return to the topic list.
     */
    private void result() {
        // Replacing the content view detaches the quiz buttons and images, so every result view is
        // looked up again from the new layout below.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) AccessoriesTestActivity.this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must run after the lookups above, since animation() writes into textResult,
        // scoreResultwrong and imageResult.
        animation();
        // Integer division truncates: 30 right gives 3000 / 40 = 75, and 33 right gives 3300 / 40
        // = 82, not 82.5.
        int percent = (score * 100) / qNum;
        SharedPreferences sp = this.getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity, which gets a new shuffle and zeroed
                // counters, and finishes this one so it does not stay on the back stack.
                Intent intent = new Intent(AccessoriesTestActivity.this, AccessoriesTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the test for ActivityAppearanceTest and finishes this activity.
                Intent intent = new Intent(AccessoriesTestActivity.this, ActivityAppearanceTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Picks feedback by score band: 0–8, 9–16, 17–24, 25–32 and 33 or more. Each band sets the
     * verdict text and the counts and starts its own looping eleven-frame animation. The bands do
     * not overlap, so exactly one branch runs for any non-negative score.
     */
    private void animation() {

        if (score >= 0 && score <= 8) {


            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


            // Eleven frames at 70 ms each give a 770 ms cycle, and setOneShot(false) repeats it
            // until the view goes away.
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


        // 9 to 16 right, for example 12 right and 28 wrong out of 40.
        if (8 < score && score <= 16) {

            textResult.setText("Poor, below the average.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

        // 17 to 24 right, which is 42–60 percent as stored by result().
        if (16 < score && score <= 24) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

        // 25 to 32 right, which is 62–80 percent as stored by result().
        if (24 < score && score <= 32) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        // 33 or more right; with qNum at 40, at most 40 can be reached.
        if (32 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        // Sets up the quiz screen and ad banner, then shuffles the images, finds the views and
        // shows the first round.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.t_appearance);
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled font to the whole view tree under the root, so every text in the
        // layout uses it.
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefs = this.getSharedPreferences("request", 0);
        // An int read from the "request" preferences, defaulting to 0 when absent.
        int limitation = prefs.getInt("pref", 0);

        // When the stored value is exactly 77, the banner is hidden and no ad is requested; any
        // other value loads an ad.
        if (limitation == 77) {
            mAdview.setVisibility(View.GONE);
        } else

        {
            mAdview.loadAd(adRequest);
        }

        // setData must come before setQuestionView, which reads image[qid], and the buttons must
        // be found first because setQuestionView writes their text.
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


        // All four listeners work the same way: the tapped button turns correct or wrong by
        // comparing its text with answer, and getAnswer then handles scoring and moving on.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else button1.setBackgroundResource(R.drawable.testbutton_wrong);
                getAnswer(button1.getText().toString());
            }
        }); // button1.setOnClickListener

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else button2.setBackgroundResource(R.drawable.testbutton_wrong);

                getAnswer(button2.getText().toString());
            }
        }); // button2.setOnClickListener

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (button3.getText().toString().equals(answer)) {

                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                } else button3.setBackgroundResource(R.drawable.testbutton_wrong);

                getAnswer(button3.getText().toString());
            }
        }); // button3.setOnClickListener

        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else button4.setBackgroundResource(R.drawable.testbutton_wrong);

                getAnswer(button4.getText().toString());
            }
        }); // button4.setOnClickListener
    } //onCreate

    /**
     * Scores a tap and advances the quiz. Only the first tap of a round, when "num" is still 0,
     * changes a counter, plays a sound, pulses an icon and schedules the next round.
     */
    public void getAnswer(String AnswerString) {
        final SharedPreferences sp = this.getSharedPreferences("test_num", MODE_PRIVATE);
        // 0 means this round has not been scored yet; the branches below set it to 1 once they
        // count the tap.
        final int first = sp.getInt("num", 0);
        if (answer.equals(AnswerString)) {

            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // The previous player is reset and released before a new one is created, so
                // repeated rounds do not keep old players alive.
                if (player != null) {

                    player.reset();
                    player.release();
                    player = null;

                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                // commit() writes the flag synchronously, so a second tap in the same round reads
                // 1 and is not counted.
                editor.commit();
            }
        } else {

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
            // On a wrong tap, the button holding the right name is also turned green, so both the
            // choice and the answer are visible.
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

        // Trace: after the 40th round is shown, qid is 40 and 40 < 40 fails, so that tap leads to
        // result(). Earlier rounds move on only on the first tap, 800 ms later, leaving time for
        // the sound and colours.
        if (qid < qNum) {

            if (first == 0) {
                final Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // Once qid reaches qNum, the result screen appears after the same 800 ms pause.
            final Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);


        }

    }
    /**
     * Overrides the back key so it opens a confirm dialog instead of leaving; super is not called,
     * so back alone never closes the test.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(AccessoriesTestActivity.this)
                .inflate(R.layout.exit_quiz, null );
        final Dialog exitDialog = new Dialog(AccessoriesTestActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark to 120 percent around its centre over 500 ms and reverses
        // forever, giving a one-second pulse.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);

        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        ((TextView)ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes) ;
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no) ;
        no.setTypeface(bariol);
        // Yes finishes the activity with the same slide transition as the result buttons; No only
        // closes the dialog and the test continues.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // The window changes follow show(): a transparent background so the layout's own shape
        // shows, and full screen width with height wrapping the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
