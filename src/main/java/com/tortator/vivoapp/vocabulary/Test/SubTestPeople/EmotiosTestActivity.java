/*
 * Runs a 22-question picture quiz on emotion topics, where each question shows one topic's image
 * and four name buttons, one of them correct. onCreate binds the views, shuffles the image order
 * in setData and shows the first question. Each button tap colors that button and calls getAnswer,
 * which scores only the first tap per question, using the "num" flag in the "test_num" preferences
 * that setQuestionView resets, and then schedules the next question or the result screen after 800
 * ms. qid is shared state: setQuestionView reads image[qid] and then advances it, so getAnswer
 * compares the already-advanced value with qNum. result replaces the layout, picks a message and a
 * looping frame animation by score, and stores the percentage in preferences.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildEmotions;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields shared by the click handlers and delayed runnables, so a
 * new instance, as started by the again button, begins with zero counts and a fresh order.
 */
public class EmotiosTestActivity extends Activity {

    /**
     * Shuffled image resource ids, one per topic; question n shows image[n-1]. setData fills it
     * before the first setQuestionView call.
     */
    public int[] image;
    /**
     * Working list used only to shuffle the ids before they are copied into image.
     */
    public List<Integer> imageList;
    /**
     * Name of the topic whose image is on screen; setQuestionView sets it, and every click handler
     * and getAnswer compare button text against it.
     */
    public String answer;
    public String[] buttonTx;
    ImageView txtQuestion;
    TextView textResult;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button again;
    Button toTopics;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView correct;
    TextView wrong;
    ImageView imageResult;
    ImageView correctround;
    ImageView falseround;
    /**
     * Questions whose first tap was correct; drives both the result bracket and the stored
     * percentage.
     */
    int score = 0;
    /**
     * Index of the next question to show, not the current one, because setQuestionView increments
     * it after displaying image[qid].
     */
    int qid = 0;
    /**
     * Questions whose first tap was wrong; shown beside the correct count on the result screen.
     */
    int fals = 0;
    /**
     * Questions per run. image must hold at least this many ids or image[qid] reads past the end;
     * it is also the divisor for the percentage.
     */
    int qNum = 22;
    /**
     * Only one sound player is kept at a time; getAnswer releases the previous one before creating
     * the next.
     */
    MediaPlayer player;
    /**
     * Preferences file and key under which result stores the percentage score.
     */
    String mainkey = "people";
    String key = "emot_score";


