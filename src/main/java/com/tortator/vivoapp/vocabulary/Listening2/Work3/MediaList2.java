/*
 * Runs a 23-round listening quiz: each round plays one word's sound and shows six picture cards,
 * and only one card matches that sound. setData fixes a shuffled question order once,
 * setQuestionView builds each round from that order and advances qid, and the card listeners pass
 * the chosen image id to getAnswer. getAnswer scores the choice and then either schedules the next
 * round or calls result, which replaces the screen with the result layout, shows a looping face
 * for the score band and saves the percentage. One MediaPlayer field is shared by the word sound,
 * the replay button and the feedback sounds, and each new sound releases the player held before
 * it.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Work3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildMedia;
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
 * All quiz state lives in instance fields and nothing resets them, so a new run needs a new
 * instance, which is how the "again" button on the result screen restarts the quiz.
 */
public class MediaList2 extends Activity {

    /**
     * The pictures on the six cards, kept in step with but1 to but6 so that the image on a card is
     * the id that card reports.
     */
    ImageView image1, image2, image3,image4,image5,image6;
    /**
     * Badges that pulse with the scale animation after a right or a wrong answer.
     */
    ImageView correctround, falseround;
    TextView textResult, scoreResult,scoreResultwrong;
    Button again, toTopics;
    ImageView imageResult;
    CardView button1, button2, button3, button4, button5, button6;
    Button play;
    MediaPlayer player;
    /**
     * Question order: each topic image id from BuildMedia.topics, shuffled once per run and read
     * at index qid.
     */
    public int[] image;
    public String answer;
    TextView correct;
    TextView wrong;
    /**
     * Count of right answers; it picks the result band and feeds the saved percentage.
     */
    int score = 0;
    /**
     * Index of the next question in image; it is incremented when a round is built, so during a
     * round it equals the number of rounds shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown live and on the result screen.
     */
    int fals = 0;
    public List<Integer> imageList;
    int[] pizzaImages;
    /**
     * Rounds per run and the divisor of the saved percentage; image is read at indexes 0 to 22, so
     * BuildMedia.topics needs at least 23 topics.
     */
    int qNum = 23;
    /**
     * Raw sound resource of the current round's word, read by the delayed start and by the replay
     * button.
     */
    int sound;
    /**
     * Image id shown on each card in the current round; the listeners read these fields at click
     * time, so a click always reports the round now on screen.
     */
    int but1 ;
    int but2 ;
    int but3 ;
    int but4 ;
    int but5 ;
    int but6 ;
    /**
     * Preference file and key under which result stores the last percentage.
     */
    String mainkey = "work6";
    String key = "media_score";


