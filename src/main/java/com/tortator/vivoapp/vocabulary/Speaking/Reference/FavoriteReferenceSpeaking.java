/*
 * Runs a spoken-vocabulary quiz over the words the user has marked as favorites across seven
 * reference topic lists. setData restores each word's favorite flag from per-topic preferences. It
 * then gathers the favorites into lookup arrays and a shuffled order of images. setQuestionView
 * shows the next image and records the word and sound that belong to it. Tapping speak launches
 * the speech recognizer, whose first result reaches getAnswer through onActivityResult; there it
 * is scored, and after a short animated delay the next question or the result screen follows. The
 * counters score, fals and qid are shared by all these callbacks, and result replaces the content
 * view with the result layout inside the same activity.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Reference;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildCalendar;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildColors;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildContainers;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildMoney;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildNumbers;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildPrepositions;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildTime;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields; the retake button starts a new instance, so counters
 * and order start fresh each round.
 */
public class FavoriteReferenceSpeaking extends Activity {

    /**
     * Passed to startActivityForResult; onActivityResult scores a result only when this code comes
     * back with RESULT_OK.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    TextView wrong;
    TextView scoreResultwrong;
    ImageButton speak;
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    Button toTopics;
    /**
     * Count of wrong answers, shown live in the wrong label and again on the result screen.
     */
    int fals = 0;
    /**
     * Word expected for the image on screen, set by setQuestionView and compared in getAnswer.
     */
    String dataAnsw;
    TextView info;
    MediaPlayer player;
    /**
     * Raw sound resource of the current word, played 800 ms after a wrong answer.
     */
    int sound;
    String spokenText;
    public String[] answerButton;
    public List<String> engList;

    Button again;
    TextView textResult;
    TextView scoreResult;
    ImageView imageResult;

    /**
     * setData fills tranList, imageList, soundList and engList in step, one entry per favorite
     * word, so equal indices match until imageList is shuffled.
     */
    public List<String> tranList;
    public List<Integer> imageList;
    public List<Integer> soundList;

    /**
     * Question order: the image ids of imageList after the shuffle, read at index qid.
     */
    public int image[];
    /**
     * answerImage, answerSound, answerTran and answerButton stay in collection order and form the
     * lookup table from an image id to its sound and word.
     */
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerTran;
    public String answer;
    int[] pizzaImages;
    /**
     * Correct answers; animation compares it with multiples of frL to choose the result band.
     */
    int score = 0;
    /**
     * Index into image of the next question; setQuestionView increments it after showing, so after
     * question n it equals n, and qid == qNum means the last question is on screen.
     */
    int qid = 0;
    ImageView txtQuestion;
    /**
     * Number of favorite words collected, which is also the number of questions.
     */
    int qNum;
    int frL;
    /**
     * Section name inserted into the at-least-five message.
     */
    String topic = "Reference";


