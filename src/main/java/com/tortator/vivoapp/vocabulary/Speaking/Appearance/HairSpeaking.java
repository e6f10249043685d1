/*
 * Runs a spoken-vocabulary quiz: pictures from BuildHair.topics appear in shuffled order, the user
 * says the word through the platform speech recognizer, and the transcript is graded against that
 * topic's name. onCreate builds the order with setData and shows the first picture with
 * setQuestionView. Each recognizer result flows from onActivityResult into getAnswer, which
 * updates the counters, plays feedback sounds and, after a delay, shows the next picture. The
 * methods share qid, score, fals, sound and dataAnsw; once qid reaches qNum, result swaps in the
 * result layout, saves a percentage and picks a feedback animation.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Appearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildHair;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HairSpeaking extends Activity {
    /**
     * onActivityResult grades only results that come back with this code, so the launch in
     * displaySpeechRecognizer and the check must both use this constant.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    TextView wrong, correct, textResult, scoreResult, scoreResultwrong;

    ImageView txtQuestion, imageResult, falseround, correctround;

    /**
     * Picture resource ids in shuffled order, one per topic; setQuestionView shows image[qid].
     */
    public int[] image;

    public String answer;

    /**
     * Used only to shuffle the ids before they are copied into image.
     */
    public List<Integer> imageList;

    /**
     * Number of correctly spoken answers; it sets both the saved percentage and the band chosen in
     * animation.
     */
    int score = 0;
    /**
     * Index of the next picture to show. setQuestionView increments it after showing a picture, so
     * while a question is on screen qid equals the number of questions shown so far, e.g. 1 for
     * the first.
     */
    int qid = 0;
    /**
     * Number of wrong answers, shown during the quiz and in the result summary.
     */
    int fals = 0;

    /**
     * Questions per run: the quiz ends when qid reaches this value, and it is the divisor of the
     * saved percentage.
     */
    int qNum = 24;

    /**
     * Preferences file and key under which result stores the percentage of the last finished run.
     */
    String mainkey = "appear7";
    String key = "hair_score";

    ImageButton speak;

    /**
     * One player is reused for every sound; each new sound releases the previous player first, so
     * at most one is held at a time.
     */
    MediaPlayer player;

    TextView info;

    Button again;
    Button toTopics;

    /**
     * Raw sound resource of the word now shown, played after a wrong answer so the user hears the
     * pronunciation.
     */
    int sound;

    /**
     * Name of the topic now shown; getAnswer grades the transcript against it.
     */
    String dataAnsw;
    String spokenText;

    /**
     * Sized to the topic count in setQuestionView, where only its length is read as the loop
     * bound.
     */
    int[] pizzaImages;


    /**
     * Copies every topic's picture id into a list and shuffles it, so each run asks in a new
     * order, then copies the list into image. Each topic appears once, so image.length equals the
     * topic count.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildHair.topics.length; i++)
            imageList.add(BuildHair.topics[i].getImageResourceId());

        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Scans all topics for the one whose picture id equals image[qid] and takes its sound and name
     * as the current answer, then shows the picture and advances qid. If two topics share an id
     * the later one wins; if none match, sound and dataAnsw keep the previous question's values.
     * Each call reads image[qid], so it can run at most image.length times.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildHair.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildHair.topics[i].getImageResourceId();


            if (image[qid] == imageD) {
                sound = BuildHair.topics[i].getSound();

                dataAnsw = BuildHair.topics[i].getName();
            }
        }
        // The picture is set before qid is incremented, so display and lookup use the same index.
        txtQuestion.setImageResource(image[qid]);
        qid++;

    }

    private void result() {

        // Replacing the content view takes the quiz views off screen; fields such as speak and
        // correctround still point at those old views.
        setContentView(R.layout.activity_result);

        // The font is applied again because the result layout is newly inflated.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after these lookups.
        animation();

        // Integer division truncates: 18 correct gives 1800 / 24 = 75, and 17 correct gives 1700 /
        // 24 = 70.
        int percent = (score * 100) / (qNum);

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Each finished run overwrites the earlier value under the same key; commit writes it
        // synchronously before the buttons are wired.
        editor.putInt(key, percent);
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new instance is started and this one finished, so score, fals, qid and the
                // shuffle all start over.
                Intent intent = new Intent(HairSpeaking.this, HairSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to the appearance speaking topic list and closes this quiz.
                Intent intent = new Intent(HairSpeaking.this, ActivityAppearanceSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Fills the result texts and a looping feedback animation for one of five score bands: 0–6,
     * 7–10, 11–15, 16–20 and above 20. The bands don't overlap, so for any nonnegative score
     * exactly one branch runs; e.g. a score of 12 lands in 11–15 and shows "Fairly good.".
     */
    private void animation() {
        //0-6
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();


            // Eleven frames at 70 ms each make a 770 ms cycle; setOneShot(false) repeats it for as
            // long as the screen shows.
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

            // The animation is the view's background rather than its image, and it is started
            // explicitly because an AnimationDrawable does not run by itself.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        //7-10
        if (6 < score && score <= 10) {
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

        //11-15
        if (10 < score && score <= 15) {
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

        // Band for 16 to 20 correct answers.
        if (15 < score && score <= 20) {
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

        // Any score above 20, up to qNum, lands here.
        if (20 < score) {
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        // The ad SDK is initialized before the banner below is requested.
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences prefs = getSharedPreferences("request", MODE_PRIVATE);
        int trues = prefs.getInt("pref", 0);

        // 77 marks that ads are turned off
        if (trues == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // These lookups must come before setQuestionView, which writes into txtQuestion.
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        speak = (ImageButton) findViewById(R.id.speak);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run before setQuestionView reads image[qid]; this first call shows question
        // one and leaves qid at 1.
        setData();
        setQuestionView();

        speak.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each tap starts one recognition; the transcript returns later through
                // onActivityResult.
                displaySpeechRecognizer();
            }
        });


    }

    /**
     * Asks the platform speech recognizer for US English and waits for its result under
     * SPEECH_REQUEST_CODE. When no installed app handles the recognition intent,
     * startActivityForResult throws ActivityNotFoundException, and a dialog offers to open the
     * Play Store page of the Google app instead; no question is graded in that case.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException exception) {
            final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol = Typeface.createFromAsset(getAssets(),

                    "fonts/bariolbold2.otf");

            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);

            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Google app, which provides speech recognition
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // A plain view intent opens the store listing, and the dialog closes
                    // afterwards.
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

            // The window is adjusted after show: the default dialog background is made transparent
            // and the width spans the screen.
            android.view.Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed recognitions are ignored, so nothing is graded and the same question
        // stays up.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first, top-ranked transcript is graded, lowercased because getAnswer
            // compares it with lowercased names.
            spokenText = results.get(0).toLowerCase();

            info.setText(spokenText);

            getAnswer(spokenText);
        }

        // super is called for every result, including the ones this activity ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Grades one transcript against dataAnsw. A match counts as correct, plays the right-answer
     * sound and either ends the quiz or moves to the next question 200 ms later. A miss counts as
     * wrong, plays the wrong sound, replays the word at 800 ms and moves on after 2000 ms. The
     * input must already be lowercase, since only the expected names are lowercased here.
     */
    public void getAnswer(String AnswerString) {

        // plural form of the answer is accepted too
        String dataAnsw2 = dataAnsw + "s";

        // Whole strings are compared, so for a name such as "Curl" the answers "curl" and "curls"
        // count, but "a curl" or "curly" do not.
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);
            // Releasing the previous player first means a new sound cuts off the old one instead
            // of leaving it held.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this,
                    R.anim.scale);
            correctround.startAnimation(SCALE);


            // qid counts shown questions, so equality means the question just graded was the last;
            // with qNum 24 the 24th correct answer ends the quiz here.
            if (qid == qNum) {

                result();
            }

            if (qid < qNum) {

                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),

                        R.anim.flash_next_1);

                FdSc1.setInterpolator(new AccelerateInterpolator());

                qView.startAnimation(FdSc1);

                // Speak stays disabled during the 200 ms transition, so a second answer cannot be
                // graded before the next question is loaded.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // The next picture and answer are loaded 200 ms later, between the outgoing and
                // incoming animations, and speak is enabled again.
                anim2.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        setQuestionView();
                        speak.setEnabled(true);

                        info.setText("Pronounce the Answer:");

                        Animation FdSc2 = AnimationUtils.loadAnimation(
                                getApplicationContext(),

                                R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());

                        qView.startAnimation(FdSc2);
                    }

                }, 200);

            }

        } else {
            // Wrong branch: the question stays on screen for 2000 ms before the quiz moves on.
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this,
                    R.anim.scale);
            falseround.startAnimation(SCALE);

            // play the correct pronunciation after the wrong-answer sound
            Handler anim1 = new Handler();
            // The 800 ms wait lets the wrong-answer sound play first; sound still holds the
            // current word because the next setQuestionView runs only after about 2200 ms.
            anim1.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The callback can fire after the activity is destroyed; it then returns
                    // without creating a player.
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

            // Speak stays disabled for the whole wait, so the same question cannot be graded
            // twice; only loading the next question enables it again.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // After 2000 ms the same end-or-advance logic as the correct branch runs. On the last
            // question result replaces the layout, and speak is never enabled again.
            anim3.postDelayed(new Runnable() {

                @Override
                public void run() {

                    if (qid == qNum) {

                        result();
                    }

                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(
                                getApplicationContext(),

                                R.anim.flash_next_1);

                        FdSc1.setInterpolator(new AccelerateInterpolator());

                        qView.startAnimation(FdSc1);

                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {

                            @Override
                            public void run() {

                                setQuestionView();
                                speak.setEnabled(true);

                                info.setText("Pronounce the Answer:");

                                Animation FdSc2 = AnimationUtils.loadAnimation(
                                        getApplicationContext(),

                                        R.anim.flash_next_2);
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
     * Back is overridden without calling super, so it never closes the quiz directly; a
     * confirmation dialog asks first.
     */
    @Override
    public void onBackPressed() {


        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% around its center; 500 ms each way with
        // REVERSE gives a 1 s grow-and-shrink cycle that repeats without end.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,

                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,

                0.5f);

        scale.setDuration(500);

        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);

        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),

                "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the quiz with no score saved, since only result writes the percentage.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HairSpeaking.this.finish();
                HairSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();
            }
        });

        // No only closes the dialog, and the quiz resumes where it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();


        // The window gets the same transparent background and full width as the recognizer dialog.
        android.view.Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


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
