package com.tortator.vivoapp.vocabulary.Test2.Environment2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildEarth;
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
 * Quiz screen that asks qNum questions, one per shuffled image. Each question shows a topic name
 * and four image cards, one of which matches the name. When qNum questions have been answered it
 * swaps to the result layout. It then stores the score as a percent under mainkey/key.
 */
public class EarthTest2 extends Activity {
    CardView button1, button2, button3, button4;
    MediaPlayer player;
    TextView correct, wrong;
    ImageView image1, image2, image3, image4;
    TextView scoreResult, scoreResultwrong, textResult;
    ImageView imageResult, falseround, correctround;
    Button again, toTopics;
    ImageView txtQuestion;
    TextView info;
    CardView qCard;
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    /**
     * Image resource id of the current correct answer; getAnswer compares the clicked card's id
     * against it.
     */
    int now;
    int[] pizzaImages;
    /**
     * but1..but4 hold the image resource ids shown on cards 1..4, so a click can be checked
     * against now.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int score = 0;
    /**
     * Index of the next question to show; setQuestionView reads image[qid] and then increments it.
     * After the n-th answer is given, qid equals n.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Number of questions before the result screen. setQuestionView reads image[qid] for qid up to
     * qNum - 1, so image needs at least qNum entries.
     */
    int qNum = 25;
    String mainkey = "environment5";
    String key = "earth_score";

    /**
     * METHOD DESCRIPTION:
     * This method takes Images from 'BuildEarth' topics and puts them into an 'ArrayList',
     * shuffles the ArrayList and adds the Images one by one to the 'Array' of 'int' type.
     * This way we keep all images in an array but every time the order is different.
     */

    private void setData() {

        // Rebuilt on every call, so each run of the activity gets a new question order.
        imageList = new ArrayList<Integer>(); //new ArrayList called imageList.
        int i;

        //here adding topics.length number of Images to the ArrayList;
        for (i = 0; i < BuildEarth.topics.length; i++) {
            imageList.add(BuildEarth.topics[i].getImageResourceId());
        }

        // here use shuffle method from 'Collections to mix up all images
        Collections.shuffle(imageList);

        //here creating the array for the shuffled images;
        //in order to use Array instead of ArrayList + image array is of int[] type
        image = new int[imageList.size()];

        //here transfer Images from ArrayList to Array;
        for (i = 0; i < image.length; i++) {
            // Unboxes each Integer into the int array used for question lookup.
            image[i] = imageList.get(i);
        }
    }

    /**
     * METHOD DESCRIPTION:
     * This method takes the main question Image from the image Array[] by using
     * the qid number.
     * Once it takes the question Image, it takes the Name of this Image + 3 other Images from
     * 'BuildEarth' topics, marks the name as answer and shows 4 Images as options.
     */

    private void setQuestionView() {
        // Must be read before qid++ at the end of this method; getAnswer relies on now still
        // holding this question's answer.
        now = image[qid]; //now is the actual image resource id


        //here will take name + image ID from BuildEarth topics.
        pizzaImages = new int[BuildEarth.topics.length];

        // Collects every topic image except the answer, so the three wrong options never repeat
        // the correct one.
        List<Integer> imageId = new ArrayList<Integer>();//new list with images which are not main images.


          /*
         * here will use for loop to go through all topics and compare the Image
         * of each topic with the question image
         * if they are equal goes to the if statement,
         * else goes to the else statement
         */

        for (int i = 0; i < pizzaImages.length; i++) {

            //image resource id of the current topic
            int imageD = BuildEarth.topics[i].getImageResourceId();
            // If two topics shared one image id, answer would take the later topic's name and
            // neither would enter imageId.
            if (image[qid] == imageD) {
                // if the now image(image[qid]) and the topic image are equal
                //We take the name as answer and show in textview;
                answer = BuildEarth.topics[i].getName();

            } else {

                //and all other will be not our answer for that adding them to ArrayList imageId
                imageId.add(BuildEarth.topics[i].getImageResourceId());
            }
        }

        // here converting imageId ArrayList into array
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // insert Now question and posNum + random answer in to stringList[]
        // by doing this for every fresh answer we get fresh images.
        Collections.shuffle(Arrays.asList(posNum));

        // Needs at least three distractors, that is at least four topics; with fewer, posNum[2] is
        // out of range. Shuffling the Arrays.asList view reorders the backing array itself, so the
        // answer lands on a random card.
        Integer[] stringList = {
                image[qid],
                posNum[0],
                posNum[1],
                posNum[2]
        };
        //Randomize string entries
        Collections.shuffle(Arrays.asList(stringList));
        //Display string items in the answers buttons
        but1 = stringList[0];
        but2 = stringList[1];
        but3 = stringList[2];
        but4 = stringList[3];
        info.setText(answer); //show the name of image as a question

        //show 4 images as options:
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        // Moves on to the next question; this is the value getAnswer tests against qNum.
        qid++; // increases the count.
    }

