/*
 * Runs a 20-question picture quiz over the education-verb topics: the word is shown as text and
 * the user picks the matching one of four images. setData shuffles every topic image id once into
 * image, and each call to setQuestionView takes image[qid] as the correct picture, adds three
 * other topic images, shuffles the four onto the cards and advances qid. Card taps go to
 * getAnswer, which updates the counters, plays a sound, and either builds the next question after
 * a short fade or, once qNum questions are answered, calls result. result swaps in the result
 * layout, shows a looping animation chosen by score band and saves the percentage. Pressing back
 * asks for confirmation in a dialog before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test2.Education2;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EducationVerbsTest2 extends Activity {
    /**
     * Image resource ids currently shown on cards one to four; each card's click listener passes
     * its id to getAnswer.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    /**
     * Image resource id of the correct picture for the question on screen, compared against the
     * tapped card's id.
     */
    int now;
    /**
     * Correct answers so far; also selects the result band and feeds the saved percentage.
     */
    int score = 0;
    /**
     * Index into image of the next question to build; setQuestionView increments it, so after the
     * first question it is already 1.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown live and on the result screen.
     */
    int fals = 0;
    /**
     * Number of questions per run; getAnswer ends the quiz when qid reaches it, and result divides
     * by it.
     */
    int qNum = 20;
    /**
     * Shuffled copy of every topic image id; question order follows this array, so each picture is
     * asked at most once per run.
     */
    public int[] image;
    TextView textResult, scoreResult, scoreResultwrong;
    TextView correct, wrong;
    ImageView imageResult;
    Button again, toTopics;
    CardView qCard, button1, button2, button3, button4;
    public List<Integer> imageList;
    int[] pizzaImages;
    public String answer;
    ImageView correctround, falseround, txtQuestion, image1, image2, image3, image4;
    TextView info;
    MediaPlayer player;
    /**
     * Preferences file and key that result writes the last percentage into; each finished run
     * overwrites the previous value.
     */
    String mainkey = "education5";
    String key = "EV_score";

    /**
     * Fills image with every topic's image id in random order, so each run asks the pictures in a
     * different sequence.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildEducationVerbs.topics.length; i++) {
            imageList.add(BuildEducationVerbs.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds the question at index qid. It sets now, finds the matching topic's name as the text
     * prompt, collects every other topic image as a distractor, then picks three of them. Needs at
     * least four topics for posNum[2], and at least qNum topics because image[qid] is read up to
     * index qNum - 1.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildEducationVerbs.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildEducationVerbs.topics[i].getImageResourceId();
            // Topics are matched by image id, so a topic whose picture equals the correct one
            // becomes the answer and is kept out of the distractor pool.
            if (image[qid] == imageD) {
                answer = BuildEducationVerbs.topics[i].getName();
            } else {
                imageId.add(BuildEducationVerbs.topics[i].getImageResourceId());
            }
        }
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // the first three entries are random distractors.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = new Integer[]{image[qid], posNum[0],
                posNum[1], posNum[2]};
        // Shuffles the correct id among the three distractors so it lands on a random card, not
        // always card one.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        // Advanced after the cards are filled, so during answering qid already points at the next
        // question; getAnswer relies on this when it compares qid with qNum.
        qid++;
    }


    /**
     * Ends the quiz by replacing the layout with the result screen, so the question cards are no
     * longer on screen. It reapplies the font to the new view tree, shows the rating, saves the
     * percentage and wires the two exit buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);                  // change fonts

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        animation();
        // Integer percentage of qNum; for example 13 correct gives 13 * 100 / 20 = 65, and 7
        // correct gives 35.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can start
        // another activity.
        editor.commit();

        //Testing again
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a new instance of this quiz and finishes the current one, so counters,
                // qid and the shuffled order all start again from zero.
                Intent intent = new Intent(EducationVerbsTest2.this, EducationVerbsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        //back to the topics
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Returns to the topic list activity for this test set and closes the result
                // screen.
                Intent intent = new Intent(EducationVerbsTest2.this, ActivityEducationTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });



    }

    /**
     * Picks the rating text and a looping 11-frame animation by score band: 0–4, 5–8, 9–12, 13–16
     * and 17 or more. Exactly one branch matches any score from 0 up, so the result view is always
     * filled.
     */
    private void animation() { //Animation or result and edit

        if (score >= 0 && score <= 4) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each make one cycle last 770 ms; not one-shot, so it repeats
            // while the result screen is shown.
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
            frameAnimation.setOneShot(false);//this will play the animation continuely.

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        // Lower bound is exclusive, so a score of 4 stays in the first band and 5 starts this one.
        if (4 < score && score <= 8) {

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
            frameAnimation.setOneShot(false);//this will play the animation continuely.

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        if (8 < score && score <= 12) {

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
            frameAnimation.setOneShot(false);//this will play the animation continuely.

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        if (12 < score && score <= 16) {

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
            frameAnimation.setOneShot(false);//this will play the animation continuely.

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        // Open at the top, so 17 to 20 correct all land here.
        if (16 < score) {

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
            frameAnimation.setOneShot(false);//this will play the animation continuely.

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

    }


    /**
     * Sets up the question screen: fonts, banner ad, view lookups, then the first question and the
     * card listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_education);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled bold font to the whole view tree of this layout.
        Parameters.setAppFont(mContaner, bariol);                  // change fonts

        /* AdMob */
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner is hidden when the stored int under pref in the request preferences equals
        // 77; in every other case, including when the key is missing and reads as 0, an ad is
        // requested.
        SharedPreferences auth = this.getSharedPreferences("request", 0);
        int pref = auth.getInt("pref", 0);

        if (pref == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);


        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);


        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);


        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);


        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        info = (TextView) findViewById(R.id.info_text);


        // Order matters: setData must fill image before setQuestionView reads image[qid], and both
        // need info and image1 to image4 already found.
        setData();
        setQuestionView();


        // Each card reports the image id it currently shows rather than its position, so getAnswer
        // can compare directly with now.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but1);
            }
        });


        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but2);

            }
        });


        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but3);
            }
        });


        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAnswer(but4);

            }
        });

    }

    /**
     * Scores one tap by comparing the tapped card's image id with now. It updates the right or
     * wrong counter and its label, plays the matching sound and pulses the matching badge. It then
     * either shows the results or schedules the next question.
     */
    public void getAnswer(Integer AnswerString) {

        // The Integer argument is unboxed for the == comparison, so this compares values, not
        // object identity.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            // Releases the previous sound player before creating a new one, so quick answers don't
            // keep several MediaPlayer instances alive.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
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
        }

        // Because setQuestionView has already incremented qid, it equals qNum right after the last
        // question is answered; with 20 questions this is after the twentieth tap.
        if (qid == qNum) {

            result();
        }
        // The next question is built 200 ms after the fade-out starts, so the cards change while
        // hidden. The cards are disabled during that delay, so a second tap is not scored
        // against the old now before qid moves on.
        if (qid < qNum) {
            // Fades out the question area, then after 200 ms builds the next question and fades it
            // back in with the second animation.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // The Handler is created on the UI thread, so the Runnable also runs there and can
            // touch the views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);

                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    @Override
    public void onBackPressed() {

        // Builds the leave-quiz confirmation from its own layout instead of leaving at once, so an
        // accidental back press doesn't drop the run.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark to 120% around its center. The repeat mode is REVERSE, so
        // together with INFINITE it pulses back and forth every 500 ms.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        // The dialog's views are not in the activity tree that setAppFont changed, so the font is
        // set on each of them here.
        doyou.setTypeface(bariol);                                                                  //change font

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);                                                                     //change font

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);                                                                      //change font

        // Confirming finishes the activity without calling result, so nothing is saved to the
        // preferences for this run.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // Declining only closes the dialog; the quiz stays on the same question with its counters
        // unchanged.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // The window is adjusted after show; the transparent background drops the default dialog
        // frame, and the layout makes the dialog full width with height fitted to its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

}
