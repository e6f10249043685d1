/*
 * Runs a picture quiz over the topics in BuildBeach: each round shows one topic name and four
 * pictures, and the player taps the picture that matches. onCreate calls setData to shuffle the
 * question order, then setQuestionView to fill the first round. Each tap goes to getAnswer, which
 * updates the score. It then either schedules the next setQuestionView after 200 ms or, once qid
 * reaches qNum, calls result. result swaps in the result layout, lets animation pick a message and
 * looping face for the score band, and saves the percentage in SharedPreferences. The methods
 * share the round state in qid, now and but1 to but4, plus the counters score and fals.
 */
package com.tortator.vivoapp.vocabulary.Test2.Leisure2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildBeach;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BeachTest2 extends Activity {

    /**
     * Shuffled picture ids of all topics; entry qid is the picture for the next round, so the
     * question order is fixed once per activity instance.
     */
    public int[] image;
    public List<Integer> imageList;
    ImageView txtQuestion, image1, image2, image3, image4, correctround, falseround, imageResult;
    int[] pizzaImages;

    CardView button1, button2, button3, button4, qCard;
    /**
     * now is the correct picture id for the round on screen, and but1 to but4 are the ids drawn on
     * the four cards. The click listeners read these fields at tap time, so each new round rebinds
     * the cards without new listeners.
     */
    int now, but1, but2, but3, but4;
    public String answer;

    TextView info, correct, wrong;
    Button again, toTopics;

    TextView textResult, scoreResult, scoreResultwrong;

    /**
     * qid is the index of the next round to show, so after a round is drawn it equals the number
     * of rounds shown. qNum is the round count; image[qid] is read up to qNum minus one, so there
     * must be at least qNum topics.
     */
    int score = 0, qid = 0, fals = 0, qNum = 26;
    MediaPlayer player;
    /**
     * Preferences file and key under which result stores the latest percentage.
     */
    String mainkey="leisure5", key="bea_score";

    /**
     * Gathers every topic's picture id and shuffles it so each run asks in a new order. It is
     * copied into a plain int array because setQuestionView indexes it by qid.
     */
    private void setData(){
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildBeach.topics.length; i++)
            imageList.add(BuildBeach.topics[i].getImageResourceId());
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i=0; i<image.length; i++) image[i] = imageList.get(i);
    }

    /**
     * Needs at least three topics whose picture differs from the current one, otherwise posNum[2]
     * below is out of range.
     */
    private void setQuestionView(){
        now = image[qid];

        pizzaImages = new int[BuildBeach.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for(int i = 0; i < pizzaImages.length; i++){
            int imageD = BuildBeach.topics[i].getImageResourceId();
            // The topic whose picture is the current one gives the answer word; every other topic
            // becomes a candidate wrong card.
            if(image[qid] == imageD)
                answer = BuildBeach.topics[i].getName();
            else
                imageId.add(BuildBeach.topics[i].getImageResourceId());
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself, and
        // its first three entries are then three random wrong pictures.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        // Same trick on buttonInt, so the correct picture lands on a random card rather than
        // always the first. For example, it might end up as but3, with the three wrong pictures on
        // the other cards.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        // Advanced only after the round is drawn, so getAnswer can compare qid with qNum to tell
        // whether this was the last round.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, so the quiz views are no longer shown from
     * here on.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        // Called after the result views are looked up, because animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();
        // Integer division truncates: 20 correct out of 26 gives 2000 / 26 = 76, not 77.
        int percent = (score*100)/qNum;
        SharedPreferences sp=getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        // Overwrites any earlier value under this key with the latest attempt, whether it is
        // higher or lower; commit writes synchronously before continuing.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Starts a fresh instance with a new shuffle and zeroed counters, and finishes
                // this one so Back does not return to the finished result screen.
                Intent intent = new Intent(BeachTest2.this, BeachTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BeachTest2.this, ActivityLeisureTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    private void animation(){
        // Score bands are 0 to 5, 6 to 12, 13 to 17, 18 to 22 and above 22. The tests do not
        // overlap and score is never negative, so exactly one branch runs. Each branch loops 11
        // frames of 70 ms, a 770 ms cycle.
        if(score >= 0 && score <= 5){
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
            // Not one-shot, so the face keeps looping for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // A score of 12 still lands here; 13 moves to the next band.
        if(5<score && score <= 12){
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
        if(12<score && score <= 17) {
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
        if(17<score && score <= 22) {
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
        // With qNum at 26, this band covers 23 to 26 correct answers.
        if(22<score){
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_leisure);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        // Applies the loaded typeface through the whole view tree, starting from the root view.
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden only when the stored int equals 77. When the value was never
        // written, the default is 0 and the ad is loaded.
        SharedPreferences sp2 = getSharedPreferences("request", Context.MODE_PRIVATE);
        int check = sp2.getInt("pref", 0);
        if(check==77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView)findViewById(R.id.ImageView0);
        image1 = (ImageView)findViewById(R.id.ImageView1);
        image2 = (ImageView)findViewById(R.id.ImageView2);
        image3 = (ImageView)findViewById(R.id.ImageView3);
        image4 = (ImageView)findViewById(R.id.ImageView4);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);

        button1 = (CardView)findViewById(R.id.button1);
        button2 = (CardView)findViewById(R.id.button2);
        button3 = (CardView)findViewById(R.id.button3);
        button4 = (CardView)findViewById(R.id.button4);
        qCard = (CardView)findViewById(R.id.question_card);

        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        info = (TextView)findViewById(R.id.info_text);

        // setData must run first, since setQuestionView reads the image array it fills.
        setData();
        setQuestionView();

        // Passes whatever but1 holds at the moment of the tap, which is the picture currently
        // drawn on this card.
        button1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });

    }

    //Get Answer
    public void getAnswer(Integer AnswerString)
    {
        // now is an int, so the Integer argument is unboxed and compared by value, not by
        // reference.
        if(now == AnswerString)
        {
            score++;
            correct.setText(": " + score);
            // Releasing the previous player before creating the next keeps at most one MediaPlayer
            // alive, even when taps follow each other quickly.
            if (player!= null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        }
        else
        {
            fals++;
            wrong.setText(": " + fals);
            if (player!= null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // setQuestionView has already advanced qid, so the answer to the last round makes qid
        // equal qNum and shows the results instead of a new round. The feedback sound and scale
        // animation still start just before.
        if (qid == qNum) result();
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Cards are disabled for the 200 ms gap. now still holds the old answer until
            // setQuestionView runs, so a second tap would otherwise score the same round twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // The next round is filled in while the question view is flashed out, and then it is
            // flashed back in with a decelerating animation.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Back never leaves the quiz directly, because the super method is not called. It only opens
     * this confirmation dialog, and the quiz state stays as it was until Yes is tapped.
     */
    @Override
    public void onBackPressed() {
        // inflate a custom layout containing the dialog body
        View ExitDialogView = View.inflate(this, R.layout.exit_quiz, null);
        Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales from 1.0 to 1.2 around the icon's own centre, 500 ms each way, and reverses
        // forever, so the icon pulses while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f , 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Yes closes the activity with the same slide transition the result buttons use,
                // and also dismisses the dialog.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // No only closes the dialog; score, qid and the current round are left as they
                // were.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        Window window = exitDialog.getWindow();
        // The background is fully transparent, so only the custom layout's own shape shows;
        // the layout changes are applied after show() so they act on the shown window.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
