/*
 * Runs a 17-round listening quiz over the truck topics from BuildTrucks. Each round shows one
 * truck picture and, a second later, plays either that truck's own sound or one other topic's
 * sound, each with even odds. setData shuffles the picture order once, and setQuestionView builds
 * each round and advances qid. The two buttons score the tap by whether the played sound belongs
 * to the picture, then either start the next round or call result. result swaps in the result
 * layout, picks a looping face animation by score band through animation, and saves the score as a
 * whole percentage. The fields score, fals, qid, sound, random and player are shared by all these
 * steps, and every playback releases the previous player before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningTransport;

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

public class TrucksListening extends Activity {

    /**
     * sound is the raw id of the shown picture's own sound, and random is the raw id actually
     * played this round, either sound or a distractor; both answer buttons decide right or wrong
     * by comparing the two.
     */
    int sound,random;
    /**
     * txtQuestion shows the round's picture, and correctround and falseround are the icons that
     * pulse after a right or a wrong tap.
     */
    ImageView txtQuestion,correctround,falseround;
    Button again,button1,button2,toTopics;
    CardView card;
    TextView scoreResult,scoreResultwrong,textResult,textL,correct,wrong;
    String info;
    public List<Integer> imageList;
    ImageView imageResult;
    MediaPlayer player;
    /**
     * score counts right taps and fals counts wrong ones, so after the last round they add up to
     * qNum. qid is the index in image of the next picture to show, which makes it 1 once onCreate
     * has built the first round.
     */
    int score=0,qid=0,fals=0;
    /**
     * mainkey names the preferences file and key names the entry in it where result stores the
     * percentage.
     */
    String mainkey="trans2";
    String key="truc_score";
    /**
     * qNum is both the number of rounds and the divisor for the percentage. Rounds use image[0] to
     * image[qNum-1], so BuildTrucks.topics needs at least qNum entries.
     */
    int qNum=17;
    /**
     * image holds the shuffled picture ids that are read by qid; setData must fill it before the
     * first setQuestionView.
     */
    public int[] image;
    public String answer;


    /**
     * Fixes the order in which pictures are asked by shuffling the picture ids of all topics once
     * per activity instance. Sounds are not stored here; setQuestionView looks them up later by
     * matching the picture id, so distinct ids give distinct rounds.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildTrucks.topics.length; i++) {
            imageList.add(BuildTrucks.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {

            image[i] = imageList.get(i);
        }

    }

    /**
     * Builds the round for image[qid]: it shows the picture, chooses the sound to play, schedules
     * that sound and advances qid.
     */
    private void setQuestionView() {

        int[] pizzaImages = new int[BuildTrucks.topics.length];

        List<Integer> imageId = new ArrayList<>();

        // Splits the topics: the one whose picture is image[qid] supplies sound and info, and
        // every other topic's sound becomes a possible distractor. If two topics shared that
        // picture id, both would be left out of the distractors and sound would end up as the
        // later one's.
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildTrucks.topics[i].getImageResourceId();

            if (image[qid] == imageD) {


                sound=BuildTrucks.topics[i].getSound();
                info=BuildTrucks.topics[i].getName();
            } else {

                imageId.add(BuildTrucks.topics[i].getSound());
            }
        }

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum in place and
        // posNum[0] becomes a random distractor. With fewer than two topics the list is empty and
        // posNum[0] throws ArrayIndexOutOfBoundsException.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        Collections.shuffle(Arrays.asList(posNum));

        // shuf pairs one distractor d with the right sound s; after the shuffle shuf[0] is either
        // one with even chance. From {d, s}, random is s about half the time, so button1 is the
        // right answer in roughly half the rounds.
        Integer[] shuf={posNum[0],sound};

        Collections.shuffle(Arrays.asList(shuf));

        txtQuestion.setImageResource(image[qid]);

        random=shuf[0];

        /* Get a handler that can be used to post to the main thread */
        Handler handler = new Handler();
        // The runnable reads the field random when it runs, not when it is posted, so it plays
        // whatever round is current one second later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if(player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();

            }
        }, 1000);


        // qid is raised only after the picture is set, so it counts rounds already shown; the
        // button handlers compare it with qNum to choose between another round and result.
        qid++;



    }


    /**
     * Replaces the quiz layout with the result layout inside the same activity, so the quiz views
     * are no longer on screen and the fields below are bound to the new views.
     */
    private void result(){

        setContentView(R.layout.activity_result);
        // The font is applied again because setContentView has just created a fresh view tree.
        ViewGroup mContaner =  (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult=(TextView)findViewById(R.id.textResult) ;
        scoreResult=(TextView) findViewById(R.id.scoreResult );
        scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong );
        imageResult=(ImageView)findViewById(R.id.ImageResult) ;
        again =(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);

        animation();



        // Integer division truncates: 13 right answers give 1300 / 17 = 76. Since each of the 17
        // rounds adds to score or fals, score is at most 17 and percent at most 100.
        int percent =  (score*100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        // This overwrites any earlier value, so the entry holds the latest attempt rather than the
        // best one. commit writes synchronously on the main thread, and its success flag is not
        // checked.
        editor.putInt(key,percent);
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Starts a fresh instance of this activity, so the counters, qid and the picture
                // shuffle all start over; finish drops the old instance.
                Intent intent=new Intent(TrucksListening.this,TrucksListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Returns to the transport listening menu and finishes this quiz, so it is not
                // left on the back stack.
                Intent intent=new Intent(TrucksListening.this,ActivityTransportListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

    }

    /**
     * Picks the message and face animation from score. The five if blocks cover disjoint bands (0
     * to 5, 6 to 9, 10 to 12, 13 to 14, and 15 or more), so exactly one runs for any score of 0 or
     * more. Each builds 11 frames of 70 ms that loop, about 770 ms per cycle, and sets them as the
     * background of imageResult.
     */
    private void animation(){

        if (score >= 0 && score <= 5){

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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }




        // The lower bound 5 < score keeps this band from overlapping the first one; a score of 6
        // lands here.
        if (5 < score &&  score <= 9){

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

        // Covers 10 to 12; with qNum 17 that is about 58 to 70 percent.
        if (9 < score &&  score <= 12){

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

        // Covers only the two scores 13 and 14.
        if (12 < score &&  score <= 14){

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

        // Has no upper bound, so with 17 rounds it covers 15, 16 and 17.
        if (14 < score){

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
     * Views must be bound before setData and setQuestionView run, because setQuestionView sets the
     * image on txtQuestion and the handlers below use all these views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_transport);

        ViewGroup mContaner =  (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Reads the int "pref" from the preferences file "request". A stored value of 77 hides the
        // banner and sends no ad request, while any other value, including the default 0 when
        // nothing is stored, loads an ad.
        SharedPreferences sp=getSharedPreferences("request", 0);
        int stored= sp.getInt("pref", 0);

        if(stored == 77)
        {

            mAdview.setVisibility(View.GONE);
        }
        else {

            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        correctround =(ImageView)findViewById(R.id.correctround);
        falseround =(ImageView)findViewById(R.id.falseround);
        textL = (TextView)findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        correct=(TextView) findViewById(R.id.correct);
        wrong=(TextView) findViewById(R.id.wrong);
        card =(CardView)findViewById(R.id.card_view);

        // setData fills image, which setQuestionView indexes, so the two calls must stay in this
        // order; this first call shows round one.
        setData();
        setQuestionView();

        // button1 counts as right when the played sound is the picture's own, that is when random
        // equals sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (random == sound) {
                    score++;

                    correct.setText(": "+score);

                    // Any player still running, such as the round's word, is released before the
                    // feedback sound so that only one player exists at a time.
                    if(player != null)
                    {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();

                    Animation  SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                } else {
                    fals++;
                    wrong.setText(": "+fals);
                    if(player != null)
                    {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();
                    Animation  SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);


                }

                // After the 17th round qid is 17, so result runs instead of another
                // setQuestionView, which would otherwise read past the rounds at image[17].
                if (qid < qNum) {
                    // Both buttons stay disabled during the 200 ms slide, so a second tap cannot
                    // score the same round twice or advance qid twice.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    final Handler anim = new Handler();
                    // The next round is loaded while the card is sliding out, and the buttons are
                    // enabled again before the card slides back in from the right.
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);


                } else {
                    result();
                }


            }
        });

        // button2 mirrors button1 with the scoring reversed: it is right only when the played
        // sound is the distractor, that is when random differs from sound.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (random == sound) {
                    fals++;
                    wrong.setText(": "+fals);

                    if(player != null)
                    {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();
                    Animation  SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);

                } else {
                    score++;
                    correct.setText(": "+score);
                    if(player != null)
                    {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();

                    Animation  SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }

                // Uses the same round count and transition as button1, so either button ends the
                // quiz after the 17th answer.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);

                    final Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);
                            final Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);


                } else {
                    result();
                }


            }
        });
        // Tapping the card replays the current round's sound at once, with no delay and without
        // the guard used in setQuestionView.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(player != null)
                {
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
     * super is not called, so Back does not close the quiz by itself; it only shows the
     * confirmation dialog.
     */
    @Override
    public void onBackPressed(){

        LayoutInflater inflater = LayoutInflater.from(this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm=(ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses from 1x to 1.2x about its centre, taking 500 ms each way and
        // reversing forever.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView dy=(TextView) ExitDialogView.findViewById(R.id.doyou);
        dy.setTypeface(bariol);
        Button yes=(Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no=(Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Leaving here finishes the activity before result is reached, so no percentage is
                // saved for this attempt.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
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

        // The window is adjusted after show(): its background is made transparent and its width
        // fills the screen while its height wraps the content.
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
