/*
 * Runs a spoken vocabulary quiz. Each round shows a picture from BuildComputer.topics in shuffled
 * order, the player says its name through the platform speech recognizer, and the first recognized
 * phrase is graded against that topic's name. setData builds the shuffled order once.
 * setQuestionView shows the picture at qid, looks up its name and sound, and advances qid.
 * getAnswer updates score or fals, plays feedback and, after short Handler delays, shows the next
 * picture. When qid reaches qNum the result layout replaces the quiz, picks a message and looping
 * animation by score band, and saves the percentage in shared preferences.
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildComputer;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields. Each launch, including the "again" button, which starts
 * a new instance, therefore begins with score, fals and qid at zero and a fresh shuffle.
 */
public class ComputerSpeaking extends Activity {

    /**
     * Passed to startActivityForResult and checked in onActivityResult, so only the recognizer's
     * reply is graded.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    public String answer;
    TextView correct;
    TextView wrong;
    ImageView falseround;
    ImageView correctround;
    MediaPlayer player;
    ImageView txtQuestion;
    ImageButton speak;

    /**
     * Raw resource id of the current word's pronunciation. setQuestionView sets it, and it plays
     * 800 ms after a wrong answer.
     */
    int sound;
    /**
     * Count of correct answers. With fals it fills the score line, and only this value feeds the
     * saved percentage and the result band.
     */
    int score = 0;
    /**
     * Index into image of the next picture to show. setQuestionView reads image[qid] and then
     * increments it, so during grading it equals the number of pictures shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per quiz and the divisor of the saved percentage. The quiz ends when qid reaches
     * it, so image must hold at least qNum entries or image[qid] runs past the end.
     */
    int qNum = 27;

    String spokenText;
    TextView info;

    /**
     * Picture ids in question order, copied from the shuffled imageList.
     */
    public int[] image;
    public List<Integer> imageList;
    int[] pizzaImages;
    /**
     * Expected answer: the name of the topic whose picture is on screen, set by setQuestionView.
     */
    String dataAnsw;

    //RESULT VIEW
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;

    /**
     * Shared preferences file name and key under which result() stores the percentage.
     */
    String mainkey = "work7";
    String key = "comp_score";

