/*
 * Runs a spelling quiz over the words the learner has marked as favorites across ten appearance
 * word sets. Each question shows a picture, plays its recording after a second, and checks the
 * typed text against the word. setData reads the favorite flags from per-set SharedPreferences
 * into parallel lists and a shuffled picture order. onCreate shows the first picture through
 * setQuestionView, and every answer goes through processAnswer, which counts it and then either
 * schedules the next setQuestionView or calls result. The result screen replaces the quiz layout
 * inside the same activity, and a single MediaPlayer field is shared by every sound the screen
 * plays.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingAppearance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import androidx.cardview.widget.CardView;
import android.text.InputType;
import android.view.KeyEvent;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity holding the whole quiz; all progress lives in its fields and only starts over when a
 * fresh instance is launched.
 */
public class FavoriteAppearanceWriting extends Activity {
    /**
     * Parallel lists filled by setData in the same order, so index i of each list describes the
     * same word; only imageList is shuffled afterwards, which breaks that alignment for it alone.
     */
    public List<Integer> imageList;
    public List<String> engList;
    public List<String> tranList;
    public List<Integer> soundList;
    /**
     * Picture ids in the shuffled question order; image[qid] is the next picture to show.
     */
    public int[] image;
    /**
     * Unshuffled copies of the four lists, still aligned by index, which setQuestionView searches
     * to find the word and sound of the picture on screen.
     */
    public int[] answerImage;
    public String[] answerButton;
    public int[] answerSound;
    public String[] answerTran;
    public String answer;
    /**
     * score and fals count right and wrong answers; frL is the width of one result band, a fifth
     * of the question count rounded down.
     */
    int score = 0, frL, fals = 0;
    /**
     * topic is inserted into the minimum-favorites message; info holds the expected word of the
     * question currently on screen.
     */
    String topic = "Appearance", info;
    CardView card;
    TextView textL, correct, wrong, scoreResult, scoreResultwrong;
    Button again;
    Button toTopics;
    Button play, check;
    ImageView imageResult, correctround, falseround, txtQuestion;
    /**
     * Only one player exists at a time: each path that plays a sound resets and releases the
     * current one before creating the next, and onDestroy releases the last one.
     */
    MediaPlayer player;
    /**
     * qid is the index of the next picture to show and, once setQuestionView has run, the number
     * already shown; qNum is the total number of questions; sound is the raw resource of the
     * current word.
     */
    int qid = 0, qNum, sound;
    int[] pizzaImages;
    EditText write;
    TextView textResult;

