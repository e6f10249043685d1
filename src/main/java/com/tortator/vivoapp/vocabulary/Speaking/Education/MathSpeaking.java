/*
 * Runs a spoken quiz in which each round shows a shuffled image from BuildMath.topics, opens the
 * platform speech recognizer, and compares the top recognized phrase with the name of the topic
 * shown. setData shuffles the image ids once in onCreate, and setQuestionView then looks up the
 * sound and expected name for image[qid] and advances qid. onActivityResult passes the recognized
 * text to getAnswer, which updates score or fals, plays feedback and, after short animations,
 * shows the next image. Once qid reaches qNum, getAnswer calls result(), which stores the
 * percentage in shared preferences and picks an animated face through animation(). One MediaPlayer
 * field is reused for every sound, released before each new one and again in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Education;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildMath;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MathSpeaking extends Activity {

    ImageView correctround, falseround;
    TextView info, correct, wrong, textResult, scoreResult, scoreResultwrong;
    ImageButton speak;
    Button again, toTopics;
    MediaPlayer player;
    /**
     * Raw resource id of the current topic's pronunciation, set in setQuestionView and played
     * after a wrong answer.
     */
    int sound;
    public String answer;
    /**
     * Request code passed to startActivityForResult and checked again in onActivityResult.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    ImageView imageResult;
    /**
     * Allocated in setQuestionView with one slot per topic; only its length bounds the lookup loop
     * there.
     */
    int[] pizzaImages;
    ImageView txtQuestion;
    /**
     * Expected spoken name for the image on screen, compared against recognized speech in
     * getAnswer.
     */
    String dataAnsw;
    String spokenText;
    /**
     * Topic image ids in shuffled order, built once per activity instance in setData.
     */
    public List<Integer> imageList;
    /**
     * Same shuffled ids as a plain array indexed by qid, so image must hold at least qNum entries
     * for the last question to be read.
     */
    public int[] image;

    /**
     * Count of correct answers, used for both the stored percentage and the choice of result
     * animation.
     */
    int score = 0;
    /**
     * Index of the next image to show; setQuestionView increments it, so it equals the number of
     * questions already displayed.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Fixed game length: the quiz ends when qid reaches 30, not when the topic list runs out.
     */
    int qNum = 30;
    /**
     * Preference file and key under which result() stores the final percentage.
     */
    String mainkey = "education7";
    String key = "math_score";

    /**
     * Fills imageList from every topic's image id, shuffles it, then copies it into image; must
     * run before the first setQuestionView call.
     */
    private void setData() {
        // Initiate the images into List
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildMath.topics.length; i++) {
            imageList.add(BuildMath.topics[i].getImageResourceId());
        }

        // Shuffle the images List
        Collections.shuffle(imageList);

        // A plain int array lets setQuestionView index the shuffled order directly by qid.
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Scans all topics for the one whose image id equals image[qid]; if two topics share an id the
     * last match wins, and if none matches sound and dataAnsw keep their previous values.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildMath.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildMath.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildMath.topics[i].getSound();
                // Get the answer that belongs to the shown image
                dataAnsw = BuildMath.topics[i].getName();
            }
        }
        // qid is incremented only after the image is set, so after the last of the 30 images is
        // shown qid equals qNum, which getAnswer treats as the end of the game.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    /**
     * Replaces the whole quiz layout with the result screen, applies the font, fills in the texts
     * and animation, saves the score, and wires the two navigation buttons.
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

        animation();


        // Integer division truncates toward zero: a score of 20 gives 2000 / 30 = 66, and 30
        // correct gives 100.
        int percent = (score * 100) / qNum;
        // Store the score percentage
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is on disk before either button can leave the
        // screen.
        editor.commit();

        // Test the game again
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restarting launches a fresh instance and finishes this one, giving a new shuffle
                // and zeroed counters instead of resetting fields by hand.
                Intent intent = new Intent(MathSpeaking.this, MathSpeaking.class);
                startActivity(intent);
                MathSpeaking.this.finish();
                MathSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns to the education speaking topic list and finishes this screen, so back
                // does not come back to the result.
                Intent intent = new Intent(MathSpeaking.this, ActivityEducationSpeaking.class);
                startActivity(intent);
                MathSpeaking.this.finish();
                MathSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses feedback text and a looping frame animation by score band: 0 to 6, 7 to 12, 13 to
     * 18, 19 to 24, and above 24; the bands do not overlap, so for any non-negative score exactly
     * one branch runs.
     */
    private void animation() {

        // So sad
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score + " CORRECT  " + fals + " WRONG"));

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
            // Eleven frames of 70 ms make a 770 ms cycle, and setOneShot(false) repeats it for as
            // long as the screen is shown; the other four branches use the same timing.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Below the average
        if (6 < score && score <= 12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score + " CORRECT  " + fals + " WRONG"));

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

        //Cool and normal
        if (12 < score && score <= 18) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score + " CORRECT  " + fals + " WRONG"));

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

        //OK
        if (18 < score && score <= 24) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score + " CORRECT  " + fals + " WRONG"));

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

        //Cool
        if (24 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText((score + " CORRECT  " + fals + " WRONG"));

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
     * Sets up the quiz layout, font, banner ad and views, then builds the shuffled order and shows
     * the first image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_education);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        /*AD*/
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences pref = getSharedPreferences("request", MODE_PRIVATE);
        // The banner is hidden only when this stored int equals 77; a missing value reads as 0, so
        // the ad is loaded by default.
        int favoriteState = pref.getInt("pref", 0);  // getting integer
        if (favoriteState == 77) {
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

        // Order matters: setData must fill image before setQuestionView reads image[0], which
        // leaves qid at 1 for the first question.
        setData();
        setQuestionView();

        // Each tap opens one recognition request; the answer is handled only later, in
        // onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Asks the system recognizer for US English speech; if no activity can handle the intent, the
     * catch block shows a dialog whose yes button opens the Play Store page for the package named
     * in appPackageName.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {

            View ExitDialogView = LayoutInflater.from(MathSpeaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(MathSpeaking.this, R.style.Dialog);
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

                    // The package id is appended to the Play Store details URL to build the page
                    // that is opened.
                    String appPackageName = "com.google.android.googlequicksearchbox";

                    MathSpeaking.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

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
            // The window is adjusted after show so the transparent background and full-width
            // layout apply to the dialog actually on screen.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result carrying this request code is scored; a cancelled or failed
        // recognition changes neither score nor fals.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {

            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the recognizer's first candidate is used, lowercased, so spoken "Circle"
            // reaches getAnswer as "circle".
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Accepts the expected name or the name plus "s", both lowercased; with dataAnsw "Square",
     * either "square" or "squares" counts as correct, and anything else counts as wrong.
     */
    public void getAnswer(String AnswerString) {
        String dataAnsw2 = dataAnsw + "s";
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {

            score++;
            correct.setText(": " + score);
            // Any previous player is reset and released before a new one is created, so at most
            // one player is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // Next question if qid less SIZE
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // The speak button stays disabled during the 200 ms transition, so no second
                // recognition can start against the old answer.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The next image and answer load halfway through the transition, between
                        // the outgoing and incoming flash animations.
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

            // A wrong answer still moves on to the next question; fals and score together equal
            // the number of questions answered.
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

            // After 800 ms the correct word for this question is played; the sound id is read
            // before setQuestionView replaces it at 2200 ms.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A screen destroyed during the delay returns here, so no new player is
                    // created that onDestroy could no longer release.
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

            // Speaking stays disabled across the whole wrong-answer sequence: wrong sound at 0 ms,
            // correct word at 800 ms, flash out at 2000 ms, next image at 2200 ms.
            speak.setEnabled(false);
            // Next question if qid less SIZE
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The same end-of-game check as the correct path, delayed so the correct word
                    // can be heard before the result screen appears.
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
     * Back shows a confirmation dialog instead of closing at once; leaving this way skips
     * result(), so no percentage is stored.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(MathSpeaking.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(MathSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question icon from 1.0 to 1.2 times its size around its centre, reversing
        // every 500 ms for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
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

                // Finishes the activity and then sets the exit transition, before the dialog is
                // dismissed.
                MathSpeaking.this.finish();
                MathSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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
        // As with the speech dialog, the window is adjusted after show so it spans the width over
        // a transparent background.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen closed before any answer played a sound.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
