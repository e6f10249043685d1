/*
 * Runs a 24-round listening quiz over the BuildOccupations2 topics. Each round shows one topic
 * image and, after a one-second delay, plays either that topic's own sound or another topic's
 * sound; the player answers with one of two buttons whether the two belong together. setData
 * shuffles the image order once, setQuestionView draws each round from it and advances qid, and
 * the button handlers score the answer, slide the card out and back in, and then load the next
 * round or call result. result swaps in the result layout, picks a looping face animation by score
 * band and stores the percentage in shared preferences. One MediaPlayer field is shared by the
 * round clip, the answer sounds and the replay on card tap, and each use releases the previous
 * player first.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningWork;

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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Professions2Listening extends Activity {

    /**
     * score and fals count right and wrong answers. qid is the index in image of the next round to
     * show, so it is one past the round on screen. qNum is how many rounds are answered before
     * result() runs.
     */
    int score = 0, qid= 0, fals = 0, qNum = 24;
    TextView textResult, textL, correct, wrong, scoreResult, scoreResultwrong;
    /**
     * mainkey names the preferences file and key names the entry that result() writes the
     * percentage to.
     */
    String info, mainkey = "work2", key= "prof2_score";
    ImageView txtQuestion, correctround, falseround, imageResult;
    Button button1, button2, again, toTopics;
    CardView card;
    /**
     * sound holds the clip of the topic whose image is on screen. random holds the clip actually
     * played this round, which is either sound or one other topic's clip; the answer buttons
     * compare the two.
     */
    int sound, random;
    MediaPlayer player;
    /**
     * image holds the topic image ids in shuffled order and is indexed by qid, so it fixes the
     * order of every round in this screen.
     */
    public int[] image;
    public List<Integer> imageList;
    public String answer;

    /**
     * Builds the round order once per screen: it copies each topic's image id into a list,
     * shuffles it and unboxes it into image, so image is a random permutation of the topic images
     * with each appearing once. Rounds read image[0] through image[qNum-1], so the topic list
     * needs at least qNum entries.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;
        for (i = 0; i < BuildOccupations2.topics.length; i++)
            imageList.add(BuildOccupations2.topics[i].getImageResourceId());
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }

    /**
     * Prepares the round at image[qid]. It walks every topic, keeps the sound and name of the one
     * whose image id equals image[qid], and gathers every other topic's sound as a decoy. One
     * decoy is drawn at random and paired with the right sound, and the pair is shuffled, so
     * random is the right sound about half the time. At least one other topic must exist, or
     * posNum[0] has no element.
     */
    private void setQuestionView() {
        int pizzaImages[] = new int[BuildOccupations2.topics.length];
        int colors[] = new int[pizzaImages.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            int imageD = BuildOccupations2.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                pizzaImages[i] = imageD;
                colors[i] = BuildOccupations2.topics[i].getSound();
                sound = colors[i];
                info = BuildOccupations2.topics[i].getName();
            } else {
                pizzaImages[i] = imageD;
                colors[i] = BuildOccupations2.topics[i].getSound();
                imageId.add(colors[i]);
            }
        }
        Integer number[] = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList wraps the array without copying, so shuffling the list reorders number
        // itself; posNum[0] is then a random decoy.
        Collections.shuffle(Arrays.asList(number));
        Integer[] posNum = number;
        Integer[] shuf = {posNum[0], sound};
        // The same trick on the two-element array. With decoy clip A and right clip B, shuf
        // becomes {A, B} or {B, A}, and shuf[0] is the clip that plays.
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // play the chosen clip after a short delay
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The testAgain view exists only once result() has set the result layout. So a
                // clip queued by the last round, or by a screen that has been closed, returns here
                // without playing.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // This will be executed on the main thread
                if (player != null) {
                    // Only one MediaPlayer is kept. The previous one is reset and released before
                    // a new one is created, the same pattern the answer and card handlers use.
                    player.reset();
                    player.release();
                    player = null;
                }
                // random is read when the runnable runs, one second after posting, so it plays
                // whatever clip is current at that moment.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // qid moves past the round just shown, so after the first call it is 1. The answer
        // handlers compare this advanced value with qNum.
        qid++;
    }

    /**
     * Ends the quiz by replacing the whole content with the result layout, reapplying the font to
     * the new views, filling them through animation() and saving the score.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol   = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);
        // animation() must run after the findViewById calls above, because it writes into these
        // result views.
        animation();
        // This is an integer percentage of qNum, truncated. For example, 17 right of 24 gives
        // 1700/24 = 70, and 24 right gives 100.
        int percent = (score*100)/qNum;
        SharedPreferences sp  = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit() writes synchronously, so the value is stored before either button can leave the
        // screen.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Again starts a fresh instance of this activity, which reshuffles in onCreate,
                // and finishes this one, so the score and qid start from zero.
                Intent intent = new Intent(Professions2Listening.this, Professions2Listening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Topics goes to ActivityWorkListening and finishes this screen, with the same
                // slide transition as Again.
                Intent intent = new Intent(Professions2Listening.this, ActivityWorkListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five score bands and sets the matching message, the count line and an
     * 11-frame loop at 70 ms per frame behind imageResult. With qNum 24 the bands are 0-5, 6-10,
     * 11-15, 16-20 and 21-24. score is never negative, so exactly one branch runs. For example,
     * score 16 with fals 8 shows "Good, above the average." and "16 CORRECT  8 WRONG".
     */
    private void animation() {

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
            // setOneShot(false) makes the frames loop for as long as the view shows them.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // The lower bound is exclusive, so a score of exactly 5 stays in the first band.
        if (5 < score && score <= 10) {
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

        // 11 to 15 right, which is roughly 46 to 62 percent of 24 rounds.
        if (10 < score && score <= 15) {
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

        if (15 < score && score <= 20) {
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
        // There is no upper bound, so every score above 20 lands here; with 24 rounds that means
        // 21 to 24.
        if (20 < score){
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
     * Sets up the quiz screen: font, banner ad, view lookups, then the round order and the first
     * round. setData must come before setQuestionView, because setQuestionView reads image[qid].
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_work);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol   = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //Ad Mob code starts here
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden when the int stored under pref in the request preferences equals
        // 77. It is loaded otherwise, including when nothing is stored and the default 0 comes
        // back.
        SharedPreferences sp  =  this.getSharedPreferences("request", 0);
        int check = sp.getInt("pref", 0);
        if (check == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }
        //End of Ad Mob code
        txtQuestion = findViewById(R.id.ImageView1);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        textL = findViewById(R.id.textListen);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        card = findViewById(R.id.card_view);
        setData();
        setQuestionView();
        // button1 counts as correct when the clip played (random) is the shown topic's own clip
        // (sound), and as wrong when a decoy played.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == sound) {
                    score = ++score;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // The feedback sound replaces the round clip if it is still playing.
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                else {
                    fals = ++fals;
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
                // qid is already one past the round just answered. With qNum 24, the 24th answer
                // sees qid 24 and goes to result(); earlier answers schedule the next round.
                if (qid < qNum) {
                    // Both buttons stay disabled until the next round is in place, so a second tap
                    // cannot score the same round twice or skip one.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    // The 200 ms delay lets the slide-out start before the card content changes;
                    // the next round then slides in from the right.
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This will be executed on the main thread
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    result();
                }
            }
        });
        // button2 is the reverse: right when the played clip is a decoy, and wrong when it is the
        // shown topic's own clip. The rest mirrors button1.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random == sound) {
                    fals = ++fals;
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
                else {
                    score = ++score;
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
                // Same round count check as button1: the answer to round qNum goes to result()
                // instead of loading another round.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This will be executed on the main thread
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);
                } else {
                    result();
                }
            }
        });
        // Tapping the card replays the current round's clip from the start with a fresh player,
        // replacing any sound still playing.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        });
    }
    /**
     * Back does not leave directly. It asks through a dialog, and only Yes finishes the activity;
     * after No, the score and round stay as they were.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this,R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question image between 100% and 120% about its centre, 500 ms each way,
        // reversing with no end.
        Animation scale = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);

        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol   = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyouwant = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyouwant.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Yes closes the quiz with the same slide transition used by the result buttons,
                // then dismisses the dialog.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is styled on the shown dialog: a transparent background so only the layout's
        // own shape shows, and full screen width with height fitted to the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Finishing through Yes, Again or Topics ends up here, so the player of the last clip or
        // answer sound is freed along with the screen.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
