/*
 * Runs a listening quiz in which each question plays a word's recording and the player taps the
 * matching picture among six cards. setData shuffles the topic pictures from BuildDentist once
 * into the question order. setQuestionView then takes the next picture, adds five other pictures
 * as distractors, shows all six in random order and plays the word after a second. getAnswer
 * scores a tap and either shows the next question after a short flash animation or, once qNum
 * questions are answered, calls result to show a score band, store the percent in shared
 * preferences and offer a retry or a return to the topic list. The single MediaPlayer field is
 * shared by the question sound, the replay button and the feedback sounds, so each use releases
 * the previous player first.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Health3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildDentist;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DentistList2 extends Activity {

    /**
     * sound is the raw resource of the word being asked, and now is the picture id that counts as
     * correct. but1 to but6 hold the picture shown on each card, which getAnswer compares against
     * now.
     */
    int sound, now, but1, but2,but3, but4, but5, but6;
    public List<Integer> imageList;
    public String answer;
    ImageView image1, image2,image3, image4, image5, image6, falseround, correctround, imageResult;
    CardView button1, button2,button3, button4, button5, button6;
    /**
     * Shuffled question order as picture ids. setQuestionView reads it at qid, so it must hold at
     * least qNum entries.
     */
    public int[] image;
    Button play, again, toTopics;
    MediaPlayer player;
    TextView wrong, correct, scoreResult, scoreResultwrong, textResult;
    /**
     * qid is the index of the next question and is advanced at the end of setQuestionView. score
     * and fals count right and wrong taps. qNum both ends the round and divides the saved percent.
     */
    int score =0, qid=0, fals=0, qNum=28, pizzaImages[];
    /**
     * Name of the shared preferences file and the key under which result stores the percent.
     */
    String mainkey = "health6";
    String key = "den_score";


    /**
     * Copies every topic's picture id and shuffles them, so each run asks in a different order.
     * Each topic contributes one entry, so a question is asked at most once per round.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildDentist.topics.length; i++) imageList.add(BuildDentist.topics[i].getImageResourceId());
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i=0; i < image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Builds the question at qid by walking every topic: the one whose picture equals the
     * question's supplies the sound, and all others become distractor candidates. If two topics
     * shared a picture, both would be left out of the candidates and the sound would come from the
     * later one.
     */
    private void setQuestionView() {
        now = image[qid];
        pizzaImages = new int[BuildDentist.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildDentist.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildDentist.topics[i].getSound();
            }
            else{
                imageId.add(BuildDentist.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()] );
        // Arrays.asList is a view backed by posNum, so shuffling it reorders the array itself. The
        // first five entries are then random distractors, which needs at least six topics.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = new Integer[] {image[qid], posNum[0], posNum[1], posNum[2], posNum[3], posNum[4]};
        // Shuffling again puts the correct picture on a random card. For example, it may land at
        // buttonInt[3], making but4 the right answer for this question.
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

        //PLAY QUESTION SOUND
        final Handler handler = new Handler();
        // The word plays one second after the new cards are set, so the pictures are on screen
        // before the sound starts.
        handler.postDelayed(new Runnable() {
            @Override

            public void run() {
                // Skips playing if the activity is gone or the result layout, which has testAgain,
                // is already showing. That happens when the last question is answered within this
                // one-second delay.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Releases any previous player first, so only one sound plays at a time and its
                // resources are freed.
                if (player != null) {
                    player.reset(); // In case there is any existing MediaPlayer using the resource, we
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        // Advanced after the view is built, so when getAnswer runs, qid already counts the
        // question being answered.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen. The quiz views held in fields are no longer
     * shown after this.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult =(TextView)findViewById(R.id.textResult);
        scoreResult =(TextView)findViewById(R.id.scoreResult);
        scoreResultwrong =(TextView)findViewById(R.id.scoreResultwrong);
        imageResult =(ImageView)findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // Integer division truncates the percent: 20 correct of 28 gives 2000 / 28 = 71.
        int percent = score *100 /qNum;

        //SAVE SCORE PERCENT

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously and returns only after the value is stored, so the percent
        // is saved before either button can start another activity.
        editor.putInt(key, percent);
        editor.commit();//commit is important here.

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Restarts this same activity, which reshuffles the order through setData.
                // Finishing the current one keeps the back stack from growing with each retry.
                Intent intent = new Intent(DentistList2.this,DentistList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to ActivityHealthListening2 and finishes this screen with the same slide
                // transition.
                Intent intent = new Intent(DentistList2.this,ActivityHealthListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands and shows its message, the right and wrong counts, and a
     * looping 11-frame animation at 70 ms per frame, or 770 ms per loop. The bands are 0–7, 8–13,
     * 14–18, 19–23, and 24 up to qNum; for example, 15 correct falls in the third band. Because
     * score only rises from 0, exactly one band matches.
     */
    private void animation(){

        if(score >= 0 && score <=7) {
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
            // setOneShot(false) makes the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if(7 < score && score <= 13){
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
        if(13 < score && score <= 18){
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
        if(18 < score && score <= 23){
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
        if(23 < score){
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
     * Sets the quiz layout and font, loads or hides the banner, binds the views, and then builds
     * the question order and the first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_health);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //ADS
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden when the "request" preferences hold 77 under "pref". Any other
        // value, including the default 0, loads an ad.
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        int sheared = (sp.getInt("pref", 0));
        if (sheared == 77) {
            mAdview.setVisibility(mAdview.GONE);
        } else mAdview.loadAd(adRequest);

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

        // setData must run before setQuestionView, because setQuestionView reads image[qid] and
        // would fail on a null array.
        setData();
        setQuestionView();
        // Replays the current word. sound is updated by each setQuestionView, so this plays the
        // question that is on screen.
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset(); // In case there is any existing MediaPlayer using the resource, we
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Each card passes the picture it currently shows. The but fields change with every
        // question, so the listeners read them at tap time instead of keeping a value fixed at
        // setup.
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
     * Scores a tap by comparing the tapped picture id with now. The Integer is unboxed for ==, so
     * values are compared, not references. It then plays the matching feedback sound and pulses
     * the right or wrong marker.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {
            score++;
            correct.setText(": "+score);
            if (player != null) {
                player.reset(); // In case there is any existing MediaPlayer using the resource, we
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
            if (player != null) {
                player.reset(); // In case there is any existing MediaPlayer using the resource, we
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // Because qid was advanced when the question was built, it equals qNum right after the
        // 28th question is answered, and the result screen follows.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {
                    // The cards stay disabled during the 200 ms transition, so a second tap cannot
                    // score the same question twice or skip past the next one.
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    button3.setEnabled(false);
                    button4.setEnabled(false);
                    button5.setEnabled(false);
                    button6.setEnabled(false);
                    final View qView = findViewById(R.id.question_view);
                    // flash_next_1 plays on the old cards. The next question is swapped in after
                    // the delay, and flash_next_2 then plays on the new one.
                    Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                    FdSc1.setInterpolator(new AccelerateInterpolator());
                    qView.startAnimation(FdSc1);

                    Handler anim2 = new Handler(); // Delay for animation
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

            }, 200 /* Delay in ms */);
        }

    }
    /**
     * Asks before leaving a quiz in progress. Leaving this way never reaches result, so no score
     * is stored.
     */
    @Override
    public void onBackPressed(){
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing forever.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity with the same slide transition used by the result buttons,
                // then dismisses the dialog.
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
        // The window settings are applied after show(). They give the dialog a transparent
        // background and stretch it to the full screen width.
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
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
