/*
 * Runs a listening quiz over the words marked as favorites in the film, music, painting and
 * photography groups. Each round shows one word's picture and plays either that word's own sound
 * or another favorite's sound, and the user answers whether they match. setData reads the favorite
 * flags from shared preferences and builds parallel arrays in collection order, plus a shuffled
 * picture order. setQuestionView walks that order by qid, and the two answer buttons score each
 * round until qid reaches qNum, when result swaps in the grading layout. Fewer than five favorites
 * show a blocking dialog that closes the screen, and one MediaPlayer field holds whichever clip is
 * playing.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningArt;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteArtListening extends Activity {

    /**
     * Picture resource ids in question order: a shuffled copy of imageList, indexed by qid.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * answerImage, answerButton, answerSound and answerTran are parallel arrays in collection
     * order, so index i in each belongs to the same favorite word.
     */
    public int[] answerImage;
    public List<String> engList;
    public String[] answerButton;
    public List<String> tranList;
    public String[] answerTran;
    public List<Integer> soundList;
    public int[] answerSound;
    public String answer;

    ImageView txtQuestion;
    String info;
    ImageView falseround;
    ImageView imageResult;
    TextView correct;
    TextView wrong;
    Button again;
    Button toTopics;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;

    int qNum;
    int frL;
    Button button1;
    Button button2;
    ImageView correctround;
    TextView textL;
    CardView card;

    /**
     * random is the resource id of the clip actually played this round and sound is the clip that
     * belongs to the shown picture; score and fals count right and wrong answers, and qid is the
     * index of the next question to show.
     */
    int random, score=0, qid=0, fals=0;
    int sound;

    MediaPlayer player;
    String topic = "Art";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_art);

        // The root view is passed with the bundled font to Parameters.setAppFont so the whole quiz
        // layout gets that typeface.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The ads SDK is initialised before the banner request is built.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sp=getSharedPreferences("request", Context.MODE_PRIVATE);
        int chosen = sp.getInt("pref", 0);
        // When the stored "pref" value in the "request" store equals 77, the banner is hidden and
        // no ad request is sent; any other value, including the default 0, loads the ad.
        if (chosen==77){

            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = findViewById(R.id.ImageView1);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        textL = findViewById(R.id.textListen);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        card = findViewById(R.id.card_view);

        // Data must be built before the first question, because setQuestionView reads image,
        // answerImage and answerSound.
        setData();
        try {
            setQuestionView();
        }catch (IndexOutOfBoundsException e){
            atLeast();
        }
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Button1 is the "it matches" answer: it scores when the clip played is the shown
                // picture's own sound, and button2 scores in the opposite case.
                if (random==sound) {
                    score++;
                    correct.setText(": " + score);
                    // The previous player is reset and released before a new one is created, so
                    // this activity never holds more than one MediaPlayer.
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
                // qid was already advanced by setQuestionView, so it counts the questions shown.
                // With qNum = 5, the answers to questions 1 to 4 see qid 1 to 4 and load the next
                // one; the fifth answer sees qid 5 and goes to result().
                if (qid < qNum) {
                    // Both buttons stay disabled during the 200 ms slide, so a second tap cannot
                    // score the same round twice or load two questions.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // The next question is loaded only after the slide-out has had 200 ms to run,
                    // and the card then slides back in from the right with the new picture.
                    anim.postDelayed(new Runnable() {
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
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Button2 mirrors button1 with the outcomes swapped: a matching clip counts as
                // wrong here and a mismatching clip counts as right.
                if (random==sound) {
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
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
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
        // Tapping the card replays the current round's clip (random, not necessarily the picture's
        // own sound), replacing any player that is still held.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
     * Rebuilds the favorite list every time the screen is created, so words marked or unmarked
     * elsewhere are picked up on the next run.
     */
    private void setData() {

        imageList = new ArrayList<>();
        soundList =new ArrayList<>();
        engList =new ArrayList<>();
        tranList =new ArrayList<>();

        // Each entry's favorite flag is refreshed from key "array_<index>" in a store named after
        // its group, and missing keys default to 0. Only the exact value 1 selects a word below.
        SharedPreferences sps= getSharedPreferences("BuildFilm",Context.MODE_PRIVATE);
        for (int i=0; i < BuildFilm.topics.length; i++){
            BuildFilm.topics[i].setFav(sps.getInt("array_"+i, 0));

        }
        for (int i=0; i<BuildFilm.topics.length; i++){
            if (BuildFilm.topics[i].getFav()==1){
                imageList.add(BuildFilm.topics[i].getImageResourceId());
                soundList.add(BuildFilm.topics[i].getSound());
                tranList.add(BuildFilm.topics[i].getTrans());
                engList.add(BuildFilm.topics[i].getName());
            }
        }
        // The groups are appended in a fixed order (film, music, painting, photography), and that
        // order defines the indexes shared by the four answer arrays.
        SharedPreferences sps2= getSharedPreferences("BuildMusic",Context.MODE_PRIVATE);
        for (int i=0; i < BuildMusic.topics.length; i++){
            BuildMusic.topics[i].setFav(sps2.getInt("array_"+i, 0));

        }
        for (int i=0; i<BuildMusic.topics.length; i++){
            if (BuildMusic.topics[i].getFav()==1){
                imageList.add(BuildMusic.topics[i].getImageResourceId());
                soundList.add(BuildMusic.topics[i].getSound());
                tranList.add(BuildMusic.topics[i].getTrans());
                engList.add(BuildMusic.topics[i].getName());
            }
        }
        SharedPreferences sps3= getSharedPreferences("BuildPainting",Context.MODE_PRIVATE);
        for (int i=0; i < BuildPainting.topics.length; i++){
            BuildPainting.topics[i].setFav(sps3.getInt("array_"+i, 0));

        }
        for (int i=0; i<BuildPainting.topics.length; i++){
            if (BuildPainting.topics[i].getFav()==1){
                imageList.add(BuildPainting.topics[i].getImageResourceId());
                soundList.add(BuildPainting.topics[i].getSound());
                tranList.add(BuildPainting.topics[i].getTrans());
                engList.add(BuildPainting.topics[i].getName());
            }
        }
        SharedPreferences sps4= getSharedPreferences("BuildPhotography",Context.MODE_PRIVATE);
        for (int i=0; i < BuildPhotography.topics.length; i++){
            BuildPhotography.topics[i].setFav(sps4.getInt("array_"+i, 0));

        }
        for (int i=0; i<BuildPhotography.topics.length; i++){
            if (BuildPhotography.topics[i].getFav()==1){
                imageList.add(BuildPhotography.topics[i].getImageResourceId());
                soundList.add(BuildPhotography.topics[i].getSound());
                tranList.add(BuildPhotography.topics[i].getTrans());
                engList.add(BuildPhotography.topics[i].getName());
            }
        }


        // frL is the width of one grade band, using integer division: 12 favorites give frL = 2,
        // and 7 give frL = 1.
        qNum =imageList.size();
        frL = qNum/5;
        // atLeast only shows a dialog; the method carries on and builds the arrays, and onCreate
        // still goes on to setQuestionView.
        if (qNum < 5){
            atLeast();
        }

        answerTran =new String[tranList.size()];
        answerSound =new int[soundList.size()];
        answerImage =new int[imageList.size()];
        answerButton =new String[engList.size()];

        for (int i=0; i<answerImage.length; i++){
            answerImage[i] =imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] =soundList.get(i);
            answerTran[i] =tranList.get(i);
        }

        // The shuffle happens after the answer arrays are copied, so they keep collection order
        // while image gets the question order; setQuestionView links the two by comparing resource
        // ids.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i=0; i< image.length; i++){
            image[i] = imageList.get(i);
        }

    }

    /**
     * Prepares the round at index qid: it finds the shown picture's own clip, picks one other
     * favorite's clip at random, and plays one of the two after a second.
     */
    private void setQuestionView() {

        int[] voiceRes = new int[imageList.size()];
        List<Integer> imageId = new ArrayList<>();
        for (int i=0; i<imageList.size(); i++){
            int imageD = answerImage[i];
            // A picture is matched by its resource id value. Every favorite whose id differs adds
            // its clip to the pool of wrong candidates, so with n favorites the pool usually holds
            // n - 1 clips.
            if (image[qid]== imageD) {
                sound = answerSound[i];
                info = answerButton[i];

            } else {
                imageId.add(answerSound[i]);

            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so this shuffle reorders posNum itself, and posNum[0]
        // becomes a random wrong clip.
        Collections.shuffle(Arrays.asList(posNum));

        // Only two candidates are kept, the right clip and one wrong clip, and after the shuffle
        // each is equally likely to be first. With sound = A and posNum[0] = B, a shuffled {B, A}
        // gives random = B, so button2 is the correct answer.
        Integer [] shuf ={
                posNum[0],sound};
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];
        Handler handler = new Handler();
        // Playback waits one second so the new picture is on screen before the clip is heard.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();

            }
        }, 1000);

        // qid is advanced once the round is prepared, which the answer handlers rely on when they
        // compare qid with qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout. After this, the quiz views are no longer on
     * screen and findViewById sees the result views.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        animation();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh instance is started and this one finished, so setData runs again with
                // counters back at zero and a new question order.
                Intent intent = new Intent(FavoriteArtListening.this, FavoriteArtListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the art listening topic screen and closes this quiz.
                Intent intent = new Intent(FavoriteArtListening.this, ActivityArtListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five grades by comparing score with multiples of frL. The ranges do not
     * overlap, so exactly one branch runs for any score of zero or more. With qNum = 12 and frL =
     * 2, scores 0–2 give crying, 3–4 sad, 5–6 smile, 7–8 thumbs up and 9–12 happy.
     */
    private void animation() {
        if ((0 <= score) && (score <= frL)) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each make a loop of about 770 ms, and setOneShot(false)
            // repeats it for as long as the result is shown.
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

            // The animation is set as the image's background and then started explicitly, since an
            // AnimationDrawable built in code does not run by itself.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

        // Second band: above one fifth and up to two fifths of the questions. With frL = 1 (7
        // favorites), only a score of 2 lands here.
        if ((frL < score) && (score <= frL * 2)) {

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

        // Third band, from just above two fifths up to three fifths of the questions.
        if ((frL * 2 < score) && (score <= frL * 3)) {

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

        // Fourth band, from just above three fifths up to four fifths of the questions.
        if ((frL * 3 < score) && (score <= frL * 4)) {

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

        // The top band has no upper limit, so it also takes the remainder left by the integer
        // division. With 7 favorites and frL = 1, scores 5, 6 and 7 all land here.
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
     * Shows a dialog telling the user to mark at least five favorites in the topic named by the
     * topic field.
     */
    private void atLeast() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // The dialog cannot be cancelled with back or an outside tap, so its single button, which
        // closes the activity, is the only way out.
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView bar = ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes= ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity also ends this dialog's screen, and the dismiss call
                // closes the dialog window itself.
                FavoriteArtListening.this.finish();
                exitDialog.dismiss();


            }
        });
        exitDialog.show();

        Window window = exitDialog.getWindow();
        // The window background is made transparent so only the inflated layout is visible, and
        // the dialog is stretched to the full screen width at its content height.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
    /**
     * Replaces the default back action with a confirmation dialog; the quiz closes only when "yes"
     * is pressed.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark: it grows from 1x to 1.2x around its centre over 500 ms, then
        // reverses, and repeats without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView doyou= ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes= ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no= ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the quiz with the same slide transition used by the result screen's
                // buttons.
                FavoriteArtListening.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();



            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "No" only closes the dialog and leaves the quiz state unchanged.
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
