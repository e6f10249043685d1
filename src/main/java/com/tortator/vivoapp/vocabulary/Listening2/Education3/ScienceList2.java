/*
 * Runs a 30-question listening quiz: each question plays the sound of one science topic, and the
 * user picks its picture from six cards. setData fixes a shuffled order of topic images once.
 * setQuestionView builds each question from that order plus five random other topics, then
 * advances qid. getAnswer scores the tap and either schedules the next question or calls result,
 * which picks a feedback animation from the correct count and stores the percentage in shared
 * preferences. One MediaPlayer field is shared by the word audio, the replay button and the answer
 * sounds, and each new sound releases the previous player before it starts.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Education3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildScience;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ScienceList2 extends Activity {

    /**
     * Image resource id of the correct picture for the question on screen; getAnswer compares the
     * tapped card's id with it.
     */
    int now;

    TextView correct;
    TextView wrong;
    /**
     * Question order: each topic's image id once, shuffled by setData. setQuestionView reads
     * image[qid], so with qNum at 30 the topic list needs at least 30 entries.
     */
    public int[] image;
    /**
     * Only its length is read, as the loop bound over the topics in setQuestionView.
     */
    int[] pizzaImages;
    public List<Integer> imageList;
    public String answer;
    int score = 0;
    /**
     * Index of the next question to show, not the one on screen. setQuestionView increments it
     * after setting now, so while the first question is shown qid is already 1.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown on the wrong counter and on the result screen.
     */
    int fals = 0;
    /**
     * Questions per round. getAnswer ends the quiz when qid reaches it, and result divides by it
     * for the percentage.
     */
    int qNum = 30;
    Button again, toTopics;
    /**
     * Raw resource id of the current word's audio, set in setQuestionView and played by the
     * delayed task and by the play button.
     */
    int sound;
    /**
     * Shared preferences file and key under which result stores the percentage.
     */
    String mainkey = "education6";
    String key = "science_score";

    CardView button1, button2, button3, button4, button5, button6;
    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround;
    Button play;
    /**
     * Image ids currently on cards 1 to 6. The click listeners read these fields at tap time, so a
     * tap uses whatever setQuestionView last assigned.
     */
    int but1, but2, but3, but4, but5, but6;
    /**
     * Single player for every sound here; each user of it resets and releases the old instance
     * before creating a new one.
     */
    MediaPlayer player;

    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;


    /**
     * Fills imageList and image with each topic's image id in one shuffled order. Each topic is
     * asked at most once per run, unless two topics share an image id.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for ( i= 0; i < BuildScience.topics.length; i++) {

            imageList.add(BuildScience.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++)
            image[i] = imageList.get(i).intValue();
    }

    // /set question view
    private void setQuestionView() {
        // Taken before qid moves on at the end of this method, so now and image[qid] refer to the
        // same question here.
        now = image[qid];
        pizzaImages = new int[BuildScience.topics.length];
        List<Integer> imageId = new ArrayList<>();
        int i;
        // The topic whose image matches the question supplies the sound; every other topic is
        // added as a possible distractor.
        for ( i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildScience.topics[i].getImageResourceId();

            if (image[qid] == imageD)
                sound = BuildScience.topics[i].getSound();
            else
                imageId.add(BuildScience.topics[i].getImageResourceId());

        }


        // Needs at least five other topics; with fewer, posNum[4] below throws
        // ArrayIndexOutOfBoundsException.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList returns a list backed by the array, so shuffling it reorders posNum
        // itself, and its first five entries become random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // The second shuffle puts the correct image on a random card among the six, again
        // reordering buttonInt in place.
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
        Handler handler = new Handler();
        // Plays the word 1000 ms after the cards are set; the runnable reads the field sound when
        // it runs, not when it is posted.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Frees any earlier player first, so an answer sound or replay still playing is
                // cut off rather than overlapped.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // From here on qid counts the questions shown so far, which getAnswer uses to detect the
        // last one.
        qid++;
    }

    /**
     * Swaps the quiz layout for the result layout on the same activity, so the card views and
     * their listeners are no longer on screen.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        // The font is applied again because the new layout is inflated without it.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // textview
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        // imageview
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must run after the lookups above, since animation writes into these views.
        animation();

        // Integer division truncates: 20 correct gives 2000 / 30 = 66; 30 correct gives 100.
        int percent = (int) (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, and each finished run overwrites the previous run's value
        // under this key.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a fresh instance and finishes this one, so the next attempt gets a new
                // shuffled order and zeroed counters.
                Intent intent = new Intent(ScienceList2.this, ScienceList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Leaves to the topic list and finishes this screen, so back from there does not
                // return to the result.
                Intent intent = new Intent(ScienceList2.this, ActivityEducationListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * getDrawable(int) and setBackgroundDrawable are deprecated platform calls, hence the
     * suppression.
     */
    @SuppressWarnings("deprecation")
    private void animation() {
        // Five bands by correct count: 0–6, 7–12, 13–18, 19–24 and above 24. They do not overlap,
        // so exactly one block runs; for example, 15 correct falls in the third. Each block builds
        // an 11-frame loop at 70 ms per frame, one cycle every 770 ms.
        if (score >= 0 && score <= 6) {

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
            // false makes the frames repeat until the screen closes instead of stopping on the
            // last one.
            frameAnimation.setOneShot(false);
            // Set as the background, so the image view shows the animation behind any source
            // image.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Second band, 7 to 12 correct; score is an int, so 6 < score means at least 7.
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

        // Third band, 13 to 18 correct.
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


        // Fourth band, 19 to 24 correct.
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
        // Top band, 25 or more correct, up to all 30.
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
        setContentView(R.layout.list_test_education);

        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Parameters.setAppFont receives the window's root view and the bold font loaded from
        // assets.
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences prefAd = getSharedPreferences("request", 0);
        int ad_status = prefAd.getInt("pref", 0);

        // A stored value of 77 hides the banner; any other value, including the default 0 when
        // nothing is stored, loads an ad.
        if (ad_status == 77) {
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

        // setData must run before setQuestionView, which indexes image.
        setData();
        setQuestionView();

        // Replays the current word, releasing the previous player so repeated taps restart the
        // sound rather than layering it.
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

        // Each card passes the id held in its field at tap time, so the listeners set once here
        // stay correct for every question.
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

    public void getAnswer(Integer AnswerString) {

        // Comparing an int with an Integer unboxes it, so the ids are compared by value, not by
        // reference.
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
            // The same scale animation pulses the correct marker here and the wrong marker in the
            // other branch.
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

        // qid already counts the question on screen, so it equals qNum only once the 30th question
        // has been answered; that tap scores and then shows the result.
        if (qid == qNum) {
            result();
        }


        // False after result, so the last answer schedules no further question.
        if (qid < qNum) {
            // All six cards are disabled until the next question is in place.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // Taps during this 200 ms are blocked, so none is scored against the same now.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The new question is set before the cards are enabled again, so no tap can
                    // use the previous card ids.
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
     * Does not call the superclass, so back never closes the screen directly; the dialog's yes
     * button is the only way out, on the result screen as well.
     */
    @Override
    public void onBackPressed() {

        LayoutInflater exitInflater = LayoutInflater.from(this);
        View ExitDialogView = exitInflater.inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this,
                R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 about its centre over 500 ms, reversing forever,
        // so it pulses while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) (ExitDialogView.findViewById(R.id.doyou));
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        // Finishes the activity with the same transition as the result buttons,
                        // then closes the dialog.
                        finish();
                        overridePendingTransition(R.anim.pull_right2,
                                R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Only closes the dialog; the quiz state and any sound playing carry on.
                        exitDialog.dismiss();
                    }
                });


        exitDialog.show();
        Window window = exitDialog.getWindow();
        // A transparent window background leaves only the dialog layout's own shape visible, and
        // the size settings make it full width and as tall as its content.
        window.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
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
