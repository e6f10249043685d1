/*
 * A picture-naming speaking quiz. It collects the image ids of every entry in BuildCar.topics,
 * shuffles them, and shows one picture at a time. Each tap on the speak button starts the system
 * speech recognizer, and the recognized text is compared with the name of the picture on screen.
 * The fields qid, score, fals, dataAnsw and sound are shared by setQuestionView, getAnswer and
 * result and tie the round together. After qNum questions the screen switches to a result layout
 * with a graded animation, and the percentage is stored in SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Transport;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildCar;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One quiz round. All progress lives in instance fields and is reset only when a fresh instance is
 * started, which is what the "again" button does.
 */
public class CarSpeaking extends Activity {

    /**
     * again and toTopics belong to the result layout, so they are bound only after result() has
     * swapped the content view.
     */
    Button again;
    Button toTopics;
    ImageView correctround, falseround;
    ImageButton speak;
    /**
     * correct and wrong show the running counts during the quiz; getAnswer updates them after each
     * answer.
     */
    TextView correct, wrong;

    // image view
    ImageView txtQuestion;

    // current question id
    int qid = 0;
    // score
    int score = 0;
    /**
     * Count of wrong answers. Each recognized answer raises either score or fals by one.
     */
    int fals = 0;
    // max question
    int qNum = 30;
    // score id;
    String mainkey = "trans7";
    /**
     * mainkey names the SharedPreferences file and key names the entry in it where result() writes
     * the percentage.
     */
    String key = "car_score";
    /**
     * dataAnsw holds the expected name of the picture on screen and is set by setQuestionView;
     * spokenText is the lowercased top recognizer result.
     */
    String dataAnsw, spokenText;
    TextView info, textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    /**
     * At most one MediaPlayer is kept. Every new sound resets and releases the previous one before
     * creating another.
     */
    MediaPlayer player;
    // speak to text
    private static final int SPEECH_REQUEST_CODE = 0;

    // images
    int[] pizzaImages;
    /**
     * image is the shuffled play order of drawable ids, and index qid is the next picture to show.
     */
    public int[] image;
    /**
     * imageList is only the boxed list used for shuffling; the rest of the class reads image.
     */
    public List<Integer> imageList;
    /**
     * sound is the raw resource of the current picture's word, which is replayed after a wrong
     * answer.
     */
    int sound;
    public String answer;

    /**
     * Copies every topic's image id into a list, shuffles it, then unboxes it into the image
     * array, so each round shows the pictures in a new random order. It must run before
     * setQuestionView, which indexes image.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildCar.topics.length; i++) {
            int imageD = BuildCar.topics[i].getImageResourceId();
            imageList.add(imageD);
        }

        // We shuffle al the images
        Collections.shuffle(imageList);
        // The array has one entry per topic, the same length as BuildCar.topics.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the picture at image[qid], looks up the topic that owns that image id to load its name
     * and sound, then advances qid. After each call qid counts the pictures already shown, and
     * getAnswer compares that count with qNum.
     */
    private void setQuestionView() {

        // We make sure the name is associated to the correct image
        pizzaImages = new int[BuildCar.topics.length];
        // Every topic is checked without stopping early, so if two topics shared an image id the
        // later one's name and sound would be used.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildCar.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildCar.topics[i].getSound();
                dataAnsw = BuildCar.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // The increment comes after display. With qNum 30, the first call shows image[0] and
        // leaves qid at 1; the thirtieth shows image[29] and leaves qid at 30.
        qid++;
    }

    // This method is called at the end of the game and displays the results.
    private void result() {

        // Replaces the quiz layout with the result layout, so the quiz views bound in onCreate are
        // no longer on screen.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol =  Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation() writes into the views found just above, so it must come after these lookups.
        animation();

        // Integer division truncates. For example, 20 correct of 30 gives 2000 / 30 = 66, and 30
        // correct gives 100.
        final int percent = (score * 100 / (qNum));
        // Overwrites the previous value under this key each time a round finishes; commit writes
        // it synchronously.
        SharedPreferences sp = getSharedPreferences( mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Restarts the quiz by launching a new instance and finishing this one, which resets every
        // field and reshuffles the pictures.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent1 = new Intent(CarSpeaking.this, CarSpeaking.class);
                startActivity(intent1);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Returns to ActivityTransportSpeaking and finishes this screen, so it is not left
                // on the back stack.
                Intent intent = new Intent(CarSpeaking.this, ActivityTransportSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five bands by correct count, fills the result texts, and starts a looping
     * 11-frame drawable at 70 ms per frame. The bands are 0–7, 8–12, 13–18, 19–24 and above 24;
     * for example, 15 correct falls in the third band and shows "Fairly good.". The ranges don't
     * overlap, so exactly one block runs for any non-negative score.
     */
    private void animation(){

        if (score >= 0 && score <= 7) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+fals+" WRONG");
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

            // Not one-shot, so the frames repeat until the screen changes.
            frameAnimation.setOneShot(false);
            // The frames are set as the background of the result image and started at once.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // 8 to 12 correct; 7 itself belongs to the block above.
        if (7 < score && score <= 12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+fals+" WRONG");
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
        if (12 < score && score <= 18 ) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+fals+" WRONG");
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
        // 19 to 24 correct.
        if (18 < score && score <= 24) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+fals+" WRONG");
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
        // Open-ended: any score above 24, up to qNum, lands here.
        if (24 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+fals+" WRONG");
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
     * Sets up the quiz layout and font, decides whether to show the banner ad, binds the quiz
     * views, puts the first picture on screen and wires the speak button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_transport);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //ADS
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        //check for REMOVE ADS
        SharedPreferences sp = getSharedPreferences("request"  , 0);
        // The banner is hidden only when the stored int under "pref" equals 77; otherwise an ad is
        // loaded. A missing entry reads as 0, so an ad is loaded.
        int value = sp.getInt("pref" , 0);
        if(value == 77){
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
        info =(TextView) findViewById(R.id.info_text);

        // setData must precede setQuestionView, since the latter indexes image. Together they show
        // the first picture and leave qid at 1.
        setData();
        setQuestionView();
        // A tap only launches recognition; scoring happens later, in onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });

    }

