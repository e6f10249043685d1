/*
 * Runs a spoken vocabulary quiz: it shuffles the market topic images from BuildMarket, shows them
 * one at a time and asks the user to say each word aloud. The speak button starts the platform
 * speech recognizer, its result comes back through onActivityResult, and getAnswer marks it right
 * or wrong, plays feedback sounds and moves on through setQuestionView. The counters score, fals
 * and qid are shared by all these steps. When qid reaches qNum, result() swaps in the result
 * layout, picks an animation by score band and saves the percentage to SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Shopping;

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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMarket;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Speaking quiz for the market words.
 */

public class MarketSpeaking extends Activity {
    /**
     * Request code passed to startActivityForResult; onActivityResult only handles results that
     * carry this code.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    /**
     * Number of answers judged correct; it drives both the result animation band and the saved
     * percentage.
     */
    int score = 0;
    /**
     * Index of the next image to show; setQuestionView increments it after showing image[qid], so
     * it also counts how many questions have been displayed so far.
     */
    int qid = 0;
    /**
     * Number of answers judged wrong, shown live in the wrong counter and on the result screen.
     */
    int fals = 0;
    /**
     * Number of questions per round; when qid equals this after an answer, the quiz ends, and it
     * is also the divisor of the saved percentage.
     */
    int qNum = 24;

    /**
     * Name of the SharedPreferences file the final percentage is written to.
     */
    String mainkey = "shopping7";
    /**
     * Key inside the mainkey preferences file under which the percentage is stored.
     */
    String key = "market_score";

    ImageView correctround, falseround;
    ImageButton speak;
    ImageView imageResult;
    ImageView txtQuestion;
    TextView textResult;
    TextView scoreResult;
    TextView correct;
    TextView wrong;
    TextView scoreResultwrong;
    TextView info;

    String spokenText;
    /**
     * Name of the topic whose image is on screen; getAnswer compares the spoken text against it.
     */
    String dataAnsw;
    public String answer;

    Button again;
    Button toTopics;

