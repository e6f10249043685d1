/*
 * Runs a picture-matching quiz: a topic name is shown and the user picks, from four image cards,
 * the picture that belongs to it. setData builds a shuffled order of every topic's image once in
 * onCreate, then setQuestionView reads the entry at index qid to fill the name and the four cards,
 * and advances qid. Each card tap goes through getAnswer, which updates the right and wrong
 * counters, plays feedback and schedules the next question. After qNum answers, result swaps in
 * the result layout, picks a score band for the message and looping frame animation, and stores
 * the percentage in shared preferences. Back presses open a confirmation dialog instead of leaving
 * at once.
 */
package com.tortator.vivoapp.vocabulary.Test2.Appearance2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingThings;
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
 * Holds all quiz state in fields shared by the card listeners, the delayed next-question task and
 * result; one instance runs one round, and restarting creates a fresh instance.
 */
public class DescribingThingsTest2 extends Activity {

    Button again, toTopics;
    ImageView image1, image2, image3, image4, correctround, falseround, txtQuestion, imageResult;
    TextView info, correct, wrong, textResult, scoreResult, scoreResultwrong;
    CardView button1, button2, button3, button4, qCard;
    /**
     * Allocated in setQuestionView with one slot per topic; only its length is read, as the loop
     * bound.
     */
    int[] pizzaImages;
    public List<Integer> imageList;
    public int[] image;
    /**
     * now is the image id of the current correct answer; but1 to but4 are the image ids shown on
     * cards 1 to 4, which the card listeners pass to getAnswer.
     */
    int now, but1, but2, but3, but4;
    MediaPlayer player;
    /**
     * Name of the topic whose image id equals now; shown in info as the prompt.
     */
    public String answer;
    /**
     * score and fals count right and wrong taps; qid is the index into image of the next question
     * to show, so after setQuestionView it equals the number of questions shown so far.
     */
    int score = 0, qid = 0, fals = 0;
    /**
     * Questions per round; getAnswer ends the round when qid reaches it and result divides by it,
     * so image must hold at least this many entries.
     */
    int qNum = 24;
    /**
     * Preference file name and key under which result stores the last percentage.
     */
    String mainkey = "appear5", key = "DT_score";



