/*
 * Runs a spoken vocabulary quiz: each round shows one picture from the shuffled kitchen-verb
 * topics, the learner says its name through the platform speech recognizer, and the top recognized
 * phrase is checked against that topic's name. The fields score, fals and qid are shared by every
 * step: setData fixes the question order, setQuestionView shows a picture and advances qid, and
 * getAnswer scores the answer and schedules the next picture on a Handler. After qNum answers,
 * result swaps in the result layout, shows a band message with a looping frame animation, and
 * stores the percentage in shared preferences. Back and missing-recognizer cases are handled with
 * custom dialogs.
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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildKitchenVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KitchenVerbsSpeaking extends Activity {
    /**
     * Request code passed to startActivityForResult; onActivityResult acts only on replies
     * carrying this same value.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    TextView wrong;
    /**
     * Shuffled image resource ids in question order, filled by setData; image[qid] is the next
     * picture setQuestionView will show.
     */
    public int[] image;
    ImageView txtQuestion, correctround, falseround;
    String spokenText;
    MediaPlayer player;
    ImageView imageResult;
    TextView scoreResult, scoreResultwrong, textResult, correct, info;
    Button again, toTopics;
    ImageButton speak;
    public List<Integer> imageList;
    /**
     * score and fals count right and wrong answers, qid counts pictures shown so far, and qNum is
     * the number of answers after which the quiz ends and the percentage is computed.
     */
    int score = 0, qid = 0, fals = 0, qNum = 24;
    public String answer;
    /**
     * Expected answer for the picture on screen, copied from the matching topic's name by
     * setQuestionView and compared in getAnswer.
     */
    String dataAnsw;
    /**
     * Preferences file name and the key within it where result stores the percentage score.
     */
    String mainkey = "FruitsListen7";
    String key = "KV_score";
    int[] pizzaImages;
    /**
     * Raw audio resource of the current word, played after a wrong answer so the learner hears the
     * right one.
     */
    int sound;


    /**
     * Finds the topic whose image id equals image[qid] by scanning every topic, so the name and
     * sound stay tied to the picture even after shuffling; if two topics shared an id, the later
     * one would win. Then it shows the picture and moves qid on, so after the call qid equals the
     * number of pictures shown.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildKitchenVerbs.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildKitchenVerbs.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                sound = BuildKitchenVerbs.topics[i].getSound();
                dataAnsw = BuildKitchenVerbs.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Incremented after display, so getAnswer's qid == qNum test is true while the last
        // picture is still being answered.
        qid++;
    }

    /**
     * Builds the question order once per activity instance; it must run before the first
     * setQuestionView, which reads image.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildKitchenVerbs.topics.length; i++) {
            imageList.add(BuildKitchenVerbs.topics[i].getImageResourceId());
        }
        // Shuffling the boxed list gives a new picture order on each launch, including each
        // restart through the again button.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Replaces the quiz layout with the result screen, so the quiz views held in fields are no
     * longer displayed. The font is applied again because the new layout has fresh views.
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

        // Runs after the three result views are looked up, since animation writes to them.
        animation();

        // Integer division truncates: with qNum 24, a score of 18 gives 1800 / 24 = 75, and 17
        // gives 1700 / 24 = 70 rather than 70.8.
        final int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the stored percentage is in place before either button
        // leaves this screen.
        editor.commit();



        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Starting a new instance and finishing this one resets score, fals and qid and
                // reshuffles the pictures through onCreate.
                Intent intent = new Intent(KitchenVerbsSpeaking.this, KitchenVerbsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Returns to the food speaking topic list and closes this quiz.
                Intent intent = new Intent(KitchenVerbsSpeaking.this, ActivityFoodSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands from the raw correct count, not the percentage: 0–5, 6–10, 11–15,
     * 16–20 and above 20. For example, a score of 16 fails the first three tests and matches 15 <
     * 16 <= 20, so it shows the thumbs-up frames. Each band sets the texts and builds an 11-frame
     * loop at 70 ms per frame, a 770 ms cycle.
     */
    private void animation() {

        if ((score>=0) && (score<=5)) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
            // Not one-shot, so the frames repeat until the screen is left.
            frameAnimation.setOneShot(false);
            // Set as the background rather than the image content, and started right away after
            // being attached.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if ((5 < score) && (score<=10)) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            AnimationDrawable frameAnimation;

            frameAnimation = new AnimationDrawable() ;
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

        if ((10 < score) && (score<=15)) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            AnimationDrawable frameAnimation;

            frameAnimation = new AnimationDrawable() ;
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

        if ((15 < score) && (score<=20)) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");


            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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

        // Open-ended top band; with qNum 24, scores from 21 to 24 land here.
        if (20 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");
            AnimationDrawable frameAnimation;

            frameAnimation = new AnimationDrawable();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creates the quiz: loads the layout, applies the bundled font to the whole view tree,
        // sets up the banner ad, finds the views, and shows the first picture.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_food);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview=(AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences request = getSharedPreferences("request", MODE_PRIVATE);
        // Reads an int flag that defaults to 0 when it was never stored.
        int prefe = request.getInt("pref", 0);

        // The banner loads unless the stored flag equals 77, in which case the ad view is removed
        // from the layout with GONE.
        if (prefe != 77) {
            mAdview.loadAd(adRequest);
        }
        else {
            mAdview.setVisibility(View.GONE);
        }


        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        info = (TextView) findViewById(R.id.info_text);

        // Order matters: setData must fill image before setQuestionView reads image[0] and sets
        // qid to 1.
        setData();
        setQuestionView();

        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Asks the system speech recognizer for an American English result, which comes back through
     * onActivityResult. If no installed activity can handle the request, startActivityForResult
     * throws ActivityNotFoundException and a dialog offers the store page instead.
     */
    private void displaySpeechRecognizer() {

        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }

        catch (ActivityNotFoundException e){

            // Inflated with a null parent because the dialog supplies the container when
            // setContentView is called.
            final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(KitchenVerbsSpeaking.this, R.style.Dialog);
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

                    // Opens the store page of the Google app, which provides speech recognition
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

            // The window is adjusted after show, making its background transparent and stretching
            // it to full screen width with wrapped height.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Cancelled or failed recognition leaves the question unanswered with no score change, so
        // the learner can tap speak again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {

            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first candidate, which the recognizer ranks highest, is used; it is
            // lowercased to match the lowercased expected name.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Scores one spoken answer against dataAnsw. A match is the name or the name plus "s" compared
     * in lowercase, so for a name "Chop" both "chop" and "chops" count. The input is not
     * lowercased here, so callers must pass lowercase text as onActivityResult does.
     */
    public void getAnswer(String AnswerString) {

        String dataAnsw2 = dataAnsw + "s";

        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {

            score++;
            correct.setText(": " + score);

            // Any earlier clip is reset and released before a new player is created, so only one
            // MediaPlayer is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player=MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(KitchenVerbsSpeaking.this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already counts the current picture, so equality means this was the last answer;
            // the result screen then replaces the quiz layout.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {

                // The fade-out starts now, and after 200 ms the next picture is loaded and faded
                // back in.
                final View qView = findViewById(R.id.question_view);

                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // Disabled during the 200 ms switch so a second recognition cannot be scored
                // against a picture that is about to change.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);
            }

        } else {

            // A wrong answer is scored immediately, but the move to the next picture waits 2000 ms
            // so the learner can hear the correct word.
            fals++;
            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player=MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(KitchenVerbsSpeaking.this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // Play the correct word after the wrong-answer sound
            final Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                public void run() {
                    // The callback can run after the screen closed; isDestroyed stops it from
                    // creating a player that onDestroy could no longer release.
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // sound still belongs to the current picture, since setQuestionView is not
                    // called again until at least 2200 ms after the wrong answer.
                    player=MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // Stays disabled for the whole 2000 ms wait plus the 200 ms switch, which stops extra
            // answers while the correction plays.
            speak.setEnabled(false);
            final Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {
                    // Same end and advance logic as the correct branch, run only after the delay.
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {

                        final View qView = findViewById(R.id.question_view);

                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);

                        final Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            public void run() {
                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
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
     * Replaces the default back behaviour with a confirmation dialog; super is not called, so the
     * quiz closes only when the learner confirms.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(KitchenVerbsSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark around its own centre from full size to 120% and back, 500 ms
        // each way, repeating until the dialog closes.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView sure = (TextView) ExitDialogView.findViewById(R.id.doyou);
        sure.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the activity ends the quiz without calling result, so no score is saved
                // for an abandoned run.
                KitchenVerbsSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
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
        // player is still null if no answer was given, so release is called only when a clip was
        // created.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
