/*
 * Runs a picture quiz over the Education words the user has marked as favorites: each round shows
 * one word, and the user taps the matching image among four cards. setData reads favorite flags
 * from five preference files into the static topic arrays. It then builds parallel image and name
 * arrays plus a shuffled question order. setQuestionView draws one question per call and advances
 * qid, while getAnswer scores the tap and either schedules the next question or switches to the
 * result screen. Too few favorites, or too few images to fill four cards, leads to a blocking
 * dialog that closes the activity.
 */
package com.tortator.vivoapp.vocabulary.Test2.Education2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildEducationVerbs2;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildMath;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildSchool;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildScience;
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
 * Holds all quiz state in instance fields, so one instance covers one run; the Test again button
 * starts a fresh instance rather than resetting these fields.
 */
public class FavoriteEducationTest2 extends Activity
{
    /**
     * answerButton holds the word names in the same order as answerImage, so index i of one names
     * the image at index i of the other.
     */
    public String[] answerButton, buttonTx;
    /**
     * Image ids and names of favorites are filled together in setData; imageList is shuffled
     * afterwards, so only engList keeps the collected order.
     */
    public List<Integer> imageList;
    public List<String> engList;
    public String answer;
    /**
     * answerImage keeps the collected order and pairs with answerButton; image is the shuffled
     * copy that fixes the order in which questions are asked.
     */
    public int[] image, answerImage;

    /**
     * frL is the width of one score band (qNum / 5), qNum the number of questions, but1 to but4
     * the image ids on the four cards, and now the image id of the correct card for the current
     * question.
     */
    int frL, qNum, but1, but2, but3, but4, now;
    /**
     * qid is the index of the next question to draw, not the current one, because setQuestionView
     * increments it after drawing; score and fals count right and wrong taps.
     */
    int score = 0, qid = 0, fals =0;

    Button again, toTopics;
    TextView textResult, scoreResult, scoreResultwrong, correct, wrong, info;
    ImageView imageResult, correctround, falseround, image1, image2, image3, image4;
    CardView qCard, button1,button2,button3,button4;
    ImageView txtQuestion;

    int[] pizzaImages;