    //method for content and placement
    private void setData() {

        int i;
        imageList = new ArrayList<Integer>();

        //loading images into array from topics class
        for (i = 0; i < BuildDescribingThings.topics.length; i++) {
            // Collects the image resource id of every topic, in topic order.
            imageList.add((BuildDescribingThings.topics[i].getImageResourceId()));
        }

        //shuffling array
        Collections.shuffle(imageList);
        // Copies the shuffled list into an int array, which fixes the question order for the whole
        // round; each topic appears once, so no question repeats unless two topics share an image
        // id.
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    //method for setting question contents
    private void setQuestionView() {
        // Remembered for getAnswer, which compares the tapped card's image id against it.
        now = image[qid];

        //finding the answer name and collecting the other images from topics class
        pizzaImages = new int[BuildDescribingThings.topics.length];
        // Every topic is split by image id: a match supplies the prompt name, the rest become
        // candidate wrong options. If two topics had the same id, both would skip the list and the
        // later one's name would win.
        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = (BuildDescribingThings.topics[i].getImageResourceId());

            if (image[qid] == imageD) {
                answer = BuildDescribingThings.topics[i].getName();
            } else {
                imageId.add(BuildDescribingThings.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList gives a list view backed by the array, so shuffling it reorders posNum
        // itself; taking posNum[0] to posNum[2] then yields three random distractors. At least
        // three non-matching topics are needed or those index reads fail.
        Integer[] posNum = imageId.toArray(new Integer [imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        // The correct image plus three distractors, shuffled again through the same backed view so
        // the answer lands on a random card; for example {A, D, B, F} might become {B, F, A, D},
        // putting the answer on card 3.
        Integer[] buttonInt = { image[qid], posNum[0], posNum[1], posNum[2] };
        Collections.shuffle(Arrays.asList(buttonInt));

        //setting images for option buttons
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];


        // The prompt is the topic name as text, while the options are images only.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);


        // Advanced last, after the current entry has been read; getAnswer relies on this to tell
        // whether the question just answered was the final one.
        qid++;
    }



    //method at the end of quiz
    private void result() {
        // Replaces the whole quiz layout, so the card views found in onCreate leave the screen and
        // the font has to be applied again to the new views.
        setContentView(R.layout.activity_result);
        //setting font on views
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult= findViewById(R.id.scoreResult);
        scoreResultwrong= findViewById(R.id.scoreResultwrong);
        imageResult= findViewById(R.id.ImageResult);
        again= findViewById(R.id.testAgain);
        toTopics= findViewById(R.id.backToTopics);

        // Must follow the lookups above, since animation writes into textResult, scoreResult,
        // scoreResultwrong and imageResult.
        animation();

        // Integer percentage, truncated: with qNum 24, 17 correct gives 1700 / 24 = 70, not 71;
        // multiplying before dividing keeps the fraction from dropping to zero.
        int percent = score*100 / qNum;

        //saving score in shared preferences
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        // Overwrites any earlier value, so only the latest round's percentage is kept; commit
        // writes synchronously.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes this one, so the new round
                // begins with zeroed counters and a fresh shuffle.
                Intent intent = new Intent(DescribingThingsTest2.this, DescribingThingsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the topic list activity and finishes this one, so back does not return
                // to the result screen.
                Intent intent = new Intent(DescribingThingsTest2.this, ActivityAppearanceTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }



    //method for showing animation according to score

    private void animation(){
        //animation at score 0-5
        if (score>=0 && score<=5) {
            // The bands are disjoint and cover every score from 0 upward, so exactly one branch
            // runs; score never goes below 0 because getAnswer only increments it.
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT");
            // Eleven drawables are added as frames of 70 ms each, giving a cycle of about 770 ms.
            AnimationDrawable frameAnimation = new AnimationDrawable();

            Drawable drawable = getResources().getDrawable(R.drawable.crying0000);
            frameAnimation.addFrame(drawable, 70);

            Drawable drawable2 = getResources().getDrawable(R.drawable.crying0001);
            frameAnimation.addFrame(drawable2, 70);

            Drawable drawable3 = getResources().getDrawable(R.drawable.crying0002);
            frameAnimation.addFrame(drawable3, 70);

            Drawable drawable4 = getResources().getDrawable(R.drawable.crying0003);
            frameAnimation.addFrame(drawable4, 70);

            Drawable drawable5 = getResources().getDrawable(R.drawable.crying0004);
            frameAnimation.addFrame(drawable5, 70);

            Drawable drawable6 = getResources().getDrawable(R.drawable.crying0005);
            frameAnimation.addFrame(drawable6, 70);

            Drawable drawable7 = getResources().getDrawable(R.drawable.crying0006);
            frameAnimation.addFrame(drawable7, 70);

            Drawable drawable8 = getResources().getDrawable(R.drawable.crying0007);
            frameAnimation.addFrame(drawable8, 70);

            Drawable drawable9 = getResources().getDrawable(R.drawable.crying0008);
            frameAnimation.addFrame(drawable9, 70);

            Drawable drawable10 = getResources().getDrawable(R.drawable.crying0009);
            frameAnimation.addFrame(drawable10, 70);

            Drawable drawable11 = getResources().getDrawable(R.drawable.crying0010);
            frameAnimation.addFrame(drawable11, 70);


            // Not one-shot, so the cycle loops while the result screen is shown; it is set as the
            // background of imageResult and started at once.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        //animation at score 6-10
        if (5 < score && score<=10 ) {
            // 6 to 10 correct; same frame setup with the sad frames.
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();


            Drawable drawable = getResources().getDrawable(R.drawable.sad0000);
            frameAnimation.addFrame(drawable, 70);

            Drawable drawable2 = getResources().getDrawable(R.drawable.sad0001);
            frameAnimation.addFrame(drawable2, 70);

            Drawable drawable3 = getResources().getDrawable(R.drawable.sad0002);
            frameAnimation.addFrame(drawable3, 70);

            Drawable drawable4 = getResources().getDrawable(R.drawable.sad0003);
            frameAnimation.addFrame(drawable4, 70);

            Drawable drawable5 = getResources().getDrawable(R.drawable.sad0004);
            frameAnimation.addFrame(drawable5, 70);

            Drawable drawable6 = getResources().getDrawable(R.drawable.sad0005);
            frameAnimation.addFrame(drawable6, 70);

            Drawable drawable7 = getResources().getDrawable(R.drawable.sad0006);
            frameAnimation.addFrame(drawable7, 70);

            Drawable drawable8 = getResources().getDrawable(R.drawable.sad0007);
            frameAnimation.addFrame(drawable8, 70);

            Drawable drawable9 = getResources().getDrawable(R.drawable.sad0008);
            frameAnimation.addFrame(drawable9, 70);

            Drawable drawable10 = getResources().getDrawable(R.drawable.sad0009);
            frameAnimation.addFrame(drawable10, 70);

            Drawable drawable11 = getResources().getDrawable(R.drawable.sad0010);
            frameAnimation.addFrame(drawable11, 70);


            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        //animation at score 11-15
        if (10 < score && score<=15) {
            // 11 to 15 correct; same setup with the smile frames.
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();


            Drawable drawable = getResources().getDrawable(R.drawable.smile0000);
            frameAnimation.addFrame(drawable, 70);

            Drawable drawable2 = getResources().getDrawable(R.drawable.smile0001);
            frameAnimation.addFrame(drawable2, 70);

            Drawable drawable3 = getResources().getDrawable(R.drawable.smile0002);
            frameAnimation.addFrame(drawable3, 70);

            Drawable drawable4 = getResources().getDrawable(R.drawable.smile0003);
            frameAnimation.addFrame(drawable4, 70);

            Drawable drawable5 = getResources().getDrawable(R.drawable.smile0004);
            frameAnimation.addFrame(drawable5, 70);

            Drawable drawable6 = getResources().getDrawable(R.drawable.smile0005);
            frameAnimation.addFrame(drawable6, 70);

            Drawable drawable7 = getResources().getDrawable(R.drawable.smile0006);
            frameAnimation.addFrame(drawable7, 70);

            Drawable drawable8 = getResources().getDrawable(R.drawable.smile0007);
            frameAnimation.addFrame(drawable8, 70);

            Drawable drawable9 = getResources().getDrawable(R.drawable.smile0008);
            frameAnimation.addFrame(drawable9, 70);

            Drawable drawable10 = getResources().getDrawable(R.drawable.smile0009);
            frameAnimation.addFrame(drawable10, 70);

            Drawable drawable11 = getResources().getDrawable(R.drawable.smile0010);
            frameAnimation.addFrame(drawable11, 70);


            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        //animation at score 16-20
        if (15 < score && score<=20 ) {
            // 16 to 20 correct; same setup with the thumb-up frames.
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();

            Drawable drawable = getResources().getDrawable(R.drawable.thumbup_1_00000);
            frameAnimation.addFrame(drawable, 70);

            Drawable drawable2 = getResources().getDrawable(R.drawable.thumbup_1_00001);
            frameAnimation.addFrame(drawable2, 70);

            Drawable drawable3 = getResources().getDrawable(R.drawable.thumbup_1_00002);
            frameAnimation.addFrame(drawable3, 70);

            Drawable drawable4 = getResources().getDrawable(R.drawable.thumbup_1_00003);
            frameAnimation.addFrame(drawable4, 70);

            Drawable drawable5 = getResources().getDrawable(R.drawable.thumbup_1_00004);
            frameAnimation.addFrame(drawable5, 70);

            Drawable drawable6 = getResources().getDrawable(R.drawable.thumbup_1_00005);
            frameAnimation.addFrame(drawable6, 70);

            Drawable drawable7 = getResources().getDrawable(R.drawable.thumbup_1_00006);
            frameAnimation.addFrame(drawable7, 70);

            Drawable drawable8 = getResources().getDrawable(R.drawable.thumbup_1_00007);
            frameAnimation.addFrame(drawable8, 70);

            Drawable drawable9 = getResources().getDrawable(R.drawable.thumbup_1_00008);
            frameAnimation.addFrame(drawable9, 70);

            Drawable drawable10 = getResources().getDrawable(R.drawable.thumbup_1_00009);
            frameAnimation.addFrame(drawable10, 70);

            Drawable drawable11 = getResources().getDrawable(R.drawable.thumbup_1_00010);
            frameAnimation.addFrame(drawable11, 70);


            // End of addFrame()
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        //animation above 20
        if (20 < score ) {
            // 21 and above, which with qNum 24 means 21 to 24 correct.
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");
            AnimationDrawable frameAnimation = new AnimationDrawable();


            Drawable drawable = getResources().getDrawable(R.drawable.happy0000);
            frameAnimation.addFrame(drawable, 70);

            Drawable drawable2 = getResources().getDrawable(R.drawable.happy0001);
            frameAnimation.addFrame(drawable2, 70);

            Drawable drawable3 = getResources().getDrawable(R.drawable.happy0002);
            frameAnimation.addFrame(drawable3, 70);

            Drawable drawable4 = getResources().getDrawable(R.drawable.happy0003);
            frameAnimation.addFrame(drawable4, 70);

            Drawable drawable5 = getResources().getDrawable(R.drawable.happy0004);
            frameAnimation.addFrame(drawable5, 70);

            Drawable drawable6 = getResources().getDrawable(R.drawable.happy0005);
            frameAnimation.addFrame(drawable6, 70);

            Drawable drawable7 = getResources().getDrawable(R.drawable.happy0006);
            frameAnimation.addFrame(drawable7, 70);

            Drawable drawable8 = getResources().getDrawable(R.drawable.happy0007);
            frameAnimation.addFrame(drawable8, 70);

            Drawable drawable9 = getResources().getDrawable(R.drawable.happy0008);
            frameAnimation.addFrame(drawable9, 70);

            Drawable drawable10 = getResources().getDrawable(R.drawable.happy0009);
            frameAnimation.addFrame(drawable10, 70);

            Drawable drawable11 = getResources().getDrawable(R.drawable.happy0010);
            frameAnimation.addFrame(drawable11, 70);


            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz layout must be set before the font pass and every findViewById below.
        setContentView(R.layout.image_test_appearance);
        //setting font on views
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        //  ...................Admob banner functionality calling

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // A stored int of 77 under "pref" in the "request" file hides the banner and skips the ad
        // request; any other value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences preferences = getSharedPreferences("request", Context.MODE_PRIVATE);
        int k = preferences.getInt("pref", 0);
        if (k == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
        // Order matters: setData must fill image before setQuestionView reads image[0], and both
        // run after info and the image views are found above.
        setData();
        setQuestionView();

        // Each listener reads its but field at tap time, not when the listener is made, so it
        // always checks the image currently on that card.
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


    //method for right and wrong answers
    public void getAnswer(Integer AnswerString) {
        // now is an int and the argument an Integer, so the comparison unboxes and compares
        // values.
        if (now==AnswerString) {
            score++;
            correct.setText(": " + score);
            // Any earlier sound player is reset and released before a new one is made, so rapid
            // answers do not pile up players holding media resources.
            if (player!=null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
            fals++;
            wrong.setText(": " + fals);
            if (player!=null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid was already advanced when this question was shown, so qid equal to qNum means this
        // was the last question; for example the 24th tap arrives with qid 24.
        if (qid==qNum) {
            result();
        }

        // Otherwise the question view flashes out, and the next question is filled in 200 ms
        // later.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Cards stay disabled until the delayed task has replaced now and but1 to but4, so a
            // second tap in that gap cannot be scored against the old question or advance qid
            // twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // Runs on the main thread after the delay: loads the next question, re-enables the
            // cards and plays the flash-in animation on the same view.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }

    }



    //method to show exit quiz dialog
    @Override
    public void onBackPressed(){
        // Replaces the default back action, so back never leaves the quiz without the user
        // confirming in this dialog.
        View ExitDialogView = LayoutInflater.from(DescribingThingsTest2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(DescribingThingsTest2.this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        Animation scale;
        // Pulses the question-mark image between 100% and 120% around its centre, 500 ms each way,
        // reversing without end.
        scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Yes finishes the activity with the same slide transition used elsewhere,
                        // dropping the round without saving a score, then dismisses the dialog.
                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                }
        );

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // No only closes the dialog; the quiz state is left untouched.
                        exitDialog.dismiss();
                    }
                }
        );
        exitDialog.show();
        Window window = exitDialog.getWindow();
        // Transparent window background so only the inflated layout's own shape shows; width fills
        // the screen and height wraps the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
