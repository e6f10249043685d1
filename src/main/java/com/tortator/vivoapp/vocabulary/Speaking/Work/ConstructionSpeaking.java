/*
 * Runs a spoken vocabulary quiz on construction topics: each round shows a picture, and the
 * learner says its name to the platform speech recognizer. setData shuffles the topics' picture
 * IDs once, and setQuestionView looks up the name and sound for the picture at position qid, shows
 * it and advances qid. The recognizer's top transcript goes to getAnswer, which updates score or
 * fals, plays feedback sounds and, through delayed handlers, shows the next picture until qid
 * reaches qNum. result then swaps in the result layout, stores the percentage in shared
 * preferences, and offers a retry or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Work;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildConstruction;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quiz state lives in fields shared by click listeners, the speech result callback and delayed
 * Runnables. Each Handler is created on the main thread, so all of them run there one at a time
 * and need no locking.
 */
public class ConstructionSpeaking extends Activity {
    /**
     * Only a scratch list for shuffling; image holds the order that is actually used.
     */
    public List<Integer> imageList;
    /**
     * Shuffled picture resource IDs; image[qid] is the next picture to show.
     */
    public int[] image;
    public String answer;
    Button again;
    TextView info, textResult, scoreResult, scoreResultwrong, correct, wrong;
    ImageView correctround, falseround;
    MediaPlayer player;
    ImageButton speak;
    /**
     * Top transcript from the recognizer, already lowercased before getAnswer compares it.
     */
    String spokenText;
    ImageView imageResult, txtQuestion;
    /**
     * Count of correct answers; it is only ever incremented, so animation can assume it is never
     * negative.
     */
    int score = 0;
    /**
     * Number of pictures shown so far, which is also the index of the next one; setQuestionView
     * increments it after showing, so it is 1 while the first question is on screen.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Raw resource ID of the current picture's spoken word, replayed after a wrong answer.
     */
    int sound;
    /**
     * Expected name for the current picture, compared case-insensitively in getAnswer.
     */
    String dataAnsw;
    /**
     * Only the length of this array is used, as the bound of the lookup loop in setQuestionView.
     */
    int[] pizzaImages;
    /**
     * Number of questions before the result screen, and also the denominator of the stored
     * percentage; the verdict brackets in animation span 0 to 27.
     */
    int qNum = 27;
    Button toTopics;
    /**
     * mainkey names the SharedPreferences file, and key is the entry in it that holds the last
     * percentage.
     */
    String mainkey = "work7";
    String key = "cons_score";

