/*
 * Runs a two-button listening quiz over the photography topics. Each question shows a topic
 * picture and, a second later, plays either that topic's own sound or another topic's sound picked
 * at random. The learner taps button1 when picture and sound match and button2 when they don't.
 * setData fixes a shuffled picture order once, setQuestionView shows the question at qid and
 * advances it, and the button listeners score the answer, then either slide in the next question
 * or call result, which shows a face animation and stores the percentage.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningArt;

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

/**
 * One instance plays one round of qNum questions; restarting goes through a fresh instance, so no
 * counter is ever reset in place.
 */
public class PhotoListening extends Activity {
    public String answer;
    String info;
    /**
     * Sound resource of the topic whose picture is on screen, which makes it the right answer for
     * the current question.
     */
    int sound;
    TextView correct, textL, wrong, textResult, scoreResult, scoreResultwrong;
    Button button1, button2, again, toTopics;
    ImageView falseround, correctround;
    ImageView txtQuestion, imageResult;
    MediaPlayer player;
    CardView card;
    int score = 0;
    /**
     * Index into image of the next picture to show; setQuestionView reads image[qid] and then
     * increments it, so qid equals the number of questions shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown next to score on the result screen.
     */
    int fals = 0;
    /**
     * Questions per round and divisor for the saved percentage; image must hold at least this many
     * entries or image[qid] goes out of range.
     */
    int qNum = 26;
    /**
     * SharedPreferences file and key under which result stores the percentage, overwriting any
     * earlier value.
     */
    String mainkey = "art2";
    String key = "photo_score";
    /**
     * Picture resource ids in the shuffled order the questions are asked; filled once by setData.
     */
    public int[] image;
    /**
     * Sound resource actually played for the current question: either sound or a distractor,
     * chosen in setQuestionView.
     */
    int random;
    public List<Integer> imageList;

    /**
     * Copies every topic's picture id into imageList, shuffles it and mirrors it into the int
     * array image, so each picture is asked at most once per round in random order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildPhotography.topics.length; i++) imageList.add(BuildPhotography.topics[i].getImageResourceId());
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {image[i] = imageList.get(i);}
    }

    /**
     * Finds the topic whose picture equals image[qid], takes its sound as the right answer and
     * gathers every other topic's sound as distractor candidates. Needs at least two topics,
     * because posNum[0] is read. Then it shows the picture, schedules playback, advances qid and
     * re-enables the buttons that the listeners disabled.
     */
    private void setQuestionView() {
        int[] pizzaImages = new int[BuildPhotography.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildPhotography.topics[i].getImageResourceId();
            // If two topics shared a picture id, the later one in topics would supply sound and
            // info.
            if (image[qid] == imageD) {
                sound = BuildPhotography.topics[i].getSound();
                info = BuildPhotography.topics[i].getName();
            } else {
                imageId.add(BuildPhotography.topics[i].getSound());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0], sound};
        // Same in-place shuffle on the pair, so shuf[0] is the right sound or the distractor with
        // equal chance; if the order becomes {sound, distractor}, random equals sound and button1
        // is the right answer.
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        //get the media
        random = shuf[0];

        //play the media after a short delay
        Handler handler = new Handler();
        // The runnable reads the field random when it runs a second later, not when it is posted.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Any player still held is released before a new one is made, so only one clip
                // plays at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // qid advances only after image[qid] has been used, so the listeners' qid < qNum test
        // counts questions already shown.
        qid++;
        button1.setEnabled(true);
        button2.setEnabled(true);
    }

