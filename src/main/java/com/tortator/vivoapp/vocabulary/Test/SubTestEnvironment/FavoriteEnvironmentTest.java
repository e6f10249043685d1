/*
 * Runs a four-choice picture quiz over the words marked as favorites in eleven environment word
 * groups. setData copies each group's saved flags into that group's static topic array. It then
 * collects the marked images and names as parallel arrays and shuffles a copy of the images to set
 * the question order. setQuestionView shows one image with its name and three random other names.
 * getAnswer scores only the first tap per question, tracked by a flag in the test_num preferences,
 * then schedules the next question or result(), which swaps in a score screen graded by fifths of
 * the question count.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEnvironment;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

/**
 * Screen state lives in fields because setQuestionView, getAnswer and result() are reached from
 * click listeners and delayed Handler callbacks rather than through one call chain.
 */
public class FavoriteEnvironmentTest extends Activity {

    ImageView txtQuestion;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    ImageView imageResult;
    Button again;
    TextView wrong;
    TextView correct;
    Button toTopics;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    /**
     * Names of the favorite words in collection order; entry i is the name for answerImage[i], and
     * every entry other than the current answer is a candidate wrong choice.
     */
    public String[] answerButton;
    /**
     * Drawable ids of the favorite words in collection order, parallel to answerButton;
     * setQuestionView searches it to find which name belongs to the shown image.
     */
    public int[] answerImage;
    public String answer;
    /**
     * Shuffled copy of the favorite image ids; image[qid] is the picture of the next question, so
     * this array alone sets the question order.
     */
    public int[] image;
    /**
     * Number of favorite words and therefore of questions; getAnswer compares qid against it to
     * decide when to show the results.
     */
    int qNum;
    /**
     * One fifth of qNum, rounded down, used as the band width for grading in animation().
     */
    int frL;
    ImageView correctround;
    ImageView falseround;

    /**
     * Single sound player reused across taps; getAnswer releases any previous instance before
     * creating the next one.
     */
    MediaPlayer player;
    /**
     * Count of questions whose first tap was correct; a question answered wrong first and right
     * later adds nothing here.
     */
    int score = 0;
    /**
     * Index into image of the question to show next; setQuestionView increments it after filling
     * the screen, so while a question is on screen qid equals the number of questions shown so
     * far.
     */
    int qid = 0;
    /**
     * Count of questions whose first tap was wrong.
     */
    int fals = 0;

    /**
     * Image ids and names gathered by setData in matching order; imageList is later shuffled in
     * place while engList is not, which is why the unshuffled pairs are first copied into
     * answerImage and answerButton.
     */
    public List<Integer> imageList;
    public List<String> engList;
    public String[] buttonTx;

    /**
     * Section name inserted into the dialog text shown by atLeast().
     */
    String topic = "Environment";

