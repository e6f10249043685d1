/*
 * Runs an 18-round picture quiz. Each round shows the name of one topic from BuildTime.topics and
 * four image cards: the matching image and three random others. The player taps the card that fits
 * the name. setData shuffles the topic images once into the round order. setQuestionView then
 * draws each round from that order and advances qid. getAnswer scores a tap, plays feedback, and
 * either schedules the next round or, after the last one, calls result. result swaps in the result
 * layout, picks a face animation by score band and saves the percentage. Back opens a confirm
 * dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test2.Reference2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildTime;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TimeTest2 extends Activity {

    /**
     * Count of correct taps. It is only ever incremented, so it stays at zero or above, which the
     * score bands in animation rely on.
     */
    int score = 0;
    /**
     * Index into image of the next round to draw. setQuestionView reads image[qid] and then
     * increments it, so while a round is on screen qid is one past that round.
     */
    int qid = 0;
    /**
     * Name of the topic whose image is the right choice for the current round, shown as the prompt
     * in info.
     */
    public String answer;
    /**
     * Every topic image id in shuffled order; entry i is the right image for round i.
     */
    public int[] image;
    public List<Integer> imageList;
    MediaPlayer player;
    ImageView txtQuestion, image1, image2, image3, image4, correctround, falseround;
    CardView button1, button2, button3, button4, qCard;
    TextView correct, wrong;
    /**
     * Count of wrong taps, shown in the running counter and on the result screen.
     */
    int fals = 0;
    /**
     * Image resource id currently shown on each of the four cards. They are reassigned every
     * round.
     */
    int but1, but2, but3, but4;
    /**
     * Number of rounds. getAnswer calls result once qid reaches it, so BuildTime.topics must hold
     * at least this many entries or image[qid] runs past the end.
     */
    int qNum = 18;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;
    TextView info;
    /**
     * Image id of the round on screen. getAnswer compares the tapped card's id against it.
     */
    int now;
    /**
     * Only its length is read, as the loop bound in setQuestionView.
     */
    int[] pizzaImages;

    /**
     * SharedPreferences file name and key under which result stores the percentage score.
     */
    String mainkey = "refer5";
    String key = "time_score";

    /**
     * Copies each topic's image id into image in random order. It must run once before the first
     * setQuestionView, which indexes image by qid. If the ids are distinct, no topic repeats
     * within one quiz.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildTime.topics.length; i++) {
            imageList.add(BuildTime.topics[i].getImageResourceId());
        }

        // The shuffle gives a new round order on every launch, including the restart from the
        // result screen.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Builds one round from image[qid]. The topic whose image matches it supplies the prompt name,
     * and all other topics form the distractor pool. Three distractors plus the right image are
     * shuffled onto the cards.
     */
    private void setQuestionView() {

        now = image[qid];

        pizzaImages = new int[BuildTime.topics.length];

        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildTime.topics[i].getImageResourceId();


            // Only the matching topic becomes the answer; every other image goes to the pool, so
            // the right image never also appears as a wrong card. If two topics shared an id, the
            // later one's name would win and neither would be a distractor.
            if (image[qid] == imageD) {


                answer = BuildTime.topics[i].getName();


            } else {

                imageId.add(BuildTime.topics[i].getImageResourceId());

            }

        }

        Integer [] posNum = imageId.toArray(new Integer[imageId.size()]);


        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself. Its
        // first three entries are then three random distractors. This needs at least three other
        // topics, otherwise posNum[2] throws.
        Collections.shuffle(Arrays.asList(posNum));

        Integer [] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};

        // A second shuffle puts the right image on a random card. For example, {A, D1, D2, D3} may
        // become {D2, A, D3, D1}, which makes card 2 the correct one.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];


        // The prompt is the topic name, not an image; the player matches this text to one of the
        // four pictures.
        info.setText(answer);

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);


        // Advancing after drawing lets getAnswer tell how many rounds have been shown. After round
        // 18 is drawn, qid is 18.
        qid++;


    }

    /**
     * Ends the quiz by swapping to the result layout. It shows the verdict and animation, saves
     * the percentage, and wires the two buttons that leave the result screen. The quiz views found
     * in onCreate are no longer on screen after this.
     */
    private void result() {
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

        // Integer division truncates. For example, 13 correct out of 18 gives 1300 / 18 = 72, and
        // a perfect run gives 100.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and replaces any earlier value under this key, so only the
        // latest attempt is kept.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes the current one. setData
                // reshuffles, and score and fals start again at zero.
                Intent intent = new Intent(TimeTest2.this, TimeTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves for ActivityReferenceTest2 and finishes this activity, so back from there
                // doesn't return to the result screen.
                Intent intent = new Intent(TimeTest2.this, ActivityReferenceTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five bands by score: 0–5, 6–9, 10–12, 13–15, and 16 or more. The ranges don't
     * overlap, so exactly one branch runs for any non-negative score. Each branch sets the verdict
     * text and the correct/wrong counts, then builds an 11-frame face animation.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Builds a line such as "7 CORRECT  11 WRONG"; the two string pieces leave a double
            // space before the wrong count.
            scoreResultwrong.setText(String.valueOf(score + " CORRECT " + " " + fals + " WRONG"));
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
            // Each frame lasts 70 ms, so one cycle of 11 frames takes about 770 ms.
            // setOneShot(false) makes it loop for as long as the screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // For example, a score of 7 lands here and gets the sad-face frames.
        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score + " CORRECT " + " " + fals + " WRONG"));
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
            scoreResultwrong.setText(String.valueOf(score + " CORRECT " + " " + fals + " WRONG"));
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
            scoreResultwrong.setText(String.valueOf(score + " CORRECT " + " " + fals + " WRONG"));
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

        // With qNum at 18, this band covers scores of 16, 17 and 18.
        if (15 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(String.valueOf(score + " CORRECT " + " " + fals + " WRONG"));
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
        // Sets the quiz layout and applies the bundled font to every view under the root before
        // any view is looked up.
        setContentView(R.layout.image_test_reference);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sharedPreferences = getSharedPreferences("request", MODE_PRIVATE);
        // The banner is hidden only when the stored value is 77. With nothing stored, the default
        // 0 makes the ad load.
        int ab = sharedPreferences.getInt("pref", 0);

        if (ab == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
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


        // The order matters: setData fills image, and setQuestionView reads it to draw the first
        // round before any card can be tapped.
        setData();
        setQuestionView();

        // Each listener reads but1–but4 at tap time, so it always passes the image id its card
        // shows in the current round.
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
     * Scores one tap by comparing the tapped card's image id with now. It updates the right or
     * wrong counter, plays a sound and pulses a badge. It then either shows the result screen or
     * animates into the next round.
     */
    public void getAnswer(Integer AnswerString) {


        // now is an int, so AnswerString is unboxed and compared by value. The listeners always
        // pass assigned int fields, so the value is never null here.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            // The previous player is reset and released before a new one is created, so at most
            // one MediaPlayer is held even with fast taps.
            if (player != null) {

                player.reset();
                player.release();
                player = null;
            }
            // MediaPlayer.create prepares the clip synchronously, so start can be called right
            // away.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);


        } else {
            // A wrong tap still ends the round; the player gets no second try on the same round.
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

        // qid counts rounds already drawn, so qid equal to qNum means the round just answered was
        // the last. result then replaces the layout, and the next check fails, so no further round
        // is drawn.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            // The view is looked up before the delay and captured as final so the delayed runnable
            // can animate it back in.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // The cards stay disabled during the 200 ms delay. Otherwise a tap in that window
            // would still be compared with the old now, score the same round twice and queue a
            // second setQuestionView, which would skip a round.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms, while flash_next_1 plays, the runnable draws the next round,
            // re-enables the cards and plays flash_next_2 on the same view.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200L);
        }

    }

    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between normal and 1.2× size around its centre, 500 ms each
        // way, reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        // The dialog has its own view tree, so the font applied in onCreate doesn't reach it; each
        // text view gets it here.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView popupt = (TextView) ExitDialogView.findViewById(R.id.doyou);
        popupt.setTypeface(bariol);
        Button dobtn1 = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        dobtn1.setTypeface(bariol);
        Button dobtn2 = (Button) ExitDialogView.findViewById(R.id.btn_no);
        dobtn2.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Yes finishes the quiz without going through result, so nothing is saved for an
                // unfinished attempt.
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
        Window window = exitDialog.getWindow();
        // The background and size are set after show, on the dialog's window. The transparent
        // background leaves only the layout's own drawing visible, with full-screen width and
        // height fitted to the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
