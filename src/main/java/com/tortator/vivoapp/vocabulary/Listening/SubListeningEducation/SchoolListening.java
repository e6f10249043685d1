/*
 * Runs a 33-round listening quiz over the school topics. Each round shows one topic's picture and,
 * after a one-second pause, plays either that topic's own sound or another topic's sound, chosen
 * at random. setData shuffles the picture order once, and setQuestionView prepares the round at
 * qid and advances qid. The two answer buttons score the round and then either schedule the next
 * setQuestionView or call result. The fields sound and random carry each round between these
 * steps, and an answer is judged only by whether they are equal; result shows the rating, stores a
 * percentage in shared preferences and lets animation pick a looping face, while the single
 * MediaPlayer in player is released before each new one is created.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEducation;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildSchool;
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
 * All quiz state lives in instance fields, so a fresh run needs a new instance; that is how the
 * result screen's again button restarts the quiz.
 */
public class SchoolListening extends Activity {
    ImageView txtQuestion, falseround, correctround;
    TextView textL,textResult, correct, wrong;
    CardView card;
    ImageView imageResult;
    TextView scoreResult, scoreResultwrong;
    Button again,button1,button2;
    Button toTopics;
    /**
     * Picture resource ids in the order the rounds ask them; built by setData and indexed by qid.
     */
    public int[] image;
    public List<Integer> imageList;

    String info;
    public String answer;

    MediaPlayer player;
    /**
     * Sound resource id belonging to the current picture, the reference every answer is checked
     * against.
     */
    int sound;
    int score = 0;
    /**
     * Index of the next picture to show; setQuestionView reads image[qid] and then increments it,
     * so after the first round it is 1.
     */
    int qid = 0;
    /**
     * random is the sound actually played this round, either sound or a distractor, and is
     * replayed by tapping the card; fals counts wrong answers, and since each round is answered
     * exactly once, score plus fals equals qNum at the result.
     */
    int random, fals=0;
    /**
     * Number of rounds and divisor of the stored percentage; BuildSchool.topics needs at least
     * this many entries, because image[qid] is read for qid up to qNum - 1.
     */
    int qNum=33;
    /**
     * True from an answer tap until the next round is set up, so extra taps on either button
     * during the 200 ms transition are ignored; after the last round it stays true.
     */
    boolean answering = false;

