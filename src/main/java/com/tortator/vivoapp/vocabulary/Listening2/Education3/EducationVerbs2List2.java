/*
 * Runs a 20-question listening quiz in which each question plays one topic's recorded word and
 * shows six picture cards, only one of which matches it. setData shuffles every topic image into a
 * fixed question order once. For each question, setQuestionView takes the next entry, picks five
 * other images at random, shuffles all six onto the cards and plays the word a second later.
 * getAnswer scores a tap by comparing the card's image id with the current answer, plays feedback,
 * and either loads the next question after a short fade or, after the twentieth, calls result,
 * which swaps in the result layout, shows a score-band animation and saves the percentage in
 * shared preferences. All sounds share the single player field, and the old player is released
 * before each new one is created.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Education3;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EducationVerbs2List2 extends Activity {
    /**
     * The six tappable cards; each click listener passes the image id held in the matching but
     * field, not anything read from the card itself.
     */
    CardView
            button1, button2, button3,
            button4, button5, button6;

    TextView correct, wrong;

    ImageView correctround, falseround;

    /**
     * The one MediaPlayer used for the word, the replay button and the right or wrong feedback;
     * every path that plays a sound releases the instance held here first, so at most one player
     * is kept at a time.
     */
    MediaPlayer player;

    ImageView image1, image2, image3, image4, image5, image6;
    Button play;
    /**
     * but1 to but6 hold the drawable id currently shown on each card, now holds the id of the
     * correct image, and sound holds the raw id of the current word; setQuestionView rewrites all
     * of them for each question.
     */
    int but1, but2, but3, but4, but5, but6, now, sound;


    /**
     * The shuffled question order built by setData; image[i] is the answer image of question i,
     * fixed for the life of this activity instance.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;

    TextView textResult, scoreResultwrong,scoreResult;
    Button again, toTopics;
    ImageView imageResult;

    /**
     * score counts correct taps and fals wrong ones, so their sum is the number of questions
     * answered so far.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView reads image[qid] and then
     * increments it, so it equals the number of questions already shown.
     */
    int qid = 0;
    /**
     * Questions per run and divisor of the saved percentage; image must hold at least this many
     * entries, because questions 0 to qNum - 1 index it.
     */
    int qNum = 20;
    int fals = 0;
    /**
     * Allocated on each question with the topic count; only its length is read, as the bound of
     * the topic loop.
     */
    int[] pizzaImages;

    /**
     * Shared preferences file and key under which result stores the latest percentage.
     */
    String mainkey = "education6";
    String key = "EV2_score";

    /**
     * Fills image with the image id of every topic in random order; it runs once per instance, so
     * each topic is asked at most once in a run, and it must run before setQuestionView, which
     * indexes image.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildEducationVerbs2.topics.length; i++) {
            imageList.add(BuildEducationVerbs2.topics[i].getImageResourceId());
        }
        // shuffle the images!
        Collections.shuffle(imageList);


        // Build the  image array from the randomized list
        image = new int[imageList.size()];
        // Copies the shuffled list into the primitive array, freezing the question order for the
        // whole quiz.
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Show the next question
     */

    private void setQuestionView() {
        // Each call uses one entry of image; the answer id kept in now is what getAnswer compares
        // taps against until the next call replaces it.
        now = image[qid];

        pizzaImages = new int[BuildEducationVerbs2.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();
        // Splits the topics: the one whose image equals the answer supplies the sound, and every
        // other topic's image becomes a candidate wrong option. If two topics share that image,
        // both are left out of the candidates and the later one's sound is used.
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildEducationVerbs2.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildEducationVerbs2.topics[i].getSound();
            } else {
                imageId.add(BuildEducationVerbs2.topics[i].getImageResourceId());
            }
        }

        //  Pick 5 random array elements which will build the 5 wrong answers together with the correct option.
        // convert whole arraylist to array !!
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] to posNum[4] become five random candidates; at least five candidates, that is
        // six topics, are needed or the indexing below throws ArrayIndexOutOfBoundsException.
        Collections.shuffle(Arrays.asList(posNum));


        // build your 6 options possibilities
        Integer[] buttonInt = {
                image[qid],

                posNum[0],
                posNum[1],
                posNum[2],
                posNum[3],
                posNum[4]
        };

        // at this point, position 0 in the array is always the correct answer.
        // so randomize the array when 6 options are set.
        Collections.shuffle(Arrays.asList(buttonInt));

        // The shuffle decides which card holds the answer; for example if the correct id lands at
        // index 3, only button4's click passes a value equal to now.
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];

        //set the image for each button
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);



        // The word starts one second after the cards change, and sound is read when the runnable
        // runs, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, if the twentieth question is answered within that second, result
                // has already swapped in the layout containing testAgain, so the word is not
                // played over the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        // Incremented after the cards are set, so getAnswer sees qid as the number of questions
        // shown; after the first call from onCreate it is 1.
        qid++;
    }


    /**
     * Replaces the quiz layout with the result screen; the views are new, so the font must be
     * applied again to this tree and the result widgets looked up here.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // Set the font on the root view so it is applied automatically to all sub views
        // first, get the parent
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        // Load the app font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Set font for the whole view tree
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must follow the lookups above, because animation writes into textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();

        // Integer division truncates: 13 correct gives 1300 / 20 = 65, and 7 correct gives 35;
        // with score at most qNum the result stays between 0 and 100.
        int percent = ((score * 100) / qNum);

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites any earlier value under the same key, so the
        // stored percentage is that of the latest finished run.
        editor.commit();

        //restart activity
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance, which reshuffles through setData and begins with score,
                // fals and qid at their initial values; finish then removes this finished one.
                Intent intent = new Intent(EducationVerbs2List2.this, EducationVerbs2List2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        // back to the topics
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list and closes the quiz, so back from there does not come
                // back to this result.
                Intent intent = new Intent(EducationVerbs2List2.this, ActivityEducationListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five bands by score; the ranges 0 to 4, 5 to 8, 9 to 12, 13 to 16 and above 16
     * do not overlap, so exactly one branch runs for any non-negative score. Each band builds an
     * 11-frame loop at 70 ms a frame, 770 ms per cycle, and sets it as the background of
     * imageResult.
     */
    private void animation() {
        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Shows both counters, for example "3 CORRECT  17 WRONG".
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
            // Not one-shot, so the frames keep cycling as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // A score of 8 still falls here, while 9 moves to the next band.
        if ((4 < score) && (score <= 8)) {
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
        if ((8 < score) && (score <= 12)) {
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
        if ((12 < score) && (score <= 16)) {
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
        // With qNum at 20, this band covers 17 to 20 correct answers.
        if (16 < score) {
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
     * Order matters here: views are bound before setData and setQuestionView, since the latter
     * sets the card images and reads the filled image array.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_education);

        // Set the font on the root view so it is applied automatically to all sub views
        // first, get the parent
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        // Load the app font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Set font for the whole view tree
        Parameters.setAppFont(mContaner, bariol);

        // The ads SDK is initialized before the banner below is requested.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A value stored under "pref" in the "request" preferences decides whether the banner
        // loads or is removed from the layout.
        SharedPreferences spSubscribe = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int pro = spSubscribe.getInt("pref", 0);
        if (pro == 77)  // ads are hidden for this stored flag
        {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        //set components      
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);

        //correct ve wrong animasyonları
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);

        // The replay button, wired below once the first question exists.
        play = (Button) findViewById(R.id.play);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // setData must precede setQuestionView, which reads image[0] for the first question.
        setData();
        setQuestionView();

        // Replays the current word from the start; it releases whatever the player holds,
        // including a feedback sound still playing.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // but1 is read at click time, so after setQuestionView reassigns it, this same listener
        // checks the new card's image.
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
     * Checks whether the chosen image is the correct answer
     *
     * @param AnswerString image resource id of the chosen option
     */

    public void getAnswer(Integer AnswerString) {

        // now is an int, so the Integer argument is unboxed and compared by value; a match means
        // the tapped card shows the answer image.
        if (now == AnswerString) {
            // Counter and label move together, so the third correct tap shows ": 3".
            score++;

            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces whatever the player held, so a word still playing is cut
            // off.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            // tik olayını yukari ve daha asagiya geciyor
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

            // yanlis animasyonu
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // After the twentieth question setQuestionView has already raised qid to qNum, so this tap
        // ends the quiz, and the branch below is skipped because qid is no longer below qNum.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            // Get the "question view"
            final View qView = findViewById(R.id.question_view);
            // Create question flash effect with fade in
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Create new handler delay for views to change when set new question
            Handler anim2 = new Handler();
            // setQuestionView runs inside this delay, so the images change while the view is
            // faded. The buttons stay disabled during these 200 ms, so no click is scored against
            // the old now and button values.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Change initial view

                    setQuestionView();
                    // Re-enabled only after setQuestionView has replaced now and the but values,
                    // so the next tap is scored against the new question.
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);


                    // Create flash effect
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    // The second flash runs on the same view as the first, after the new images
                    // are in place.
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }

                // Run animation (delayed)
            }, 200);
        }
    }

    // generate popup when exit activity
    @Override
    public void onBackPressed() {

        // Back handling is replaced: super is not called, so back only opens this confirmation
        // dialog, and the activity closes only through its yes button.
        View ExitDialogView;

        LayoutInflater inflater = LayoutInflater.from(this);
        ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

        // A new dialog is built on each back press, with its own inflated view and listeners.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        // Get image widget from xml
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Prepare scale animation
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // Set animation speed (milliseconds)
        scale.setDuration(500);
        // Set animation repeat mode
        scale.setRepeatMode(Animation.REVERSE);
        // Set animation repeat count
        scale.setRepeatCount(Animation.INFINITE);
        // Set interpolation function
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        // Attach animation to the image
        qm.setAnimation(scale);


        // Set custom font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);


        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the quiz with the same transition as the result screen buttons; no score
                // is saved, since only result writes preferences.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; the quiz keeps its current question, score and counters.
                exitDialog.dismiss();
            }
        });


        exitDialog.show();
        Window window = exitDialog.getWindow();

        // After showing dialog, set final size and position parameters
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The default window background is replaced by a transparent one, and the dialog spans the
        // screen width with a height that wraps its content.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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