    /**
     * Replaces the quiz layout with the result layout, fills its views, starts the face animation
     * and saves the percentage. After this, a pending playback runnable finds testAgain and
     * returns without playing.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        // The result layout gets the same font as the quiz, applied from the root view down.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //get the textviews
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        //get the imageView
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        //get buttons
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        //calling the method that has upload the image result with his animation
        animation();

        //the score
        int percent = score * 100 / qNum;

        //save the score
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        // The percent written here uses integer division, so it truncates: 20 correct of 26 gives
        // 2000 / 26 = 76. It replaces the stored value rather than keeping the best.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before the buttons are wired up; its boolean result is not
        // checked.
        editor.commit();


        // Restarts this quiz as a new instance and finishes this one, so score, fals, qid and the
        // picture order all start over.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhotoListening.this, PhotoListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Goes to the art listening topics screen, also finishing this quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhotoListening.this, ActivityArtListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses one of five bands from the raw score, not the percentage: 0 to 5, 6 to 10, 11 to 15,
     * 16 to 20 and above 20. The bands don't overlap and score is only ever incremented from zero,
     * so exactly one branch runs. Each branch builds an 11-frame animation at 70 ms a frame, about
     * 0.77 s per cycle, as the background of imageResult. For example, 13 correct lands in the
     * third band.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            //displaying the bad text
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " +fals+" WRONG");
            //assign frames to the crying face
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
            // setOneShot(false) makes the frames loop until the screen is left.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // For example, score 8 with fals 18 shows "8 CORRECT  18 WRONG" under a sad face.
        if (5 < score && score <= 10) {
            //displaying the ok text
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " +fals+" WRONG");
            //assign frames to the sad face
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
            //displaying the good text
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " +fals+" WRONG");
            //assign frames to the Smiling face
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
            //displaying the very good text
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " +fals+" WRONG");
            //assign frames to the thumb up animation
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
        // Top band: 21 or more correct, which with qNum at 26 means at most five wrong.
        if (20 < score) {
            //displaying the excellent text
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " +fals+" WRONG");
            //assign frames to the happy face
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
     * Builds the quiz screen: font, banner ad, view lookups, then the first question and the three
     * click listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_art);
        //set the font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //Admob loading
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden only when the int stored under "pref" in the "request" preferences
        // equals 77; otherwise, including when nothing is stored and the default 0 is returned, an
        // ad is requested.
        SharedPreferences prefs = getSharedPreferences("request", MODE_PRIVATE);
        int restoredText = prefs.getInt("pref", 0);
        if (restoredText == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);

        // setData must come before setQuestionView, which indexes image; this first call shows
        // question 1 and leaves qid at 1.
        setData();
        setQuestionView();

        // button1 is the "matches" answer: it is correct when the clip played is the picture's own
        // sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // random and sound are both resource ids, so equality means the distractor was not
                // the one chosen.
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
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

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }


                // Checked after scoring, so the last answer is counted too: once question 26 has
                // been answered, qid equals qNum and result runs instead of loading another
                // question.
                if (qid < qNum) {
                    // Disabling both buttons stops a second tap during the 200 ms gap from scoring
                    // again and advancing qid twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    //the animation
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left); //here you get the animation
                    //AccelerateInterpolator
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    //handle the delay
                    Handler anim = new Handler();
                    // The next question is loaded 200 ms after the slide-out starts, then the card
                    // slides back in. Both answer buttons stay disabled during this gap until
                    // setQuestionView enables them again.
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();
                            //the animation
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right); //here you get the animation
                            //DecelerateInterpolator
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }

                    }, 200);
                } else {
                    result();
                }
            }
        });


        // button2 is the "does not match" answer. Its scoring is the reverse of button1's, and the
        // hand-off to the next question or to result is the same.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == sound) {
                    fals++;
                    wrong.setText(": " + fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                } else {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    //the animation
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left); //here you get the animation
                    //AccelerateInterpolator
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    //handle the delay
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();
                            //the animation
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right); //here you get the animation
                            //DecelerateInterpolator
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }

                    }, 200);

                } else {
                    result();
                }
            }
        });


        //a click on the question
        card.setOnClickListener(new View.OnClickListener() {
            // Tapping the card replays the current clip, random, which may be the distractor
            // rather than the picture's own sound, from a fresh player.
            @Override
            public void onClick(View v) {
                //replay the media
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // And run the media again
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        });
    }

    /**
     * Back doesn't leave straight away; it shows a confirmation dialog. Yes finishes the quiz
     * without writing any score, and no just closes the dialog and keeps the round as it was.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = (View) LayoutInflater.from(PhotoListening.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing without end while the dialog is open.
        final Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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


        // Yes finishes the activity first and then dismisses the dialog; score and qid are dropped
        // with the activity.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoListening.this.finish();
                PhotoListening.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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
        // A transparent window background lets only the inflated layout's own shape show, and the
        // window is stretched to full width with its height fitting the content.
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
