/*
 * Runs a 26-question listening quiz over the clothing topics in BuildDescribingCloth: a picture is
 * shown, a word is played, and the learner taps one button if the word fits the picture and the
 * other if it does not. onCreate loads the layout, the ad and the views, then calls setData once
 * to shuffle the pictures and setQuestionView to show the first one. Each answer handler scores
 * the tap and then either calls setQuestionView again or, after the last question, calls result.
 * Fields carry the state between these steps: qid is the next picture index, sound is the
 * picture's own word, random is the word actually played, and score and fals are the tallies.
 * result stores a percentage in shared preferences, and animation picks a message and a looping
 * frame animation from the score.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningAppearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DescribingClothListening extends Activity {
    /**
     * Picture resource ids in the shuffled order the quiz shows them; setData fills it and qid
     * indexes it.
     */
    public int[] image;
    public List<Integer> imageList;
    TextView correct,wrong;
    int score;
    /**
     * qid is the index in image of the next picture setQuestionView will show, so while a question
     * is on screen it is one past that question's index; fals counts wrong answers.
     */
    int qid,fals;
    /**
     * Number of questions per round. With qid starting at 0, the handlers show pictures 0 to 25
     * and call result on the 26th answer, so topics must hold at least 26 entries.
     */
    int qNum;
    MediaPlayer player;
    /**
     * Sound id that belongs to the picture on screen, set by setQuestionView.
     */
    int sound;
    String info;
    ImageView txtQuestion;
    ImageView correctround,falseround;
    /**
     * Sound id actually played for this question: either sound or another topic's sound, with
     * equal odds. Comparing it to sound decides which button is right.
     */
    int random;
    public String answer;
    CardView card;
    Button button1,button2;
    TextView textResult;
    TextView scoreResult,scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    TextView textL;
    /**
     * Preference file name and key under which result saves the percentage score.
     */
    String mainkey;
    String key;


    public DescribingClothListening(){
        score=0;
        qid=0;
        fals=0;
        qNum=26;
        mainkey="appear2";
        key="DC_score";
    }

    /**
     * Collects each topic's picture id, shuffles the list and copies it into image, so every round
     * shows the topics in a new random order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildDescribingCloth.topics.length; i++) {
            imageList.add(BuildDescribingCloth.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();
        }
    }
    /**
     * Shows image[qid] and picks the word to play. The loop finds the topic with that picture and
     * keeps its sound and name, and every other topic's sound becomes a decoy. After the decoys
     * are shuffled, the first one is paired with the true sound and the pair is shuffled, so
     * random is the true word about half the time. At least two topics are needed, because
     * posNum[0] is read even when there is no decoy. The method ends by advancing qid.
     */
    private void setQuestionView() {
        int[] pizzaImages = new int[BuildDescribingCloth.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildDescribingCloth.topics[i].getImageResourceId();
            // If two topics share a picture, the later one's sound and name win, and neither sound
            // goes into the decoys.
            if (image[qid]  == imageD) {

                sound = BuildDescribingCloth.topics[i].getSound();
                info =  BuildDescribingCloth.topics[i].getName();
            } else {
                imageId.add( BuildDescribingCloth.topics[i].getSound());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself; the
        // same holds for shuf below.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = { posNum[0], sound };
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random=shuf[0];
        // Playback starts one second later, after the card has slid in. The word comes from
        // random, which has just been set above.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If question 26 is answered within that second, result has already swapped in the
                // layout with testAgain, and this check stops the old word from playing over the
                // results.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Any earlier clip is released before the next is created, so only one MediaPlayer
                // is held at a time; every playback in this class follows the same pattern.
                if(player!=null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player= MediaPlayer.create(getApplicationContext(),random);
                player.start();
            }
        }, 1000);
        // Incremented after use, so qid equals the number of questions shown so far.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, and the font is applied again because the
     * new views have just been inflated. The percentage uses integer division: 20 correct out of
     * 26 gives 2000/26 = 76.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult=(TextView)findViewById(R.id.textResult);
        scoreResult=(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView)findViewById(R.id.ImageResult);
        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);
        animation();
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can finish this
        // activity.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new instance, whose constructor resets score, qid and fals, then
                // finishes this one.
                final Intent intent = new Intent(DescribingClothListening.this, DescribingClothListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(DescribingClothListening.this, ActivityAppearanceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Chooses the message and the looping face animation from score. Scores of 0–6, 7–11, 12–16,
     * 17–21, and 22 or more each get their own set. Every branch shows the same line of counts and
     * plays 11 frames of 70 ms, about 0.77 s per loop. The ranges do not overlap, so exactly one
     * branch runs for any non-negative score.
     */
    private void animation() {


        if (score<=6 && score>=0){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");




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
            // setOneShot(false) makes the animation loop until the screen is left.
            frameAnimation.setOneShot(false);


            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (6<score && score<=11){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        if (11<score && score<=16){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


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
        if (16<score && score<=21){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        // This branch has no upper bound, so a perfect 26 lands here.
        if (21<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The quiz views fetched below (picture, card, both buttons, tallies) come from this
        // layout.
        setContentView(R.layout.l_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview;
        mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad is hidden when the int stored under pref in the request preferences equals 77.
        // Any other value, including the default 0, loads an ad.
        SharedPreferences sp = getSharedPreferences("request", 0);
        int adPref = sp.getInt("pref", 0);

        if (adPref==77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);

        }
        txtQuestion=(ImageView)findViewById(R.id.ImageView1);
        correctround=(ImageView)findViewById(R.id.correctround);
        falseround=(ImageView)findViewById(R.id.falseround);
        textL=(TextView)findViewById(R.id.textListen);
        button1=(Button) findViewById(R.id.button1);
        button2=(Button) findViewById(R.id.button2);
        correct=(TextView) findViewById(R.id.correct);
        wrong=(TextView) findViewById(R.id.wrong);
        card=(CardView) findViewById(R.id.card_view);

        // Tapping the card replays the current word. Because it uses random, it repeats exactly
        // what was played, which is not always the picture's own sound.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(player!=null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player= MediaPlayer.create(getApplicationContext(),random);
                player.start();
            }
        });
        // setData must run before setQuestionView, because setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // button1 means the word matches the picture, so the answer is correct when random equals
        // sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                if(random==sound) {
                    score++;
                    correct.setText(": "+ score);
                    if(player!=null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player= MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }
                else {
                    fals++;
                    wrong.setText(": "+ fals);
                    if(player!=null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player= MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                // qid has already moved past the shown picture, so this test fails only after the
                // 26th answer, when result runs instead of a new question.
                if (qid < qNum) {
                    // Both buttons stay disabled through the 200 ms slide, so a second tap cannot
                    // score the same question twice or skip one.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // After the outgoing slide, the next question is loaded, the buttons come
                    // back, and the card slides in from the other side.
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                } else {

                    result();
                }

            }
        });
        // button2 means the word does not match, so its scoring mirrors button1's: it is correct
        // when random differs from sound. The rest of the handler is the same.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(random==sound) {
                    fals++;
                    wrong.setText(": "+ fals);
                    if(player!=null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player= MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                else {
                    score++;
                    correct.setText(": "+ score);
                    if(player!=null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player= MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                } else {

                    result();
                }
            }
        });


    }
    /**
     * Does not call the superclass, so Back opens a confirmation dialog instead of leaving; only
     * the dialog's yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {

        //initializing alert dialog
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 1x and 1.2x about its centre, 500 ms each way,
        // repeating for as long as the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView textView = ExitDialogView.findViewById(R.id.doyou);
        textView.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        //initializing actions for alert dialog
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish runs before the dialog is dismissed, and the slide transition replaces
                // the default exit animation.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // No just closes the dialog and leaves the quiz state untouched, so the round continues
        // where it was.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                exitDialog.dismiss();
            }
        });

        //showing the alert dialog
        exitDialog.show();

        // The window is adjusted after show; the transparent background removes the default dialog
        // frame around the inflated view, and the layout makes it span the full width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);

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