    /**
     * Walks every topic once: the topic whose image id matches image[qid] supplies answer, and all
     * others become candidate distractors. At least three other topics are needed, since eng[0],
     * eng[1] and eng[2] are read unconditionally. If several topics shared one image id, the last
     * match would set answer and none of the matches would be offered as distractors.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<>();

        for (int i = 0; i < BuildEmotions.topics.length; i++) {

            // Matching is by resource id, so the topic behind image[qid] is found even though the
            // ids were shuffled.
            if (image[qid] == BuildEmotions.topics[i].getImageResourceId()) {
                answer = BuildEmotions.topics[i].getName();

            } else {
                engList.add(BuildEmotions.topics[i].getName());
            }

        }

        // Shuffling before taking the first three entries picks different distractors each time.
        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so this shuffle reorders buttonTx itself and puts
        // the answer at a random one of the four positions.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Backgrounds are reset because the previous question left one or more buttons colored
        // correct or wrong.
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);


        // Resets the first-tap flag so getAnswer scores the next tap; commit writes synchronously,
        // so the value is in place before any tap on this question is handled.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();

        // Advanced after display, so once the 22nd question is shown qid equals qNum and getAnswer
        // switches to the result screen.
        qid++;


    }

    /**
     * Collects every topic's image id, shuffles them so each run asks in a different order, and
     * copies them into the int array. Each entry is used at most once per run; with more topics
     * than qNum, the entries past index 21 are never asked.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildEmotions.topics.length; i++) {
            imageList.add(BuildEmotions.topics[i].getImageResourceId());

        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }
    }

    /**
     * Swaps the quiz layout for the result layout in the same activity. The result views must be
     * looked up here before animation() writes to them.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        //ROOT viewGroup
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        //font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must follow the findViewById calls above, since animation() sets text and a drawable on
        // these views.
        animation();

        //calculate percentage
        int percent = (score * 100 / qNum);

        //save score in shared pref
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Integer division truncates: 17 correct of 22 gives 1700 / 22 = 77. The value is stored
        // under key in the mainkey file and overwrites any earlier result for this test.
        editor.putInt(key, percent);
        editor.commit();


        // Starts a new instance of this activity and finishes this one, so all counters and the
        // shuffled order start over.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(EmotiosTestActivity.this, EmotiosTestActivity.class);
                startActivity(intent);

                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Leaves for the people test list and finishes this activity, so back does not return to
        // the result screen.
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(EmotiosTestActivity.this, ActivityPeopleTest.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_people);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //ads
        MobileAds.initialize(getApplicationContext(),
                "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Reads an int from the "request" preferences. A stored 77 hides the banner and skips the
        // ad request; any other value, including the default 0 when nothing is stored, loads an
        // ad.
        SharedPreferences sp1 = getSharedPreferences("request", MODE_PRIVATE);
        int pref = sp1.getInt("pref", 0);
        if (pref == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        ///test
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

        // Needs image filled by setData and the question view and all four buttons bound; it shows
        // the first question and leaves qid at 1.
        setQuestionView();

        // All four handlers work the same way: they color the tapped button green or red by
        // comparing its text with answer, then let getAnswer score and advance. The coloring runs
        // on every tap, including taps during the 800 ms delay, but those later taps no longer
        // change the score.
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
     * Scores a tap only while the "num" flag is 0, meaning the first tap since setQuestionView
     * last ran. That tap updates the correct or wrong counter, plays the matching sound, pulses
     * the matching round icon and sets the flag to 1. Later taps on the same question change only
     * button colors.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);


        if (answer.equals(AnswerString)) {

            if (first == 0) {
                score = score + 1;
                correct.setText(": " + score);

                // Resets and releases the previous player before creating a new one, so quick
                // successive answers do not leave an older player alive in the field.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                //animation
                Animation SCALE = AnimationUtils.loadAnimation(this,
                        R.anim.scale);
                correctround.startAnimation(SCALE);


                // Marks the question as answered so further taps on it are not counted.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

        } else {

            if (first == 0) {

                fals = fals + 1;
                wrong.setText(": " + fals);

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                //animation
                Animation SCALE = AnimationUtils.loadAnimation(this,
                        R.anim.scale);
                falseround.startAnimation(SCALE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // On a wrong tap, every button whose text equals answer is turned green so the correct
            // choice shows next to the red one. This highlighting runs on every wrong tap, not
            // only the first.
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

        // qid already points past the shown question. With qNum 22, after question 5 qid is 5 and
        // the next question is scheduled; after question 22 qid is 22 and the result screen
        // follows. The next question is scheduled only on the first tap, so extra taps during the
        // delay do not skip questions.
        if (qid < qNum) {

            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // After the last question the result screen appears after the same 800 ms delay used
            // between questions, so the sound and the button colors are seen first.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    /**
     * Picks one of five score brackets: 0–5, 6–10, 11–14, 15–18 and 19 or more. The ranges do not
     * overlap, and score only ever increases from 0, so exactly one block runs. For example, 12
     * correct falls in 11–14 and shows the smile frames. Each block writes the same label and
     * counts, then loops an eleven-frame animation at 70 ms per frame (770 ms per cycle) as the
     * image's background.
     */
    private void animation() {

        //**0-5
        if (score >= 0 && score <= 5) {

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

            // Looping rather than one-shot, so the animation keeps replaying while the result
            // screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        //***6-10
        if (5 < score && score <= 10) {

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

        //****11-14
        if (10 < score && score <= 14) {

            // Reached with 11 to 14 correct answers, for example 14 of 22, which result stores as
            // 1400 / 22 = 63 percent.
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
        //15-18
        if (14 < score && score <= 18) {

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

        // over 18
        if (18 < score) {

            // Covers 19 up to 22 correct, since a question is scored at most once and there are
            // qNum questions.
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
     * Replaces the default back action with a confirmation dialog. The activity finishes only if
     * yes is tapped; on no the dialog closes and the quiz continues with its current state.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its center, 500 ms
        // each way, reversing for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView tx = (TextView) ExitDialogView.findViewById(R.id.doyou);
        tx.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without storing a percentage, because only result() writes the score to
                // preferences.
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

        // Window settings are applied to the shown dialog's window: a transparent background so
        // the layout's own shape shows, full width, and height wrapped to the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
