/*
 * A timed quiz activity shows one shuffled colour image at a time with four shuffled name buttons,
 * one of them right, and counts right and wrong first answers. setData fixes the question order
 * and setQuestionView fills the screen for the current index. A tap goes through getAnswer, which
 * uses a "num" flag in the "test_num" preferences so only the first tap on a question scores.
 * After qNum questions, result swaps in the result layout, picks a feedback animation by score
 * band and saves a percentage. The back button opens a confirm dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestReference;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildColors;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ColorsTestActivity extends Activity {
    /**
     * Image resource ids from BuildColors.topics, in shuffled order; only used while setData
     * builds the image array.
     */
    public List<Integer> imageList;
    ImageView imageResult, txtQuestion, correctround, falseround;
    Button button1, button2, button3, button4, again, toTopics;
    TextView textResult, correct, wrong, scoreResult, scoreResultwrong;
    public String[] buttonTx;
    /**
     * Name of the topic whose image is the current question, set by setQuestionView and compared
     * by the button listeners and getAnswer.
     */
    public String answer;
    /**
     * Question order: image[qid] is the resource id of the next question to show.
     */
    public int image[];
    /**
     * score and fals count first-tap right and wrong answers. qid is the index of the next
     * question, already advanced past the one on screen. qNum is the test length, so
     * BuildColors.topics needs at least qNum entries or image[qid] runs past the end.
     */
    int score = 0, qid = 0, fals = 0, qNum = 18;
    /**
     * Preference file and key under which result stores the final percentage.
     */
    String mainkey = "refer";
    String key = "col_score";
    /**
     * Holds at most one sound; getAnswer releases the previous player before creating the next.
     */
    MediaPlayer player;

    /**
     * Copies every topic image id into a list, shuffles it, and unboxes it into image so each
     * topic appears once in random order. It must run before setQuestionView, which reads
     * image[qid].
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildColors.topics.length; i++) {
            imageList.add(BuildColors.topics[i].getImageResourceId());
        }
        // shuffle the question list
        Collections.shuffle(imageList);

        // Sized from the list, so the array length equals the number of topics.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows question qid and then advances qid, so qid afterwards equals the number of questions
     * shown so far. The right name is found by matching image ids, and the other names are
     * shuffled to pick three wrong choices. This needs at least four topics, or eng[2] is out of
     * range.
     */
    private void setQuestionView() {

        String[] eng;
        List<String> engList = new ArrayList<String>();

        for (int i = 0; i < BuildColors.topics.length; i++) {

                // Every topic whose image id differs becomes a candidate wrong answer; the
                // matching one sets answer.
                if (image[qid] == BuildColors.topics[i].getImageResourceId()) {
                    answer = BuildColors.topics[i].getName();

                } else {
                    engList.add(BuildColors.topics[i].getName());
                }
            }
        // Shuffling before taking eng[0..2] gives different wrong choices each time rather than
        // always the first three topics.
        Collections.shuffle(engList);
        eng = engList.toArray(new String[engList.size()]);
        // This local array hides the field of the same name; only the local one is shown on the
        // buttons.
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by buttonTx, so shuffling the list reorders the array itself and
        // the right answer lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Resets the first-tap flag to 0 for the new question so the next tap is scored.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Incremented after display. For example, after the 18th question qid is 18, so getAnswer
        // sees qid < qNum fail and schedules result.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so every view must be looked up again
     * before animation() fills them. Score and fals carry over from the quiz.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        //Fonts
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must come after the lookups above.
        animation();

        // Integer division truncates, so 13 right out of 18 gives 1300/18 = 72.
        int percent = score * 100/qNum;

        // The percentage overwrites any earlier value under col_score in the refer preferences.
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Restarting starts a fresh instance of this activity, which shuffles a new order, and
        // finishes this one.
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ColorsTestActivity.this, ColorsTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Returns to the test topic list and closes this activity.
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ColorsTestActivity.this, ActivityReferenceTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score and fills the result texts and a looping 11-frame
     * animation, each frame held 70 ms, so one loop lasts 770 ms. The bands are 0–5, 6–9, 10–12,
     * 13–15 and 16 up; they do not overlap, so a non-negative score runs exactly one branch.
     */
    private void animation() {
        // Lowest band. For example, a score of 5 lands here, while 6 falls to the next block.
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
            // setOneShot(false) makes the frames loop until the view is gone.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // Covers 6 to 9 correct.
        if (5 < score && score <= 9) {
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

            // start the animation!
            frameAnimation.start();
        }

        // Covers 10 to 12 correct.
        if (9 < score && score <= 12) {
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

            // start the animation!
            frameAnimation.start();
        }

        // Covers 13 to 15 correct.
        if (12 < score && score <= 15) {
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

            // start the animation!
            frameAnimation.start();
        }

        // Covers 16 correct and above, so with qNum 18 that means 16, 17 or 18.
        if (15 < score) {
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

            // start the animation!
            frameAnimation.start();
        }
    }

    /**
     * Sets up fonts, the banner and the first question, then wires the four answer buttons.
     * setData runs before the buttons are found, and setQuestionView runs after, because it writes
     * their text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_reference);

        // Fonts
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Banner (AdMob)
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        //Create a request to load ad into the bunner
        AdRequest adRequest = new AdRequest.Builder().build();
        //Load ad into the bunner
        SharedPreferences spraq = getSharedPreferences("request", 0);
        int premium = spraq.getInt("pref", 0);
        // When the stored "pref" value is 77 the banner is hidden and no ad request is made. Any
        // other value, including the default 0, loads the ad.
        if (premium==77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // Setting data
        setData();

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround  = (ImageView) findViewById(R.id.falseround);

        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Shows question 0 and also resets the first-tap flag, so the first tap is scored.
        setQuestionView();

        // Each button colours itself green or red by comparing its text with answer, then hands
        // its text to getAnswer. The colouring is not gated by the first-tap flag, so later taps
        // recolour too.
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
     * Scores a tap, then moves on. The "num" flag in test_num is 0 until the first tap on the
     * current question. That tap updates a counter, plays a sound and animates a badge, then sets
     * the flag to 1, so later taps on the same question change nothing but colours. Since
     * setQuestionView resets the flag, the next question is only scheduled from the first tap.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", Activity.MODE_PRIVATE);
        // Defaults to 0 if the flag was never written.
        int first = sp.getInt("num", 0);

        // answer was set by setQuestionView for the question on screen, so it is never null here.
        if (answer.equals(AnswerString)) {
            if (first==0) {
                score++;
                correct.setText(": "+score);
                 // Releasing the old player before creating a new one keeps only one MediaPlayer
                 // alive when answers come quickly.
                 if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }  player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Marks the question as answered so further taps do not score it again.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {
            // A wrong first tap counts toward fals with its own sound and badge animation.
            if (first==0) {
                fals++;
                wrong.setText(": "+fals);
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }  player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // On any wrong tap, the button holding the right name is also turned green, so the
            // user sees the correct choice during the 800 ms pause.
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

        // While questions remain, the next one appears 800 ms after the first tap, leaving time
        // for the colours and sound. Later taps schedule nothing.
        if (qid < qNum) {
            if (first==0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // After the last question, the result screen is scheduled 800 ms later. This branch
            // does not check the first-tap flag.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);

        }

    } //End of getAnswer

    /**
     * Overrides back so it does not call the default, which would finish the activity. Instead a
     * dialog asks for confirmation, and only its yes button closes the quiz.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(ColorsTestActivity.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(ColorsTestActivity.this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //Animation on Question mark
        ImageView qm= (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 around its own centre over 500 ms, then reverses,
        // repeating forever for a pulsing effect.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //Fonts
        Typeface bariol = Typeface.createFromAsset(this.getAssets(),  "fonts/bariolbold2.otf");
        TextView tv = (TextView)ExitDialogView.findViewById(R.id.doyou);
        tv.setTypeface(bariol);
        Button btn_yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        btn_yes.setTypeface(bariol);
        Button btn_no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        btn_no.setTypeface(bariol);

        // Yes finishes the activity with the slide transition and dismisses the dialog; score is
        // not saved on this path.
        ExitDialogView.findViewById(R.id.btn_yes).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        // No only dismisses the dialog, and the quiz continues where it was.
        ExitDialogView.findViewById(R.id.btn_no).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        // The window is adjusted after show(). A transparent background means only the inflated
        // layout is drawn, and the width spans the screen while the height wraps the content.
        exitDialog.show();

        //Modify the size of the AlertDialog window
        Window window = exitDialog.getWindow();

        //Make the underlying application window visible
        //through any transparent parts
        window.setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));

        //Define the size
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
