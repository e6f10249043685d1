/*
 * Runs a 21-round listening quiz over the ship entries in BuildShips.topics: each round plays one
 * entry's sound, and the player taps which of six pictures matches it. setData shuffles all image
 * ids once into image, and setQuestionView then takes them in order through qid, setting now,
 * sound and the six but values that the card listeners pass to getAnswer. getAnswer scores the tap
 * and plays feedback, then either schedules the next round or, after the 21st answer, calls
 * result. result swaps to the result layout, stores the percentage in shared preferences and shows
 * a looping animation chosen by animation. One MediaPlayer field is shared by the delayed word
 * playback, the play button and the feedback sounds; every path that creates a player first
 * releases the previous one, and onDestroy releases the last.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Transport3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildShips;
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
 * The counters score and fals and the cursor qid live for one run only; a retry starts a new
 * instance instead of resetting them.
 */
public class ShipsList2 extends Activity {

    /**
     * Six tappable cards; card N shows imageN and sends butN to getAnswer.
     */
    CardView button1, button2, button3, button4, button5, button6;

    ImageView image1, image2, image3, image4, image5, image6;
    ImageView correctround, falseround;
    Button again, toTopics;
    ImageView imageResult;
    int[] pizzaImages;
    TextView correct;
    TextView wrong;
    /**
     * Correct answers so far; it also selects the result band in animation.
     */
    int score = 0;
    /**
     * Index of the next entry of image to ask. setQuestionView increments it, so it is 1 after the
     * first round is built and reaches qNum only once the last round is on screen.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown next to the score on the result screen.
     */
    int fals = 0;
    public String answer;
    /**
     * Rounds per run. image must hold at least this many entries, otherwise image[qid] goes out of
     * range.
     */
    int qNum = 21;
    /**
     * Preference file and key under which result stores the percentage.
     */
    String mainkey = "trans6";
    String key = "ship_score";
    MediaPlayer player;
    /**
     * sound is the raw resource of the current word, replayed by play; now is the image id of the
     * correct picture for the current round.
     */
    int sound, now;
    /**
     * Shuffled image ids, fixed for the whole run and read in order by qid.
     */
    public int[] image;
    Button play;

