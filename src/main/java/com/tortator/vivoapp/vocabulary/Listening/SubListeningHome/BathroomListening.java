/*
 * Runs a 29-question listening quiz over the bathroom vocabulary. Each question shows one picture
 * and, a second later, plays either that picture's own sound or the sound of another topic, with
 * even odds. The learner judges whether the two match. setData fixes a shuffled picture order
 * once, and setQuestionView reads it at index qid and advances qid. The two button listeners score
 * the answer, then either load the next question or call result(), which swaps in the result
 * layout, picks an animation band and stores the percentage in SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHome;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBathroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BathroomListening extends Activity{

    /**
     * One MediaPlayer is shared by the delayed word playback, the answer feedback sounds and the
     * card replay. Each of these releases the current player before creating the next, so at most
     * one player is held at a time.
     */
    MediaPlayer player;
    TextView textResult,scoreResult,scoreResultwrong;
    ImageView QuestionView,imageResult;
    Button button1,button2,again,toTopics;
    TextView correct,wrong,textL;
    String  info;
    /**
     * score and fals count right and wrong answers. qid is the index of the next picture to show,
     * which equals the number of questions shown so far. qNum is the quiz length. sound is the
     * current picture's own sound, and random is the sound actually played for it.
     */
    int score = 0,qid = 0,fals=0,qNum = 29,sound,random;
    ImageView correctround,falseround;
    CardView card;
    /**
     * Set by the first tap on either answer button and cleared only when the next question has
     * loaded, so further taps during the transition are ignored. It stays true after the last
     * question.
     */
    boolean answered = false;

    /**
     * The quiz order of picture resource ids, built once by setData and indexed by qid. It must
     * hold at least qNum entries, or the 29th question reads past its end.
     */
    public int[] image;
    public List<Integer> imageList;
    public String answer;
    /**
     * The SharedPreferences file and key under which result() stores the percentage score. Each
     * finished quiz overwrites the previous value.
     */
    String mainkey = "home2";
    String key = "bath_score";





    /**
     * Collects the image id of every BuildBathroom topic and shuffles them, so each topic's
     * picture appears once in a random order. The list is then copied into the int array that
     * setQuestionView indexes.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildBathroom.topics.length; i++) {
            imageList.add(BuildBathroom.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for(int i = 0; i<image.length; i++){
            image[i] = imageList.get(i);
        }


    }
    /**
     * Prepares the question at index qid. It finds the topic whose image is image[qid] and takes
     * its sound and name, collects every other topic's sound as possible distractors, picks one
     * distractor at random and then plays either it or the true sound. It increments qid last, so
     * callers compare qid with qNum after the call.
     */
    private void setQuestionView() {

        int pizzaImages[] = new int[BuildBathroom.topics.length];
        List<Integer> imageId = new ArrayList<>();

        for(int i=0;i<pizzaImages.length;i++){
            int imageD = BuildBathroom.topics[i].getImageResourceId();
            // Topics that share the current image are all left out of the distractors, and the
            // last such topic sets sound and info.
            if(image[qid]==imageD){
                sound = BuildBathroom.topics[i].getSound();
                info = BuildBathroom.topics[i].getName();
            }else {
                imageId.add(BuildBathroom.topics[i].getSound());
            }
        }

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself.
        // posNum[0] is then a random other topic's sound, which requires at least one topic with a
        // different image.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // After shuffling this two-element array, shuf[0] is the true sound or the distractor with
        // even odds. For example, {distractor, sound} may come out as {sound, distractor}, and
        // then random equals sound.
        Integer[] shuf = {posNum[0],sound};
        Collections.shuffle(Arrays.asList(shuf));

        QuestionView.setImageResource(image[qid]);
        random = shuf[0];
        // The runnable reads the field random when it runs, not when it is posted. A play still
        // pending after a quick answer therefore uses the newest question's sound, and each run
        // releases whatever player the previous one left.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if(player!=null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player =  MediaPlayer.create(getApplicationContext(),random);
                player.start();
            }
        }, 1000);




        // Incremented after display, so after the first call from onCreate qid is 1 and one
        // question has been shown.
        qid++;

    }


    /**
     * Ends the quiz by replacing the whole layout. The question views found in onCreate stop being
     * shown, and the pending delayed playback sees testAgain and does nothing.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();


        // Integer division truncates, and the denominator is qNum, not the number answered. For
        // example, 20 correct gives 2000 / 29 = 68, and all 29 correct gives 100.
        int percent = score * 100 / qNum;

        final SharedPreferences sp = this.getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously before the buttons are wired, so the stored score is in
        // place even if the user leaves at once.
        editor.commit();


        // Restarting launches a new instance and finishes this one, so score, fals, qid and the
        // shuffled order all start fresh rather than being reset by hand.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BathroomListening.this, BathroomListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BathroomListening.this,ActivityHomeListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }



    /**
     * Fills the result texts and starts a looping face animation. The band depends on score: 0–6,
     * 7–11, 12–16, 17–23 or 24 and above. The bands do not overlap and together cover every
     * non-negative score, so exactly one branch runs.
     */
    private void animation() {
        // from 0 - 6 correct answers
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG" );

            // Eleven frames of 70 ms each give a 770 ms cycle. setOneShot(false) makes it repeat
            // for as long as the result screen is shown.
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
        // from 7 - 11 correct answers
        if (6 < score && score <= 11) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG" );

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
        // from 12 - 16 correct answers
        if (11 < score && score <= 16) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG" );

            AnimationDrawable frameAnimation = new AnimationDrawable();


            frameAnimation.addFrame(getResources().getDrawable (R.drawable.smile0000), 70);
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

        // The fourth band covers 17 to 23 correct, for example 20 correct, which is stored as 68
        // percent.
        if (16 < score && score <= 23) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG" );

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


        // Any score above 23 falls here. The maximum is 29, when every question is answered
        // correctly.
        if (23 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG" );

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
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the quiz screen, applies the app font, conditionally loads the banner ad, looks
        // up the views and shows the first question. setData must run before setQuestionView
        // because the latter indexes the image array it creates.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.l_home);

        //================== Create Fonts ======================================

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //================== Create Ads ======================================



        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        final AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        final SharedPreferences sh = getSharedPreferences("request", MODE_PRIVATE);
        // The ad is hidden when the stored "pref" value in the "request" file is 77. Any other
        // value, including the default 0 when nothing is stored, loads the ad.
        int requested = sh.getInt("pref", 0);

        if (requested == 77) {

            mAdview.setVisibility(View.GONE);

        } else {

            mAdview.loadAd(adRequest);


        }

        QuestionView = (ImageView) findViewById(R.id.ImageView1);

        correctround =  (ImageView) findViewById(R.id.correctround);
        falseround =  (ImageView) findViewById(R.id.falseround);

        textL = (TextView)findViewById(R.id.textListen);
        button1 = (Button) findViewById(R.id.button1);
        button2 =  (Button) findViewById(R.id.button2);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        card = (CardView) findViewById(R.id.card_view);

        setData();
        setQuestionView();

        // The first button counts as correct when the sound played is the picture's own, that is,
        // when random equals sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;

                if(random==sound){
                    score++;
                    correct.setText( ": "+score);
                    if(player!=null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // This feedback sound lives in the shared player. The next question's delayed
                    // playback releases it about 1.2 s after the tap (200 ms transition plus 1000
                    // ms delay), cutting any longer clip.
                    player =  MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }else {
                    fals++;
                    wrong.setText( ": "+fals);
                    if(player!=null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player =  MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                // Since setQuestionView already advanced qid, this asks whether questions remain.
                // After the 29th question qid is 29, so result() runs instead of loading a 30th.
                if (qid < qNum) {



                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    // The next question is built only after the 200 ms slide-out delay, and
                    // answered is cleared only then. A tap during the slide therefore cannot score
                    // the same question twice.
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            answered = false;
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);



                }else{
                    result();

                }
            }
        });

        // The second button is the mirror of the first. It counts as correct only when the played
        // sound is a distractor, so random differs from sound.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;

                if(random==sound){
                    fals++;

                    wrong.setText( ": "+fals);


                    if(player!=null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player =  MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }else {
                    score++;
                    correct.setText( ": "+score);

                    if(player!=null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player =  MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);

                }

                if (qid < qNum) {



                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setQuestionView();
                            answered = false;

                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);
                        }
                    }, 200);


                }else{
                    result();

                }
            }
        });

        // Tapping the card replays the current question's played sound, the distractor if that is
        // what was chosen, not necessarily the picture's own.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player!=null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player =  MediaPlayer.create(getApplicationContext(),random);
                player.start();
            }
        });


    }


    @Override
    public void onBackPressed() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        final android.view.View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //========== Question Mark animation ====================

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 100% and 120% size around its centre. Each half-cycle
        // takes 500 ms and it reverses forever while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f, ScaleAnimation.RELATIVE_TO_SELF,0.5f, ScaleAnimation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //========== Set Text Fonts to quiz exit dialog window ================

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView question = (TextView)ExitDialogView.findViewById(R.id.doyou);
        question.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        //========== On click listener on Yes Button ================


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing leaves without saving a score, because only result() writes to
                // SharedPreferences.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        //========== On click listener on No Button ================

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // The window is configured after show(), so the transparent background and full-width,
        // content-height size apply to the displayed dialog window.
        exitDialog.show();

        //========== Set dialog screen width ================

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
