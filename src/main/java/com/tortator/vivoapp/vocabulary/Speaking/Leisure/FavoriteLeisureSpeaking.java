/*
 * Runs a spoken-vocabulary quiz over the words the user has marked as favourites across six
 * leisure word groups. The favourite flags are read from preferences into each group's static
 * topic array, and the marked entries are gathered into parallel lists of image, sound,
 * translation and word. The image order is then shuffled to set the question sequence, and each
 * question finds its word and sound by matching the shown image id. The speak button starts the
 * system speech recognizer, the recognized text is checked against the current word, and after the
 * last question the screen is replaced by a graded result view.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Leisure;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildBeach;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildCamping;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildGames;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildLeisureVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildOutdooractivities;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildTheater;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance runs one pass through the favourites; the score counters, question index and media
 * player are all held in fields, and a new run starts a fresh instance rather than resetting them.
 */
public class FavoriteLeisureSpeaking extends Activity {

    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;
    TextView info;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    /**
     * Shows the image of the current question; the user must say the word that belongs to it.
     */
    ImageView txtQuestion;
    String spokenText;
    /**
     * The expected word for the question on screen, set by setQuestionView and read by getAnswer.
     */
    String dataAnsw;
    Button again;
    Button toTopics;
    ImageView imageResult;
    ImageButton speak;
    /**
     * Only one player is kept at a time: each new sound first resets and releases the previous one
     * before creating its own.
     */
    MediaPlayer player;
    /**
     * The answer arrays stay in the order the favourites were collected, so index i in each of
     * them describes the same word; only image is reordered.
     */
    public String[] answerButton;
    public int[] answerSound;
    public String[] answerTran;
    public int[] answerImage;
    /**
     * The shuffled question order; its entries are the same image ids as answerImage, only
     * reordered.
     */
    public int[] image;
    int[] pizzaImages;
    /**
     * After setData this list is shuffled and no longer lines up with soundList, tranList or
     * engList.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> tranList;
    public List<String> engList;
    /**
     * Correct answers so far; compared against the bands built from frL to pick the result
     * message.
     */
    int score = 0;
    /**
     * Index of the next question to show. setQuestionView increments it, so while a question is on
     * screen it is one past that question's position in image.
     */
    int qid = 0;
    /**
     * Total number of favourites collected, which is also the number of questions.
     */
    int qNum;
    /**
     * Width of each of the five score bands, using integer division: 12 questions give 2, and
     * fewer than 5 give 0.
     */
    int frL;
    /**
     * Wrong answers so far.
     */
    int fals = 0;
    /**
     * Raw resource id of the current word's audio, replayed after a wrong answer.
     */
    int sound;
    /**
     * Inserted into the message of the dialog that asks for more favourites.
     */
    String topic = "Leisure";

