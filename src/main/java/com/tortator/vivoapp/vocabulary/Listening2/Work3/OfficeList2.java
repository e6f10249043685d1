/*
 * Runs a listening quiz in which the learner hears a word and taps the matching picture among six
 * cards. setData shuffles every topic image from BuildOffice into a question order, and each
 * setQuestionView call shows the next one beside five random other topic images, then plays that
 * topic's sound a second later. Each card tap goes to getAnswer, which counts the answer and
 * either loads the next question after a short flash or, once qNum questions have been shown,
 * calls result. result swaps in a result layout, shows a message and animation chosen by score
 * band, and stores the percentage in shared preferences. The fields qid, now, sound, but1 to but6
 * and player carry the state of the current question between these calls, so setData must run
 * before the first setQuestionView.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Work3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOffice;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OfficeList2 extends Activity {
    ImageView image1, image2, image3, image4, image5, image6, correctround, falseround, imageResult;
    Button play, again, toTopics;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    /**
     * Question order: the shuffled image resource ids, one per topic. Entry qid is the next
     * question to show.
     */
    public int[] image;
    CardView button1, button2, button3, button4, button5, button6;
    MediaPlayer player;
    /**
     * but1 to but6 hold the image id on each card for the current question, and now holds the
     * correct one. sound is the raw resource id of the current word, which both the delayed
     * playback and the play button read.
     */
    int but1, but2, but3, but4, but5, but6, now, sound;
    /**
     * Only its length is read, and that length always equals the number of topics.
     */
    int[] pizzaImages;
    public List<Integer> imageList;
    public String answer;
    /**
     * score and fals count correct and wrong taps. qid counts questions shown so far and is the
     * index of the next one. qNum is how many questions a round has, so image must hold at least
     * qNum entries or image[qid] fails.
     */
    int score = 0, qid = 0, fals=0, qNum = 25;
    /**
     * Preferences file and key under which result stores the last percentage.
     */
    String mainkey = "work6";
    String key = "off_score";

    //You can change the value of qNum if you want to change the number of questions

    private void setData() {

        // A new list on each call, so calling this again gives a fresh shuffled order.
        imageList = new ArrayList<>();

        int i;
        for (i = 0; i < BuildOffice.topics.length; i++) {
            imageList.add(BuildOffice.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        // Copied into an int array so that setQuestionView can index it directly by qid.
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds one question from image[qid] and advances qid by one. Every topic whose image id
     * differs from the current one becomes a distractor, and a matching topic supplies the sound.
     * At least five distractors are needed, so BuildOffice.topics must have at least six entries.
     */
    private void setQuestionView() {

        now = image[qid];
        pizzaImages = new int[BuildOffice.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD;
            imageD = BuildOffice.topics[i].getImageResourceId();
            // If two topics share the current image id, neither becomes a distractor, and sound
            // ends up as the later topic's sound.
            if (image[qid] == imageD) {
                sound = BuildOffice.topics[i].getSound();
            } else {
                imageId.add(BuildOffice.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so this shuffle reorders posNum itself. Its first
        // five entries are then a random pick of distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // Shuffled a second time so that the correct image lands on a random card, not always on
        // the first.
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

        // The word plays 1000 ms after the cards appear. Because the callback can still run after
        // the round ends, it checks the screen first.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Example: if the last question is answered within a second, result has already
                // replaced the layout and testAgain exists, so the pending sound is skipped. The
                // isDestroyed check covers a screen that was closed in the meantime.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    // Any earlier player is reset and released first, so two sounds never overlap
                    // and only one player is held at a time.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);

        // Incremented after the question is shown, so after the nth question qid equals n.
        // getAnswer compares this value with qNum.
        qid++;
    }

    private void result() {
        // Replaces the whole quiz layout. After this, the quiz views still referenced by the
        // fields are no longer on screen.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol;
        bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        // The font is applied to the new layout's root, so it has to be set again after each
        // setContentView.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Runs after the result views are found, because animation writes into them.
        animation();

        // Integer division rounds down. For example, 18 correct out of 25 gives 1800 / 25 = 72.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, and each finished round overwrites the value from the
        // previous round rather than keeping the best.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Starting a new instance of this activity and finishing this one resets score,
                // fals and qid to their initial values.
                Intent intent = new Intent(OfficeList2.this, OfficeList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Leaves the quiz for ActivityWorkListening2 and finishes this activity, so Back
                // does not return to the result screen.
                Intent intent = new Intent(OfficeList2.this, ActivityWorkListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score: 0 to 5, 6 to 10, 11 to 15, 16 to 21 and 22 or more. The
     * bounds do not overlap, so exactly one block runs for any score of zero or more. Each block
     * sets the same score line and a looping 11-frame animation at 70 ms per frame, which makes
     * one cycle 770 ms.
     */
    private void animation() {

        //you can change the text and animation drawable scores and pictures

        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
            // Not one-shot, so the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            // Set as the view's background so that the frames fill the ImageResult view.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        if (5 < score && score <= 10) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        if (10 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        // This band covers six scores, from 16 to 21, while the lower bands each cover five.
        if (15 < score && score <= 21) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        // With qNum at 25, this covers scores of 22 to 25.
        if (21 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        setContentView(R.layout.list_test_work);

        ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol;
        bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        // The custom font is loaded from assets and applied to every view under the content root.
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(this.getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences settings1 = this.getSharedPreferences("request", MODE_PRIVATE);
        int pref = settings1.getInt("pref",0);
        // When the stored request preference equals 77, the ad view is hidden and no ad is
        // requested. The default of 0 loads an ad.
        if(pref==77){
            mAdview.setVisibility(View.GONE);
        }else {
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

        // setData must come first, because setQuestionView reads image[qid]. This first call sets
        // qid to 1.
        setData();
        setQuestionView();

        // Replays the current word. sound is read at click time, so it always matches the question
        // on screen.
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

        // but1 is read when the card is tapped, not when the listener is set, so the same listener
        // serves every later question.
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
     * Compares the chosen image id with the current answer, updates the counters and plays the
     * matching feedback sound. Buttons are disabled while the next question is loading, so a fast
     * second tap is not scored against the answer still in now.
     */
    public void getAnswer(final Integer AnswerString) {
        // now is an int, so AnswerString is unboxed and the image ids are compared by value, not
        // by reference.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // The feedback sound replaces any word that is still playing.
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

        // Example: after the 25th question qid is 25, so answering it shows the result screen
        // instead of loading another question.
        if (qid == qNum) {
            result();
        }

        // Runs only while questions remain. When result has just run, qid equals qNum and this
        // block is skipped.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // qView is final so that the delayed callback can start the second half of the flash
            // on the same view.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            // After 200 ms the next question replaces the cards, the cards are enabled again and
            // the flash plays in reverse. setQuestionView then schedules its own sound one second
            // later.
            anim2.postDelayed(new Runnable() {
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

        // Inflated with no parent, because the dialog becomes its parent through setContentView.
        View ExitDialogView =
                LayoutInflater.from(this)
                        .inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Grows the question mark to 120 percent around its own centre over 500 ms and back again,
        // repeating without end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation only attaches the animation, which then runs once the view is drawn inside
        // the dialog.
        qm.setAnimation(scale);

        Typeface bariol;
        bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        (ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without calling result, so no score is stored for an unfinished round.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        (ExitDialogView.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing keeps the quiz and its counters exactly as they were.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        // The transparent background lets the layout's own shape show, and the dialog spans the
        // full width while its height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only release is called here because the activity is going away; elsewhere the player is
        // reset first and then released.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
