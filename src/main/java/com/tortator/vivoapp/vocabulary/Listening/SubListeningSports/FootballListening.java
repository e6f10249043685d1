/*
 * Runs a listening quiz for American-football vocabulary. Each question shows a topic image and,
 * one second later, plays either that topic's word or another topic's word; button1 answers that
 * the sound matches the image and button2 that it doesn't. setData fixes a shuffled order of
 * images once, and setQuestionView reads image[qid], puts the sound to be played into the shared
 * field random, and advances qid, so each button press compares random with the correct sound held
 * in sound. After qNum answers the same activity switches to the result layout, where animation
 * picks a message and a looping frame animation by score band, and the percentage is stored in
 * shared preferences. A single MediaPlayer field is shared by question playback, answer feedback,
 * replay on card tap and onDestroy, and every path that creates a player releases the previous one
 * first.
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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildAmericanFootball;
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
 * Extends plain Activity and keeps all quiz state in fields, so a restart through the again button
 * launches a new instance with score, fals and qid back at zero and a new shuffle.
 */
public class FootballListening extends Activity {

    ImageView txtQuestion;
    TextView correct, wrong, textResult, scoreResult,scoreResultwrong;
    /**
     * Image resource ids of every topic, shuffled by setData; in this class it is used only to
     * build image.
     */
    public List<Integer> imageList;
    Button button1, button2, toTopics, again;
    /**
     * Question order: image[qid] is the picture of the current question, so a round needs at least
     * qNum topics or image[qid] goes out of range.
     */
    public int[] image;
    ImageView imageResult;
    public String answer;
    TextView textL;
    /**
     * The one player currently alive, replaced by every sound the screen plays and released in
     * onDestroy.
     */
    MediaPlayer player;
    /**
     * Correct answers; it also picks the result band in animation and gives the stored percentage.
     */
    int score = 0;
    /**
     * Index into image of the next question to show; setQuestionView increments it right after
     * showing image[qid], so while question n is on screen qid equals n.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown live and again on the result screen.
     */
    int fals = 0;
    CardView card;
    ImageView correctround, falseround;
    /**
     * Name of the topic whose image is on screen, set together with sound.
     */
    String info;
    /**
     * Sound resource of the topic whose image is on screen, which is the correct word.
     */
    int sound;
    /**
     * Questions per round, and the divisor of the stored percentage.
     */
    int qNum = 13;
    /**
     * Sound resource actually played for the current question: either sound or one distractor,
     * chosen with even odds by shuffling a two-element array.
     */
    int random;
    /**
     * Shared-preferences file and key under which result stores this quiz's percentage.
     */
    String mainkey = "sport2";
    String key = "foot_score";
    /**
     * Builds the question order once per activity instance from every topic's image, so no image
     * repeats within a round as long as topic images are distinct.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildAmericanFootball.topics.length; i++) {
            imageList.add(BuildAmericanFootball.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList); //this shuffles the question images
        // Copied into a primitive array so setQuestionView can index it by qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Prepares the question at image[qid]. One pass over the topics records the matching topic's
     * sound and name and collects every other topic's sound as a distractor. For example, with
     * topics A, B and C and image[qid] being B's image, sound becomes B's sound and the
     * distractors are A's and C's; one of them is paired with B's sound and the pair is shuffled.
     * If two topics share an image, the later one's values win and neither becomes a distractor.
     */
    private void setQuestionView() {
        int[] pizzaImages = new int[BuildAmericanFootball.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for(int i=0;i<pizzaImages.length;i++)
        {
            int imageD =  BuildAmericanFootball.topics[i].getImageResourceId();
            // Compares resource ids, so a topic is the answer exactly when its image id equals the
            // one shown.
            if(image[qid] == imageD)
            {
                sound = BuildAmericanFootball.topics[i].getSound();
                info = BuildAmericanFootball.topics[i].getName();
            }
            else{imageId.add(BuildAmericanFootball.topics[i].getSound());}
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]); //choices
        // Shuffling the list view reorders posNum itself, because Arrays.asList is backed by the
        // array; posNum[0] is then a random distractor, which requires at least two topics.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0],sound}; // one wrong choice and the correct one
        Collections.shuffle(Arrays.asList(shuf));

        // The image appears at once, while the sound follows one second later.
        txtQuestion.setImageResource(image[qid]);
        // shuf[0] decides this question's correct button: button1 when random equals sound,
        // button2 when it is the distractor.
        random = shuf[0];
        Handler handler = new Handler();
        // The runnable reads the field random when it runs, not when it is posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Keeps a single player: the previous one, which may still be playing answer
                // feedback, is reset and released before the word starts.
                if(player !=null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        },1000);