    /**
     * Passed to startActivityForResult and checked again in onActivityResult, so that only
     * recognizer results are scored.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    /**
     * Builds every list and array the quiz reads. It must run before setQuestionView, because that
     * method indexes image and the answer arrays by qid.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();

        // Each group repeats the same two passes. The first copies the stored flag (key "array_"
        // plus the index, default 0) into the static topic entry. The second adds only the entries
        // whose flag is exactly 1 to all four lists together, which keeps the lists parallel.
        SharedPreferences sps = getSharedPreferences("BuildBeach", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildBeach.topics.length; i < size; i++) {
            // This overwrites the in-memory flag of every entry, so words never stored count as
            // not marked.
            BuildBeach.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBeach.topics.length; i++) {
            if (BuildBeach.topics[i].getFav() == 1) {
                imageList.add(BuildBeach.topics[i].getImageResourceId());
                soundList.add(BuildBeach.topics[i].getSound());
                tranList.add(BuildBeach.topics[i].getTrans());
                engList.add(BuildBeach.topics[i].getName());
            }
        }
        SharedPreferences sps1 = getSharedPreferences("BuildCamping", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildCamping.topics.length; i < size; i++) {
            BuildCamping.topics[i].setFav(sps1.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildCamping.topics.length; i++) {
            if (BuildCamping.topics[i].getFav() == 1) {
                imageList.add(BuildCamping.topics[i].getImageResourceId());
                soundList.add(BuildCamping.topics[i].getSound());
                tranList.add(BuildCamping.topics[i].getTrans());
                engList.add(BuildCamping.topics[i].getName());
            }
        }
        SharedPreferences sps2 = getSharedPreferences("BuildGames", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildGames.topics.length; i < size; i++) {
            BuildGames.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildGames.topics.length; i++) {
            if (BuildGames.topics[i].getFav() == 1) {
                imageList.add(BuildGames.topics[i].getImageResourceId());
                soundList.add(BuildGames.topics[i].getSound());
                tranList.add(BuildGames.topics[i].getTrans());
                engList.add(BuildGames.topics[i].getName());
            }
        }
        // This group reads its flags from a preferences file named "leisure_verbs", not from one
        // named after its class like the others.
        SharedPreferences sps3 = getSharedPreferences("leisure_verbs", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildLeisureVerbs.topics.length; i < size; i++) {
            BuildLeisureVerbs.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildLeisureVerbs.topics.length; i++) {
            if (BuildLeisureVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildLeisureVerbs.topics[i].getImageResourceId());
                soundList.add(BuildLeisureVerbs.topics[i].getSound());
                tranList.add(BuildLeisureVerbs.topics[i].getTrans());
                engList.add(BuildLeisureVerbs.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("BuildOutdooractivities", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildOutdooractivities.topics.length; i < size; i++) {
            BuildOutdooractivities.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOutdooractivities.topics.length; i++) {
            if (BuildOutdooractivities.topics[i].getFav() == 1) {
                imageList.add(BuildOutdooractivities.topics[i].getImageResourceId());
                soundList.add(BuildOutdooractivities.topics[i].getSound());
                tranList.add(BuildOutdooractivities.topics[i].getTrans());
                engList.add(BuildOutdooractivities.topics[i].getName());
            }
        }
        SharedPreferences sps5 = getSharedPreferences("BuildTheater", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildTheater.topics.length; i < size; i++) {
            BuildTheater.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildTheater.topics.length; i++) {
            if (BuildTheater.topics[i].getFav() == 1) {
                imageList.add(BuildTheater.topics[i].getImageResourceId());
                soundList.add(BuildTheater.topics[i].getSound());
                tranList.add(BuildTheater.topics[i].getTrans());
                engList.add(BuildTheater.topics[i].getName());
            }
        }

        // The question count is taken only after all six groups have been added.
        qNum = imageList.size();
        frL = qNum / 5;
        // With fewer than 5 favourites the blocking dialog appears, but the arrays below are still
        // built, so the screen behind the dialog can show the first question.
        if (qNum < 5) {
            atLeast();
        }

        // The arrays are filled from the lists before the shuffle, so answerImage[i],
        // answerButton[i], answerSound[i] and answerTran[i] all refer to the i-th collected
        // favourite.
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
        // Only the image ids are shuffled. The word and sound for a question are recovered later
        // by searching answerImage for the image id, not by position.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the question at index qid and then advances qid. It finds the answer by scanning every
     * answerImage entry for one equal to image[qid]; if two favourites share an image id, the
     * later one sets sound and dataAnsw. With no favourites, image[0] throws
     * ArrayIndexOutOfBoundsException, which the caller in onCreate catches.
     */
    private void setQuestionView() {
        // look up the sound and word belonging to the current image
        pizzaImages = new int[imageList.size()];
        // The scan has no early exit, so it always visits all qNum entries.
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
                dataAnsw = answerButton[i];
            }
        }

        // show the question image
        txtQuestion.setImageResource(image[qid]);
        // advance to the next question
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, so every view bound in
     * onCreate is no longer on screen. The font has to be applied again to the new view tree
     * before animation() fills in the grade.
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
        // score, fals and frL must be final before this call, because it reads them to choose one
        // of five grades.
        animation();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting a new instance and finishing this one resets all counters and
                // reshuffles the favourites.
                Intent intent = new Intent(FavoriteLeisureSpeaking.this, FavoriteLeisureSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FavoriteLeisureSpeaking.this, ActivityLeisureSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * The setup order matters: the layout and views must be bound before setData, because setData
     * may call atLeast, and setQuestionView writes into txtQuestion.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_leisure);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The ad is hidden when the stored "pref" value equals 77; for any other value, including
        // the default 0, a banner request is made.
        SharedPreferences ads = getSharedPreferences("request", Context.MODE_PRIVATE);
        int value = ads.getInt("pref", 0);
        if (value == 77) {
            mAdview.setVisibility(View.GONE);
        } else mAdview.loadAd(adRequest);

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
        setData();
        // The catch covers the case where no favourites exist and image is empty; atLeast is then
        // called here as well.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException f) {
            atLeast();
        }

        // Each tap starts a new recognizer request; getAnswer disables this button while it moves
        // on to the next question.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Asks the system speech recognizer for US English input. If no installed app handles the
     * recognize intent, it shows a dialog instead, and its yes button opens the store listing for
     * the package named in the handler.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException e){
            // This dialog is only built on the ActivityNotFoundException path, so it appears only
            // when no app can handle the recognizer intent.
            final View ExitDialogView = LayoutInflater.from(FavoriteLeisureSpeaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(FavoriteLeisureSpeaking.this, R.style.Dialog);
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
                    FavoriteLeisureSpeaking.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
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
            // getWindow is used after show(), and the window is given a transparent background and
            // full width, so only the inflated layout is visible.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * Cancelled or failed recognitions, and results for other request codes, are ignored. The
     * question stays on screen and the button stays enabled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the recognizer's first result is used, and it is lower-cased so the comparison
            // in getAnswer is case-insensitive on both sides.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken attempt against dataAnsw and schedules the move to the next question or to
     * the results. Each question gets exactly one attempt: either branch counts it and then
     * advances.
     */
    public void getAnswer(String AnswerString) {
        // This allows a plain plural. For the word "Tent", both "tent" and "tents" are accepted,
        // because dataAnsw2 becomes "Tents" and is then lower-cased.
        String dataAnsw2 = dataAnsw + "s";
        if (!(dataAnsw.toLowerCase().equals(AnswerString)) && !(dataAnsw2.toLowerCase().equals(AnswerString))) {

            // Wrong path, with delays: the error sound plays at once, the correct word's sound
            // plays after 800 ms, and the next question is scheduled after 2000 ms plus 200 ms.
            // Because 800 is less than 2000, sound still belongs to the current question when it
            // is played.
            fals++;
            wrong.setText(": " + fals);
            // Any sound still playing is stopped and freed before a new player is created into the
            // same field.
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
            anim1.postDelayed(new Runnable() {
                public void run() {
                    // The word is played after a delay, and this check keeps it from starting once
                    // the activity has been destroyed.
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

            // Disabled for the whole delay so a second attempt cannot be scored against the same
            // question.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {
                    // qid was already advanced by setQuestionView, so qid == qNum means the
                    // question just answered was the last one. With 5 questions, qid is 5 after
                    // the fifth is shown.
                    if (qid == qNum) {
                        result();
                    }
                    // Reaching result() does not change qid, so these two checks exclude each
                    // other.
                    if (qid < qNum) {
                        final View qView = FavoriteLeisureSpeaking.this.findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        Handler anim2 = new Handler();
                        // After the 200 ms outgoing flash, the next question is loaded and the
                        // speak button and prompt are restored before the incoming flash starts.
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
            // Correct path: there is no 2-second pause here. The results appear immediately after
            // the last question, while other questions move on after only the 200 ms flash.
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

            // result() swaps the layout in the same call that plays the success sound, so the
            // scale animation on correctround runs on a view that is about to leave the screen.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = this.findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Disabled only when another question follows, since the results layout does not
                // contain this button.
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
     * Picks one of five grades from score, using bands of width frL. With 12 questions, frL is 2:
     * scores 0–2 cry, 3–4 sad, 5–6 smile, 7–8 thumbs-up, and 9–12 happy. The ranges do not
     * overlap, so exactly one branch runs for any score of 0 or more.
     */
    private void animation() {

        // When frL is 0 (fewer than 5 questions), only this band with score 0 and the last band
        // with any positive score can match.
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation0 = new AnimationDrawable();

            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0010), 70);

            // Each grade loops 11 frames of 70 ms, a cycle of 770 ms, until the view is gone.
            frameAnimation0.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation0);

            frameAnimation0.start();

        }
        // This band starts at frL + 1, because the previous band already includes frL itself.
        if (frL < score && score <= frL * 2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation1 = new AnimationDrawable();

            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation1.addFrame(getResources().getDrawable(R.drawable.sad0010), 70);

            frameAnimation1.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation1);

            frameAnimation1.start();
        }
        if (frL * 2 < score && score <= frL * 3) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation2 = new AnimationDrawable();

            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation2.addFrame(getResources().getDrawable(R.drawable.smile0010), 70);

            frameAnimation2.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation2);

            frameAnimation2.start();
        }
        if (frL * 3 < score && score <= frL * 4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation3 = new AnimationDrawable();

            frameAnimation3.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation3.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation3.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation3.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation3.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation3.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation3.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation3.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation3.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation3.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation3.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation3.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation3);
            frameAnimation3.start();
        }
        // This band has no upper bound, so it also takes every score above 4 × frL up to qNum,
        // including the rounding left over when qNum is not a multiple of 5.
        if (frL * 4 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation5 = new AnimationDrawable();

            frameAnimation5.addFrame(getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation5.addFrame(getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation5.addFrame(getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation5.addFrame(getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation5.addFrame(getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation5.addFrame(getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation5.addFrame(getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation5.addFrame(getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation5.addFrame(getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation5.addFrame(getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation5.addFrame(getResources().getDrawable(R.drawable.happy0010), 70);

            frameAnimation5.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation5);
            frameAnimation5.start();


        }
    }

    /**
     * Blocks the quiz with a single-button dialog when fewer than 5 favourites exist; the button's
     * only effect is to end this activity.
     */
    private void atLeast() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Because the dialog is not cancelable, back presses and outside taps do not close it; the
        // button is the only way out.
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() is called before dismiss(), so the dialog is dismissed while the
                // activity is already finishing.
                finish();
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * super is not called, so back never leaves the quiz directly; it shows a confirmation dialog,
     * and only its yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(FavoriteLeisureSpeaking.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FavoriteLeisureSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question-mark image pulses from 1.0 to 1.2 times its size around its centre, 500 ms
        // each way, reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation((float) 1.0, (float) 1.2, (float) 1.0, (float) 1.2, ScaleAnimation.RELATIVE_TO_SELF, (float) 0.5, ScaleAnimation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView text = (TextView) ExitDialogView.findViewById(R.id.doyou);
        text.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit transition is set right after finish() so it applies to this activity
                // closing.
                FavoriteLeisureSpeaking.this.finish();
                FavoriteLeisureSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
