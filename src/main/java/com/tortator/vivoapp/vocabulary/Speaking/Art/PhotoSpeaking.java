/*
 * Runs a spoken vocabulary quiz over the photography topics. Each round shows a topic image, and
 * the player must say its name. onCreate shuffles the topic images once through setData and shows
 * the first through setQuestionView, which also loads that topic's name and sound into dataAnsw
 * and sound and advances qid. The speak button starts a speech recognition activity.
 * onActivityResult passes the top lowercased hypothesis to getAnswer, which updates score or fals,
 * plays feedback audio and, after a short delay, shows the next image. Once qid reaches qNum,
 * result swaps in a score screen and saves the percentage in shared preferences.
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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPhotography;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoSpeaking extends Activity{

    public String answer;
    /**
     * Topic image resource IDs in shuffled order, built once per activity instance by setData;
     * image[qid] is the next image setQuestionView will show.
     */
    public int[] image;
    /**
     * Working list that lets Collections.shuffle reorder the IDs before they are copied into the
     * int array.
     */
    public List<Integer> imageList;
    /**
     * Passed to startActivityForResult and checked in onActivityResult, so only the recognizer's
     * reply is graded.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    TextView scoreResult, scoreResultwrong, textResult, correct, wrong, info;

    ImageButton speak;
    ImageView txtQuestion, correctround, falseround, imageResult;
    MediaPlayer player;
    Button again, toTopics;

    /**
     * score and fals count correct and wrong answers. Each call to getAnswer adds one to exactly
     * one of them, and both feed the result screen text.
     */
    int score = 0;
    /**
     * Counts images shown so far. setQuestionView reads image[qid] and then increments it, so
     * during a round the current image is image[qid - 1], and qid == qNum means the last round is
     * on screen.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Rounds per quiz and divisor of the saved percentage. image must hold at least this many IDs,
     * because the last setQuestionView call reads image[qNum - 1].
     */
    int qNum=26;
    /**
     * Preferences file name and key under which result stores the percentage score.
     */
    String mainkey = "art7";
    String key = "photo_score";
    /**
     * Raw resource ID of the current topic's pronunciation, set by setQuestionView and played
     * after a wrong answer.
     */
    int sound;
    /**
     * Sized to the topic count; only its length is used, as the bound of the topic scan in
     * setQuestionView.
     */
    int[] pizzaImages;
    /**
     * spokenText holds the last recognized phrase; dataAnsw holds the current topic's name, which
     * getAnswer compares against.
     */
    String spokenText, dataAnsw;


    /**
     * Copies each topic's image ID from BuildPhotography.topics, shuffles them and stores them in
     * image. Each new activity instance therefore gets a fresh order, and an image repeats only if
     * two topics share an ID.
     */
    private void setData(){
        // Prepare the Questions Data
        int i;
        imageList = new ArrayList<Integer>();
        for (i=0;i<BuildPhotography.topics.length;i++) {
            imageList.add(BuildPhotography.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i=0;i<image.length;i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Scans all topics for the one whose image ID equals image[qid], loads its sound and name,
     * shows the image and advances qid. If no topic matches, sound and dataAnsw keep the previous
     * round's values; if several match, the last one in topics wins.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildPhotography.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildPhotography.topics[i].getImageResourceId();

            if(image[qid] == imageD){
                sound = BuildPhotography.topics[i].getSound();
                dataAnsw = BuildPhotography.topics[i].getName();

            }

        }
        // The increment comes after display, so qid counts shown images; this is the value
        // getAnswer compares with qNum.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }
    /**
     * Replaces the quiz layout with the result layout, so views bound in onCreate are no longer on
     * screen. It binds the result views, fills them through animation, saves the percentage and
     * wires the two buttons.
     */
    private void result(){


        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        animation();

        // Integer division rounds down. For example, score 13 gives 1300 / 26 = 50, and score 25
        // gives 2500 / 26 = 96.
        int percent = (score*100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, and putInt overwrites any earlier value under the same key,
        // so only the latest finished attempt is kept.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // A fresh instance plus finish resets score, qid and fals and reshuffles the
                // images through onCreate.
                Intent intent = new Intent(PhotoSpeaking.this, PhotoSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Returns to the art speaking screen and finishes this quiz, so back navigation
                // does not reopen the result.
                Intent intent = new Intent(PhotoSpeaking.this, ActivityArtSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });
    }

    /**
     * Picks feedback text and a looping 11-frame animation, 70 ms per frame, from the raw correct
     * count. The bands are 0–5, 6–10, 11–15, 16–20 and above 20. They are disjoint, so exactly one
     * block runs for any non-negative score; for example, 13 lands in the third and shows "Fairly
     * good." The bands use counts, not the percentage, so their meaning shifts if qNum changes.
     */
    private void animation(){


        if ( score >= 0 && score <= 5 ){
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

            // Not one-shot, so the face keeps looping until the screen is left.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }
        if ( 5 < score && score <= 10 ){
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
        if ( 10 < score && score <= 15 ){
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
        if ( 15 < score && score <= 20 ){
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
        if ( 20 < score) {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before the findViewById calls below.
        setContentView(R.layout.speak_test_art);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp = getSharedPreferences("request", Activity.MODE_PRIVATE);

        // A stored 77 under pref in the request file hides the banner. Any other value, including
        // the default 0 when nothing is stored, loads an ad.
        if(sp.getInt("pref", 0) == 77){mAdview.setVisibility(View.GONE);}else {mAdview.loadAd(adRequest);}



        txtQuestion = (ImageView)findViewById(R.id.ImageView0);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        speak = (ImageButton)findViewById(R.id.speak);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run before setQuestionView, which indexes image. Together they show the
        // first shuffled image and leave qid at 1.
        setData();
        setQuestionView();

        // Each tap starts one recognition, and its reply arrives later in onActivityResult, not in
        // this listener.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                displaySpeechRecognizer();
            }
        });

    }
    /**
     * Asks for US English recognition from any activity handling ACTION_RECOGNIZE_SPEECH. When
     * none is installed, startActivityForResult throws ActivityNotFoundException, and a dialog
     * offers to open the store page of the package named below.
     */
    private void displaySpeechRecognizer() {
        // Start the activity
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);}
        catch (ActivityNotFoundException e) {
            final View ExitDialogView = LayoutInflater.from(PhotoSpeaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(PhotoSpeaking.this, R.style.Dialog);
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
                    // Opens the store listing with an ACTION_VIEW intent and closes the dialog;
                    // the quiz stays open.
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

            // Clearing the window background lets the inflated layout draw its own shape; the
            // width matches the screen and the height wraps the content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only successful replies are graded. A cancelled recognition changes nothing, so the
        // round stays open with speak still enabled.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the top hypothesis is used, lowercased to match the lowercased name in
            // getAnswer; for example, a heard "Filter" becomes "filter".
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Grades one spoken answer against the current topic, updates the counters and feedback, then
     * shows the result screen or schedules the next round. A correct answer moves on after 200 ms.
     * A wrong one plays the right word at 800 ms and moves on at 2000 ms, so no round is retried.
     */
    public void getAnswer(String AnswerString){

        // A simple plural also counts: for a name "Filter", both "filter" and "filters" match.
        // Only the name side is lowercased, so the caller must pass an already lowercased answer.
        String dataAnsw2 =  dataAnsw+"s";


        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)){

            score++;
            correct.setText(": " + score);

            // The previous sound's player is released before a new one is created, so at most one
            // MediaPlayer is held at a time.
            if(player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player =  MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // qid already counts the current image, so equality means the last round was just
            // answered correctly.
            if ( qid == qNum ){
                result();
            }
            // This check is separate from the one above, but after result() it fails because qid
            // still equals qNum.
            if ( qid < qNum ) {

                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // speak stays disabled until the next image loads, so no answer is graded against
                // the old dataAnsw during the transition.
                speak.setEnabled(false);
                // The 200 ms delay lets flash_next_1 play before the image is swapped and the view
                // is animated back in with flash_next_2.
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
        else {
            // A wrong answer still ends the round, so fals plus score grows by one per graded
            // answer.
            fals++;
            wrong.setText(": " + fals);

            if(player != null){
                player.reset();
                player.release();
                player=null;
            }
            player =  MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

        Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
        falseround.startAnimation(SCALE);

        // Play the correct word's pronunciation after the wrong-answer sound
        Handler anim1 = new Handler();
        anim1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs 800 ms later, and the quiz may have been left in between.
                if (isDestroyed()) return;
                if(player != null){
                    player.reset();
                    player.release();
                    player=null;
                }

                // sound is read when this runs, not when it is posted. The next round loads only
                // at 2000 + 200 ms, so it is still the missed topic's sound.
                player =  MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 800);

        speak.setEnabled(false);
        Handler anim3 = new Handler();
        // The 2000 ms delay leaves time for the wrong-answer sound and the 800 ms pronunciation
        // before moving on; speak is disabled during this window, so no further answer is checked
        // against the same question.
        anim3.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The same end-of-quiz test as the correct path, run only after the feedback
                // window has passed.
                if ( qid == qNum ){

                    result();
                }
                if ( qid < qNum ) {

                    // The view is looked up again here because the delayed runnable has no access
                    // to the correct path's local variable.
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

    }}


    /**
     * super is not called, so back alone does not leave the quiz; only the dialog's yes button
     * finishes it.
     */
    @Override
    public void onBackPressed(){    	 //Quiz Exit Dialog

        final View ExitDialogView = LayoutInflater.from(PhotoSpeaking.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(PhotoSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing without end.
        ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish ends the quiz without calling result, so an abandoned attempt saves no
                // score.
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
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }


    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent player can still be held here, because getAnswer and the delayed
        // pronunciation each release the old one before creating a new one.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
