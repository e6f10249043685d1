/*
 * Runs a spoken vocabulary quiz on domestic animals. Each question shows an animal picture, the
 * user answers by voice through the platform speech recognizer, and the recognized text is
 * compared with that animal's name. setData shuffles the picture ids once, setQuestionView shows
 * the next picture and loads its name and sound, and onActivityResult hands the recognizer's text
 * to getAnswer, which scores it and schedules the next question after short delays. The fields
 * score, fals and qid are shared by these steps and only grow during one run. After qNum
 * questions, result swaps in the result layout, picks a face animation by score band and saves the
 * percentage to shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Environment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildDomesticAnimals;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DomesticASpeaking extends Activity{

    /**
     * Name of the animal whose picture is on screen. setQuestionView sets it and getAnswer matches
     * the spoken text against it.
     */
    String dataAnsw;
    /**
     * Raw resource id of the current animal's sound, played after a wrong answer so the user hears
     * the right word.
     */
    int sound;
    /**
     * At most one player is kept. Each new sound releases the previous player before creating its
     * own.
     */
    MediaPlayer player;
    ImageButton speak;
    TextView correct, wrong, textResult,scoreResultwrong, scoreResult,info;
    /**
     * Request code checked in onActivityResult, so only the recognizer's reply is graded.
     */
    private static final int SPEECH_REQUEST_CODE =0;
    ImageView correctround,falseround,imageResult;


    /**
     * Number of questions per run, used by both the end-of-quiz check and the percentage.
     * setQuestionView reads image[qid], so the topic list must hold at least this many entries for
     * a run to reach the result screen.
     */
    int qNum = 21;
    /**
     * Preference file and key where result stores the last percentage. Each finished run
     * overwrites the previous value.
     */
    String spokenText,mainkey="environment7",key="domestic_score";
    public String answer;
    ImageView txtQuestion;
    /**
     * Picture ids in shuffled question order. qid indexes into this array.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * Only sized to the topic count and then used as the loop bound in setQuestionView.
     */
    int[] pizzaImages;
    Button again, toTopics;






    /**
     * Collects the picture id of every domestic-animal topic, one entry per topic, and shuffles
     * them so each run asks in a new order. It then copies them into the image array that
     * setQuestionView walks through by qid.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildDomesticAnimals.topics.length; i++) {
            imageList.add(BuildDomesticAnimals.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i< image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Finds the topic whose picture id equals image[qid], copies its sound and name, shows the
     * picture and advances qid. If two topics shared a picture id, the later one's name and sound
     * would be kept.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildDomesticAnimals.topics.length];
        for (int i = 0; i< pizzaImages.length; i++){
            int imageD = BuildDomesticAnimals.topics[i].getImageResourceId();
            if (image[qid] == imageD)
            {
                sound = BuildDomesticAnimals.topics[i].getSound();
                dataAnsw = BuildDomesticAnimals.topics[i].getName();
            }

        }
        txtQuestion.setImageResource(image[qid]);
        // Advanced after the picture is set, so qid now counts the questions shown so far. The
        // first call in onCreate leaves it at 1, and after the 21st picture it equals qNum.
        qid++;
    }

    /**
     * Counts of right and wrong answers since the activity started. Both appear on the result
     * screen and score picks the face animation.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    private void result()
    {
        // Replaces the quiz layout within the same activity, so the quiz views found in onCreate
        // leave the screen and the result views must be looked up fresh.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById ( android.R.id.content ).getRootView ();
        Typeface bariol =  Typeface.createFromAsset ( getAssets (), "fonts/bariolbold2.otf" );
        // The font is applied again because this layout's views are new.
        Parameters.setAppFont ( mContaner, bariol );

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation writes into the result views, so it must run after the lookups above.
        animation();

        // Integer division truncates. For example, 15 correct gives 1500 / 21 = 71, which is the
        // value stored.
        int percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences ( mainkey, MODE_PRIVATE );
        SharedPreferences.Editor editor = sp.edit ();
        editor.putInt ( key, percent);
        // commit writes synchronously, so the percentage is saved before either button below can
        // leave this screen.
        editor.commit ();




        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a new instance and finishes this one, so the next run begins with zero
                // counts and a fresh shuffle.
                Intent intent = new Intent(DomesticASpeaking.this,DomesticASpeaking.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }

        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to the environment speaking topic screen and finishes the quiz, so back
                // will not reopen it.
                Intent intent = new Intent(DomesticASpeaking.this,ActivityEnvironmentSpeaking.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });

    }

    /**
     * Chooses one of five looping face animations by correct count: 0 to 4 crying, 5 to 9 sad, 10
     * to 13 smile, 14 to 17 thumb up, 18 or more happy. The ranges do not overlap and score never
     * drops below zero, so exactly one branch runs. For example, 12 correct lands in the smile
     * band. Each animation has eleven frames of 70 ms and repeats.
     */
    private void animation() {
        if (score >= 0 && score <= 4) {


            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals+" WRONG");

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
            // The frames become the view's background and start at once, looping until the screen
            // changes.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (4 < score && score <= 9) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals+" WRONG");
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
        }  if (9 < score && score <= 13) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals+" WRONG");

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

        }  if (13 < score && score <= 17) {


            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals+" WRONG");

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
        // This band has no upper bound, so any count from 18 up to all 21 lands here.
        if (17 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals+" WRONG");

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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_environment);
        // Applies the bundled font to every view under the window root.
        ViewGroup mContaner = (ViewGroup) findViewById ( android.R.id.content ).getRootView ();
        Typeface bariol =  Typeface.createFromAsset ( getAssets (), "fonts/bariolbold2.otf" );
        Parameters.setAppFont ( mContaner, bariol );

        // Ad setup. When the request preferences hold 77 under pref, the banner is hidden and no
        // ad is requested.
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById (R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sharedPreferences = getSharedPreferences("request",MODE_PRIVATE);
        if (sharedPreferences.getInt("pref",0) == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        info = (TextView) findViewById(R.id.info_text);



        // setData must run first, because setQuestionView reads image[qid]. Together they show the
        // first question before the speak button can be tapped.
        setData();
        setQuestionView();


        // Each tap starts one recognition, and its text comes back later through onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

               displaySpeechRecognizer();

            }
        });


    }

    /**
     * Asks the system recognizer for US English. If no app handles the intent,
     * startActivityForResult throws ActivityNotFoundException. A dialog then offers to open the
     * store page of the search app instead, and nothing is graded.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }catch (ActivityNotFoundException r){
            final Dialog exitDialog;
            LayoutInflater inflater = LayoutInflater.from(this);
            View ExitDialogView = inflater.inflate(R.layout.speech_download,null);
            exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);
            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the store listing in whatever app handles the link, then closes the
                    // dialog.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    exitDialog.dismiss();
                }
            });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            // Background and width are set on the shown window, making the dialog full width with
            // a transparent frame around the custom layout.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }





    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other outcome, such as a cancelled recognition, is ignored. The same question stays
        // on screen with speak still enabled.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            // This is the callback method that the system will invoke when speech is
            // recognized.
            ArrayList<String> result = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first candidate is used. It is lowercased because getAnswer compares it
            // with the lowercased name.
            spokenText = result.get(0).toLowerCase();

            // Shows what was heard until the next question resets this text.
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Grades one spoken answer against the current question. A match adds to score, plays the
     * right-answer sound and moves on after 200 ms. A miss adds to fals, plays the wrong sound,
     * then the animal's own sound at 800 ms, and moves on at 2000 ms plus 200 ms. On either path,
     * result runs instead of moving on once qid has reached qNum.
     */
    public void getAnswer(String AnswerString)
    {

        // A trailing s is also accepted: for a name Cow, both cow and cows match. Only the name is
        // lowercased here, so the caller must pass lowercased text, as onActivityResult does.
        String dataAnsw2 = dataAnsw + "s";
        if (dataAnsw.toLowerCase().equals(AnswerString)|| dataAnsw2.toLowerCase().equals(AnswerString))

        {

            score++;
            correct.setText(": " + score);
            // Releasing the previous player first keeps only one alive when answers come quickly.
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
            // one.
            if (qid == qNum) {
                result();
            }
            // A separate test rather than else. After result runs, qid still equals qNum, so this
            // block is skipped.
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // Disabled until the next picture is in place. Otherwise a second answer could be
                // graded against the old name and advance qid twice, skipping a question.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // The delay gives the flash-out animation time to run before the picture is
                // swapped and flashed back in.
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
            else {
            fals++;
            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // Each wrong answer gets its own player, after the previous one is released.
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
           falseround.startAnimation(SCALE);


            Handler anim1 = new Handler();
            // sound is read when this runs, at 800 ms. The next setQuestionView is not due until
            // 2200 ms, so this is still the sound of the question just missed.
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
            },800);
            // Disabled at once and kept off through both delays, so no new answer is graded while
            // the correct word plays.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // After 2000 ms this follows the same end-or-advance step as the correct path,
            // including its own 200 ms swap delay.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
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
            },2000);

        }

        }

    /**
     * Back does not call the superclass, so it never closes the quiz directly. It opens a confirm
     * dialog whose yes button finishes the activity and whose no button only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        final Dialog exitDialog;
        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz,null);
        exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between normal size and 1.2 times that size around its centre,
        // 500 ms each way, repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Finishing the activity also ends the quiz without saving a score, since only
                // result writes preferences.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The field is cleared after release so any later null check in this class treats the
            // player as gone.
            player.release();
            player = null;
        }
    }
}
