/*
 * Runs a spoken quiz over the words the user marked as favorites across eleven environment word
 * groups: a picture is shown, the user says its English word through the platform speech
 * recognizer, and the answer is scored. setData reads one preferences file per group, gathers the
 * marked entries into parallel answer arrays plus a shuffled picture order, and onCreate then
 * shows the first picture. Each recognizer result flows from onActivityResult into getAnswer,
 * which updates the counters and, after a short delay, calls setQuestionView for the next picture
 * until qid reaches qNum, when result swaps in the score screen. Fewer than five favorites brings
 * up a blocking dialog whose only button closes the screen.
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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildAnimParts;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildBirds;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildDomesticAnimals;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildEarth;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildInsects;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildPlants;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildReptiles;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSeaAnimals;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSpace;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWeather;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWildAnimals;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in fields; getAnswer and the runnables it posts read and advance qid,
 * score, fals and player on the main thread, so they share that state without locking.
 */
public class FavoriteEnvironmentSpeaking extends Activity {
    Button toTopics;
    /**
     * Raw audio resource of the current word, set by setQuestionView and played back after a wrong
     * answer.
     */
    int sound;
    TextView correct;
    TextView wrong;
    String topic = "Environment";
    TextView info;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;
    /**
     * English word of each favorite, at the same index as its entries in answerImage, answerSound
     * and answerTran.
     */
    public String[] answerButton;
    String spokenText;
    int[] pizzaImages;
    public List<Integer> soundList;
    public List<Integer> imageList;
    public List<String> tranList;
    public List<String> engList;
    public String[] answerTran;
    public int[] answerImage;
    public int[] answerSound;
    /**
     * Number of favorites gathered, which is also the number of questions asked.
     */
    int qNum;
    public int[] image;
    ImageView txtQuestion;
    Button again;
    ImageView imageResult;
    ImageView correctround;
    ImageView falseround;
    ImageButton speak;
    MediaPlayer player;
    /**
     * One fifth of qNum by integer division; animation uses it as the width of each score band.
     */
    int frL;
    /**
     * Expected word for the picture now on screen, compared against the recognized speech in
     * getAnswer.
     */
    String dataAnsw;
    /**
     * Tag sent with the recognizer request and checked in onActivityResult to pick out its reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    int score = 0;
    /**
     * Index into image of the next question to show; after setQuestionView runs it equals the
     * number of pictures shown so far.
     */
    int qid = 0;
    int fals = 0;

