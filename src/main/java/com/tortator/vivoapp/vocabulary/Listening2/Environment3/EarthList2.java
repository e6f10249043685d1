/*
 * Runs a 25-question listening quiz in which each round plays a word's sound and shows six
 * pictures from BuildEarth.topics, one of which matches the sound. setData fixes a shuffled
 * question order once. setQuestionView builds each round from that order and advances qid. The
 * card listeners pass the picked image id to getAnswer, which scores it and then either schedules
 * the next round or calls result. result switches to the result layout, shows an animated verdict
 * through animation and stores the percentage in shared preferences. One MediaPlayer field is
 * shared by the word sound, the replay button and the feedback sounds, and each new player
 * releases the one before it.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Environment3;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildEarth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EarthList2 extends Activity {

    /**
     * Fills image with the image resource id of every topic in random order. setQuestionView reads
     * image[qid] as each round's correct picture, so with distinct ids no picture is asked twice
     * in one quiz.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildEarth.topics.length; i++) {
            imageList.add(BuildEarth.topics[i].getImageResourceId());
        }


        //Randomize data

        Collections.shuffle(imageList);

        //Add array


        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Precondition: qid must be below image.length, and there must be at least five topics whose
     * image differs from the answer. Otherwise image[qid] or posNum[4] throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setQuestionView() {

        // now is read before qid is incremented, so it holds the id of the round being shown,
        // which getAnswer compares against.
        now = (image[qid]);
        pizzaImages = new int[BuildEarth.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();

        // Topics whose image equals the answer supply the round's sound and are left out; every
        // other topic's image becomes a candidate distractor. With eight topics, for example,
        // imageId gets seven entries and five of them are used below.
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildEarth.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildEarth.topics[i].getSound();
                continue;

            } else {
                imageId.add(BuildEarth.topics[i].getImageResourceId());
            }

        }

        Integer posNum[] = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is a view backed by posNum, so shuffling it reorders posNum itself, and
        // posNum[0] to posNum[4] become five random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] buttonInt = {image[qid], posNum[0],
                posNum[1], posNum[2], posNum[3], posNum[4]};

        // The same backed-list shuffle moves the correct answer to a random one of the six cards.
        Collections.shuffle(Arrays.asList(buttonInt));

        // but1 to but6 record which id each card shows, so each card's click listener can pass it
        // to getAnswer.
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


        // The word is played 1000 ms after the pictures are set, not at once.
        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If testAgain is found, the result layout is now showing, so the last round's
                // word is not played over the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // The previous player is released first so that only one sound plays at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        }, 1000);


        // qid advances only after the round is built, so it counts the rounds shown so far. After
        // the call from onCreate it is 1, and getAnswer compares it with qNum.
        qid++;

    }

    /**
     * Replaces the quiz layout as a whole, so the quiz views kept in fields are no longer on
     * screen after this call.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // These lookups must come after setContentView, because the views exist only in the result
        // layout, and animation reads them.
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 19 right gives 1900 / 25 = 76, and 18 gives 72. qNum is
        // fixed at 25, so the division is never by zero.
        int percent = score * 100 / qNum;
        // Each finished quiz overwrites the stored value under earth_score. commit writes
        // synchronously on the main thread, unlike apply.
        SharedPreferences sp = getSharedPreferences(mainkey, ContextWrapper.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new instance starts with score, qid and the shuffled order all reset, and
                // finish takes this instance off the back stack.
                Intent intent = new Intent(EarthList2.this, EarthList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the quiz for the topic list and closes this screen.
                Intent intent = new Intent(EarthList2.this, ActivityEnvironmentListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }

    /**
     * Picks one of five score bands. The bands do not overlap and together cover every score from
     * 0 up, so for a non-negative score exactly one runs. Each band sets the verdict text and a
     * looping 11-frame animation at 70 ms per frame, a 770 ms cycle.
     */
    private void animation() {


        // A score of 5 lands here, and 6 falls into the next band.
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), 70); //each image in the animation and the duration to be spent on the image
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
            frameAnimation.setOneShot(false); //defines if animation is to be stopped after one time only

            imageResult.setBackgroundDrawable(frameAnimation); // let's the image be displayed by the imageView

            frameAnimation.start();
        }

        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000), 70); //each image in the animation and the duration to be spent on the image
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
            frameAnimation.setOneShot(false); //defines if animation is to be stopped after one time only

            imageResult.setBackgroundDrawable(frameAnimation); // let's the image be displayed by the imageView

            frameAnimation.start();
        }

        if (10 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000), 70); //each image in the animation and the duration to be spent on the image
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
            frameAnimation.setOneShot(false); //defines if animation is to be stopped after one time only

            imageResult.setBackgroundDrawable(frameAnimation); // let's the image be displayed by the imageView

            frameAnimation.start();
        }

        if (15 < score && score <= 20) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70); //each image in the animation and the duration to be spent on the image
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
            frameAnimation.setOneShot(false); //defines if animation is to be stopped after one time only

            imageResult.setBackgroundDrawable(frameAnimation); // let's the image be displayed by the imageView

            frameAnimation.start();
        }

        // With qNum at 25, this top band covers 21 to 25 correct answers.
        if (20 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation =
                    new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000), 70); //each image in the animation and the duration to be spent on the image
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
            frameAnimation.setOneShot(false); //defines if animation is to be stopped after one time only

            imageResult.setBackgroundDrawable(frameAnimation); // let's the image be displayed by the imageView

            frameAnimation.start();
        }

    }


    /**
     * The only player in use. Every path that creates one releases the previous one first, and
     * onDestroy releases the last.
     */
    MediaPlayer player;
    ImageView image1, image2, image3, image4, image5, image6;
    TextView scoreResult, scoreResultwrong;
    Button again, toTopics, play;
    TextView textResult;
    /**
     * Resource id of the current round's correct picture.
     */
    int now;
    int score = 0;
    /**
     * Index into image of the next round to build.
     */
    int qid = 0;
    /**
     * fals counts wrong answers, and qNum is the number of rounds before result is shown.
     */
    int fals = 0, qNum = 25;
    ImageView imageResult;
    /**
     * Raw sound resource of the current round, used by the delayed playback and the play button.
     */
    int sound;
    int pizzaImages[];
    /**
     * Image ids shown on the six cards in the current round.
     */
    int but1, but2, but3, but4, but5, but6;
    CardView button1, button2, button3, button4, button5, button6;
    public int image[];
    public String answer;
    public List<Integer> imageList;
    TextView correct, wrong;
    ImageView correctround, falseround;
    /**
     * The score percentage is stored in the preferences file named by mainkey, under key.
     */
    String mainkey = "environment6";
    String key = "earth_score";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the Mobile Ads SDK before the banner request below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // A missing value reads as 0, which loads the ad. Only a stored 77 hides the banner and
        // skips the request.
        SharedPreferences sharedPreferencesPref = getSharedPreferences("request", ContextWrapper.MODE_PRIVATE);
        int x = sharedPreferencesPref.getInt("pref", 0);
        if (x == 77) {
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


        // setData must run before setQuestionView, which reads image. Both run after the views are
        // found, because setQuestionView fills image1 to image6.
        setData();
        setQuestionView();

        // Replays the sound of the round most recently built by setQuestionView, replacing any
        // sound already playing.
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
        // Each card reports the id it currently shows, not a fixed position, so getAnswer can
        // compare it directly with now.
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
     * The Integer argument is unboxed for the comparison with now. Either branch updates a counter
     * and its label, replaces any playing sound with the feedback sound, and pulses the matching
     * indicator.
     */
    public void getAnswer(Integer AnswerString) {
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

        // qid reaches qNum once the 25th round has been built: that round was built when qid was
        // 24, which raised it to 25. So the answer to the last round opens the result screen.
        if (qid == qNum) {
            result();
        }

        // result leaves qid unchanged, so after the last answer this test fails and no further
        // round is scheduled.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // The question view fades out with flash_next_1 and fades back in with flash_next_2
            // once the next round is set.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread after the delay. The buttons stay disabled in those
                    // 200 ms, so qid advances once per answer; they are enabled again here.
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

        // The layout is inflated with no parent. Its size comes from the setLayout call after
        // show.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 1x to 1.2x around its centre, 500 ms each way, reversing
        // and repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Closing the activity leads to onDestroy, which releases any player still held.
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
        // The dialog window gets a transparent background so the layout's own shape shows, with
        // full width and height that wraps the content.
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
