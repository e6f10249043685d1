/*
 * Runs a listening quiz over the words the user has marked as favorites in six people-related word
 * groups. Each round shows one word's picture and plays either that word's sound or the sound of
 * another favorite, and the user answers with one of two buttons. setData reads the favorite flags
 * from SharedPreferences and builds parallel answer arrays plus a shuffled question order. Each
 * setQuestionView call advances one picture through that order, and the button handlers score the
 * answer, then load the next picture or call result, which switches to a graded score screen. One
 * MediaPlayer field is shared by every sound source, and fewer than five favorites leads to a
 * dialog that closes the screen.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningPeople;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildBodyparts;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildEmotions;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildFamily;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildOrgans;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoritePeopleListening extends Activity {
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    /**
     * Picture resource ids in shuffled order; image[qid] is the picture for the next question
     * setQuestionView shows.
     */
    public int[] image;
    /**
     * Index of the next question in image; setQuestionView increments it after showing a picture,
     * so after the last picture is shown it equals qNum and the next answer leads to result().
     */
    int qid = 0;
    /**
     * Correct and wrong answer counts, shown live in the correct and wrong views and used by
     * animation() to pick the grade.
     */
    int score = 0;
    /**
     * Sound of the picture currently shown, found in setQuestionView by matching image[qid]
     * against answerImage.
     */
    int sound;
    public List<Integer> imageList;
    public List<String> engList;
    public List<String> tranList;
    public List<Integer> soundList;
    TextView textL;
    Button button1;
    Button button2;
    CardView card;
    int fals = 0;
    Button again;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button toTopics;
    /**
     * Sound actually played for the current question, either sound or one distractor. The answer
     * is judged by whether it equals sound, and a tap on the card replays it.
     */
    int random;
    String info;
    /**
     * Single player shared by the answer clicks, the card replay, the delayed question sound and
     * onDestroy. Each user resets and releases the previous instance before creating a new one, so
     * only one clip plays at a time.
     */
    MediaPlayer player;
    TextView correct;
    TextView wrong;
    /**
     * answerImage, answerSound, answerTran and answerButton are parallel arrays in collection
     * order (not shuffled). Index i of each describes the same word, which is how setQuestionView
     * maps a picture back to its sound.
     */
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerTran;
    public String[] answerButton;
    /**
     * Inserted into the message shown by atLeast().
     */
    String topic = "People";
    public String answer;
    /**
     * Number of favorite words gathered by setData, which is also the number of questions asked.
     */
    int qNum;
    /**
     * One fifth of qNum, rounded down, used as the width of each grade band in animation(); for
     * example, 12 favorites give 2.
     */
    int frL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_people);
        // The font is applied to the whole root view tree, so every text view in the layout gets
        // it; result() repeats this after swapping layouts.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // If the stored "pref" value in the "request" preferences equals 77, the banner is hidden
        // instead of loaded.
        SharedPreferences mAds = getSharedPreferences("request", 0);
        int requestN = mAds.getInt("pref", 0);
        if (requestN == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
                mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView)findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        card = (CardView)findViewById(R.id.card_view);
        // setData must run first, because setQuestionView reads imageList, image and the answer
        // arrays it fills.
        this.setData();
        try {
            //Display first question
            this.setQuestionView();
        }catch (IndexOutOfBoundsException e){
            // With zero or one favorite there is no distractor sound, so posN[0] in
            // setQuestionView throws ArrayIndexOutOfBoundsException, a subclass of
            // IndexOutOfBoundsException, and the same at-least-five prompt is shown.
            atLeast();
        }
        // Click event for button1
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Check selected answer is correct or not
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

                // Check if all questions are completed then display score
                if (qid < qNum) {
                    // Both buttons stay disabled during the 200 ms slide so a second tap cannot
                    // score twice or skip a question.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    // After the card slides out to the left, the next picture is loaded and the
                    // card slides back in from the right, with the buttons enabled again.
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                } else {
                    result();
                }
            }
        });

        // Click event for button2
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Check selected answer is correct or not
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

                // Check if all questions are completed then display score
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                } else {
                    result();
                }
            }
        });
        // Tapping the card replays the current question's sound. It reads random at tap time, so
        // it plays whatever setQuestionView last chose.
        card.setOnClickListener(new View.OnClickListener() {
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
     * Rebuilds the question set. For each of six word groups, it copies the stored favorite flags
     * from that group's own preferences file (keys "array_" + index, default 0) onto the shared
     * static topics array, then appends every entry flagged 1 to four parallel lists. Collection
     * order is body parts, emotions, family, organs, the second verbs group, then the first verbs
     * group.
     */
    private void setData() {
        SharedPreferences sps = getSharedPreferences("bodyparts", MODE_PRIVATE);
        // Writes the flags into the static topic objects, so any other code reading those arrays
        // sees the values loaded here.
        for (int i = 0, size = BuildBodyparts.topics.length; i < size; i++) {
            BuildBodyparts.topics[i].setFav(sps.getInt("array_" + i, 0));
        }

        // The four lists are created once and all six groups append to them, so index i refers to
        // the same word in each list.
        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();
        //Adding all Integer to list
        for (int i = 0; i < BuildBodyparts.topics.length; i++) {
            if (BuildBodyparts.topics[i].getFav() == 1) {
                imageList.add(BuildBodyparts.topics[i].getImageResourceId());
                soundList.add(BuildBodyparts.topics[i].getSound());
                tranList.add(BuildBodyparts.topics[i].getTrans());
                engList.add(BuildBodyparts.topics[i].getName());

            }
        }
        SharedPreferences sps2 = getSharedPreferences("emotions", MODE_PRIVATE);
        for (int i = 0, size = BuildEmotions.topics.length; i < size; i++) {
            BuildEmotions.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildEmotions.topics.length; i++) {
            if (BuildEmotions.topics[i].getFav() == 1) {
                imageList.add(BuildEmotions.topics[i].getImageResourceId());
                soundList.add(BuildEmotions.topics[i].getSound());
                tranList.add(BuildEmotions.topics[i].getTrans());
                engList.add(BuildEmotions.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("family", MODE_PRIVATE);
        for (int i = 0, size = BuildFamily.topics.length; i < size; i++) {
            BuildFamily.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildFamily.topics.length; i++) {
            if (BuildFamily.topics[i].getFav() == 1) {
                imageList.add(BuildFamily.topics[i].getImageResourceId());
                soundList.add(BuildFamily.topics[i].getSound());
                tranList.add(BuildFamily.topics[i].getTrans());
                engList.add(BuildFamily.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("organs", MODE_PRIVATE);
        for (int i = 0, size = BuildOrgans.topics.length; i < size; i++) {
            BuildOrgans.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOrgans.topics.length; i++) {
            if (BuildOrgans.topics[i].getFav() == 1) {
                imageList.add(BuildOrgans.topics[i].getImageResourceId());
                soundList.add(BuildOrgans.topics[i].getSound());
                tranList.add(BuildOrgans.topics[i].getTrans());
                engList.add(BuildOrgans.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("people_verbs2", MODE_PRIVATE);
        for (int i = 0, size = BuildPeopleVerbs2.topics.length; i < size; i++) {
            BuildPeopleVerbs2.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildPeopleVerbs2.topics.length; i++) {
            if (BuildPeopleVerbs2.topics[i].getFav() == 1) {
                imageList.add(BuildPeopleVerbs2.topics[i].getImageResourceId());
                soundList.add(BuildPeopleVerbs2.topics[i].getSound());
                tranList.add(BuildPeopleVerbs2.topics[i].getTrans());
                engList.add(BuildPeopleVerbs2.topics[i].getName());
            }
        }

        SharedPreferences sps6 = getSharedPreferences("people_verb", MODE_PRIVATE);
        for (int i = 0, size = BuildPeopleVerbs.topics.length; i < size; i++) {
            BuildPeopleVerbs.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildPeopleVerbs.topics.length; i++) {
            if (BuildPeopleVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildPeopleVerbs.topics[i].getImageResourceId());
                // This group adds translation before sound, but each list still gets exactly one
                // entry per favorite, so the lists stay aligned.
                tranList.add(BuildPeopleVerbs.topics[i].getTrans());
                soundList.add(BuildPeopleVerbs.topics[i].getSound());
                engList.add(BuildPeopleVerbs.topics[i].getName());
            }
        }
        // frL uses integer division: 7 favorites give frL = 1, and 4 favorites give 0.
        qNum = imageList.size();
        frL = qNum/5;
        // With fewer than five favorites, the prompt dialog is shown, but this method still
        // finishes building the arrays, and the screen closes only when the dialog's button is
        // tapped.
        if (qNum < 5){
            atLeast();
        }


        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        // The lookup arrays are copied before imageList is shuffled, so they keep collection
        // order, while image takes the shuffled order.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Shuffling only the image list randomizes question order. Sounds and names are found
        // later by matching the picture id, not by position.
        Collections.shuffle(imageList);


        // Place all integers in images array
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows picture image[qid] and schedules one of two sounds. It scans every word, takes the
     * sound of the one whose image id matches as the answer, and collects every other word's sound
     * as a possible distractor. One random distractor is paired with the true sound, and a shuffle
     * decides which of the two plays. The clip starts one second later, and qid is advanced for
     * the next call.
     */
    private void setQuestionView() {
        // Fixed index into the two-element shuf array; the shuffle of shuf, not this index, makes
        // the choice random.
        final int correctAnswer = 0;
        int[] correctAns = new int[imageList.size()];
        List<Integer> posNum = new ArrayList<>();

        for (int i = 0; i < imageList.size(); i++) {
            int imageRes = answerImage[i];
            // The match is by drawable id, so every word is assumed to have its own picture id.
            if (image[qid] == imageRes) {
                sound = answerSound[i];
                info= answerButton[i];


            } else {
                posNum.add(answerSound[i]);

            }

        }
        // Pair the correct sound with one random wrong sound and pick one of them to play
        Integer[] posN = posNum.toArray(new Integer[posNum.size()]);
        Collections.shuffle(Arrays.asList(posN));
        Integer[] shuf = {posN[0], sound};
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random = shuf[correctAnswer];
        // The local Handler shadows the player field, so the runnable refers to the field as
        // FavoritePeopleListening.this.player.
        android.os.Handler player = new android.os.Handler();
        player.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable runs one second later. It skips playback if the activity is gone or
                // the result layout, which contains testAgain, is already showing.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (FavoritePeopleListening.this.player != null) {
                    FavoritePeopleListening.this.player.reset();
                    FavoritePeopleListening.this.player.release();
                    FavoritePeopleListening.this.player = null;
                }
                FavoritePeopleListening.this.player = MediaPlayer.create(getApplicationContext(), random);
                FavoritePeopleListening.this.player.start();
            }
        }, 1000);
        // Incremented after the picture is chosen, so the answer handlers compare the number of
        // questions already shown with qNum.
        qid++;

    }
    /**
     * Replaces the quiz layout with the result layout in the same activity. The quiz views are
     * then no longer on screen, which is what the testAgain check in setQuestionView detects.
     */
    private void result(){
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
            @Override
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so the next attempt reloads
                // favorites and resets every counter and field.
                Intent intent = new Intent(FavoritePeopleListening.this, FavoritePeopleListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toTop = new Intent(FavoritePeopleListening.this, ActivityPeopleListening.class);
                startActivity(toTop);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Chooses the result text and a looping 11-frame character animation from score. The five
     * bands are contiguous: [0, frL], (frL, 2frL], (2frL, 3frL], (3frL, 4frL], and above 4frL, so
     * for frL of at least 1, exactly one branch runs. With 12 questions (frL = 2): 0–2 crying, 3–4
     * sad, 5–6 smile, 7–8 thumb up, and 9–12 happy.
     */
    private void animation() {

        if (0<= score && score <= frL)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score+" CORRECT  "+fals+" WRONG");
            // Eleven frames of 70 ms give a cycle of about 770 ms, and setOneShot(false) repeats
            // it until the screen is left.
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
        if (frL< score && score <=frL*2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score+" CORRECT  "+fals+" WRONG");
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
        if (frL*2< score && score <=frL*3){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score+" CORRECT  "+fals+" WRONG");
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
        if (frL*3< score && score <=frL*4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score+" CORRECT  "+fals+" WRONG");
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
        if (frL*4< score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score+" CORRECT  "+fals+" WRONG");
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
     * Shows a dialog that cannot be dismissed, asking for at least five favorites in this topic.
     * Its only button finishes the activity, which is the only way out of the dialog.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Being non-cancelable, the dialog cannot be closed with back or an outside tap, so the
        // user cannot reach a quiz with too few words.
        exitDialog.setCancelable(false);
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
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
        // The window background and width are set after show(), making the dialog span the full
        // screen width over a transparent background.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Back opens a confirmation dialog instead of leaving directly. Yes finishes the activity with
     * the slide transition, and No only dismisses the dialog.
     */
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question-mark icon pulses between 100% and 120% around its center, taking 500 ms
        // each way and reversing endlessly while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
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
