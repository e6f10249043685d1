/*
 * Runs a 24-round listening quiz: each round plays a word's sound and shows six pictures, one of
 * which matches it, and the learner taps a card to answer. setData fixes a shuffled order of the
 * BuildMarket topic images once. setQuestionView then builds each round from the next image in
 * that order, fills the six cards and plays the sound after a one-second delay. Card clicks go to
 * getAnswer, which scores the tap, plays a feedback sound and either loads the next round or,
 * after the last one, calls result. result swaps in the result layout, stores the percentage in
 * shared preferences and shows a looping face animation chosen by the score; one MediaPlayer field
 * is shared by every sound path.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Shopping3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMarket;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MarketList2  extends Activity{

    /**
     * Name of the SharedPreferences file that result writes the percentage into; key below is the
     * entry name inside that file.
     */
    String mainkey =    "shopping6";
    String key =    "market_score";
    public String answer;
    /**
     * now holds the image id of the current round's answer and sound the raw resource played for
     * it; score counts correct taps and starts at zero for each new instance.
     */
    int now,sound, score=0;
    /**
     * Image resource id shown on each of the six cards, in card order; the card click listeners
     * pass these to getAnswer, so they must always match what image1 to image6 display.
     */
    int but1,but2, but3, but4,but5,but6;
    /**
     * qid is the index into image of the next round to build, so while a round is on screen it
     * already points one past it; fals counts wrong taps and qNum is the number of rounds before
     * result runs.
     */
    int qid = 0, fals=0, qNum = 24;
    /**
     * Question order for one run: each topic's image id once, shuffled by setData and read from
     * index 0 upward by setQuestionView.
     */
    public int[] image;
    public List<Integer> imageList;
    ImageView image1,image2,image3,image4,image5,image6,imageResult,correctround,falseround;
    CardView button1, button2, button3, button4,button5,button6;
    Button play, again,toTopics;
    TextView correct, wrong, textResult,scoreResult,scoreResultwrong;
    MediaPlayer player;
    /**
     * Only its length is read, as the loop bound over the topics in setQuestionView.
     */
    int [] pizzaImages;




    /**
     * Copies the image id of every BuildMarket topic into a list, shuffles it and unpacks it into
     * image, so each run asks in a new order and, with distinct ids, no image is asked twice.
     * setQuestionView reads up to index qNum - 1, so the topics must number at least qNum.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildMarket.topics.length; i++) {
            imageList.add(BuildMarket.topics[i].getImageResourceId());

        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }
    /**
     * Builds one round from image[qid] and then advances qid. Every other topic's image id goes
     * into the wrong-choice pool, while the matching topic supplies sound. The pool is shuffled,
     * its first five join the answer, and that six-element array is shuffled again so the answer
     * lands on a random card. The pool needs at least five entries, meaning at least six topics,
     * or posNum[4] throws.
     */
    private void setQuestionView() {

        //Input correct and wrong answer
        now = image[qid];

        pizzaImages = new int[BuildMarket.topics.length];

        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD =  BuildMarket.topics[i].getImageResourceId();
            // Ids are compared, not topics, so any topic whose image equals the answer image is
            // treated as the answer and left out of the pool.
            if (image[qid] == imageD) {
                //for audio if correct
                sound = BuildMarket.topics[i].getSound();
            } else {
                imageId.add(BuildMarket.topics[i].getImageResourceId());

            }
        }

        //all images except the one of the question

            Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);




        //To set choices by taking the question and 5 random choices from the other images
            Collections.shuffle(Arrays.asList(posNum));
            // Arrays.asList is a view backed by the array, so the shuffle above reordered posNum
            // itself; its first five entries are therefore five random wrong choices.
            Integer [] buttonInt = {image[qid],posNum[0], posNum[1], posNum[2],posNum[3],posNum[4]};
            // The same view trick shuffles buttonInt in place, so the answer, first before this
            // line, can end on any of the six cards; if it lands at index 3, but4 and image4 carry
            // it.
            Collections.shuffle(Arrays.asList(buttonInt));
            but1 = buttonInt[0];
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

    //This is a delay before playing the sound after the questions and  shown up in the screen
    Handler handler = new Handler();
    // Posted to a handler on the main thread and run about 1000 ms later. The runnable reads the
    // sound field when it runs, not when it was posted, so it plays whatever round is current at
    // that moment.
    handler.postDelayed(new Runnable() {
        @Override
        public void run() {
            if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

            // The previous player is reset and released before a new one is created, so at most
            // one MediaPlayer is held in the field; the same pattern guards every sound in this
            // class.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), sound);
            player.start();

        }
    }, 1*1000);
    // Advancing after the round is built makes qid equal the number of rounds shown: 1 after the
    // call from onCreate, and qNum once the 24th round is on screen, which getAnswer checks.
    qid++ ;
}
    /**
     * Replaces the quiz layout with the result layout, so the quiz views held in fields leave the
     * screen; the font is applied again because the new view tree is fresh.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        //Font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //Result Texts
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult =(ImageView)findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();
        // Integer division truncates: with 17 correct of 24, 1700 / 24 gives 70, not 71. The
        // result runs from 0 to 100.
        int percent=score*100/qNum;
        SharedPreferences sp =   getSharedPreferences(mainkey,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously and replaces the earlier value, so the stored percentage is
        // that of the latest finished run, not the best one.
        editor.putInt(key,percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh instance of this activity and finishes this one, so the new run
                // begins with zeroed counters and a new shuffle.
                Intent intent = new Intent(MarketList2.this, MarketList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to ActivityShoppingListening2 and finishes this screen, using the same
                // slide transition as the again button.
                Intent intent = new Intent(MarketList2.this, ActivityShoppingListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }
    /**
     * Fills the result texts and starts a looping frame animation picked by score band: 0–5, 6–10,
     * 11–15, 16–20 and above 20. The bands are disjoint and cover every score from 0 up, so
     * exactly one branch runs; 16 correct, for example, gives "Good, above the average." with the
     * thumbs-up frames.
     */
    private void animation(){

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames of 70 ms make one 770 ms cycle, repeated because setOneShot is false;
            // each other band builds the same kind of animation from its own frames.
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

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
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


            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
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

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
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

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }
/**
 * Inflates the quiz layout, binds its views and starts the first round. setQuestionView must come
 * after the image views are found and after setData has filled image, because it reads both.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.list_test_shopping);

    //TO CALL FONTS AND GIVE TO VIEW GROUP
    ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
    Parameters.setAppFont(mContaner, bariol);
    //TO CALL FONTS AND GIVE TO VIEW GROUP


// TO CALL NEW APP ID
    MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

    // Ads
    AdView mAdview = (AdView)findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();

    //to remove the ads once activated
    SharedPreferences prefs = this.getSharedPreferences("request", Context.MODE_PRIVATE);
    // The banner is hidden when the stored "pref" value in "request" equals 77; otherwise,
    // including when nothing is stored and the default 0 comes back, an ad is requested.
    int storedValue = prefs.getInt("pref", 0);
    if (storedValue == 77){
        mAdview.setVisibility(View.GONE);
    }
    else {
        mAdview.loadAd(adRequest);
    }
    // Ads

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

    play = (Button) findViewById(R.id.play);
    correct = (TextView) findViewById(R.id.correct);
    wrong = (TextView) findViewById(R.id.wrong);


    setData();
    setQuestionView();

    // Replays the current round's sound on demand. Because setQuestionView sets sound at once, a
    // tap during the one-second delay already plays the new word.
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

    //click button1
    button1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each card passes the id it shows now; the listeners are set once, and the rounds
            // only change but1 to but6, which are read at click time.
            getAnswer(but1);

        }
    });

    //click button2
    button2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getAnswer(but2);
        }
    });

    //click button3
    button3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getAnswer(but3);
        }
    });

    //click button4
    button4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getAnswer(but4);
        }
    });

    //click button5
    button5.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getAnswer(but5);
        }
    });
    //click button6
    button6.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getAnswer(but6);
        }
    });
}

/**
 * Each card click carries the image id stored for that card; it is compared with now, the id of
 * the current question. The cards are disabled while the next question is loading, so a
 * question is scored only once.
 */
