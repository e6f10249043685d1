/*
 * Runs a picture quiz over the color topics from BuildColors: each question shows one topic name
 * and four images, and the player taps the matching image. onCreate sets up fonts, the ad banner
 * and views, then setData shuffles every topic image into image and setQuestionView fills the name
 * and cards for image[qid] and advances qid. Each card tap goes to getAnswer, which compares the
 * card's id with now, bumps score or fals, and either builds the next question after a short
 * animation or, once qid reaches qNum, calls result. result swaps in the result screen, stores the
 * percentage in preferences and offers a restart or a return to ActivityReferenceTest2.
 */
package com.tortator.vivoapp.vocabulary.Test2.Reference2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildColors;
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
 * Quiz screen whose state lives in fields shared by onCreate, the card listeners, the delayed
 * Runnable and the result screen.
 */
public class ColorsTest2 extends Activity
{

    /**
     * Count of correct taps; only ever incremented, so it starts each launch at 0 and never goes
     * negative.
     */
    int score = 0;
    /**
     * Index into image of the next question to build; setQuestionView reads image[qid] and then
     * increments it.
     */
    int qid = 0;
    /**
     * Count of wrong taps, shown live and on the result screen.
     */
    int fals = 0;
    /**
     * Number of questions per round; also the divisor for the stored percentage.
     */
    int qNum = 18;
    TextView correct;
    TextView wrong;
    ImageView correctround;
    ImageView falseround;
    /**
     * Name of the SharedPreferences file the result percentage is written to.
     */
    String mainkey = "refer5";
    /**
     * Key under which the result percentage is stored in the mainkey file.
     */
    String key = "col_score";
    public String answer;
    /**
     * All topic image ids in shuffled order; questions are taken from its first qNum entries.
     */
    public int[] image;
    public List<Integer> imageList;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView qCard;
    Button again;
    Button toTopics;
    /**
     * but1 to but4 hold the image id shown on each of the four cards, in the same shuffled order
     * as image1 to image4.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    TextView info;
    /**
     * Image id of the correct answer for the question on screen, kept separately because the cards
     * are shuffled.
     */
    int now;
    int[] pizzaImages;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView txtQuestion;


    MediaPlayer player;



