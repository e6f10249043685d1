/*
 * Runs a 28-round listening quiz over the topics held by BuildUtility: each round plays a word's
 * sound and shows six pictures, one of which matches it. onCreate binds the views, setData
 * shuffles every topic image into a question order, and setQuestionView builds each round from the
 * next entry in that order, picking five random wrong pictures and queueing the sound after a
 * delay. Each tap goes to getAnswer, which counts right and wrong answers, plays feedback and then
 * either builds the next round or, after the last one, calls result. result swaps in a score
 * screen, stores the score as a percentage in shared preferences and offers a restart or a return
 * to the topic list. The fields score, fals, qid, now, sound and player are shared by all these
 * steps and by the delayed callbacks they post.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Home3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildUtility;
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
 * One instance plays one run of rounds; the restart button creates a fresh instance instead of
 * resetting counters, which nothing here ever sets back to zero.
 */
public class UtilityRoomList2 extends Activity {
    /**
     * Topic image IDs in shuffled order, filled once by setData and then copied into image.
     */
    public List<Integer> imageList;
    /**
     * Question order: entry qid is the picture whose sound the next round plays; it needs at least
     * qNum entries because setQuestionView reads up to index qNum - 1.
     */
    public int[] image;
    public String answer;

    /**
     * correctround and falseround are the markers getAnswer pulses after a right or wrong tap.
     */
    ImageView image1, image2, image3, image4, image5, image6, falseround, correctround;
    CardView button1, button2, button3, button4, button5, button6;
    Button play, again, toTopics;
    /**
     * sound is the raw resource for the current round's word; but1 to but6 hold the picture IDs
     * shown on the six cards, in card order, and are what each card passes to getAnswer.
     */
    int sound, but1, but2, but3, but4, but5, but6;
    /**
     * Running totals, shown as ": n" after each answer.
     */
    TextView correct, wrong;
    /**
     * The one player shared by word sounds and answer feedback; every start releases the previous
     * player first, and onDestroy releases the last.
     */
    MediaPlayer player;

    /**
     * Correct answers this run; also selects the result band in animation.
     */
    int score = 0;
    /**
     * Index into image of the next round to build; setQuestionView raises it after building, so
     * while a round is on screen it equals the number of rounds shown so far.
     */
    int qid = 0;
    /**
     * Wrong answers this run.
     */
    int fals = 0;
    /**
     * Rounds per run; getAnswer ends the run when qid reaches it, and result divides by it for the
     * percentage.
     */
    int qNum = 28;

    /**
     * Shared preferences file and key under which result stores the percentage.
     */
    String mainkey = "home6";
    String key = "uti_score";

    /**
     * Rebuilt each round but only its length is used, as the bound of the scan over
     * BuildUtility.topics.
     */
    int[] pizzaImages;
    /**
     * Picture ID of the correct answer for the round on screen; getAnswer compares the tapped
     * card's ID with it.
     */
    int now;


    //Results
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;


