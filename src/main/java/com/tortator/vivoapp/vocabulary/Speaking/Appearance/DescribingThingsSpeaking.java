/*
 * Runs a spoken vocabulary quiz. Every topic image from BuildDescribingThings is shuffled into a
 * question order, one image is shown at a time, and the speak button hands off to the platform
 * speech recognizer. The recognizer's top result comes back through onActivityResult into
 * getAnswer, which matches it against the current topic's name, updates the tallies and plays a
 * sound, then after a short delay calls setQuestionView for the next image. Both answer paths rely
 * on setQuestionView having set dataAnsw and sound and advanced qid. Once qid reaches qNum,
 * result() swaps in the result layout, stores the percentage and shows an animated verdict.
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingThings;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds all quiz state in fields, so a fresh run is started by launching a new instance rather
 * than by resetting them in place.
 */
public class DescribingThingsSpeaking extends Activity  {

    /**
     * Passed to startActivityForResult and checked in onActivityResult, so only the recognizer's
     * reply is treated as an answer.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    TextView correct, wrong, info;
    /**
     * score counts correct answers and fals counts wrong ones. qid is the index into image of the
     * next question to show, so after each setQuestionView it equals the number of questions shown
     * so far.
     */
    int score = 0, qid = 0, fals = 0;
    /**
     * Quiz length: it is both the stop point for qid and the divisor of the stored percentage, so
     * only the first qNum entries of the shuffled order are asked.
     */
    int qNum = 24; //количество вопросов

    ImageView txtQuestion;

    /**
     * Marker images that pulse with the scale animation after a right or a wrong answer.
     */
    ImageView correctround, falseround;
    public String answer;
    /**
     * Shuffled image resource ids, one per topic, giving the question order.
     */
    public int[] image;
    /**
     * Single shared MediaPlayer for the right, wrong and correct-word sounds; each new sound
     * releases the previous player first.
     */
    MediaPlayer player;
    public List<Integer> imageList;
    int[] pizzaImages;
    ImageButton speak;
    /**
     * sound and dataAnsw describe the current question: the topic's audio resource, replayed after
     * a wrong answer, and the name the spoken text must match.
     */
    int sound;
    String dataAnsw, spokenText;

    TextView textResult;
    ImageView imageResult;
    TextView scoreResult, scoreResultwrong;
    Button again, toTopics;

    /**
     * SharedPreferences file and key under which result() writes this quiz's percentage.
     */
    String mainkey = "appear7";
    String key = "DT_score";

