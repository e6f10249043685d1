/*
 * Runs a spoken picture quiz over the topics held by BuildSeaAnimals: each round shows a picture,
 * the player speaks its name through the platform speech recognizer, and the reply is scored.
 * setData shuffles the topic images once, and setQuestionView walks that order, setting the
 * expected name and sound for the current picture and advancing qid. Recognizer results arrive in
 * onActivityResult, which hands the top transcript to getAnswer. getAnswer updates score or fals,
 * plays feedback, and after a short delay either shows the next picture or, once qid reaches qNum,
 * calls result. result swaps in the result layout, saves a percentage in shared preferences and
 * lets the player retry or leave.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Environment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSeaAnimals;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeaASpeaking extends Activity {

    /**
     * Tags the recognizer request, so onActivityResult only scores results that come back for this
     * request.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    public List<Integer> imageList;
    /**
     * Shuffled image resource ids as a primitive array; its index order is the order in which
     * questions are asked.
     */
    public int[] image;
    int[] pizzaImages;
    ImageView txtQuestion, correctround, falseround;
    TextView correct, wrong, info;
    String spokenText;
    int score = 0;
    /**
     * Index into image of the next question to show. setQuestionView increments it, so while
     * question k (counting from 1) is on screen qid equals k, and qid == qNum means the last
     * picture is showing.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Number of questions asked before result() runs, and also the divisor of the saved
     * percentage.
     */
    int qNum = 32;
    /**
     * Raw resource of the current picture's word audio, played after a wrong answer;
     * setQuestionView sets it together with dataAnsw.
     */
    int sound;
    /**
     * Preferences file name; key below is the entry under which result() stores the percentage.
     */
    String mainkey = "environment7";
    String key = "sea_score";
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;
    /**
     * One player reused for every feedback sound; each play releases the previous instance first,
     * so at most one is held at a time.
     */
    MediaPlayer player;
    ImageButton speak;
    public String answer;
    /**
     * Name of the topic whose image is on screen; getAnswer compares the spoken reply against it.
     */
    String dataAnsw;

    /**
     * Copies every topic's image id into a list and shuffles it, so each run asks the pictures in
     * a new order. It must run before setQuestionView, which reads image[qid].
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildSeaAnimals.topics.length; i++) {
            imageList.add(BuildSeaAnimals.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();

        }
    }

    /**
     * Finds the topic whose image id matches the current picture to pick up its sound and name.
     * Every topic is checked, so if two shared an image id the later one would win. The picture is
     * shown before qid advances.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildSeaAnimals.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildSeaAnimals.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildSeaAnimals.topics[i].getSound();
                dataAnsw = BuildSeaAnimals.topics[i].getName();
            }
        }
        // Show the question image
        txtQuestion.setImageResource(image[qid]);

        // Advancing only after display keeps dataAnsw and sound tied to the picture just shown
        // until the next call.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result screen, so the quiz views bound in onCreate are no
     * longer on display from here on.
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
        // animation() writes into the result views, so it must come after they are bound just
        // above.
        animation();

        // Integer division truncates: 20 correct out of 32 gives 2000 / 32 = 62.
        int percent = score * 100 / qNum;

        //Shared preference for score
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before the player can leave this
        // screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting the activity builds a fresh shuffle and zeroed counters. finish drops
                // this instance so the old quiz is not left behind it.
                Intent intent = new Intent(SeaASpeaking.this, SeaASpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeaASpeaking.this, ActivityEnvironmentSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five bands by raw correct count: 0–6, 7–12, 13–19, 20–26, and 27 up. The bands
     * don't overlap and score only ever increments from 0, so exactly one branch runs. Each builds
     * an 11-frame looping animation at 70 ms per frame, about 770 ms per cycle, as the background
     * of imageResult.
     */
    private void animation() {

        // Lowest band; for example 5 correct and 27 wrong lands here.
        if (score >= 0 && score <= 6) {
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
        // Second band; for example 10 correct shows this message and the sad frames.
        if (6 < score && score <= 12) {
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

        // Middle band; for example 15 correct shows this message and the smile frames.
        if (12 < score && score <= 19) {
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
        // Fourth band; for example 22 correct shows this message and the thumb frames.
        if (19 < score && score <= 26) {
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
        // Top band: 27 or more correct, up to all 32.
        if (26 < score) {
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
     * Builds the quiz screen, decides on the banner ad, binds the quiz views and shows the first
     * picture.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_environment);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        // Applies the bundled font to every view under the root.
        Parameters.setAppFont(mContaner, bariol);

        // init AdMob
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        // adMob
        com.google.android.gms.ads.AdView mAdview = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        //Restoring SharedPrefernces
        SharedPreferences pref = getSharedPreferences("request", 0);
        int adRequest1 = pref.getInt("pref", 0);
        // The stored int decides the banner: a value of exactly 77 hides it, while any other
        // value, including the default 0 when nothing was saved, loads an ad.
        if (adRequest1 == 77) mAdview.setVisibility(View.GONE);
        else mAdview.loadAd(adRequest);

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must come first, because setQuestionView indexes the shuffled array it fills.
        setData();

        setQuestionView();

        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    // Create an intent that can start the Speech Recognizer activity
    private void displaySpeechRecognizer() {
        // Launches the platform recognizer for US English; its result returns through
        // onActivityResult under SPEECH_REQUEST_CODE.
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {

            // Reached when no installed activity handles the recognize-speech intent; a dialog
            // then offers to open the store page of a package that provides one.
            final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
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

                    String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the store listing in whatever app handles the view intent, then closes
                    // the dialog.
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
            Window window = exitDialog.getWindow();
            // A transparent window background lets the layout's own shape show; the width is
            // stretched to the screen while the height fits the content.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    // This callback is invoked when the Speech Recognizer returns.
    // This is where you process the intent and extract the speech text from the intent.
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Cancelled or failed recognition, and results for other request codes, are ignored,
        // leaving the question unanswered so the player can speak again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the recognizer's first candidate is judged. Lowercasing it matches the
            // lowercased name in getAnswer, so "Shark" and "shark" count the same.
            spokenText = results.get(0);
            spokenText = spokenText.toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Accepts the exact name or the name with "s" appended, both lowercased and compared with the
     * lowercased transcript. For a name "Seal", the replies "seal" and "seals" score, but "a seal"
     * does not. A hit plays the success sound and moves on after 200 ms; a miss plays the error
     * sound, replays the word at 800 ms and moves on at 2000 ms.
     */
    public void getAnswer(String AnswerString) {
        String dataAnsw2 = dataAnsw + "s";
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);
            // Release any earlier player before creating a new one, so sounds don't pile up
            // unreleased.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // With qid == qNum the last picture has just been answered. The two checks exclude
            // each other, so either result() runs or the next question is scheduled.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);

                Animation FdSc1 = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.flash_next_1);

                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // Disabled until the next picture is in place, so a second reply can't be scored
                // against the old answer.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // The first flash animation is already running. After 200 ms the next question
                // loads, and the second flash plays on the same view.
                anim2.postDelayed(new Runnable() {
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
        } else {
            // Wrong answer: counts the miss, then plays the error sound and animates the miss
            // marker.
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // At 800 ms, after the error sound, the correct word's audio plays. sound still
            // belongs to this question, because setQuestionView only runs after the 2000 ms step.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),
                            sound);
                    player.start();
                }
            }, 800);
            // The button stays off across the whole 2000 ms pause plus the 200 ms transition, so a
            // miss cannot be answered twice.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {
                    // Same end-of-quiz test as the success path, but delayed so the player hears
                    // the correct word first.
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
     * Back does not leave at once. It opens a confirm dialog, and only that dialog's yes button
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question icon from 100% to 120% around its centre. With 500 ms, reverse mode
        // and infinite repeat, it grows and shrinks once per second.
        Animation scale = new ScaleAnimation((float) 1.0, (float) 1.2, (float) 1.0, (float) 1.2, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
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
                // No new activity is started, so finishing returns to the screen below this one on
                // the back stack, unlike toTopics in result().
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
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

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
