/*
 * Runs a picture quiz over the reptile topics in BuildReptiles and saves the result as a
 * percentage. onCreate shuffles the topic images with setData. setQuestionView then shows one
 * image and puts its right name and three other names on four buttons. Each button's listener
 * colours that button and passes its text to getAnswer, which scores only the first tap per
 * question using a flag in the "test_num" preferences that setQuestionView clears. After 800 ms
 * getAnswer shows the next question or, once qid reaches qNum, calls result, which shows a
 * score-band message and animation and stores the percentage. The back button asks for
 * confirmation before leaving.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildReptiles;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReptilesTestActivity extends AppCompatActivity {

        /**
         * Image resource ids of every topic in shuffled order; only used to build the image array.
         */
        public List<Integer> imageList;
        /**
         * Question order: image[k] is the picture shown for question k. It needs at least qNum
         * entries, because setQuestionView reads image[qid] for each qid from 0 to qNum - 1.
         */
        public int[] image;
        Button button1, button2, button3, button4, again, toTopics;
        ImageView txtQuestion, imageResult, correctround, falseround;
        TextView textResult, scoreResult, scoreResultwrong, correct, wrong;
        /**
         * Name of the topic whose image is on screen. getAnswer and the button listeners compare
         * button text against it.
         */
        public String answer;
        public String[] buttonTx;
        /**
         * Holds the player for the most recent answer sound. getAnswer releases it before creating
         * a new one, so at most one player is kept at a time.
         */
        MediaPlayer player;

        /**
         * Count of questions answered right on the first tap; fals counts those answered wrong. A
         * question that is never tapped adds to neither.
         */
        int score = 0;
        /**
         * Index of the next question to show. setQuestionView increments it after showing
         * image[qid], so while question n (counting from 1) is on screen qid equals n.
         */
        int qid = 0;
        int fals = 0;
        /**
         * Number of questions per run. It is the divisor in result's percentage and the bound
         * getAnswer checks before moving on.
         */
        int qNum = 22;

        /**
         * Preferences file and key under which result stores the percentage score.
         */
        String mainkey = "environment";
        String key = "reptiles_score";

    /**
     * Copies each topic's image id into a list, shuffles it, and unboxes it into image. Each run
     * of the activity therefore asks the questions in a new random order without repeats, unless
     * two topics share one image id.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildReptiles.topics.length; i++) {
            imageList.add(BuildReptiles.topics[i].getImageResourceId());
        }
        // Shuffling the list before copying is what randomises the question order. The array is
        // just an indexed copy of the list.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows question qid. It scans all topics: the one whose image id matches image[qid] gives the
     * answer, and every other name goes into engList as a possible distractor. At least four
     * topics are needed, since eng[0] to eng[2] are read.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<>();

        for (int i = 0; i < BuildReptiles.topics.length; i++) {
            if (image[qid] == BuildReptiles.topics[i].getImageResourceId()) {

                answer = BuildReptiles.topics[i].getName();

            } else {
                engList.add(BuildReptiles.topics[i].getName());
            }
        }
        // Shuffling the distractors before taking the first three gives a different set of wrong
        // names each time.
        Collections.shuffle(engList);
        String[] eng = engList.toArray(new String[engList.size()]);

        // This local array hides the buttonTx field. Arrays.asList wraps the array without copying
        // it, so shuffling the list reorders the array itself and moves the answer to a random one
        // of the four buttons.
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Reset each button to the neutral background, because getAnswer and the listeners left
        // the last question's buttons marked correct or wrong.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // reset the "already answered" flag for the new question
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        // commit() writes synchronously, so the cleared flag is in place before any tap on the new
        // buttons reaches getAnswer.
        editor.commit();

        // The increment must come after image[qid] is read above. getAnswer relies on qid already
        // counting the question on screen when it compares qid with qNum.
        qid++;
    }

        /**
         * Ends the quiz on the same activity by swapping in the result layout. The font is applied
         * again because the new views have just been inflated, and the view fields are looked up
         * before animation() uses them.
         */
        private void result(){

            this.setContentView(R.layout.activity_result);

            final ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            Parameters.setAppFont(mContaner, bariol);

            textResult = findViewById(R.id.textResult);
            scoreResult = findViewById(R.id.scoreResult);
            scoreResultwrong = findViewById(R.id.scoreResultwrong);
            imageResult = findViewById(R.id.ImageResult);

            again = findViewById(R.id.testAgain);
            toTopics = findViewById(R.id.backToTopics);

            animation();

            // Integer division truncates. For example, 17 right out of 22 gives 1700 / 22 = 77
            // rather than 77.27.
            int percent = score*100/qNum;

            SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // The stored value is overwritten on every run, so it always holds the latest
            // percentage, not the best one.
            editor.putInt(key, percent);
            editor.commit();

            // "Again" starts a fresh instance of this activity and finishes this one, so score,
            // qid and fals restart from zero.
            again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ReptilesTestActivity.this, ReptilesTestActivity.class);
                    startActivity(intent);
                    ReptilesTestActivity.this.finish();
                    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                }
            });
            // Goes back to the environment test menu and finishes this activity.
            toTopics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ReptilesTestActivity.this, ActivityEnvironmentTest.class);
                    startActivity(intent);
                    ReptilesTestActivity.this.finish();
                    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                }
            });
        }

        /**
         * Chooses the result message and looping face animation from score. The ranges are 0 to 5,
         * 6 to 11, 12 to 15, 16 to 18, and 19 or more. They cover every non-negative score exactly
         * once, so exactly one block runs.
         */
        private  void animation(){
            if ( score>= 0 && score <= 5) {

                textResult.setText("Not good at all.");
                scoreResult.setText("YOUR SCORE IS:");
                scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

                // Eleven frames at 70 ms each make a 770 ms cycle. setOneShot(false) makes it loop
                // until the view goes away. The other bands build the same kind of loop from their
                // own frame sets.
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

            // For example, 8 right lands in this band, "Poor, below the average."
            if ( 5 < score && score <= 11) {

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

            if ( 11 < score && score <= 15) {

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

            if ( 15 < score && score <= 18) {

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

            // With qNum of 22, only 19 to 22 right reach the "Excellent" band.
            if ( 18 < score) {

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
         * Order matters here: setData must fill image, and the views must be found, before
         * setQuestionView shows the first question.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.t_environment);

            final ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            Parameters.setAppFont(mContaner, bariol);

            MobileAds.initialize(this.getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
            AdView mAdview = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();

            SharedPreferences sp7 = getSharedPreferences("request", 0);
            int first7 = sp7.getInt("pref", 0);
            // The banner is hidden when this stored value equals 77; any other value, including
            // the default 0, loads an ad.
            if (first7 == 77) {
                mAdview.setVisibility(View.GONE);
            } else {
                mAdview.loadAd(adRequest);
            }

            setData();

            txtQuestion = findViewById(R.id.ImageView1);
            correctround = findViewById(R.id.correctround);
            falseround = findViewById(R.id.falseround);
            button1 = findViewById(R.id.button1);
            button2 = findViewById(R.id.button2);
            button3 = findViewById(R.id.button3);
            button4 = findViewById(R.id.button4);
            correct = findViewById(R.id.correct);
            wrong = findViewById(R.id.wrong);

            setQuestionView();

            // Each of the four listeners colours its own button before calling getAnswer. A wrong
            // tap therefore shows red on the tapped button, and getAnswer adds green on the button
            // holding the answer.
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
         * Scores a tap on the current question. The "num" preference is 0 until the first tap on a
         * question and 1 after it, so only that first tap changes score or fals, plays a sound, or
         * schedules the next step. Later taps on the same question only recolour buttons.
         */
        public void getAnswer(String AnswerString) {

          SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
          int first = sp.getInt("num", 0);

            if (answer.equals(AnswerString)) {

                if (first == 0) {
                    score++;
                    correct.setText(": " + score);
                    // Release any earlier player before creating a new one so native media
                    // resources from previous answers are not kept.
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
                    // Setting the flag blocks double scoring. A second tap during the 800 ms delay
                    // reads first as 1 and is ignored here.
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

                // After a wrong pick, mark the button that holds the right name so the learner
                // sees the answer before the next question appears.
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
            // Questions remain while qid is below qNum. For example, after question 22 is shown
            // qid is 22, so answering it goes to result.
            if (qid < qNum) {
                if (first == 0) {
                    Handler anim2 = new Handler();
                    // The 800 ms delay leaves the coloured buttons and sound in view before
                    // setQuestionView replaces them.
                    anim2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                        }
                    }, 800);
                }
            } else {

                // Unlike the branch above, this one does not check first, so every tap on the last
                // question schedules result after 800 ms.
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
         * Replaces the default back action with a confirmation dialog. Only "yes" finishes the
         * activity; "no" just closes the dialog and the quiz continues.
         */
        @Override
        public void onBackPressed(){

            final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            ImageView qm = ExitDialogView.findViewById(R.id.question);
            // Scales the question mark from 1 to 1.2 about its centre over 500 ms. Reverse mode
            // with infinite repeats makes it pulse for as long as the dialog is shown.
            Animation scale = new ScaleAnimation(1,1.2f,1,1.2f,
                    ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);
            scale.setDuration(500);
            scale.setRepeatMode(Animation.REVERSE);
            scale.setRepeatCount(Animation.INFINITE);
            scale.setInterpolator(new AccelerateDecelerateInterpolator());
            qm.setAnimation(scale);

            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView doyou = ExitDialogView.findViewById(R.id.doyou);
            doyou.setTypeface(bariol);
            Button yes = ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            (ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finishing the activity also ends the quiz without calling result, so no
                    // score is saved for this run.
                    ReptilesTestActivity.this.finish();
                    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                    exitDialog.dismiss();
                }
            });
            (ExitDialogView.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.show();

            // The window is adjusted after show(). The transparent background lets the layout's
            // own shape show, and MATCH_PARENT widens the dialog to full screen width.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
