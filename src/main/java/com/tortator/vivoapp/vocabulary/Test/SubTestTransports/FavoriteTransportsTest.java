/*
 * Runs a four-choice picture quiz over the transport words the user has marked as favorites.
 * setData gathers the marked words from five preference files into parallel image and name arrays,
 * plus a shuffled copy of the images that sets the question order. setQuestionView shows one image
 * with its name and three random other names. getAnswer scores only the first tap on each
 * question, using a "num" flag in the "test_num" preferences, and moves on after 800 ms. After the
 * last question, result swaps in the result layout, and the score band picks the message and
 * looping animation shown.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestTransports;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildAir;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildBike;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildCar;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildShips;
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

public class FavoriteTransportsTest extends Activity {

    /**
     * Question order: the favorite image ids after shuffling, so image[qid] is the picture for the
     * next question.
     */
    public int[] image;
    /**
     * Favorite image ids in collection order, index-aligned with answerButton; setQuestionView
     * finds a picture's name by matching its id here.
     */
    public int[] answerImage;
    /**
     * Name of the picture on screen; the button listeners and getAnswer compare button text
     * against it to tell right from wrong.
     */
    public String answer;
    /**
     * qid is the index of the next question and is raised as each one is shown; qNum is the total
     * number of questions; frL is one fifth of qNum, rounded down, and is the width of each score
     * band in animation.
     */
    int score = 0, qid = 0, qNum, frL;
    TextView textResult, scoreResult, scoreResultwrong, correct, wrong;
    ImageView imageResult, falseround, correctround;
    public String [] buttonTx;
    public String[] answerButton;
    Button button1, button2, button3, button4, again, toTopics;
    ImageView txtQuestion;
    /**
     * Holds at most one feedback sound at a time; the previous player is reset and released before
     * a new one is created.
     */
    MediaPlayer player;
    /**
     * Collected names and image ids, index-aligned until imageList is shuffled at the end of
     * setData.
     */
    public List<String> engList;
    public List<Integer> imageList;
    /**
     * Count of questions whose first tap was wrong, mirrored in the wrong TextView.
     */
    int fals = 0;
    /**
     * Inserted into the message of the too-few-favorites dialog.
     */
    String topic = "Transport";


    /**
     * For each of the five categories in turn (air, bike, car, ships, trucks), loads each topic's
     * favorite flag from that category's preference file under key "array_" + index, defaulting to
     * 0. It then appends the image id and name of every topic flagged 1, so the collection order
     * is category by category, then by index. The static topics arrays are updated in place, so
     * this also refreshes the flags seen by other code that reads them.
     */
    private void setData() {

        SharedPreferences sps = getSharedPreferences("air", MODE_PRIVATE);
        for (int i = 0, size = BuildAir.topics.length; i < size; ++i) BuildAir.topics[i].setFav(sps.getInt("array_" + i, 0));
        // The lists are created once, after the first category's flags are loaded, and the later
        // loops only append to them.
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for(int i =0; i<BuildAir.topics.length; i++) {
            if (BuildAir.topics[i].getFav() == 1) {
                imageList.add(BuildAir.topics[i].getImageResourceId());
                engList.add(BuildAir.topics[i].getName());
            }
        }
        SharedPreferences sps2 = getSharedPreferences("bike", MODE_PRIVATE);
        for (int i = 0, size = BuildBike.topics.length; i < size; ++i) BuildBike.topics[i].setFav(sps2.getInt("array_" + i, 0));
        for(int i =0; i<BuildBike.topics.length; i++) {
            if (BuildBike.topics[i].getFav() == 1) {
                imageList.add(BuildBike.topics[i].getImageResourceId());
                engList.add(BuildBike.topics[i].getName());
            }
        }
        SharedPreferences sps3 = getSharedPreferences("car", MODE_PRIVATE);
        for (int i = 0, size = BuildCar.topics.length; i < size; ++i) BuildCar.topics[i].setFav(sps3.getInt("array_" + i, 0));
        for(int i =0; i<BuildCar.topics.length; i++) {
            if (BuildCar.topics[i].getFav() == 1) {
                imageList.add(BuildCar.topics[i].getImageResourceId());
                engList.add(BuildCar.topics[i].getName());
            }
        }
        SharedPreferences sps4 = getSharedPreferences("ships", MODE_PRIVATE);
        for (int i = 0, size = BuildShips.topics.length; i < size; ++i) BuildShips.topics[i].setFav(sps4.getInt("array_" + i, 0));
        for(int i =0; i<BuildShips.topics.length; i++) {
            if (BuildShips.topics[i].getFav() == 1) {
                imageList.add(BuildShips.topics[i].getImageResourceId());
                engList.add(BuildShips.topics[i].getName());
            }
        }
        SharedPreferences sps5 = getSharedPreferences("trucks", MODE_PRIVATE);
        for (int i = 0, size = BuildTrucks.topics.length; i < size; ++i) BuildTrucks.topics[i].setFav(sps5.getInt("array_" + i, 0));
        for(int i =0; i<BuildTrucks.topics.length; i++) {
            if (BuildTrucks.topics[i].getFav() == 1) {
                imageList.add(BuildTrucks.topics[i].getImageResourceId());
                engList.add(BuildTrucks.topics[i].getName());
            }
        }

        // For example, 3 favorite air topics plus 9 favorite car topics gives qNum = 12 and frL =
        // 2.
        qNum = imageList.size();
        frL = qNum/5;
        // With fewer than 5 favorites the blocking dialog is shown right away, but the rest of
        // setData and onCreate still runs behind it.
        if (qNum < 5) {
            atLeast();
        }

        // Copied before the shuffle below, so answerImage[i] and answerButton[i] still describe
        // the same topic.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for(int i = 0; i< answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }

        // Only the image list is shuffled, and into a separate array; matching by image id in
        // setQuestionView recovers each picture's name.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int i = 0; i< image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    /**
     * Builds the question at index qid. It scans answerImage for the id in image[qid]: the match
     * gives the answer and every other name becomes a distractor. It shuffles the distractors and
     * takes three, so at least four favorites are needed. With fewer, indexing eng or image throws
     * an ArrayIndexOutOfBoundsException, which onCreate catches on the first call.
     */
    private void setQuestionView(){

        List<String> engList2 = new ArrayList<>();
        // When two entries share the same image id, the last match becomes the answer and neither
        // goes into the distractor list.
        for(int i = 0; i < answerImage.length; i++) {
            if (image[qid] == answerImage[i]) {
                answer = answerButton[i];
            }
            else {
                engList2.add(answerButton[i]);
            }
        }
        Collections.shuffle(engList2);
        String [] eng = engList2.toArray(new String[engList2.size()]);

        // This local array shadows the buttonTx field; the field is left untouched.
        String [] buttonTx = {answer, eng[0], eng[1], eng[2]};
        // Arrays.asList is backed by buttonTx, so shuffling the list reorders the array in place
        // and moves the answer to a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource(image[qid]);
        button1.setText(buttonTx[0]);
        // Each button's background is reset so the green or red from the previous question does
        // not carry over.
        button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]);
        button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]);
        button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]);
        button4.setBackgroundResource(R.drawable.testbutton);

        // Clears the answered flag so the first tap on this new question is scored; getAnswer sets
        // it back to 1.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("num", 0);
        editor.commit();
        // After this, qid equals the number of questions shown, which getAnswer compares with qNum
        // to detect the last question.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, so the font has to be
     * applied again and the result views bound again before animation() fills them.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        //Applying new font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the findViewById calls above, because animation() writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Starting a fresh instance and finishing this one reruns setData, which reloads
                // the favorites and reshuffles the order.
                Intent intent = new Intent(FavoriteTransportsTest.this, FavoriteTransportsTest.class); // restart this test
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(FavoriteTransportsTest.this, ActivityTransportTest.class); // back to the test topics
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Sets up the quiz screen in this order: layout, font, ad, data, view binding, first question,
     * then the button listeners. setData needs no views except the dialog it may open, but
     * setQuestionView needs the buttons and image view, so binding comes before the first
     * question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_transport);

        // Applying new font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Adding ad
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // pref value 77 hides the ad
        SharedPreferences shr = getSharedPreferences("request", 0);
        // getSharedPreferences mode 0 is the same value as MODE_PRIVATE.
        int lol = shr.getInt("pref", 0);
        if (lol == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else mAdview.loadAd(adRequest);

        // Fills the question arrays and qNum; it may already open the at-least-five dialog when
        // there are fewer than 5 favorites.
        setData();
        //image declaring
        txtQuestion = (ImageView)findViewById(R.id.ImageView1);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        //buttons declare
        button1=(Button)findViewById(R.id.button1);
        button2=(Button)findViewById(R.id.button2);
        button3=(Button)findViewById(R.id.button3);
        button4=(Button)findViewById(R.id.button4);
        //correct/false answers text view declaring
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);

        // With fewer than four favorites the first question cannot be built. The catch puts
        // placeholder labels on the buttons and shows the blocking dialog, whose only button
        // finishes the activity. It catches the IndexOutOfBoundsException supertype, which also
        // covers the array index exception.
        try {
            //start first question
            setQuestionView();
        }catch (IndexOutOfBoundsException e){
            //too few favorite words to build a question
            //atLeast() shows a dialog asking for at least 5 favorite words in this section
            button1.setText("Apple");
            button2.setText("Orange");
            button3.setText("Banana");
            button4.setText("Mango");
            atLeast();
        }


        // The four listeners are identical: the tapped button turns green or red on every tap,
        // then getAnswer handles scoring and moving on.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //green if this button holds the right answer, red otherwise
                if (button1.getText().toString().equals(answer)){
                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {button1.setBackgroundResource(R.drawable.testbutton_wrong);}
                getAnswer(button1.getText().toString());
                //check true answers
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //green if this button holds the right answer, red otherwise
                if (button2.getText().toString().equals(answer)){
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else {button2.setBackgroundResource(R.drawable.testbutton_wrong);}
                //check true answers
                getAnswer(button2.getText().toString());

            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //green if this button holds the right answer, red otherwise
                if (button3.getText().toString().equals(answer)){
                    button3.setBackgroundResource(R.drawable.testbutton_correct);
                } else {button3.setBackgroundResource(R.drawable.testbutton_wrong);}
                //check true answers
                getAnswer(button3.getText().toString());
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //green if this button holds the right answer, red otherwise
                if (button4.getText().toString().equals(answer)){
                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else {button4.setBackgroundResource(R.drawable.testbutton_wrong);}
                //check true answers
                getAnswer(button4.getText().toString());
            }
        });
    }
    //this method works when user selects an option
    public void getAnswer(String AnswerString) {
        // Reads the answered flag for the current question, which setQuestionView reset to 0. Only
        // a tap made while it is 0 changes the counters, plays a sound, animates and sets the flag
        // to 1. Later taps on the same question only recolor buttons.
        SharedPreferences sp = getSharedPreferences("test_num", MODE_PRIVATE);
        int first = sp.getInt("num", 0);
        //if answer is correct
        if (answer.equals(AnswerString)) {
            // Example: a right first tap raises score from 3 to 4 and sets the flag, so tapping
            // the same correct button again leaves score at 4.
            if (first == 0) {
                //pref 0 means no option was chosen for this question yet
                //and +1 for right answer
                score++;
                correct.setText(": " + score); // update score
                // Releases the previous clip before creating a new one, so quick taps across
                // questions never leave more than one player alive.
                if(player!=null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
                player.start();   //playing sound in correct answers
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                //mark this question as answered
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
            //if answer is not correct
        }else {
            // A wrong tap of any kind also lights the button holding the answer in green, so the
            // user sees the right choice during the 800 ms pause. Only the first wrong tap raises
            // fals.
            if (first == 0) {
                //pref 0 means no option was chosen for this question yet
                //and +1 for wrong answer
                fals++;
                wrong.setText(": " + fals);//add value for false number
                if(player!=null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
                player.start();   //playing sound in wrong answers
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);
                //mark this question as answered
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }

            //if true words are in buttons set it green
            if (button1.getText().toString().equals(answer)) {
                button1.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button2.getText().toString().equals(answer)) {
                button2.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button3.getText().toString().equals(answer)) {
                button3.setBackgroundResource(R.drawable.testbutton_correct);
            }
            if (button4.getText().toString().equals(answer)) {
                button4.setBackgroundResource(R.drawable.testbutton_correct);
            }

        }

        //defining new questions until all questions run out
        if (qid < qNum) {
            // Only the first tap schedules the next question, so extra taps during the pause do
            // not skip ahead. Example: qNum = 5 and the 3rd question is showing, so qid = 3 and 3
            // < 5 schedules question four.
            if (first == 0) {
                //and 800 ms pause before next question
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        }
        //show the result page - after last question
        else {
            // qid has reached qNum, meaning the last question is on screen, so the result page is
            // shown 800 ms after the tap. This branch does not check the answered flag.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();
                }
            }, 800);
        }
    }


    /**
     * Picks one of five bands from score, each frL wide. Each band sets the same score line, a
     * band-specific message, and an 11-frame animation at 70 ms per frame that loops on
     * imageResult. The conditions do not overlap, and together they cover every score from 0 up.
     * Example: qNum = 12 gives frL = 2, so scores 0–2, 3–4, 5–6, 7–8 and 9–12 fall in the five
     * bands in order. When qNum is below 5, frL is 0: a score of 0 takes the first band and any
     * higher score takes the last.
     */
    private void animation(){
        //setting frames of the result animation and the result text

        //UP TO 20% - FRAMES
        if(score>=0 && score<= frL){
            // With frL = 2, a score of 2 out of 12 still lands in this band, since the upper bound
            // is inclusive.
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");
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
            // setOneShot(false) keeps the frames cycling for as long as the result page is
            // visible.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        //20-40% - FRAMES
        if(frL<score && score<=frL*2){
            // Example: qNum = 7 gives frL = 1, so only a score of exactly 2 reaches this band.
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");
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
        // 40-60% - FRAMES
        if(frL*2<score && score<=frL*3){
            // Scores above 2·frL and up to 3·frL; for qNum = 12 that is 5 or 6.
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");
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
        //60-80% - FRAMES
        if(frL*3<score && score<=frL*4){
            // Scores above 3·frL and up to 4·frL; for qNum = 12 that is 7 or 8.
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");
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
        //ABOVE 80% - FRAMES
        if(frL*4<score){
            // No upper bound here: every score above 4·frL lands in this band, up to the maximum
            // of qNum. Because frL rounds down, this band can hold more scores than the others;
            // qNum = 14 gives frL = 2, so scores 9–14 land here.
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals + " WRONG");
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
     * Shows a dialog that cannot be cancelled and whose single button finishes the activity, so
     * the user cannot take the quiz without enough favorites.
     */
    private void atLeast(){
        //'at least' dialog box
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Without this, back or an outside touch could dismiss the dialog and leave the user on a
        // quiz with placeholder buttons.
        exitDialog.setCancelable(false);

        //applying font
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        //action on button click
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // finish() comes before dismiss() here; both are plain calls on the UI thread, so
                // the dialog still closes.
                finish(); // exit from test
                exitDialog.dismiss();
            }
        });
        //showing dialog on the screen
        exitDialog.show();
        // The window is adjusted after show(): a transparent background lets the layout's own
        // shape show through, and the width spans the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
    /**
     * Overrides back without calling super, so back never leaves the quiz directly. It opens a
     * confirmation dialog instead: yes finishes with the slide transition, and no only closes the
     * dialog. Unlike the at-least dialog, this one keeps the default cancelable setting.
     */
    public void onBackPressed() {

        //exit quiz dialog box
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        //pulsing from the middle
        ScaleAnimation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        // Scales the icon from 1.0 to 1.2 and back around its center, 500 ms each way, with
        // repeats and no end.
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        //applying font
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        //action on button click
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            // The transition is set with overridePendingTransition right after finish(), so it
            // applies to this exit.
            public void onClick(View view) {
                finish(); // exit from test
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2); // animation
                exitDialog.dismiss();

            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only closes the dialog; the quiz state, including any pending question change,
                // is left as it was.
                exitDialog.dismiss();
            }
        });

        //showing animated dialog on the screen
        exitDialog.show();
        // As in atLeast, the transparent background and full width take effect after show().
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
}
