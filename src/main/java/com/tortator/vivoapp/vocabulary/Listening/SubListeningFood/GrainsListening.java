/*
 * Runs a listening quiz over the grain topics in BuildGrains. Each round shows one topic's image
 * and, after one second, plays either that topic's own sound or another topic's sound; button1 is
 * scored right when the played sound belongs to the image, and button2 when it does not. onCreate
 * binds the views, hides or loads a banner ad, then calls setData once to build a shuffled image
 * order, which setQuestionView walks through using the counter qid. Each answer updates score or
 * fals and blocks further taps until the next question is set up. It then either slides in the
 * next card or, after qNum questions, calls result, which shows a score band with an animation and
 * saves the percentage. One MediaPlayer field is shared by the delayed playback, the feedback
 * sounds and the card replay, and each use releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningFood;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildGrains;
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
 * All quiz state lives in instance fields, so one instance covers exactly one round; the result
 * screen's again button starts a new instance instead of resetting these fields.
 */
public class GrainsListening extends Activity {


    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    /**
     * Sound resource actually played for the current question, either sound or one distractor,
     * picked with even odds in setQuestionView; both answer buttons and the card replay use it.
     */
    int random;
    int score = 0;
    /**
     * Sound resource of the topic whose image is on screen, the right answer to compare random
     * against.
     */
    int sound;
    /**
     * Index into image of the next question; setQuestionView increments it after showing a
     * question, so it is 1 after the first and equals qNum after the last.
     */
    int qid = 0;
    String info;

    /**
     * Count of wrong answers, shown live in wrong and on the result screen.
     */
    int fals = 0;
    /**
     * Questions per round and the divisor of the saved percentage; setQuestionView reads
     * image[qid] for qid up to qNum - 1, so BuildGrains.topics needs at least 22 entries.
     */
    int qNum = 22;
    /**
     * Set by the first tap on a question and cleared only in setQuestionView, so double taps and
     * taps during the 200 ms card change are ignored; after the last question it stays true.
     */
    boolean answered = false;


    public String answer;
    MediaPlayer player;
    ImageView txtQuestion;
    Button button1;
    Button button2;
    TextView textL;
    TextView correct;
    TextView wrong;
    ImageView correctround;
    ImageView falseround;
    ImageView imageResult;
    CardView card;


    /**
     * Preferences file and key under which result stores this round's percentage.
     */
    String mainkey = "FruitsListen";
    String key = "gra_score";
    Button toTopics;
    /**
     * Image resource IDs in the shuffled order the questions are asked; filled by setData.
     */
    public int[] image;

    public List<Integer> imageList;

    /**
     * Copies each topic's image ID, shuffles the list and unboxes it into image, so every topic
     * comes up once per round in a random order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildGrains.topics.length; i++) {
            imageList.add(BuildGrains.topics[i].getImageResourceId());
        }

        //shuffle loaded data
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for(int i=0; i<image.length; i++){
            image[i] = imageList.get(i);
        }

    }


    /**
     * Splits the topics into the one whose image ID equals image[qid], whose sound and name it
     * records, and all the others, whose sounds become distractors. If two topics share that image
     * ID, the later one's sound wins and neither is a distractor.
     */
    private void setQuestionView() {

        // find the sound of the current image and collect the other sounds as distractors
        int[] pizzaImages = new int[BuildGrains.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildGrains.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildGrains.topics[i].getSound();
                info = BuildGrains.topics[i].getName();
            }else {

                imageId.add(BuildGrains.topics[i].getSound());

            }


        }

        // posNum[0] is read below, so there must be at least one distractor, which means at least
        // two topics.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // The list from Arrays.asList writes through to posNum, so shuffling it reorders the array
        // itself and posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        // Pairs that distractor with the right sound and shuffles again, so random is the right
        // sound half the time: {d, s} either stays as it is, giving d, or becomes {s, d}, giving
        // s.
        Integer[] shuf = {posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];


        // Plays random one second after the image appears. The playback is skipped if the activity
        // is destroyed or the result layout, which holds testAgain, has already replaced the quiz,
        // as happens when the last question is answered within that second.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null){

