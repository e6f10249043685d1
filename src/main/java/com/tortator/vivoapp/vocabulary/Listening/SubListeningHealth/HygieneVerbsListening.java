/*
 * Runs a listening quiz of qNum rounds over the hygiene-verb topics. Each round shows one topic's
 * image and, after one second, plays either that topic's sound or another topic's sound, picked at
 * random. The learner taps button1 if the sound belongs to the image or button2 if it does not.
 * setData fixes a shuffled image order once, setQuestionView builds and plays each round and
 * advances qid, and the button listeners score the answer, slide the card out and in, and call
 * result once qid reaches qNum. result swaps in the result layout, shows a mood animation picked
 * from the score, and stores the percentage in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHealth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHygienVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HygieneVerbsListening extends Activity {

    /**
     * Name of the topic whose image is on screen, set by setQuestionView together with sound.
     */
    String info;

    /**
     * One player shared by the delayed word playback, the replay on card tap and the answer
     * sounds; each of them releases and nulls it before creating a new one, so at most one plays
     * at a time.
     */
    MediaPlayer player;
    /**
     * Sound resource actually played this round: either sound or one distractor, picked by
     * shuffling a two-element array, so each is chosen about half the time. Both buttons decide
     * right or wrong by comparing it with sound.
     */
    int random;
    public List<Integer> imageList;

    /**
     * Sound resource of the topic whose image is shown, the correct pairing for the current round.
     */
    int sound;

    /**
     * Image ids in shuffled order. image[qid] is the image for the next round, so it must hold at
     * least qNum entries because setQuestionView reads indexes 0 through qNum - 1.
     */
    public int[] image;

    public String answer;

    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics, button1, button2;
    TextView correct, wrong;
    ImageView correctround, falseround, txtQuestion;
    TextView textL;
    /**
     * score and fals count right and wrong answers; after each answer their sum equals qid, and
     * after the last one it equals qNum.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    /**
     * Rounds per quiz, and also the divisor for the percentage that result stores.
     */
    int qNum = 20;
    /**
     * Set by the first tap on either button and cleared only when the next round is built, so
     * extra taps during the 200 ms slide cannot score a round twice.
     */
    boolean answering = false;

    CardView card;
    /**
     * Preferences file and key under which result stores this quiz's percentage.
     */
    String mainkey = "health2";
    String key = "HV_score";

    /**
     * Gathers every topic's image id, shuffles them to fix the round order for this activity
     * instance, and copies the list into the int array that setQuestionView indexes by qid.
     */
    private void setData(){

        imageList = new ArrayList<Integer>();

        int i;
        for (i=0; i < BuildHygienVerbs.topics.length;i++) {
            imageList.add(BuildHygienVerbs.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    //populate new questions
    private void setQuestionView() {

        // This array is used only for its length, which equals the topic count.
        int pizzaImages[] = new int[BuildHygienVerbs.topics.length];
        List<Integer> imageId = new ArrayList<>();

        // Splits the topics into the one whose image equals image[qid], which supplies sound and
        // info, and all others, whose sounds become candidate distractors. If several topics
        // shared that image id, the last one would win and none of them would be a distractor.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildHygienVerbs.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                sound = BuildHygienVerbs.topics[i].getSound();
                info = BuildHygienVerbs.topics[i].getName();
            } else {
                imageId.add(BuildHygienVerbs.topics[i].getSound());
            }
        }

        // Arrays.asList is backed by the array, so shuffling the list reorders positionGenerator
        // itself and index 0 becomes a random distractor. At least two topics are needed, or index
        // 0 does not exist.
        Integer positionGenerator[] = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(positionGenerator));
        // Shuffling the pair and taking index 0 yields the matching sound about half the time.
        // Example: with distractor d and correct s, random becomes s after the order {s, d} and d
        // after {d, s}.
        Integer[] shuf = {positionGenerator[0], sound};
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // The word plays one second after the image appears. The check skips playback if the
        // activity is destroyed or if the result layout, which contains testAgain, has replaced
        // the quiz, as happens when the last round is answered within that second.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                //set new sound
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // random is read when the callback fires, not when it was posted. If a quick
                // answer has already built the next round, that round's sound is the one played.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // qid now counts the rounds shown, and the button listeners compare it with qNum to choose
        // between another round and result. Clearing answering here re-enables the buttons.
        qid++;  //plus one question
        answering = false;
    }

    /**
     * Replaces the quiz layout with the result layout inside the same activity, then reapplies the
     * font, binds the result views and fills them through animation before the score is saved.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 17 correct of 20 gives 1700 / 20 = 85, and 13 correct gives
        // 65.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can leave the
        // screen.
        editor.commit();

        again.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // restart the quiz
                Intent intent = new Intent(HygieneVerbsListening.this, HygieneVerbsListening.class);
                // A fresh instance reshuffles the rounds and starts score, fals and qid at zero;
                // finish closes this one so the back stack does not grow.
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // back to the topics list
                Intent intent = new Intent(HygieneVerbsListening.this, ActivityHealthListening.class);
                // finish removes this quiz from the stack after the topics screen opens.
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands, fills the result texts and loops an eleven-frame animation
     * for that band at 70 ms per frame, so one loop takes 770 ms. The bands are 0 to 5, 6 to 9, 10
     * to 13, 14 to 16, and 17 or more. They do not overlap, so exactly one block runs for any
     * score from zero up. With qNum at 20, a score of 15 correct and 5 wrong lands in the fourth
     * band.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            //load images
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
            // setOneShot(false) makes the frames repeat for as long as the view is shown.
            frameAnimation.setOneShot(false);
            //add animation to view
            imageResult.setBackgroundDrawable(frameAnimation);
            //run animation
            frameAnimation.start();
        }
        if (5 < score && score <= 9) {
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
        if (9 < score && score <= 13) {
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
        if (13 < score && score <= 16) {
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
        // This band has no upper bound, so any score above 16, including a full 20, lands here.
        if (16 < score) {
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
     * Sets up the quiz screen, applies the font to every view under the root, shows or hides the
     * banner, binds the views, then calls setData before setQuestionView because the latter reads
     * image[qid].
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_health);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored pref of 77 hides the banner without requesting an ad. Any other value,
        // including the default 0 when nothing is stored, loads one.
        SharedPreferences adSetting = getSharedPreferences("request", 0);
        int pref = adSetting.getInt("pref", 0);

        if (pref == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // cast views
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

        // button1 is the right answer when the played sound is the one for the shown image.
        button1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (answering) return;
                answering = true;
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    //sound
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    //anim
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    correctround.startAnimation(SCALE);
                } else {
                    fals++;
                    wrong.setText(": " + fals);

                    //sound
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    // anim
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    falseround.startAnimation(SCALE);

                }
                // qid was advanced when this round was built, so here it equals the number of
                // rounds answered; after round 20 it is 20 and result runs. Otherwise the card
                // slides left, and 200 ms later the next round is built and the card slides in
                // from the right.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }

                    }, 200);
                } else {
                    result();
                }
            }
        });

        // button2 mirrors button1 with the outcomes swapped: it is right when the played sound
        // belongs to another topic.
        button2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (answering) return;
                answering = true;
                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals);
                    //sound
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    // anim
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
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
                    //anim
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                // Same advance-or-finish step as button1, with the same 200 ms handoff between the
                // two card animations.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }

                    }, 200);
                } else {
                    result();
                }

            }
        });

        // Tapping the card replays the current round's sound. It leaves answering and the score
        // untouched, so it can be used any number of times per round.
        card.setOnClickListener(new OnClickListener() {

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
     * Back does not call super, so it never leaves the quiz directly. It opens a confirmation
     * dialog whose yes button finishes the quiz without storing a result and whose no button only
     * closes the dialog.
     */
    @Override
    public void onBackPressed() {
        //dialog
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //pulsing scale animation
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales between 100% and 120% about the image centre; 500 ms each way with REVERSE and
        // INFINITE gives a continuous one-second pulse.
        Animation scale = new ScaleAnimation(1f,1.2f,1f,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView yesNo  = (TextView) ExitDialogView.findViewById(R.id.doyou);
        yesNo.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed in the same click that finishes the activity, so it does
                // not stay attached to a closing window.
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

        // The transparent window background lets the inflated layout draw its own shape, while the
        // width fills the screen and the height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only release is needed here, and nulling the field keeps the release-then-create blocks
        // elsewhere from touching a released player.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