public void getAnswer(Integer AnswerString) {
    // now is an int and AnswerString an Integer, so the Integer is unboxed and the ids are
    // compared by value.
    if (now == AnswerString) {
        score++;
        correct.setText(": " + score);
        // Resetting the player also stops a word still playing, so the feedback sound cuts it off.
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
        player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
        player.start();

        final Animation SCALE = AnimationUtils.loadAnimation
                (this, R.anim.scale);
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

        final Animation SCALE = AnimationUtils.loadAnimation
                (this, R.anim.scale);
        falseround.startAnimation(SCALE);
    }



    // Reached on the answer to the last round, since qid already counts it: answering round 24
    // with qid at 24 shows the result. The two ifs are separate, but they can never both hold for
    // one tap.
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
        // This branch only runs while the quiz layout is still shown, so question_view is found
        // there.
        final View qView = findViewById(R.id.question_view);

        // The outgoing flash starts now and the next round is built 200 ms later, after which
        // flash_next_2 plays on the same view as the new pictures appear.
        final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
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
                final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                FdSc2.setInterpolator(new DecelerateInterpolator());
                qView.startAnimation(FdSc2);
            }
        }, 200);

    }
}


    /**
     * Asks before leaving: super is not called, so back alone never closes the quiz; only Yes in
     * the dialog does.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater factoryCustomDialog = LayoutInflater.from(this);
        final View ExitDialogView = factoryCustomDialog.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question image between 1x and 1.2x about its centre, 500 ms each way,
        // reversing without end while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        //now you can start the animation
        qm.setAnimation(scale);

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
                // Leaving this way writes no score, since only result stores the percentage.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        // Background and size are set on the dialog's window after show: a transparent background
        // around the inflated layout, full width and height fitted to content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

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
