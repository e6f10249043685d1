/*
 * Runs a 28-question listening quiz in which each question plays a word's sound and shows six
 * picture cards, one of which matches it. setData shuffles every BuildFilm topic image once,
 * setQuestionView takes the next one as the target, fills the cards and schedules its sound, and
 * getAnswer scores a tap. getAnswer then either moves to the next question or calls result after
 * the last one. The fields qid, now, but1 to but6, sound, score and fals carry state between these
 * calls, and one MediaPlayer field is shared by the word sound, the replay button and the feedback
 * sounds. result swaps the quiz layout for a score screen and stores the percentage in shared
 * preferences.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Art3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildFilm;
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
 * One instance holds both the quiz screen and, after the last answer, the result screen. All state
 * lives in its fields and is reset only by starting a new instance.
 */
public class FilmList2 extends Activity{
    /**
     * Index into image of the next question to show. setQuestionView reads it and then increments
     * it, so while a question is on screen qid is one past that question's index.
     */
    int qid=0;
    /**
     * Questions per round. image must hold at least this many entries, because setQuestionView
     * reads image[0] through image[27].
     */
    int qNum=28;
    ImageView image1,image2,image3,image4,image5,image6;
    ImageView correctround;
    ImageView falseround;
    CardView button1,button2,button3,button4,button5,button6;
    /**
     * Raw resource id of the current word's sound. setQuestionView sets it, and the play button
     * and the delayed task play it.
     */
    int sound;
    Button again,toTopics;
    Button play;
    TextView correct,wrong;
    /**
     * Shuffled topic image ids, in the order the questions are asked.
     */
    public int[] image;
    public List<Integer> imageList;
    TextView textResult,scoreResult,scoreResultwrong;
    ImageView imageResult;
    /**
     * Correct and wrong tap counts. Each scored tap raises exactly one of them, so at the result
     * they add up to qNum.
     */
    int score = 0;
    int fals = 0;
    public String answer;
    /**
     * Image id of the current target, compared with the id of the card that was tapped.
     */
    int now;
    /**
     * Image ids shown on the six cards, kept so each click listener can pass the id its own card
     * displays.
     */
    int but1,but2,but3,but4,but5,but6;
    /**
     * One player shared by every sound. Each path releases it before creating a new one, so sounds
     * started through this field do not overlap.
     */
    MediaPlayer player;
    /**
     * Sized to the topic count and used only as the loop bound in setQuestionView.
     */
    int pizzaImages[];
    /**
     * Preferences file and key under which result stores the round's percentage.
     */
    String mainkey="art6";
    String key="film_score";

