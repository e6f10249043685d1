/*
 * Runs a spoken-vocabulary quiz: pictures from BuildEmotions.topics are shuffled into a question
 * order and shown one at a time, and the learner answers by speaking into the platform speech
 * recognizer. Each recognized phrase goes to getAnswer, which updates the correct and wrong
 * counters, plays a sound, and after a short delay either shows the next picture or switches this
 * same activity to a result layout. The fields qid, score and fals are shared by all these steps:
 * setQuestionView advances qid, getAnswer compares it with qNum, and result turns score into a
 * stored percentage and picks a looping frame animation. Back presses and a missing recognizer
 * each open a small confirmation dialog.
 */
package com.tortator.vivoapp.vocabulary.Speaking.People;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildEmotions;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance plays one round; replaying starts a new instance, so the counters and the question
 * order begin fresh.
 */
public class EmotionsSpeaking extends Activity {
    /**
     * Request code given to startActivityForResult and checked in onActivityResult, so only the
     * recognizer's reply is treated as an answer.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    int score = 0;
    /**
     * Index of the next picture in image. setQuestionView reads image[qid] and then increments it,
     * so once a question is on screen qid equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown while playing and again on the result screen.
     */
    int fals = 0;
    /**
     * Questions per round. The round ends when qid reaches this value, and it is also the divisor
     * of the saved percentage.
     */
    int qNum = 22;
    ImageView correctround, falseround, imageResult;
    TextView textResult,scoreResult,scoreResultwrong;
    Button again, toTopics;
    int[] pizzaImages;
    public String answer;
    /**
     * Question order for the round: topic image resource ids after shuffling, filled by setData
     * and indexed by qid.
     */
    public int[] image;
    public List<Integer> imageList;
    MediaPlayer player;
    TextView correct, wrong, info;
    ImageButton speak;
    String spokenText;
    /**
     * SharedPreferences file name and key under which result saves the percentage.
     */
    String mainkey = "people7";
    String key = "emot_score";
    ImageView txtQuestion;
    /**
     * Name of the topic whose picture is on screen, set by setQuestionView and compared in
     * getAnswer.
     */
    String dataAnsw;
    /**
     * Raw resource of that topic's pronunciation, played after a wrong answer.
     */
    int sound;

