/*
 * Runs a quiz over the words the user has marked as favorite in five word sets (BuildDentist,
 * BuildHospital, BuildHygienVerbs, BuildInjuries and BuildOptician): a word's sound plays, and the
 * user picks its picture from six cards. onCreate binds the views and calls setData, which reads
 * each set's saved favorite flags and builds aligned answer arrays plus a shuffled question order.
 * setQuestionView then deals one question at a time and advances the shared counter qid. getAnswer
 * scores each tap and either deals the next question after a short transition or, once qid reaches
 * qNum, switches to the result layout, where animation picks a verdict from the score. A single
 * MediaPlayer field is reused for every sound and is released before each new one is created.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Health3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildDentist;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHospital;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHygienVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildInjuries;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildOptician;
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
 * Keeps all quiz state in fields because the click listeners and the delayed runnables read and
 * change it between calls. Retaking the quiz starts a fresh instance instead of resetting these
 * fields.
 */
public class FavoriteHealthList2 extends Activity {
    // shuffled image resource IDs used as questions
    public int[] image;
    // for answer
    public List<String> engList;
    /**
     * Filled in step with imageList, soundList and engList, so index i in all four lists describes
     * the same favorite word until imageList is shuffled.
     */
    public List<String> tranList;
    /**
     * Collects image IDs in the same order as the other three lists. setData later shuffles it in
     * place, after which setQuestionView uses only its size, which equals the number of favorites.
     */
    public List<Integer> imageList;
    public List<Integer> soundList;
    /**
     * Six tappable cards. Card N shows the picture in imageN and passes butN to getAnswer when
     * tapped.
     */
    CardView button1, button2, button3, button4, button5, button6;
    ImageView image1, image2, image3, image4, image5, image6;
    /**
     * Running counters of right and wrong taps, rewritten after each answer.
     */
    TextView correct, wrong;
    // using int for getting the correct ID of Images
    int now, but1, but2, but3, but4, but5, but6;
    /**
     * Raw resource ID of the word being asked. setQuestionView sets it, and both the delayed
     * autoplay and the play button read it.
     */
    int sound;
    /**
     * Index of the next question in image. setQuestionView reads image[qid] and then increments
     * it, so after question k has been dealt, qid equals k.
     */
    int qid = 0;
    /**
     * Number of favorite words, which is also the number of questions asked, since every favorite
     * is asked once.
     */
    int qNum;
    /**
     * Count of wrong taps, shown in wrong and on the result screen.
     */
    int fals = 0;
    int[] pizzaImages;
    // for result
    int score = 0;
    /**
     * Width of each of the five score bands used by animation: qNum / 5 with integer division. For
     * example, 12 questions give 2.
     */
    int frL;
    /**
     * Inserted into the message shown by atLeast.
     */
    String topic = "Health";
    /**
     * Badges that play the scale animation after a right or a wrong answer.
     */
    ImageView correctround, falseround;
    // playing sound
    MediaPlayer player;
    // result field
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    /**
     * again and toTopics belong to the result layout and are only looked up in result. play
     * belongs to the quiz layout and is bound in onCreate.
     */
    Button again, toTopics, play;
    /**
     * Copies of the four lists made before the shuffle, so answerImage[i], answerSound[i],
     * answerButton[i] and answerTran[i] always belong to the same word. setQuestionView finds a
     * question's sound by matching its image here.
     */
    public int[] answerImage;
    public int[] answerSound;
    public String[] answerButton;
    public String[] answerTran;
    /**
     * Loads every favorite word from the five sets in set order, then builds the answer arrays and
     * a shuffled question order. It must run before setQuestionView, which reads image,
     * answerImage, answerSound and imageList. Each set's static topics array also has its fav
     * values overwritten from storage here, so those objects match the saved state afterwards.
     */
    private void setData() {
        // creating an empty ArrayList
        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();
        // Each set has its own preferences file named after the set. It holds one int per word
        // under the key array_ followed by the word's index. A missing key reads as 0, which
        // counts as not favorite.
        SharedPreferences sps = getSharedPreferences("BuildDentist", Context.MODE_PRIVATE);
        int size = BuildDentist.topics.length;
        for(int i = 0; i < size; i++)
        {
            // Favorite state.
            BuildDentist.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildDentist.topics.length; i++) {
            // adding the words marked as favorite into the ArrayLists
            if (BuildDentist.topics[i].getFav() == 1) {
                imageList.add(BuildDentist.topics[i].getImageResourceId());
                soundList.add(BuildDentist.topics[i].getSound());
                tranList.add(BuildDentist.topics[i].getTrans());
                engList.add(BuildDentist.topics[i].getName());
            }
        }
        // The same two passes run for the next set, and its favorites are appended after the
        // earlier sets' words.
        SharedPreferences sps2 = getSharedPreferences("BuildHospital", Context.MODE_PRIVATE);
        int size2 = BuildHospital.topics.length;
        for(int i = 0; i < size2; i++)
        {
            // Favorite state.
            BuildHospital.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHospital.topics.length; i++) {
            // adding the words marked as favorite into the ArrayLists
            if (BuildHospital.topics[i].getFav() == 1) {
                imageList.add(BuildHospital.topics[i].getImageResourceId());
                soundList.add(BuildHospital.topics[i].getSound());
                tranList.add(BuildHospital.topics[i].getTrans());
                engList.add(BuildHospital.topics[i].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("BuildHygienVerbs", Context.MODE_PRIVATE);
        int size3 = BuildHygienVerbs.topics.length;
        for(int i = 0; i < size3; i++)
        {
            // Favorite state.
            BuildHygienVerbs.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildHygienVerbs.topics.length; i++) {
            // adding the words marked as favorite into the ArrayLists
            if (BuildHygienVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildHygienVerbs.topics[i].getImageResourceId());
                soundList.add(BuildHygienVerbs.topics[i].getSound());
                tranList.add(BuildHygienVerbs.topics[i].getTrans());
                engList.add(BuildHygienVerbs.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("BuildInjuries", Context.MODE_PRIVATE);
        int size4 = BuildInjuries.topics.length;
        for(int i = 0; i < size4; i++)
        {
            // Favorite state.
            BuildInjuries.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildInjuries.topics.length; i++) {
            // adding the words marked as favorite into the ArrayLists
            if (BuildInjuries.topics[i].getFav() == 1) {
                imageList.add(BuildInjuries.topics[i].getImageResourceId());
                soundList.add(BuildInjuries.topics[i].getSound());
                tranList.add(BuildInjuries.topics[i].getTrans());
                engList.add(BuildInjuries.topics[i].getName());
            }
        }
        // This is the last set; after its loop the lists hold the favorites of all five sets.
        SharedPreferences sps5 = getSharedPreferences("BuildOptician", Context.MODE_PRIVATE);
        int size5 = BuildOptician.topics.length;
        for(int i = 0; i < size5; i++)
        {
            // Favorite state.
            BuildOptician.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOptician.topics.length; i++) {
            // adding the words marked as favorite into the ArrayLists
            if (BuildOptician.topics[i].getFav() == 1) {
                imageList.add(BuildOptician.topics[i].getImageResourceId());
                soundList.add(BuildOptician.topics[i].getSound());
                tranList.add(BuildOptician.topics[i].getTrans());
                engList.add(BuildOptician.topics[i].getName());
            }
        }
        // qNum is the favorite count. For example, 14 favorites give 14 questions and frL = 14 / 5
        // = 2.
        qNum = (imageList.size());
        frL = qNum / 5;
        // Six words are needed because each question shows the right picture plus five others.
        // atLeast only opens a dialog, so this method carries on building the arrays. The quiz
        // itself never starts, because setQuestionView then throws in onCreate.
        if (qNum < 6) {
            atLeast();
        }
        // Creating arrays
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        // Adding values in to arrays
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }
        // Shuffle
        Collections.shuffle(imageList);
        // here image is like image of questions
        image = new int[imageList.size()];
        // image takes the shuffled order, which is the order questions are asked in. For example,
        // favorites loaded as A, B, C may be asked as C, A, B. qid walks through image, while
        // answerImage keeps the loaded order.
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    /**
     * Deals question qid. It records the right image in now, finds its sound, draws five other
     * favorite images as distractors, deals all six to random cards, schedules the word's sound
     * and then advances qid. With one to five favorites, posNum has fewer than five entries, so
     * reading posNum[4] throws ArrayIndexOutOfBoundsException before any card changes. With no
     * favorites, image[qid] throws first. Both are subclasses of IndexOutOfBoundsException, which
     * onCreate catches.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[imageList.size()];
        // adding into arraylist image
        List<Integer> imageId = new ArrayList<>();
        // Scans the unshuffled answers once. The entry that matches the question supplies its
        // sound, and every other entry becomes a candidate distractor. If two favorites share an
        // image ID, the last match's sound is used and neither of them joins the pool.
        for (int i = 0; i < (imageList.size()); i++) {
            // creating vatiable for given array id
            int imageD = answerImage[i];
            // check if the picture at i-th position is right
            if (image[qid] == imageD) {
                // if correct answer then take the sound at i position
                sound = answerSound[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }
        //Getting 5 wrong answers
        // Shuffling the wrong answer images
        Integer[] posNum = (Integer[]) imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself. The
        // first five entries are then a random pick of distractors; for example, 11 favorites give
        // 10 candidates, of which five are shown.
        Collections.shuffle(Arrays.asList(posNum));
        // The right image takes slot 0 and five distractors follow. The shuffle below, again
        // through an array-backed list, can move the right answer to any of the six cards.
        Integer[] buttonInt = {
                image[qid],
                posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]
        };
        // Shuffling images so it isn't the same position as first image
        Collections.shuffle(Arrays.asList(buttonInt));
        // butN records which image card N shows. The click listeners pass these values to
        // getAnswer, which compares them with now.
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
        // Delaying the autoplay of the audio when the question appears
        Handler handler = new Handler();
        // The runnable reads the field sound when it fires, not when it is posted, so it plays
        // whichever word setQuestionView set most recently.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000); // delay 1 second
        // qid is advanced last, so getAnswer can tell from qid == qNum that the question just
        // answered was the final one.
        qid++;
    }

    // Creating result when test is completed.
    private void result() {

        // Replaces the quiz layout with the result layout. From now on testAgain exists, which the
        // delayed autoplay checks so that it stays silent on this screen.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The views of the new layout have not been handed the font yet, so the same asset is
        // passed again together with the new root view.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Changing images and text based on score
        animation();

        // Retake starts a new instance of this activity, which reloads the favorites and
        // reshuffles. This instance is finished, so its counters are discarded.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteHealthList2.this, FavoriteHealthList2.class);
                startActivity(intent);
                // Do not forget to finish this Activity since you don't want it in the backStack.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Goes to ActivityHealthListening2 and finishes this screen, using the same slide
        // transition as Retake.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteHealthList2.this, ActivityHealthListening2.class);
                startActivity(intent);
                // Do not forget to finish this Activity since you don't want it in the backStack.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * Builds the quiz screen and deals the first question. The views must be bound before
     * setQuestionView runs, because it writes into image1 to image6 and reads nothing that setData
     * has not already built.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_health);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        //getting 77 from SharedPreferences
        SharedPreferences sharedPreferences= getSharedPreferences("request",MODE_PRIVATE);

        // A stored pref value of 77 hides the banner and no ad is requested. Any other value,
        // including the default 0 when nothing is stored, loads the ad.
        if ( sharedPreferences.getInt("pref", 0) == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        // all imageView and TextView an other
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

        // load the favorite words
        setData();
        // creating new challenge ->> question view
        try {
            // With fewer than six favorites this throws, and the catch opens the atLeast dialog,
            // whose only button finishes the activity.
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // Replays the current word from sound. The previous player is released first, so the field
        // never holds more than one MediaPlayer.
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card passes the image ID it shows at tap time, read from butN, so it always
        // reflects the latest deal.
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

    // Checking correct from user pushed correct it means now in given array
    public void getAnswer(Integer AnswerString) {

        // now is an int, so the Integer argument is unboxed and the two resource IDs are compared
        // by value.
        if (now == AnswerString) {
            score++;
            // score text
            correct.setText(": " + score);
            // play the correct sound and animate the correct round
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The previous player, which may still be playing the word, is released before the
            // feedback sound is created. The field then holds the feedback player until the next
            // sound is created.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else { // play the wrong sound and animate the false round
            fals++;
            // score text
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
        // next question
        if (qid == qNum) {
            // qid was already advanced when this question was dealt, so qid == qNum means the last
            // question has just been answered. For example, with 8 questions the eighth tap sees
            // qid = 8 and shows the result.
            result();
        }

        // The cards stay disabled during the 200 ms transition. Otherwise a second tap would call
        // getAnswer while now still holds the same question, scoring it twice and advancing the
        // count of answers.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            // Runs after the fade-out: deals the next question, re-enables the cards and then
            // fades the question view back in.
            anim2.postDelayed(new Runnable() {
                @Override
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
            }, 200);
        }

    }

    /**
     * Chooses one of five verdicts from score using bands of width frL: up to frL, up to 2·frL, up
     * to 3·frL, up to 4·frL, and above that. For 12 questions frL is 2, so the bands are 0–2, 3–4,
     * 5–6, 7–8 and 9–12. The conditions are disjoint and cover every score from 0 upward, so
     * exactly one branch sets the texts and the animation.
     */
    private void animation() {
        if (0 <= score && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each form a 770 ms cycle, which loops because one-shot is
            // turned off below.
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

        if ((frL < score && score <= (frL * 2))) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // The second band uses the same eleven-frame, 70 ms looping pattern with the sad
            // frames.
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

            // loop the animation
            frameAnimation.setOneShot(false);

            //set image to animation
            imageResult.setBackgroundDrawable(frameAnimation);

            // start the animation!
            frameAnimation.start();
        }

        if (((frL * 2) < score && score <= (frL * 3))) {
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

        if (((frL * 3) < score && score <= (frL * 4))) {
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
        // The top band has no upper limit. Because integer division rounds frL down, it can cover
        // more scores than the other bands: for 12 questions it holds 9 to 12.
        if ((frL * 4) < score) {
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
     * Shows a dialog saying at least six favorites are needed. The dialog is not cancelable, so
     * Back and outside taps do nothing, and its button, which finishes the activity, is the only
     * way out.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 6 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity and then dismissing the dialog closes both the message
                // and the quiz screen together.
                finish();
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // The window is read after show, then given a transparent background and full width, so
        // the inflated layout alone decides how the dialog looks.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default Back behavior with a confirmation dialog. super is not called, so only
     * the yes button leaves the quiz; no just closes the dialog and the quiz continues.
     */
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing forever while the dialog is shown.
        Animation scale = new ScaleAnimation(
                1f, 1.2f,
                1f, 1.2f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount( Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView dy = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dy.setTypeface(bariol);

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
        // player is null before any sound has been created, so the check keeps release from being
        // called on nothing.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