    /**
     * Copies every topic's image id into a list, shuffles it and unboxes it into image. When the
     * ids are distinct, each topic is the target at most once per round. With 40 topics, only the
     * first 28 of the shuffled order are asked.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildFilm.topics.length; i++) {
            imageList.add(BuildFilm.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i]=imageList.get(i);
        }
    }

    /**
     * Sets up the question at image[qid]: it finds the target's sound, collects every other topic
     * image as a candidate distractor, and fills the six cards. At least five topics must have an
     * image different from the target, or reading posNum[4] throws.
     */
    private void setQuestionView(){
        now = image[qid];
        pizzaImages=new int[BuildFilm.topics.length];
        List<Integer> imageId=new ArrayList<>();
        for(int i=0;i<pizzaImages.length;i++){
            int imageD=(BuildFilm.topics[i].getImageResourceId());
            // A topic whose image equals the target supplies the sound. If several topics share
            // that image, the last one's sound is kept and none of them becomes a distractor.
            if(image[qid]==imageD){
                sound = BuildFilm.topics[i].getSound();
            }
            else{
                imageId.add(BuildFilm.topics[i].getImageResourceId());
            }
        }
        // the right image plus five random other images, in random order
        Integer[] posNum=imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList wraps the array without copying, so shuffling the list reorders posNum
        // itself; its first five entries are then random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt={image[qid],posNum[0],posNum[1],posNum[2],posNum[3],posNum[4]};
        // The same write-through applies here: buttonInt itself is reordered, so the target lands
        // on any of the six cards with equal chance.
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
        // The word plays one second after the cards appear. The delayed task replaces whatever the
        // shared player holds at that moment.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }
                player=MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        }, 1000);
        // qid advances only after the cards are filled, so getAnswer sees it equal to the number
        // of questions shown so far; after the 28th question it equals qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the score screen, applies the font to its views, shows the
     * band for the score, and saves the percentage. The earlier view fields still point to the
     * detached quiz views.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics=(Button) findViewById(R.id.backToTopics);
        animation();
        // Integer division rounds down: 21 correct out of 28 gives 2100 / 28 = 75, and 28 correct
        // gives 100.
        int percent = (score*100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value, so the key holds the latest round's percentage, not the
        // best one.
        editor.putInt(key, percent);
        // commit writes synchronously and returns whether the write succeeded; that return value
        // is not read here.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance, which reshuffles and resets both counters, then
                // finishes this one.
                Intent intent = new Intent(FilmList2.this, FilmList2.class);
                FilmList2.this.startActivity(intent);
                FilmList2.this.finish();
                FilmList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the topic list and finishes this screen, so Back from there does not
                // return to the finished quiz.
                Intent intent = new Intent(FilmList2.this, ActivityArtListening2.class);
                FilmList2.this.startActivity(intent);
                FilmList2.this.finish();
                FilmList2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five feedback bands by score: 0 to 5, 6 to 11, 12 to 16, 17 to 23, and 24 or
     * more. The ranges don't overlap, so exactly one branch runs for any score of zero or more.
     * Each band sets the same two labels and loops an eleven-frame animation at 70 ms per frame, a
     * 770 ms cycle. For example, 14 correct and 14 wrong falls in the third band.
     */
    private void animation(){
        if(score >= 0 && score <=5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
            // Not one-shot, so the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(5 < score && score <=11){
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
        if(11 < score && score <=16){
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
        if(16 < score && score <=23){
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
        // No upper bound here; with 28 questions this band covers scores of 24 to 28.
        if(23 < score){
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
        // Loads the quiz layout, applies the asset font to the whole view tree, sets up the banner
        // and binds the views. It then builds the round and shows the first question before wiring
        // the listeners. setData must run before setQuestionView, which indexes image.
        setContentView(R.layout.list_test_art);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request preferences file is read with a default of 0, so when no value is stored the
        // ad is loaded.
        SharedPreferences s = getSharedPreferences("request", MODE_PRIVATE);
        int pref = s.getInt("pref", 0);
        // a stored value of 77 hides the banner instead of loading an ad
        if (pref == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        image1=(ImageView) findViewById(R.id.ImageView1);
        image2=(ImageView) findViewById(R.id.ImageView2);
        image3=(ImageView) findViewById(R.id.ImageView3);
        image4=(ImageView) findViewById(R.id.ImageView4);
        image5=(ImageView) findViewById(R.id.ImageView5);
        image6=(ImageView) findViewById(R.id.ImageView6);
        correctround=(ImageView) findViewById(R.id.correctround);
        falseround=(ImageView) findViewById(R.id.falseround);
        button1=(CardView) findViewById(R.id.button1);
        button2=(CardView) findViewById(R.id.button2);
        button3=(CardView) findViewById(R.id.button3);
        button4=(CardView) findViewById(R.id.button4);
        button5=(CardView) findViewById(R.id.button5);
        button6=(CardView) findViewById(R.id.button6);
        play=(Button)findViewById(R.id.play);
        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);

        // Shows question 0 and leaves qid at 1; its sound starts one second later.
        setData();
        setQuestionView();
        // Replays the current word. A tap during the one-second delay starts the sound early, and
        // the delayed task then restarts it from a new player.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }
                player=MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        // Each card reports the id it is currently showing. getAnswer disables the buttons during
        // the 200 ms transition, so a tap in that window is not scored.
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
     * Scores one tap against now, plays a feedback sound and scales the matching marker. It then
     * either shows the result after the last question, or fades the question view out, loads the
     * next question after 200 ms and fades it back in.
     */
    public void getAnswer(Integer AnswerString){
        // The Integer argument is unboxed against the int now, so == compares values, not
        // references.
        if(now==AnswerString) {
            score++;
            correct.setText(": "+ score);
            if (player!=null){
                player.reset();
                player.release();
                player=null;
            }
            // Releasing first also cuts off a word sound that is still playing.
            player=MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        }else{
            fals++;
            wrong.setText(": "+fals);
            if (player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player=MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // After the 28th answer qid is 28 here, so the result screen is shown. Earlier answers
        // leave qid below qNum and take the next branch. The two checks can't both pass.
        if(qid==qNum) {
            result();
        }
        if(qid<qNum){
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            // Held as final so the delayed task animates this same view back in with flash_next_2
            // after the cards have changed.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Loads the question at the current qid and schedules its sound a further
                    // second later.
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
     * Back opens a confirmation dialog instead of leaving. super is never called, so only the Yes
     * button finishes the activity.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);

        // Grows the question image from 100% to 120% about its centre over 500 ms and then
        // reverses, repeating without end, so it pulses.
        Animation scale = new ScaleAnimation(
                (float) 1.0, (float) 1.2, (float) 1.0, (float) 1.2,
                Animation.RELATIVE_TO_SELF, (float) 0.5,
                Animation.RELATIVE_TO_SELF, (float) 0.5
        );
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol= Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = ((TextView) ExitDialogView.findViewById(R.id.doyou));
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no =(Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes with the same slide transition as the result buttons, then closes the
                // dialog.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No only closes the dialog; the quiz, its counters and any pending sound carry on
                // unchanged.
                exitDialog.dismiss();
            }
        });

        // The window's background and size are set once the dialog is shown. The transparent
        // background leaves only the inflated layout visible, and MATCH_PARENT stretches it across
        // the screen width.
        exitDialog.show();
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