    /**
     * Builds the question order: collects every topic's image id, shuffles the list and copies it
     * into image. The topic count must be at least qNum, otherwise setQuestionView reads past the
     * end of image and throws ArrayIndexOutOfBoundsException.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildColors.topics.length; i++)
        {
            imageList.add(BuildColors.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++)
        {
            image[i] = imageList.get(i);
        }

    }


    /**
     * Builds one question from image[qid]: scans all topics, taking the name of the topic whose
     * image id matches as answer and collecting every other topic's id as a distractor, then uses
     * three shuffled distractors plus the correct id. At least four topics are needed, since
     * posNum[0] to posNum[2] are read. If several topics share the question's image id, all of
     * them stay out of the distractors and answer takes the last one's name.
     */
    private void setQuestionView() {

        // Saved before qid is incremented at the end of this method, so getAnswer can still tell
        // which image was correct.
        now = image[qid];
        pizzaImages = new int[BuildColors.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++)
        {
            int imageD = BuildColors.topics[i].getImageResourceId();
            if (image[qid] == imageD)
            {
                answer = BuildColors.topics[i].getName();
            } else
            {
                imageId.add(BuildColors.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList returns a view backed by the array, so shuffling the list reorders posNum
        // itself and the three picks below are random.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid],posNum[0],posNum[1],posNum[2]};
        // Same array-backed shuffle, which places the correct id on a random one of the four
        // cards.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The player sees the color name as text and must find its picture among the four images.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // After this, qid equals the number of questions shown so far, which getAnswer compares
        // with qNum to detect the last one.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout, reapplies the font to the new view tree,
     * fills the verdict via animation, saves the percentage and wires the two buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol=Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Multiplying before dividing keeps the integer result meaningful: 13 correct gives 1300 /
        // 18 = 72, while 13 / 18 * 100 would give 0.
        int percent0 = score * 100;
        int percent = percent0 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously and replaces any earlier value under key, so only the latest
        // finished round is kept.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Restarting launches a fresh instance and finishes this one, so score, fals and
                // qid start from their initial values instead of being reset by hand.
                Intent intent = new Intent(ColorsTest2.this,ColorsTest2.class);
                startActivity(intent);
                finish();
                // Called right after startActivity and finish so the slide transition replaces the
                // default one.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Returns to the topic list, again finishing this activity so back does not return
                // to the result screen.
                Intent intent = new Intent(ColorsTest2.this,ActivityReferenceTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks a verdict band from score, sets the texts and plays a looping frame animation of 11
     * frames at 70 ms each, a 770 ms cycle. The five ranges are disjoint and cover every score of
     * 0 or more, so exactly one branch runs; for example, score 11 matches only 9 < score <= 12
     * and shows "Fairly good.".
     */
    private void animation() {

        //For 0 - 5  correct answers
        if (0 <= score && score <= 5)
        {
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

            // false makes the frames loop until the view goes away instead of stopping on the last
            // frame.
            frameAnimation.setOneShot(false);

            // Set as background rather than image source, so the animation fills the view's
            // background area.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

        //For 6 - 9  correct answers
        if (5 < score && score <= 9)
        {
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

        //For 10 - 12 correct answers
        if (9 < score && score <= 12)
        {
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

        //For 13 - 15 correct answers
        if (12 < score && score <= 15)
        {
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

        //For 16 - 18 correct answers
        if (15 < score)
        {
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



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Shows the quiz layout; the font must be applied after this so setAppFont sees the
        // inflated views.
        setContentView(R.layout.image_test_reference);
        ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol=Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview=(AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Ads load unless the int stored under "pref" in the "request" preferences equals 77; a
        // missing value reads as 0, so by default the banner is requested.
        SharedPreferences sp1 = getSharedPreferences("request",0);
        int no_ads = sp1.getInt("pref",0);
        if(no_ads==77)
        {
            mAdview.setVisibility(View.GONE);

        }
        else
        {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1= (CardView) findViewById(R.id.button1);
        button2= (CardView) findViewById(R.id.button2);
        button3= (CardView) findViewById(R.id.button3);
        button4= (CardView) findViewById(R.id.button4);
        qCard= (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run first because setQuestionView reads image, which is null until setData
        // fills it.
        setData();
        setQuestionView();

        // Each listener reads but1 to but4 at tap time, not when it is registered, so it always
        // checks the card ids of the question now on screen.
        button1.setOnClickListener(new View.OnClickListener()


        {
            @Override
            public void onClick(View v)
            {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener()


        {
            @Override
            public void onClick(View v)
            {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener()


        {
            @Override
            public void onClick(View v)
            {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener()


        {
            @Override
            public void onClick(View v)
            {
                getAnswer(but4);
            }
        });


    }

    /**
     * Scores one tap by comparing the tapped card's image id with now, plays the matching sound
     * and badge animation, then either ends the round or schedules the next question.
     */
    public void getAnswer(Integer AnswerString)
    {
        // now is an int, so AnswerString is unboxed and the ids are compared by value rather than
        // by Integer reference.
        if (now == AnswerString)
        {
            //To show correct answer :
            score++;
            correct.setText(": " + score);
            // The previous player is released before a new one is created, so rapid answers hold
            // at most one MediaPlayer instead of piling up instances.
            if (player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        } else
        {
            fals++;
            //To show wrong answer :
            wrong.setText(": " + fals);
            if (player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // True only after setQuestionView has run qNum times, meaning the tap just scored was for
        // the last question; the branch below is then skipped because qid is not below qNum.
        if (qid == qNum)
        {
            result();
        }

        // The next question is built only after a 200 ms delay so the flash_next_1 fade-out can
        // play first; the cards are disabled during that window, so a second tap is not scored
        // against the same now value.
        if (qid < qNum)
        {

            // Declared final so the delayed Runnable can start the fade-in on the same view.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // The Handler is created on the UI thread, so the Runnable runs there and may safely
            // rebuild the views and re-enable the cards.
            anim2.postDelayed(new Runnable() {

                @Override
                public void run()
                {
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
     * Asks for confirmation instead of leaving at once; the default back behavior is not called,
     * so the quiz stays open unless the player confirms.
     */
    @Override
    public void onBackPressed()
    {
        /*
        On back button pressed alert dialog shows up
         */

        //Inflate dialog box view
        LayoutInflater li = LayoutInflater.from(this);
        final View ExitDialogView = li.inflate(R.layout.exit_quiz,null);
        // The custom Dialog style and the transparent background set after show let the inflated
        // layout supply the dialog's visible shape.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //Animation of question mark ? + custom text
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1x to 1.2x around its center for 500 ms, then reverses,
        // repeating forever, so it pulses with a 1 s cycle.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol=Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView tv = (TextView) ExitDialogView.findViewById(R.id.doyou);
        tv.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Leaving this way finishes the activity without calling result, so no percentage
                // is written for an unfinished round.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only closes the dialog; the quiz state and the current question are left
                // untouched.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // The window exists once show has run; the transparent background and full-width,
        // content-height layout are applied to it here.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