    /**
     * Copies every topic's image id into a list, shuffles it, then unboxes it into image, so each
     * quiz asks the pictures in a new random order. It must run before the first setQuestionView,
     * which indexes image.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for(int i = 0;i<BuildComputer.topics.length;i++){
            imageList.add(BuildComputer.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length;i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Finds the topic whose image id equals image[qid] and takes its sound and name as the current
     * question. If several topics share an id the last one wins, and if none match, sound and
     * dataAnsw keep the previous question's values. It then shows the picture and advances qid,
     * which getAnswer compares with qNum to decide when the quiz is over.
     */
    private void setQuestionView(){

        // Sized to the topic count; the loop below uses its length as the bound when walking
        // BuildComputer.topics.
        pizzaImages = new int[BuildComputer.topics.length];
        for(int i = 0; i < pizzaImages.length ; i++){
            int imageD = BuildComputer.topics[i].getImageResourceId();
            if ( image[qid] == imageD ) {
                sound = BuildComputer.topics[i].getSound();
                dataAnsw = BuildComputer.topics[i].getName();
            }
        }

        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    /**
     * Swaps the quiz layout for the result layout, so fonts are applied again and every result
     * view is looked up afresh before animation() writes to them.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol); //setting the fonts in activity

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: with qNum 27 and a score of 20 it stores 2000/27 = 74.
        int percent = (score*100)/qNum;
        // Overwrites the stored value on every finished quiz, so the key holds the latest result
        // rather than the best one. commit() writes synchronously.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so the new quiz reshuffles and
                // all counters start from zero.
                Intent intent = new Intent(ComputerSpeaking.this , ComputerSpeaking.class);
                startActivity(intent);
                ComputerSpeaking.this.finish();
                ComputerSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens ActivityWorkSpeaking and finishes this screen, using the same slide
                // transition as "again".
                Intent intent = new Intent(ComputerSpeaking.this , ActivityWorkSpeaking.class);
                startActivity(intent);
                ComputerSpeaking.this.finish();
                ComputerSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks the message, score line and looping eleven-frame animation by score band: 0–7, 8–13,
     * 14–18, 19–22, and 23 or more. The bands don't overlap, so one branch runs; a score of 18,
     * for example, lands in the third and shows "Fairly good.". At 70 ms per frame one loop takes
     * 770 ms, and setOneShot(false) repeats it.
     */
    private void animation(){

        if(score >= 0 && score <= 7){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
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
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if(7<score && score <= 13){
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

        if(13 < score && score <= 18){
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

        if(18 < score && score <= 22){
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

        if(22 < score){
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
     * Builds the quiz screen, applies the asset font to the whole view tree, decides whether to
     * load the banner ad, finds the views and shows the first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_work);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol); //setting the fonts in activity

        //ADMOB
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Check shared preferences.
        // If adfree is passed, don't display the ad.
        SharedPreferences settings = getSharedPreferences("request", 0);
        // Reads an int from the "request" preferences file, defaulting to 0. Only when it equals g
        // is the banner hidden; otherwise the request is loaded.
        int checkRequest = settings.getInt("pref",0);
        int g = 77;

        if(checkRequest == g){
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
        info = (TextView)findViewById(R.id.info_text);

        // Order matters: setData fills image, which setQuestionView then indexes. After this call
        // qid is 1.
        setData();
        setQuestionView();

        // Each tap launches one recognizer request, and the reply arrives in onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    //recording voice/speech and converting into text
    private void displaySpeechRecognizer() {
        try {
            // Fixes recognition to US English whatever the device locale.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e){

            // Reached when no installed app handles the recognition intent. Instead of crashing, a
            // dialog offers to open the store listing built from appPackageName.
            LayoutInflater factory = LayoutInflater.from(ComputerSpeaking.this);
            final View ExitDialogView = factory.inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(ComputerSpeaking.this, R.style.Dialog);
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
            // The window is adjusted after show(). A transparent background lets the layout draw
            // its own shape, and FILL_PARENT width replaces the dialog's default size.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only replies to SPEECH_REQUEST_CODE that came back RESULT_OK are graded. A cancelled or
        // failed recognition leaves the question and counters untouched.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first, most likely, result is used. It is lower-cased to match the
            // lower-cased names in getAnswer.
            spokenText = result.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //get answer
    public void getAnswer(String AnswerString){

        String dataAnsw2 = dataAnsw + "s";

        if(dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)){
            score++;
            correct.setText(": "+score);
            // Releases any earlier player before creating the next, so at most one MediaPlayer is
            // held at a time; the same pattern repeats below.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already counts the question just answered, so equality means it was the last
            // one. result() then runs and the next-question branch below is skipped.
            if (qid == qNum) {
                result();
            }

            if (qid < qNum) {

                // flash_next_1 plays on the old picture. Speak stays disabled for the 200 ms until
                // the runnable advances qid, so a second reply can't be graded against the old
                // question.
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

                        final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);
            }
        } else {
            // Wrong answer: count it, flash the red marker and play the buzzer right away.
            fals++;
            wrong.setText(": "+fals);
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
            anim1.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Skips playback if the screen was destroyed during the 800 ms wait, since
                    // onDestroy has already released the player.
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // Plays the current word's pronunciation, as looked up by setQuestionView.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);
            speak.setEnabled(false);
            // The next step waits 2000 ms so the correct pronunciation can be heard before the
            // picture changes. Speak is disabled during this wait, because qid has not changed
            // yet and another answer would be graded against the same question.
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Same end-of-quiz test as the correct branch, run 2000 ms later. When the
                    // last question was missed, result() replaces the layout and speak is not
                    // re-enabled.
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
                                // Runs 200 ms after flash_next_1 starts: it loads the next
                                // question, re-enables speak and fades the new picture in.
                                setQuestionView();
                                speak.setEnabled(true);

                                info.setText("Pronounce the Answer:");

                                final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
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
     * Replaces the default Back action with a confirmation dialog. Only "yes" finishes the screen,
     * so a quiz in progress is dropped only after confirmation.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater factory = LayoutInflater.from(this);
        final View ExitDialogView = factory.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the icon between 100% and 120% around its centre, 500 ms each way and reversing
        // forever, so one full pulse takes 1000 ms.
        ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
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
                // The screen finishes with the slide transition and the dialog is dismissed in the
                // same click.
                ComputerSpeaking.this.finish();
                ComputerSpeaking.this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // Window tweaks follow show(), as in the recognizer dialog: transparent background and
        // full width.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