    /**
     * Collects the image id of every topic, shuffles the list with Collections.shuffle and copies
     * it into the int array, so each run asks in a different order. It must run before the first
     * setQuestionView, which indexes image.
     */
    private void setData() {
        imageList =new ArrayList<>();
        int i = 0;
        for (i =0; i < BuildDescribingThings.topics.length; i++){
            imageList.add(BuildDescribingThings.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i =0; i < image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Finds the topic whose image id equals image[qid] by scanning all topics. The loop does not
     * stop at a match, so if several topics share an id the last one wins. If none matches, sound
     * and dataAnsw keep the previous question's values.
     */
    private void setQuestionView(){
        pizzaImages = new int[BuildDescribingThings.topics.length];
        for (int i =0; i < pizzaImages.length; i++){
            int imageD = BuildDescribingThings.topics[i].getImageResourceId();
            if (image[qid] == imageD){
                sound = BuildDescribingThings.topics[i].getSound();
                dataAnsw = BuildDescribingThings.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Advanced after the image is shown, so getAnswer compares qid with qNum to tell whether
        // the question just answered was the last.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the quiz views leave the screen. The
     * font is applied again because the new views are freshly inflated.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        //font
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

        // Integer division truncates: 17 correct gives 1700 / 24 = 70, and all 24 correct give
        // 100.
        int percent = score*100/qNum;

        //save score in %
        SharedPreferences sp=this.getSharedPreferences(mainkey, MODE_PRIVATE);
        // commit writes synchronously and overwrites any earlier value under the same key, so only
        // the latest run's percentage is kept.
        final SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        {
            again.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Starts a new instance and finishes this one, so score, qid and the shuffle
                    // all begin afresh.
                    Intent intent = new Intent(DescribingThingsSpeaking.this, DescribingThingsSpeaking.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                }
            });
        }
        {
            toTopics.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Returns to the topic list and finishes this screen, so going back from there
                    // does not reopen the finished quiz.
                    Intent intent = new Intent(DescribingThingsSpeaking.this, ActivityAppearanceSpeaking.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                }
            });
        }
    }

    /**
     * Picks one verdict band by score: 0 to 5, 6 to 10, 11 to 15, 16 to 20, and above 20. Score
     * only grows from 0 and the bands do not overlap, so exactly one branch runs. Each branch
     * builds an 11-frame loop at 70 ms per frame, about 770 ms per cycle, and sets it as the image
     * background.
     */
    private void animation(){

        if (score >=0  && score <=5){

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

            // crying animation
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
            // Passing false keeps the frames looping while the result screen stays open, rather
            // than stopping after one pass.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (5 < score  && score <=10){

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

            // sad animation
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

        if (10 < score  && score <=15){

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

            // smile animation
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

        if (15 < score  && score <=20){

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

            // thumb up animation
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

        if (20 < score){

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT");

            // happy animation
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

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_appearance);
        //font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //ad
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden only when the stored "pref" value is 77. A missing key reads as 0,
        // so by default the ad is loaded.
        SharedPreferences sp = this.getSharedPreferences("request", 0);
        final int pref = sp.getInt("pref", 0);

        if (pref == 77 ) {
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

        // Order matters here: setData builds the shuffled array that setQuestionView reads, and
        // this first setQuestionView shows question one and moves qid to 1.
        setData();
        setQuestionView();

        speak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Asks for US English recognition, and the reply arrives later in onActivityResult tagged with
     * SPEECH_REQUEST_CODE. When no installed activity handles the intent, startActivityForResult
     * throws ActivityNotFoundException, and a dialog offers a store page instead.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }
        catch (ActivityNotFoundException a) {
            // if no Speech Recognizer app, ask for Download
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            //text for dialog
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            //yes button
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            //No button
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the store page through a VIEW intent, with the package name appended
                    // as the id query parameter.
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

            // The window is adjusted after show. A transparent window background leaves only the
            // inflated layout's own background visible, and the width is stretched to the screen
            // while the height wraps the content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed recognition is ignored, so dismissing the recognizer leaves the
        // question, the score and the speak button unchanged.
        if( requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first, highest-ranked hypothesis is judged; any other alternatives in the
            // list are ignored.
            spokenText = results.get(0);
            // set lower case for comparison with the answer
            spokenText = spokenText.toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Accepts the spoken text when it equals the topic name, or that name plus "s", both
     * lowercased; the caller has already lowercased the text. For a name of "Square", the answers
     * "square" and "squares" pass, while "a square" fails because the comparison is exact.
     */
    public void getAnswer(String AnswerString) {
        //answer option if 's' written by user
        String dataAnsw2 = dataAnsw+"s";

        if(dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString))  {
            score++; //add 1 to score
            correct.setText(": " + score);

            //sound
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // sound for correct answer
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            //animation
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid was advanced past the current question already, so equality means the last one
            // has just been answered. The two checks are exclusive, so either result() or the
            // next-question branch runs, never both.
            if (qid == qNum){
                result();
            }

            if (qid < qNum) {

                final View qView = findViewById(R.id.question_view);

                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Disabled during the 200 ms transition, so a second recognition cannot be judged
                // against the question that is being replaced.
                speak.setEnabled(false);
                //anim for question
                Handler anim2 = new Handler();
                // After 200 ms, once the fade-out has had time to run, the next image is loaded
                // and faded in, and the prompt text replaces the last spoken words.
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // next question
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
            //if wrong add to wrong
            fals++;
            wrong.setText(": " + fals);
            // sound
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            //animation
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            //play the correct answer after a delay
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    //sound

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // Disabled at once and enabled again only when the next question appears, so no answer
            // can be given during the 2000 ms pause in which the correct word is heard.
            speak.setEnabled(false);
            //animation
            Handler anim3 = new Handler();
            // The 2000 ms wait gives the correct word time to play before moving on. The end test
            // and the 200 ms transition then mirror the correct-answer path.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (qid == qNum){
                        result();
                    }

                    if (qid < qNum) {

                        final View qView = findViewById(R.id.question_view);

                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        //anim for question
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // next question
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
     * Overrides the default back action so that leaving the quiz needs confirmation. Only the yes
     * button finishes the activity, and no score is saved on this path.
     */
    public void onBackPressed() {
        //exit dialog
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        // Animation for question
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1.0 to 1.2 about its centre over 500 ms, reversing and
        // repeating without end, so it pulses while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //text for dialog
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        //yes button
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        //No button
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs before the transition override so that the custom slide applies to
                // this exit.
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

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player stays null until the first answer, hence the check before release.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
