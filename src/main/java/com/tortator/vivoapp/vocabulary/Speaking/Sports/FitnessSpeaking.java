/*
 * Runs a spoken vocabulary quiz over the fitness topics. Each round shows a topic picture, the
 * learner says its name through the platform speech recognizer, and the heard text is graded
 * against that topic's name. setData fixes a shuffled order once, setQuestionView shows the
 * picture at qid and loads that topic's expected name and sound, and getAnswer updates the
 * counters, plays feedback and then either moves on or calls result. The fields score, fals and
 * qid are shared by these methods and the runnables they post. After qNum questions, result swaps
 * in the result layout, picks one of five grade bands through animation and saves a percentage to
 * preferences.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildFitness;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields. Restarting from the result screen launches a new
 * instance, so the counters start at zero and the shuffle is fresh, rather than being reset in
 * place.
 */
public class FitnessSpeaking extends Activity {
    /**
     * Counters shown beside the right and wrong icons, rewritten as ": n" after each answer.
     */
    TextView correct;
    TextView wrong;
    /**
     * Icons that play the scale animation on a right or a wrong answer.
     */
    ImageView correctround;
    ImageView falseround;
    ImageButton speak;
    /**
     * An ImageView, despite its name, that shows the current topic picture.
     */
    ImageView txtQuestion;
    /**
     * Topic image resource ids in shuffled order; once setQuestionView has run, the question on
     * screen is image[qid - 1].
     */
    public int[] image;
    public String answer;
    public List<Integer> imageList;
    Button again;
    Button toTopics;
    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    /**
     * Expected name for the question on screen; setQuestionView sets it and getAnswer compares
     * against it.
     */
    String dataAnsw;
    /**
     * score counts right answers, fals counts wrong ones and qid counts questions shown so far, so
     * once the current question is answered score + fals equals qid.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    TextView info;
    /**
     * onActivityResult checks this code so that it only grades results coming back from the
     * recognizer launch.
     */
    private final static int SPEECH_REQUEST_CODE = 0;
    /**
     * Top recognizer hypothesis in lower case, as passed to getAnswer.
     */
    String spokenText;
    /**
     * The single MediaPlayer held at a time; each new sound releases the previous player first.
     */
    MediaPlayer player;
    /**
     * Raw resource id of the current topic's pronunciation, played 800 ms after a wrong answer.
     */
    int sound;
    /**
     * Sized to the topic count, but only its length is read, as the loop bound in setQuestionView.
     */
    int[] pizzaImages;
    /**
     * Questions per run and the divisor of the stored percentage; setQuestionView reads image[qid]
     * up to index 21, so the topic list must hold at least 22 entries.
     */
    int qNum = 22;
    /**
     * Preferences file name and key under which result stores the percentage.
     */
    String mainkey = "sport7";
    String key = "fitt_score";


