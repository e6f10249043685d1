/*
 * Runs a 28-round picture quiz: each round names one topic and shows four images, one matching it
 * and three taken from other topics, and the player taps the matching card. setData fixes a
 * shuffled question order once, setQuestionView fills the cards for image[qid] and advances qid,
 * and getAnswer scores a tap, then either schedules the next round or calls result. result swaps
 * in a score screen, stores the percentage in shared preferences and lets animation pick a looping
 * face by score band. The question index, the correct image in now, the four card ids and the two
 * counters are shared across these calls.
 */
package com.tortator.vivoapp.vocabulary.Test2.Home2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildUtility;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UtilityRoomTest2 extends Activity{
    /**
     * Image resource ids currently shown on the four cards, set by setQuestionView and passed to
     * getAnswer by each card's listener.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    /**
     * Topic image ids in the order they will be asked; image holds the same ids as an int array
     * indexed by qid.
     */
    public List<Integer> imageList;
    public int[] image;
    /**
     * Name of the topic whose image is correct this round, shown in the info text.
     */
    public String answer;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView qCard;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    /**
     * Image resource id of the correct card for the round on screen; getAnswer compares a tapped
     * id against it.
     */
    int now;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    MediaPlayer player;
    TextView correct;
    TextView wrong;
    TextView info;
    /**
     * score counts correct taps and fals counts wrong ones; each call to getAnswer adds one to
     * exactly one of them.
     */
    int score = 0;
    /**
     * Index of the next question to draw; setQuestionView increments it after filling the cards,
     * so while a round is being answered it equals the number of rounds shown so far.
     */
    int qid = 0;
    int fals = 0;

    int[] pizzaImages;
    /**
     * Number of rounds before the result screen, and the divisor for the stored percentage.
     */
    int qNum = 28;
    /**
     * Preferences file and key under which result stores the percentage.
     */
    String mainkey = "home5";
    String key = "uti_score";

    /**
     * Builds the question order from one image id per topic, shuffled once per activity instance,
     * so each topic is asked at most once unless two topics share an image id.
     */
    private void setData(){
        imageList = new ArrayList<Integer>();

        for(int i = 0; i < BuildUtility.topics.length; i++){
            imageList.add(BuildUtility.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        // Copied into a primitive array so setQuestionView can index it by qid.
        image = new int[imageList.size()];

        for(int i = 0; i < image.length; i++){
            image[i] = imageList.get(i);

        }
    }

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;

    /**
     * Every topic is scanned: the one whose image matches image[qid] supplies the answer name, and
     * the rest become distractor candidates. There must be at least three other topics and qid
     * must be below image.length, or the indexing below fails.
     */
    private void setQuestionView(){
        now = image[qid];

        pizzaImages = new int[BuildUtility.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for(int i = 0; i < pizzaImages.length; i++){
            int imageD = BuildUtility.topics[i].getImageResourceId();
            if(image[qid] == imageD){
                answer = BuildUtility.topics[i].getName();
            }
            else{
                imageId.add(BuildUtility.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList wraps the array without copying, so shuffling the list shuffles posNum in
        // place and its first three entries become random distractors.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        Collections.shuffle(Arrays.asList(posNum));

        // The correct id plus three distractors, shuffled the same way so the correct card lands
        // on a random one of the four positions.
        Integer buttonInt[] = new Integer[] {image[qid], posNum[0], posNum[1], posNum[2]};

        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];


        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advanced last, so getAnswer sees qid already past the round being answered; after the
        // 28th round is drawn qid is 28, which equals qNum and triggers result.
        qid++;
    }



    /**
     * Replaces the quiz layout with the result layout; the quiz view fields stay bound to views
     * that are no longer on screen.
     */
    private void result(){

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again =(Button) findViewById(R.id.testAgain);
        toTopics =(Button) findViewById(R.id.backToTopics);

        // animation writes the texts and face from score and fals, so it has to run after the
        // result views above are bound.
        animation();

        // Integer percentage with truncation: 20 correct of 28 gives 2000/28 = 71. commit writes
        // synchronously and replaces any earlier value for this key.
        int percent = 100*score/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this quiz and finishes the current one, so the
                // counters and the question order are all rebuilt.
                Intent intent = new Intent(UtilityRoomTest2.this, UtilityRoomTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list activity and closes this one.
                Intent intent = new Intent(UtilityRoomTest2.this, ActivityHomeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Chooses one of five bands by score: 0-6, 7-11, 12-16, 17-23 and 24 or more. The ranges do
     * not overlap, so exactly one block runs for any non-negative score. Each block builds an
     * 11-frame loop at 70 ms per frame, one cycle every 770 ms, and sets it as the result image
     * background before starting it.
     */
    private void animation(){

        if(0 <= score && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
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
        // Scores 7 to 11; the score line shows both counters, for example 9 CORRECT and 19 WRONG.
        if( 6 < score && score <= 11) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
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
        if( 11 < score && score <= 16 ) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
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
        // Scores 17 to 23, which with qNum 28 stores 60 to 82 percent.
        if( 16 < score && score <= 23 ) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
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
        // Any score above 23, up to qNum.
        if(23 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT " + " " + fals + " WRONG");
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
     * Binds the quiz layout, applies the bundled font to every view under the root and sets up the
     * banner, then draws the question order and the first round before attaching the card
     * listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_test_home);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
//===============================  ADS ===============================

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden without loading an ad when the value stored under pref in the
        // request preferences is 77; any other value, including the default 0, loads one.
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        int pref= sp.getInt("pref",0);
        if (pref == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
        mAdview.loadAd(adRequest);
        }
//===============================  ADS ===============================

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);

        qCard = (CardView)findViewById(R.id.question_card);

        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        info = (TextView)findViewById(R.id.info_text);

        // setData must run before setQuestionView, which reads image[qid].
        setData();
        setQuestionView();

        // Each listener reads its card field at tap time, so it passes whatever id the latest
        // round put on that card.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                getAnswer(but4);
            }
        });
    }


    /**
     * Scores one tap by comparing the tapped image id with now, plays a sound and pulses the
     * matching marker, then ends the quiz or moves to the next round.
     */
    public void getAnswer(Integer AnswerString) {

        if(now == AnswerString.intValue()){
            score++;
            correct.setText(": "+score);
            // Any previous player is reset and released before a new one is created, so repeated
            // taps do not pile up MediaPlayer instances.
            if(player !=null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        }else{
            fals++;
            wrong.setText(": "+fals);
            if(player !=null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // qid already counts the round just answered, so equality means the last round is done.
        if(qid == qNum) {
            result();
        }

        // Cards are disabled while the question view flashes out, so extra taps in the 200 ms gap
        // cannot score or advance a second time; the delayed task draws the next round, re-enables
        // them and flashes the view back in.
        if(qid < qNum) {

            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // The Handler is created on the main thread, so the delayed task runs there and may
            // touch views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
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
     * Replaces the default back behaviour with a confirmation dialog; the superclass method is not
     * called, so back alone never leaves the quiz.
     */
    @Override
    public void onBackPressed(){
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% size around its centre, 500 ms each way,
        // without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView dou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        dou.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes finishes the activity without reaching result, so no score is stored for
                // this attempt.
                finish();
                overridePendingTransition(  R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        // The window is styled after show, giving it a transparent background and a width that
        // matches the screen.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