    /**
     * The one MediaPlayer in use; every path that plays a sound releases the previous player
     * first, and onDestroy releases whatever is left.
     */
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_shopping);
        // Applies the bundled font to every view under the root of the quiz layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad banner is hidden when the "pref" value in the "request" preferences equals 77;
        // for any other value, including the default 0, an ad is loaded.
        SharedPreferences settings = getSharedPreferences("request", 0);
        int levelreq = settings.getInt("pref", 0); // 0 is the default
        if (levelreq == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // The question is shown as a picture, so txtQuestion is an ImageView even though its name
        // suggests text.
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run before setQuestionView, which reads image[qid] from the shuffled array
        // it builds.
        setData();
        setQuestionView();

        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    public List<Integer> imageList;
    public int[] image;

    //setting random position of game images
    private void setData() {
        // Gathers one image resource id per topic, shuffles the list, and copies it into the int
        // array image, which sets the question order for the round.
        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildMarket.topics.length; i++) {
            imageList.add(BuildMarket.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    //method for setting each image and its answer
    int[] pizzaImages;
    /**
     * Sound resource of the current topic, played after a wrong answer so the user hears the right
     * word.
     */
    int sound;

    /**
     * Looks up the topic whose image id matches image[qid] to set sound and dataAnsw, then shows
     * the image and advances qid; if no topic matches, both fields keep their previous values.
     */
    private void setQuestionView() {
        // find the sound and name of the current image
        pizzaImages = new int[BuildMarket.topics.length];
        // The loop scans every topic without breaking, so if two topics shared an image id the
        // later one would supply the sound and name.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildMarket.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                //get the sound for answer
                sound = BuildMarket.topics[i].getSound();
                dataAnsw = BuildMarket.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // After this increment, qid equals the number of questions shown; with qNum 24, answering
        // the 24th image finds qid == 24 and ends the quiz.
        qid++;
    }

    //showing the result of test
    private void result() {
        // result activity view
        setContentView(R.layout.activity_result);

        // result() replaces the whole content view, so the font has to be applied again to the new
        // layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the result views are found, because animation() writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        //Saving stats
        int percent = (score * 100) / qNum;
        // percent is score * 100 / qNum with integer division, so 18 correct out of 24 gives 1800
        // / 24 = 75; commit writes it at once and replaces any earlier value under the same key.
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start over test
                Intent intent = new Intent(MarketSpeaking.this, MarketSpeaking.class);
                // Starting a fresh instance and finishing this one resets every counter and
                // reshuffles the images through onCreate.
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the shopping speaking topics screen and finishes this quiz, so Back
                // will not return to the result.
                Intent intent = new Intent(MarketSpeaking.this, ActivityShoppingSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    //animation
    private void animation() {
        //display result
        //if score is 5 or less display crying animation
        if (score >= 0 && score <= 5) {
            // Score bands are 0 to 5, 6 to 10, 11 to 15, 16 to 20 and above 20; they do not
            // overlap, so exactly one block runs for any score of zero or more.
            textResult.setText("Not good at all.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG"
            );

            //Create crying animation witch is a overwriting Animation Drawable
            AnimationDrawable frameAnimation = new AnimationDrawable();

            //Adding crying images to be animated to animation
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), 70);
            // Each frame lasts 70 ms, so the eleven frames make one 770 ms loop, which repeats
            // because one-shot is off.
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

            //Set the animation to run once or not
            frameAnimation.setOneShot(false);

            //Put the animation on the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the Animation

            frameAnimation.start();
        }

        // Covers scores 6 to 10, for example 8 correct and 16 wrong shows the sad loop.
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG"
            );

            //Create sad animation witch is a overwriting Animation Drawable
            AnimationDrawable frameAnimation = new AnimationDrawable();

            //Adding sad images to be animated to animation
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

            //Set the animation to run once or not
            frameAnimation.setOneShot(false);

            //Put the animation on the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the Animation
            frameAnimation.start();
        }

        // Covers scores 11 to 15 with the smile loop, built the same way with eleven 70 ms frames.
        if (10 < score && score <= 15) {
            textResult.setText("Fairly good.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG"
            );

            //Create smile animation witch is a overwriting Animation Drawable
            AnimationDrawable frameAnimation = new AnimationDrawable();

            //Adding smile images to be animated to animation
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
            //Set the animation to run once or not
            frameAnimation.setOneShot(false);

            //Put the animation on the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the Animation
            frameAnimation.start();
        }

        // Covers scores 16 to 20 with the thumbs-up loop.
        if (15 < score && score <= 20) {
            textResult.setText("Good, above the average.");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG"
            );

            //Create thumb up animation witch is a overwriting Animation Drawable
            AnimationDrawable frameAnimation = new AnimationDrawable();

            //Adding thumb up images to be animated to animation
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
            //Set the animation to run once or not
            frameAnimation.setOneShot(false);

            //Put the animation on the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the Animation
            frameAnimation.start();
        }

        //if score is over 20 display happy animation
        if (20 < score) {
            // Any score of 21 or more, up to the maximum of qNum, lands in this band.
            textResult.setText("Excellent score!");

            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG"
            );

            //Create happy animation witch is a overwriting Animation Drawable
            AnimationDrawable frameAnimation = new AnimationDrawable();

            //Adding happy images to be animated to animation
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
            //Set the animation to run once or not
            frameAnimation.setOneShot(false);

            //Put the animation on the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the Animation
            frameAnimation.start();
        }
    }

    // Start the speech recognizer; its result comes back in onActivityResult.
    private void displaySpeechRecognizer() {
        try {
            // Asks for US English recognition; the recognizer's result list is delivered later to
            // onActivityResult under SPEECH_REQUEST_CODE.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }
        // if user didn't install
        catch (ActivityNotFoundException a) {
            // Runs when no activity on the device can handle the speech intent; a dialog offers to
            // open the store page of a speech app or to dismiss.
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
                    String appPackageName = "com.google.android.googlequicksearchbox";

                    // Opens the app's store listing as a web URL with ACTION_VIEW, then closes the
                    // dialog.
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
            // The window is sized and made transparent only after show(), so the dialog's own
            // layout background is what the user sees, at full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    //receive answer from user
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Cancelled or failed recognition is ignored, leaving the same question on screen with the
        // speak button still enabled.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first entry of the result list is used, lower-cased so it can be compared
            // with the lower-cased answer.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        // Calls through to the superclass for every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //compare answer with result and give animation based on correct and wrong
    public void getAnswer(String AnswerString) {
        // Accepts either the name or the name plus "s"; for a name such as "Apple", the spoken
        // text must be exactly "apple" or "apples", and any extra words make it wrong.
        String dataAnsw2 = dataAnsw + "s";

        if (!dataAnsw.toLowerCase().equals(AnswerString) && !dataAnsw2.toLowerCase().equals(AnswerString)) {
            // wrong
            fals++;
            wrong.setText(": " + fals);
            // Releasing the old player before creating a new one keeps only one sound playing and
            // stops players from piling up across answers.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // show wrong result animation
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,
                    R.anim.scale);
            // The scale animation on the red marker is the visual cue for a wrong answer.
            falseround.startAnimation(SCALE);

            // play the right word after the wrong sound
            Handler anim1 = new Handler();
            // After 800 ms, when the wrong sound has had time to play, the correct word's sound
            // replaces it; the isDestroyed check keeps a screen that has already gone from
            // creating a new player.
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
            }, 800);
            // The button stays disabled for the 2000 ms feedback period plus the 200 ms swap, so a
            // second answer cannot be judged against the same question.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // qid already counts the current question, so equality here means the last
                    // image has just been answered.
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        // The question view fades out with flash_next_1, and 200 ms later the next
                        // image is loaded and faded in with flash_next_2, so the image changes
                        // while the view is hidden.
                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        //set second animation with image
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Loads the next question and advances qid; this has to happen
                                // before the view fades back in so the new image is what appears.
                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                        R.anim.flash_next_2);
                                FdSc2.setInterpolator(new DecelerateInterpolator());
                                qView.startAnimation(FdSc2);
                            }
                        }, 200);
                    }
                }
            }, 2000);
        } else {
            // correct
            score++;
            // A correct answer skips the 2000 ms pause and the replay of the word; it advances
            // after only the 200 ms swap.
            correct.setText(": " + score);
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

            // On the final question the result screen is shown at once, while the right-answer
            // sound is still playing.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Disabled only while the next question is swapped in; the delayed runnable
                // enables it again.
                speak.setEnabled(false);
                //set second animation with image
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);
            }
        }

    }

    //Exit dialog on back press
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        //Setting the view of the dialog to this layout
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image between 1.0 and 1.2 scale around its centre, 500 ms each
        // way, reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        // Confirming finishes the quiz without calling result(), so no score is saved for an
        // abandoned round.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Releasing here stops any player still running when the screen is destroyed; the delayed
        // runnables after this point either check isDestroyed or only touch views.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