    /**
     * Creates new lists on each call, so entries from an earlier call are not carried over.
     */
    private void setData() {


        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();

        // Favorite flags are stored per topic in a preferences file named after the topic, under
        // "array_" plus the word's index, defaulting to 0; they are copied onto the static topic
        // entries before being read back.
        SharedPreferences sps = this.getSharedPreferences("BuildCalendar", Context.MODE_PRIVATE);
        for(int i = 0; i < BuildCalendar.topics.length; i++){
            int b = sps.getInt("array_" + i, 0);
            BuildCalendar.topics[i].setFav(b);
        }
        // Only entries whose flag is exactly 1 are taken, and each match appends one value to
        // every list, which keeps the four lists aligned.
        for (int i1 = 0; i1 < BuildCalendar.topics.length; i1++) {
            int fav = BuildCalendar.topics[i1].getFav();
            if (fav == 1) {
                imageList.add(BuildCalendar.topics[i1].getImageResourceId());
                soundList.add(BuildCalendar.topics[i1].getSound());
                tranList.add(BuildCalendar.topics[i1].getTrans());
                engList.add(BuildCalendar.topics[i1].getName());
            }
        }

        // The same restore-then-collect pattern repeats for each remaining topic; the order of
        // these blocks fixes the unshuffled order of the lists and arrays.
        SharedPreferences sps1 = this.getSharedPreferences("BuildColors", Context.MODE_PRIVATE);
        for(int i5 = 0; i5 < BuildColors.topics.length; i5++){
            int b1 = sps1.getInt("array_" + i5, 0);
            BuildColors.topics[i5].setFav(b1);
        }
        for (int i6 = 0; i6 < BuildColors.topics.length; i6++) {
            int fav1 = BuildColors.topics[i6].getFav();
            if (fav1 == 1) {
                imageList.add(BuildColors.topics[i6].getImageResourceId());
                soundList.add(BuildColors.topics[i6].getSound());
                tranList.add(BuildColors.topics[i6].getTrans());
                engList.add(BuildColors.topics[i6].getName());
            }
        }

        SharedPreferences sps2 = this.getSharedPreferences("BuildContainers", Context.MODE_PRIVATE);
        for(int i7 = 0; i7 < BuildContainers.topics.length; i7++){
            int b1 = sps2.getInt("array_" + i7, 0);
            BuildContainers.topics[i7].setFav(b1);
        }
        for (int i8 = 0; i8 < BuildContainers.topics.length; i8++) {
            int fav2 = BuildContainers.topics[i8].getFav();
            if (fav2 == 1) {
                imageList.add(BuildContainers.topics[i8].getImageResourceId());
                soundList.add(BuildContainers.topics[i8].getSound());
                tranList.add(BuildContainers.topics[i8].getTrans());
                engList.add(BuildContainers.topics[i8].getName());
            }
        }

        SharedPreferences sps3 = this.getSharedPreferences("BuildMoney", Context.MODE_PRIVATE);
        for(int i9 = 0; i9 < BuildMoney.topics.length; i9++){
            int b1 = sps3.getInt("array_" + i9, 0);
            BuildMoney.topics[i9].setFav(b1);
        }
        for (int i10 = 0; i10 < BuildMoney.topics.length; i10++) {
            int fav3 = BuildMoney.topics[i10].getFav();
            if (fav3 == 1) {
                imageList.add(BuildMoney.topics[i10].getImageResourceId());
                soundList.add(BuildMoney.topics[i10].getSound());
                tranList.add(BuildMoney.topics[i10].getTrans());
                engList.add(BuildMoney.topics[i10].getName());
            }
        }

        SharedPreferences sps4 = this.getSharedPreferences("BuildNumbers", Context.MODE_PRIVATE);
        for(int i11 = 0; i11 < BuildNumbers.topics.length; i11++){
            int b1 = sps4.getInt("array_" + i11, 0);
            BuildNumbers.topics[i11].setFav(b1);
        }
        for (int i12 = 0; i12 < BuildNumbers.topics.length; i12++) {
            int fav4 = BuildNumbers.topics[i12].getFav();
            if (fav4 == 1) {
                imageList.add(BuildNumbers.topics[i12].getImageResourceId());
                soundList.add(BuildNumbers.topics[i12].getSound());
                tranList.add(BuildNumbers.topics[i12].getTrans());
                engList.add(BuildNumbers.topics[i12].getName());
            }
        }

        SharedPreferences sps5 = this.getSharedPreferences("BuildPrepositions", Context.MODE_PRIVATE);
        for(int i13 = 0; i13 < BuildPrepositions.topics.length; i13++){
            int b1 = sps5.getInt("array_" + i13, 0);
            BuildPrepositions.topics[i13].setFav(b1);
        }
        for (int i14 = 0; i14 < BuildPrepositions.topics.length; i14++) {
            int fav5 = BuildPrepositions.topics[i14].getFav();
            if (fav5 == 1) {
                imageList.add(BuildPrepositions.topics[i14].getImageResourceId());
                soundList.add(BuildPrepositions.topics[i14].getSound());
                tranList.add(BuildPrepositions.topics[i14].getTrans());
                engList.add(BuildPrepositions.topics[i14].getName());
            }
        }

        SharedPreferences sps6 = this.getSharedPreferences("BuildTime", Context.MODE_PRIVATE);
        for(int i15 = 0; i15 < BuildTime.topics.length; i15++){
            int b1 = sps6.getInt("array_" + i15, 0);
            BuildTime.topics[i15].setFav(b1);
        }
        for (int i16 = 0; i16 < BuildTime.topics.length; i16++) {
            int fav6 = BuildTime.topics[i16].getFav();
            if (fav6 == 1) {
                imageList.add(BuildTime.topics[i16].getImageResourceId());
                soundList.add(BuildTime.topics[i16].getSound());
                tranList.add(BuildTime.topics[i16].getTrans());
                engList.add(BuildTime.topics[i16].getName());
            }

        }


        qNum = imageList.size();

        // Width of each of the five score bands used on the result screen
        frL = qNum / 5;

        // With fewer than five favorites frL is 0. The user is told to mark more, and the dialog's
        // button finishes the activity, but the rest of setup still runs first.
        if (qNum < 5) {
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        // Copied before the shuffle so these arrays keep the collection order used for lookup.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Only imageList is shuffled; the other lists and the answer arrays stay in collection
        // order, so setQuestionView matches by image id rather than by index.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int is = 0; is < image.length; is++) {
            image[is] = imageList.get(is);
        }


    }


