/*
 * Runs a listening quiz: setData shuffles the image ids of BuildOptician.topics into the question
 * order, and each question plays one topic's sound and shows its image among five others on six
 * cards. onCreate wires the views and calls setData, then setQuestionView. Each card tap goes to
 * getAnswer, which scores it and then either loads the next question after a short delay or, once
 * qNum questions have been asked, calls result to switch to the result layout, save the percentage
 * and show a score-band animation. The fields qid, now, score, fals and sound carry state between
 * these calls. Every place that creates a MediaPlayer first releases the one held in player, so
 * only one is kept at a time.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Health3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildOptician;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OpticianList2 extends Activity {

    /**
     * play replays the current word; again and toTopics exist only after result has switched to
     * the result layout.
     */
    Button play, again, toTopics;
    ImageView
            image1,
            image2,
            image3,
            image4,
            image5,
            image6,
            correctround,
            falseround,
            imageResult;
    /**
     * The six tappable cards; card n shows the image held in butn and passes that id to getAnswer.
     */
    CardView
            button1,
            button2,
            button3,
            button4,
            button5,
            button6;
    TextView
            correct,
            wrong,
            textResult,
            scoreResult,
            scoreResultwrong;
    /**
     * score and fals count right and wrong taps; qid indexes the next entry of image to ask; qNum
     * is the number of questions per round; now is the image id of the right answer; but1 to but6
     * are the image ids shown on the cards; sound is the raw resource id of the current word.
     */
    int
            score = 0,
            qid = 0,
            fals = 0,
            qNum = 19,
            now,
            but1,
            but2,
            but3,
            but4,
            but5,
            but6,
            sound;
     public String answer;
    MediaPlayer player;
    /**
     * Sized to the topic count in setQuestionView, where only its length is read, as the loop
     * bound.
     */
    int[] pizzaImages;
    /**
     * SharedPreferences file and key under which result stores the round's percentage.
     */
    String mainkey = "health6", key = "opt_score";

    /**
     * Builds the quiz screen, sets the banner ad's visibility, loads the first question and
     * attaches the tap handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_health);
    //change fonts
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is applied to every view under the root, so this must run after setContentView
        // has inflated the layout.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
    //here is banner ad
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored "pref" value in "request" equals 77, the banner is hidden and no ad is
        // requested; any other value, including the default 0, loads an ad.
        SharedPreferences sp3 = getSharedPreferences("request", 0);
        int val = sp3.getInt("pref", 0);
        if (val == 77) {
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }
    //0.here are the answer images
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);
    //1.here are the correct and wrong marks
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
    //2.here are buttons
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);
    //3.here is the play button and the scores
        play = (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        // setData must run first, because setQuestionView reads image[qid] from the array it
        // fills.
        setData();
        setQuestionView();
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any previous player is released before a new one is created, so repeated taps
                // never stack players.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        // Each card passes the image id it currently shows; the but fields are read at tap time,
        // so they follow each new question.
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
     * Holds the round's question order, one image id per topic; its length must be at least qNum,
     * because qid reaches qNum - 1.
     */
    public int[] image;
    public List<Integer> imageList;
    //making array of images for getting image ids
    private void setData(){
        // Collects one image id per topic, shuffles them, then copies them into the int array
        // image, which fixes a random question order for the whole round.
        imageList = new ArrayList<>();
        for (int i =0; i<BuildOptician.topics.length; i++) {
            imageList.add(BuildOptician.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i<image.length;i++){
            image[i] = imageList.get(i);
        }
    }
    //after shuffling the array, here we have random questions
    private void setQuestionView(){
        // Builds question qid: now records the right answer, the matching topic's sound is stored
        // in sound, and every other topic's image goes into imageId as a possible wrong answer.
        now = image[qid];
        pizzaImages = new int[BuildOptician.topics.length];
    //make an array for random answers
        List<Integer> imageId = new ArrayList<>();
        //get the sound of the true answer and collect the other images
        for (int i = 0; i <pizzaImages.length; i++) {
            // Exactly one topic matches image[qid], so sound is set once; if two topics shared an
            // image id, both matches would be skipped as wrong answers and sound would come from
            // the last of them.
            int imageD = BuildOptician.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildOptician.topics[i].getSound();
            } else {
                imageId.add(BuildOptician.topics[i].getImageResourceId());
            }
        }
        //Shuffling the random answers
        Integer[] posNum = (Integer[]) imageId.toArray(new Integer[imageId.size()]);
        // Shuffling the list view also reorders posNum, because Arrays.asList is backed by the
        // array. The first five entries then become random wrong answers, which needs at least six
        // topics.
        Collections.shuffle(Arrays.asList(posNum));
        //Get the true answer and 5 random answers to make 6 random buttons
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        //shuffling buttons
        Collections.shuffle(Arrays.asList(buttonInt));
        //Then we put each button into a path
        but1 = buttonInt[0];
        // After the array is shuffled, the right answer sits on a random card; for example, if it
        // lands at index 3, card 4 holds now and a tap on it scores.
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];
        //And finally set all images
        image1.setImageResource(but1);
        // Each card's image uses the same id that its tap passes to getAnswer, so what the card
        // shows and what is checked always agree.
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);
        //playing sound
        Handler handler = new Handler();
        // The word plays one second after the question appears. The guard skips playback once the
        // activity is destroyed, or once the result layout (which holds testAgain) has replaced
        // the quiz.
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
        // qid moves on only after image[qid] has been read above, so it now counts the questions
        // asked: 1 after the first question, qNum after the last.
        qid++;
    }
    /**
     * Replaces the quiz layout with the result layout, so the quiz views held in fields no longer
     * appear on screen. It then re-applies the font, looks up the result views, shows the score
     * band and saves the percentage.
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
        //here save score by percent
        int percent = (score*100)/qNum;
        // The percentage uses integer division: 15 right out of 19 gives 1500 / 19 = 78. commit
        // writes synchronously and overwrites the last saved value for this key.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();
        // Starts a fresh copy of this activity for a new shuffled round and finishes this one, so
        // the counters start again from zero.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpticianList2.this, OpticianList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Returns to the topic list and finishes this activity.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpticianList2.this, ActivityHealthListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Picks one of five score bands, then sets the verdict, the right and wrong counts and a
     * looping eleven-frame animation. At 70 ms per frame, one cycle lasts 770 ms.
     */
    private void animation(){
        // The bands do not overlap and together cover every score from 0 upward: 0-5, 6-9, 10-13,
        // 14-16 and 17 or more. For example, 12 right falls only in the third band.
        if (score >= 0 && score <= 5) {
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // 6 to 9 right.
        if (5 < score && score <= 9) {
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
        // 10 to 13 right.
        if (9 < score && score <= 13) {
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
        // 14 to 16 right.
        if (13 < score && score <= 16) {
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
        // 17 or more right, up to qNum.
        if (16 < score) {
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
     * Scores one tap, plays a right or wrong sound with a scale animation on the matching mark,
     * then either ends the round or moves to the next question.
     */
    public void getAnswer(Integer AnswerString) {
        // now is an int, so the Integer argument is unboxed and the ids are compared by value, not
        // by reference.
        if (now == AnswerString) {
            score++;
            correct.setText(": "+ score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces the word's player; a word still playing from the delayed
            // start is stopped here.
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
        // qid already counts the question just answered. The nineteenth answer finds qid == 19 ==
        // qNum and shows the result, so a round has exactly qNum questions.
        if (qid == qNum) {
            result();
        }
        // Reached only while questions remain. The cards are disabled so that a second tap cannot
        // score the same question during the 200 ms delay before the next one is built.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // Both animation halves play on question_view; the first runs now, and the second
            // starts after setQuestionView has swapped the images.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            // After 200 ms the next question is built, the cards are enabled again and the second
            // animation half plays. The word itself plays a further second later, from the delay
            // inside setQuestionView.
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
    /**
     * Instead of leaving at once, shows a confirmation dialog. Yes finishes the activity with the
     * slide transition, and no only closes the dialog, so the quiz keeps its state.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark grows to 1.2 times its size around its centre over 500 ms, then
        // shrinks back, and this repeats without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // finish runs before dismiss; the dialog is closed in the same click, before the activity
        // is torn down.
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
        exitDialog.show();
        // The window comes from the dialog that is now shown. Its transparent background lets the
        // inflated layout define the look, and it spans the full screen width with a height that
        // wraps its content.
        final Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        // release is called without reset; the player field is cleared, so nothing in this class
        // uses the released player again.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
