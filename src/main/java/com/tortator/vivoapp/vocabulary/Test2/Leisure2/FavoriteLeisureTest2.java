/*
 * Runs an image quiz over the words a user has marked as favorites across six leisure word groups.
 * setData reads the saved favorite flags, gathers each marked word's image id and name, and fixes
 * a shuffled question order. setQuestionView then shows one name with the correct image and three
 * other favorite images in random positions. Each tap on one of four cards goes to getAnswer,
 * which updates the counters, plays a sound, and either schedules the next question or, once every
 * gathered entry has been asked, swaps the layout to a result screen graded by animation(). The
 * fields qid, score and fals carry the round's progress between these calls, so setData must run
 * before the first setQuestionView.
 */
package com.tortator.vivoapp.vocabulary.Test2.Leisure2;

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
import android.widget.ListView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildBeach;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildCamping;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildGames;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildLeisureVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildOutdooractivities;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildTheater;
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
 * Holds one quiz round in its fields. The again button starts a new instance instead of resetting
 * them, and nothing here resets score, fals or qid.
 */
public class FavoriteLeisureTest2 extends Activity {

    /**
     * Tappable cards whose clicks pass but1 to but4 respectively into getAnswer.
     */
    CardView button1, button2, button3, button4;

    CardView qCard;
    TextView info;
    /**
     * image1 to image4 display but1 to but4, the same ids that the matching buttons submit.
     * correctround and falseround are pulsed to signal a right or wrong tap.
     */
    ImageView correctround, falseround, image1, image2, image3, image4, imageResult, txtQuestion;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    /**
     * but1 to but4 hold the drawable ids on screen and now holds the id of the correct one. frL is
     * the width of each grade band in animation(), qNum divided by five and rounded down.
     */
    int but1, but2, but3, but4,frL,now;
    /**
     * Number of favorites gathered, which is also the number of questions in the round.
     */
    int qNum;
    /**
     * qid indexes the next entry of image to ask, while score and fals count right and wrong taps.
     */
    int score = 0, qid=0, fals = 0;


    /**
     * Inserted into the atLeast message.
     */
    String topic = "Leisure";
    Button again,toTopics;

    /**
     * Only one sound player is kept, and getAnswer releases it before creating the next.
     */
    MediaPlayer player;


    int[] pizzaImages;
    /**
     * image is the question order. answerImage keeps the gathered order, so answerImage[i] and
     * answerButton[i] describe the same word.
     */
    public int[] image, answerImage;
    /**
     * Name of the word being asked, shown in info.
     */
    public String answer;
    public String[]  answerButton, buttonTx;
    /**
     * Built in parallel by setData. imageList is later shuffled in place, so after that point
     * engList no longer lines up with it.
     */
    public List<Integer> imageList;
    public List<String> engList;




