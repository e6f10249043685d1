/*
 * Runs a 22-round listening quiz over the sport-verb topics. Each round shows one topic's picture
 * and, after a second, plays either that topic's own sound or another topic's sound; the learner
 * presses button1 if they match and button2 if they differ. setData shuffles the picture order
 * once, and setQuestionView builds the round at qid and then advances qid. The two button handlers
 * score the answer, slide the card out and back in, and call setQuestionView again until qid
 * reaches qNum, then call result. result stores the percentage in shared preferences and shows an
 * animation for the score band, and one MediaPlayer field is shared by every playback path.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningSports;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSportVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SportVerbsListening extends Activity{

    ImageView txtQuestion,correctround,falseround;
    public int [] image;
    public String answer;
    /**
     * Sound resource of the topic whose picture is shown this round; the handlers compare it with
     * random to decide which button is right.
     */
    int sound;
    TextView textL,correct,wrong;
    Button button1,button2;
    String info;
    /**
     * qid is the index into image of the next round to build, so while a round is shown it is one
     * past that round. qNum is the number of rounds, so image must hold at least qNum entries.
     * fals counts wrong answers.
     */
    int score = 0,qid = 0,fals=0,qNum=22,random;
    CardView card;
    /**
     * The one player shared by the delayed cue, card replays and feedback sounds. Each path resets
     * and releases the previous one before creating its own, so at most one player is held at a
     * time.
     */
    MediaPlayer player;

    public List<Integer> imageList;

    /**
     * Collects every topic's picture resource, shuffles it and copies it into image, which fixes
     * the order of rounds for this run; a restart through testAgain reruns onCreate and gets a new
     * order.
     */
    private void setData(){
        imageList = new ArrayList<>();
        for (int i=0; i<BuildSportVerbs.topics.length; i++){
            imageList.add(BuildSportVerbs.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView()
    {
        int[] pizzaImages = new int[BuildSportVerbs.topics.length];

        List<Integer> imageId = new ArrayList<>();

        // Walks every topic once; pizzaImages is used only for its length.
        for (int i=0; i<pizzaImages.length; i++){
            int imageD = BuildSportVerbs.topics[i].getImageResourceId();

            // The topic whose picture matches the current round supplies the correct sound and
            // name. Every other topic's sound becomes a candidate wrong answer, so the wrong pool
            // never contains the shown picture's own topic.
            if (image[qid] == imageD){

                sound = BuildSportVerbs.topics[i].getSound();
                info = BuildSportVerbs.topics[i].getName();

            } else {
                imageId.add(BuildSportVerbs.topics[i].getSound());
            }

        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random wrong sound. This needs at least two topics, or posNum is
        // empty and index 0 throws.
        Collections.shuffle(Arrays.asList(posNum));

        // Play either the matching sound or a random wrong one
        Integer[] shuf = new Integer[]{ posNum[0], sound};
        // Shuffling the two-element pair keeps or swaps it with equal chance, so shuf[0] is the
        // correct sound about half the time; random keeps whichever one will be played.
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // The cue plays 1000 ms after the round is built. The runnable skips playback when the
        // activity is already destroyed, or when result has replaced the layout, which it detects
        // by finding the testAgain button.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                if (player != null) {
                    player.reset();
                    player.release(); player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // qid advances only after the round is built, so the handlers' qid < qNum check compares
        // qNum with the number of rounds already shown; with qNum 22, the 22nd answer sees qid 22
        // and goes to result.
        qid++;
    }

    TextView textResult,scoreResult,scoreResultwrong;
    ImageView imageResult;
    Button again,toTopics;

    /**
     * Replaces the quiz layout with the result layout in the same activity, so the quiz views are
     * gone while the fields still hold the final score and fals.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics= findViewById(R.id.backToTopics);
        animation();
        // Integer percentage of qNum rounds, truncated toward zero: 17 correct gives 1700 / 22 =
        // 77.
        int percent = (score * 100) / qNum;

        SharedPreferences sp=getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously and overwrites any earlier percentage stored under key in
        // the mainkey file.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting this same activity runs onCreate again, so setData reshuffles and
                // score, fals and qid all start from zero.
                Intent intent = new Intent(SportVerbsListening.this, SportVerbsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to the sports listening topic screen and finishes this one, so back does
                // not return to the result.
                Intent intent = new Intent(SportVerbsListening.this, ActivitySportsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks the message and face animation from the score bands 0 to 5, 6 to 10, 11 to 15, 16 to
     * 18 and above 18. The bands do not overlap, so exactly one branch runs for any non-negative
     * score.
     */
    private void animation(){

        if (score >= 0 && score <=5) {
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

            // Each animation loops its 11 frames of 70 ms, a 770 ms cycle, until the view goes
            // away.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if ( 5 < score && score <=10){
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
        if (10 < score && score <=15){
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
        if (15 < score && score <=18){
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
        // With 22 rounds, 19 to 22 correct answers land in this band.
        if (18 < score){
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
     * mainkey names the preferences file and key names the entry that result writes the percentage
     * into.
     */
    String mainkey = "sport2";
    String key="SV_score";

    /**
     * Builds the quiz screen, applies the font and shows or hides the banner. It then builds the
     * first round before wiring the buttons, so random and sound are set before any click can read
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_sport);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences requestPref = getSharedPreferences("request", 0);
        int flag = requestPref.getInt("pref", 0);
        // The banner is hidden only when the stored value under pref equals 77; any other value,
        // including the default 0, requests an ad.
        if (flag == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = findViewById(R.id.ImageView1);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        textL = findViewById(R.id.textListen);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        card = findViewById(R.id.card_view);
        setData();
        setQuestionView();

        // button1 means the played sound belongs to the shown picture, so it scores when random
        // equals sound and counts a wrong answer otherwise.
        button1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){

                if (random == sound){
                    score++;
                    correct.setText(": "+score);

                    if (player != null) {
                        player.reset();
                        player.release(); player = null;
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
                        player.release(); player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                // While rounds remain, both buttons stay disabled until the next round is built.
                // Without this, a second tap could score the same round twice or push qid past the
                // end of image.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    // The card slides out with acceleration. After 200 ms, setQuestionView swaps
                    // in the next picture, the buttons come back and the card slides in from the
                    // right with deceleration.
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
                    // After the last round the result screen replaces this layout. The
                    // already-scheduled cue runnable then finds testAgain and stays silent.
                    result();
                }
            }
        });

        // button2 mirrors button1: it scores when the played sound differs from the picture's
        // sound, and counts a wrong answer when they match.
        button2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){

                if (random == sound) {
                    fals++;
                    wrong.setText(": "+fals);

                    if (player != null) {
                        player.reset();
                        player.release(); player = null;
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
                        player.release(); player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }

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


        // Tapping the card replays the current round's chosen sound, right or wrong, without
        // touching scores or qid.
        card.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release(); player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();

            }
        });

    }

    /**
     * Asks for confirmation instead of leaving at once. The question mark pulses between 100% and
     * 120% around its centre, 500 ms each way, repeating forever.
     */
    @Override
    public void onBackPressed() {

        final LayoutInflater inflater = LayoutInflater.from(this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);

        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);

        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView titleDo = ExitDialogView.findViewById(R.id.doyou);
        titleDo.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only Yes finishes the activity, which later runs onDestroy and releases the
                // player; No just closes the dialog and the quiz carries on.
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
        // The transparent background removes the default window frame so only the inflated layout
        // shows, stretched to the full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
