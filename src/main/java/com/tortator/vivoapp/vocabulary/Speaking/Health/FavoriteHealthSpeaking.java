/*
 * Runs a spoken vocabulary quiz over the words the user has marked as favorites in five health
 * word groups. setData reads each group's favorite flags from SharedPreferences, gathers the
 * marked words into parallel lists, and shuffles a separate copy of their images to set the
 * question order. setQuestionView shows the next image and records the expected word and its
 * sound. The mic button launches the platform speech recognizer, whose first result comes back
 * through onActivityResult to getAnswer. getAnswer updates the counters, plays feedback, and after
 * a delay either shows the next question or, once qid reaches qNum, swaps to the result layout,
 * where animation picks a rating from score.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Health;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildDentist;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHospital;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHygienVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildInjuries;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildOptician;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields, so a fresh run needs a fresh instance; the again button
 * in result relies on this by starting a new FavoriteHealthSpeaking and finishing this one.
 */
public class FavoriteHealthSpeaking extends Activity {
    /**
     * Request code passed to startActivityForResult and checked in onActivityResult to recognise
     * the speech recognizer's reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Count of correct answers; together with frL it selects the rating shown by animation.
     */
    int score = 0;
    /**
     * Index into image of the next question to show. setQuestionView increments it after showing,
     * so it equals the number of questions shown so far, and qid == qNum means the last one is on
     * screen.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown live in wrong and again on the result screen.
     */
    int fals = 0;
    TextView correct, wrong;
    ImageButton speak;

    TextView info;
    String spokenText;
    ImageView txtQuestion;
    ImageView correctround, falseround;


    /**
     * answerImage, answerButton, answerSound and answerTran are parallel arrays: index i of each
     * describes the same favorite word, in the order setData collected the words.
     */
    public int[] answerImage;
    public String[] answerButton;
    public String answer;
    public int[] answerSound;
    public String[] answerTran;
    public List<String> tranList;
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    /**
     * Holds the same image ids as answerImage, but shuffled; it fixes the order of the questions,
     * and setQuestionView maps each id back to its word by searching answerImage.
     */
    public int[] image;

    /**
     * The single MediaPlayer in use; every new sound releases the previous player first, so at
     * most one is held.
     */
    MediaPlayer player;

    String topic = "Health";
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Number of favorite words, and so the number of questions in one run.
     */
    int qNum;
    /**
     * One fifth of qNum, rounded down by integer division; the rating bands in animation are
     * multiples of it.
     */
    int frL;

    /**
     * Sound resource of the word currently asked, replayed after a wrong answer.
     */
    int sound;
    int[] pizzaImages;
    /**
     * Expected English word for the current image, compared against the recognized speech.
     */
    String dataAnsw;


