/*
 * Runs a spoken vocabulary quiz: pictures of the sport verbs in BuildSportVerbs.topics are shown
 * in shuffled order, the user says the word through the platform speech recognizer, and the first
 * recognized phrase is compared with the verb's name. setData builds the random order,
 * setQuestionView shows the picture at qid and records its sound and name, and getAnswer scores
 * the reply, plays feedback and schedules the next question through Handler delays. The fields
 * score, fals and qid are shared by all of these and decide when result() replaces the quiz layout
 * with a result screen that stores a percentage in SharedPreferences. setData must run before the
 * first setQuestionView, since the latter reads the shuffled array.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Sports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSportVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SportVerbsSpeaking extends Activity {
    /**
     * Buttons of the result screen, bound only in result() because they exist only in that layout.
     */
    Button again, toTopics;
    /**
     * txtQuestion shows the question picture; correctround and falseround are briefly scaled as
     * feedback for a correct or wrong reply.
     */
    ImageView imageResult, txtQuestion, correctround, falseround;
    /**
     * info shows the phrase the recognizer heard, or the prompt once the next question appears.
     */
    TextView textResult, scoreResult, scoreResultwrong, correct, wrong, info;
    /**
     * Correct answers so far; animation() picks the verdict band from this raw count and result()
     * divides it by qNum for the stored percentage.
     */
    int score = 0;
    /**
     * Image resource ids in shuffled question order, filled by setData; image[qid] is the picture
     * of the next question to show.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * Count of questions already shown: setQuestionView displays image[qid] and then increments,
     * so it is 1 after the first question and equals qNum after the last.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown in the wrong counter and on the result screen.
     */
    int fals = 0;
    /**
     * Number of questions in one round; answering the question shown when qid reaches this value
     * ends the round.
     */
    int qNum = 22;
    /**
     * Single player reused for all feedback sounds; each path releases the previous instance
     * before creating a new one.
     */
    MediaPlayer player;
    public String answer;
    int[] pizzaImages;
    /**
     * SharedPreferences file and key under which result() saves this quiz's percentage.
     */
    String mainkey = "sport7";
    String key = "SV_score";
    /**
     * Raw sound resource and name of the verb currently shown, set by setQuestionView; getAnswer
     * compares replies with dataAnsw and plays sound after a wrong reply.
     */
    int sound;
    String dataAnsw;
    ImageButton speak;
    String spokenText;
    /**
     * Copies each topic's image id into a list, shuffles it and unboxes it into image, so every
     * launch asks the topics in a new random order with each entry appearing once.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildSportVerbs.topics.length; i++){
            imageList.add(BuildSportVerbs.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int j = 0; j < image.length; j++) {
            image[j] = imageList.get(j);
        }
    }
    /**
     * Finds the topic whose image id equals image[qid] by scanning all topics, takes its sound and
     * name, shows the picture and advances qid; if two topics shared an image id the last one
     * scanned would win. qid is incremented after use, so this must only run while qid is below
     * the length of image.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildSportVerbs.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildSportVerbs.topics[i].getImageResourceId();
            // Matching by image resource id ties the name and sound to the same topic entry as the
            // picture on screen.
            if (image[qid] == imageD) {
                sound = BuildSportVerbs.topics[i].getSound();
                dataAnsw = BuildSportVerbs.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }
    /**
     * Swaps in the result layout, so the quiz views bound in onCreate are no longer on screen; the
     * font is applied again because the new layout is a fresh view tree.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation() must come after the findViewById calls above, since it writes into
        // textResult, scoreResult, scoreResultwrong and imageResult.
        animation();
        // Integer percentage, truncated: with qNum 22 and score 17, 1700 / 22 gives 77.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Each finished round overwrites the previous value under this key; commit writes it
        // synchronously before the buttons are wired.
        editor.putInt(key, percent);
        editor.commit();
        // Restarts the quiz as a new instance of this activity, so score, fals, qid and the
        // shuffle all start over; finishing this one keeps it out of the back stack.
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SportVerbsSpeaking.this,
                        SportVerbsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
        // Leaves for the sports speaking topic screen with the same slide transition.
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SportVerbsSpeaking.this,
                        ActivitySportsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
    }
    /**
     * Chooses one of five bands by score, sets the verdict and the correct and wrong counts, and
     * loops an eleven-frame animation at 70 ms per frame, about 770 ms per cycle, as the
     * background of imageResult. The bands are 0 to 5, 6 to 10, 11 to 15, 16 to 18 and above 18,
     * each upper bound inclusive; a score of 12 fails the first two tests and matches 10 < 12 <=
     * 15, giving Fairly good.
     */
    private void animation() {
        /*
         * SCORE RESULT: Not good at all RANGE: o> 0-5
         */
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.crying0010), 70);
            // False for repeating
            frameAnimation.setOneShot(false);
            // start() is required for the frames to cycle; without it only the first frame would
            // show.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        /*
         * SCORE RESULT: POORE RANGE: o> 5-10
         */
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        /*
         * SCORE RESULT: FAIRLY GOOD RANGE: o> 10-15
         */
        if (10 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        /*
         * SCORE RESULT: GOOD, ABOVE THE AVERAGE RANGE: o> 15-18
         */
        if (15 < score && score <= 18) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
        /*
         * SCORE RESULT: EXCELLENT RANGE: o> 18
         */
        if (18 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(
                    getResources().getDrawable(R.drawable.happy0010), 70);
            // False for repeating
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }
    /**
     * Builds the quiz screen, applies the font, sets up the banner ad, binds the views, shows the
     * first question and wires the speak button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_sport);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is hidden when the int stored under pref in the request preferences equals 77 and
        // loaded otherwise; with nothing stored the default 0 makes it load.
        SharedPreferences sp = getSharedPreferences("request", 0);
        int hm = sp.getInt("pref", 0);
        if (hm == 77) {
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
        // The first question is shown before any reply, leaving qid at 1.
        setQuestionView();
        // Each tap only launches recognition; the reply arrives later in onActivityResult, not in
        // this listener.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }
    /**
     * Request code that lets onActivityResult tell the recognizer's reply apart from other
     * results.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Asks the platform recognizer for US English speech whatever the device language; if no
     * installed app handles the intent, the ActivityNotFoundException branch shows a dialog
     * instead of failing.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException pokemon) {
            LayoutInflater factory = LayoutInflater.from(this);
            final View ExitDialogView = factory.inflate(
                    R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);
            // Yes opens the store page for the package in appPackageName through an ACTION_VIEW
            // link, then closes the dialog.
            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String appPackageName = "com.google.android.googlequicksearchbox";
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("https://play.google.com/store/apps/details?id="
                                            + appPackageName)));
                            exitDialog.dismiss();
                        }
                    });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitDialog.dismiss();
                        }
                    });
            exitDialog.show();
            // The window is adjusted once shown: a transparent background so only the layout's own
            // drawing shows, full width and content height.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    /**
     * Acts only on the speech request with RESULT_OK; a cancelled or failed recognition leaves
     * score, qid and the counters untouched. The recognizer lists hypotheses best first, so get(0)
     * is the most likely phrase, lowercased to match the lowercase comparison in getAnswer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> steResult = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            spokenText = steResult.get(0).toLowerCase();
            // The heard phrase is shown so the user sees what was recognized; the next question
            // replaces it with the prompt.
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Accepts the current name or the name with s appended, both lowercased and compared exactly,
     * so for a name Kick the replies kick and kicks count while kicking does not. A correct reply
     * moves on after 200 ms; a wrong one plays the wrong sound, plays the verb's own sound at 800
     * ms and moves on at 2000 ms.
     */
    public void getAnswer(String AnswerString) {
        String suffix = "s";
        String dataAnsw2 = dataAnsw + suffix;
        if (dataAnsw.toLowerCase().equals(AnswerString)
                || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);
            // Releasing the previous player first keeps a single MediaPlayer alive even when
            // replies come quickly.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // qid already counts the question just answered, so equality with qNum means it was
            // the last one; on a correct reply the result screen appears at once.
            if (qid == qNum) {
                result();
            }
            // Otherwise the picture fades out, the button is disabled so no second reply is scored
            // for this question, and 200 ms later setQuestionView shows the next picture and the
            // button is re-enabled.
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                speak.setEnabled(false);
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
        } else {
            // A wrong reply still ends the question: there is no retry, and qid advances with the
            // next setQuestionView.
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
            // 800 ms later the verb's own recording replaces the wrong-answer sound, so the user
            // hears the expected word.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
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
            // Disabled at once and re-enabled only when the next question appears, covering the
            // whole 2000 ms feedback delay.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Same end check as the correct path, delayed 2000 ms so both feedback sounds
                    // can play first.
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
     * Back does not leave directly; it shows a confirmation dialog, and only its yes button
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater factory = LayoutInflater.from(this);
        final View ExitDialogView = factory.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full and 1.2 times size around its centre, 500 ms each
        // way, reversing without end while the dialog is shown.
        ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1,
                1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaving here ends the round without calling result(), so no percentage
                        // is saved for it.
                        finish();
                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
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
