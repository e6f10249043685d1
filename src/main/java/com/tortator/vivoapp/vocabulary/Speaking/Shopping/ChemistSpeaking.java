/*
 * Runs an 18-round spoken vocabulary quiz. The chemist topic images from BuildChemist are shuffled
 * once, each round shows one picture, and the speech recognizer's top transcription is compared
 * with that picture's name. setData must run before setQuestionView, which looks up the current
 * picture's name and sound and advances qid. getAnswer scores each reply, plays feedback, and
 * either schedules the next picture or calls result once qid reaches qNum. result replaces the
 * quiz layout with a score screen, picks one of five animated moods from the number of correct
 * answers, and stores the percentage in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Shopping;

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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChemistSpeaking extends Activity {

    /**
     * Request code passed to startActivityForResult and checked in onActivityResult, so only the
     * recognizer's reply is graded.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    ImageView txtQuestion, correctround, falseround;
    ImageButton speak;

    Button again, toTopics;

    TextView textResult, scoreResult, scoreResultwrong, correct, wrong, info;
    ImageView imageResult;
    /**
     * One player is reused for every feedback sound; each use releases the previous instance
     * first, so at most one MediaPlayer is held at a time.
     */
    MediaPlayer player;
    /**
     * Image resource ids of every topic in shuffled order; setData copies them into image.
     */
    public List<Integer> imageList;
    /**
     * Sized to the topic count in setQuestionView, where only its length is used, as the bound of
     * the lookup loop.
     */
    int[] pizzaImages;
    /**
     * Shuffled question order; image[qid] is the picture of the next question to show.
     */
    public int[] image;
    public String answer;
    /**
     * spokenText holds the lowercased top recognition result; dataAnsw holds the expected name of
     * the picture on screen.
     */
    String spokenText, dataAnsw;
    /**
     * qid counts the pictures shown so far, so after setQuestionView it is one past the current
     * index. qNum is the number of rounds before the result screen. score and fals count correct
     * and wrong answers. sound is the raw resource with the current word's pronunciation.
     */
    int score = 0, qid = 0, qNum = 18, fals = 0, sound;
    /**
     * Preferences file and key under which result stores the percentage score.
     */
    String mainkey = "shopping7";
    String key = "chem_score";

    /**
     * Collects the image id of every BuildChemist topic and shuffles them, giving a new question
     * order on each launch; the copy into an int array lets later code index it by qid directly.
     * The array must hold at least qNum entries, since setQuestionView reads image[qid] for qid up
     * to qNum - 1.
     */
    private void setData(){
        imageList = new ArrayList<>();
        for (int i = 0; i < com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist.topics.length; i++) {
            imageList.add(com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();
        }
    }
    /**
     * Finds the topic whose image id equals image[qid] and copies its name and sound into dataAnsw
     * and sound, so grading and the replayed pronunciation refer to the picture now shown; if two
     * topics share an image id, the later one in topics wins. The picture is then displayed and
     * qid advanced, e.g. after the first call qid is 1 while image[0] is on screen.
     */
    private void setQuestionView(){
        pizzaImages = new int[com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist.topics[i].getImageResourceId();
            if(image[qid] == imageD){
                sound = com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist.topics[i].getSound();
                dataAnsw = com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    /**
     * Switches the activity to the score layout, so the quiz views found in onCreate are no longer
     * on screen and the result views have to be looked up anew.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // The bariol font is applied again because the new layout replaced every view in the tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);


        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // Must follow the findViewById calls above, since animation() writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();


        // Integer percentage, truncated: 13 correct gives 1300 / 18 = 72.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can start
        // another activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Restarts the quiz as a fresh activity, which reshuffles the questions and resets
                // all counters, then finishes this one.
                Intent intent = new Intent(ChemistSpeaking.this, ChemistSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to the shopping speaking screen and closes this quiz.
                Intent intent = new Intent(ChemistSpeaking.this, ActivityShoppingSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses the message and an 11-frame animation from score in five bands: 0 to 5, 6 to 9, 10
     * to 12, 13 to 15, and 16 or more. The bands do not overlap, so exactly one branch runs for
     * any score of zero or above; for example, 11 correct falls in the third band and shows the
     * smile frames. Each frame lasts 70 ms, so one loop takes 770 ms, and setOneShot(false) makes
     * it repeat.
     */
    private void animation() {
        if (score > -1 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Every band writes the same count line, pairing the correct answers with fals.
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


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

            frameAnimation.setOneShot(false);
            // The animation is set as the view's background rather than its image, and is started
            // at once.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5 < score && score <= 9) {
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
        if (9 < score && score <= 12) {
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
        if (12 < score && score <= 15) {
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
        if (15 < score) {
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

    /**
     * Sets up the quiz screen, applies the bariol font to every view under the root, initializes
     * ads and shows the first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_shopping);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // An int stored under pref in the request preferences decides whether the banner is hidden
        // or loaded; 0 is read when nothing is stored, and that loads the ad.
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);

        int adPref = sp.getInt("pref", 0);

        // A stored value of 77 hides the banner
        if (adPref == 77){
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);



        // setData must run first because setQuestionView reads the shuffled image array; together
        // they put the first picture on screen and leave qid at 1.
        setData();
        setQuestionView();

        // Each tap starts one recognition attempt; the reply arrives later in onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });

    }

    /**
     * Launches the system speech recognizer for US English. If no installed activity handles the
     * intent, startActivityForResult throws ActivityNotFoundException, and a dialog offers to open
     * the Play Store page of the Google search app instead.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }catch (ActivityNotFoundException e) {

                // The dialog is built from speech_download, and the bariol font is set on its text
                // and on both buttons.
                View ExitDialogView = LayoutInflater.from(this).inflate(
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

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Yes opens the store listing through ACTION_VIEW and closes the
                                // dialog; No only closes it.
                                String appPackageName = "com.google.android.googlequicksearchbox";
                                startActivity(new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id="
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

                // The window is styled after show: its default background is replaced with a
                // transparent one, and the dialog is stretched to full width with its height
                // fitted to the content.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }

    }

    /**
     * Grades only replies to the recognizer request that come back with RESULT_OK; a cancelled or
     * failed recognition leaves the question unchanged, and the user can tap speak again. The
     * first entry of EXTRA_RESULTS is the recognizer's best guess. It is lowercased here because
     * getAnswer lowercases only the expected name, not its argument.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Grades one spoken reply against dataAnsw and moves the quiz on. Each question gets exactly
     * one attempt, since both outcomes lead to setQuestionView or result. The argument must
     * already be lowercase. Example: for a topic named Cream the accepted replies are cream and
     * creams, and anything else counts as wrong.
     */
    public void getAnswer(String AnswerString) {
        // The plural form of the word is accepted as well
        String dataAnsw2 = dataAnsw + "s";
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);
            // Any earlier sound is released before a new player is created, so sounds never
            // overlap.
            if(player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already counts the question just answered, so equality means the last of the
            // qNum rounds is done. The two checks exclude each other because result does not
            // change qid.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // speak stays disabled during the 200 ms between fading the old picture out and
                // loading the next, so no second reply can be graded against the old question.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Loads the next picture, name and sound before the fade-in starts.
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

            // A wrong reply is counted and sounded at once, the correct pronunciation follows at
            // 800 ms, and the quiz moves on at 2000 ms, so the word is heard before the picture
            // changes.
            fals++;
            wrong.setText(": " + fals);
            if(player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // Play the correct pronunciation after the error sound
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (isDestroyed()) return;
                    if(player != null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // sound is read when this runs, at 800 ms, while its question is still
                    // current, because setQuestionView is not called before 2200 ms.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // The button is disabled for the whole 2000 ms wait plus the 200 ms fade, and is
            // enabled again only once the next picture is loaded.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {

                @Override
                public void run() {

            // Same end-of-quiz test as in the correct branch, run after the delay; qid cannot
            // change in the meantime because speak is disabled.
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
     * Replaces the default back behaviour with a confirmation dialog. super is not called, so back
     * closes the quiz only when Yes is chosen.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing endlessly while the dialog is shown.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Leaving here stores no score, since only result writes to preferences.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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

        // As with the speech dialog, the window gets a transparent background and full width only
        // after show.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is still null if no sound was ever played, so the release is guarded.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
