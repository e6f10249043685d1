/*
 * Runs a listening quiz built from the words marked as favorites across seven reference topic
 * groups: each round plays a word's sound and asks the learner to pick its image from six cards.
 * setData gathers the favorites from per-group preference files into parallel arrays plus a
 * shuffled question order, setQuestionView deals one question and advances qid, and getAnswer
 * scores a tap and either deals the next question or calls result. result swaps in a result layout
 * graded by score against fifths of the question count. atLeast blocks the quiz with a dialog when
 * there are too few favorites, and one MediaPlayer field is shared by every sound the screen
 * plays.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Reference3;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteReferenceList2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_reference);

        // The font is applied to the whole root view, so every text view in the inflated layout
        // gets it before any text is set.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //ADMOBS
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored "pref" value in the "request" preferences equals 77 the ad view is
        // hidden and no ad is requested; any other value, including the default 0, loads an ad.
        SharedPreferences request = this.getSharedPreferences("request",MODE_PRIVATE);
        int req = request.getInt("pref",0);
        if(req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        //ADMOBS END

        image1 = findViewById(R.id.ImageView1);
        image2 = findViewById(R.id.ImageView2);
        image3 = findViewById(R.id.ImageView3);
        image4 = findViewById(R.id.ImageView4);
        image5 = findViewById(R.id.ImageView5);
        image6 = findViewById(R.id.ImageView6);

        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);

        button1 = (CardView)findViewById(R.id.button1);
        button2 = (CardView)findViewById(R.id.button2);
        button3 = (CardView)findViewById(R.id.button3);
        button4 = (CardView)findViewById(R.id.button4);
        button5 = (CardView)findViewById(R.id.button5);
        button6 = (CardView)findViewById(R.id.button6);
        play = (Button)findViewById(R.id.play);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);


        // setData must run first because setQuestionView reads the image and answer arrays it
        // fills; with fewer than six favorites the dealing indexes past the end of an array, and
        // the catch turns that into the same dialog setData already raised.
        setData();
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }


        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Only one player exists at a time: the previous one is reset and released
                    // before a new one is created, so repeated taps restart the word instead of
                    // overlapping it.
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    // sound is the raw resource of the current question's word, set by
                    // setQuestionView, so this replays the word being asked.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();

            }
        });

        // Each card passes the image resource it currently shows; getAnswer compares that id with
        // the question's image to decide right or wrong.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                    getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                    getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                    getAnswer(but3);

            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                    getAnswer(but4);

            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                    getAnswer(but5);

            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                    getAnswer(but6);

            }
        });
    }

    public String answer;


    /**
     * Number of correct answers so far; read by animation to choose the grade.
     */
    int score = 0;
    /**
     * Index into image of the next question to deal; setQuestionView increments it after dealing,
     * so during the answer it is one past the question on screen.
     */
    int qid = 0;
    /**
     * Raw sound resource of the current question, found by matching its image in answerImage.
     */
    int sound;
    /**
     * Image resource of the question on screen; a tap is right only if its card holds this id.
     */
    int now;
    /**
     * Total number of questions, equal to the number of favorite words collected.
     */
    int qNum;
    /**
     * One fifth of the question count, rounded down, used as the width of each grade band; for
     * example 12 questions give 2.
     */
    int frL;
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;
    /**
     * Number of wrong answers so far, shown on the result screen.
     */
    int fals = 0;
    MediaPlayer player;
    int[] pizzaImages;
    String topic = "Measurement";
    Button play, again, toTopics;
    ImageView imageResult;
    TextView scoreResult, scoreResultwrong, textResult;
    /**
     * The four answer arrays are parallel and keep the collection order, so index i in each
     * describes the same word.
     */
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerButton;
    public String[] answerTran;
    /**
     * imageList is shuffled after the answer arrays are copied from it, so it no longer lines up
     * with soundList, engList or tranList.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    public List<String> engList;
    public List<String> tranList;
    /**
     * Question order: the favorite images in shuffled order, one per question.
     */
    public int[] image;
    /**
     * Image resource shown on each of the six cards for the current question.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;

    /**
     * Rebuilds the favorite lists from the stored flags, then derives the question count, grade
     * band, answer arrays and shuffled order; list order is group by group in the order below,
     * then by index within each group.
     */
    private void setData() {

        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        // Each group has its own preference file named after the group, with key "array_" plus the
        // word's index and default 0; the flag is written back into the group's static topics
        // array, so other screens reading that array see the loaded values.
        SharedPreferences sps = this.getSharedPreferences("BuildCalendar", MODE_PRIVATE);
        int len = BuildCalendar.topics.length;
        for (int i = 0; i < len; i++) {
            BuildCalendar.topics[i].setFav(sps.getInt("array_" + i, 0));
        }

        // Only a flag of exactly 1 counts as a favorite; any other stored value leaves the word
        // out.
        for (int i = 0; i < BuildCalendar.topics.length; i++) {

            if (BuildCalendar.topics[i].getFav() == 1) {
                imageList.add(BuildCalendar.topics[i].getImageResourceId());
                soundList.add(BuildCalendar.topics[i].getSound());
                tranList.add(BuildCalendar.topics[i].getTrans());
                engList.add(BuildCalendar.topics[i].getName());

            }
        }

        // Same load-and-collect pass as above, for the next group; the remaining groups repeat it
        // with their own file and array.
        SharedPreferences sps2 = this.getSharedPreferences("BuildColors", MODE_PRIVATE);
        int len2 = BuildColors.topics.length;
        for (int i = 0; i < len2; i++) {
            BuildColors.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildColors.topics.length; i++) {

            if (BuildColors.topics[i].getFav() == 1) {
                imageList.add(BuildColors.topics[i].getImageResourceId());
                soundList.add(BuildColors.topics[i].getSound());
                tranList.add(BuildColors.topics[i].getTrans());
                engList.add(BuildColors.topics[i].getName());
            }
        }

        SharedPreferences sps3 = this.getSharedPreferences("BuildContainers", MODE_PRIVATE);
        int len3 = BuildContainers.topics.length;
        for (int i = 0; i < len3; i++) {
            BuildContainers.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildContainers.topics.length; i++) {

            if (BuildContainers.topics[i].getFav() == 1) {
                imageList.add(BuildContainers.topics[i].getImageResourceId());
                soundList.add(BuildContainers.topics[i].getSound());
                tranList.add(BuildContainers.topics[i].getTrans());
                engList.add(BuildContainers.topics[i].getName());
            }
        }

        SharedPreferences sps4 = this.getSharedPreferences("BuildMoney", MODE_PRIVATE);
        int len4 = BuildMoney.topics.length;
        for (int i = 0; i < len4; i++) {
            BuildMoney.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildMoney.topics.length; i++) {

            if (BuildMoney.topics[i].getFav() == 1) {
                imageList.add(BuildMoney.topics[i].getImageResourceId());
                soundList.add(BuildMoney.topics[i].getSound());
                tranList.add(BuildMoney.topics[i].getTrans());
                engList.add(BuildMoney.topics[i].getName());
            }
        }

        SharedPreferences sps5 = this.getSharedPreferences("BuildNumbers", MODE_PRIVATE);
        int len5 = BuildNumbers.topics.length;
        for (int i = 0; i < len5; i++) {
            BuildNumbers.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildNumbers.topics.length; i++) {

            if (BuildNumbers.topics[i].getFav() == 1) {
                imageList.add(BuildNumbers.topics[i].getImageResourceId());
                soundList.add(BuildNumbers.topics[i].getSound());
                tranList.add(BuildNumbers.topics[i].getTrans());
                engList.add(BuildNumbers.topics[i].getName());
            }
        }

        SharedPreferences sps6 = this.getSharedPreferences("BuildPrepositions", MODE_PRIVATE);
        int len6 = BuildPrepositions.topics.length;
        for (int i = 0; i < len6; i++) {
            BuildPrepositions.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildPrepositions.topics.length; i++) {

            if (BuildPrepositions.topics[i].getFav() == 1) {
                imageList.add(BuildPrepositions.topics[i].getImageResourceId());
                soundList.add(BuildPrepositions.topics[i].getSound());
                tranList.add(BuildPrepositions.topics[i].getTrans());
                engList.add(BuildPrepositions.topics[i].getName());
            }
        }

        SharedPreferences sps7 = this.getSharedPreferences("BuildTime", MODE_PRIVATE);
        int len7 = BuildTime.topics.length;
        for (int i = 0; i < len7; i++) {
            BuildTime.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildTime.topics.length; i++) {

            if (BuildTime.topics[i].getFav() == 1) {
                imageList.add(BuildTime.topics[i].getImageResourceId());
                soundList.add(BuildTime.topics[i].getSound());
                tranList.add(BuildTime.topics[i].getTrans());
                engList.add(BuildTime.topics[i].getName());
            }
        }



        // Each favorite becomes one question, so the quiz length equals the favorite count.
        qNum = imageList.size();
        frL = qNum / 5;

        // Six favorites are the minimum because each question needs the answer plus five other
        // images; the method still continues after showing the dialog.
        if (qNum < 6) {
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        // Copies the lists into arrays before the shuffle below, so answerImage keeps the original
        // pairing with sounds, names and translations.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }


        // Shuffling the image list gives a random question order without disturbing the parallel
        // answer arrays.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Deals question qid: finds its sound, picks five other favorite images as distractors,
     * shuffles all six onto the cards, schedules the word to play and then advances qid.
     */
    private void setQuestionView() {

        // The question is identified only by its image resource id, and its sound is looked up by
        // that id.
        now = image[qid];
        pizzaImages = new int[imageList.size()];
        List<Integer> imageId = new ArrayList<>();
        // Every entry whose image equals the question's image supplies the sound and is left out
        // of the distractors, so the right image never appears twice on the cards; if two
        // favorites shared an image, the later one's sound wins.
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                sound = answerSound[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }
        // The distractor pool is shuffled through a list view of the array, so the first five
        // entries are a random five; fewer than five entries make the next line throw.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // The correct image goes in first and the second shuffle moves it to a random card; for
        // example it could end up as but4 and be shown on image4.
        Integer[] buttonInt = { image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4] };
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


        // The word is played one second after the cards change, letting the transition animation
        // and the answer sound end first.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A testAgain view exists only once result has swapped in the result layout, so no
                // word is played over the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        }, 1000);   //1.0 seconds for autoplay after answer
        // Incremented last so that getAnswer, seeing qid equal to qNum, knows the question just
        // answered was the final one.
        qid++;
    }


    /**
     * Replaces the quiz layout with the result layout, fills it through animation and wires its
     * two buttons; the quiz views held in fields are no longer on screen afterward.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        // setContentView inflated new views, so the font has to be applied again.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        // Must run after the result views are found, since it writes into them.
        animation();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the quiz as a new instance of this screen, which reloads the favorites
                // and reshuffles; finishing the current one keeps the back stack from growing.
                Intent intent = new Intent(FavoriteReferenceList2.this, FavoriteReferenceList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteReferenceList2.this, ActivityReferenceListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }



    /**
     * Scores one tap, then either shows the result after the last question or animates to the next
     * one; the Integer argument is unboxed for the comparison with now.
     */
    public void getAnswer(Integer asnwerString) {

        // A match means the tapped card holds the current question's image: the correct count
        // rises and the right-answer sound replaces any sound still playing.
        if ((now == asnwerString)) {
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

        } else {
            // Any other card counts as wrong, with the same replace-the-player step so two sounds
            // never overlap.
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

        }

        // qid is one past the question just answered, so equality means it was the last; for 6
        // questions, qid is 6 after the sixth is dealt and this branch shows the result.
        if (qid == qNum) {
            result();
        }

        // Not taken once the last question is answered, so no further question is dealt after
        // result.
        if (qid < qNum) {
            // All cards are disabled during the 200 ms changeover so a second tap cannot score the
            // same question twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // The question view fades out with the first half of the transition; the delayed step
            // deals the next question and fades it back in.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // setQuestionView runs before the cards are enabled, so a tap always compares
                    // against the new question's image.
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
            }, 200);
        }
    }

    /**
     * Picks one of five grades from score against multiples of frL; the bands do not overlap and
     * together cover every score from 0 up, so exactly one branch fills the text and starts its
     * looping frame animation.
     */
    private void animation() {

//EXCELLENT
        if (score > 4 * frL) {
            // Above four bands; with 12 questions and frL 2, scores 9 to 12 land here, 7 to 8 in
            // the next band, then 5 to 6, 3 to 4 and 0 to 2.
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            // Load the ImageView that will host the animation and
            // set its background to our AnimationDrawable XML resource.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add each frame to our animation drawable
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

            // set animation repeat
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation (looped playback by default).
            frameAnimation.start();

        }

        //GOOD

        if ((score > 3 * frL) && (score <= frL * 4)) {
            // Scores above three bands and at most four.
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            // Load the ImageView that will host the animation and
            // set its background to our AnimationDrawable XML resource.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add each frame to our animation drawable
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

            // set animation repeat
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation (looped playback by default).
            frameAnimation.start();

        }

        //FAIRLY GOOD

        if ((score > 2 * frL) && (score <= frL * 3)) {
            // Scores above two bands and at most three.
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            // Load the ImageView that will host the animation and
            // set its background to our AnimationDrawable XML resource.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add each frame to our animation drawable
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

            // set animation repeat
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation (looped playback by default).
            frameAnimation.start();

        }

        //POOR, BELOW THE AVERAGE

        if ((score > frL) && (score <= frL * 2)) {
            // Scores above one band and at most two.
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            // Load the ImageView that will host the animation and
            // set its background to our AnimationDrawable XML resource.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add each frame to our animation drawable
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

            // set animation repeat
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation (looped playback by default).
            frameAnimation.start();

        }

        // NOT GOOD AT ALL

        if ((score >= 0) && (score <= frL)) {
            // The lowest band includes a score of zero.
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            // Load the ImageView that will host the animation and
            // set its background to our AnimationDrawable XML resource.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Add each frame to our animation drawable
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

            // set animation repeat
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation (looped playback by default).
            frameAnimation.start();

        }
    }

    /**
     * Shows a blocking message that the favorites in the topic are too few; its only way out is
     * its button, which finishes the screen.
     */
    private void atLeast() {

        //EXIT DIALOG
        final View ExitDialogView = LayoutInflater.from(FavoriteReferenceList2.this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(FavoriteReferenceList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Not cancelable, so back or an outside tap cannot dismiss it and leave a quiz with too
        // few questions on screen.
        exitDialog.setCancelable(false);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 6 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {

                        // Finishing the activity is what ends the quiz; dismissing the dialog
                        // first is not required for that.
                        finish();
                        exitDialog.dismiss();

                    }
                });


        exitDialog.show();
        // The window is styled after show, so it exists; the transparent background lets the
        // layout's own shape show, and the width fills the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Back asks for confirmation instead of leaving at once; yes finishes with the slide
     * transition and no just closes the dialog so the quiz continues.
     */
    @Override
    public void onBackPressed() {

        //EXIT DIALOG
        final View ExitDialogView = LayoutInflater.from(FavoriteReferenceList2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FavoriteReferenceList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses from full to 1.2 times its size around its centre, reversing
        // every 500 ms for as long as the dialog is shown.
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


        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {

                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();

                    }
                });

        ExitDialogView.findViewById(R.id.btn_no)
                .setOnClickListener(new View.OnClickListener() {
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
