/*
 * Runs a listening quiz in which the topic images are shuffled once into a question order, and
 * each question shows its correct image among five other topic images on six cards while that
 * image's sound plays after a second. onCreate binds the views and then calls setData and
 * setQuestionView in that order. A tap on a card goes to getAnswer, which counts the answer and
 * plays feedback, then either loads the next question after a short transition or, once qNum
 * questions have been answered, calls result. result swaps in the result layout, lets animation
 * pick a message and a looping face animation by score band, and stores the percentage in shared
 * preferences. One MediaPlayer field is shared by the delayed playback, the play button and the
 * feedback sounds, and each of them releases the previous player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Art3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPhotography;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PhotoList2 extends Activity {

    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround;
    CardView button1, button2, button3, button4, button5, button6;
    /**
     * Image resource ids shown on the six cards, in card order; the click listeners pass these to
     * getAnswer, so they must be reassigned whenever the card images change.
     */
    int but1, but2, but3, but4, but5, but6;
    MediaPlayer player;
    Button play, again, toTopics;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    /**
     * Shuffled image ids of all topics; setData copies them into image, which fixes the question
     * order for the whole round.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    int score = 0;
    /**
     * Index into image of the next question; setQuestionView reads image[qid] and then increments
     * it, so while a question is on screen qid equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers; together with score it equals the number of questions answered so
     * far.
     */
    int fals = 0;
    int[] pizzaImages;
    /**
     * Resource id of the correct image for the question on screen, compared with the id of the
     * tapped card.
     */
    int now;
    ImageView imageResult;
    /**
     * Questions per round and the divisor of the stored percentage; image needs at least this many
     * entries, or image[qid] fails before the round ends.
     */
    int qNum = 26;
    /**
     * Shared-preferences file and key under which result stores the percentage.
     */
    String mainkey = "art6";
    String key = "photo_score";
    /**
     * Raw sound resource of the current question, set by setQuestionView and replayed by the play
     * button.
     */
    int sound;

    /**
     * Each topic contributes one image id, so the question order has no repeats; if topics has
     * more than qNum entries, the extra ones are not asked in that round.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildPhotography.topics.length; i++) {
            imageList.add(BuildPhotography.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the question at image[qid] by splitting the topics into the one whose image matches,
     * which supplies the sound, and all the others, which become distractors, then filling the six
     * cards in random order.
     */
    private void setQuestionView() {
        now = image[qid];

        pizzaImages = new int[BuildPhotography.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildPhotography.topics[i].getImageResourceId();

            // Excluding the matching topic from the distractors keeps the correct image from
            // appearing on two cards.
            if (image[qid] == imageD) {
                sound = BuildPhotography.topics[i].getSound();
            } else {
                imageId.add(BuildPhotography.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList wraps the array without copying, so shuffling the list reorders posNum
        // itself and its first five entries become random distractors; this needs at least five
        // non-matching topics, so topics must have six or more entries.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // The correct image goes in first, and the second shuffle moves it to a random card; if it
        // lands at index 3, card 4 shows it and but4 equals now.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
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

        // The runnable reads the sound field when it fires one second later, so it plays whatever
        // question is current at that moment.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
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

        // Advanced only after the question is set up, so getAnswer can compare qid with qNum to
        // tell whether the answered question was the last one.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the quiz views bound in onCreate are no
     * longer on screen, and the result views must be looked up again here.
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

        // Integer division truncates, so 20 correct answers out of 26 give 2000 / 26 = 76.
        int percent = score * 100 / qNum;

        // commit writes synchronously and overwrites the earlier value, so the key holds the
        // latest round's percentage rather than the best one.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Starts a fresh instance and finishes this one, so the new round gets a new shuffle and
        // counters starting at zero.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhotoList2.this, PhotoList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Returns to the topic screen and finishes this quiz, so back from there does not reopen
        // the result.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhotoList2.this, ActivityArtListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * The bands are disjoint and cover every score from 0 upward: 0–5, 6–10, 11–15, 16–20 and
     * above 20. Because score starts at 0 and only increments, exactly one branch runs; a score of
     * 13 satisfies 10 < 13 <= 15 and shows "Fairly good." with the smile frames.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // With 13 right and 13 wrong this reads "13 CORRECT  13 WRONG", with two spaces
            // between the parts.
            scoreResultwrong.setText("" + score + " " + "CORRECT" + "  " + fals + " WRONG");


            // Create object of AnimationDrawable class
            AnimationDrawable frameAnimation = new AnimationDrawable();

            // Add the frames to the animation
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


            // Eleven frames at 70 ms each make a 770 ms cycle, and turning off one-shot makes it
            // repeat until the screen is left.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText("" + score + " " + "CORRECT" + "  " + fals + " WRONG");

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

        // Same structure as the lower bands, with only the message and the frame set changed.
        if (10 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText("" + score + " " + "CORRECT" + "  " + fals + " WRONG");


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

        if (15 < score && score <= 20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText("" + score + " " + "CORRECT" + "  " + fals + " WRONG");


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

        // The open upper bound catches every score from 21 up to qNum.
        if (20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText("" + score + " " + "CORRECT" + "  " + fals + " WRONG");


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
     * The views are bound before setData and setQuestionView run, because setQuestionView writes
     * into image1 to image6, and getAnswer later updates correct and wrong.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_art);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sharedPref = getSharedPreferences("request", MODE_PRIVATE);
        int n = sharedPref.getInt("pref", 0);

        // The ad view is hidden when the stored int equals 77; a missing key reads as 0, so a
        // banner is requested in that case.
        if (n == 77) {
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

        // setData must run first, since setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // Replays the current question's sound from the start by replacing the player rather than
        // seeking the old one.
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

        // Each card passes the id it was last given, so a tap is judged against the images
        // currently shown.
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
     * Scores the tap against now, plays a right or wrong sound with a scale pulse on the matching
     * marker, then ends the round or moves to the next question.
     */
    public void getAnswer(Integer answerId) {
        // Compared as ints after unboxing, so equal resource ids match whatever Integer object
        // carries them.
        if (now == (int) answerId) {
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
        // qid was already advanced past the question just answered, so equality means it was
        // question qNum; after the 26th answer qid is 26 and the result screen opens.
        if (qid == qNum) {
            result();
        }
        // The cards stay disabled during the 200 ms gap, so a second tap cannot score the same
        // question twice before the next one is loaded.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = (View) findViewById(R.id.question_view);
            final Animation FdSc1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            // After 200 ms the next question replaces the cards, the cards are enabled again, and
            // the incoming animation plays on the same view that just flashed out.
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

                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    @Override
    public void onBackPressed() {

        // super is not called, so back never closes the quiz directly; only the dialog's yes
        // button finishes the activity.
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView question = ExitDialogView.findViewById(R.id.doyou);
        question.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity leads to onDestroy, which releases any player still held.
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
        // Removes the dialog window's default background and stretches the window to the full
        // width, with its height following its content.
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
