/*
 * Runs a spoken vocabulary quiz over the dentist topic entries: each round shows a picture and the
 * learner says its name through the platform speech recognizer. setData shuffles the image ids
 * once, then setQuestionView looks up the name and sound for the picture at qid, shows it and
 * advances qid. getAnswer scores the lowercased recognized text, plays feedback and after a short
 * delay shows the next picture, or calls result once qid equals qNum. result swaps in the result
 * layout, picks a message and a looping face animation by score band, and stores the percentage in
 * shared preferences. The one player field is shared by every feedback sound and is released
 * before each new sound and on destroy.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Health;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildDentist;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DentistSpeaking extends Activity {

    /**
     * Resource ids of all topic images, in the shuffled order that setData produces.
     */
    public List<Integer> imageList;
    /**
     * Array copy of imageList, indexed by qid, which fixes the order in which questions are shown.
     */
    public int[] image;
    public String answer;
    /**
     * score counts correct answers and fals counts wrong ones. qid is the index of the next image
     * to show, so while a question is on screen qid equals the number of questions shown so far.
     */
    int score = 0, qid = 0, fals = 0;
    ImageView txtQuestion, correctround, falseround, imageResult;
    ImageButton speak;
    TextView correct, wrong, info, textResult, scoreResult,
            scoreResultwrong;
    /**
     * Raw resource id of the current word's sound, set by setQuestionView and played after a wrong
     * answer.
     */
    int sound;
    /**
     * Only its length is used, as the bound for the lookup loop in setQuestionView, and it equals
     * the number of topic entries.
     */
    int[] pizzaImages;
    /**
     * Request code that onActivityResult checks so it handles only the speech recognizer's reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * dataAnsw holds the expected name for the current picture, and spokenText the lowercased top
     * recognition result.
     */
    String dataAnsw, spokenText;
    Button again, toTopics;
    /**
     * At most one player is kept: every path that starts a sound first resets and releases the old
     * one, so players are not leaked when answers come in quickly.
     */
    MediaPlayer player;
    /**
     * Number of rounds before the result screen. getAnswer compares qid against it both to stop
     * and to decide whether to load another picture.
     */
    int qNum = 28;
    /**
     * Name of the preferences file and the key under which result stores the percentage score for
     * this topic.
     */
    String mainkey = "health7";
    String key = "den_score";

    /**
     * Builds a fresh random question order each time the activity is created, so a restart from
     * the result screen gets a new order.
     */
    private void setData()

    { // Setting Up Array

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildDentist.topics.length; i++) {
            imageList.add(BuildDentist.topics[i].getImageResourceId()
            );
        }

        // Shuffling the boxed list and then copying it into an int array leaves image with the
        // same ids as the topic entries in random order.
        Collections.shuffle(imageList);


        image = new int[imageList.size()];


        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Finds the topic entry whose image id matches image[qid] and takes its sound and name. If two
     * entries shared an id the later one would win, and if none matched the previous values would
     * stay. It must run before qid++ because the lookup and the display both use the old index.
     */
    private void setQuestionView()

    { // Setting Up ImagePaths
        pizzaImages = new int[BuildDentist.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildDentist.topics[i].getImageResourceId();


            // Matching by resource id rather than by position is needed because the image order
            // was shuffled apart from the topic order.
            if (image[qid] == imageD) {
                sound = BuildDentist.topics[i].getSound();
                dataAnsw = BuildDentist.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Advancing here means that when an answer is checked, qid already counts the question
        // being answered: after the 28th picture qid is 28, which triggers result.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, so the quiz views
     * found in onCreate are no longer shown. The result views are looked up fresh, and the font is
     * applied again because they are new views.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates. For example, 20 correct out of 28 gives 2000 / 28 = 71, not
        // 71.4.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can finish this
        // activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Starts a new instance of this activity and finishes the current one, which
                // resets score, fals and qid and reshuffles the questions.
                Intent intent = new Intent(DentistSpeaking.this,
                        DentistSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Goes to the health speaking topic list and finishes this quiz, so back
                // navigation does not return to the result screen.
                Intent intent = new Intent(DentistSpeaking.this,
                        ActivityHealthSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Chooses the message and the 11-frame looping animation by score band: 0–7, 8–13, 14–18,
     * 19–23 and 24 or more. The bands do not overlap, so exactly one branch runs for any score of
     * zero or more. For example, a score of 15 falls in the third band and shows "Fairly good."
     * with the smile frames.
     */
    private void animation() {

        // result texts
        if (score >= 0 && score <= 7) {
            // Score only ever increases from zero, so this band covers every result from 0 to 7.
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Animation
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
            // Looping the animation (not one-shot) keeps the face moving for as long as the result
            // screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (7 < score && score <= 13) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Animation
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
        if (13 < score && score <= 18) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Animation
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
        if (18 < score && score <= 23) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Animation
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
        // Covers every score above 23, up to qNum when every answer was right.
        if (23 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Animation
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The quiz layout supplies every view found below, so it must be set before any of the
        // findViewById calls.
        setContentView(R.layout.speak_test_health);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden only when the stored "pref" value equals 77. Otherwise, including
        // when nothing is stored and the default 0 is read, an ad is requested.
        SharedPreferences sharedPreferences = getSharedPreferences("request", MODE_PRIVATE);
        int prefValueRemove = sharedPreferences.getInt("pref", 0);

        if(prefValueRemove == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = findViewById(R.id.ImageView0);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        speak = findViewById(R.id.speak);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        info = findViewById(R.id.info_text);


        // setData must run before setQuestionView because the latter reads image[qid]. Together
        // they show the first picture with qid then at 1.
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
     * Launches the system speech recognizer for US English. The reply arrives in onActivityResult.
     */
    private void displaySpeechRecognizer() {

        try {

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                "en-US");

        // Start the activity, the intent will be populated with the speech
        // text
        startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException a) {
            // Reached when no activity on the device handles the recognize-speech intent. It shows
            // a dialog whose yes button opens a store listing through an ACTION_VIEW intent and
            // then dismisses the dialog.
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes = ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String appPackageName = "com.google.android.googlequicksearchbox";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id="
                                    + appPackageName)));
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

            // The window is adjusted after show(), giving a transparent background so the layout's
            // own shape shows, at full screen width and content height.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        // Cancelled or failed recognitions fall through without scoring, so the same question
        // stays on screen and the learner can press speak again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first, best-ranked hypothesis is used. It is lowercased because getAnswer
            // compares against lowercased names.
            spokenText = results.get(0);
            spokenText = spokenText.toLowerCase();

            info.setText(spokenText);
            getAnswer(spokenText);
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Compares the spoken text against the current name, case-insensitively, with or without a
     * trailing "s". For example, if the name were "Brace", both "brace" and "braces" would count
     * as correct. A correct answer moves on after 200 ms. A wrong one plays the word at 800 ms and
     * moves on at 2000 ms plus 200 ms.
     */
    public void getAnswer(String AnswerString) {

        // checking right and wrong answers

        String dataAnsw2 = dataAnsw + "s";

        // equals is exact, so extra words or other plural forms from the recognizer count as
        // wrong.
        if ((dataAnsw.toLowerCase().equals(AnswerString)) || (dataAnsw2.toLowerCase().equals(AnswerString)))
        {
            score++;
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

            // On the last question the result screen is shown at once. The next check is then
            // false, so no further picture is loaded.
            if (qid == qNum) {

                result();

            }

            if (qid < qNum) {

                final View qView = findViewById(R.id.question_view);

                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // The speak button stays disabled during the transition, so a second answer cannot
                // be scored against the question that is being replaced.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // After the 200 ms fade-out, the next picture is loaded and faded in, and speaking
                // is enabled again.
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
            // A wrong answer still uses up the question: qid is not rewound, so the same picture
            // is not repeated.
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
            // At 800 ms the correct word's sound is played. sound still belongs to the current
            // question then, because setQuestionView does not run until after 2000 ms.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The isDestroyed guard stops this delayed callback from creating a player for
                    // a screen that has already closed.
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

            // Speaking is disabled for the whole 2-second pause, so the learner hears the correct
            // word before any new attempt.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The same end-of-quiz check as for a correct answer, only run after the
                    // longer pause so the result screen appears once the word has been played.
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
     * Instead of leaving at once, back asks for confirmation in a dialog. Only the yes button
     * finishes the quiz, and nothing is saved, since the score is written only by result.
     */
    @Override
    public void onBackPressed() {

        // exit to previous activity

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);

        // Pulses the question-mark image from 1 to 1.2 times its size around its centre, reversing
        // every 500 ms and repeating without end.
        final Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView tx = ExitDialogView.findViewById(R.id.doyou);
        tx.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // finish is called before the dialog is dismissed, and the custom slide transition
        // replaces the default exit animation.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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

        // The same window styling as the speech download dialog: transparent background, full
        // width and content height, applied after show().
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }



    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        // The player is released without calling stop first, and the field is cleared.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
