/*
 * Runs a listening quiz over the topics in BuildMensCloth. Each round shows one picture and, after
 * one second, plays either that picture's own sound or another topic's sound; the learner taps
 * button1 if they match and button2 if they do not. onCreate builds a shuffled picture order with
 * setData and then calls setQuestionView, which picks the sound and advances qid. Each button
 * handler scores the answer, plays a feedback sound, and then either slides in the next question
 * or, after qNum answers, calls result, which swaps in the result layout, shows a score band and
 * stores the percentage in SharedPreferences. Every playback goes through the single player field,
 * which releases the previous MediaPlayer first.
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildMensCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MansClothListening extends Activity {

    /**
     * Image resource ids of every topic, shuffled; only used to fill image.
     */
    public List<Integer> imageList;
    public String answer;
    /**
     * Sound id actually played for the current question: either sound or a distractor. It is
     * chosen in setQuestionView and replayed when the card is tapped.
     */
    int random;
    /**
     * Correct answers so far; it only ever increases from zero, so animation's first band starts
     * at zero.
     */
    int score = 0;
    TextView textResult;
    String info;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    /**
     * Index of the next question in image. setQuestionView reads image[qid] and then increments
     * it, so after the n-th answer qid equals n and the qid < qNum check in the button handlers
     * ends the quiz after qNum answers.
     */
    int qid = 0;
    /**
     * Wrong answers so far; score plus fals equals the number of answers given.
     */
    int fals = 0;
    /**
     * Set by the first tap on either button and cleared only by setQuestionView, so taps during
     * the 200 ms slide to the next question are ignored and cannot be scored twice.
     */
    boolean answered = false;
    /**
     * Questions per run and the divisor of the stored percentage. image must hold at least this
     * many entries, because setQuestionView reads image[qid] for qid up to qNum - 1.
     */
    int qNum = 38;
    /**
     * Question order: the shuffled picture ids, one per topic.
     */
    public int[] image;
    /**
     * SharedPreferences file and key under which result stores the percentage.
     */
    String mainkey = "appear2";
    String key = "men_score";
    /**
     * Sound of the topic whose picture is currently shown; each answer is judged by comparing
     * random with it.
     */
    int sound;
    ImageView txtQuestion;
    TextView textL;
    CardView card;
    Button button1, button2;
    TextView wrong, correct;
    /**
     * The single MediaPlayer in use; every playback releases the old one before creating a new
     * one, so players do not pile up.
     */
    MediaPlayer player;
    ImageView correctround, falseround;
    Button again, toTopics;

    /**
     * Builds the question order by collecting each topic's picture id, shuffling them and copying
     * them into the int array that setQuestionView indexes. It must run before the first
     * setQuestionView call.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildMensCloth.topics.length; i++) {
            imageList.add(BuildMensCloth.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    //creating questions
    private void setQuestionView() {
        // Only the length of this array is used, as the loop bound over topics.
        int[] pizzaImages = new int[BuildMensCloth.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildMensCloth.topics[i].getImageResourceId();
            // The topic whose picture is shown supplies the correct sound, and every other topic's
            // sound becomes a possible distractor. With N topics whose picture ids are all
            // different, imageId ends up with N - 1 entries.
            if (image[qid] == imageD) {
                sound = BuildMensCloth.topics[i].getSound();
                info = BuildMensCloth.topics[i].getName();
            } else {
                imageId.add(BuildMensCloth.topics[i].getSound()); //adding other topics' sounds
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]); //convert list to array
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random distractor. At least two topics are needed; otherwise posNum
        // is empty and posNum[0] throws.
        Collections.shuffle(Arrays.asList(posNum)); //shuffle collection

        // Pairing one distractor d with the right sound s and shuffling the pair makes shuf[0] the
        // right sound about half the time. For example, {d, s} shuffled to {s, d} makes random
        // equal sound, so a match is the correct answer for this question.
        Integer[] shuf = new Integer[]{posNum[0], sound}; //get first element of shuffle array
        // and good element
        Collections.shuffle(Arrays.asList(shuf));   //shuffle questions collection

        txtQuestion.setImageResource(image[qid]);                   //show question image
        // The button handlers judge the answer solely by comparing this value with sound.
        random = shuf[0];                            //pick one of sound IDs from array
        // The word plays one second after the picture appears, posted to the handler of the thread
        // that set up the question.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips playback if the activity is gone or the result layout (which contains
                // testAgain) has replaced the quiz, so a late word does not play over the result
                // screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (MansClothListening.this.player != null) {
                    MansClothListening.this.player.reset();
                    MansClothListening.this.player.release();
                    MansClothListening.this.player = null;
                }
                // random is read when the runnable fires, which is after this call has already set
                // it for the current question.
                MansClothListening.this.player = MediaPlayer.create(MansClothListening.this.getApplicationContext(), random);
                MansClothListening.this.player.start();

            }
        }, 1000);
        // Advanced only after image[qid] has been read, and answered is reset so the new question
        // accepts exactly one tap.
        qid++;
        answered = false;

    }

    //action when test successfully finished
    private void result() {
        // Replaces the quiz layout, so the quiz buttons and card are no longer on screen and no
        // further answers can arrive.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation writes into the text and image views found above, so it must run after these
        // lookups.
        animation();
        //calculate percent of success solve the problem scores
        int percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is stored before either button can leave
        // the screen.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() { //restart activity
            @Override
            public void onClick(View v) {
                // Starts a fresh instance, so score, fals, qid and the question order all start
                // over, and finishes this one.
                Intent intent = new Intent(MansClothListening.this, MansClothListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() { // back to Topics
            @Override
            public void onClick(View v) {
                // Goes to ActivityAppearanceListening and finishes this screen, so back navigation
                // does not return to the result.
                Intent intent = new Intent(MansClothListening.this, ActivityAppearanceListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    //animation for result of this test
    private void animation() {
        // Exactly one of the five bands runs, since the ranges 0–8, 9–16, 17–24, 25–32 and above
        // 32 do not overlap and score is never negative; for example, 20 correct falls in the
        // third band. Each band sets the same score line and loops an 11-frame drawable at 70 ms
        // per frame, one cycle every 770 ms, as the image background.
        if (score >= 0 && score <= 8) {            //if answer is 0 to 8
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();   //run crying animation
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
            // setOneShot(false) makes the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Bands are based on the raw count of correct answers, not on the percentage stored by
        // result.
        if (8 < score && score <= 16) { //if answer is 9 to 16
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable(); //run sad animation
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
        if (16 < score && score <= 24) { //if answer is 17 to 24
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();  //run smile animation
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
        if (24 < score && score <= 32) { //if answer is 25 to 32
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable(); //run thumb-up animation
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
        // No upper bound here, so any score from 33 up to qNum lands in this band.
        if (32 < score) {                //if answer is above 32
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();  //run happy animation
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
        // The quiz layout must contain every view looked up below; the same font is applied to the
        // whole view tree.
        setContentView(R.layout.l_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored int of 77 under pref in the request preferences hides the banner. Any other
        // value, including the default 0 when nothing is stored, loads an ad.
        final SharedPreferences request = getSharedPreferences("request", MODE_PRIVATE);
        int ration = request.getInt("pref", 0);
        if (ration == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        textL = (TextView) findViewById(R.id.textListen);

        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);
        // Order matters: setData must fill image before setQuestionView reads image[0].
        setData();
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores repeat taps until setQuestionView has prepared the next question.
                if (answered) {
                    return;
                }
                answered = true;
                // button1 is scored correct when the played sound belongs to the shown picture;
                // button2 applies the opposite rule.
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);
                    if (MansClothListening.this.player != null) {
                        MansClothListening.this.player.reset();
                        MansClothListening.this.player.release();
                        MansClothListening.this.player = null;
                    }

                    // The feedback sound replaces the question sound if it is still playing.
                    MansClothListening.this.player = MediaPlayer.create(MansClothListening.this.getApplicationContext(), R.raw.rightanswerclick);
                    MansClothListening.this.player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(MansClothListening.this.getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                } else {
                    fals++;
                    wrong.setText(": " + fals);
                    if (MansClothListening.this.player != null) {
                        MansClothListening.this.player.reset();
                        MansClothListening.this.player.release();
                        MansClothListening.this.player = null;
                    }
                    MansClothListening.this.player = MediaPlayer.create(MansClothListening.this.getApplicationContext(), R.raw.wrongsound);
                    MansClothListening.this.player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(MansClothListening.this.getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                // qid already counts the current question, so this test is false after the qNum-th
                // answer.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(MansClothListening.this.getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // The next question is set up 200 ms later, letting the outgoing slide play
                    // before the picture changes; the card then slides back in from the right.
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(MansClothListening.this.getApplicationContext(),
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
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) {
                    return;
                }
                answered = true;
                // Here a match is the wrong answer, because button2 claims the sound does not
                // belong to the picture.
                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals);
                    if (MansClothListening.this.player != null) {
                        MansClothListening.this.player.reset();
                        MansClothListening.this.player.release();
                        MansClothListening.this.player = null;
                    }
                    MansClothListening.this.player = MediaPlayer.create(MansClothListening.this.getApplicationContext(), R.raw.wrongsound);
                    MansClothListening.this.player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(MansClothListening.this.getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                } else {
                    score++;
                    correct.setText(": " + score);
                    if (MansClothListening.this.player != null) {
                        MansClothListening.this.player.reset();
                        MansClothListening.this.player.release();
                        MansClothListening.this.player = null;
                    }
                    MansClothListening.this.player = MediaPlayer.create(MansClothListening.this.getApplicationContext(), R.raw.rightanswerclick);
                    MansClothListening.this.player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(MansClothListening.this.getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                // Same continuation as button1: the next question after the slide-out, or result
                // after the last answer.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(MansClothListening.this.getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(MansClothListening.this.getApplicationContext(),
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
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the card replays the current random sound from the start, replacing
                // anything still playing, including a feedback sound.
                if (MansClothListening.this.player != null) {
                    MansClothListening.this.player.reset();
                    MansClothListening.this.player.release();
                    MansClothListening.this.player = null;
                }
                MansClothListening.this.player = MediaPlayer.create(MansClothListening.this.getApplicationContext(),
                        random);
                MansClothListening.this.player.start();

            }
        });


    }


    @Override
    public void onBackPressed() { //show exit confirmation dialog
        // Instead of leaving at once, back opens a confirmation dialog built from exit_quiz; the
        // quiz state is kept if the learner chooses to stay.
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        Animation scale;
        // Scales the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing endlessly while the dialog is open.
        scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving here skips result, so no percentage is stored for this run.
                MansClothListening.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing leaves the current question, score and player as they were.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        Window window = exitDialog.getWindow();
        // A transparent window background means only the inflated layout is drawn; the dialog
        // spans the screen width while its height follows the content.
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
