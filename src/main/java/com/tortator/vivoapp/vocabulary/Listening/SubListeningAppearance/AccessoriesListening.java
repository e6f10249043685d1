/*
 * Runs a 40-round listening quiz over the accessory topics. Each round shows one picture and plays
 * a word that is, with even odds, either that picture's own word or another topic's word, and the
 * player answers whether they match. setData fixes a shuffled picture order once; setQuestionView
 * reads the next picture through qid and picks the word to play into random; the two button
 * handlers score the answer against sound and then advance or call result. result swaps in the
 * result layout, saves the percentage and lets animation pick a verdict by score band. One
 * MediaPlayer field is shared by word playback, answer feedback, replay and onDestroy, and every
 * use releases the previous player first.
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildAccessories;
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
 * Quiz state lives in fields because it is shared by the click listeners and the posted Runnables,
 * which run after onCreate has returned.
 */
public class AccessoriesListening extends Activity {

    /**
     * txtQuestion holds the picture for the current round; correctround and falseround are pulsed
     * with the scale animation on a right or wrong answer.
     */
    ImageView txtQuestion;
    ImageView correctround,falseround;
    /**
     * correct and wrong show the running counts as ": n" and are updated on every answer.
     */
    TextView textL,correct,wrong;
    /**
     * button1 answers that the word matches the picture and button2 that it does not; again and
     * toTopics are only looked up in result(), after the layout swap.
     */
    Button button1,button2,again,toTopics;
    /**
     * The single player shared by every sound; each user resets and releases the old one before
     * creating a new one, so two sounds never play at once.
     */
    MediaPlayer player;
    CardView card;
    /**
     * sound is the word that belongs to the shown picture, random is the word actually played; a
     * round is a match exactly when they are equal.
     */
    int sound, random;

    TextView scoreResult,scoreResultwrong,textResult;
    ImageView imageResult;

    /**
     * Set to the name of the topic whose picture is shown in the current round.
     */
    String info;

    /**
     * Every topic's picture resource id, shuffled once; image is the same order copied into an
     * array and indexed by qid.
     */
    public List<Integer> imageList;

    public int[] image;

