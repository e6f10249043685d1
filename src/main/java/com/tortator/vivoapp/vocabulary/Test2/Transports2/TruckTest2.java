/*
 * Runs a picture quiz of qNum rounds over the entries of BuildTrucks.topics. onCreate shuffles the
 * topics' image ids into image through setData, then setQuestionView shows one topic name in info
 * and four image cards, one of which matches it. Each card tap goes to getAnswer, which compares
 * the tapped card's image id with now, updates score or fals with a sound and a pulse, and then
 * either schedules the next round or calls result. The shared counter qid is advanced only by
 * setQuestionView, so it counts rounds already shown. result swaps to the result layout, stores
 * the percentage in SharedPreferences and offers a restart or a return to the topic list, while
 * onBackPressed asks for confirmation before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test2.Transports2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildTrucks;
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
 * All quiz state lives in instance fields shared by the click listeners and the delayed runnable,
 * so a restart through a new Intent begins again from zero.
 */
public class TruckTest2 extends Activity {

    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    /**
     * Tappable answer cards; the listener on buttonN passes the current butN to getAnswer.
     */
    CardView button2, button3, button1, button4, qCard;
    ImageView image1, image2, image3, image4, txtQuestion;
    TextView correct, wrong, info;
    /**
     * score counts correct taps and fals wrong ones. qid is the index into image of the next round
     * to show. qNum is both the round count and the percentage divisor, and it must not exceed the
     * number of topics, because image holds one entry per topic and setQuestionView reads
     * image[qid].
     */
    int score = 0, qid = 0, fals = 0, qNum = 17;
    ImageView correctround, falseround;
    MediaPlayer player;
    /**
     * Name of the topic whose image is this round's correct answer; it is the prompt shown in
     * info.
     */
    public String answer;
    Button again, toTopics;
    int[] pizzaImages;
    /**
     * now is the correct image id for the current round; but1 to but4 are the image ids on the
     * four cards in their shuffled order.
     */
    int now, but1, but2, but3,but4;
    TextView textResult;
    /**
     * mainkey is the preferences file and key the entry under which result stores the percentage.
     */
    String mainkey= "trans5";
    String key= "truc_score";

    /**
     * imageList is the shuffled working list; image is its array copy and fixes the question order
     * for the whole run.
     */
    public List<Integer> imageList;
    public int[] image;



