/*
 * Runs a picture quiz: a label shows the name of one entry from BuildBirds.topics and the user
 * taps whichever of four images matches it. setData shuffles every topic image id once into image.
 * setQuestionView then takes the id at qid as the current question, looks up its name and mixes it
 * with three other randomly picked ids. Each card tap goes to getAnswer, which counts the answer,
 * plays a sound and loads the next question after a 200 ms pause. Once qNum questions are
 * answered, result swaps in the result layout, shows a feedback animation for the score band and
 * stores the percentage in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Test2.Environment2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildBirds;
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
 * Quiz state lives in fields shared by every method: qid moves through the shuffled image array,
 * and now and but1..but4 describe the question currently on screen.
 */
public class BirdsTest2 extends Activity {
    public String answer;
    public List<Integer> imageList;
    int[] pizzaImages;
    public int[] image;

    Button again;
    Button toTopics;
    TextView wrong,info;
    TextView correct;
    CardView qCard,button1,button2,button3,button4;
    ImageView image1,image2,image3,image4;
    ImageView txtQuestion,correctround,falseround;
    ImageView imageResult;
    TextView textResult,scoreResult,scoreResultwrong;
    MediaPlayer player;
    int now;
    int but1,but2,but3,but4;

    /**
     * score and fals count right and wrong taps, qid is the index of the next question to show,
     * and qNum is how many questions make up one round.
     */
    int score = 0, qid = 0, fals = 0,qNum = 34;
    /**
     * Builds the question order once per activity instance; setQuestionView reads image by qid, so
     * this must run first.
     */
    private void setData() {
        //generating the topic list
        imageList = new ArrayList<>();
        //imageresourceid pulls all imageids --> we use them for pushing into array list
        for (int i = 0; i < BuildBirds.topics.length; i++) {
            // Only image resource ids are collected; names are looked up again later by matching
            // these ids against the same topics array.
            imageList.add(BuildBirds.topics[i].getImageResourceId());
        }

        //shuffling the new imagelist
        Collections.shuffle(imageList);

        //making an array with randomized ids with the size of the list
        image = new int[imageList.size()];


        //image id's are added into the array
        for (int i = 0; i < image.length; i++) {
            // Copies the shuffled list into a plain int array, so image[k] is the k-th question of
            // this round.
            image[i] = imageList.get(i);

        }

    }
    /**
     * Shows the question at index qid and then advances qid, so qid always points one past the
     * question on screen. Needs at least qNum topics, since image[qid] is read up to index qNum -
     * 1, and at least four, since three distractors are taken.
     */
    private void setQuestionView(){

        // Kept so getAnswer can compare a tapped card's id against the right one.
        now  = image[qid];

        //the question image is determined, now find its name to show it

        pizzaImages = new int[BuildBirds.topics.length];
        //ids of all other images, used as wrong choices
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBirds.topics[i].getImageResourceId();
            // The name shown is taken from the topic whose id equals the question id; every other
            // id becomes a possible wrong choice, so the correct image never appears twice among
            // the four.
            if (image[qid] == imageD){answer = BuildBirds.topics[i].getName();}
            else {
                imageId.add(BuildBirds.topics[i].getImageResourceId());
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so shuffling the list reorders the array in place and
        // posNum[0..2] become three random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt={image[qid],posNum[0],posNum[1],posNum[2]};
        // Same in-place trick: the correct id lands on a random card, for example buttonInt could
        // become {d2, correct, d0, d1}, putting the answer on the second card.
        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4= buttonInt[3];

        // The label shows the name, and the four images are the candidates the user picks from.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);



        // Incremented after display: after the first question qid is 1, and after the 34th it
        // equals qNum, which is the condition getAnswer uses to finish.
        qid++;
    }
    /**
     * Replaces the quiz layout with the result screen, so all views it uses must be looked up
     * again here after setContentView.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        // The font is applied to the whole new view tree again because the old layout's styling
        // does not carry over.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult    = findViewById(R.id.textResult);
        scoreResult   =  findViewById(R.id.scoreResult);
        scoreResultwrong   =  findViewById(R.id.scoreResultwrong);

        imageResult = findViewById(R.id.ImageResult);
        again  = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);
        // animation reads score and fals, which hold their final values for this round at this
        // point.
        animation();

        //saving the score percentage for the topic list
        int percent = score * 100 / qNum;
        // The percentage uses integer division and truncates: 20 correct out of 34 gives 2000 / 34
        // = 58. It is stored under mainkey and key, replacing any earlier value for this topic.
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is on disk before either button can leave the
        // activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting starts a new instance of this activity, so setData reshuffles and all
                // counters start again from zero.
                Intent intent = new Intent(BirdsTest2.this, BirdsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the topic list; finish removes this result screen from the back
                // stack.
                Intent intent = new Intent(BirdsTest2.this, ActivityEnvironmentTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }
    /**
     * Picks text and a looping frame animation by score band: 0–7, 8–14, 15–21, 22–28, and 29 or
     * more. For example, a score of 15 matches only the third branch, because each range starts
     * just above where the previous one ends.
     */
    private void animation(){
        if (score >= 0 && score <= 7){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation;

            frameAnimation = new AnimationDrawable();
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
            // Each animation has 11 frames at 70 ms and is set to repeat, so one cycle lasts 770
            // ms and plays until the screen is left.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();}
        if (7 < score && score <= 14 ){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation;

            frameAnimation = new AnimationDrawable();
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
            frameAnimation.start();}
        if (14 < score && score <= 21 ){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation;

            frameAnimation = new AnimationDrawable();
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
            frameAnimation.start();}
        if (21 < score && score <= 28 ){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation;

            frameAnimation = new AnimationDrawable();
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
            frameAnimation.start();}
        if (28 < score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            AnimationDrawable frameAnimation;

            frameAnimation = new AnimationDrawable();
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
            frameAnimation.start();}
    }
    /**
     * Preference file and key under which result stores this topic's percentage.
     */
    String mainkey ="environment5";
    String key = "birds_score";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The font is applied to the quiz layout here, and again in result because that method
        // sets a new layout.
        setContentView(R.layout.image_test_enviroment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences requestPreferance = getSharedPreferences("request", Context.MODE_PRIVATE);

        // Ads are shown unless the "request" preferences hold 77 under "pref"; when the entry is
        // missing the default of 0 means the banner loads.
        int rmvRequest = requestPreferance.getInt("pref",0);
        if (rmvRequest == 77) {
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = findViewById(R.id.ImageView0);
        image1 = findViewById(R.id.ImageView1);
        image2 = findViewById(R.id.ImageView2);
        image3 = findViewById(R.id.ImageView3);
        image4 = findViewById(R.id.ImageView4);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);

        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        qCard = findViewById(R.id.question_card);

        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        info = findViewById(R.id.info_text);

        // Order matters: setQuestionView reads image, which setData creates.
        setData();
        setQuestionView();

        // Each card passes the id currently assigned to it; but1..but4 are read at tap time, so
        // they always reflect the question on screen.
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
    }

    /**
     * Handles one tap. now is an int, so the Integer argument is unboxed and the ids are compared
     * by value, not by object identity.
     */
    public void getAnswer(Integer AnswerString){
        if (now==AnswerString){
            score++;
            correct.setText(": "+score);

            //creating the sound when answer is correct
            if (player != null) {
                // The previous clip's player is released before a new one is created, so at most
                // one MediaPlayer is held even when the user taps quickly.
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(SCALE);
        }else{
            // A wrong tap only counts and signals; the round still moves on, so every question
            // gets exactly one answer.
            fals++;
            wrong.setText(": "+fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(SCALE);
        }if (qid == qNum) {result();}
        // When the last answer has just switched to the result layout, qid equals qNum and this
        // branch is skipped; otherwise the next question fades in.
        if (qid <qNum){
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            //delays for 200 ms
            button1.setEnabled(false);
            // Cards stay disabled during the 200 ms transition. Until setQuestionView runs, now
            // and but1..but4 still describe the old question, so a second tap would be scored
            // against it again.
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread after the fade-out: loads the next question, enables
                    // the cards again and plays the fade-in animation.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            },200);
        }


    }

    /**
     * Overrides back without calling super, so back never leaves directly; it opens a confirmation
     * dialog that decides whether the quiz is closed.
     */
    @Override
    public void onBackPressed() { //shows a dialog asking whether to quit the quiz
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        // The dialog is built fresh on each back press, with its own view and listeners.
        final Dialog exitDialog = new Dialog(BirdsTest2.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Makes the question-mark icon pulse between 100% and 120% around its centre, every 500
        // ms, back and forth without end.
        Animation scale = new ScaleAnimation(1,1.2f,1,1.2f, Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView tx = ExitDialogView.findViewById(R.id.doyou);

        tx.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        //we are telling the yes button what happens once it is clicked
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving anything; a score is stored only when result is reached.
                finish(); //the activity will be finished
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        //when no is clicked dialog must be dismissed
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // The window is changed after show, which gives the dialog a transparent background and
        // lets it span the full screen width.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
