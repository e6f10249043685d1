/*
 * Runs a listening quiz in which a spoken word is played and the user picks its picture from six
 * cards, then shows a graded result screen and stores the percentage. setData shuffles the picture
 * ids from BuildInjuries.topics once into the question order, and each call to setQuestionView
 * takes the next id as the right answer, fills the six cards and schedules the word's sound. Card
 * taps go through getAnswer, which updates the counters and either schedules the next question or,
 * after qNum answers, calls result and animation on the result layout. The fields now, sound, qid
 * and but1 to but6 are shared between these steps, so each question must be set up before any card
 * is tapped.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Health3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildInjuries;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InjuriesList2 extends Activity {

    /**
     * Picture id of the question being asked; getAnswer compares the tapped card against it.
     */
    int now;

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;

    /**
     * Picture ids currently shown on the six cards, written by setQuestionView and read by the
     * card listeners when tapped.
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
    ImageView correctround;
    ImageView falseround;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;
    Button play;
    MediaPlayer player;


    TextView correct;
    TextView wrong;

    /**
     * score and fals count right and wrong answers, so their sum always equals the number of
     * answered questions; qid is the index of the next question to set up, and qNum is the quiz
     * length.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    int qNum = 20;


    // An array that will use to show the order of questions
    public List<Integer> imageList;
    /**
     * Shuffled question order as a plain array, indexed by qid; it needs at least qNum entries
     * because setQuestionView reads image[0] through image[qNum - 1].
     */
    public int[] image;

    // an array that is only used for its size (the number of topics)
    int[] pizzaImages;


    public String answer;


    /**
     * Raw sound resource of the current right answer, used both by the delayed auto-play and by
     * the play button.
     */
    int sound;


    /**
     * Preference file and key under which result() saves the last percentage; each finished quiz
     * overwrites the previous value.
     */
    String mainkey = "health6";
    String key = "inj_score";

    /**
     * Builds the question order once per activity instance, so within one run no picture is asked
     * twice unless two topics share an image id.
     */
    private void setData() {  //Данные

        imageList = new ArrayList<Integer>();
        // This loop is used to fill the imageList
        for (int i = 0; i < BuildInjuries.topics.length; i++) {

            imageList.add(BuildInjuries.topics[i].getImageResourceId());

        }
        // Использовать Collections.shuffle() метод,
        // that is used to shuffle the array (or list) we have created

        Collections.shuffle(imageList);
        // Finally, we will add the ids the image array

        image = new int[imageList.size()];
        // that we have created by using a for loop.
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    private void setQuestionView() {

        // qid is still the index of this question here; it is only advanced at the end of the
        // method.
        now = image[qid];

        // Sized to the topic count, so the loop below visits every topic once.
        pizzaImages = new int[BuildInjuries.topics.length];

        // Using a temporary list that will use
        // to insert the images to choose randomly the wrong answers
        List<Integer> imageId = new ArrayList<Integer>();

        // Using a for loop to get the ids of the questions
        for (int i = 0; i < pizzaImages.length; i++) {


            //choose images which are not equal to the right image; the right one gives the sound to play
            int imageD = BuildInjuries.topics[i].getImageResourceId();
            // Every topic whose image matches the right answer is kept out of the wrong choices;
            // if several share that id, the sound of the last one wins.
            if (image[qid] == imageD) {
                sound = BuildInjuries.topics[i].getSound();
            } else {
                imageId.add(BuildInjuries.topics[i].getImageResourceId());


            }


        }


        // Arrays.asList is backed by posNum, so shuffling the list reorders the array in place;
        // the first five entries are then random wrong answers. At least six topics are needed,
        // otherwise posNum[4] throws.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        //Perform array shuffling
        Collections.shuffle(Arrays.asList(posNum));

        // The right answer plus five shuffled wrong answers

        Integer[] buttonInt = {image[qid],

                posNum[0],
                posNum[1],
                posNum[2],
                posNum[3],
                posNum[4]
        };

        // To shuffle the buttons, we will use the same code, but with passing the "buttonInt" array
        Collections.shuffle(Arrays.asList(buttonInt));

        // Now, we will add the shuffled array to the buttons

        but1 = buttonInt[0];
        // Shuffling buttonInt the same way moves the right answer, which started at index 0, to a
        // random card.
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


        // The word starts one second after the cards are filled, giving the card transition time
        // to finish before the sound plays.
        Handler handler  = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // These checks run when the delay ends, not when it was posted: a destroyed
                // activity must not create a player, and once the result layout with testAgain is
                // shown the last scheduled word is not played.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null)
                {
                    // The previous player is freed first so only one MediaPlayer is held at a
                    // time, shared with the play button and the answer sounds.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();}
        }, 1000);

        // After this increment qid equals the number of questions shown so far, which getAnswer
        // compares with qNum.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout, so all quiz views become unreachable and
     * the result views must be looked up again before animation() uses them.
     */
    private void result(){

        setContentView(R.layout.activity_result);

        // Get the Root View
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // font path
        String fontPath = "fonts/bariolbold2.otf";
        // Loading Font Face
        Typeface bariol = Typeface.createFromAsset(getAssets(), fontPath);
        // The font is applied to every view under the root, which is why it is repeated after the
        // content view changes.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 13 correct out of 20 gives 1300 / 20 = 65, and 17 gives 85.
        int percent = score*100/qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously, so the score is stored before either button can finish the
        // activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Starts a fresh instance of this quiz, with score and counters back at zero and a
                // new shuffle, and finishes this one so the old quiz is not left on the back
                // stack.
                Intent intent=new Intent(InjuriesList2.this, InjuriesList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition (R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Returns to the topic list and finishes this screen, so Back from there does not
                // come back to the result.
                Intent intent=new Intent(InjuriesList2.this, ActivityHealthListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition (R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Must run after result() has bound textResult, scoreResult, scoreResultwrong and imageResult.
     * The bands are 0 to 5, 6 to 9, 10 to 13, 14 to 16 and 17 or more, so with qNum at 20 exactly
     * one branch matches any score.
     */
    private void animation(){

        if (score>= 0 && score<=5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score + " CORRECT  " + fals + " WRONG");


            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Eleven frames of 70 ms each give one loop of 770 ms.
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

// It should be false if we want it to keep animating
            frameAnimation.setOneShot(false);
            // The animation is set as the background, not the image content, so any image set on
            // the view in the layout is drawn over it.
            imageResult.setBackgroundDrawable(frameAnimation);

// Start the animation (looped playback).
            frameAnimation.start();

        }

        // For example, 8 right and 12 wrong lands in this band and shows 8 CORRECT  12 WRONG.
        if (score>5 && score<=9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score + " CORRECT  " + fals + " WRONG");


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

// It should be false if we want it to keep animating
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

// Start the animation (looped playback).
            frameAnimation.start();

        }

        if (score>9 && score<=13) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score + " CORRECT  " + fals + " WRONG");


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

// It should be false if we want it to keep animating
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

// Start the animation (looped playback).
            frameAnimation.start();

        }

        // A score of 15 out of 20 falls here and is saved as 75 percent.
        if (score>13 && score<=16) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score + " CORRECT  " + fals + " WRONG");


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

// It should be false if we want it to keep animating
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

// Start the animation (looped playback).
            frameAnimation.start();

        }

        // With qNum at 20, this covers 17 to 20 correct answers.
        if (score>16) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score + " CORRECT  " + fals + " WRONG");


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

