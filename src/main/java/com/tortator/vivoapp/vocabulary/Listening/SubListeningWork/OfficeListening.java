/*
 * Runs a yes-or-no listening quiz over the topics in BuildOffice. Each round shows one picture
 * and, one second later, plays either that picture's word or a randomly chosen other word, and the
 * player answers with one of two buttons. setData fixes a shuffled picture order once, and
 * setQuestionView steps through it using the shared qid counter. The button handlers score each
 * answer, then either slide in the next round or, after qNum rounds, call result, which swaps in
 * the result layout, lets animation choose a verdict from the score, and saves the percentage. The
 * single MediaPlayer field is shared by the word, the feedback sounds and the card replay, so each
 * use releases the previous player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningWork;

import android.app.Activity;
import android.app.Dialog;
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOffice;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OfficeListening extends Activity {

    /**
     * Picture resource IDs in the shuffled order the rounds follow. setQuestionView reads
     * image[qid] for qid 0 to qNum - 1, so this needs at least qNum entries or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public int [] image;
    ImageView txtQuestion;
    TextView textResult,scoreResultwrong,scoreResult,textL,correct,wrong;
    CardView card;
    ImageView imageResult,correctround,falseround;
    Button again,toTopics;
    public String answer;
    Button button1,button2;
    public List<Integer> imageList;
    String info;
    /**
     * sound is the audio resource that belongs to the current picture, and random is the one
     * actually played, so the buttons judge an answer by comparing the two. info receives the
     * matching topic's name.
     */
    int sound,random;
    int score = 0;
    /**
     * Index of the next picture to show. setQuestionView reads it and then increments it, so it is
     * 1 after the first round is set up and equals qNum after the last.
     */
    int qid = 0;
    int fals = 0;
    MediaPlayer player;

    /**
     * Number of rounds per quiz and the divisor of the saved percentage; at 25 rounds, each
     * correct answer is worth 4 percent.
     */
    int qNum = 25;
    /**
     * SharedPreferences file and key under which result stores the final percentage.
     */
    String mainkey = "work2";
    String key = "off_score";

    /**
     * Only the picture order is randomized here. Each topic's picture ID is collected, the list is
     * shuffled, and it is copied into the int array, so every round takes the next picture and
     * none repeats; sounds are matched to pictures later by ID.
     */
    private void setData(){

        imageList = new ArrayList<Integer>();

        for (int i=0; i<BuildOffice.topics.length; i++) {
            imageList.add(BuildOffice.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i=0 ; i < image.length; i++){
            image[i] = imageList.get(i);
        }

    }

    /**
     * Finds the topic whose picture is image[qid] to get its sound, collects every other topic's
     * sound as a distractor, and picks between the right sound and one distractor. For example,
     * with topics A, B and C and image[qid] being B's picture, sound is B's, the distractors are
     * A's and C's, and the shuffled first one (say C's) is paired with B's; random becomes
     * whichever of the two lands first.
     */
    private void setQuestionView(){

        int[] pizzaImages = new int[BuildOffice.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildOffice.topics[i].getImageResourceId();
            // If two topics share a picture ID, the later one's sound and name win, and the
            // earlier one's sound joins the distractors.
            if (image[qid] == imageD) {
                sound = BuildOffice.topics[i].getSound();
                info = BuildOffice.topics[i].getName();
            }
            else {
                imageId.add(BuildOffice.topics[i].getSound());
            }
        }
        // Arrays.asList wraps the array without copying, so shuffling the list reorders posNum
        // itself. posNum[0] is then a random distractor, which needs at least one topic whose
        // picture differs from the current one or the index throws.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // Shuffling this two-element pair gives even odds that the word played matches the
        // picture.
        Integer[] shuf = {posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);

        random = shuf[0];

        // The word starts one second after the picture appears. After an answer this follows the
        // 200 ms card slide, so the next word is heard about 1.2 seconds after the tap.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releasing the old player here also cuts off a feedback sound that is still
                // playing, so only one MediaPlayer is alive at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Incrementing only after the round is set up means the handlers' qid < qNum check counts
        // rounds already shown, including the current one.
        qid++;

    }


    /**
     * Replaces the quiz layout with the result layout. The fields are then rebound to the new
     * views, and this must happen before animation() runs, because animation writes to textResult,
     * scoreResult, scoreResultwrong and imageResult.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);


        animation();

        // Integer division truncates: 18 correct of 25 gives 1800 / 25 = 72, and 17 correct gives
        // 68.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously, so the percentage is stored before either button can finish
        // the activity.
        editor.commit();

        // Starting a fresh Intent for this same class rebuilds the quiz with a new shuffle and
        // zeroed counters, and finish removes the finished instance from the back stack.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfficeListening.this,OfficeListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the topic list instead of restarting, with the same slide transition.
                Intent intent = new Intent(OfficeListening.this,ActivityWorkListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five bands by the number of correct answers: 0–5, 6–10, 11–15, 16–21, and 22
     * or more. The ranges do not overlap, and score starts at 0 and only increases, so exactly one
     * branch runs; 16 correct, for example, lands in the 16–21 band. Each band shows its verdict,
     * the correct and wrong tally, and an 11-frame animation at 70 ms per frame.
     */
    private void animation() {

        if(score>=0 && score<=5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+ fals +" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.crying0010), 70);

            // With setOneShot(false), the 11 frames loop every 770 ms for as long as the view is
            // shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(5<score && score<=10){

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+ fals +" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.sad0010), 70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(10<score && score<=15){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+ fals +" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.smile0010), 70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(15<score && score<=21){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+ fals +" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.thumbup_1_00010), 70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(21<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  "+ fals +" WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame( getResources().getDrawable(R.drawable.happy0010), 70);

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

    }


    /**
     * The views must be bound before setData and setQuestionView run, because setQuestionView sets
     * the picture on txtQuestion. The first round is also set up before the listeners are
     * attached, so random and sound already hold values when a button can first be tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_work);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden only when the int stored under pref in the request preferences file
        // equals 77. Any other value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences removeadsPref = getSharedPreferences("request", Activity.MODE_PRIVATE);
        // get value from SharedPreferences
        int pref = removeadsPref.getInt("pref", 0);
        if(pref == 77){
            mAdview.setVisibility(View.GONE);
        }else mAdview.loadAd(adRequest);

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);

        setData();
        setQuestionView();
        // button1 is the answer that the played word matches the picture, so it scores when random
        // equals sound; button2 below mirrors it.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (random == sound) {
                    score++;
                    correct.setText(": "+score);

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                } else {
                    fals++;
                    wrong.setText(": "+fals);

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                // qid already counts the round just answered, so with qNum at 25 the 25th answer
                // sees qid 25 and goes to result instead of starting a 26th round.
                if (qid < qNum) {
                    // Both buttons stay disabled through the 200 ms slide, so a second tap cannot
                    // score the same round twice or advance qid early.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next round is set up while the card is off screen, and only then
                            // does the card slide back in from the right.
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);

                } else {
                    result();
                }
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of button1: here a match between random and sound counts as a wrong
                // answer.
                if (random == sound) {
                    fals++;
                    wrong.setText(": "+fals);

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                } else {
                    score++;
                    correct.setText(": "+score);

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }

                // Same end-of-quiz check and slide transition as button1, so the two handlers must
                // stay in step when either is changed.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    result();
                }
            }
        });

        // Tapping the card replays the word chosen for the current round and cuts off any sound
        // still playing.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        });
    }


    /**
     * Back does not leave right away. It opens a confirmation dialog, only the yes button finishes
     * the activity, and the no button just closes the dialog with the quiz state unchanged.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its own center;
        // REVERSE with an infinite repeat makes it grow and shrink for as long as the dialog is
        // open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500); // duration - half a second
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition is called right after finish so that the exit uses the
                // same slide animation as the result screen's buttons.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        // The window is adjusted after show(): the transparent background leaves only the inflated
        // layout visible, and it spans the full width while fitting its height to the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
