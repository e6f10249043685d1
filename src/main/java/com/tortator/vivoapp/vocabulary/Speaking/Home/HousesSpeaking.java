/*
 * Runs a spoken vocabulary quiz on the topic pictures in BuildHouses: the pictures are shuffled,
 * shown one at a time, and the learner's speech from the platform recognizer is compared with the
 * current picture's name. setData must run before setQuestionView, which reads the shuffled array
 * at index qid and then advances qid. getAnswer updates the counters and plays feedback sounds,
 * then uses Handler delays to show the next picture or, once qid reaches qNum, calls result to
 * swap in the result layout. The result screen stores a percentage in shared preferences and
 * offers a restart or a return to the speaking topics. One MediaPlayer field is shared by all
 * sounds; it is released before each replacement and in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Home;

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
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity that keeps all quiz state in instance fields; a restart launches a fresh instance
 * instead of resetting these fields.
 */
public class HousesSpeaking extends Activity {

    /**
     * textResult, scoreResultwrong, scoreResult, imageResult, again and toTopics belong to the
     * result layout and stay null until result() looks them up.
     */
    TextView textResult, scoreResultwrong;
    TextView correct, wrong;
    /**
     * Resource ids of every topic picture in shuffled order; index qid is the next picture to
     * show.
     */
    public int[] image;
    /**
     * Working list used only so Collections.shuffle can reorder the ids before they are copied
     * into image.
     */
    public List<Integer> imageList;
    /**
     * Raw sound resource of the current word, set by setQuestionView and played after a wrong
     * answer.
     */
    int sound;
    /**
     * Expected name of the current picture, compared with the recognized speech in getAnswer.
     */
    String dataAnsw;

    TextView scoreResult;
    ImageView imageResult, correctround, falseround;
    ImageView txtQuestion;
    Button again, toTopics;

    /**
     * score and fals count right and wrong answers. qid counts pictures already shown, so it is 1
     * while the first picture is on screen. qNum is the number of answers after which the result
     * screen appears.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    int qNum = 30;

    String mainkey = "home7"; //shared preference file name
    String key = "hous_score"; //key for shared preference

    /**
     * player is the only MediaPlayer; each path that plays a sound releases the previous one
     * before creating the next.
     */
    ImageButton speak;
    MediaPlayer player;


    /**
     * Passed to startActivityForResult and checked in onActivityResult to pick out the speech
     * recognizer's reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    TextView info;
    /**
     * Lowercased top recognition result, also shown in the info text view.
     */
    String spokenText;
    public String answer;

    /**
     * Copies every topic's image id, shuffles them so each run asks in a new order, then unboxes
     * them into the int array that setQuestionView indexes. Called once from onCreate, before the
     * first setQuestionView.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses.topics.length; i++) {
            imageList.add(com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Sized to the topic count in setQuestionView; only its length is read, as that method's loop
     * bound.
     */
    int pizzaImages[];

    /**
     * Finds the topic whose image id equals image[qid], takes its sound and name as the current
     * answer, shows the picture and advances qid. If two topics share an image id, the later one
     * in the array wins; if none match, sound and dataAnsw keep the previous question's values.
     * Example: the first call shows image[0] and moves qid from 0 to 1.
     */
    private void setQuestionView() {
        pizzaImages = new int[com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                sound = com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses.topics[i].getSound();
                dataAnsw = com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Incrementing here keeps qid equal to the number of pictures shown, which getAnswer
        // compares with qNum to end the quiz.
        qid++;
    }

    /**
     * Replaces the whole quiz layout with the result layout, so the font is applied again to the
     * new view tree. The result views are looked up before animation(), which writes into them.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();

        //setting score
        int percent = (score * 100) / qNum;

        // percent uses integer division, e.g. 23 right of 30 gives 2300 / 30 = 76. commit writes
        // synchronously and overwrites any earlier value under this key rather than keeping the
        // best one.
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);

        editor.commit();

        //restarts the test
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // A new instance plus finish() resets every field, including the shuffled order
                // and both counters.
                Intent intent = new Intent(HousesSpeaking.this, HousesSpeaking.class);
                startActivity(intent);
                finish();
                // Called after finish() so the slide pair replaces the default exit animation.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Returns to the speaking topics screen; finish() removes this quiz from the back
                // stack.
                Intent intent = new Intent(HousesSpeaking.this, ActivityHomeSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five bands by raw score, not percentage: 0–6, 7–12, 13–17, 18–24 and 25 or
     * more. Each band sets the verdict, the counts line and an 11-frame face animation at 70 ms
     * per frame, a 770 ms cycle. For example, score 17 lands in "Fairly good." Score is only ever
     * incremented, so exactly one band runs.
     */
    private void animation() {
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
            //populate animation frames.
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

            // With oneShot false the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (6 < score && score <= 12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
            //populate animation frames.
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
        if (12 < score && score <= 17) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
            //populate animation frames.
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
        if (17 < score && score <= 24) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
            //populate animation frames.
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
        if (24 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
            //populate animation frames.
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
     * Sets up the quiz layout, font, banner ad and view references, then builds the shuffled order
     * and shows the first picture before wiring the speak button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_home);

        //Setting the font as being universally-used in app.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        //loading banner advertisement from admob
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // CHECKS IF GIVES VALUE 77 IS DISABLE ADS ELSE DISPLAY ADS
        SharedPreferences sharedpreferences2 = getSharedPreferences("request", Context.MODE_PRIVATE);
        // A stored 77 under "pref" in the "request" preferences hides the banner and skips the ad
        // request. Any other value loads the ad, including the default 0 when nothing is stored.
        int adsPref = sharedpreferences2.getInt("pref", 0);
        if (adsPref == 77) {

            mAdview.setVisibility(View.GONE);
        } else {

            mAdview.loadAd(adRequest);
        }

        // These lookups must come before setData and setQuestionView, because setQuestionView
        // writes to txtQuestion.
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);


        setData();
        setQuestionView();


        // Each tap starts a new recognition. getAnswer disables this button while it moves to the
        // next picture, so no recognition can start in that gap.
        speak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }


