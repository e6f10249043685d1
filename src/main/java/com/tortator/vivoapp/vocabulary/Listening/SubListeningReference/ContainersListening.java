/*
 * Runs a 23-round listening quiz over the topics in BuildContainers. Each round shows one picture
 * and, one second later, plays either that picture's own sound or another topic's sound, and the
 * player answers whether they match. setData shuffles the picture order once. setQuestionView
 * reads image[qid], picks the sound and advances qid. The two answer buttons score each round and
 * then either call setQuestionView again or, once qid reaches qNum, switch to the result screen
 * through result and animation. The fields score, fals, qid and random carry state between rounds,
 * and one shared MediaPlayer is released by every playback path before the next is created.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningReference;

import android.app.ActionBar;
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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildContainers;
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
 * Activity holding the whole quiz; every counter lives in instance fields, so a new instance, as
 * started by the restart button, begins from zero with a fresh shuffle.
 */
public class ContainersListening extends Activity {
    /**
     * Single player shared by the delayed word playback, the card replay and the answer feedback
     * sounds; each path releases the previous player first, so no two play at once.
     */
    MediaPlayer player;
    TextView textResult;
    ImageView imageResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;
    /**
     * Shows the picture of the current round.
     */
    ImageView txtQuestion;
    TextView textL;
    //Get buttons
    Button button1;
    Button button2;
    /**
     * Running totals of right and wrong answers shown during the quiz.
     */
    TextView correct;
    TextView wrong;

    /**
     * Marks that pulse with the scale animation after a right or a wrong answer respectively.
     */
    ImageView correctround;
    ImageView falseround;
    /**
     * Card holding the picture; tapping it replays the current sound, and it slides out and back
     * in between rounds.
     */
    CardView card;
    //Get score - qNum = question number
    int score = 0, qid = 0;
    /**
     * qNum is the number of rounds. qid counts pictures already shown and is 1 after the first
     * setQuestionView, so answering round 23 finds qid equal to qNum and ends the quiz. fals
     * counts wrong answers.
     */
    int fals = 0, qNum = 23;
    /**
     * Raw resource id of the sound actually played this round; it equals sound only when the
     * played sound belongs to the shown picture.
     */
    int random;
    public String answer;
    /**
     * Sound resource of the topic whose picture is shown this round.
     */
    int sound;
    String info;
    public List<Integer> imageList;
    public int[] image;
    /**
     * Preference file and key under which result stores the final percentage.
     */
    String mainkey = "refer2";
    String key = "cont_score";