    /**
     * METHOD DESCRIPTION
     * This result is for showing Final Result layout. When Final Result comes it calls out
     * 'activity_result.xml'-> its new windows.
     * Then finds Views from this xml and changes in order to show correct result.
     */

    private void result() {

        //first set other layout(Final Result Layout -> div. class).
        setContentView(R.layout.activity_result);

        //Apply font to the whole content view
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The result layout replaces the quiz views, so the font has to be applied again to the
        // new content.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // These lookups must run after setContentView(R.layout.activity_result), otherwise they
        // would search the old layout.
        textResult = (TextView) findViewById(R.id.textResult); //headerText and animation
        scoreResult = (TextView) findViewById(R.id.scoreResult);// show score
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong); //show fals.
        imageResult = (ImageView) findViewById(R.id.ImageResult);//animate face images

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        // Called only after the result views above are bound, because animation() writes into
        // them.
        animation();//call animation() method to show animation.

        //this is for preserving the score as a percent
        // in order to show it later.
        int percent = (score * 100 / qNum);

        // Integer division truncates. For example, 17 correct out of 25 gives 17*100/25 = 68, and
        // 20 out of 25 gives 80. Each finished run overwrites the earlier value for this key.
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt(key, percent);
        // commit() writes synchronously, so the percent is stored before either button can leave
        // this screen.
        editor.commit();

