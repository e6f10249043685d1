/*
 * Runs a two-button listening quiz over the beverage topics. Each round shows one topic's picture
 * and, after a one-second delay, plays either that topic's own sound or another topic's sound, and
 * the player answers whether they match. onCreate calls setData once to shuffle the pictures.
 * setQuestionView then builds each round from the next shuffled picture and advances qid, and the
 * button listeners score the answer, slide the card out and back in, and call setQuestionView
 * again until qNum rounds are done. result then swaps in the result layout, picks a message and
 * looping animation through animation, and stores the percentage in shared preferences.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildBeverages;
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
 * The quiz state lives only in this activity's fields and nothing here reads savedInstanceState,
 * so a recreated activity starts a freshly shuffled quiz with zeroed counters.
 */
public class BeveragesListening extends Activity {

    /**
     * One MediaPlayer serves the delayed question sound, the answer feedback and card replays;
     * each path releases the previous player before creating the next, so at most one plays at a
     * time.
     */
    MediaPlayer player;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    TextView textL;
    public List<Integer> imageList;
    public int[] image;
    Button button1;
    Button button2;

    /**
     * Correct answers so far; it also selects the result band in animation and feeds the stored
     * percentage.
     */
    int score = 0;
    /**
     * Index of the next picture in image; setQuestionView reads image[qid] and then increments it,
     * so while the player is answering it is one past the shown round.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown live during the quiz and again on the result screen.
     */
    int fals=0;
    /**
     * Rounds per quiz; image needs at least this many entries, since setQuestionView reads
     * image[qid] for qid 0 through qNum-1.
     */
    int qNum = 19;


    TextView correct;
    TextView wrong;

    public String answer;
    String info ;
    CardView card;
    TextView textResult, scoreResult,scoreResultwrong;
    ImageView imageResult;
    /**
     * Sound of the topic whose picture is shown, i.e. the matching sound for this round.
     */
    int sound;
    /**
     * Sound actually played this round, either sound or one other topic's sound; both buttons
     * compare it with sound, and tapping the card replays it.
     */
    int random;
    /**
     * Set by the first tap of a round and cleared only in setQuestionView, so taps during the 200
     * ms card transition are ignored and cannot score twice or skip a round.
     */
    boolean answering = false;


    Button again;
    Button toTopics;

    /**
     * Preference file and key under which result stores the final percentage.
     */
    String mainkey = "FruitsListen";
    String key = "bev_score";

