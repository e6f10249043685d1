/*
 * Runs an 18-question picture quiz over the dessert topics. Each question shows a dessert name and
 * four images, one of which matches it. onCreate builds the screen, shuffles the question order
 * through setData and shows the first question. Each card tap goes to getAnswer, which scores it
 * against the field now, plays a sound and either schedules the next setQuestionView or, after the
 * last answer, calls result. result swaps in a result screen, picks a looping animation by score
 * band and saves the percentage to shared preferences. Back press asks for confirmation before
 * leaving.
 */
package com.tortator.vivoapp.vocabulary.Test2.Food2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildDessert;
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
 * Quiz state lives in plain fields shared by setQuestionView, getAnswer and result, and nothing
 * resets it in place. A fresh round comes only from starting a new instance of this activity.
 */
public class DessertTest2 extends Activity {
    /**
     * Name of the topic whose image is the correct one for the current question; it is shown as
     * the prompt in info.
     */
    public String   answer;
    ImageView       txtQuestion, image1,image2, image3,image4, correctround, falseround;
    /**
     * but1 to but4 hold the image resource IDs shown on the four cards, and now holds the correct
     * image ID. A tap is right when the card's ID equals now.
     */
    int             but1, but2, but3, but4, now;
    CardView        button1, button2, button3, button4, qCard;
    Button          again, toTopics;
    /**
     * Shuffled image IDs in question order. Question n uses image[n], so the round reads indices 0
     * to qNum-1.
     */
    public int[]    image;
    public List<Integer>  imageList;
    TextView        textResult, scoreResult, scoreResultwrong, info, correct, wrong;
    ImageView       imageResult;
    /**
     * score and fals count right and wrong taps. qid is the index of the next question to show.
     * qNum is the number of answers before result runs.
     */
    int             score=0, qid=0, fals=0, qNum=18;
    /**
     * Shared-preferences file and key under which result stores the round's percentage.
     */
    String          mainkey = "FruitsListen5",
                    key = "des_score5";
    /**
     * Sized to the topic count; setQuestionView takes its length as the loop bound over
     * BuildDessert.topics.
     */
    int[] pizzaImages;
    /**
     * The single feedback-sound player. It is released before a new one is created, so at most one
     * is held.
     */
    MediaPlayer     player;

