/*
 * Runs a listening quiz of qNum rounds: each round plays one topic's sound, and the user picks its
 * picture from six image cards. setData shuffles every topic image id from
 * BuildLeisureVerbs.topics into the question order. setQuestionView then takes the next id, adds
 * five other images, shuffles the six onto the cards and plays the sound a second later. getAnswer
 * scores the tap and either swaps in the next question behind a short flash, or, once qid reaches
 * qNum, calls result, which shows the result layout, a mood animation for the score band and saves
 * the percentage. All sounds share one MediaPlayer field, so each play releases the previous
 * player first.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Leisure3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildLeisureVerbs;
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
 * All quiz state lives in instance fields and is never reset in place; a new round starts a fresh
 * instance, as the again button does.
 */
public class LeisureVerbsList2 extends Activity {

    /**
     * Count of right answers; it picks the band in animation and feeds the stored percentage.
     */
    int score = 0;
    /**
     * Number of questions shown so far. setQuestionView reads image[qid] before incrementing it,
     * so while a question is on screen qid is one past that question's index.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown live and on the result screen.
     */
    int fals = 0;
    /**
     * Questions per round; image needs at least this many entries because setQuestionView reads
     * indexes 0 to qNum-1.
     */
    int qNum = 20;

    /**
     * SharedPreferences file that result writes the percentage into, under the key below.
     */
    String mainkey = "leisure6";
    String key = "LV_score";

    /**
     * Raw resource id of the current question's sound, set in setQuestionView and used by both the
     * auto-play and the play button.
     */
    int sound;
    /**
     * Image id of the correct card for the question on screen, compared in getAnswer.
     */
    int now;
    /**
     * but1 to but6 hold the image id shown on each card; the click listeners read them at click
     * time, so they follow each new question.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;
    Button again;
    /**
     * The only player; any new sound first releases the previous one so two never overlap.
     */
    MediaPlayer player;

    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;

    Button play;
    TextView correct;
    TextView wrong;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView correctround;
    ImageView falseround;

    /**
     * Shuffled question order, one image id per topic.
     */
    public int[] image;
    int[] pizzaImages;

    public List<Integer> imageList;
    public String answer;

    ImageView imageResult;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;

    Button toTopics;

    /**
     * set image list
     */
    private void setData() {
        // One image id per topic, in topic order.
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildLeisureVerbs.topics.length; i++) {
            imageList.add(BuildLeisureVerbs.topics[i].getImageResourceId());
        }

        // Shuffling gives each run a different question order.
        Collections.shuffle(imageList);

        //read shuffled stuff
        image = new int[imageList.size()];
        // Copies the shuffled list into an int array so setQuestionView can index it by qid.
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * fill buttons and image view with unique items
     */
    private void setQuestionView() {

        //current question is the question which user should answer
        now = image[qid];

        //one slot per topic
        pizzaImages = new int[BuildLeisureVerbs.topics.length];

        // Gathers every topic image except the answer, so the answer can appear on only one card.
        List<Integer> imageId = new ArrayList<>();

        //collect all other images
        for (int i = 0; i < pizzaImages.length; i++) {
            int ImageD = BuildLeisureVerbs.topics[i].getImageResourceId();



            // The topic whose image matches the answer supplies the sound for this question; every
            // other topic becomes a distractor candidate.
            if (image[qid] == ImageD) {//check if loop item equals to the right answer
                sound = BuildLeisureVerbs.topics[i].getSound();
            } else {
                imageId.add(BuildLeisureVerbs.topics[i].getImageResourceId());
            }
        }

        //pick up 5 randoms
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so this shuffle reorders posNum itself and its first
        // five entries are five random distractors. That needs at least six topics, otherwise
        // posNum[4] is out of range. The six ids are then shuffled again so the answer lands on a
        // random card.
        Collections.shuffle(Arrays.asList(posNum));

        //pick up 1 right and 5 randoms and split to 6 of them
        Integer buttonInt[] = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};

        //randomize the 6 numbers
        Collections.shuffle(Arrays.asList(buttonInt));