    /**
     * Builds the shuffled picture order for one quiz run by copying every topic's image id,
     * shuffling the list and unboxing it into image, which setQuestionView indexes by qid. image
     * needs at least qNum entries for the quiz to reach its last round.
     */
    private void setData(){
        imageList = new ArrayList<Integer>();
        for(int i = 0; i<BuildContainers.topics.length; i++){
            imageList.add(BuildContainers.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for(int i=0; i<image.length;i++){
            image[i] = imageList.get(i);
        }

    }
    /**
     * Prepares the round at index qid and advances qid by one. It scans all topics, takes the
     * sound of the one whose image equals image[qid], and collects every other topic's sound as a
     * possible distractor. At least two topics are needed for posNum[0] to exist.
     */
    private void setQuestionView(){
        // Only the length of this array is used, to bound the scan.
        int[] pizzaImages = new int[BuildContainers.topics.length];
        List <Integer> imageId = new ArrayList<Integer>();
        for(int i=0;i<pizzaImages.length; i++){
            int imageD = BuildContainers.topics[i].getImageResourceId();
            // When two topics share an image id, the later one's sound wins and neither is added
            // as a distractor.
            if (image[qid] == imageD){
                sound = BuildContainers.topics[i].getSound();
                info = BuildContainers.topics[i].getName();
            }else {
                imageId.add(BuildContainers.topics[i].getSound());
            }
        }
        // Shuffling the list view of posNum shuffles the array itself, since Arrays.asList is
        // backed by it; posNum[0] is therefore a random other sound.
        Integer [] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // Pairs that distractor with the true sound and shuffles again, so each has an even chance
        // of being played. For example, if shuf becomes {sound, distractor}, random equals sound
        // and button1 is the right answer.
        Integer[] shuf = {posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        // random decides the round: button1 is right when random equals sound, and button2 is
        // right when it differs.
        random = shuf[0];
        final Handler handler = new Handler();
        // The runnable reads random when it fires, not when it is posted, so it plays whatever
        // sound is current one second later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // For instance, answering the final round within a second of its picture appearing
                // swaps in the result layout first, and this check then keeps the word from
                // sounding over the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Releasing the earlier player first keeps one MediaPlayer alive at a time, even
                // while a feedback sound is still playing.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // Incremented last, so during the delay and in the click handlers qid already points at
        // the next picture.
        qid++;
    }
    /**
     * Replaces the quiz layout with the result screen in the same activity, fills it through
     * animation, stores the score and wires the two exit buttons. The quiz views held in fields
     * are no longer on screen after this call.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        //Typeface
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        // The font is applied again because setContentView inflated a fresh view tree.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //End
        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        animation();
        // Integer division truncates: 17 right answers give 1700 / 23 = 73, and all 23 right give
        // exactly 100.
        int percent = score*100 / qNum;
        //Create sharedPrefrences(make data between runtime)
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        //Save data
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can start
        // another screen.
        editor.commit();
        //Click listeners
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes this one, which resets
                // every counter and reshuffles the pictures.
                Intent intent = new Intent(ContainersListening.this, ContainersListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the reference topic list and closes the quiz.
                Intent intent2 = new Intent(ContainersListening.this, ActivityReferenceListening.class);
                startActivity(intent2);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Chooses the verdict text and the looping character animation from score. The ranges are
     * disjoint and together cover every score from 0 upward: 0 to 5, 6 to 9, 10 to 14, 15 to 19,
     * and 20 or more. Exactly one branch therefore runs for any score the quiz can reach, which is
     * 0 to 23.
     */
    private void animation(){
        if (score >=0 && score<=5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
            //Animation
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
        // Example: 8 right and 15 wrong lands here and shows "8 CORRECT  15 WRONG".
        if (5 < score && score <=9){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
            //Animation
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
        if (9< score && score<= 14){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
            //Animation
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
        if (14 < score && score<= 19){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
            //Animation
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
        // Covers 20 to 23; with 23 rounds, no higher score occurs.
        if (19 < score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
            //Animation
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_reference);

        //Typeface
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //End
        //AdMob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        final AdView mAdview = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp2 = this.getSharedPreferences("request", MODE_PRIVATE);
        // When the stored preference equals 77, the banner is hidden and no ad is requested. Any
        // other value, including the default 0 for a missing entry, loads an ad.
        if (sp2.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        //End
        //Get variables
        txtQuestion = findViewById(R.id.ImageView1);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        textL = findViewById(R.id.textListen);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        card = findViewById(R.id.card_view);

        //end
        //Game
        setData();
        setQuestionView();
        //Click Answer Option1

        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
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
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                // qid was already advanced by setQuestionView, so this test reads as "another
                // picture remains". With qNum at 23, the 23rd answer goes to result instead.
                if (qid < qNum) {
                    // The buttons stay disabled for the 200 ms slide, so a second tap cannot score
                    // the same round twice or advance qid past a round.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    // After the card has slid out, the next round is loaded while it is off
                    // screen, and the card then slides back in from the right.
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
        //Click Answer Option2
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (random == sound){
                    fals++;
                    wrong.setText(": " + fals);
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
                if (qid <qNum) {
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
                } else{
                    result();
                }
            }
        });

        // Replays the current round's sound from the start, stopping any sound already playing,
        // including a feedback sound.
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
    @Override
    public void onBackPressed() {
        // Exit dialog
        LayoutInflater inflater = LayoutInflater.from(this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Animations
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% size around its centre, 500 ms each way,
        // reversing for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        //typeface
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        //continue//
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here closes the quiz without storing a score, since only result writes
                // one.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        //remain///
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // Show dialog
        exitDialog.show();
        // Makes the dialog window transparent around the inflated layout and stretches it to full
        // width, with its height fitting the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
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
