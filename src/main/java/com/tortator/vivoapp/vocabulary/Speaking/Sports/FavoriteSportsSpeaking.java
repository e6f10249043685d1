/*
 * Runs a spoken vocabulary quiz over the sports words the user has marked as favorites. setData
 * gathers the marked words from twelve word classes into index-aligned arrays and a shuffled image
 * order, and setQuestionView shows one image per call and advances qid. The speech recognizer's
 * reply reaches getAnswer through onActivityResult; getAnswer scores it, plays feedback and
 * schedules the next question. When qid reaches qNum, the same activity swaps to the result
 * layout, where animation picks one of five grades from score. Fewer than five favorites brings up
 * a dialog whose only button closes the screen.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Sports;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildAmericanFootball;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildBaseball;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildBasketball;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildFitness;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildGolf;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildGymnastics;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildHockey;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSkiing;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSoccer;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSportVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildTennis;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildVoleyball;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteSportsSpeaking extends Activity {
    /**
     * setData fills engList, tranList, imageList and soundList in step, so index i of each
     * describes the same favorite word; only imageList is shuffled later.
     */
    public List<String> engList;
    public List<String> tranList;
    public List<Integer> imageList;
    public List<Integer> soundList;
    /**
     * answerButton, answerTran, answerImage and answerSound are copied from the lists before the
     * shuffle, so they keep the unshuffled order and stay aligned with one another.
     */
    public String[] answerButton;
    public String[] answerTran;
    public String answer;
    /**
     * image holds the shuffled image ids in question order. image[qid] is the next picture to
     * show, and setQuestionView maps it back to its word by searching answerImage.
     */
    public int[] image;
    public int[] answerImage;
    public int[] answerSound;
    ImageView txtQuestion;
    ImageButton speak;
    MediaPlayer player;
    /**
     * sound and dataAnsw describe the question on screen. setQuestionView sets them and getAnswer
     * reads them, including for the delayed replay of the word after a wrong answer.
     */
    int sound;
    String dataAnsw, spokenText;
    /**
     * score and fals count right and wrong answers; their sum is the number of answers given, and
     * both appear on the result screen.
     */
    int score = 0;
    /**
     * Total number of favorite words, and so of questions; setData sets it once.
     */
    int qNum;
    /**
     * Counts the questions already shown. setQuestionView increments it after displaying
     * image[qid], so qid == qNum right after an answer means that answer was the last one.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Width of one grade band on the result screen: qNum / 5 with integer division, so 12
     * favorites give 2 and 4 favorites give 0.
     */
    int frL;
    Button again, toTopics;
    ImageView correctround, falseround;
    TextView correct, wrong, info;
    TextView textResult;
    TextView scoreResult, scoreResultwrong;
    ImageView imageResult;
    /**
     * Inserted into the message of the minimum-favorites dialog.
     */
    String topic = "Sports";
    int[] pizzaImages;
    /**
     * Passed to startActivityForResult and checked in onActivityResult, so only the recognizer's
     * reply is handled.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    /**
     * Builds the question set from the favorites of twelve word classes. For each class it opens
     * the SharedPreferences file named after that class and copies the stored flag under "array_"
     * + index into the matching static topics entry through setFav. It then appends the image,
     * sound, translation and name of every entry whose flag is 1. Because setFav writes into those
     * shared static arrays, any other code that reads them afterwards sees the reloaded flags.
     */
    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();
        // An entry with no stored key is not a favorite, because getInt returns the default 0;
        // only a stored value of exactly 1 selects it.
        SharedPreferences sps = getSharedPreferences("BuildAmericanFootball", Context.MODE_PRIVATE);
        int size = BuildAmericanFootball.topics.length;
        for (int i = 0; i < size; i++) {
            BuildAmericanFootball.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // Words are appended in class order and, within a class, in array order; the answer*
        // arrays keep this order.
        for (int i = 0; i < BuildAmericanFootball.topics.length; i++) {
            if (BuildAmericanFootball.topics[i].getFav() == 1) {
                imageList.add(BuildAmericanFootball.topics[i].getImageResourceId());
                soundList.add(BuildAmericanFootball.topics[i].getSound());
                tranList.add(BuildAmericanFootball.topics[i].getTrans());
                engList.add(BuildAmericanFootball.topics[i].getName());
            }
        }
        // Each class repeats the same load-then-collect pair. The file name chosen here decides
        // which stored flags are read, and a name with no stored file gives an empty preference
        // set, so none of that class's words are selected.
        SharedPreferences sps2 = getSharedPreferences("BuildBaseball", Context.MODE_PRIVATE);
        int size2 = BuildBaseball.topics.length;
        for (int i = 0; i < size2; i++) {
            BuildBaseball.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBaseball.topics.length; i++) {
            if (BuildBaseball.topics[i].getFav() == 1) {
                imageList.add(BuildBaseball.topics[i].getImageResourceId());
                soundList.add(BuildBaseball.topics[i].getSound());
                tranList.add(BuildBaseball.topics[i].getTrans());
                engList.add(BuildBaseball.topics[i].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("BuildBasketball", Context.MODE_PRIVATE);
        int size3 = BuildBasketball.topics.length;
        for (int i = 0; i < size3; i++) {
            BuildBasketball.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBasketball.topics.length; i++) {
            if (BuildBasketball.topics[i].getFav() == 1) {
                imageList.add(BuildBasketball.topics[i].getImageResourceId());
                soundList.add(BuildBasketball.topics[i].getSound());
                tranList.add(BuildBasketball.topics[i].getTrans());
                engList.add(BuildBasketball.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("BuildFitness", Context.MODE_PRIVATE);
        int size4 = BuildFitness.topics.length;
        for (int i = 0; i < size4; i++) {
            BuildFitness.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildFitness.topics.length; i++) {
            if (BuildFitness.topics[i].getFav() == 1) {
                imageList.add(BuildFitness.topics[i].getImageResourceId());
                soundList.add(BuildFitness.topics[i].getSound());
                tranList.add(BuildFitness.topics[i].getTrans());
                engList.add(BuildFitness.topics[i].getName());
            }
        }
        SharedPreferences sps5 = getSharedPreferences("BuildGolf", Context.MODE_PRIVATE);
        int size5 = BuildGolf.topics.length;
        for (int i = 0; i < size5; i++) {
            BuildGolf.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildGolf.topics.length; i++) {
            if (BuildGolf.topics[i].getFav() == 1) {
                imageList.add(BuildGolf.topics[i].getImageResourceId());
                soundList.add(BuildGolf.topics[i].getSound());
                tranList.add(BuildGolf.topics[i].getTrans());
                engList.add(BuildGolf.topics[i].getName());
            }
        }
        SharedPreferences sps6 = getSharedPreferences("BuildGymnastics", Context.MODE_PRIVATE);
        int size6 = BuildGymnastics.topics.length;
        for (int i = 0; i < size6; i++) {
            BuildGymnastics.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildGymnastics.topics.length; i++) {
            if (BuildGymnastics.topics[i].getFav() == 1) {
                imageList.add(BuildGymnastics.topics[i].getImageResourceId());
                soundList.add(BuildGymnastics.topics[i].getSound());
                tranList.add(BuildGymnastics.topics[i].getTrans());
                engList.add(BuildGymnastics.topics[i].getName());
            }
        }
        SharedPreferences sps7 = getSharedPreferences("BuildHockey", Context.MODE_PRIVATE);
        int size7 = BuildHockey.topics.length;
        for (int i = 0; i < size7; i++) {
            BuildHockey.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHockey.topics.length; i++) {
            if (BuildHockey.topics[i].getFav() == 1) {
                imageList.add(BuildHockey.topics[i].getImageResourceId());
                soundList.add(BuildHockey.topics[i].getSound());
                tranList.add(BuildHockey.topics[i].getTrans());
                engList.add(BuildHockey.topics[i].getName());
            }
        }
        SharedPreferences sps8 = getSharedPreferences("BuildSkiing", Context.MODE_PRIVATE);
        int size8 = BuildSkiing.topics.length;
        for (int i = 0; i < size8; i++) {
            BuildSkiing.topics[i].setFav(sps8.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildSkiing.topics.length; i++) {
            if (BuildSkiing.topics[i].getFav() == 1) {
                imageList.add(BuildSkiing.topics[i].getImageResourceId());
                soundList.add(BuildSkiing.topics[i].getSound());
                tranList.add(BuildSkiing.topics[i].getTrans());
                engList.add(BuildSkiing.topics[i].getName());
            }
        }
        SharedPreferences sps9 = getSharedPreferences("BuildSoccer", Context.MODE_PRIVATE);
        int size9 = BuildSoccer.topics.length;
        for (int i = 0; i < size9; i++) {
            BuildSoccer.topics[i].setFav(sps9.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildSoccer.topics.length; i++) {
            if (BuildSoccer.topics[i].getFav() == 1) {
                imageList.add(BuildSoccer.topics[i].getImageResourceId());
                soundList.add(BuildSoccer.topics[i].getSound());
                tranList.add(BuildSoccer.topics[i].getTrans());
                engList.add(BuildSoccer.topics[i].getName());
            }
        }
        SharedPreferences sps10 = getSharedPreferences("BuildSportVerbs", Context.MODE_PRIVATE);
        int size10 = BuildSportVerbs.topics.length;
        for (int i = 0; i < size10; i++) {
            BuildSportVerbs.topics[i].setFav(sps10.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildSportVerbs.topics.length; i++) {
            if (BuildSportVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildSportVerbs.topics[i].getImageResourceId());
                soundList.add(BuildSportVerbs.topics[i].getSound());
                tranList.add(BuildSportVerbs.topics[i].getTrans());
                engList.add(BuildSportVerbs.topics[i].getName());
            }
        }
        SharedPreferences sps11 = getSharedPreferences("BuildTennis", Context.MODE_PRIVATE);
        int size11 = BuildTennis.topics.length;
        for (int i = 0; i < size11; i++) {
            BuildTennis.topics[i].setFav(sps11.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildTennis.topics.length; i++) {
            if (BuildTennis.topics[i].getFav() == 1) {
                imageList.add(BuildTennis.topics[i].getImageResourceId());
                soundList.add(BuildTennis.topics[i].getSound());
                tranList.add(BuildTennis.topics[i].getTrans());
                engList.add(BuildTennis.topics[i].getName());
            }
        }
        SharedPreferences sps12 = getSharedPreferences("BuildVoleyball", Context.MODE_PRIVATE);
        int size12 = BuildVoleyball.topics.length;
        for (int i = 0; i < size12; i++) {
            BuildVoleyball.topics[i].setFav(sps12.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildVoleyball.topics.length; i++) {
            if (BuildVoleyball.topics[i].getFav() == 1) {
                imageList.add(BuildVoleyball.topics[i].getImageResourceId());
                soundList.add(BuildVoleyball.topics[i].getSound());
                tranList.add(BuildVoleyball.topics[i].getTrans());
                engList.add(BuildVoleyball.topics[i].getName());
            }
        }
        // qNum counts every collected favorite, and frL is derived from it, so the grade bands
        // scale with how many words were marked rather than with a fixed total.
        qNum = imageList.size();
        frL = qNum / 5;
        // With fewer than five favorites the blocking dialog opens, but setData still finishes
        // building the arrays. If there is at least one favorite, onCreate then shows the first
        // question behind the dialog.
        if (qNum < 5) {
            atLeast();
        }
        // The arrays must be copied before the shuffle below. Shuffling first would pair shuffled
        // images with unshuffled names, sounds and translations, and setQuestionView would then
        // find the wrong word for an image.
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }
        // Only imageList is reordered, so the questions come in random order while the answer
        // arrays stay aligned. Each new instance reshuffles, so a restarted quiz asks in a new
        // order.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Scans answerImage for the id at image[qid] and takes the word and sound at that same index.
     * The loop does not stop at the first match, so if two favorites share an image id the later
     * one in unshuffled order wins. It then displays the image and advances qid. If image is
     * empty, image[qid] throws ArrayIndexOutOfBoundsException, which onCreate catches as an
     * IndexOutOfBoundsException.
     */
    private void setQuestionView() {
        pizzaImages = new int[imageList.size()];
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
                dataAnsw = answerButton[i];

            }
        }
        txtQuestion.setImageResource(image[qid]);
        // After this increment qid no longer points at the question on screen; getAnswer compares
        // it with qNum to tell whether that question was the last.
        qid++;
    }

    /**
     * Swaps this activity's content to the result layout instead of starting a new screen, so the
     * quiz views found in onCreate leave the screen. The font step runs again because
     * setContentView inflated a fresh view tree. Then animation fills in the grade before the two
     * buttons are wired.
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
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starting a new instance and finishing this one resets every counter and
                // reshuffles the favorites, since all quiz state lives in instance fields.
                Intent intent = new Intent(FavoriteSportsSpeaking.this, FavoriteSportsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to ActivitySportsSpeaking and closes the quiz, using the same transition
                // pair as the back-confirmation dialog.
                Intent intent = new Intent(FavoriteSportsSpeaking.this, ActivitySportsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_sport);
        // Passes the window's root view and the Bariol typeface from assets to
        // Parameters.setAppFont; result does the same for its own layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The ads SDK is initialized before the AdView is asked to load a request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden when the integer stored under "pref" in the "request" preference
        // file equals 77. Any other value loads a banner, including the default 0 when nothing is
        // stored.
        int afterPurchase = getSharedPreferences("request", Context.MODE_PRIVATE).getInt("pref", 0);
        if (afterPurchase == 77) {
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
        // setData must come before setQuestionView, which reads the image and answer arrays it
        // builds; setQuestionView also needs txtQuestion, found just above.
        setData();

        // With no favorites at all, the first question cannot be shown; the exception is caught
        // here and the minimum-favorites dialog opens instead.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }
        // Each tap only launches the recognizer; the spoken answer arrives later through
        // onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Asks the system speech recognizer for input, tagging the reply with SPEECH_REQUEST_CODE. If
     * no installed activity handles the intent, startActivityForResult throws
     * ActivityNotFoundException, and a dialog offers to open a store page for a recognizer app
     * instead.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Requests US English recognition, whatever the device's own locale.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            View ExitDialogView = LayoutInflater.from(this)
                    .inflate(R.layout.speech_download, null);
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
                    // Yes opens the store listing for the package in appPackageName with an
                    // ACTION_VIEW intent and then closes the dialog; No only closes it.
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
            // The window background is made transparent, the width matches the parent and the
            // height wraps the content, so the inflated layout sets the dialog's visible shape.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // A reply with another request code, or a cancelled or failed recognition, goes straight
        // to the superclass. The score is untouched and the current question stays open for
        // another try.
        if (requestCode == SPEECH_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // The first entry is the recognizer's best match. It is lowercased because
                // getAnswer compares it with lowercased forms of the expected word.
                spokenText = results.get(0).toLowerCase();
                // The recognized text stays visible until the next question resets the prompt.
                info.setText(spokenText);
                getAnswer(spokenText);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Scores one spoken answer against dataAnsw. A match is the expected word, or the word with
     * "s" appended, lowercased and compared exactly: for "Glove", "glove" and "gloves" are right
     * but "a glove" is not. A right answer moves on after a 200 ms swap. A wrong one plays the
     * wrong sound, replays the word at 800 ms and moves on at 2000 ms, with the speak button
     * disabled in between.
     */
    public void getAnswer(String AnswerString) {

        String dataAnsw2;

        // The suffix is appended before lowercasing. AnswerString is not lowercased here;
        // onActivityResult already lowercases it.
        dataAnsw2 = dataAnsw + "s";

        if (!dataAnsw.toLowerCase().equals(AnswerString) && !dataAnsw2.toLowerCase().equals(AnswerString)) {
            fals++;
            wrong.setText(": " + fals);
            // Any earlier player is reset and released before a new one is created, so player
            // holds at most one MediaPlayer at a time.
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
            // At 800 ms the missed word's own sound plays. sound still belongs to that question,
            // because setQuestionView does not run again until about 2200 ms.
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

            // The speak button stays disabled from the wrong answer until the next question is
            // shown, so a second answer cannot be scored for the same question.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {
                    // The two checks exclude each other: qid equals qNum only after the last
                    // question, when the result layout replaces the quiz; otherwise the question
                    // view fades out.
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        // The 200 ms gap lets flash_next_1 play before the next image and sound
                        // load and flash_next_2 brings the view back.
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

        } else {
            // A right answer moves on at once, without replaying the word.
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
            // On the last question, result runs at once rather than after a delay.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Disabling the speak button here keeps the recognizer from being launched during
                // the 200 ms swap.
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
        }
    }

    /**
     * Picks one of five grade bands from score, with frL as the band width: up to frL, up to
     * 2·frL, up to 3·frL, up to 4·frL, and above. With 12 questions frL is 2, so scores 0–2 cry,
     * 3–4 sad, 5–6 smile, 7–8 thumbs up and 9–12 happy. The bands cover every non-negative score
     * without overlap, so exactly one block runs. Each block writes the same score line and loops
     * an eleven-frame AnimationDrawable behind imageResult.
     */
    private void animation() {

        // score is never negative, so the lower bound always holds; this band covers scores from 0
        // up to frL.
        if (score >= 0 && score <= frL) {
            textResult.setText(("Not good at all."));
            scoreResult.setText(("YOUR SCORE IS:"));
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms make a 770 ms cycle, which setOneShot(false) below keeps
            // repeating.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            Drawable drawable;
            drawable = res.getDrawable(R.drawable.crying0000);
            frameAnimation.addFrame(drawable, /*DURATION*/70);
            drawable = res.getDrawable(R.drawable.crying0001);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.crying0002);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.crying0003);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.crying0004);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.crying0005);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.crying0006);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.crying0007);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.crying0008);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.crying0009);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.crying0010);
            frameAnimation.addFrame(drawable, 70);
            // Set whether the animation should repeat.
            frameAnimation.setOneShot(false);
            // Set this ImageView's background image to the animation.
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation.
            frameAnimation.start();
        }
        // Covers scores just above frL up to twice frL; for 12 questions, 3 and 4.
        if (frL < score && score <= frL * 2) {
            textResult.setText(("Poor, below the average."));
            scoreResult.setText(("YOUR SCORE IS:"));
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            Drawable drawable;
            drawable = res.getDrawable(R.drawable.sad0000);
            frameAnimation.addFrame(drawable, /*DURATION*/70);
            drawable = res.getDrawable(R.drawable.sad0001);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.sad0002);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.sad0003);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.sad0004);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.sad0005);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.sad0006);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.sad0007);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.sad0008);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.sad0009);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.sad0010);
            frameAnimation.addFrame(drawable, 70);
            // Set whether the animation should repeat.
            frameAnimation.setOneShot(false);
            // Set this ImageView's background image to the animation.
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation.
            frameAnimation.start();
        }
        // For 12 questions this band covers 5 and 6.
        if (frL * 2 < score && score <= frL * 3) {
            textResult.setText(("Fairly good."));
            scoreResult.setText(("YOUR SCORE IS:"));
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            Drawable drawable;
            drawable = res.getDrawable(R.drawable.smile0000);
            frameAnimation.addFrame(drawable, /*DURATION*/70);
            drawable = res.getDrawable(R.drawable.smile0001);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.smile0002);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.smile0003);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.smile0004);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.smile0005);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.smile0006);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.smile0007);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.smile0008);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.smile0009);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.smile0010);
            frameAnimation.addFrame(drawable, 70);
            // Set whether the animation should repeat.
            frameAnimation.setOneShot(false);
            // Set this ImageView's background image to the animation.
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation.
            frameAnimation.start();
        }
        // For 12 questions this band covers 7 and 8.
        if (frL * 3 < score && score <= frL * 4) {
            textResult.setText(("Good, above the average."));
            scoreResult.setText(("YOUR SCORE IS:"));
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            Drawable drawable;
            drawable = res.getDrawable(R.drawable.thumbup_1_00000);
            frameAnimation.addFrame(drawable, /*DURATION*/70);
            drawable = res.getDrawable(R.drawable.thumbup_1_00001);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.thumbup_1_00002);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.thumbup_1_00003);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.thumbup_1_00004);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.thumbup_1_00005);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.thumbup_1_00006);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.thumbup_1_00007);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.thumbup_1_00008);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.thumbup_1_00009);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.thumbup_1_00010);
            frameAnimation.addFrame(drawable, 70);
            // Set whether the animation should repeat.
            frameAnimation.setOneShot(false);
            // Set this ImageView's background image to the animation.
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation.
            frameAnimation.start();
        }
        // This band has no upper limit. With fewer than five questions frL is 0, the three middle
        // bands are empty, and any score above 0 lands here.
        if (frL * 4 < score) {
            textResult.setText(("Excellent score!"));
            scoreResult.setText(("YOUR SCORE IS:"));
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            Drawable drawable;
            drawable = res.getDrawable(R.drawable.happy0000);
            frameAnimation.addFrame(drawable, /*DURATION*/70);
            drawable = res.getDrawable(R.drawable.happy0001);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.happy0002);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.happy0003);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.happy0004);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.happy0005);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.happy0006);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.happy0007);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.happy0008);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.happy0009);
            frameAnimation.addFrame(drawable, 70);
            drawable = res.getDrawable(R.drawable.happy0010);
            frameAnimation.addFrame(drawable, 70);
            // Set whether the animation should repeat.
            frameAnimation.setOneShot(false);
            // Set this ImageView's background image to the animation.
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation.
            frameAnimation.start();
        }
    }

    /**
     * Tells the user that at least five favorites are needed in the topic's section. The dialog
     * cannot be cancelled by Back or an outside touch, so its only button, which finishes the
     * activity, is the single way out.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.favorite_at_least, null);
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

                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }


    /**
     * Back does not close the quiz directly, since super is not called. It opens a confirmation
     * dialog: Yes finishes the activity with the slide transition, and No only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark image from 100% to 120% around its centre over 500 ms,
        // reversing and repeating forever so it pulses while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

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