    /**
     * Must run before setQuestionView, since it fills every list and array that method reads. Each
     * of the five groups is handled the same way: first its stored flags are read, then its
     * flagged words are collected.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();

        // Each group keeps its flags in its own preferences file, keyed array_0, array_1 and so on
        // by position in that group's topics array. A missing key reads as 0, so a word counts as
        // a favorite only if 1 was stored. The flags are written into the shared static topics
        // objects, so anything else reading those objects sees the same values.
        SharedPreferences sps = getSharedPreferences("BuildDentist", MODE_PRIVATE);
        for (int i = 0, size = BuildDentist.topics.length; i < size; i++) {
            int l = sps.getInt("array_" + i, 0);
            BuildDentist.topics[i].setFav(l);
        }
        // Words are appended in group order, and the four lists grow together, so one index refers
        // to the same word in each list.
        for (int l = 0; l < BuildDentist.topics.length; l++) {
            if (BuildDentist.topics[l].getFav() == 1) {
                imageList.add(BuildDentist.topics[l].getImageResourceId());
                soundList.add(BuildDentist.topics[l].getSound());
                tranList.add(BuildDentist.topics[l].getTrans());
                engList.add(BuildDentist.topics[l].getName());
            }
        }
        SharedPreferences sps1 = getSharedPreferences("BuildHospital", MODE_PRIVATE);
        for (int i = 0, size = BuildHospital.topics.length; i < size; i++) {
            int l = sps1.getInt("array_" + i, 0);
            BuildHospital.topics[i].setFav(l);
        }
        for (int l = 0; l < BuildHospital.topics.length; l++) {
            if (BuildHospital.topics[l].getFav() == 1) {
                imageList.add(BuildHospital.topics[l].getImageResourceId());
                soundList.add(BuildHospital.topics[l].getSound());
                tranList.add(BuildHospital.topics[l].getTrans());
                engList.add(BuildHospital.topics[l].getName());
            }
        }

        SharedPreferences sps2 = getSharedPreferences("BuildHygienVerbs", MODE_PRIVATE);
        for (int i = 0, size = BuildHygienVerbs.topics.length; i < size; i++) {
            int l = sps2.getInt("array_" + i, 0);
            BuildHygienVerbs.topics[i].setFav(l);
        }
        for (int l = 0; l < BuildHygienVerbs.topics.length; l++) {
            if (BuildHygienVerbs.topics[l].getFav() == 1) {
                imageList.add(BuildHygienVerbs.topics[l].getImageResourceId());
                soundList.add(BuildHygienVerbs.topics[l].getSound());
                tranList.add(BuildHygienVerbs.topics[l].getTrans());
                engList.add(BuildHygienVerbs.topics[l].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("BuildInjuries", MODE_PRIVATE);
        for (int i = 0, size = BuildInjuries.topics.length; i < size; i++) {
            int l = sps3.getInt("array_" + i, 0);
            BuildInjuries.topics[i].setFav(l);
        }
        for (int l = 0; l < BuildInjuries.topics.length; l++) {
            if (BuildInjuries.topics[l].getFav() == 1) {
                imageList.add(BuildInjuries.topics[l].getImageResourceId());
                soundList.add(BuildInjuries.topics[l].getSound());
                tranList.add(BuildInjuries.topics[l].getTrans());
                engList.add(BuildInjuries.topics[l].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("BuildOptician", MODE_PRIVATE);
        for (int i = 0, size = BuildOptician.topics.length; i < size; i++) {
            int l = sps4.getInt("array_" + i, 0);
            BuildOptician.topics[i].setFav(l);
        }
        for (int l = 0; l < BuildOptician.topics.length; l++) {
            if (BuildOptician.topics[l].getFav() == 1) {
                imageList.add(BuildOptician.topics[l].getImageResourceId());
                soundList.add(BuildOptician.topics[l].getSound());
                tranList.add(BuildOptician.topics[l].getTrans());
                engList.add(BuildOptician.topics[l].getName());
            }
        }

        // Example: 12 favorites give qNum 12 and frL 2.
        qNum = imageList.size();
        frL = qNum / 5;

        // atLeast only shows its dialog and returns, so the arrays below are still built from
        // whatever was collected.
        if (qNum < 5) {
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        // The lists are copied into arrays before the shuffle below; if this ran after it,
        // answerImage would no longer line up with answerButton, answerSound and answerTran.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }
        // Only imageList is shuffled. This gives a random question order while the parallel answer
        // arrays keep their collection order.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * When qid is past the end of image, the array access throws an index exception; onCreate
     * relies on this to detect an empty favorite list.
     */
    private void setQuestionView() {
        pizzaImages = new int[imageList.size()];

        // Linear search for the entry whose image matches the current question. If several entries
        // share one image resource, the last match sets sound and dataAnsw. Example: if image[0]
        // equals answerImage[3], the word and sound at index 3 become the expected answer.
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
                dataAnsw = answerButton[i];
            }
        }

        txtQuestion.setImageResource(image[qid]);
        // qid is advanced after display, so the next call shows the following image and getAnswer
        // can compare qid with qNum to detect the last question.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity; the quiz views are
     * gone, and the font must be applied again to the new view tree.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) ((ViewGroup) this.findViewById(android.R.id.content)).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        // animation writes into the result views looked up just above, so it must come after them.
        animation();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one resets score, fals and qid to
                // zero.
                Intent intent = new Intent(FavoriteHealthSpeaking.this, FavoriteHealthSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the health speaking topic screen as a new activity, rather than only
                // finishing this one.
                Intent intent = new Intent(FavoriteHealthSpeaking.this, ActivityHealthSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_health);

        // The font is applied to the whole root view tree, after the layout is set so that every
        // view exists.
        ViewGroup mContaner = (ViewGroup) ((ViewGroup) this.findViewById(android.R.id.content)).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // An int stored under pref in the request preferences file controls the banner: when it
        // equals 77 the ad view is removed from the layout, otherwise an ad is requested.
        SharedPreferences sharedPreferences = getSharedPreferences("request", MODE_PRIVATE);
        int myInt = sharedPreferences.getInt("pref", 0);

        if (myInt == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = findViewById(R.id.ImageView0);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        speak = findViewById(R.id.speak);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        info = findViewById(R.id.info_text);

        // Must come after txtQuestion is looked up and before setQuestionView, which reads image
        // and the answer arrays that this call builds.
        setData();

        // An empty favorite list makes setQuestionView index past the end of image; the exception
        // is caught here and the blocking dialog is shown instead.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }


    /**
     * Asks any installed speech recognizer for US English text; the reply arrives later in
     * onActivityResult, not in this method.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException anfe) {
            LayoutInflater inflater = LayoutInflater.from(this);
            final View ExitDialogView = inflater.inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView bar = ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            // The window is styled after show(): the transparent background lets the inflated
            // layout's own shape show, and the width fills the screen.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful reply to SPEECH_REQUEST_CODE is scored; a cancelled recognition leaves
        // the question and the counters unchanged.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Takes the first recognized phrase and lower-cases it, because getAnswer compares it
            // against lower-cased expected words. Example: a result of "Tooth" becomes "tooth".
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Expects AnswerString already lower-cased. It scores the answer, plays feedback, and
     * schedules either the next question or the result screen. On both paths speak is disabled
     * until the next question is shown, so a second answer can't be scored against the same word.
     */
    public void getAnswer(String AnswerString) {

        // the plural form of the word is accepted as well
        String dataAnsw2 = dataAnsw + "s";

        // The whole phrase must match exactly, so extra words make an answer wrong. Example: an
        // expected "pill" accepts "pill" or "pills", but not "a pill".
        if (!dataAnsw.toLowerCase().equals(AnswerString) && !dataAnsw2.toLowerCase().equals(AnswerString)) {
            fals++;
            wrong.setText(": " + fals);

            // Releases the previous player before another is created, so only one is held.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(this.getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            Handler anim1 = new Handler();
            // After 800 ms, which leaves the wrong-answer sound time to play, the correct word is
            // played. The isDestroyed check keeps this from creating a player once the screen is
            // gone.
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

            // Disabled straight away on a wrong answer, because the move to the next question
            // waits 2000 ms.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // qid == qNum means the question just answered was the last, so the result
                    // screen is shown; otherwise the next question follows.
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        // The first flash animation runs on the old question; 200 ms later the
                        // view is refilled and the second flash runs on the new one.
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
        } else {
            // A correct answer moves on without the 2000 ms wait and without replaying the word.
            score++;
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(this.getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // Example with qNum 5: after the fifth question setQuestionView left qid at 5, so this
            // answer ends the run.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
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
        }
    }

    /**
     * Picks one of five ratings from score, using bands of width frL: up to frL, up to 2×frL, up
     * to 3×frL, up to 4×frL, and above. The bands don't overlap and together cover every score
     * from zero up, so exactly one branch runs. Example with qNum 12 and frL 2: scores 0–2, 3–4,
     * 5–6, 7–8, and 9 or more fall in successive bands.
     */
    private void animation() {
        // Duration of each frame in milliseconds; each face has 11 frames, so one loop lasts 770
        // ms.
        int bad = 70;
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010), bad);
            // setOneShot(false) loops the frames for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (frL < score && score <= frL * 2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), bad);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (frL * 2 < score && score <= frL * 3) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010), bad);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (frL * 3 < score && score <= frL * 4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), bad);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Covers scores above 4×frL. When qNum is under 5, frL is 0, so any score above zero lands
        // here and a score of zero lands in the first band.
        if (frL * 4 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009), bad);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010), bad);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * The dialog is not cancelable, so back or an outside tap cannot close it; its only button
     * finishes the activity.
     */
    private void atLeast() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View ExitDialogView = inflater.inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavoriteHealthSpeaking.this.finish();
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full size and 1.2× around its centre, 500 ms each way,
        // repeating until the dialog goes.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView exit = ExitDialogView.findViewById(R.id.doyou);
        exit.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FavoriteHealthSpeaking.this.finish();
                // The transition is set right after finish so that it applies to this exit.
                FavoriteHealthSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