    /**
     * Collects each topic's picture resource id and shuffles them, so every quiz shows the
     * pictures in a new random order, one slot per topic.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for (i=0; i<BuildBeverages.topics.length; i++){
            imageList.add(BuildBeverages.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for(i=0 ; i<image.length ; i++)
        {
            image[i]=imageList.get(i);
        }
    }

    /**
     * Callers must keep qid below image.length; the method shows the picture, chooses random,
     * schedules its playback, then advances qid and reopens the buttons.
     */
    private void setQuestionView()
    {
        // Find the current item's sound; the other sounds are candidates for the wrong choice
        int[] pizzaImages = new int[
                BuildBeverages.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBeverages.topics[i]
                    .getImageResourceId();
            // Topics are matched by picture id, so the shown picture decides which topic's sound
            // counts as matching.
            if (image[qid] == imageD) {
                sound = BuildBeverages.topics[i].getSound();
                info = BuildBeverages.topics[i].getName();
            }
            else {
                imageId.add(BuildBeverages.topics[i].getSound());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList wraps the array without copying, so shuffling the list reorders posNum
        // itself and posNum[0] becomes a random non-matching sound; this needs at least two
        // topics, or posNum is empty.
        Collections.shuffle(Arrays.asList(posNum));

        // Pairs one non-matching sound with the matching one; after the shuffle shuf[0] is either.
        // Example: with wrong W and right S, shuffling {W, S} gives {S, W} or {W, S}, so random
        // becomes S or W, about half the time each.
        Integer[] shuf = {posNum[0], sound};

        Collections.shuffle(Arrays.asList(shuf));

        // The picture appears at once, while the sound waits one second.
        txtQuestion.setImageResource(image[qid]);


        random = shuf[0];
        // Created on the UI thread, so the delayed playback also runs there and can touch the
        // player field without extra locking.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if(player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // Advancing here rather than in the click handlers means qid counts rounds already shown,
        // which is what the handlers compare with qNum.
        qid++;
        answering = false;

    }

    /**
     * Replaces the quiz layout inside the same activity, so card and both buttons leave the
     * screen; the testAgain view found from here on is what the delayed playback checks before
     * starting a sound.
     */
    private void result()  {
        setContentView(R.layout.activity_result);


        // The font is applied again because setContentView created new views that do not carry it.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 14 correct out of 19 gives 1400/19 = 73, and all 19 gives
        // 100.
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is stored before either button can leave
        // the screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // A new instance plus finish gives a fresh shuffle and zeroed counters without
                // resetting any field here.
                Intent intent=new Intent(BeveragesListening.this, BeveragesListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Goes back to the food listening topic list and also ends this quiz.
                Intent intent=new Intent(BeveragesListening.this, ActivityFoodListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

    }

    /**
     * Picks the result message and an eleven-frame looping animation by score. The bands 0–5, 6–9,
     * 10–12, 13–15 and 16 or more never overlap and cover every non-negative score, so exactly one
     * branch runs; for example 11 correct satisfies 9 < score <= 12 and shows the smile frames.
     */
    private void animation()
    {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + fals+" WRONG");

            // Eleven frames at 70 ms each make a 770 ms cycle.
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
            // Not one-shot, so the frames keep looping while the result screen is open.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + fals+" WRONG");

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
        if (9 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + fals + " WRONG");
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
        if (12 < score && score <= 15) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + fals+" WRONG");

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
        if (15 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + fals+" WRONG");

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
        // This layout has to contain every view looked up below; result later swaps it out for the
        // result layout.
        setContentView(R.layout.l_food);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = (new AdRequest.Builder()).build();
        SharedPreferences sharedPreferences = getSharedPreferences("request", Activity.MODE_PRIVATE);

        // Only a stored value of exactly 77 hides the banner; a missing entry reads as 0, so the
        // ad is loaded.
        if (sharedPreferences.getInt("pref",0) == 77)
        {
            mAdview.setVisibility(View.GONE);
        }
        else
        {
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

        // setData has to run before setQuestionView, which indexes into image.
        setData();

        // Prepares the first round; every later round comes from the button handlers.
        setQuestionView();


        // This button counts as correct when the played sound is the picture's own sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until setQuestionView has prepared the next round.
                if (answering) return;
                answering = true;
                if(random == sound)
                {
                    score++;
                    correct.setText(": " + score);
                    if(player != null)
                    {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }else
                {
                    fals++;
                    wrong.setText(": " + fals);
                    if(player != null)
                    {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);


                }

                // Because qid already counts the shown round, after the nineteenth round qid
                // equals qNum and the quiz ends; before that the card slides out and the next
                // round is loaded.
                if (qid < qNum)
                {

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    // The 200 ms delay gives the outgoing slide time to play before the picture
                    // changes and the card slides back in.
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            setQuestionView();
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);
                }
                else
                {
                    // answering stays true here, so no further taps are scored once the last round
                    // has been answered.
                    result();
                }
            }
        });


        // Mirror of the first button: this one counts as correct when the played sound belongs to
        // a different topic.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answering) return;
                answering = true;
                // Equal values mean the sound matched the picture, which is the wrong answer for
                // this button.
                if(random == sound)
                {
                    fals++;
                    wrong.setText(": " + fals);
                    if(player != null)
                    {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);


                }else
                {
                    score++;
                    correct.setText(": " + score);
                    if(player != null)
                    {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }

                // Uses the same round counting as the first button's handler.
                if (qid < qNum)
                {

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
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);
                }
                else
                {
                    result();
                }

            }
        });


        // Tapping the card replays this round's chosen sound, the same one both buttons are judged
        // against, so a replay never changes the right answer.
        card.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(player != null)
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
     * Back asks first in a dialog, and super.onBackPressed is never called, so the quiz stays open
     * unless the player confirms.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Grows the question mark from 100% to 120% around its centre over 500 ms, then reverses,
        // repeating without end to give a pulse.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation only schedules the animation; it starts when the view is first drawn, once
        // the dialog is shown.
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView)ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity leads to onDestroy, which releases any player still held.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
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

        // The window is adjusted after show: a transparent background leaves only the layout's own
        // drawing, and the width fills the screen while the height wraps the content.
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
