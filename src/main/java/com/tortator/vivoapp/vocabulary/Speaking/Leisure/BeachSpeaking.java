/*
 * Runs a spoken vocabulary quiz in which each picture from BuildBeach.topics is shown in shuffled
 * order, the user taps the speak button, and the speech recognizer's top result is checked against
 * that topic's name. onCreate calls setData and then setQuestionView. Each answer passes through
 * getAnswer, which schedules the next setQuestionView or, once qid reaches qNum, result. The
 * fields score, fals, qid, dataAnsw and sound carry state across these steps, and player holds the
 * single MediaPlayer used for feedback sounds. result swaps in the result layout, saves the
 * percentage to shared preferences and lets the user restart or return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Leisure;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildBeach;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance holds a whole round, and starting the activity again is how a round resets, since
 * no method sets score, fals or qid back to zero.
 */
public class BeachSpeaking extends Activity {

    ImageView txtQuestion;
    /**
     * Holds the image resource ids of all topics in shuffled order. setData fills it once, and
     * index qid picks the next question.
     */
    public int[] image;
    /**
     * Allocated in setQuestionView with the topic count, but only its length is read, as the loop
     * bound.
     */
    int[] pizzaImages;
    public String answer;
    ImageView correctround, falseround;
    Button again, toTopics;
    ImageButton speak;
    TextView correct, wrong, info;
    /**
     * The one live MediaPlayer. Every path releases the previous instance before assigning a new
     * one, and onDestroy releases the last.
     */
    MediaPlayer player;
    TextView textResult;
    ImageView imageResult;
    TextView scoreResult, scoreResultwrong;
    /**
     * Counts correct answers this round. It picks the result band in animation and is the
     * numerator of the saved percentage.
     */
    int score = 0;
    /**
     * Index into image of the next question to show. setQuestionView increments it after
     * displaying a picture, so it is 1 while the first question is on screen and equals qNum while
     * the last one is.
     */
    int qid = 0;
    /**
     * Counts wrong answers this round, shown in the wrong counter and on the result screen.
     */
    int fals = 0;
    /**
     * Expected topic name for the question on screen, copied in by setQuestionView.
     */
    String dataAnsw;
    String spokenText;
    /**
     * Raw resource id of the current word's recording, which is played after a wrong answer.
     */
    int sound;
    public List<Integer> imageList;

    /**
     * Questions per round and the divisor of the percentage. image must hold at least this many
     * entries, because setQuestionView reads image[qid] up to qid = qNum - 1.
     */
    int qNum = 26;

    /**
     * Preference file and key under which result stores the percentage. Each finished round
     * overwrites the earlier value.
     */
    String mainkey = "leisure7";
    String key = "bea_score";

    /**
     * Collects every topic's image id, shuffles the list with Collections.shuffle and copies it
     * into the int array image, so the question order differs each time the activity starts. It
     * must run before setQuestionView, which reads image.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildBeach.topics.length; i++) {
            imageList.add(BuildBeach.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Scans all topics for the one whose image id equals image[qid], copies its sound and name
     * into sound and dataAnsw, shows the picture and advances qid. If two topics share an image id
     * the later one wins, and if none matches, sound and dataAnsw keep the previous question's
     * values.
     */
    private void setQuestionView() {


        pizzaImages = new int[BuildBeach.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildBeach.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                sound = BuildBeach.topics[i].getSound();
                dataAnsw = BuildBeach.topics[i].getName();

            }
        }

        txtQuestion.setImageResource(image[qid]);

