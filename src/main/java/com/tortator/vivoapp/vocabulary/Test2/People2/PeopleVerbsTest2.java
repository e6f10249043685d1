/*
 * Runs a 20-round picture quiz over the topics in BuildPeopleVerbs: each round shows one topic
 * name and four images, and the user taps the card whose image belongs to that name. setData
 * shuffles every topic image id once into image[]. setQuestionView reads image[qid], adds three
 * other topic images as distractors, shuffles the four onto the cards and advances qid. Each tap
 * goes to getAnswer, which updates score or fals, plays a sound, and then either schedules the
 * next round or, once qid reaches qNum, calls result. result swaps to the result layout, stores a
 * percentage and picks a rating animation, while Back opens a confirm dialog before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test2.People2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PeopleVerbsTest2 extends Activity {
    CardView qCard,button1,button2,button3,button4;
    TextView correct, wrong,info;
    /**
     * Image resource id of the correct answer for the round on screen; getAnswer compares the
     * tapped card's id against it.
     */
    int now;
    /**
     * Image resource ids currently shown on button1..button4, in the same order, so each click
     * listener can pass its card's id to getAnswer.
     */
    int but1, but2, but3, but4;
    public List<Integer> imageList;
    public int[] image;
    Button again;
    Button toTopics;
    /**
     * score and fals count right and wrong taps; qid is the index into image[] of the next round
     * to show, so while a round is on screen it is one past that round's index.
     */
    int  score = 0, qid = 0, fals = 0;
    /**
     * Number of rounds per quiz; image[] must hold at least this many ids, because setQuestionView
     * reads image[0] through image[qNum - 1].
     */
    int qNum = 20;
    TextView scoreResult, scoreResultwrong;
    ImageView imageResult;
    ImageView correctround,falseround;
    TextView textResult;
    MediaPlayer player;
    ImageView txtQuestion,image1,image2,image3,image4;
    int [] pizzaImages;
    public String answer;
    /**
     * Fills image[] with every topic's image id in random order, so each quiz visits the topics in
     * a new sequence and no topic repeats within one quiz.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildPeopleVerbs.topics.length; i++) {
            imageList.add(BuildPeopleVerbs.topics[i].getImageResourceId());
        }
        // The shuffle decides the question order; setQuestionView walks image[] from index 0 and
        // never reshuffles it.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    /**
     * Builds one round from image[qid]: the topic whose image id matches supplies the name shown
     * in info, and every other topic's image goes into the distractor pool. For example, with 30
     * topics the pool holds 29 ids, three of them are taken, and the correct id is mixed in among
     * them. Must run only while qid < image.length, and it needs at least three non-matching
     * topics, or posNum[2] is out of range.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildPeopleVerbs.topics.length];
        List<Integer> ImageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildPeopleVerbs.topics[i].getImageResourceId();
            // If two topics shared one image id, both would be treated as the answer (the later
            // name wins) and neither would be a distractor.
            if (image[qid] == imageD) {
                answer = BuildPeopleVerbs.topics[i].getName();
            } else {
                ImageId.add(BuildPeopleVerbs.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = ImageId.toArray(new Integer[ImageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself;
        // posNum[0..2] are therefore three random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        // The same in-place shuffle places the correct image at a random card position, so its
        // slot differs from round to round.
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
        // qid is advanced only after the round is displayed; getAnswer relies on this when it
        // checks qid == qNum to detect that the last round has just been answered.
        qid++;
    }
    /**
     * Replaces the quiz layout with the result screen, so the quiz views and their listeners are
     * no longer shown. It also saves the outcome for other screens to read.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        //Change font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation() must run after the result views above are looked up, since it writes into
        // textResult, scoreResult, scoreResultwrong and imageResult.
        animation();
        // Integer division truncates: 13 correct out of 20 gives 1300 / 20 = 65, and 7 gives 35.
        int percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences("people5", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The key is overwritten on every finished quiz, so only the latest percentage is kept,
        // not the best one.
        editor.putInt("PV_score", percent);
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance rather than resetting fields, so score, qid, fals and
                // the shuffled order all begin again; finish() then removes the old instance from
                // the back stack.
                Intent intent = new Intent(PeopleVerbsTest2.this, PeopleVerbsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PeopleVerbsTest2.this, ActivityPeopleTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Picks a rating text and an 11-frame looping face animation from score, using bands 0–4, 5–8,
     * 9–12, 13–16 and 17 and up. Exactly one band matches any non-negative score, so the blocks
     * never overwrite each other. For example, 10 correct falls in the 9–12 band and shows "Fairly
     * good." Each frame lasts 70 ms, so one loop takes 770 ms.
     */
    private void animation() {
        //Result text and animation
        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.crying0010), 70);
            // Not one-shot, so the animation repeats for as long as the result screen stays open.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (4 < score && score <= 8) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (8 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (12 < score && score <= 16) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (16 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(this.getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }
    /**
     * Sets up fonts, the banner ad and view references, then shows the first round. The order
     * matters: setData must fill image[] before setQuestionView reads it, and info and
     * image1..image4 must already be found before they are written to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_people);
        //Change font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored "pref" value of 77 in the "request" preferences hides the banner; any other
        // value, including the default 0 when the key is absent, loads an ad.
        final SharedPreferences sp = getSharedPreferences("request", 0);
        int token = sp.getInt("pref", 0);
        if (token == 77) {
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
        setData();
        setQuestionView();
        // Each listener passes the id currently held in its card's butN field. Because the fields
        // are read at click time, they always reflect the round on screen.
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
     * Scores one tap by comparing the tapped card's image id with now; the Integer parameter is
     * unboxed for the == test, so the comparison is by value. It updates the on-screen counters,
     * plays the matching sound and pulses the right or wrong marker. It then ends the quiz if that
     * was round qNum, or otherwise moves to the next round.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
        score++;
            correct.setText(": " + score);
            // Any earlier player is reset and released before a new one is created, so at most one
            // MediaPlayer from this activity is held at a time.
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
        // qid can only be at most qNum here, so exactly one of this check and the next applies:
        // after the 20th round qid is 20 and result() runs, otherwise the next round is scheduled.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // The cards stay disabled during the 200 ms transition so a second tap cannot score
            // the same round twice or reach setQuestionView twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // The new round is loaded only after the 200 ms delay, while the outgoing animation
            // plays, and then the incoming animation runs on the same question_view.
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
            }, 200L);
        }
    }
    /**
     * Replaces the default Back behaviour with a confirm dialog. Only the Yes button finishes the
     * activity, and an unfinished quiz saves nothing to preferences.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark image from 1 to 1.2 about its centre over 500 ms. The reverse
        // repeat mode and infinite count make it pulse back and forth until the dialog closes.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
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
        final View.OnClickListener Btn_click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One shared listener handles both buttons by switching on the clicked view's id,
                // so its cases must match the ids the listener is attached to below.
                switch (v.getId()) {
                    case R.id.btn_yes:
                        PeopleVerbsTest2.this.finish();
                        PeopleVerbsTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                        break;
                    case R.id.btn_no:
                        exitDialog.dismiss();
                        break;
                }
            }
        };
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(Btn_click);
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(Btn_click);
        exitDialog.show();
        // The window background and width are set once the dialog has been shown, giving a
        // transparent full-width dialog whose height wraps its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
