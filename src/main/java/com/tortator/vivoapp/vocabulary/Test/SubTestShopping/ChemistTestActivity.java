/*
 * Runs an 18-question picture vocabulary quiz over the chemist topics from BuildChemist, then
 * shows a graded result screen. onCreate shuffles the topic images with setData, binds the views
 * and calls setQuestionView. setQuestionView shows the next image and puts its name and three
 * other names on four buttons, then advances qid. Each button tap goes through getAnswer, which
 * scores only the first tap on a question by checking a "num" flag in the "test_num" preferences
 * that setQuestionView resets to 0. After the last question, result swaps in the result layout,
 * picks a looping animation by score and saves the percentage under "chem_score" in the "shopping"
 * preferences.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestShopping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist;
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
 * Quiz state lives in instance fields and is never reset in place; a new run starts from a fresh
 * instance of the activity, as the again button in result does.
 */
public class ChemistTestActivity extends Activity {

    Button button1, button2, button3, button4, again, toTopics;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    ImageView correctround, falseround, imageResult;
    /**
     * Name of the topic whose image is on screen; setQuestionView sets it, and every tap is judged
     * by comparing button text with it.
     */
    public String answer;
    public  String[] buttonTx;
    ImageView txtQuestion;
    /**
     * Topic image resource IDs in shuffled order; image[qid] is the next question, so it must hold
     * at least qNum entries or setQuestionView indexes past its end.
     */
    public int[] image; // массив рисунков
    public List<Integer> imageList; // список идентификаторов рисунков
    /**
     * Only one sound is kept at a time, because getAnswer resets and releases the previous player
     * before creating the next one.
     */
    MediaPlayer player;

    /**
     * Counts correct first taps; it picks the band in animation and, divided by qNum, gives the
     * saved percentage.
     */
    int score = 0; // подсчет результата
    /**
     * Index of the next question to show; setQuestionView increments it after display, so while
     * question n (counting from 1) is on screen it equals n.
     */
    int qid = 0; // идентификатар вопроса
    /**
     * Counts wrong first taps; it is shown next to score on the result screen.
     */
    int fals = 0;
    /**
     * Number of questions asked per run and divisor of the saved percentage.
     */
    int qNum = 18; // количество вопросов

    /**
     * Preferences file and key under which result stores the percentage for this topic.
     */
    String mainkey = "shopping";
    String key = "chem_score";