    /**
     * One player is shared by all taps; each tap releases the previous one before creating a new
     * sound.
     */
    MediaPlayer player;
    /**
     * Inserted into the message of the minimum-favorites dialog.
     */
    String topic = "Education";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Quiz layout; result() later replaces it with the result layout, after which the quiz
        // views held in fields are no longer on screen.
        setContentView(R.layout.image_test_education);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // Parameters.setAppFont is given the root view and the bundled font; result() and each
        // dialog load the font again for their own separately inflated views.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(),"YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad banner is hidden and never requested when the stored "pref" value equals 77; any
        // other value, including the default 0, loads an ad.
        SharedPreferences preStart = getSharedPreferences("request", 0);
        int prefChange = preStart.getInt("pref",0);
        if (prefChange == 77)
        {
            mAdview.setVisibility(View.GONE);
        }
        else
            mAdview.loadAd(adRequest);

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card) ;
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run first, because it fills image, answerImage and answerButton, which
        // setQuestionView reads.
        setData();

        // An index failure while drawing the first question is answered with the minimum-favorites
        // dialog instead of a crash. One example is having fewer than three other images to use as
        // distractors.
        try {
            setQuestionView();
        }
        catch (IndexOutOfBoundsException e){
            atLeast();
        }

        // Each card passes the image id it currently shows; but1 to but4 are read at tap time, so
        // the same listeners stay valid as questions change.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but4);
            }
        });

    }

    /**
     * Reads favorite flags and collects the favorited words. For each of the five word groups, the
     * int stored under "array_" + index in that group's preference file (default 0) is written
     * into the shared static topic object. Then every topic whose flag is 1 adds its image id and
     * name. Groups are visited in the fixed order verbs2, verbs, math, school, science, which sets
     * the collected order.
     */
    private void setData(){

        SharedPreferences preferences2 = getSharedPreferences("edu_verbs2", MODE_PRIVATE);
        for (int i=0; i<BuildEducationVerbs2.topics.length;i++)
        {
            // The stored value replaces whatever flag the shared static topic object held before
            // this screen opened.
            BuildEducationVerbs2.topics[i].setFav(preferences2.getInt("array_" + i, 0));
        }
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for (int i=0;i<BuildEducationVerbs2.topics.length;i++){
            if (BuildEducationVerbs2.topics[i].getFav()==1){
                imageList.add(BuildEducationVerbs2.topics[i].getImageResourceId());
                engList.add(BuildEducationVerbs2.topics[i].getName());
            }
        }

        SharedPreferences preferences1 = getSharedPreferences("edu_verbs", MODE_PRIVATE);
        for (int i=0; i<BuildEducationVerbs.topics.length;i++) {
            BuildEducationVerbs.topics[i].setFav(preferences1.getInt("array_" + i, 0));
        }

        for (int i=0;i<BuildEducationVerbs.topics.length;i++){
            if (BuildEducationVerbs.topics[i].getFav()==1){
                imageList.add(BuildEducationVerbs.topics[i].getImageResourceId());
                engList.add(BuildEducationVerbs.topics[i].getName());
            }
        }

        SharedPreferences preferences3 = getSharedPreferences("math", MODE_PRIVATE);
        for (int i=0; i<BuildMath.topics.length;i++) {
            BuildMath.topics[i].setFav(preferences3.getInt("array_" + i, 0));
        }

        for (int i=0;i<BuildMath.topics.length;i++){
            if (BuildMath.topics[i].getFav()==1){
                imageList.add(BuildMath.topics[i].getImageResourceId());
                engList.add(BuildMath.topics[i].getName());
            }
        }

        SharedPreferences preferences4 = getSharedPreferences("school", MODE_PRIVATE);
        for (int i=0; i<BuildSchool.topics.length;i++) {
            BuildSchool.topics[i].setFav(preferences4.getInt("array_" + i, 0));
        }

        for (int i=0;i<BuildSchool.topics.length;i++){
            if (BuildSchool.topics[i].getFav()==1){
                imageList.add(BuildSchool.topics[i].getImageResourceId());
                engList.add(BuildSchool.topics[i].getName());
            }
        }

        SharedPreferences preferences5 = getSharedPreferences("science", MODE_PRIVATE);
        for (int i=0; i<BuildScience.topics.length;i++) {
            BuildScience.topics[i].setFav(preferences5.getInt("array_" + i, 0));
        }

        for (int i=0;i<BuildScience.topics.length;i++){
            if (BuildScience.topics[i].getFav()==1){
                imageList.add(BuildScience.topics[i].getImageResourceId());
                engList.add(BuildScience.topics[i].getName());
            }
        }

        // Example: 12 favorites give qNum 12 and frL 2, which animation() turns into the bands
        // 0-2, 3-4, 5-6, 7-8 and 9-12.
        qNum = imageList.size();
        frL = qNum / 5;

        // Below five favorites the dialog is shown, but this method still builds the arrays, and
        // onCreate still tries to draw the first question.
        if (qNum < 5){
            atLeast();
        }

        // The paired copies are taken before the shuffle below, so answerImage[i] and
        // answerButton[i] still belong to the same word.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for(int i=0; i<answerImage.length; i++)
        {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }

        // Only the image order is shuffled; it decides which word is asked in which round, and
        // each favorite is asked once as qid runs from 0 to qNum - 1.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i=0; i<image.length; i++)
        {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Draws question qid: the word whose image is image[qid] becomes the prompt, and that image
     * plus three others fill the cards in random order. Example with favorites A, B, C, D and E:
     * if image[qid] is C's image, answer becomes C's name and imageId holds A, B, D and E. Three
     * of those are picked at random, and the four ids are shuffled onto the cards. qid is
     * incremented last, so after the final question is drawn it equals qNum.
     */
    private void setQuestionView()
    {
        now = image[qid];
        pizzaImages = new int[answerImage.length];

        List<Integer> imageId = new ArrayList<>();

        for (int i=0; i<answerImage.length; i++)
        {
            int imageD = answerImage[i];
            // Matching is by image id, so if two favorites share one image, the later one's name
            // becomes the answer and neither copy is offered as a distractor.
            if (image[qid]==imageD)
                answer = answerButton[i];
            else
            {
                imageId.add(answerImage[i]);
            }
        }

        // Arrays.asList is backed by posNum, so shuffling numbers reorders posNum itself, and
        // posNum[0] to posNum[2] become three random distractors. With fewer than three entries
        // the indexing below throws, which onCreate catches for the first question.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        List<Integer> numbers = Arrays.asList(posNum);
        Collections.shuffle(numbers);

        // The same write-through shuffle on buttonInt puts the correct image on a random card.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};

        List<Integer> butImages = Arrays.asList(buttonInt);
        Collections.shuffle(butImages);

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The prompt is the word as text; the user must find its picture among the cards.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        qid ++;

    }

    /**
     * Swaps in the result layout and wires its two buttons. Test again launches a new instance of
     * this activity, so all counters start over; the other button opens ActivityEducationTest2.
     * Each button finishes this activity and sets the slide transition after startActivity.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);
        // Relies on textResult, scoreResult, scoreResultwrong and imageResult being bound from the
        // result layout just above.
        animation();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FavoriteEducationTest2.this, FavoriteEducationTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FavoriteEducationTest2.this,ActivityEducationTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * Scores a tap on the card that shows AnswerString, unboxing the Integer to compare it with
     * now. If qid == qNum, the last question was just answered and the result screen opens.
     * Otherwise the question view animates out and the cards are disabled, so a second tap cannot
     * be scored during the change. After 200 ms the next question is drawn, the cards are
     * re-enabled and the view animates back in.
     */
    public void getAnswer (Integer AnswerString)
    {
        if (now == AnswerString)
        {
            score++;
            correct.setText(": "+score);
            // Frees the previous sound before the next one is created, so rapid taps do not pile
            // up players.
            if (player!=null)
            {
                player.reset();
                player.release();
                player=null;
            }

            player=MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(SCALE);

        }
        else {
            fals++;
            wrong.setText(": " + fals);
            if (player != null)
            {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

        }
        // qid already points past the current question, so equality means all qNum questions have
        // been answered.
        if(qid == qNum){
            result();
        }
        if(qid < qNum)
        {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());

            qView.startAnimation(FdSc1);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // The next question is drawn on the main thread 200 ms after the outgoing animation
            // starts, and the incoming animation begins only once the new images are set.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }

    }


    /**
     * Picks one of five ratings from the score, using bands of width frL: 0 to frL, up to 2·frL,
     * up to 3·frL, up to 4·frL, and above 4·frL. Example with qNum 7: frL is 1, so scores 0-1, 2,
     * 3, 4 and 5-7 fall into the five bands. Each band shows its text and counts, and plays an
     * 11-frame looping animation at 70 ms per frame as the background of imageResult.
     */
    private void animation() {

        if (score >= 0 && score <= frL) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals + " WRONG");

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

        if (frL < score && score <= frL*2) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals + " WRONG");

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

        if (frL*2 < score && score <= frL*3) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals + " WRONG");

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

        if (frL*3 < score && score <= frL*4) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals + " WRONG");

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

        // The top band has no upper bound, so any score above 4·frL lands here, including the
        // extra questions left over by the integer division.
        if (frL*4 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score +" CORRECT  " + fals + " WRONG");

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
     * Shows a dialog that cannot be cancelled with back or an outside touch. Its only button
     * finishes the activity, so the quiz cannot go on with too few favorites.
     */
    private void atLeast(){

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });

        // The window is styled and sized after show(), with a transparent background and the full
        // screen width.
        exitDialog.show();

        Window window = exitDialog.getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default back action without calling super, so back only opens a confirmation
     * dialog and the activity closes only through its yes button.
     */
    @Override
    public void onBackPressed(){
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question icon between full size and 1.2 times its size around its centre, 500
        // ms each way, repeating without end.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slide transition is set right after finish(), as on the result screen's
                // buttons.
                finish();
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

        Window window = exitDialog.getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
