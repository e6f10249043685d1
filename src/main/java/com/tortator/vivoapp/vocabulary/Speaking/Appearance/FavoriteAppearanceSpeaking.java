/*
 * Runs a speaking quiz over the words a user has starred across the appearance categories. Each
 * category's starred flags are read from its own preferences file into the shared static topic
 * arrays, and the starred entries are gathered into parallel image, sound, name and translation
 * lists. The images are shuffled to set the question order, and each question shows one picture
 * and waits for the user to say its English name through the system speech recognizer.
 * onActivityResult hands the top recognition result to getAnswer, which scores it, plays feedback
 * and advances after a short delay until every question has been shown. It then swaps in a result
 * screen whose face animation depends on which fifth of the total the score falls in, while fewer
 * than five starred words bring up a blocking dialog that closes the screen.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Appearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildAccessories;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildCosmetics;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingCloth;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingThings;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildFootwear;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildHair;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildJewellery;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildMensCloth;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildUnderwearandsleepwear;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildWomenCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps all quiz state in instance fields, so a retry starts a new instance of this activity
 * rather than resetting the fields in place.
 */
public class FavoriteAppearanceSpeaking extends Activity {

    /**
     * Tag passed to startActivityForResult and checked in onActivityResult, so only the
     * recognizer's reply is scored.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Resource ids of the starred words' images, in category order until setData shuffles it; its
     * size gives the question count.
     */
    public    List<Integer> imageList;
    /**
     * soundList, engList and tranList are filled in lockstep with imageList, so before the shuffle
     * index i of each list describes the same word.
     */
    public    List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;
    int[] pizzaImages;
    Button again;
    Button toTopics;
    /**
     * One fifth of the question count, rounded down by integer division; animation uses its
     * multiples as the limits of the score bands.
     */
    int frL;
    TextView info;
    /**
     * Lower-cased top recognition result, also shown in the info text.
     */
    String spokenText;
    ImageButton speak;
    /**
     * Raw resource id of the current word's pronunciation, chosen in setQuestionView and played
     * after a wrong answer.
     */
    int sound;
    /**
     * Image ids in shuffled question order; image[qid] is the next picture to show.
     */
    public int[] image;
    /**
     * English name expected for the current picture; getAnswer compares the speech against it.
     */
    String dataAnsw;
    /**
     * Unshuffled copies of the four lists; setQuestionView searches answerImage to map a shuffled
     * image back to its word, sound and name.
     */
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerButton;
    public String[] answerTran;
    public String answer;
    /**
     * Index of the next question to show. setQuestionView increments it right after showing a
     * picture, so once the last question is on screen qid equals qNum.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown live and on the result screen.
     */
    int fals = 0;
    ImageView txtQuestion;
    /**
     * Total number of questions, equal to the number of starred words found.
     */
    int qNum;
    /**
     * Count of correct answers, shown live and used to pick the result band.
     */
    int score = 0;
    /**
     * One player serves every feedback sound and word; each use releases the previous player
     * first, so at most one is held at a time.
     */
    MediaPlayer player;
    TextView correct;
    TextView wrong;
    /**
     * Inserted into the message shown by atLeast.
     */
    String topic = "Appearance";