    /**
     * Builds one entry per topic, so the quiz order is a permutation of all topic pictures with no
     * repeats.
     */
    private void setData() {

        imageList = new ArrayList<>();
        int i ;
        for( i = 0; i<BuildAccessories.topics.length; i++ ){
            imageList.add(BuildAccessories.topics[i].getImageResourceId() );
        }
        // Shuffled once per activity instance, so each new attempt started by the again button
        // gets a new picture order.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for( i = 0; i<image.length; i++ ){
            image[i]=imageList.get(i);
        }

    }

    public String answer;
    /**
     * score counts right answers and fals wrong ones, so their sum is the number answered; qid is
     * the index of the next picture to show; qNum is the round count, 40, and also the divisor for
     * the saved percentage.
     */
    int score = 0, qid = 0, fals = 0, qNum = 5*8;

    /**
     * Preference file and key under which result() stores this quiz's percentage.
     */
    String mainkey="appear2";
    String key="access_score";

    /**
     * Prepares one round: shows image[qid], chooses the word to play and advances qid. qid is at
     * most qNum - 1 when this runs, so topics must supply at least qNum pictures, and at least two
     * so posNum has a distractor.
     */
    private void setQuestionView() {

        int[] pizzaImages = new int[BuildAccessories.topics.length];
        List<Integer> imageId = new ArrayList<>();
        // The loop runs once per topic; only its length is taken from pizzaImages.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildAccessories.topics[i].getImageResourceId();
            // The topic is found by comparing picture resource ids, and its sound and name become
            // this round's answer.
            if (image[qid]==imageD) {
                sound=BuildAccessories.topics[i].getSound();
                info=BuildAccessories.topics[i].getName();
            }
            else {
                // Every other topic's sound goes into the distractor pool.
                imageId.add(BuildAccessories.topics[i].getSound());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself and
        // posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));

        // The two candidates, a random distractor and the right word, are shuffled so either can
        // land in slot 0. For example {d, s} stays or becomes {s, d}, and random is then d (a
        // no-match round) or s (a match round), each about half the time.
        Integer[] shuf = {posNum[0], sound};

        Collections.shuffle(Arrays.asList(shuf));

        // The picture shows at once; the word starts a second later through the Handler below.
        txtQuestion.setImageResource(image[qid]);

        // play either the matching sound or a random other one
        random=shuf[0];

        // The Handler is bound to the main thread, so the Runnable can touch the player and views
        // directly.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // findViewById finds testAgain only after result() has swapped in the result
                // layout, so the last word cannot start over the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Stops a sound still playing from the previous answer before the word starts.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                // random is read when the Runnable runs, which is the value chosen above because
                // the buttons stay disabled until this round is set up.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // qid moves on as soon as the round is set up, so during answering it equals the number of
        // rounds shown; after the first call from onCreate it is 1.
        qid++;

    }



    /**
     * Ends the quiz: replaces the whole screen, shows the verdict, saves the percentage and wires
     * the two exit buttons.
     */
    private void result() {


        // The quiz views held in fields are no longer on screen after this, and testAgain becomes
        // findable, which the delayed playback checks.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol= Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font has to be applied again because setContentView replaced the view tree.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again= (Button) findViewById(R.id.testAgain);
        toTopics= (Button) findViewById(R.id.backToTopics);


        // Runs only after the result views above are looked up, since it writes to all four.
        animation();

        // Integer division truncates: 30 right answers give 3000 / 40 = 75, and 33 give 3300 / 40
        // = 82.
        int percent=(score*100)/qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites the stored value for this key whatever it was
        // before.
        editor.commit();

        // Starts a fresh instance and finishes this one, so every counter, qid and the picture
        // order start over.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccessoriesListening.this, AccessoriesListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Leaves for the appearance listening topics screen and finishes this quiz so back does
        // not return to the result.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccessoriesListening.this, ActivityAppearanceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Picks one of five verdicts and looping animations by score band: 0-8, 9-16, 17-24, 25-32 and
     * above 32. The bands do not overlap and score is between 0 and qNum, so exactly one branch
     * runs.
     */
    private void animation() {


        if( (score >= 0 && score<=8 )) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each give a 770 ms loop.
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
            // Not one-shot, so the animation repeats for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            // The animation is the ImageView's background, not its image, so it is sized to the
            // view.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

        // Covers 9 to 16 correct answers.
        if( (8< score && score<=16 )) {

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

        // Covers 17 to 24 correct answers.
        if( (16< score && score<=24 )) {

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

        // Covers 25 to 32 correct answers.
        if( (24< score && score<=32 )) {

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

        // Covers 33 up to the maximum of 40.
        if((32<score)){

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
     * Sets up the quiz screen, the ad, the shuffled order and the first round, then wires the
     * answer and replay listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol= Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();

        // The ad is hidden only when the stored int equals 77; with nothing stored the default 0
        // loads the ad.
        SharedPreferences sp = getSharedPreferences("request", 0);
        int fu = sp.getInt("pref", 0);

        if (fu == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround =  findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct=  findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        card=(CardView) findViewById(R.id.card_view);

        // setData must run first because setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // "Match" answer: it is right when the word played belongs to the picture.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (random == sound) {
                    score++;
                    correct.setText(": "+score);

                    // Releasing here also cuts off the word if it is still playing when the answer
                    // comes.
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
                // qid already points at the next picture, so answering round 40 leaves qid at 40,
                // the test fails and result() runs; earlier rounds go on to the next picture.
                if (qid < qNum) {
                    // Both buttons stay off during the 200 ms change, so a quick second tap cannot
                    // score the same round twice or skip a picture.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // The 200 ms delay lets the card slide out before the new picture is set and
                    // the card slides back in.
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

                } else result();

            }

        });

        // "No match" answer, the inverse of button1: it is right when the word played belongs to
        // another topic.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                // Same end-of-quiz test and transition as in button1.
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

                } else result();

            }

        });

        // Tapping the card replays random, the word chosen for this round, which may be the
        // distractor, so a replay never shows the answer.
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
     * super is not called, so back only opens a confirmation dialog; leaving happens only through
     * its yes button.
     */
    public  void onBackPressed(){

        View ExitDialogView = LayoutInflater.from(AccessoriesListening.this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(AccessoriesListening.this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales from 1 to 1.2 around the view's centre; with REVERSE and INFINITE repeats it
        // pulses every 500 ms while the dialog is open.
        ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        Typeface bariol= Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button btnexityes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        btnexityes.setTypeface(bariol);

        Button btnexitno = (Button) ExitDialogView.findViewById(R.id.btn_no);
        btnexitno.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Finishing the activity without saving means an abandoned quiz leaves the stored
                // percentage unchanged.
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

        // The window's background and width are changed after show(), once the dialog has a
        // window, to make it transparent and full width.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
