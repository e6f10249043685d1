/*
 * Runs a spoken vocabulary quiz of qNum questions. Each question shows one picture from
 * BuildEarth.topics in shuffled order, the user says its name through the platform speech
 * recognizer, and the heard text is scored against the picture's name. onCreate calls setData and
 * then setQuestionView to show the first picture. The speak button starts recognition,
 * onActivityResult passes the top result to getAnswer, and getAnswer updates the counters and,
 * after timed delays, calls setQuestionView again or result. The fields score, fals, qid, dataAnsw
 * and sound carry state between these calls, and result swaps in the result layout, picks an
 * animation by score and stores the percentage in SharedPreferences.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildEarth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EarthSpeaking extends Activity {

    public String answer;
    /**
     * Working list that setData uses only to shuffle the topic drawable ids before copying them
     * into image.
     */
    public List<Integer> imageList;
    /**
     * Shuffled drawable ids, one per topic, built by setData; setQuestionView reads the entry at
     * index qid.
     */
    public int[] image;
    ImageView txtQuestion, correctround, falseround, imageResult;
    TextView wrong, correct, textResult, scoreResult, scoreResultwrong, info;
    Button again, toTopics;
    /**
     * Sized to the topic count in setQuestionView, where only its length is read to bound the
     * lookup loop.
     */
    int[] pizzaImages;

    /**
     * Request code passed to startActivityForResult; onActivityResult ignores any result carrying
     * another code.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Correct answers this round; result maps it to a message, an animation and the stored
     * percentage.
     */
    int score = 0;
    /**
     * Number of pictures already shown: setQuestionView reads image[qid] and then increments it,
     * so after the last picture qid equals qNum and the next answer ends the round.
     */
    int qid = 0;
    /**
     * Wrong answers this round, shown during the quiz and again on the result screen.
     */
    int fals = 0;
    /**
     * The single player for feedback sounds; every new sound releases the previous player first,
     * so only one is held at a time.
     */
    MediaPlayer player;
    /**
     * Raw resource id of the spoken word for the current picture, set by setQuestionView and
     * played after a wrong answer.
     */
    int sound;
    /**
     * Questions per round, and also the divisor for the stored percentage.
     */
    int qNum = 25;

    /**
     * dataAnsw is the expected name of the current picture, compared in lowercase with spokenText
     * in getAnswer.
     */
    String dataAnsw, spokenText;
    ImageButton speak;
    /**
     * SharedPreferences file name and key under which result stores this quiz's percentage.
     */
    String mainkey = "environment7";
    String key = "earth_score";


    // shuffle images
    private void setData() {

        // Collects the drawable id of every topic, shuffles them and copies them into the int
        // array image. A new shuffle for each activity instance gives each round a new picture
        // order, and an empty topics array yields an empty image.
        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildEarth.topics.length; i++) {
            imageList.add(BuildEarth.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }

    /**
     * Shows image[qid], finds the topic with the same drawable id to set dataAnsw and sound, then
     * advances qid. It must run before any answer is checked, since getAnswer compares against the
     * dataAnsw it leaves.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildEarth.topics.length];
        //find sound and name of the current image
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildEarth.topics[i].getImageResourceId();
            // Linear match on drawable id: if two topics share an id the later one wins, and if
            // none matches, dataAnsw and sound keep the previous question's values.
            if (image[qid] == imageD) {
                sound = BuildEarth.topics[i].getSound();
                dataAnsw = BuildEarth.topics[i].getName();
            }
        }


        //change imageView picture
        txtQuestion.setImageResource(image[qid]);
        // Advanced after the picture is shown, so qid counts pictures shown rather than indexing
        // the current one.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout inside the same activity, fills it through
     * animation, saves the percentage and wires the two navigation buttons.
     */
    private void result() {


        // After this call the quiz view fields still refer to views of the old layout; only the
        // fields looked up below belong to the result screen.
        setContentView(R.layout.activity_result);
        // font type
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because setContentView created new views that have not been
        // styled yet.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // Uses textResult, scoreResult, scoreResultwrong and imageResult, so it must follow the
        // lookups above.
        animation();

        // Integer percentage, truncated: with qNum 25, a score of 18 gives 1800 / 25 = 72, and 25
        // correct gives 100.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites the value from the previous attempt rather than keeping the best one; commit
        // writes synchronously before returning.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes this one, so the next round
                // begins with zeroed counters and a new shuffle.
                Intent intent = new Intent(EarthSpeaking.this, EarthSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to ActivityEnvironmentSpeaking, and finishing here takes the completed
                // quiz off the back stack.
                Intent intent = new Intent(EarthSpeaking.this, ActivityEnvironmentSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five score bands and fills the result texts and a looping frame animation:
     * 0–5 crying, 6–10 sad, 11–15 smile, 16–20 thumb up, above 20 happy. The bands do not overlap,
     * so exactly one block runs for any non-negative score; a score of 18, for example, satisfies
     * only 15 < score <= 20.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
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
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010), 70);         // crying
            // Loops the 11 frames, each held 70 ms, so one cycle lasts 770 ms and repeats while
            // the screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5 < score && score <= 10) {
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
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), 70);         // sad
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (10 < score && score <= 15) {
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
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010), 70);         //smile
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (15 < score && score <= 20) {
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
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);         // thumb up
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        //excellent
        if (20 < score) {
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
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010), 70);          //  happy
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below live in this layout, so they must be found after it is set.
        setContentView(R.layout.speak_test_environment);


        // font type
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //ad mob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored int under key pref in the request file decides whether the banner shows: when
        // it equals 77 the ad view is hidden and no request is made, and otherwise, including the
        // default 0, an ad is loaded.
        SharedPreferences sPrefs = getSharedPreferences("request", MODE_PRIVATE);
        int prefRequest = sPrefs.getInt("pref", 0);
        if (prefRequest == 77) {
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


        // Order matters: setData builds image before setQuestionView indexes it and sets the first
        // expected answer.
        setData();
        setQuestionView();

        // start speech recognition
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();

            }
        });

    }

    // ###################### speech recon #########################
    private void displaySpeechRecognizer() {
        try {
            // Asks for US English recognition and waits for a result tagged with
            // SPEECH_REQUEST_CODE.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException e) {
            // no speech recognizer: offer to install the Google app
            final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            // Reached only when no installed activity handles the recognition intent; the quiz
            // then stays on the same question with its counters unchanged.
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

                    // Opens the store page for this package in whichever app handles the view
                    // intent, then closes the dialog.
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
            exitDialog.show();
            // The window is styled after show: a transparent background and full width let the
            // inflated layout supply its own look.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition falls through to the superclass and leaves the
        // question and counters unchanged.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<String> speech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Takes only the first, top-ranked hypothesis and lowercases it; getAnswer depends on
            // this, because it lowercases only the expected name.
            spokenText = speech.get(0).toLowerCase();

            info.setText(spokenText);
            getAnswer(spokenText);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer against the current picture and schedules the move to the next
     * picture or to the result screen. Matching is whole-string equality with an optional trailing
     * s: for an expected name Tree, only tree or trees count, and a phrase such as a tree is
     * scored wrong. It must run on the main thread, since it touches views and creates Handlers
     * bound to the calling thread's looper.
     */
    public void getAnswer(String AnswerString) {
// ########################### check answer #########################
        String dataAnsw2 = dataAnsw + "s";
        // accept plural s
        if (((dataAnsw.toLowerCase()).equals(AnswerString)) || (dataAnsw2.toLowerCase()).equals(AnswerString)) {

            score++;
            correct.setText(": " + score);
            // Releasing the previous player before creating a new one keeps a single MediaPlayer
            // alive, even when answers come quickly.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // MediaPlayer.create returns an already prepared player, so start can follow at once.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
            //next qm

            if (qid == qNum) {
                // After the last picture qid equals qNum, so a correct answer to it ends the round
                // immediately, with no delay.
                EarthSpeaking.this.result();
            }
            // result does not change qid, so at most one of these two checks runs.
            if (qid < qNum) {

                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);


                // Disabled so no second recognition can start while the picture changes; the
                // delayed task turns it back on.
                speak.setEnabled(false);
                //change views
                Handler anim2 = new Handler();
                // The 200 ms delay lets flash_next_1 run on the question view before the picture
                // is swapped and flash_next_2 plays on the same view.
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
        } else {
            // A wrong answer plays the error sound, then the correct word, then advances; the
            // whole sequence is driven by delayed tasks.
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
            //play correct pronouce

            Handler anim1 = new Handler();
            // After 800 ms the correct word is played over the error sound's tail; sound still
            // belongs to the current picture here, because the picture only changes after 2000 ms.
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

            // Stays disabled for the 2000 ms pause plus the 200 ms transition, so the user cannot
            // answer again while the correct word is playing.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // After 2000 ms the same end-or-advance logic as the correct branch runs, including
            // the 200 ms picture swap.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // next qm
                    if (qid == qNum) {
                        EarthSpeaking.this.result();
                    }
                    if (qid < qNum) {


                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);

                        //change views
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
        }
    }


    //ON BACK PRESSED  #########################
    @Override
    public void onBackPressed() {
        // Back does not leave the quiz directly: it shows a confirmation dialog, and only its yes
        // button finishes the activity.
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question icon from normal size to 1.2 times around its centre, 500 ms each
        // way, reversing without end while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f,
                1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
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
                // The transition override follows finish, so the custom animation applies to this
                // activity's exit.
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
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers a player left from the last feedback sound or from a delayed word playback that
        // ran before the activity was destroyed.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
