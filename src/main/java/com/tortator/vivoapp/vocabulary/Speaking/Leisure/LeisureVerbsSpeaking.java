/*
 * Runs a spoken vocabulary quiz on leisure verbs. Each round shows a picture from
 * BuildLeisureVerbs.topics in shuffled order, the user taps the speak button, and the speech
 * recognizer's top result is compared with that picture's name. onCreate builds the order with
 * setData and shows the first picture with setQuestionView, which also advances qid. Each
 * recognized answer then flows through onActivityResult into getAnswer, which updates the
 * counters, plays feedback sounds and, after short Handler delays, shows the next picture. When
 * qid reaches qNum, result() swaps in the result layout, stores the percentage in shared
 * preferences and offers a restart or a return to the topic list; the single MediaPlayer field is
 * shared by every sound path.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Leisure;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildLeisureVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LeisureVerbsSpeaking extends Activity {

    /**
     * The ImageView that displays the current question's picture, filled by setQuestionView.
     */
    ImageView txtQuestion;
    ImageView correctround, falseround, imageResult;
    ImageButton speak;
    TextView info, correct, wrong, textResult, scoreResult, scoreResultwrong;
    public List<Integer> imageList;
    /**
     * Only its length is read in setQuestionView, and that length is always the number of topics.
     */
    int[] pizzaImages;
    /**
     * Shuffled image resource IDs in question order; after setQuestionView runs, image[qid - 1] is
     * the picture on screen.
     */
    public int [] image;
    public String answer;
    /**
     * Shared by the right, wrong and pronunciation sounds; every path releases the previous player
     * before creating a new one, so at most one is held at a time.
     */
    MediaPlayer player;
    Button again, toTopics;
    /**
     * Correct answers; only ever incremented, so the result bands in animation() never see a
     * negative value.
     */
    int score = 0;
    /**
     * Count of pictures shown so far, which is also the next index into image; it is 1 after the
     * first question appears.
     */
    int qid  = 0;
    /**
     * Wrong answers, shown live in the wrong TextView and on the result screen.
     */
    int fals = 0;
    /**
     * Questions per run: getAnswer ends the quiz when qid equals it, and result() divides by it to
     * get the percentage.
     */
    int qNum = 20;
    /**
     * Raw resource ID of the current word's pronunciation, replayed after a wrong answer.
     */
    int sound;
    /**
     * Lets onActivityResult recognise the recognizer's reply among other activity results.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * dataAnsw is the expected name for the picture on screen; spokenText is the recognizer's
     * lower-cased top result.
     */
    String dataAnsw, spokenText;
    /**
     * Preferences file and key under which result() overwrites the percentage at the end of every
     * finished run.
     */
    String mainkey = "leisure7", key = "LV_score";

    /**
     * Collects every topic's image resource ID, shuffles them so each launch asks in a new order,
     * and copies them into the int array that setQuestionView indexes by qid.
     */
    private void setData() {

        imageList = new ArrayList<>();
        for (int i = 0; i < BuildLeisureVerbs.topics.length; i++) {
            imageList.add(BuildLeisureVerbs.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Looks up the topic whose image matches image[qid], records its sound and name as the
     * expected answer, shows the picture and then advances qid. The scan checks every topic, so if
     * two topics shared an image the last match would set the answer. It must run after setData,
     * because image is read here.
     */
    private void setQuestionView(){
        pizzaImages = new int [BuildLeisureVerbs.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildLeisureVerbs.topics[i].getImageResourceId();
            if (image[qid]==imageD) {
                sound = BuildLeisureVerbs.topics[i].getSound();
                dataAnsw = BuildLeisureVerbs.topics[i].getName();
            }
        }
        // Display happens before the increment, so the first call shows image[0] and leaves qid at
        // 1.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }
    /**
     * Replaces the quiz layout with the result layout, so the quiz views found in onCreate are no
     * longer on screen. The views on the new layout are looked up again, and the font is applied
     * again to the new view tree.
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

        // animation() writes into the result views, so it must follow the findViewById calls
        // above.
        animation();

        // Integer division truncates: 13 correct out of 20 gives 1300 / 20 = 65, and 7 correct
        // gives 35.
        int percent = score * 100 / qNum;

        // commit() writes synchronously before the buttons become usable, and each finished run
        // replaces the previously stored percentage.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Starts a fresh instance of this activity, which reshuffles and resets every counter,
        // then finishes the current one.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeisureVerbsSpeaking.this, LeisureVerbsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Leaves for the leisure speaking topic list and finishes this screen, so back navigation
        // will not return to the results.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeisureVerbsSpeaking.this, ActivityLeisureSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks a message and a looping face animation from the raw correct count, not from the
     * percentage. The bands are 0–5, 6–10, 11–14, 15–17 and 18 or more; for example, 12 correct
     * falls in the 10 < score ≤ 14 band. The bands do not overlap, so exactly one branch runs.
     */
    private void animation () {
        if (score >= 0 && score <= 5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            // Eleven frames at 70 ms each give a 770 ms cycle, repeated because setOneShot(false)
            // makes it loop.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010),70);
            frameAnimation.setOneShot(false);
            // The animation is set as the view's background and started explicitly; without
            // start() only the first frame would show.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5 < score && score <= 10){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (10 < score && score <= 14){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (14 < score && score <= 17){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (17 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the quiz layout and applies the bundled font to every view under the root
        // before any view is looked up.
        setContentView(R.layout.speak_test_leisure);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // If the int stored under "pref" in the "request" preferences equals 77, the banner is
        // hidden; otherwise the ad request is loaded into it.
        SharedPreferences adSp = getSharedPreferences("request", MODE_PRIVATE);
        int isBought = adSp.getInt("pref",0);
        if(isBought==77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView)findViewById(R.id.ImageView0);

        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        speak = (ImageButton) findViewById(R.id.speak);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        info = (TextView) findViewById(R.id.info_text);

        // setData must come first, because setQuestionView indexes into the array it builds.
        setData();
        setQuestionView();

        // Each tap starts one recognition round, and the reply arrives in onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }
    /**
     * Asks the platform speech recognizer for US English input. If no installed activity handles
     * the intent, startActivityForResult throws ActivityNotFoundException, and a dialog is shown
     * instead.
     */
    private void displaySpeechRecognizer() {
        try{
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch(ActivityNotFoundException anfe) {
            // The fallback dialog offers to open a store page for the recognizer app, or to
            // dismiss.
            View ExitDialogView = LayoutInflater.from(LeisureVerbsSpeaking.this).inflate(R.layout.speech_download, null);
            final  Dialog exitDialog = new Dialog(LeisureVerbsSpeaking.this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a view intent for the store page of the package named in
                    // appPackageName, then closes the dialog.
                    final String appPackageName ="com.google.android.googlequicksearchbox";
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

            // The window is only adjusted after show(): its background is made transparent so the
            // layout's own shape shows, and it is stretched to full width.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed recognition is ignored, so the same question stays on screen and can
        // be tried again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first, most likely hypothesis is judged. It is lower-cased because
            // getAnswer compares against lower-cased names.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Judges one spoken answer against the current name. The match is exact after lower-casing,
     * and the name with a trailing "s" is also accepted: for a name "Swim", only "swim" or "swims"
     * count, while "to swim" is wrong. A correct answer moves on after a 200 ms fade. A wrong one
     * plays the error sound, replays the word at 800 ms and moves on at 2000 ms.
     */
    public void getAnswer(String AnswerString) {

        String dataAnsw2 = dataAnsw + "s";

        if (dataAnsw.toLowerCase().equals(AnswerString)||dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": "+score);

            // The previous player is released before a new one is created, so quick successive
            // answers do not pile up undisposed players.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already counts the question just answered, so equality means the last question
            // was answered, and the result screen replaces the quiz.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // The button stays off until the next picture is in place, so a second answer
                // cannot be scored against the same question.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // After the 200 ms fade-out, the next question is loaded, the prompt is reset and
                // the view fades back in.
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
        else {
            // The wrong counter is shown at once; the same per-question flow then continues with
            // longer delays.
            fals++;
            wrong.setText(": "+fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(SCALE);

            Handler anim1 = new Handler();
            // The word's pronunciation plays 800 ms later, after the error sound. sound is still
            // the current question's value then, because the next question is only loaded after
            // 2000 ms.
            anim1.postDelayed(new Runnable() {
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(),sound);
                    player.start();
                }
            }, 800);

            // Disabled for the whole 2 s feedback period and re-enabled only once the next
            // question is shown.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // The same end-or-advance step as a correct answer, run 2000 ms later so the
            // pronunciation can be heard first.
            anim3.postDelayed(new Runnable() {
                public void run() {

                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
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
                }
            },2000);

        }

    }
    /**
     * Back does not leave at once; it opens a confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(LeisureVerbsSpeaking.this).inflate(R.layout.exit_quiz, null);
        final  Dialog exitDialog = new Dialog(LeisureVerbsSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark image between 100% and 120% around its centre, with each 500 ms
        // pass reversing and repeating forever.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Finishing here skips result(), so leaving mid-quiz stores no percentage.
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

        // As in the recognizer dialog, the window is adjusted after show() to a transparent
        // background and full width.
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
