/*
 * Runs a 30-round listening quiz over the pictures in BuildWomenCloth.topics. Each round plays one
 * item's sound and shows its picture among five others on six cards, and the user taps the card
 * that matches. setData fixes a shuffled question order once, and setQuestionView builds each
 * round and advances qid. getAnswer scores a tap and either schedules the next round or calls
 * result once qid reaches qNum; result swaps to the result layout, stores the percentage and picks
 * an animation for the score band. One MediaPlayer field is shared by the spoken word, the replay
 * button and the answer sounds, so each user releases the previous player before creating another.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Appearance3;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildWomenCloth;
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
 * Counters and the question order live in fields and are never reset in place, so a new run always
 * means a new instance of this activity.
 */
public class WomenList2 extends Activity
{
    //<editor-fold desc="Declaration">
    int score = 0;
    /**
     * Number of rounds built so far. It also indexes image, so while a round is on screen it
     * points one past that round's picture.
     */
    int qid = 0;
    /**
     * Count of wrong taps, shown live in the wrong label and again on the result screen.
     */
    int fals = 0;
    /**
     * Rounds per quiz and the divisor for the stored percentage. image must hold at least this
     * many entries, since setQuestionView reads image[0] through image[qNum - 1].
     */
    int qNum = 30;


    /**
     * SharedPreferences file name and the key inside it where result() writes this quiz's latest
     * percentage.
     */
    String mainkey = "appear6";
    String key = "women_score";


    /**
     * Picture resource ids in shuffled order, one per topic, built once in setData; round n asks
     * image[n - 1].
     */
    public int[] image;
    public List<Integer> imageList;
    public String answer;

    /**
     * Resource ids currently shown on cards 1 to 6. The click listeners read these fields at tap
     * time, so each tap passes the id of the round now on screen.
     */
    int but1, but2, but3, but4, but5, but6;
    ImageView image1, image2, image3, image4, image5, image6;
    Button play;
    MediaPlayer player;
    CardView button1, button2, button3, button4, button5, button6;
    ImageView correctround, falseround;
    TextView correct, wrong;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;

    /**
     * Only its length is used, as the loop bound over the topics.
     */
    int[] pizzaImages;
    /**
     * Resource id of the right answer for the round on screen; getAnswer compares every tap
     * against it.
     */
    int now;
    /**
     * Raw sound resource of the current round's item, played after the delay and again by the play
     * button.
     */
    int sound;
    //</editor-fold>