    /**
     * Builds a fresh random order: each entry of topics contributes its image id, the list is
     * shuffled, and the ids are copied into the image array.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildEmotions.topics.length; i++) {
            imageList.add(BuildEmotions.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid] and finds the matching topic by comparing image ids, because the shuffled
     * array holds only ids. The matching topic's name and sound become the expected answer; if
     * several topics share an id, the last one in the array wins.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildEmotions.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildEmotions.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildEmotions.topics[i].getSound();
                dataAnsw = BuildEmotions.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Incremented after display, so the first call, from onCreate, shows image[0] and leaves
        // qid at 1.
        qid++;

    }

    ;

    /**
     * Replaces the quiz layout with the result layout inside the same activity and rebinds the
     * view fields to the new views; the quiz views are no longer on screen after this.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        //TYPEFACE, FONT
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

        // Integer division truncates: 17 correct gives 1700 / 22 = 77, and all 22 correct gives
        // 100.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is stored before either button can leave
        // this screen; each round overwrites the value from the previous one.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starting a new instance and finishing this one resets score, fals and qid and
                // reshuffles the order, rather than reusing this instance's state.
                Intent intent = new Intent(EmotionsSpeaking.this, EmotionsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(EmotionsSpeaking.this, ActivityPeopleSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    ;

    /**
     * Chooses the message and a looping picture by score band: 0 to 5, 6 to 10, 11 to 14, 15 to
     * 18, and 19 or more. The bands do not overlap, so exactly one branch runs for any score from
     * zero up.
     */
    private void animation() {


        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            // Eleven frames of 70 ms each make a 770 ms cycle, and setOneShot(false) repeats it
            // until the screen is left.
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

            // Installed as the view's background and started at once, so it plays without any user
            // action.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }
        // Same construction as the first band, using the sad frames for scores 6 to 10.
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        // Same construction, using the smile frames for scores 11 to 14.
        if (10 < score && score <= 14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        // Same construction, using the thumbs-up frames for scores 15 to 18.
        if (14 < score && score <= 18) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        // Same construction, using the happy frames for 19 or more, which includes a full 22.
        if (18 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

    ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_people);
        //TYPEFACE, FONT
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        
        // ADMOB AD
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the value stored under this preference is 77, the banner is hidden and no ad is
        // requested; the default 0, used when nothing is stored, loads an ad.
        SharedPreferences pref = getSharedPreferences("request", MODE_PRIVATE);
        int state = pref.getInt("pref", 0);

        if (state == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        //================= IDs =====================
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
        //================================================

        //Questions and answers
        setData();

        // setData must run first, because setQuestionView indexes the shuffled image array it
        // fills.
        setQuestionView();

        // Each tap only launches the recognizer; the answer arrives later and asynchronously in
        // onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();

            }
        });
    }


    /**
     * Fire an intent to start the speech recognition activity.
     */
    private void displaySpeechRecognizer() {
        try {
            // Asks the recognizer for American English; its reply comes back to onActivityResult
            // under SPEECH_REQUEST_CODE.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed activity handles the recognize-speech intent. Instead of a
            // crash, a dialog offers to open a store page, and its no button simply closes it.
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            //Dialog
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            //Set Content
            exitDialog.setContentView(ExitDialogView);
            //TYPEFACE
            final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);
            //OnClick on Button
            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            // Open the Google app's store page to get speech recognition
                            String appPackageName = "com.google.android.googlequicksearchbox";
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                            //Dismiss
                            exitDialog.dismiss();
                        }
                    });

            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            exitDialog.dismiss();
                        }
                    });

            //Show Dialog
            exitDialog.show();
            // The transparent window background lets the layout's own shape show, and the dialog
            // spans the screen width while its height wraps the content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * This callback is invoked when the speech recognition activity by displaySpeechRecognizer() finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed recognition is ignored, so the picture stays and nothing is counted.
        // Only the first, top-ranked hypothesis is used, lowercased to match the comparison in
        // getAnswer.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            spokenText = results.get(0).toLowerCase();
            // The recognized text is echoed in the info line before scoring; moving to the next
            // question restores the prompt.
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer against dataAnsw. Both the expected word and the word plus "s" are
     * accepted, compared in lower case: for a topic named Happy, "happy" and "happys" both score,
     * and "Happy" from the recognizer has already become "happy".
     */
    public void getAnswer(String AnswerString) {

        String dataAnsw2 = dataAnsw + "s";

        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {

            score++;
            correct.setText(": " + score);

            // Any earlier sound is stopped and released before a new player is created, so only
            // one MediaPlayer is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            // MediaPlayer.create returns a prepared player, so start can follow directly.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid was already advanced when the current picture was shown, so equality means the
            // answered picture was the last: with qNum at 22, the 22nd answer ends the round.
            if (qid == qNum) {
                result();
            }
            ;


            // Otherwise the question view fades out and, 200 ms later, the next picture is loaded
            // and faded in. The speak button stays disabled for that gap, so a second answer
            // cannot be scored against the old picture.
            if (qid < qNum) {
                // Create a Handler and specify the listener for events
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                speak.setEnabled(false);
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


        } else {

            // A wrong answer runs three timed steps on the main thread: the error sound now, the
            // correct pronunciation at 800 ms, and the move to the next picture or to the result
            // at 2000 ms.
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

            // Create a Handler and specify the listener for events
            Handler anim1 = new Handler();

            // Play the correct pronunciation after the wrong-answer sound
            anim1.postDelayed(new Runnable() {
                public void run() {
                    if (isDestroyed()) return;

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // The sound id is read when this runs, 800 ms after the answer; the next
                    // picture is not loaded until 2000 ms, so it is still the word that was just
                    // missed.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 400 * 2);

            // Disabled at once, so no answer is taken while the pronunciation plays; it is enabled
            // again only when the next picture appears, and stays off if the round ends.
            speak.setEnabled(false);
            Handler anim3 = new Handler();

            anim3.postDelayed(new Runnable() {
                public void run() {

                    // Same end-of-round test as in the correct branch, deferred so the
                    // pronunciation has time to finish first.
                    if (qid == qNum) {
                        result();
                    }
                    ;
                    if (qid < qNum) {
                        // The view is looked up here rather than captured earlier, because it
                        // belongs to the quiz layout that is still shown at this point.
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

    ;

    //===================== onBackPressed =======================

    @Override
    public void onBackPressed() {
        // Back does not leave directly: super is not called, so the activity finishes only through
        // the yes button of this dialog.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        //Dialog
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        //Set Content
        exitDialog.setContentView(ExitDialogView);

        final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing endlessly while the dialog is open.
        ScaleAnimation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        //TYPEFACE
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        //OnClick on Button
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        //Leave the quiz
                        finish();
                        // Uses the same slide transition as leaving from the result screen.
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        //Dismiss
                        exitDialog.dismiss();

                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });

        //Show Dialog
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    ;
    //===========================================================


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
