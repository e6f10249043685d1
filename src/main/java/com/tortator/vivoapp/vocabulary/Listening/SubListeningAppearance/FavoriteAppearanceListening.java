/*
 * Runs a listening quiz over the words the user has marked as favourites across ten appearance
 * vocabulary groups. setData reads each group's favourite flags from its own preferences file and
 * gathers the chosen words into parallel arrays plus a shuffled question order. setQuestionView
 * then shows one picture and, a second later, plays either that word's sound or another
 * favourite's. The two buttons answer whether the sound fits the picture, updating score or fals,
 * and then either load the next question after a short card animation or switch to the result
 * layout, where animation grades the score in fifths. Fewer than five favourites brings up a
 * blocking dialog that closes the screen, and the single shared player is released before each new
 * sound and in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningAppearance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every callback here, including the Runnables posted through Handler, runs on the main thread, so
 * the counters, flags and player below are shared between them without locking.
 */
public class FavoriteAppearanceListening extends Activity {

    int score = 0; //correct answers
    /**
     * Index into image of the question to show next; setQuestionView reads image[qid] and then
     * increments it, so while the third question is on screen qid is 3, the number of questions
     * shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown beside wrong during the quiz and on the result screen.
     */
    int fals = 0;
    /**
     * Set by either button before anything else and cleared only in setQuestionView, so a second
     * tap during the 200 ms changeover between questions is ignored.
     */
    boolean answered = false; //the current question has been answered
    /**
     * Inserted into the message of the too-few-favourites dialog in atLeast.
     */
    String topic = "Appearance";

    /**
     * Four parallel lists filled by setData, where index i in each belongs to the same favourite
     * word, until imageList is shuffled at the end of setData and that pairing no longer holds for
     * it.
     */
    public List<String> engList;
    public List<String> tranList;
    public List<Integer> imageList;
    public List<Integer> soundList;


    /**
     * English name of the word whose picture is on screen, set by setQuestionView.
     */
    String info;

    public String answer;
    /**
     * The answer arrays keep the favourites in their original gathered order, so answerImage[i],
     * answerButton[i], answerSound[i] and answerTran[i] still describe one word after imageList
     * has been shuffled.
     */
    public String[] answerButton;
    public String[] answerTran;

    /**
     * Sound resource actually played for the current question: either sound itself or one
     * distractor. The card replays it, and both buttons compare it with sound.
     */
    int random;
    /**
     * Sound resource that belongs to the picture currently on screen.
     */
    int sound;

    public int[] answerSound;
    public int[] answerImage;
    /**
     * Picture resource ids in shuffled order; image[qid] is the next question, so each favourite
     * appears exactly once per run.
     */
    public int[] image;

    int qNum; //the number of questions
    /**
     * Integer division, so 13 favourites give 2 and 9 give 1; animation uses its multiples as the
     * grade boundaries.
     */
    int frL; //a fifth of the number of questions

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;

    ImageView txtQuestion;
    Button button1;
    Button button2;
    TextView textL;
    /**
     * One player shared by the question sound, the right and wrong feedback sounds and the card
     * replay; each use resets and releases the previous one first, so only one sound plays at a
     * time.
     */
    MediaPlayer player;
    CardView card;

    TextView correct;
    TextView wrong;

    ImageView correctround;
    ImageView falseround;


    /**
     * Rebuilds all four lists from scratch, appending the groups in a fixed order starting with
     * accessories and ending with women's clothing. For each group, the stored flag under key
     * array_i is passed to setFav on entry i of that group's static topics array, so the key is
     * tied to the entry's position. Entries whose getFav() then returns 1 contribute their image,
     * sound, translation and name. A missing key reads as 0 and leaves the entry out.
     */
    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        // The first loop must run before the second, because the selection reads back the flags
        // just loaded from this preferences file.
        SharedPreferences sps = getSharedPreferences("accessories", Context.MODE_PRIVATE);
        for (int i = 0, I = BuildAccessories.topics.length; i < I; i++) {
            BuildAccessories.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildAccessories.topics.length; i++) {
            if (BuildAccessories.topics[i].getFav() == 1) {
                imageList.add(BuildAccessories.topics[i].getImageResourceId());
                soundList.add(BuildAccessories.topics[i].getSound());
                tranList.add(BuildAccessories.topics[i].getTrans());
                engList.add(BuildAccessories.topics[i].getName());
            }
        }

