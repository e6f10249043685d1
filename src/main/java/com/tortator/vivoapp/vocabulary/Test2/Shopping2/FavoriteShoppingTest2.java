/*
 * Runs a picture quiz over the words the user marked as favourites in three shopping vocabulary
 * lists, and ends on a score screen. setData reads each list's saved favourite flags and builds
 * two kinds of list: pictures paired with their words in fixed order, and the same pictures
 * shuffled into question order. onCreate calls setData and then setQuestionView, which shows one
 * word with four candidate pictures. Each card tap goes to getAnswer, which scores the tap and
 * either loads the next question after a short delay or swaps in the result layout through result
 * and animation. Fewer than five favourites brings up a blocking dialog whose only button closes
 * the quiz.
 */
package com.tortator.vivoapp.vocabulary.Test2.Shopping2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist;
import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall;
import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMarket;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteShoppingTest2 extends Activity {

    ImageView txtQuestion, image1, image2, image3, image4, correctround, falseround, imageResult;
    CardView button1, button2, button3, button4, qCard;
    Button again, toTopics;
    TextView correct, wrong, info, scoreResult, textResult, scoreResultwrong;
    MediaPlayer player;
    /**
     * Count of correct taps. It is shown on the quiz screen and used by animation to choose the
     * result band.
     */
    int score = 0;
    /**
     * Index into image of the next question to show. setQuestionView increments it, so once a
     * question is on screen it is one past that question, and it equals qNum after the last one.
     */
    int qid = 0;
    /**
     * qNum is the total number of favourites and so of questions. frL is qNum / 5 with integer
     * division, the width of each score band in animation.
     */
    int qNum, frL;
    /**
     * Count of wrong taps, shown beside the correct count on both screens.
     */
    int fals = 0;
    /**
     * Drawable resource id of the picture that matches the word on screen. getAnswer compares the
     * tapped card's id against it.
     */
    int now;
    int[] pizzaImages;
    /**
     * Drawable resource ids shown on the four cards, in shuffled order. Each card's click listener
     * passes its own value to getAnswer.
     */
    int but1, but2, but3, but4;
    /**
     * Section name put into the minimum-favourites message.
     */
    String topic = "Shopping";
    public String answer;
    /**
     * answerButton and answerImage are parallel arrays in favourite order, so entry i of one is
     * the word for picture i of the other.
     */
    public String[] answerButton;
    public int[] answerImage;
    /**
     * Favourite pictures in shuffled order, one entry per question. Each favourite therefore comes
     * up once per run.
     */
    public int[] image;
    /**
     * Working lists filled by setData. imageList is shuffled in place after answerImage has been
     * copied from it, while engList keeps its order.
     */
    public List<Integer> imageList;
    public List<String> engList;


    /**
     * Reads the favourite flags of the three shopping lists, gathers the favourites, sets the
     * question count and band width, and builds the paired and shuffled arrays used by
     * setQuestionView.
     */
    private void setData() {
        int i;
        //Chemist favorites
        SharedPreferences sps = getSharedPreferences("BuildChemist", MODE_PRIVATE);
        int size = BuildChemist.topics.length;
        for (i = 0; i < size; i++) {
            // Writes the saved flag back into the shared static topic array, so later getFav calls
            // in this method see the stored value.
            BuildChemist.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // The lists are created only here, so Mall and Market favourites are appended after the
        // Chemist ones.
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for (i = 0; i < BuildChemist.topics.length; i++) {
            // Only a flag of exactly 1 counts, and the picture and word are added together so both
            // lists keep the same order.
            if (BuildChemist.topics[i].getFav() == 1) {
                imageList.add(BuildChemist.topics[i].getImageResourceId());
                engList.add(BuildChemist.topics[i].getName());
            }
        }
        //Mall favorites
        SharedPreferences sps2 = getSharedPreferences("BuildMall", MODE_PRIVATE);
        int size2 = BuildMall.topics.length;
        for (i = 0; i < size2; i++) {
            BuildMall.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        for (i = 0; i < BuildMall.topics.length; i++) {
            if (BuildMall.topics[i].getFav() == 1) {
                imageList.add(BuildMall.topics[i].getImageResourceId());
                engList.add(BuildMall.topics[i].getName());
            }
        }
        //Market favorites
        SharedPreferences sps3 = getSharedPreferences("market", MODE_PRIVATE);
        int size3 = BuildMarket.topics.length;
        for (i = 0; i < size3; i++) {
            BuildMarket.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (i = 0; i < BuildMarket.topics.length; i++) {
            if (BuildMarket.topics[i].getFav() == 1) {
                imageList.add(BuildMarket.topics[i].getImageResourceId());
                engList.add(BuildMarket.topics[i].getName());
            }
        }

        qNum = imageList.size();//number of all questions!
        // For example, 12 favourites give frL = 2 and 4 give frL = 0.
        frL = qNum / 5;
        // The dialog is only shown here. setData keeps running and onCreate still calls
        // setQuestionView after it returns.
        if (qNum < 5) {
            atLeast();
        }
        //Create array for answers and same size for images show
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        for (i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
        }
        //Now create array for randomized questions(image)
        Collections.shuffle(imageList);//this is randomize method for List type
        image = new int[imageList.size()];

        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows question qid: finds the word for the question picture, adds three other favourite
     * pictures picked at random as wrong choices, shuffles the four onto the cards, then advances
     * qid.
     */
    private void setQuestionView() {

        // Kept in now so getAnswer can check taps after qid has moved on.
        now = image[qid];

        pizzaImages = new int[answerImage.length];
        List<Integer> imageId = new ArrayList<>();
        // One pass both finds the word for the question picture, by a linear search on resource
        // id, and collects every other picture as a possible wrong choice.
        for (int i = 0; i < answerImage.length; i++) {
            int imageD = answerImage[i];
            if (image[qid] == imageD) {
                answer = answerButton[i];
            } else {
                imageId.add(answerImage[i]);
            }
        }
        //Shuffle the remaining images to pick the wrong options from
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));
        //Now take correct one with other three!
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        // Shuffling through the view reorders buttonInt, so the correct picture can land on any of
        // the four cards.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The word is the question, and the user answers by picking its picture.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Incremented after the question is drawn, so getAnswer sees qid == qNum once the last
        // question is on screen.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout in the same activity, shows the graded
     * feedback, and wires the retry and back-to-topics buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // Uses the same font setup as onCreate, because setContentView has replaced every view
        // that was styled there.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must come after the findViewById calls above, since animation writes to those views.
        animation();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying starts a fresh instance of this activity and finishes the current one.
                // The new instance reruns setData, so questions are reshuffled and counters start
                // at zero.
                Intent intent = new Intent(FavoriteShoppingTest2.this, FavoriteShoppingTest2.class);
                startActivity(intent);
                FavoriteShoppingTest2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the shopping test topic screen and closes the quiz.
                Intent intent = new Intent(FavoriteShoppingTest2.this, ActivityShoppingTest2.class);
                startActivity(intent);
                FavoriteShoppingTest2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Builds the quiz screen, shows or hides the banner ad, loads the favourites, shows the first
     * question, and connects each card to getAnswer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_shopping);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled font to the whole view tree under the root view.
        Parameters.setAppFont(mContaner, bariol);
        /** ===  ===  ===   === === === === === === === === === === === === === === */
        /** ===  ===  ===   Banner AdMob Advertisement === ===  === === === === */
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = (AdView) findViewById(R.id.adView);

        // The banner is set up only on this quiz layout, so the result layout that replaces it
        // shows no ad.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        SharedPreferences precia = getSharedPreferences("request", 0);
        int iap = precia.getInt("pref", 0);
        // When the int stored under "pref" in the "request" preferences equals 77, the banner is
        // hidden and no request is sent. Any other value, including the default 0 when nothing is
        // stored, loads the ad.
        if (iap == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        /** === === === === === === === === === === === === === === === === === */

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

        // Must run before setQuestionView, which reads image, answerImage and answerButton.
        setData();
        // An index error on the first question, which happens when there are fewer than four
        // favourites and so fewer than three wrong choices, is answered with the same
        // minimum-favourites dialog.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // Each listener passes the picture id its card shows now. The but fields are read when the
        // tap happens, so the listeners never need rebinding between questions.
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
     * Scores a tap, plays a sound and a scale animation for right or wrong, and then either shows
     * the result screen or moves to the next question after 200 ms.
     */
    public void getAnswer(Integer AnswerString) {
        // now is an int, so AnswerString is unboxed and compared by value, not by reference.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);
            // Any previous player is reset and released before a new one is created, so quick
            // successive taps keep only one player alive.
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

        // qid was already advanced past the question just answered, so equality means the last
        // question has been scored.
        if (qid == qNum) {
            result();
        }
        // Else-style guard, so after result has replaced the layout no next-question step runs.
        if (qid < qNum) {
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Cards stay disabled during the 200 ms delay, so a second tap cannot be scored
            // against the question already answered.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                public void run() {
                    // Loads the next question only after the fade-out has started, then enables
                    // the cards and plays the fade-in on the same view.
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
     * Sorts the score into one of five bands, each frL wide, and sets the matching message, the
     * score line and a looping frame animation. For example, with qNum = 12 and frL = 2: 0–2 is
     * "Not good", 3–4 "Poor", 5–6 "Fairly good", 7–8 "Good", and 9 or more "Excellent".
     */
    private void animation() {
        // The bands do not overlap, so exactly one block runs. With frL = 0 a score of 0 falls
        // here and any score of 1 or more falls in the last band.
        if (score >= 0 && score <= frL) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each make one 770 ms cycle.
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
            // Not one-shot, so the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            final AnimationDrawable frameAnimation2 = frameAnimation;
            frameAnimation2.start();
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
            final AnimationDrawable frameAnimation2 = frameAnimation;
            frameAnimation2.start();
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
            final AnimationDrawable frameAnimation2 = frameAnimation;
            frameAnimation2.start();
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
            final AnimationDrawable frameAnimation2 = frameAnimation;
            frameAnimation2.start();
        }
        // The top band has no upper bound. Everything above four band widths lands here, including
        // the leftover scores when qNum is not a multiple of 5.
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
            final AnimationDrawable frameAnimation2 = frameAnimation;
            frameAnimation2.start();
        }
    }

    /**
     * Shows the blocking message that at least five favourites are needed. Its only button closes
     * the quiz.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // Not cancelable, so back or a tap outside cannot dismiss it. The button is the only way
        // out.
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity first and then dismisses the dialog that belongs to it.
                FavoriteShoppingTest2.this.finish();
                exitDialog.dismiss();
            }
        });
        // The window background and size are changed after show(), on the window of the dialog now
        // showing, making it transparent and full width with its height fitted to the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Back does not close the quiz at once. super is not called; a confirm dialog opens instead,
     * and only its yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the icon between 1x and 1.2x around its centre, 500 ms each way, reversing
        // without end.
        ScaleAnimation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes closes the quiz with the same slide transition the result buttons use.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavoriteShoppingTest2.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // No only closes the dialog, leaving the quiz and its counters as they were.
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