    /**
     * Copies each topic's image id into a list and shuffles it, so each run asks the topics in a
     * new order and, with distinct ids, asks none of them twice.
     */
    private void setData() {

        imageList = new ArrayList<>();
        for (int i = 0; i < BuildMedia.topics.length; i++) {
            imageList.add(BuildMedia.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds the round for image[qid]: it finds the matching topic's sound, collects the other
     * topics as distractors, takes five of them at random and mixes them with the right image over
     * the six cards. With 30 topics there are 29 distractors, they are shuffled and the first five
     * are used; with fewer than six topics, posNum[4] is out of range.
     */
    private void setQuestionView() {

        now = image[qid];

        pizzaImages = new int[BuildMedia.topics.length];

        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildMedia.topics[i].getImageResourceId();
            // A topic whose image id equals the current one gives the sound and is left out of the
            // distractors, so the right picture never appears on two cards; if two topics share an
            // id, the later one's sound is used.
            if(image[qid]==imageD) {
                sound = BuildMedia.topics[i].getSound();
            } else {
                imageId.add(BuildMedia.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so this shuffle reorders posNum itself; the same
        // holds for Buttons below.
        Collections.shuffle(Arrays.asList(posNum));


        Integer[] Buttons = {image[qid],posNum[0],posNum[1],posNum[2],posNum[3],posNum[4]};

        Collections.shuffle(Arrays.asList(Buttons));



        // Slot 0 of the shuffled array goes to card 1, and so on, so the right answer can land on
        // any card.
        but1 = Buttons[0];
        but2 = Buttons[1];
        but3 = Buttons[2];
        but4 = Buttons[3];
        but5 = Buttons[4];
        but6 = Buttons[5];


        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        Handler ha = new Handler();
        // The word plays one second after the round is built; when getAnswer leads here, the 200
        // ms transition comes first, so the word starts about 1.2 s after the click and releases
        // the feedback sound's player if that sound is still playing.
        ha.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset(); player.release(); player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }

        }, 1000);

        // Advanced only after the round is built, so getAnswer sees qid equal to qNum while the
        // last round is on screen.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the quiz views found in onCreate are no
     * longer on screen; it applies the font, fills the result views by score, saves the percentage
     * and wires the two exit buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // The font has to be set again because setContentView made a new view tree for the result
        // layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol;
        bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 17 right gives 1700 / 23 = 73, and all 23 right gives 100.
        int percent = (score * 100 / qNum) ;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes at once and overwrites the percentage of any earlier run under the same
        // key.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() { //method for button(again)
            public void onClick(View arg0) {

                // Starts a fresh copy of this activity, which reshuffles the questions and begins
                // with zero counts, then finishes this one.
                Intent intent = new Intent(MediaList2.this, MediaList2.class);
                MediaList2.this.startActivity(intent);
                MediaList2.this.finish();
                MediaList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() { //method for button(toTopics)
            public void onClick(View arg0) {

                // Leaves for the ActivityWorkListening2 screen with the same slide transition as
                // the restart.
                Intent intent = new Intent(MediaList2.this, ActivityWorkListening2.class);
                MediaList2.this.startActivity(intent);
                MediaList2.this.finish();
                MediaList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });

    }

    /**
     * Sets the verdict text and counts and starts a looping 11-frame face animation, choosing the
     * face by score band: 0–5, 6–10, 11–14, 15–19 and 20 or more. The bands do not overlap and
     * cover every reachable score, because score only counts up and never goes past 23.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "
                    + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();

            // Eleven frames of 70 ms each make a 770 ms cycle; setOneShot(false) repeats it until
            // the screen changes.
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0000 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0001 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0002 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0003 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0004 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0005 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0006 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0007 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0008 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0009 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0010 ), 70 );

            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }
        // For example, 8 right falls here and shows the sad face.
        if (5<score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "
                    + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0000 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0001 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0002 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0003 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0004 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0005 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0006 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0007 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0008 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0009 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0010 ), 70 );

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (10<score && score <= 14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "
                    + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0000 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0001 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0002 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0003 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0004 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0005 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0006 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0007 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0008 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0009 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0010 ), 70 );

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        // For example, 17 right falls here: above 14 and no more than 19.
        if (14<score && score <= 19) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "
                    + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00000 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00001 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00002 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00003 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00004 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00005 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00006 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00007 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00008 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00009 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00010 ), 70 );

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }
        if (19<score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "
                    + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0000 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0001 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0002 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0003 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0004 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0005 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0006 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0007 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0008 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0009 ), 70 );
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0010 ), 70 );

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

    }

    /**
     * Finds the quiz views before setQuestionView runs, since that method writes into image1 to
     * image6 straight away; the listeners are attached afterwards and read the but fields only
     * when a card is clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_work);

// Set an app font-----------------------------
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol;
        bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden when the stored "pref" value in the "request" preferences equals
        // 77; otherwise, including when nothing is stored and the default 0 is read, the ad is
        // loaded.
        SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
        if (sp.getInt("pref", 0) == 77){
            mAdview.setVisibility(View.GONE);
        }
        else mAdview.loadAd(adRequest);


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


        // setData must run before the first round, because setQuestionView indexes image.
        setData();
        setQuestionView();

        // Replays the current word; it releases any player first, so repeated taps restart the
        // sound instead of stacking players.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.reset(); player.release(); player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card reports the image id it is showing now, and getAnswer compares that id with
        // now.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but5);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but6);
            }
        });

    }

    /**
     * Image id of the right answer for the round on screen, set by setQuestionView.
     */
    int now;
    /**
     * Scores one click by comparing the reported id with now, plays the right or wrong sound and
     * pulses the matching badge. It then either shows the result, after the last round, or blocks
     * the cards, fades the question out and builds the next round 200 ms later.
     */
    public void getAnswer(Integer AnswerString) {
        if (now==(AnswerString)) {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset(); player.release(); player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset(); player.release(); player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid was already advanced for the round just answered, so equality means all 23 rounds
        // are done.
        if (qid == qNum) {
            result();
        }
        // The cards stay disabled for the 200 ms gap, so a quick second tap cannot score the same
        // round twice or skip one.
        if (qid < qNum) {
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

            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The next round is built only after the outgoing animation has had its 200
                    // ms, then the cards are enabled again and flash_next_2 brings the question
                    // view back.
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
     * Instead of leaving at once, opens a confirmation dialog; only its yes button finishes the
     * activity, and it does so without saving a score, because only result writes the preference.
     */
    @Override
    public void onBackPressed() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View ExitDialogView=inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question-mark image to 120% around its centre and back, every 500 ms, for as
        // long as the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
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
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() { //method for button(yes)
            public void onClick(View v) {

                // The activity is finished first and the dialog dismissed after, with the same
                // slide transition that the result screen buttons use.
                MediaList2.this.finish();
                MediaList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();
            }});
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                exitDialog.dismiss();
            }});
        exitDialog.show();
        // The transparent background and the full-width, content-height size are set on the dialog
        // window once it is shown.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
