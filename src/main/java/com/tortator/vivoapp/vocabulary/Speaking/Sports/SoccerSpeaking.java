/*
 * Runs a spoken vocabulary quiz in which a shuffled deck of soccer topic images is shown one at a
 * time, the user says the word, and the recognizer's top guess is graded against that topic's
 * name. setData builds the shuffled deck once, and setQuestionView loads the image at qid along
 * with its expected name and sound. getAnswer updates score or fals and, after short delays,
 * either loads the next image or calls result once qid reaches qNum. result swaps in a results
 * layout, shows a tier message with a looping face animation, and saves the percentage to shared
 * preferences. The fields qid, dataAnsw, sound and player carry state between these calls, so
 * setData must run before the first setQuestionView.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Sports;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSoccer;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SoccerSpeaking extends Activity {
    Button again, toTopics;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;

    int[] pizzaImages;
    TextView correct, wrong, info;
    ImageButton speak;
    /**
     * Working list used only to shuffle the topic image ids before they are copied into image.
     */
    public List<Integer> imageList;
    ImageView txtQuestion;
    ImageView correctround, falseround;
    MediaPlayer player;
    /**
     * Shuffled deck of drawable ids, one per topic; its order is the order in which questions are
     * asked, and qid indexes into it.
     */
    public int[] image;
    public String answer;
    String spokenText;
    String dataAnsw;
    /**
     * Counts of right and wrong answers; each graded attempt raises exactly one of them, so a
     * retried wrong answer counts again.
     */
    int score = 0;
    /**
     * Index of the next image to show; setQuestionView reads image[qid] and then increments it, so
     * it also counts the questions shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Number of rounds. The quiz ends when qid reaches it and the percentage divides by it, so
     * image must hold at least this many entries for every round to load.
     */
    int qNum = 23;
    /**
     * Raw sound resource of the current topic, replayed after a wrong answer.
     */
    int sound;


    /**
     * Tags the speech request so onActivityResult can tell its reply apart from any other result.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Preference file and key under which the last percentage for this quiz is stored.
     */
    String mainkey = "sport7";
    String key = "socc_score";

    /**
     * Collects every topic's image id from BuildSoccer.topics, shuffles them, and stores them in
     * image so each run asks in a new order.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildSoccer.topics.length; i++) {
            imageList.add(BuildSoccer.topics[i].getImageResourceId());
        }

        // Shuffling the ids rather than the topics keeps BuildSoccer.topics untouched; answers are
        // later found by matching the image id back to a topic.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Finds the topic whose image id equals image[qid] and copies its name and sound into dataAnsw
     * and sound, then shows the image and advances qid. If two topics shared an image id the later
     * one would win, and if none matched the previous answer would stay in place.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildSoccer.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildSoccer.topics[i].getImageResourceId();

            // The id is the only link between the shuffled deck and the topic's name and sound, so
            // this comparison is how the expected answer is chosen.
            if (image[qid] == imageD) {
                sound = BuildSoccer.topics[i].getSound();
                dataAnsw = BuildSoccer.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Incrementing after display means that once the last image is answered qid equals qNum;
        // for example, after the first call qid is 1.
        qid++;
    }


    /**
     * Replaces the quiz layout with the results layout, fills in the message and animation, saves
     * the score, and wires the retry and back-to-topics buttons. The views it looks up exist only
     * in the new layout, so setContentView has to come first.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // The font is applied again because the new layout's views are freshly inflated and would
        // otherwise use the default typeface.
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
        // Integer division truncates; for example, 17 correct gives 1700 / 23 = 73, not 74.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can start
        // another activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A retry starts a fresh instance and finishes this one, so every counter and the
                // shuffled deck start over.
                Intent intent = new Intent(SoccerSpeaking.this, SoccerSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to the sports speaking topic list and closes this screen so back does
                // not land on the results.
                Intent intent = new Intent(SoccerSpeaking.this, ActivitySportsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }

    /**
     * Picks one of five tiers by score (0 to 5, 6 to 10, 11 to 15, 16 to 18, above 18). It sets
     * the message and the correct and wrong counts, then plays that tier's face animation behind
     * imageResult.
     */
    private void animation() {
        // The ranges do not overlap, so exactly one branch runs for any non-negative score; for
        // example, 16 correct falls in the fourth tier.
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            // Eleven frames at 70 ms each give a cycle of 770 ms.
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

            // Not one-shot, so the animation loops for as long as the results screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if ((score > 5 && score <= 10)) {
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
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if ((score > 10 && score <= 15)) {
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
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if ((score > 15 && score <= 18)) {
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
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }


        // With 23 rounds, this tier covers 19 to 23 correct.
        if ((score > 18)) {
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
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

    }

    /**
     * Sets up the quiz screen, applies the font, shows or hides the banner ad, binds the views,
     * loads the first question, and hooks the speak button to the recognizer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_sport);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // Ads are initialized before the banner below is asked to load a request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sharedPreferences = getSharedPreferences("request", Context.MODE_PRIVATE);
        // If the int stored under "pref" in the "request" file equals 77, the banner is hidden and
        // no request is made; any other value, including the default 0 when nothing is stored,
        // loads the ad.
        if (sharedPreferences.getInt("pref", 0) == 77) {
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

        // The order matters: setData must fill image before setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // Each tap starts one recognition attempt; its result arrives later in onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }


    /**
     * Launches the platform speech recognizer for US English and waits for its result. If no
     * installed activity can handle the request, it shows a dialog offering to open a store page
     * for a speech app instead.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException e) {
            // Reached only when no activity resolves the recognition intent, so the user gets a
            // prompt rather than a crash.
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);
            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the store listing for the package named in appPackageName through an
                    // ordinary view intent, then closes the dialog.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    exitDialog.dismiss();
                }

            });

            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });

            exitDialog.show();
            // The window's background and width are set after show, making the dialog background
            // transparent and stretching it to the full screen width.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Handles the recognizer's reply: only a successful result with this screen's request code is
     * graded, so a cancelled attempt leaves the current question open for another try.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first candidate is graded, and it is lowercased so the comparison in
            // getAnswer is not case sensitive.
            spokenText = results.get(0).toLowerCase();

            info.setText(spokenText);
            getAnswer(spokenText);
        }
        // The superclass still receives every result, whether or not it was handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Grades one spoken answer against dataAnsw. A match raises score, plays the right-answer
     * sound and moves on; a miss raises fals, plays the wrong sound, replays the word, and moves
     * on after a longer pause. Both paths call result instead of loading another image once qid
     * equals qNum.
     */
    public void getAnswer(String AnswerString) {

        // the plural form of the word is accepted as well
        String dataAnsw2 = dataAnsw + "s";
        // For example, if dataAnsw is "Goal", then dataAnsw2 is "Goals", and spoken "goal" or
        // "goals" matches after both sides are lowercased.
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);
            // The previous player is released before a new one is created, so sounds do not
            // overlap and an old player is not left holding resources.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // qid already counts the question just answered, so equality means it was the last one
            // and the results screen follows at once.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Speaking is disabled during the 200 ms fade so a second answer cannot be graded
                // against the old dataAnsw before the next question loads.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // The next question is loaded and faded back in after the fade-out has had 200 ms
                // to run.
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
            Handler anim1 = new Handler();
            // After 800 ms, once the wrong-answer sound has had time to play, the correct word's
            // sound is played; sound still refers to the current topic because the next question
            // loads only after the 2000 ms delay below.
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the replay if the activity has already been destroyed, so no player is
                    // created after onDestroy has released the old one.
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
            // Speaking stays disabled through the replay and the transition, so the missed
            // question cannot be answered again before the deck advances.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // Waits 2000 ms, giving the word time to be heard, then shows the results if this was
            // the last round or otherwise fades out and loads the next question 200 ms later.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
                        final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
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
     * Replaces the default back action with a confirmation dialog. The activity is left only when
     * yes is pressed, while no just closes the dialog and keeps the quiz state.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 100% and 120% around its center, reversing every 500 ms
        // and repeating until the dialog is closed.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Finishes the quiz without saving a score, since only result writes to preferences.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }

        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        // The window's background and width are set after show, just as in the recognizer prompt,
        // so the dialog background is transparent and spans the full screen width.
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
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
