/*
 * Runs a 30-question listening quiz in which each round plays the sound of one picture and shows
 * six picture cards, and tapping the card with the matching image counts as right or wrong.
 * onCreate builds the shuffled question order through setData and the first round through
 * setQuestionView. Each tap goes to getAnswer, which scores it and, after a short fade, calls
 * setQuestionView for the next round until qid reaches qNum; result then swaps in the result
 * layout. The counters score, fals and qid, the current answer now and the clip id sound are
 * fields shared by these methods. One MediaPlayer field is released and recreated for every clip,
 * so at most one clip plays at a time.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Home3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses;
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
 * All quiz state lives in instance fields, so the retry button, which starts a new instance,
 * begins again from zero.
 */
public class HousesList2 extends Activity{
    ImageView image1 ;
    ImageView image2 ;
    ImageView image3 ;
    ImageView image4 ;
    ImageView image5 ;
    ImageView image6 ;
    ImageView correctround ;
    ImageView falseround ;
    CardView button1 ;
    CardView button2 ;
    CardView button3 ;
    CardView button4 ;
    CardView button5 ;
    CardView button6 ;
    Button play ;
    TextView correct ;
    TextView wrong ;
    /**
     * Correct answers so far. It is only ever incremented, so it is never negative, and it picks
     * the result band in animation.
     */
    int score   = 0;
    /**
     * Index into image of the next question. setQuestionView increments it after reading, so while
     * a round is on screen it equals the number of rounds shown so far, from 1 to 30.
     */
    int qid     = 0 ;
    /**
     * Wrong answers so far. Together with score it counts the answered rounds.
     */
    int fals    = 0 ;
    /**
     * Rounds per quiz and the divisor of the stored percentage. image must hold at least this many
     * entries, or image[qid] throws.
     */
    int qNum    = 30;
    /**
     * Image id of the current correct card, which getAnswer compares against the tapped card's id.
     */
    int now ;
    /**
     * Raw resource id of the current round's clip, set in setQuestionView and read by both the
     * play button and the delayed autoplay.
     */
    int sound ;
    /**
     * but1 to but6 hold the image id shown on cards 1 to 6, so a tap is judged by image id rather
     * than by card position.
     */
    int but1    ;
    int but2    ;
    int but3    ;
    int but4    ;
    int but5    ;
    int but6    ;
    TextView textResult;
    TextView scoreResult ;
    TextView scoreResultwrong ;
    ImageView imageResult ;
    Button again;
    Button toTopics;
    public List<Integer> imageList;
    public String answer;
    /**
     * The shuffled question order, in which entry qid is the answer of the next round.
     */
    public int[] image;
    /**
     * Only its length is read, as the loop bound over the topics.
     */
    int [] pizzaImages;
    /**
     * Shared by word clips and feedback sounds. Each use releases the previous player first.
     */
    MediaPlayer player;
    /**
     * Shared-preferences file and entry that result writes the percentage to.
     */
    String mainkey = "home6";
    String key = "hous_score";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_home);

        // The root view is passed so setAppFont reaches the whole tree. result repeats this
        // because its layout is a new tree.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sp = getSharedPreferences("request", 0);
        // A missing entry reads as 0, so the banner loads unless the stored value is exactly 77,
        // in which case GONE removes it and frees its space.
        int request = sp.getInt("pref",0);
        if(request != 77){
            mAdview.loadAd(adRequest);
        } else {
            mAdview.setVisibility(View.GONE);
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

        // setData must run first, because setQuestionView reads image[qid].
        setData();
        setQuestionView();

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing the old player makes a second tap restart the clip instead of
                // overlapping it.
                if(player!=null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });

        // but1 and the others are read at click time, so each card follows the ids of the newest
        // round.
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
     * Fills image with the image id of every topic in random order, so each round asks a different
     * topic as long as topic image ids are distinct. For example, with 40 topics the quiz asks 30
     * of them and the last 10 are never reached.
     */
    private void setData(){
        imageList = new ArrayList<Integer>();

        for(int i =0 ; i < BuildHouses.topics.length ; i++){
            imageList.add(BuildHouses.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        // The ids are copied into an int array so that now holds a plain int.
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView(){
        now  = image[qid];

        pizzaImages = new int[BuildHouses.topics.length];
        List<Integer> imageId = new ArrayList<Integer>();
        // A single pass over the topics: the matching topic supplies the sound and every other
        // topic becomes a distractor, so the correct image is never repeated on a second card. If
        // several topics share the answer image, the sound comes from the last of them and none of
        // them become distractors.
        for (int i =0 ; i < pizzaImages.length; i++){
            int imageD = BuildHouses.topics[i].getImageResourceId();
            if(image[qid] == imageD){
                sound  = BuildHouses.topics[i].getSound();
            } else {
                imageId.add(BuildHouses.topics[i].getImageResourceId());
            }
        }
        // Arrays.asList is backed by the array, so the shuffle reorders posNum itself and its
        // first five entries are random distractors. At least six topics are needed, or posNum[4]
        // throws.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // the correct image plus five shuffled distractors, in random order
        Integer[] buttonInt = {image[qid],posNum[0],posNum[1],posNum[2],posNum[3],posNum[4]};
        // A second shuffle places the correct image at a random card. If it lands in buttonInt[3],
        // for example, card 4 is the right answer.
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

        // The clip plays one second after the cards are set, through the same release-then-create
        // steps as the play button.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This covers a quiz that ends within that second, for example when the 30th round
                // is answered quickly. The result layout contains testAgain, so finding it means
                // playback is skipped.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if(player!=null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        // qid is incremented only after it has been read above; getAnswer's end-of-quiz check
        // relies on this order.
        qid++;
    }

    private void result(){
        // This replaces the whole content, so the card views, counters and question_view are gone
        // from the screen from here on.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);

        imageResult =(ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        // animation must run after the result views above have been looked up, since it writes to
        // them.
        animation();

        // Integer division truncates, so 17 correct gives 1700/30 = 56 and 30 correct gives 100.
        int percent = (score*100)/qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously and overwrites any earlier value under this key, so the
        // latest attempt is kept, not the best one.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one means Back will not return to the
                // completed quiz.
                Intent intent = new Intent(HousesList2.this,HousesList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HousesList2.this,ActivityHomeListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * Comparing the Integer argument with the int now unboxes it, so the ids are compared by
     * value.
     */
    public void getAnswer(Integer AnswerString){

        if (now == AnswerString) {
            score++;

            correct.setText(": "+score);

            // Releasing here also cuts off the word clip if it is still playing, before the
            // feedback sound starts.
            if(player!=null){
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

            wrong.setText(": "+fals);

            if(player!=null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // qid already counts the round being answered, so the answer to round 30 gives qid == 30
        // and the result is shown. qid stays at 30, so the check below does not also run.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {
            // The cards stay disabled for the 200 ms gap, so a second tap cannot be scored against
            // the same round.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);


            // qView is captured as final so the delayed runnable fades the same view back in.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            // After 200 ms the next round is loaded, the cards are re-enabled and the view fades
            // in with flash_next_2.
            anim2.postDelayed(new Runnable() {
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Picks one message and face animation from score bands out of 30: 0–6, 7–12, 13–17, 18–24 and
     * 25 up. The bounds do not overlap, so exactly one branch runs; for example, 17 gives "Fairly
     * good." and 18 gives "Good, above the average.".
     */
    private void animation(){
        if(score >= 0 && score <= 6){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            // The 11 frames of 70 ms make a 770 ms cycle, and setOneShot(false) loops it for as
            // long as the screen is shown.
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
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // This band and the ones after it build the same 11-frame, 70 ms loop as above, differing
        // only in text and drawables.
        if(6 < score && score <= 12){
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
        if(12 < score && score <= 17){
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
        // Scores from 18 up to 24 fall in this band.
        if(17 < score && score <= 24){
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

        // There is no upper bound, but score cannot exceed qNum, so this band covers 25 to 30.
        if( 24 < score){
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

    /**
     * Replaces the default Back behaviour with a confirmation dialog, so the quiz is left only
     * after Yes is tapped.
     */
    @Override
    public void onBackPressed() {
        // The layout is inflated with no parent, because the dialog supplies its own container
        // through setContentView.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The pivot is relative to the icon itself, and 0.5 centres it, so the icon grows from its
        // middle up to 120 percent.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        // The repeat mode is REVERSE, so with infinite repeats the icon keeps pulsing in and out.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView exit = (TextView) ExitDialogView.findViewById(R.id.doyou);
        exit.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity with the same slide transition as the result buttons, then
        // dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // No only closes the dialog, so the quiz continues with its state unchanged.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is adjusted after show: its default background is replaced by a transparent
        // one and it is stretched to the full screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only release is needed here. Setting the field to null records that no player is held
        // any more.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
