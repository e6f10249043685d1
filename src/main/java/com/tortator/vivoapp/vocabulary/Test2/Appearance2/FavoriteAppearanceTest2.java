/*
 * Runs an image-choice vocabulary quiz over the words the user has marked as favorites across ten
 * appearance word groups. onCreate binds the quiz views and calls setData, which gathers the
 * favorites from each group's SharedPreferences into parallel image and word arrays plus a
 * shuffled question order. setQuestionView then shows one word and four images, one of which
 * matches it. Each card tap goes to getAnswer, which scores it, plays a sound and either schedules
 * the next question or calls result; result swaps in the result layout and lets animation pick a
 * rating band from score and frL. The counters qid, score and fals are shared across these calls,
 * and setData must run before setQuestionView.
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildAccessories;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildCosmetics;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingCloth;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingThings;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildFootwear;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildHair;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildJewellery;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildMensCloth;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildUnderwearandsleepwear;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildWomenCloth;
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
 * Activity that keeps all quiz state in instance fields, so one instance serves one quiz run; the
 * "test again" button starts a new instance rather than resetting these fields.
 */
public class FavoriteAppearanceTest2 extends Activity {


    public String[] buttonTx;
    MediaPlayer player;
    TextView info;
    /**
     * Number of favorite words gathered by setData; it is both the number of questions asked and
     * the total that frL is derived from.
     */
    int qNum;
    int[] pizzaImages;
    /**
     * Word shown in info for the current question, found in setQuestionView by matching the
     * question's image id in answerImage.
     */
    public String answer;
    /**
     * Image resource id of the current question; getAnswer compares the tapped card's id against
     * it.
     */
    int now;
    /**
     * answerButton and answerImage hold a word and its image id at the same index, in collection
     * order, and are never shuffled, so the pairing survives.
     */
    public String[] answerButton;
    public int[] answerImage;
    /**
     * Question order: the same ids as answerImage, shuffled once in setData.
     */
    public int image[];
    /**
     * Filled in parallel by setData, one entry per favorite; only imageList is shuffled
     * afterwards.
     */
    public List<Integer> imageList;
    public List<String> engList;
    int score = 0;
    /**
     * Index into image of the next question; setQuestionView increments it after showing, so while
     * the player answers it is already one past the question on screen.
     */
    int qid = 0;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView correctround;
    ImageView falseround;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView qCard;
    TextView correct;
    /**
     * Count of wrong answers, shown next to the score on both screens.
     */
    int fals = 0;
    TextView wrong;
    ImageView txtQuestion;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Width of each rating band in animation: qNum/5 with integer division, so 12 favorites give 2
     * and 7 favorites give 1.
     */
    int frL;
    /**
     * Section name inserted into the atLeast message.
     */
    String topic = "Appearance";
    /**
     * but1 to but4 hold the image resource ids currently shown on the four cards; the click
     * listeners pass these to getAnswer.
     */
    int but1;
    int but2;
    int but3;
    int but4;

