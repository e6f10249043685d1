/*
 * Runs an 18-round listening quiz in which each round plays one topic's sound and the user picks
 * its picture from six cards. setData shuffles the image ids from BuildDessert.topics once.
 * setQuestionView takes the next id by qid, fills the cards with it and five random other images,
 * and plays its sound a second later. getAnswer scores a tap and then either builds the next round
 * or calls result, which swaps in the result layout, lets animation pick a message by score band
 * and saves the percentage to SharedPreferences. One MediaPlayer field is shared by question
 * sounds, replays and answer sounds, and each new playback releases the previous one first.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Food3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDessert;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DessertList2 extends Activity
{
    /**
     * The one player in use at a time; every path that starts a sound first resets and releases
     * whatever it held, and onDestroy releases it at the end.
     */
    MediaPlayer player;
    /**
     * Image resource ids of every topic in shuffled order; image holds the same ids as an int
     * array and fixes the order in which rounds are asked.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    /**
     * Index into image of the next round to show; setQuestionView advances it, so it is 1 once the
     * first round is on screen and equals qNum once the last one is.
     */
    int qid =0;
    /**
     * Correct and wrong tap counts; each answer raises exactly one of them, so score + fals equals
     * the rounds answered so far.
     */
    int score=0;
    int fals = 0;
    /**
     * now is the image id of the current answer and sound the raw resource that goes with it;
     * setQuestionView sets both, and getAnswer and the play button read them.
     */
    int now, sound;
    ImageView correctround;
    ImageView falseround;
    Button again,toTopics;
    ImageView imageResult,image1,image2,image3,image4,image5,image6;
    TextView textResult,scoreResult,scoreResultwrong,correct,wrong;
    CardView button1,button2,button3,button4,button5,button6;
    int[] pizzaImages;
    Button play;
    /**
     * Image id shown on each of the six cards, passed to getAnswer when that card is tapped.
     */
    int but1,but2,but3,but4,but5,but6;
    /**
     * qNum is the number of rounds before the result screen; mainkey and key name the preferences
     * file and entry that receive the percentage.
     */
    int qNum = 18; String mainkey = "FruitsListen6"; String key = "des_score";

    /**
     * Called once from onCreate; each topic's id enters the list once, so the shuffle alone
     * decides which topics are asked and in what order.
     */
    private void setData()
    {
        imageList = new ArrayList<>();
        // get all the images
        for(int i=0; i<BuildDessert.topics.length; i++)
        {
            imageList.add(BuildDessert.topics[i].getImageResourceId());
        }
        // shuffle the list
        Collections.shuffle(imageList);

        // copy the list into an int array
        image = new int[imageList.size()];
        for(int i=0; i<image.length; i++)
        {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Prepares the round at index qid; it needs at least six topics to find five distractors, and
     * at least qNum topics because qid reaches qNum - 1.
     */
    private void setQuestionView()
    {

        now = image[qid];
        // Only its length is used, as the topic count bounding the loop below.
        pizzaImages = new int[BuildDessert.topics.length];

        List<Integer> imageId = new ArrayList<>();

        // Splits the topics into the current answer, whose sound is kept, and all other image ids,
        // which become candidate distractors.
        for (int i = 0; i < pizzaImages.length; i++)
        {
            int imageD = BuildDessert.topics[i].getImageResourceId();
            if(image[qid] == imageD)
            {
                sound = BuildDessert.topics[i].getSound();
            }
            else
            {
                imageId.add(BuildDessert.topics[i].getImageResourceId());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so shuffling the list shuffles the array itself and
        // posNum[0..4] end up as five random other images.
        Collections.shuffle(Arrays.asList(posNum));

        // The answer plus five distractors; shuffling this array the same way puts the answer on a
        // random card each round.
        Integer[] buttonInt = {image[qid],posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0]; but2 = buttonInt[1]; but3 = buttonInt[2]; but4 = buttonInt[3]; but5 = buttonInt[4]; but6 = buttonInt[5];

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // The round's sound starts one second after the cards are filled in.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        },1000);

        // Advanced only after the round is built, so getAnswer sees qid as the count of rounds
        // shown so far.
        qid++;

    }


    /**
     * Ends the quiz by replacing the quiz layout; its testAgain button is what the delayed sound
     * checks for before playing.
     */
    private void result()
    {
        setContentView(R.layout.activity_result);

        // The new layout inflates fresh views, so the app font has to be applied to them again.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView)findViewById(R.id.textResult);

        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);


        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation writes into the result views, so it must run after they are looked up.
        animation();

        // Integer percentage of qNum rounds answered right, rounded down: 13 correct gives 1300 /
        // 18 = 72.
        int percent = score  * 100 / qNum;

        SharedPreferences sp = getSharedPreferences
                (mainkey, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can leave this
        // screen.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance, whose new fields reset score, fals and qid, and
                // finishes this one so the old quiz is not left behind it.
                Intent intent = new Intent(DessertList2.this, DessertList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list instead, also finishing this activity.
                Intent intent = new Intent(DessertList2.this, ActivityFoodListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Chooses one of five score bands, each with its own message and an 11-frame looping animation
     * at 70 ms per frame. The bands 0-5, 6-9, 10-12, 13-15 and above 15 do not overlap, so exactly
     * one branch runs for any non-negative score; 12 correct, for example, shows Fairly good with
     * the smile frames.
     */
    private void animation()
    {
        if(score>=0 && score<=5)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");

            // The wrong count is shown alongside; since result runs only after all qNum rounds,
            // the two counts add up to 18.
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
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

            // Not one-shot, so the frames keep repeating while the result screen is shown.
            frameAnimation.setOneShot(false);


            // The animation becomes the background of imageResult and is started at once.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        if(5<score&&score<=9)
        {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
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


        if(9<score&&score<=12)
        {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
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

        if(12<score&&score<=15)
        {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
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


        // With all rounds answered, above 15 means 16 to 18 correct.
        if(15<score)
        {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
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
     * Sets up the quiz screen and finds its views, then builds the question order and shows the
     * first round; setData must come before setQuestionView, which indexes image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_food);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        final AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored value of 77 under this key hides the banner; any other value, including the
        // default 0 when nothing is stored, loads an ad.
        SharedPreferences pre = getSharedPreferences("request", MODE_PRIVATE);
        int ads = pre.getInt("pref",0);

        if(ads==77)
        {
            mAdview.setVisibility(View.GONE);
        }
        else
        {
            mAdview.loadAd(adRequest);
        }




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

        play =  (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong  = (TextView) findViewById(R.id.wrong);


        setData();
        setQuestionView();

        // Replays the current round's sound, releasing any sound still playing first.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();


            }
        });




        // Each card reports the image id it was given in setQuestionView rather than its position,
        // so getAnswer compares ids only.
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
     * Scores one tap by comparing the tapped card's image id with now and plays the right or wrong
     * sound with a pulse on the matching marker. It then either shows the result or schedules the
     * next round.
     */
    public void getAnswer(Integer AnswerString)
    {
        // now is an int and AnswerString an Integer, so the comparison unboxes and compares
        // values.
        if(now == AnswerString)
        {
            score++;
            correct.setText(": "+score);

            // Releasing the previous player stops the question sound, so only the feedback sound
            // is heard.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        }
        else
        {
            fals++;
            wrong.setText(": "+fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

        }



        // When the round just answered was the last one (qid equals qNum, the 18th with qNum 18),
        // the result screen replaces the quiz and the check below fails, so no further round is
        // built.
        if (qid == qNum)
        {
            result();
        }
        if (qid < qNum)
        {
            // The cards stay disabled until the next round is set up, so a second tap cannot score
            // the same round twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            // The question view flashes out; 200 ms later the next round is filled in, the cards
            // are enabled again and the view flashes back in.
            final View qView =  findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);


            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable()
            {

                @Override
                public void run()
                {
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
     * Back does not leave directly; it shows a confirmation dialog whose yes button finishes the
     * activity and whose no button only closes the dialog.
     */
    @Override
    public void onBackPressed()
    {
        final View ExitDialogView=LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);

        final Dialog exitDialog = new Dialog(this,R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);


        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full size and 120% around its centre, 500 ms each way,
        // without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);



        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishing leads to onDestroy, which releases any player still held.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();
        // The window settings are applied after show, giving the dialog a transparent background,
        // full width and a height that wraps its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (player != null)
        {
            player.release();
            player = null;
        }
    }
}