    /**
     * Builds the question set from the favorites: each group is read in two passes, first loading
     * its saved flags into the static topics entries and then appending every entry flagged 1 to
     * the four lists, so list index k refers to one word in all four.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();


        // The key "array_" + i belongs to topics index i; a missing key reads as 0, which counts
        // as not a favorite, and setFav stores the value on the shared topics entry itself.
        SharedPreferences sps = getSharedPreferences("anim_parts", Context.MODE_PRIVATE);
        int ApPaSize = BuildAnimParts.topics.length;
        for (int i = 0; i < ApPaSize; i++) {
            BuildAnimParts.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // Only a flag of exactly 1 includes a word; the four add calls stay together so the lists
        // never drift out of step.
        for (int i = 0; i < BuildAnimParts.topics.length; i++) {
            if (BuildAnimParts.topics[i].getFav() == 1) {
                imageList.add(BuildAnimParts.topics[i].getImageResourceId());
                soundList.add(BuildAnimParts.topics[i].getSound());
                tranList.add(BuildAnimParts.topics[i].getTrans());
                engList.add(BuildAnimParts.topics[i].getName());
            }
        }


        SharedPreferences sps1 = getSharedPreferences("birds", Context.MODE_PRIVATE);
        int BiSize = BuildBirds.topics.length;
        for (int i = 0; i < BiSize; i++) {
            BuildBirds.topics[i].setFav(sps1.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBirds.topics.length; i++) {
            if (BuildBirds.topics[i].getFav() == 1) {
                imageList.add(BuildBirds.topics[i].getImageResourceId());
                soundList.add(BuildBirds.topics[i].getSound());
                tranList.add(BuildBirds.topics[i].getTrans());
                engList.add(BuildBirds.topics[i].getName());
            }
        }


        SharedPreferences sps2 = getSharedPreferences("domestic_animals", Context.MODE_PRIVATE);
        int DoAnSize = BuildDomesticAnimals.topics.length;
        for (int i = 0; i < DoAnSize; i++) {
            BuildDomesticAnimals.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildDomesticAnimals.topics.length; i++) {
            if (BuildDomesticAnimals.topics[i].getFav() == 1) {
                imageList.add(BuildDomesticAnimals.topics[i].getImageResourceId());
                soundList.add(BuildDomesticAnimals.topics[i].getSound());
                tranList.add(BuildDomesticAnimals.topics[i].getTrans());
                engList.add(BuildDomesticAnimals.topics[i].getName());
            }
        }


        SharedPreferences sps3 = getSharedPreferences("earth", Context.MODE_PRIVATE);
        int EaAnSize = BuildEarth.topics.length;
        for (int i = 0; i < EaAnSize; i++) {
            BuildEarth.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildEarth.topics.length; i++) {
            if (BuildEarth.topics[i].getFav() == 1) {
                imageList.add(BuildEarth.topics[i].getImageResourceId());
                soundList.add(BuildEarth.topics[i].getSound());
                tranList.add(BuildEarth.topics[i].getTrans());
                engList.add(BuildEarth.topics[i].getName());
            }
        }


        SharedPreferences sps4 = getSharedPreferences("insects", Context.MODE_PRIVATE);
        int InAnSize = BuildInsects.topics.length;
        for (int i = 0; i < InAnSize; i++) {
            BuildInsects.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildInsects.topics.length; i++) {
            if (BuildInsects.topics[i].getFav() == 1) {
                imageList.add(BuildInsects.topics[i].getImageResourceId());
                soundList.add(BuildInsects.topics[i].getSound());
                tranList.add(BuildInsects.topics[i].getTrans());
                engList.add(BuildInsects.topics[i].getName());
            }
        }


        SharedPreferences sps5 = getSharedPreferences("plants", Context.MODE_PRIVATE);
        int BuPlSize = BuildPlants.topics.length;
        for (int i = 0; i < BuPlSize; i++) {
            BuildPlants.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildPlants.topics.length; i++) {
            if (BuildPlants.topics[i].getFav() == 1) {
                imageList.add(BuildPlants.topics[i].getImageResourceId());
                soundList.add(BuildPlants.topics[i].getSound());
                tranList.add(BuildPlants.topics[i].getTrans());
                engList.add(BuildPlants.topics[i].getName());
            }
        }


        SharedPreferences sps6 = getSharedPreferences("reptiles", Context.MODE_PRIVATE);
        int ReAnSize = BuildReptiles.topics.length;
        for (int i = 0; i < ReAnSize; i++) {
            BuildReptiles.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildReptiles.topics.length; i++) {
            if (BuildReptiles.topics[i].getFav() == 1) {
                imageList.add(BuildReptiles.topics[i].getImageResourceId());
                soundList.add(BuildReptiles.topics[i].getSound());
                tranList.add(BuildReptiles.topics[i].getTrans());
                engList.add(BuildReptiles.topics[i].getName());
            }
        }


        SharedPreferences sps7 = getSharedPreferences("sea_animal", Context.MODE_PRIVATE);
        int SeAnSize = BuildSeaAnimals.topics.length;
        for (int i = 0; i < SeAnSize; i++) {
            BuildSeaAnimals.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildSeaAnimals.topics.length; i++) {
            if (BuildSeaAnimals.topics[i].getFav() == 1) {
                imageList.add(BuildSeaAnimals.topics[i].getImageResourceId());
                soundList.add(BuildSeaAnimals.topics[i].getSound());
                tranList.add(BuildSeaAnimals.topics[i].getTrans());
                engList.add(BuildSeaAnimals.topics[i].getName());
            }
        }


        SharedPreferences sps8 = getSharedPreferences("space", Context.MODE_PRIVATE);
        int SpAnSize = BuildSpace.topics.length;
        for (int i = 0; i < SpAnSize; i++) {
            BuildSpace.topics[i].setFav(sps8.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildSpace.topics.length; i++) {
            if (BuildSpace.topics[i].getFav() == 1) {
                imageList.add(BuildSpace.topics[i].getImageResourceId());
                soundList.add(BuildSpace.topics[i].getSound());
                tranList.add(BuildSpace.topics[i].getTrans());
                engList.add(BuildSpace.topics[i].getName());
            }
        }


        // Preference file names are literal strings; a file with no keys gives 0 for every index,
        // so reading a different name would drop all of that group's words.
        SharedPreferences sps9 = getSharedPreferences("BuildWeather", Context.MODE_PRIVATE);
        int WeAnSize = BuildWeather.topics.length;
        for (int i = 0; i < WeAnSize; i++) {
            BuildWeather.topics[i].setFav(sps9.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildWeather.topics.length; i++) {
            if (BuildWeather.topics[i].getFav() == 1) {
                imageList.add(BuildWeather.topics[i].getImageResourceId());
                soundList.add(BuildWeather.topics[i].getSound());
                tranList.add(BuildWeather.topics[i].getTrans());
                engList.add(BuildWeather.topics[i].getName());
            }
        }


        SharedPreferences sps10 = getSharedPreferences("BuildWildAnimals", Context.MODE_PRIVATE);
        int WiAnSize = BuildWildAnimals.topics.length;
        for (int i = 0; i < WiAnSize; i++) {
            BuildWildAnimals.topics[i].setFav(sps10.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildWildAnimals.topics.length; i++) {
            if (BuildWildAnimals.topics[i].getFav() == 1) {
                imageList.add(BuildWildAnimals.topics[i].getImageResourceId());
                soundList.add(BuildWildAnimals.topics[i].getSound());
                tranList.add(BuildWildAnimals.topics[i].getTrans());
                engList.add(BuildWildAnimals.topics[i].getName());
            }
        }


        // Example: 12 favorites give qNum 12 and frL 12 / 5 = 2; 4 favorites give frL 0.
        qNum = imageList.size();
        frL = qNum / 5;

        // The dialog is shown but this method still runs to the end; the screen closes only when
        // the dialog's button is tapped.
        if (qNum < 5) {
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];


        // Copies the lists into the answer arrays before the shuffle below, so these arrays keep
        // the gathering order and stay aligned with one another.
        for (int j = 0; j < answerImage.length; j++) {
            answerImage[j] = imageList.get(j);
            answerButton[j] = engList.get(j);
            answerSound[j] = soundList.get(j);
            answerTran[j] = tranList.get(j);

        }


        // Only imageList is shuffled; engList, soundList and tranList keep their order, so a
        // shuffled picture is tied back to its word by searching answerImage for its resource id.
        Collections.shuffle(imageList);

        // question order: shuffled copy of the favorite images
        image = new int[imageList.size()];

        for (int m = 0; m < image.length; m++) {
            image[m] = imageList.get(m);
        }

    }


    /**
     * Shows image[qid] and looks up its word and sound by a linear search of answerImage for the
     * same resource id; when two favorites share an image id, the later one's word and sound are
     * kept. Precondition: qid is below image.length, otherwise the read of image[qid] throws
     * ArrayIndexOutOfBoundsException.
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
        // Incrementing after the picture is set means qid equals qNum right after the last picture
        // is shown, which is the test getAnswer uses to end the quiz.
        qid++;

    }

    /**
     * Replaces the whole content view with the score layout, so the quiz views held in fields are
     * no longer on screen; the score views are looked up fresh before animation fills them in.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        //font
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

        again.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Starts a new instance of this screen, so the favorites are read again and score,
                // fals and qid begin from zero; finish removes the ended quiz from the back stack.
                Intent intent = new Intent(FavoriteEnvironmentSpeaking.this, FavoriteEnvironmentSpeaking.class);
                //starts your activity (object)
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Leaves for the topic list screen and finishes this one, so Back from there does
                // not return to the score screen.
                Intent intent = new Intent(FavoriteEnvironmentSpeaking.this, ActivityEnvironmentSpeaking.class);
                //starts your activity (object)
                startActivity(intent);

                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Views are looked up before setData and setQuestionView because setQuestionView writes
     * straight into txtQuestion.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_environment);
        // font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // ad view
        final String DEVICE_ID = "ca-app-pub-0000000000000000~0000000000";

        MobileAds.initialize(getApplicationContext(), DEVICE_ID);
        AdView mAdview;

        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored int "pref" in the "request" file equals 77 the ad view is hidden and no
        // ad is requested; any other value, including the default 0 for a missing key, loads an
        // ad.
        final SharedPreferences sharedPreferences = getSharedPreferences("request", Context.MODE_PRIVATE);
        int a = sharedPreferences.getInt("pref", 0);
        if (a == 77) {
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

        // With no favorites the image array is empty, so the read of image[0] throws
        // ArrayIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException, and the dialog
        // is shown instead of a question.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();

        }


        // The button only launches the recognizer; the spoken answer comes back later through
        // onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });

    }

    /**
     * Asks the platform for US English speech input and expects the reply under
     * SPEECH_REQUEST_CODE; if no installed app handles the intent, a dialog offers to open a store
     * page for a recognizer app.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException E) {

            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this,
                    R.style.Dialog);

            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);

            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);


            ExitDialogView.findViewById(R.id.btn_yes)
                    .setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {


                            String appPackageName = "com.google.android.googlequicksearchbox";
                            // ACTION_VIEW on an https store URL lets the system pick a browser or
                            // store app to show the page; the dialog closes either way.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            exitDialog.dismiss();

                        }
                    });
            ExitDialogView.findViewById(R.id.btn_no)
                    .setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            exitDialog.dismiss();
                        }
                    });
            exitDialog.show();
            // Styling follows show: the transparent window background lets the inflated layout
            // draw its own shape, and the width fills the screen while the height wraps the
            // content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Acts only on a successful reply to this screen's own request; a cancelled or failed
     * recognition leaves the question, counters and info text unchanged.
     */
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {

            List<String> results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Takes the first candidate and lowercases it, since getAnswer compares against the
            // lowercased expected word.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer: a match adds to score and moves on after 200 ms, a miss adds to
     * fals, replays the correct word after 800 ms and moves on after 2000 ms; in both cases the
     * quiz ends once qid equals qNum.
     */
    public void getAnswer(String AnswerString) {

        // Accepts the word itself or the word with "s" appended, compared in lower case: for "Cat"
        // the answers "cat" and "cats" both count.
        String dataAnsw2 = dataAnsw + "s";
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score = score + 1;
            correct.setText(": " + score);

            // The previous player is released before a new one is made, so at most one MediaPlayer
            // is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);



            // Since qid was already advanced when this picture appeared, qid equal to qNum means
            // the last question was just answered; the two checks exclude each other.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // The speak button stays off until the next picture is set, so a second answer
                // cannot be scored against a question that is already leaving.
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
            // Wrong answer: the miss is counted, a buzzer plays, and the correct word is replayed
            // before the quiz advances.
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



            Handler anim1 = new Handler();
            // sound still holds the current question's audio when this runs at 800 ms, because
            // setQuestionView is not called again until the 2000 ms step below.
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

            // Speaking stays disabled for the whole review: the next picture is set 2000 ms plus
            // 200 ms, that is 2200 ms, after the wrong answer.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {
                    // Same end test as the correct branch, run only once the correct word has had
                    // time to play.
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

    /**
     * Chooses a message and a looping face animation from five score bands of width frL: with qNum
     * 12 and frL 2, scores 0 to 2, 3 to 4, 5 to 6, 7 to 8 and above 8 fall in successive bands.
     * With frL 0, a score of 0 takes the first band and any higher score the last.
     */
    private void animation() {
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames of 70 ms each give a 770 ms cycle, and setOneShot(false) repeats it
            // while the score screen is shown.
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
        // Lower bounds are exclusive and upper bounds inclusive, so each score lands in exactly
        // one band.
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
        // Open-ended top band: every score above four band widths, up to qNum, lands here.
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
     * Blocks the quiz when fewer than five favorites exist, naming the topic field in the message;
     * the dialog cannot be cancelled, so its button, which finishes the screen, is the only way
     * out.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The screen is finished before the dialog is dismissed; either order closes both.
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
     * Replaces the default Back behaviour with a confirmation dialog; only its yes button finishes
     * the screen, and no just closes the dialog so the quiz goes on.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 1.0 to 1.2 times its size around its centre, 500 ms each
        // way, reversing forever while the dialog is open.
        ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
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

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                // The same slide transition as the result screen's buttons is used when leaving
                // mid-quiz.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {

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
        // player is still null when no answer was ever given, hence the check.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