    /**
     * Loads favorite flags and builds the question data. For each of the ten groups it reads one
     * int per entry under the key "array_" plus the entry index from that group's own preferences
     * file (0 when absent), writes it into the static topics array via setFav, then keeps the
     * entries whose flag equals 1. Groups are appended in a fixed order, so an entry's position in
     * the lists depends on how many favorites come from the groups before it.
     */
    private void setData() {
        // The whole group's flags are applied first, so the static topics objects end up holding
        // the stored values, not just this activity's lists.
        SharedPreferences sps  = getSharedPreferences("accessories", Context.MODE_PRIVATE);

        for(int i=0; i<BuildAccessories.topics.length; i++){
            int qw = sps.getInt("array_"+i, 0);
            BuildAccessories.topics[i].setFav(qw);
        }
        // Created once here and shared by all ten groups; imageList and engList grow together, so
        // index i in one always matches index i in the other.
        imageList = new ArrayList<>();
        engList=new ArrayList<>();
        for(int i=0; i<BuildAccessories.topics.length; i++){
            if(BuildAccessories.topics[i].getFav() == 1){
                imageList.add(BuildAccessories.topics[i].getImageResourceId());
                engList.add(BuildAccessories.topics[i].getName());
            }


        }
        SharedPreferences spsc  = getSharedPreferences("cosmetics", Context.MODE_PRIVATE);

        for(int i=0; i<BuildCosmetics.topics.length; i++){
            int qw = spsc.getInt("array_"+i, 0);
            BuildCosmetics.topics[i].setFav(qw);
        }
        for(int i=0; i<BuildCosmetics.topics.length; i++){
            if(BuildCosmetics.topics[i].getFav() == 1){
                imageList.add(BuildCosmetics.topics[i].getImageResourceId());
                engList.add(BuildCosmetics.topics[i].getName());
            }


        }
        SharedPreferences spsdcloth  = getSharedPreferences("describing_cloth", Context.MODE_PRIVATE);
        for(int i=0; i<BuildDescribingCloth.topics.length; i++){
            int qw = spsdcloth.getInt("array_"+i, 0);
            BuildDescribingCloth.topics[i].setFav(qw);
        }
        for(int i=0; i<BuildDescribingCloth.topics.length; i++){
            if(BuildDescribingCloth.topics[i].getFav() == 1){
                imageList.add(BuildDescribingCloth.topics[i].getImageResourceId());
                engList.add(BuildDescribingCloth.topics[i].getName());
            }


        }
        SharedPreferences spst  = getSharedPreferences("Describing_Things", Context.MODE_PRIVATE);
        for(int i=0; i<BuildDescribingThings.topics.length; i++){
            int qw = spst.getInt("array_"+i, 0);
            BuildDescribingThings.topics[i].setFav(qw);
        }
        for(int i=0; i<BuildDescribingThings.topics.length; i++){
            if(BuildDescribingThings.topics[i].getFav() == 1){
                imageList.add(BuildDescribingThings.topics[i].getImageResourceId());
                engList.add(BuildDescribingThings.topics[i].getName());
            }


        }
        SharedPreferences spsf  = getSharedPreferences("footwear", Context.MODE_PRIVATE);
        for(int i=0; i<BuildFootwear.topics.length; i++){
            int qw = spsf.getInt("array_"+i, 0);
            BuildFootwear.topics[i].setFav(qw);
        }
        for(int i=0; i<BuildFootwear.topics.length; i++){
            if(BuildFootwear.topics[i].getFav() == 1){
                imageList.add(BuildFootwear.topics[i].getImageResourceId());
                engList.add(BuildFootwear.topics[i].getName());
            }


        }
        SharedPreferences sph  = getSharedPreferences("hair", Context.MODE_PRIVATE);
        for(int i=0; i<BuildHair.topics.length; i++){
            int qw = sph.getInt("array_"+i, 0);
            BuildHair.topics[i].setFav(qw);
        }
        for(int i=0; i<BuildHair.topics.length; i++){
            if(BuildHair.topics[i].getFav() == 1){
                imageList.add(BuildHair.topics[i].getImageResourceId());
                engList.add(BuildHair.topics[i].getName());
            }


        }
        SharedPreferences spj  = getSharedPreferences("jewelry", Context.MODE_PRIVATE);
        for(int i=0; i<BuildJewellery.topics.length; i++){
            int qw = spj.getInt("array_"+i, 0);
            BuildJewellery.topics[i].setFav(qw);
        }
        for(int i=0; i<BuildJewellery.topics.length; i++){
            if(BuildJewellery.topics[i].getFav() == 1){
                imageList.add(BuildJewellery.topics[i].getImageResourceId());
                engList.add(BuildJewellery.topics[i].getName());
            }


        }
        SharedPreferences spmc  = getSharedPreferences("mans_cloth", Context.MODE_PRIVATE);
        for(int i=0; i<BuildMensCloth.topics.length; i++){
            int qw = spmc.getInt("array_"+i, 0);
            BuildMensCloth.topics[i].setFav(qw);
        }
        for(int i=0; i<BuildMensCloth.topics.length; i++){
            if(BuildMensCloth.topics[i].getFav() == 1){
                imageList.add(BuildMensCloth.topics[i].getImageResourceId());
                engList.add(BuildMensCloth.topics[i].getName());
            }


        }
        SharedPreferences spun  = getSharedPreferences("underwear", Context.MODE_PRIVATE);
        for(int i=0; i<BuildUnderwearandsleepwear.topics.length; i++){
            int qw = spun.getInt("array_"+i, 0);
            BuildUnderwearandsleepwear.topics[i].setFav(qw);
        }
        for(int i=0; i<BuildUnderwearandsleepwear.topics.length; i++){
            if(BuildUnderwearandsleepwear.topics[i].getFav() == 1){
                imageList.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
                engList.add(BuildUnderwearandsleepwear.topics[i].getName());
            }


        }
        SharedPreferences spwc  = getSharedPreferences("women_cloth", Context.MODE_PRIVATE);
        for(int i=0; i<BuildWomenCloth.topics.length; i++){
            int qw = spwc.getInt("array_"+i, 0);
            BuildWomenCloth.topics[i].setFav(qw);
        }
        for(int i=0; i<BuildWomenCloth.topics.length; i++){
            if(BuildWomenCloth.topics[i].getFav() == 1){
                imageList.add(BuildWomenCloth.topics[i].getImageResourceId());
                engList.add(BuildWomenCloth.topics[i].getName());
            }


        }
        // E.g. 3 accessories and 4 hair favorites give qNum 7, which is also the number of
        // questions.
        qNum = imageList.size();
        // Integer division: 7 favorites give frL 1, 4 favorites give 0.
        frL = qNum/5;
        // With fewer than five favorites the blocking dialog opens, but setData keeps going and
        // still builds the arrays; the dialog's only button finishes the activity.
        if (qNum < 5)
            atLeast();
        // Copied before any shuffling, so answerImage and answerButton keep the word-image pairing
        // that setQuestionView uses to look up the word for an image.
        answerImage =new int[imageList.size()];
        answerButton =new String[engList.size()];


        for(int i = 0; i<answerImage.length; i++){
            answerImage [i] = imageList.get(i);
            answerButton [i] = engList.get(i);
        }
        // Shuffling only imageList reorders the questions; engList is left unchanged, and the
        // pairing has already been saved in the arrays above.
        Collections.shuffle(imageList);
        image =new int[imageList.size()];

        for(int i = 0; i<image.length; i++){
            image[i] =  imageList.get(i);
        }

    }