    /**
     * Rebuilds all question data from scratch, so favorites changed elsewhere are picked up each
     * time the activity is created.
     */
    private void setData() {
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();
        // Each word set keeps its flags in its own preferences file under keys "array_0",
        // "array_1" and so on, matching the index in that set's static topics array. A missing key
        // reads as 0, and the value is written back into the shared static topic object before
        // only entries equal to exactly 1 are collected.
        SharedPreferences SPS = getSharedPreferences("accessories", MODE_PRIVATE);
        int tS = BuildAccessories.topics.length;
        for (int i = 0; i < tS; i++) {
            BuildAccessories.topics[i].setFav(SPS.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildAccessories.topics.length; i++) {
            if (BuildAccessories.topics[i].getFav() == 1) {
                imageList.add(BuildAccessories.topics[i].getImageResourceId());
                soundList.add(BuildAccessories.topics[i].getSound());
                tranList.add(BuildAccessories.topics[i].getTrans());
                engList.add(BuildAccessories.topics[i].getName());
            }
        }
        // The same read-then-collect pattern repeats for each remaining set, so questions are
        // gathered set by set and, within a set, in array order.
        SharedPreferences SP = getSharedPreferences("cosmetics", MODE_PRIVATE);
        int totalFoods = BuildCosmetics.topics.length;
        for (int i = 0; i < totalFoods; i++) {
            BuildCosmetics.topics[i].setFav(SP.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildCosmetics.topics.length; i++) {
            if (BuildCosmetics.topics[i].getFav() == 1) {
                imageList.add(BuildCosmetics.topics[i].getImageResourceId());
                soundList.add(BuildCosmetics.topics[i].getSound());
                tranList.add(BuildCosmetics.topics[i].getTrans());
                engList.add(BuildCosmetics.topics[i].getName());
            }
        }
        SharedPreferences SSS = getSharedPreferences("describing_cloth", MODE_PRIVATE);
        int you = BuildDescribingCloth.topics.length;
        for (int i = 0; i < you; i++) {
            BuildDescribingCloth.topics[i].setFav(SSS.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildDescribingCloth.topics.length; i++) {
            if (BuildDescribingCloth.topics[i].getFav() == 1) {
                imageList.add(BuildDescribingCloth.topics[i].getImageResourceId());
                soundList.add(BuildDescribingCloth.topics[i].getSound());
                tranList.add(BuildDescribingCloth.topics[i].getTrans());
                engList.add(BuildDescribingCloth.topics[i].getName());
            }
        }
        SharedPreferences SSD = getSharedPreferences("Describing_Things", MODE_PRIVATE);
        int yP = BuildDescribingThings.topics.length;
        for (int i = 0; i < yP; i++) {
            BuildDescribingThings.topics[i].setFav(SSD.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildDescribingThings.topics.length; i++) {
            if (BuildDescribingThings.topics[i].getFav() == 1) {
                imageList.add(BuildDescribingThings.topics[i].getImageResourceId());
                soundList.add(BuildDescribingThings.topics[i].getSound());
                tranList.add(BuildDescribingThings.topics[i].getTrans());
                engList.add(BuildDescribingThings.topics[i].getName());
            }
        }
        SharedPreferences SSA = getSharedPreferences("footwear", MODE_PRIVATE);
        int uD = BuildFootwear.topics.length;
        for (int i = 0; i < uD; i++) {
            BuildFootwear.topics[i].setFav(SSA.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildFootwear.topics.length; i++) {
            if (BuildFootwear.topics[i].getFav() == 1) {
                imageList.add(BuildFootwear.topics[i].getImageResourceId());
                soundList.add(BuildFootwear.topics[i].getSound());
                tranList.add(BuildFootwear.topics[i].getTrans());
                engList.add(BuildFootwear.topics[i].getName());
            }
        }
        SharedPreferences SSA2 = getSharedPreferences("hair", MODE_PRIVATE);
        int go = BuildHair.topics.length;
        for (int i = 0; i < go; i++) {
            BuildHair.topics[i].setFav(SSA2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHair.topics.length; i++) {
            if (BuildHair.topics[i].getFav() == 1) {
                imageList.add(BuildHair.topics[i].getImageResourceId());
                soundList.add(BuildHair.topics[i].getSound());
                tranList.add(BuildHair.topics[i].getTrans());
                engList.add(BuildHair.topics[i].getName());
            }
        }
        SharedPreferences SSA3 = getSharedPreferences("jewelry", MODE_PRIVATE);
        int dD = BuildJewellery.topics.length;
        for (int i = 0; i < dD; i++) {
            BuildJewellery.topics[i].setFav(SSA3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildJewellery.topics.length; i++) {
            if (BuildJewellery.topics[i].getFav() == 1) {
                imageList.add(BuildJewellery.topics[i].getImageResourceId());
                soundList.add(BuildJewellery.topics[i].getSound());
                tranList.add(BuildJewellery.topics[i].getTrans());
                engList.add(BuildJewellery.topics[i].getName());
            }
        }
        SharedPreferences SSA4 = getSharedPreferences("mans_cloth", MODE_PRIVATE);
        int der = BuildMensCloth.topics.length;
        for (int i = 0; i < der; i++) {
            BuildMensCloth.topics[i].setFav(SSA4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildMensCloth.topics.length; i++) {
            if (BuildMensCloth.topics[i].getFav() == 1) {
                imageList.add(BuildMensCloth.topics[i].getImageResourceId());
                soundList.add(BuildMensCloth.topics[i].getSound());
                tranList.add(BuildMensCloth.topics[i].getTrans());
                engList.add(BuildMensCloth.topics[i].getName());
            }
        }
        SharedPreferences SSA5 = getSharedPreferences("underwear", MODE_PRIVATE);
        int ty = BuildUnderwearandsleepwear.topics.length;
        for (int i = 0; i < ty; i++) {
            BuildUnderwearandsleepwear.topics[i].setFav(SSA5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildUnderwearandsleepwear.topics.length; i++) {
            if (BuildUnderwearandsleepwear.topics[i].getFav() == 1) {
                imageList.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
                soundList.add(BuildUnderwearandsleepwear.topics[i].getSound());
                tranList.add(BuildUnderwearandsleepwear.topics[i].getTrans());
                engList.add(BuildUnderwearandsleepwear.topics[i].getName());
            }
        }
        SharedPreferences SSA6 = getSharedPreferences("women_cloth", MODE_PRIVATE);
        int eD = BuildWomenCloth.topics.length;
        for (int i = 0; i < eD; i++) {
            BuildWomenCloth.topics[i].setFav(SSA6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildWomenCloth.topics.length; i++) {
            if (BuildWomenCloth.topics[i].getFav() == 1) {
                imageList.add(BuildWomenCloth.topics[i].getImageResourceId());
                soundList.add(BuildWomenCloth.topics[i].getSound());
                tranList.add(BuildWomenCloth.topics[i].getTrans());
                engList.add(BuildWomenCloth.topics[i].getName());
            }
        }
        // Example: 12 favorites give qNum 12 and frL 2. Below five favorites the dialog is shown,
        // but this method still goes on to build the arrays.
        qNum = imageList.size();
        frL = qNum / 5;
        if (qNum < 5) {
            atLeast();
        }
        // These copies are taken before the shuffle, so word, sound and translation stay aligned
        // with each picture id.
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
        // Only the picture list is reordered; question order comes from image, while every lookup
        // goes through the unshuffled answer arrays.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows image[qid], finds its word and sound by matching the picture id against answerImage,
     * schedules the recording and advances qid. Indexing past the end of image throws, which
     * onCreate catches for the first question.
     */
    private void setQuestionView() {
        txtQuestion.setImageResource(image[qid]);
        pizzaImages = new int[imageList.size()];
        // There is no break, so if two favorites share one picture id, the later match supplies
        // the word and sound.
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
                info = answerButton[i];
            }
        }
        // Playback starts one second after the picture appears; the delayed task checks state when
        // it runs, because by then the activity may be destroyed or already showing its result
        // layout.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // testAgain exists only in the result layout, so finding it means the quiz has
                // ended and nothing should play.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Any player still held, such as a feedback sound, is released first so only one
                // recording plays.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Incremented after the lookup, so processAnswer can compare qid with qNum to tell whether
        // another picture remains.
        qid++;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);
        ViewGroup mContaner = (ViewGroup) ((Activity) this)
                .findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        card = (CardView) findViewById(R.id.card_view);
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        textL = (TextView) findViewById(R.id.textListen);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        write = (EditText) findViewById(R.id.type_here);
        check = (Button) findViewById(R.id.check);
        play = (Button) findViewById(R.id.play);

        setData();
        // With no favorites, indexing the empty picture array throws
        // ArrayIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException, so the screen
        // ends up in the atLeast dialog instead of crashing.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // Visible-password text without suggestions
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Enter on key-down submits, but only while check is enabled, so a press during the 200 ms
        // slide to the next card is not scored a second time. Returning true consumes that
        // key-down, while key-up and other keys return false and get default handling.
        write.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (check.isEnabled()) processAnswer();
                    return true;
                }
                return false;
            }
        });
        // Replays the current word; sound holds whatever setQuestionView stored last.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                processAnswer();
            }
        });
    }

    /**
     * Scores the typed text against info, plays a right or wrong sound with a scale pulse on the
     * matching badge and clears the field. It then either slides in the next card or shows the
     * results.
     */
    public void processAnswer() {
        String answer = write.getText().toString().toLowerCase();
        // Input passes if it equals the word ignoring case, optionally followed by exactly one
        // space: for info "Ring", both "ring" and "RING " pass, while "ring  " and " ring" fail.
        String answer_space = info + " ";

        if (info.toLowerCase().equals(answer) || answer_space.toLowerCase().equals(answer)) {
            score++;
            // Only ": n" is written here; any caption next to the count comes from the layout.
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // Feedback sounds reuse the same player field, so releasing it also cuts off a word
            // recording that is still playing.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            write.setText("");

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
            write.setText("");
        }

        // Example with qNum 5: after the fifth picture qid is 5, so answering it skips this branch
        // and goes to result.
        if (qid < qNum) {
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabling check for the 200 ms gap blocks both the button and the Enter handler. The
            // delayed task enables it again only after the next question is loaded.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);

                }
            }, 200);
        } else {
            // The keyboard is hidden while the input still has focus, before result replaces the
            // layout.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    /**
     * Swaps in the result layout inside this same activity, so the quiz views are gone but score,
     * fals and frL keep their values for animation to read.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) ((Activity) FavoriteAppearanceWriting.this)
                .findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // From here on R.id.testAgain can be found, which is what stops a still-pending word
        // playback.
        animation();

        // Playing again starts a fresh instance of this activity and finishes this one, so setData
        // reloads the favorites and every counter starts at zero.
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(FavoriteAppearanceWriting.this, FavoriteAppearanceWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Returns to the appearance topic list and finishes this screen, with the same slide
        // transition.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(FavoriteAppearanceWriting.this, ActivityAppearanceWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Exactly one of the five ranges matches any non-negative score: 0 to frL, each further block
     * of frL, and everything above 4 times frL. With frL 2, a score of 4 is "Poor" and 9 is
     * "Excellent". Because frL rounds down, the top band can hold more scores than the others.
     */
    private void animation() {
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each loop without end as the background of imageResult; every
            // band repeats this setup with its own frames.
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
        if (frL < score && score <= frL * 2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
        if (frL * 4 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
     * Shows a dialog that back presses and outside touches do not close; the only way out is its
     * button, which finishes the activity.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(FavoriteAppearanceWriting.this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(FavoriteAppearanceWriting.this, R.style.Dialog);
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
        // The transparent window background lets the inflated layout's own shape show, and the
        // dialog spans the screen width with its height fitted to the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window1 = exitDialog.getWindow();
        window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Back does not call super; it opens a confirmation dialog instead, so the activity closes
     * only through the yes button.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(
                FavoriteAppearanceWriting.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FavoriteAppearanceWriting.this,
                R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 100% and 120% of its size around its centre, 500 ms
        // each way, repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Leaving uses the same slide transition as the result-screen buttons.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // No keeps the quiz as it was, with the current question and counters
                        // untouched.
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window1 = exitDialog.getWindow();
        window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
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