    /**
     * Starts the platform speech recognizer for US English and waits for its result under
     * SPEECH_REQUEST_CODE. If no activity can handle the intent, a dialog instead offers to open
     * the store page of the package named below.
     */
    private void displaySpeechRecognizer() {

        try{
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"en-US");
            // startActivityForResult throws ActivityNotFoundException when no activity handles the
            // recognize intent, which is what routes control to the catch block.
            startActivityForResult(intent,SPEECH_REQUEST_CODE);
        }catch (ActivityNotFoundException anfe){
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol =  Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById( R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById( R.id.btn_no);
            no.setTypeface(bariol);

            // Yes opens the store listing through an ACTION_VIEW intent and closes the dialog; No,
            // below, only closes it.
            ExitDialogView.findViewById ( R.id.btn_yes ).setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick ( View v ) {
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    exitDialog.dismiss();


                }
            } );

            ExitDialogView.findViewById ( R.id.btn_no ).setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick ( View v ) {
                    exitDialog.dismiss ();

                }
            } );
            exitDialog.show();
            // Makes the dialog window transparent behind its own layout and stretches it to full
            // width.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable ( new ColorDrawable (Color.TRANSPARENT) );
            window.setLayout ( WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * Handles only recognizer results. Other request codes, or a recognition that did not return
     * RESULT_OK, pass straight to the superclass without touching the score.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==SPEECH_REQUEST_CODE && resultCode == RESULT_OK){
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first candidate, the recognizer's top hypothesis, is judged. Lowercasing it
            // lets getAnswer match regardless of how the recognizer capitalised the text.
            spokenText = results.get(0);
            spokenText = spokenText.toLowerCase();
            // Shows the user what was heard before it is scored.
            info.setText(spokenText);

            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer against dataAnsw. A match adds to score, plays a click and moves on
     * after 200 ms. A miss adds to fals, plays a wrong sound, replays the correct word at 800 ms
     * and moves on after 2000 ms plus 200 ms. When qid equals qNum, the picture just answered was
     * the last one and result() is shown instead of a next question.
     */
    public void getAnswer(String AnswerString) {
        // Also accepts a plural form. For a name such as "Truck", both "truck" and "trucks" are
        // accepted.
        String dataAnsw2 = dataAnsw+"s";

        // Both sides are lowercased, so recognized text must equal the name exactly; "a truck"
        // would not match "Truck".
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText( ": "+ score);
            // clearing MediaPlayer reference and memory
            if (player != null) {
                // The old player is reset and released before a new one is created, so only one
                // player exists at a time.
                player.reset();
                player.release();
                player = null;
            }
            // create returns a prepared player, so start can follow directly.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            //animation
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
            //score
            if (qid ==qNum) {
                result();
            }
            // With fewer than qNum pictures shown, the current picture fades out, and 200 ms later
            // the next one is loaded and fades in. Speak is disabled across that gap so no new
            // recognition starts while the old name is still current.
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
                        final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);

                    }
                }, 200);
            }
        } else {
            // Wrong or unrecognized answer: counted, then the correct word is replayed before
            // moving on.
            fals++;
            wrong.setText( ": "+ fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            //animation
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);


            Handler anim1 = new Handler();
            // After 800 ms, plays the word of the current picture. sound is read when the runnable
            // runs and still holds the current word, because the next question is loaded only
            // after 2000 + 200 ms.
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips playback if the activity was destroyed in the meantime, since
                    // onDestroy has already released the player.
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

            // Stays disabled for the whole 2.2 s until the next picture appears, so the user hears
            // the correct word without being able to answer again.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The same end-of-quiz check as in the correct branch, deferred until after
                    // the replay.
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
     * Back does not leave directly; it shows a confirmation dialog with a pulsing icon.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the icon from 100% to 120% around its centre over 500 ms, reversing forever,
        // which makes it pulse.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView tv1 = (TextView) ExitDialogView.findViewById(R.id.doyou);
        tv1.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes finishes the activity without storing a score, since result() is the only
                // place a percentage is written.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog, and the round continues where it was.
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
        // A player that is still running, or one left from the last answer, is released so its
        // native resources are freed with the activity.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