    /**
     * Collects each topic's image resource id and shuffles once, so every position of image is
     * asked at most once per run. Example: with 20 topics, image holds 20 ids and the 17 rounds
     * use the first 17 of them.
     */
    private void setData() {
        imageList= new ArrayList<>();
        for (int i=0; i<BuildTrucks.topics.length; i++){
            imageList.add(BuildTrucks.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i=0; i<image.length; i++){
            image[i]= imageList.get(i);
        }
    }

    /**
     * Takes image[qid] as the correct id, scans every topic to find its name, gathers all other
     * topics' ids as distractor candidates, picks three at random, shuffles them together with the
     * correct id onto the cards, and then advances qid. At least three topics with ids different
     * from the correct one are needed, or posNum[2] does not exist.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildTrucks.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for(int i=0; i< pizzaImages.length; i++) {
            int imageD = BuildTrucks.topics[i].getImageResourceId();
            // Matching is by resource id, so no topic sharing the correct image id can appear as a
            // distractor; if several topics share it, answer ends up holding the last one's name.
            if (image[qid]==imageD){
                answer= BuildTrucks.topics[i].getName();

            }  else {

                imageId.add(BuildTrucks.topics[i].getImageResourceId());

            }
        }
        // Arrays.asList returns a list backed by posNum, so shuffling the list reorders posNum
        // itself, and posNum[0..2] become three random, distinct distractors.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // The same backed-list shuffle places the correct id on a random card. Example: {A, D1,
        // D2, D3} may become {D2, A, D3, D1}, making but2 = A, so only a tap on button2 scores.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt));
        but1= buttonInt[0];
        but2= buttonInt[1];
        but3= buttonInt[2];
        but4= buttonInt[3];
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        // qid now points at the next round; getAnswer relies on this, so once the 17th round has
        // been shown qid equals qNum.
        qid++;

    }

    /**
     * Replaces the whole content view with the result layout, so the quiz views stop being shown;
     * the font is applied again because these views are newly inflated.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after these lookups.
        animation();

        // Integer division truncates: 12 correct gives 1200 / 17 = 70, and 17 correct gives 100.
        // The stored value replaces whatever percentage was there before, higher or not.
        int percent= score*100/qNum;

        SharedPreferences sp  = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();


        again.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes the current one, so
                // counters, qid and the shuffle all start fresh.
                Intent intent = new Intent(TruckTest2.this, TruckTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens ActivityTransportTest2 as a new activity and finishes this one instead of
                // returning through the back stack.
                Intent intent = new Intent(TruckTest2.this, ActivityTransportTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks a band by score: 0–5, 6–9, 10–12, 13–14 and 15 or more. Since score only ever
     * increments, exactly one band matches. Each band writes the same score line and builds an
     * 11-frame AnimationDrawable at 70 ms per frame, a 770 ms loop. Example: score 11 with fals 6
     * gives "Fairly good." and the smile frames.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals +" WRONG");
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
            // With one-shot off, the 11 frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // Second band, scores 6 to 9.
        if (5 < score && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals +" WRONG");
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

        // Third band, scores 10 to 12.
        if (9 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals +" WRONG");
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

        // Fourth band, scores 13 or 14.
        if (12 < score && score <= 14) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals +" WRONG");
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

        // No upper bound here, so 15, 16 and 17 all reach this band.
        if (14 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals +" WRONG");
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
     * Sets up the quiz screen: layout and font first, then the banner, view lookups, the question
     * order and the first round, and only then the card listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_transport);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Banner Ad

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden when the int "pref" in the "request" preferences equals 77; with
        // the default of 0, or any other value, the ad is loaded.
        SharedPreferences sharedPreferences = getSharedPreferences("request", Context.MODE_PRIVATE);
        int f = sharedPreferences.getInt("pref", 0);
        if (f == 77) {
            // Hide the banner ad
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        button1 = (CardView)findViewById(R.id.button1);
        button2 = (CardView)findViewById(R.id.button2);
        button3 = (CardView)findViewById(R.id.button3);
        button4 = (CardView)findViewById(R.id.button4);
        qCard = (CardView)findViewById(R.id.question_card);

        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        info = (TextView)findViewById(R.id.info_text);

        // setData must come first because setQuestionView reads image[qid]; together they show
        // round one and leave qid at 1.
        setData();
        setQuestionView();


        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // but1 is read when the tap happens, not when the listener is created, so it
                // always reflects the round currently on screen.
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

    }

        /**
         * AnswerString is the image id of the tapped card and is unboxed for the comparison with
         * now. Every call counts the tap, plays a sound and pulses a marker, then either ends the
         * quiz or moves to the next round.
         */
        public void getAnswer(Integer AnswerString) {
            if(now== AnswerString) {
                score++;
                correct.setText(": " + score);
                // Any earlier player is reset and released before a new one is created, so at most
                // one MediaPlayer is held even on rapid taps.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                // Loads the same scale animation for either marker: correctround on a hit,
                // falseround on a miss.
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
            // qid was already advanced for the round just answered, so equality means the last
            // round is done. Example: with qNum 17, qid is 17 once the 17th round is shown, and
            // answering it calls result.
            if (qid== qNum) {
                result();
            }
            // For any earlier round, the question view flashes out with an accelerating animation
            // before the next round is swapped in.
            if (qid < qNum) {
                // Declared final because the delayed runnable below uses it.
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    button3.setEnabled(false);
                    button4.setEnabled(false);
                    Handler anim2 = new Handler();
                    // The new question is loaded 200 ms later, while flash_next_1 is playing, so
                    // the images change behind the outgoing animation. The cards are disabled
                    // during this delay, so no tap reaches getAnswer with the previous but1..but4
                    // values and the previous "now".
                    anim2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        setQuestionView();
                        button1.setEnabled(true);
                        button2.setEnabled(true);
                        button3.setEnabled(true);
                        button4.setEnabled(true);
                            // After the swap, flash_next_2 plays on the same view with
                            // deceleration to bring the new round in.
                            Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                            FdSc2.setInterpolator(new DecelerateInterpolator());
                            qView.startAnimation(FdSc2);
                        }
                    }, 200);
                }
            }

    /**
     * Does not call the superclass, so Back never closes the quiz directly; it opens a
     * confirmation dialog instead.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 1.0 and 1.2 scale around its centre, 500 ms each way,
        // reversing endlessly.
        Animation scale = new ScaleAnimation(
                1.0f, 1.2f,
                1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView tv = (TextView) ExitDialogView.findViewById(R.id.doyou);
        tv.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Confirming finishes the activity with the same transition as the result buttons,
                // then dismisses the dialog; no score is stored on this path.
                TruckTest2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }

        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Declining only closes the dialog, so the quiz continues at the same round with
                // its counts intact.
                exitDialog.dismiss();
            }

        });

        exitDialog.show();
        // A transparent window background lets the layout's own shape show through; the dialog
        // spans the full width and is only as tall as its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
