/*
 * Runs an image quiz built from the words a user marked as favorites across the environment
 * sub-topics. On creation it applies the font, shows or hides the banner ad, collects the
 * favorites into parallel image and word lists, then shows the first question. Each question shows
 * one word and four images, and a tap is scored against the image id stored in now. After the last
 * question the same activity swaps in the result layout, picks a mood animation from the score,
 * and offers to retake the quiz or return to the topic list. With fewer than five favorites, a
 * blocking dialog closes the activity instead.
 */
package com.tortator.vivoapp.vocabulary.Test2.Environment2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildAnimParts;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildBirds;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildDomesticAnimals;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildEarth;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildInsects;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildPlants;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildReptiles;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSeaAnimals;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSpace;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWeather;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWildAnimals;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteEnvironmentTest2 extends Activity {

    /**
     * Allocated in setQuestionView with the length of answerImage on each question and not filled
     * there.
     */
    int[] pizzaImages;

    /**
     * Image resource ids of every favorite, in topic order; shuffled at the end of setData to give
     * the question order.
     */
    public List<Integer> imageList;
    /**
     * Word for each entry of imageList at the same index, collected before imageList is shuffled.
     */
    public List<String> engList;
    public String answer;
    String topic = "Environment";
    /**
     * qNum is the number of favorites and so the number of questions; qid is the index of the next
     * question to show and is advanced by setQuestionView; score and fals count right and wrong
     * taps.
     */
    int qNum, qid = 0, score = 0, fals = 0;
    ImageView image1, image2, image3, image4;
    /**
     * now holds the image id of the current correct answer; but1 to but4 hold the image id shown
     * on each of the four cards, so a tap is judged by comparing ids.
     */
    int now, but1, but2, but3, but4;
    TextView info;
    /**
     * image is the shuffled question order; answerImage keeps the unshuffled order so its index
     * still lines up with answerButton.
     */
    public int[] image,answerImage;
    /**
     * answerButton holds the words parallel to answerImage and is used to find the prompt word for
     * an image id.
     */
    public String[] answerButton,buttonTx;
    CardView qCard;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    Button again, toTopics;
    ImageView txtQuestion, imageResult, correctround, falseround;
    MediaPlayer player;
    CardView button1,button2,button3,button4;
    /**
     * Width of one score band on the result screen: qNum / 5 with integer division, e.g. 12
     * questions gives 2.
     */
    int frL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_enviroment);
        // The font is applied to every view under the root, so this must run after setContentView
        // has inflated the layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is hidden only when the "pref" int in the "request" preferences equals 77; any
        // other value, including the default 0, loads an ad.
        SharedPreferences sp = getSharedPreferences("request", 0);
        if (sp.getInt("pref", 0) == 77)
            mAdview.setVisibility(View.GONE);
        else
            mAdview.loadAd(adRequest);

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
        // setData must run first because setQuestionView reads the arrays it builds.
        setData();
        // An ArrayIndexOutOfBoundsException is an IndexOutOfBoundsException, so a list with no
        // favorites (image[0]) or with fewer than three wrong choices (posNum[2]) ends up in the
        // too-few-favorites dialog here.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }
        // Each card passes the image id it currently shows, which is read when the tap happens, so
        // later questions see the new ids.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    }

    /**
     * Scores one tap, plays a sound and pulses the right or wrong marker, then either shows the
     * result screen or animates to the next question. qid has already been advanced past the
     * current question, so qid == qNum means the last question was just answered.
     */
    public void getAnswer(Integer AnswerString) {
        // int == Integer unboxes the argument, so this is a numeric comparison of resource ids,
        // not a reference comparison.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // The previous clip's player is reset and released before a new one is created, so at
            // most one MediaPlayer is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            // Loaded fresh on every tap so the marker animation restarts each time.
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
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
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // With 5 questions: after the fifth tap qid is 5, so the result screen is shown and the
        // next-question branch below is skipped.
        if (qid == qNum) {
            result();
        }
        // The question view flashes out, the next question is set, and then it flashes back in.
        if (qid < qNum){
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // SetQuestion and Answer After Delay
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // Cards stay disabled for the 200 ms before the next question is set, so an extra tap
            // cannot be scored twice against the same now value or push qid past the end.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, so the quiz view
     * fields still point at views that are no longer shown.
     */
    private void result() {
        // The new layout needs the font applied again and its views looked up before animation()
        // fills them.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation() reads score, fals and frL, so it must run after the views above are found.
        animation();
        // Play the test again or not
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting this activity runs setData again, so favorites changed since are
                // picked up and all counters start at zero.
                Intent intent = new Intent(FavoriteEnvironmentTest2.this, FavoriteEnvironmentTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the environment topic screen and closes the finished quiz.
                Intent intent = new Intent(FavoriteEnvironmentTest2.this, ActivityEnvironmentTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Loads the favorite flags of eleven sub-topics from their preference files into the shared
     * static topic arrays, then collects every topic whose flag is 1. Each flag is read with key
     * "array_" plus the topic index and defaults to 0, so an index never saved counts as not
     * favorite. Ends by building the lookup arrays and the shuffled question order.
     */
    private void setData() {
        // Load the favorite flags of each topic from its Shared Preferences
        SharedPreferences sps = getSharedPreferences("anim_parts", MODE_PRIVATE);
        // setFav writes into the static topics arrays of the Build classes, so these flags are
        // visible to other code using those arrays.
        int size = BuildAnimParts.topics.length;
        for (int i = 0; i < size; i++) {
            BuildAnimParts.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // Both lists are created once here and filled by all eleven blocks, so the favorites of
        // every sub-topic end up in one quiz.
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for (int i = 0; i < BuildAnimParts.topics.length; i++) {
            if (BuildAnimParts.topics[i].getFav() == 1) {
                imageList.add(BuildAnimParts.topics[i].getImageResourceId());
                engList.add(BuildAnimParts.topics[i].getName());
            }
        }
        // Each later block repeats the same pattern with its own preference file name and topic
        // array.
        SharedPreferences sps2 = getSharedPreferences("birds", MODE_PRIVATE);
        int size2 = BuildBirds.topics.length;
        for (int i = 0; i < size2; i++) {
            BuildBirds.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildBirds.topics.length; i++) {
            if (BuildBirds.topics[i].getFav() == 1) {
                imageList.add(BuildBirds.topics[i].getImageResourceId());
                engList.add(BuildBirds.topics[i].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("domestic_animals", MODE_PRIVATE);
        int size3 = BuildDomesticAnimals.topics.length;
        for (int i = 0; i < size3; i++) {
            BuildDomesticAnimals.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildDomesticAnimals.topics.length; i++) {
            if (BuildDomesticAnimals.topics[i].getFav() == 1) {
                imageList.add(BuildDomesticAnimals.topics[i].getImageResourceId());
                engList.add(BuildDomesticAnimals.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("earth", MODE_PRIVATE);
        int size4 = BuildEarth.topics.length;
        for (int i = 0; i < size4; i++) {
            BuildEarth.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildEarth.topics.length; i++) {
            if (BuildEarth.topics[i].getFav() == 1) {
                imageList.add(BuildEarth.topics[i].getImageResourceId());
                engList.add(BuildEarth.topics[i].getName());
            }
        }
        SharedPreferences sps5 = getSharedPreferences("insects", MODE_PRIVATE);
        int size5 = BuildInsects.topics.length;
        for (int i = 0; i < size5; i++) {
            BuildInsects.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildInsects.topics.length; i++) {
            if (BuildInsects.topics[i].getFav() == 1) {
                imageList.add(BuildInsects.topics[i].getImageResourceId());
                engList.add(BuildInsects.topics[i].getName());
            }
        }
        SharedPreferences sps6 = getSharedPreferences("plants", MODE_PRIVATE);
        int size6 = BuildPlants.topics.length;
        for (int i = 0; i < size6; i++) {
            BuildPlants.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildPlants.topics.length; i++) {
            if (BuildPlants.topics[i].getFav() == 1) {
                imageList.add(BuildPlants.topics[i].getImageResourceId());
                engList.add(BuildPlants.topics[i].getName());
            }
        }
        SharedPreferences sps7 = getSharedPreferences("reptiles", MODE_PRIVATE);
        int size7 = BuildReptiles.topics.length;
        for (int i = 0; i < size7; i++) {
            BuildReptiles.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildReptiles.topics.length; i++) {
            if (BuildReptiles.topics[i].getFav() == 1) {
                imageList.add(BuildReptiles.topics[i].getImageResourceId());
                engList.add(BuildReptiles.topics[i].getName());
            }
        }
        SharedPreferences sps8 = getSharedPreferences("sea_animal", MODE_PRIVATE);
        int size8 = BuildSeaAnimals.topics.length;
        for (int i = 0; i < size8; i++) {
            BuildSeaAnimals.topics[i].setFav(sps8.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildSeaAnimals.topics.length; i++) {
            if (BuildSeaAnimals.topics[i].getFav() == 1) {
                imageList.add(BuildSeaAnimals.topics[i].getImageResourceId());
                engList.add(BuildSeaAnimals.topics[i].getName());
            }
        }
        SharedPreferences sps9 = getSharedPreferences("space", MODE_PRIVATE);
        int size9 = BuildSpace.topics.length;
        for (int i = 0; i < size9; i++) {
            BuildSpace.topics[i].setFav(sps9.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildSpace.topics.length; i++) {
            if (BuildSpace.topics[i].getFav() == 1) {
                imageList.add(BuildSpace.topics[i].getImageResourceId());
                engList.add(BuildSpace.topics[i].getName());
            }
        }
        SharedPreferences sps10 = getSharedPreferences("BuildWeather", MODE_PRIVATE);
        int size10 = BuildWeather.topics.length;
        for (int i = 0; i < size10; i++) {
            BuildWeather.topics[i].setFav(sps10.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildWeather.topics.length; i++) {
            if (BuildWeather.topics[i].getFav() == 1) {
                imageList.add(BuildWeather.topics[i].getImageResourceId());
                engList.add(BuildWeather.topics[i].getName());
            }
        }
        SharedPreferences sps11 = getSharedPreferences("BuildWildAnimals", MODE_PRIVATE);
        int size11 = BuildWildAnimals.topics.length;
        for (int i = 0; i < size11; i++) {
            BuildWildAnimals.topics[i].setFav(sps11.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildWildAnimals.topics.length; i++) {
            if (BuildWildAnimals.topics[i].getFav() == 1) {
                imageList.add(BuildWildAnimals.topics[i].getImageResourceId());
                engList.add(BuildWildAnimals.topics[i].getName());
            }
        }
        // e.g. 3 favorites in birds and 4 in plants give qNum 7 and frL 1.
        qNum = imageList.size();
        frL = qNum / 5;
        // Fewer than five favorites shows the blocking dialog, but the arrays below are still
        // built so the later setQuestionView call finds them.
        if(qNum<5)
            atLeast();

        // Convert List to Array
        answerImage = new int[imageList.size()];
        // The copy keeps the original order, so answerImage[i] and answerButton[i] stay a matching
        // image and word pair.
        answerButton = new String[engList.size()];
        for(int i=0; i<answerImage.length;i++){
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }
        // Shuffling only after the copy above keeps the image-to-word pairs intact while giving a
        // random question order.
        Collections.shuffle(imageList);

        // Copied out so setQuestionView can index the shuffled order by qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds the question at index qid: the prompt word, the correct image and three other
     * favorite images, placed on the cards in random order. Advances qid last, so getAnswer
     * compares qid with qNum after the increment.
     */
    private void setQuestionView() {
        // Stored before the cards are shuffled, so getAnswer can compare taps against it whatever
        // card it lands on.
        now = image[qid];
        pizzaImages = new int[answerImage.length];
        // Collects every favorite image other than the current one, as candidates for the three
        // wrong choices.
        List<Integer> imageId = new ArrayList<>();

        // take image info and corresponding word in to global variables
        for(int i=0; i<answerImage.length; i++){
            int imageD = answerImage[i];
            // If several favorites share an image id, the word of the last match becomes the
            // prompt and none of them is offered as a wrong choice.
            if (image[qid] == imageD) {
                answer = answerButton[i];
            } else
                imageId.add(answerImage[i]);
        }

        // Take three random images from list and put it into array
        Integer[] posNum =  imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; the
        // first three then act as random wrong choices.
        Collections.shuffle(Arrays.asList(posNum));

        // put the image of the word and the other three images in the array
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        // mix this array
        Collections.shuffle(Arrays.asList(buttonInt));

        // Each card's id is kept so the click listeners can pass it to getAnswer.
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // After the last question this makes qid equal qNum, which getAnswer uses to switch to the
        // result screen.
        qid++;
    }

    /**
     * Chooses the verdict text and a looping eleven-frame animation from which band of width frL
     * the score falls in, with 70 ms per frame. With frL 2: 0 to 2 shows crying, 3 to 4 sad, 5 to
     * 6 smile, 7 to 8 thumbs up, and 9 or more happy. The bands do not overlap, so exactly one
     * branch runs.
     */
    private void animation() {
        // & on two booleans evaluates both sides with no short-circuit; the result is the same as
        // &&.
        if (0 <= score & score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
        // Lower bound is exclusive, so a score equal to frL stays in the band above.
        if (frL < score & score <= frL * 2) {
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
        if (frL * 2 < score & score <= frL * 3) {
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
        if (frL * 3 < score & score <= frL * 4) {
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
        // Open-ended top band; when frL is 0 any score above 0 lands here and a score of 0 lands
        // in the first band.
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


    // CHECK AMOUNT OF FAVORITES IF LESS THAN FIVE FINISH ACTIVITY
    private void atLeast() {
        // Informs the user that at least five favorites are needed; the only way out is the
        // button, which closes the activity.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Not cancelable, so back and outside taps cannot dismiss it and leave a quiz with too few
        // words.
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in "+ topic + " section.");
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        // finish() closes the activity and the dialog is then dismissed explicitly.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // Window settings come after show(), giving a transparent background and full width with
        // height that fits the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // ALERT TO ASK TO EXIT TEST ACTIVITY
    @Override
    public void onBackPressed() {
        // Replaces the default back action with a confirm dialog; super is not called, so back
        // alone never leaves the quiz.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between normal size and 1.2 times around its own center, 500 ms
        // each way, repeating in reverse without end.
        ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
        // Yes closes the quiz with the same slide transition used elsewhere; the score is not
        // kept.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        // No only closes the dialog, so the quiz and its counters carry on unchanged.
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
}
