/*
 * Runs a listening quiz of 26 rounds: each round plays a spoken word and shows six pictures, one
 * of which matches it, and the player taps the matching card. setData shuffles the picture ids
 * from BuildDescribingCloth.topics into a question order once. setQuestionView then reads the next
 * entry, picks five other pictures as distractors, lays all six out in random order and schedules
 * the word's sound. getAnswer scores the tap, plays feedback and either advances after a short
 * transition or, after the last round, calls result, which swaps in the result layout, shows an
 * animation graded by score and stores the percentage. All rounds share qid, now, sound, the six
 * card values and one MediaPlayer, which every audio path releases before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Appearance3;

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
import android.view.View.OnClickListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DescribingClothList2 extends Activity {

    /**
     * Picture resource ids in shuffled order; setData fills it and copies it into image.
     */
    public List<Integer> imageList;
    /**
     * Round order: image[qid] is the correct picture of the round setQuestionView shows next. Its
     * length is the number of topics, which must be at least qNum (26), or reading image[qid] in
     * the last rounds runs past its end.
     */
    public int[] image;
    public String answer;

             CardView button1;
             CardView button2;
             CardView button3;
             CardView button4;
             CardView button5;
             CardView button6;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView correctround;
    ImageView falseround;
    ImageView imageResult;

    int[] pizzaImages;
    TextView textResult;
    TextView scoreResult, scoreResultwrong, correct,wrong;
    Button again, toTopics, play;
    MediaPlayer player;

    /**
     * Raw sound resource of the current word, read by the delayed playback in setQuestionView and
     * by the play button.
     */
    int sound;
    /**
     * Resource id of the current round's correct picture; getAnswer compares the tapped card's
     * value with it.
     */
    int now;
    /**
     * Picture resource id shown on each of the six cards. The click listeners read these fields
     * when tapped, so they follow whatever round setQuestionView last set up.
     */
    int but1,but2,but3,but4,but5,but6;
    /**
     * Count of rounds shown so far, which is also the index of the next round in image; it starts
     * at 0 and setQuestionView raises it after reading.
     */
    int qid = 0;
    int score = 0;
    /**
     * Count of wrong answers, shown on the quiz screen and again on the result screen.
     */
    int fals = 0;
    /**
     * Total rounds per quiz; getAnswer compares qid with it to decide when to finish, and result
     * divides by it to get the percentage.
     */
    int qNum = 26;

    /**
     * SharedPreferences file and key under which result stores the percentage score.
     */
    String mainkey="appear6";
    String key="DC_score";

    /**
     * Collects every topic's picture id, shuffles them and copies them into image, so each index
     * is asked once per quiz and the order differs on each run; the picture ids must be distinct
     * for each picture to appear only once.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildDescribingCloth.topics.length; i++) {
            imageList.add(BuildDescribingCloth.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Sets up round qid. The loop over all topics takes the sound of the topic whose picture
     * matches image[qid] and collects every other picture as a distractor candidate. It needs at
     * least five candidates, that is six topics, or indexing posNum below throws.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildDescribingCloth.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = (BuildDescribingCloth.topics[i].getImageResourceId());

            // Matching is by picture resource id; if two topics shared an id, both would be left
            // out of the distractors and the later one's sound would be used.
            if (image[qid] == imageD) {
                sound = BuildDescribingCloth.topics[i].getSound();

            } else {
                imageId.add(BuildDescribingCloth.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList wraps the array without copying, so shuffling the list reorders posNum
        // itself; its first five entries are then five random distractors.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // The correct picture is placed first, and the second shuffle moves it to a random card,
        // so each of the six cards is equally likely to hold it.
        Integer[] buttonInt = { image[qid], posNum[0], posNum[1],posNum[2],posNum[3],posNum[4]};
        Collections.shuffle(Arrays.asList(buttonInt));
        but1=buttonInt[0];
        but2=buttonInt[1];
        but3=buttonInt[2];
        but4=buttonInt[3];
        but5=buttonInt[4];
        but6=buttonInt[5];

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // The word plays one second after the pictures appear. The runnable reads the field sound
        // when it runs, not when it is posted.
        android.os.Handler handler = new android.os.Handler();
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
        // Raising qid only after the round is set up keeps it counting rounds already shown: the
        // call from onCreate shows image[0] and leaves qid at 1.
        qid++;
    }

    /**
     * Ends the quiz by replacing the quiz layout with the result layout. The result views must be
     * looked up again here before animation uses them, and the quiz cards are no longer on screen.
     */
    private void result() {



                setContentView(R.layout.activity_result);
                // The new layout is a fresh view tree, so the custom font has to be applied to it
                // again, just as onCreate does for the quiz layout.
                ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
                Typeface bariol = Typeface.createFromAsset(getAssets(),
                        "fonts/bariolbold2.otf");
                Parameters.setAppFont(mContaner, bariol);
                textResult = (TextView) findViewById(R.id.textResult);
                scoreResult = (TextView) findViewById(R.id.scoreResult);
                scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
                imageResult = (ImageView) findViewById(R.id.ImageResult);
                again = (Button) findViewById(R.id.testAgain);
                toTopics = (Button) findViewById(R.id.backToTopics);
                // animation must come after the lookups above, since it writes into textResult,
                // scoreResult, scoreResultwrong and imageResult.
                animation();

        // Integer division truncates: 20 correct of 26 gives 2000/26 = 76, and all 26 gives 100.
        // putInt replaces any earlier value under this key rather than keeping the best.
        int percent= score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button below can be
        // tapped.
        editor.commit();

        // Starts a new instance of this activity, so the counters and the shuffled order all start
        // over; finish removes the finished quiz from the back stack.
        again.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DescribingClothList2.this, DescribingClothList2.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                    }
                });

                // Goes back to ActivityAppearanceListening2 and closes the quiz the same way.
                toTopics.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DescribingClothList2.this, ActivityAppearanceListening2.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                            }
                        });

    }

    /**
     * Picks one of five messages and looping frame animations by the number of correct answers:
     * 0–6, 7–11, 12–16, 17–21 and 22 or more. The ranges do not overlap and cover every
     * non-negative score, so exactly one branch runs; a score of 14, for example, falls in 12–16
     * and shows the smile frames.
     */
    private void animation() {
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each make a 770 ms cycle, and setOneShot(false) repeats it
            // until the screen is left.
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
            // The animation is set as the view's background rather than its image, and is started
            // right away.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Each later branch repeats the same steps with another message and frame set; only the
        // bounds and drawables differ.
        if (6 < score && score <= 11) {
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
        if (11 < score && score <= 16) {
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
        if (16 < score && score <= 21) {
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
        if (21 < score) {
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
     * Sets up the quiz screen, the ad banner and the listeners, then shows the first round. The
     * views must be found before setQuestionView runs, since it writes into image1 to image6.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A stored int of 77 under key pref in the request preferences hides the banner; any other
        // value, including the default 0 when the key is absent, loads an ad.
        SharedPreferences sp1 = getSharedPreferences("request", 0);
        if(sp1.getInt("pref",0)==77){
            mAdview.setVisibility(View.GONE);
        }else{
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

        // setData must run first, since setQuestionView reads image; this first call shows round 0
        // and schedules its word.
        setData();
        setQuestionView();

        // Replays the current word on demand. Any earlier player, including one still playing a
        // feedback sound, is reset and released first, so the shared field never holds more than
        // one player.
        play.setOnClickListener(new OnClickListener() {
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


                // Each card passes its current value, but1 to but6, to getAnswer; the value is
                // read at tap time, after setQuestionView has set it.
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
     * Each answer counts once, whether right or wrong, and then moves the quiz forward. The
     * buttons are disabled during the 200 ms transition, so a quick second tap is not scored.
     */
    public void getAnswer(Integer AnswerString) {

        // A card is right when its picture id equals now; positions play no part, because the ids
        // were shuffled onto the cards.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // The previous player may still be playing the word, so it is released and the
            // feedback sound takes its place.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            // The same scale animation plays on correctround for a right answer and on falseround
            // for a wrong one.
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
        // qid already counts the round just answered, so after the 26th round it equals qNum and
        // the result screen replaces the quiz. Answering the first round leaves qid at 1, which
        // goes to the branch below instead.
        if (qid == qNum) {
            result();

        }
        // For every earlier round the question view fades out with flash_next_1 while the next
        // round waits on a Handler post; qView is final so the runnable can animate it back in.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            final View qView = (View) findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // setQuestionView runs before the cards are enabled again, so a tap can only
                    // reach the new round's values.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);

        }
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog; super is not called, so back
     * alone does not close the quiz.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(DescribingClothList2.this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(DescribingClothList2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 1 to 1.2 about its centre over 500 ms, reversing forever,
        // so it pulses once a second.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation attaches the animation so it starts when the view is next drawn, which
        // happens once the dialog is shown.
        qm.setAnimation(scale);

        // The dialog is a separate window outside the view tree that setAppFont changed, so the
        // font is set on each of its text views here.
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Yes closes the quiz without storing a score, since only result writes
                        // the preferences.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No only closes the dialog, and the quiz carries on from the same round.
                        exitDialog.dismiss();
                    }
                });
        exitDialog.show();

        // These window settings are applied after show: a transparent window background, and full
        // width with the height wrapping the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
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
