/*
 * Runs a spoken-answer quiz over the words the user has marked as favorite in the home word lists.
 * setData reads each list's favorite flags from that list's own preferences file. It gathers the
 * chosen entries into parallel lists, keeps an unshuffled copy in the answer arrays, and shuffles
 * only the order of images to ask. setQuestionView shows the next image and finds its word and
 * sound by matching the image id; the recognizer's result comes back through onActivityResult into
 * getAnswer, which scores it and moves on through delayed handlers until qid reaches qNum and
 * result shows the rating from animation.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Home;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBabysroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBathroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBedroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildDiningroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs2;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildKitchen;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildLivingroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildTools;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildUtility;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteHomeSpeaking extends Activity {

    /**
     * Passed to startActivityForResult and checked again in onActivityResult, so only the
     * recognizer's reply is graded.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * The four answer arrays are filled from the lists before the shuffle, so one index in each
     * describes the same favorite word: its word, sound, image and translation.
     */
    public String[] answerButton;
    public int[] answerSound;
    public int[] answerImage;
    public String[] answerTran;
    public String answer;
    /**
     * Parallel lists rebuilt by setData on each launch; only imageList is shuffled later, so after
     * that its order no longer lines up with the other three.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;
    /**
     * Shuffled question order; image[qid] is the picture for the next question to show.
     */
    public int[] image;
    /**
     * Sound resource of the current word, replayed after a wrong answer.
     */
    int sound;
    String spokenText;
    ImageView txtQuestion;
    TextView info;
    /**
     * Expected word for the current question, set by setQuestionView and compared in getAnswer.
     */
    String dataAnsw;
    /**
     * At most one player is kept; each new sound releases the previous one before creating
     * another.
     */
    MediaPlayer player;
    /**
     * score counts right answers, fals wrong ones, and qid how many questions have been shown so
     * far.
     */
    int score = 0;
    int qid = 0;
    int[] pizzaImages;
    int fals = 0;
    int qNum; // amount of questions
    /**
     * Integer division, so 12 favorites give 2 and 4 favorites give 0; animation uses it as the
     * width of each rating band.
     */
    int frL;// set 1/5 of questions number
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;
    Button again;
    Button toTopics;
    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    /**
     * Inserted into the message of the dialog that asks for more favorites.
     */
    String topic = "Home";

    /**
     * Builds the quiz data from eleven word lists, always in the same order, starting with the
     * baby's room and ending with the utility room. For each list, the flag for entry i is read
     * from key "array_" plus i in that list's preferences file. A missing key reads as 0, meaning
     * not a favorite. The flag is written onto the shared static topic object with setFav, and
     * only entries whose flag equals 1 are added. After the loops, qNum and frL are derived, the
     * answer arrays are copied in gathered order, and the image order is shuffled.
     */
    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();
        // load the favorite words of every home topic
        SharedPreferences sps = getSharedPreferences("babyroom", Activity.MODE_PRIVATE);
        // setFav changes the static topic array itself, so other screens that read these objects
        // see the flags loaded here.
        for (int i = 0, size = (BuildBabysroom.topics).length; i < size; i++) {
            BuildBabysroom.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBabysroom.topics.length; i++) {
            if ((BuildBabysroom.topics[i].getFav() == 1)) {
                imageList.add(BuildBabysroom.topics[i].getImageResourceId());
                soundList.add(BuildBabysroom.topics[i].getSound());
                tranList.add(BuildBabysroom.topics[i].getTrans());
                engList.add(BuildBabysroom.topics[i].getName());
            }
        }
        SharedPreferences sps2 = getSharedPreferences("bathroom", Activity.MODE_PRIVATE);
        for (int i = 0, size = (BuildBathroom.topics).length; i < size; i++) {
            BuildBathroom.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBathroom.topics.length; i++) {
            if ((BuildBathroom.topics[i].getFav() == 1)) {
                imageList.add(BuildBathroom.topics[i].getImageResourceId());
                soundList.add(BuildBathroom.topics[i].getSound());
                tranList.add(BuildBathroom.topics[i].getTrans());
                engList.add(BuildBathroom.topics[i].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("bedroom", Activity.MODE_PRIVATE);
        for (int i = 0, size = (BuildBedroom.topics).length; i < size; i++) {
            BuildBedroom.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBedroom.topics.length; i++) {
            if ((BuildBedroom.topics[i].getFav() == 1)) {
                imageList.add(BuildBedroom.topics[i].getImageResourceId());
                soundList.add(BuildBedroom.topics[i].getSound());
                tranList.add(BuildBedroom.topics[i].getTrans());
                engList.add(BuildBedroom.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("diningroom", Activity.MODE_PRIVATE);
        for (int i = 0, size = (BuildDiningroom.topics).length; i < size; i++) {
            BuildDiningroom.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildDiningroom.topics.length; i++) {
            if ((BuildDiningroom.topics[i].getFav() == 1)) {
                imageList.add(BuildDiningroom.topics[i].getImageResourceId());
                soundList.add(BuildDiningroom.topics[i].getSound());
                tranList.add(BuildDiningroom.topics[i].getTrans());
                engList.add(BuildDiningroom.topics[i].getName());
            }
        }
        SharedPreferences sps5 = getSharedPreferences("houses", Activity.MODE_PRIVATE);
        for (int i = 0, size = (BuildHouses.topics).length; i < size; i++) {
            BuildHouses.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHouses.topics.length; i++) {
            if ((BuildHouses.topics[i].getFav() == 1)) {
                imageList.add(BuildHouses.topics[i].getImageResourceId());
                soundList.add(BuildHouses.topics[i].getSound());
                tranList.add(BuildHouses.topics[i].getTrans());
                engList.add(BuildHouses.topics[i].getName());
            }
        }
        SharedPreferences sps6 = getSharedPreferences("house_verbs2", Activity.MODE_PRIVATE);
        for (int i = 0, size = (BuildHouseVerbs2.topics).length; i < size; i++) {
            BuildHouseVerbs2.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHouseVerbs2.topics.length; i++) {
            if ((BuildHouseVerbs2.topics[i].getFav() == 1)) {
                imageList.add(BuildHouseVerbs2.topics[i].getImageResourceId());
                soundList.add(BuildHouseVerbs2.topics[i].getSound());
                tranList.add(BuildHouseVerbs2.topics[i].getTrans());
                engList.add(BuildHouseVerbs2.topics[i].getName());
            }
        }
        SharedPreferences sps7 = getSharedPreferences("houseVerbs", Activity.MODE_PRIVATE);
        for (int i = 0, size = (BuildHouseVerbs.topics).length; i < size; i++) {
            BuildHouseVerbs.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHouseVerbs.topics.length; i++) {
            if ((BuildHouseVerbs.topics[i].getFav() == 1)) {
                imageList.add(BuildHouseVerbs.topics[i].getImageResourceId());
                soundList.add(BuildHouseVerbs.topics[i].getSound());
                tranList.add(BuildHouseVerbs.topics[i].getTrans());
                engList.add(BuildHouseVerbs.topics[i].getName());
            }
        }
        SharedPreferences sps8 = getSharedPreferences("kitchen", Activity.MODE_PRIVATE);
        for (int i = 0, size = (BuildKitchen.topics).length; i < size; i++) {
            BuildKitchen.topics[i].setFav(sps8.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildKitchen.topics.length; i++) {
            if ((BuildKitchen.topics[i].getFav() == 1)) {
                imageList.add(BuildKitchen.topics[i].getImageResourceId());
                soundList.add(BuildKitchen.topics[i].getSound());
                tranList.add(BuildKitchen.topics[i].getTrans());
                engList.add(BuildKitchen.topics[i].getName());
            }
        }
        SharedPreferences sps9 = getSharedPreferences("livinRoom", Activity.MODE_PRIVATE);
        for (int i = 0, size = (BuildLivingroom.topics).length; i < size; i++) {
            BuildLivingroom.topics[i].setFav(sps9.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildLivingroom.topics.length; i++) {
            if ((BuildLivingroom.topics[i].getFav() == 1)) {
                imageList.add(BuildLivingroom.topics[i].getImageResourceId());
                soundList.add(BuildLivingroom.topics[i].getSound());
                tranList.add(BuildLivingroom.topics[i].getTrans());
                engList.add(BuildLivingroom.topics[i].getName());
            }
        }
        SharedPreferences sps10 = getSharedPreferences("Tools", Activity.MODE_PRIVATE);
        for (int i = 0, size = (BuildTools.topics).length; i < size; i++) {
            BuildTools.topics[i].setFav(sps10.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildTools.topics.length; i++) {
            if ((BuildTools.topics[i].getFav() == 1)) {
                imageList.add(BuildTools.topics[i].getImageResourceId());
                soundList.add(BuildTools.topics[i].getSound());
                tranList.add(BuildTools.topics[i].getTrans());
                engList.add(BuildTools.topics[i].getName());
            }
        }
        SharedPreferences sps11 = getSharedPreferences("utilityRoom", Activity.MODE_PRIVATE);
        for (int i = 0, size = (BuildUtility.topics).length; i < size; i++) {
            BuildUtility.topics[i].setFav(sps11.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildUtility.topics.length; i++) {
            if ((BuildUtility.topics[i].getFav() == 1)) {
                imageList.add(BuildUtility.topics[i].getImageResourceId());
                soundList.add(BuildUtility.topics[i].getSound());
                tranList.add(BuildUtility.topics[i].getTrans());
                engList.add(BuildUtility.topics[i].getName());
            }
        }
        // Each gathered favorite becomes exactly one question, so the quiz length equals the
        // number of favorites.
        qNum = imageList.size();
        frL = qNum / 5;

        // With fewer than five favorites the dialog is shown, but the method still finishes
        // building the arrays; the activity ends only when the dialog's button is pressed.
        if (qNum < 5) {
            atLeast();
        }
        // copy original array to get the same order
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        // Same index from all four lists, so answerImage[i], answerButton[i], answerSound[i] and
        // answerTran[i] always refer to one word.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }
        // shuffle array
        Collections.shuffle(imageList);
        // The shuffled ids are captured here, while the answer arrays keep the gathered order;
        // setQuestionView maps an image back to its word by id, not by position.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = ((imageList.get(i)));
        }
    }

    /**
     * Finds the answer entry whose image id equals image[qid] and takes its sound and word. It
     * then shows that image and advances qid, so afterwards qid equals the number of questions
     * shown. Example: answerImage {A, B, C} and image {C, A, B} with qid 0 match at i = 2, set
     * dataAnsw to answerButton[2], and leave qid at 1. If two favorites share an image id, the
     * later match wins. With no favorites, image[0] is out of range and throws, which onCreate
     * catches.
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
        // Incremented after display, so when getAnswer sees qid equal to qNum, the last question
        // has already been answered.
        qid++;
    }

    /**
     * Swaps the quiz layout for the result screen, reapplies the font to the new view tree, looks
     * up its views and lets animation fill them in. "Again" starts a fresh instance of this
     * activity and finishes the current one, so favorites are read again and reshuffled. "Back to
     * topics" opens the home speaking screen instead; both buttons use the same slide transition.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // setContentView replaced the whole view tree, so the font applied in onCreate is gone and
        // must be set again.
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

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FavoriteHomeSpeaking.this, FavoriteHomeSpeaking.class);
                startActivity(intent);
                FavoriteHomeSpeaking.this.finish();
                FavoriteHomeSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FavoriteHomeSpeaking.this, ActivityHomeSpeaking.class);
                startActivity(intent);
                FavoriteHomeSpeaking.this.finish();
                FavoriteHomeSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * View lookups have to come before setData and setQuestionView, because the first question
     * writes into txtQuestion and the listener below needs speak. Ads are set up first and do not
     * depend on the quiz data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.speak_test_home);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences requesrsp;
        requesrsp = getSharedPreferences("request", MODE_PRIVATE);
        int val = requesrsp.getInt("pref", 0);
        // A stored value of 77 under "pref" in the "request" preferences hides the banner; any
        // other value, including the default 0 when the key is missing, loads an ad.
        if (val == 77) {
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

        setData();
        // When there are no favorites, the first image lookup runs past the empty array; catching
        // it shows the dialog instead of crashing at start.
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
     * Asks the system speech recognizer for a US English result under SPEECH_REQUEST_CODE. If no
     * installed activity can handle the request, a dialog offers to open the store page for the
     * package named in the code. "Yes" launches that page with ACTION_VIEW and dismisses; "no"
     * only dismisses, and the quiz stays on the same question.
     */
    private void displaySpeechRecognizer() {

        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {

            LayoutInflater mInflater = LayoutInflater.from(this);
            View ExitDialogView = mInflater.inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);

            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    FavoriteHomeSpeaking.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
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
            // The window is styled after show: a transparent background lets the layout's own
            // shape show, and the width is stretched to the screen while the height wraps the
            // content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Grades only when the request code matches and the result is RESULT_OK; on cancel nothing
     * changes and the same question stays open. The first entry of the results list is lowercased,
     * shown in info and passed to getAnswer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> voicern = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            spokenText = voicern.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    ImageButton speak;


    /**
     * Accepts the expected word or the word with "s" appended. The expected word is lowercased
     * here, and the spoken text was already lowercased by onActivityResult. Example: dataAnsw
     * "Towel" accepts "towel" and "towels" but not "a towel". A right answer moves on after 200
     * ms. A wrong one replays the correct word after 800 ms and moves on after 2000 ms plus 200
     * ms.
     */
    public void getAnswer(String AnswerString) {

        // Built before lowercasing; the comparison below lowercases it, so "Towel" gives "Towels"
        // and then matches "towels".
        String dataAnsw2 = dataAnsw + "s";

        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            // correct
            score++;
            correct.setText(": " + score);

            // The previous player, possibly still playing, is reset and released before a new one
            // is created, so only one is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = (Animation) AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // Example with qNum 6: answering the sixth question leaves qid at 6, so the result
            // screen replaces the quiz.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = (Animation) AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // The speak button stays disabled during the 200 ms swap, so no new recognition
                // can start until the next question is loaded.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // Runs on the main thread after the fade-out starts, so the new image and
                        // expected word appear while the fade-in plays.
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");

                        Animation FdSc2 = (Animation) AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);
            }
        } else {
            // WRONG
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // Same release-then-create order as the right-answer branch, so the wrong sound cuts
            // off any sound still playing.
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = (Animation) AnimationUtils.loadAnimation(this, R.anim.scale);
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
                    // sound still belongs to the question just missed: the next setQuestionView
                    // runs only after 2000 plus 200 ms, well after this 800 ms callback.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // Disabled for the whole 2000 ms wait, so the user hears the correct word before the
            // next question appears.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Same end check as the right-answer branch, only delayed; qid was already
                    // advanced when the missed question was shown.
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = (Animation) AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {

                            @Override
                            public void run() {

                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");

                                Animation FdSc2 = (Animation) AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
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
     * Places score in one of five bands set by multiples of frL: 0 to frL, up to 2 frL, up to 3
     * frL, up to 4 frL, and above 4 frL. The bands do not overlap, so one message and one
     * animation apply to any score of 0 or more. Example with 12 favorites, so frL is 2: 0 to 2
     * crying, 3 to 4 sad, 5 to 6 smile, 7 to 8 thumbs up, 9 to 12 happy. With frL 0, a score of 0
     * is crying and any higher score is happy. Each band loops eleven frames at 70 ms, a 770 ms
     * cycle, as the background of imageResult.
     */
    private void animation() {
        if (score >= 0 && score <= frL) {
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Lower bound is exclusive and upper bound inclusive, the same pattern as each later band,
        // so a score equal to a multiple of frL falls in the lower band.
        if (frL < score && score <= frL * 2) {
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
        if (frL * 2 < score && score <= frL * 3) {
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

        if (frL * 3 < score && score <= frL * 4) {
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
        // Open-ended at the top, so any score above 4 frL, up to qNum, lands here.
        if (frL * 4 < score) {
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

    /**
     * Shows a dialog naming the topic that asks for at least five favorites. setCancelable(false)
     * stops back or an outside tap from dismissing it, so the only way out is its button, which
     * finishes the activity and then dismisses the dialog.
     */
    private void atLeast() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        View ExitDialogView = mInflater.inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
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
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default back behavior with a confirmation dialog; super is never called, so
     * back alone never closes the quiz. The question-mark icon pulses between 1 and 1.2 times its
     * size around its center, 500 ms each way, repeating until the dialog closes. "Yes" finishes
     * with the slide transition used elsewhere; "no" only dismisses, and the quiz continues where
     * it was.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        View ExitDialogView = mInflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pivot values of 0.5 relative to the view keep the scaling centered on the icon instead
        // of growing from its top-left corner.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");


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
                FavoriteHomeSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending handlers are not removed here; the delayed replay guards itself with
        // isDestroyed, and nulling the field lets that check and the release-before-create steps
        // see no player.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
