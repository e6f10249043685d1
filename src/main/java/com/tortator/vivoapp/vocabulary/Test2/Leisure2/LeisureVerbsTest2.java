/*
 * An image quiz activity: it shuffles the image resource ids of BuildLeisureVerbs.topics, then for
 * each question shows one topic's name as text and four images, the matching one plus three
 * others, and counts right and wrong taps. setData fills the shuffled image order, setQuestionView
 * reads it through qid and sets now and but1 to but4, and getAnswer compares the tapped card's id
 * with now before loading the next question. After qNum answers the layout is swapped for a result
 * screen that shows a message and looping frame animation chosen by score band, and saves the
 * percentage in shared preferences. Pressing back opens a confirm dialog instead of leaving at
 * once.
 */
package com.tortator.vivoapp.vocabulary.Test2.Leisure2;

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

public class LeisureVerbsTest2 extends Activity {

    /**
     * correct, wrong and info are bound in onCreate from the quiz layout, while scoreResult,
     * scoreResultwrong and textResult are bound only in result(), after the result layout replaces
     * it.
     */
    TextView correct,wrong,info,scoreResult, scoreResultwrong , textResult;
    /**
     * Image resource ids currently shown on the four cards; each card's listener passes its field
     * to getAnswer, which compares it with now.
     */
    int but1,but2,but3,but4 ;
    MediaPlayer player;
    CardView button1,button2,button3,button4, qCard;
    /**
     * Topic image ids in shuffled order; question number qid uses image[qid], so this order is the
     * question order.
     */
    public int[] image;
    /**
     * Working list used only while building image, because Collections.shuffle needs a List.
     */
    public List<Integer> imageList;
    public String answer;
    ImageView correctround, falseround, txtQuestion,image1,image2,image3,image4,imageResult;
    Button again, toTopics;
    /**
     * Image id of the current question's right answer, set by setQuestionView and read by
     * getAnswer.
     */
    int now;
    /**
     * Only its length is used, as the loop bound in setQuestionView, and it equals the topic
     * count.
     */
    int[] pizzaImages;

    /**
     * Count of right answers; animation() picks its band from this and result() derives the
     * percentage from it.
     */
    int score = 0;
    /**
     * Index of the next question; setQuestionView increments it after showing one, so it equals
     * the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown on the quiz screen and in the result text.
     */
    int fals = 0;
    /**
     * Questions per run; setQuestionView reads image[qid] for qid 0 to 19, so topics needs at
     * least 20 entries.
     */
    int qNum = 20;

    /**
     * mainkey names the preferences file and key the int entry that result() writes the percentage
     * to.
     */
    String mainkey , key;

    {
        mainkey="leisure5";
        key="LV_score";
    }



    /**
     * Copies every topic's image id into a list, shuffles it and unboxes it into image; must run
     * before the first setQuestionView.
     */
    private void setData()
    {
        imageList = new ArrayList<Integer>();

        for(int i=0;i<BuildLeisureVerbs.topics.length;i++)
        {
            imageList.add(BuildLeisureVerbs.topics[i].getImageResourceId());
        }

        // Shuffling here randomizes the order of questions; each topic appears at most once per
        // run.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for(int i=0;i<image.length;i++)
        {
            image[i] = (int)imageList.get(i);
        }

    }