    /**
     * SharedPreferences file and key under which result writes the percentage.
     */
    String mainkey="education2";
    String key="school_score";
    /**
     * Collects one picture id per topic and shuffles them, so the rounds go through the pictures
     * in a random order that differs each run; the list is then copied into the int array the
     * rounds index.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildSchool.topics.length; i++) {
            imageList.add(BuildSchool.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = (int) imageList.get(i);
        }
    }
    /**
     * Prepares round qid: it finds the topic that owns image[qid] to get its sound, gathers every
     * other topic's sound as distractors, and picks one sound to play with an even chance of being
     * the right one. It shows the picture, schedules playback one second later and increments qid,
     * so it must be called once per round and only while qid < qNum.
     */
    private void setQuestionView() {
        Integer[] pizzaImages = new Integer[BuildSchool.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildSchool.topics[i].getImageResourceId();
            // The topic whose picture matches supplies the answer; every other topic becomes a
            // possible distractor.
            if ((image[qid] == imageD)) {
                sound = BuildSchool.topics[i].getSound();
                info =  BuildSchool.topics[i].getName();
            } else {
                imageId.add(BuildSchool.topics[i].getSound());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random distractor; this needs at least one topic besides the answer.
        Collections.shuffle(Arrays.asList(posNum));

        // Two candidates, a distractor and the right sound. After the shuffle, shuf[0] is each one
        // with probability one half. Example: with topic sounds A, B and C and the picture of B,
        // posNum is a shuffle of {A, C}. If posNum[0] is C, shuf becomes {C, B} or {B, C}, so
        // random is C (button2 is right) or B (button1 is right).
        Integer[] shuf = new Integer[]{posNum[0], sound};

        Collections.shuffle(Arrays.asList(shuf));




        txtQuestion.setImageResource(image[qid]);
        random =shuf[0];

        // The delay lets the picture appear before the audio starts. The runnable reads random
        // when it runs, not when it is posted, so if a newer round has been prepared within that
        // second, it plays the newer round's sound.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Finding testAgain in the current layout is how the runnable tells that result
                // has replaced the quiz screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Stops and frees whatever is still playing, such as a feedback click, before the
                // question sound is created.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;

                }
                // MediaPlayer.create returns a player already prepared from the raw resource id,
                // so start can follow directly.
                player = MediaPlayer.create(getApplicationContext(),  random);

                player.start();
            }
        }, 1000);

        // Incremented after the round is set up, so qid counts the rounds shown; the answer
        // handlers compare it with qNum to choose between another round and the result.
        qid++;


    } private void result(){
        // Replaces the quiz layout with the result layout, so the views found in onCreate are gone
        // from the screen and the ones below must be looked up fresh; the font is applied again
        // for the same reason.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);
        imageResult= (ImageView) findViewById(R.id.ImageResult);
        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button) findViewById(R.id.backToTopics);

        // animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run only after they have been found.
        animation();
        // Integer percentage of right answers, truncated: 20 correct gives 2000 / 33 = 60.
        int percent=(score*100/qNum);

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor  = sp.edit();
        // Overwrites the stored value with this run's result, whether it is higher or lower;
        // commit writes synchronously before the buttons are wired.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new instance builds a new picture order through setData and starts with zeroed
                // counters; this one is finished.
                Intent intent = new Intent(SchoolListening.this, SchoolListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the listening topic list and closes the quiz.
                Intent intent = new Intent(SchoolListening.this, ActivityEducationListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Picks one of five score bands, sets the rating text and the two counts, and loops an
     * eleven-frame face animation in imageResult. The bands 0–7, 8–12, 13–18, 19–26 and 27 or more
     * are disjoint and cover every score from 0 up, so exactly one branch runs; for example, 20
     * correct falls in the fourth band.
     */
    private void animation(){
        if(score>=0 && score<=7) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Each frame shows for 70 ms, so one pass over the eleven frames lasts 770 ms.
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

            // false makes the frames repeat for as long as the animation runs instead of stopping
            // on the last one.
            frameAnimation.setOneShot(false);

            // The animation is set as the background, so any image source imageResult has is drawn
            // on top of it.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (7<score && score<=12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  "+ fals + " WRONG");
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
        if (12<score && score<=18) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  "+ fals + " WRONG");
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
        if (18<score && score<=26 ) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  "+ fals + " WRONG");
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
        // The top band has no upper bound; with 33 rounds it covers 27 to 33.
        if (26<score ) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  "+ fals + " WRONG");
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
     * Sets up the quiz screen, the banner ad and the view references, then builds the picture
     * order and starts the first round before the buttons and card get their listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_education);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // AD
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden when the int stored under pref in the request preferences is 77 and
        // is loaded otherwise; with nothing stored, the default 0 means it loads.
        SharedPreferences r = getSharedPreferences("request", 0);
        int st = r.getInt("pref", 0);
        if (st == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround= (ImageView) findViewById(R.id.correctround);
        falseround= (ImageView) findViewById(R.id.falseround);
        textL= (TextView) findViewById(R.id.textListen);
        button1=(Button) findViewById(R.id.button1);
        button2=(Button) findViewById(R.id.button2);

        correct=(TextView) findViewById(R.id.correct);
        wrong=(TextView) findViewById(R.id.wrong);
        card = (CardView)findViewById(R.id.card_view);

        // setData must run before setQuestionView, which indexes image.
        setData();
        setQuestionView();

        // button1 counts as right when the played sound is the picture's own, that is, when random
        // equals sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answering) {
                    return;
                }
                answering = true;
                // Right answer: the score is counted, the current audio is stopped, and the
                // confirmation sound plays with the scale effect on the correct mark.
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
                    // Wrong answer: the miss is counted, and the error sound plays with the scale
                    // effect on the wrong mark.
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
                // qid already includes the round just answered, so the 33rd answer sees qid == 33
                // and goes to result instead of another round.
                if(qid < qNum){
                    // The card slides out, and 200 ms later the next round is set up and the card
                    // slides back in; answering is cleared only then, so taps during the slide are
                    // dropped.
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {

                            setQuestionView();
                            answering = false;


                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                }
                else{
                    result();
                }



            }
        });
        // Same flow as button1 with the verdict reversed: right when random differs from sound.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                if (answering) {
                    return;
                }
                answering = true;
                if (random == sound) {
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


                } else {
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

                }
                if(qid < qNum){
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {

                            setQuestionView();
                            answering = false;


                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                }
                else{
                    result();
                }



            }
        });

        // Tapping the card replays this round's chosen sound through the shared player; it can be
        // repeated any number of times and does not change the score.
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
     * Back does not leave at once. It opens a confirmation dialog, and only the yes button
     * finishes the activity; because only result stores a score, leaving this way stores nothing
     * for the run.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, half a second each
        // way, repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView tx = (TextView) ExitDialogView.findViewById(R.id.doyou);
        tx.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // The window is adjusted after show: a transparent background so only the layout's own
        // drawing is visible, full screen width, and a height that fits the content.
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
