/*
 * Runs a twenty-question listening quiz in which a word's sound plays and the player picks its
 * picture from six cards. setData shuffles every topic image from BuildPeopleVerbs once.
 * setQuestionView takes the next image as the answer, mixes it with five other images and
 * schedules its sound. getAnswer scores a tap and then either shows the next question or calls
 * result, which swaps in the result layout, picks an animation by score and saves the percentage.
 * The counters score, fals and qid, the current answer now, the current sound and the single
 * MediaPlayer are shared by these methods, and each new sound releases the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Listening2.People3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PeopleVerbsList2 extends Activity {

    /**
     * The single live player; every place that creates one releases the old one first, and
     * onDestroy releases the last.
     */
    MediaPlayer player;

    /**
     * Correct taps this round; result and animation read it once qid reaches qNum.
     */
    int score = 0;
    /**
     * Index into image of the next question; setQuestionView reads image[qid] and then increments
     * it, so after the first question is shown it is 1.
     */
    int qid = 0;
    /**
     * Wrong taps, shown live beside the wrong label and again in the result text.
     */
    int fals = 0;
    /**
     * Questions per round and the divisor of the saved percentage, so image must hold at least
     * this many entries.
     */
    int qNum = 20;
    /**
     * Image id of the current correct answer, compared in getAnswer with the id of the tapped
     * card.
     */
    int now;
    int[] pizzaImages;
    public int[] image;
    public List<Integer> imageList;
    public String answer;
    /**
     * Preferences file and key under which result stores the last round's percentage.
     */
    String mainkey = "people6";
    String key = "PV_score";
    /**
     * Raw resource id of the current word's sound, read by the replay button and by the delayed
     * playback.
     */
    int sound;
    /**
     * Image ids shown on the six cards in card order; each click listener passes its own value to
     * getAnswer.
     */
    int but1, but2, but3,but4, but5, but6;

    CardView button1, button2, button3, button4, button5, button6;
    TextView textResult, scoreResult,scoreResultwrong, correct,wrong;
    Button again, toTopics, play;
    ImageView imageResult,image1,image2,image3,image4,image5,image6,correctround,falseround;


    /*Get Data and shuffle images   */
    private void setData() {

        // Builds one question order per activity instance: every topic's image id once, shuffled,
        // then copied into the int array image.
        imageList = new ArrayList<>();

        for(int i=0;i<BuildPeopleVerbs.topics.length;i++){

            imageList.add(BuildPeopleVerbs.topics[i].getImageResourceId());

        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }


    private void setQuestionView() {

        now = image[qid];

        // Only the length of this array is used, as the loop bound, and it equals the topic count.
        pizzaImages = new int[BuildPeopleVerbs.topics.length];

        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildPeopleVerbs.topics[i].getImageResourceId();

            // Matching is by image id: the matching topic supplies the sound, and every other
            // topic becomes a distractor candidate, so with N topics of distinct ids imageId ends
            // with N-1 entries.
            if (image[qid] == imageD) {

                sound = BuildPeopleVerbs.topics[i].getSound();

            }else {

                imageId.add(BuildPeopleVerbs.topics[i].getImageResourceId());

            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so shuffling the list reorders posNum itself and its
        // first five entries are random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        // Needs at least five distractors, so at least six topics; the correct id always takes one
        // of the six slots.
        Integer[] buttonInt = {image[qid], posNum[0],posNum[1], posNum[2], posNum[3], posNum[4]};

        // Shuffled again so the answer lands on a random card; if it ends at buttonInt[3], it goes
        // to but4 and appears on card 4.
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

        // The word plays 1000 ms after the cards are set.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // sound is read from the field when the runnable runs, not when it was posted, so
                // it plays whatever the latest setQuestionView stored.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        // Incremented last; getAnswer treats qid as the number of questions shown so far.
        qid++;
    }


    /*Final result view*/
    private void result() {

        // Replaces the whole quiz layout, so the cards and question view are gone, and the font is
        // applied again to the new views.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);

        scoreResult = findViewById(R.id.scoreResult);

        scoreResultwrong = findViewById(R.id.scoreResultwrong);

        imageResult = findViewById(R.id.ImageResult);

        again = findViewById(R.id.testAgain);

        toTopics = findViewById(R.id.backToTopics);

        // animation writes into the text and image views found above, so it must run after them.
        animation();

        // Integer division: 13 correct gives 13*100/20 = 65, and 7 gives 35.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();

        // Overwrites the value from any earlier round, so only the latest percentage is kept.
        editor.putInt(key, percent);

        // commit writes synchronously before the buttons become usable.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launching the same class gives a fresh instance, so counters start at zero and
                // setData makes a new shuffle.
                Intent intent = new Intent(PeopleVerbsList2.this, PeopleVerbsList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(PeopleVerbsList2.this, ActivityPeopleListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five bands by score: 0–4, 5–8, 9–12, 13–16 and 17 or more. The ranges do not
     * overlap, so exactly one block runs for any score of zero or more.
     */
    private void animation() {

        if (score >= 0 && score <= 4) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            // Eleven frames of 70 ms each, looping because oneShot is false, so about 770 ms per
            // cycle.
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

            // Set as the background, so it draws behind any image source the ImageView holds.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

        if (4 < score && score <= 8) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

        if (8 < score && score <= 12) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

        if (12 < score && score <= 16) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

        // No upper bound; with qNum at 20 this covers scores 17 to 20.
        if (16 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

        // Quiz layout; result later replaces it on the same activity.
        setContentView(R.layout.list_test_people);

        // Applies the font to every view under the window's root.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        /*AdMob*/
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences request = getSharedPreferences("request", Context.MODE_PRIVATE);
        // Defaults to 0 when unset; only a stored value of exactly 77 hides the banner, and any
        // other value loads an ad into it.
        int rate = request.getInt("pref", 0);
        if (rate == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }

        image1 = findViewById(R.id.ImageView1);
        image2 = findViewById(R.id.ImageView2);
        image3 = findViewById(R.id.ImageView3);
        image4 = findViewById(R.id.ImageView4);
        image5 = findViewById(R.id.ImageView5);
        image6 = findViewById(R.id.ImageView6);

         correctround = findViewById(R.id.correctround);
         falseround = findViewById(R.id.falseround);

        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);

        play = findViewById(R.id.play);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);

        // setData must fill image before setQuestionView reads image[0], and the views must be
        // found first because setQuestionView sets their images.
        setData();
        setQuestionView();

        /*Replay button*/
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replay drops any current player and starts the current word again from the
                // beginning.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });


        // The listeners read but1 to but6 at click time, so they pick up the values from the
        // latest setQuestionView.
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
     * Scores one tap against now, plays a right or wrong sound with its badge animation, and then
     * advances or finishes. A question is counted once per tap, so the enabled state of the cards
     * is what stops double scoring.
     */
    public void getAnswer(Integer AnswerString) {

        // Compares an int with an Integer, so the Integer is unboxed and the values are compared,
        // not references.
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
            // Pulses the correct badge; the wrong branch does the same with falseround.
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

        // After the twentieth question is shown qid is 20, so this tap answered the last question
        // and the result screen follows.
        if (qid == qNum) {

            result();

        }
        // Cards stay disabled for the 200 ms transition so a second tap cannot score the same
        // question again or skip the next one.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // The question view fades out with flash_next_1, and after 200 ms the next question is
            // set, the cards are re-enabled and flash_next_2 plays.
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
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

    @Override
    public void onBackPressed() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from scale 1 to 1.2 about its centre, 500 ms each way,
        // reversing forever.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves the quiz with the same slide transition used by the result buttons, then
                // closes the dialog.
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
        // The window is adjusted after show: a transparent background so only the inflated layout
        // draws, at full width and content height.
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