    /**
     * Shows image[qid] and looks up its word and sound. With no favorites, image[0] throws
     * ArrayIndexOutOfBoundsException, which onCreate catches as an IndexOutOfBoundsException.
     */
    private void setQuestionView() {

        int imageD;
        pizzaImages = new int[imageList.size()];

        // Linear search of answerImage for the same resource id; the loop does not stop at a
        // match, so if two favorites shared an image id the later one in collection order would
        // supply the word and sound.
        for (int i = 0; i < imageList.size(); i++) {
            imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
                dataAnsw = answerButton[i];
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Incremented after showing, so getAnswer can compare qid with qNum to tell whether the
        // answered question was the last.
        qid++;
    }

    /**
     * Swaps the quiz layout for the result screen, applies the font to the new view tree, then
     * fills it through animation from the final score and fals.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup)findViewById(
                android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();

        // Retake starts a new instance of this activity and finishes this one, so setData runs
        // again with a new shuffle and zeroed counters.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteReferenceSpeaking.this, FavoriteReferenceSpeaking.class);
                startActivity(intent);
                FavoriteReferenceSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Leaves for the reference speaking topic screen rather than just finishing.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteReferenceSpeaking.this, ActivityReferenceSpeaking.class);
                startActivity(intent);
                FavoriteReferenceSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * Binds the quiz views, builds the question set and shows the first question; txtQuestion must
     * be bound before setQuestionView writes to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_reference);

        ViewGroup mContaner = (ViewGroup)findViewById(
                android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        int rmads0 = 0;
        // An ad is requested unless the int stored under "pref" in the "request" preferences
        // equals 77, in which case the banner is removed from the layout.
        SharedPreferences pref = getSharedPreferences("request", Context.MODE_PRIVATE);
        rmads0 = pref.getInt("pref", 0);
        if(rmads0 == 77){
            mAdview.setVisibility(View.GONE);}
        else {mAdview.loadAd(adRequest);}

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        setData();

        // Covers the case with no favorites, where there is no first image to index.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e){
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
     * Launches the speech recognizer for US English; the answer arrives later in onActivityResult.
     * If no installed activity handles the recognize-speech intent, startActivityForResult throws
     * ActivityNotFoundException and a dialog offers a store page instead.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }   catch (ActivityNotFoundException anfe) {
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download,null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView  bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes =  (Button)ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no =  (Button)ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);
            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the store listing for the package named above through an ordinary view
                    // intent, then closes the dialog.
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
            // The transparent background and the full-width, content-height size are set on the
            // dialog window after show().
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A cancelled or failed recognition leaves the question and counters untouched. Only the first
     * hypothesis in EXTRA_RESULTS is used, lowercased before it is shown in info and scored; a
     * spoken "Cups" arrives in getAnswer as "cups".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            spokenText = results.get(0);
            spokenText = spokenText.toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer. A correct answer advances after 200 ms. A wrong one plays the
     * expected word at 800 ms and advances at 2000 ms. In both cases speak stays disabled until
     * the next question is on screen.
     */
    public void getAnswer(String AnswerString) {

        // The plural form of the word is accepted as well
        String dataAnsw2 = dataAnsw + "s";

        // Only the expected side is lowercased, so AnswerString must already be lowercase. For
        // dataAnsw "Cup", "cup" and "cups" score, while "a cup" does not, because the test is
        // exact equality.
        if (dataAnsw.toLowerCase().equals(AnswerString)|| dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);


            // The previous player is released before a new one is created, so the field holds at
            // most one MediaPlayer.
            if (player != null) {

                player.reset();
                player.release();
                player = null;

            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already counts the answered question; with qNum 10, answering the tenth leaves
            // qid at 10 and opens the result screen.
            if (qid == qNum) {
                result();
            }

            // Reached only while questions remain: the view flashes out, and 200 ms later the next
            // question is loaded.
            if (qid < qNum) {

                final View qView = findViewById(R.id.question_view);

                final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                speak.setEnabled(false);
                final Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                        speak.setEnabled(true);
                        // Restores the prompt that onActivityResult replaced with the recognized
                        // text.
                        info.setText("Pronounce the Answer:");
                        final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);
            }

        } else {

            // Wrong branch: the count rises at once, before any delay, so it is final even if the
            // screen changes during the waits.
            fals++;
            wrong.setText(": " + fals);


            if (player != null) {

                player.reset();
                player.release();
                player = null;

            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            final Handler anim1 = new Handler();

            // Runs 800 ms after the wrong-answer sound starts; sound is read when the runnable
            // runs and still belongs to the same question, because the next setQuestionView
            // happens 200 ms after the 2000 ms wait.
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

            speak.setEnabled(false);
            final Handler anim3 = new Handler();
            // The 2000 ms wait leaves time for the correct pronunciation before moving on. Speak
            // is disabled in this window, so no new answer is scored against the old word.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Same end-of-quiz test as the correct branch, made only once the 2000 ms wait
                    // is over.
                    if (qid == qNum) {
                        result();
                    }

                    if (qid < qNum) {

                        final View qView = findViewById(R.id.question_view);

                        final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        final Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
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
     * Picks one of five bands using frL as band width: [0, frL], (frL, 2frL], (2frL, 3frL], (3frL,
     * 4frL] and above 4frL. For qNum 12, frL is 2, so scores 0–2, 3–4, 5–6, 7–8 and 9–12 map to
     * the five bands. Exactly one band matches, since the ranges do not overlap.
     */
    private void animation() {
        if (score >= 0 && score <= frL) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            int[] image_ID_tab = new int[]{R.drawable.crying0000, R.drawable.crying0001, R.drawable.crying0002, R.drawable.crying0003, R.drawable.crying0004, R.drawable.crying0005, R.drawable.crying0006, R.drawable.crying0007, R.drawable.crying0008, R.drawable.crying0009, R.drawable.crying0010};
            AnimationDrawable frameAnimation = new AnimationDrawable();

            Drawable[] list = new Drawable[image_ID_tab.length];
            // Each of the 11 frames is added with a 70 ms duration, and setOneShot(false) loops
            // them, about 770 ms per cycle.
            for (int i = 0; i < image_ID_tab.length; i++) {
                list[i] = getResources().getDrawable(image_ID_tab[i]);
                frameAnimation.addFrame(list[i], 70);
            }
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (frL < score && score <= frL * 2) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            int[] image_ID_tab = new int[]{R.drawable.sad0000, R.drawable.sad0001, R.drawable.sad0002, R.drawable.sad0003, R.drawable.sad0004, R.drawable.sad0005, R.drawable.sad0006, R.drawable.sad0007, R.drawable.sad0008, R.drawable.sad0009, R.drawable.sad0010};
            AnimationDrawable frameAnimation = new AnimationDrawable();

            Drawable[] list = new Drawable[image_ID_tab.length];
            for (int i = 0; i < image_ID_tab.length; i++) {
                list[i] = getResources().getDrawable(image_ID_tab[i]);
                frameAnimation.addFrame(list[i], 70);
            }
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (frL*2 < score && score <= frL*3) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            int[] image_ID_tab = new int[]{R.drawable.smile0000, R.drawable.smile0001, R.drawable.smile0002, R.drawable.smile0003, R.drawable.smile0004, R.drawable.smile0005, R.drawable.smile0006, R.drawable.smile0007, R.drawable.smile0008, R.drawable.smile0009, R.drawable.smile0010};
            AnimationDrawable frameAnimation = new AnimationDrawable();

            Drawable[] list = new Drawable[image_ID_tab.length];
            for (int i = 0; i < image_ID_tab.length; i++) {
                list[i] = getResources().getDrawable(image_ID_tab[i]);
                frameAnimation.addFrame(list[i], 70);
            }
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (frL * 3 < score && score<= frL * 4) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            int[] image_ID_tab = new int[]{R.drawable.thumbup_1_00000, R.drawable.thumbup_1_00001, R.drawable.thumbup_1_00002, R.drawable.thumbup_1_00003, R.drawable.thumbup_1_00004, R.drawable.thumbup_1_00005, R.drawable.thumbup_1_00006, R.drawable.thumbup_1_00007, R.drawable.thumbup_1_00008, R.drawable.thumbup_1_00009, R.drawable.thumbup_1_00010};
            AnimationDrawable frameAnimation = new AnimationDrawable();

            Drawable[] list = new Drawable[image_ID_tab.length];
            for (int i = 0; i < image_ID_tab.length; i++) {
                list[i] = getResources().getDrawable(image_ID_tab[i]);
                frameAnimation.addFrame(list[i], 70);
            }
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // When frL is 0 the three middle bands are empty, so a score of 0 gets the first band and
        // any positive score this one.
        if (frL * 4 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            int[] image_ID_tab = new int[]{R.drawable.happy0000, R.drawable.happy0001, R.drawable.happy0002, R.drawable.happy0003, R.drawable.happy0004, R.drawable.happy0005, R.drawable.happy0006, R.drawable.happy0007, R.drawable.happy0008, R.drawable.happy0009, R.drawable.happy0010};
            AnimationDrawable frameAnimation = new AnimationDrawable();

            Drawable[] list = new Drawable[image_ID_tab.length];
            for (int i = 0; i < image_ID_tab.length; i++) {
                list[i] = getResources().getDrawable(image_ID_tab[i]);
                frameAnimation.addFrame(list[i], 70);
            }
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }


    }

    /**
     * The notice cannot be cancelled, so back and outside touches do not close it; its only button
     * finishes the activity.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least,null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView  bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes =  (Button)ExitDialogView.findViewById(R.id.btn_yes);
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
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default back action with a confirmation, so back alone does not leave the quiz
     * or the result screen. The question-mark icon scales between 100% and 120% around its centre,
     * reversing every 500 ms without end. Yes finishes with the slide transition; No only closes
     * the dialog.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes =  (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no =  (Button)ExitDialogView.findViewById(R.id.btn_no);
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
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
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
