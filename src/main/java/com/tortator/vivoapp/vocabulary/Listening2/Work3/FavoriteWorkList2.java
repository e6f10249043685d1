/*
 * Runs a listening quiz over the words marked as favourites in six work-related topic lists: it
 * plays a word's sound and the user picks the matching picture from six cards. setData reads each
 * topic's favourite flags from its own preferences file, gathers the chosen words into
 * index-aligned arrays and shuffles a separate question order. setQuestionView then fills the six
 * cards from the current question and five random other favourites, and queues the sound.
 * getAnswer scores each pick and either moves to the next question or calls result(), which swaps
 * in the result layout and picks a feedback animation from the score.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Work3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildComputer;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildConstruction;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildMedia;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations2;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOffice;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteWorkList2 extends Activity {

    Button again;
    public String answer;
    /**
     * Filled by setData from the favourites in topic collection order. Entry i of answerButton,
     * answerImage, answerSound and answerTran always describes the same word.
     */
    public String [] answerButton;
    public int[] answerImage;
    public int[] answerSound;
    public String [] answerTran;
    /**
     * Image resource IDs now shown on cards one to six; each card's click listener hands its value
     * to getAnswer.
     */
    int but1, but2, but3, but4, but5, but6;
    CardView button1, button2, button3,button4, button5, button6;
    TextView correct;
    ImageView correctround;
    public List<String> engList;
    ImageView falseround;
    /**
     * Width of one feedback band in animation(): the question count divided by five, rounded down.
     * For example, 12 favourites give 2.
     */
    int frL;
    /**
     * The question order: the favourite image IDs after shuffling, read one per question by
     * setQuestionView through qid.
     */
    public int[] image;
    ImageView image1, image2, image3, image4, image5, image6;
    /**
     * Rebuilt by setData and shuffled there, so its order differs from answerImage. Later code
     * only reads its size or copies it into image.
     */
    public List<Integer> imageList;
    ImageView imageResult;
    /**
     * Image ID of the correct answer for the question on screen; getAnswer compares the clicked
     * card against it.
     */
    int now;
    int[] pizzaImages;
    Button play;
    MediaPlayer player;
    /**
     * Number of favourite words found, which is also the number of questions asked.
     */
    int qNum;
    TextView scoreResult,scoreResultwrong;
    /**
     * Raw sound resource of the current word. The delayed playback and the play button read it at
     * the moment they run.
     */
    int sound;
    public List<Integer> soundList;
    TextView textResult, wrong;
    Button toTopics;
    public List<String> tranList;
    int score = 0;
    /**
     * Index of the next question in image. Because setQuestionView increments it after showing a
     * question, it equals the number of questions shown so far.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Inserted into the message of the at-least-six dialog.
     */
    String topic = "Work";

    //Lists for all favorite words
    
    private void setData() {

        // Builds the quiz data. For each of the six topic arrays it loads that topic's saved
        // flags, then appends every word flagged 1 to the four lists. After that it copies the
        // lists into the answer arrays and produces a shuffled question order.
        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();

        // Flags live in a preferences file per topic, under the key "array_" plus the word's index
        // in the topic array. A missing key reads as 0, which means not a favourite. The values
        // are written into the static topic arrays, so those arrays keep them after this screen.
        SharedPreferences sps = getSharedPreferences("computer", MODE_PRIVATE);
        int size = BuildComputer.topics.length;
        for(int i = 0; i < size; i++)
            BuildComputer.topics[i].setFav((sps.getInt("array_" + i,0)));

        imageList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        // All four add calls run together for each matching word, so the four lists stay
        // index-aligned.
        for(int i = 0; i < BuildComputer.topics.length; i++){
            if(BuildComputer.topics[i].getFav()==1){
                imageList.add(BuildComputer.topics[i].getImageResourceId());
                soundList.add(BuildComputer.topics[i].getSound());
                tranList.add(BuildComputer.topics[i].getTrans());
                engList.add(BuildComputer.topics[i].getName());
            }
        }

        // The next five blocks repeat the same load-then-collect pattern, each with its own
        // preferences file. The block order decides where each topic's words sit in the answer
        // arrays.
        SharedPreferences sps2 = getSharedPreferences("construction", MODE_PRIVATE);
        int size2 = BuildConstruction.topics.length;
        for(int i = 0; i < size2; i++)
            BuildConstruction.topics[i].setFav((sps2.getInt("array_" + i,0)));

        for(int i = 0; i < BuildConstruction.topics.length; i++){
            if(BuildConstruction.topics[i].getFav()==1){
                imageList.add(BuildConstruction.topics[i].getImageResourceId());
                soundList.add(BuildConstruction.topics[i].getSound());
                tranList.add(BuildConstruction.topics[i].getTrans());
                engList.add(BuildConstruction.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("media", MODE_PRIVATE);
        int size3 = BuildMedia.topics.length;
        for(int i = 0; i < size3; i++)
            BuildMedia.topics[i].setFav((sps3.getInt("array_" + i,0)));

        for(int i = 0; i < BuildMedia.topics.length; i++){
            if(BuildMedia.topics[i].getFav()==1){
                imageList.add(BuildMedia.topics[i].getImageResourceId());
                soundList.add(BuildMedia.topics[i].getSound());
                tranList.add(BuildMedia.topics[i].getTrans());
                engList.add(BuildMedia.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("professions2", MODE_PRIVATE);
        int size4 = BuildOccupations2.topics.length;
        for(int i = 0; i < size4; i++)
            BuildOccupations2.topics[i].setFav((sps4.getInt("array_" + i,0)));

        for(int i = 0; i < BuildOccupations2.topics.length; i++){
            if(BuildOccupations2.topics[i].getFav()==1){
                imageList.add(BuildOccupations2.topics[i].getImageResourceId());
                soundList.add(BuildOccupations2.topics[i].getSound());
                tranList.add(BuildOccupations2.topics[i].getTrans());
                engList.add(BuildOccupations2.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("proffessions", MODE_PRIVATE);
        int size5 = BuildOccupations.topics.length;
        for(int i = 0; i < size5; i++)
            BuildOccupations.topics[i].setFav((sps5.getInt("array_" + i,0)));

        for(int i = 0; i < BuildOccupations.topics.length; i++){
            if(BuildOccupations.topics[i].getFav()==1){
                imageList.add(BuildOccupations.topics[i].getImageResourceId());
                soundList.add(BuildOccupations.topics[i].getSound());
                tranList.add(BuildOccupations.topics[i].getTrans());
                engList.add(BuildOccupations.topics[i].getName());
            }
        }

        SharedPreferences sps6 = getSharedPreferences("office", MODE_PRIVATE);
        int size6 = BuildOffice.topics.length;
        for(int i = 0; i < size6; i++)
            BuildOffice.topics[i].setFav((sps6.getInt("array_" + i,0)));

        for(int i = 0; i < BuildOffice.topics.length; i++){
            if(BuildOffice.topics[i].getFav()==1){
                imageList.add(BuildOffice.topics[i].getImageResourceId());
                soundList.add(BuildOffice.topics[i].getSound());
                tranList.add(BuildOffice.topics[i].getTrans());
                engList.add(BuildOffice.topics[i].getName());
            }
        }

        //VARIABLES
        qNum = imageList.size();
        // Integer division. For example, 9 favourites give 1 and 25 give 5.
        frL = qNum/5;

        // A test needs at least 6 favorite words
        if(qNum < 6) {
            // The dialog is only shown; setData does not return here and keeps building arrays
            // from whatever favourites exist.
            atLeast();
        }

        // The arrays are copied in unshuffled list order, so answerImage[i] and answerSound[i]
        // belong to the same word. setQuestionView relies on this to find the sound for an image.
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        for (int i =0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Only imageList is shuffled, and only after the copy above. The answer arrays keep their
        // pairing while image receives a random question order. Each collected entry appears in
        // image exactly once.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i =0; i < image.length; i++)
            image[i] = imageList.get(i);

    }

    /**
     * Shows question number qid. It compares every favourite's image ID with the current one: the
     * match supplies the sound, and every other entry becomes a candidate wrong picture. Five
     * candidates plus the correct image are shuffled onto the six cards, a sound is scheduled for
     * one second later, and qid advances.
     */
    private void setQuestionView() {

        // Must be read before qid is incremented at the end of the method; getAnswer uses it for
        // scoring.
        now = image[qid];

        pizzaImages = new int[imageList.size()];

        //Collect wrong-answer images and the sound of the current one
        List<Integer> imageId = new ArrayList<Integer>();
        // For example, with favourites A to G and C as the current image, sound becomes C's sound
        // and imageId holds A, B, D, E, F and G.
        for(int i = 0; i < imageList.size(); i++){
            int sImag = answerImage[i];
            if(image[qid]==sImag){
                sound = answerSound[i];
            }
            else
                imageId.add(answerImage[i]);
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList returns a list view backed by posNum, so shuffling that list reorders
        // posNum itself.
        Collections.shuffle(Arrays.asList(posNum));

        // Takes the first five shuffled distractors, so at least five other favourites are needed.
        // With fewer than six favourites posNum has at most four elements, and this line throws
        // ArrayIndexOutOfBoundsException, which onCreate catches as an IndexOutOfBoundsException.
        Integer [] buttonInt = {image[qid],posNum[0],posNum[1],posNum[2],posNum[3],posNum[4]};
        // A second shuffle places the correct image on a random card instead of always the first.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];
        
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        Handler handler = new Handler();
        // The Runnable reads the sound field when it fires. If a newer question has been set up by
        // then, the newer word's sound is the one played.
        handler.postDelayed(new Runnable() {
            public void run() {
                // Once the activity is destroyed, or result() has switched to the layout that
                // contains testAgain, no sound should start.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Any earlier player, such as one playing a feedback sound, is released before a
                // new one is created.
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // Incremented last, so getAnswer sees the count of questions already shown. For 6
        // questions it reaches 6 after the sixth is displayed.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen. The views found here are new, so this must
     * run before animation(), which writes into them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // Applies the bundled font to the whole new view tree, as onCreate does for the quiz
        // layout.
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
        //Buttons
        //again
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh instance of this activity, so score, qid and the question order
                // are all rebuilt from scratch. finish removes the current instance from the back
                // stack.
                Intent intent = new Intent(FavoriteWorkList2.this, FavoriteWorkList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the topic screen for this section and closes the quiz.
                Intent intent = new Intent(FavoriteWorkList2.this, ActivityWorkListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before any findViewById call below.
        setContentView(R.layout.list_test_work);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        // Load an ad into the AdMob banner view.
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        // When the stored "pref" value equals 77, the banner is hidden and no ad request is made.
        // Otherwise the ad loads.
        if(sp.getInt("pref",0) == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        // The views are looked up before setData and setQuestionView run, because setQuestionView
        // writes straight into image1 to image6.
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);
        play = (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        setData();

        // If setData found too few favourites, building the first question throws. The catch shows
        // the at-least-six dialog instead of crashing.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releases the previous player before replaying, so repeated taps never leave
                // several players alive.
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }

                // Replays the current word using the sound field set by the latest
                // setQuestionView.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        //BUTTON LISTENERS
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // but1 is read at click time, so it names whatever image the most recent
                // setQuestionView placed on this card. The other five listeners work the same way.
                getAnswer(but1);
            }
        });
        
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });
        
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });
        
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });
        
        button5.setOnClickListener(new View.OnClickListener() {
        
            @Override
            public void onClick(View v) {
                getAnswer(but5);
            }
        
        });
        
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but6);
            }
        });
    }

    /**
     * Scores one pick by comparing the clicked image ID with now, then plays the matching feedback
     * sound and animation. If every question has been shown it switches to the result screen.
     * Otherwise it disables the cards, fades the question out, and 200 ms later shows the next
     * question and re-enables the cards.
     */
    public void getAnswer(Integer AnswerString) {

        // The Integer argument is unboxed and compared by value with the int field.
        if(now == AnswerString){
            score++;
            correct.setText(": "+score);
            if(player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            // Both branches use the same scale animation, only on a different badge: correctround
            // for a hit, falseround for a miss.
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        }else{
            fals++;
            wrong.setText(": "+fals);
            if(player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // qid already counts the question just answered. For example, with qNum 6, answering the
        // sixth question finds qid equal to 6 and opens the results.
        if(qid ==qNum) {
            result();
        }

        // The cards are disabled during the 200 ms transition, so a second tap cannot score the
        // same question twice.
        if(qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1 );

            Handler anim2 = new Handler();
            // The delay lets flash_next_1 play before setQuestionView swaps the card images and
            // flash_next_2 brings them back in.
            anim2.postDelayed(new Runnable() {
                public void run() {
                        setQuestionView();
                        button1.setEnabled(true);
                        button2.setEnabled(true);
                        button3.setEnabled(true);
                        button4.setEnabled(true);
                        button5.setEnabled(true);
                        button6.setEnabled(true);
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                }
            }


                    , 200);
        }
    }

    /**
     * Chooses one of five feedback messages and looping animations from score, using bands frL
     * wide. For example, with 12 questions frL is 2: scores 0 to 2 cry, 3 to 4 sad, 5 to 6 smile,
     * 7 to 8 thumbs up, and 9 to 12 happy. The bands touch end to end, so any non-negative score
     * falls into exactly one.
     */
    private void animation() {

        //Feedback
        if(score >=0 && score <= frL){
            // First band: score from 0 up to frL. When frL is 0, only a score of 0 lands here.
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score+ " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each give a 770 ms cycle. setOneShot(false) makes it loop
            // until the screen closes.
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

            // The frames are set as the background of ImageResult, which is where they are drawn.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Second band: above frL and up to twice frL. It is empty when frL is 0.
        if (frL < score && score <= frL*2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score+ " CORRECT  " + fals + " WRONG");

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
        // Third band: above twice frL and up to three times frL.
        if (frL*2 < score && score <= frL*3) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score+ " CORRECT  " + fals + " WRONG");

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
        // Fourth band: above three times frL and up to four times frL.
        if (frL*3 < score && score <= frL*4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score+ " CORRECT  " + fals + " WRONG");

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
        // Top band, with no upper limit. When frL is 0, every score above 0 lands here.
        if (frL*4 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score+ " CORRECT  " + fals + " WRONG");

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
     * Tells the user that the test needs at least six favourite words in this topic. Its only
     * button closes the activity.
     */
    private void atLeast() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        View ExitDialogView = mLayoutInflater.inflate(R.layout.favorite_at_least,null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Because the dialog is not cancelable, back presses and outside touches do not dismiss
        // it; btn_yes is the way out.
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 6 favorite words in "+ topic + " section.");
        bar.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        //exit
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity ends the quiz; the dialog is then dismissed so its window
                // goes with the activity.
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window gets a transparent background and full width only after show(), which applies
        // the dialog style's own frame.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default back behaviour: super is not called, so back only opens an exit
     * confirmation and the quiz stays until the user confirms.
     */
    @Override
    public void onBackPressed() {

        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        View ExitDialogView = mLayoutInflater.inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);

        // Pulses the question-mark image between normal and 1.2 times its size around its centre,
        // 500 ms each way, reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        //EXIT
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the quiz with the same slide transition used on the result screen, then
                // dismisses the dialog.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        //CANCEL EXIT
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only the dialog; score and the current question are left unchanged.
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
