/*
 * Runs a spoken vocabulary quiz. It shuffles the picture ids of the BuildAmericanFootball topics,
 * shows one picture at a time, and sends what the user says through the platform speech
 * recognizer. onCreate builds the question order with setData and shows the first picture with
 * setQuestionView. The speak button starts recognition, and onActivityResult passes the top
 * transcript to getAnswer, which scores it, plays feedback and moves to the next picture after
 * short delays. Once qid reaches qNum, getAnswer calls result. The fields qid, score, fals, sound,
 * dataAnsw and player carry the state between these callbacks, and result swaps in the result
 * layout and saves a percentage score in SharedPreferences.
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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildAmericanFootball;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FootballSpeaking extends Activity {
    /**
     * Passed to startActivityForResult and checked in onActivityResult, so only the recognizer's
     * reply is scored.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    public String answer;
    /**
     * Shuffled picture resource ids; the entry at index qid is the next question setQuestionView
     * will show.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * Created in setQuestionView with one slot per topic; only its length is read there, as the
     * loop bound.
     */
    int[] pizzaImages;
    /**
     * The one MediaPlayer held at a time; each new sound releases the previous player first, and
     * onDestroy releases the last one.
     */
    MediaPlayer player;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button toTopics;
    Button again;

    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    /**
     * Name of the topic whose picture is on screen; getAnswer compares the transcript with it.
     */
    String dataAnsw;
    ImageButton speak;


    TextView correct;
    TextView wrong;
    TextView info;
    /**
     * Count of answers that matched; animation picks the feedback band from it, and result turns
     * it into a percentage of qNum.
     */
    int score = 0;
    /**
     * Number of pictures shown so far, which is also the index of the next one; setQuestionView
     * increments it after each display.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Raw resource of the current word's recording, played 800 ms after a wrong answer.
     */
    int sound;
    /**
     * Questions per round; getAnswer shows the result screen when qid equals this value.
     */
    int qNum = 13;
    String spokenText;
    /**
     * Preferences file and key under which result stores the percentage, replacing any earlier
     * value for this quiz.
     */
    String mainkey = "sport7";
    String key = "foot_score";


    /**
     * Copies each topic's picture id into a list, shuffles it and unboxes it into image, so each
     * run asks the pictures in a new order. It must run before the first setQuestionView, which
     * reads image[0].
     */
    private void setData() {


        imageList = new ArrayList<>();

        for (int j = 0; j < BuildAmericanFootball.topics.length; j++) {
            int idA1 = BuildAmericanFootball.topics[j].getImageResourceId();
            imageList.add(idA1);


        }

        // The shuffle happens on the boxed list; the array below keeps the shuffled order.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }


    /**
     * Scans every topic to find the one whose picture id equals image[qid], then takes its name as
     * the expected answer and its recording as the sound. It shows that picture and advances qid.
     * For example, after the first call in onCreate, qid is 1 and the picture shown is image[0].
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildAmericanFootball.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildAmericanFootball.topics[i].getImageResourceId();

            // The loop does not stop at a match, so if two topics shared a picture id, the last
            // one would set sound and dataAnsw.
            if (image[qid] == imageD) {

                sound = BuildAmericanFootball.topics[i].getSound();
                dataAnsw = BuildAmericanFootball.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Incremented after display, so while the user answers, qid is one past the index of the
        // shown picture; getAnswer's end check relies on this.
        qid++;

    }


    /**
     * Replaces the whole content view with the result layout, so its views must be looked up here
     * before animation() writes to them.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must come after the findViewById calls above, because animation() sets text and
        // drawables on these views.
        animation();

        // Integer division truncates, so 10 correct out of 13 gives 1000 / 13 = 76.
        int percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, percent);
        // commit writes to disk synchronously before returning, so the value is saved even if the
        // user leaves at once.
        edit.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts the quiz by launching a fresh instance and finishing this one, so
                // score, fals and qid all start from zero with a new shuffle.
                Intent intent = new Intent(FootballSpeaking.this, FootballSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the sports speaking topic list and closes this screen.
                Intent intent = new Intent(FootballSpeaking.this, ActivitySportsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses one of five score bands: 0–3, 4–6, 7–9, 10–11, and 12 or more. The ranges do not
     * overlap and score never goes below zero, so exactly one branch runs. Each branch sets the
     * same labels and plays a looping eleven-frame animation at 70 ms per frame, which is about
     * 770 ms per cycle.
     */
    private void animation() {

        if ((score >= 0) && (score <= 3)) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), 70);//70MS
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
            // false makes the frames loop for as long as the result screen is shown, instead of
            // stopping on the last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, a score of 5 falls here, since the previous band stops at 3.
        if ((score > 3) && (score <= 6)) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000), 70);//70MS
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
        if ((score > 6) && (score <= 9)) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000), 70);//70MS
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

        // This band holds only 10 and 11; with qNum at 13, only 12 or 13 correct reach the top
        // band.
        if ((score > 9) && (score <= 11)) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);//70MS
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

        if (score > 11) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000), 70);//70MS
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
        setContentView(R.layout.speak_test_sport);

        // Applies the bundled font to every view under the root before the quiz fields are looked
        // up.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden when the stored "pref" value in the "request" preferences equals
        // 77; otherwise an ad is requested.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);

        if (sps.getInt("pref", 0) == 77) {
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


        // setData must run first, because setQuestionView reads image[qid].
        setData();
        setQuestionView();


        // Each tap starts one recognition; getAnswer disables this button during its transitions,
        // so the user cannot answer twice for one picture.
        speak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });


    }


    // Create an intent that can start the Speech Recognizer activity
    private void displaySpeechRecognizer() {
        // ACTION_RECOGNIZE_SPEECH needs an installed activity that handles it; if none exists,
        // startActivityForResult throws ActivityNotFoundException and the dialog below is shown
        // instead.
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Specify language
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

            // Start the activity, the intent will be populated with the speech text
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {

            // Builds a dialog that offers to open a Play Store listing so the user can install a
            // speech recognition app.
            View ExitDialogView = LayoutInflater.from(FootballSpeaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(FootballSpeaking.this, R.style.Dialog);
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
                public void onClick(View view) {
                    String appPackageName = "com.google.android.googlequicksearchbox";

                    // Opens the store page through an ACTION_VIEW intent, then closes the dialog.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                            + appPackageName)));
                    exitDialog.dismiss();

                }
            });

            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.show();
            // The window is adjusted after show(): a transparent background lets the layout draw
            // its own shape, and the width fills the screen.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other request codes, or cancelled recognitions, are not scored, but they
        // are still passed to super.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first, highest ranked transcript is used. It is lowercased because
            // getAnswer compares it with the lowercased expected name.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);

            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Accepts the expected name or the name with "s" added, so for a name "Helmet" both "helmet"
     * and "helmets" count as correct. The match is exact apart from letter case, which holds
     * because both sides are lowercased. A correct answer moves on after 200 ms. A wrong one plays
     * the word after 800 ms and moves on after 2000 ms.
     */
    public void getAnswer(String AnswerString) {

        String dataAnsw2 = dataAnsw + "s";

        if ((dataAnsw.toLowerCase().equals(AnswerString)) || (dataAnsw2.toLowerCase().equals(AnswerString))) {

            score++;
            correct.setText(": " + score);

            // Stops and frees any earlier sound before creating a new player, so only one player
            // is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);


            // qid already points past the shown picture, so qid == qNum means the last question
            // was just answered; with qNum 13, that is after the thirteenth setQuestionView.
            if (qid == qNum) {
                result();

            }
            // These two checks exclude each other, so once result() has run this branch is skipped
            // and no further picture is loaded.
            if (qid < qNum) {

                final View qView = findViewById(R.id.question_view);


                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // Disabled during the 200 ms transition so an answer cannot be scored against the
                // old dataAnsw before setQuestionView replaces it.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        // The next picture loads inside the delayed task, so the fade-out from
                        // flash_next_1 plays first and flash_next_2 then brings the new one in.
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
            // Counts the miss, plays the wrong sound, replays the correct word after 800 ms, and
            // moves on after 2000 ms.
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


            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                public void run() {
                    if (isDestroyed()) return;

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // sound still belongs to the missed question here, because setQuestionView
                    // runs only after the 2000 ms delay.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();


                }
            }, 800);


            // Disabled at once so nothing else can be answered during the two seconds before the
            // next picture.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {

                    // Same end check as the correct path, but run after the delay, so the result
                    // screen appears about two seconds after a wrong last answer.
                    if (qid == qNum) {
                        result();

                    }
                    if (qid < qNum) {

                        final View qView = findViewById(R.id.question_view);


                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);

                        Handler anim2 = new Handler();
                        // Together with the outer delay, the next picture appears 2200 ms after a
                        // wrong answer.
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
            }, 2000);


        }
    }


    /**
     * Asks for confirmation instead of leaving at once. Confirming only finishes the activity, so
     * result() is not called and no score is saved.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(FootballSpeaking.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FootballSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 1.0 and 1.2 times its size around its centre, 500 ms
        // each way, for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
            public void onClick(View view) {

                // The exit transition is set right after finish() so it applies to this activity's
                // close; the dialog is then dismissed so its window does not outlive the activity.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // As in the recognizer dialog, the window is set after show(), with a transparent
        // background and full width.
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
