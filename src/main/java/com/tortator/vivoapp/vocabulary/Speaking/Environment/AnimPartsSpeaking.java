/*
 * Runs a spoken vocabulary quiz: each round shows a picture from the BuildAnimParts topic table,
 * the learner says its name through the platform speech recognizer, and the spoken text is
 * compared with that topic's name. onCreate shuffles the pictures with setData and shows the first
 * one with setQuestionView. The speak button launches recognition, onActivityResult passes the top
 * result to getAnswer, and getAnswer updates the counters, plays feedback and schedules the next
 * question with Handler delays. The fields qid, score, fals, sound and dataAnsw are shared state
 * that setQuestionView and getAnswer must keep in step. After qNum questions, result() swaps in
 * the result layout, grades the score and stores it as a percentage in shared preferences.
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildAnimParts;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnimPartsSpeaking extends Activity{

    /**
     * Request code passed to startActivityForResult; onActivityResult only handles results that
     * carry this code together with RESULT_OK.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    ImageButton speak;
    TextView info, correct, wrong;
    String spokenText;
    ImageView txtQuestion, correctround, falseround;

    /**
     * score counts correct answers and fals wrong ones. qid is the number of questions shown so
     * far, and therefore the index of the next picture in image. sound holds the raw resource id
     * of the current word's audio.
     */
    int score = 0, qid = 0, sound, fals = 0;
    /**
     * Number of questions per round and the divisor for the stored percentage. image must hold at
     * least this many entries, since setQuestionView reads image[qid] for qid up to qNum - 1.
     */
    int qNum = 20;


    public List<Integer> imageList;
    public int[] image;
    TextView textResult, scoreResult, scoreResultwrong;
    Button again, toTopics;
    /**
     * Name of the topic whose picture is on screen; setQuestionView sets it and getAnswer compares
     * the spoken text against it.
     */
    String dataAnsw;
    ImageView imageResult;
    public String answer;
    /**
     * At most one MediaPlayer is held at a time, because every place that creates one first resets
     * and releases the previous instance.
     */
    MediaPlayer player;
    int[] pizzaImages;
    /**
     * Preference file and key under which result() stores the percentage; each finished round
     * overwrites the previous value.
     */
    String mainkey = "environment7", key = "AP_score";

    /**
     * Builds the question order. It collects the image resource id of every topic, shuffles them,
     * and copies them into the int array image so that questions can be read by index. It is
     * called once per activity instance, so each new round starts from a new order.
     */
    private void setData() {


        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildAnimParts.topics.length; i++) {
            imageList.add(BuildAnimParts.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i=0; i<image.length; i++) {
            image[i] = imageList.get(i);
        }


    }

    /**
     * Shows the picture at image[qid], then advances qid, so after the call qid equals the number
     * of questions shown. The topic loop finds the entry with the same image id and copies its
     * sound and name into the shared fields. If two topics shared an image id, the later one would
     * win; if none matches, the previous question's values remain.
     */
    private void setQuestionView() {

        // Only the length of this array is used, as the loop bound over the topic table.
        pizzaImages = new int[BuildAnimParts.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildAnimParts.topics[i].getImageResourceId();

            if ((image[qid] == imageD)) {
                sound = BuildAnimParts.topics[i].getSound();
                dataAnsw = BuildAnimParts.topics[i].getName();
            }
        }

        txtQuestion.setImageResource(image[qid]);
        // Incrementing after display is what lets getAnswer test qid == qNum to detect that the
        // question just answered was the last.
        qid++;

    }
    /**
     * Replaces the quiz layout with the result layout, so every view it uses must be looked up
     * again. The quiz view fields still point to the detached views.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // CHANGE FONT
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation() reads the result views found just above, so it must run after those
        // findViewById calls.
        animation();

        // Integer percentage of qNum. For example, 13 correct out of 20 gives 13 * 100 / 20 = 65.
        // The division truncates, so 1 correct gives 5.
        int percent = score * 100 / qNum;


        // Save user score to shared preferences
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before returning, so the value is stored before either
        // button can start another screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one gives a fresh round: setData
                // reshuffles the pictures and all counters start at zero.
                Intent intent = new Intent(AnimPartsSpeaking.this, AnimPartsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AnimPartsSpeaking.this, ActivityEnvironmentSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }
    /**
     * Picks one of five grades from score, sets the summary text, and loops an 11-frame animation
     * at 70 ms per frame as the background of imageResult. The ranges 0-4, 5-8, 9-12, 13-16 and 17
     * and above do not overlap, so exactly one branch runs for any non-negative score. For
     * instance, 10 correct falls into the 8 < score <= 12 branch.
     */
    private void animation(){

        if (score>=0 && score<= 4){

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
            // false makes the frames repeat for as long as the view is shown, instead of stopping
            // on the last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (4<score && score<=8){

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

        if (8<score && score<= 12){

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

        if (12<score && score<=16){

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

        if (16<score){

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
        // Quiz layout; every view looked up below in onCreate belongs to it.
        setContentView(R.layout.speak_test_environment);

        // CHANGE FONT
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        // Passes the root of the view tree and the bundled bold typeface to Parameters.setAppFont;
        // result() repeats this after swapping layouts.
        Parameters.setAppFont(mContaner, bariol);

        // ADMOB
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the integer stored under pref in the request preference file equals 77, the banner
        // is hidden and no ad is requested. Any other value, including the default 0 when nothing
        // is stored, loads an ad.
        SharedPreferences ss = getSharedPreferences("request", MODE_PRIVATE);
        int chack = ss.getInt("pref", 0);
        if (chack == 77) {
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

        // setData must run before setQuestionView, which indexes into the image array that setData
        // builds.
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
     * Launches the platform speech recognizer for US English; its answer arrives asynchronously in
     * onActivityResult. When no installed activity can handle the recognize-speech intent,
     * startActivityForResult throws ActivityNotFoundException and a dialog is shown instead.
     */
    private void displaySpeechRecognizer() {

        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                    "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException e) {


            LayoutInflater inflater = LayoutInflater.from(this);
            View ExitDialogView = inflater.inflate(R.layout.speech_download, null);

            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes, no;
            yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);

            no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            // Yes button: open the store page of the speech recognition app
            ExitDialogView.findViewById(R.id.btn_yes)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final String appPackageName = "com.google.android.googlequicksearchbox";
                            // Opens the store details page for the package named above through an
                            // ACTION_VIEW intent, then closes the dialog.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            exitDialog.dismiss();
                        }
                    });

            // No button
            ExitDialogView.findViewById(R.id.btn_no)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitDialog.dismiss();
                        }
                    });

            exitDialog.show();

            // The window is adjusted after show(). The transparent background lets the layout's
            // own shape show through, and the width is stretched to the screen while the height
            // follows the content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed recognition, or a result for another request code, falls through
        // without touching the quiz state.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first recognizer result is checked, since the recognizer lists its best
            // match first. It is lowercased so it can be compared with the lowercased topic name.
            spokenText = results.get(0);
            spokenText = spokenText.toLowerCase();
            info.setText(spokenText);

            //CHECK ANSWERS
            getAnswer(spokenText);

        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Grades one spoken answer against dataAnsw, the name of the picture on screen. A match plays
     * a sound and moves on after 200 ms. A miss counts as wrong, plays the word's own audio after
     * 800 ms and moves on after 2000 ms, giving the learner time to hear it. Either way, once qid
     * reaches qNum the result screen replaces the quiz.
     */
    public void getAnswer(String AnswerString) {

        // A plural form is also accepted: for a name such as Tail, both tail and tails match. Both
        // sides are lowercased because onActivityResult lowercases the spoken text.
        String dataAnsw2 = dataAnsw+"s";

        if ((dataAnsw.toLowerCase()).equals(AnswerString) || (dataAnsw2.toLowerCase()).equals(AnswerString)) {
            score = score + 1;
            correct.setText(": " + score);

            // Releasing the previous player before creating another keeps only one native player
            // alive and stops any sound still playing.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);


            // qid already counts the question just answered, so equality means it was the last
            // one.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {

                final View qView = findViewById(R.id.question_view);

                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());

                qView.startAnimation(FdSc1);

                // The button stays disabled until the next picture is in place, so a new
                // recognition cannot grade the old question during the transition.
                speak.setEnabled(false);
                //Set Next answers in view
                Handler anim2 = new Handler();
                // The 200 ms delay lets the flash-out animation run before the picture changes and
                // the flash-in animation starts.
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

            fals = fals + 1;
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


            // Play the correct answer after a short delay

            Handler anim1 = new Handler();
            // This runs while sound still belongs to the missed question, because setQuestionView
            // is not called until at least 2000 ms later.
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

            // Disabled right away on a miss, so no further answer is graded during the 2000 ms
            // wait plus the 200 ms transition.
            speak.setEnabled(false);
            Handler anim3 = new Handler();

            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {


                    // Same last-question test as the correct path, but run only after the word has
                    // had time to play. For example, a miss on question 20 shows the result screen
                    // about 2 seconds later.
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
     * Back does not close the quiz directly. super is not called, so the activity only finishes
     * when Yes is chosen in this confirmation dialog.
     */
    @Override
    public void onBackPressed() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        Animation scale;
        // Scales the question mark from 100% to 120% about its own centre over 500 ms and back
        // again. It repeats without end, so the mark pulses while the dialog is open.
        scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        AccelerateDecelerateInterpolator lin = new AccelerateDecelerateInterpolator();
        scale.setInterpolator(lin);
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");


        TextView tx = (TextView) ExitDialogView.findViewById(R.id.doyou);
        tx.setTypeface(bariol);

        Button yes, no;
        yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // EXIT: Yes button
        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // finish ends the quiz without saving a score, since only result() writes
                        // to the preferences.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();

                    }
                });

        // EXIT: No button
        ExitDialogView.findViewById(R.id.btn_no)
                .setOnClickListener(new View.OnClickListener() {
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
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