    /**
     * Reads the starred flags and builds the question data. It must run before setQuestionView,
     * which indexes image and the answer arrays.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        // Each category has its own preferences file holding one int per word under the key array_
        // plus its index, and a missing key reads as 0, meaning not starred. The value is written
        // into the shared static topic object before the filter loop reads it back, so any other
        // screen using these arrays sees the same flags.
        SharedPreferences sps = getSharedPreferences("accessories", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildAccessories.topics.length; i++)
            BuildAccessories.topics[i].setFav(sps.getInt("array_" + i, 0));
        // Only a flag of exactly 1 counts as starred, and the four adds together keep the lists
        // aligned by index.
        for (int i = 0; i < BuildAccessories.topics.length; i++) {
            if (BuildAccessories.topics[i].getFav() == 1) {
                imageList.add(BuildAccessories.topics[i].getImageResourceId());
                soundList.add(BuildAccessories.topics[i].getSound());
                tranList.add(BuildAccessories.topics[i].getTrans());
                engList.add(BuildAccessories.topics[i].getName());
            }
        }
        // The same read-then-filter pattern repeats for each remaining category, and the order of
        // these blocks fixes the unshuffled order of the lists.
        SharedPreferences sps2 = getSharedPreferences("cosmetics", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildCosmetics.topics.length; i++)
            BuildCosmetics.topics[i].setFav(sps2.getInt("array_" + i, 0));
        for (int i = 0; i < BuildCosmetics.topics.length; i++) {
            if (BuildCosmetics.topics[i].getFav() == 1) {
                imageList.add(BuildCosmetics.topics[i].getImageResourceId());
                soundList.add(BuildCosmetics.topics[i].getSound());
                tranList.add(BuildCosmetics.topics[i].getTrans());
                engList.add(BuildCosmetics.topics[i].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("describing_cloth", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildDescribingCloth.topics.length; i++)
            BuildDescribingCloth.topics[i].setFav(sps3.getInt("array_" + i, 0));
        for (int i = 0; i < BuildDescribingCloth.topics.length; i++) {
            if (BuildDescribingCloth.topics[i].getFav() == 1) {
                imageList.add(BuildDescribingCloth.topics[i].getImageResourceId());
                soundList.add(BuildDescribingCloth.topics[i].getSound());
                tranList.add(BuildDescribingCloth.topics[i].getTrans());
                engList.add(BuildDescribingCloth.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("Describing_Things", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildDescribingThings.topics.length; i++)
            BuildDescribingThings.topics[i].setFav(sps4.getInt("array_" + i, 0));
        for (int i = 0; i < BuildDescribingThings.topics.length; i++) {
            if (BuildDescribingThings.topics[i].getFav() == 1) {
                imageList.add(BuildDescribingThings.topics[i].getImageResourceId());
                soundList.add(BuildDescribingThings.topics[i].getSound());
                tranList.add(BuildDescribingThings.topics[i].getTrans());
                engList.add(BuildDescribingThings.topics[i].getName());
            }
        }
        SharedPreferences sps5 = getSharedPreferences("footwear", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildFootwear.topics.length; i++)
            BuildFootwear.topics[i].setFav(sps5.getInt("array_" + i, 0));
        for (int i = 0; i < BuildFootwear.topics.length; i++) {
            if (BuildFootwear.topics[i].getFav() == 1) {
                imageList.add(BuildFootwear.topics[i].getImageResourceId());
                soundList.add(BuildFootwear.topics[i].getSound());
                tranList.add(BuildFootwear.topics[i].getTrans());
                engList.add(BuildFootwear.topics[i].getName());
            }
        }
        SharedPreferences sps6 = getSharedPreferences("hair", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildHair.topics.length; i++)
            BuildHair.topics[i].setFav(sps6.getInt("array_" + i, 0));
        for (int i = 0; i < BuildHair.topics.length; i++) {
            if (BuildHair.topics[i].getFav() == 1) {
                imageList.add(BuildHair.topics[i].getImageResourceId());
                soundList.add(BuildHair.topics[i].getSound());
                tranList.add(BuildHair.topics[i].getTrans());
                engList.add(BuildHair.topics[i].getName());
            }
        }
        SharedPreferences sps7 = getSharedPreferences("jewelry", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildJewellery.topics.length; i++)
            BuildJewellery.topics[i].setFav(sps7.getInt("array_" + i, 0));
        for (int i = 0; i < BuildJewellery.topics.length; i++) {
            if (BuildJewellery.topics[i].getFav() == 1) {
                imageList.add(BuildJewellery.topics[i].getImageResourceId());
                soundList.add(BuildJewellery.topics[i].getSound());
                tranList.add(BuildJewellery.topics[i].getTrans());
                engList.add(BuildJewellery.topics[i].getName());
            }
        }
        SharedPreferences sps8 = getSharedPreferences("mans_cloth", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildMensCloth.topics.length; i++)
            BuildMensCloth.topics[i].setFav(sps8.getInt("array_" + i, 0));
        for (int i = 0; i < BuildMensCloth.topics.length; i++) {
            if (BuildMensCloth.topics[i].getFav() == 1) {
                imageList.add(BuildMensCloth.topics[i].getImageResourceId());
                soundList.add(BuildMensCloth.topics[i].getSound());
                tranList.add(BuildMensCloth.topics[i].getTrans());
                engList.add(BuildMensCloth.topics[i].getName());
            }
        }
        SharedPreferences sps9 = getSharedPreferences("underwear", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildUnderwearandsleepwear.topics.length; i++)
            BuildUnderwearandsleepwear.topics[i].setFav(sps9.getInt("array_" + i, 0));
        for (int i = 0; i < BuildUnderwearandsleepwear.topics.length; i++) {
            if (BuildUnderwearandsleepwear.topics[i].getFav() == 1) {
                imageList.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
                soundList.add(BuildUnderwearandsleepwear.topics[i].getSound());
                tranList.add(BuildUnderwearandsleepwear.topics[i].getTrans());
                engList.add(BuildUnderwearandsleepwear.topics[i].getName());
            }
        }
        SharedPreferences sps10 = getSharedPreferences("women_cloth", Context.MODE_PRIVATE);
        for (int i = 0; i < BuildWomenCloth.topics.length; i++)
            BuildWomenCloth.topics[i].setFav(sps10.getInt("array_" + i, 0));
        for (int i = 0; i < BuildWomenCloth.topics.length; i++) {
            if (BuildWomenCloth.topics[i].getFav() == 1) {
                imageList.add(BuildWomenCloth.topics[i].getImageResourceId());
                soundList.add(BuildWomenCloth.topics[i].getSound());
                tranList.add(BuildWomenCloth.topics[i].getTrans());
                engList.add(BuildWomenCloth.topics[i].getName());
            }
        }
        // Example: 12 starred words give qNum 12 and frL 2.
        qNum = imageList.size();
        frL = qNum / 5;
        // The dialog is shown but the method keeps going, so the arrays are still built for any
        // count, including zero.
        if (qNum < 5) {
            atLeast();
        }

        // Copies are taken before the shuffle, so answerImage[i], answerButton[i], answerSound[i]
        // and answerTran[i] still refer to one word.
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
        // Shuffling only imageList gives a random question order without breaking the alignment of
        // the answer arrays.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid], sets sound and dataAnsw for it, then advances qid. With no starred words
     * image is empty, and image[0] throws ArrayIndexOutOfBoundsException, a subclass of
     * IndexOutOfBoundsException, which onCreate catches.
     */
    private void setQuestionView() {
        pizzaImages = new int[imageList.size()];
        // Find the word whose image matches the current shuffled question
        for (int i = 0; i < imageList.size(); i++) {
            // Matching is by resource id and the loop does not stop early, so if two words share
            // an image, the last match in list order sets the answer.
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
                dataAnsw = answerButton[i];
            }
        }