    // создаем список для рисунков
    private void setData() {
        // Collects the image ID of each topic, shuffles them once and copies them into image, so
        // the questions come in a random order with no topic repeated in a run.
        int i;

        //создаем массив рисунков
        imageList = new ArrayList<>();
        for (i = 0; i < BuildChemist.topics.length; i++) {
            imageList.add(BuildChemist.topics[i].getImageResourceId());
        }

        // перемещаем этот массив
        Collections.shuffle(imageList);
        // The int array holds the same shuffled order as imageList; setQuestionView reads only the
        // array.
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Finds the name for image[qid] by scanning every topic, shuffles the other names and takes
     * three of them as wrong options beside the answer.
     */
    private void setQuestionView() {

        List<String> engList = new ArrayList<>(); //список остальных названий
        for (int i = 0; i < BuildChemist.topics.length; i++) {
            // If two topics shared an image ID, answer would end up as the later name and neither
            // name would be offered as a wrong option.
            if (image[qid] == BuildChemist.topics[i].getImageResourceId()) {
                answer = BuildChemist.topics[i].getName();
            } else {
                engList.add(BuildChemist.topics[i].getName());
            }
        }

        // создаем кнопки с вариантами ответа
        Collections.shuffle(engList);
        // At least three other topics are needed; with fewer, eng[2] throws
        // ArrayIndexOutOfBoundsException.
        String[] eng = engList.toArray(new String[engList.size()]);
        String[] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by the array, so shuffling the list reorders buttonTx itself and
        // the answer lands on a random one of the four buttons.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);

        button1.setText(buttonTx[0]);
        // Resetting each background clears the green or red colouring left by the taps on the
        // previous question.
        button1.setBackgroundResource(R.drawable.testbutton);

        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);

        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);

        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);


        // Sets the first-tap flag to 0 so getAnswer counts the first tap on this question; commit
        // writes synchronously, so the flag is stored before any tap arrives.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);  //default is 0
        editor.commit();


        // Advanced last, so getAnswer sees qid < qNum on questions 1 to 17 and loads another,
        // while on question 18 qid equals 18 and the answer leads to result.
        qid++;
    }


    // результаты теста
    private void result() {
        // The result layout replaces the quiz layout, so the font is applied again to the new
        // views.
        setContentView(R.layout.activity_result);

        // Takes the root view of the window so Parameters.setAppFont can reach every view in the
        // new layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView(); //получаем контейнер текущего Activity
        Typeface bariol = Typeface.createFromAsset(ChemistTestActivity.this.getAssets(), "fonts/" + "bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);


        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the result views are found, because animation writes text and a
        // background into them.
        animation();

        // Integer division truncates: 13 correct gives 1300 / 18 = 72. The value overwrites
        // whatever was stored before, whether higher or lower.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        // Restarts the test by launching a new instance of this activity and finishing this one,
        // which brings score, fals and qid back to zero.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(ChemistTestActivity.this, ChemistTestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Returns to ActivityShoppingTest and finishes this activity, with the same slide
        // transition as the restart.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(ChemistTestActivity.this, ActivityShoppingTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    // анимация
    private void animation() {

        // The five ranges do not overlap and cover every score from 0 up, so one branch runs: 0–5,
        // 6–9, 10–12, 13–15 and 16 or more; for example 11 lands in the third.
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames of 70 ms make a cycle of about 0.77 s, repeated without end because
            // one-shot is off; each band below builds its own set the same way.
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
            // The animation is set as the background of imageResult and started at once, so it
            // plays as soon as the result layout appears.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
        if (9 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
        if (12 < score && score <= 15) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
        // No upper bound is checked, so 16, 17 and 18 correct all get this message.
        if (15 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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

        // Quiz layout with the question image, four answer buttons, the correct and wrong counters
        // and the ad banner.
        setContentView(R.layout.t_shopping);

        // Applies the bundled font to every view under the root of the quiz layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView(); //получаем контейнер текущего Activity
        Typeface bariol = Typeface.createFromAsset(ChemistTestActivity.this.getAssets(), "fonts/" + "bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        //BANNER
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000" );
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored "pref" value of 77 in the "request" preferences hides the banner without asking
        // for an ad; any other value, including the default 0, loads one.
        SharedPreferences garant = getSharedPreferences("request", 0);
        int noads =  garant.getInt("pref", 0);

        if (noads == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        //END BANNER



        setData();

        // setData has already filled image; these views must be found before setQuestionView,
        // which writes into the question image and all four buttons.
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Shows the first question; qid becomes 1.
        setQuestionView();



        // Each of the four listeners colours its own button green or red by comparing its text
        // with answer, then hands that text to getAnswer. The colouring does not check the
        // first-tap flag, so later taps on the same question still recolour.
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
     * Judges a chosen name against answer. The stored flag decides whether this is the first tap
     * on the question: only then are score or fals changed, a sound played and an indicator
     * pulsed, after which the flag becomes 1.
     */
    public void getAnswer(String AnswerString) {


        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first  = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {

            if (first == 0) {
                score++;
                correct.setText(": " + score);

                // The old player is reset and released before a new one is created, so players do
                // not pile up over the course of the quiz.
                if (null != player) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                //Animation
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);


                // Setting the flag to 1 keeps further taps on this question from being counted
                // again or from scheduling another question.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {
            if (first == 0) {
                fals++;
                wrong.setText(": " + fals);

                if (null != player) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

                //Animation
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);


                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            //показываем правильный ответ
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

        // Question n arrives here with qid equal to n; for n up to 17 the next question appears
        // 800 ms later, leaving time to see the colours.
        if (qid < qNum) {
            // loading new questions
            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {
            // show results page
            Handler anim2 = new Handler();
            // Once qid has reached qNum, the tap on the last question opens the result screen
            // after the same 800 ms delay.
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }
    }

    // диалог выхода
    @Override
    public void onBackPressed() {
        // Back press opens a confirmation dialog instead of closing the activity; the quiz ends
        // only when yes is chosen.
        View ExitDialogView = LayoutInflater.from(ChemistTestActivity.this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(ChemistTestActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its center, 500 ms
        // each way, reversing forever.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog views are not under the activity root, so the font is set on each of them
        // here.
        final Typeface bariol = Typeface.createFromAsset(ChemistTestActivity.this.getAssets(), "fonts/" + "bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // Yes finishes the activity with the slide transition and then dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();

                    }
                });

        // No only closes the dialog and leaves the quiz where it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }

                });
        exitDialog.show();
        //  делаем диалог на всю ширину
        Window window = exitDialog.getWindow();
        // After show, the window gets a transparent background and full width, so only the
        // layout's own drawing shows, edge to edge.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
