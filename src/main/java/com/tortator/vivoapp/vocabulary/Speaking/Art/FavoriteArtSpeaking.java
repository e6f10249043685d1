/*
 * Runs a spoken vocabulary quiz over the words the user has marked as favourites in four art
 * sub-topic lists. setData reads each list's favourite flags from SharedPreferences and collects
 * the image, sound, word and translation of each favourite into parallel arrays. It also shuffles
 * a separate copy of the image ids to fix the question order. setQuestionView shows the next image
 * and looks up its word and sound, and the speak button opens the platform speech recognizer,
 * whose result comes back through onActivityResult to getAnswer, which scores it, plays feedback
 * and, after a delay, shows the next image or the result screen. The index qid, the two counters
 * and the single MediaPlayer are shared by these steps, and setData must run before
 * setQuestionView.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Art;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.view.WindowManager.LayoutParams;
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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildFilm;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildMusic;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPainting;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPhotography;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One Activity holds both the quiz screen and, once result() replaces its layout, the score
 * screen; all state lives in its fields and is reset only by starting a new instance.
 */
public class FavoriteArtSpeaking extends Activity {

    /**
     * Passed to startActivityForResult; onActivityResult acts only on results that carry this code
     * back together with RESULT_OK.
     */
    private final static int SPEECH_REQUEST_CODE = 0;

    /**
     * One player is reused for every effect and word recording; each place that plays audio resets
     * and releases the previous instance first, so at most one player is held at a time.
     */
    MediaPlayer player;
    /**
     * Raw resource id of the current word's recording, set by setQuestionView and played after a
     * wrong answer.
     */
    int sound;

    public String answer;
    Button again, toTopics;
    String spokenText;
    /**
     * Question order: the favourite image ids after shuffling; qid indexes into this array.
     */
    public int[] image;
    /**
     * setData fills these four lists in the same loop iteration, so index i in each refers to the
     * same favourite word; only imageList is shuffled afterwards.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;

    /**
     * Unshuffled, index-aligned copies of the four lists, used by setQuestionView to map a
     * shuffled image id back to its word and sound.
     */
    public String[] answerButton;
    public int[] answerImage, answerSound;
    public String[] answerTran;

    TextView textResult, scoreResult, scoreResultwrong, info, correct, wrong;
    ImageView imageResult, correctround, falseround;
    int[] pizzaImages;
    ImageButton speak;

    /**
     * qid is the index of the next question to show; setQuestionView increments it after showing
     * one, so qid == qNum means the last question is on screen.
     */
    int score = 0, qid = 0;
    /**
     * Expected English word for the image now shown, compared against the spoken text in
     * getAnswer.
     */
    String dataAnsw;
    /**
     * qNum is the number of favourite words, frL is one fifth of it rounded down and sets the
     * score bands in animation(), and fals counts wrong answers.
     */
    int qNum, frL, fals = 0;

    ImageView txtQuestion;

    /**
     * Inserted into the message shown by atLeast.
     */
    String topic = "Art";
    
