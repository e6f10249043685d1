/*
 * Runs a 28-round listening quiz over the dining-room topic list: each round plays a word's sound,
 * and the player taps which of six pictures matches it. setData shuffles every topic image into a
 * question order once in onCreate. setQuestionView then draws the current picture and five other
 * topics' pictures onto the six cards and advances qid. getAnswer scores each tap and either
 * schedules the next round or, after the last one, swaps in the result layout, where result and
 * animation grade the score and save it as a percentage. One MediaPlayer field is shared by every
 * playback and released before each new one.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Home3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildDiningroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class  DiningRoomList2 extends Activity {

    /**
     * The six pictures on the cards; imageN always shows butN, and CardView buttonN submits butN,
     * so the three stay paired by number.
     */
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;

    ImageView correctround;
    ImageView falseround;

    /**
     * Resource ids on the six cards for the round on screen. Each card's listener reads its field
     * at tap time, so setQuestionView changes what a tap answers without registering new
     * listeners.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;

    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;

    Button play;

    /**
     * score and fals count right and wrong taps. qid is the index in image of the next round to
     * draw, so while a round is on screen it is one past that round.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;

    /**
     * Rounds per quiz and the divisor of the saved percentage; image must hold at least this many
     * entries, since indices 0 to qNum-1 are read.
     */
    int qNum = 28;

    /**
     * Shared by the word sound, the play button and the right/wrong sounds; every user releases
     * the old instance first, so at most one player is held.
     */
    MediaPlayer player;

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;

    TextView correct;
    TextView wrong;

    Button again;
    Button toTopics;

    /**
     * now is the correct picture's resource id and sound the raw resource of its word;
     * setQuestionView sets both together for each round.
     */
    int now;
    int sound;

    public String answer;

    /**
     * Only its length is read, to bound the loop over the topics.
     */
    int[] pizzaImages;

    /**
     * Preferences file and key under which result stores the final percentage, overwriting any
     * earlier one.
     */
    String mainkey = "home6";
    String key = "din_score";

    /**
     * image is the shuffled question order that setQuestionView walks through by qid; imageList is
     * the list it was copied from.
     */
    public List<Integer> imageList;
    public int[] image;

    /**
     * Copies every topic's image id, shuffles them once, and stores them as an int array, so each
     * entry of the list comes up at most once per quiz.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildDiningroom.topics.length; i++) {
            imageList.add(BuildDiningroom.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        // This local array hides the field until the closing assignment publishes it.
        int[] image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

        this.image = image;
    }

    /**
     * Draws round qid: looks up the word sound for image[qid], picks five random other pictures,
     * puts all six on the cards in random order, schedules the word to play, and advances qid.
     */
    private void setQuestionView() {

        now = image[qid];

        pizzaImages = new int[BuildDiningroom.topics.length];

        List<Integer> imageId = new ArrayList<>();

        // Splits the topics into the one whose picture is being asked, which supplies sound, and
        // all others, which become distractor candidates; with 30 topics that gives 29 candidates,
        // of which five are used.
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildDiningroom.topics[i].getImageResourceId();

            if (image[qid] == imageD) {
                sound = BuildDiningroom.topics[i].getSound();
            } else {
                imageId.add(BuildDiningroom.topics[i].getImageResourceId());
            }

        }

        //amoigebs posibl masivs
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        //ashemtxvevashi amoigebs 5 ricxvs

        Collections.shuffle(Arrays.asList(posNum));

        // Arrays.asList wraps posNum itself, so the shuffle above reordered the array in place and
        // its first five entries are random distractors. At least six topics are needed, or
        // posNum[4] throws.
        Integer buttonInt[] = {
                //NOW-s amoigebs ertert gamosaxuleba, darcheul danart xut teine posibludan
                image[qid],

                posNum[0],
                posNum[1],
                posNum[2],
                posNum[3],
                posNum[4]
        };

        // Shuffling the six through the same array view puts the correct picture on a random card.
        Collections.shuffle(Arrays.asList(buttonInt));

        // The fields must be set before the pictures so a tap compares against exactly what is
        // shown.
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


        // The word plays one second after the round is drawn, giving the card transition and any
        // answer sound time to finish first.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;

                // Release any earlier player, such as the right/wrong sound, before creating the
                // word's player.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        }, 1000);

        // Incremented after drawing, so when getAnswer runs, qid equals the number of rounds shown
        // so far.
        qid++;

    }


    /**
     * Replaces the quiz layout with the result screen, grades the score, saves the percentage, and
     * wires the two exit buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        //getting the root view to change the fonts
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must follow the view lookups above, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Integer division rounds down: 20 correct gives 20 * 100 / 28 = 71.
        int percent = score * 100 / qNum;

        //key = "din_score"
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can leave the
        // screen.
        editor.commit();

        // Starts a fresh instance and finishes this one, so the next attempt begins with score,
        // fals and qid at zero and a new shuffle.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DiningRoomList2.this, DiningRoomList2.class);
                DiningRoomList2.this.startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Returns to the listening topic list instead of restarting.
                Intent intent = new Intent(DiningRoomList2.this, ActivityHomeListening2.class);
                DiningRoomList2.this.startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by correct count: 0–6, 7–11, 12–16, 17–23 and 24 or more. The ranges
     * are disjoint and cover every non-negative score, so exactly one branch runs; for example, 12
     * correct shows "Fairly good." Each branch loops 11 frames of 70 ms, a 770 ms cycle.
     */
    private void animation() {

        //////////////////Not good at all/////////////////////

        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // The two counts add up to qNum here, because each round takes exactly one scored tap
            // before the cards are disabled or the layout is replaced.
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
            // Not one-shot, so the face keeps looping until the screen is left.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        //////////////////Poor,below the average////////////////////
        if (6 < score && score <= 11) {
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

        ///////////////Fairly Good//////////////////////

        if (11 < score && score <= 16) {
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

        ///////////////Good,above the average/////////////////////

        if (16 < score && score <= 23) {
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

//////////////////////////////Excellent Score!/////////////////////////


        if (23 < score) {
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





    /**
     * Sets up the quiz screen and ad banner, binds the views, draws the first round, and registers
     * the play and card listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_home);

        //getting the root view to change the fonts
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        //////////////ADMOB//////////////////

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the stored value equals 77, the banner is hidden and no ad is requested; any other
        // value, including the default 0, loads an ad.
        SharedPreferences sp = getSharedPreferences("request", 0);
        int checkSelectionRequest = sp.getInt("pref", 0);

        if (checkSelectionRequest == 77) {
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


        // Replays the word for the round on screen, cutting off whatever sound is playing.
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });


        // Each card submits its current but field; the value is read when the card is tapped, not
        // when the listener is created.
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


    //pasuxis shemowmebis meatodi
    public void getAnswer(Integer AnswerString) {

        // The Integer argument is unboxed, so this compares resource ids by value against the
        // correct picture.
        if (now == AnswerString) {
            score++;

            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The answer sound is cut off later if the next round's word, about 1.2 s after the
            // tap, starts while it is still playing.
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

        // Equal only once all qNum rounds have been drawn, so the tap on the last round shows the
        // results. result leaves qid unchanged, so the block below is skipped.
        if (qid == qNum) {

            result();

        }


        if (qid < qNum) {
            // Disabling all cards at once stops extra taps from scoring again against the round
            // just answered during the 200 ms transition.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            // Final so the delayed runnable can start the fade-in on the same view.
            final View qView = findViewById(R.id.question_view);

            //1meore question_view-is gamotishva
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            //2ame question_viewze gadasvla
            Handler anim2 = new Handler();
            // After 200 ms, draws the next round, re-enables the cards and fades the question view
            // back in; the new word then plays one second later.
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
     * Asks before leaving mid-quiz; the quiz stays running under the dialog, and leaving this way
     * saves no score.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(DiningRoomList2.this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(DiningRoomList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm;
        qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 1x and 1.2x about its centre, 500 ms each way,
        // reversing forever.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //change the font here
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity with the same slide transition as the result screen, and
        // onDestroy then releases the player.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                DiningRoomList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                exitDialog.dismiss();

            }
        });

        // The window is adjusted after show: its background is made transparent and the dialog
        // spans the full width at its content height.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