        txtQuestion.setImageResource(image[qid]);
        // Advancing here is why getAnswer can compare qid with qNum to tell whether the question
        // just answered was the last one.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout on the same activity; the result views are
     * looked up fresh here before animation fills them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // The font is applied again because setContentView has just inflated a new set of views.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must follow the lookups above, since animation writes into these views.
        animation();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a fresh instance and finishes this one, so setData runs again with zeroed
                // counts and the questions are reshuffled.
                Intent intent = new Intent(FavoriteAppearanceSpeaking.this, FavoriteAppearanceSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes to the appearance speaking topics screen instead of only finishing.
                Intent intent = new Intent(FavoriteAppearanceSpeaking.this, ActivityAppearanceSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Views for the round feedback markers and the result screen; the first two are bound in
     * onCreate, the rest in result.
     */
    ImageView correctround;
    ImageView falseround;
    TextView scoreResult;
    TextView textResult;
    TextView scoreResultwrong;
    ImageView imageResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are bound before setQuestionView writes into txtQuestion, and
        // setData runs first so that image is filled.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // Ads are initialized before the banner request is built and loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // A stored value of 77 means ads are turned off
        SharedPreferences spsf = getSharedPreferences("request", Context.MODE_PRIVATE);
        if (spsf.getInt("pref", 0) == 77) {
            // GONE rather than hidden, so the banner takes no layout space.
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
        // Catches the empty-favorites case described at setQuestionView and shows the dialog that
        // closes the screen.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }
        speak.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap launches one recognition; the answer arrives later in onActivityResult.
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Asks the system recognizer for US English speech and expects the reply under
     * SPEECH_REQUEST_CODE.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException a) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View ExitDialogView = layoutInflater.inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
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
                    // Opens the store listing through ACTION_VIEW, then dismisses the dialog.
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
            // The transparent background lets the inflated layout's own shape show, and setLayout
            // makes the dialog full width with its height fitted to the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition leaves the score and the question unchanged, so the
        // user can simply tap again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the top-ranked result is used, lower-cased so the comparison in getAnswer
            // ignores case; for example, a spoken "Rings" becomes "rings".
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer against dataAnsw. A correct answer adds to score, plays the
     * right-answer sound, then either shows results or moves on after 200 ms. A wrong one adds to
     * fals, plays the wrong sound, plays the word itself at 800 ms and advances at 2000 ms.
     */
    public void getAnswer(String AnswerString) {
        // The plural form of the word is accepted as well
        String dataAnsw2 = dataAnsw + "s";
        // Example: with dataAnsw "Ring", both "ring" and "rings" match, while "a ring" does not.
        if ((dataAnsw.toLowerCase().equals(AnswerString)) || (dataAnsw2.toLowerCase().equals(AnswerString))) {
            score++;
            correct.setText(": " + score);
            // Releasing the previous player before creating a new one keeps only one player held
            // at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(FavoriteAppearanceSpeaking.this,
                    R.anim.scale);
            correctround.startAnimation(SCALE);
            // qid already points past the current question, so equality means this was the last
            // one.
            if (qid == qNum) {
                result();

            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // The button stays off during the 200 ms swap, so a second answer cannot be scored
                // against the old question.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs once the fade-out has started, so the new image arrives under the
                        // fade-in animation.
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);

                    }
                }, 200);

            }

        } else {
            // A wrong answer still moves on; the same picture is not asked again.
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(FavoriteAppearanceSpeaking.this,
                    R.anim.scale);
            falseround.startAnimation(SCALE);
            Handler anim1 = new Handler();
            // Play the correct pronunciation after the wrong-answer sound
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // sound still belongs to the question on screen, because qid does not advance
                    // until the 2000 ms callback runs.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();

                }
            }, 800);
            // Kept off for the whole 2000 ms, so the user hears the word before the next question
            // appears.
            speak.setEnabled(false);
            Handler anim3 = new Handler();


            // Same end-or-advance logic as the correct path, run after the word has had time to
            // play.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (qid == qNum) {
                        result();

                    }
                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                        R.anim.flash_next_2);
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
     * Picks one of five messages and face loops by comparing score with multiples of frL. With 12
     * questions and frL 2: 0 to 2 is crying, 3 to 4 sad, 5 to 6 smile, 7 to 8 thumbs up and 9 to
     * 12 happy. The bands do not overlap, so exactly one branch runs. With fewer than five
     * questions frL is 0, so a score of 0 lands in the first band and any higher score in the
     * last.
     */
    private void animation() {
        if (0 <= score && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals +  " WRONG");
            // Eleven frames at 70 ms each make a loop of about 770 ms, repeated because of
            // setOneShot(false).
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
        // Above frL and at most twice frL; with frL 2 that is a score of 3 or 4.
        if (frL < score && score <= frL * 2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT "+ " " + fals + " WRONG");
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
        // Above twice frL and at most three times frL; with frL 2 that is 5 or 6.
        if (frL * 2 < score && score <= frL * 3) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT "+ " " + fals + " WRONG" );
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
        // Above three times frL and at most four times frL; with frL 2 that is 7 or 8.
        if (frL * 3 < score && score <= frL * 4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT "+ " " + fals + " WRONG");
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
        // Everything above four times frL; with 12 questions that is 9 through 12.
        if (frL * 4 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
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
     * Blocking notice for too few starred words. setCancelable(false) means back presses and
     * outside taps cannot close it, so the only way out is the button, which finishes the
     * activity.
     */
    private void atLeast() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View ExitDialogView = layoutInflater.inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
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
     * Does not call super, so the back key never closes the quiz directly; only the yes button of
     * this dialog finishes it.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View ExitDialogView = layoutInflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 100% to 120% around its centre, 500 ms each way, for as
        // long as the dialog shows.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doYou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doYou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Applies the same custom transition as the result screen's buttons, right after
                // finish.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing only the dialog leaves the quiz state and the current question
                // unchanged.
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
