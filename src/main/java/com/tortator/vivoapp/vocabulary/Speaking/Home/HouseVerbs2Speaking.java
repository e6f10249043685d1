/*
 * Runs a spoken vocabulary quiz: a picture from BuildHouseVerbs2.topics is shown, the user taps
 * the microphone, and the recognized phrase is checked against that topic's name. setData shuffles
 * the topic image ids once, then setQuestionView walks that shuffled array through qid and loads
 * the matching answer text and sound into shared fields. Speech comes back through
 * onActivityResult into getAnswer, which updates score or fals, plays feedback, and either shows
 * the next question after a short animation or, once qid reaches qNum, calls result. result swaps
 * in the result layout, shows a rating animation, and stores the percentage score in
 * SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Home;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HouseVerbs2Speaking extends Activity {
    /**
     * Views of the quiz layout, and after result() of the result layout; the result-panel fields
     * stay null until result() runs.
     */
    TextView scoreResult, textResult, scoreResultwrong, correct, wrong, info;
    ImageView imageResult, txtQuestion, correctround, falseround;
    Button again, toTopics;
    /**
     * Count of accepted answers; each question gets exactly one recognized attempt, so at the end
     * score + fals equals qNum.
     */
    int score = 0;
    /**
     * Index of the next question in image; setQuestionView reads image[qid] and then increments
     * it, so it also counts questions already shown.
     */
    int qid = 0;
    public String answer;
    /**
     * Count of answers that did not match; a wrong answer still moves on to the next question.
     */
    int fals = 0;
    /**
     * Sized to topics.length and used only as the bound of the search loop in setQuestionView.
     */
    int[] pizzaImages;
    String spokenText;
    // microphone button
    ImageButton speak;
    //int for Request Code
    private static final int SPEECH_REQUEST_CODE = 0;
    //int for all Questions on present Topic
    int qNum = 22;
    /**
     * Raw audio resource of the current question's topic, played after a wrong answer so the user
     * hears the word.
     */
    int sound;
    /**
     * Expected answer for the current question, taken from the topic's name.
     */
    String dataAnsw;
    /**
     * The one MediaPlayer this screen holds; every new sound first resets and releases the
     * previous one, so players are never stacked.
     */
    MediaPlayer player;
    /**
     * Name of the SharedPreferences file the percentage is written to.
     */
    String mainkey = "home7";
    /**
     * Entry inside that file that receives the latest percentage; each finished quiz overwrites
     * it.
     */
    String key = "HV2_score";


    /**
     * Shuffled image ids; the array below holds the same ids and fixes the question order for this
     * run.
     */
    public List<Integer> imageList;
    public int[] image;

    /**
     * Must run before the first setQuestionView, which indexes image. Every topic contributes one
     * id, so the order is a permutation of all topics and a new instance (as started by the retry
     * button) gets a fresh shuffle.
     */
    private void setData() {
        // adding values to the integer ArrayList
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildHouseVerbs2.topics.length; i++) {
            imageList.add(BuildHouseVerbs2.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Finds the topic whose image id equals image[qid] by a full linear scan with no break; if two
     * topics shared an id, the later one would supply sound and answer. Because every id in image
     * came from topics, a match is always found. Since image has one entry per topic, qNum
     * questions need at least qNum topics.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildHouseVerbs2.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {
            // image id of the i-th topic
            int imageD = BuildHouseVerbs2.topics[i].getImageResourceId();
            //Assign an individual sound and answer for an individual question
            if (image[qid] == imageD) {
                sound = BuildHouseVerbs2.topics[i].getSound();
                dataAnsw = BuildHouseVerbs2.topics[i].getName();
            }
        }
        //Set an individual question Image on the screen
        txtQuestion.setImageResource(image[qid]);
        // Incremented after display: on the first call qid goes from 0 to 1, so when the last of
        // 22 questions is on screen qid equals qNum and getAnswer knows to finish.
        qid++;
    }

    /**
     * Replaces the whole content view, so quiz views such as speak and txtQuestion are no longer
     * on screen; only the result layout's views are looked up here.
     */
    private void result() {
        //switching to the Result pannel and also font
        setContentView(R.layout.activity_result);
        //setting font for the activity
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because the new layout's views were just inflated with their
        // default typeface.
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        //animation of each result (pop-up)
        animation();
        //saving the score in SharedPreferences
        int percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before the listeners below are set up, so the stored
        // percentage is in place before the user can leave.
        editor.commit();

        // Retry button on the Result pannel
        again.setOnClickListener(new View.OnClickListener() {
            // again
            public void onClick(View v) {
                // Retrying starts a new instance instead of resetting fields, so score, fals, qid
                // and the shuffle all start over; finish removes this finished one from the back
                // stack.
                Intent intent = new Intent(
                        HouseVerbs2Speaking.this, HouseVerbs2Speaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Next we have implemented Button Click Event on second Result Button.
        toTopics.setOnClickListener(new View.OnClickListener() {
            // toTopics
            public void onClick(View v) {
                // Leaves for the topic list and finishes this screen, so Back from there does not
                // return to the result panel.
                Intent intent = new Intent(
                        HouseVerbs2Speaking.this, ActivityHomeSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    //pop-up animation per each Result
    private void animation() {
        //"IF" for evaluating the all possible Results

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each give a 770 ms loop; setOneShot(false) below keeps it
            // repeating while the panel is shown.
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
            // For looping set "false" by use of setOneShot method
            frameAnimation.setOneShot(false);

            // The animation is set as the view's background, not its image, so it fills the view's
            // bounds.
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation
            frameAnimation.start();
        }
        // Second band, scores 6 to 9, built the same way with the sad frames.
        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // make a new AnimationDrawable object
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
            // For looping set "false" by use of setOneShot method
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation
            frameAnimation.start();
        }
        // Third band, scores 10 to 13, with the smile frames.
        if (9 < score && score <= 13) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // make a new AnimationDrawable object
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
            // For looping set "false" by use of setOneShot method
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation
            frameAnimation.start();
        }
        // Fourth band, scores 14 to 18, with the thumb-up frames.
        if (13 < score && score <= 18) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // make a new AnimationDrawable object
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
            // For looping set "false" by use of setOneShot method
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation
            frameAnimation.start();
        }
        // Top band, any score above 18, with the happy frames.
        if (18 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // make a new AnimationDrawable object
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
            // For looping set "false" by use of setOneShot method
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation
            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout has to be set before any findViewById below, and the views must be bound
        // before setQuestionView uses txtQuestion.
        setContentView(R.layout.speak_test_home);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //AdMob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();

        // A missing entry reads as 0, so ads load unless the stored value equals 77 exactly.
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        int purchaseV = sp.getInt("pref", 0);
        if (purchaseV == 77) {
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
        // setData then setQuestionView shows the first question and leaves qid at 1 before the
        // user can tap the microphone.
        setData();
        setQuestionView();
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Asks the system recognizer for US English. When no activity can handle the intent,
     * startActivityForResult throws ActivityNotFoundException and a dialog offers to open a Play
     * Store page instead; the quiz state is left untouched either way.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            View ExitDialogView = LayoutInflater.from(HouseVerbs2Speaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(HouseVerbs2Speaking.this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String appPackageName = "com.google.android.googlequicksearchbox";
                            // Opens the store page through a plain ACTION_VIEW intent, then closes
                            // the dialog; the user must tap the microphone again after returning.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appPackageName)));
                            exitDialog.dismiss();
                            return;
                        }
                    });
            ExitDialogView.findViewById(R.id.btn_no)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitDialog.dismiss();
                            return;
                        }
                    });
            exitDialog.show();
            // The window is adjusted after show(), so the transparent background and full-width
            // layout apply to the dialog as displayed.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition is ignored, so the same question stays on screen and
        // the user can try again without it counting as wrong.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first result, the recognizer's top candidate, is used and lowercased, so
            // getAnswer compares it to a lowercased answer.
            spokenText = ((String) results.get(0)).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }

        // super is called for every request code, including results this method did not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Accepts the topic name or the name with a trailing "s", compared as whole strings after
     * lowercasing the name; for a name "Sweep" only "sweep" and "sweeps" score, while "to sweep"
     * counts as wrong.
     */
    public void getAnswer(String AnswerString) {
        String dataAnsw2 = dataAnsw + "s";
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {

            score++;
            correct.setText(": " + score);
            // The previous sound may still be playing, so it is reset and released before the next
            // player is created.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(HouseVerbs2Speaking.this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // On the last question result() is called at once; qid then equals qNum, so the branch
            // below is skipped.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // The microphone stays disabled until the 200 ms delayed step loads the next
                // question, so an answer arriving in between cannot be checked against the old
                // dataAnsw.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // setQuestionView runs inside the delayed step, after the flash-out
                        // animation has started, so the new picture appears as the flash-in
                        // begins.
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
            // A wrong answer is counted, and the question is still consumed as in the correct
            // branch.
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(HouseVerbs2Speaking.this, R.anim.scale);
            falseround.startAnimation(SCALE);
            // play the correct pronunciation after the wrong-answer sound
            Handler anim1 = new Handler();
            // After 800 ms, once the wrong sound has begun, the correct word is played; sound
            // still refers to the answered question because setQuestionView does not run until
            // 2200 ms.
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the screen was closed during the delay the step returns, so no player is
                    // created after onDestroy has released it.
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
            // The microphone stays disabled for the whole 2 s pause and the 200 ms transition,
            // which covers both the wrong sound and the spoken correction.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Even on the last question the result panel waits 2 s, so the user hears the
                    // correction before the screen changes.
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
     * super.onBackPressed is not called; Back only opens a confirmation dialog, and the activity
     * stays until the user confirms.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(HouseVerbs2Speaking.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(HouseVerbs2Speaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //question mark animation
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales from 1 to 1.2 around the view's centre, as both pivots are 0.5 of its own size;
        // with REVERSE and INFINITE it pulses in 500 ms steps while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        //setting font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView tx = (TextView) ExitDialogView.findViewById(R.id.doyou);
        tx.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Finishing leaves without result(), so no percentage is saved for an
                        // abandoned quiz.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                        return;
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                        return;
                    }
                });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release without a prior reset is enough here, since the player is not reused and is set
        // to null afterwards.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