    /**
     * Builds one question: finds the name of the topic whose image is image[qid], collects all
     * other topic images as wrong choices, and places the right image among three of them at a
     * random card.
     */
    private void setQuestionView()
    {


        now = image[qid];


        // Allocated fresh on every question although only its length is read.
        pizzaImages = new int[BuildLeisureVerbs.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for(int i=0;i<pizzaImages.length;i++)
        {

            int imageD = BuildLeisureVerbs.topics[i].getImageResourceId();

            // The topic matching the question image supplies the answer text; every other topic
            // goes into the pool of wrong choices, so the pool holds topic count minus one ids,
            // and at least four topics are needed for posNum[2] to exist.
            if(image[qid] == (imageD))
            {
                answer = BuildLeisureVerbs.topics[i].getName();

            }else
            if(image[qid] != (imageD))
            {
                imageId.add(BuildLeisureVerbs.topics[i].getImageResourceId());
            }



        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList over an object array is a view backed by that array, so shuffling the list
        // reorders posNum itself and its first three entries are random wrong choices.
        Collections.shuffle(Arrays.asList(posNum));

        // Same trick as above: after the shuffle the right image sits at a random one of the four
        // positions, for example index 2 would put it on the third card.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];


        // The player sees the topic name and must tap the image that belongs to it.
        info.setText(answer);

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);


        // Advanced only after the question is displayed, which getAnswer relies on when it
        // compares qid with qNum.
        qid++;
    }
    /**
     * Replaces the quiz layout with the result layout, rebinds the result views, shows the score
     * band, saves the percentage and wires the two navigation buttons.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        // The font is applied again because setContentView built new views that do not carry the
        // quiz layout's font.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult   = (TextView) findViewById(R.id.textResult);
        scoreResult   = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong   = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult   = (ImageView) findViewById(R.id.ImageResult);



        again   = (Button) findViewById(R.id.testAgain);
        toTopics   = (Button) findViewById(R.id.backToTopics);


        // Must come after the findViewById calls above, because animation() writes into
        // textResult, scoreResult, scoreResultwrong and imageResult.
        animation();


        // Integer division truncates: 13 right out of 20 gives 13*100/20 = 65, and 7 gives 35.
        int percent = score*100/qNum;

        // Commit writes synchronously before the buttons become usable.
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites whatever percentage was stored earlier under this key, so only the latest run
        // is kept.
        editor.putInt(key,percent);
        editor.commit();








        // Starting a new instance and finishing this one resets score, fals and qid to their field
        // defaults and reshuffles the questions.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeisureVerbsTest2.this, LeisureVerbsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        // Opens the topic list activity and finishes this one, so back from there does not return
        // to the result screen.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeisureVerbsTest2.this, ActivityLeisureTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });





    }


    /**
     * Picks one of five bands by score: 0 to 5 crying, 6 to 10 sad, 11 to 14 smile, 15 to 17
     * thumbs up, 18 and above happy. The ranges do not overlap and score is never negative, so
     * exactly one branch runs; each builds an 11-frame animation at 70 ms per frame, a 770 ms
     * loop.
     */
    private void animation(){
        if(score >= 0 && score <= 5)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");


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

            // Not one-shot, so the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            // The animation is set as the background and started only after it is attached to the
            // view.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();



        }
        // Band 6 to 10, for example score 8 with 12 wrong lands here.
        if(score > 5 && score <= 10 )
        {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");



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
        // Band 11 to 14, for example score 12 lands here.
        if(score > 10 && score <= 14 )
        {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");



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
        // Band 15 to 17, for example score 16 lands here.
        if(score > 14 && score <= 17)
        {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        // Top band, 18 to 20 right out of 20.
        if(score > 17 )
        {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");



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
     * Builds the quiz screen: layout and font, the ad banner, view binding, then the first
     * question and the card listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.image_test_leisure);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        // The Mobile Ads SDK is initialized before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the stored int under "pref" in the "request" file equals 77 the banner is hidden
        // and no ad is requested; any other value, including the default 0, loads an ad.
        SharedPreferences sharedPref = getSharedPreferences("request", MODE_PRIVATE);
        int reques = sharedPref.getInt("pref",0);
        if(reques==77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }



        txtQuestion 		= (ImageView) findViewById(R.id.ImageView0);
        image1 		= (ImageView) findViewById(R.id.ImageView1);
        image2		= (ImageView) findViewById(R.id.ImageView2);
        image3		= (ImageView) findViewById(R.id.ImageView3);
        image4		= (ImageView) findViewById(R.id.ImageView4);

        correctround 		= (ImageView) findViewById(R.id.correctround);
        falseround 		= (ImageView) findViewById(R.id.falseround);

        button1 	= (CardView) findViewById(R.id.button1);
        button2		= (CardView) findViewById(R.id.button2);
        button3		= (CardView) findViewById(R.id.button3);
        button4		= (CardView) findViewById(R.id.button4);

        qCard		= (CardView) findViewById(R.id.question_card);

        correct 	= (TextView) findViewById(R.id.correct);
        wrong 		= (TextView) findViewById(R.id.wrong);

        info 		= (TextView) findViewById(R.id.info_text);


        // Order matters: setQuestionView reads image, which setData fills.
        setData();

        setQuestionView();


        // The listeners read but1 to but4 when tapped, not when registered, so they always see the
        // ids set by the latest setQuestionView.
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
     * Scores one tap: the Integer argument is unboxed and compared with now, a counter, sound and
     * pulse animation are updated, then either the result screen or the next question follows.
     */
    public void getAnswer(Integer AnswerString)
    {


        if(now == AnswerString)
        {
            score++;
            correct.setText(": " + score);

            // The previous sound player is reset and released before a new one is created, so
            // quick taps do not leave several players holding resources.
            if(player!=null){
                player.reset();
                player.release();
                player=null;
            }

            player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this , R.anim.scale);
            correctround.startAnimation(SCALE);
        }
        else
        {
            fals++;
            wrong.setText(": " + fals);


            if(player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this , R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid already counts shown questions, so it equals qNum, 20, exactly when the last
        // question has just been answered.
        if(qid == qNum )
        {
            result();
        }
        // Otherwise the question fades out, the cards stay disabled for 200 ms so a second tap
        // cannot score the same question twice, and then the next question is loaded and fades in.
        if(qid < qNum)
        {
            // Declared final so the delayed Runnable below can use the same view for the fade in.
            final View qView = findViewById(R.id.question_view);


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
                    // The next question is set before the cards are re-enabled, so no tap is
                    // compared against the old value of now.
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
     * Opens a confirm dialog instead of closing the quiz right away; only the yes button leaves.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this , R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark image to 1.2 times its size about its center and back, 500 ms
        // each way, repeating until the dialog closes.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView dq = (TextView) ExitDialogView.findViewById(R.id.doyou);
        dq.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaving here skips result(), so no percentage is saved for this
                        // unfinished run.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing only closes the dialog; counters and the current question
                        // stay as they were.
                        exitDialog.dismiss();
                    }
                });

        exitDialog.show();

        // The window is adjusted after show(), making the dialog background transparent and the
        // dialog span the full screen width while its height wraps the layout.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }
}
