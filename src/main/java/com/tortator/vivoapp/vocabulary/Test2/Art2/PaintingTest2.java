/*
 * Runs a twenty-question picture quiz in which each round shows a painting name and four image
 * cards, one of them that painting's image, and counts correct and wrong taps. onCreate binds the
 * views and loads or hides the banner ad. It then calls setData to shuffle the question order and
 * setQuestionView to fill the first round. Each tap goes to getAnswer, which scores it, plays a
 * sound and then either schedules the next setQuestionView or, after the last question, calls
 * result to swap in the result layout, pick a grade animation and save the percentage. The fields
 * qid, now and but1–but4 are written by setQuestionView and read by getAnswer, so a question must
 * be loaded before any card can be tapped.
 */
package com.tortator.vivoapp.vocabulary.Test2.Art2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPainting;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PaintingTest2 extends Activity {

    /**
     * Name of the topic whose image is the correct choice; setQuestionView sets it and shows it in
     * info as the prompt.
     */
    public String answer;
    /**
     * Image resource IDs of all topics in shuffled order; entry qid is the correct image of the
     * question about to be loaded, so a round walks this array from the start.
     */
    public int[] image;
    /**
     * Working list that setData shuffles before copying its contents into image.
     */
    public List<Integer> imageList;
    ImageView image1, image2, image3, image4, txtQuestion, imageResult,
            correctround, falseround;
    TextView textResult, scoreResult, scoreResultwrong, correct, wrong, info;
    MediaPlayer player;
    Button again, toTopics;
    CardView button1, button2, button3, button4, qCard;
    int[] topicImages;
    /**
     * but1–but4 hold the image ID on each card, now the correct ID of the question on screen, and
     * qid the index of the next question to load, which also equals the number of questions shown.
     * Because setQuestionView runs while qid < qNum, image needs at least qNum entries, so
     * BuildPainting.topics must hold at least twenty topics.
     */
    int but1, but2, but3, but4, now, score = 0, qid = 0, fals = 0, qNum = 20;
    /**
     * Preference file and key under which result stores the percentage; each finished round
     * replaces the stored value.
     */
    String mainkey = "art5", key = "paint_score";


    /**
     * Copies every topic's image ID, shuffles the IDs and stores them in image, so each run asks
     * about the topics in a new order and no topic repeats within a round as long as the image IDs
     * are distinct.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildPainting.topics.length; i++) {
            imageList.add(BuildPainting.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Loads question qid. It sets now, finds the topic name for the prompt, draws three wrong
     * images from the other topics, shuffles the four images onto the cards and advances qid. It
     * needs at least four topics, because posNum[2] must exist.
     */
    private void setQuestionView() {

        now = image[qid];

        // topicImages only sets the loop bound here.
        topicImages = new int[BuildPainting.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();

        for (int i = 0; i < topicImages.length; i++){

            int imageD = BuildPainting.topics[i].getImageResourceId();

            // The topic whose image matches supplies the prompt name, and every other topic
            // becomes a possible wrong choice.
            if (image[qid] == imageD) {
                answer = BuildPainting.topics[i].getName();
            } else
                imageId.add(BuildPainting.topics[i].getImageResourceId());
        }

        // Arrays.asList returns a list backed by the array, so shuffling pos reorders posNum
        // itself; posNum[0] to posNum[2] are then three random wrong images.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        List<Integer> pos = Arrays.asList(posNum);
        Collections.shuffle(pos);
        // The same backing rule applies here: shuffling buttons reorders buttonInt, so the correct
        // image lands on a random card. For example, {A, B, C, D} may become {C, A, D, B}, which
        // puts the answer A on the second card.
        Integer buttonInt[] = {image[qid], posNum[0], posNum[1], posNum[2]};
        List<Integer> buttons = Arrays.asList(buttonInt);
        Collections.shuffle(buttons);
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        // Incremented only after the cards are filled; getAnswer compares the new value with qNum,
        // so once the twentieth question is shown qid is 20 and the next tap ends the round.
        qid++;
    }


    /**
     * Replaces the quiz layout with the result screen, shows the grade through animation and saves
     * the percentage.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font has to be applied again because setContentView built a new view tree.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after they are bound above.
        animation();

        // Integer division over qNum: 13 correct gives 1300 / 20 = 65, and 7 correct gives 35.
        int percent = (score * 100) / qNum;

        //Save the user score to Shared Preference
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, and the new percentage replaces any earlier one rather than
        // keeping the best.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Starting a new instance and finishing this one resets score, fals and qid to
                // their starting values for the next round.
                Intent intent = new Intent(PaintingTest2.this, PaintingTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(PaintingTest2.this, ActivityArtTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    // Show the score and animation
    private void animation() {

        // The bands are 0–5, 6–10, 11–14, 15–17 and 18 or more. They don't overlap, and score only
        // ever increments from 0, so exactly one branch runs. For example, a score of 12 passes 10
        // < 12 <= 14 and shows the smile frames. Each branch loops eleven frames at 70 ms each.
        // The single & evaluates both comparisons, but it gives the same result as && here.
        if (score >= 0 & score <= 5) {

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
            // A non-one-shot animation repeats its frames until the screen goes away.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (5 < score & score <= 10) {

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

        if (10 < score & score <= 14) {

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

        if (14 < score & score <= 17) {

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

        // Covers 18 up to qNum, the highest score a round allows.
        if (17 < score) {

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
     * Builds the quiz screen: it applies the font, handles the ad, binds the views and loads the
     * first question. Each card listener then passes that card's current image ID to getAnswer.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_art);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        //Hide the ad when the stored flag is 77, otherwise load it
        SharedPreferences sharedpreferences = getSharedPreferences("request", Context.MODE_PRIVATE);
        // The default of 0 applies when nothing has been stored yet, and it leads to the ad being
        // loaded.
        int value = sharedpreferences.getInt("pref", 0);

        if (value == 77) {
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

        // setData has to run first, because setQuestionView indexes into image.
        setData();
        setQuestionView();

        // The listeners read but1–but4 when tapped, not when registered, so they always match the
        // cards that setQuestionView filled most recently.
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                getAnswer(but4);
            }
        });
    }


    /**
     * Scores a tap by comparing the chosen card's image ID with now and plays sound and animation
     * feedback. It then either ends the round or moves to the next question.
     */
    public void getAnswer(Integer selectedImage) {

        // The Integer is unboxed to int here, so values are compared, not object references.
        if (now == selectedImage) {
            score++;
            correct.setText(": " + score);
            // The previous player is released before a new one is created, so fast answers don't
            // keep several players alive at once.
            if (player != null){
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
            if (player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // qid already counts the question just answered, because setQuestionView advanced it; at
        // 20 the result screen appears and the block below is skipped.
        if (qid == qNum)
            result();

        if (qid < qNum) {

            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The cards stay disabled for the 200 ms transition, so a second tap can't score the
            // same question twice or skip one.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // A Handler built without a Looper argument posts to the current thread's looper,
            // which is the UI thread here, so the runnable may update views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The next question is filled in after FdSc1 has faded the old one, and FdSc2
                    // then brings the view back in.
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
            }, 200);
        }
    }


    /**
     * Replaces the default back action with a confirmation dialog. super isn't called, so the
     * activity closes only through the yes button.
     */
    @Override
    public void onBackPressed() {

        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales between 100% and 120% around the image centre and reverses every 500 ms without
        // end, which gives a steady pulse.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
                // Leaving this way skips result, so the unfinished round stores no score.
                PaintingTest2.this.finish();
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

        // The window settings are applied once the dialog is showing. The transparent background
        // lets the layout's own shape show, and the dialog spans the screen width with a height
        // that fits its content.
        final Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
