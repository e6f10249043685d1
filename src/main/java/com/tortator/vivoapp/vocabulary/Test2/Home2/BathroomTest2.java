/*
 * Runs a picture quiz over the bathroom topics: every question shows a topic's name and four
 * images, one of which is that topic's image. setData shuffles every topic image once into the
 * question order. setQuestionView takes the next image from that order, adds three other images as
 * wrong choices and advances qid. getAnswer scores a tap, then either schedules the next question
 * or calls result, which swaps in the result layout, saves the percentage and offers a retry or a
 * way back. The fields now, but1 to but4, qid, score and fals are the state these methods share.
 */
package com.tortator.vivoapp.vocabulary.Test2.Home2;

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
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBathroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BathroomTest2 extends Activity {

        /**
         * Sized to the topic count in setQuestionView; only its length is read, as the loop bound.
         */
        int[] pizzaImages;
        /**
         * The shuffled question order, one image resource id per topic, filled once by setData and
         * read at index qid.
         */
        public int[] image;
        /**
         * Name of the topic whose image is the current question; it is shown in info.
         */
        public String answer;
        /**
         * now holds the image id of the correct choice and but1 to but4 the ids on the four cards,
         * so a tap is scored by comparing that card's id with now.
         */
        int now, but1, but2, but3, but4;

        /**
         * qid is both the count of questions shown so far and the index of the next one in image,
         * and it is 1 after onCreate. The quiz ends when an answer arrives with qid equal to qNum,
         * so image needs at least qNum entries. fals counts wrong answers.
         */
        int qid = 0, score = 0, fals = 0, qNum = 29;
        /**
         * Only one player is kept; getAnswer releases the previous one before creating the next.
         */
        MediaPlayer player;
        CardView button1, button2, button3, button4, qCard;

        TextView info, correct, wrong;

        ImageView image1, image2, image3, image4, correctround, falseround, imageResult, txtQuestion;

        TextView textResult, scoreResult, scoreResultwrong;
        Button again, toTopics;

        public List<Integer> imageList;
        /**
         * Preference file and key under which result stores the percentage score.
         */
        String mainkey = "home5";
        String key = "bath_score";

        /**
         * Copies the image ids of BuildBathroom.topics in order, shuffles them and moves them into
         * the int array. It runs once from onCreate, so the order stays fixed for the whole quiz
         * and no image comes up twice unless two topics share an id.
         */
        private void setData() {
            imageList = new ArrayList<>();
            for (int i = 0; i < BuildBathroom.topics.length; i++) {
                imageList.add(BuildBathroom.topics[i].getImageResourceId());
            }
            Collections.shuffle(imageList);
            image = new int[imageList.size()];
            for (int i = 0; i < image.length; i++) {
                image[i] = imageList.get(i);
            }
        }

        /**
         * Shows the question at index qid, then advances qid. The loop scans every topic: the one
         * whose image equals image[qid] supplies answer, and all the others go into imageId as
         * wrong choices. Three of those are used, so at least four topics are needed or posNum[2]
         * throws. If two topics shared an id, answer would come from the last of them and neither
         * would be offered as a wrong choice.
         */
        private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildBathroom.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBathroom.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                answer = BuildBathroom.topics[i].getName();
            } else {
                imageId.add(BuildBathroom.topics[i].getImageResourceId());
            }
        }
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; its
        // first three entries are then three random, distinct wrong images.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // The correct image goes first and is then shuffled with the rest, so its card varies; if
        // it lands in buttonInt[2], for example, but3 is the right card.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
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
        // Advanced after use, so getAnswer can compare the new qid with qNum to tell whether this
        // was the last question.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, so the quiz views found in onCreate no
     * longer show. It is called from getAnswer once qid reaches qNum.
     */
    private void result() {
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

        // Must come after the lookups above, since it writes into textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();

        // Integer division truncates: 20 correct out of 29 gives 2000 / 29 = 68.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes before returning and replaces any earlier score under the same key.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes this one, so the retry
                // gets a new shuffle and zeroed counters.
                Intent intent = new Intent(BathroomTest2.this, BathroomTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the topic list and finishes this activity, so going back from there does
                // not return to the result screen.
                Intent intent = new Intent(BathroomTest2.this, ActivityHomeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * Picks the verdict text and a looping eleven-frame animation by score. The bands are 0 to 6,
     * 7 to 11, 12 to 16, 17 to 23, and 24 and above. They do not overlap, so for any score of 0 or
     * more exactly one branch runs. For example, score 12 fails the first two tests and matches 11
     * < 12 <= 16, giving "Fairly good." with the smile frames.
     */
    private void animation() {

        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Each frame is shown for 70 ms, so one pass of the eleven frames takes 770 ms.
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
            // Not one-shot, so the animation keeps looping while the screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (6 < score && score <= 11) {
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
        if (11 < score && score <= 16) {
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
        if (16 < score && score <= 23) {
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
        // Open-ended: it covers every score above 23.
        if (23 < score) {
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
     * Sets up the quiz layout, the ad banner and the views, then builds the question order and
     * shows the first question. Each card's listener passes that card's current id to getAnswer.
     */
    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.image_test_home);

            // Applies the bundled bold font to the views under the root through
            // Parameters.setAppFont.
            ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            Parameters.setAppFont(mContaner, bariol);

                MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

                AdView mAdview = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                SharedPreferences mPrefs = getSharedPreferences("request", MODE_PRIVATE);
                // Defaults to 0 when nothing is stored, so an ad is loaded; the banner is hidden
                // only when the stored value equals 77.
                int intCount = mPrefs.getInt("pref", 0);
                if (intCount == 77) {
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
            // Order matters: setData fills image, which setQuestionView reads at index qid.
            setData();
            setQuestionView();

            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                    public void onClick(View v) {
                        // but1 is read at tap time, not when the listener is made, so it always
                        // matches the question now shown.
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
     * Scores one tap against now, plays the right or wrong sound and pulses the matching marker,
     * then ends the quiz or moves on. AnswerString is unboxed for the == with the int now, so ids
     * compare by value; a null would throw.
     */
    public void getAnswer(final Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // Releasing the last player first keeps only one MediaPlayer alive, even when taps
            // come quickly.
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
        // setQuestionView already advanced qid, so equality means the answer just scored was for
        // the last question; with qNum at 29, that is the 29th tap.
        if (qid == qNum)
            result();

        // Not an else of the test above: after result has run, qid equals qNum, so this branch is
        // skipped and no further question is built.
        if (qid < qNum) {
            // The question view fades out now, and after 200 ms the next question is filled in and
            // fades back in.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // The cards are disabled during this 200 ms delay, so no tap is scored against the
            // old now and old buttons, and setQuestionView runs once per question.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // Created on the UI thread inside a click handler, so run also executes there and may
            // update the views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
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

    /**
     * Replaces the default back action with a confirm dialog, so back alone does not leave the
     * quiz. Yes finishes the activity with the slide transition; no only dismisses the dialog and
     * the quiz goes on where it was.
     */
    @Override
    public void onBackPressed() {

        final Dialog exitDialog;
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales from 1.0 to 1.2 about the view's center, 0.5 of its own width and height.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        // The repeat mode is REVERSE, so the question-mark image grows and shrinks back and forth
        // without end.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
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
        // The window is adjusted after show: a transparent background so only the inflated layout
        // is seen, full width and wrapped height.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
