/*
 * Runs a picture quiz of qNum rounds over the baseball topics: each round shows one topic name and
 * four images, and the player taps the image that matches the name. onCreate puts every topic
 * image into a shuffled question order with setData, then setQuestionView fills the round and
 * advances qid. Each tap goes to getAnswer, which counts a right or wrong answer and then either
 * loads the next round after a short animation or, once qid reaches qNum, calls result. result
 * replaces the layout with the results screen, lets animation pick a rating band, and stores the
 * percentage score in shared preferences. The fields score, fals, qid, now and but1 to but4 are
 * the state these methods share.
 */
package com.tortator.vivoapp.vocabulary.Test2.Sports2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubSports.BuildBaseball;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BaseballTest2 extends Activity{

    CardView button1, button2, button3, button4; //cardview buttonsız
    TextView info;
    CardView qCard;
    ImageView image1, image2, image3, image4;
    /**
     * Count of right taps. Only getAnswer raises it, so it stays within 0..qNum, and animation
     * uses it to pick the rating band.
     */
    int score = 0;
    /**
     * Index of the next entry of image to ask. setQuestionView reads image[qid] and then
     * increments it, so after the first round it equals the number of rounds shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong taps, shown beside score on the results screen.
     */
    int fals = 0;

    /**
     * Image resource ids of all topics in shuffled order; entry qid is the correct image of the
     * next round.
     */
    public int[] image;
    public List<Integer> imageList;
    public String answer;
    /**
     * now holds the correct image id of the current round, and but1 to but4 hold the image ids on
     * the four cards in their shuffled order. The click listeners read these fields at tap time,
     * so they judge each tap against the round on screen.
     */
    int now, but1, but2, but3, but4;

    int[] pizzaImages;
    /**
     * Number of rounds per quiz and the divisor of the stored percentage. image must hold at least
     * this many entries, since rounds 0 to qNum-1 each read image[qid].
     */
    int qNum = 15;

    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    MediaPlayer player;
    TextView correct, wrong;

    TextView textResult,scoreResult,scoreResultwrong;
    ImageView imageResult;
    Button  again, toTopics;

    /**
     * Preference file and key under which result writes the percentage; each finished quiz
     * overwrites the previous value.
     */
    String mainkey = "sport5";
    String key = "base_score";



    /**
     * Fills image with one id per topic in random order, so each topic image is asked at most once
     * per quiz. setQuestionView depends on this running first.
     */
    private void setData()
    {   imageList = new ArrayList<>();
        for(int i=0 ; i<BuildBaseball.topics.length ; i++)
        {   imageList.add(BuildBaseball.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        //imagelerin int[]'e atanması
        image = new int[imageList.size()];
        for (int i=0 ; i< image.length ; i++)
        {   image[i]=imageList.get(i);
        }
    }

    /**
     * Builds the round for image[qid]. It finds the topic with that image to get the name to show,
     * gathers every other topic's image as a distractor, picks three of them at random and
     * shuffles them with the correct image across the four cards. It needs at least four topics,
     * or posNum[2] is out of range. If several topics share the correct image id, none of them
     * becomes a distractor and answer takes the name of the last one in topic order.
     */
    private void setQuestionView() {

        // Kept for getAnswer, which compares the tapped card's id against it.
        now = image[qid];
        //resim integer dizisi
        pizzaImages = new int[BuildBaseball.topics.length];
        List<Integer> imageId = new ArrayList<>(); //random resim alınacak listeyi oluşturuyoruz.

        for(int i=0 ; i<pizzaImages.length ; i++){
            int imageD = BuildBaseball.topics[i].getImageResourceId(); //Obje dizisindeki nesnelerin resim idlerine ulaşılıyor
            if   (image[qid] == imageD) //image ve imageID eşleşiyor mu?
            {
                answer=BuildBaseball.topics[i].getName();  //eğer eşleşiyorsa, cevabımı bulmuş oluyorum

            }else
            {imageId.add(BuildBaseball.topics[i].getImageResourceId()); //eşleşmiyorsa listeye atıyorum
            }
        }

        // Arrays.asList is backed by the array, so shuffling the list reorders posNum itself. Its
        // first three entries are then three distinct random distractors.
        Integer[] posNum =  imageId.toArray(new Integer[imageId.size()]); //listemi sayıdizilerine atadım
        Collections.shuffle(Arrays.asList(posNum));
        // The correct image always starts in slot 0, so the second shuffle is what moves it to a
        // random card. For example, if buttonInt is shuffled to {d2, correct, d1, d3}, the answer
        // sits on button2.
        Integer[] buttonInt= {image[qid], posNum[0], posNum[1], posNum[2]}; //buttonları rastgele sıralıyorum

        Collections.shuffle(Arrays.asList(buttonInt));
        //imageview'lere atıyorum
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];


        // The round shows the topic name as text and asks the player for its image.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        // Advanced here rather than in getAnswer, so qid already equals qNum by the time the
        // answer to the last round arrives.
        qid++;
    }

    /**
     * Ends the quiz by swapping the whole content view for the results layout, so the quiz views
     * found in onCreate are no longer shown. It then fills in the rating, saves the score and
     * wires the two exit buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        //Uygulamaya font tanımlamak için
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        // The font is applied again to the root of the new layout, because setContentView replaced
        // the views that were styled in onCreate.
        Parameters.setAppFont(mContaner, bariol);

        textResult =(TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must follow the findViewById calls above, since animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        //score kayıdı yapılıyor
        int percent = (score*100)/ qNum;
        // percent above uses integer division and rounds down: 11 right out of 15 gives 1100/15 =
        // 73, and a full 15 gives 100. commit writes synchronously before the buttons are wired.
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        editor.commit();

        // Restarts this activity, so the new instance runs setData and gets a fresh random order
        // with score, fals and qid back at zero. finish removes the finished quiz from the back
        // stack.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseballTest2.this, BaseballTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        // Opens the sports test topic screen and closes this quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseballTest2.this, ActivitySportsTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

    }

    /**
     * Chooses one of five rating bands from score, sets the matching text, and starts a looping
     * 11-frame face animation at 70 ms per frame, a 770 ms cycle. The bands 0-5, 6-8, 9-10, 11-13
     * and 14 and above do not overlap, so exactly one branch runs for any score from 0 up. With
     * qNum 15, a score of 12 lands in the fourth band.
     */
    private void animation() {

        if (score>=0 && score <=5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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


            // setOneShot(false) keeps the frames cycling for as long as the results screen is
            // shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // The strict lower bounds keep the band edges apart; for example, a score of 5 matches
        // only the first branch.
        if (5 < score && score <=8) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        if (8 < score && score<=10) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        if (10 < score  && score <=13) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        if (13 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
     * Sets up the quiz screen, shows or hides the banner ad, looks up the views and shows the
     * first round. setData must run before setQuestionView, which indexes the image array that
     * setData creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_sport);

        //Uygulamaya font tanımlamak için
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sp2 = getSharedPreferences("request", MODE_PRIVATE);
        // The banner is hidden when the "request" preferences hold 77 under "pref". Otherwise an
        // ad is requested, including when nothing is stored and the default 0 is returned.
        if(sp2.getInt("pref",0)==77)  {
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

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
        setQuestionView();

        // Each listener passes the field's value at tap time, not at setup. After setQuestionView
        // reassigns but1 to but4, the same listeners therefore score the new round.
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
     * Scores one tap by comparing the tapped card's image id with now. The Integer argument is
     * unboxed for the == against the int, so values are compared, not references. It then either
     * shows the results when the last round has been answered or animates to the next round.
     */
    public void getAnswer(Integer s) {

        if (now == s) {
            score++;
            correct.setText(": " + score);
            // Any previous player is released before a new one is created, so quick answers never
            // leave more than one MediaPlayer held.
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
        //animasyon yapıldıktan sonra sıradaki soruya geçmesi kontrol ediyoruz.
        if (qid == qNum) {
            result();
        }
        // Because setQuestionView already incremented qid, it equals qNum right after the last
        // round is answered; result has then run, and this branch is skipped. Trace: the first
        // round leaves qid at 1 and the fifteenth leaves it at 15, so the fifteenth answer
        // triggers result.
        if (qid < qNum) //soru sınıra ulaşmadıkça devam ediyor
        {
            // Declared final so the delayed runnable can start the incoming animation on the same
            // view after the images are swapped.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The next question is loaded only after 200 ms, so the outgoing flash animation plays
            // on the old images before setQuestionView swaps them. The buttons are disabled
            // during that gap, so a second tap is not scored against the same question.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            // The Handler is created on the main thread here, so the posted runnable also runs
            // there and may change the views.
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    // The incoming flash uses a decelerating curve, matching the accelerating
                    // outgoing flash started before the delay.
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);

        }

    }

    /**
     * Replaces the default back action with a confirmation dialog. super.onBackPressed is not
     * called, so back alone never leaves the quiz; only the yes button finishes it.
     */
    @Override
    public void onBackPressed() {

        //dialogu oluşturmak için layoutun inflate edilmesi
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView  qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size about its centre, 500 ms each
        // way, reversing indefinitely while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f,1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //Özel fontu exit dialoğuna uygulamak için

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        // The dialog's views are inflated apart from the activity content, so the font set in
        // onCreate does not reach them and is applied here view by view.
        TextView textview = (TextView) ExitDialogView.findViewById(R.id.doyou);
        textview.setTypeface(bariol);

        Button button = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        button.setTypeface(bariol);

        Button button2 = (Button) ExitDialogView.findViewById(R.id.btn_no);
        button2.setTypeface(bariol);


        // Yes closes the quiz without reaching result, so no score is saved. The dialog is also
        // dismissed so its window does not outlive the activity.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // These settings come after show(). The transparent background removes the default dialog
        // frame, so only the inflated layout is drawn.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set the width,height of the dailog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

}