    /**
     * Builds the question data from saved favorites. The same two steps repeat for each of eleven
     * groups in a fixed order: load each topic's flag from preference key array_<index>, where a
     * missing key reads as 0, then append the image id and name of each topic whose flag is
     * exactly 1. Any other stored value counts as not favorite.
     */
    private void setData() {
        SharedPreferences anim_parts =
                getSharedPreferences("anim_parts", MODE_PRIVATE);

        // Writes the stored flags into the shared static topic objects, so other code reading
        // these arrays sees the values loaded here; index i in the key matches position i in the
        // array.
        for (int i = 0, length = BuildAnimParts.topics.length; i < length; i++) {
            BuildAnimParts.topics[i].setFav(anim_parts.getInt("array_" + i, 0));
        }

        // The lists are created once, before the first group, so every later group appends to them
        // and the final order runs group by group.
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for (int i = 0; i < BuildAnimParts.topics.length; i++) {
            if (BuildAnimParts.topics[i].getFav() == 1) {
                imageList.add(BuildAnimParts.topics[i].getImageResourceId());
                engList.add(BuildAnimParts.topics[i].getName());
            }
        }

        SharedPreferences birds =
                getSharedPreferences("birds", MODE_PRIVATE);

        for (int i = 0, length = BuildBirds.topics.length; i < length; i++) {
            BuildBirds.topics[i].setFav(birds.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildBirds.topics.length; i++) {
            if (BuildBirds.topics[i].getFav() == 1) {
                imageList.add(BuildBirds.topics[i].getImageResourceId());
                engList.add(BuildBirds.topics[i].getName());
            }
        }

        SharedPreferences domestic_animals =
                getSharedPreferences("domestic_animals", MODE_PRIVATE);

        for (int i = 0, length = BuildDomesticAnimals.topics.length; i < length; i++) {
            BuildDomesticAnimals.topics[i].setFav(domestic_animals.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildDomesticAnimals.topics.length; i++) {
            if (BuildDomesticAnimals.topics[i].getFav() == 1) {
                imageList.add(BuildDomesticAnimals.topics[i].getImageResourceId());
                engList.add(BuildDomesticAnimals.topics[i].getName());
            }
        }

        SharedPreferences earth =
                getSharedPreferences("earth", MODE_PRIVATE);

        for (int i = 0, length = BuildEarth.topics.length; i < length; i++) {
            BuildEarth.topics[i].setFav(earth.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildEarth.topics.length; i++) {
            if (BuildEarth.topics[i].getFav() == 1) {
                imageList.add(BuildEarth.topics[i].getImageResourceId());
                engList.add(BuildEarth.topics[i].getName());
            }
        }

        SharedPreferences insects =
                getSharedPreferences("insects", MODE_PRIVATE);

        for (int i = 0, length = BuildInsects.topics.length; i < length; i++) {
            BuildInsects.topics[i].setFav(insects.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildInsects.topics.length; i++) {
            if (BuildInsects.topics[i].getFav() == 1) {
                imageList.add(BuildInsects.topics[i].getImageResourceId());
                engList.add(BuildInsects.topics[i].getName());
            }
        }

        SharedPreferences plants =
                getSharedPreferences("plants", MODE_PRIVATE);

        for (int i = 0, length = BuildPlants.topics.length; i < length; i++) {
            BuildPlants.topics[i].setFav(plants.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildPlants.topics.length; i++) {
            if (BuildPlants.topics[i].getFav() == 1) {
                imageList.add(BuildPlants.topics[i].getImageResourceId());
                engList.add(BuildPlants.topics[i].getName());
            }
        }

        SharedPreferences reptiles =
                getSharedPreferences("reptiles", MODE_PRIVATE);

        for (int i = 0, length = BuildReptiles.topics.length; i < length; i++) {
            BuildReptiles.topics[i].setFav(reptiles.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildReptiles.topics.length; i++) {
            if (BuildReptiles.topics[i].getFav() == 1) {
                imageList.add(BuildReptiles.topics[i].getImageResourceId());
                engList.add(BuildReptiles.topics[i].getName());
            }
        }

        SharedPreferences sea_animal =
                getSharedPreferences("sea_animal", MODE_PRIVATE);

        for (int i = 0, length = BuildSeaAnimals.topics.length; i < length; i++) {
            BuildSeaAnimals.topics[i].setFav(sea_animal.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildSeaAnimals.topics.length; i++) {
            if (BuildSeaAnimals.topics[i].getFav() == 1) {
                imageList.add(BuildSeaAnimals.topics[i].getImageResourceId());
                engList.add(BuildSeaAnimals.topics[i].getName());
            }
        }

        SharedPreferences space =
                getSharedPreferences("space", MODE_PRIVATE);

        for (int i = 0, length = BuildSpace.topics.length; i < length; i++) {
            BuildSpace.topics[i].setFav(space.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildSpace.topics.length; i++) {
            if (BuildSpace.topics[i].getFav() == 1) {
                imageList.add(BuildSpace.topics[i].getImageResourceId());
                engList.add(BuildSpace.topics[i].getName());
            }
        }

        // Weather and wild animals read preference files named BuildWeather and BuildWildAnimals,
        // unlike the lowercase file names of the other groups; changing either name here would
        // make every flag of that group read as 0.
        SharedPreferences weather =
                getSharedPreferences("BuildWeather", MODE_PRIVATE);

        for (int i = 0, length = BuildWeather.topics.length; i < length; i++) {
            BuildWeather.topics[i].setFav(weather.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildWeather.topics.length; i++) {
            if (BuildWeather.topics[i].getFav() == 1) {
                imageList.add(BuildWeather.topics[i].getImageResourceId());
                engList.add(BuildWeather.topics[i].getName());
            }
        }

        SharedPreferences wild_animals =
                getSharedPreferences("BuildWildAnimals", MODE_PRIVATE);

        for (int i = 0, length = BuildWildAnimals.topics.length; i < length; i++) {
            BuildWildAnimals.topics[i].setFav(wild_animals.getInt("array_" + i, 0));
        }

        for (int i = 0; i < BuildWildAnimals.topics.length; i++) {
            if (BuildWildAnimals.topics[i].getFav() == 1) {
                imageList.add(BuildWildAnimals.topics[i].getImageResourceId());
                engList.add(BuildWildAnimals.topics[i].getName());
            }
        }

        // Example: 12 favorites give qNum 12 and frL 12 / 5 = 2 by integer division; 4 favorites
        // give frL 0.
        qNum = imageList.size();
        frL = qNum / 5;

        // atLeast() only shows a dialog and returns, so the rest of setData still runs and
        // onCreate goes on to setQuestionView with the short lists.
        if (qNum < 5) {
            atLeast();
        }

        // Copy the pairs before the shuffle below, since the shuffle reorders imageList and would
        // otherwise break its link to engList.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }
        // Question order: image holds the same ids as answerImage in random order, so each entry
        // is asked once per run.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Fills the screen with the question at image[qid]. Needs at least four favorites: the three
     * wrong choices come from the other names, so with three or fewer names eng[0], eng[1] or
     * eng[2] is out of range and an ArrayIndexOutOfBoundsException propagates before any view is
     * touched; onCreate catches it for the first question.
     */
    private void setQuestionView() {
        List<String> engList2 = new ArrayList<>();
        // Scans all pairs: the name whose image id equals the shown id becomes answer, and every
        // other name goes into the wrong-choice pool. Example: with 6 favorites the pool holds 5
        // names.
        for (int i = 0; i < answerImage.length; i++) {
            if (image[qid] == answerImage[i]) {
                answer = answerButton[i];


            } else {
                engList2.add(answerButton[i]);
            }
        }
        // Shuffling the pool and taking its first three gives three distinct random wrong choices.
        Collections.shuffle(engList2);
        String eng[] = null;
        eng = engList2.toArray(new String[engList2.size()]);
        // The correct name starts in slot 0; shuffling through Arrays.asList reorders this array
        // in place because that list writes through to the array, so the answer ends up on a
        // random button.
        String button[] = new String[]{answer, eng[0], eng[1], eng[2]};
        Collections.shuffle(Arrays.asList(button));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(button[0]);
        // Resets each button to the neutral background, undoing the correct or wrong backgrounds
        // left by the previous question.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(button[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(button[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(button[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clears the answered flag to 0 so getAnswer will score the first tap on this new
        // question.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // Incremented last, after image[qid] has been read for this question.
        qid++;
    }

    /**
     * Shows the score screen. setContentView replaces the quiz layout, so the font is applied
     * again to the new view tree and the result views are looked up afresh before animation()
     * fills them.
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

        animation();

        // Play again starts a new instance of this activity, which reruns setData and reshuffles,
        // and finishes this one so the finished quiz is not left on the back stack.
        again.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteEnvironmentTest.this, FavoriteEnvironmentTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Returns to the environment test list screen, also finishing this activity.
                Intent intent = new Intent(FavoriteEnvironmentTest.this, ActivityEnvironmentTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * Builds the quiz screen. Order matters: setData must fill the arrays and the view fields must
     * be bound before setQuestionView uses both; the click listeners are attached afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the mobile ads SDK before any banner request is made.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences request =
                getSharedPreferences("request", MODE_PRIVATE);
        // Reads an int from the request preferences, defaulting to 0; when it equals 77 the banner
        // is hidden and never requested, and any other value loads an ad.
        int no = request.getInt("pref", 0);

        if (no == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        setData();

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);


        // With fewer than four favorites setQuestionView throws before touching the views; the
        // catch puts placeholder labels on the buttons and shows the dialog, which appears on top
        // of any dialog setData already opened.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            button1.setText("Apple");
            button2.setText("Orange");
            button3.setText("Banana");
            button4.setText("Mango");
            atLeast();
        }

        // Each of the four listeners follows the same pattern: set the tapped button's background
        // by comparing its label with answer, then pass the label to getAnswer, which handles
        // scoring, sound and moving on.
        button1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (button1.getText().toString().equals(answer)) {
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());
            }
        });

        button2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());
            }
        });

        button3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());
            }
        });

        button4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (button4.getText().toString().equals(answer)) {
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());
            }
        });


    }


    /**
     * Scores a tap and advances the quiz. first is the answered flag, reset to 0 by
     * setQuestionView and set to 1 here after the first tap, so only the first tap of a question
     * changes score or fals, plays a sound, animates a marker and schedules the next question;
     * later taps during the 800 ms delay only change button backgrounds.
     */
    public void getAnswer(String AnswerString) {

        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        // A missing key reads as 0, treated as not yet answered.
        int first = sp.getInt("num", 0);

        if (answer.equals(AnswerString)) {
            //  Correct
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // Releases any clip still held from an earlier tap before creating a new player,
                // so players do not pile up across questions.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),
                        R.raw.rightanswerclick);
                player.start();

                // Pulses the correct-answer marker with the scale animation resource.
                Animation SCALE = AnimationUtils.loadAnimation(this,
                        R.anim.scale);
                correctround.startAnimation(SCALE);
                // commit writes synchronously, so the flag is already 1 if another button is
                // tapped before the next question loads.
                editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

        } else {
            //  Wrong
            if (first == 0) {
                fals++;
                wrong.setText(": " + fals);
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),
                        R.raw.wrongsound);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this,
                        R.anim.scale);
                falseround.startAnimation(SCALE);

                editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            // On a wrong tap the button whose label equals answer also gets the correct background
            // so the right word is shown; this runs on every wrong tap, not only the first.
            if (button1.getText().toString().equals(answer)) {
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button2.getText().toString().equals(answer)) {
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button3.getText().toString().equals(answer)) {
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button4.getText().toString().equals(answer)) {
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }
        }

        // qid already counts the shown question. Example: with 6 questions, after the sixth is
        // shown qid is 6, so 6 < 6 fails and the results are scheduled instead of a seventh
        // question.
        if (qid < qNum) {
            // Only the first tap schedules the next question; without this check several taps
            // would queue several setQuestionView calls and skip questions.
            if (first == 0) {
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }

        } else {
            // This branch does not check first, so each tap on the last question posts its own
            // result() call after 800 ms.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    result();
                }
            }, 800);
        }


    }

    /**
     * Grades score into five bands of width frL and shows the band's message, the correct and
     * wrong counts and a looping 11-frame face animation. The bands are disjoint and cover every
     * score from 0 up, so exactly one block runs. Example: qNum 12, frL 2: 0 to 2 bad, 3 to 4
     * below average, 5 to 6 fairly good, 7 to 8 good, 9 to 12 excellent.
     */
    private void animation() {


        // With frL 0, that is fewer than five questions, a score of 0 lands here and any positive
        // score skips the middle bands and lands in the top one.
        if (0 <= score && score <= frL) {
            //  Bad
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            // Each frame shows for 70 ms, so one pass of 11 frames takes 770 ms before it loops.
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

            // The animation is set as the image view's background, not its image, and started
            // right away.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Upper bounds are multiples of frL and lower bounds are strict, so a score equal to frL *
        // 2 still counts as below average.
        if (frL < score && score <= frL * 2) {

            //   Below average
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

            //  Good
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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

        // Example: qNum 10 gives frL 2, so scores 7 and 8 land here.
        if (frL * 3 < score && score <= frL * 4) {

            //  Good
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
        // No upper bound: everything above four fifths of frL's range, up to a perfect score, is
        // graded excellent.
        if (frL * 4 < score) {
            //  Very good
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
     * Shows a dialog saying at least five favorites are needed. It cannot be cancelled by back or
     * outside taps, so its button is the only way out, and that button finishes the activity.
     */
    private void atLeast() {


        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);

        final Dialog exitDialog=new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // The message uses the topic field, so it names the Environment section.
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);



        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // finish() is called before dismiss(); the dialog is dismissed explicitly rather
                // than left open as the activity ends.
                finish();
                exitDialog.dismiss();


            }
        });

        // The window background is made transparent and its width set to match the screen after
        // show(), so only the inflated layout is visible at full width.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Replaces the default back behaviour: super is not called, so back never leaves directly and
     * a confirm dialog asks first.
     */
    @Override
    public void onBackPressed()
    {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog=new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question image between 100% and 120% of its size around its centre; REVERSE
        // with INFINITE repeats makes each grow-and-shrink cycle take 1000 ms.
        Animation scale = new ScaleAnimation(1.0f, 1.20f, 1.0f, 1.20f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // Yes ends the quiz with the same slide transition used by the result screen buttons.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();



            }
        });
        // No only closes the dialog; the quiz, its counters and any pending delayed callbacks
        // carry on.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                exitDialog.dismiss();
            }
        });

        // Same window setup as in atLeast: transparent background and full-width layout, applied
        // after show().
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
