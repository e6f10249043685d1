/*
 * Runs a picture quiz of qNum rounds. Each round shows one topic's name from BuildWeather in info
 * and four images: the matching one plus three picked at random from the other topics. setData
 * shuffles all topic image IDs into image once. setQuestionView then reads image[qid], fills the
 * four cards and advances qid. getAnswer compares the tapped card's image ID with now, updates
 * score or fals, and either schedules the next round or calls result(). result() swaps in the
 * result layout, stores a percentage in SharedPreferences and shows a grade picked by score.
 */
package com.tortator.vivoapp.vocabulary.Test2.Environment2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildWeather;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WeatherTest2 extends Activity {

    /**
     * The four tappable answer cards; each one's click handler passes the image ID currently held
     * in the matching but1..but4 field to getAnswer.
     */
    CardView button1, button2, button3, button4;
    TextView correct, scoreResultwrong;
    TextView wrong, info, scoreResult, textResult;
    /**
     * Count of correct taps so far; it only grows, so it is never negative, and result() and
     * animation() read it once all rounds are done.
     */
    int score = 0;
    /**
     * qid is the index in image of the next question to show and is advanced by setQuestionView;
     * fals counts wrong taps.
     */
    int qid = 0, fals = 0;
    /**
     * but1..but4 hold the image resource IDs shown on the four cards this round; now holds the
     * correct one, so an answer is right exactly when the tapped card's ID equals now.
     */
    int but1, but2, but3, but4, now;
    /**
     * Number of rounds per quiz; it is both the loop bound in getAnswer and the divisor for the
     * stored percentage.
     */
    int qNum = 22;
    /**
     * Shuffled copy of every topic's image resource ID, built by setData; questions are taken from
     * it in order by qid.
     */
    public int[] image;
    Button again, toTopics;
    public List<Integer> imageList;
    ImageView txtQuestion, image1, image2, image3, image4,  imageResult, correctround, falseround;
    CardView qCard;
    public String answer;
    /**
     * Sized to the topic count in setQuestionView; only its length is read there, as the loop
     * bound.
     */
    int[] pizzaImages;
    /**
     * Holds at most one sound at a time; getAnswer releases the previous player before creating
     * the next.
     */
    MediaPlayer player;
    /**
     * SharedPreferences file name and key under which result() saves the percentage.
     */
    String mainkey = "environment5", key = "weather_score";

    /**
     * Builds the question order once per activity instance: every topic's image ID is collected,
     * shuffled, then copied into the int array image. Must run before the first setQuestionView,
     * which indexes image.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildWeather.topics.length; i++) {
            imageList.add(BuildWeather.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Fills one round from image[qid] and then increments qid, so each call moves to the next
     * question. It needs at least four topics, since three wrong choices are read from posNum.
     * Because getAnswer calls it for qid 0 through qNum-1, image must also hold at least qNum
     * entries.
     */
    private void setQuestionView() {
        // Keeps the correct image ID for getAnswer, which compares it with the tapped card's ID.
        now = image[qid];

        pizzaImages = new int[BuildWeather.topics.length];
        List<Integer> imageId = new ArrayList<>();

        // One pass over all topics: the topic whose image matches the question supplies the name
        // shown in info, and every other topic's image becomes a candidate wrong answer.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildWeather.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                answer = BuildWeather.topics[i].getName();
            } else {
                imageId.add(BuildWeather.topics[i].getImageResourceId());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so shuffling the list reorders posNum in place; its
        // first three entries are then three random wrong answers.
        Collections.shuffle(Arrays.asList(posNum));

        // Combines the correct image with the three wrong ones and shuffles again in place, so the
        // correct answer can land on any of the four cards.
        Integer[] buttonInt = new Integer[]{image[qid], posNum[0], posNum[1], posNum[2]};

        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advancing here, after the round is shown, is what getAnswer relies on: after the last
        // round is shown qid equals qNum, so the next answer goes to result().
        qid++;

    }

    /**
     * Replaces the quiz screen with the result layout. It shows the grade text and animation,
     * saves the score as a percentage, and wires the two buttons to either restart this quiz or go
     * back to the topic list.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // The view tree was replaced by setContentView, so the font has to be applied again to the
        // new root.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation() writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after they are looked up above.
        animation();
        // Integer division truncates. For example 17 correct out of 22 gives 1700 / 22 = 77, and
        // all 22 correct gives 100.
        int percent = (score * 100) / qNum;

        final SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value under the same key, so only the latest attempt's percentage
        // is kept.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a new instance of this activity and finishes the current one, so the
                // retry begins with fresh counters and a new shuffle.
                Intent intent = new Intent(WeatherTest2.this, WeatherTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves the quiz for the topic list; finish() removes this screen from the back
                // stack.
                Intent intent = new Intent(WeatherTest2.this, ActivityEnvironmentTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Picks one of five grade bands from score and shows its text plus a looping frame animation.
     * The ranges are 0–5, 6–10, 11–13, 14–17 and 18 or more. They do not overlap, and score is
     * never negative, so exactly one block runs. For example, a score of 12 falls in the 10 <
     * score <= 13 band.
     */
    private void animation(){
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


            // Eleven frames at 70 ms each give a cycle of 770 ms, repeated because one-shot is
            // off.
            AnimationDrawable frameAnimation0 = new AnimationDrawable();
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.crying0010), 70);

            frameAnimation0.setOneShot(false);

            // The drawable is set as the view's background, so it is the background that gets cast
            // back and started below.
            imageResult.setBackgroundDrawable(frameAnimation0);

            // Get the background back as an AnimationDrawable.
            AnimationDrawable frameAnimation = (AnimationDrawable) imageResult.getBackground();

            // Start the looped animation.
            frameAnimation.start();
        }

        // Second band: more than 5 and at most 10 correct.
        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            AnimationDrawable frameAnimation0 = new AnimationDrawable();
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.sad0010), 70);


            frameAnimation0.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation0);

            // Get the background back as an AnimationDrawable.
            AnimationDrawable frameAnimation = (AnimationDrawable) imageResult.getBackground();

            // Start the looped animation.
            frameAnimation.start();
        }
        // Third band: 11 to 13 correct.
        if (10 < score && score <= 13) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            AnimationDrawable frameAnimation0 = new AnimationDrawable();
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.smile0010), 70);


            frameAnimation0.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation0);

            // Get the background back as an AnimationDrawable.
            AnimationDrawable frameAnimation = (AnimationDrawable) imageResult.getBackground();

            // Start the looped animation.
            frameAnimation.start();


        }

        // Fourth band: 14 to 17 correct.
        if (13 < score && score <= 17) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


            AnimationDrawable frameAnimation0 = new AnimationDrawable();
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);


            frameAnimation0.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation0);

            // Get the background back as an AnimationDrawable.
            AnimationDrawable frameAnimation = (AnimationDrawable) imageResult.getBackground();

            // Start the looped animation.
            frameAnimation.start();


        }

        // Top band: 18 or more correct, which out of 22 rounds means at most 4 wrong.
        if (17 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");


            AnimationDrawable frameAnimation0 = new AnimationDrawable();
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation0.addFrame(getResources().getDrawable(R.drawable.happy0010), 70);


            frameAnimation0.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation0);

            // Get the background back as an AnimationDrawable.
            AnimationDrawable frameAnimation = (AnimationDrawable) imageResult.getBackground();

            // Start the looped animation.
            frameAnimation.start();

        }

    }


    /**
     * Sets up the quiz screen: font, banner ad, view lookups, the shuffled question order and the
     * first round. Then each card is bound to getAnswer with that card's current image ID.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_enviroment);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Reads an int from the "request" preferences, using 0 when it is missing. When the value
        // equals 77 the banner is hidden and no ad is requested; any other value, including the
        // default, loads an ad.
        SharedPreferences spPurchase = getSharedPreferences("request", MODE_PRIVATE);
        int intValue = spPurchase.getInt("pref", 0);

        if (intValue == 77) {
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

        // Order matters: setData fills image, which setQuestionView reads at index qid.
        setData();
        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads but1 at click time, not at setup, so it always uses the image
                // placed on this card by the latest setQuestionView.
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
     * Scores one tap and moves the quiz on. The tapped card's image ID is unboxed and compared by
     * value with now. A match adds to score, plays the right-answer sound and pulses correctround;
     * otherwise fals, the wrong sound and falseround are used. Then either the result screen is
     * shown or the next round is loaded after a short fade.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // Releases the previous sound first, so rapid taps never leave several MediaPlayer
            // instances holding resources.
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

        // qid already counts the rounds shown, so this is true right after the final round is
        // answered, that is, after 22 answers in total.
        if (qid == qNum) {
            result();
        }
        // After result() runs, qid equals qNum, so this block is skipped; at most one of the two
        // branches runs per tap.
        if (qid < qNum) {

            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Disabling the cards during the 200 ms transition stops a second tap from being
            // scored against the round that is fading out.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms the next round is filled in, the cards are enabled again, and the
            // question view plays the incoming animation, so the content changes between the
            // outgoing and incoming effects.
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

    /**
     * Replaces the default back action with a confirmation dialog. super is not called, so back
     * alone never closes the quiz. "Yes" finishes the activity with the slide transition, and "No"
     * only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(WeatherTest2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(WeatherTest2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the icon from 1 to 1.2 around its centre over 500 ms, then reverses without end,
        // making it pulse while the dialog is open.
        Animation scale1 = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale1.setDuration(500);
        scale1.setRepeatMode(Animation.REVERSE);
        scale1.setRepeatCount(Animation.INFINITE);
        scale1.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale1);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        ((TextView) ExitDialogView.findViewById(R.id.doyou)).setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // The listener is set on the same view that was looked up as yes above; finish() is called
        // before dismiss() so the activity is already closing when the dialog goes away.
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
        // The window is adjusted after show(): its background is made transparent and it is
        // stretched to full width with height wrapping the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