    /**
     * Called once in onCreate, before the first setQuestionView; the shuffle fixes the question
     * order for the whole run, and each new instance draws a new order.
     */
    private void setData() {
        /** Building a shuffled array of topic image ids */
        imageList = new ArrayList<>();
        for (int i = 0; i< BuildFitness.topics.length; i++) {
            imageList.add(BuildFitness.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    /**
     * Recovers the name and sound for the current picture by searching every topic for a matching
     * image id; if two topics shared an id, the later one would win.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildFitness.topics.length];
        for (int i = 0; i< pizzaImages.length; i++) {
            int imageD = BuildFitness.topics[i].getImageResourceId();

            // Matching by resource id ties the shuffled picture back to its topic entry, because
            // image holds only ids.
            if (image[qid] == imageD) {

                sound = BuildFitness.topics[i].getSound();
                dataAnsw = BuildFitness.topics[i].getName();
            }

        }
        txtQuestion.setImageResource(image[qid]);

        // Because qid advances here, getAnswer compares it with qNum after a question is answered:
        // after the 22nd question qid is 22, equal to qNum, so result runs instead of another
        // setQuestionView.
        qid++;

    }

    /**
     * Replaces the quiz layout inside the same activity, so the font pass must run again on the
     * new view tree and the quiz views are no longer on screen.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner =  ((ViewGroup)findViewById(android.R.id.content).getRootView());
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the lookups above, since it writes into textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();

        // Integer division truncates: 17 right out of 22 gives 1700 / 22 = 77, not 77.27, and 22
        // out of 22 gives 100.
        int percent = score*100/qNum;

        // Each run overwrites the value the last run stored under this key; commit writes it
        // synchronously before the buttons are wired.
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        // Starts a fresh instance and finishes this one, so the retry gets a new shuffle and
        // zeroed counters; the transition call sets the animation between the two screens.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(FitnessSpeaking.this, FitnessSpeaking.class);
                startActivity(intent);
                FitnessSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        // Returns to the sports speaking topic list and closes this quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(FitnessSpeaking.this, ActivitySportsSpeaking.class);
                startActivity(intent);
                FitnessSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Picks a band by score: 0–5, 6–10, 11–15, 16–18 and 19 or more. The bands don't overlap and
     * cover every non-negative score, so exactly one branch runs; a score of 16, for example,
     * satisfies 15 < 16 <= 18 and gets the thumbs-up frames. Each band builds an 11-frame drawable
     * at 70 ms per frame, so one cycle lasts 770 ms.
     */
    private void animation() {
        if (this.score >= 0 && this.score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(this.score + " CORRECT  " + this.fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010), 70);
            // Not one-shot, so the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            // The drawable is attached as the background before start is called.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (5 < this.score && this.score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(this.score + " CORRECT  " + this.fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (10 < this.score && this.score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(this.score + " CORRECT  " + this.fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        if (15 < this.score && this.score <= 18) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(this.score + " CORRECT  " + this.fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // The top band has no upper bound, so it covers every score from 19 up to qNum.
        if (18 < this.score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(this.score + " CORRECT  " + this.fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }


    }

    /**
     * Order matters here: the views must be looked up before setQuestionView writes into
     * txtQuestion, and setData must fill image before setQuestionView indexes it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_sport);

        ViewGroup mContaner =  ((ViewGroup)findViewById(android.R.id.content).getRootView());
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // Initializes the Mobile Ads SDK before the banner request below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences spAds = getSharedPreferences("request", Context.MODE_PRIVATE);
        // If the int stored under "pref" in "request" equals 77, the banner is hidden and no
        // request is made; any other value, including the default 0 when nothing is stored, loads
        // the ad.
        if(spAds.getInt("pref", 0) == 77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // Shows the first question at once, leaving qid at 1.
        setData();
        setQuestionView();

        // Each tap starts one recognition; getAnswer disables this button during transitions, so
        // one question can't be answered twice.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });

    }

    /**
     * Asks the recognizer for US English, and the result comes back in onActivityResult. If no
     * activity can handle the intent, ActivityNotFoundException is thrown and a dialog offers an
     * install instead; no question is used up in that case.
     */
    private void displaySpeechRecognizer() {

        try {

            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException a) {
            View ExitDialogView = LayoutInflater.from(this)
                    .inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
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
                            // No speech recognizer found: open the Google app's store page
                            final String appPackageName = "com.google.android.googlequicksearchbox";
                            startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                            // The dialog closes once the store page has been launched.
                            exitDialog.dismiss();
                        }
                    });
            ExitDialogView.findViewById(R.id.btn_no)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitDialog.dismiss();
                        }
                    });
            // The transparent window background leaves only the inflated layout's own drawing
            // visible, and the window spans the full width with a height that fits its content.
            exitDialog.show();

            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);


        }
    }


    /**
     * A cancelled or failed recognition, where resultCode isn't RESULT_OK, leaves the counters and
     * the question unchanged, so the user can simply tap again. super is called in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // The first entry is the recognizer's top hypothesis; lower-casing it makes the check
            // in getAnswer case-insensitive against the lower-cased name.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Counts the answer right only if the text equals the topic name or the name plus "s", both
     * lower-cased. For a name "Bench", "bench" and "benchs" pass, while "a bench" or "benches"
     * count as wrong. The caller must pass text that is already lower case.
     */
    public void getAnswer(String AnswerString) {
        String dataAnsw2 = dataAnsw + "s";
        if (!(dataAnsw.toLowerCase().equals(AnswerString)) && !(dataAnsw2.toLowerCase().equals(AnswerString))) {

            fals++; // increase value by 1


            wrong.setText(": " + fals);

            // Any earlier player is released before a new one is created, so at most one player is
            // held.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);


            // 800 ms after the wrong tone, this plays the correct pronunciation. sound still
            // belongs to the current question, because setQuestionView doesn't run until 2000 +
            // 200 ms later.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                public void run() {
                    // A screen left within the 800 ms must not create a new player after onDestroy
                    // has released the old one.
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


            // Speaking stays disabled during the two-second review, so no recognition can start
            // mid-transition; it is enabled again when the next question appears.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {
                    // qid equal to qNum means the last question has just been answered; result
                    // replaces the layout, so speak is never re-enabled.
                    if (qid == qNum) {

                        result();
                    }
                    if (qid < qNum) {
                        // flash_next_1 plays first, and 200 ms later the picture is swapped and
                        // flash_next_2 plays, so the change of question falls between the two
                        // animations.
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


        } else {

            // A right answer replays no pronunciation and moves on after 200 ms, instead of the
            // 2200 ms taken after a wrong one.
            score++; // increase value by 1

            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // The same end-of-quiz check as in the wrong branch, but run immediately.
            if (qid == qNum) {

                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);

                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Speaking is disabled only for the 200 ms swap to the next picture.
                speak.setEnabled(false);
                Handler anim1 = new Handler();
                anim1.postDelayed(new Runnable() {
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

    }

    /**
     * super isn't called, so Back only opens this confirmation. Leaving through it finishes the
     * activity without result, so no percentage is written for an unfinished run.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales between 1 and 1.2 about the view's centre; REVERSE with INFINITE repeats makes
        // the icon grow and shrink for as long as the dialog is open.
        ScaleAnimation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        // Duration in ms
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        scale.setInterpolator(interpolator);
        // setAnimation attaches the animation rather than starting it, and it runs once the icon
        // is drawn in the dialog.
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doy = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doy.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes the quiz straight away, dropping the current counters without
                        // saving a score.
                        FitnessSpeaking.this.finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is null if no sound has played yet or if it was already released.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
