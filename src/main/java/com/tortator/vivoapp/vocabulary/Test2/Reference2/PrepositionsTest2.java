/*
 * Runs a ten-question picture quiz for prepositions in which a word is shown and the player taps
 * the one of four pictures that matches it. onCreate shuffles all topic images once into a
 * question order (setData) and shows the first question (setQuestionView). Each tap goes to
 * getAnswer, which counts a right or wrong answer, plays a sound and then either loads the next
 * question after a short fade or, after the tenth answer, calls result(). result() replaces the
 * layout with a score screen, picks a looping face animation by score band and saves the
 * percentage in shared preferences. The fields qid, score, fals, now and but1 to but4 are shared
 * state between these steps, and they are only reset by starting a new instance of the activity.
 */
package com.tortator.vivoapp.vocabulary.Test2.Reference2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildPrepositions;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PrepositionsTest2 extends Activity{

    /**
     * Index into image of the next question to show; setQuestionView increments it, so it also
     * counts how many questions have been shown so far.
     */
    int qid = 0;
    /**
     * Running totals of right (score) and wrong (fals) taps, shown live on the quiz screen and
     * again on the result screen.
     */
    int score = 0;
    int fals = 0;
    /**
     * Number of questions per round; getAnswer compares qid against it to decide between next
     * question and result. Because setQuestionView reads image[qid] for qid 0 to 9, there must be
     * at least this many topic images.
     */
    int qNum = 10;
    /**
     * Drawable resource ids currently shown on the four cards, in card order; each card's click
     * handler passes its own value to getAnswer.
     */
    int but1,but2,but3,but4;
    /**
     * Drawable id of the correct picture for the current question, compared against the tapped
     * card's id.
     */
    int now;
    int [] pizzaImages;
    public int[] image;
    public List<Integer> imageList;
    ImageView correctround,falseround;
    /**
     * Name of the topic whose image is the current correct picture; it is the word displayed as
     * the question.
     */
    public String answer;
    ImageView image4,image3,image2,image1,txtQuestion,imageResult;
    CardView button1,button2,button3,button4,qCard;
    TextView correct, wrong,info;
    TextView scoreResult,scoreResultwrong,textResult;
    MediaPlayer player;
    Button again,toTopics;

    /**
     * Preferences file and key under which result() stores the last percentage score.
     */
    String mainkey = "refer5";

    String key = "prep_score";

    /**
     * Builds the question order: one image id per topic, shuffled, then copied into the int array
     * image. Each question uses the next entry, so no picture is asked twice in a round unless two
     * topics share an image id.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildPrepositions.topics.length; i++) {
            imageList.add(BuildPrepositions.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }
    }

    /**
     * Sets up question number qid. The topic whose image equals image[qid] supplies the displayed
     * word, and every other topic's image goes into the distractor pool. With 12 topics, for
     * example, the pool holds 11 ids; after shuffling, the first three are used, so at least four
     * topics are needed or posNum[2] is out of bounds.
     */
    private void setQuestionView() {
        now = image[qid];
        // Only the length of this array is read, as the loop bound over all topics.
        pizzaImages = new int[BuildPrepositions.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            final int imageD = BuildPrepositions.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                answer = BuildPrepositions.topics[i].getName();
            } else {
                imageId.add(BuildPrepositions.topics[i].getImageResourceId());
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList returns a list backed by posNum, so shuffling it reorders the array itself
        // and changes which three distractors are picked.
        Collections.shuffle(Arrays.asList(posNum));

        // the right picture plus three random wrong ones
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};

        // Shuffling the same way moves the correct picture to a random card; otherwise it would
        // always be on the first card.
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
        // Advanced after the views are filled, so when getAnswer runs, qid already counts the
        // question being answered.
        qid++;
    }


    /**
     * Shows the score screen after the last answer. It swaps in a new layout, so the quiz views
     * and their listeners are no longer on screen, re-applies the font to the new view tree, fills
     * in the texts and animation, saves the result, and wires the two navigation buttons.
     */
    private void result(){

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);

        scoreResult = (TextView) findViewById(R.id.scoreResult);

        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);

        imageResult = (ImageView)findViewById(R.id.ImageResult);

        again = (Button)findViewById(R.id.testAgain);

        toTopics = (Button)findViewById(R.id.backToTopics);


        animation();

        // Integer division of the correct count by the question count, for example 7 right out of
        // 10 gives 70. It overwrites any earlier value under the same key.
        int percent = ((score*100)/qNum);

        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);

        final SharedPreferences.Editor editor = sp.edit();

        editor.putInt(key,percent);

        // commit() writes synchronously, so the score is stored before either button can start
        // another activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){

                // Restarts the quiz as a fresh activity and finishes this one, so all counters and
                // the question order start over.
                Intent intent = new Intent(PrepositionsTest2.this, PrepositionsTest2.class);
                startActivity(intent);

                PrepositionsTest2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener( new View.OnClickListener(){
            public void onClick(View view){

                // Leaves the quiz for the reference test screen, finishing this instance so the
                // back stack does not return to the result screen.
                Intent intent = new Intent(PrepositionsTest2.this, ActivityReferenceTest2.class);
                startActivity(intent);

                PrepositionsTest2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });

    }

    /**
     * Chooses the verdict text and a looping 11-frame animation at 70 ms per frame from the number
     * of correct answers. The five bands are 0 to 3, 4 to 5, exactly 6, 7 to 9 and above 9; they
     * do not overlap, so only one branch runs. For example, score 6 gives "Fairly good." with the
     * smile frames.
     */
    private void animation() {

        if (score >= 0 && score <= 3) {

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
            // Not one-shot, so the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }
        if (3 < score && score <= 5) {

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
        if (5 < score && score <= 6) {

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
        if (6 < score && score <= 9) {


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
        if (9 < score) {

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
     * Sets up the quiz screen: applies the font, shows or hides the banner ad, binds the views,
     * builds the question order, shows the first question, and attaches one click handler per
     * card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_reference);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences preferences = getSharedPreferences("request", MODE_PRIVATE);

        // If the int stored under "pref" in the "request" preferences is 77, the ad view is hidden
        // and no ad is requested; any other value, including the default 0, loads an ad.
        int advert = preferences.getInt("pref",0);

        if (advert == 77){

            mAdview.setVisibility(View.GONE);

        }else{

            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);

        correctround = (ImageView) findViewById(R.id.correctround);
        falseround= (ImageView) findViewById(R.id.falseround);



        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);

        qCard = (CardView) findViewById(R.id.question_card);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // Must run before setQuestionView, which reads the image array that setData fills.
        setData();

        setQuestionView();

        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick (View view){

                getAnswer(but1);

            }});

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){

                getAnswer(but2);
            }});

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){

                getAnswer(but3);

            }});

        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){

                getAnswer(but4);

            }});

    }


    /**
     * Handles one tap. The tapped card's drawable id is compared with now; a match adds to score
     * and a mismatch adds to fals, and each path plays its own sound and pulses its marker. Then
     * either the round ends or the next question is scheduled.
     */
    public void getAnswer(Integer AnswerString){
        if (now == AnswerString ){
            score++;

            correct.setText(": " + score);
            // Any earlier player is reset and released before a new one is created, so quick taps
            // do not leave several MediaPlayer instances holding resources.
            if (player != null){
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        }else{
            fals ++;
            wrong.setText(": "+ fals);

            if (player != null){
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // Since qid was already advanced when this question was shown, qid equal to qNum means the
        // tenth question was just answered; for example, after the tenth setQuestionView call qid
        // is 10 and this tap ends the round.
        if (qid == qNum){
            result();
        }

        if (qid < qNum) {

            // Captured here from the quiz layout so the delayed Runnable can start the fade-in on
            // the same view.
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);


            // swap in the next question once the fade-out has run
            button1.setEnabled(false);
            // The cards stay disabled until the Runnable has loaded the next question, so a second
            // tap within the 200 ms cannot be scored against the old question.
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {

                public void run() {
                    // Loads the next question's word and pictures while the view is faded out,
                    // then enables the cards again and fades the view back in.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);

                    Animation FdSc2 = AnimationUtils.loadAnimation(PrepositionsTest2.this.getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);

        }

    }

    /**
     * Replaces the default back action with a confirmation dialog. Yes finishes the quiz without
     * saving a score; no only closes the dialog and the quiz continues where it was.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question mark from 1 to 1.2 around its centre over 500 ms, then reverses
        // without end, which makes a pulse that repeats every second.
        Animation scale = new ScaleAnimation(1, 1.2f,
                1, 1.2f, Animation.RELATIVE_TO_SELF,
                (float) 0.5, Animation.RELATIVE_TO_SELF,
                (float) 0.5);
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

                // Finishing also ends the activity that owns the dialog, and the dialog is
                // dismissed right after.
                PrepositionsTest2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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

        // The window is adjusted after show(): the transparent background leaves only the inflated
        // layout visible, and the layout takes the full screen width and only the height its
        // content needs.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
