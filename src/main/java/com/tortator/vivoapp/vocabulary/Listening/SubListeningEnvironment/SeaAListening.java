/*
 * Runs a 32-round listening quiz on sea animals. Each round shows one animal picture and, a second
 * later, plays either that animal's sound or another animal's, and the player answers match
 * (button1) or no match (button2). setData shuffles the picture order once. setQuestionView
 * prepares each round and advances qid, and the two button listeners score the answer and then
 * either slide in the next round or call result. result swaps in the result layout, saves a
 * percentage and lets animation pick the rating text and looping face. The shared player field
 * holds at most one MediaPlayer, and the previous one is released before each new sound.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEnvironment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSeaAnimals;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SeaAListening  extends Activity {
    /**
     * Shows the picture for the round currently on screen.
     */
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    TextView   textL;
    CardView   card;
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    String info;
    Button button1,button2;
    TextView correct,wrong;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Count of answers judged right; fals counts the wrong ones. Each answered round adds one to
     * exactly one of them, so they sum to qNum when result runs.
     */
    int score = 0;
    /**
     * Index into image of the next round to show. setQuestionView reads image[qid] and then
     * increments it, so while a round is on screen qid is one past that round's index.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Rounds per quiz and the divisor for the saved percentage. Because qid is compared with it
     * after each answer, exactly 32 rounds are answered. image must hold at least qNum entries,
     * since image[qid] is read for qid up to 31.
     */
    int qNum = 32;
    /**
     * Preferences file and key under which result stores the percentage for this quiz.
     */
    String mainkey = "environment2";
    String key = "sea_score";

    /**
     * The single MediaPlayer currently owned; every path resets and releases it before assigning a
     * new one.
     */
    MediaPlayer player;
    /**
     * Sound resource of the animal pictured in the current round.
     */
    int sound;
    /**
     * Sound resource actually played this round, either sound or one other animal's. A round
     * counts as a match only when random == sound.
     */
    int random;
    /**
     * Set by the first tap on either button and cleared only when the next round is set up, so
     * taps during the transition are ignored. It stays set after result, when the buttons have
     * left the screen.
     */
    boolean waiting = false;

    /**
     * Builds image as all topic pictures in random order, one entry per topic, so rounds walk
     * through them without repeats.
     */
    private void setData(){
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildSeaAnimals.topics.length; i++) {
            imageList.add(BuildSeaAnimals.topics[i].getImageResourceId());
        }
        // Shuffled only here, once per activity instance; later rounds just step through image in
        // order.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Sets up round qid. It finds the pictured topic, picks the sound to play, shows the picture,
     * schedules the sound and advances qid.
     */
    private void setQuestionView(){
        // Only the length of this array is used, to visit each topic once.
        int[] pizzaImages = new int[BuildSeaAnimals.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for(int i=0;i<pizzaImages.length;i++){
            int imageD = BuildSeaAnimals.topics[i].getImageResourceId();
            // Matching is by image resource id. The matching topic supplies sound and info, and
            // every other topic adds its sound as a possible decoy.
            if(image[qid]==imageD){
                sound = BuildSeaAnimals.topics[i].getSound();
                info =BuildSeaAnimals.topics[i].getName();
            }else {
                imageId.add(BuildSeaAnimals.topics[i].getSound());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random decoy.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0], sound};
        // Shuffling the pair and taking shuf[0] makes random either the right sound or the decoy,
        // with equal chance. For example, decoys shuffled to [d3, d1, d7] give shuf {d3, sound},
        // so random becomes d3 or sound.
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];
        // The Handler is created on the main thread, so the runnable runs on the UI thread 1000 ms
        // later and shares waiting and player without locking.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);//1000 is the delayed time in milliseconds.
        // Incremented at once rather than after the delayed sound, so the listeners see how many
        // rounds have already been shown.
        qid ++;

    }
    /**
     * Ends the quiz by replacing the quiz layout with the result layout, which removes the quiz
     * views and their listeners from the screen. It then fills in the rating, saves the score and
     * wires the two exit buttons.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        // setContentView inflated fresh views, so the font has to be applied again.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must run after the findViewById calls above, because animation writes into those views.
        animation();

        // Integer division rounds down. For example, 20 right gives 20*100/32 = 2000/32 = 62. Each
        // finished quiz overwrites the stored value rather than keeping the best one.
        int percent = (score*100/qNum);
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either exit button can be
        // tapped.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new instance of this activity starts with a new shuffle and zeroed counts.
                // Finishing this one keeps the back stack from growing.
                Intent intent = new Intent(SeaAListening.this,SeaAListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the environment listening topic list and closes the quiz.
                Intent intent = new Intent(SeaAListening.this,ActivityEnvironmentListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Chooses a rating band from score: 0–6, 7–12, 13–19, 20–26 or 27 and above. The ranges do not
     * overlap, so exactly one branch runs for any non-negative score. Each branch shows the same
     * count line and plays an 11-frame face at 70 ms per frame, a 770 ms cycle, as the result
     * image's background.
     */
    private void animation(){
        if(score >= 0 && score <=6){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
            // With oneShot false the frames loop until the view goes away.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation!
            frameAnimation.start();
        }
        // For example, 10 right and 22 wrong lands here and shows "10 CORRECT  22 WRONG".
        if(6 <score && score <=12){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
            // start the animation!
            frameAnimation.start();
        }
        if(12 <score && score <=19){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
            // start the animation!
            frameAnimation.start();
        }
        // For example, 24 right and 8 wrong lands here; the saved percentage for it is 2400/32 =
        // 75.
        if(19 <score && score <=26){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
            // start the animation!
            frameAnimation.start();
        }
        // No upper bound is needed, since score cannot exceed qNum.
        if(26 < score ){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
            // start the animation!
            frameAnimation.start();
        }
    }



    /**
     * Builds the quiz screen and banner ad, shows the first round, then installs the two answer
     * listeners and the replay listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_environment);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp2 = getSharedPreferences("request", Activity.MODE_PRIVATE);
        // With no stored value the default 0 is read, so the ad loads.
        int pruch = sp2.getInt("pref",0);
        // A stored value of 77 hides the banner; any other value loads an ad into it.
        if (pruch==77){
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }
        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        textL =(TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);
        // setData must run before setQuestionView, which reads image[qid]. The first round shows
        // immediately and qid goes from 0 to 1.
        setData();
        setQuestionView();

        // button1 answers that the sound matches the picture, so it is right exactly when random
        // == sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first tap per round counts; later taps return until the next round
                // clears the flag.
                if (waiting) return;
                waiting = true;
                if(random == sound){
                    score++;
                    correct.setText(": "+score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // Releasing the old player first also stops the word if it is still playing,
                    // so only the feedback sound is heard.
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }else {
                    fals++;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                // qid counts rounds already shown, so qid < qNum means one remains. When the 32nd
                // round is on screen qid is already 32, so answering it goes to result.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // The next round is set up 200 ms after the slide-out starts and then slid
                    // back in. Clearing waiting here is what lets the new round be answered.
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            waiting = false;
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                }else {
                    // waiting is left set, so nothing further can be scored.
                    result();
                }
            }
        });
        // button2 answers that the sound belongs to some other animal; it mirrors button1 with the
        // outcomes swapped.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waiting) return;
                waiting = true;
                // A match here means the player wrongly rejected the right sound.
                if(random == sound){
                    fals++;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }else {
                    // The decoy was played and correctly rejected.
                    score++;
                    correct.setText(": "+score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                // Same end-of-quiz rule as for button1: the answer to the round shown when qid
                // reached qNum leads to result.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            waiting = false;
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                }else {
                    result();
                }
            }
        });
        // Replays this round's sound on each tap. It is not guarded by waiting, so it also cuts
        // off any feedback sound still playing.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // random is set by setQuestionView before this listener exists, so a tap always
                // replays the current round's sound.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        });
    }
    /**
     * Asks for confirmation instead of leaving at once. Yes finishes the activity, and no just
     * closes the dialog so the quiz continues where it was.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        //QuestionMark Animation
        Animation scale = new ScaleAnimation(1f,1.2f,1f,1.2f,Animation.RELATIVE_TO_SELF,
                0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        // The scale runs from 100% to 120% around the centre for 500 ms each way. It reverses
        // forever, so the mark pulses while the dialog is open.
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        //changing the font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView)ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        //onClick Listeners
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes, without saving a score, so an abandoned quiz leaves the stored
                // percentage unchanged.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                // Dismissing keeps the dialog's window from outliving the finished activity.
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
        // A transparent background lets the inflated layout draw its own shape, and the window
        // takes the full screen width with content height.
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
