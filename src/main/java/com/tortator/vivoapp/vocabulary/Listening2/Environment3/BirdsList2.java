/*
 * Runs a 30-question listening quiz over the bird topics in BuildBirds: each round plays one
 * bird's sound and the user picks its picture from six cards. setData shuffles every topic image
 * once into a question order. setQuestionView then takes the next image from that order, looks up
 * its sound, fills the cards with it and five other random images, and schedules the sound.
 * getAnswer scores a tap and either schedules the next round or calls result, which shows the
 * result layout, saves the percentage and offers a retry or the topic list. The fields qid, now,
 * sound and but1 to but6 carry one round's state between these methods.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Environment3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildBirds;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BirdsList2 extends Activity {

    Button play;
    /**
     * Only its length is read in setQuestionView, where it bounds the loop over the topics.
     */
    int[] pizzaImages;
    /**
     * but1 to but6 hold the image resource id shown on each card, now holds the correct image id
     * for the current round, and sound holds the raw sound id matching now.
     */
    int but1, but2, but3, but4, but5, but6, now, sound;
    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround;
    TextView correct, wrong;
    CardView button1, button2, button3, button4, button5, button6;
    MediaPlayer player;

    /**
     * Shuffled question order built by setData; setQuestionView reads one entry per round by qid,
     * so it must have at least qNum entries.
     */
    public int[] image;
    public List<Integer> imageList;

    /**
     * qid is the index of the next question to show; it becomes 1 right after the first round is
     * drawn in onCreate.
     */
    int score = 0, qid = 0;
    int fals = 0;
    /**
     * Total rounds; getAnswer ends the quiz when qid reaches this, and result divides by it for
     * the percentage.
     */
    int qNum = 30;
    public String answer;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again, toTopics;
    /**
     * SharedPreferences file and key under which result stores the percentage score.
     */
    String mainkey = "environment6";
    String key = "birds_score";

    /**
     * Builds the question order once per activity, so each topic image appears at most once in a
     * quiz.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildBirds.topics.length; i++) {
            imageList.add(BuildBirds.topics[i].getImageResourceId());
        }
        // Shuffling the list before copying it is what makes the order differ on each run; the
        // array copy is what setQuestionView indexes.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Draws round qid: picks the correct image and its sound, picks five other images as
     * distractors, and places all six on the cards in random order.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildBirds.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBirds.topics[i].getImageResourceId();
            // Images are compared by resource id, so the topic whose image equals the question
            // supplies the sound and every other topic becomes a distractor candidate.
            if (image[qid] == imageD) {
                sound = BuildBirds.topics[i].getSound();
            } else {
                imageId.add(BuildBirds.topics[i].getImageResourceId());
            }
        }
        // At least five other topics are needed, since posNum[0] to posNum[4] are read below.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList wraps the array, so the shuffle reorders posNum itself and the first five
        // entries are a random pick of distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // The second shuffle places the correct image on a random card; for example, if it lands
        // at index 3, but4 becomes the right answer and getAnswer(but4) matches now.
        Collections.shuffle(Arrays.asList(buttonInt));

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

        // The sound starts one second after the cards appear, letting the round's flash-in
        // animation finish first.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips playback when the activity is destroyed or the result layout, found
                // through its testAgain button, has replaced the quiz.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Reads the field sound when the runnable runs, not when it is posted.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // Advances only after the round is set up, so after drawing the 30th question qid equals
        // qNum and the next answer leads to result.
        qid++;
    }


    /**
     * Replaces the quiz layout with the result layout, so the quiz views found in onCreate are no
     * longer on screen.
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
        // animation needs the result views found just above, so it must run after these lookups.
        animation();

        // Integer division truncates; for example, 17 correct gives 17 * 100 / 30 = 56, and 30
        // correct gives 100.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is on disk before either button starts another
        // activity.
        editor.commit();


        // Retry starts a fresh instance of this activity, which reshuffles the questions and
        // resets the counts, and finishes this one.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BirdsList2.this, BirdsList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        // Returns to the environment listening topic list and finishes the quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BirdsList2.this, ActivityEnvironmentListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }


    /**
     * Chooses the message and face by the number of correct answers: 0 to 6, 7 to 12, 13 to 18, 19
     * to 24, or 25 and above. The ranges do not overlap, so a non-negative score fills the views
     * exactly once.
     */
    private void animation() {

        // Each band builds an 11-frame animation at 70 ms per frame, one loop taking about 770 ms.
        if (0 <= score && score <= 6) {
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
            // Not one-shot, so the face keeps looping until the screen is left.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }


        // Below the average band: more than 6 and at most 12 correct.
        if (6 < score && score <= 12) {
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


        // Fairly good band: 13 to 18 correct.
        if (12 < score && score <= 18) {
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

        // Above the average band: 19 to 24 correct.
        if (18 < score && score <= 24) {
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

        // Top band with no upper limit: 25 or more correct.
        if (24 < score) {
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
        // Sets up the quiz screen, applies the bundled font to every view under the root, decides
        // whether to show the banner ad, and starts the first round.
        setContentView(R.layout.list_test_environment);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences pref = getSharedPreferences("request", Context.MODE_PRIVATE);
        // The banner is hidden when the stored value in the request preferences is 77; otherwise
        // an ad is requested.
        if (pref.getInt("pref", 0) == 77) {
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

        // setData must run first, because setQuestionView reads the image array it builds.
        setData();
        setQuestionView();


        // Replays the current round's sound, releasing any player that is still sounding so only
        // one plays at a time.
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

        // Each card passes the image id it currently shows; the ids change every round, so the
        // listeners read the fields at tap time.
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
     * Scores one tap against now, gives sound and animation feedback, then ends the quiz or moves
     * on to the next round.
     */
    public void getAnswer(Integer AnswerString) {
        // now is an int, so the Integer argument is unboxed and compared by value, not by
        // reference.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // The previous player, which may still be playing the bird sound, is released before
            // the feedback sound is created.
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
            // fals counts wrong taps; result shows it next to the correct count.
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
        // Reached after answering the question that brought qid to qNum, so exactly qNum answers
        // are counted before the result shows.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            // Cards stay disabled for the 200 ms transition, so a second tap cannot be scored
            // against the old round.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = findViewById(R.id.question_view);
            // Flashes the question view out, then the delayed step draws the next round and
            // flashes it back in.
            final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            // The next round is drawn only after the flash-out has had 200 ms, so the cards change
            // while the view is hidden.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }


    @Override
    public void onBackPressed() {

        // Asks for confirmation before leaving the quiz, instead of finishing right away.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark image from 1 to 1.2 around its centre, reversing every 500 ms
        // without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        // The dialog's views are not under the activity root, so the font is set on each of them
        // one by one.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity and then dismisses the dialog; the quiz score is not saved on
        // this path.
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

        // The window's transparent background and full-width layout are set once the dialog is
        // shown.
        exitDialog.show();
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
