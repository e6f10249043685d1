/*
 * Runs a spoken vocabulary quiz. It shows pictures from BuildUtility.topics in shuffled order, has
 * the user say each picture's name through the system speech recognizer, and scores each answer
 * before moving to the next picture. The fields qid, score, fals, dataAnsw, sound and player carry
 * the quiz state between setQuestionView, onActivityResult and getAnswer. setData must run before
 * the first setQuestionView, and after that each scored answer schedules the next setQuestionView
 * on a Handler. Once qNum pictures have been answered, result() swaps in a result layout, saves
 * the percentage to SharedPreferences and plays a frame animation chosen from the score.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildUtility;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UtilityroomSpeaking extends Activity {
    //Create Quiz Variables
    public int[] image;
    int[] pizzaImages;
    /**
     * Count of answers that matched the expected name; it picks the result band and is the
     * numerator of the saved percentage.
     */
    int score = 0;
    /**
     * Index into image of the next picture to show. setQuestionView reads image[qid] and then
     * increments it, so while a picture is on screen qid equals how many have been shown (1 for
     * the first).
     */
    int qid = 0;
    /**
     * Count of recognitions that did not match. Every answer, right or wrong, moves on to the next
     * picture, so score + fals equals the number of pictures answered.
     */
    int fals = 0;
    /**
     * Pictures per round. An answer ends the quiz when qid has reached this value, and it is also
     * the divisor for the saved percentage.
     */
    int qNum = 28;

    /**
     * One player is reused for every clip; each path releases the old one before creating a new
     * one, so two clips never hold players at once.
     */
    MediaPlayer player;
    /**
     * Raw audio resource of the word on screen, set by setQuestionView and played after a wrong
     * answer.
     */
    int sound;

    String spokenText;
    /**
     * Tag passed to startActivityForResult and checked in onActivityResult to pick out the
     * recognizer's reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;


    /**
     * Preferences file and key under which result() stores this topic's percentage.
     */
    String mainkey = "home7";
    String key = "uti_score";

    //Create Result Variables
    public List<Integer> imageList;
    Button again;
    Button toTopics;
    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;

    ImageView txtQuestion;

    /**
     * Name of the topic whose picture is on screen; getAnswer compares the spoken text against it.
     */
    String dataAnsw;
    public String answer;

    //New Layout
    ImageButton speak;
    TextView info;

    TextView correct;
    TextView wrong;
    ImageView correctround;
    ImageView falseround;

    //Randomize
    private void setData() {

        // Collects the image resource id of every topic, in topic order, so that shuffling gives a
        // new question order on each launch of the activity.
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildUtility.topics.length; i++) {
            imageList.add(BuildUtility.topics[i].getImageResourceId());
        }
        // The shuffle happens once per activity instance; "again" in result() starts a new
        // instance, which reshuffles.
        Collections.shuffle(imageList);

        // Copies into a plain array indexed by qid, one entry per topic.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    //Quiz Get Activity
    private void setQuestionView() {

        pizzaImages = new int[BuildUtility.topics.length];
        // Finds the topic whose image is image[qid] so its audio and name can be taken. The loop
        // does not stop at a match, so if two topics shared an image id, the later one would win.
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildUtility.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildUtility.topics[i].getSound();
                dataAnsw = BuildUtility.topics[i].getName();
            }

        }

        // The picture is shown first and qid is advanced afterwards, which is why qid counts the
        // pictures shown rather than indexing the current one.
        txtQuestion.setImageResource(image[qid]);
        qid++;

    }


    //RESULT
    private void result() {

        // Replaces the quiz layout inside this same activity, so the quiz views are gone and the
        // new view tree needs the font applied again.
        setContentView(R.layout.activity_result);

        //Initialize font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation() writes into the result views, so it must follow the findViewById calls
        // above.
        animation();

        //Calculate Percentage
        int percent = score * 100 / qNum;

        //Send percentage to Sharedpreferences
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites any earlier value, so the stored figure is
        // the latest round, not the best.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restarts the quiz as a fresh activity instance, which resets every counter and
                // reshuffles. finish() drops the finished round from the back stack.
                Intent intent = new Intent(UtilityroomSpeaking.this, UtilityroomSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });



        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns to the topic list and finishes this screen, so back from there does not
                // reopen the results.
                Intent intent = new Intent(UtilityroomSpeaking.this, ActivityHomeSpeaking.class);
                startActivity(intent);

                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    //RESULT - END ---------------------------------------------------------------

    private void animation() {

        // Score bands are 0–6, 7–11, 12–16, 17–23 and 24 and above. They are disjoint, so any
        // non-negative score runs exactly one branch. Each branch sets the verdict text and the "N
        // CORRECT M WRONG" line.
        if (score >= 0 && score <= 6) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each make one 770 ms cycle, and setOneShot(false) keeps it
            // looping.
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

            // The frames are set as the view's background and then started; without start() only
            // the first frame would show.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // For example, a score of 9 fails the first band (9 > 6) and lands here.
        if (6 < score && score <= 11) {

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

        if (11 < score && score <= 16) {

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

        // With qNum 28, this band covers 17 to 23 correct, which saves 60 to 82 percent.
        if (16 < score && score <= 23) {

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

        // 24 or more correct out of 28 lands here, which saves 85 percent or higher.
        if (23 < score) {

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
        // Quiz layout. The views below are looked up in it, and they are only valid until result()
        // replaces it.
        setContentView(R.layout.speak_test_home);


        // Font applied
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // When the "pref" value in the "request" preferences equals 77, the banner is set to GONE
        // and no request is made; otherwise an ad is loaded into it.
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences shared = getSharedPreferences("request", Context.MODE_PRIVATE);
        int value = (shared.getInt("pref", 0));
        if (value == 77) {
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

        // Fills image before setQuestionView reads image[qid]; the reverse order would index a
        // null array.
        setData();

        setQuestionView();

        // Each tap starts a recognition; the heard text comes back through onActivityResult, not
        // through this listener.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaySpeechRecognizer();
            }
        });

    }


    //Promt Speak to Text
    private void displaySpeechRecognizer() {

        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Asks for US English so the returned text can match the English topic names.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            // This throws ActivityNotFoundException when no installed app handles speech
            // recognition, which leads to the catch below.
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException exception) {
            // Fallback dialog that offers to open the store page of the named package so
            // recognition can be installed; the quiz state is left untouched.
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);


            //Initialize font
            Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);


            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // ACTION_VIEW on the store URL lets whatever handles that link open it, and
                    // then the dialog closes.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                    exitDialog.dismiss();
                }
            });

            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });
            // The window is adjusted after show(). A transparent background lets the layout's own
            // shape show, and the width fills the screen.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled recognition or any other request code is ignored, so no answer is scored and
        // the same picture stays.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);


            // Takes only the top-ranked result and lower-cases it, since getAnswer compares
            // against lower-cased names.
            spokenText = results.get(0).toLowerCase();

            // Shows what was heard, so the user can see why an answer did or did not match.
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Scores one spoken answer against dataAnsw, updates the counters and sounds, and schedules
     * the next picture or the result screen. AnswerString must already be lower case, because only
     * the expected names are lower-cased here.
     */
    public void getAnswer(final String AnswerString) {

        // The plural form of the answer is accepted as well
        final String dataAnsw2 = dataAnsw + "s";
        // Exact match only, against the singular or the singular plus "s". For example, with the
        // name "Bucket", "bucket" and "buckets" match, but "a bucket" counts as wrong.
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;

            correct.setText(": " + score);
            // Releases the previous clip so only one MediaPlayer is alive at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }


            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();


            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // Answering the 28th picture leaves qid at 28 and ends the quiz. The two checks
            // exclude each other, so the result screen and a next picture never both run.
            if (qid == qNum) {
                result();
            }

            if (qid < qNum) {

                // Fades the picture out and disables speak for the 200 ms gap, so no second
                // recognition can be scored against the old word. Then it loads the next picture,
                // re-enables speak and fades back in.
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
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

                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);
            }
        } else {
            // A wrong answer counts once and then moves on; the same picture is never retried.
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

            // The 800 ms delay lets the wrong-answer sound start first. sound still holds the
            // missed word's audio here, because the next setQuestionView runs only at about 2200
            // ms.
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips playback when the activity was destroyed during the wait; otherwise a
                    // new player would outlive the screen.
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

            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // The wrong-answer path waits 2000 ms before moving on, so the spoken correct answer
            // is heard first. Speak is disabled during this wait, so no further answer is scored
            // against the current word.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Same end-of-quiz check as the correct path, run only after the correct word
                    // has been heard.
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
                            @Override
                            public void run() {
                                // speak stays disabled from the wrong answer until this point, so
                                // input resumes only once the new picture is set.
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
     * Replaces the default back action with a confirm dialog. super.onBackPressed is not called,
     * so only the Yes button leaves the quiz.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 1x to 1.2x around its centre, 500 ms each way, reversing
        // forever while the dialog is open.
        ScaleAnimation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        //Initialize font
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView bar3 = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar3.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leaving here skips result(), so an unfinished round stores no percentage.
                UtilityroomSpeaking.this.finish();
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
            player.release();
            player = null;
        }
    }
}
