/*
 * Runs a listening quiz over the baby's room topics. Each round shows one topic image and plays
 * either that topic's own sound or another topic's sound; button1 scores as correct when the
 * played sound belongs to the image, and button2 when it does not. setData shuffles the image ids
 * once, and setQuestionView shows the image at qid, chooses the sound to play and advances qid.
 * Both button handlers score the tap, slide the card out and call setQuestionView again after 200
 * ms until qNum questions are done. result then swaps in the result layout, stores the percentage
 * score in shared preferences and lets animation pick a looping face by score band, while the
 * fields random, sound, qid, score, fals, answered and player are shared by all these handlers on
 * the main thread.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBabysroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BabysRoomListening extends Activity {
    /**
     * Shuffled image resource ids, one per topic; image holds the same order as an int array and
     * is indexed by qid.
     */
    public List<Integer> imageList;
    public int[] image;
    ImageView imageResult;
    MediaPlayer player;
    ImageView txtQuestion;
    /**
     * Name of the topic whose image is shown, set together with sound.
     */
    String info;
    TextView textL;
    Button button1;
    Button button2;
    ImageView correctround,falseround;
    /**
     * qid is the index in image of the next question and is advanced by setQuestionView, fals
     * counts wrong answers, and qNum is the number of questions before result is shown, so image
     * must hold at least qNum entries.
     */
    int qid = 0,fals=0, qNum = 33;
    /**
     * Sound resource the current round plays, both after the delay and when the card is tapped; it
     * is either sound or the sound of another topic.
     */
    int random;
    /**
     * Sound resource of the topic whose image is shown; a round is a match when random equals it.
     */
    int sound;
    public String answer;
    CardView card;
    TextView correct,wrong;
    int score=0;
    /**
     * Set on the first tap of a round and cleared only once the next question is set up, so a
     * second tap during the 200 ms transition is ignored and cannot count twice or skip a
     * question.
     */
    boolean answered = false;
    TextView textResult,scoreResult,scoreResultwrong;
    Button again, toTopics;
    /**
     * Preferences file and key under which result stores the percentage; each finished run
     * overwrites the previous value.
     */
    String mainkey = "home2";
    String key = "baby_score";
    /*
    Set List of images.
     */
    private void setData(){
        // Collects one image id per topic in topic order before shuffling, so the question order
        // differs each time the activity is created.
        imageList = new ArrayList<>();
        for (int i=0;i<BuildBabysroom.topics.length;i++){
            imageList.add(BuildBabysroom.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        // Copies the shuffled list into a plain array that setQuestionView indexes by qid.
        image = new int[imageList.size()];
        for (int i=0; i<image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /*
    Set Question Image and sounds.
     */
    private void setQuestionView() {
        // Only the length of this array is used, as the loop bound over all topics.
        int[] pizzaImages = new int[BuildBabysroom.topics.length];
        List<Integer> imageId = new ArrayList<>();
        // Finds the topic whose image is shown and keeps its sound and name, while the sound of
        // every other topic goes into imageId as a distractor candidate; the matching topic is
        // never added there.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBabysroom.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildBabysroom.topics[i].getSound();
                info = BuildBabysroom.topics[i].getName();
            }
            else {
                imageId.add(BuildBabysroom.topics[i].getSound());
            }
        }
        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself and
        // posNum[0] becomes a random distractor; this needs at least two topics, otherwise posNum
        // is empty and indexing it fails.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // Pairs one distractor with the real sound and shuffles the pair, so random ends up as
        // either with even odds; if shuf becomes {sound, distractor}, random equals sound and
        // button1 is the scoring answer.
        Integer[] shuf = {posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];
        // The chosen sound starts one second after the image appears; the check skips it if the
        // activity is destroyed or the result layout, which holds testAgain, has replaced the quiz
        // by then, as happens when the last question is answered within that second.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Any sound still held, such as the previous word or an answer sound, is released
                // before a new player is created, so only one player is kept at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;

                }
                // MediaPlayer.create returns an already prepared player, so start can follow
                // directly.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }

        }, 1000L);

        // qid is advanced here, not when the sound plays, so after this call it counts questions
        // shown; the first call in onCreate leaves it at 1.
        qid++;

    }

    /*
    Set Test result view.
     */
    private void result() {
        // Replaces the whole quiz layout, so the quiz views held in fields leave the screen and
        // the font has to be applied again to the new view tree.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation writes to the result views found above, so it must run after these lookups.
        animation();
        // Integer division truncates: with 20 correct out of 33, 2000 / 33 gives 60 rather than
        // 60.6, and a full score of 33 gives 100.
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously before the buttons are wired, so the percentage is stored
        // even if the user leaves at once.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one gives a fresh shuffle and zeroed
                // counters instead of reusing the current fields.
                Intent intent = new Intent(BabysRoomListening.this, BabysRoomListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BabysRoomListening.this, ActivityHomeListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /*
    Set Test result animations according to points.
     */
    private void animation(){
        // The bands cover every possible score without overlap: 0 to 7 crying, 8 to 12 sad, 13 to
        // 17 smile, 18 to 27 thumbs up, and 28 or more happy, so a score of 12 gets the sad face.
        // Each band loops eleven frames of 70 ms, a 770 ms cycle.
        if (score>=0&&score<=7){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // Each answer raises exactly one of score and fals, so the two shown counts add up to
            // the questions answered, which is qNum once the quiz is complete.
            scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.crying0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (7<score&&score<=12){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (12<score&&score<=17){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();

            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (17<score&&score<=27){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (27<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT "+" "+fals+" WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Resources res = getResources();
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(res.getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Quiz layout with the image card, the two answer buttons, the counters and the banner;
        // result later replaces it.
        setContentView(R.layout.l_home);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A value of 77 under pref in the request preferences hides the banner without loading it;
        // any other value, including the default 0 when the key is absent, loads an ad.
        SharedPreferences sp = getSharedPreferences("request",0);
        int i = sp.getInt("pref",0);
        if (i==77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround= (ImageView) findViewById(R.id.correctround);
        falseround= (ImageView) findViewById(R.id.falseround);
        textL = (TextView) findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct= (TextView) findViewById(R.id.correct);
        wrong= (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);
        // setData must run before setQuestionView, which reads image[qid].
        setData();
        setQuestionView();
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               // Ignores taps until the next question has been set up.
               if (answered) return;
               answered = true;
               // button1 counts as correct when the played sound is the image's own sound.
               if ( random == sound) {
                   score++;
                   correct.setText(": "+score);
                   // Stops the word or an earlier answer sound before the feedback sound plays.
                   if (player != null) {
                       player.reset();
                       player.release();
                       player = null;

                   }
                   player = MediaPlayer.create(getApplicationContext(),
                           R.raw.rightanswerclick);
                   player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.scale);
                   correctround.startAnimation(SCALE);
            }
                else {
                   fals++;
                   wrong.setText(": "+fals);
                   if (player != null) {
                       player.reset();
                       player.release();
                       player = null;

                   }
                   player = MediaPlayer.create(getApplicationContext(),
                           R.raw.wrongsound);
                   player.start();
                   Animation SCALE = AnimationUtils.loadAnimation(
                           getApplicationContext(), R.anim.scale);
                   falseround.startAnimation(SCALE);
               }

                // qid was already advanced when this question was set, so this compares questions
                // shown with qNum; with qNum 33 the 33rd answer sees qid 33 and goes to result.
                if (qid < qNum) {
                        Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                        FdSc.setInterpolator(new AccelerateInterpolator());
                        card.startAnimation(FdSc);
                        Handler anim = new Handler();
                        // The next question is set up 200 ms after the outgoing slide starts, then
                        // the card slides in from the right; answered is cleared only here.
                        anim.postDelayed(new Runnable() {
                            public void run() {
                                setQuestionView();
                                answered = false;
                                Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                                FdSc.setInterpolator(new DecelerateInterpolator());
                                card.startAnimation(FdSc);
                            }
                        }, 200L);
                    } else {
                        // answered stays true on this path, so no further answers count while the
                        // result screen is built.
                        result();
                    }

                }

        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (answered) return;
                answered = true;
                // button2 is the reverse choice: it counts as wrong when the played sound matches
                // the image and scores when it belongs to another topic.
                if ( random == sound) {
                    fals++;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;

                    }
                    player = MediaPlayer.create(getApplicationContext(),
                            R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                } else {
                    score++;
                    correct.setText(": "+score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;

                    }
                    player = MediaPlayer.create(getApplicationContext(),
                            R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }

                // Same progression as button1, so either button advances the quiz and both reach
                // result after qNum answers.
                if (qid < qNum) {
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {
                            setQuestionView();
                            answered = false;
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200L);
                } else {
                    result();
                }

            }

        });
        // Tapping the card replays the current round's sound from the start without changing
        // answered or the score; a new player replaces any that is still playing.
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




    @Override
    public void onBackPressed() {
        // Back does not leave directly; it shows a confirmation dialog, and only its yes button
        // finishes the activity.
        LayoutInflater LI = LayoutInflater.from(this);
        View ExitDialogView = LI.inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales from 1.0 to 1.2 around the view's own centre, where 0.5f is the centre.
        ScaleAnimation scale = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        // With the reverse repeat mode and an infinite repeat count, the question mark pulses up
        // and down until the dialog closes.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // overridePendingTransition is called right after finish so that the exit animation
        // applies to this activity closing.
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
        // The window is adjusted after show, removing its default background and stretching the
        // dialog to full screen width with its height fitting the content.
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