        // Same two-pass pattern for the next group, each with its own preferences file.
        SharedPreferences sps2 = getSharedPreferences("cosmetics", Context.MODE_PRIVATE);
        for (int i = 0, I = BuildCosmetics.topics.length; i < I; i++) {
            BuildCosmetics.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildCosmetics.topics.length; i++) {
            if (BuildCosmetics.topics[i].getFav() == 1) {
                imageList.add(BuildCosmetics.topics[i].getImageResourceId());
                soundList.add(BuildCosmetics.topics[i].getSound());
                tranList.add(BuildCosmetics.topics[i].getTrans());
                engList.add(BuildCosmetics.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("describing_cloth", Context.MODE_PRIVATE);
        for (int i = 0, I = BuildDescribingCloth.topics.length; i < I; i++) {
            BuildDescribingCloth.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildDescribingCloth.topics.length; i++) {
            if (BuildDescribingCloth.topics[i].getFav() == 1) {
                imageList.add(BuildDescribingCloth.topics[i].getImageResourceId());
                soundList.add(BuildDescribingCloth.topics[i].getSound());
                tranList.add(BuildDescribingCloth.topics[i].getTrans());
                engList.add(BuildDescribingCloth.topics[i].getName());
            }
        }

        // Preferences file names are case-sensitive, so this mixed-case name must match exactly
        // the name under which the flags were saved.
        SharedPreferences sps4 = getSharedPreferences("Describing_Things", Context.MODE_PRIVATE);
        for (int i = 0, I = BuildDescribingThings.topics.length; i < I; i++) {
            BuildDescribingThings.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildDescribingThings.topics.length; i++) {
            if (BuildDescribingThings.topics[i].getFav() == 1) {
                imageList.add(BuildDescribingThings.topics[i].getImageResourceId());
                soundList.add(BuildDescribingThings.topics[i].getSound());
                tranList.add(BuildDescribingThings.topics[i].getTrans());
                engList.add(BuildDescribingThings.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("footwear", Context.MODE_PRIVATE);
        for (int i = 0, I = BuildFootwear.topics.length; i < I; i++) {
            BuildFootwear.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildFootwear.topics.length; i++) {
            if (BuildFootwear.topics[i].getFav() == 1) {
                imageList.add(BuildFootwear.topics[i].getImageResourceId());
                soundList.add(BuildFootwear.topics[i].getSound());
                tranList.add(BuildFootwear.topics[i].getTrans());
                engList.add(BuildFootwear.topics[i].getName());
            }
        }

        SharedPreferences sps6 = getSharedPreferences("hair", Context.MODE_PRIVATE);
        for (int i = 0, I = BuildHair.topics.length; i < I; i++) {
            BuildHair.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHair.topics.length; i++) {
            if (BuildHair.topics[i].getFav() == 1) {
                imageList.add(BuildHair.topics[i].getImageResourceId());
                soundList.add(BuildHair.topics[i].getSound());
                tranList.add(BuildHair.topics[i].getTrans());
                engList.add(BuildHair.topics[i].getName());
            }
        }

        SharedPreferences sps7 = getSharedPreferences("jewelry", Context.MODE_PRIVATE);
        for (int i = 0, I = BuildJewellery.topics.length; i < I; i++) {
            BuildJewellery.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildJewellery.topics.length; i++) {
            if (BuildJewellery.topics[i].getFav() == 1) {
                imageList.add(BuildJewellery.topics[i].getImageResourceId());
                soundList.add(BuildJewellery.topics[i].getSound());
                tranList.add(BuildJewellery.topics[i].getTrans());
                engList.add(BuildJewellery.topics[i].getName());
            }
        }

        SharedPreferences sps8 = getSharedPreferences("mans_cloth", Context.MODE_PRIVATE);
        for (int i = 0, I = BuildMensCloth.topics.length; i < I; i++) {
            BuildMensCloth.topics[i].setFav(sps8.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildMensCloth.topics.length; i++) {
            if (BuildMensCloth.topics[i].getFav() == 1) {
                imageList.add(BuildMensCloth.topics[i].getImageResourceId());
                soundList.add(BuildMensCloth.topics[i].getSound());
                tranList.add(BuildMensCloth.topics[i].getTrans());
                engList.add(BuildMensCloth.topics[i].getName());
            }
        }

        SharedPreferences sps9 = getSharedPreferences("underwear", Context.MODE_PRIVATE);
        for (int i = 0, I = BuildUnderwearandsleepwear.topics.length; i < I; i++) {
            BuildUnderwearandsleepwear.topics[i].setFav(sps9.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildUnderwearandsleepwear.topics.length; i++) {
            if (BuildUnderwearandsleepwear.topics[i].getFav() == 1) {
                imageList.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
                soundList.add(BuildUnderwearandsleepwear.topics[i].getSound());
                tranList.add(BuildUnderwearandsleepwear.topics[i].getTrans());
                engList.add(BuildUnderwearandsleepwear.topics[i].getName());
            }
        }

        SharedPreferences sps10 = getSharedPreferences("women_cloth", Context.MODE_PRIVATE);
        for (int i = 0, I = BuildWomenCloth.topics.length; i < I; i++) {
            BuildWomenCloth.topics[i].setFav(sps10.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildWomenCloth.topics.length; i++) {
            if (BuildWomenCloth.topics[i].getFav() == 1) {
                imageList.add(BuildWomenCloth.topics[i].getImageResourceId());
                soundList.add(BuildWomenCloth.topics[i].getSound());
                tranList.add(BuildWomenCloth.topics[i].getTrans());
                engList.add(BuildWomenCloth.topics[i].getName());
            }
        }

        // Total number of favourites over all ten groups; this is also the number of questions,
        // since each picture is asked once.
        qNum = imageList.size();
        frL = qNum / 5;

        // atLeast only shows a dialog and does not stop this method, so the arrays below are still
        // built. With two to four favourites, the first question is still prepared behind the
        // dialog.
        if (qNum < 5) {
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        // Copies in gathered order before the shuffle below, so index i in every answer array
        // refers to the same word.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }


        // Only the question order is randomised; after this, imageList is used for its size alone.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Finds the current picture by comparing image[qid] with every answerImage entry and collects
     * the sounds of all the other words as distractors in imageId, which despite its name holds
     * sound ids. Example: favourites A, B and C with sounds sa, sb and sc, where the picture is
     * B's: sound becomes sb and imageId becomes [sa, sc]. After shuffling, one distractor, say sc,
     * is paired with sb, and random ends up as sc or sb with equal chance.
     */
    private void setQuestionView() { //set question and answer for displaying
        final List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            // Matching is by image resource id: if two favourites share an image, sound and info
            // come from the later one and neither enters the distractor list.
            if (image[qid] == imageD) {
                sound = answerSound[i];
                info = answerButton[i];
            } else {
                imageId.add(answerSound[i]);
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders posNum itself and
        // posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        // With a single favourite there are no distractors and posNum[0] throws
        // ArrayIndexOutOfBoundsException, which the IndexOutOfBoundsException catch in onCreate
        // handles by calling atLeast.
        Integer[] shuf = new Integer[]{posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        // Shuffling the two-element pair first makes shuf[0] the correct sound or the distractor
        // with even odds.
        random = shuf[0];
        // The Handler is created on the calling main thread, so the Runnable runs there one second
        // after the picture is set.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // play the sound for the current question
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // The player is created from the application context and plays random, which may
                // be the distractor, not necessarily the picture's own sound.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // Incremented only after image[qid] has been read, so the buttons' qid < qNum test sees
        // the count of questions already shown.
        qid++;
        answered = false;
    }

    /**
     * Replaces the entire content with the result layout, so the quiz views from onCreate leave
     * the screen. The presence of testAgain is what the delayed Runnable in setQuestionView checks
     * to avoid starting a sound here.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //animation result start here
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must come after the lookups above, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();
        again.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so score, fals and qid restart at
                // zero and the favourites are read from preferences again.
                Intent intent = new Intent(FavoriteAppearanceListening.this, FavoriteAppearanceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the quiz for the appearance listening topic screen.
                Intent intent = new Intent(FavoriteAppearanceListening.this, ActivityAppearanceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }


    /**
     * The views are looked up before setData and setQuestionView because setQuestionView sets the
     * picture on txtQuestion, and the answer listeners are attached only after the first question
     * exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the content of the activity from a layout resource

        setContentView(R.layout.l_appearance);

        //Set Font for App
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //show ads only for free version
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        //can we get shared preference? get it from storage
        SharedPreferences preferences = getSharedPreferences("request", MODE_PRIVATE);
        // Reads 0 when nothing is stored, so the ad is loaded for every value except exactly 77.
        int prefType = preferences.getInt("pref", 0);
        //pref type = 77 if it is pro version
        if (prefType == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        //initiate TextView
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        card = (CardView) findViewById(R.id.card_view);



       // Must run before setQuestionView, which reads image, answerImage and answerSound built
       // here.
       setData();

        //start the quiz
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            // Reached when setQuestionView fails on an empty distractor list, as with exactly one
            // favourite, or with none at all.
            atLeast();
        }

        // This button says the sound fits the picture, so the answer is correct exactly when
        // random equals sound.
        button1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) {
                    return;
                }
                // Setting the flag first blocks repeated taps until setQuestionView clears it for
                // the next question.
                answered = true;

                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                } else {
                    fals++;
                    wrong.setText(": " + fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                }

                // qid already counts the shown questions, so with 6 favourites the answer given
                // while qid is 6 goes to result instead of another question.
                if (qid < qNum) {
                    // The card slides out, and 200 ms later the next question is loaded and the
                    // card slides back in from the right; setQuestionView is called inside the
                    // Runnable so the swap happens off-screen.
                    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator()); // IMP INTERPOLATOR
                    card.startAnimation(FdSc);
                    android.os.Handler anim = new android.os.Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();
                            final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    result();
                }

            }
        });
        // This button says the sound does not fit the picture, so the scoring is the mirror of
        // button1: correct exactly when random differs from sound.
        button2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) {
                    return;
                }
                answered = true;

                // A matching sound means this answer is wrong.
                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                } else {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }

                if (qid < qNum) {
                    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator()); // IMP INTERPOLATOR
                    card.startAnimation(FdSc);
                    android.os.Handler anim = new android.os.Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();
                            final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    result();
                }
            }
        });
        // Replays the current random, which is the question's played sound and not necessarily the
        // correct one; if tapped before the one-second delayed play, it starts the same sound
        // early.
        card.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        });

    }

    /**
     * Picks one of five grades from score relative to frL. With frL 2, scores 0 to 2 are the
     * lowest grade, 3 to 4 the next, 5 to 6 the middle, 7 to 8 the fourth, and 9 or more the top.
     * The boundaries chain, so exactly one block runs for any score of zero or more. The single &
     * evaluates both sides but gives the same result as && for these booleans.
     */
    private void animation() {
        if (score >= 0 & score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            // Eleven frames of 70 ms each, looping, give one cycle of about 770 ms; the animation
            // is set as the view's background, not its image.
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

        if (frL < score & score <= frL * 2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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

        if (frL * 2 < score & score <= frL * 3) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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

        if (frL * 3 < score & score <= frL * 4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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

        // No upper bound, so everything above four times frL lands here, including a full score
        // such as 13 of 13 with frL 2.
        if (frL * 4 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
     * Shown when there are too few favourites to build a quiz. setCancelable(false) means back and
     * outside touches do not close it, so its only button, which finishes the activity, is the way
     * out.
     */
    private void atLeast(){


        // custom dialog
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
        // The required count of five appears only in this text; the check that triggers the dialog
        // is qNum < 5 in setData, plus the single-favourite catch in onCreate.
        bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);

        yes.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is styled after show(), with a transparent background and full width, so only
        // the inflated layout's own shape is drawn.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // end custom dialog
    }

    /**
     * Does not call super, so back never leaves the quiz directly: btn_yes finishes with the slide
     * transition, while btn_no only dismisses the dialog and the current question stays as it was.
     */
    @Override
    public void onBackPressed() {
        // custom dialog
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //Animation
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question mark from 1.0 to 1.2 about its centre over 500 ms, then back in
        // reverse, repeating without end while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);

        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //Set our font
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");

        TextView textViewHeader = (TextView) ExitDialogView.findViewById(R.id.doyou);

        textViewHeader.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);

        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);

        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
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
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