    /**
     * Copies every topic's picture ID, shuffles the list, then unboxes it into an int array so
     * setQuestionView can index it by qid.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < (BuildConstruction.topics.length); i++) {
            imageList.add(BuildConstruction.topics[i].getImageResourceId());
        }
        // The shuffle runs once per activity instance; the retry button starts a new instance, so
        // each attempt gets a fresh order.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = (int) imageList.get(i);
        }
    }

    /**
     * Finds the topic whose picture ID equals image[qid] by scanning all topics; if several share
     * that ID, the last match supplies sound and dataAnsw.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildConstruction.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildConstruction.topics[i].getImageResourceId();
            if (image[qid] == (imageD)) {
                sound = BuildConstruction.topics[i].getSound();
                dataAnsw = BuildConstruction.topics[i].getName();
            }
        }
        // The picture is set before qid advances, so after the call qid counts the pictures shown,
        // and getAnswer compares that count with qNum.
        txtQuestion.setImageResource(image[qid]);

        qid++;

    }

    /**
     * Replaces the question screen with the result layout, so the views looked up in onCreate are
     * no longer on screen. The font is applied again because this is a new view tree.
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
        // animation must run after the findViewById calls above, because it writes into
        // textResult, scoreResult, scoreResultwrong and imageResult.
        animation();
        // Integer division truncates: 20 correct of 27 gives 2000 / 27 = 74.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Each finished run overwrites the stored value, whether it is higher or lower than the
        // previous one.
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is on disk before either button can leave this
        // screen.
        editor.commit();

        // Retry starts a new instance of this activity and finishes the current one, so score,
        // fals and qid start again from zero.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ConstructionSpeaking.this, ConstructionSpeaking.class);
                startActivity(intent);
                finish();
                // Called right after startActivity and finish so the custom slide transition
                // replaces the default one.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Leaves the quiz for the work speaking topic list, finishing this instance so back does
        // not return to the result.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ConstructionSpeaking.this, ActivityWorkSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses one verdict and looping face animation from score. The brackets are 0–7, 8–13,
     * 14–18, 19–22 and 23 or more; they do not overlap, and since score is never negative exactly
     * one matches. For example, 15 satisfies 13 < 15 ≤ 18 and shows "Fairly good." Each animation
     * has 11 frames of 70 ms, so one cycle takes 770 ms.
     */
    private void animation() {
        if (score >= 0 && score <= 7) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // With 15 correct and 12 wrong this reads "15 CORRECT  12 WRONG".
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
            // false makes the eleven frames repeat until the screen is left.
            frameAnimation.setOneShot(false);
            //animated image
            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation!
            frameAnimation.start();
        }
        // Second bracket, 8 to 13 correct, with the sad face frames.
        if (7 < score && score <= 13) {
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
            //animated image
            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation!
            frameAnimation.start();
        }
        // Third bracket, 14 to 18 correct, with the smile frames.
        if (13 < score && score <= 18) {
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
            //animated image
            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation!
            frameAnimation.start();
        }
        // Fourth bracket, 19 to 22 correct, with the thumbs-up frames.
        if (18 < score && score <= 22) {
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
            //animated image
            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation!
            frameAnimation.start();


        }
        // Top bracket with no upper bound, so any score above 22 lands here.
        if (22 < score) {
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
            //animated image
            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation!
            frameAnimation.start();


        }
    }

    /**
     * Order matters: the layout must be set before any findViewById, and setData must fill image
     * before setQuestionView reads image[qid].
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_work);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Ads are initialized with the application context before the banner is loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp1 = getSharedPreferences("request", MODE_PRIVATE);
        // The banner is hidden only when the int stored under "pref" in the "request" file equals
        // 77; when the entry is absent it reads 0, so the ad loads.
        int no_ad = sp1.getInt("pref", 0);
        if (no_ad == 77) {
            mAdview.setVisibility(View.GONE);
        } else {

            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
        setData();
        // Shows the first picture right away, which leaves qid at 1 while the learner answers it.
        setQuestionView();
        // Each tap on the microphone button starts one recognition; its answer is scored in
        // onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Asks the recognizer for US English. The transcript comes back through onActivityResult
     * tagged with SPEECH_REQUEST_CODE.
     */
    private void displaySpeechRecognizer() {
        try {
            final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            // startActivityForResult throws ActivityNotFoundException when no installed activity
            // handles the recognition action; the catch then shows a dialog instead.
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException anfe) {
            // No speech recognizer installed: offer to get the Google app
            View ExitDialogView = LayoutInflater.from(ConstructionSpeaking.this).inflate(R.layout.speech_download, null);
            // Dialog offering to install the Google search app, which supplies a recognizer.
            final Dialog exitDialog = new Dialog(ConstructionSpeaking.this, R.style.Dialog);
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
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens that package's Play Store page through an ordinary https view intent,
                    // then closes the dialog.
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
            // The window is adjusted after show: the transparent background lets the layout's own
            // shape show, and the layout spans the full screen width.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Request code that ties the recognizer launch to its result.
     */
    private final static int SPEECH_REQUEST_CODE = 0;

    /**
     * Only successful replies to the speech request are scored; a cancelled recognition leaves the
     * question and counters unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first entry is the recognizer's best guess; it is lowercased here because
            // getAnswer lowercases only the expected name, not this argument.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer. It accepts the expected name or the name plus "s", compared in
     * lower case: for "Brick", both "brick" and "bricks" count. A correct answer moves on after
     * 200 ms; a wrong one replays the word and moves on after 2200 ms in total.
     */
    public void getAnswer(String AnswerString) {

        // the plural form also counts as correct
        String dataAnsw2 = dataAnsw + "s";
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {

            score++;
            correct.setText(": " + score);
            // Any earlier player is released before a new one is created, so at most one
            // MediaPlayer is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(ConstructionSpeaking.this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // qid equal to qNum means the last picture was just answered, so the result screen
            // follows. The two checks cannot both be true.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);

                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // The button stays disabled during the 200 ms transition, so a second answer
                // cannot be scored against the outgoing picture.
                speak.setEnabled(false);
                final Handler anim2 = new Handler();
                // After the fade-out, this shows the next picture, re-enables speaking, restores
                // the prompt and fades the question back in.
                anim2.postDelayed(new Runnable() {

                    @Override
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
            // Timeline after a wrong answer: the error sound plays now, the correct word at 800
            // ms, and the next question appears at 2000 ms plus 200 ms.
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(ConstructionSpeaking.this, R.anim.scale);
            falseround.startAnimation(SCALE);
            final Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // sound still belongs to the missed picture, because setQuestionView does not
                    // run until 2200 ms.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // Speaking stays disabled for the whole 2.2 s sequence, so no new answer arrives while
            // the missed word is played.
            speak.setEnabled(false);
            final
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Same end-of-quiz check as the correct path, delayed so the learner hears the
                    // correct word before moving on.
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);

                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);

                        final Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {

                            @Override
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
     * Replaces the default back behaviour with a confirmation dialog; super is not called, so back
     * alone never leaves the quiz.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark from 1.0 to 1.2 about its centre; with REVERSE and INFINITE over
        // 500 ms, it pulses once a second.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

                // Leaving finishes the activity without saving a score; only result writes to
                // preferences.
                ConstructionSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        // Declining closes the dialog and the quiz continues where it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
