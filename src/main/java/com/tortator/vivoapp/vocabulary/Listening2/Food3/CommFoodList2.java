/*
 * Runs a 28-question listening quiz: a word's sound plays, and the user picks its picture from six
 * cards; at the end a result screen shows a graded message and animation and stores the
 * percentage. setData shuffles the topic images from BuildCommonFoods once into the question
 * order. setQuestionView reads the entry at qid, picks five other images as distractors, lays out
 * the six cards and schedules the sound. Each card click goes to getAnswer, which updates score or
 * fals and then either loads the next question after a short fade or, once qid reaches qNum, calls
 * result. One MediaPlayer field is shared by the delayed playback, the play button, the answer
 * sounds and onDestroy, and each of them releases the previous player before making a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Food3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildCommonFoods;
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
 * All quiz state lives in instance fields, so the restart in result() starts a new instance and
 * score, qid and fals begin again from their initial values.
 */
public class CommFoodList2 extends Activity {
    /**
     * Only one player is in use at a time; every path that starts a sound first resets and
     * releases the earlier one, and onDestroy releases the last one.
     */
    MediaPlayer player;

    /**
     * Builds the question order: one image resource ID per topic, shuffled, then copied into the
     * int array image so that setQuestionView can index it by qid. It runs once in onCreate,
     * before the first setQuestionView; with N topics, image has N entries in random order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildCommonFoods.topics.length; i++) {
            imageList.add(BuildCommonFoods.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    public String answer;
    public List<Integer> imageList;
    public int[] image;

    /**
     * Shows the question at qid. The correct image is image[qid], the sound comes from the topic
     * whose image matches it, and the other five cards are drawn from the remaining topics. It
     * reads posNum[0] to posNum[4], so it needs at least six topics. Because qid goes up to qNum -
     * 1, image must have at least 28 entries, so the topic list must hold at least 28 topics.
     */
    private void setQuestionView() {

        // now keeps the correct image so that getAnswer can compare the tapped card's image with
        // it.
        now = image[qid];
        // pizzaImages is used here only for its length, which equals the topic count.
        pizzaImages = new int[BuildCommonFoods.topics.length];

//      Collect every image except the correct one; posNum holds the possible wrong answers
//      for the remaining five of the six buttons
        List<Integer> imageId = new ArrayList<>();
        for (int i=0; i<pizzaImages.length;i++) {

            int imageD = BuildCommonFoods.topics[i].getImageResourceId();
            // Topics are matched by image ID. The topic whose image is the current one supplies
            // the sound, and every other topic becomes a possible distractor.
            if (image[qid] == imageD) {
                sound = BuildCommonFoods.topics[i].getSound();
            } else {
                imageId.add(BuildCommonFoods.topics[i].getImageResourceId());
            }
        }
        // Arrays.asList wraps posNum rather than copying it, so shuffling the list reorders posNum
        // itself, and its first five entries become a random choice of distractors.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // The correct image plus five distractors. For example, with 30 topics posNum holds 29
        // entries and only the first five are used.
        final Integer[] buttonInt = {image[qid], posNum[0], posNum[1],
                posNum[2], posNum[3], posNum[4]};
        // The second shuffle moves the correct image from slot 0 to a random card; without it, the
        // answer would always be on card 1.
        Collections.shuffle(Arrays.asList(buttonInt));
        // but1 to but6 record each card's image so that the click listeners can pass it to
        // getAnswer.
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // qid advances as soon as a question is shown, so while a question is on screen qid equals
        // the number of questions shown so far; getAnswer compares this count with qNum.
        qid++;

        // The word plays one second after the cards appear. The runnable reads the sound field
        // when it runs, not when it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Playback is skipped if the activity is destroyed or if the result layout, which
                // contains testAgain, has replaced the quiz layout.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity. The views looked up
     * here are newly inflated, which is why the font is applied again.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner= (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation() must come after these lookups because it writes to textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();

        // Integer division truncates. For example, 20 correct gives 2000 / 28 = 71.
        int percent = score * 100 / qNum;

        // The percentage is stored under key in the preferences file named by mainkey. commit
        // writes synchronously, and each finished round overwrites the previous value.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Starting a fresh instance and finishing this one gives a new round with a new shuffle
        // and zeroed counters.
        again.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(CommFoodList2.this, CommFoodList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        // Leaves the quiz for ActivityFoodListening2 and closes this activity, so back does not
        // return to the result screen.
        toTopics.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(CommFoodList2.this, ActivityFoodListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by the raw correct count, not the percentage: 0–7, 8–13, 14–18,
     * 19–23, and 24 or more. The conditions don't overlap, so exactly one block runs for any
     * non-negative score; for example, a score of 16 meets only 13 < score <= 18 and shows the
     * smile frames. Each band writes the same score line and starts an 11-frame animation at 70 ms
     * per frame, a 770 ms cycle.
     */
    private void animation() {

        if (score >= 0 && score <= 7) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.crying0010), 70);
            // setOneShot(false) makes the frames loop until the view goes away, rather than
            // stopping on the last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (7 < score && score <= 13) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.sad0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),
                    70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (13 < score && score <= 18) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (18 < score && score <= 23) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (23 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(
                    R.drawable.happy0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),
                    70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),
                    70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * score counts correct answers and fals counts wrong ones, so score + fals is the number of
     * questions answered.
     */
    int score = 0;
    /**
     * qid is the index in image of the next question to show; it never goes past qNum, because
     * setQuestionView is called again only while qid < qNum.
     */
    int qid = 0;
    int fals = 0;
    /**
     * qNum is the number of questions per round and the divisor for the stored percentage.
     */
    int qNum = 28;
    /**
     * mainkey is the preferences file and key is the entry in it where result() saves the
     * percentage.
     */
    String mainkey = "FruitsListen6";
    String key = "comm_score";

    /**
     * now is the current correct image; but1 to but6 are the images shown on the six cards.
     */
    int now, but1, but2, but3, but4, but5, but6;
    int[] pizzaImages;
    /**
     * sound is the raw resource ID of the current word. setQuestionView sets it, and the delayed
     * runnable and the play button read it.
     */
    int sound;

    /**
     * These quiz views are found once in onCreate and belong to the list_test_food layout.
     */
    CardView button1, button2, button3, button4, button5, button6;
    ImageView image1, image2, image3, image4, image5, image6;
    ImageView correctround, falseround;
    Button play;
    TextView correct, wrong;

    /**
     * These result views are looked up only in result(), after the result layout is set.
     */
    TextView textResult, scoreResult, scoreResultwrong;
    Button again;
    Button toTopics;
    ImageView imageResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the layout, font, ad and views, then builds the question order and shows the
        // first question.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_food);
        ViewGroup mContaner= (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        //google AdMOB
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The ad is hidden when the int "pref" in the "request" preferences equals 77. Any other
        // value, including the default 0 when it is unset, loads the ad.
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        if (sp.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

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

		// setData must run before setQuestionView, because setQuestionView reads image[qid].
		setData();
		setQuestionView();

        // Replays the current word at once, cutting off any sound still playing.
        play.setOnClickListener(new View.OnClickListener() {

            @Override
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

        // Each card reports the image it shows. but1 to but6 are read at click time, so these
        // listeners stay correct as the questions change.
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

        button5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but5);
            }

        });

        button6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getAnswer(but6);
            }

        });

    }

    /**
     * Scores one tap: AnswerString is unboxed and compared by value with now. Because
     * setQuestionView has already advanced qid, qid == qNum means the last question was just
     * answered and the result screen follows; otherwise the next question loads after 200 ms. For
     * example, once the 28th question is shown qid is 28, so answering it calls result().
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score = score + 1;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces the word if it is still playing, because the shared
            // player is released first.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            // The correct and wrong markers each pulse with the same scale animation, so the user
            // sees which count changed.
            Animation SCALE  = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            fals = fals + 1;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE  = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
		// At most one of these two blocks runs, since qid is either equal to qNum or below it.
		if (qid == qNum) {
			result();
		}
		if (qid < qNum) {
			// The cards stay disabled during the 200 ms gap, so a second tap cannot score the same
			// question again or advance qid twice.
			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button4.setEnabled(false);
			button5.setEnabled(false);
			button6.setEnabled(false);
			// The question view fades out with flash_next_1, the new cards are set during the
			// delay, and flash_next_2 brings the view back.
			final View qView  = findViewById(R.id.question_view);
			Animation FdSc1  = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
			FdSc1.setInterpolator(new AccelerateInterpolator());
			qView.startAnimation(FdSc1);
			Handler anim2 = new Handler();
			anim2.postDelayed(new Runnable() {
				@Override
				public void run(){
					// Loading the next question here also schedules its word one second later,
					// counted from this point.
					setQuestionView();
					button1.setEnabled(true);
					button2.setEnabled(true);
					button3.setEnabled(true);
					button4.setEnabled(true);
					button5.setEnabled(true);
					button6.setEnabled(true);
					Animation FdSc2  = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
					FdSc2.setInterpolator(new DecelerateInterpolator());
					qView.startAnimation(FdSc2);

				}
			}, 200);
		}
    }

    @Override
    public void onBackPressed(){
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(CommFoodList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, repeating without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView quit = (TextView)ExitDialogView.findViewById(R.id.doyou);
        quit.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes closes the quiz without storing a percentage, because only result() writes
                // one.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No just closes the dialog and the current question stays as it was.
                exitDialog.dismiss();
            }
        });

        // The window settings are applied after show(): a transparent background and a width that
        // fills the screen.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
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
