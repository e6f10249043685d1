/*
 * Runs a speaking quiz over the transport words the user has marked as favorites. setData reads a
 * favorite flag for each word from five preference files, one per transport group, gathers the
 * marked words into parallel arrays and shuffles a separate copy of their image ids to fix the
 * question order. Each question shows one image. The speak button launches the system speech
 * recognizer, and onActivityResult passes the first recognized phrase to getAnswer, which scores
 * it, plays feedback sounds and, after a delay, shows the next image through setQuestionView. Once
 * every image has been asked, result swaps in the result layout and animation picks one of five
 * ratings by comparing the score with fifths of the word count. With fewer than five favorites, a
 * dialog blocks the quiz and its only button closes the screen.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Transport;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildAir;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildBike;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildCar;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildShips;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildTrucks;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields, so restarting the test from the result screen launches
 * a new instance of this activity instead of resetting them.
 */
public class FavoriteTransportSpeaking  extends Activity {

    /**
     * correct and wrong show the running tallies as ": n"; info shows the last recognized phrase
     * or the prompt between questions.
     */
    TextView correct, wrong, info;
    /**
     * Bound only after result swaps in the result layout, so they are null while questions are
     * being asked.
     */
    TextView textResult, scoreResult, scoreResultwrong;
    Button again, toTopics;
    /**
     * Number of favorite words found, and so the number of questions; getAnswer compares qid with
     * it to detect the end of the test.
     */
    int qNum;
    ImageView correctround, falseround;
    /**
     * txtQuestion shows the picture the user must name aloud.
     */
    ImageView txtQuestion, imageResult;
    /**
     * One player is reused for every clip; each use releases the previous one first, so at most
     * one is held at a time.
     */
    MediaPlayer player;
    /**
     * Favorite image ids, filled in collection order and then shuffled in place by setData to set
     * the question order.
     */
    public List<Integer> imageList;
    /**
     * Kept parallel to imageList before the shuffle: index i of each list belongs to the same
     * word.
     */
    public List<String> engList;
    public List<String> tranList;
    public List<Integer> soundList;
    /**
     * Copied from the lists before the shuffle, so one index holds a word's name, translation,
     * image and sound together; setQuestionView relies on this to find the word behind a shuffled
     * image.
     */
    public String[] answerButton;
    public String[] answerTran;
    public int[] answerImage;
    public int[] answerSound;
    /**
     * Shuffled image ids in asking order; image[qid] is the next picture to show.
     */
    public int[] image;
    int[] pizzaImages;
    public String answer;
    /**
     * Sound resource of the question on screen, replayed after a wrong answer.
     */
    int sound;
    /**
     * Width of each of the five score bands, qNum / 5 with integer division, so 12 words give 2
     * and 7 words give 1.
     */
    int frL;
    String topic = "Transport";

    /**
     * qid counts the images already shown, so after setQuestionView it is one past the question on
     * screen; fals counts wrong answers.
     */
    int score = 0, qid = 0, fals = 0;
    /**
     * Expected name for the current picture, set by setQuestionView and read by getAnswer.
     */
    String dataAnsw;
    String spokenText;
    ImageButton speak;

