/*
 * Runs a listening quiz for hygiene verbs: each round plays one word's sound and the player picks
 * its picture from six cards. setData fixes a shuffled order of every topic's image once.
 * setQuestionView takes the next image from that order, mixes it with five other topic images and
 * schedules its sound. getAnswer scores a tap and either queues the next round or, after qNum
 * rounds, calls result, which swaps to a result layout, shows a score band through animation and
 * saves the percentage in shared preferences. The fields qid, now, sound, the but values and
 * player carry the state between these steps, and an existing player is released before a new one
 * is made.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Health3;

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
import android.view.ViewGroup.LayoutParams;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHygienVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HygieneVerbsList2 extends Activity {

    /**
     * Image resource id of the current question's correct picture; getAnswer compares the tapped
     * card's id against it.
     */
    int now;
    /**
     * Question order holding every topic's image id once, shuffled by setData; question k shows
     * image[k], so at least qNum topics are needed or setQuestionView indexes past the end.
     */
    public int[] image;
    public String answer;
    public List<Integer> imageList;

    /**
     * Rebuilt for each question, but only its length is read, as the count of topics.
     */
    int[] pizzaImages;

    /**
     * Raw sound resource of the current word, set in setQuestionView and read later by the delayed
     * playback and by the play button.
     */
    int sound;
    /**
     * The one player for words and feedback sounds; each path that starts a sound releases the
     * previous player first, so only one plays at a time.
     */
    MediaPlayer player;

    TextView textResult;
    TextView scoreResultwrong;
    TextView scoreResult;
    TextView correct;
    TextView wrong;

    /**
     * score and fals only ever increase, so score never drops below zero and score plus fals
     * counts answered questions; qid counts questions already shown, and qNum is the number of
     * rounds before the result screen.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    int qNum = 20;

    Button play;

    Button again;
    Button toTopics;

    ImageView correctround;
    ImageView falseround;
    ImageView imageResult;
    ImageView image1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView button5;
    CardView button6;
    CardView button1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;


    /**
     * Image ids on the six cards for the current round; the card listeners read these fields when
     * tapped, so they always check against the round on screen.
     */
    int but1;
    int but2;
    int but3;
    int but4;
    int but5;
    int but6;

    /**
     * Preferences file and key under which result stores the latest percentage.
     */
    String mainkey = "health6";
    String key = "HV_score";


    /**
     * Copies each topic's image id into a list, shuffles it once and stores it as an int array, so
     * every question in a run asks a different topic as long as the image ids are distinct.
     */
    private void setData(){
        imageList = new ArrayList<>();

        int i;

        for(i = 0; i < BuildHygienVerbs.topics.length; i++){
            imageList.add(BuildHygienVerbs.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        this.image = new int[imageList.size()];
        for(i = 0; i< this.image.length; i++) image[i] = imageList.get(i);
    }

    private void setQuestionView(){

        // qid is still this question's index here; it is advanced only at the end of the method.
        now = image[qid];

        pizzaImages = new int[BuildHygienVerbs.topics.length];

        List<Integer> imageId = new ArrayList<>();
        // Splits the topics: the one whose image matches this question supplies the sound, and
        // every other image becomes a possible distractor. If two topics shared an image id, the
        // later one's sound would be used and neither would be offered as a distractor.
        for (int i = 0; i < pizzaImages.length; i++){
            int imageD = BuildHygienVerbs.topics[i].getImageResourceId();
            if(image[qid] == imageD){
                sound = BuildHygienVerbs.topics[i].getSound();
            }
            else
                imageId.add(BuildHygienVerbs.topics[i].getImageResourceId());
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList writes through to the array, so shuffling the list reorders posNum itself
        // and its first five entries become random distractors; fewer than five other topics would
        // make the indexing below throw.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4] };
        // A second shuffle puts the correct image on a random card; for example, if it lands at
        // index 3, but4 holds the right answer.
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

        // The word is spoken one second after the cards change. The runnable reads the sound field
        // when it runs, not when it is posted, so it plays whichever word is current at that
        // moment.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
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

        // Advancing after the view is set makes qid the count of shown questions; once the 20th is
        // shown it equals qNum, which getAnswer uses to end the quiz.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, so the old card fields
     * still point at views that are no longer shown. The testAgain button found here is also what
     * the delayed playback checks for to stay silent.
     */
    private void result(){

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 17 correct of 20 gives 1700 / 20 = 85, and 13 gives 65. Each
        // run overwrites the value saved by the one before.
        int percent = (score * 100) / qNum; //number of questions

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can start
        // another activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starting the same class again and finishing this one gives a fresh run with new
                // shuffles and zeroed counters.
                Intent intent = new Intent(HygieneVerbsList2.this, HygieneVerbsList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });

        //Back to the Buttons
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to the listening topic list and finishes the quiz, so back from there
                // does not return to the result.
                Intent intent = new Intent(HygieneVerbsList2.this,ActivityHealthListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score and shows its label, both counts and a looping eleven-frame
     * face at 70 ms a frame, one loop every 770 ms. The bands are 0 to 5, 6 to 9, 10 to 13, 14 to
     * 16 and 17 up; they don't overlap, and since score is never negative exactly one runs. For
     * example, a score of 14 fails the first three tests and matches 13 < 14 <= 16.
     */
    private void animation(){
        //For 0-5
        if (score >= 0 && score <= 5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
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
            // Not one-shot, so the frames keep repeating for as long as the result screen is up.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        //For 5 - 9
        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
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

        //For 9 - 13
        if (9 < score && score <= 13) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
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

        //For 13-16
        if (13 < score && score <= 16) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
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

        //For 16 - higher
        if (16 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG");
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
     * Builds the quiz screen in order: font, banner ad, view lookups, then the first question.
     * setData must run before setQuestionView, which reads image, and both need the image views
     * found first.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_health);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored int equal to 77 in the request preferences hides the banner and skips the ad
        // request; any other value, including the default 0 when nothing is stored, loads the ad.
        SharedPreferences sharedPref = HygieneVerbsList2.this.getSharedPreferences("request", Context.MODE_PRIVATE);
        int AdInt = sharedPref.getInt("pref", 0);
        if (AdInt == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        image1 = (ImageView)this.findViewById(R.id.ImageView1);
        image2 = (ImageView)this.findViewById(R.id.ImageView2);
        image3 = (ImageView)this.findViewById(R.id.ImageView3);
        image4 = (ImageView)this.findViewById(R.id.ImageView4);
        image5 = (ImageView)this.findViewById(R.id.ImageView5);
        image6 = (ImageView)this.findViewById(R.id.ImageView6);
        correctround = (ImageView)this.findViewById(R.id.correctround);
        falseround = (ImageView)this.findViewById(R.id.falseround);
        button1 = (CardView)this.findViewById(R.id.button1);
        button2 = (CardView)this.findViewById(R.id.button2);
        button3 = (CardView)this.findViewById(R.id.button3);
        button4 = (CardView)this.findViewById(R.id.button4);
        button5 = (CardView)this.findViewById(R.id.button5);
        button6 = (CardView)this.findViewById(R.id.button6);

        play = (Button)this.findViewById(R.id.play);

        correct = (TextView)this.findViewById(R.id.correct);
        wrong = (TextView)this.findViewById(R.id.wrong);

       setData();
        setQuestionView();


        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replays the current word on demand; the old player is reset and released first
                // so repeated taps don't stack players.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }

        });

        // Each card passes its own but field; because the field is read on click, no listener
        // needs registering again for each round.
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
     * Scores one tap, plays the right or wrong sound with a scale pulse on the matching marker,
     * then shows the result after the last question or runs the transition to the next one. qid
     * was already advanced when this question was shown, so qid equal to qNum here means this was
     * the final question.
     */
    public void getAnswer(Integer AnswerString) {

        // The Integer argument is unboxed against the int now, so the comparison is by value.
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

        // After result the quiz views are gone, and the next test fails because qid equals qNum,
        // so no next question is prepared.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            // Cards stay disabled during the 200 ms transition; otherwise a second tap would be
            // scored again against the same now before the next question replaces it.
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
            final Handler anim2 = new Handler();
            // After 200 ms the next round is set up while the view flashes back in;
            // setQuestionView also schedules that round's word one second later.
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
     * Super is not called, so back alone never leaves the quiz; only the dialog's yes button
     * finishes the activity, and no just closes the dialog.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between full and 1.2 times its size around its centre, 500 ms
        // each way, reversing forever while the dialog is shown.
        final Animation scale = new ScaleAnimation(
                1.0f /*fromx*/, 1.2f, /*tox*/ 1f /*fromy*/, 1.2f /*toy*/,
                Animation.RELATIVE_TO_SELF, 0.5f /*pivotx*/,
                Animation.RELATIVE_TO_SELF, 0.5f /*pivoty*/);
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

        ExitDialogView.findViewById(R.id.btn_yes)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Finishing the activity with the same slide transition as the result
                        // buttons leaves the quiz without saving a score.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }

                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }

                });

        exitDialog.show();

        // The window is styled after show: a transparent background lets the inflated layout's own
        // shape show, and the width fills the screen while the height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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
