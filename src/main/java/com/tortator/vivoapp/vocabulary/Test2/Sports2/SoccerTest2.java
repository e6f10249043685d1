/*
 * Runs a timed picture quiz over the soccer topics from BuildSoccer: each round shows one topic
 * name and four images, and the player taps the matching picture. setData fixes a shuffled
 * question order once, and setQuestionView reads the shared qid cursor to fill the four cards and
 * then advances it. getAnswer scores each tap, plays a sound and either animates to the next round
 * or, after qNum answers, calls result. result swaps in the result layout, shows a mood animation
 * chosen by score band and saves the percentage to SharedPreferences. Pressing back opens a
 * confirm dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test2.Sports2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildSoccer;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SoccerTest2 extends Activity {


    /**
     * Name of the topic whose image is the correct pick for the round on screen; setQuestionView
     * sets it and the info text shows it.
     */
    public String answer;
    public List<Integer> imageList;
    /**
     * Question order: every topic image id, shuffled once per launch. qid indexes into it, so it
     * must hold at least qNum entries.
     */
    public int[] image;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult, falseround, correctround;
    Button again, toTopics;
    CardView button1, button2, button3, button4, qCard;
    TextView info, correct, wrong;
    ImageView image1, image2, image3, image4, txtQuestion;
    /**
     * now is the correct image id for the current round; but1 to but4 are the ids placed on the
     * four cards, in shuffled order, so a tap matches when its id equals now.
     */
    int now, but1, but2, but3, but4;
    /**
     * Reallocated each round, but only its length is read, as the loop bound over the topics.
     */
    int[] pizzaImages;
    /**
     * qid counts questions already shown, not answered, because setQuestionView increments it.
     * qNum is the number of rounds played before the result screen.
     */
    int score = 0, qid = 0, fals = 0, qNum = 23;
    /**
     * Preference file and key under which result stores the percentage score; each finished run
     * overwrites the earlier value.
     */
    String mainkey = "sport5";
    String key = "socc_score";
    /**
     * Holds at most one sound at a time; getAnswer releases the old player before creating the
     * next.
     */
    MediaPlayer player;

    /**
     * Builds the question order. It copies each topic's image id into a list, shuffles it, then
     * unboxes it into the image array that setQuestionView walks by qid.
     */
    private void setData() {

        imageList = new ArrayList<>();
        for (int i = 0; i < BuildSoccer.topics.length; i++) {
            imageList.add(BuildSoccer.topics[i].getImageResourceId());
        }

        // Shuffling here, once, means no image is asked twice in a run, as long as the topic ids
        // are distinct.
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    @SuppressWarnings("unchecked")
    private void setQuestionView() {
        // Reads image[qid] before qid++ at the end, so this is the round being shown; qid must be
        // below image.length or this throws.
        now = image[qid];

        pizzaImages = new int[BuildSoccer.topics.length];

        List<Integer> imageId = new ArrayList<>();
        // Splits the topics into the one whose image matches the current round, which supplies the
        // name, and all the others, which become the distractor pool.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildSoccer.topics[i].getImageResourceId();
            // Compares resource ids, so two topics that share an image would both leave the pool,
            // and answer would take the later topic's name.
            if (image[qid] == imageD) {
                answer = BuildSoccer.topics[i].getName();
            } else {
                imageId.add(BuildSoccer.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList wraps the array without copying, so shuffling asList reorders numbers
        // itself; posNum is that same shuffled array, and its first three entries are random
        // distractors.
        Integer[] numbers = imageId.toArray(new Integer[imageId.size()]);
        List asList = Arrays.asList(numbers);
        Collections.shuffle(asList);
        Integer[] posNum = (Integer[]) numbers;
        // Needs at least three distractors, so four or more topics in all, or posNum[2] throws
        // ArrayIndexOutOfBoundsException. For example, with topics A to E and C correct, the pool
        // might shuffle to E, A, D, giving C, E, A, D before the next shuffle.
        Integer[] numbers2 = new Integer[]{image[qid], posNum[0], posNum[1], posNum[2]};
        List asList2 = Arrays.asList(numbers2);
        // Shuffles numbers2 in place through its list view, so the correct image lands on a random
        // card.
        Collections.shuffle(asList2);

        but1 = (int)numbers2[0];
        but2 = (int)numbers2[1];
        but3 = (int)numbers2[2];
        but4 = (int)numbers2[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advancing here makes qid equal to the number of rounds shown so far, which getAnswer
        // compares with qNum.
        qid++;
    }

    /**
     * Ends the quiz. It replaces the layout, binds the result views, shows the score-band
     * animation and stores the percentage before wiring the two buttons.
     */
    private void result() {

        // After this call the quiz views are detached from the screen, though the fields still
        // point to them.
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

        animation();

        // Integer division truncates: 17 correct out of 23 gives 1700 / 23 = 73, not 74. Because
        // qNum is fixed, unanswered rounds never change the divisor.
        int percent = (score * 100 / qNum);
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously on the calling thread, so the value is on disk before either
        // button can start another activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a fresh instance of this activity and finishes this one, so score, qid
                // and the shuffled order all start over.
                Intent intent = new Intent(SoccerTest2.this, SoccerTest2.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SoccerTest2.this, ActivitySportsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Chooses one of five disjoint bands by score: 0 to 5, 6 to 10, 11 to 15, 16 to 18, and 19 and
     * up. Exactly one block runs for any non-negative score, and each block sets the texts and an
     * 11-frame animation.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {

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

            // Non one-shot, so the 11 frames at 70 ms each repeat every 770 ms until the view goes
            // away.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (score > 5 && score <= 10) {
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
        if (score > 10 && score <= 15) {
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
        if (score > 15 && score <= 18) {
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
        if (score > 18) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the quiz screen, fonts, ad and card views, loads the first round and attaches
        // one tap handler per card.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_test_sport);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Reads an int flag from the request preferences, with 0 when it is absent; only a stored
        // value of exactly 77 hides the ad view, and any other value loads an ad.
        SharedPreferences Adsid = getSharedPreferences("request", 0);
        int AdsReq = Adsid.getInt("pref", 0);

        if (AdsReq == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            // Start loading the ad in the background.
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);


        // setData must run first, since setQuestionView reads image[qid] and would find a null
        // array otherwise.
        setData();
        setQuestionView();

        // Each handler reads butN when it is tapped, not when it is attached, so it always sees
        // the ids of the round on screen.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });
    }

    /**
     * Scores one tap by comparing the tapped card's image id with now, gives sound and scale
     * feedback, then either shows the result screen or schedules the next round.
     */
    public void getAnswer(Integer AnswerString) {
        // The Integer parameter is unboxed for the comparison with the int field, so a null
        // argument would throw NullPointerException.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            // Resets and releases the previous player before making a new one, so quick taps do
            // not leave several MediaPlayer instances holding native resources.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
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
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // Since qid already counts the round just answered, equality means the 23rd answer has
        // been scored. The next check then fails, so no transition runs over the result layout.
        if (qid == qNum) {
            result();
        }
        // Runs only while rounds remain; question_view is looked up here because the quiz layout
        // is still the content view.
        if (qid < qNum) {

            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The next question is loaded 200 ms later, between the outgoing flash_next_1
            // animation and the incoming flash_next_2 animation. This lets the new images appear
            // while the view is mid-transition. The cards are disabled during that delay, so no
            // second tap is scored.
            button1.setEnabled(false);
            // Disabling all four cards keeps taps during the delay from calling getAnswer again
            // for the same round.
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // A Handler built with no Looper argument binds to the current thread, here the main
            // thread, so the Runnable may touch views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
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


        // Finishing before dismiss is what leaves the quiz; dismissing afterwards closes the
        // dialog window with the activity.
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
        // Window settings are applied after show. The transparent background lets only the
        // inflated layout's own drawing show, and the layout spans the full width with height
        // fitted to its content.
        Window wind = exitDialog.getWindow();
        wind.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        wind.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