        //try again button;
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying starts a new instance of this activity and finishes the current one,
                // which resets score, fals and qid.
                final Intent intent = new Intent(EarthTest2.this, EarthTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        //button back to topics;
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the topic list and finishes this activity, so back does not return to
                // the result screen.
                final Intent intent = new Intent(EarthTest2.this, ActivityEnvironmentTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * METHOD DESCRIPTION
     * This method shows the result text and a frame animation
     * according to the score. The AnimationDrawable changes images in order to produce animation.
     *
     */

    private void animation() {
        //Here for every score range shows its own headerText and Animation.
        if (score >= 0 && score <= 5) {
            // The score ranges 0–5, 6–10, 11–15, 16–20 and above 20 do not overlap, so exactly one
            // branch runs for any score of 0 or more.
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //Animation class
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
            //add images from res as frames in order to show them
            // as an Animation.
            frameAnimation.setOneShot(false);//set false in order to repeat animation continiously.
            // The animation is set as the background, not the image source, and start() is called
            // right after it is attached.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start(); //start animation on image result


        }
        // Same structure as the branch above, with a different header and frame set.
        if (5 < score && score <= 10) {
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

            frameAnimation.setOneShot(false);//set false in order to repeat animation continiously.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start(); //start animation on image result
        }
        if (10 < score && score <= 15) {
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

            frameAnimation.setOneShot(false);//set false in order to repeat animation continiously.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start(); //start animation on image result
        }
        if (15 < score && score <= 20) {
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
            //add images from res as frames in order to show them
            // as an Animation.
            frameAnimation.setOneShot(false);//set false in order to repeat animation continiously.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start(); //start animation on image result
        }
        // With qNum = 25, this covers 21 to 25 correct answers.
        if (20 < score) {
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
            //add images from res as frames in order to show them
            // as an Animation.
            frameAnimation.setOneShot(false);//set false in order to repeat animation continiously.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start(); //start animation on image result
        }
    }

    /**
     * METHOD DESCRIPTION
     * Sets up the quiz screen: font, banner ad, views, the first question and
     * the click listeners of the four answer cards.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The font and view lookups below depend on this layout being set first.
        setContentView(R.layout.image_test_enviroment);

        //Apply font to the whole content view
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //AdMob
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // Get Banner
        AdView mAdview = (AdView) findViewById(R.id.adView);

        // Request
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Paid Version
        SharedPreferences sharedpreferences = getSharedPreferences("request",
                Context.MODE_PRIVATE);

        int pref = sharedpreferences.getInt("pref", 0);
        // Only when the stored "pref" value equals 77 is the banner hidden and no ad request made;
        // the default of 0 loads the ad.
        if (pref == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            // Start loading the ad in the background.
            mAdview.loadAd(adRequest);
        }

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

        //call setData and setQuestionsview methods;
        setData();
        // setData must run first, because setQuestionView indexes into image.
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {

            //if click on button1.
            public void onClick(View v) {

                // Passes the id currently shown on this card. The listener reads but1 at click
                // time, so it follows each new question.
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {

            //if click on button 2.
            public void onClick(View v) {

                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {

            //if click on button3.
            public void onClick(View v) {

                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {

            //if click on button 4.
            public void onClick(View v) {

                getAnswer(but4);
            }
        });

    }

    //This is the method which compare our Answer with now question/image

    public void getAnswer(Integer AnswerString) {

        // if the answer - user have clicked(Answer String) is equal to now(question image)
        // for that means if user has clicked on right answer/image.
        if (now == AnswerString) {
            // The int now is compared by value with the unboxed Integer argument.
            score++; //increase score by 1.
            correct.setText((": " + score)); //set the result in tv.

            //play right sound
            if (player != null) {
                // Any previous sound is released before a new player is created, so only one
                // MediaPlayer is held at a time.
                player.reset();
                player.release();
                player = null;
            }
            // The application context is used, so the player does not keep a reference to this
            // activity.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else {
            fals++; //increase false by 1;
            wrong.setText((": " + fals)); //set the result in tv.

            //play wrong sound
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

        // qid already points past the question just answered, so equality means the last question
        // has been answered.
        if (qid == qNum) {
            result();
        }
        // Kept as a separate check; once result() has run, qid == qNum, so this block is skipped.
        if (qid < qNum) {
            View qView = findViewById(R.id.question_view);

            // The question view fades out first, and the next question is filled in during the 200
            // ms delay below.
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());

            qView.startAnimation(FdSc1);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();

            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The new images are set while the view is hidden and are then revealed by the
                    // second animation.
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
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent, because the dialog supplies its own container.
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

        final Dialog ExitDialog = new Dialog(this, R.style.Dialog);
        ExitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);

        scale.setDuration(500); // duration - half a second
        scale.setRepeatMode(Animation.REVERSE);
        // With REVERSE and INFINITE, the scale pulses between 1.0 and 1.2 around the icon's centre
        // for as long as the dialog is shown.
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // Apply custom font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // yes leaves the quiz, no closes the custom dialog
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving asks for finish() and skips the super.onBackPressed() behaviour, so no
                // score is saved.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                ExitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitDialog.dismiss();
            }
        });

        ExitDialog.show();
        // The window is adjusted after show(); its background is made transparent so the layout's
        // own shape is visible, and it is widened to full width.
        Window window = ExitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