                    // Frees the previous player so only one MediaPlayer is held at a time.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();

            }
        }, 1000);
        // qid now counts the questions shown so far; the answer handlers compare it with qNum to
        // decide whether another question follows.
        qid++;
        answered = false;
    }

    /**
     * Swaps in the result layout, so the quiz views found in onCreate are no longer on screen. It
     * then re-applies the font, shows the score band and stores the percentage.
     */
    private void result() {


        setContentView(R.layout.activity_result);



        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        //create a font object and assign to a custom font located in assets folder
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        //call the method and pass in viewGroup, and the typeface object
        Parameters.setAppFont(mContaner, bariol);



        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 17 of 22 gives 1700 / 22 = 77. qNum is a non-zero constant,
        // so the division cannot fail.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is saved before either button can finish
        // this activity.
        editor.commit();



        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a fresh instance, so the counters and the shuffle start over, and closes
                // this one.
                Intent intent = new Intent(GrainsListening.this, GrainsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves for ActivityFoodListening and closes this screen, with the same
                // transition as the again button.
                Intent intent = new Intent(GrainsListening.this, ActivityFoodListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands: 0–5, 6–11, 12–15, 16–18, and 19 or more, where qNum caps the
     * score at 22. The ranges do not overlap and cover every score from 0 up, so exactly one
     * branch runs. Each branch sets the same score line and an 11-frame drawable at 70 ms per
     * frame, about 0.77 s per loop.
     */
    private void animation(){
        if (0 <= score && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG" );
            //load and show animation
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
            // false makes the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, 9 correct with 13 wrong lands here and shows "9 CORRECT  13 WRONG".
        if (5 < score && score <= 11) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG" );

            //load and show animation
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
        if (11 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG" );

            //load and show animation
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
        if ( 15 < score && score <= 18) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG" );

            //load and show animation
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
        // Reached from 19 correct upward, up to the maximum of 22.
        if (18 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG" );

            //load and show animation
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
        // The quiz layout must be set before the root view and the views below can be found.
        setContentView(R.layout.l_food);

        // Applies the asset font to the whole view tree under the root view through
        // Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        //create a font object and assign to a custom font located in assets folder
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        //call the method and pass in viewGroup, and the typeface object
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview;

        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        //get shared preference
        SharedPreferences mSharePre = getSharedPreferences("request", 0);
        // If the int "pref" in preferences "request" is 77, the banner is removed from the layout.
        // Any other value, including the default 0 when nothing was stored, loads an ad.
        int RValue = mSharePre.getInt("pref", 0);
        if (RValue == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }




        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        card = (CardView)findViewById(R.id.card_view);

        // setData must run before setQuestionView, which reads image[qid]; this shows the first
        // question at qid 0 and leaves qid at 1.
        setData();
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Ignores repeat taps until setQuestionView clears the flag.
                if (answered) {
                    return;
                }
                answered = true;
                // For button1, the answer is right when the played sound is the image's own.
                if (random == sound) {

                    score++;
                    correct.setText(": " + score);
                    // Stops any word still playing so the feedback sound replaces it.
                    if (player != null){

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
                    if (player != null){

                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                }
                // qid already includes the question just answered: after the 22nd, qid is 22 and
                // result runs. Before that, the card slides out, and 200 ms later the next
                // question loads and slides in.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    // The next question loads 200 ms after the exit slide starts; the entry slide
                    // then plays on the new image.
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            setQuestionView();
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


                if (answered) {
                    return;
                }
                answered = true;
                // button2 is the opposite answer: it is right only when the played sound belongs
                // to another topic.
                if (random == sound) {

                    fals++;

                    wrong.setText(": " + fals);

                    if (player != null){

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
                    if (player != null){

                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            setQuestionView();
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
        // Tapping the card replays random, the sound that was played, which may not be the image's
        // own sound.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null){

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
     * Replaces the default back action with a confirm dialog; super is not called, so the activity
     * closes only through the yes button.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        //pulse the question mark
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView textMsg = (TextView) ExitDialogView.findViewById(R.id.doyou);
        textMsg.setTypeface(bariol);

        Button y = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        y.setTypeface(bariol);
        Button n = (Button) ExitDialogView.findViewById(R.id.btn_no);
        n.setTypeface(bariol);

        // Yes closes the activity with the same transition as the result screen's buttons, then
        // dismisses the dialog.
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

        exitDialog.show();

        // Gives the dialog window a transparent background, the full width of the screen and only
        // the height of its content.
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
