/*
 * Runs a spoken vocabulary quiz over bird pictures: the bird images from BuildBirds.topics are
 * shuffled once, one is shown per question, and the learner answers by speaking to the platform
 * speech recognizer. onCreate calls setData and then setQuestionView. Each successful recognizer
 * result goes through onActivityResult to getAnswer, which scores it, plays feedback sounds and,
 * after a short delay, shows the next picture by calling setQuestionView again. The fields qid,
 * score, fals, dataAnsw, sound and player are shared by all of these steps. Once qid reaches qNum,
 * result swaps in a results layout, stores the percentage in SharedPreferences and shows a looping
 * animation chosen by the score.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Environment;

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
import android.view.ViewGroup.LayoutParams;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildBirds;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BirdsSpeaking extends Activity {
    /**
     * Counters shown during the quiz: correct and wrong show ": n" for the running totals, and
     * info shows the last recognized phrase or the prompt text.
     */
    TextView correct, wrong, info;
    /**
     * Request code passed to startActivityForResult; onActivityResult ignores results that carry
     * any other code.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    public List<Integer> imageList;
    ImageView correctround, falseround, txtQuestion;
    ImageButton speak;
    /**
     * Rebuilt in every setQuestionView call; only its length, the number of topics, is read there,
     * as the loop bound.
     */
    int[] pizzaImages;
    /**
     * Shuffled image resource ids in question order; image[qid] is the picture for the next
     * question, so qid must stay below image.length.
     */
    public int[] image;
    public String answer;
    /**
     * Name of the bird on screen, copied from the matching topic by setQuestionView and compared
     * with the spoken text by getAnswer.
     */
    String dataAnsw;
    /**
     * Raw resource id of the current bird's sound, played 800 ms after a wrong answer so the
     * learner hears the word.
     */
    int sound;
    TextView textResult, scoreResult, scoreResultwrong; //defined globally so that we can access it anywhere
    Button again, toTopics;
    /**
     * score counts correct answers and fals counts wrong ones. Each question takes exactly one
     * answer, so their sum equals the number of questions answered.
     */
    int score = 0;
    /**
     * Number of questions shown so far, which is also the index of the next image; setQuestionView
     * raises it after showing a picture.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Questions per round. It ends the quiz when qid reaches it and is also the divisor for the
     * stored percentage.
     */
    int qNum = 30;
    /**
     * SharedPreferences file name and key under which result stores this topic's last percentage.
     */
    String mainkey ="environment7";
    String key= "birds_score";
    ImageView imageResult;
    /**
     * Single player shared by every feedback and word sound; each use releases the previous
     * instance first, so at most one is held at a time.
     */
    MediaPlayer player;

    /**
     * Fills imageList with one image id per topic, shuffles it so every round asks in a new order,
     * and copies it into the image array that setQuestionView indexes.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildBirds.topics.length; i++) {

            imageList.add(BuildBirds.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }

    }

    /**
     * Finds the topic whose image id equals image[qid] and copies its name and sound into dataAnsw
     * and sound. If two topics shared an image id, the later one would win. It then shows the
     * picture and advances qid, so after the first call from onCreate qid is 1.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildBirds.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBirds.topics[i].getImageResourceId();
            // Matches by resource id rather than by index, because image is in shuffled order and
            // topics is not.
            if (image[qid] == imageD) {

                sound = BuildBirds.topics[i].getSound();
                dataAnsw = BuildBirds.topics[i].getName();
            }
        }

        txtQuestion.setImageResource(image[qid]);

        // The increment comes after the picture is shown, so when getAnswer runs, qid already
        // counts the question being answered.
        qid++;
    }

    /**
     * Replaces the quiz layout with the results layout, so every view field bound in onCreate
     * stops being on screen. The result views are looked up here before animation() writes to
     * them.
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
        animation();

        // Integer division truncates. For example, 21 correct gives 21 * 100 / 30 = 70, and 29
        // correct gives 96, not 96.67.
        final int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously. Each finished round overwrites the previous percentage
        // under the same key, even when the new one is lower.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting through a fresh Intent and finish() gives a new instance, so score,
                // fals, qid and the shuffle all start over.
                Intent intent = new Intent(BirdsSpeaking.this, BirdsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BirdsSpeaking.this, ActivityEnvironmentSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses the message and an 11-frame looping face animation by correct count. The bands are
     * 0–6, 7–12, 13–18, 19–24 and 25 or more. For example, 12 falls in the second band and 13 in
     * the third. Each frame lasts 70 ms, so one loop takes 770 ms.
     */
    private void animation() {

        // The bands are checked as separate ifs, but their ranges do not overlap, so exactly one
        // branch runs for any non-negative score.
        if (score >= 0 && score <= 6) {

            textResult.setText("Not good at all.");//set the text for textView
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");//display the correct and wrong counts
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
            // setOneShot(false) makes the frames repeat until the screen is left, instead of
            // stopping on the last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (6 < score && score <= 12) {

            textResult.setText("Poor, below the average.");//set the text for textView
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");//display the correct and wrong counts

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
        if (12 < score && score <= 18) {
            textResult.setText("Fairly good.");//set the text for textView
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");//display the correct and wrong counts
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
        if (18 < score && score <= 24) {

            textResult.setText("Good, above the average.");//set the text for textView
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");//display the correct and wrong counts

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
        if (24 < score) {

            textResult.setText("Excellent score!");//set the text for textView
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");//display the correct and wrong counts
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad view and every quiz view are looked up in this layout, so setContentView must
        // come before any findViewById call below.
        setContentView(R.layout.speak_test_environment);
        //setting font for all layout
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A value of 77 stored under "pref" in the "request" preferences hides the banner; any
        // other value, or none (read as 0), loads an ad.
        SharedPreferences sharedpreferences = getSharedPreferences("request", Context.MODE_PRIVATE);
        int a=sharedpreferences.getInt("pref", 0);
        if(a== 77){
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
        info = (TextView) findViewById(R.id.info_text);
        // setData must run first because setQuestionView reads image[qid]. Together they show
        // question one before the speak button can be pressed.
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
     * Starts the system speech recognizer for US English; its answer comes back through
     * onActivityResult with SPEECH_REQUEST_CODE.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent interim = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            interim.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(interim, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException e) {
            View ExitDialogView = LayoutInflater.from(BirdsSpeaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(BirdsSpeaking.this, R.style.Dialog);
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

            // The window is adjusted after show(): a transparent background lets the layout's own
            // shape show through, and the dialog spans the full screen width.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition returns another result code and is ignored, so no
        // answer is scored and the same question stays open.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the top-ranked hypothesis is used. It is lowercased here because getAnswer
            // lowercases only the expected name before comparing.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    String spokenText;

    /**
     * Accepts the expected name or the name with "s" appended. For a topic named "Owl", "owl" and
     * "owls" both count. AnswerString must already be lowercase, since only the expected name is
     * lowercased here. Either way, the quiz moves to the next question, so each question gets one
     * attempt.
     */
    public void getAnswer(String AnswerString) {
        String dataAnsw2 = dataAnsw + "s";
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);

            // The previous player is released before a new one is created, so quick repeated
            // answers do not leave several MediaPlayer instances holding resources.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(BirdsSpeaking.this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // qid equals qNum right after the last question has been shown and answered, so this
            // branch ends the round; result() leaves qid unchanged, so the next check is false.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {

                final View qView = (View) findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // The button stays disabled for the 200 ms fade-out so the learner cannot answer
                // the old picture again while it is leaving.
                speak.setEnabled(false);
                final Handler anim2 = new Handler();
                // After 200 ms the next picture is loaded, which also moves dataAnsw and sound on
                // to it, and then fades in.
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
        } else {
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            //start animation images
            Animation SCALE = AnimationUtils.loadAnimation(BirdsSpeaking.this, R.anim.scale);
            falseround.startAnimation(SCALE);
            final Handler anim1 = new Handler();
            // At 800 ms, after the wrong-answer sound, it plays the current bird's sound. That
            // value is still unchanged because the next question is loaded only at about 2200 ms.
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stops a screen already left from creating a new player, since onDestroy
                    // would not run again to release it.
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
            final Handler anim3 = new Handler();
            // Wrong answers wait 2000 ms before moving on, so the learner can hear the word. The
            // next picture therefore appears about 2200 ms after the answer, versus 200 ms for a
            // correct one.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        final View qView = (View) findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        final Handler anim2 = new Handler();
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
            }, 2000);
        }
    }

    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(BirdsSpeaking.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(BirdsSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1,1.2f,1, 1.2f,Animation.RELATIVE_TO_SELF,.5f, Animation.RELATIVE_TO_SELF,.5f);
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
                finish();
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
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }


    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is still null if no answer was ever given, so the check avoids releasing nothing.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