    /**
     * Takes one image resource ID per topic, shuffles them and copies them into image, which fixes
     * a random question order. No image repeats as long as the IDs are distinct. The round reads
     * image[0] through image[qNum-1], so BuildDessert.topics needs at least qNum entries.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        for(int i = 0; i<BuildDessert.topics.length; i++) {
            imageList.add(BuildDessert.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i = 0; i < image.length; i++) image[i] = imageList.get(i);
    }


    /**
     * Prepares one question from image[qid]. It finds the matching topic's name, collects every
     * other topic's image as a distractor, picks three at random and shuffles them with the
     * correct image across the four cards.
     */
    private void setQuestionView() {

        // getAnswer compares each tapped card's ID against this value.
        now=image[qid];
        pizzaImages = new int[BuildDessert.topics.length] ;
        List<Integer> imageId1 = new ArrayList<>();
        for(int i = 0; i<pizzaImages.length; i++) {
            int r=BuildDessert.topics[i].getImageResourceId();
            // Topics are matched by resource ID. The matching topic supplies the prompt text and
            // every other topic goes into the distractor pool.
            if(image[qid]==r) {
                answer = BuildDessert.topics[i].getName();
            }
            else {
                imageId1.add(BuildDessert.topics[i].getImageResourceId());
            }
        }
        // Arrays.asList is backed by temp, so shuffling the list reorders temp itself. temp[0] to
        // temp[2] then form three random distractors, which needs at least three other topics.
        Integer[] temp = imageId1.toArray(new Integer[imageId1.size()]);
        Collections.shuffle(Arrays.asList(temp));
        Integer[] buttonInt = {
                image[qid],
                temp[0],
                temp[1],
                temp[2]
        };
        // The same backed-list shuffle reorders buttonInt, so the correct image lands on a random
        // card. With buttonInt shuffled to {d2, correct, d1, d3}, but2 holds the answer.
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
        // qid moves past the question just shown. After the k-th answer it equals k, which
        // getAnswer uses to detect the end of the round.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so every quiz view found in onCreate is off
     * screen from here on. It shows the score animation, saves the percentage and wires the two
     * exit buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);
        animation();
        // Integer division drops the fraction. With qNum 18, 13 correct gives 1300/18 = 72, and 18
        // correct gives 100.
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can start
        // another activity.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance of this activity is the way to retry, because it begins
                // with score, fals and qid at zero. finish drops the completed round from the back
                // stack.
                Intent intent = new Intent(DessertTest2.this, DessertTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the topic list and finishes this activity so back does not return to the
                // result screen.
                Intent intent = new Intent(DessertTest2.this, ActivityFoodTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score and fills the result texts. It then loops an eleven-frame
     * animation in imageResult. Each frame lasts 70 ms, so one loop is 770 ms, and
     * setOneShot(false) repeats it.
     */
    private void animation() {
        // Bands are 0–5, 6–9, 10–12, 13–15 and 16 or more. For example, a score of 9 falls in the
        // second band and 13 in the fourth. The bands don't overlap, so exactly one branch runs
        // for any score from zero up.
        if(score>=0 && score<=5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(5<score && score<=9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
        if(9<score && score<=12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
        if(12<score && score<=15) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
        // With qNum 18, this top band covers 16, 17 and 18 correct.
        if(15<score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
     * Sets up fonts, the ad banner and the quiz views, builds the question order and shows the
     * first question before any tap can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_food);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp = getSharedPreferences("request", 0);
        int val = sp.getInt("pref", 0);
        // A stored value of 77 under "pref" hides the banner and skips the ad request. Any other
        // value, including the default 0, loads an ad.
        if (val == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        txtQuestion = (ImageView)findViewById(R.id.ImageView0);
        image1 = (ImageView)findViewById(R.id.ImageView1);
        image2 = (ImageView)findViewById(R.id.ImageView2);
        image3 = (ImageView)findViewById(R.id.ImageView3);
        image4 = (ImageView)findViewById(R.id.ImageView4);
        correctround=(ImageView)findViewById(R.id.correctround);
        falseround=(ImageView)findViewById(R.id.falseround);
        button1 = (CardView)findViewById(R.id.button1);
        button2 = (CardView)findViewById(R.id.button2);
        button3 = (CardView)findViewById(R.id.button3);
        button4 = (CardView)findViewById(R.id.button4);
        qCard = (CardView)findViewById(R.id.question_card);
        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);
        info = (TextView)findViewById(R.id.info_text);
        // This must come after the findViewById calls, since setQuestionView writes to info and
        // image1 to image4.
        setData();
        setQuestionView();

        // Each listener reads its but field at tap time, not when it is attached, so it always
        // checks the card's current image.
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
     * AnswerString is the tapped card's image ID and is unboxed for the comparison with now. A hit
     * increments score and a miss increments fals. Each updates its on-screen counter, plays its
     * sound and pulses its round marker. The method then either ends the round or moves to the
     * next question.
     */
    public void getAnswer(Integer AnswerString) {
        if(now==AnswerString){
            score++;
            correct.setText(": "+score);
            // A quick second tap cuts off the previous sound. The old player is reset and released
            // before the new one starts, so players don't pile up.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(SCALE);
        }else {
            fals++;
            wrong.setText(": "+fals);
            if (player != null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid equals qNum only after the last question has been answered. The next check is then
        // false, so no further question is scheduled.
        if(qid==qNum) result();
        if(qid<qNum) {
            // The question area plays flash_next_1 and the cards are disabled. After 200 ms the
            // next question is loaded, the cards are enabled again and flash_next_2 plays.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // The cards are disabled during the 200 ms delay, so no tap is scored against the
            // old now or schedules another setQuestionView.
            anim2.postDelayed(new Runnable() {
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
     * Overrides the default back behavior without calling super. Back opens a confirm dialog, and
     * the activity closes only through its Yes button.
     */
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1.0 to 1.2 around its centre over 500 ms. REVERSE with
        // INFINITE repeats makes it pulse for as long as the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View ExitDialogView) {
                // Ends the quiz without saving a score, because only result writes to shared
                // preferences.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View ExitDialogView) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The transparent background and full width with wrapped height are set on the dialog
        // window once it is showing.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
