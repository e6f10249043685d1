/*
 * Runs a forty-question picture quiz over the footwear topics and then shows a scored result
 * screen. onCreate binds the quiz views, shuffles every topic image once in setData, and draws the
 * first question; each card tap goes to getAnswer, which scores it and, after a 200 ms transition,
 * calls setQuestionView for the next one. The fields qid, now, score and fals are shared between
 * these methods, and setQuestionView must run once before any tap so that now and the card images
 * are set. After the last question, result() swaps in the result layout, stores the percentage in
 * shared preferences and offers a restart or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Test2.Appearance2;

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
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildFootwear;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FootwearTest2 extends Activity{

    /**
     * Holds the sound currently playing for an answer; getAnswer releases it before creating the
     * next one, so at most one player is held at a time.
     */
    MediaPlayer player;
    ImageView txtQuestion,image1,image2,image3,image4, correctround, falseround;
    CardView button1,button2,button3,button4,qCard;
    TextView correct,wrong,info;
    Button again,toTopics;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;

    /**
     * Image resource ids of all topics in shuffled order; image[qid] is the picture whose name is
     * asked next.
     */
    public int[] image;
    /**
     * score and fals count right and wrong taps, qid is the index of the next question to draw,
     * and qNum is the number of questions per run and the divisor for the stored percentage.
     */
    int score=0, qid=0,fals=0, qNum=40;
    public List<Integer> imageList;
    /**
     * now is the resource id of the correct image for the question on screen; but1 to but4 are the
     * ids currently shown on the four cards, compared against now when a card is tapped.
     */
    int now, but1, but2, but3, but4;
    /**
     * mainkey names the preferences file and key names the entry inside it where result() stores
     * this quiz's percentage.
     */
    String mainkey = "appear5", key="foot_score";
    /**
     * Name of the topic whose image is image[qid]; it is shown as the question text.
     */
    public String answer;
    int[] pizzaImages;

    /**
     * Builds the question order once per run: each topic's image id is collected, the list is
     * shuffled, and it is copied into the plain int array that setQuestionView indexes.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i< BuildFootwear.topics.length; i++){
            imageList.add(BuildFootwear.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i =0; i<image.length; i++){
            image[i]=imageList.get(i).intValue();
        }
    }

    /**
     * Draws the question at index qid and advances qid. setQuestionView reads image[qid], so the
     * topic list must hold at least qNum entries for a full run, and it needs at least four topics
     * so that three wrong choices exist.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages= new int[BuildFootwear.topics.length];
        final List<Integer> imageId = new ArrayList<Integer>();
        for (int i=0; i<pizzaImages.length; i++){
            int imageD = BuildFootwear.topics[i].getImageResourceId();
            // The matching topic supplies the name; every other topic becomes a possible wrong
            // choice. If two topics shared one image id, the later name would win and neither
            // would be a distractor.
            if (image[qid]==imageD){
                answer= BuildFootwear.topics[i].getName();
            }else {
                imageId.add(BuildFootwear.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = (Integer[])imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0..2] become three random wrong images.
        Collections.shuffle(Arrays.asList(posNum));

        // The correct id plus three distractors are shuffled again in place so the right answer
        // lands on a random card; for example array could end up as {wrong, correct, wrong,
        // wrong}, putting the answer on card two.
        Integer[] array = new Integer[] { image[qid], posNum[0], posNum[1], posNum[2] };
        Collections.shuffle(Arrays.asList(array));

        but1 = array[0];
        but2 = array[1];
        but3 = array[2];
        but4 = array[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Incremented only after the question is drawn, so while the player looks at question n,
        // qid is already n+1; getAnswer relies on this when it compares qid with qNum.
        qid++;
    }


    /**
     * Replaces the quiz screen with the result layout, so the quiz views are no longer on screen
     * and the font must be applied again to the new views.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface Bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,Bariol);
        //txtView layout
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult =(ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: with qNum 40, a score of 30 gives 3000/40 = 75, and 33 gives
        // 3300/40 = 82.
        int percent = (100*score) /qNum;

        //write preferences each level individually
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously, so the percentage is on disk before either button can start
        // another activity; each run overwrites the previous value under the same key.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Restarts the quiz by launching a fresh instance of this activity and finishing
                // the current one, which resets all counters and reshuffles the questions.
                Intent intent = new Intent(FootwearTest2.this, FootwearTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(FootwearTest2.this, ActivityAppearanceTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }



    /**
     * Picks a message and a looping eleven-frame face animation from the number of correct
     * answers, shown alongside the right and wrong counts.
     */
    private void animation(){
        // The bands do not overlap: 0–8, 9–16, 17–24, 25–32 and 33 or more, so exactly one branch
        // runs for any non-negative score; a score of 20, for example, lands only in the 16 <
        // score <= 24 branch.
        if (score>=0 && score <=8){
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
            // setOneShot(false) makes the frames repeat, 70 ms each, until the screen is left.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (8<score && score <=16){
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
        if (16<score && score <=24){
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
        if (24<score && score <=32){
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
        if (32<score){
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
     * Sets up the quiz screen: applies the font, shows or hides the banner, binds views, builds
     * the shuffled order and draws the first question before any tap listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_appearance);

        //transfer font to all views
        final ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface Bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,Bariol);

        //add banner
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        final SharedPreferences prefRequestB = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int restoredText = prefRequestB.getInt("pref", 0);
        // When the stored int under "pref" equals 77 the banner is hidden and no ad is requested;
        // any other value, including the default 0, loads the ad.
        if (restoredText == 77) {
            mAdview.setVisibility(android.view.View.GONE);
        }else{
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
        qCard=(CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run before setQuestionView because setQuestionView indexes the image array
        // it fills.
        setData();
        setQuestionView();

        // Each card passes the image id it currently shows, read at tap time, so the listeners
        // stay correct as setQuestionView reassigns but1 to but4.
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
     * Scores a tap by comparing the tapped card's image id with now, plays feedback, and then
     * either shows the result or moves to the next question.
     */
    public void getAnswer(Integer AnswerString) {

        // now is an int, so the Integer argument is unboxed and the ids are compared by value
        // rather than by reference.
        if (now==(AnswerString)) {
            score++;
            correct.setText(": "+score);
            // Releases any earlier player before creating a new one so rapid taps do not
            // accumulate MediaPlayer instances.
            if(player != null) {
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
            if(player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // qid already counts the question just answered, so it equals qNum only after the fortieth
        // answer; the next check then fails and no further question is drawn.
        if(qid==qNum){
            result();
        }

        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The cards stay disabled for the 200 ms before the next question is drawn; now does
            // not change until then, so an extra tap in that window would otherwise score the same
            // question again.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After the delay the next question is drawn and the cards re-enabled, then the second
            // flash animation plays on the same question view.
            anim2.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);

                    //animation
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Replaces the default back action with a confirmation dialog; super is not called, so the
     * quiz only closes if the player picks yes.
     */
    public void onBackPressed(){

        //  To open a new view
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //animation
        ImageView qm= (ImageView)ExitDialogView .findViewById(R.id.question);
        // Scales the question mark from 100% to 120% around its centre over 500 ms, reversing
        // forever, which makes it pulse.
        Animation scale = new ScaleAnimation(1.0f,1.20f,1.0f,1.20f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //change fonts
        Typeface Bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou= (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(Bariol);
        Button yes= (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(Bariol);
        Button no= (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(Bariol);

        //let's do this for popup open and close
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        //remove background white lines Dialog used
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