        // Advanced here, before any answer is given, so the click handlers compare a count that
        // already includes the question on screen: the first question leaves qid at 1 and the
        // thirteenth at 13.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout on the same activity, fills the result
     * views, saves the percentage and wires the two navigation buttons. The result views have to
     * be looked up before animation runs, since it writes to them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // Root of the newly set result layout, so the font call reaches these views as well.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // Integer division truncates: 10 correct out of 13 stores 1000 / 13 = 76, and 13 correct
        // stores 100.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // putInt replaces whatever value the key held, so the latest round's percentage is the one
        // kept.
        editor.putInt(key, percent);
        // commit writes synchronously on this thread, so the value is stored before either button
        // below can be pressed.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity, with a new shuffle and zeroed
                // counters, and finishes this one.
                Intent intent = new Intent(FootballListening.this, FootballListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the sports listening menu and finishes this quiz, so back does not
                // return to the result screen.
                Intent intent = new Intent(FootballListening.this, ActivitySportsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }
    /**
     * Chooses one of five score bands and shows the matching message, the score line and an
     * 11-frame animation at 70 ms per frame, 770 ms per cycle. The bands are 0 to 3, 4 to 6, 7 to
     * 9, 10 to 11, and 12 or more; with qNum at 13 the last band holds 12 and 13. The conditions
     * do not overlap, so exactly one branch runs for any score of zero or more.
     */
    private void animation()
    {
        if(score>=0 && score<= 3)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010), 70); // frame duration
            // false makes the frames loop for as long as the screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(3<score && score <= 6)
        {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), 70); // frame duration
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(6<score && score <= 9)
        {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010), 70); // frame duration
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Only two scores, 10 and 11, fall in this band.
        if(9<score && score <= 11)
        {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70); // frame duration
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(11<score)
        {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009), 70); // frame duration
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010), 70); // frame duration
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }
    /**
     * Sets up the quiz screen, shows or hides the banner, binds the views, builds the question
     * order and shows the first question, then attaches the two answer handlers and the replay
     * handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_sport);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // Initializes the ads SDK before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        final AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences requestCode = getSharedPreferences("request",MODE_PRIVATE);
        int pref = requestCode.getInt("pref",0);
        // A stored value of 77 under pref in the request file hides the banner; any other value,
        // including the default 0, loads an ad.
        if(pref == 77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        // The question is a picture, so txtQuestion is an ImageView; the word itself only comes as
        // sound.
        txtQuestion = findViewById(R.id.ImageView1);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        textL = findViewById(R.id.textListen);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        card = findViewById(R.id.card_view);
        // Order matters: image has to exist before setQuestionView reads image[qid].
        setData();
        setQuestionView();
        // Answers that the played word matches the image, so it is correct exactly when random
        // equals sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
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
                    // The same scale animation pulses the correct or the wrong marker as visual
                    // feedback.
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
                // qid already counts the question just answered, so the next question is scheduled
                // until qNum have been answered; the thirteenth answer, made with qid at 13, goes
                // to result instead.
                if (qid < qNum){
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    // Slides the card out, then after 200 ms loads the next question into it and
                    // slides it back in from the right.
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // Both buttons stay disabled during this delay, so the same question is not
                    // scored twice and no extra setQuestionView is scheduled.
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
                }
                else { result();}
            }
        });

        // Mirror of button1 for the answer that the word does not match: random equal to sound
        // counts as wrong, and a distractor counts as right.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == sound) {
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
                // Same end-of-round test as in button1, so either answer ends the round after the
                // same number of questions.
                if (qid < qNum){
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
                }
                else { result();}
            }
        });
        // Tapping the card replays the current question's word, whatever random holds, from the
        // start in a new player.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player !=null)
                {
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
     * Back does not leave directly: it opens a confirmation dialog whose yes button finishes the
     * activity with the slide transition and whose no button only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its center, 500 ms
        // each way, repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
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
            public void onClick(View v) {
                finish();
                // Called right after finish so the custom slide replaces the default exit
                // transition.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();
        // The window is adjusted after show(): the default dialog background is made transparent,
        // and the dialog spans the full width with its height wrapped to the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen closed before its first delayed playback created any
        // player.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