// It should be false if we want it to keep animating
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

// Start the animation (looped playback).
            frameAnimation.start();

        }


    }

    /**
     * The views must be bound before setQuestionView runs, because it writes into image1 to image6
     * and the listeners read but1 to but6.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_health);

        // Get the Root View
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // font path
        String fontPath = "fonts/bariolbold2.otf";
        // Loading Font Face
        Typeface bariol = Typeface.createFromAsset(getAssets(), fontPath);
        Parameters.setAppFont(mContaner, bariol);

        // Initialises the mobile ads library once for the app context before any ad is requested.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView)findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sp_ads= getSharedPreferences("request", 0);
        int ac = sp_ads.getInt("pref",0);
        // When the stored preference value equals 77 the banner is hidden and no ad is loaded; any
        // other value, including the default 0 for a missing entry, loads one.
        if(ac==77){

            mAdview.setVisibility(View.GONE);

        }else{

            mAdview.loadAd(adRequest);
        }



        //Let's connect the buttons with their IDs in the xml file.
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);
        correctround =(ImageView) findViewById(R.id.correctround);
        falseround =(ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);
        play = (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);



        //Call the methods to run the quiz
        setData();
        setQuestionView();


        // Replays the word of the current question on demand; because qid was already advanced,
        // sound still refers to the question on screen.
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });




        // Each button checks the image it currently shows

        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

               // but1 is read at tap time, not when the listener is created, so each tap checks
               // whatever picture the card shows now.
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


    // since we not use AlertDialog, we will create a method to get the answer (true or false),
    // also show center UI and update the score
    public void getAnswer (Integer AnswerString) {

        // now is an int, so the Integer argument is unboxed and compared by value, not by
        // reference.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score); // updating the quiz score everytime user gets a right answer
            // Show that the answer is true by a green vector in the center of the screen
            if (player != null)
            {
                player.reset();
                player.release();
                player = null;
            }
            // The click sound reuses the shared player field, so it cuts off a word still playing.
            player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();

            // The same scale animation is played on the green mark here and on the red mark for a
            // wrong answer.
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            // Show that the answer is wrong by a red vector in the center of the screen
            fals++;
            wrong.setText(": " + fals);
            if (player != null)
            {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid reaches qNum only after the last question has been set up, so this fires on the
        // answer to question 20 and switches to the result layout.
        if(qid == qNum){

            result();
        }

        // Skipped after the last answer, so no new question is set up on top of the result layout.
        if (qid < qNum) {
            // All cards are disabled during the 200 ms transition so a second tap cannot be scored
            // against the same question before now and qid change.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // Animation

            View qView = findViewById(R.id.question_view);

            // The question view animates out with an accelerating curve, and the matching
            // decelerating animation below brings it back once the new cards are set.
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // After 200 ms the next question is set up, the cards are enabled again and the view
            // animates back in.
            Handler anim2  = new Handler();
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
                    qView.startAnimation(FdSc2); }

            }, 200);

        }

    }

    /**
     * Does not call super, so Back never closes the quiz directly; it only opens a confirmation
     * dialog.
     */
    @Override
    public void onBackPressed() {


        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        // The dialog uses its own style and the inflated exit layout in place of a standard alert.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full and 1.2 times its size around its centre, 500 ms
        // each way, reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        // The font is applied to the dialog views one by one, since its layout is not under the
        // activity's root view.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Confirming closes the quiz without saving a score; the dialog is dismissed after
                // finish so it is not left attached to a closing activity.
                finish();
                overridePendingTransition (R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }

        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                exitDialog.dismiss();

            }
        });
        //show alert
        exitDialog.show();
// Set transparent background

        Window window = exitDialog.getWindow();
        // The window background and layout are changed after show(), once the dialog's window
        // exists. A transparent colour lets the layout's own rounded shape show without dark
        // corners.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // remove black corners
        // Full width and content height, so the dialog spans the screen while staying as tall as
        // its layout.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player may already be null if nothing was played, so it is checked before release.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