        //set numbers
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];



        //set buttons
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        //autoplay sound
        Handler handler = new Handler();
        // Posted on the main thread to run one second after the cards are filled.
        handler.postDelayed(new Runnable() {
            public void run() {
                // testAgain exists only in the result layout, so finding it means the quiz has
                // ended and no word should play.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                //play the question sound
                if (player != null) {
                    // Releases the player left by a previous sound before creating this one.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        }, 1000);

        //setNumber
        qid++;
    }

    /**
     * final result
     */
    private void result() {
        // Replaces the quiz layout, so the text and image fields below are looked up again from
        // the new views.
        setContentView(R.layout.activity_result);
        // Applies the bundled font to the whole new view tree, as onCreate does for the quiz
        // layout.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //RE-DEFINE result IDs
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        //Do animation
        animation();


        //percent calculations
        int percent = score * 100 / qNum;

        // percent uses integer division with the multiply first, so it truncates: 13 right out of
        // 20 gives 1300 / 20 = 65, and 17 gives 85.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

            // putInt replaces any earlier value for this key, so the last finished round is stored
            // even if an earlier one scored higher; commit writes it before returning.
            editor.putInt(key, percent);
            editor.commit();



        //buttons
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Starting a new instance of this screen gives zeroed counters and a new shuffle;
                // finish removes the result screen from the back stack.
                Intent intent = new Intent(LeisureVerbsList2.this, LeisureVerbsList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Goes back to the topic screen and closes this one.
                Intent intent = new Intent (LeisureVerbsList2.this, ActivityLeisureListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * result animations
     */
    private void animation() {

        //very bad  ///////////////////////////////////////////////
        if (score >= 0 && score <= 5) {
            // The five ranges are disjoint and cover every score from 0 up, so exactly one block
            // runs: 0 to 5 crying, 6 to 10 sad, 11 to 14 smile, 15 to 17 thumbs up, 18 and above
            // happy. With 12 right and 8 wrong the text is "Fairly good." and "12 CORRECT  8
            // WRONG".
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each make one loop of 770 ms.
            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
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

            // Not one-shot, so the face keeps looping while the result screen is shown.
            frameAnimation.setOneShot(false);

            // The drawable is attached as the view's background before start is called on it.
            imageResult.setBackgroundDrawable(frameAnimation);

            // Start the animation
            frameAnimation.start();
        }


        //bad /////////////////////////////////////////////////////
        if (5 < score && score <= 10) {
            // Six to ten right answers, or 30 to 50 percent of 20.
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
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

            // Start the animation
            frameAnimation.start();
        }

        //fair ///////////////////////////////////////////////////
        if (10 < score && score <= 14) {
            // Eleven to fourteen right answers.
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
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

            // Start the animation
            frameAnimation.start();
        }

        //good ////////////////////////////////////////////////
        if (14 < score && score <= 17) {
            // Fifteen to seventeen right answers.
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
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

            // Start the animation
            frameAnimation.start();
        }

        //very good ///////////////////////////////////////////
        if (17 < score) {
            // Eighteen or more right answers, or at least 90 percent of 20.
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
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

            // Start the animation
            frameAnimation.start();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Quiz layout with six image cards, the play button and the live right and wrong counters.
        setContentView(R.layout.list_test_leisure);
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        com.tortator.vivoapp.vocabulary.Parameters.setAppFont(mContaner, bariol);

        //adview
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The banner is either hidden or asked to load an ad, depending on the stored flag read
        // next.
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        //get trigger (if user is pro then trigger = 77)
        SharedPreferences prefs = getSharedPreferences("request", 0);
        // A missing value reads as 0, so ads load unless the stored flag is exactly 77.
        int trigger = prefs.getInt("pref", 0);

        // Only the value 77 hides the banner; any other value loads an ad.
        if (trigger == 77) {
            mAdview.setVisibility(View.GONE); //hide if user is Pro
        } else {
            mAdview.loadAd(adRequest); //else show
        }

        //set IDs
        image1 = (ImageView)findViewById(R.id.ImageView1);
        image2 = (ImageView)findViewById(R.id.ImageView2);
        image3 = (ImageView)findViewById(R.id.ImageView3);
        image4 = (ImageView)findViewById(R.id.ImageView4);
        image5 = (ImageView)findViewById(R.id.ImageView5);
        image6 = (ImageView)findViewById(R.id.ImageView6);
        // Round badges that getAnswer pulses with the scale animation on a right or wrong answer.
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        button5 = findViewById(R.id.button5);
        button6 = findViewById(R.id.button6);
        play = (Button)findViewById(R.id.play);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        //fetch data
        setData();
        //set question view
        setQuestionView();

        // setData has already run before setQuestionView, because setQuestionView indexes image.
        // This button replays the current question's sound from the start, releasing whatever
        // sound was playing.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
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

        //set listeners
        button1.setOnClickListener(new View.OnClickListener() {
            // Passes the card's current image id, which getAnswer compares with now.
            @Override
            public void onClick(View view) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but5);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but6);
            }
        });
    }



    /**
     * check answer
     */
    public void getAnswer(Integer AnswerString) {
        //Right answer///////////////////////////////////////
        if (now == AnswerString) {
            // now is an int and the argument an Integer, so == unboxes and compares the ids by
            // value.
            score++;
            // The live counter shows the running total after a colon, such as ": 3".
            correct.setText(": " + score);

            //play right answer sound
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces any word sound still playing.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            //annimate
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            // Pulses the correct badge with the shared scale animation.
            correctround.startAnimation(SCALE);

        } else {
            // A wrong tap still moves on to the next question; there is no second try.
            fals++;
            wrong.setText(": " + fals);

            //play wrong answer sound
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            //annimate
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            // Pulses the wrong badge with the same scale animation.
            falseround.startAnimation(SCALE);

        }

        //check if we have a result
        if (qid == qNum) {
            // qid equals qNum only after the last question has been shown and answered, for
            // example after the 20th tap with qNum 20. The check below then fails, so no further
            // question is built.
            result();

        }
        //check if we still have questions after animation,
        // example 8 questions. so first 7 will animate, when qid is 7
        //we will set this then animate the 8
        if (qid < qNum) {
            // Cards stay disabled through the 200 ms swap so a second tap cannot score the old
            // question again.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            // The container that flashes out and back in around each new question.
            final View qView = findViewById(R.id.question_view);

            // Flashes the old question out with an accelerating curve.
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            // After 200 ms the next question is filled in, the cards are enabled again and the
            // view flashes back in with a decelerating curve. setQuestionView's own one-second
            // delay then plays the new sound, about 1.2 seconds after the tap.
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
            }, 200);
        }
    }

    /**
     * exit dialog
     */
    @Override
    public void onBackPressed() {
        //declare required
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        // The dialog replaces the default back action; it only closes the screen if the user
        // confirms.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //scale up / down animate
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark to 1.2 times its size around its centre over 500 ms, then
        // reverses, repeating forever.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //set font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Leaving mid-quiz saves nothing, because only result writes the score to preferences.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // Dismissing keeps the quiz exactly where it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        //show
        exitDialog.show();

        //set width and heigh
        Window window = exitDialog.getWindow();
        // A transparent window background leaves the inflated layout's own look, stretched to full
        // width and as tall as its content.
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