    private void setData()
    {
        // Copies every topic's picture id and shuffles them, which fixes the question order for
        // the whole run; later rounds just walk the array.
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildWomenCloth.topics.length; i++) {
            imageList.add(BuildWomenCloth.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView()
    {
        // Picks this round's answer before qid is advanced at the end of the method.
        now = image[qid];

        pizzaImages = new int[BuildWomenCloth.topics.length];
        List<Integer> imageId = new ArrayList<>();


        // Splits the topics into the answer, whose sound is kept, and all the others, which form
        // the pool of wrong choices. A topic whose id equals the answer's is never added to the
        // pool, so the answer cannot appear on two cards.
        for (int i = 0; i<pizzaImages.length; i++)
        {
            int imageD = BuildWomenCloth.topics[i].getImageResourceId();

            if (image[qid] == imageD)
            {
                sound = BuildWomenCloth.topics[i].getSound();
            }
            else
            {
                imageId.add(BuildWomenCloth.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList is backed by posNum, so shuffling the list shuffles the array and
        // posNum[0] to posNum[4] become five random distractors; this needs at least six topics.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // The answer and the five distractors are shuffled again so the right card's position
        // varies, e.g. the answer may land in buttonInt[3] and so show on card 4.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0]; but2 = buttonInt[1]; but3 = buttonInt[2];
        but4 = buttonInt[3]; but5 = buttonInt[4]; but6 = buttonInt[5];

        image1.setImageResource(but1); image2.setImageResource(but2); image3.setImageResource(but3);
        image4.setImageResource(but4); image5.setImageResource(but5); image6.setImageResource(but6);

        // The word is spoken one second after the round is built, while the slide-in animation
        // plays. The check inside skips playback once the activity is destroyed or the result
        // layout, which holds testAgain, has replaced the quiz.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
       public void run() {
        if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
        if(player != null)
           {
              player.reset();
              player.release();
              player = null;
           }

        // MediaPlayer.create is static, so calling it through the player field works even though
        // the field was just set to null.
        player = player.create(getApplicationContext(), sound);
        player.start();
       }
        },1000);

        // Incremented last, so image[qid] above names the round just shown and qid now equals the
        // number of rounds shown.
        qid++;
    }

    private void result()
    {

        // Replaces the quiz layout; from here findViewById no longer finds the quiz views, and the
        // delayed sound check in setQuestionView depends on that.
        setContentView(R.layout.activity_result);
        // The result layout's views get the app font the same way onCreate set it for the quiz
        // layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);

        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        animation();

        // Integer percentage of rounds answered right, rounded down: 17 right out of 30 gives 1700
        // / 30 = 56. It overwrites any earlier value under key, and commit writes it
        // synchronously.
        int percent=(score*100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, (percent));
        editor.commit();


        again.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Starts a fresh instance of this activity and finishes this one, giving new
                // counters and a new shuffled order.
                Intent intent = new Intent(WomenList2.this, WomenList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Leaves the quiz for the topic list screen, closing this activity so back does
                // not return to the result.
                Intent intent = new Intent(WomenList2.this, ActivityAppearanceListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Picks the message and looping face animation from score bands: 0 to 5, 6 to 10, 11 to 15, 16
     * to 25, and 26 or more. The bands don't overlap, so exactly one block runs for any score from
     * 0 up.
     */
    private void animation()
    {

        if (score >= 0 && score <= 5)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
            // Eleven frames at 70 ms each make a 770 ms cycle, and setOneShot(false) keeps
            // repeating it while the screen is shown.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (5<score && score <= 10)
        {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (10<score && score <= 15)
        {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // This band is wider than the others, covering ten scores from 16 to 25.
        if (15<score && score <= 25)
        {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (25<score )
        {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT"+"  "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Quiz layout; result() later replaces it with the result layout in the same activity.
        setContentView(R.layout.list_test_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // The Mobile Ads SDK is initialized with the app id before the banner requests an ad.
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdView mAdview;
        mAdview = (AdView)findViewById(R.id.adView);


        AdRequest adRequest = new AdRequest.Builder().build();


        // When the int stored under pref in the request file equals 77, the banner is hidden and
        // no ad is requested; any other value, including the default 0 when nothing is stored,
        // loads an ad.
        SharedPreferences prefs = getSharedPreferences("request", Context.MODE_PRIVATE);
        int restoredText = prefs.getInt("pref", 0);
        if (restoredText == 77) {
            mAdview.setVisibility(View.GONE);
        } else {

            mAdview.loadAd(adRequest);
        }

        image1 = findViewById(R.id.ImageView1);
        image2 = findViewById(R.id.ImageView2);
        image3 = findViewById(R.id.ImageView3);
        image4 = findViewById(R.id.ImageView4);
        image5 = findViewById(R.id.ImageView5);
        image6 = findViewById(R.id.ImageView6);

        //finalround
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);

        //Buttons
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        button5 = findViewById(R.id.button5);
        button6 = findViewById(R.id.button6);

        play = findViewById(R.id.play);

        //Game logic
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);

        // Order matters: the card views must be found before setQuestionView fills them, and
        // setData must build image before the first round reads image[0].
        setData();
        setQuestionView();

        //Play button listener
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = player.create(getApplicationContext(), sound);
                player.start();

            }
        });

        button1.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                getAnswer(but4);
            }
        });
        button5.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                getAnswer(but5);
            }
        });
        button6.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                getAnswer(but6);
            }
        });
    }

    /**
     * Scores a tap on the card holding the given picture id, plays the matching effect sound and
     * animates the tick or cross marker, then either ends the quiz or moves on to the next round.
     */
    public void getAnswer(Integer AnswerString)
    {
        // now is an int, so the Integer is unboxed and the ids are compared by value.
        if (now == AnswerString)
        {

            score++;
            correct.setText(": "+score);

                // Any sound still playing, such as the round's word, is stopped and released so
                // only one player is held at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = player.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();


            // The same scale animation marks right and wrong answers; only the view it runs on
            // differs.
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        }
        else
        {
                fals++;
                wrong.setText(": " +fals);

                if (player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = player.create(getApplicationContext(), R.raw.wrongsound);
                player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid counts rounds already shown, so it reaches qNum only after the answer to the last
        // round; then result() runs and the check below is false.
        if (qid ==  qNum)
        {
            result();

        }

        // Cards stay disabled for the 200 ms before the next round is built, because now keeps its
        // old value until then; a second tap would be scored against the same answer and schedule
        // another round, skipping a question.
        if(qid < qNum ){
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);

            // flash_next_1 plays on the question area as it leaves; after 200 ms the next round is
            // filled in, the cards are enabled again and flash_next_2 plays as it returns.
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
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
     * Back does not close the quiz directly: super is not called, and a confirm dialog decides
     * instead. Yes finishes the activity with the slide transition, while No only closes the
     * dialog and the quiz carries on.
     */
    @Override
    public void onBackPressed()
    {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(WomenList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full and 1.2 times its size around its centre, 500 ms
        // each way, repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // The window is adjusted after show(): its background is made transparent so only the
        // inflated layout shows, and it is stretched to the full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