    /**
     * Loads favorites from six SharedPreferences files, each keyed array_0, array_1 and so on by
     * position in that group's topics array; a missing key counts as 0. Only entries whose flag
     * equals 1 are taken, in group order and then array order. Calling setFav writes the flags
     * back into the static topics arrays themselves, not only into the local lists.
     */
    private void setData() {

        SharedPreferences sps = this.getSharedPreferences("BuildBeach", MODE_PRIVATE);
        int size = BuildBeach.topics.length;
        for (int i = 0; i < size; i++) {
            BuildBeach.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // Both lists are created once here and every later group appends to them, which keeps an
        // image and its name at the same index.
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for (int i = 0; i < BuildBeach.topics.length; i++) {
            if (BuildBeach.topics[i].getFav() == 1) {
                imageList.add(BuildBeach.topics[i].getImageResourceId());
                engList.add(BuildBeach.topics[i].getName());

            }
        }

        SharedPreferences sps2 = this.getSharedPreferences("BuildCamping", MODE_PRIVATE);
        int size2 = BuildCamping.topics.length;
        for (int i = 0; i < size2; i++) {
            BuildCamping.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildCamping.topics.length; i++) {
            if (BuildCamping.topics[i].getFav() == 1) {
                imageList.add(BuildCamping.topics[i].getImageResourceId());
                engList.add(BuildCamping.topics[i].getName());
            }
        }

        SharedPreferences sps3 = this.getSharedPreferences("BuildGames", MODE_PRIVATE);
        int size3 = BuildGames.topics.length;
        for (int i = 0; i < size3; i++) {
            BuildGames.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildGames.topics.length; i++) {
            if (BuildGames.topics[i].getFav() == 1) {
                imageList.add(BuildGames.topics[i].getImageResourceId());
                engList.add(BuildGames.topics[i].getName());
            }
        }

        // This group's flags come from the file named leisure_verbs, not from a file named after
        // its class as with the other groups.
        SharedPreferences sps4 = this.getSharedPreferences("leisure_verbs", MODE_PRIVATE);
        int size4 = BuildLeisureVerbs.topics.length;
        for (int i = 0; i < size4; i++) {
            BuildLeisureVerbs.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildLeisureVerbs.topics.length; i++) {
            if (BuildLeisureVerbs.topics[i].getFav() == 1) {
                imageList.add(BuildLeisureVerbs.topics[i].getImageResourceId());
                engList.add(BuildLeisureVerbs.topics[i].getName());
            }
        }


        SharedPreferences sps5 = this.getSharedPreferences("BuildOutdooractivities", MODE_PRIVATE);
        int size5 = BuildOutdooractivities.topics.length;
        for (int i = 0; i < size5; i++) {
            BuildOutdooractivities.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildOutdooractivities.topics.length; i++) {
            if (BuildOutdooractivities.topics[i].getFav() == 1) {
                imageList.add(BuildOutdooractivities.topics[i].getImageResourceId());
                engList.add(BuildOutdooractivities.topics[i].getName());
            }
        }

        SharedPreferences sps6 = this.getSharedPreferences("BuildTheater", MODE_PRIVATE);
        int size6 = BuildTheater.topics.length;
        for (int i = 0; i < size6; i++) {
            BuildTheater.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildTheater.topics.length; i++) {
            if (BuildTheater.topics[i].getFav() == 1) {
                imageList.add(BuildTheater.topics[i].getImageResourceId());
                engList.add(BuildTheater.topics[i].getName());
            }
        }
        // Example: 12 favorites give qNum 12 and frL 2.
        qNum = imageList.size();
        frL = qNum / 5;

        // atLeast only opens a dialog and execution continues, so the arrays below are still built
        // even with fewer than five favorites.
        if (qNum < 5) {
            atLeast();
        }


        // Copied before the shuffle so that answerImage and answerButton stay paired index by
        // index.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }

        // Shuffling the list after the copies gives image a random question order without
        // disturbing the pairs. Each gathered entry is asked once as qid walks from 0 to qNum - 1.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }




    }


    /**
     * Shows question qid and then advances qid. The correct name is found by matching image[qid]
     * against answerImage, and every non-matching id becomes a possible distractor; three of those
     * are taken after a shuffle. With fewer than four favorites, posNum[2] is out of range and
     * throws ArrayIndexOutOfBoundsException, which onCreate catches on the first call.
     */
    private void setQuestionView() {




        // Kept for getAnswer, which compares the tapped id against it.
        now = image[qid];

        pizzaImages = new int[answerImage.length];

        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < answerImage.length; i++) {
            int imageD = answerImage[i];
            // Matching is by drawable id. If two favorites share an id, both are kept out of the
            // distractors and answer takes the later one's name.
            if (image[qid] == imageD) {
                answer = answerButton[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so this shuffles the array itself and posNum[0] to
        // posNum[2] become three random distractors.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};

        // The same in-place shuffle puts the correct id at a random one of the four positions.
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
        // Incremented after display, so inside getAnswer qid equals the number of questions
        // already shown. qid == qNum there means the last one was just answered.
        qid++;



    }

    /**
     * Swaps the whole activity to the result layout, which takes the quiz views found in onCreate
     * off screen. The font has to be applied again to the new view tree.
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


        // Must follow the findViewById calls above, since it writes into those views.
        animation();









        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the quiz as a fresh activity, which rereads the favorites and
                // reshuffles, then finishes this one.
                Intent intent = new Intent(FavoriteLeisureTest2.this, FavoriteLeisureTest2.class);
                startActivity(intent);
                FavoriteLeisureTest2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ActivityLeisureTest2 and closes this round with the same transition as the
                // again button.
                Intent intent = new Intent(FavoriteLeisureTest2.this, ActivityLeisureTest2.class);
                startActivity(intent);
                FavoriteLeisureTest2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });



    }


    /**
     * Sets up the quiz screen, loads favorites and shows the first question. The click handlers
     * are attached afterwards even if atLeast has opened its dialog.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_leisure);

       ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
       Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
       Parameters.setAppFont(mContaner, bariol);



        // Ads are initialized before the banner is either hidden or loaded below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        // A stored value of 77 turns the ad banner off
        SharedPreferences sps7 = getSharedPreferences("request", 0);
        int request = sps7.getInt("pref", 0);
        if (request == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // Looked up before setData and setQuestionView, which write into info and image1 to
        // image4.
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

        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);


        setData();
        // With fewer than four favorites setQuestionView throws here. atLeast then runs again, on
        // top of the dialog setData already opened when qNum is below five.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();

        }

        // Each card submits the id currently shown on it. but1 to but4 are read at click time, so
        // they always match the latest question.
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
     * Scores one tap by comparing the tapped drawable id with now, plays the matching sound, then
     * moves either to the result screen or to the next question. The Integer argument is unboxed
     * for the comparison with the int now, so ids are compared by value.
     */
    public void getAnswer(Integer AnswerString) {
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // The previous player is reset and released first so that repeated taps do not pile up
            // MediaPlayer instances.
            if (player != null) {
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


        // After the final answer, result() replaces the layout. The next check then fails because
        // qid is not below qNum, so no further question is scheduled.
        if (qid==qNum){
            result();
        }
        // The buttons stay disabled for the 200 ms transition, so a second tap cannot score the
        // same question twice or advance qid twice.
        if (qid < qNum) {
            final View qView;
            qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // setQuestionView runs between the two flash animations, and the buttons are enabled
            // again only once the new ids are in place.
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

    /**
     * Grades the round in five bands of width frL and shows a looping 11-frame animation at 70 ms
     * per frame. Example with qNum 12 and frL 2: a score of 0 to 2 falls in the first band, 3 to 4
     * in the second, 5 to 6 in the third, 7 to 8 in the fourth, and 9 to 12 in the last, which
     * absorbs the remainder of qNum / 5. The bands do not overlap and together cover every score
     * from 0 up, so exactly one branch runs.
     */
    private void animation() {
        if (score >= 0 && score <= frL) {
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

            // With one-shot off, the frames repeat indefinitely.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (frL < score && score <= frL * 2) {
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
        if (frL * 2 < score && score <= frL * 3) {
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

        if (frL * 3 < score && score <= frL * 4) {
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

        // No upper bound here, so any score above four band widths, up to qNum, lands in this
        // branch.
        if (frL * 4 < score) {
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
     * Shows a dialog that back and outside touches cannot dismiss. Its only button finishes the
     * activity, so pressing it always ends the round.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavoriteLeisureTest2.this.finish();
                exitDialog.dismiss();


            }
        });
        exitDialog.show();
        // A transparent window background leaves only the inflated layout drawn, stretched to the
        // full width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Back does not leave directly. super is not called, so only the yes button in this dialog
     * ends the round.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question icon from full size to 120% around its centre, 500 ms each way,
        // repeating forever.
        ScaleAnimation scale = new ScaleAnimation(1, 1.20f, 1, 1.20f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);


        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish does not stop this handler, so the dialog is still dismissed on the line
                // after.
                FavoriteLeisureTest2.this.finish();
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
        window.setLayout(ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.WRAP_CONTENT);

    }

}