        // Because qid advances here rather than in getAnswer, getAnswer compares qid with qNum to
        // decide whether another question remains.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the view lookups below must come before
     * animation, which writes into those views.
     */
    private void result() {
        // BULINAN REZULTATI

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
        animation();

        // Result
        int percent = (score * 100) / qNum;

        // Integer division truncates the percentage: 20 correct of 26 gives 2000 / 26 = 76. commit
        // writes it synchronously under key in the mainkey file.
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one resets score, fals and qid and
                // reshuffles the pictures.
                Intent intent = new Intent(BeachSpeaking.this, BeachSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Goes to the leisure speaking topic list and finishes this screen, so it is not
                // kept on the back stack.
                Intent intent = new Intent(BeachSpeaking.this, ActivityLeisureSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five score bands, sets the verdict and the "n CORRECT m WRONG" line, and plays
     * an 11-frame animation at 70 ms per frame, about 770 ms per cycle. The bands are 0 to 5, 6 to
     * 12, 13 to 17, 18 to 22 and above 22, so a score of 12 shows the sad frames and 13 the
     * smiling ones.
     */
    private void animation() {

        // Covers 0 to 5 correct, including a round with none right. For example, 5 of 26 saves 500
        // / 26 = 19 percent.
        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Passing result image
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),
                    70);

            // setOneShot(false) makes the frames loop until the screen is left.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Covers 6 to 12 correct. For example, 12 of 26 saves 1200 / 26 = 46 percent.
        if (5 < score && score <= 12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Passing result image
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),
                    70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Covers 13 to 17 correct. For example, 15 of 26 saves 1500 / 26 = 57 percent.
        if (12 < score && score <= 17) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Passing result image
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),
                    70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // Covers 18 to 22 correct. For example, 22 of 26 saves 2200 / 26 = 84 percent.
        if (17 < score && score <= 22) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Passing result image
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.thumbup_1_00010), 70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Covers 23 or more correct. A perfect 26 saves 100 percent.
        if (22 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Passing result image
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),
                    70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * Builds the quiz screen, shows or hides the banner ad, binds the views and shows the first
     * question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_leisure);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Ad
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // An int stored under pref in the request preferences decides the ad. Exactly 77 hides the
        // ad view without requesting an ad, and any other value loads one, including the default 0
        // when nothing is stored.
        SharedPreferences shrd = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int fm = shrd.getInt("pref", 0);

        if (fm == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // These lookups must finish before setQuestionView, which writes into txtQuestion.
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        setData();
        setQuestionView();

// *** INICIALIZE BUTTON *** \\
        speak.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                displaySpeechRecognizer();

            }
        });
    }

    /**
     * Identifies the recognizer's reply in onActivityResult, which ignores any other request code.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    // Create an intent that can start the Speech Recognizer activity
    private void displaySpeechRecognizer() {
        // Asks the platform speech recognizer for US English. The spoken text arrives later in
        // onActivityResult, not from this call.
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException a) {
            // Reached when no installed app handles ACTION_RECOGNIZE_SPEECH. The dialog offers to
            // open the Play Store listing of the package named in appPackageName.
            final Dialog exitDialog;

            LayoutInflater inflater = LayoutInflater.from(this);
            final View ExitDialogView = inflater.inflate(R.layout.speech_download, null);
            exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);

            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String appPackageName = "com.google.android.googlequicksearchbox";

                    // Opens the store page with ACTION_VIEW and then closes the dialog, leaving
                    // the current question and counters unchanged.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                    exitDialog.dismiss();
                }
            });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.show();

            // The shown dialog's window gets a transparent background and full width, with its
            // height fitting the content.
            final Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    // This callback is invoked when the Speech Recognizer returns.
    // This is where you process the intent and extract the speech text from the intent.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful reply to SPEECH_REQUEST_CODE is scored. A cancelled recognizer leaves
        // the question, the counters and the speak button as they were.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // EXTRA_RESULTS lists candidates best first, and only the first is used. It is
            // lowercased so getAnswer can compare it with a lowercased topic name.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);

            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer against dataAnsw and moves the round on. A match adds to score,
     * while a miss adds to fals and plays the wrong sound and then the word itself. In both cases
     * the next question or the result screen follows after a delay.
     */
    public void getAnswer(String AnswerString) {

        // Also accept the plural form
        String dataAnsw2 = dataAnsw + "s";

        // The suffix is added before lowercasing, so a topic named "Towel" accepts "towel" and
        // "towels". The recognizer text must match exactly, with no trimming, no partial match and
        // no irregular plural.
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {

            score++;
            // The counter shows ": " followed by the running total, for example ": 3".
            correct.setText(": " + score);

            // Resetting and releasing the old player first keeps at most one MediaPlayer alive
            // when answers come in quickly.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already points past the current question, so qid == qNum means the answered
            // question was the last one.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {

                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Disabling speak until the next question loads keeps a second answer from being
                // scored against the old dataAnsw.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // After 200 ms the next picture is loaded, the prompt is reset, speak is
                // re-enabled and a fade-in starts.
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);

            }

        } else {

            fals++;
            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The wrong-answer sound gets its own fresh player, which the word playback scheduled
            // below releases in turn.
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // 800 ms after the wrong-answer sound starts, the current word's recording replaces
            // it. sound still belongs to this question, because the next setQuestionView runs only
            // after 2000 plus 200 ms.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                public void run() {
                    if (isDestroyed()) return;

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();

                }
            }, 800);

            // Speak stays disabled through the 2 s pause and the 200 ms transition, so no answer
            // can be recognized while the correct word plays.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {

                    // This is the same end-of-round test as in the correct branch, run only after
                    // the 2 s pause.
                    if (qid == qNum) {
                        result();
                    }

                    if (qid < qNum) {

                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            public void run() {
                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                                FdSc2.setInterpolator(new DecelerateInterpolator());
                                qView.startAnimation(FdSc2);
                            }
                        }, 200);
                    }
                }
            }, 2000);
        }
    }

    /**
     * Back does not call the superclass, so it never leaves the quiz directly. It opens a
     * confirmation dialog whose yes button finishes the activity with the slide transition and
     * whose no button only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        LayoutInflater inflater = LayoutInflater.from(this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark image grows from 1 to 1.2 times its size around its centre over 500 ms
        // and shrinks back, repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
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
                // Finishing here ends the round without calling result, so nothing is saved under
                // key.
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

        exitDialog.show();

        final Window window = exitDialog.getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
