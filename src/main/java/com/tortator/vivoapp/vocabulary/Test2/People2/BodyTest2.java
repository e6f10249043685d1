/*
 * A picture quiz that shows a body-part name and four images, only one of which matches. setData
 * shuffles every image resource ID from BuildBodyparts.topics into the question order.
 * setQuestionView then turns the next entry into a question with three random distractors and
 * advances qid. Each card tap goes to getAnswer, which updates the tallies, plays a sound and
 * either loads the next question after a 200 ms transition or, once qid reaches qNum, swaps in the
 * result screen. result saves a percentage to shared preferences and offers a restart or a return
 * to the topic list, while the back key asks for confirmation first.
 */
package com.tortator.vivoapp.vocabulary.Test2.People2;

import android.app.ActionBar;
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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildBodyparts;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BodyTest2 extends Activity {
    Button again, toTopics;
    /**
     * Resource ID of the correct image for the question on screen; getAnswer compares the tapped
     * card's ID against it.
     */
    int now;
    MediaPlayer player;
    /**
     * Image resource IDs on the four cards, one of them equal to now; the click listeners read
     * these fields at tap time, so they follow each new question without being registered again.
     */
    int but1, but2, but3, but4;
    /**
     * Shuffled question order built by setData; each topic's image appears once, so no question
     * repeats within a run.
     */
    public int[] image;
    public List<Integer> imageList;
    ImageView image1, image2, image3, image4, txtQuestion, correctround, falseround, imageResult;
    CardView button1, button2, button3, button4, qCard;
    TextView info, correct, wrong, textResult, scoreResult, scoreResultwrong;
    public String answer;
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView reads and then increments it,
     * so after the nth question appears qid equals n.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown live in the wrong view and on the result screen.
     */
    int fals =0;
    /**
     * Fixed quiz length, used both to detect the last answer and as the divisor of the saved
     * percentage.
     */
    int qNum = 38;
    /**
     * Only its length is used, to bound the loop over topics in setQuestionView.
     */
    int[] pizzaImages;

    /**
     * Copies each topic's image ID into a list, shuffles it and copies it into the int array, so
     * the question order differs on every run.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        int i;
        for (i = 0; i < BuildBodyparts.topics.length; i++) {
            imageList.add(BuildBodyparts.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Makes image[qid] the target: the topic with that image ID supplies the name shown in info,
     * and every other topic goes into the distractor pool. The pool needs at least three entries.
     * If two topics shared an image ID, the later name would win and neither would become a
     * distractor.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildBodyparts.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBodyparts.topics[i].getImageResourceId();
            if ((image[qid]) == imageD) {
                answer = BuildBodyparts.topics[i].getName();
            } else {
                imageId.add(BuildBodyparts.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list shuffles the array in place and
        // its first three entries become three distinct random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        // The same backed-list trick puts the correct image at a random card, e.g. {A, B, C, D}
        // may become {C, A, D, B}, so the correct image A lands on card 2.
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
        // Incremented only after the views are filled, so getAnswer's qid == qNum test counts the
        // questions already shown.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity. The font must be
     * applied again because the new views were just inflated.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) this
                .findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();

        // Save score
        int percent = (score*100)/qNum;
        // Written under body_score in the people5 file, overwriting any earlier result rather than
        // keeping the best one; commit writes synchronously.
        SharedPreferences sp = getSharedPreferences("people5", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("body_score", percent);
        editor.commit();

        // Restarts by launching a new instance of this activity and finishing this one, so every
        // counter starts again from its initial value.
        again.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(BodyTest2.this,
                        BodyTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Returns to the topic list activity and finishes this quiz.
        toTopics.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(BodyTest2.this,
                        ActivityPeopleTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses a verdict and an 11-frame looping animation by score band: 0–8, 9–16, 17–24, 25–32,
     * and above 32. The bands are disjoint and cover every non-negative score, and score only ever
     * increases, so exactly one branch runs.
     */
    private void animation() {
        if (score >= 0 && score <= 8){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " " + "CORRECT" +"  " + fals + " " + "WRONG");

            // Each frame lasts 70 ms, so one cycle of the 11 frames takes 770 ms.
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
            // Not one-shot, so the animation loops until the screen is left.
            frameAnimation.setOneShot(false);
            // Set as the background rather than the image, leaving the view's image slot free.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (8 < score && score <= 16) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " " + "CORRECT" +"  " + fals + " " + "WRONG");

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
        if (16 < score && score <= 24) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " " + "CORRECT" +"  " + fals + " " + "WRONG");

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
        if (24 < score && score <= 32) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " " + "CORRECT" +"  " + fals + " " + "WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (32 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " " + "CORRECT" +"  " + fals + " " + "WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * Order matters here: the layout must be set before any findViewById call, and setData must
     * run before setQuestionView, which reads image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_people);
        ViewGroup mContaner = (ViewGroup) this
                .findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //Admob code
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp = getSharedPreferences("request", Activity.MODE_PRIVATE);
        // The banner is hidden when the pref value in the request file equals 77; any other value,
        // including the default 0 when nothing is stored, loads an ad.
        if (sp.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        //Admob end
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

        // Builds the shuffled order and shows the first question, leaving qid at 1.
        setData();
        setQuestionView();

        button1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Passes the card's current image ID; the int field is boxed to Integer for
                // getAnswer.
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                getAnswer(but4);
            }
        });
    }

    /**
     * AnswerString is unboxed for the comparison with the int now, so image IDs are compared by
     * value. The rest of the method updates the tally, plays feedback and then advances the quiz.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": " + (score));

            // Releases the previous player before creating a new one, so only one MediaPlayer is
            // held at a time even when answers come quickly.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(this.getApplicationContext(),
                    R.raw.rightanswerclick);

            player.start();

            // The same scale animation is played on the tick image for a right answer and on the
            // cross image for a wrong one.
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);

            correctround.startAnimation(SCALE);
        } else {
            fals++;
            wrong.setText(": " + (fals));
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(this.getApplicationContext(),
                    R.raw.wrongsound);

            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // After the last answer qid equals qNum, so the result screen is shown and the next block
        // is skipped.
        if (qid == qNum) {
            result();
        }
        // A transition runs on the question view: flash_next_1 fades it out, and the next question
        // loads behind it.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The cards stay disabled for the 200 ms gap, so extra taps cannot answer the current
            // question again before the next one loads.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms the next question is loaded, the cards are re-enabled and flash_next_2
            // plays with a decelerating curve.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);

                    Animation FdSc2 = AnimationUtils
                            .loadAnimation(getApplicationContext(),
                                    R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog; super is not called, so back
     * alone never closes the quiz and only Yes leaves it.
     */
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(BodyTest2.this,
                R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales around the icon's centre, since both pivots are 0.5 relative to the view itself.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        // With an infinite repeat count and REVERSE, the icon pulses between 1.0x and 1.2x around
        // its centre for as long as the dialog is open.
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // Attached before the dialog is shown, so the pulse starts when the icon is first drawn.
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(this.getAssets(),
                "fonts/bariolbold2.otf");
        TextView tv = (TextView) ExitDialogView.findViewById(R.id.doyou);
        tv.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new OnClickListener() {

                    public void onClick(View v) {
                        // Finishes without saving a score and uses the same slide transition as
                        // the result buttons.
                        BodyTest2.this.finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new OnClickListener() {
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        // The transparent window background lets the layout's own shape show, and the layout
        // stretches the dialog to full width with height fitted to its content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ActionBar.LayoutParams.FILL_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
    }
}