    /**
     * Asks the platform for US English recognition; the reply arrives in onActivityResult under
     * SPEECH_REQUEST_CODE. When no activity handles the intent, startActivityForResult throws
     * ActivityNotFoundException and a dialog offers to open a store page instead.
     */
    private void displaySpeechRecognizer() {
        //starts the speech recognizer, or offers to install it when it is missing
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException activityNotFound) {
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

                    // Opens the store page for this package with an ACTION_VIEW intent, then
                    // closes the dialog.
                    String appPackageName = "com.google.android.googlequicksearchbox";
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

            // The window is adjusted after show(). The transparent background lets the layout's
            // own shape show, and MATCH_PARENT width stretches the dialog across the screen.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * Handles only a successful reply to the speech request. A cancelled or failed recognition
     * leaves the counters and the question unchanged, so the learner can tap again. The first
     * EXTRA_RESULTS entry is the recognizer's top candidate; it is lowercased because getAnswer
     * compares against lowercased names.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);

            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);

            getAnswer(spokenText);

        }
        // super runs for every result, including those this method ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Replaces the default back behavior with a confirmation dialog. super is never called, so
     * only the yes button leaves the quiz.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% size around its center, 500 ms each way,
        // reversing for as long as the dialog shows.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
                // Finishing here skips result(), so an abandoned quiz leaves the stored score
                // untouched.
                HousesSpeaking.this.finish();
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
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * The spoken text counts as right when it equals the lowercased name or that name plus "s".
     * For example, "Window" accepts "window" and "windows" but not "window's". Each branch plays a
     * sound, bumps a counter and animates a marker, then moves on. setQuestionView has already
     * advanced qid, so qid == qNum means the last picture was just answered.
     */
    public void getAnswer(String AnswerString) {
        String dataAnsw2 = dataAnsw + "s";
        //the spoken text counts as correct if it matches the word or its plural form
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);
            // Reset and release before replacing, so the field never drops a player that still
            // holds resources.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,
                    R.anim.scale);
            correctround.startAnimation(SCALE);

            // On a right answer, the last picture goes straight to the result screen. Otherwise
            // the question fades out and the next picture appears 200 ms later.
            if (qid == qNum) {
                result();
            } else if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // Stays disabled for the 200 ms gap, so no recognition starts before the next
                // picture and its answer are set.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {

                        setQuestionView();
                        speak.setEnabled(true);
                        // Restores the prompt that onActivityResult replaced with the recognized
                        // text.
                        info.setText("Pronounce the Answer:");
                        final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);

                    }
                }, 200);


            }
        } else {
            // On a wrong answer, the correct word's sound plays after 800 ms and the quiz moves on
            // after 2000 ms. The next picture appears 200 ms after that, 2200 ms after the answer
            // in all.
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,
                    R.anim.scale);
            falseround.startAnimation(SCALE);
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                public void run() {
                    // A posted Runnable can run after the screen is gone. Returning here keeps a
                    // destroyed activity from creating a player that onDestroy can no longer
                    // release.
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // sound still holds the current word here, because setQuestionView, which
                    // changes it, runs only after the 2000 ms delay.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();

                }
            }, 800);
            // Disabled for the whole 2200 ms, so no second answer is counted against the same
            // picture.
            speak.setEnabled(false);
            final Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {
                    // qid is read when this delayed code runs. Nothing advances it in the
                    // meantime, because speak is disabled.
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
