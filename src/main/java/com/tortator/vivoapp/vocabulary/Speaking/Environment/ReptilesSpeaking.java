/*
 * Runs a spoken-vocabulary quiz for reptiles: each round shows a shuffled picture from
 * BuildReptiles.topics, the learner says its name through the platform speech recognizer, and the
 * recognized text is checked against the topic's name. onCreate builds the shuffled order with
 * setData and shows the first picture with setQuestionView, and the speak button launches
 * recognition. onActivityResult passes the lowercased text to getAnswer, which updates the
 * counters, plays feedback sounds and, after short handler delays, shows the next picture. The
 * shared fields qid, score, fals, sound, dataAnsw and player carry the quiz state across these
 * calls. Once qid reaches qNum, result swaps in the result layout, picks a message and animation
 * by score, and stores the percentage in SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Environment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildReptiles;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReptilesSpeaking extends Activity {
    TextView correct;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView wrong;
    Button again;
    Button toTopics;
    ImageButton speak;
    TextView info;
    TextView textResult;
    ImageView correctround;
    ImageView falseround;
    ImageView imageResult;
    ImageView txtQuestion;
    /**
     * Only its length is read, to set how many topics setQuestionView scans.
     */
    int[] pizzaImages;
    MediaPlayer player;
    /**
     * Correct answers so far; it only grows, so the result bands never see a negative value.
     */
    int score = 0;
    /**
     * Index of the next picture in image, and so also the count of pictures already shown, because
     * setQuestionView increments it after displaying one.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown on the result screen beside the correct count.
     */
    int fals = 0;
    /**
     * Questions per round; getAnswer ends the quiz when qid equals this, and result divides by it
     * to get the percentage.
     */
    int qNum = 22;
    /**
     * Preferences file name and the key inside it under which result writes this quiz's
     * percentage.
     */
    String mainkey = "environment7";
    String key = "reptiles_score";
    /**
     * Raw audio resource of the current word, played after a wrong answer so the learner hears the
     * expected pronunciation.
     */
    int sound;
    String spokenText;
    private static final int SPEECH_REQUEST_CODE = 0;
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    /**
     * Expected name of the picture now on screen, set by setQuestionView and compared in
     * getAnswer.
     */
    String dataAnsw;

    /**
     * Builds the round's question order: it collects every topic's image resource id, shuffles
     * them, and copies them into the int array that setQuestionView indexes by qid, so each new
     * activity instance gets a fresh order.
     */
    private void setData() {

        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildReptiles.topics.length; i++) {

            imageList.add(BuildReptiles.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Fill the next question view with data from the topic list.
     */
    private void setQuestionView() {
        // The loop below matches topics by image id rather than by position, because image holds
        // ids in shuffled order and no longer lines up with the topics array.
        pizzaImages = new int[BuildReptiles.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildReptiles.topics[i].getImageResourceId();// This value is used to store ImageResourceId from topic class

            // There is no break, so if two topics share an image id, the last one in the array
            // sets sound and dataAnsw.
            if (image[qid] == imageD) {
                sound = BuildReptiles.topics[i].getSound();
                dataAnsw = BuildReptiles.topics[i].getName();// This value is used to store Name from topic class

            }
        }

        // The picture is shown before qid moves on, so qid ends up pointing at the next picture to
        // ask about.
        txtQuestion.setImageResource(image[qid]);

        qid++;

    }

    /**
     * Show the result screen and save the score.
     */
    private void result() {
        // Replacing the content view drops the quiz views, so the result widgets must be looked up
        // again from the new layout before animation uses them.
        setContentView(R.layout.activity_result);

        //Start Set Results Interface Font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // Stop Set Results Interface Font


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // Must come after the findViewById calls above, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();


        //Save score:
        int percent = (score*100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey,

                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The same key is overwritten on every finish, so the stored value is the latest attempt,
        // not the best one; commit writes it synchronously before the buttons are wired.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a new instance and finishes this one, so the retry begins with zeroed
                // counters and a newly shuffled order.
                Intent intent = new Intent(ReptilesSpeaking.this, ReptilesSpeaking.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to the environment speaking topic screen, finishing this quiz so back
                // does not land on the result page.
                Intent intent = new Intent(ReptilesSpeaking.this, ActivityEnvironmentSpeaking.class);
                startActivity(intent);

                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Show the result text and animation matching the score.
     */
    private void animation() {

        // The five bands do not overlap and cover every non-negative score: 0 to 5, 6 to 11, 12 to
        // 15, 16 to 18, and 19 or more. For example a score of 13 fails the first two tests and
        // matches 11 < 13 <= 15, so it shows "Fairly good." with the smile frames.
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Each band builds an 11-frame loop at 70 ms per frame, so one cycle lasts 770 ms and
            // repeats because one-shot is off.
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

            // Started right after being set as background, which works here because the result
            // layout is already attached by setContentView.
            frameAnimation.start();

        }
        if (5 < score && score <= 11) {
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
        if (11 < score && score <= 15) {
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
        if (15 < score && score <= 18) {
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
        if (18 < score) {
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
        setContentView(R.layout.speak_test_environment);

        //Start Set Speak Test Interface Font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        // Applies the bundled font to every view under the root of the speak test layout.
        Parameters.setAppFont(mContaner, bariol);
        // Stop Set Speak Test Interface Font

        //Start banner
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the stored "pref" value equals 77 the banner is hidden and no ad is requested; any
        // other value, including the default 0, loads the ad.
        SharedPreferences sp = getSharedPreferences("request",

                Context.MODE_PRIVATE);
        if (sp.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);

        } else {

            mAdview.loadAd(adRequest);
        }
        //Stop banner


        //Data initialisation
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);

        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);


        // setData has to run first so image exists when setQuestionView reads image[qid]; together
        // they show picture 0 and leave qid at 1.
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
        try {
            // Asks for US English recognition; the result arrives later in onActivityResult tagged
            // with SPEECH_REQUEST_CODE.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {

            // Reached when no installed activity handles the recognition intent; the dialog offers
            // to open a store page for a recognizer app instead of crashing.
            final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol = Typeface.createFromAsset(getAssets(),
                    "fonts/bariolbold2.otf");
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
                    // Opens the store page through an ACTION_VIEW intent built from the package
                    // name, then closes the dialog.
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

            // The transparent background and full-width layout are applied to the dialog window
            // once it is shown.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled or failed recognition is ignored, leaving the same picture on screen with
        // the speak button still usable.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the top-ranked recognition is used, lowercased so the comparison in getAnswer
            // does not depend on the recognizer's capitalization.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Check the spoken answer against the current question and move on.
     *
     * @param AnswerString the recognized spoken text in lower case
     */

    public void getAnswer(String AnswerString) {

        // Accepts the plural as well; for example a name "Gecko" accepts both "gecko" and
        // "geckos", since the expected forms are lowercased before being compared to the already
        // lowercased spoken text.
        String dataAnsw2 = dataAnsw + "s";
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);
            // Any earlier feedback player is released before a new one is created, so only one
            // MediaPlayer is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;

            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

            player.start();

            //  Animation bouncy
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid was already advanced past the current picture, so equality means the last
            // question was just answered and the result screen replaces the quiz at once.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {

                final View qView = findViewById(R.id.question_view);

                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Speaking is disabled during the 200 ms transition so a second answer cannot be
                // scored against the picture being swapped out.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {

                    public void run() {
                        // Runs after the fade-out animation has had 200 ms, then loads the next
                        // picture and fades it back in with the second animation.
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

            // A wrong answer is counted but the same answer is not retried; the quiz still moves
            // on to the next picture.
            fals++;
            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;

            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            //  Animation bouncy
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            Handler anim1 = new Handler();
            // The word's own audio plays 800 ms after the wrong-answer sound, giving that sound
            // time before it is replaced.
            anim1.postDelayed(new Runnable() {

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

            // Disabled for the whole 2000 ms feedback window so the learner cannot answer again
            // while the correct word is playing.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // After 2000 ms it either shows the results, if this was the last question, or fades
            // to the next picture exactly as the correct-answer path does.
            anim3.postDelayed(new Runnable() {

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
            }, 2000);


        }
    }


    @Override
    public void onBackPressed() {
        // Back does not leave immediately; it opens a confirmation dialog, and only its yes button
        // finishes the activity.
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark grows to 120% around its own centre over 500 ms, then reverses,
        // repeating without end while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        final Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without saving a score, so leaving mid-quiz keeps whatever percentage
                // was stored before.
                ReptilesSpeaking.this.finish();
                ReptilesSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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

        // Window styling is applied after show, making the background transparent and the dialog
        // stretch to the screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        // Pending delayed runnables may still fire after this point; only the 800 ms word-audio
        // one checks isDestroyed.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
