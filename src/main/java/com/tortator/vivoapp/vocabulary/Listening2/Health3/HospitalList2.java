/*
 * Runs a listening quiz in which each round plays a word's sound and shows six pictures, only one
 * of which matches it. setData shuffles all topic image ids once into image. setQuestionView takes
 * image[qid], finds its sound, puts it with five random other pictures into the cards, schedules
 * the sound and advances qid. getAnswer scores each tap and either moves to the next question
 * after a short transition or, once qNum answers are in, calls result(), which swaps to a result
 * screen, picks a message and animation band and stores the percentage. The only MediaPlayer is
 * shared: each new sound releases the previous one, and onDestroy releases the last.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildHospital;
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
 * The activity uses two layouts in turn: list_test_health while asking and activity_result after
 * the last answer. Fields bound to the first layout keep pointing at its views after the swap.
 */
public class HospitalList2 extends Activity {
    CardView button1,button2,button3,button4,button5,button6;
    ImageView image1,image2,image3,image4,image5,image6,
            correctround,falseround,imageResult;
    Button again,toTopics,play;
    /**
     * Resource ids of every topic image, in shuffled order. image holds the same order as an int
     * array, and image[qid] is the picture asked next, so each image is asked at most once per run
     * unless two topics share an id.
     */
    public List<Integer> imageList;
    public int[] image;
    /**
     * qid is the index of the next question to show and, after setQuestionView, also the count
     * shown so far. fals counts wrong taps. qNum must not exceed the number of topics, since
     * image[qid] is read for qid up to qNum - 1.
     */
    int qid = 0; int fals = 0;int qNum = 26;// number of questions
    public String answer;
    int[] pizzaImages;
    /**
     * now is the image id of the correct answer, and but1 to but6 are the ids shown in the six
     * cards. The click listeners read these at tap time.
     */
    int but1,but2,but3,but4,but5,but6,now,sound; // sound of the current question
    MediaPlayer player;
    TextView correct,wrong,textResult,scoreResult,scoreResultwrong;
    int score = 0;
    /**
     * SharedPreferences file and key under which result() stores the percentage; each finished run
     * overwrites the previous value.
     */
    String mainkey = "health6";
    String key = "hos_score";
    //=====================================================================
    private void setData() {
        // Rebuilt each time the activity is created, so a restart through the again button draws a
        // new order.
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildHospital.topics.length; i++) {
            imageList.add(BuildHospital.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        // unbox the shuffled Integer list into an int array
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    //=========================================================================
    private void setQuestionView() {
        // now keeps the correct id for getAnswer and must be read before qid is advanced at the
        // end of this method.
        now = image[qid];
        pizzaImages = new int[BuildHospital.topics.length];
        List<Integer> imageId = new ArrayList<>();
        int imageD;
        // match image[qid] with image in BuildHospital topics
        for (int i = 0; i < pizzaImages.length; i++) {
            imageD = BuildHospital.topics[i].getImageResourceId();
            // A topic whose image equals the asked one supplies the sound and is left out of the
            // distractors. With duplicate ids, the last match's sound is used and every copy is
            // excluded; all other topics become candidate wrong answers.
            if (image[qid] == imageD) {
                sound = BuildHospital.topics[i].getSound(); // sound for the current question
            } else {
                imageId.add(BuildHospital.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself, and
        // its first five entries are then five distinct random distractors. At least six topics
        // are needed for posNum[4] to exist.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2], posNum[3],posNum[4]};
        // Same backing trick here: the correct id lands in a random one of the six slots. For
        // example, at buttonInt[3] it is shown by image4, and card button4 passes it to getAnswer.
        Collections.shuffle(Arrays.asList(buttonInt));
        // set image button
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        but5 = buttonInt[4];
        but6 = buttonInt[5];

        // Set random position
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);

        // The word plays one second after the cards are filled. The check skips it when the
        // activity is gone or the result layout is showing, which happens when the last question
        // is answered within that second. Any earlier player, such as the feedback sound, is
        // released first.
        Handler handler = new Handler();handler.postDelayed(new Runnable() {@Override public void run() {
            if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
            if (player != null) {player.reset();player.release();player = null;}
            //then create new sound for this question
            player = MediaPlayer.create(getApplicationContext(),sound);
            player.start();}
        }, 1000);
        // Advanced only after the cards are filled, so getAnswer sees qid equal to the number of
        // questions shown. After the 26th question qid is 26, and the next answer ends the quiz.
        qid++;
    }
    //==========================================================================
    private void result(){
        // Replacing the content view drops the quiz cards. The view fields from onCreate still
        // refer to the old views, so everything needed below is looked up again in the new layout.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        // set Bariol font for all views!
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation() writes to the three text views and imageResult found above, so it must run
        // after these lookups.
        animation();

        // Integer percentage, rounded down: 20 correct gives 2000 / 26 = 76, and all 26 correct
        // give 100.
        int percent = (score*100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can leave this
        // screen.
        editor.commit();

        // Play again button
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this same quiz and finishes the current one, so setData
                // shuffles again and score, fals and qid start from zero.
                Intent intent = new Intent(HospitalList2.this,HospitalList2.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2); // This calls animation to show a new activity
            }
        });
        // Back to Topics button
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the topic list; because this activity finishes, back from there does not
                // return to the finished quiz.
                Intent intent = new Intent(HospitalList2.this,ActivityHealthListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2); // This calls animation to show a new activity
            }
        });
    }
    //==============================================================================================
    private void animation(){
         // Bands are fixed counts of correct answers, not percentages: 0–5, 6–12, 13–17, 18–22 and
         // 23 or more, and they do not move if qNum changes. The ranges do not overlap and score
         // is only ever incremented from zero, so exactly one branch runs.
         if(score>=0 && score<=5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Each branch builds an 11-frame loop at 70 ms per frame, about 770 ms per cycle, sets
            // it as the background of imageResult and starts it at once.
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
        // For example, 10 correct and 16 wrong lands here and shows "10 CORRECT  16 WRONG".
        if( 5 < score && score <=12){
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

        if( 12 < score && score <=17){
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

        if( 17 < score && score <=22){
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
        // With 26 questions, scores of 23 to 26 reach here, which means at most three wrong
        // answers.
        if(22 < score){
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

    //===============================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before any of the findViewById calls below.
        setContentView(R.layout.list_test_health);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        // set Bariol font for all views!
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The banner is hidden when the int stored under pref in the request preferences equals
        // 77, and is loaded otherwise. A missing value reads as 0, so the ad loads.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefence = getSharedPreferences("request", MODE_PRIVATE);
        int imod = prefence.getInt("pref", 0);
        if(imod == 77 ) {
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest); }

        image1 = (ImageView)findViewById(R.id.ImageView1);
        image2 = (ImageView)findViewById(R.id.ImageView2);
        image3 = (ImageView)findViewById(R.id.ImageView3);
        image4 = (ImageView)findViewById(R.id.ImageView4);
        image5 = (ImageView)findViewById(R.id.ImageView5);
        image6 = (ImageView)findViewById(R.id.ImageView6);
        correctround= (ImageView)findViewById(R.id.correctround);
        falseround= (ImageView)findViewById(R.id.falseround);
        // answers for the points
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);

        play = (Button) findViewById(R.id.play);
        correct= (TextView) findViewById(R.id.correct);
        wrong= (TextView) findViewById(R.id.wrong);

        // Order matters: setData fills image, which setQuestionView reads for the first question.
        // That call also sets qid to 1 and schedules the first word.
        setData(); setQuestionView();
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current question's sound on demand. The previous player is released
                // first, whatever it was playing, so only one MediaPlayer exists at a time.
                if (player != null) {player.reset();player.release();player = null;}
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });

        // Each card reads its but field when tapped, so it always checks the id it shows for the
        // current question.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but1); // Checks the answer after clicking on an image
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2); // Checks the answer after clicking on an image
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3); // Checks the answer after clicking on an image
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4); // Checks the answer after clicking on an image
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but5); // Checks the answer after clicking on an image
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but6); // Checks the answer after clicking on an image
            }
        });

    }
    //=================================================================================
    // Gets user answer
    public void getAnswer(Integer AnswerString) {
        // AnswerString is an Integer that is unboxed here, so ids are compared by value.
        if (now == AnswerString) {
            score++;
            correct.setText(": "+ score);
            // The feedback sound takes over the shared player. It is itself released when the next
            // question's word starts a second later.
            if (player != null) {player.reset();player.release();player = null;}
            player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();

            // The tick or cross image pulses with the scale animation, giving feedback without
            // blocking input.
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else{
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {player.reset();player.release();player = null;}
            player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid already counts the current question, so equality means the last one was just
        // answered. The two checks exclude each other, so either the result screen or the next
        // question follows.
        if(qid == qNum ) {result();}

        if (qid < qNum) {
            // Cards stay disabled during the 200 ms transition, so a second tap cannot score the
            // same question twice or skip one.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            final View qView = findViewById(R.id.question_view);
            final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler(); // Animation for all views while going to the next position in the test
            // After 200 ms the next question is set up while the view is faded out. Then the cards
            // are re-enabled and the view animates back in.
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
                    final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);

                }
            }, 200);
        }
    }
    // Dialog windows
    @Override
    public void onBackPressed() {
        // Back does not leave directly: it opens a confirmation dialog, and only Yes finishes the
        // activity.
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        final ImageView qm;
        qm = (ImageView)ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark from 100 % to 120 % around its centre, 500 ms each way,
        // repeating without end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);  // animation duration in milliseconds
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        // add the animation to the ImageView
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
                // Yes finishes with the same slide transition used elsewhere, and the held player
                // is then released in onDestroy.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2); // This calls animation to close an activity
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();

            }
        });

        // The window is adjusted once shown: a transparent background so only the inflated layout
        // is drawn, full screen width, and content height.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    } // End of onBackPressed() method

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
} // End of the class
