/*
 * Runs a spoken-vocabulary quiz over painting pictures. setData shuffles the image resource ids
 * from BuildPainting.topics into image, and setQuestionView shows image[qid], records the matching
 * topic's name and sound, then advances qid. The speak button opens the platform speech
 * recognizer. onActivityResult lowercases the top result and passes it to getAnswer, which scores
 * it against the name, plays feedback and, after a delay, shows the next picture or, once qid
 * equals qNum, calls result. result replaces the layout, shows a looping animation chosen by score
 * band, and stores the percentage in shared preferences. The methods share qid, score, fals,
 * sound, dataAnsw and player.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Art;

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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPainting;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaintingSpeaking extends Activity {
    /**
     * Raw resource id of the current picture's spoken word, set by setQuestionView and played
     * after a wrong answer.
     */
    int sound;
    /**
     * Sized to the topic count; setQuestionView uses only its length as the loop bound.
     */
    int [] pizzaImages;
    /**
     * Shuffled image resource ids, one per topic, built by setData and copied into image.
     */
    public List<Integer> imageList;
    /**
     * Question order for this run; image[qid] is the next picture to show.
     */
    public int [] image;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    ImageButton speak;
    MediaPlayer player;
    Button again;
    Button toTopics;
    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    public String answer;
    /**
     * Passed to startActivityForResult and checked in onActivityResult, so only recognizer replies
     * are scored.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Name of the picture on screen; getAnswer compares the spoken text with it in lower case.
     */
    String dataAnsw;
    String spokenText;
    TextView correct;
    TextView wrong;
    /**
     * Correct answers so far; result and animation turn it into a percentage and a feedback band.
     */
    int score = 0;
    /**
     * Index of the next picture in image. It is incremented right after a picture is shown, so
     * while the last of qNum pictures is on screen it already equals qNum.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown live in wrong and again on the result screen.
     */
    int fals = 0;
    /**
     * Also the divisor for the stored percentage, so it should equal the number of questions
     * actually asked.
     */
    int qNum = 20;// Number of Questions
    /**
     * Name of the preferences file that result writes the score into.
     */
    String mainkey = "art7";
    /**
     * Entry in that file holding the latest percentage; each finished quiz overwrites it.
     */
    String key = "paint_score";

    /**
     * Shows the recognized text after each attempt and the prompt again when a new picture
     * appears.
     */
    TextView info;



    /**
     * Builds the question order from every topic's image id, so each topic appears at most once
     * per run. The order is reshuffled on every activity creation, including restarts from the
     * result screen's again button.
     */
    private void setData() {

        imageList = new ArrayList<>();
        for(int i=0;i<BuildPainting.topics.length;i++) {
            imageList.add(BuildPainting.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        // convert to int[]:
        image=new int[imageList.size()];
        for(int i=0;i<image.length;i++) {
            image[i]=imageList.get(i);
        }

    }

    /**
     * Finds the topic whose image id equals image[qid] by scanning all topics. If several match,
     * the last one's sound and name win; if none match, both keep the previous question's values.
     * image[qid] must exist, so the topic list needs at least qNum entries for the quiz to reach
     * result.
     */
    private void setQuestionView() {


        pizzaImages = new int[BuildPainting.topics.length];
        for(int i=0;i<pizzaImages.length;i++){
            int imageD=BuildPainting.topics[i].getImageResourceId();

            // Matching is by resource id, not by position, because image has been shuffled away
            // from the topic order.
            if(image[qid]==imageD) {
                sound=  BuildPainting.topics[i].getSound();
                dataAnsw = BuildPainting.topics[i].getName();


            }

        }

        // Show the picture before advancing; getAnswer depends on qid already pointing past the
        // question being answered.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    /**
     * Switches this activity to the result layout instead of starting a new screen. Views from the
     * quiz layout no longer exist afterwards, so every result view is looked up fresh here before
     * animation uses them.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation must run after the lookups above, because it writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();
        // Integer division truncates: 13 correct of 20 gives 1300 / 20 = 65, and 7 of 20 gives 35.
        int percent=(score*100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before the buttons become usable, so the stored value is in
        // place before either button can leave this screen.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting a new instance and finishing this one resets score, fals and qid and
                // reshuffles the order in setData.
                Intent intent = new Intent(PaintingSpeaking.this,PaintingSpeaking .class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the art speaking topic list and closes the quiz so back does not
                // return to the result screen.
                Intent intent = new Intent(PaintingSpeaking .this,ActivityArtSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }


    /**
     * Chooses one of five bands by score: 0–5, 6–10, 11–14, 15–17 and 18 or more. The conditions
     * do not overlap, so any non-negative score runs exactly one branch. Each branch sets the
     * message and the correct/wrong totals, then loops an eleven-frame animation.
     */
    private void animation() {



        // Lowest band: for example 4 correct and 16 wrong shows "4 CORRECT  16 WRONG" with the
        // crying frames.
        if (0 <= score && score <=5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            // Eleven frames of 70 ms each make one cycle of 770 ms.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.crying0000),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.crying0001),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.crying0002),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.crying0003),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.crying0004),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.crying0005),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.crying0006),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.crying0007),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.crying0008),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.crying0009),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.crying0010),
                            70);

            // Not one-shot, so the cycle repeats until the view is gone.
            frameAnimation.setOneShot(false);
            // The animation is set as the view's background, not its image, and start begins it
            // immediately.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }



        // 6 to 10 correct, for example 8 of 20, which result stores as 40 percent.
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.sad0000),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.sad0001),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.sad0002),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.sad0003),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.sad0004),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.sad0005),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.sad0006),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.sad0007),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.sad0008),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.sad0009),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.sad0010),
                            70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();



        }


        // 11 to 14 correct, for example 12, which result stores as 60 percent.
        if (10 < score && score <=14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.smile0000),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.smile0001),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.smile0002),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.smile0003),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.smile0004),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.smile0005),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.smile0006),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.smile0007),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.smile0008),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.smile0009),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.smile0010),
                            70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }


        // 15 to 17 correct, for example 16, which result stores as 80 percent.
        if (14 < score && score <=17) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.thumbup_1_00000),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.thumbup_1_00001),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.thumbup_1_00002),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.thumbup_1_00003),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.thumbup_1_00004),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.thumbup_1_00005),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.thumbup_1_00006),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.thumbup_1_00007),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.thumbup_1_00008),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.thumbup_1_00009),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.thumbup_1_00010),
                            70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }


        // 18 or more correct, so with qNum at 20 this covers 18, 19 and 20, stored as 90 to 100
        // percent.
        if (17 < score ) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.happy0000),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.happy0001),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.happy0002),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.happy0003),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.happy0004),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.happy0005),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.happy0006),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.happy0007),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.happy0008),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.happy0009),
                            70);
            frameAnimation
                    .addFrame(
                            getResources().getDrawable(R.drawable.happy0010),
                            70);


            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }







    /**
     * Sets up the quiz layout, font, banner ad and view references, then shows the first picture.
     * Answers arrive later through the speak button and onActivityResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_art);

        // Applies the bundled font to the whole view tree under the content root, so every text
        // view in the layout uses it.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        final AdView mAdview=(AdView)findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored int under "pref" in the "request" file equals 77, the banner is hidden
        // and no ad is requested; any other value, including the default 0, loads an ad.
        SharedPreferences sharedPreferences= getSharedPreferences("request", 0);
        int akt=sharedPreferences.getInt("pref",0);
        if (akt==77){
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




        // setData must run first because setQuestionView reads image[qid]; together they show the
        // first picture and leave qid at 1.
        setData();
        setQuestionView();

        speak.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // Each tap starts one recognition; the answer is handled only when the recognizer
                // returns to onActivityResult.
                displaySpeechRecognizer();
            }

        });
    }




    /**
     * Asks the system speech recognizer for US English input. If no installed activity can handle
     * the request, startActivityForResult throws ActivityNotFoundException, and a dialog offers to
     * open the store page of the Google search app instead.
     */
    private void displaySpeechRecognizer() {

        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e){

            // Runs only when no recognizer is available; the current question stays as it is and
            // nothing is scored.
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
                @Override
                public void onClick(View v) {

                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the store page through a view intent; the dialog is dismissed after
                    // the intent is started.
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

            // The window is styled after show: a transparent background lets the layout draw its
            // own shape, at full width and only as tall as its content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);



        }



    }

    /**
     * Handles only replies for SPEECH_REQUEST_CODE with RESULT_OK. A cancelled or failed
     * recognition is ignored, so the same picture stays up and the user can press speak again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if((requestCode == SPEECH_REQUEST_CODE) && (resultCode == RESULT_OK)){
            List<String>results=data.getStringArrayListExtra
                    (RecognizerIntent.EXTRA_RESULTS);
            // The first entry is the recognizer's top candidate. It is lowercased because
            // getAnswer compares it with the lowercased answer names.
            spokenText=results.get(0).toLowerCase();

            info.setText(spokenText);

            // The text is shown first, so the user sees what was heard whether it scores or not.
            getAnswer(spokenText);



        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Scores one spoken attempt against dataAnsw and moves the quiz on. A correct answer advances
     * after 200 ms. A wrong one plays the right word at 800 ms and advances after about 2200 ms.
     * Either way, when qid already equals qNum the last picture has been answered and result is
     * shown instead.
     */
    public void getAnswer(String AnswerString) {



        // The plural form of the word is accepted as well
        String dataAnsw2=dataAnsw+"s";

        // With a name such as "Brush", the accepted inputs are "brush" and "brushs"; only an
        // appended "s" counts as plural, so "brushes" is scored wrong.
        if (dataAnsw.toLowerCase().equals(AnswerString)||dataAnsw2.toLowerCase().equals(AnswerString)) {

            score++;
            correct.setText(": "+score);
            // The previous player is released before a new one is created, so at most one
            // MediaPlayer is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);


            // On the last question the result screen appears at once, replacing the quiz layout,
            // and the branch below is skipped because qid is not less than qNum.
            if (qid == qNum) {
                result();

            }

            if (qid < qNum) {

                // The view is captured here, so the delayed runnable animates the same question
                // container.
                final View qView = findViewById(R.id.question_view);

                Animation FdSc1 = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // Disabled during the 200 ms transition so a second recognition cannot score the
                // same picture again or advance twice.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Loads the next picture and answer; qid moves on by one here, not when
                        // the answer is scored.
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");

                        Animation FdSc2 = AnimationUtils.loadAnimation(
                                getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);
            }


        }
        else {
            // Wrong branch: counts the miss, plays the error sound, then replays the correct word
            // before moving on.
            fals++;
            wrong.setText(": "+fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player =MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // The word sound plays 800 ms after the error sound. sound is still the missed
            // picture's value, because setQuestionView for the next picture runs only after 2000 +
            // 200 ms.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Returns early when the activity has been destroyed, so no player is started
                    // for a closed screen.
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player =MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // Speak stays disabled for the whole 2-second pause and the 200 ms transition, so the
            // user cannot answer again while the correct word is being played.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Same end test as the correct branch, but checked after the 2-second pause,
                    // so the result screen appears only after the correct word has played.
                    if (qid == qNum) {
                        result();

                    }

                    if (qid < qNum) {

                        final View qView = findViewById(R.id.question_view);

                        Animation FdSc1 = AnimationUtils.loadAnimation(
                                getApplicationContext(), R.anim.flash_next_1);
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
                                        getApplicationContext(), R.anim.flash_next_2);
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
     * Replaces the default back action with a confirmation dialog. Leaving through it finishes the
     * quiz without calling result, so no score is stored for an unfinished run.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 1.0 to 1.2 times its size around its centre, 500 ms each
        // way, reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        scale.setInterpolator(interpolator);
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
                // Finishes the activity with the slide transition, then closes the dialog.
                PaintingSpeaking .this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only closes the dialog; the quiz continues where it was.
                exitDialog.dismiss();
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
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