    public List<Integer> imageList;
    /**
     * Image ids currently on cards 1 to 6. The listeners read them at tap time, so a tap sends the
     * id set by the latest setQuestionView.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;

    /**
     * Copies each topic's image id into a list, shuffles it and unboxes it into image, which fixes
     * the question order for this run. An id appears once per topic, so a picture repeats only if
     * two topics share it.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildShips.topics.length; i++) {

            imageList.add(BuildShips.topics[i].getImageResourceId());

        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; ++i) {

            image[i] = imageList.get(i);

        }

    }

    //construct question to the screen
    private void setQuestionView() {

        // Takes image[qid] as the target. The loop finds the target's sound by matching image ids
        // and collects every other topic's id as a distractor. At least six topics are needed,
        // because five distractors are read from posNum. If two topics share the target's id, the
        // later one's sound wins and neither becomes a distractor.
        now = image[qid];
        pizzaImages = new int[BuildShips.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; ++i) {

            int imageD = BuildShips.topics[i].getImageResourceId();
            if (image[qid] == imageD) {

                sound = BuildShips.topics[i].getSound();

            } else {
                imageId.add(BuildShips.topics[i].getImageResourceId());
            }

        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself; its
        // first five entries then form a random set of distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // The second shuffle puts the correct image on a random card among the six.
        Collections.shuffle(Arrays.asList(buttonInt));

        // but1 to but6 hold the shuffled ids in card order, so card N shows and reports
        // buttonInt[N-1].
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

        // The word is spoken one second after the pictures appear, using the sound chosen above
        // for this round.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){

            public void run(){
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

        // qid is advanced after the round is built, so getAnswer sees it as the count of rounds
        // already shown.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout. The font is applied again because the views
     * in the new layout are fresh ones.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division by qNum: 15 correct gives 1500 / 21 = 71, and 21 correct gives 100.
        int percent = score * 100 / qNum;

        // commit writes synchronously and overwrites the stored percentage, whether the new one is
        // higher or lower.
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Retry launches a new instance of this activity and finishes this one, so the
                // counters start at zero and a new shuffle is made.
                Intent intent = new Intent(ShipsList2.this, ShipsList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Leaves for the listening topic list and finishes the quiz, with the same slide
                // transition as retry.
                Intent intent = new Intent(ShipsList2.this, ActivityTransportListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;

    /**
     * Picks the verdict text and a face animation by score band: 0–5, 6–10, 11–14, 15–17, and 18
     * or more. The bands do not overlap, so exactly one block runs for any score of zero or above;
     * for example, 14 gives "Fairly good." with the smile frames.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            // Each animation has 11 frames at 70 ms, one cycle of 770 ms, and repeats because
            // setOneShot is false.
            AnimationDrawable frameAnimation = new AnimationDrawable();

            //Add Frames to your animation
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


            //Now show the animation in ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (score > 5 && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            //Add Frames to your animation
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


            //Now show the animation in ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (score > 10 && score <= 14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            //Add Frames to your animation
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


            //Now show the animation in ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (score > 14 && score <= 17) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            //Add Frames to your animation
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


            //Now show the animation in ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (score > 17) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            //Add Frames to your animation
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


            //Now show the animation in ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

    }

    /**
     * Builds the quiz screen, applies the font, decides whether to show the ad and binds the
     * views. setData must run before setQuestionView, which reads image; the listeners are
     * attached afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_transport);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview =  (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is hidden only when the stored pref equals 77; a missing value reads as 0, and
        // the ad is then loaded.
        SharedPreferences request = getSharedPreferences("request",0);
        int state = request.getInt("pref",0);

        if (state == 77){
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

        setData();
        setQuestionView();

        // Replays the current word on demand. The previous player is released first, so only one
        // plays at a time.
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

        button1.setOnClickListener(new View.OnClickListener() {
                                       public void onClick(View v) {
                                           // but1 is read when the card is tapped, not when the
                                           // listener is made, so it follows each new round.
                                           getAnswer(but1);
                                       }
                                   }
        );

        button2.setOnClickListener(new View.OnClickListener() {
                                       public void onClick(View v) {
                                           getAnswer(but2);
                                       }
                                   }
        );

        button3.setOnClickListener(new View.OnClickListener() {
                                       public void onClick(View v) {
                                           getAnswer(but3);
                                       }
                                   }
        );

        button4.setOnClickListener(new View.OnClickListener() {
                                       public void onClick(View v) {
                                           getAnswer(but4);
                                       }
                                   }
        );

        button5.setOnClickListener(new View.OnClickListener() {
                                       public void onClick(View v) {
                                           getAnswer(but5);
                                       }
                                   }
        );

        button6.setOnClickListener(new View.OnClickListener() {
                                       public void onClick(View v) {
                                           getAnswer(but6);
                                       }
                                   }
        );

    }

    //get answer and update score
    public void getAnswer(Integer AnswerString) {

        // now and the tapped value are both image resource ids. The Integer is unboxed for the
        // comparison, so equal ids count as correct.
        if (now == AnswerString) {

            score++;
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The feedback sound replaces whatever player was active, cutting off the word if it
            // is still playing.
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

        // qid was already advanced when this round was shown, so after the 21st answer qid is 21
        // and the result screen follows. The two conditions exclude each other, so no further
        // round is scheduled once result has run.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            // Cards are disabled during the 200 ms transition so that a second tap cannot score
            // the same round again.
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

            // After 200 ms the next round is built, the cards are enabled again and the view is
            // animated back in. flash_next_1 runs with acceleration on the way out, and
            // flash_next_2 with deceleration on the way in.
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

    //handle exit button test
    @Override
    public void onBackPressed() {

        // Back does not leave at once; it opens a confirm dialog. Yes finishes the activity with
        // the slide transition; No only dismisses the dialog and leaves the round and any playing
        // sound as they are.
        View ExitDialogView = LayoutInflater.from(ShipsList2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(ShipsList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between 100 % and 120 % around its centre, 500 ms each way,
        // repeating for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // The dialog's views are inflated separately from the activity, so the font is set on each
        // text view here.
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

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
        Window window = exitDialog.getWindow();
        // Gives the shown dialog's window a transparent background, full width and content height,
        // so only the inflated layout is drawn.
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
