/*
 * Runs a spoken vocabulary quiz over fruit pictures: the image ids from BuildFruits.topics are
 * shuffled, shown one at a time, and the user says the word into the platform speech recognizer.
 * onCreate builds the order with setData and shows the first picture with setQuestionView; each
 * recognizer reply comes back through onActivityResult into getAnswer, which scores it, plays
 * feedback sounds and, after short delays, shows the next picture or switches to the result
 * screen. The fields qid, score, fals, sound and dataAnsw carry state between these steps, and
 * setQuestionView must run before an answer is checked because it sets the expected word and its
 * sound. Once qid reaches qNum, result() saves a percentage to shared preferences and offers a
 * retry or a return to the topic screen.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Food;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildFruits;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FruitsSpeaking extends Activity {
    /**
     * Request code passed to startActivityForResult and checked in onActivityResult, so only
     * replies from the recognizer launched here are scored.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * txtQuestion shows the current picture, falseround and correctround are pulsed on a wrong or
     * right answer, and imageResult holds the looping result animation.
     */
    ImageView txtQuestion, falseround, correctround, imageResult;
    ImageButton speak;
    TextView info, correct, wrong, textResult, scoreResult, scoreResultwrong;
    Button again, toTopics;
    public String answer;
    /**
     * imageList is the shuffled list of picture ids, and image is the same order copied into an
     * array that is indexed by qid.
     */
    public List<Integer> imageList;
    public int[] image;
    /**
     * spokenText is the lower-cased top recognizer hypothesis, and dataAnsw is the expected name
     * for the picture on screen.
     */
    String spokenText, dataAnsw;
    /**
     * Only the length of this array is read; it is sized to the topic count to bound the lookup
     * loop in setQuestionView.
     */
    int[] pizzaImages;
    int score = 0;
    /**
     * qid is the index of the next picture to show, so after setQuestionView it equals the number
     * of pictures shown so far; fals counts wrong answers; sound is the raw resource id of the
     * current word's audio.
     */
    int qid = 0, fals = 0, sound;
    /**
     * Number of questions before the result screen, and the divisor for the saved percentage.
     * setQuestionView reads image[qid], so qNum must not exceed BuildFruits.topics.length.
     */
    int qNum = 32;
    MediaPlayer player;
    /**
     * Preference file name and key under which result() stores the latest percentage.
     */
    String mainkey = "FruitsListen7";
    String key = "fruits_score";

    /**
     * Collects the picture id of every topic in order, shuffles them, then copies them into the
     * int array the quiz indexes.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();

        for(int i = 0; i < BuildFruits.topics.length; i++) {
            imageList.add(BuildFruits.topics[i].getImageResourceId());
        }
        // The shuffle gives each run of the screen a new order; a repeated id in the topics would
        // stay repeated here.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for(int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Finds the topic whose picture id equals image[qid] by scanning every topic, copies its sound
     * and name into sound and dataAnsw, then shows the picture and advances qid. If several topics
     * share the id, the last one scanned wins; if none match, the previous word's sound and name
     * stay in place. Example: on the first call qid is 0, image[0] is shown and qid becomes 1.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildFruits.topics.length];

        for(int i = 0; i < pizzaImages.length; i++) {
            int imageD =  BuildFruits.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound =  BuildFruits.topics[i].getSound();
                dataAnsw = BuildFruits.topics[i].getName();
            }
        }

        txtQuestion.setImageResource(image[qid]);
        // Incrementing after display is what makes qid == qNum mean that the last question is the
        // one currently being answered.
        qid++;
    }

    private void result() {
        // Replacing the layout removes the quiz views, so every result view is looked up again
        // below from the new layout.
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


        // Must come after the lookups above, because animation() writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer division truncates: with score 20 and qNum 32, 2000 / 32 gives 62.
        int percent = score*100/qNum;


        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit() writes synchronously and replaces any earlier value, so the stored figure is
        // always the latest run, not the best one.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restarting launches a fresh instance and finishes this one, which resets qid,
                // score, fals and the shuffled order.
                Intent intent = new Intent(FruitsSpeaking.this,FruitsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FruitsSpeaking.this,ActivityFoodSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Picks a verdict text and an 11-frame looping face animation from the score band: 0 to 5, 6
     * to 10, 11 to 15, 16 to 25, or above 25. The bands do not overlap, so exactly one branch runs
     * for any non-negative score; for example a score of 12 falls into the third band and shows
     * "Fairly good." with the smile frames. Each frame lasts 70 ms, so one loop takes 770 ms.
     */
    private void animation() {

        if (score >= 0 && score <=5) {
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
            // Not one-shot, so the face keeps cycling for as long as the result screen is shown.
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
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), 70);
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
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (15 < score && score <= 25) {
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

        if (25 < score) {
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
        setContentView(R.layout.speak_test_food);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The ad SDK is initialized before the banner below is asked to load.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored value of 77 means ads are switched off
        SharedPreferences adm = getSharedPreferences("request", Context.MODE_PRIVATE);
        // getInt returns the default 0 when the key was never written, so the banner loads unless
        // exactly 77 was stored.
        if (adm.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView)findViewById(R.id.ImageView0);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run first because setQuestionView indexes the image array that it fills.
        setData();

        // Shows the first picture and sets its expected word, leaving qid at 1.
        setQuestionView();

        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });

    }

    /**
     * Launches the system speech recognizer for US English; the spoken result arrives later in
     * onActivityResult. When no app can handle the recognize intent, startActivityForResult throws
     * ActivityNotFoundException and a dialog is shown instead, offering to open a store page for a
     * speech-capable app.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {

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

                    // Opens the Google Play details page for that package through a generic view
                    // intent, then closes the dialog.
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
            // The transparent window background lets the layout's own shape show, and the width is
            // stretched to the full screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled recognition and replies to other requests are ignored, so the question stays
        // open and the user can tap speak again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first hypothesis is used; it is lower-cased because getAnswer compares it
            // with lower-cased expected names.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);

            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer and schedules the move to the next picture or to the results. A
     * wrong answer plays a buzz, then the correct word at 800 ms, fades the question out at 2000
     * ms and shows the next one at 2200 ms. A right answer plays a click and fades to the next
     * picture after 200 ms.
     */
    public void getAnswer(String AnswerString) {

        // The plural form of the word also counts as correct
        String dataAnsw2 = dataAnsw + "s";
        // Only the expected side is lower-cased here, so AnswerString must already be lower case.
        // The match is exact: with dataAnsw "Apple" only "apple" or "apples" count, and "an apple"
        // is wrong.
        if (!dataAnsw.toLowerCase().equals(AnswerString) && !dataAnsw2.toLowerCase().equals(AnswerString)) {

            fals++;
            wrong.setText(": " + fals);
            // The previous player is released before a new one is created, so feedback sounds
            // never overlap or leak.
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
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    // sound is read when this runs at 800 ms; the next setQuestionView only comes
                    // at 2200 ms, so it is still the word that was just answered wrongly.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // Speaking is blocked for the whole 2.2 s wait; a second answer in that window would
            // be scored again and advance qid twice.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // qid equals qNum only after the last picture has been shown, so this branch
                    // ends the quiz instead of loading another picture.
                    if (qid == qNum) {
                        result();
                    }

                    if (qid < qNum) {
                        final View qView = (View) findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);

                        Handler anim2 = new Handler();
                        // The 200 ms gap lets the fade-out play before setQuestionView changes the
                        // picture, after which the fade-in runs and speaking is enabled again.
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

        } else {
            score++;
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // On a right answer the result screen appears at once, with no delay like the wrong
            // branch, so the click sound plays over it.
            if (qid == qNum) {
                result();
            }

            if (qid < qNum) {
                final View qView = (View) findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // Here speaking is blocked only for the 200 ms transition between pictures.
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
        }
    }

    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 around its centre over 500 ms and reverses
        // endlessly, giving a steady pulse.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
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
                // Finishing closes the quiz without calling result(), so no percentage is saved
                // for an abandoned run.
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