    /**
     * Builds the question order once per run. Shuffling the list and copying it into image puts
     * each topic image in once, in random order, so no picture is asked twice in a run unless two
     * topics share an image ID.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        //use loop to add all image ID's into the list
        for (int i = 0; i < BuildUtility.topics.length; i++) {
            imageList.add(BuildUtility.topics[i].getImageResourceId());
        }
        //shuffle the imagelist
        Collections.shuffle(imageList);
        //to store them in an array we need to know the current length of ID we have in the list, and size of array must be equal to that
        image = new int[imageList.size()];
        //now add the ID's to the array to use them when setting ID to the imageview
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    //region [setQuestionView]
    private void setQuestionView() {

        // Saved before qid is raised at the end, so getAnswer compares taps against this round's
        // picture rather than the next one.
        now = image[qid];

        pizzaImages = new int[BuildUtility.topics.length];

        // Pool of wrong answers: every topic picture except the current question's.
        List<Integer> imageId = new ArrayList<>();

        // One pass splits the topics: the one whose picture matches the question supplies the
        // sound, every other goes to the pool. With 30 topics the pool holds 29 IDs; it needs at
        // least five, or building buttonInt below throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pizzaImages.length; i++) {
            // ID of the topics image at now i index
            int imageD = BuildUtility.topics[i].getImageResourceId();
            // if the ID is equal to the ID of the current question image, then save its sound ID
            if (image[qid] == imageD) {
                // If several topics shared this picture ID, the last one's sound would be kept and
                // none of them would enter the pool.
                sound = BuildUtility.topics[i].getSound();

            } else {
                // add to the list of incorrect answer IDs
                imageId.add(BuildUtility.topics[i].getImageResourceId());
            }
        }
        // get the array of incorrect answer IDs
        Integer[] posNum = (Integer[]) imageId.toArray(new Integer[imageId.size()]);

        // randomize the incorrect answer IDs to pick 5 random wrong answers
        Collections.shuffle(Arrays.asList(posNum));

        // array of correct and 5 wrong answers IDs
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};

        //shuffle the ID's
        Collections.shuffle(Arrays.asList(buttonInt));
        // Arrays.asList is backed by the array, so the shuffle above reordered buttonInt itself;
        // card k takes entry k - 1, and the correct picture lands on a random card.
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];
        //now set the array ID's to the button imageview

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // The word plays one second after the pictures are set, on the first round and after each
        // answer; when the callback fires, any sound still held in player, such as answer
        // feedback, is stopped and released first.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // The new player replaces the old one in the shared field, so the play button and
                // getAnswer release this one next.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Raised only after the round is built, so qid counts rounds shown; getAnswer relies on
        // this to detect the last round.
        qid++;
    }
    //endregion

    //region [result]
    private void result() {
        // Replaces the whole quiz layout, so the cards, counters and play button found in onCreate
        // are no longer shown, and the result views are looked up again below.
        setContentView(R.layout.activity_result);
        // Applies the font to every view of the new layout, as onCreate does for the quiz layout.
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

        // Integer division truncates: 20 correct of 28 gives 2000 / 28 = 71, not 71.4; all 28
        // correct gives 100.
        int percent = score * 100 / qNum;

        // Each finished run replaces the stored value for this key; commit writes it synchronously
        // before the buttons are wired.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Starts a fresh instance of this activity, which rebuilds the question order with all
        // counters at zero, then finishes this one so Back does not return to the score screen.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(UtilityRoomList2.this, UtilityRoomList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Goes to the topic list; finish removes this screen from the back stack.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(UtilityRoomList2.this, ActivityHomeListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    //endregion

    private void animation() {
        // Picks one of five bands by correct answers out of 28: 0 to 6, 7 to 11, 12 to 16, 17 to
        // 23, and 24 or more. The bands do not overlap and score is never negative, so exactly one
        // branch runs; a score of 12 fails the first two tests and shows the smile frames. Each
        // branch sets the labels and builds an 11-frame loop at 70 ms a frame, about 0.77 s per
        // cycle.
        if (0 <= score && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();

            // Frames are added in resource order, which is the order they play.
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
            // Not one-shot, so the loop repeats for as long as the score screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Second band, 7 to 11 correct, with the sad frames.
        if (6 < score && score <= 11) {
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
        // Third band, 12 to 16 correct, with the smile frames.
        if (11 < score && score <= 16) {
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
        // Fourth band, 17 to 23 correct, with the thumb-up frames.
        if (16 < score && score <= 23) {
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
        // No upper bound, so any score from 24 up to the maximum of 28 lands here.
        if (23 < score) {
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
        super.onCreate(savedInstanceState);
        // Quiz layout; every lookup below depends on it, and result later replaces it.
        setContentView(R.layout.list_test_home);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The ads library is initialised before the banner below is given its request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored value of 77 under pref hides the banner; any other value, including the default
        // 0 when the key is absent, loads an ad.
        SharedPreferences sp_torate = getSharedPreferences("request", MODE_PRIVATE);

        int check_for_rate = sp_torate.getInt("pref", 0);
        if (check_for_rate == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // Views must be bound before setQuestionView runs, since it writes all six card images at
        // once.
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);
        play = (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);


        //call for new imageids when activity is created
        setData();
        //call to pick random images, sounds and answers
        setQuestionView();

        // Replays the current round's word on demand, releasing whichever player was active so
        // taps never stack overlapping sounds.
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        // Each card passes the ID it shows; but1 to but6 are read at tap time, so a card always
        // answers with the picture set by the latest round.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but4);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but5);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getAnswer(but6);
            }
        });


    }

    /**
     * Scores a tap and advances the run. The tapped ID is compared with now; a match raises score,
     * a miss raises fals, and each case updates its counter, plays its own feedback sound through
     * the shared player and pulses its marker. Then qid decides: equal to qNum means the round
     * just answered was the last and result runs; below it, the next round is built after a short
     * transition.
     */
    public void getAnswer(Integer AnswerString) {
        // AnswerString is unboxed for the comparison, so int values are compared, not Integer
        // identity.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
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
        // qid was raised when the current round was built, so with qNum at 28 this holds on the
        // 28th answer, after 28 rounds.
        if (qid == qNum) {
            result();
        }
        // Written as a second test rather than else; result does not change qid, so the two tests
        // stay exclusive.
        if (qid < qNum) {
            // Cards stay disabled until the next round is built, so a second tap in the 200 ms gap
            // cannot score the same round twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // Looked up in the quiz layout, which is still shown because this branch runs only
            // before the last answer.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // After 200 ms the next round's pictures are set, the cards re-enabled and the
            // flash-in animation started on the same view that just flashed out.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    // This also posts the new round's word, which plays one second later.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Back does not leave at once: a confirmation dialog is shown, and only its yes button
     * finishes the activity; no simply closes the dialog and the run goes on.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the icon to 120 % around its centre over 500 ms, then reverses, repeating without
        // end while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The font is loaded from assets again here, not kept from onCreate.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The transition is set right after finish, so leaving from the dialog
                        // uses the same slide as the score screen buttons.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        // Window settings follow show; the dialog's own background is made transparent and its
        // width stretched to the screen while its height follows the content.
        exitDialog.show();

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
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