    /**
     * Tags the recognizer launch so onActivityResult can tell its reply apart.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    /**
     * Rebuilds the word set from scratch on every call. For each group it first copies the stored
     * flags onto that group's topics array, keyed "array_" plus the word's index with 0 when
     * nothing is stored, and then keeps only words whose flag is 1. Groups are read in the order
     * air, bike, car, ships, trucks.
     */
    private void setData() {

        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();
        // AIR
        final SharedPreferences sps = getSharedPreferences("air", MODE_PRIVATE);
        // The flags are written onto BuildAir.topics, a class-level array, so the values stay on
        // those objects after this screen closes.
        final int size = BuildAir.topics.length;
        for (int i = 0; i < size; i++) {
            BuildAir.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for (int i = 0; i < BuildAir.topics.length; i++) {
            // Only a flag of exactly 1 counts; any other stored number leaves the word out. The
            // four adds run together so the lists stay aligned by index.
            if (BuildAir.topics[i].getFav() == 1) {
                imageList.add(BuildAir.topics[i].getImageResourceId());
                soundList.add(BuildAir.topics[i].getSound());
                tranList.add(BuildAir.topics[i].getTrans());
                engList.add(BuildAir.topics[i].getName());
            }
        }

        // BIKE
        final SharedPreferences sps2 = getSharedPreferences("bike", MODE_PRIVATE);
        // Each group has its own preference file and numbers its words from 0, so the same key
        // appears in every file without clashing.
        final int size2 = BuildBike.topics.length;
        for (int i = 0; i < size2; i++) {
            BuildBike.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBike.topics.length; i++) {
            if (BuildBike.topics[i].getFav() == 1) {
                imageList.add(BuildBike.topics[i].getImageResourceId());
                soundList.add(BuildBike.topics[i].getSound());
                tranList.add(BuildBike.topics[i].getTrans());
                engList.add(BuildBike.topics[i].getName());
            }
        }

        // CAR
        final SharedPreferences sps3 = getSharedPreferences("car", MODE_PRIVATE);
        final int size3 = BuildCar.topics.length;
        for (int i = 0; i < size3; i++) {
            BuildCar.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildCar.topics.length; i++) {
            if (BuildCar.topics[i].getFav() == 1) {
                imageList.add(BuildCar.topics[i].getImageResourceId());
                soundList.add(BuildCar.topics[i].getSound());
                tranList.add(BuildCar.topics[i].getTrans());
                engList.add(BuildCar.topics[i].getName());
            }
        }

        // SHIPS
        final SharedPreferences sps4 = getSharedPreferences("ships", MODE_PRIVATE);
        final int size4 = BuildShips.topics.length;
        for (int i = 0; i < size4; i++) {
            BuildShips.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildShips.topics.length; i++) {
            if (BuildShips.topics[i].getFav() == 1) {
                imageList.add(BuildShips.topics[i].getImageResourceId());
                soundList.add(BuildShips.topics[i].getSound());
                tranList.add(BuildShips.topics[i].getTrans());
                engList.add(BuildShips.topics[i].getName());
            }
        }

        // TRUCKS
        final SharedPreferences sps5 = getSharedPreferences("trucks", MODE_PRIVATE);
        final int size5 = BuildTrucks.topics.length;
        for (int i = 0; i < size5; i++) {
            BuildTrucks.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildTrucks.topics.length; i++) {
            if (BuildTrucks.topics[i].getFav() == 1) {
                imageList.add(BuildTrucks.topics[i].getImageResourceId());
                soundList.add(BuildTrucks.topics[i].getSound());
                tranList.add(BuildTrucks.topics[i].getTrans());
                engList.add(BuildTrucks.topics[i].getName());
            }
        }

        // Example: 3 air and 9 car favorites give qNum 12 and frL 2.
        qNum = imageList.size();
        frL = qNum / 5; // for the scores

        // Lock if chosen words less than five
        if (qNum < 5) {
            // The dialog is modal but setData keeps running, so the arrays below are still built
            // when there are fewer than five words.
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        // Copies the lists in their unshuffled order; the shuffle below touches only imageList, so
        // these arrays keep each word's fields at one shared index.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }
        // After the shuffle imageList no longer lines up with the other lists; from here on only
        // image and the answer arrays are read by position.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Looks up image[qid] by value in answerImage to learn that word's sound and name, then shows
     * it and advances qid. Example: if image[0] holds the id stored at answerImage[4], sound and
     * dataAnsw come from index 4. If one image id appears at two indexes, the later one wins. It
     * throws once qid reaches image.length, so callers compare qid with qNum first.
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
        // The image is shown after the lookup and qid increments last, so in getAnswer qid == qNum
        // means the final image is already on screen.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    /**
     * Replaces the whole question layout with the result layout on the same activity, so the font
     * is applied again and the views are bound fresh before animation fills them.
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
        // Restarting launches a new instance and finishes this one, so scores reset, the favorites
        // are read again and a new shuffle is made.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteTransportSpeaking.this, FavoriteTransportSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Goes to the transport speaking topic screen and finishes this one, so back does not
        // return to the finished test.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteTransportSpeaking.this, ActivityTransportSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before setData and setQuestionView, because setQuestionView writes the
        // first image into txtQuestion.
        super.onCreate(savedInstanceState);
        // Set Question
        setContentView(R.layout.speak_test_transport);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Show AD View
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // A stored value of 77 under "request"/"pref" hides the banner instead of loading an ad;
        // any other value, including the default 0, loads one.
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        final SharedPreferences mPrefs = getSharedPreferences("request", MODE_PRIVATE);
        int i = mPrefs.getInt("pref", 0);
        if (i == 77) {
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
        // With no favorites image is empty, so the first lookup throws an array index exception, a
        // subclass of IndexOutOfBoundsException; the catch shows the at-least dialog instead of
        // letting the screen crash.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }
        // Speech input
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Asks the recognizer for US English. If no installed app handles the speech intent,
     * startActivityForResult throws ActivityNotFoundException, and the catch builds a dialog
     * offering to open the store listing for the package named in appPackageName.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(FavoriteTransportSpeaking.this, R.style.Dialog);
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
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the store page with a plain view intent on its web address, then
                    // closes the dialog.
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
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Gives the dialog window a transparent background and a full-width, content-height
            // size after it is shown.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed recognitions, and replies to other request codes, are ignored, so
        // the current question stays open for another try.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first phrase is checked, the one the recognizer ranks most likely; it is
            // lowercased here because getAnswer compares against a lowercased name.
            spokenText = results.get(0);
            spokenText = spokenText.toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken phrase against dataAnsw. A match plays the right-answer sound and moves on
     * after 200 ms; a miss plays the wrong sound, replays the word itself at 800 ms and moves on
     * at 2000 ms. The speak button stays disabled until the next question is showing, so a second
     * answer cannot land on the same question.
     */
    public void getAnswer(String AnswerString) {

        // The name with an extra s is also accepted, so for Car both "car" and "cars" count. The
        // match is exact after lowercasing, so a phrase with extra words fails.
        String dataAnsw1 = dataAnsw + "s";
        // compare to the answer
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw1.toLowerCase().equals(AnswerString)) {
            score++; // add 1 point to the score
            correct.setText(": " + score);
            // Releases the previous clip before creating a new one.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(FavoriteTransportSpeaking.this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid was already advanced past the image on screen, so equality means this was the
            // last question. With qNum 12, answering the twelfth image leaves qid at 12 and opens
            // the results.
            if (qid == qNum) {
                result();
            }
            // A separate check rather than an else; after result() qid still equals qNum, so this
            // branch is skipped.
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Disabled during the 200 ms swap so no new recognition starts between questions.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // The next image loads after the fade-out has run for 200 ms and is then faded in,
                // with speaking allowed again.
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
            // A miss still advances the test, so each word is asked once whatever the answer.
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(FavoriteTransportSpeaking.this, R.anim.scale);
            falseround.startAnimation(SCALE);
            Handler anim1 = new Handler();
            // At 800 ms the word's own recording plays. sound still belongs to this question,
            // because the next one is not loaded until about 2200 ms.
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Returning here stops a screen that has already been destroyed from creating
                    // a new player.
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
            Handler anim3 = new Handler();
            // The 2000 ms wait gives the two clips time before the screen changes; then the same
            // end check as for a correct answer runs.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        // Show animation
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
     * Picks one of five ratings by the band the score falls in; each band is frL wide and the last
     * is open-ended. Example with qNum 12 and frL 2: 0 to 2 crying, 3 to 4 sad, 5 to 6 smile, 7 to
     * 8 thumbs up, 9 to 12 happy. The bands do not overlap and cover every score from 0 up, so
     * exactly one branch runs.
     */
    private void animation() {

        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score) + " CORRECT" + "  " + String.valueOf(fals) + " WRONG");
            // Eleven frames at 70 ms each, about 0.77 s per loop, repeated because one-shot is
            // off.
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

        // Upper bounds are inclusive, so a score of exactly frL * 2 stays in this band.
        if (frL < score && score <= frL * 2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score) + " CORRECT" + "  " + String.valueOf(fals) + " WRONG");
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
            scoreResultwrong.setText(String.valueOf(score) + " CORRECT" + "  " + String.valueOf(fals) + " WRONG");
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
            scoreResultwrong.setText(String.valueOf(score) + " CORRECT" + "  " + String.valueOf(fals) + " WRONG");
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
        // Takes every score above four bands, including the remainder left by the integer
        // division; with qNum 7 and frL 1, scores 5 to 7 all land here.
        if (frL * 4 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score) + " CORRECT" + "  " + String.valueOf(fals) + " WRONG");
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
    // Dialog asking to mark at least five favorite words
    private void atLeast() {
        // Non-cancelable, so back and outside touches cannot close it; its only button finishes
        // the activity, leaving no way into the quiz with fewer than five favorites.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(FavoriteTransportSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // topic fills in the section name, "Transport" here.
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
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // Function onBackPress
    @Override
    public void onBackPressed() {
        // The default back handler is never called, so the screen closes only through the Yes
        // button of this confirmation.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FavoriteTransportSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full and 1.2 times size around its centre, 500 ms each
        // way, reversing for as long as the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes with the same slide transition the result buttons use.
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