    /**
     * Shows question qid: looks up the word paired with image[qid], takes three other favorites'
     * images as distractors and places the four images on the cards in random order. It needs at
     * least three distractors, so with fewer than four favorites posNum[1] or posNum[2] throws
     * ArrayIndexOutOfBoundsException, and with none image[qid] itself throws; onCreate catches
     * these as IndexOutOfBoundsException.
     */
    private void setQuestionView(){

        now = image[qid];
        pizzaImages = new int [answerImage.length];
        List<Integer> imageId = new ArrayList<>();
        // A single pass splits answerImage: the matching id supplies answer, and every other id
        // becomes a distractor candidate. With 6 favorites that leaves 5 candidates, of which the
        // first 3 after shuffling are used.
        for(int i=0; i<answerImage.length; i++){
            int imageD = answerImage[i];
            if(image[qid] == imageD) {
                answer = answerButton[i];
            }else{
                imageId.add(answerImage[i]);
            }
        }

        Integer [] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList wraps posNum without copying, so shuffling the list reorders the array in
        // place; its first three entries then form a random pick.
        Collections.shuffle(Arrays.asList(posNum));

        // The correct image goes in first and is shuffled again below, so its card position is
        // random.
        Integer [] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};

        Collections.shuffle(Arrays.asList(buttonInt));
        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];
        // The prompt is the word, and the player must tap the picture that matches it.
        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advanced after display; getAnswer compares qid with qNum to tell whether this was the
        // last question.
        qid++;

    }

    /**
     * Replaces the quiz layout with the result layout inside the same activity, so the quiz views
     * bound in onCreate leave the screen. It re-applies the font to the new view tree and binds
     * the result views that animation writes into.
     */
    private void result(){

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // Must come after the findViewById calls above, because animation sets text and a drawable
        // on textResult, scoreResult, scoreResultwrong and imageResult.
        animation();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a fresh instance and finishing this one resets score, fals and qid, and
                // setData reshuffles the questions.
                Intent intent = new Intent(FavoriteAppearanceTest2.this, FavoriteAppearanceTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the quiz for ActivityAppearanceTest2, finishing this instance so back
                // does not return to the result screen.
                Intent intent = new Intent(FavoriteAppearanceTest2.this, ActivityAppearanceTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }


    /**
     * Binds the views, sets up the banner, builds the data and shows the first question, then
     * wires each card to getAnswer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);



        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored "pref" value of 77 in the "request" file hides the banner and skips loading;
        // any other value, including the default 0, loads an ad.
        SharedPreferences spf = getSharedPreferences("request", Context.MODE_PRIVATE);
        if(spf.getInt("pref", 0) == 77)
            mAdview.setVisibility(View.GONE);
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
        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
        setData();

        // setQuestionView writes to info and image1 to image4, so it must follow the view binding;
        // a favorites list that is too small shows up here as an index exception and opens the
        // shortage dialog.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }


        // Each listener reads its but field at click time, not at registration, so it passes
        // whatever image the card shows at that moment.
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
     * Scores a tap by comparing the tapped image id with now, plays a sound and a scale animation
     * on the matching round marker, then either ends the quiz or moves on. Because qid was already
     * incremented, qid == qNum means the last question has just been answered: with 5 favorites,
     * the fifth tap sees qid 5 and calls result.
     */
    public void getAnswer(Integer AnswerString) {

        if (now == AnswerString) {
            score += 1;
            correct.setText(": " + score);
            // Any previous MediaPlayer is reset and released before a new one is created, so rapid
            // taps leave only one live player.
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
            fals += 1;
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

        // The two checks are exclusive; after result() the second check is false, so no next
        // question is scheduled on the result layout.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {

            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            // The cards stay disabled during the 200 ms swap, so a second tap can't be scored
            // against the old now or advance qid twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms the next question is filled in, the cards are re-enabled and the view
            // animates back in with the decelerating second half.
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
            },200);
        }
    }



    /**
     * Picks one of five rating bands by comparing score with multiples of frL, then shows its text
     * and a looping 11-frame animation at 70 ms per frame, 770 ms per cycle. With 12 favorites frL
     * is 2: scores 0-2 cry, 3-4 are sad, 5-6 smile, 7-8 give a thumbs up and 9-12 are happy. The
     * bands touch without overlapping, so exactly one branch runs for any score of 0 or more, even
     * when frL is 0.
     */
    private void animation(){

        if(0 <= score && score <= frL){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            final AnimationDrawable frameAnimation = new AnimationDrawable();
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
            frameAnimation.start();

        }
        if(frL < score && score <= frL*2){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");



            final AnimationDrawable frameAnimation = new AnimationDrawable();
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

        if(frL*2 < score && score <= frL*3){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            final AnimationDrawable frameAnimation = new AnimationDrawable();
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
        if(frL*3 < score && score <= frL*4){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            final AnimationDrawable frameAnimation = new AnimationDrawable();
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
        // Everything above 4*frL counts as excellent; because frL rounds down, this band can be
        // wider than the others, e.g. 9 to 12 of 12 with frL 2.
        if(frL*4 < score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


            final AnimationDrawable frameAnimation = new AnimationDrawable();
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
     * Shows a dialog that can't be cancelled, saying that five favorites are needed; its only
     * button finishes the activity, so the quiz can't go on from here.
     */
    private void atLeast(){

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

        TextView bar=(TextView) ExitDialogView.findViewById(R.id.swipetx);
        // The count of 5 here matches the qNum < 5 check in setData.
        bar.setText("To take this test mark at least 5 favorite words in "+ topic +" section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is made transparent and full width with height fitting its content, so the
        // layout's own background shape is what shows.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default back action with a confirmation dialog; super is not called, so back
     * alone never leaves the quiz. Yes finishes the activity with the slide transition, while No
     * only closes the dialog and leaves the quiz state as it was.
     */
    @Override
    public void onBackPressed(){

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 100% and 120% around its centre, 500 ms each way,
        // reversing endlessly while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou=(TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Same window setup as in atLeast: transparent background, full width, height fitting its
        // content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