    /**
     * Builds the question pool from four word lists, in the order film, music, painting,
     * photography, then derives qNum and frL and fixes a random question order.
     */
    private void setData() {

        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        // Each preference file is keyed by position as array_ plus the index, and a missing key
        // reads as 0; the value read is stored on the word with setFav before the filter on
        // getFav() == 1 below.
        SharedPreferences sps = getSharedPreferences("BuildFilm", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildFilm.topics.length; i < size; i++) {
            BuildFilm.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // Appending to all four lists inside the same branch keeps them index-aligned.
        for (int i = 0; i < BuildFilm.topics.length; i++) {
            if (BuildFilm.topics[i].getFav() == 1) {
                imageList.add(BuildFilm.topics[i].getImageResourceId());
                soundList.add(BuildFilm.topics[i].getSound());
                tranList.add(BuildFilm.topics[i].getTrans());
                engList.add(BuildFilm.topics[i].getName());
            }
        }

        // The same two passes repeat for the music, painting and photography lists, each with its
        // own preference file, so their favourites follow the film ones.
        SharedPreferences sps2 = getSharedPreferences("BuildMusic", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildMusic.topics.length; i < size; i++) {
            BuildMusic.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildMusic.topics.length; i++) {
            if (BuildMusic.topics[i].getFav() == 1) {
                imageList.add(BuildMusic.topics[i].getImageResourceId());
                soundList.add(BuildMusic.topics[i].getSound());
                tranList.add(BuildMusic.topics[i].getTrans());
                engList.add(BuildMusic.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("BuildPainting", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildPainting.topics.length; i < size; i++) {
            BuildPainting.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildPainting.topics.length; i++) {
            if (BuildPainting.topics[i].getFav() == 1) {
                imageList.add(BuildPainting.topics[i].getImageResourceId());
                soundList.add(BuildPainting.topics[i].getSound());
                tranList.add(BuildPainting.topics[i].getTrans());
                engList.add(BuildPainting.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("BuildPhotography", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildPhotography.topics.length; i < size; i++) {
            BuildPhotography.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildPhotography.topics.length; i++) {
            if (BuildPhotography.topics[i].getFav() == 1) {
                imageList.add(BuildPhotography.topics[i].getImageResourceId());
                soundList.add(BuildPhotography.topics[i].getSound());
                tranList.add(BuildPhotography.topics[i].getTrans());
                engList.add(BuildPhotography.topics[i].getName());
            }
        }

        // Example: 12 favourites give qNum 12 and frL 2; 7 favourites give frL 1; fewer than 5
        // give frL 0.
        qNum = imageList.size();
        frL = qNum / 5;

        // atLeast only shows a dialog and returns, so the arrays below are still built; the dialog
        // cannot be cancelled and its only button finishes the activity.
        if (qNum < 5) {
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        // answerImage.length equals the size of every list, since all four grew together.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Shuffling only imageList, after the copies are taken, gives a random question order
        // while the answer arrays keep their original alignment.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Finds, by a linear search over the unshuffled answer arrays, the entry whose image id equals
     * image[qid], copies its sound and word into the fields, shows the image and advances qid. If
     * two entries share an image id, the later one wins. When qid has reached image.length, the
     * access to image[qid] throws ArrayIndexOutOfBoundsException.
     */
    private void setQuestionView() {

        pizzaImages = new int[imageList.size()];

        for (int i = 0; i < imageList.size(); i++) {
            final int imageD = answerImage[i];

            if (image[qid] == imageD) {
                sound = answerSound[i];
                dataAnsw = answerButton[i];
            }
        }

        // qid is advanced only after the image is set, so getAnswer compares it with qNum to tell
        // whether another question remains.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    /**
     * Replaces the whole content view with the result layout, so the quiz views are no longer
     * shown; the font is applied again because the new layout's views are fresh.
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

        // animation() fills textResult, scoreResult, scoreResultwrong and imageResult, so it must
        // run after they are bound above.
        animation();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance rather than resetting fields gives a fresh setData and a
                // new shuffle; finish then closes this one.
                Intent intent = new Intent(FavoriteArtSpeaking.this, FavoriteArtSpeaking.class);
                startActivity(intent);

                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the art speaking topics screen and closes the quiz, with the same
                // transition as the retry button.
                Intent intent = new Intent(FavoriteArtSpeaking.this, ActivityArtSpeaking.class);
                startActivity(intent);

                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before any findViewById below, since every view bound here
        // belongs to it.
        setContentView(R.layout.speak_test_art);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the stored value of pref in the request file equals 77 the banner is hidden and no
        // ad is requested; any other value, including the default 0, loads one.
        SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);

        if (sp.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        // txtQuestion must be bound before setQuestionView runs below, and info, correct and wrong
        // before the first answer arrives.
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
        setData();

        // With no favourites at all, image is empty and setQuestionView throws
        // ArrayIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException, which is caught
        // here and answered with the atLeast dialog.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // Each tap starts one recognition; getAnswer disables this button while it waits to show
        // the next question.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });

    }

    /**
     * Launches the speech recognizer for US English, with the result arriving in onActivityResult
     * under SPEECH_REQUEST_CODE. When no activity can handle the intent, a dialog offers to open
     * the store page of the package named below, and either of its buttons dismisses it.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent=new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException a) {

            final View ExitDialogView = LayoutInflater.from(FavoriteArtSpeaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(FavoriteArtSpeaking.this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);

            Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the store listing through a plain ACTION_VIEW on a web link, so any
                    // app that handles such links can take it.
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    startActivity(new Intent(Intent.ACTION_VIEW,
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

            Window window = exitDialog.getWindow();
            // The background is fully transparent, so only the inflated layout's own background is
            // visible. The width is set to match the parent after show().
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Only a successful recognition with this request code is handled; a cancelled one leaves the
     * question, the counters and the speak button as they were. The first candidate in
     * EXTRA_RESULTS is taken and lower-cased, so the comparison in getAnswer is done in lower case
     * on both sides.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            spokenText = results.get(0).toLowerCase();
            // The recognized text is shown before scoring, so the user sees what was heard in both
            // the right and the wrong case.
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer against dataAnsw, plays feedback, and schedules either the next
     * question or the result screen; it relies on setQuestionView having already advanced qid.
     */
    public void getAnswer(String AnswerString) {

        // The plural form of the word is accepted as well
        String dataAnsw1 = dataAnsw+"s";

        // Example: for the word Brush the spoken text matches when it is brush or brushs; the
        // spoken side was lowered in onActivityResult, so only the expected forms are lowered
        // here.
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw1.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // MediaPlayer.create returns a player already prepared, so start can follow directly.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already points past the question just answered, so qid == qNum means it was the
            // last one and result() replaces the layout; the check after it is then false and
            // nothing more is scheduled.
            if (qid == qNum) {
                result();
            }

            if (qid < qNum) {

                final View qView = findViewById(R.id.question_view);

                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // The button stays disabled for the 200 ms between the fade-out and the next
                // question, so a second recognition cannot be scored against the old word.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // setQuestionView runs after the fade-out has started, so the new image is
                        // swapped in while the view is animating out and then faded back in.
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
            // A wrong answer still moves on: the word's own recording plays after 800 ms and the
            // next question or the result follows after 2000 ms, with speaking disabled in
            // between.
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

            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed runnable may run after the activity is gone; returning here
                    // keeps it from creating a player that onDestroy could no longer release.
                    if (isDestroyed()) return;

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    // sound still belongs to the question just answered, because setQuestionView
                    // for the next one runs only after the 2000 ms delay plus 200 ms.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Same end-of-quiz check as in the correct branch, deferred so the word's
                    // recording can play first.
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

                                // speak was disabled when the wrong answer was scored and is
                                // enabled again only here, together with the next question.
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
     * Picks one of five result bands from score, with frL as the band width, sets the texts and
     * plays a looping animation of 11 frames at 70 ms each, about 770 ms per cycle. The bands are
     * 0 to frL, then up to 2, 3 and 4 times frL, then anything above, so exactly one branch runs
     * for any score of 0 or more. Example: qNum 12 gives frL 2, so scores 0-2, 3-4, 5-6, 7-8 and
     * 9-12 fall in the five bands.
     */
    private void animation() {
        if (score >= 0 && score <= frL) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals+" WRONG");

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
            // With one-shot off the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // Lower bounds are exclusive and upper bounds inclusive, so a score equal to a multiple of
        // frL stays in the lower band.
        if (frL < score && score <= frL * 2) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals+" WRONG");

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
            scoreResultwrong.setText(score + " CORRECT  "+ fals+" WRONG");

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
            scoreResultwrong.setText(score + " CORRECT  "+ fals+" WRONG");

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

        // Because frL is rounded down, this top band also takes the remainder: with qNum 9, frL is
        // 1 and scores 5 to 9 all land here; with frL 0, any score above 0 lands here.
        if (frL * 4 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals+" WRONG");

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
     * Shows a blocking dialog that asks for at least five favourites; setCancelable(false) keeps
     * back presses and outside taps from closing it, and its only button finishes the activity. It
     * is called from setData when qNum < 5 and from onCreate when no question can be shown.
     */
    private void atLeast() {

        final View ExitDialogView = LayoutInflater.from(FavoriteArtSpeaking.this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(FavoriteArtSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
        bar.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is called before dismiss, so the activity is already closing while the
                // dialog window is removed.
                finish();
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog: super.onBackPressed is never
     * called, so only the yes button finishes the activity, and no just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(FavoriteArtSpeaking.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FavoriteArtSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);

        // Pulses the question-mark image between normal size and 1.2 times around its centre, 500
        // ms each way, reversing with no end while the dialog is shown.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView)ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition right after finish sets the exit animation for this
                // activity, matching the transitions used on the result screen.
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
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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
